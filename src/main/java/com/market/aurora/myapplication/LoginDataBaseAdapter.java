/*
 * Stores app login accounts and a list of saved user names in a local SQLite database, keeping
 * each password only as a salted PBKDF2 hash. The constructor builds the helper, open() fetches
 * the writable database into db, and every other instance method then works on that shared handle
 * until close(). insertEntry, insertEntry2 and updateEntry pass the plain password through
 * hashPassword. A caller verifies a login by reading the stored string with getSinlgeEntry and
 * handing it to checkPassword with the typed password.
 */
package com.market.aurora.myapplication;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class LoginDataBaseAdapter {

		/**
		 * ID is the autoincrement key; _id is a separate plain int column that only insertEntry2
		 * fills. USERNAME has no unique constraint, so lookups by name read only the first
		 * matching row.
		 */
		static final String DATABASE_CREATE = "create table LOGIN( ID integer primary key autoincrement,USERNAME  text,PASSWORD text,NOMBRE text,TIPO int,_id int); ";
		static final String DATABASE_CREATE_USERSAVED = "create table USERSAVED( ID integer primary key autoincrement,USERNAME  text); ";
		static final String DATABASE_NAME = "login.db";
		static final int DATABASE_VERSION = 6;
		public static final String ID = "ID";
		public static final int NAME_COLUMN = 1;
		public static final String USERNAME = "USERNAME";
		public static final String PASSWORD = "PASSWORD";
		public static final String NOMBRE = "NOMBRE";
		public static final String TIPO = "TIPO";
		public static final String _ID = "_id";
		/**
		 * Null until open() runs; every query, insert and delete here dereferences it, so open()
		 * must come first and close() last.
		 */
		public SQLiteDatabase db;

		private final Context context;

		private DataBaseHelper dbHelper;

		public LoginDataBaseAdapter(Context _context) 
		{
			context = _context;
			dbHelper = new DataBaseHelper(context, DATABASE_NAME, null,
					DATABASE_VERSION);
		}
		
		public void deleteUsers(){
				db.execSQL("delete from LOGIN");
			}

		public LoginDataBaseAdapter open() throws SQLException 
		{
			db = dbHelper.getWritableDatabase();
			return this;
		}

		public void close() 
		{
			db.close();
		}

		public SQLiteDatabase getDatabaseInstance()
		{
			return db;
		}

		/**
		 * Leaves _id null; use insertEntry2 when that column must hold a value.
		 */
		public void insertEntry(String USERNAME, String PASSWORD, String NOMBRE, int TIPO) {
			ContentValues newValues = new ContentValues();
			newValues.put("USERNAME", USERNAME);
			newValues.put("PASSWORD", hashPassword(PASSWORD));
			newValues.put("NOMBRE", NOMBRE);
			newValues.put("TIPO", TIPO);
			db.insert("LOGIN", null, newValues);
		}

		public void insertEntry2(String USERNAME, String PASSWORD, String NOMBRE, int TIPO, int _id) {
			ContentValues newValues = new ContentValues();
			newValues.put("USERNAME", USERNAME);
			newValues.put("PASSWORD", hashPassword(PASSWORD));
			newValues.put("NOMBRE", NOMBRE);
			newValues.put("TIPO", TIPO);
			newValues.put("_id", _id);
			db.insert("LOGIN", null, newValues);
		}
		
		public void insertSaved(String USERNAME) {
			ContentValues newValues = new ContentValues();
			newValues.put("USERNAME", USERNAME);
			db.insert("USERSAVED", null, newValues);
		}
		
		public void deleteSaved(){
			db.execSQL("delete from USERSAVED");
		}
		
		public Cursor fetchSaved(){
			
			Cursor c = null;
			String[] columns = new String[] {"USERNAME"};
			
			c= db.query("USERSAVED", columns, null, null, null, null, null, null);
		
			if (c != null) 
			{
				c.moveToFirst();
			}
			
			return c;
		}
		
		public Cursor Tfetch(){
			
			Cursor c = null;
			String[] columns = new String[] {"USERNAME","PASSWORD","NOMBRE","TIPO","_id","ID"};
			
			c= db.query("LOGIN", columns, null, null, null, null, null, null);
		
			if (c != null) 
			{
				c.moveToFirst();
			}
			
			return c;
		}

		/**
		 * Returns the number of rows removed, 0 when no row has that name.
		 */
		public int deleteEntry(String USERNAME)
		{
			String where = "USERNAME=?";
			return db.delete("LOGIN", where, new String[]{USERNAME}) ;
		}

		/**
		 * Returns the stored "salt:hash" text, or "No Existe" when no row matches; that marker has
		 * no colon, so checkPassword rejects it.
		 */
		public String getSinlgeEntry(String USERNAME)
		{
			Cursor cursor = db.query("LOGIN", null, " USERNAME=?", new String[]{USERNAME}, null, null, null);
			if(cursor.getCount()<1) // UserName Not Exist
			{
				cursor.close();
				return "No Existe";
			}
			cursor.moveToFirst();
			String password	= cursor.getString(cursor.getColumnIndex("PASSWORD"));
			cursor.close();
			return password;
		}
		
		/**
		 * What LOGIN keeps instead of a key: a random salt and the key's PBKDF2 hash under it,
		 * as "salt:hash" in hex.
		 */
		static String hashPassword(String PASSWORD)
		{
			// A null password stores null, which checkPassword never accepts.
			if (PASSWORD == null) return null;
			byte[] salt = new byte[16];
			new SecureRandom().nextBytes(salt);
			String saltHex = hex(salt);
			// pbkdf2 receives the salt's hex text rather than its raw bytes, and checkPassword
			// repeats exactly that. 16 salt bytes give 32 hex chars and a 256-bit hash gives 64,
			// so the stored value is 97 chars.
			return saltHex + ":" + hex(pbkdf2(PASSWORD, saltHex));
		}

		/** Whether a typed key is the one whose hash getSinlgeEntry returned. */
		public static boolean checkPassword(String PASSWORD, String stored)
		{
			// colon > 0 demands a non-empty salt before the colon; a null stored value or one
			// without a colon gives false.
			int colon = stored == null ? -1 : stored.indexOf(':');
			return PASSWORD != null && colon > 0
					&& stored.substring(colon + 1).equals(hex(pbkdf2(PASSWORD, stored.substring(0, colon))));
		}

		private static byte[] pbkdf2(String PASSWORD, String saltHex)
		{
			try {
				// 10000 iterations and a 256-bit key; changing either one makes every stored hash
				// stop matching.
				PBEKeySpec spec = new PBEKeySpec(PASSWORD.toCharArray(), saltHex.getBytes(StandardCharsets.UTF_8), 10000, 256);
				return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}

		private static String hex(byte[] bytes)
		{
			StringBuilder sb = new StringBuilder();
			// Adding 0x100 forces three hex digits, then the first is dropped to keep two per
			// byte: 0x0a gives 266, then "10a", then "0a".
			for (byte b : bytes) sb.append(Integer.toString((b & 0xff) + 0x100, 16).substring(1));
			return sb.toString();
		}

		public String getUserType(String USERNAME)
		{
			Cursor cursor = db.query("LOGIN", null, " USERNAME=?", new String[]{USERNAME}, null, null, null);
			if(cursor.getCount()<1) // UserName Not Exist
			{
				cursor.close();
				return "No Existe";
			}
			cursor.moveToFirst();
			// TIPO holds an int; getString returns its text, such as "2".
			String TIPO	= cursor.getString(cursor.getColumnIndex("TIPO"));
			cursor.close();
			return TIPO;
		}
		
		public void  updateEntry(String USERNAME,String PASSWORD, String NOMBRE, int TIPO)
		{
			// Define the updated row content.
			ContentValues updatedValues = new ContentValues();
			updatedValues.put("USERNAME", USERNAME);
			// Each update draws a new salt. Every row with this USERNAME is overwritten.
			updatedValues.put("PASSWORD", hashPassword(PASSWORD));
			updatedValues.put("NOMBRE", NOMBRE);
			updatedValues.put("TIPO", TIPO);
			String where = "USERNAME = ?";
			db.update("LOGIN",updatedValues, where, new String[]{USERNAME});           
		}
	}
