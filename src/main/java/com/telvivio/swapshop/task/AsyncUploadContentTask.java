/*
 * Uploads a text string to the HTTPS upload address on a background thread and reports the
 * returned URL to a UI Handler, retrying on failure. doInBackground sends the string's bytes as
 * upload type 10 for the logged-in user and turns a null result into an empty string.
 * onPostExecute runs on the main thread. If the result is empty and attempts remain, it starts a
 * new instance with the count lowered by one, because an AsyncTask can run only once. Otherwise it
 * sends message 6005 carrying the URL, or an empty string after the last failure.
 */
package com.telvivio.swapshop.task;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.http.TTHttpClient;
import com.telvivio.swapshop.util.FileUtil;

public class AsyncUploadContentTask extends AsyncTask<String, String, String>
{

    private Context  mContext;

    private String   uploadContent;

    private Handler  uiHandler;

    private int      uploadCnt;

    public AsyncUploadContentTask(Context context, String uploadContent, Handler uiHandler, int uploadCnt)
    {
        super();
        this.mContext = context;
        this.uploadContent = uploadContent;
        this.uiHandler = uiHandler;
        this.uploadCnt = uploadCnt;
    }

    @Override
    protected String doInBackground(String... params)
    {
        TTHttpClient ttHttpClient = new TTHttpClient();
        // getBytes() uses the platform default charset, so the uploaded bytes depend on it.
        byte[] content = uploadContent.getBytes();
        String uploadPath = FileUtil.getHttpsUploadUrl();
        TTHttpClient.UploadResult result = ttHttpClient.uploadImage3(mContext, uploadPath, content, "", 10, UserCache.getInstant().getLoginUserId(), "");
        if (result != null)
        {
            return result.uploadUrl;
        } else
        {
            return "";
        }
    }

    @Override
    protected void onPostExecute(String string)
    {
        // retry while the upload failed and attempts remain
        if (TextUtils.isEmpty(string) && uploadCnt > 0)
        {
            // The count is passed on to each new task, so the total number of attempts is
            // uploadCnt plus one; for example 2 gives attempts at counts 2, 1 and 0, and the third
            // failure is reported as "".
            uploadCnt--;
            AsyncUploadContentTask task = new AsyncUploadContentTask(mContext, uploadContent, uiHandler, uploadCnt);
            // The argument to execute is ignored, since doInBackground reads uploadContent
            // instead.
            task.execute(string);
        } else
        {
            Message message = uiHandler.obtainMessage();
            message.what = 6005;
            message.obj = string;
            uiHandler.sendMessage(message);
        }

    }

}
