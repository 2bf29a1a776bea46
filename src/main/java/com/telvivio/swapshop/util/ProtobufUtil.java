/*
 * Converts chat messages between the MsgInfo protobuf and the Messages entity in both directions.
 * The inbound conversion also derives the session id by comparing the sender with the logged-in
 * user held by UserCache. The outbound conversion sends only user ids, so a round trip drops the
 * sender's other user fields and the session id.
 */
package com.telvivio.swapshop.util;

import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.entity.Messages;
import com.telvivio.swapshop.protobuf.MsgInfo;
import com.telvivio.swapshop.protobuf.UserInfo;

public class ProtobufUtil {
    public static Messages getMessagesFromProtoBuf(MsgInfo msgInfo)
    {
        Messages message = new Messages();
        message.setCreateTime(msgInfo.msg_time);
        message.setFromId(msgInfo.from_user_info.uid);
        message.setIsGroup(msgInfo.is_group_msg);
        message.setMessageType(msgInfo.msg_type);
        message.setMsgContent(msgInfo.msg_content);
        message.setSeqNo(msgInfo.msg_seq_no);
        message.setStatus(msgInfo.msg_status);
        message.setToId(msgInfo.to_user_info.uid);
        message.setFromUserInfo(msgInfo.from_user_info);
        // The session is keyed by the other party: the recipient's uid when the logged-in user
        // sent the message, otherwise the sender's uid. intValue unboxes the uid, so a null uid
        // throws NullPointerException.
        if (msgInfo.from_user_info.uid.intValue()==UserCache.getInstant().getLoginUserId()){
            message.setSessionId(msgInfo.to_user_info.uid);
        }else{
            message.setSessionId(msgInfo.from_user_info.uid);
        }
        return message;
    }

    public static MsgInfo getMsgInfoFromMessage(Messages messages){
        UserInfo fromUser = new UserInfo.Builder()
                .uid(messages.getFromId())
                .build();

        // group type 3 is sent as 0
        int isGroupMsg=0;
        if (messages.getIsGroup()!=3){
            isGroupMsg=messages.getIsGroup();
        }

        // Both user infos are built fresh and carry only the uid taken from the entity.
        return new MsgInfo.Builder()
                .from_user_info(fromUser)
                .is_group_msg(isGroupMsg)
                .msg_content(messages.getMsgContent())
                .msg_seq_no(messages.getSeqNo())
                .msg_status(messages.getStatus())
                .msg_time(messages.getCreateTime())
                .msg_type(messages.getMessageType())
                .to_user_info(new UserInfo.Builder()
                        .uid(messages.getToId())
                        .build())
                .build();
    }
}
