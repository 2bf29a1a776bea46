/*
 * Android service that sits between clients and the packet managers. Clients bind to get
 * ServiceBinder, whose calls go to the PacketManager singleton; the connection, heartbeat,
 * login-state and packet managers are given this service and the application context on create and
 * on every start. Incoming packets and relogin results travel the other way, through a proxy of
 * ActivityService kept in remoteService; while that proxy is null, each path binds ActivityService
 * and its ServiceConnection sends the waiting data on connect. A relogin broadcast makes
 * PacketManager log in again.
 */
package com.telvivio.swapshop.core.remote;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import com.telvivio.swapshop.aidl.IServiceCallback;
import com.telvivio.swapshop.aidl.ITTDataCallback;
import com.telvivio.swapshop.aidl.ITTRemoteService;
import com.telvivio.swapshop.core.local.ActivityService;
import com.telvivio.swapshop.core.remote.manager.ConnectManager;
import com.telvivio.swapshop.core.remote.manager.HeartBeatManager;
import com.telvivio.swapshop.core.remote.manager.LoginStateManager;
import com.telvivio.swapshop.core.remote.manager.PacketManager;

import java.util.ArrayList;
import java.util.List;

public class RemoteService extends Service {
	/**
	 * Message code the worker thread's handler reacts to; HANDLER_MSG_SEND_OK is not handled by
	 * it.
	 */
	final public int HANDLER_MSG_SEND = 1001;
	final public int HANDLER_MSG_SEND_OK = 1002;
	private LooperThread workerThread;
	private ServiceBinder binder = new ServiceBinder();
	private HeartBeatManager heartBeatManager = HeartBeatManager.getInstance();
	/**
	 * Proxy to ActivityService, set and cleared by all three ServiceConnections; null means not
	 * bound.
	 */
	private ITTRemoteService remoteService = null;
	private LoginStateManager loginStateManager = LoginStateManager
			.getInstant();
	private PacketManager packetManager = PacketManager.getInstant();
	private ConnectManager connectManager = ConnectManager
			.getInstant();

	private BroadcastReceiver reloginReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// The filter registers only the relogin action, so connectivity broadcasts never reach
			// this branch; a matching intent passes null to reloginByProto.
			if (!action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
				if (action
						.equals("com.telvivio.swapshop.imlib.relogin")) {
					PacketManager.getInstant().reloginByProto(null);
				}
			}
		}
	};
	/**
	 * Packets received while unbound, guarded by locking on the list itself and flushed by
	 * packetConnection.
	 */
	private final List<byte[]> pendingPackets = new ArrayList<byte[]>();
	/**
	 * Only one relogin result is held: a second call before the bind completes overwrites it.
	 */
	private int pendingReloginId;
	private int pendingReloginType;

	@Override
	public void onCreate() {
		super.onCreate();
		final Intent i = new Intent(this, ActivityService.class);
		bindService(i, activityConnection, Context.BIND_AUTO_CREATE);

		attachManagers();

		// register relogin broadcast
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.telvivio.swapshop.imlib.relogin");
		registerReceiver(reloginReceiver, filter);

		workerThread = new LooperThread();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		unregisterReceiver(reloginReceiver);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		attachManagers();
		// START_STICKY asks Android to recreate the service after it is killed; each start
		// re-attaches the managers.
		return START_STICKY;
	}

	private void attachManagers() {
		Context context = getApplicationContext();
		heartBeatManager.setContext(context);
		loginStateManager.setContext(context);
		packetManager.setContext(context);
		connectManager.setContext(context);
		heartBeatManager.setService(this);
		loginStateManager.setService(this);
		packetManager.setService(this);
		connectManager.setService(this);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	private ServiceConnection activityConnection = new ServiceConnection() {
		@Override
		public void onServiceDisconnected(ComponentName name) {
			remoteService = null;
		}

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			remoteService = ITTRemoteService.Stub
					.asInterface(service);
		}
	};

	private void resetManagers() {
		connectManager.reset();
		heartBeatManager.reset();
		packetManager.reset();
		loginStateManager.reset();
	}

	private ServiceConnection reloginConnection = new ServiceConnection() {
		@Override
		public void onServiceDisconnected(ComponentName name) {
			remoteService = null;
		}

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			remoteService = ITTRemoteService.Stub
					.asInterface(service);
			try {
				// Sends the result stored by sendReloginOk once the bind completes.
				remoteService.reloginOk(pendingReloginId, pendingReloginType);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	};

	public void sendReloginOk(int seq, int result) {
		// not bound yet: remember the result and bind first
		if (remoteService == null) {
			this.pendingReloginId = seq;
			this.pendingReloginType = result;
			final Intent i = new Intent(this, ActivityService.class);
			bindService(i, reloginConnection, Context.BIND_AUTO_CREATE);
		} else {
			try {
				remoteService.reloginOk(seq, result);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	private class LooperThread extends Thread {
		private Looper looper;
		private Handler handler;

		public LooperThread() {
			super();
			// Starts itself on construction; handler stays null until run has prepared the looper,
			// so nothing can be posted before that.
			this.start();
		}

		@Override
		@SuppressLint("HandlerLeak")
		public void run() {
			Looper.prepare();
			looper = Looper.myLooper();
			handler = new Handler(looper) {
				@Override
				public void handleMessage(Message msg) {
					if (msg.what == HANDLER_MSG_SEND) {
						Bundle bundle = msg.getData();
						// The packet travels in the message bundle as a byte array; a missing one
						// is skipped.
						byte[] p = bundle.getByteArray("");
                        if(remoteService==null){
                            final Intent i = new Intent(RemoteService.this, ActivityService.class);
                            bindService(i, packetConnection, Context.BIND_AUTO_CREATE);
                        }
						if (p != null) {
							try {
								remoteService.recievePacket(p);
							} catch (RemoteException e) {
								e.printStackTrace();
							}
						}
					}
				};
			};
			Looper.loop();
		}

		public void exit() {
			if (looper != null) {
				// Clearing looper makes a second exit a no-op.
				looper.quit();
				looper = null;
			}
		}

	}

	/**
	 * Delivers pendingPackets, in the order they arrived, once the bind completes.
	 */
	private ServiceConnection packetConnection = new ServiceConnection() {

		@Override
		public void onServiceDisconnected(ComponentName name) {
			remoteService = null;
		}

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			remoteService = ITTRemoteService.Stub
					.asInterface(service);
			try {
				synchronized (pendingPackets) {
					// Sends in list order; on a RemoteException the loop stops and the list is not
					// cleared.
					for (byte[] p : pendingPackets) {
						remoteService.recievePacket(p);
					}
					pendingPackets.clear();
				}
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	};

	public void recievePacket(byte[] p) {
		// While unbound, the packet is delivered by packetConnection after binding, not by the
		// call below. Every packet that arrives before then is kept.
		if (remoteService == null) {
			synchronized (pendingPackets) {
				// Each call while unbound adds its packet and issues another bind; the list is
				// flushed once the connection arrives.
				pendingPackets.add(p);
			}
			final Intent i = new Intent(this, ActivityService.class);
			bindService(i, packetConnection, Context.BIND_AUTO_CREATE);
		}
		try {
			// Runs right after the branch above, so this path delivers only when a proxy is
			// already set.
			if (p != null && remoteService != null) {
				remoteService.recievePacket(p);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	private class ServiceBinder extends ITTRemoteService.Stub {

		@Override
		public void sendPacket(byte[] packet, IServiceCallback callback,
				ITTDataCallback dataCallcak, int callbackType)
						throws RemoteException {
			// Reports success to the caller before PacketManager sees the packet, so the callback
			// does not reflect the send outcome.
			callback.onResultCallback(true, 0);
			PacketManager.getInstant().sendMsg(packet, dataCallcak, callbackType);
		}

		@Override
		public void recievePacket(byte[] packet) throws RemoteException {
		}

		@Override
		public void reLogin(IServiceCallback receiver) throws RemoteException {
		}

		@Override
		public void exit() throws RemoteException {
			// Clears the connection, heartbeat, packet and login-state managers in that order.
			resetManagers();
		}

		@Override
		public void setRecieveCallback(String className,
				ITTDataCallback dataCallcak) throws RemoteException {
			// Registers a receive callback under the given class name with PacketManager.
			PacketManager.getInstant().setRecieveCallBack(className,
					dataCallcak);
		}

		@Override
		public void reloginOk(int seq, int result) throws RemoteException {
		}

		@Override
		public void sendLoginPacket(byte[] packet, ITTDataCallback dataCallcak)
				throws RemoteException {
			PacketManager.getInstant().sendLoginPacket(packet, dataCallcak);

		}

		@Override
		public void sendRegister(byte[] packet, ITTDataCallback dataCallcak)
				throws RemoteException {
			PacketManager.getInstant().sendRegister(packet, dataCallcak);
		}

		/**
		 * Lets a caller holding this binder reach the service object directly.
		 */
		public RemoteService getService() {
			return RemoteService.this;
		}
	}
}
