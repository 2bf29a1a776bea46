/*
 * Compresses an image at a local path with PicUtil and uploads the bytes through
 * QiniuUploadFileManager. It reports to a Handler with HandlerConstant.UPLOAD_IMAGE_OK, carrying
 * the URL on success and an empty string on failure.
 */
package com.telvivio.swapshop.core.task;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.upload.QiniuUploadFileManager;
import com.telvivio.swapshop.upload.UploadFileCallback;
import com.telvivio.swapshop.util.PicUtil;

public class UploadImageTask implements Runnable {

    private String imagePath;
    private Context context;
    private Handler handler;
    private int uploadType;

    public UploadImageTask(String imagePath, int uploadType, Context context, Handler handler) {
        this.imagePath = imagePath;
        this.uploadType = uploadType;
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void run() {
        PicUtil picture = new PicUtil();
        // The compressed bytes are never written locally; only the returned URL reaches the
        // Handler.
        byte[] content = picture.compressBitmap(imagePath);
        QiniuUploadFileManager.getInstance().uploadFile(content, new UploadFileCallback() {
            @Override
            public void onUploadOk(String url, String fileName) {
                Message message = handler.obtainMessage();
                // Success and failure share this message code, so receivers tell them apart by
                // obj.
                message.what = HandlerConstant.UPLOAD_IMAGE_OK;
                message.obj = url;
                handler.sendMessage(message);
            }

            @Override
            public void onUploadFail(int responseCode, String errorMsg) {
                Message message = handler.obtainMessage();
                message.what = HandlerConstant.UPLOAD_IMAGE_OK;
                message.obj = "";
                handler.sendMessage(message);
            }
        });
    }
}
