/*
 * Models one chat message and carries it between Android components as a Parcelable. displayType
 * is derived rather than set directly: setMessageType and setMsgContent both recompute it from the
 * message type and the content's msg_content_type, so it stays consistent whichever setter runs
 * last. isFile and isImage classify the message from displayType. writeToParcel and readFromParcel
 * must list fields in the same order, and the content and sender objects travel as Java-serialized
 * values.
 */
package com.telvivio.swapshop.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvivio.swapshop.protobuf.MsgContent;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.util.CommonUtil;

public class Messages implements Parcelable {
    private int fromId; // 发送者用户id
    private int toId; // 接受者用户id
    private int sessionId; // 会话id
    private int seqNo; // 消息编号

    /**
     * Derived by updateDisplayType; user messages use the content type as is, and server messages
     * use it plus 10.
     */
    private int displayType; // 消息显示类型
    private int messageType; // 消息类型，用户或服务器
    private int status; // 状态

    private int createTime; // 消息的创建时间
    public int msgId;//消息id；
    public int preSeqNo;//保存的服务器消息id
    public boolean isresend = false;//是否重新发送
    public int playTime = 0; //语音播放时间
    public Boolean isSend = false; //点击播放
    public int randnum = 0; //随机数
    private int isGroup=0;
    private MsgContent msgContent;
    private UserInfo fromUserInfo; // 发送放用户信息

    public Messages() {

    }

    /**
     * Used only by CREATOR; it reads fields in the order writeToParcel wrote them.
     */
    private Messages(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Copies the scalar fields but assigns msgContent and fromUserInfo by reference, so both
     * messages share those objects; displayType is copied, not recomputed.
     */
    public Messages(Messages message) {
        this.fromId = message.getFromId();
        this.toId = message.getToId();
        this.sessionId = message.getSessionId();
        this.seqNo = message.getSeqNo();
        this.displayType = message.getDisplayType();
        this.messageType = message.getMessageType();
        this.status = message.getStatus();
        this.createTime = message.getCreateTime();
        this.msgId = message.msgId;
        this.playTime = message.playTime;
        this.isSend = message.isSend;
        this.isGroup = message.getIsGroup();
        this.preSeqNo = message.preSeqNo;
        this.msgContent = message.getMsgContent();
        this.fromUserInfo = message.getFromUserInfo();
    }

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public int getFromId() {
        return fromId;
    }

    public void setFromId(int fromId) {
        this.fromId = fromId;
    }

    public int getToId() {
        return toId;
    }

    public void setToId(int toId) {
        this.toId = toId;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public int getDisplayType() {
        return displayType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getPlayTime() {
        return playTime;
    }

    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }

    public int getIsGroup() {
        return isGroup;
    }
    public void setIsGroup(int isGroup) {
        this.isGroup = isGroup;
    }

    public MsgContent getMsgContent() {
        return msgContent;
    }

    /**
     * Recomputing here keeps displayType in step with the content; while messageType is still
     * MESSAGE_TYPE_ERROR, the old displayType is kept.
     */
    public void setMsgContent(MsgContent msgContent) {
        this.msgContent = msgContent;
        updateDisplayType();
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
        updateDisplayType();
    }

    /**
     * Leaves displayType untouched while messageType is MESSAGE_TYPE_ERROR or msgContent is null,
     * so it only takes effect once both are set. When CommonUtil.equal finds the content type
     * equal to DISPLAYTYPE_ERROR, the result is DISPLAYTYPE_ERROR for either sender. Any other
     * content type gets 10 added for server messages. For example, a server message with content
     * type 2 gives 10 + 2 = 12, DISPLAYTYPE_SERVER_PIC, and a user message with content type 3
     * gives DISPLAYTYPE_VOICE.
     */
    private void updateDisplayType() {
        if (messageType != MESSAGE_TYPE_ERROR && msgContent != null) {
            if (CommonUtil.equal(msgContent.msg_content_type, DISPLAYTYPE_ERROR)) {
                displayType = DISPLAYTYPE_ERROR;
                return;
            }
            displayType = (messageType == MESSAGE_TYPE_SERVER ? 10 : 0)
                    + msgContent.msg_content_type;

        }
    }

    /**
     * Any value other than ERROR lets updateDisplayType run; only SERVER adds the offset of 10.
     */
    public static final int MESSAGE_TYPE_ERROR = 0;
    public static final int MESSAGE_TYPE_USER = 1;
    public static final int MESSAGE_TYPE_SERVER = 2;

    public static final int DISPLAYTYPE_ERROR = 0;
    public static final int DISPLAYTYPE_TEXT = 1;
    public static final int DISPLAYTYPE_PIC = 2;
    public static final int DISPLAYTYPE_VOICE = 3;
    public static final int DISPLAYTYPE_BLOCK = 4;
    public static final int DISPLAYTYPE_REPLACE = 5;
    public static final int DISPLAYTYPE_CUSTOM_SERVICE = 6;

    /**
     * Server display types are the user ones shifted by 10, matching the offset updateDisplayType
     * adds; for example, DISPLAYTYPE_SERVER_TEXT is 11.
     */
    public static final int DISPLAYTYPE_SERVER_TEXT = DISPLAYTYPE_TEXT + 10;
    public static final int DISPLAYTYPE_SERVER_PIC = DISPLAYTYPE_PIC + 10;
    public static final int DISPLAYTYPE_SERVER_VOICE = DISPLAYTYPE_VOICE + 10;
    public static final int DISPLAYTYPE_SERVER_BLOCK = DISPLAYTYPE_BLOCK + 10;
    public static final int DISPLAYTYPE_SERVER_REPLACE = DISPLAYTYPE_REPLACE + 10;
    public static final int DISPLAYTYPE_SERVER_CUSTOM_SERVICE = DISPLAYTYPE_CUSTOM_SERVICE + 10;


    /**
     * Codes 0 to 8 cover delivery, deletion and transfer failures, while 100 to 103 track local
     * read and transfer progress.
     */
    public static final int STATUS_ERROR = 0;
    public static final int STATUS_SERVER_RECIEVE_COMPLETE = 1; // 接收完成状态
    public static final int STATUS_SERVER_SEND_COMPLETE = 2; // 发送完成状态
    public static final int STATUS_RECIVER_READ_COMPLETE = 3; // 接收方已读状态
    public static final int STATUS_DELETE = 4; // 删除状态
    public static final int STATUS_UPLOAD_FALSE = 5; // 上传失败状态
    public static final int STATUS_UPLOAD_CANCLE = 6; // 上传取消状态
    public static final int STATUS_DOWNLOAD_FALSE = 7; // 下载失败状态
    public static final int STATUS_DOWNLOAD_CANCLE = 8; // 下载取消状态
    public static final int STATUS_UNREAD = 100; //未读
    public static final int STATUS_READ = 101; //已读
    public static final int STATUS_UPLOADING = 102; //正在上传
    public static final int STATUS_DOWNLOADING = 103; //正在下载


    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Messages> CREATOR = new Creator<Messages>() {
        @Override
        public Messages createFromParcel(Parcel in) {
            return new Messages(in);
        }

        @Override
        public Messages[] newArray(int size) {
            return new Messages[size];
        }
    };

    /**
     * The field order here is the parcel format, and readFromParcel must read in exactly this
     * sequence; a new field has to go at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(fromId);
        dest.writeInt(toId);
        dest.writeInt(sessionId);
        dest.writeInt(seqNo);
        dest.writeInt(displayType);
        dest.writeInt(messageType);
        dest.writeInt(status);
        dest.writeInt(createTime);
        dest.writeInt(msgId);
        dest.writeInt(preSeqNo);
        // Packs isresend and isSend into one two-element array, which readFromParcel reads back
        // into an array of the same size.
        dest.writeBooleanArray(new boolean[] {isresend,isSend});
        dest.writeInt(playTime);
        dest.writeInt(isGroup);
        // writeSerializable needs MsgContent and UserInfo to be Serializable; readFromParcel casts
        // them back.
        dest.writeSerializable(msgContent);
        dest.writeSerializable(fromUserInfo);
    }


    private void readFromParcel(Parcel in) {
        fromId = in.readInt();
        toId = in.readInt();
        sessionId = in.readInt();
        seqNo = in.readInt();
        // Restored exactly as written, since the setters that recompute it are bypassed.
        displayType = in.readInt();
        messageType = in.readInt();
        status = in.readInt();
        createTime = in.readInt();
        msgId = in.readInt();
        preSeqNo = in.readInt();
        boolean[] flags = new boolean[2];
        in.readBooleanArray(flags);
        isresend = flags[0];
        isSend = flags[1];
        playTime = in.readInt();
        isGroup = in.readInt();
        msgContent = (MsgContent) in.readSerializable();
        fromUserInfo = (UserInfo) in.readSerializable();
    }

    /**
     * True for picture and voice messages from either sender, that is display types 2, 3, 12 and
     * 13.
     */
    public boolean isFile() {
        return displayType == DISPLAYTYPE_PIC || displayType == DISPLAYTYPE_VOICE || displayType == DISPLAYTYPE_SERVER_PIC || displayType == DISPLAYTYPE_SERVER_VOICE;
    }

    /**
     * Pictures only, 2 or 12; voice counts as a file but not as an image.
     */
    public boolean isImage() {
        return displayType == DISPLAYTYPE_SERVER_PIC || displayType == DISPLAYTYPE_PIC;
    }

    public UserInfo getFromUserInfo() {
        return fromUserInfo;
    }

    public void setFromUserInfo(UserInfo fromUserInfo) {
        this.fromUserInfo = fromUserInfo;
    }


}
