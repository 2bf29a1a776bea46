/*
 * Stand-in for lzyzsd JsBridge (com.github.lzyzsd.jsbridge.BridgeWebView), which the build cannot fetch.
 * A WebView whose registered handlers the page calls, with the answers handed back:
 * - when a page finishes loading, a script defines window.WebViewJavascriptBridge (callHandler, send,
 *   registerHandler, init) and fires the "WebViewJavascriptBridgeReady" event, as the library does;
 * - the page's callHandler(name, data, cb) reaches the @JavascriptInterface object "WebViewJavascriptBridgeAndroid"
 *   (send), runs the Java BridgeHandler registered under name (or the default handler) on the main
 *   thread, and the handler's CallBackFunction answer goes back by evaluateJavascript to cb;
 * - Java's callHandler(name, data, fn) runs the page's handler, whose answer reaches fn (respond).
 *   Calls made before the page is ready wait for it.
 * The bridge installs its own WebViewClient; a WebViewClient set later replaces it (as in the library,
 * where it must extend BridgeWebViewClient).
 */
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {

    /** Name under which the page finds the Java side. */
    public static final String JS_INTERFACE_NAME = "WebViewJavascriptBridgeAndroid";

    private static final String BRIDGE_SCRIPT = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var nativeBridge=window." + JS_INTERFACE_NAME + ";"
            + "var handlers={},callbacks={},uid=1,defaultHandler=null;"
            + "function str(d){return d==null?'':(typeof d==='string'?d:JSON.stringify(d));}"
            + "function callHandler(name,data,cb){var id='';"
            + "if(typeof data==='function'){cb=data;data=null;}"
            + "if(cb){id='cb_'+(uid++)+'_'+new Date().getTime();callbacks[id]=cb;}"
            + "nativeBridge.send(name||'',str(data),id);}"
            + "function send(data,cb){callHandler('',data,cb);}"
            + "function registerHandler(name,fn){handlers[name]=fn;}"
            + "function init(fn){defaultHandler=fn;}"
            + "function _handleResponse(id,data){var cb=callbacks[id];if(cb){delete callbacks[id];cb(data);}}"
            + "function _handleMessageFromNative(name,data,id){"
            + "var h=(name&&handlers[name])||defaultHandler;"
            + "var respond=function(r){if(id){nativeBridge.respond(id,str(r));}};"
            + "if(h){h(data,respond);}else{respond('');}}"
            + "window.WebViewJavascriptBridge={init:init,send:send,registerHandler:registerHandler,"
            + "callHandler:callHandler,_handleResponse:_handleResponse,"
            + "_handleMessageFromNative:_handleMessageFromNative};"
            + "var ev=document.createEvent('Events');ev.initEvent('WebViewJavascriptBridgeReady');"
            + "ev.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(ev);"
            + "})();";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final List<String> startupMessages = new ArrayList<>();
    private BridgeHandler defaultHandler = new DefaultHandler();
    private long uniqueId = 0;
    private boolean bridgeReady = false;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeBridge(), JS_INTERFACE_NAME);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                bridgeReady = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                onBridgePageFinished();
            }
        });
    }

    /** Installs the page side of the bridge and delivers the calls that waited for it. */
    protected void onBridgePageFinished() {
        evaluate(BRIDGE_SCRIPT);
        bridgeReady = true;
        List<String> pending = new ArrayList<>(startupMessages);
        startupMessages.clear();
        for (String script : pending) {
            evaluate(script);
        }
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    /** Calls the page's handler handlerName with data; its answer reaches callBack. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        String callbackId = "";
        if (callBack != null) {
            callbackId = "JAVA_CB_" + (++uniqueId) + "_" + System.currentTimeMillis();
            responseCallbacks.put(callbackId, callBack);
        }
        String script = "WebViewJavascriptBridge._handleMessageFromNative(" + JSONObject.quote(handlerName)
                + "," + JSONObject.quote(data == null ? "" : data) + "," + JSONObject.quote(callbackId) + ");";
        if (bridgeReady) {
            evaluate(script);
        } else {
            startupMessages.add(script);
        }
    }

    private void evaluate(final String script) {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    evaluateJavascript(script, null);
                } else {
                    loadUrl("javascript:" + script);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run.run();
        } else {
            mainHandler.post(run);
        }
    }

    /** The object the page calls; its methods arrive on a WebView thread and are run on the main one. */
    public class NativeBridge {

        /** The page calls the Java handler handlerName; callbackId (may be empty) takes the answer. */
        @JavascriptInterface
        public void send(final String handlerName, final String data, final String callbackId) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    BridgeHandler handler = handlerName == null || handlerName.isEmpty()
                            ? defaultHandler : messageHandlers.get(handlerName);
                    if (handler == null) {
                        handler = defaultHandler;
                    }
                    CallBackFunction answer = new CallBackFunction() {
                        @Override
                        public void onCallBack(String response) {
                            if (callbackId != null && !callbackId.isEmpty()) {
                                evaluate("WebViewJavascriptBridge._handleResponse(" + JSONObject.quote(callbackId)
                                        + "," + JSONObject.quote(response == null ? "" : response) + ");");
                            }
                        }
                    };
                    if (handler != null) {
                        handler.handler(data, answer);
                    } else {
                        answer.onCallBack("");
                    }
                }
            });
        }

        /** The page answers a call Java made with callHandler. */
        @JavascriptInterface
        public void respond(final String callbackId, final String data) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    CallBackFunction callBack = responseCallbacks.remove(callbackId);
                    if (callBack != null) {
                        callBack.onCallBack(data);
                    }
                }
            });
        }
    }
}
