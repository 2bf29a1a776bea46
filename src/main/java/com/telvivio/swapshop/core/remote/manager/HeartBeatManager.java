/*
 * Sends a heartbeat on a repeating alarm and drops the message connection after repeated failures.
 * setContext registers a receiver for the heartbeat broadcast action. scheduleHeartbeat arms a
 * wake-up alarm that broadcasts that action. Each broadcast builds a HeartBeatPacket from the
 * login id and sends it through PacketManager. A reply clears the failure count, and five errors
 * in a row disconnect the message socket and cancel the alarm. setContext must run before
 * scheduleHeartbeat, which reads the context.
 */
package com.telvivio.swapshop.core.remote.manager;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.RemoteException;

import com.telvivio.swapshop.aidl.ITTDataCallback;
import com.telvivio.swapshop.core.BaseManager;
import com.telvivio.swapshop.core.proto.HeartBeatPacket;
import com.telvivio.swapshop.entity.PacketCallbackEntity;
import com.telvivio.swapshop.library.log.Log;

public class HeartBeatManager extends BaseManager {

	private static HeartBeatManager instance;
	private PendingIntent heartbeatIntent;
	private static final int MAX_TIMEOUT_COUNT = 5;
	/**
	 * Consecutive failed heartbeats; cleared on any reply and again when the limit is hit.
	 */
	private int timeoutCount = 0;
	/**
	 * Milliseconds, so one heartbeat per minute.
	 */
	private static final int HEARTBEAT_INTERVAL = 60000;

	private BroadcastReceiver heartbeatReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("com.telvivio.swapshop.action.sending.heartbeat")) {
				sendHeartbeat();
			}
		}
	};

	public static HeartBeatManager getInstance() {
		if (instance == null) {
			instance = new HeartBeatManager();
		}
		return instance;
	}

	@Override
	public void setContext(Context context) {
		super.setContext(context);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.telvivio.swapshop.action.sending.heartbeat");
		this.context.registerReceiver(heartbeatReceiver, intentFilter);
	}

	private void sendHeartbeat() {

		byte[] packet = new HeartBeatPacket(PacketManager.getInstant().getLoginId()).getByte();
		PacketManager.getInstant().sendMsg(packet, new ITTDataCallback.Stub() {
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				timeoutCount = 0;
			}

			@Override
			public void ErrorCallback(int error) throws RemoteException {
				// Example: errors on five heartbeats in a row take the count 1 to 5 and trigger
				// the disconnect; a reply after the fourth resets it to 0 and counting restarts.
				timeoutCount++;
				if (timeoutCount >= MAX_TIMEOUT_COUNT) {
					timeoutCount = 0;
					Log.e("HeartBeat Timeout!");
					ConnectManager.getInstant().disconnectServer(ConnectManager.SOCKET_TYPE_MSG, true);
					cancelHeartbeat();
				}
			}

		}, PacketCallbackEntity.CALLBACK_TYPE_ONCE);
	}

	public void scheduleHeartbeat() {
		Log.d("heartbeat#scheduleHeartbeat");
		// The PendingIntent is created once and kept so cancelHeartbeat can pass the same one that
		// armed the alarm.
		if (heartbeatIntent == null) {
			Intent alarmintent = new Intent("com.telvivio.swapshop.action.sending.heartbeat");
			heartbeatIntent = PendingIntent.getBroadcast(context, 0, alarmintent, 0);
			if (heartbeatIntent == null) {
				Log.e("heartbeat#pi is null");
				return;
			}
		}
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// The first broadcast is due immediately, then every HEARTBEAT_INTERVAL; scheduling again
		// with the same PendingIntent replaces the earlier alarm.
		alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), HEARTBEAT_INTERVAL,
				heartbeatIntent);

	}

	private void cancelHeartbeat() {
		// If scheduleHeartbeat never produced an intent there is no alarm to cancel.
		if (heartbeatIntent == null) {
			Log.e("heartbeat#pi is null");
		} else {
			Log.i("heartbeat cancle");
			AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			alarmManager.cancel(heartbeatIntent);
		}
	}

	@Override
	public void reset() {
		cancelHeartbeat();

	}

}
