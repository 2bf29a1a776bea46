/*
 * Stores chat messages, recent-contact rows and string-keyed counters in a SQLite file kept per
 * logged-in user. The singleton holds the shared state: the bound user id, the file name, the open
 * helper, a counter of outstanding handles and the open database. Most public methods first call
 * ensureUserDb to bind to the current login user. Then every method takes a counted handle from
 * getDatabase, runs one statement or query, and hands the handle back through releaseDatabase,
 * which closes the connection once the count falls to zero. Caught failures are logged and come
 * back as false, an empty list or null.
 */
package com.telvivio.swapshop.core.local.manager;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.telvivio.swapshop.aidl.RecentContact;
import com.telvivio.swapshop.cache.MessageCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ProtocolConstant;
import com.telvivio.swapshop.core.BaseManager;
import com.telvivio.swapshop.core.db.UserDbHelper;
import com.telvivio.swapshop.entity.Messages;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.AnalyzeInfo;
import com.telvivio.swapshop.protobuf.MsgContent;
import com.telvivio.swapshop.protobuf.NotifyClassMsgListInfo;
import com.telvivio.swapshop.protobuf.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Singleton reached through getInstant; setUserId builds its helper from the inherited context.
 */
public class UserDbManager extends BaseManager {
	private static UserDbManager instance = null;
	private static String dbSuffix = ".db";
	/**
	 * Number of getDatabase calls not yet matched by releaseDatabase; the shared connection is
	 * closed only when this reaches zero.
	 */
	private AtomicInteger openCount = new AtomicInteger();
	private SQLiteDatabase database;
	/**
	 * Zero means no user database is bound yet, and ensureUserDb refuses to go on in that state.
	 */
	private int userId = 0;
	private String dbName = "";
	private UserDbHelper dbHelper = null;

	private UserDbManager() {
	}

	/**
	 * Rebinds to the login user when that user has changed, then raises the handle count, so each
	 * caller must later call releaseDatabase exactly once.
	 */
	private synchronized SQLiteDatabase getDatabase() {
		if (userId != UserCache.getInstant().getLoginUserId()) {
			setUserId(UserCache.getInstant().getLoginUserId());
		}
		// Moving from zero to one holder means the last release may have closed the connection, so
		// a fresh writable handle is fetched.
		if (openCount.incrementAndGet() == 1 && dbHelper != null) {
			database = dbHelper.getWritableDatabase();
		}
		// Fallback when the count was already above one but no handle has been opened yet, for
		// example because the helper was missing at first acquisition.
		if (dbHelper != null && database == null)
			database = dbHelper.getWritableDatabase();
		return database;
	}

	/**
	 * The field keeps the closed handle; getDatabase replaces it on the next zero-to-one step.
	 */
	private synchronized void releaseDatabase() {
		if (openCount.decrementAndGet() == 0 && database != null)
			database.close();
	}

	/**
	 * Lazy creation; synchronized so concurrent first calls still produce one instance.
	 */
	public static synchronized UserDbManager getInstant() {
		if (null == instance) {
			instance = new UserDbManager();
		}
		return instance;
	}

	// ------ override methods ----------
	@Override
	public void reset() {
		// After this, ensureUserDb reports the store as not set up until setUserId runs again,
		// though getDatabase alone still rebinds to the current login user.
		userId = 0;
		dbName = "";
		openCount.set(0);
		releaseDatabase();
		// Closing the helper also closes the database it opened.
		if (dbHelper != null)
			dbHelper.close();
		dbHelper = null;
	}

	/*********************************************************************
	 *                    public interface
	 *********************************************************************/
	public synchronized void setUserId(int userId) {
		// Derives the file name from the user id and the configured login host, and points a new
		// helper at it.
		this.userId = userId;
		// When the login host is not the listed host name, "test" is put in the name: user 42
		// gives "42test.db", otherwise "42.db", so each user and host gets its own file.
		if (!ProtocolConstant.LOGIN_IP1
				.equals("swapshop.example")) {
			dbName = userId + "test" + dbSuffix;
		} else {
			dbName = userId + dbSuffix;
		}
		// The new helper has no open connection yet, so the count restarts and the next
		// getDatabase opens it.
		openCount.set(0);
		dbHelper = new UserDbHelper(context, dbName);
	}

	/**
	 * Returns false only when no user was ever bound; otherwise it follows a login change and
	 * rebuilds a missing helper or name before reporting true.
	 */
	private boolean ensureUserDb() {
		if (userId == 0) {
			Log.e("db not init before!");
			return false;
		}
		if (UserCache.getInstant().getLoginUserId() != userId) {
			setUserId(UserCache.getInstant().getLoginUserId());
		}
		if (TextUtils.isEmpty(dbName) || dbHelper == null) {
			setUserId(userId);
		}
		return true;
	}

	/**
	 * The row is found by session id, seqno and randnum, the last one taken from msgId; the status
	 * is mapped first so in-flight transfer states are stored as failed.
	 */
	public boolean updateMessageStatus(Messages message) {
		if (message == null || !ensureUserDb()) {
			return false;
		}
		SQLiteDatabase db = getDatabase();
		if (db == null) {
			Log.e("updateMessageStatus#can not get database");
			return false;
		}
		int status = mapStatusCode(message.getStatus());
		try {
			db.execSQL(
					"update message set status=? where sessionid=? and seqno=? and randnum=?",
					new Object[] { status, message.getSessionId(),
							message.getSeqNo(), message.msgId });
			releaseDatabase();
			return true;
		} catch (Exception e) {
			Log.e("updateMessageStatus " + e.toString());
			releaseDatabase();
		}
		return false;
	}

	/**
	 * Rewrites only the encoded content blob of the row keyed like updateMessageStatus; if
	 * getMsgContent is null the encode throws and false is returned.
	 */
	public boolean updateMessageContent(Messages message) {
		if (message == null || !ensureUserDb()) {
			return false;
		}
		SQLiteDatabase db = getDatabase();
		if (db == null) {
			Log.e("updateMessageStatus#can not get database");
			return false;
		}
		int status = mapStatusCode(message.getStatus());
		try {
			db.execSQL(
					"update message set content=? where sessionid=? and seqno=? and randnum=?",
					new Object[] { message.getMsgContent().encode(),
							message.getSessionId(), message.getSeqNo(),
							message.msgId });
			releaseDatabase();
			return true;
		} catch (Exception e) {
			Log.e("updateMessageStatus " + e.toString());
			releaseDatabase();
		}
		return false;
	}

	/**
	 * Finds the row by its temporary random number randNum within the session and group flag, then
	 * writes the seqno and time from the message, the fixed status 101, and randnum 0.
	 */
	public boolean updateMessageSeq(Messages message, int randNum) {
		if (message == null || !ensureUserDb()) {
			return false;
		}
		SQLiteDatabase db = getDatabase();
		if (db == null) {
			Log.e("updateMessageSeq#can not get database");
			return false;
		}
		try {
			// Since randnum becomes 0 here, later updates or deletes of this row match only when
			// the message's msgId is also 0.
			db.execSQL(
					"update message set seqno=?,createtime=?,status=?,randnum=? where sessionId=? and isgroup=? and randnum=?",
					new Object[] { message.getSeqNo(),
							message.getCreateTime(),
							101, 0,
							message.getSessionId(), message.getIsGroup(), randNum });
			releaseDatabase();
			return true;
		} catch (Exception e) {
			Log.e("updateMessageSeq " + e.toString());
			releaseDatabase();
		}
		return false;
	}

	/**
	 * Unlike the update methods, the delete key also includes the group flag.
	 */
	public boolean deleteMessage(Messages message) {
		if (message == null || !ensureUserDb()) {
			return false;
		}
		SQLiteDatabase db = getDatabase();
		if (db == null) {
			Log.e("deleteMessage#by message can not get database");
			return false;
		}
		try {
			db.execSQL(
					"delete from message where sessionId=? and isgroup=? and seqno=? and randnum=?",
					new Object[] { message.getSessionId(),
							message.getIsGroup(),
							message.getSeqNo(),
							message.msgId });
			releaseDatabase();
			return true;
		} catch (Exception e) {
			Log.e("deleteMessage " + e.toString());
			releaseDatabase();
		}
		return false;
	}

	/**
	 * A message that isMessageExist finds is not inserted again and false is returned; message
	 * must not be null because isMessageExist reads its fields.
	 */
	public boolean addMessage(Messages message) {
		if (!ensureUserDb() || isMessageExist(message)) {
			return false;
		}
		// Most values come from the copy, but msgId and preSeqNo are read from the original.
		Messages copiedMsg = new Messages(message);
		SQLiteDatabase db = getDatabase();
		if (db == null) {
			Log.e("addMessage#can not get database");
			return false;
		}
		// A null content or sender info makes encode throw inside the try, so nothing is inserted
		// and false is returned.
		int status = mapStatusCode(copiedMsg.getStatus());
		try {
			db.execSQL(
					"insert into message(sessionid,seqno,randnum,preseqno,fromid,toid,msgtype,status,createtime,isgroup,content,fromuserinfo)values(?,?,?,?,?,?,?,?,?,?,?,?)",
					new Object[] { copiedMsg.getSessionId(),
							copiedMsg.getSeqNo(),
							message.msgId,
							message.preSeqNo,
							copiedMsg.getFromId(),
							copiedMsg.getToId(),
							copiedMsg.getMessageType(), status,
							copiedMsg.getCreateTime(), copiedMsg.getIsGroup(),
							copiedMsg.getMsgContent().encode(),
							copiedMsg.getFromUserInfo().encode() });
			releaseDatabase();
			return true;
		} catch (Exception e) {
			Log.e("addMessage " + e.toString());
			releaseDatabase();
		}
		return false;
	}

	/*******
	 * private method
	 ********/
	private int mapStatusCode(int status) {
		// Uploading becomes upload-failed and downloading becomes download-failed; other codes
		// pass through, so a stored row never claims a transfer is still running.
		switch (status) {
		case Messages.STATUS_UPLOADING:
			status = Messages.STATUS_UPLOAD_FALSE;
			break;
		case Messages.STATUS_DOWNLOADING:
			status = Messages.STATUS_DOWNLOAD_FALSE;
			break;
		}
		return status;
	}

	/**
	 * Pages back through one conversation, newest first by row id, returning at most limit rows
	 * older than the given seqno and createTime.
	 */
	public List<Messages> loadMessageFromDb(int sessionId, int seqno,
			int limit, int createTime, int isGroup) {
		List<Messages> msgList = new ArrayList<Messages>();
		if (!ensureUserDb()) {
			return msgList;
		}
		// Zero means no upper bound: seqno 0 and createTime 0 both become Integer.MAX_VALUE, which
		// yields the newest limit messages.
		if (seqno == 0)
			seqno = Integer.MAX_VALUE;
		if (createTime == 0)
			createTime = Integer.MAX_VALUE;
		SQLiteDatabase db = getDatabase();
		if (db == null) {
			Log.e("loadUserMessageFromDb#can not get database");
			return msgList;
		}
		// With seqno 50, matches are rows with seqno 1 to 49 plus unsent rows, seqno 0, whose
		// preseqno is 50 or less; limit is joined into the SQL as an int.
		Cursor cursor = db
				.rawQuery(
						"select id,sessionid,seqno,randnum,preseqno,fromid,toid,msgtype,status,createtime,isgroup,content,fromuserinfo from message where sessionid=? and ((preseqno<=? and seqno=0) or (seqno<? and seqno>0)) and createtime<? and isgroup=? ORDER BY id DESC limit "
								+ limit,
						new String[] { String.valueOf(sessionId),
								String.valueOf(seqno), String.valueOf(seqno),
								String.valueOf(createTime),
								String.valueOf(isGroup) });
		readMessageList(cursor, msgList);
		cursor.close();
		releaseDatabase();
		return msgList;
	}

	/**
	 * Matches on six columns and reports true for any hit; it does not call ensureUserDb itself.
	 */
	public boolean isMessageExist(Messages message) {
		SQLiteDatabase db = getDatabase();
		if (db == null) {
			Log.e("loadGroupMessageFromDb#can not get database");
			// without a database the message is treated as already stored
			return true;
		}
		Cursor cursor = db
				.rawQuery(
						"select msgtype" +
								" from message where sessionid=? and seqno=? and isgroup=? and randnum=? and fromid=? and toid=?",
						new String[] { String.valueOf(message.getSessionId()),
								String.valueOf(message.getSeqNo()),
								String.valueOf(message.getIsGroup()),
								String.valueOf(message.msgId),
								String.valueOf(message.getFromId()),
								String.valueOf(message.getToId()) });
		// On an empty result the cursor counts as after-last, which is what tells the two outcomes
		// apart.
		cursor.moveToFirst();
		if (cursor.isAfterLast() == false) {
			cursor.close();
			releaseDatabase();
			return true;
		}
		cursor.close();
		releaseDatabase();

		return false;
	}

	/**
	 * Appends one message per row, in the order the query sorted them.
	 */
	private void readMessageList(Cursor cursor, List<Messages> notifyInfoList) {
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Messages msgInfo = readMessage(cursor);
			notifyInfoList.add(msgInfo);
			cursor.moveToNext();
		}
	}

	/**
	 * Column indexes are looked up by name, so the select order does not matter, but every name
	 * must appear in the query.
	 */
	private Messages readMessage(Cursor cursor) {
		int indexSessionId = cursor.getColumnIndex("sessionid");
		int indexSeqNo = cursor.getColumnIndex("seqno");
		int indexRandNum = cursor.getColumnIndex("randnum");
		int indexPreSeqNo = cursor.getColumnIndex("preseqno");
		int indexFromId = cursor.getColumnIndex("fromid");
		int indexToId = cursor.getColumnIndex("toid");
		int indexMsgType = cursor.getColumnIndex("msgtype");
		int indexStatus = cursor.getColumnIndex("status");
		int indexCreatetime = cursor.getColumnIndex("createtime");
		int indexIsGroup = cursor.getColumnIndex("isgroup");
		int indexContent = cursor.getColumnIndex("content");
		int indexFromUserInfo = cursor.getColumnIndex("fromuserinfo");
		Messages msg = new Messages();
		int sessionId = cursor.getInt(indexSessionId);
		msg.msgId = cursor.getInt(indexRandNum);
		msg.preSeqNo = cursor.getInt(indexPreSeqNo);
		msg.setFromId(cursor.getInt(indexFromId));
		msg.setSessionId(cursor.getInt(indexSessionId));
		msg.setSeqNo(cursor.getInt(indexSeqNo));
		msg.setMessageType(cursor.getInt(indexMsgType));
		msg.setStatus(cursor.getInt(indexStatus));
		msg.setCreateTime(cursor.getInt(indexCreatetime));
		msg.setIsGroup(cursor.getInt(indexIsGroup));
		msg.setToId(cursor.getInt(indexToId));
		// Both blobs share one try, so a bad content blob also leaves the sender info unset.
		try {
			msg.setMsgContent(MsgContent.ADAPTER.decode(cursor
					.getBlob(indexContent)));
			msg.setFromUserInfo(UserInfo.ADAPTER.decode(cursor
					.getBlob(indexFromUserInfo)));
		} catch (Exception e) {
			Log.e("can not read msg content from blob : sessionId " + sessionId);
			// 解析数据的时候出错，也不能阻止后面的显示
			e.printStackTrace();
		}

		return msg;

	}

	/**
	 * Returns null when no database can be had, but a list, possibly empty or partial, when the
	 * query itself fails; it does not call ensureUserDb.
	 */
	public List<RecentContact> getRecentContacts() {
		SQLiteDatabase db = getDatabase();
		if (db == null) {
			Log.e("loadGroupMessageFromDb#can not get database");
			return null;
		}
		List<RecentContact> recentContactList = new ArrayList<RecentContact>();
		try {
			Cursor cursor = db
					.rawQuery(
							"select contactid,contacttype,lastcontacttime,lastcontactcontent,lastcontactcnt,contactinfo from recentcontact"
									+ ";", null);

			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				int indexContactId = cursor.getColumnIndex("contactid");
				int indexContactType = cursor.getColumnIndex("contacttype");
				int indexLastContactType = cursor
						.getColumnIndex("lastcontacttime");
				int indexLastContactContent = cursor
						.getColumnIndex("lastcontactcontent");
				int indexLastContactCnt = cursor
						.getColumnIndex("lastcontactcnt");
				int indexContactInfo = cursor.getColumnIndex("contactinfo");

				RecentContact recentContact = new RecentContact();
				recentContact.setContactId(cursor.getInt(indexContactId));
				int contactType = cursor.getInt(indexContactType);
				recentContact.setRecentContactType(contactType);
				recentContact.setLastMessageTime(cursor
						.getInt(indexLastContactType));
				recentContact.setLastMessageContent(cursor
						.getString(indexLastContactContent));
				recentContact.setUnreadCnt(cursor.getInt(indexLastContactCnt));
				// The contactinfo blob is decoded by contact type: user and server rows as
				// UserInfo, notice rows as NotifyClassMsgListInfo; other types carry no decoded
				// info.
				switch (contactType) {
				case MessageCache.CONTACT_TYPE_USER:
					// A decode error here is caught per row, so the contact is still added without
					// its info.
					try {
						recentContact.setRecentContactInfo(UserInfo.ADAPTER
								.decode(cursor.getBlob(indexContactInfo)));
					} catch (Exception e) {
						e.printStackTrace();
						Log.e("getRecentContacts " + e.toString());
					}
					break;
				case MessageCache.CONTACT_TYPE_SERVER:
					try {
						recentContact.setRecentContactInfo(UserInfo.ADAPTER
								.decode(cursor.getBlob(indexContactInfo)));
					} catch (Exception e) {
						e.printStackTrace();
						Log.e("getRecentContacts " + e.toString());
					}
					break;
				case MessageCache.CONTACT_TYPE_NOTICE:
					try {
						recentContact
								.setNotifyClassMsgListInfo(NotifyClassMsgListInfo.ADAPTER
										.decode(cursor
												.getBlob(indexContactInfo)));
					} catch (Exception e) {
						e.printStackTrace();
						Log.e("getRecentContacts " + e.toString());
					}
					break;
				default:
					break;
				}
				recentContactList.add(recentContact);
				cursor.moveToNext();
			}
			cursor.close();
		} catch (Exception e) {
			Log.e("getRecentContact " + e.toString());
		}
		releaseDatabase();
		return recentContactList;
	}

	/**
	 * REPLACE inserts the row, or swaps out an existing row that collides on a unique constraint
	 * of the table.
	 */
	public boolean updateRecentContact(RecentContact recentContact) {
		SQLiteDatabase db = getDatabase();
		if (db == null) {
			Log.e("loadGroupMessageFromDb#can not get database");
			return false;
		}
		try {
			byte[] contactInfo = null;
			// contactInfo stays null, stored as SQL NULL, for other types or when the matching
			// info object is absent.
			switch (recentContact.getRecentContactType()) {
			case MessageCache.CONTACT_TYPE_USER:
			case MessageCache.CONTACT_TYPE_SERVER:
				if (recentContact.getRecentContactInfo() != null) {
					contactInfo = recentContact.getRecentContactInfo()
							.encode();
				}
				break;
			case MessageCache.CONTACT_TYPE_NOTICE:
				if (recentContact.getNotifyClassMsgListInfo() != null) {
					contactInfo = recentContact.getNotifyClassMsgListInfo()
							.encode();
				}
				break;
			}
			db.execSQL(
					"replace into recentcontact(contactid,contacttype,lastcontacttime,lastcontactcontent,lastcontactcnt,contactinfo)values(?,?,?,?,?,?)",
					new Object[] { recentContact.getContactId(),
							recentContact.getRecentContactType(),
							recentContact.getLastMessageTime(),
							recentContact.getLastMessageContent(),
							recentContact.getUnreadCnt(), contactInfo });
			releaseDatabase();
			return true;
		} catch (Exception e) {
			Log.e("updateRecentContact" + e.toString());
			releaseDatabase();
		}

		return false;
	}

	/**
	 * Removes the whole row for this contact id and type, not just its content.
	 */
	public boolean deleteRecentContactContent(RecentContact contact) {
		if (!ensureUserDb()) {
			return false;
		}
		SQLiteDatabase db = getDatabase();
		if (db == null) {
			Log.e("deleteFriend#can not get database");
			return false;
		}
		try {
			db.execSQL("delete from recentcontact where contactid=? and contacttype=?",
					new Object[] {contact.getContactId(), contact.getRecentContactType()});
			Log.i("delete recentContact :"+contact.getContactId() +";contact type:"+contact.getRecentContactType());
			releaseDatabase();
			return true;
		} catch (Exception e) {
			Log.e("deleteRecentContactContent " + e.toString());
			releaseDatabase();
		}
		return false;
	}

	/**
	 * Adds info.value to the stored counter for info.key: stored 3 with value "2" becomes 5, and a
	 * missing key is inserted with 2.
	 */
	public boolean addAnalyze(AnalyzeInfo info) {
		SQLiteDatabase db = getDatabase();
		if (db == null) {
			Log.e("loadGroupMessageFromDb#can not get database");
			return false;
		}
		boolean ret = false;
		int analyzeValue;
		Cursor cursor = db.rawQuery(
				"select analyzevalue from analyze where analyzekey=?",
				new String[] { info.key });
		cursor.moveToFirst();
		if (cursor.isAfterLast() == false) {
			int indexValue = cursor.getColumnIndex("analyzevalue");
			analyzeValue = cursor.getInt(indexValue);
			// A non-numeric info.value makes parsing throw inside the try, so the counter is left
			// unchanged and false is returned.
			try {
				db.execSQL(
						"update analyze set analyzevalue=? where analyzekey=?",
						new Object[] {
								(analyzeValue + Integer.parseInt(info.value)),
								info.key });
				cursor.close();
				releaseDatabase();
				ret = true;
			} catch (Exception e) {
				Log.e("update analyze " + e.toString());
				cursor.close();
				releaseDatabase();
			}
		} else {
			// Integer.valueOf is inside the try too, so a bad value leaves no new row.
			try {
				db.execSQL("insert into analyze(analyzekey,analyzevalue)values(?,?)",
						new Object[] { info.key, Integer.valueOf(info.value) });
				cursor.close();
				releaseDatabase();
				ret = true;
			} catch (Exception e) {
				Log.e("add analyze  " + e.toString());
				cursor.close();
				releaseDatabase();
			}
		}
		return ret;
	}

	/**
	 * Only counters above zero are returned, their values turned back into strings.
	 */
	public List<AnalyzeInfo> getAnalyzeInfos() {
		List<AnalyzeInfo> infos = new ArrayList<AnalyzeInfo>();
		SQLiteDatabase db = getDatabase();
		if (db == null) {
			Log.e("getAnalyzeInfos#can not get database");
			return infos;
		}
		try {
			Cursor cursor = db
					.rawQuery(
							"select analyzekey,analyzevalue from analyze where analyzevalue > 0;",
							null);
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				int indexKey = cursor.getColumnIndex("analyzekey");
				int indexValue = cursor.getColumnIndex("analyzevalue");
				String key = cursor.getString(indexKey);
				int value = cursor.getInt(indexValue);

				AnalyzeInfo info = new AnalyzeInfo(key, value + "");
				infos.add(info);
				cursor.moveToNext();
			}
			cursor.close();
		} catch (Exception e) {
			Log.e("getAnalyzeInfos " + e.toString());
		}
		releaseDatabase();
		return infos;

	}

	/**
	 * Subtracts info.value from the stored counter: stored 5 with value "2" becomes 3; a missing
	 * key changes nothing and returns false.
	 */
	public boolean updateAnalyze(AnalyzeInfo info) {

		SQLiteDatabase db = getDatabase();
		if (db == null) {
			Log.e("loadGroupMessageFromDb#can not get database");
			return false;
		}
		boolean ret = false;
		int analyzeValue;
		Cursor cursor = db.rawQuery(
				"select analyzevalue from analyze where analyzekey=?",
				new String[] { info.key });
		cursor.moveToFirst();
		if (cursor.isAfterLast() == false) {
			int indexValue = cursor.getColumnIndex("analyzevalue");
			analyzeValue = cursor.getInt(indexValue);
			try {
				// The result may reach zero or less, and such rows then drop out of
				// getAnalyzeInfos.
				db.execSQL(
						"update analyze set analyzevalue=? where analyzekey=?",
						new Object[] {
								(analyzeValue - Integer.parseInt(info.value)),
								info.key });
				cursor.close();
				releaseDatabase();
				ret = true;
			} catch (Exception e) {
				Log.e("update analyze " + e.toString());
				cursor.close();
				releaseDatabase();
			}
		} else {
			cursor.close();
			releaseDatabase();
		}
		return ret;
	}
}
