/*
 * Uploads a string's bytes through the shared QiniuUploadFileManager and reports the outcome to a
 * Handler. On success it posts HandlerConstant.HANDLER_UPLOAD_COMPLETE with the returned URL, and
 * on failure the same code with an empty string, so the receiver sees one message code either way
 * and tells the cases apart by obj.
 */
package com.telvivio.swapshop.core.task;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.upload.QiniuUploadFileManager;
import com.telvivio.swapshop.upload.UploadFileCallback;

public class AsyncUploadContentTask implements Runnable {

    private String content;
    private Context context;
    private Handler handler;
    private int uploadType;

    public AsyncUploadContentTask(Context context, String content, Handler handler, int uploadType) {
        this.context = context;
        this.content = content;
        this.handler = handler;
        this.uploadType = uploadType;
    }

    @Override
    public void run() {
        // getBytes() uses the platform default charset; a null content throws here before any
        // message is sent.
        QiniuUploadFileManager.getInstance().uploadFile(content.getBytes(), new UploadFileCallback() {
            @Override
            public void onUploadOk(String url, String fileName) {
                Message message = handler.obtainMessage();
                message.what = HandlerConstant.HANDLER_UPLOAD_COMPLETE;
                message.obj = url;
                handler.sendMessage(message);
            }

            @Override
            public void onUploadFail(int responseCode, String errorMsg) {
                Message message = handler.obtainMessage();
                message.what = HandlerConstant.HANDLER_UPLOAD_COMPLETE;
                message.obj = "";
                handler.sendMessage(message);
            }
        });
    }
}
