/*
 * Creates two tables when the database is first created: LOGIN, holding user name, password, name
 * and type, and USERSAVED, holding a user name. onUpgrade only writes a log line, so a version
 * change leaves the existing tables as they are.
 */
package com.market.aurora.myapplication;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DataBaseHelper extends SQLiteOpenHelper {
	public DataBaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		super(context, name, factory, version);

	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		/*****TABLA PARA EL USUARIO ****/
		db.execSQL("create table LOGIN( ID integer primary key autoincrement,USERNAME  text,PASSWORD text,NOMBRE text,TIPO int,_id int); ");
		db.execSQL("create table USERSAVED( ID integer primary key autoincrement,USERNAME  text); ");


	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Log.w("TaskDBAdapter", "Upgrading from version " + oldVersion + " to "
				+ newVersion + ", which will destroy all old data");


	}

}
