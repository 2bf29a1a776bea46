/*
 * Creates the SQLite schema for one user database: a message table, a recent-contact table and an
 * analyze table. onCreate runs the three create methods, and onUpgrade runs onCreate again. Each
 * statement uses "if not exists", so running it again only adds tables that are missing.
 */
package com.telvivio.swapshop.imlib.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.telvivio.swapshop.util.Log;

public class UserDbHelper extends SQLiteOpenHelper {
	/**
	 * Any database opened with an older version number goes through onUpgrade when it is opened.
	 */
	private static final int DB_VERSION = 15;
	public UserDbHelper(Context context, String name) {
		super(context, name, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		createMessageTable(db);
		createRecentContactTable(db);
		createAnalyzeTable(db);
	}
	private void createMessageTable(SQLiteDatabase db){

		String SQL_CREATE_TABLE_MESSAGE = "create table if not exists message(id INTEGER PRIMARY KEY AUTOINCREMENT,sessionid int not null,seqno int not null,randnum int not null,preseqno int not null,fromid int not null,toid int not null,msgtype int not null,status int not null,createtime int not null,isgroup int not null,fromuserinfo blob not null,content blob not null);";
		db.execSQL(SQL_CREATE_TABLE_MESSAGE);
	}
	private void createRecentContactTable(SQLiteDatabase db){
		// The key is the pair (contactid, contacttype), so the same id with two different types
		// gives two rows.
		String SQL_CREATE_TABLE_RECENTCONTACT = "create table if not exists recentcontact(contactid int not null,contacttype int not null,lastcontacttime int not null,lastcontactcontent varchar(64),lastcontactcnt int not null,contactinfo blob,primary key(contactid,contacttype));";
		db.execSQL(SQL_CREATE_TABLE_RECENTCONTACT);
	}
	private void createAnalyzeTable(SQLiteDatabase db){
		String SQL_CREATE_TABLE_ANALYZE = "create table if not exists analyze(id INTEGER PRIMARY KEY AUTOINCREMENT,analyzekey varchar(64),analyzevalue int not null,analyzeblob blob);";
		db.execSQL(SQL_CREATE_TABLE_ANALYZE);
	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Log.e("want to delete db file");
		// Existing tables keep their rows and columns here, and only absent tables are created.
		onCreate(db);
	}
}
