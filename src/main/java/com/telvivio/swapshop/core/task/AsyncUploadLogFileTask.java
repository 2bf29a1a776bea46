/*
 * Runs entirely in doInBackground. It gets a zip name from FileUtil, compresses the file named by
 * Log.logFileName to that name in the cache directory, reads the zip back and passes the bytes to
 * TTHttpClient.uploadImage2 with the logged-in user id.
 */
package com.telvivio.swapshop.core.task;

import android.content.Context;
import android.os.AsyncTask;

import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.core.http.TTHttpClient;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.util.FileUtil;

import java.io.File;

/**
 * Zips the current log file into the cache directory and posts it over HTTPS. Nothing is reported
 * back to the caller.
 */
public class AsyncUploadLogFileTask extends AsyncTask<Void,Void,Void> {
    private Context mContext;
    public AsyncUploadLogFileTask(Context context){
        this.mContext = context;
    }
    @Override
    protected Void doInBackground(Void... voids) {
        String zipName = FileUtil.getLogFileName(mContext);
        String uploadFile = Log.logFileName;
        // The cache directory and zipName are joined with File.separator; the same zipName is also
        // passed as the upload's file name arguments.
        String zipPath = FileUtil.getCachePath(mContext)+ File.separator+zipName;
        FileUtil.compress(zipPath,uploadFile);
        byte[] fileContent = FileUtil.getFileContent(zipPath);
        new TTHttpClient().uploadImage2(mContext, "https://upload.example:8080", fileContent, zipName, 9, UserCache.getInstant().getLoginUserId(), zipName);
        return null;
    }
}
