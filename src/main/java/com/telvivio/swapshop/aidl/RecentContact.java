/*
 * Carries one recent contact row across processes and Android components as a Parcelable. A row is
 * filled through the setters. writeToParcel flattens it in a fixed field order, and CREATOR
 * rebuilds it through the private constructor, which reads the fields back in that same order. The
 * two info objects travel with Java serialization inside the parcel, so a null one comes back as
 * null.
 */
package com.telvivio.swapshop.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvivio.swapshop.protobuf.NotifyClassMsgListInfo;
import com.telvivio.swapshop.protobuf.UserInfo;

/**
 * One row of the recent contact list (table recentcontact): the other party, the last message and
 * the unread count. The contact type tells what the info is: types 0 and 3 carry the other
 * user's UserInfo, type 5 a NotifyClassMsgListInfo, other types nothing.
 */
public class RecentContact implements Parcelable {
    private int contactId; // 联系人id
    private int recentContactType; // 联系人类型
    private int lastMessageTime; // 最后一条消息的时间
    private String lastMessageContent; // 最后一条消息的内容
    private int unreadCnt; // 未读消息数
    private UserInfo recentContactInfo; // 联系人信息
    private NotifyClassMsgListInfo notifyClassMsgListInfo; // 通知类消息信息

    /**
     * Leaves every int at 0 and every reference at null; callers fill the row through the setters.
     */
    public RecentContact() {

    }

    /**
     * Reachable only through CREATOR; each read must mirror the write at the same position in
     * writeToParcel, or every later field is read from the wrong bytes.
     */
    private RecentContact(Parcel in) {
        contactId = in.readInt();
        recentContactType = in.readInt();
        lastMessageTime = in.readInt();
        lastMessageContent = in.readString();
        unreadCnt = in.readInt();
        // Wire messages are Serializable, as in Messages.
        recentContactInfo = (UserInfo) in.readSerializable();
        // A null written by writeSerializable reads back as null, so the cast also holds when the
        // row carries no notify info.
        notifyClassMsgListInfo = (NotifyClassMsgListInfo) in.readSerializable();
    }

    public int getContactId() {
        return contactId;
    }

    public void setContactId(int contactId) {
        this.contactId = contactId;
    }

    public int getRecentContactType() {
        return recentContactType;
    }

    public void setRecentContactType(int recentContactType) {
        this.recentContactType = recentContactType;
    }

    public int getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(int lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public String getLastMessageContent() {
        return lastMessageContent;
    }

    public void setLastMessageContent(String lastMessageContent) {
        this.lastMessageContent = lastMessageContent;
    }

    public int getUnreadCnt() {
        return unreadCnt;
    }

    public void setUnreadCnt(int unreadCnt) {
        this.unreadCnt = unreadCnt;
    }

    public UserInfo getRecentContactInfo() {
        return recentContactInfo;
    }

    public void setRecentContactInfo(UserInfo recentContactInfo) {
        this.recentContactInfo = recentContactInfo;
    }

    public NotifyClassMsgListInfo getNotifyClassMsgListInfo() {
        return notifyClassMsgListInfo;
    }

    public void setNotifyClassMsgListInfo(NotifyClassMsgListInfo notifyClassMsgListInfo) {
        this.notifyClassMsgListInfo = notifyClassMsgListInfo;
    }

    /**
     * 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match RecentContact(Parcel).
        dest.writeInt(contactId);
        dest.writeInt(recentContactType);
        dest.writeInt(lastMessageTime);
        dest.writeString(lastMessageContent);
        dest.writeInt(unreadCnt);
        // Java serialization of the whole object graph; if anything reachable from it is not
        // Serializable, writeSerializable throws a RuntimeException and the row is not parceled.
        dest.writeSerializable(recentContactInfo);
        dest.writeSerializable(notifyClassMsgListInfo);
    }

    /**
     * Parcel looks up this public static field by name to rebuild rows, for example in
     * readParcelable or createTypedArrayList.
     */
    public static final Creator<RecentContact> CREATOR = new Creator<RecentContact>() {
        @Override
        public RecentContact createFromParcel(Parcel in) {
            return new RecentContact(in);
        }

        @Override
        public RecentContact[] newArray(int size) {
            // The array starts with null elements; Parcel fills them in.
            return new RecentContact[size];
        }
    };
}
