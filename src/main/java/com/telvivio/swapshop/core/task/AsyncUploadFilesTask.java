/*
 * Uploads a list of local images one at a time through QiniuUploadFileManager and reports to a
 * Handler with HandlerConstant.UPLOAD_IMAGE_OK. Each element is resolved to a path, read whole and
 * passed to uploadFile, with the loop index captured so its URL lands in the matching slot of
 * netPaths. pendingCount starts at the list size and each success decrements it; when it reaches
 * zero the array goes out as a list. A failed upload sends the same code with a null obj.
 */
package com.telvivio.swapshop.core.task;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.entity.BitmapUploadEntity;
import com.telvivio.swapshop.upload.QiniuUploadFileManager;
import com.telvivio.swapshop.upload.UploadFileCallback;
import com.telvivio.swapshop.util.FileUtil;

import java.util.Arrays;
import java.util.List;

public class AsyncUploadFilesTask implements Runnable {
    /**
     * File names in the tweet image folder (String), or pictures with their full local path
     * (BitmapUploadEntity.locationPath). A BitmapUploadEntity list may hold the bare names
     * DealPicTask reports, so each element is taken for what it is.
     */
    private List<?> filePaths;
    private Context context;
    private Handler handler;
    private int pendingCount;
    private String[] netPaths;


    public AsyncUploadFilesTask(List<?> filePaths, Context context, Handler handler) {
        this.filePaths = filePaths;
        this.context = context;
        this.handler = handler;
        // Both are sized from the list, so an empty list starts no upload and never sends a
        // message.
        this.pendingCount = filePaths.size();
        this.netPaths = new String[filePaths.size()];
    }

    @Override
    public void run() {
        for (int i = 0; i < filePaths.size(); i++) {

            Object file = filePaths.get(i);
            // A String element is joined to the tweet image folder path by plain concatenation,
            // while an entity's locationPath is used as it stands.
            String filePath = file instanceof BitmapUploadEntity ? ((BitmapUploadEntity) file).locationPath
                    : FileUtil.getTweetImageFilePath(context) + file;
            byte[] content = FileUtil.getFileContent(filePath);
            final int index = i;
            QiniuUploadFileManager.getInstance().uploadFile(content, new UploadFileCallback() {
                @Override
                public void onUploadOk(String url, String fileName) {
                    pendingCount--;
                    // Writing by index keeps the URLs in the order of filePaths even when
                    // callbacks finish out of order.
                    netPaths[index] = url;
                    if (pendingCount == 0) {
                        Message message = handler.obtainMessage();
                        message.what = HandlerConstant.UPLOAD_IMAGE_OK;
                        message.obj = Arrays.asList(netPaths);
                        handler.sendMessage(message);
                    }
                }

                @Override
                public void onUploadFail(int responseCode, String errorMsg) {
                    Message message = handler.obtainMessage();
                    message.what = HandlerConstant.UPLOAD_IMAGE_OK;
                    message.obj = null;
                    handler.sendMessage(message);
                }
            });
        }
    }
}
