/*
 * Creates and rebuilds the app's SQLite database, made of a settings table and a words table. On
 * first open, onCreate builds the settings table with one default user row, then builds the words
 * table and fills it with words read from the app assets through DownWords. onUpgrade drops both
 * tables and rebuilds them, so learned flags, points and the day/night choice are lost on a
 * version change. DBHelperSetting and DBHelperWords extend this class, so both share the same
 * creation and upgrade logic.
 */
package com.garvemex.andriodlibrary.words.db;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.garvemex.andriodlibrary.words.bean.OneWord;
import com.garvemex.andriodlibrary.words.net.DownWords;
import com.garvemex.andriodlibrary.words.util.Const;
import com.garvemex.andriodlibrary.words.util.Const.DBTableColumns_Setting;
import com.garvemex.andriodlibrary.words.util.Const.DBTableColumns_Words;

import java.util.ArrayList;

public class DBHelper extends SQLiteOpenHelper {
    /**
     * Used by getWords to reach the assets; onCreate runs on the first database open, after the
     * constructor has already set it.
     */
    private Context context = null;

    public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory fac, int version) {
        super(context, name, fac, version);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        /* 执行创建表语句 */
        onCreateSetting(db);
        onCreateWords(db);
    }

    /**
     * 创建设置表并插入数据
     *
     * @param db SQLiteDatabase
     */
    private void onCreateSetting(SQLiteDatabase db) {
        /* 执行创建表语句 */
        db.execSQL(Const.constValue.SQL_CREATE_Setting);
        insertSetting(db);
    }

    /**
     * 创建单词表并插入数据
     *
     * @param db SQLiteDatabase
     */
    private void onCreateWords(SQLiteDatabase db) {
        /* 执行创建表语句 */
        db.execSQL(Const.constValue.SQL_CREATE_Words);
        /* 插入单词 */
        ArrayList<OneWord> wordList = getWords();
        System.out.println("已经获取所有单词");
        // onCreate runs inside the transaction SQLiteOpenHelper opens for it, so these inserts
        // commit together with the table creation.
        insertWords(db, wordList);
        System.out.println("数据库创建插入成功");
    }

    /**
     * 插入初始默认设置
     *
     * @param db SQLiteDatabase
     */
    private void insertSetting(SQLiteDatabase db) {
        // The start date is stored as the current epoch milliseconds in text form.
        String timeMini = "" + System.currentTimeMillis();
        ContentValues values = new ContentValues();
        values.put(DBTableColumns_Setting.name.toString(),
                Const.constValue.PhoneUserName);
        values.put(DBTableColumns_Setting.points.toString(),
                Const.constValue.InitPoints);
        values.put(DBTableColumns_Setting.startdate.toString(), timeMini);
        values.put(DBTableColumns_Setting.others.toString(), " ");
        values.put(DBTableColumns_Setting.dayornight.toString(),
                Const.constValue.InitDayOrNight);
        // points is passed as the nullColumnHack, which insert uses only when values are empty;
        // all five columns are set here, so exactly one settings row is written.
        db.insert(Const.constValue.TableName_Setting,
                DBTableColumns_Setting.points.toString(), values);
    }

    /**
     * 插入单词
     *
     * @param db       SQLiteDatabase
     * @param wordList ArrayList<OneWord>
     */
    private void insertWords(SQLiteDatabase db, ArrayList<OneWord> wordList) {
        for (OneWord oneWord : wordList) {
            ContentValues values = new ContentValues();
            values.put(DBTableColumns_Words.id.toString(), oneWord.id);
            values.put(DBTableColumns_Words.name.toString(), oneWord.name);
            values.put(DBTableColumns_Words.symbol.toString(), oneWord.symbol);
            values.put(DBTableColumns_Words.translation.toString(),
                    oneWord.translation);
            values.put(DBTableColumns_Words.example.toString(), oneWord.example);
            values.put(DBTableColumns_Words.exampleTranslation.toString(),
                    oneWord.exampleTranslation);
            values.put(DBTableColumns_Words.hasDone.toString(), oneWord.hasDone);
            // insert returns -1 rather than throwing for ordinary SQL failures such as a duplicate
            // id, so the loop carries on past those; only a thrown exception prints the word's
            // name and stops the loop, keeping the words inserted before it.
            try {
                db.insert(Const.constValue.TableName_Words,
                        DBTableColumns_Words.name.toString(), values);
            } catch (Exception e) {
                System.out.println(oneWord.name);
                e.printStackTrace();
                break;
            }
        }
    }

    /**
     * 从资源文件获取单词列表
     *
     * @return ArrayList<OneWord>
     */
    private ArrayList<OneWord> getWords() {
        // Called once per database creation, so the asset file is read only then.
        AssetManager assetManager = context.getAssets();
        DownWords down = new DownWords();
        return down.getAllWordsFromTxt(assetManager);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF EXISTS lets the drop run even when a table is missing, and both tables are gone
        // before onCreate recreates them.
        db.execSQL("DROP TABLE IF EXISTS "
                + Const.constValue.TableName_Setting);
        db.execSQL("DROP TABLE IF EXISTS "
                + Const.constValue.TableName_Words);
        onCreate(db);
    }

}
