/*
 * Queries and updates the words table to drive learning: it counts and lists words whose hasDone
 * column equals Const's learned value, picks a random unlearned word, sets one word's flag and
 * clears all flags. getOneWord fills the shared curWord field and returns it, so each call
 * overwrites the object the previous call returned. A caller then changes hasDone on that object
 * and passes it to updateWord, which writes only that flag back by id. Each method opens and
 * closes its own connection.
 */
package com.garvemex.andriodlibrary.words.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garvemex.andriodlibrary.words.bean.OneWord;
import com.garvemex.andriodlibrary.words.util.Const;
import com.garvemex.andriodlibrary.words.util.Const.DBTableColumns_Words;

import java.util.Random;

public class DBHelperWords extends DBHelper {

    /**
     * Every successful getOneWord call returns this same instance, so a caller holding an earlier
     * result sees it replaced.
     */
    public OneWord curWord = new OneWord();

    public DBHelperWords(Context context, String name, SQLiteDatabase.CursorFactory fac,
                         int version) {
        super(context, name, fac, version);
    }

    /**
     * 已经学习的数量
     *
     * @return int
     */
    public int getHasDoneCount() {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(
                Const.constValue.TableName_Words,
                null,
                DBTableColumns_Words.hasDone.toString() + "=?",
                new String[]{Const.constValue.HasDone}, null, null,
                null);
        // Only the row count is used, though the query selects every column.
        int count = cursor.getCount();
        cursor.close();
        db.close();
        return count;
    }

    /**
     * 已经学习的名字数组
     *
     * @return String[]
     */
    public String[] getHasDoneWords() {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(
                Const.constValue.TableName_Words,
                null,
                DBTableColumns_Words.hasDone.toString() + "=?",
                new String[]{Const.constValue.HasDone}, null, null,
                null);
        int count = cursor.getCount();
        int i = 0;
        // The array is sized from the cursor count before the loop, so each index from 0 to
        // count-1 is filled exactly once.
        String[] words = new String[count];
        while (cursor.moveToNext()) {
            // Entries are numbered from 1 in cursor order; for example, a third row named "apple"
            // becomes "3. apple".
            words[i] = (i + 1) + ". "
                    + cursor.getString(cursor
                    .getColumnIndex(DBTableColumns_Words.name.toString()));
            i++;
        }
        cursor.close();
        db.close();
        return words;
    }

    /**
     * 随机选取一个单词
     *
     * @return OneWord
     */
    public OneWord getOneWord() {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(
                Const.constValue.TableName_Words,
                null,
                DBTableColumns_Words.hasDone.toString() + "=?",
                new String[]{Const.constValue.NotHasDone}, null, null,
                null);
        int count = cursor.getCount();
        // Returns null when no unlearned word is left or the table is empty, closing both cursor
        // and connection before this early return.
        if (count < 1) {
            cursor.close();
            db.close();
            return null;
        }
        Random r = new Random();
        // nextInt(count) returns 0 to count-1, which is always a valid cursor position. For
        // example, 5 unlearned words give 0 to 4.
        int next = r.nextInt(count);
        cursor.moveToPosition(next);
        curWord.id = cursor
                .getInt(cursor.getColumnIndex(DBTableColumns_Words.id.toString()));
        curWord.name = cursor
                .getString(cursor.getColumnIndex(DBTableColumns_Words.name
                        .toString()));
        curWord.symbol = cursor.getString(cursor
                .getColumnIndex(DBTableColumns_Words.symbol.toString()));
        curWord.translation = cursor.getString(cursor
                .getColumnIndex(DBTableColumns_Words.translation.toString()));
        curWord.example = cursor.getString(cursor
                .getColumnIndex(DBTableColumns_Words.example.toString()));
        curWord.exampleTranslation = cursor.getString(cursor
                .getColumnIndex(DBTableColumns_Words.exampleTranslation
                        .toString()));
        // A Boolean put into ContentValues is bound as 1 or 0, so any stored value above 0 reads
        // back as true.
        curWord.hasDone = (cursor.getInt(cursor
                .getColumnIndex(DBTableColumns_Words.hasDone.toString())) > 0) ? true
                : false;
        cursor.close();
        db.close();
        return curWord;
    }

    /**
     * 修改单词
     *
     * @param oneWord OneWord
     */
    public void updateWord(OneWord oneWord) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        // Only hasDone is written, matched by id; the other fields of oneWord are ignored, and a
        // null id throws at toString.
        values.put(DBTableColumns_Words.hasDone.toString(), oneWord.hasDone);
        db.update(Const.constValue.TableName_Words, values,
                DBTableColumns_Words.id.toString() + "=?",
                new String[]{oneWord.id.toString()});
        db.close();
    }

    /**
     * 修改单词，清除结果
     */
    public void reset() {
        // Walks every learned word and clears each by id, one update per row, while the query
        // cursor stays open on the same connection.
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db
                .query(Const.constValue.TableName_Words, null,
                        DBTableColumns_Words.hasDone.toString() + "=?",
                        new String[]{Const.constValue.HasDone}, null, null,
                        null);
        while (cursor.moveToNext()) {
            Integer wordID = cursor
                    .getInt(cursor.getColumnIndex(DBTableColumns_Words.id.toString()));
            ContentValues values = new ContentValues();
            values.put(DBTableColumns_Words.hasDone.toString(),
                    Boolean.valueOf(false));
            db.update(Const.constValue.TableName_Words, values,
                    DBTableColumns_Words.id.toString() + "=?",
                    new String[]{wordID.toString()});
        }
        cursor.close();
        db.close();
    }

}
