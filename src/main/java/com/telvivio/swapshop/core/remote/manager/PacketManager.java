/*
 * Routes binary protocol packets between callers and the server's message socket, and matches each
 * reply to the callback that asked for it. Outgoing packets have their header parsed and are given
 * a key. They are registered in a shared callback map and queued, and a background loop started by
 * the constructor checks those callbacks for timeouts, alternates between two queues and asks
 * ConnectManager to send. Replies arrive through receivePacket, which rebuilds the key from the
 * reply header to find the callback. Login and relogin move LoginStateManager through its states,
 * and the send loop reads those states to decide whether to send, drop or hold login-only packets
 * or start a relogin.
 */
package com.telvivio.swapshop.core.remote.manager;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.util.Base64;

import com.telvivio.swapshop.aidl.IServiceCallback;
import com.telvivio.swapshop.aidl.ITTDataCallback;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.config.ProtocolConstant;
import com.telvivio.swapshop.core.BaseManager;
import com.telvivio.swapshop.core.packet.DataBuffer;
import com.telvivio.swapshop.core.packet.Header;
import com.telvivio.swapshop.core.proto.ProtoBufPacket;
import com.telvivio.swapshop.core.remote.RemoteService;
import com.telvivio.swapshop.entity.PacketCallbackEntity;
import com.telvivio.swapshop.entity.PacketEntity;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.utils.XXTEA;
import com.telvivio.swapshop.protobuf.SWLoginAns;
import com.telvivio.swapshop.protobuf.SWReLoginAns;
import com.telvivio.swapshop.protobuf.SWReLoginReq;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.SharePreferenceUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okio.ByteString;

/**
 * One shared instance, reached through getInstant; the queues, callback map and credential fields
 * are used by the send loop, executor tasks and binder callbacks alike.
 */
public class PacketManager extends BaseManager {
    private static final int RETRY_LIMIT = 2;
    private static PacketManager instance;
    private int lastSendIndex;
    /**
     * 登录成功后才发送的包队列
     */
    private List<PacketEntity> highPriorityQueue = new CopyOnWriteArrayList<PacketEntity>();
    /**
     * 无需登录即可发送的包队列
     */
    private List<PacketEntity> normalQueue = new CopyOnWriteArrayList<PacketEntity>();

    /**
     * Picks the queue the send loop serves next: it is incremented and taken modulo 2 before each
     * send, so starting from 0 the first pass serves normalQueue (1) and the next serves
     * highPriorityQueue (0).
     */
    private int queueTurn = 0;

    /**
     * 待回包的callback队列
     */
    private Map<String, PacketCallbackEntity> callbacks = new ConcurrentHashMap<String, PacketCallbackEntity>();

    /**
     * Session key from the saved login; loadLoginStateFromPrefs fills it and reloginByProto uses
     * it to encrypt the authenticator.
     */
    private byte[] sessionKey = null;

    /**
     * Ticket bytes from the saved login, sent as user_tgt in the relogin request.
     */
    private byte[] userTgt = null;

    private byte[] spareBytes = null;

    /**
     * Authenticator bytes from the saved login; they go to the server only in XXTEA-encrypted
     * form.
     */
    private byte[] authenticator = null;

    public boolean isLogin = false;

    /**
     * Key of the last login packet from sendLoginPacket; while a callback under this key is still
     * registered, the send loop does not start a reconnect of its own.
     */
    private String loginPacketKey = null;

    /**
     * User from the last successful login answer or from preferences; getLoginId and the relogin
     * packet read its uid.
     */
    private UserInfo loginUser = null;

    private ExecutorService executor;

    /**
     * Starts a pool of five threads and gives one to PacketSendTask, which never returns, so the
     * other four serve sendLoginPacket tasks.
     */
    private PacketManager() {
        executor = Executors.newFixedThreadPool(5);
        executor.execute(new PacketSendTask());
    }

    /**
     * Returns the uid of the current login user, or 0 when none is known.
     */
    public int getLoginId() {
        if (loginUser != null) {
            return loginUser.uid;
        }
        return 0;
    }

    /**
     * Lazily creates the single instance; being synchronized, two first calls cannot each build
     * one and start two send loops.
     */
    public static synchronized PacketManager getInstant() {
        if (instance == null)
            instance = new PacketManager();
        return instance;
    }

    /**
     * The reply callback is registered before the packet is queued, so it is in place by the time
     * the loop sends and a reply comes back. A second packet with the same service id, command and
     * reserved value replaces the earlier callback in the map. The packet is written later by
     * PacketSendTask, not here.
     */
    public synchronized void sendMsg(byte[] binary, ITTDataCallback callback, int callbackType) {
        Header header = parseHeader(binary);
        Log.i("PacketManager#sendMsg#type :" + callbackType + ";header:" + header.toString());
        String key = buildPacketKey(header);
        PacketCallbackEntity entity = new PacketCallbackEntity(key, callbackType, callback);
        callbacks.put(key, entity);
        PacketEntity packet = new PacketEntity(binary, entity, key, header);
        // Commands found in the isHighPriority list go to normalQueue and can be sent before
        // login.
        if (isHighPriority(header.getCommandId())) {
            highPriorityQueue.add(packet);
        } else {
            normalQueue.add(packet);
        }
    }

    /**
     * Counts an attempt on the callback entity and writes the bytes to the message socket; a
     * failed write disconnects that socket instead of retrying here.
     */
    private synchronized void sendPacketToServer(byte[] binary, ITTDataCallback callback, String key, boolean isTimeOut, PacketCallbackEntity callbackEntity) {
        callbackEntity.addConnectTimes();
        if (ConnectManager.getInstant().sendToServer(binary, ConnectManager.SOCKET_TYPE_MSG, callbackEntity)) {
            Log.i("PacketManager#sendMsgToServer#key = " + key);
        } else {
            ConnectManager.getInstant().disconnectServer(ConnectManager.SOCKET_TYPE_MSG, false);
            Log.i("PacketManager#sendMsgToServer#connect#is close#key = " + key);
        }
    }

    /**
     * 不在下列cid中的包需要登录成功后才能发送
     */
    private boolean isHighPriority(int cid) {
        // Returns false for each listed command, which may be sent before login, and true for
        // every other command. A command with no entry here therefore waits in highPriorityQueue
        // until login succeeds.
        boolean result = true;
        switch (cid) {
            case ProtocolConstant.CID_GET_GOODS_DETAIL_INFO_V2:
            case ProtocolConstant.CID_GET_GOODS_INFO:
            case ProtocolConstant.CID_LOGIN_BY_PROTOBUF:
            case ProtocolConstant.CID_GET_BANNER_LIST:
            case ProtocolConstant.CID_HEART_BEAT:
            case ProtocolConstant.CID_GET_GOODS_MORE_COMMENT:
            case ProtocolConstant.CID_CONFIG_UPDATE:
            case ProtocolConstant.CID_GET_ENVELPE_DETAILE:
            case ProtocolConstant.CID_USER_WIN_ENVELOPE_HISTORY:
            case ProtocolConstant.CID_ENVELOPE_RESULT_DETAIL:
            case ProtocolConstant.CID_SEARCH_GOODS:
            case ProtocolConstant.CID_SEARCH_KEYWORD:
            case ProtocolConstant.CID_GET_ESSAY_LIST:
            case ProtocolConstant.CID_GET_ESSAY_DETAIL:
            case ProtocolConstant.CID_GET_ESSAY_INFO_WITH_DYNAMIC:
            case ProtocolConstant.CID_GET_TOPIC_ESSAY_LIST:
            case ProtocolConstant.CID_GET_ESSAY_COMMENT_INFO:
            case ProtocolConstant.CID_GET_ALL_TOPIC_INFO:
            case ProtocolConstant.CID_GET_SECTION_TOPIC_INFO_RECOMMEND:
            case ProtocolConstant.CID_GET_ESSAY_REWARD_USER_INFO:
            case ProtocolConstant.CID_GET_GOODS_TYPE:
            case ProtocolConstant.CID_QUERY_SHARE_KEY:
            case ProtocolConstant.CID_GET_WISH_GOODS_LIST:
            case ProtocolConstant.CID_GET_WISH_ORDER_DETAIL:
            case ProtocolConstant.CID_USER_GET_MYNEWFUNCTION_STATUS:
            case ProtocolConstant.CID_GET_GOODS_COMMON_INFO_WITH_ME:
            case ProtocolConstant.CID_GET_SECTION_GOODS_LIST:
            case ProtocolConstant.CID_GET_ADS_INFO:
            case ProtocolConstant.CID_GET_SNATCH_GOODS_INFO:
            case ProtocolConstant.CID_GET_AUCTION_GOODS_INFO:
            case ProtocolConstant.CID_GET_GOODS_COMMON_INFO:
            case ProtocolConstant.CID_GET_ADS_PLATEFORM_CONFIG:
            case ProtocolConstant.CID_GET_USER_CURRENT_DRESS_INFO:
            case ProtocolConstant.CID_UPLOAD_ADS_CLICK:
            case ProtocolConstant.CID_GET_MORE_ATTACH_COMMENT:
            case ProtocolConstant.CID_GET_SECTION_RANT_SKU:
            case ProtocolConstant.CID_GET_RANT_SKU_DETAIL:
            case ProtocolConstant.CID_CHARITY_QUERY_REQUESTABLE_LIST:
            case ProtocolConstant.CID_CHARITY_BANNER:
            case ProtocolConstant.CID_CHARITY_REQUEST_NEED_GOODS:
            case ProtocolConstant.CID_CHARITY_QUERY_EXPLANATION:
            case ProtocolConstant.CID_CHARITY_QUERY_MARCKAT:
            case ProtocolConstant.CID_CHARITY_UPLOAD_QUESTION:
            case ProtocolConstant.CID_GET_KEY_VALUE_CONTENT:
            case ProtocolConstant.CID_GET_BARCODE_INFO:
            case ProtocolConstant.CID_GET_LOTTERY_INFO:
            case ProtocolConstant.CID_GET_OBTAIN_LOTTERY_RECORD:
            case ProtocolConstant.CID_GET_RANT_FILTER_INFO:
            case ProtocolConstant.CID_GET_SPRING_FESTIVAL_ACTIVITY_STATUS:
            case ProtocolConstant.CID_GET_START_UP_ADS_INFO:
            case ProtocolConstant.CID_UPLOAD_DEVICE_INFO:
            case ProtocolConstant.CID_GET_RANT_RECOMMEND_LIST:
            case ProtocolConstant.CID_GET_RANT_SECKILL_LIST:
            case ProtocolConstant.CID_GET_RANT_SPECIFICATION_INFO:
            case ProtocolConstant.CID_GET_RANT_GROUP_BUY_LIST:
            case ProtocolConstant.CID_GET_RANT_COMMENT_LIST:
            case ProtocolConstant.CID_GET_USER_SMS_AUTH_CODE:
            case ProtocolConstant.CID_GET_RANT_CATEGORY:
            case ProtocolConstant.CID_GET_RECOMMEND_ACTIVITY:
            case ProtocolConstant.CID_GET_RANT_APPOINT_ACTIVITY:
            case ProtocolConstant.CID_GET_RECOMMENT_GOODS_INFO:
            case ProtocolConstant.CID_GET_FLOAT_INFO:
            case ProtocolConstant.CID_SWAPSHOP_NOTICE:
            case ProtocolConstant.CID_GET_SWAPSHOP_ACTIVITY:
            case ProtocolConstant.CID_GET_SCROLL_INFO:
            case ProtocolConstant.CID_ACTIVITY_GOODS_LIST:
            case ProtocolConstant.CID_UPLOAD_USER_TOPIC_LIST:
            case ProtocolConstant.CID_GET_RANT_ACTIVITY_URL:
            case ProtocolConstant.CID_GET_FILE_UPLOAD_TOKEN:
            case ProtocolConstant.CID_GET_BANNER_V2:
            case ProtocolConstant.CID_GET_ACTIVITY_ENTRY:
            case ProtocolConstant.CID_GET_BLOCKCHAIN_GOODS_INFO:
            case ProtocolConstant.CID_GET_BLOCKCHAIN_GOODS_LIST:
            case ProtocolConstant.CID_GET_HOME_PAGE_ON_SALE_GOODS:
            case ProtocolConstant.CID_GET_HOME_PAGE_WAITE_QUOTE_GOODS:
            case ProtocolConstant.CID_GET_QT_TOKEN_EXCHANGE_RATE:
            case ProtocolConstant.CID_GET_FILTER_GOODS_INFO:
            case ProtocolConstant.CID_CHECK_FAVORITE_GOODS_STATE:
            case ProtocolConstant.CID_GET_GOODS_KEY_WORD:
            case ProtocolConstant.CID_GET_USER_BLOCKCHAIN_GOODS:
            case ProtocolConstant.CID_GET_GOODS_COMMENT:
            case ProtocolConstant.CID_LOGIN_BIND_PHONE:
            case ProtocolConstant.CID_CHOOSE_ONE_ACCOUNT:
            case ProtocolConstant.CID_GET_COMMENT_REPLY:
            case ProtocolConstant.CID_GET_GOODS_CATEGORY:
            case ProtocolConstant.CID_GET_HOME_PAGE_GOODS:
            case ProtocolConstant.CID_GET_ESSAY_HTML_HEADER_AND_FOOT_URL:
                result = false;
                break;
            default:
                result = true;
                break;
        }
        return result;
    }

    /**
     * 发包线程
     *
     */
    private class PacketSendTask implements Runnable {

        /**
         * Runs forever on a pool thread. Each pass first runs the timeout check for every
         * registered callback. If a queue has work and the message socket is connected, it then
         * sends at most one packet; otherwise it takes the reconnect path below. Passes end with a
         * 50 ms pause unless a continue skips it.
         */
        @Override
        public void run() {

            while (true) {

                // ConcurrentHashMap key iteration tolerates entries that other threads add or
                // remove during the scan.
                Set<String> callbackKeySet = callbacks.keySet();
                Iterator<String> iterator = callbackKeySet.iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    PacketCallbackEntity entity = callbacks.get(key);
                    // A reply may remove the entry between reading the keys and this get.
                    if (entity != null) {
                        entity.timeOutImp();
                    }
                }

                // With both queues empty the loop goes straight back to the timeout scan, skipping
                // the connection check and the pause.
                if (highPriorityQueue.isEmpty() && normalQueue.isEmpty()) {
                    continue;
                }
                if (ConnectManager.getInstant().isServerConnected(ConnectManager.SOCKET_TYPE_MSG)) {
                    // Example: queueTurn 0 becomes 1 and serves normalQueue; on the next pass 1
                    // becomes 2 % 2 = 0 and serves highPriorityQueue. When the chosen queue is
                    // empty, the pass ends without trying the other one.
                    queueTurn++;
                    queueTurn = queueTurn % 2;
                    PacketEntity packet = null;
                    if (queueTurn == 0) {
                        if (!highPriorityQueue.isEmpty()) {
                            // Login-only packets leave the queue only after login is confirmed; in
                            // any state not tested here, such as STATE_LOGINING, the head packet
                            // stays where it is.
                            if (LoginStateManager.getInstant().getLogin_state() == LoginStateManager.STATE_LOGIN_OK) {
                                packet = highPriorityQueue.remove(0);
                            } else if (LoginStateManager.getInstant().getLogin_state() == LoginStateManager.STATE_NONE) {
                                // With no login attempt under way, a relogin is started and the
                                // packet stays queued for a later turn.
                                reloginByProto(null);
                            } else if (LoginStateManager.getInstant().getLogin_state() == LoginStateManager.STATE_LOGIN_NONE) {
                                // Once relogin has found no usable saved login, the head packet is
                                // dropped and its caller gets E_NEED_LOGIN. A call is counted on
                                // its entity, but the entity stays in the callback map.
                                PacketEntity remove = highPriorityQueue.remove(0);
                                try {
                                    remove.callbackEntity.callback.ErrorCallback(ErrorCode.E_NEED_LOGIN);
                                    remove.callbackEntity.addCallTimes();
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            continue;
                        }
                    } else if (queueTurn == 1) {
                        if (!normalQueue.isEmpty()) {
                            packet = normalQueue.remove(0);
                        } else {
                            continue;
                        }
                    }
                    // Still null when a login-only packet was held or dropped or a relogin was
                    // started, so nothing is sent in this pass.
                    if (packet == null) {
                        continue;
                    }
                    sendPacketToServer(packet.binary, packet.callbackEntity.callback, packet.key, true, packet.callbackEntity);
                } else if (!callbacks.containsKey(String.valueOf(loginPacketKey))) {
                    // When there is no connection, a relogin runs as soon as it comes back, so
                    // high-priority packets can go out again; while a login waits for its own
                    // connection, that one is left to it. Without network the loop waits 10 s
                    // instead of retrying every second.
                    if (CommonUtil.isNetworkConnected(context)) {
                        ConnectManager.getInstant().connectServer(ConnectManager.SOCKET_TYPE_MSG, new OnServerConnectCallback() {
                            @Override
                            public void serverConnectCallback() {
                                reloginByProto(null);
                            }
                        });
                        try {
                            Thread.sleep(1000);
                        } catch (Exception e) {
                            Log.e("PacketSendThread wait " + e.toString());
                        }
                    } else {
                        try {
                            Thread.sleep(10000);
                        } catch (Exception e) {
                            Log.e("PacketSendThread wait " + e.toString());
                        }
                        continue;
                    }
                }
                try {
                    Thread.sleep(50);
                } catch (Exception e) {
                    Log.e("PacketSendThread wait " + e.toString());
                }
            }

        }
    }

    /**
     * 收到长连接成功的回调
     */
    public interface OnServerConnectCallback {
        /**
         * Passed to ConnectManager.connectServer; every implementation in this class either sends
         * a waiting packet or starts a relogin from it.
         */
        void serverConnectCallback();
    }

    /**
     * 判断是否登录
     */
    private boolean isLoginStateSaved() {
        // Reads the same saved login flag that reloginByProto checks.
        return SharePreferenceUtil.getSharedPreferencesBoolean(false, "sp_data_file", "sp_login_state", context, false);
    }

    /**
     * Rebuilds a session from credentials saved in preferences without asking the user again. The
     * state is set to STATE_LOGINING first, so shouldReconnect and the send loop hold back while
     * it runs. The branches below set the state again, either at once or when the reply or error
     * arrives. callback may be null, as it is from the send loop and the connect callbacks.
     */
    public void reloginByProto(final ITTDataCallback callback) {
        LoginStateManager.getInstant().setLogin_state(LoginStateManager.STATE_LOGINING);
        boolean isLogined = SharePreferenceUtil.getSharedPreferencesBoolean(false, "sp_data_file", "sp_login_state", context, false);
        // With no saved login, the service is told E_LOGIN_NO_USER with server time 0. From then
        // on the send loop drops login-only packets with E_NEED_LOGIN.
        if (!isLogined) {
            Log.e("PacketManager#relogin#login state is not login");
            LoginStateManager.getInstant().setLogin_state(LoginStateManager.STATE_LOGIN_NONE);
            ((RemoteService) service).sendReloginOk(ErrorCode.E_LOGIN_NO_USER, 0);
        } else {
            Log.e("PacketManager#relogin#login state is login");
            loadLoginStateFromPrefs();
            // loadLoginStateFromPrefs clears the keys whenever no login user is stored, so past
            // this check loginUser is non-null for the uid read below. Missing keys are reported
            // by broadcasting a relogin result of -1, not through the service.
            if (sessionKey == null || userTgt == null) {
                Log.e("PacketManager#reLogin#TGT\u3000or session is null");
                LoginStateManager.getInstant().setLogin_state(LoginStateManager.STATE_LOGIN_NONE);
                Intent intent = new Intent("com.telvivio.swapshop.imlib.action.relogin.result");
                intent.putExtra("result_code", -1);
                postIntentEvent(intent);
                return;
            }
            // The authenticator is encrypted with XXTEA under the session key; the ticket goes as
            // stored, together with the device IMEI.
            SWReLoginReq req = new SWReLoginReq.Builder().encrypted_authenticator(ByteString.of(XXTEA.encrypt(authenticator, sessionKey))).user_tgt(ByteString.of(userTgt))
                    .device_uuid(IMUIHelper.getIMEI(context)).build();
            ProtoBufPacket binary = new ProtoBufPacket(ProtocolConstant.CID_RELOGIN_PROTO, loginUser.uid, req);
            byte[] bytes = binary.getBytes();
            final ITTDataCallback.Stub stub = new ITTDataCallback.Stub() {
                @Override
                public void DataCallBack(byte[] array) throws RemoteException {
                    byte[] protobufBytes = new ProtoBufPacket().getProtoBufInputByte(array);
                    try {
                        SWReLoginAns ans = SWReLoginAns.ADAPTER.decode(protobufBytes);
                        Intent intent = new Intent("com.telvivio.swapshop.imlib.action.relogin.result");
                        int result_code = ans.result_code;
                        // The optional caller gets the raw reply on success and E_NEED_LOGIN for
                        // any other result code.
                        if (callback != null) {
                            if (result_code == ErrorCode.S_OK) {
                                callback.DataCallBack(array);
                            } else {
                                callback.ErrorCallback(ErrorCode.E_NEED_LOGIN);
                            }
                        }
                        intent.putExtra("result_code", result_code);
                        // On success the service gets the server time and loginUser is reread from
                        // preferences. On failure the saved login flag is cleared, so the next
                        // relogin stops at the no-saved-login branch. If the answer has no
                        // server_time, device time in seconds is sent instead; for example
                        // 1,700,000,000,000 ms becomes 1,700,000,000.
                        if (result_code == ErrorCode.S_OK) {
                            LoginStateManager.getInstant().setLogin_state(LoginStateManager.STATE_LOGIN_OK);
                            ((RemoteService) service).sendReloginOk(result_code, ans.server_time);
                            loginUser = SharePreferenceUtil.getLoginUser(context);
                        } else {
                            LoginStateManager.getInstant().setLogin_state(LoginStateManager.STATE_LOGIN_NONE);
                            if (ans.server_time != null)
                                ((RemoteService) service).sendReloginOk(result_code, ans.server_time);
                            else
                                ((RemoteService) service).sendReloginOk(result_code, (int) (System.currentTimeMillis() / 1000));
                            SharePreferenceUtil.setSharedPreferenceBoolean(false, "sp_data_file", "sp_login_state", context, false);
                        }
                        // The relogin result broadcast goes out for both outcomes; if decoding
                        // throws, the error is only logged and the state stays STATE_LOGINING.
                        postIntentEvent(intent);
                    } catch (Exception e) {
                        Log.e("relogin error" + e.toString());
                    }
                }

                @Override
                public void ErrorCallback(int code) throws RemoteException {
                    // Resetting to STATE_NONE makes the send loop start another relogin on its
                    // next high-priority turn that finds packets waiting.
                    LoginStateManager.getInstant().setLogin_state(LoginStateManager.STATE_NONE);
                    if (callback != null) {
                        callback.ErrorCallback(code);
                    }
                }
            };
            // Registered as a one-shot callback under the reply key, so receivePacket removes it
            // after the answer. The relogin packet bypasses both queues and is written straight to
            // the socket.
            PacketCallbackEntity entity = new PacketCallbackEntity(buildPacketKey(binary.getHeader(bytes)), PacketCallbackEntity.CALLBACK_TYPE_ONCE, stub);
            callbacks.put(buildPacketKey(binary.getHeader(bytes)), entity);
            sendPacketToServer(bytes, stub, buildPacketKey(parseHeader(bytes)), false, entity);
        }
    }

    /**
     * Sends a fresh login on a pool thread over a new message connection. Any open message
     * connection is closed first, loginPacketKey is recorded and the state becomes STATE_LOGINING.
     * The packet itself is written only from the connect callback. The listener always receives
     * the raw reply, even when decoding it fails.
     */
    public void sendLoginPacket(final byte[] binary, final ITTDataCallback listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                ITTDataCallback.Stub callback;
                Header header = parseHeader(binary);
                final String key = buildPacketKey(header);
                //登录时先断开已有的消息连接
                if (ConnectManager.getInstant().isServerConnected(ConnectManager.SOCKET_TYPE_MSG)) {
                    Log.i("send login packet disconnect other msg connnect");
                    ConnectManager.getInstant().disconnectServer(ConnectManager.SOCKET_TYPE_MSG, true);
                }
                loginPacketKey = key;
                LoginStateManager.getInstant().setLogin_state(LoginStateManager.STATE_LOGINING);
                callback = new ITTDataCallback.Stub() {
                    @Override
                    public void DataCallBack(byte[] array) throws RemoteException {
                        byte[] buffer = ProtoBufPacket.getProtoBufInputByte(array);

                        try {
                            SWLoginAns ans = SWLoginAns.ADAPTER.decode(buffer);
                            // A failed login returns the state to STATE_NONE, not
                            // STATE_LOGIN_NONE, so a later send-loop turn with queued login-only
                            // packets tries a relogin from saved credentials.
                            if (ans.result_code == ErrorCode.S_OK) {
                                LoginStateManager.getInstant().setLogin_state(LoginStateManager.STATE_LOGIN_OK);
                                loginUser = ans.user_info;
                            } else {
                                LoginStateManager.getInstant().setLogin_state(LoginStateManager.STATE_NONE);
                            }
                        } catch (Exception e) {
                            Log.e(e.toString());
                        }

                        listener.DataCallBack(array);
                    }

                    @Override
                    public void ErrorCallback(int errCode) throws RemoteException {
                        listener.ErrorCallback(errCode);
                    }
                };
                // CALLBACK_TYPE_LOGIN is neither STATIC nor MANAY, so receivePacket removes this
                // entry after the first reply, which lifts the send loop's hold on reconnecting.
                final PacketCallbackEntity entity = new PacketCallbackEntity(key, PacketCallbackEntity.CALLBACK_TYPE_LOGIN, callback);
                final ITTDataCallback.Stub finalCallback = callback;
                callbacks.put(key, entity);
                ConnectManager.getInstant().connectServer(ConnectManager.SOCKET_TYPE_MSG, new OnServerConnectCallback() {
                    @Override
                    public void serverConnectCallback() {
                        sendPacketToServer(binary, finalCallback, key, false, entity);
                    }
                });
            }
        });
    }

    /**
     * Matches a reply to its callback by a key built from the reply header, with the command id
     * used as it is. For a request keyed by buildPacketKey, this matches when the reply's command
     * id is the request's plus one. Example: a request with sid 2, cid 513 and reserved 7 is keyed
     * "2" + "514" + "7" = "25147". A reply with sid 2, cid 514 and reserved 7 yields the same key.
     */
    public void receivePacket(DataBuffer buffer) {
        byte[] bytes = buffer.array();
        String key = buildPacketKeyFromBuffer(buffer);
        Log.i("PacketManager#receivePacket#key:" + key + ";packet len :" + bytes.length);
        if (callbacks.containsKey(key)) {
            PacketCallbackEntity entity = callbacks.get(key);
            entity.addCallTimes();
            ITTDataCallback callback = callbacks.get(key).callback;
            // If the remote callback throws, the bytes go to the service, the same route unmatched
            // packets take; the entry is still removed below unless its type keeps it.
            try {
                callback.DataCallBack(bytes);
            } catch (RemoteException e) {
                ((RemoteService) service).recievePacket(bytes);
                e.printStackTrace();
                Log.e("receivePacket " + e.toString());
            }
            // STATIC and MANAY entries stay registered for further replies; every other type is
            // removed after its first reply.
            if (entity.getType() != PacketCallbackEntity.CALLBACK_TYPE_STATIC && entity.getType() != PacketCallbackEntity.CALLBACK_TYPE_MANAY) {
                callbacks.remove(key);
            }
        } else {
            // Packets with no callback are passed to the service and reported as an analytics
            // event carrying their key. This includes replies whose entry removeTimeoutCallback
            // already dropped.
            Log.e("PacketManager#receivePacket#no callback :" + key);
            ((RemoteService) service).recievePacket(bytes);
            Map<String, String> map = new HashMap<String, String>();
            map.put("packet_key", key);
            MobclickAgent.onEvent(context, "id_cannot_solve_packet", map);
        }
    }

    /**
     * Drops a waiting callback; a reply that arrives later with this key takes the unmatched path
     * in receivePacket.
     */
    public void removeTimeoutCallback(String key) {
        callbacks.remove(key);
    }

    /**
     * Only stores the flag; the send loop and the login checks in this class read
     * LoginStateManager instead.
     */
    public void setLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    /**
     * Registers a lasting handler for packets pushed by the server. The key is used as given, so
     * it must be in the reply form: sid, cid and reserved joined as text, with the packet's own
     * command id. receivePacket never removes a STATIC entry.
     */
    public void setRecieveCallBack(final String key, ITTDataCallback callback) {
        PacketCallbackEntity entity = new PacketCallbackEntity(key, PacketCallbackEntity.CALLBACK_TYPE_STATIC, callback);
        callbacks.put(key, entity);
    }

    /**
     * Writes the bytes into a new DataBuffer and decodes the header from its start.
     */
    private Header parseHeader(byte[] binary) {
        DataBuffer buffer = new DataBuffer();
        buffer.writeBytes(binary);
        Header header = new Header();
        header.decode(buffer);
        return header;
    }

    /**
     * Key for the reply a request expects. The service id, the command id plus one and the
     * reserved field are joined as decimal text with no separator.
     */
    private String buildPacketKey(Header header) {
        int sid = header.getServiceId();
        int cid = header.getCommandId() + 1;
        short seqNum = header.getReserved();
        return String.valueOf(sid) + String.valueOf(cid) + String.valueOf(seqNum);
    }

    /**
     * Key for a received packet, built the same way but with the command id unchanged, so it lines
     * up with buildPacketKey of the request.
     */
    private String buildPacketKeyFromBuffer(DataBuffer buffer) {
        Header header = new Header();
        header.decode(buffer);
        int sid = header.getServiceId();
        int cid = header.getCommandId();
        short seqNum = header.getReserved();
        return String.valueOf(sid) + String.valueOf(cid) + String.valueOf(seqNum);
    }

    /**
     * Returns false when there is no network or a login is already done or in progress; any other
     * state, such as STATE_NONE, allows a reconnect.
     */
    private boolean shouldReconnect() {
        boolean should_reconnect = true;
        if (!CommonUtil.isNetworkConnected(context)) {
            Log.i("TTLoginManager#reconnected#no net to reconnect!");
            should_reconnect = false;
        } else if (LoginStateManager.getInstant().getLogin_state() == LoginStateManager.STATE_LOGIN_OK) {
            Log.i("TTLoginManager#reconnected#login state = login ok,no need to reconnect");
            should_reconnect = false;
        } else if (LoginStateManager.getInstant().getLogin_state() == LoginStateManager.STATE_LOGINING) {
            Log.i("TTLoginManager#reconnected#login state = logining,no need to reconnect");
            should_reconnect = false;
        }
        return should_reconnect;
    }

    /**
     * Opens the message connection and relogs in once it is up. Setting STATE_LOGINING before
     * connecting makes further calls fail shouldReconnect until a relogin result changes the
     * state. callback is told true as soon as reloginByProto returns, before any relogin answer
     * arrives.
     */
    public synchronized void reconnected(final IServiceCallback callback) {
        if (shouldReconnect()) {
            StackTraceElement[] stackTrace = new Throwable().getStackTrace();
            Log.w("PacketManager#reconnect#callMethod:" + stackTrace[0].getMethodName());
            LoginStateManager.getInstant().setLogin_state(LoginStateManager.STATE_LOGINING);
            ConnectManager.getInstant().connectServer(ConnectManager.SOCKET_TYPE_MSG, new OnServerConnectCallback() {
                @Override
                public void serverConnectCallback() {
                    reloginByProto(null);
                    if (callback != null) {
                        try {
                            callback.onResultCallback(true, 0);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            Log.e("reconnected " + e.toString());
                        }
                    }
                }
            });
        }

    }

    @Override
    public void reset() {
        // Clears only the queued packets; callbacks already registered for them stay in the map.
        highPriorityQueue.clear();
        normalQueue.clear();
    }

    /**
     * Loads the saved ticket, session key and authenticator, each stored as Base64 text without
     * line wraps. MODE_MULTI_PROCESS makes the read see values written by other processes. When
     * the saved flag is false, the three fields keep their earlier values. Whenever no login user
     * is stored, all three are cleared, whatever the flag says.
     */
    private void loadLoginStateFromPrefs() {
        SharedPreferences pre = context.getSharedPreferences("sp_data_file", android.content.Context.MODE_MULTI_PROCESS);
        boolean login_state = pre.getBoolean("sp_login_state", false);
        if (login_state) {
            String tgt_tmp = pre.getString("sp_tgt", "");
            userTgt = Base64.decode(tgt_tmp.getBytes(), Base64.NO_WRAP);
            String session_tmp = pre.getString("sp_session", "");
            sessionKey = Base64.decode(session_tmp.getBytes(), Base64.NO_WRAP);
            String auth_tmp = pre.getString("sp_authenticator", "");
            authenticator = Base64.decode(auth_tmp.getBytes(), Base64.NO_WRAP);
        }
        loginUser = SharePreferenceUtil.getLoginUser(context);
        //清除登陆信息
        if (loginUser == null) {
            userTgt = null;
            sessionKey = null;
            authenticator = null;
        }

    }


    /**
     * Sends a packet over the separate extra socket instead of the message queues. An entity
     * already registered under the reply key is reused, so the repeated call from the connect
     * callback does not replace it. Without network the caller gets E_NOT_CONNECT at once.
     * Otherwise an unconnected socket is opened and the whole method runs again from the connect
     * callback.
     */
    @Override
    public void sendRegister(final byte[] bytes, final ITTDataCallback callback) {
        Header header = parseHeader(bytes);
        String key = buildPacketKey(header);
        PacketCallbackEntity entity = callbacks.get(key);
        if (entity == null) {
            entity = new PacketCallbackEntity(key, PacketCallbackEntity.CALLBACK_TYPE_ONCE, callback);
            callbacks.put(key, entity);
        }
        if (ConnectManager.getInstant().isServerConnected(ConnectManager.SOCKET_TYPE_EXTRA)) {
            Log.i("PacketManager#sendRegister#sid = " + header.getServiceId() + ";CID = " + header.getCommandId());
            entity.addConnectTimes();
            ConnectManager.getInstant().sendToServer(bytes, ConnectManager.SOCKET_TYPE_EXTRA, entity);
        } else if (!CommonUtil.isNetworkConnected(context)) {
            try {
                callback.ErrorCallback(ErrorCode.E_NOT_CONNECT);
                entity.addCallTimes();
            } catch (RemoteException e) {
                e.printStackTrace();
                Log.e("sendRegister " + e.toString());
            }
        } else {
            ConnectManager.getInstant().connectServer(ConnectManager.SOCKET_TYPE_EXTRA, new OnServerConnectCallback() {
                @Override
                public void serverConnectCallback() {
                    sendRegister(bytes, callback);
                }
            });
        }
    }
}
