/*
 * Tracks socket threads for the login, extra and message connections, keyed by type in a
 * concurrent map that holds at most one thread per type. connectServer closes and drops any
 * existing thread for the type, then starts a new one against fixed host and port constants.
 * sendToServer wraps raw bytes in a BinaryPacket and hands them to that type's thread.
 * disconnectServer closes one type. For the message type it also resets the packet login flag,
 * login state and heartbeat. reset closes every thread and empties the map.
 */
package com.telvivio.swapshop.core.remote.manager;

import android.annotation.SuppressLint;

import com.telvivio.swapshop.config.ProtocolConstant;
import com.telvivio.swapshop.core.BaseManager;
import com.telvivio.swapshop.core.network.SocketThread;
import com.telvivio.swapshop.core.proto.BinaryPacket;
import com.telvivio.swapshop.entity.PacketCallbackEntity;
import com.telvivio.swapshop.library.log.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConnectManager extends BaseManager {
    public static final int SOCKET_TYPE_MSG = 3;

    static final int SOCKET_TYPE_EXTRA = 8;
    private static final int SOCKET_TYPE_LOGIN = 1;

    private static ConnectManager instance;

    @SuppressLint("UseSparseArrays")
    private Map<Integer, SocketThread> sockets = new ConcurrentHashMap<Integer, SocketThread>();

    private ConnectManager() {

    }

    /**
     * Synchronized lazy singleton, so concurrent first calls still get a single instance.
     */
    public synchronized static ConnectManager getInstant() {
        if (instance == null) {
            instance = new ConnectManager();
        }
        return instance;
    }

    @Override
    public void reset() {
        Log.e("exit and close connect");
        if (!sockets.isEmpty()) {
            for (int type : sockets.keySet()) {
                Log.e("exit close connect:" + type);
                // The null check covers an entry removed by another thread between reading the key
                // set and calling get.
                if (sockets.get(type) != null)
                    sockets.get(type).close();
            }
        }
        sockets.clear();

    }

    public boolean isServerConnected(int type) {
        SocketThread socketThread = sockets.get(type);
        // Reports false when no thread is registered for the type, as well as when the registered
        // one is not connected.
        return (socketThread != null) ? socketThread.isConnected() : false;
    }

    public void connectServer(int type, PacketManager.OnServerConnectCallback callBack) {
        // An existing entry is closed only if connected but removed either way, so every call ends
        // up with a freshly started thread for a known type.
        if (sockets.containsKey(type)) {
            if (sockets.get(type).isConnected()) {
                sockets.get(type).close();
                Log.e("ConnectManager#connectServer#server ,server is connected type = #" + type);
            }
            sockets.remove(type);
        }
        Log.i("ConnectManager#connectServer#server type = #" + type);
        // A type other than 1, 8 or 3 matches no case, so after the removal above nothing is
        // stored and later sends for it return false.
        switch (type) {
            case SOCKET_TYPE_LOGIN:
                SocketThread loginSocket = new SocketThread(ProtocolConstant.LOGIN_IP1, ProtocolConstant.LOGIN_PORT, SOCKET_TYPE_LOGIN, callBack);
                loginSocket.start();
                sockets.put(SOCKET_TYPE_LOGIN, loginSocket);
                break;
            case SOCKET_TYPE_EXTRA:
                SocketThread extraSocket = new SocketThread(ProtocolConstant.LOGIN_IP1, ProtocolConstant.REGISTER_PORT, SOCKET_TYPE_EXTRA, callBack);
                extraSocket.start();
                sockets.put(SOCKET_TYPE_EXTRA, extraSocket);
                break;
            case SOCKET_TYPE_MSG:
                SocketThread msgSocket = new SocketThread(ProtocolConstant.LOGIN_IP1, ProtocolConstant.MSG_PORT, SOCKET_TYPE_MSG, callBack);
                msgSocket.start();
                sockets.put(SOCKET_TYPE_MSG, msgSocket);
                break;
        }
    }

    public void disconnectServer(int type, boolean cancelHeartBeart) {
        Log.e("SocketThread#disconnected#server type" + type);
        SocketThread socket = null;
        // The message type resets shared state even when no socket was registered. Resetting
        // HeartBeatManager cancels its repeating alarm.
        if (type == SOCKET_TYPE_MSG) {
            socket = sockets.remove(type);
            if (socket != null) {
                socket.close();
            }
            PacketManager.getInstant().setLogin(true);
            LoginStateManager.getInstant().setLogin_state(LoginStateManager.STATE_NONE);
            HeartBeatManager.getInstance().reset();
        } else {
            if (sockets.containsKey(type)) {
                socket = sockets.remove(type);
                if (socket != null) {
                    socket.close();
                }
            }
        }
    }

    public boolean sendToServer(byte[] packet, int type, PacketCallbackEntity packetCallbackEntity) {
        // Returns false when no thread exists for the type; otherwise returns whatever sendPacket
        // reports.
        if (sockets != null && sockets.get(type) != null) {
            return sockets.get(type).sendPacket(new BinaryPacket(packet), packetCallbackEntity);
        } else {
            return false;
        }
    }
}
