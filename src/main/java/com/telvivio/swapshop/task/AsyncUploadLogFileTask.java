/*
 * Compresses the current log file into the cache directory and uploads the compressed bytes as
 * upload type 9 on a background thread, with nothing returned or reported.
 */
package com.telvivio.swapshop.task;

import android.content.Context;
import android.os.AsyncTask;

import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.http.TTHttpClient;
import com.telvivio.swapshop.util.FileUtil;
import com.telvivio.swapshop.util.Log;

import java.io.File;

public class AsyncUploadLogFileTask extends AsyncTask<Void, Void, Void>
{

    private Context  mContext;

    public AsyncUploadLogFileTask(Context context)
    {
        super();
        this.mContext = context;
    }

    @Override
    protected Void doInBackground(Void... params)
    {
        String fileName = FileUtil.getLogFileName(mContext);
        String oldName = Log.logFileName;
        String newName = FileUtil.getCachePath(mContext) + File.separator + fileName;
        // The upload reads the file back from newName, so compression must finish writing there
        // before getFileContent runs.
        FileUtil.compress(newName, oldName);
        byte[] content = FileUtil.getFileContent(newName);
        TTHttpClient httpClient = new TTHttpClient();
        String url = "https://logs.example:8080";
        // The upload result is discarded, so a failed upload is neither retried nor reported to
        // the caller.
        httpClient.uploadImage2(mContext, url, content, fileName, 9, UserCache.getInstant().getLoginUserId(), fileName);
        return null;
    }
}
