/*
 * Opens the per-name user SQLite database and creates its message, recent-contact and analyze
 * tables. onCreate and onUpgrade both go through the same create statements.
 */
package com.telvivio.swapshop.core.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.telvivio.swapshop.library.log.Log;

public class UserDbHelper extends SQLiteOpenHelper {

	/**
	 * SQLiteOpenHelper compares this with the stored version and calls onUpgrade when it is
	 * higher.
	 */
	private static final int databaseVersion = 15;// 数据库版本,数据库有结构更新时候，这个必须+1

	public UserDbHelper(Context context, String name) {
		super(context, name, null, databaseVersion);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		createMessageTable(db);
		createRecentContactTable(db);
		createAnalyzeTable(db);

	}

	private void createMessageTable(SQLiteDatabase db) {
		db.execSQL("create table if not exists message("
				+ "id INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ "sessionid int not null," + "seqno int not null,"
				+ "randnum int not null," + "preseqno int not null,"
				+ "fromid int not null," + "toid int not null,"
				+ "msgtype int not null," + "status int not null,"
				+ "createtime int not null," + "isgroup int not null,"
				+ "fromuserinfo blob not null," + "content blob not null);");
	}

	private void createRecentContactTable(SQLiteDatabase db) {
		// The composite key allows one row per contactid and contacttype pair, so contact 5 as a
		// user and contact 5 as a group are two rows.
		db.execSQL("create table if not exists recentcontact("
				+ "contactid int not null," + "contacttype int not null,"
				+ "lastcontacttime int not null,"
				+ "lastcontactcontent varchar(64),"
				+ "lastcontactcnt int not null," + "contactinfo blob,"
				+ "primary key(contactid,contacttype));");
	}

	private void createAnalyzeTable(SQLiteDatabase db) {
		db.execSQL("create table if not exists analyze("
				+ "id INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ "analyzekey varchar(64),"
				+ "analyzevalue int not null," + "analyzeblob blob);");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		Log.e("want to delete db file");

		// Every create uses "if not exists", so on upgrade any existing table keeps its old
		// columns and rows, and only missing tables are added.
		onCreate(db);
	}

}
