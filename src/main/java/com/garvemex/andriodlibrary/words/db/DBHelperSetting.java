/*
 * Reads and writes the user row of the settings table, found by matching its name column against
 * Const's fixed user name. getUser copies that row into a PhoneUser; editUser writes back points
 * and the day/night choice, and editUserDayOrNight writes only the latter. Each method opens its
 * own connection and closes it before returning, so the calls do not depend on one another's
 * state.
 */
package com.garvemex.andriodlibrary.words.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garvemex.andriodlibrary.words.bean.PhoneUser;
import com.garvemex.andriodlibrary.words.util.Const;
import com.garvemex.andriodlibrary.words.util.Const.DBTableColumns_Setting;

public class DBHelperSetting extends DBHelper {

	public DBHelperSetting(Context context, String name, SQLiteDatabase.CursorFactory fac,
                           int version) {
		super(context,name,fac,version);
	}
	/**
	 * 返回玩家信息
	 * @return PhoneUser
	 */
	public PhoneUser  getUser(){
		SQLiteDatabase db=getReadableDatabase();
		// The name filter is bound as a parameter and uses the same constant that
		// DBHelper.insertSetting stored, so it finds that default row.
		Cursor cursor = db
				.query(Const.constValue.TableName_Setting, null,
						DBTableColumns_Setting.name+"=?",
						new String[] { Const.constValue.PhoneUserName }, null,
						null, null);
		// The row is expected to exist, as moveToFirst's result is not checked; if several rows
		// share the name, only the first is read.
		cursor.moveToFirst();
		PhoneUser phoneUser=new PhoneUser();
		phoneUser.id = cursor.getInt(cursor.getColumnIndex(DBTableColumns_Setting.id.toString()));
		phoneUser.name=cursor.getString(cursor.getColumnIndex(DBTableColumns_Setting.name.toString()));
		phoneUser.points=cursor.getInt(cursor.getColumnIndex(DBTableColumns_Setting.points.toString()));
		phoneUser.startDate=cursor.getString(cursor.getColumnIndex(DBTableColumns_Setting.startdate.toString()));
		phoneUser.others=cursor.getString(cursor.getColumnIndex(DBTableColumns_Setting.others.toString()));
		phoneUser.dayOrNight=cursor.getInt(cursor.getColumnIndex(DBTableColumns_Setting.dayornight.toString()));
		cursor.close();
		db.close();
		return phoneUser;
	}
	/**
	 * 编辑用户，更新数据
	 * @param phoneUser PhoneUser
	 */
	public void editUser(PhoneUser phoneUser){	
		SQLiteDatabase db=getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(DBTableColumns_Setting.points.toString(), phoneUser.points);
		values.put(DBTableColumns_Setting.dayornight.toString(), phoneUser.dayOrNight);
		// Only points and dayornight change; name, start date and others keep their stored values.
		db.update(Const.constValue.TableName_Setting, values,
				DBTableColumns_Setting.name+"=?",
				new String[] { Const.constValue.PhoneUserName });
		db.close();
	}
	/**
	 * Unlike editUser, this leaves points untouched.
	 */
	public void editUserDayOrNight(int dayOrNight){
		SQLiteDatabase db=getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(DBTableColumns_Setting.dayornight.toString(), dayOrNight);
		db.update(Const.constValue.TableName_Setting, values,
				DBTableColumns_Setting.name+"=?",
				new String[] { Const.constValue.PhoneUserName });
		db.close();
	}
}
