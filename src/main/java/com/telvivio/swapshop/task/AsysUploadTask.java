/*
 * Reads a file from the tweet image directory, uploads it for the logged-in user and sends the
 * returned address to a UI Handler as message 3666, retrying on failure. The file name used is the
 * first argument to execute, which replaces the constructor value, so callers must pass it there.
 * For type 11 the result is the upload URL and for other types the upload path. An empty result
 * starts a new instance with uploadTime lowered by one until it reaches zero, then the empty
 * string is sent.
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

public class AsysUploadTask extends AsyncTask<String, Integer, String>
{

    private Context  mContext;
    private String   file;
    private Handler  uiHandler;
    private int      uploadType;                  // 上传类型，如 9 日志文件、10 文本内容、11 图片
    /**
     * The only constructor always overwrites this default of 5.
     */
    private int      uploadTime = 5;

    public AsysUploadTask(String file, int uploadTime, Context context, Handler handler, int uploadtype)
    {
        super();
        this.file = file;
        this.uploadTime = uploadTime;
        this.mContext = context;
        this.uiHandler = handler;
        this.uploadType = uploadtype;
    }

    @Override
    protected String doInBackground(String... params)
    {
        // execute must be given at least one argument, or this index fails.
        file = params[0];
        // The name is appended with no separator added, so it lands directly under the directory
        // path string.
        String filePath = FileUtil.getTweetImageFilePath(mContext) + file;
        byte[] imageContent = FileUtil.getFileContent(filePath);
        TTHttpClient ttHttpClient = new TTHttpClient();

        TTHttpClient.UploadResult result = ttHttpClient.uploadImage3(mContext, FileUtil.getHttpsUploadUrl(), imageContent,
                                                       UserCache.getInstant().getLoginUserId() + "", uploadType, UserCache.getInstant().getLoginUserId(), UserCache.getInstant().getLoginUserId() + "");
        if (result != null)
        {
            // For example, type 11 yields result.uploadUrl, while type 9 or 10 yields
            // result.uploadPath.
            return (uploadType == 11) ? result.uploadUrl : result.uploadPath;
        } else
        {
            return "";
        }
    }

    @Override
    protected void onPostExecute(String string)
    {
        // retry while the upload failed and attempts remain
        if (TextUtils.isEmpty(string) && uploadTime > 0)
        {
            uploadTime--;
            // The file name is passed both to the constructor and to execute because
            // doInBackground takes it from params[0].
            new AsysUploadTask(file, uploadTime, mContext, uiHandler, uploadType).execute(file);
        } else
        {
            Message message = uiHandler.obtainMessage();
            message.what = 3666;
            message.obj = string;
            uiHandler.sendMessage(message);
        }

    }
}
