package com.telvivio.swapshop.util;

import android.content.Intent;
import android.text.TextUtils;

import com.telvivio.swapshop.cache.MessageCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.UserDbManager;
import com.telvivio.swapshop.entity.Messages;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.MsgContent;

/**
 * Builds the chat messages the user sends and stores what the server answers about them.
 */
public class MessageHelper {

    /**
     * A text message from the login user to the contact, not yet sent: it has a random local id,
     * no sequence number and the sending status (102) until the server acknowledges it. Returns
     * null for empty content.
     */
    public static Messages obtainTextMessage(int contactId, String content, int contactType) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        Messages msg = new Messages();
        MsgContent msgContent = new MsgContent(Messages.DISPLAYTYPE_TEXT, content, null, null);
        msg.setFromId(UserCache.getInstant().getLoginUserId());
        msg.setFromUserInfo(UserCache.getInstant().getLoginUserInfo());
        // when sending message, use System.currentTime.
        msg.setCreateTime((int) (System.currentTimeMillis() / 1000));
        msg.setToId(contactId);
        msg.setSessionId(contactId);
        msg.setIsGroup(contactType);
        msg.setStatus(Messages.STATUS_UPLOADING);
        msg.msgId = CommonUtil.getRandnum();
        msg.setSeqNo(0);
        msg.setMsgContent(msgContent);
        msg.setMessageType(Messages.MESSAGE_TYPE_USER);
        // preSeqNo is derived from the finished message, so this must stay after the other fields
        // are set.
        msg.preSeqNo = CommonUtil.getPreSeqNo(msg);
        return msg;
    }

    /**
     * Handles the server's acknowledgement of a sent message (the msg.ack action). MessageInfoManager
     * has already given the cached message its sequence number and time; this writes them to the
     * database row, which is still keyed by the local id. A failed send is handled by
     * UnAckMsgManager, so only result 0 is stored.
     */
    public static void onReceiveMsgACK2(Intent intent) {
        if (intent == null || intent.getIntExtra("result_code", -1) != ErrorCode.S_OK) {
            return;
        }
        int msgId = intent.getIntExtra("message_id", 0);
        Messages message = MessageCache.getInstant().getMessageByMsgId(msgId);
        if (message == null) {
            Log.e("MessageHelper#acked message not cached, msgId:" + msgId);
            return;
        }
        UserDbManager.getInstant().updateMessageSeq(message, msgId);
    }
}
