/*
 * Stand-in for lzyzsd JsBridge (com.github.lzyzsd.jsbridge.CallBackFunction): takes the answer to a
 * call, in either direction (Java handler -> page, page handler -> Java).
 */
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
