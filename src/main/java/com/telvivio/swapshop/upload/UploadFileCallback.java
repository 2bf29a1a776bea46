/*
 * Callback that reports either a failed upload, with a result code and message, or a finished one,
 * with its URL and path.
 */
package com.telvivio.swapshop.upload;

public interface UploadFileCallback {

    void onUploadFail(int result, String msg);

    void onUploadOk(String url, String path);
}
