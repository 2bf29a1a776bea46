/*
 * Keeps at most one TTSocketThread per socket type in a concurrent map. connectServer closes and
 * drops any thread already held for a type, then starts a new one on a fixed address and port.
 * sendToServer hands bytes to the thread of the given type, and disconnectServer and reset close
 * threads and remove them. Dropping the message socket also updates the login flags in the packet
 * and state managers and resets the heartbeat manager.
 */
package com.telvivio.swapshop.imlib;

import android.annotation.SuppressLint;

import com.telvivio.swapshop.config.ProtocolConstant;
import com.telvivio.swapshop.entity.PacketCallbackEntity;
import com.telvivio.swapshop.imlib.network.TTSocketThread;
import com.telvivio.swapshop.imlib.proto.BinaryPacket;
import com.telvivio.swapshop.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TTConnectManager extends TTManager {

	public static final int SOCKET_TYPE_MSG = 3;
	private static TTConnectManager instance = null;
	static final int SOCKET_TYPE_AUX = 8;// 辅助socket
	private static final int SOCKET_TYPE_LOGIN = 1;//登录socket

	public static synchronized TTConnectManager getInstant() {
		if (instance == null) {
			instance = new TTConnectManager();
		}
		return instance;
	}
	
	/**
	 * A ConcurrentHashMap lets socket threads and callers read and change entries at the same
	 * time.
	 */
	@SuppressLint("UseSparseArrays")
	private Map<Integer, TTSocketThread> sockets = new ConcurrentHashMap<Integer, TTSocketThread>();

	private TTConnectManager() {
	
	}

	@Override
	public void reset() {
		Log.e("exit and close connect");
		// Every held thread is closed before the map is emptied, so no socket stays open once its
		// entry is gone.
		if (!sockets.isEmpty()) {
			for (int integer : sockets.keySet()) {
				Log.e("exit close connect:"+integer);
				if (sockets.get(integer) != null) {
					sockets.get(integer).close();
				}
			}
		}
		sockets.clear();
	}
	
	public boolean isServerConnected(int type) {
		return (sockets.get(type) != null) ? sockets.get(type).isConnected() : false;
	}
	
	public void connectServer(int type, TTPacketManager.OnServerConnetCallback callback) {
		// The old entry is removed even when it is not connected, so each call ends up with a
		// newly started thread.
		if (sockets.containsKey(type)) {
			if (sockets.get(type).isConnected()) {
				sockets.get(type).close();
				Log.e("TTConnectManager#connectServer#server ,server is connected type = #" + type);
			}
			sockets.remove(type);
		}
		
		Log.i("TTConnectManager#connectServer#server type = #" + type);
		
		// A type other than 1, 3 or 8 matches no case, so after the removal above no socket of
		// that type is held.
		switch (type) {
		case SOCKET_TYPE_AUX:
			TTSocketThread tcbs = new TTSocketThread(ProtocolConstant.LOGIN_IP1, 8010, SOCKET_TYPE_AUX, callback);
			tcbs.start();
			sockets.put(SOCKET_TYPE_AUX, tcbs);
			break;
		case SOCKET_TYPE_MSG:
			TTSocketThread tctbs = new TTSocketThread(ProtocolConstant.LOGIN_IP1, 80, SOCKET_TYPE_MSG, callback);
			tctbs.start();
			sockets.put(SOCKET_TYPE_MSG, tctbs);
			break;
		case SOCKET_TYPE_LOGIN:
			TTSocketThread login = new TTSocketThread(ProtocolConstant.LOGIN_IP1, 8008, SOCKET_TYPE_LOGIN, callback);
			login.start();
			sockets.put(SOCKET_TYPE_LOGIN, login);
			break;
		}
	}

	public void disconnectServer(int type, boolean reLogin) {
		Log.e("TTSocketThread#disconnected#server type" + type);

		if (type == SOCKET_TYPE_MSG) {
			TTSocketThread socket = sockets.remove(type);
			if (socket != null) {
				socket.close();
			}
			// After the message socket closes, the login flag and login state are set, and the
			// heartbeat manager's reset cancels its alarm.
			TTPacketManager.getInstant().setLogin(true);
			TTStateManager.getInstant().setLogin_state(1001);
			TTHeartBeatManager.getInstance().reset();
		} else {
			if(sockets.containsKey(type)){
				TTSocketThread socket = sockets.remove(type);
				if (socket != null) {
					socket.close();
				}
			}
		}
	}

	public boolean sendToServer(byte[] sendData,int socketType, PacketCallbackEntity packetCallbackEntity){
		// Returns false when no thread is held for the type; otherwise returns what sendPacket
		// reports.
		return (sockets != null && sockets.get(socketType) != null)? sockets.get(socketType).sendPacket(new BinaryPacket(sendData), packetCallbackEntity) : false;
	}

}
