/*
 * Compresses the image at savePath and uploads it as type 11 for the logged-in user on a
 * background thread, then sends the returned URL to a UI Handler as message 3666. The path comes
 * from the field set in the constructor, not from execute's arguments. An empty result while
 * uploadCnt is above zero starts a new instance with the count lowered by one, because an
 * AsyncTask can run only once. When no attempts remain, the empty string is sent instead.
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
import com.telvivio.swapshop.util.PicUtil;

public class UploadImageTask extends AsyncTask<String, String, String>
{

    private Context  mContext;

    private String   savePath;

    private Handler  uiHandler;

    private int      uploadCnt;

    public UploadImageTask(String savePath, int uploadCnt, Context context, Handler uiHandler)
    {
        super();
        this.savePath = savePath;
        this.uploadCnt = uploadCnt;
        this.mContext = context;
        this.uiHandler = uiHandler;
    }

    @Override
    protected String doInBackground(String... params)
    {
        PicUtil picUtil = new PicUtil();
        byte[] tempPicContent = picUtil.compressBitmap(savePath);
        TTHttpClient ttHttpClient = new TTHttpClient();

        // The user id is sent three times, twice converted to a string.
        TTHttpClient.UploadResult result = ttHttpClient.uploadImage3(mContext, FileUtil.getHttpsUploadUrl(), tempPicContent,
                                                       UserCache.getInstant().getLoginUserId() + "", 11, UserCache.getInstant().getLoginUserId(),
                                                       UserCache.getInstant().getLoginUserId() + "");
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
            // For example, uploadCnt 0 allows a single attempt, and its failure is reported at
            // once as an empty string.
            uploadCnt--;
            UploadImageTask uploadImageTask = new UploadImageTask(savePath, uploadCnt, mContext, uiHandler);
            // The argument to execute is unused; the new task reads savePath from its constructor.
            uploadImageTask.execute(savePath);
        } else
        {
            Message message = uiHandler.obtainMessage();
            message.what = 3666;
            message.obj = string;
            uiHandler.sendMessage(message);
        }

    }
}
