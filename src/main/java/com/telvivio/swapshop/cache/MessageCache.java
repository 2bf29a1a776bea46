package com.telvivio.swapshop.cache;

import android.content.Context;
import android.content.Intent;

import com.telvivio.swapshop.aidl.RecentContact;
import com.telvivio.swapshop.config.TTActions;
import com.telvivio.swapshop.core.local.manager.UserDbManager;
import com.telvivio.swapshop.entity.Messages;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.CommentNotifyInfo;
import com.telvivio.swapshop.protobuf.NotifyClassMsgListInfo;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * In-memory state of the message screens for the logged-in user: the recent contacts (kept in
 * step with the database through UserDbManager), the chat messages of each session in time order
 * (oldest first), the comment notices, and the unread counts.
 * Recent contact types: 0 a user, 3 a service account, 2 the comment notices (contact id -100),
 * 5 one class of system notices (contact id NOTICE_CONTACT_ID_BASE - msg_class_id).
 * Every change of the contacts is announced with the recentcontact.change action.
 */
public class MessageCache {

    public static final int CONTACT_TYPE_USER = 0;
    public static final int CONTACT_TYPE_COMMENT = 2;
    public static final int CONTACT_TYPE_SERVER = 3;
    public static final int CONTACT_TYPE_NOTICE = 5;

    /**
     * Session id of the comment notices; AboutMeCommentActivity uses the same value.
     */
    public static final int COMMENT_CONTACT_ID = -100;

    private static final int NOTICE_CONTACT_ID_BASE = -1000;

    private static MessageCache instance;

    private Context context;

    private final Map<Integer, RecentContact> contacts = new HashMap<Integer, RecentContact>();

    private final Map<Integer, List<Messages>> messages = new HashMap<Integer, List<Messages>>();

    /**
     * The received messages of each session not yet read, oldest first. Kept apart from the
     * messages' status, which a received picture's download moves on (to 1) before it is read.
     */
    private final Map<Integer, List<Messages>> unread = new HashMap<Integer, List<Messages>>();

    /**
     * Handed out as it is by getCommentNotice, so a list adapter built on it sees every change.
     */
    private final List<CommentNotifyInfo> commentNotices = new ArrayList<CommentNotifyInfo>();

    public static synchronized MessageCache getInstant() {
        if (instance == null) {
            instance = new MessageCache();
        }
        return instance;
    }

    private MessageCache() {
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Loads the recent contacts of the logged-in user from the database and announces them.
     */
    public void initData(Context context) {
        if (context != null) {
            this.context = context;
        }
        List<RecentContact> list = UserDbManager.getInstant().getRecentContacts();
        synchronized (this) {
            contacts.clear();
            if (list != null) {
                for (RecentContact contact : list) {
                    contacts.put(contact.getContactId(), contact);
                }
            }
        }
        Log.i("MessageCache initData recent contacts:" + contacts.size());
        sendEvent(new Intent(TTActions.ACTION_GET_RECENT_CONTACT));
    }

    /**
     * Forgets everything, as on logout or a change of user.
     */
    public void reset(Context context) {
        synchronized (this) {
            contacts.clear();
            messages.clear();
            unread.clear();
            commentNotices.clear();
        }
        sendEvent(new Intent(TTActions.ACTION_RECENTCONTACT_CHANGE));
    }

    // ---------------------------------------------------------------- recent contacts

    /**
     * A new list holding the contacts; callers may sort it.
     */
    public synchronized List<RecentContact> getContacts() {
        return new ArrayList<RecentContact>(contacts.values());
    }

    public synchronized RecentContact getRecentContact(int contactId) {
        return contacts.get(contactId);
    }

    /**
     * Stores the fresh details of a user we talk with, if the user is one of the contacts.
     */
    public void updateRecentContact(UserInfo userInfo, Context context) {
        if (userInfo == null || userInfo.uid == null) {
            return;
        }
        RecentContact contact;
        synchronized (this) {
            contact = contacts.get(userInfo.uid);
            if (contact == null || (contact.getRecentContactType() != CONTACT_TYPE_USER
                    && contact.getRecentContactType() != CONTACT_TYPE_SERVER)) {
                return;
            }
            contact.setRecentContactInfo(userInfo);
        }
        UserDbManager.getInstant().updateRecentContact(contact);
        sendEvent(new Intent(TTActions.ACTION_RECENTCONTACT_CHANGE));
    }

    public void removeRecentContact(int contactId) {
        RecentContact contact;
        synchronized (this) {
            contact = contacts.remove(contactId);
            messages.remove(contactId);
            unread.remove(contactId);
        }
        if (contact != null) {
            UserDbManager.getInstant().deleteRecentContactContent(contact);
            sendEvent(new Intent(TTActions.ACTION_RECENTCONTACT_CHANGE));
        }
    }

    // ---------------------------------------------------------------- unread counts

    /**
     * Unread messages and notices over all contacts.
     */
    public synchronized int getUnreadCnt() {
        int total = 0;
        for (RecentContact contact : contacts.values()) {
            if (contact.getUnreadCnt() > 0) {
                total += contact.getUnreadCnt();
            }
        }
        return total;
    }

    /**
     * Marks everything of the contact read: its count goes to 0 and its unread messages become
     * read.
     */
    public void clearUnreadCnt(int contactId) {
        RecentContact contact;
        synchronized (this) {
            List<Messages> list = messages.get(contactId);
            if (list != null) {
                for (Messages message : list) {
                    if (message.getStatus() == Messages.STATUS_UNREAD) {
                        message.setStatus(Messages.STATUS_READ);
                    }
                }
            }
            unread.remove(contactId);
            contact = contacts.get(contactId);
            if (contact == null || contact.getUnreadCnt() == 0) {
                return;
            }
            contact.setUnreadCnt(0);
        }
        UserDbManager.getInstant().updateRecentContact(contact);
        sendEvent(new Intent(TTActions.ACTION_RECENTCONTACT_CHANGE));
    }

    /**
     * The messages of the session not yet read, oldest first; null when there are none.
     */
    public synchronized List<Messages> getUnreadMessage(int sessionId) {
        List<Messages> list = unread.get(sessionId);
        return list == null || list.isEmpty() ? null : new ArrayList<Messages>(list);
    }

    // ---------------------------------------------------------------- chat messages

    /**
     * The cached messages of the session, oldest first, or null when none are cached. The list is
     * the cache's own.
     */
    public synchronized List<Messages> getMessages(int sessionId) {
        return messages.get(sessionId);
    }

    /**
     * Adds one message to its session. isRead is false for a message just received, which counts
     * as unread; updateContact makes it the contact's last message.
     */
    public void addMessage(Messages message, boolean isRead, boolean updateContact) {
        if (message == null) {
            return;
        }
        RecentContact contact = null;
        synchronized (this) {
            List<Messages> list = getOrCreateMessages(message.getSessionId());
            if (findMessage(list, message) == null) {
                if (!isRead) {
                    message.setStatus(Messages.STATUS_UNREAD);
                    List<Messages> unreadList = unread.get(message.getSessionId());
                    if (unreadList == null) {
                        unreadList = new ArrayList<Messages>();
                        unread.put(message.getSessionId(), unreadList);
                    }
                    unreadList.add(message);
                    CommonUtil.sortMessages(unreadList);
                }
                list.add(message);
                CommonUtil.sortMessages(list);
            }
            if (updateContact) {
                contact = updateContactWithMessage(message, isRead);
            }
        }
        if (contact != null) {
            UserDbManager.getInstant().updateRecentContact(contact);
            sendEvent(new Intent(TTActions.ACTION_RECENTCONTACT_CHANGE));
        }
    }

    /**
     * Adds messages, such as a page read from the database, to their sessions.
     */
    public void addMessage(List<Messages> list, boolean isRead, boolean updateContact) {
        if (list == null) {
            return;
        }
        for (Messages message : list) {
            addMessage(message, isRead, updateContact);
        }
    }

    /**
     * Removes from list the messages the session's cache already holds.
     */
    public synchronized void removeExitMessage(List<Messages> list, int sessionId) {
        List<Messages> cached = messages.get(sessionId);
        if (list == null || cached == null) {
            return;
        }
        Iterator<Messages> iterator = list.iterator();
        while (iterator.hasNext()) {
            if (findMessage(cached, iterator.next()) != null) {
                iterator.remove();
            }
        }
    }

    /**
     * The server took the message: it gets its sequence number and server time and counts as
     * sent.
     */
    public synchronized void updataMessage(Messages message, int msgId, int seqNo, int time) {
        Messages cached = findByMsgId(message.getSessionId(), msgId);
        if (cached == null) {
            return;
        }
        cached.setSeqNo(seqNo);
        cached.setCreateTime(time);
        cached.setStatus(Messages.STATUS_SERVER_SEND_COMPLETE);
        List<Messages> list = messages.get(message.getSessionId());
        if (list != null) {
            CommonUtil.sortMessages(list);
        }
    }

    public synchronized void changeUploadState(Messages message) {
        Messages cached = findByMsgId(message.getSessionId(), message.msgId);
        if (cached != null) {
            cached.setStatus(message.getStatus());
        }
    }

    /**
     * The uploaded file's content replaces the content of the cached message.
     */
    public synchronized void upateMessageContent(Messages message) {
        Messages cached = findByMsgId(message.getSessionId(), message.msgId);
        if (cached != null) {
            cached.setMsgContent(message.getMsgContent());
        }
    }

    /**
     * Sets the status of the session's message with this id (the local id, or the sequence number)
     * and returns it, or null when it is not cached.
     */
    public synchronized Messages getChangeMessage(int msgId, int status, int sessionId) {
        List<Messages> list = messages.get(sessionId);
        if (list == null) {
            return null;
        }
        for (Messages message : list) {
            if (message.msgId == msgId || (message.getSeqNo() != 0 && message.getSeqNo() == msgId)) {
                message.setStatus(status);
                return message;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- comment notices

    /**
     * Adds one comment notice, first or last. A new one counts as unread and becomes the last
     * message of the comment contact.
     */
    public void addCommentNotice(CommentNotifyInfo info, boolean addFirst, boolean isNew) {
        if (info == null) {
            return;
        }
        RecentContact contact = null;
        synchronized (this) {
            if (commentNotices.contains(info)) {
                return;
            }
            if (addFirst) {
                commentNotices.add(0, info);
            } else {
                commentNotices.add(info);
            }
            if (isNew) {
                contact = contacts.get(COMMENT_CONTACT_ID);
                if (contact == null) {
                    contact = new RecentContact();
                    contact.setContactId(COMMENT_CONTACT_ID);
                    contact.setRecentContactType(CONTACT_TYPE_COMMENT);
                    contacts.put(COMMENT_CONTACT_ID, contact);
                }
                contact.setUnreadCnt(contact.getUnreadCnt() + 1);
                if (info.comment_info != null) {
                    contact.setLastMessageContent(info.comment_info.comment_content);
                    if (info.comment_info.comment_time != null) {
                        contact.setLastMessageTime(info.comment_info.comment_time);
                    } else {
                        contact.setLastMessageTime(now());
                    }
                } else {
                    contact.setLastMessageTime(now());
                }
            }
        }
        if (contact != null) {
            UserDbManager.getInstant().updateRecentContact(contact);
            sendEvent(new Intent(TTActions.ACTION_RECENTCONTACT_CHANGE));
        }
    }

    /**
     * A page of comment notices from the server: addFirst (a refresh) replaces the cached ones,
     * otherwise the page goes after them.
     */
    public synchronized void addCommentNotice(List<CommentNotifyInfo> infos, boolean addFirst) {
        if (addFirst) {
            commentNotices.clear();
        }
        if (infos == null) {
            return;
        }
        for (CommentNotifyInfo info : infos) {
            if (!commentNotices.contains(info)) {
                commentNotices.add(info);
            }
        }
    }

    public List<CommentNotifyInfo> getCommentNotice() {
        return commentNotices;
    }

    /**
     * The notices already held, sent with a request for the ones after them.
     */
    public synchronized List<CommentNotifyInfo> getCommentNoticeId() {
        return new ArrayList<CommentNotifyInfo>(commentNotices);
    }

    // ---------------------------------------------------------------- system notice classes

    /**
     * The notice classes from the server, each shown as one contact. A class with new messages
     * shows as unread.
     */
    public void setNotifyClassMsgListInfos(List<NotifyClassMsgListInfo> infos) {
        if (infos == null) {
            return;
        }
        List<RecentContact> changed = new ArrayList<RecentContact>();
        synchronized (this) {
            for (NotifyClassMsgListInfo info : infos) {
                RecentContact contact = updateNoticeContact(info);
                if (contact != null) {
                    changed.add(contact);
                }
            }
        }
        for (RecentContact contact : changed) {
            UserDbManager.getInstant().updateRecentContact(contact);
        }
        if (!changed.isEmpty()) {
            sendEvent(new Intent(TTActions.ACTION_RECENTCONTACT_CHANGE));
        }
    }

    /**
     * A notice pushed by the server: its class contact gets the new content.
     */
    public void addNotifyClassMsgInfo(NotifyClassMsgListInfo info, Context context) {
        RecentContact contact;
        synchronized (this) {
            contact = updateNoticeContact(info);
        }
        if (contact != null) {
            UserDbManager.getInstant().updateRecentContact(contact);
            sendEvent(new Intent(TTActions.ACTION_RECENTCONTACT_CHANGE));
        }
    }

    /**
     * The notices of the class were read: its contact has no unread left.
     */
    public void updateUnreadMsg(NotifyClassMsgListInfo info) {
        if (info == null || info.msg_class_id == null) {
            return;
        }
        RecentContact contact;
        synchronized (this) {
            contact = contacts.get(NOTICE_CONTACT_ID_BASE - info.msg_class_id);
            if (contact == null) {
                return;
            }
            contact.setUnreadCnt(0);
            if (contact.getNotifyClassMsgListInfo() != null) {
                contact.setNotifyClassMsgListInfo(contact.getNotifyClassMsgListInfo().newBuilder()
                        .msg_class_have_new_msg(0).build());
            }
        }
        UserDbManager.getInstant().updateRecentContact(contact);
        sendEvent(new Intent(TTActions.ACTION_RECENTCONTACT_CHANGE));
    }

    // ---------------------------------------------------------------- helpers

    private RecentContact updateNoticeContact(NotifyClassMsgListInfo info) {
        if (info == null || info.msg_class_id == null) {
            return null;
        }
        int contactId = NOTICE_CONTACT_ID_BASE - info.msg_class_id;
        RecentContact contact = contacts.get(contactId);
        if (contact == null) {
            contact = new RecentContact();
            contact.setContactId(contactId);
            contact.setRecentContactType(CONTACT_TYPE_NOTICE);
            contacts.put(contactId, contact);
        }
        String content = info.msg_class_recent_msg_content == null ? "" : info.msg_class_recent_msg_content;
        if (contact.getLastMessageTime() == 0 || !content.equals(contact.getLastMessageContent())) {
            contact.setLastMessageTime(now());
        }
        contact.setLastMessageContent(content);
        contact.setNotifyClassMsgListInfo(info);
        contact.setUnreadCnt(CommonUtil.equal(info.msg_class_have_new_msg, 1) ? 1 : 0);
        return contact;
    }

    /**
     * Makes message the contact's last message, creating the contact when needed.
     */
    private RecentContact updateContactWithMessage(Messages message, boolean isRead) {
        int sessionId = message.getSessionId();
        RecentContact contact = contacts.get(sessionId);
        if (contact == null) {
            contact = new RecentContact();
            contact.setContactId(sessionId);
            contact.setRecentContactType(message.getMessageType() == Messages.MESSAGE_TYPE_SERVER
                    ? CONTACT_TYPE_SERVER : CONTACT_TYPE_USER);
            contacts.put(sessionId, contact);
        }
        if (contact.getRecentContactInfo() == null) {
            UserInfo user = UserCache.getInstant().getUserInfo(sessionId);
            if (user != null) {
                contact.setRecentContactInfo(user);
            }
        }
        if (message.getCreateTime() >= contact.getLastMessageTime()) {
            contact.setLastMessageTime(message.getCreateTime());
            contact.setLastMessageContent(getMessageDesc(message));
        }
        if (!isRead) {
            contact.setUnreadCnt(contact.getUnreadCnt() + 1);
        }
        return contact;
    }

    /**
     * The line a recent contact shows for a message.
     */
    private static String getMessageDesc(Messages message) {
        if (message.getMsgContent() == null) {
            return "";
        }
        switch (message.getDisplayType() % 10) {
            case Messages.DISPLAYTYPE_PIC:
                return "[图片]";
            case Messages.DISPLAYTYPE_VOICE:
                return "[语音]";
            case Messages.DISPLAYTYPE_REPLACE:
                if (message.getMsgContent().replace_msg != null && message.getMsgContent().replace_msg.msg_text != null) {
                    return message.getMsgContent().replace_msg.msg_text;
                }
                return "";
            default:
                return message.getMsgContent().msg_text == null ? "" : message.getMsgContent().msg_text;
        }
    }

    private List<Messages> getOrCreateMessages(int sessionId) {
        List<Messages> list = messages.get(sessionId);
        if (list == null) {
            list = new ArrayList<Messages>();
            messages.put(sessionId, list);
        }
        return list;
    }

    /**
     * The cached message with this local id in any session, or null; for an answer that names the
     * message but not its session.
     */
    public synchronized Messages getMessageByMsgId(int msgId) {
        for (Integer sessionId : messages.keySet()) {
            Messages message = findByMsgId(sessionId, msgId);
            if (message != null) {
                return message;
            }
        }
        return null;
    }

    private Messages findByMsgId(int sessionId, int msgId) {
        List<Messages> list = messages.get(sessionId);
        if (list == null) {
            return null;
        }
        for (Messages message : list) {
            if (message.msgId == msgId) {
                return message;
            }
        }
        return null;
    }

    /**
     * The cached copy of message: the same object, the same server sequence number, or, for a
     * message not yet numbered, the same local id.
     */
    private static Messages findMessage(List<Messages> list, Messages message) {
        for (Messages cached : list) {
            if (cached == message) {
                return cached;
            }
            if (message.getSeqNo() != 0 && cached.getSeqNo() == message.getSeqNo()) {
                return cached;
            }
            if (message.getSeqNo() == 0 && cached.getSeqNo() == 0 && message.msgId != 0 && cached.msgId == message.msgId) {
                return cached;
            }
        }
        return null;
    }

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    private void sendEvent(Intent intent) {
        IMUIHelper.sendEvent(intent, context);
    }
}
