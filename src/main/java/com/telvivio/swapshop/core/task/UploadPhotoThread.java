/*
 * Uploads a Bitmap. It writes the bitmap as a full-quality JPEG to a temporary cache file,
 * recompresses that file with PicUtil, deletes the temp file and uploads the result through
 * QiniuUploadFileManager. On success the Handler gets UPLOAD_IMAGE_OK with a BitmapUploadEntity,
 * and the compressed bytes are then saved in the tweet image folder. A failed upload sends
 * UPLOAD_IMAGE_FAIL, and a null compression result sends PIC_PREPARE_ERROR.
 */
package com.telvivio.swapshop.core.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.entity.BitmapUploadEntity;
import com.telvivio.swapshop.upload.QiniuUploadFileManager;
import com.telvivio.swapshop.upload.UploadFileCallback;
import com.telvivio.swapshop.util.FileUtil;
import com.telvivio.swapshop.util.PicUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class UploadPhotoThread implements Runnable {
    private Bitmap bitmap;
    private Context context;
    private Handler handler;
    private int uploadType;

    public UploadPhotoThread(Bitmap bitmap, Context context, Handler handler, int uploadType) {
        this.bitmap = bitmap;
        this.context = context;
        this.handler = handler;
        this.uploadType = uploadType;
    }

    @Override
    public void run() {
        // bitmap is cleared before the work starts, so a second run, or a null bitmap, sends no
        // message at all.
        if (bitmap != null) {
            final Bitmap current = bitmap;
            bitmap = null;
            PicUtil picture = new PicUtil();
            String path = FileUtil.getCachePath(context) + File.separator + System.currentTimeMillis();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            current.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            FileUtil.saveByteToFile(path, baos.toByteArray(), context);
            // PicUtil's path-based compressBitmap is used, which is why the bitmap is written to a
            // file first.
            final byte[] content = picture.compressBitmap(path);
            new File(path).delete();
            if (content == null) {
                Message message = handler.obtainMessage();
                message.what = HandlerConstant.PIC_PREPARE_ERROR;
                handler.sendMessage(message);
            } else {
                QiniuUploadFileManager.getInstance().uploadFile(content, new UploadFileCallback() {
                    @Override
                    public void onUploadOk(String url, String fileName) {
                        Message message = handler.obtainMessage();
                        message.what = HandlerConstant.UPLOAD_IMAGE_OK;
                        BitmapUploadEntity bitmapUploadEntity = new BitmapUploadEntity();
                        // Width and height come from the bitmap passed in, not from the compressed
                        // bytes.
                        bitmapUploadEntity.height = current.getHeight();
                        bitmapUploadEntity.width = current.getWidth();
                        // With uploadType 7, uploadUrl holds the returned file name instead of the
                        // URL.
                        if (uploadType == 7) {
                            bitmapUploadEntity.uploadUrl = fileName;
                        } else {
                            bitmapUploadEntity.uploadUrl = url;
                        }
                        // The local path uses the returned file name, and the file there is
                        // written only after the message has been sent.
                        bitmapUploadEntity.locationPath = FileUtil.getTweetImageFilePath(context) + fileName;
                        message.obj = bitmapUploadEntity;
                        handler.sendMessage(message);
                        FileUtil.saveByteToFile(bitmapUploadEntity.locationPath, content, context);
                    }

                    @Override
                    public void onUploadFail(int responseCode, String errorMsg) {
                        Message message = handler.obtainMessage();
                        message.what = HandlerConstant.UPLOAD_IMAGE_FAIL;
                        handler.sendMessage(message);
                    }
                });
            }
        }
    }

}
