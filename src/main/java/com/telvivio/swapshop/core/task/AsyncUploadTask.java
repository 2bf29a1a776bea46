/*
 * Uploads one image from the tweet image folder, given only its file name, through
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
import com.telvivio.swapshop.util.FileUtil;

public class AsyncUploadTask implements Runnable {
    private String fileName;
    /**
     * The default of 5 is always replaced, since the only constructor assigns uploadType.
     */
    private int uploadType = 5;
    private Context context;
    private Handler handler;
    private int flags;

    public AsyncUploadTask(String fileName, int uploadType, Context context, Handler handler, int flags) {
        this.fileName = fileName;
        this.uploadType = uploadType;
        this.context = context;
        this.handler = handler;
        this.flags = flags;
    }

    @Override
    public void run() {
        // The name is appended straight onto the folder path, so names that DealPicTask saves when
        // dealType is not 1 resolve here. The whole file is read into memory before the upload.
        String path = FileUtil.getTweetImageFilePath(context) + fileName;
        byte[] content = FileUtil.getFileContent(path);
        QiniuUploadFileManager.getInstance().uploadFile(content, new UploadFileCallback() {
            @Override
            public void onUploadOk(String url, String fileName) {
                Message message = handler.obtainMessage();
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
