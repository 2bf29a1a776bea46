/*
 * Keeps the connection alive by sending a heartbeat packet on a repeating alarm. setContext must
 * run first: it registers the receiver that sends a heartbeat each time the heartbeat action is
 * broadcast, and scheduleHeartbeat needs its context. scheduleHeartbeat sets up a repeating
 * RTC_WAKEUP alarm every 60 seconds that broadcasts that action. Each reply resets a failure
 * count; after five errors in a row the message socket is dropped and the alarm is cancelled.
 */
package com.telvivio.swapshop.imlib;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.RemoteException;

import com.telvivio.swapshop.aidl.ITTDataCallback;
import com.telvivio.swapshop.imlib.proto.HeartBeatPacket;
import com.telvivio.swapshop.util.Log;

/**
 *
 *心跳包发送
 */
public class TTHeartBeatManager extends TTManager {
	private static TTHeartBeatManager instance = null;
    private static final int HEARTBEAT_INTERVAL_MS = 60 * 1000;
    private static final int MAX_HEARTBEAT_TIMEOUTS = 5;
    private PendingIntent heartbeatIntent;
    /**
     * Counts errors in a row; any successful reply sets it back to 0.
     */
    private int timeoutCount = 0;

    public static TTHeartBeatManager getInstance() {
        if (instance == null) {
            instance = new TTHeartBeatManager();
        }
        return instance;
    }

    @Override
    public void setContext(Context mContext) {
        super.setContext(mContext);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.telvivio.swapshop.action.sending.heartbeat");
        // The receiver is registered with ctx each time setContext is called.
        ctx.registerReceiver(heartbeatReceiver, filter);
    }
    
    private BroadcastReceiver heartbeatReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.telvivio.swapshop.action.sending.heartbeat")) {
                sendHeartbeat();
            }
        }
    };

    private void sendHeartbeat() {
    	// The packet is built from the packet manager's current login id.
    	byte[] heartBeatData = new HeartBeatPacket(TTPacketManager.getInstant().getLoginId()).getByte();
    	TTPacketManager.getInstant().sendMsg(heartBeatData, new ITTDataCallback.Stub() {
			@Override
			public void DataCallBack(byte[] bytes) throws RemoteException {
				timeoutCount = 0;
			}

			@Override
			public void ErrorCallback(int iError) throws RemoteException {
				timeoutCount++;
                // For example, four errors followed by a reply bring the count back to 0, while
                // five errors with no reply between them start a disconnect.
                if (timeoutCount >= MAX_HEARTBEAT_TIMEOUTS) {
                    timeoutCount = 0;
                    Log.e("HeartBeat Timeout!");
                    // disconnectServer on the message socket already calls this manager's reset,
                    // which cancels the alarm, so the cancel on the next line runs a second time.
                    TTConnectManager.getInstant().disconnectServer(TTConnectManager.SOCKET_TYPE_MSG, true);
                    cancelHeartbeat();
                }
			}
		}, 1);
    }

    public void scheduleHeartbeat() {
        Log.d("heartbeat#scheduleHeartbeat");
        // The PendingIntent is made once and kept, so later schedule and cancel calls all use the
        // same one.
        if (heartbeatIntent == null) {
        	Intent intent = new Intent("com.telvivio.swapshop.action.sending.heartbeat");
            heartbeatIntent = PendingIntent.getBroadcast(ctx, 0, intent, 0);
            if (heartbeatIntent == null) {
                Log.e("heartbeat#pi is null");
                return;
            }
        }
        AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        // The first trigger is the current time, so a heartbeat goes out at once; setting the
        // alarm again with the same PendingIntent replaces the earlier one.
        am.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
                HEARTBEAT_INTERVAL_MS, heartbeatIntent);
    }

    private void cancelHeartbeat() {
        // heartbeatIntent is not cleared after a cancel, so the next scheduleHeartbeat reuses it.
        if (heartbeatIntent == null) {
            Log.e("heartbeat#pi is null");
        } else {
            Log.i("heartbeat cancle");
            AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
            am.cancel(heartbeatIntent);
        }
    }

    @Override
    public void reset() {
        cancelHeartbeat();
    }

}
