/*
 * Sends a chat message whose picture or voice file is uploaded first. run treats a file_name that
 * starts with "http" as already uploaded; otherwise it reads the file from the pic folder and
 * uploads it through QiniuUploadFileManager. A failed upload hands msgId to UnAckMsgManager's
 * timeout handling. dealUploadSuccess copies the local file to the returned name, rebuilds the
 * protobuf content with that name, updates MessageCache and sends the message through
 * MessageInfoManager.
 */
package com.telvivio.swapshop.core.task;

import android.content.Context;

import com.telvivio.swapshop.cache.MessageCache;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.core.local.manager.UnAckMsgManager;
import com.telvivio.swapshop.entity.Messages;
import com.telvivio.swapshop.protobuf.MsgContent;
import com.telvivio.swapshop.protobuf.MultiMediaMsg;
import com.telvivio.swapshop.upload.QiniuUploadFileManager;
import com.telvivio.swapshop.upload.UploadFileCallback;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.FileUtil;

import java.io.File;

/**
 * 图片上传线程
 */
public class UploadFileMessageThread implements Runnable {
    private Messages message;
    private Context context;

    public UploadFileMessageThread(Messages message, Context context) {
        this.message = message;
        this.context = context;
    }

    @Override
    public void run() {
        byte[] content = null;
        // Content types other than picture and voice leave content null and still reach
        // uploadFile.
        if (CommonUtil.equal(message.getMsgContent().msg_content_type, Messages.DISPLAYTYPE_PIC)) {
            // The URL is passed as both url and fileName, so in dealUploadSuccess the source and
            // target paths are the same and file_name stays the URL.
            if (message.getMsgContent().media_msg.file_name.startsWith("http")) {
                dealUploadSuccess(message.getMsgContent().media_msg.file_name, message.getMsgContent().media_msg.file_name); //文件已经上传
                return;
            }
            content = FileUtil.getFileContent(FileUtil.getPicFilePath(context) + message.getMsgContent().media_msg.file_name);
        } else if (CommonUtil.equal(message.getMsgContent().msg_content_type, Messages.DISPLAYTYPE_VOICE)) {
            if (message.getMsgContent().media_msg.file_name.startsWith("http")) {
                dealUploadSuccess(message.getMsgContent().media_msg.file_name, message.getMsgContent().media_msg.file_name); //文件已经上传
                return;
            }
            content = FileUtil.getFileContent(FileUtil.getPicFilePath(context) + message.getMsgContent().media_msg.file_name);
        }
        QiniuUploadFileManager.getInstance().uploadFile(content, new UploadFileCallback() {
            @Override
            public void onUploadOk(String url, String fileName) {
                dealUploadSuccess(url, fileName);
            }

            @Override
            public void onUploadFail(int responseCode, String errorMsg) {
                UnAckMsgManager.instance().handleTimeoutUnAckMsg(message.msgId);

            }
        });
    }

    public void dealUploadSuccess(String url, String fileName) {
        MsgContent msgContent = message.getMsgContent();
        if (CommonUtil.equal(msgContent.msg_content_type, Messages.DISPLAYTYPE_PIC) || CommonUtil.equal(message.getMsgContent().msg_content_type, Messages.DISPLAYTYPE_VOICE)) {
            MultiMediaMsg multiMediaMsg = msgContent.media_msg;

            // The copy keeps the local file findable under the new name. For example, a local
            // "abc" uploaded with the returned name "xyz" gets a copy at pic folder + "xyz".
            String fileLast = FileUtil.getPicFilePath(context) + multiMediaMsg.file_name;
            String filePresent = FileUtil.getPicFilePath(context) + fileName;
            FileUtil.fileChannelCopy(new File(fileLast), new File(filePresent));
            // The new media part is built first and then wrapped in a rebuilt content that
            // replaces the old one.
            multiMediaMsg = multiMediaMsg.newBuilder().file_name(fileName).build();
            msgContent = msgContent.newBuilder().media_msg(multiMediaMsg).build();
        }
        // For other content types the content is stored and sent unchanged.
        message.setMsgContent(msgContent);
        MessageCache.getInstant().upateMessageContent(message);
        MessageInfoManager.getInstant().sendMessage(message);
    }
}
