/*
 * Prepares picked or captured photos on a background thread. Each PhotoModel is compressed to
 * bytes by PicUtil and named by the upper-cased MD5 of those bytes. The bytes are saved under two
 * directories chosen by dealType, and at the end a Handler receives the list of names. execute
 * takes a List<PhotoModel>, a Context and a Handler, in that order. The first photo that yields no
 * bytes stops the run with PIC_PREPARE_ERROR and a null result; otherwise the Handler gets
 * PIC_PREPARE_OK and the full saved paths are returned.
 */
package com.telvivio.swapshop.core.task;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.ui.photoselector.model.PhotoModel;
import com.telvivio.swapshop.util.FileUtil;
import com.telvivio.swapshop.util.Md5Helper;
import com.telvivio.swapshop.util.PicUtil;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * 处理拍照或从相册选取的图片
 */
public class DealPicTask extends AsyncTask<Object, Integer, List<String>> {
    private int dealType;//处理类型，拍照-1或从相册选择-2
    private String savePath;//图片保存路径
    private String bigSavePath;//图片保存路径

    public DealPicTask(int dealType, Context context) {
        this.dealType = dealType;
        // dealType 1 saves into the pic folder and a separate big-image folder. Any other value, 2
        // included, points both paths at the tweet image folder, so the two savePic calls write
        // the same file.
        if (dealType == 1) {
            savePath = FileUtil.getPicFilePath(context);
            bigSavePath = FileUtil.getBigImageFilePath(context);
        } else {
            savePath = FileUtil.getTweetImageFilePath(context);
            bigSavePath = FileUtil.getTweetImageFilePath(context);
        }

    }


    @SuppressLint("DefaultLocale")
    @Override
    protected List<String> doInBackground(Object... params) {
        // These casts are unchecked, so a params array with the wrong types or order fails here
        // with ClassCastException.
        List<PhotoModel> photos = (List<PhotoModel>) params[0];
        Context context = (Context) params[1];
        Handler mHandler = (Handler) params[2];
        List<String> filePathList = new ArrayList<String>();

        List<String> fileNames = new ArrayList<>();
        for (PhotoModel photo : photos) {
            byte[] bytes = null;
            PicUtil picture = new PicUtil();
            if (dealType == 1) {//拍照
                bytes = picture.compressBitmap(photo.getOriginalPath());
                if (bytes != null) {
                    // Naming by content MD5 maps identical bytes to one file name. For example,
                    // two identical photos both save to the same name, overwriting each other, yet
                    // that name appears twice in fileNames.
                    String fileName = Md5Helper.encode(bytes);
                    String upperCaseFileName = fileName.toUpperCase();
                    String savedFileName = savePath + upperCaseFileName;
                    String bigImgPath = bigSavePath + upperCaseFileName;
                    Log.i("DealPic#savePath:" + savedFileName);
                    picture.savePic(savedFileName, bytes, context);
                    picture.savePic(bigImgPath, bytes, context);
                    Log.i("byte md5 = " + fileName + ",file md5 = " + Md5Helper.getFileMD5String(new File(savedFileName)));
                    filePathList.add(savedFileName);
                    fileNames.add(upperCaseFileName);
                } else {
                    Message messageModify = mHandler.obtainMessage();
                    messageModify.what = HandlerConstant.PIC_PREPARE_ERROR;
                    // At this point fileNames holds only the photos finished before the failing
                    // one.
                    messageModify.obj = fileNames;
                    mHandler.sendMessage(messageModify);
                    filePathList = null;
                    return filePathList;
                }
            } else if (dealType == 2) {//相册
                try {
                    // Integer.MIN_VALUE is Glide's original-size marker, so the image loads at
                    // full size. get() blocks this background thread until the load completes.
                    int MAX_WIDTH = Integer.MIN_VALUE;
                    int MAX_HEIGHT = Integer.MIN_VALUE;
                    Bitmap bitmap = Glide.with(context)
                            .asBitmap()
                            .load(Uri.parse(photo.getUri()))
                            .into(MAX_WIDTH, MAX_HEIGHT)
                            .get();
                    bytes = picture.compressBitmap(bitmap);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
                if (bytes != null) {
                    String fileName = Md5Helper.encode(bytes).toUpperCase();
                    String savedFileName = savePath + fileName;
                    String bigImgPath = bigSavePath + fileName;
                    Log.i("DealPic#savePath:" + savedFileName);
                    picture.savePic(savedFileName, bytes, context);
                    picture.savePic(bigImgPath, bytes, context);

                    Log.i("byte md5 = " + fileName + ",file md5 = " + Md5Helper.getFileMD5String(new File(savedFileName)));
                    filePathList.add(savedFileName);
                    fileNames.add(fileName);
                } else {
                    Message messageModify = mHandler.obtainMessage();
                    messageModify.what = HandlerConstant.PIC_PREPARE_ERROR;
                    messageModify.obj = fileNames;
                    mHandler.sendMessage(messageModify);
                    filePathList = null;
                    return filePathList;
                }
            }
        }
        // This is reached after every photo succeeds. It is also reached when dealType is neither
        // 1 nor 2; then every photo is skipped and both lists stay empty.
        Message messageModify = mHandler.obtainMessage();
        messageModify.what = HandlerConstant.PIC_PREPARE_OK;
        messageModify.obj = fileNames;
        mHandler.sendMessage(messageModify);
        return filePathList;
    }
}
