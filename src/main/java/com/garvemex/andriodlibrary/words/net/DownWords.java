/*
 * Loads the word list from the text asset named by Const.constValue.PATH_WORDS into OneWord
 * objects, choosing between two file layouts by the IsCET6 flag. getAllWordsFromTxt is the entry
 * point and passes the work to getCET6Words when the flag is set; otherwise it parses a
 * marker-delimited layout itself. Const.constValue must be assigned before either call, because
 * both read from it.
 */
package com.garvemex.andriodlibrary.words.net;

import android.content.res.AssetManager;

import com.garvemex.andriodlibrary.words.bean.OneWord;
import com.garvemex.andriodlibrary.words.util.Const;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class DownWords {

    public ArrayList<OneWord> getAllWordsFromTxt(AssetManager assetManager) {
        if (Const.constValue.IsCET6)   return getCET6Words(assetManager);

        ArrayList<OneWord> listWords = new ArrayList<OneWord>();

        StringBuilder sb = new StringBuilder();
        InputStream fis = null;
        try {
            fis = assetManager.open(Const.constValue.PATH_WORDS);
            InputStreamReader isr = new InputStreamReader(fis);
            BufferedReader br = new BufferedReader(isr);
            String wordTxt;
            while ((wordTxt = br.readLine()) != null) {
                // Lines are appended with no separator, so line breaks carry no meaning here; only
                // WordsMark1 and WordsMark2 split the text.
                sb.append(wordTxt);
            }
            br.close();
            isr.close();
            System.out.println("读取word文件完成.");

            // Words are separated by WordsMark1, fields within a word by WordsMark2
            String allWordsString = sb.toString();
            String[] wordsList = allWordsString.split(Const.constValue.WordsMark1);
            // Index 0 is skipped because text that starts with the marker, e.g. "alexwordA###B",
            // splits into ["", "A###B"], so the first element holds no word; ids therefore start
            // at 1.
            for (int i=1; i<wordsList.length; i++) {
                String[] wordInfo = wordsList[i].split(Const.constValue.WordsMark2);
                OneWord word = new OneWord();
                word.id = i;
                // Fields 0 and 4 are never read; a chunk with fewer than seven fields throws
                // ArrayIndexOutOfBoundsException, which neither catch below handles.
                word.name = wordInfo[1];
                word.symbol = wordInfo[2];
                word.translation = wordInfo[3];
                word.example = wordInfo[5];
                word.exampleTranslation = wordInfo[6];

                listWords.add(word);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return listWords;
	}

    public ArrayList<OneWord> getCET6Words(AssetManager assetManager) {
        ArrayList<OneWord> wordList = new ArrayList<OneWord>();

        InputStream is = null;
        try {
            is    =   assetManager.open(Const.constValue.PATH_WORDS);
            InputStreamReader isr =   new InputStreamReader(is);
            BufferedReader br =   new BufferedReader(isr);
            String line =   "";
            OneWord oneWord = new OneWord();
            int id = 1;
            // One word per line: name@[symbol]@translation@example@exampleTranslation
            while((line  =  br.readLine()) !=null){
                String[] strs = line.split("@");
                oneWord.id = id++;
                oneWord.name = strs[0];
                // Drops the first and last character, e.g. "[ab]" becomes "ab"; a field shorter
                // than two characters throws, and the catch then prints the message and returns
                // the words read so far.
                oneWord.symbol = strs[1].substring(1, strs[1].length() - 1);
                oneWord.translation = strs[2];
                oneWord.example = strs[3];
                oneWord.exampleTranslation = strs[4];
                oneWord.hasDone = false;
                wordList.add(oneWord);

                // A fresh object for each line keeps every list entry distinct.
                oneWord = new OneWord();
            }
        }catch(Exception e){
            System.out.println(e.getMessage());
        }finally {
            // Closing the stream also frees what the readers on it hold.
            try { if (is != null) is.close(); } catch (IOException e) { e.printStackTrace(); }
        }
        return wordList;
    }
}
