/*
 * Tracks a pending request callback under its packet key, with a deadline chosen from its callback
 * type. Callers bump the call, send and connect counters as the request progresses. When
 * timeOutImp is called after the deadline and the callback was never invoked, it reports an error
 * code chosen from those counters, then asks PacketManager to drop the entry.
 */
package com.telvivio.swapshop.entity;

import android.os.RemoteException;

import com.telvivio.swapshop.aidl.ITTDataCallback;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.remote.manager.PacketManager;
import com.telvivio.swapshop.library.log.Log;

public class PacketCallbackEntity {
    public  ITTDataCallback callback;
    private  long expireTime;
    private static final int defaultTimeout = 30 * 1000;
    private  int timeoutMillis;
    private  String key;
    private  int type;
    private int callTimes;
    private int sendTimes;//已发送次数
    private int connectTimes; // 连接次数

    /**
     * Starts false in the constructor and becomes true only for types that initTimeout gives a
     * timeout; CALLBACK_TYPE_STATIC keeps it false and never expires.
     */
    private boolean needsTimeout = true;

    public static final int CALLBACK_TYPE_ONCE = 1; // 只回调一次
    public static final int CALLBACK_TYPE_MANAY = 2; // 不撤销，可以多次回调
    public static final int CALLBACK_TYPE_STATIC = 3; // 不撤销，可以多次回调
    public static final int CALLBACK_TYPE_HALF = 4; // 一半回调，用于注册消息
    public static final int CALLBACK_TYPE_LOGIN = 5; // 截取其中一部分作用于登录

    public PacketCallbackEntity(String key, int type, ITTDataCallback callback) {
        this.type = type;
        this.callback = callback;
        this.key = key;
        this.callTimes =0;

        sendTimes = 0;
        connectTimes = 0;
        this.needsTimeout = false;
        initTimeout();
    }
    
    public void addCallTimes(){
    	callTimes++;
    }
    
    public void addSendTimes(){
    	sendTimes++;
    }
    
    public void addConnectTimes(){
    	connectTimes++;
    }

    private void initTimeout() {
        if (type == CALLBACK_TYPE_ONCE) {
            timeoutMillis = 60 * 1000;
            needsTimeout = true;
        }else if(type==CALLBACK_TYPE_MANAY){
            timeoutMillis = 60 * 5 * 1000;
            needsTimeout = true;
        }else if(type == CALLBACK_TYPE_HALF){
        	timeoutMillis = 60 * 1000;
        	needsTimeout = true;
        }
        else if (type == CALLBACK_TYPE_LOGIN) {
        	timeoutMillis = 8 * 1000;
        	needsTimeout = true;
		}
        // For STATIC, timeoutMillis stays 0 so expireTime is the current time, but needsTimeout
        // blocks expiry; a LOGIN entry created at time t expires at t + 8000 ms.
        expireTime = System.currentTimeMillis() + timeoutMillis;
    }

    public void timeOutImp() {
        if (expireTime <= System.currentTimeMillis() && needsTimeout) { // 过期要做什么
            // An error is reported only if the callback was never invoked; in either case the
            // entry is removed below.
            if (this.callTimes == 0) {
                try {
                	if (callback==null) {
                		// A null callback returns here, before removeTimeoutCallback runs.
                		return;
					}
                	// Checked in order: no connection attempt gives E_NOT_CONNECT, connected but
                	// nothing sent gives E_SEND_PACKET_ERROR, and anything else counts as a plain
                	// timeout.
                	if (connectTimes == 0) {
                		callback.ErrorCallback(ErrorCode.E_NOT_CONNECT);
					}else if(sendTimes==0){
                		callback.ErrorCallback(ErrorCode.E_SEND_PACKET_ERROR);
                	}else {//其他原因 例如后台没反应或者推送中断
                		callback.ErrorCallback(ErrorCode.E_TIME_OUT);
					}
                    Log.e("packet time out key :" + key +";timeout time"+timeoutMillis );
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            PacketManager.getInstant().removeTimeoutCallback(key);
        }
    }

    public int getType(){
        return this.type;
    }
}
