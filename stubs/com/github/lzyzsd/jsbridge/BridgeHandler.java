/*
 * Stand-in for lzyzsd JsBridge (com.github.lzyzsd.jsbridge.BridgeHandler): a Java handler the page calls
 * by name through WebViewJavascriptBridge.callHandler(name, data, callback).
 */
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
