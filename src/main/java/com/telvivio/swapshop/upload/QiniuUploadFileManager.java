package com.telvivio.swapshop.upload;

import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.SWClientGetFileUploadTokenAns;
import com.telvivio.swapshop.util.CommonUtil;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.utils.Etag;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uploads bytes, first asking the app server for a token keyed by the data's etag so content
 * already stored is not sent again.
 */
public class QiniuUploadFileManager {

    private static QiniuUploadFileManager instance;
    private UploadManager uploadManager;


    private QiniuUploadFileManager() {
        uploadManager = new UploadManager();
    }

    public static QiniuUploadFileManager getInstance(){
        if(instance == null){
            instance = new QiniuUploadFileManager();
        }
        return instance;
    }


    public void uploadFile(final byte[] data, final UploadFileCallback callback){
        // Null data fails at once with code -1; callback must be non-null.
        if(data == null){
            callback.onUploadFail(-1, "没有获取到数据");
            return;
        }
       final String etag =  Etag.data(data);

        // The etag is the content hash the server uses to spot an existing file.
        SwapShopManager.getInstant().getFileUploadToken(1, etag, new SwapShopManager.SendPacketCallback() {
            @Override
            public void sendPackCallback(int result, String reason, Object obj) {
                if(result!= ErrorCode.S_OK){
                    callback.onUploadFail(result, reason);
                    return;
                }
                SWClientGetFileUploadTokenAns ans = (SWClientGetFileUploadTokenAns) obj;
                // 文件已存在时直接返回已有地址
                if(CommonUtil.equal(ans.file_have_exist, 1)){
                    // The file is not uploaded; the stored URL and path are returned.
                    callback.onUploadOk(ans.file_exist_url, ans.file_exist_path);
                }else {
                    // A null key leaves naming to the server side.
                    uploadManager.put(data, null, ans.file_upload_token, new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            if (info.isOK()) {
                                Log.i("qiniu", "Upload Success");
                                try {
                                    // The body must carry error_code, url and path. A body that
                                    // cannot be parsed fires neither callback.
                                    int error_code  = response.getInt("error_code");
                                    if(error_code == 0){
                                        callback.onUploadOk(response.getString("url"),response.getString("path"));
                                    }else {
                                        callback.onUploadFail(error_code, response.toString());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Log.i("qiniu", "Upload Fail");
                                // Transport failures report the HTTP status code as the result.
                                callback.onUploadFail(info.statusCode, info.response.toString());
                            }
                            Log.i("qiniu", key + ",\r\n " + info + ",\r\n " + response);
                        }
                    }, null);
                }
            }
        });
    }
}
