/*
 * Runs an Android service that connects the app's singleton managers to a bound RemoteService. It
 * forwards outgoing packets to that service from a dedicated looper thread and performs a protobuf
 * login handshake. Once RemoteService connects, the service stores its ITTRemoteService proxy,
 * registers the managers' receive callbacks and asks for a relogin. Login builds an authenticator
 * and encrypts it with XXTEA, keyed by the MD5 of the password. On success it decrypts the session
 * key with that same key, caches the user, loads user data and saves the login state. The
 * remoteService field is shared state: while it is null, most entry points request a new binding
 * instead of sending.
 */
package com.telvivio.swapshop.core.local;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;

import com.telvivio.swapshop.aidl.IServiceCallback;
import com.telvivio.swapshop.aidl.ITTDataCallback;
import com.telvivio.swapshop.aidl.ITTRemoteService;
import com.telvivio.swapshop.cache.MessageCache;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.config.ProtocolConstant;
import com.telvivio.swapshop.core.local.manager.CharityManager;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.core.local.manager.LocationManager;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.core.local.manager.NotificationManager;
import com.telvivio.swapshop.core.local.manager.RantManager;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.core.local.manager.UnAckMsgManager;
import com.telvivio.swapshop.core.local.manager.UserDbManager;
import com.telvivio.swapshop.core.packet.DataBuffer;
import com.telvivio.swapshop.core.packet.Header;
import com.telvivio.swapshop.core.proto.ProtoBufPacket;
import com.telvivio.swapshop.core.remote.RemoteService;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.utils.ChannelUtil;
import com.telvivio.swapshop.library.utils.XXTEA;
import com.telvivio.swapshop.protobuf.AnalyzeInfo;
import com.telvivio.swapshop.protobuf.SWLoginAns;
import com.telvivio.swapshop.protobuf.SWLoginReq;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.protobuf.UserPlatformInfo;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.Md5Helper;
import com.telvivio.swapshop.util.SharePreferenceUtil;
import com.peng.one.push.OnePush;

import java.util.List;

import okio.ByteString;

public class ActivityService extends Service {
    /**
     * Message ids for TTServiceLooper's handler. HANDLER_MSG_SEND carries a queued outgoing
     * packet, and HANDLER_MSG_SEND_OK is what sendNext posts. The handler's switch acts only on
     * HANDLER_MSG_SEND; every other id reaches its default branch.
     */
    public final int HANDLER_MSG_SEND = 2001;
    public final int HANDLER_MSG_SEND_OK = 2002;
    /**
     * Returned from onBind; in-process callers can reach this service through its getService
     * method.
     */
    private TTServiceBinder binder = new TTServiceBinder();
    /**
     * Process-wide singletons; initManagers gives each of them the context and this service.
     */
    private LocationManager locationManager = LocationManager.getInstance();
    private SwapShopManager swapShopManager = SwapShopManager.getInstant();
    private MessageInfoManager messageInfoManager = MessageInfoManager.getInstant();
    private CharityManager charityManager = CharityManager.getInstant();
    private RantManager rantManager = RantManager.getInstant();

    /**
     * Saved by loginByProtoBuf so that loginConnection can rebuild the login once binding
     * completes.
     */
    private UserPlatformInfo platformInfo;
    /**
     * Set by encryptAuthenticator to the MD5 of the login password. The login answer callback
     * later uses it as the XXTEA key to decrypt the session key.
     */
    private byte[] authKey;
    private byte[] sessionKey;
    private byte[] userTgt;
    /**
     * Copied from a successful login answer; it stays 0 until then.
     */
    private int serverTime;
    /**
     * Null until one of the ServiceConnections receives the binder, because bindService completes
     * asynchronously.
     */
    private ITTRemoteService remoteService = null;
    /**
     * Written as the first two shorts of the authenticator.
     */
    private short clientVersion = 1;
    private short clientPlatform = 1;

    public int getServerTime() {
        return serverTime;
    }


    /**
     * Plain, unencrypted authenticator bytes from the latest login attempt; saveLoginState stores
     * them Base64-encoded.
     */
    private byte[] authenticator;
    /**
     * Written into the authenticator and saved under sp_user_id.
     */
    public int loginUserId = 0;
    /**
     * Kept together with loginCallback so that loginConnection can send them once the remote
     * service binds.
     */
    private byte[] loginPacket;
    private ITTDataCallback loginCallback = null;
    private String loginPassword;
    private String deviceToken = "";
    /**
     * Volatile because it is set in onServiceConnected and can be read from other threads.
     */
    public volatile boolean isConnectService = false;
    /**
     * Created in onCreate; sendPacket and sendCallback both depend on it being non-null.
     */
    private TTServiceLooper serviceLooper;

    public SwapShopManager getSwapShopManager() {
        return swapShopManager;
    }

    public MessageInfoManager getMessageInfoManager() {
        return messageInfoManager;
    }

    public RantManager getRantManager() {
        return rantManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // Binding is asynchronous, so remoteService stays null here and is filled in by
            // remoteServiceConnection.onServiceConnected.
            bindService(new Intent(this, RemoteService.class), remoteServiceConnection, Context.BIND_AUTO_CREATE);
            serviceLooper = new TTServiceLooper();
            // onStartCommand also calls initManagers, so this setup can run more than once per
            // service instance, including locationManager.register.
            initManagers();
        } catch (Exception e) {
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        initManagers();
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    /**
     * Gives every manager the application context and this service, and starts UnAckMsgManager's
     * timeout timer. RantManager and CharityManager receive this service itself as their context.
     */
    private void initManagers() {
        Context ctx = getApplicationContext();
        locationManager.setContext(ctx);
        locationManager.setService(this);
        locationManager.register();
        swapShopManager.setContext(ctx);
        swapShopManager.setService(this);
        messageInfoManager.setService(this);
        messageInfoManager.setContext(ctx);
        rantManager.setService(this);
        rantManager.setContext(this);
        charityManager.setService(this);
        charityManager.setContext(this);
        UserDbManager.getInstant().setContext(ctx);
        UserDbManager.getInstant().setService(this);
        UnAckMsgManager.instance().setContext(ctx);
        UnAckMsgManager.instance().startUnAckTimeoutTimer();
        NotificationManager.getInstant().setContext(ctx);
        NotificationManager.getInstant().setService(this);
        MessageCache.getInstant().setContext(ctx);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Thread that owns its own Looper, so all handling of HANDLER_MSG_SEND messages is serialized
     * in the order they are posted. The constructor starts the thread, and handler is assigned
     * only after run has begun. A sendPacket call made before that point logs an error and drops
     * the packet.
     */
    public class TTServiceLooper extends Thread {
        private Looper looper;
        private Handler handler;

        public TTServiceLooper() {
            start();
        }

        @SuppressLint("HandlerLeak")
        @Override
        public void run() {
            // Looper.prepare must come before the Handler is created on this thread.
            Looper.prepare();
            looper = Looper.myLooper();
            handler = new Handler(looper) {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case HANDLER_MSG_SEND: {
                            ITTDataCallback callback = (ITTDataCallback) msg.obj;
                            Bundle data = msg.getData();
                            byte[] sendBinary = data.getByteArray("binary");
                            int callbackType = data.getInt("type");
                            // A missing payload or callback is dropped without notifying anyone.
                            if (sendBinary == null || callback == null) {
                                break;
                            }
                            // When the remote service is not bound, this requests a new binding
                            // and reports E_NOT_CONNECT to the caller. The packet itself is not
                            // retried.
                            if (remoteService == null) {
                                bindService(new Intent(ActivityService.this, RemoteService.class), remoteServiceConnection, Context.BIND_AUTO_CREATE);
                                try {
                                    callback.ErrorCallback(ErrorCode.E_NOT_CONNECT);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                                break;
                            }
                            try {
                                if (sendCallback != null) {
                                    // Passes sendCallback, whose result triggers sendNext,
                                    // together with the caller's data callback and type to the
                                    // remote service.
                                    remoteService.sendPacket(sendBinary, sendCallback, callback, callbackType);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            break;
                        }
                        default:
                            break;
                    }
                }
            };
            // Blocks this thread until exit quits the looper.
            Looper.loop();
        }

        /**
         * Called on the caller's thread. The packet bytes go into the Bundle under "binary" and
         * the type under "type", with the callback in msg.obj, which is exactly where
         * handleMessage reads them back.
         */
        public void sendPacket(byte[] sendBinary, ITTDataCallback callback, int callbackType) {
            if (handler != null && looper != null) {
                Message msg = Message.obtain();
                msg.what = HANDLER_MSG_SEND;
                msg.obj = callback;
                Bundle data = new Bundle();
                data.putByteArray("binary", sendBinary);
                data.putInt("type", callbackType);
                msg.setData(data);
                handler.sendMessage(msg);
            } else {
                Log.e("ActivityService#ByteLooper#no mLooper");
            }
        }

        public void sendNext() {
            if (handler != null && looper != null) {
                Message msg = Message.obtain();
                msg.what = HANDLER_MSG_SEND_OK;
                handler.sendMessage(msg);
            } else {
                Log.e("ActivityService#ByteLooper#no mLooper");
            }
        }

        /**
         * Quits the looper and nulls it, so any later sendPacket or sendNext call logs an error
         * instead of posting.
         */
        public void exit() {
            if (looper != null) {
                looper.quit();
                looper = null;
            }
        }

    }

    // Handles packets pushed by the remote service without a registered callback
    private void dispatchPacket(byte[] packet) {
        // Reads the header from the start of the packet. Only CID_SERVER_SEND_MESSAGE_TO_CLIENT is
        // acted on, and the whole packet, header included, goes to MessageInfoManager; other
        // command ids are ignored.
        Header header = this.parseHeader(packet);
        switch (header.getCommandId()) {
            case ProtocolConstant.CID_SERVER_SEND_MESSAGE_TO_CLIENT:
                Log.i("deal uncallback recieve message packet ,cid : 3143");
                getMessageInfoManager().receiveMessageByProto(packet);
                break;

            default:
                break;
        }
    }

    /**
     * Copies the full packet into a new DataBuffer and lets Header.decode read from its start. The
     * body bytes remain in the buffer unread.
     */
    private Header parseHeader(byte[] headPacket) {
        DataBuffer buffer = new DataBuffer();
        buffer.writeBytes(headPacket);
        Header header = new Header();
        header.decode(buffer);
        return header;
    }

    /**
     * Binder handed out by onBind. Only recievePacket and reloginOk have bodies, and getService
     * lets in-process callers reach this service.
     */
    public class TTServiceBinder extends ITTRemoteService.Stub {
        @Override
        public void sendPacket(byte[] sendBinary, IServiceCallback callback, ITTDataCallback dataCallback, int callbackType) throws RemoteException {
        }

        @Override
        public void recievePacket(byte[] packet) throws RemoteException {
            dispatchPacket(packet);
        }

        @Override
        public void reloginOk(int resultCode, int taskId) throws RemoteException {
            // On S_OK the user is reloaded from preferences, and initUserData runs only when that
            // uid differs from the cached one. A repeated relogin for the same user therefore
            // refreshes the UI without refetching data. Any other non-negative code clears the
            // cached user; negative codes leave it as it is.
            if (resultCode == ErrorCode.S_OK) {
                UserInfo info = SharePreferenceUtil.getLoginUser(ActivityService.this);
                if (!CommonUtil.equal(info.uid, UserCache.getInstant().getLoginUserId())) {
                    UserCache.getInstant().setLoginUserInfo(info);
                    initUserData();
                }
                IMUIHelper.sendEvent(new Intent("com.telvivio.swapshop.imlib.action.refresh_my_frament"), ActivityService.this);
            } else if (resultCode >= 0) {
                UserCache.getInstant().setLoginUserInfo(null);
            }

        }

        @Override
        public void reLogin(IServiceCallback callback) throws RemoteException {

        }

        @Override
        public void sendLoginPacket(byte[] sendBinary, final ITTDataCallback callback) throws RemoteException {

        }

        @Override
        public void setRecieveCallback(String cid, ITTDataCallback dataCallback) throws RemoteException {

        }

        @Override
        public void exit() throws RemoteException {

        }

        @Override
        public void sendRegister(byte[] sendBinary, final ITTDataCallback callback) throws RemoteException {

        }

        public ActivityService getService() {
            return ActivityService.this;
        }


    }

    /**
     * Login flag constants.
     */
    public static final int LOGIN_FLAG_FIRST = 1;
    public static final int LOGIN_FLAG_UPDATE = 2;
    public static final int LOGIN_FLAG_REAUTH = 3;

    /**
     * Saves the platform info and password, builds and encrypts the authenticator, and wraps the
     * result in a SWLoginReq packet. It then sends the packet directly if the remote service is
     * bound, or otherwise binds with loginConnection. Any exception is logged.
     */
    public void loginByProtoBuf(final UserPlatformInfo platformInfo, final String password) {
        try {
            ActivityService.this.platformInfo = platformInfo;
            this.loginPassword = password;
            DataBuffer b = new DataBuffer();
            b.writeShort(clientVersion);
            b.writeShort(clientPlatform);
            b.writeInt(loginUserId);
            b.writeString(CommonUtil.getUUid());
            // Copies b into a buffer sized to its readable bytes. With the defaults this gives 2 +
            // 2 + 4 = 8 bytes for version, platform and user id, followed by the UUID as
            // DataBuffer.writeString encodes it.
            DataBuffer afterBuffer = new DataBuffer(b.readableBytes());
            afterBuffer.writeDataBuffer(b);
            this.authenticator = afterBuffer.array();
            // encryptAuthenticator sets authKey as a side effect, which the answer callback needs
            // in order to decrypt the session key.
            SWLoginReq req = new SWLoginReq.Builder()
                    .encrypted_authenticator(ByteString.of(this.encryptAuthenticator(this.authenticator, password)))
                    .login_info(platformInfo)
                    .distribution_channel_id(ChannelUtil.getChannel(this))
                    .device_uuid(IMUIHelper.getIMEI(this))
                    .wx_unionid(platformInfo.wx_union_id)
                    .build();
            ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_LOGIN_BY_PROTOBUF, 0, req);
            this.loginPacket = packet.getBytes();
            // Every outcome is broadcast as com.telvivio.swapshop.action.login.result with a
            // result_code. The codes are -1 for null data, S_OK for success, the server's code
            // with result_string and login_type for a rejection, 1 with the exception text for a
            // decode failure, and errorCode from ErrorCallback.
            this.loginCallback = new ITTDataCallback.Stub() {
                @Override
                public void DataCallBack(byte[] data) throws RemoteException {
                    if (data == null) {
                        Intent intent = new Intent("com.telvivio.swapshop.action.login.result");
                        intent.putExtra("result_code", -1);
                        IMUIHelper.sendEvent(intent, ActivityService.this);
                        return;
                    }
                    SWLoginAns ans;
                    ProtoBufPacket pb = new ProtoBufPacket();
                    // Strips the packet framing so that only the protobuf body reaches
                    // SWLoginAns.ADAPTER.decode.
                    byte[] inputBuffer = ProtoBufPacket.getProtoBufInputByte(data);
                    try {
                        ans = SWLoginAns.ADAPTER.decode(inputBuffer);
                        int resultCode = ans.result_code;
                        Intent intent = new Intent("com.telvivio.swapshop.action.login.result");
                        if (resultCode == ErrorCode.S_OK) {
                            byte[] encrypted_session = ans.session_key.toByteArray();
                            // Uses authKey, the password MD5 from this same login call, as the
                            // XXTEA key.
                            sessionKey = XXTEA.decrypt(encrypted_session, authKey);
                            userTgt = ans.user_tgt.toByteArray();
                            serverTime = ans.server_time;
                            UserInfo user = ans.user_info;
                            UserCache.getInstant().setLoginUserInfo(user);
                            SharePreferenceUtil.setSharePreferenceInt(false, "sp_login_user_file", "sp_login_type", ActivityService.this, ans.login_type);
                            // initUserData and saveLoginState run only after setLoginUserInfo.
                            // saveLoginState encodes the cached login user, and initUserData reads
                            // its user id.
                            initUserData();
                            saveLoginState();
                            intent.putExtra("result_code", ErrorCode.S_OK);
                        } else {
                            intent.putExtra("result_code", resultCode);
                            intent.putExtra("result_string", ans.result_string);
                            intent.putExtra("login_type", platformInfo.login_type);
                        }
                        IMUIHelper.sendEvent(intent, ActivityService.this);
                    } catch (Exception e) {
                        Log.e("login message" + e.toString());
                        Intent intent = new Intent("com.telvivio.swapshop.action.login.result");
                        intent.putExtra("result_code", 1);
                        intent.putExtra("result_string", e.toString());
                        IMUIHelper.sendEvent(intent, ActivityService.this);
                    }
                }

                @Override
                public void ErrorCallback(int errorCode) throws RemoteException {
                    Intent intent = new Intent("com.telvivio.swapshop.action.login.result");
                    intent.putExtra("result_code", errorCode);
                    IMUIHelper.sendEvent(intent, ActivityService.this);
                }
            };
            // If the service is already bound, the packet is sent now. Otherwise loginConnection
            // sends the stored loginPacket once binding completes.
            if (remoteService != null) {
                try {
                    if (loginPacket != null && loginCallback != null) {
                        remoteService.sendLoginPacket(loginPacket, loginCallback);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            } else {
                bindService(new Intent(ActivityService.this, RemoteService.class), loginConnection,
                        Context.BIND_AUTO_CREATE);
            }

        } catch (Exception e) {
            Log.e(e.toString());
        }
    }


    /**
     * Binding used only by login. If a packet and callback are stored it sends them; otherwise it
     * rebuilds the login from the saved platformInfo and loginPassword.
     */
    private ServiceConnection loginConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            remoteService = ITTRemoteService.Stub.asInterface(service);
            try {
                if (loginPacket != null && loginCallback != null) {
                    remoteService.sendLoginPacket(loginPacket, loginCallback);
                } else {
                    loginByProtoBuf(platformInfo, loginPassword);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }

        }
    };


    /**
     * Writes the session to sp_data_file, using Base64 NO_WRAP so each value is a single-line
     * string. commit writes synchronously. It expects authenticator, sessionKey and userTgt to be
     * set, as they are in the successful login branch.
     */
    private void saveLoginState() {
        SharedPreferences preferences = getSharedPreferences("sp_data_file",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("sp_user_id", loginUserId);
        editor.putBoolean("sp_login_state", true);
        editor.putString("sp_authenticator", Base64.encodeToString(authenticator, Base64.NO_WRAP));
        editor.putString("sp_session", Base64.encodeToString(sessionKey, Base64.NO_WRAP));
        editor.putString("sp_tgt", Base64.encodeToString(userTgt, Base64.NO_WRAP));
        editor.putString("sp_user", Base64.encodeToString(UserCache.getInstant().getLoginUserInfo().encode(), Base64.NO_WRAP));
        editor.commit();
        SharePreferenceUtil.saveLoginUser(this);
    }


    /**
     * The binary MD5 of the password becomes the XXTEA key and is also kept in authKey for
     * decrypting the login answer.
     */
    private byte[] encryptAuthenticator(byte[] authenticator, String password) {
        byte[] passwordMd5;
        passwordMd5 = Md5Helper.encodeBinary(password);
        authKey = passwordMd5;
        byte[] encrypted_authenticator = null;
        encrypted_authenticator = XXTEA.encrypt(authenticator, passwordMd5);
        return encrypted_authenticator;
    }

    /**
     * Returns immediately after queueing on the looper thread; the result arrives through the
     * callback.
     */
    public void sendPacket(byte[] sendBinary, ITTDataCallback callback, int callbackType) {
        serviceLooper.sendPacket(sendBinary, callback, callbackType);
    }

    /**
     * When the remote service is unbound, this only requests a binding; the given type and
     * callback are not kept for a later registration.
     */
    public void setReceiveCallback(String type, ITTDataCallback callback) {
        if (remoteService == null) {
            bindService(new Intent(ActivityService.this, RemoteService.class), remoteServiceConnection,
                    Context.BIND_AUTO_CREATE);
        } else {
            if (type != null && callback != null) {
                try {
                    remoteService.setRecieveCallback(type, callback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Main binding. remoteService is assigned before registerMessageCallbacks and reLogin2 so that
     * work reached through them sees a bound proxy; reLogin2 itself checks remoteService and would
     * otherwise bind again.
     */
    private ServiceConnection remoteServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            isConnectService = true;
            remoteService = ITTRemoteService.Stub.asInterface(service);
            registerMessageCallbacks();
            reLogin2();
        }
    };

    /**
     * Asks the managers to set up their receive handlers for messages, comments, service-out, vote
     * goods, client update, notices and red packet rain.
     */
    private void registerMessageCallbacks() {
        getMessageInfoManager().initMessageReceiveCallbackByProto();

        getMessageInfoManager().initCommentReceiveCallbackByProto();

        getMessageInfoManager().initServiceOutCallBack();

        SwapShopManager.getInstant().initWelcomeVoteGoods();
        SwapShopManager.getInstant().initUpdateClientNotify();

        getMessageInfoManager().initNotifyNotice();
        RantManager.getInstant().initRedPacketRainShow();
    }

    /**
     * setUserId comes first, before getAnalyzeInfos reads from the same UserDbManager. Pending
     * analyze infos are uploaded only when the list is non-empty. Topic info is fetched for both 1
     * and 2.
     */
    private void initUserData() {
        UserDbManager.getInstant().setUserId(UserCache.getInstant().getLoginUserId());
        getMessageInfoManager().getUserBalanceInfo();
        MessageCache.getInstant().initData(this);
        uploadDeviceToken();
        getMessageInfoManager().getLoginUserScore();
        SwapShopManager.getInstant().getEssayHtmlHead();
        List<AnalyzeInfo> analyzeInfos = UserDbManager.getInstant().getAnalyzeInfos();
        if (analyzeInfos != null && !analyzeInfos.isEmpty()) {
            SwapShopManager.getInstant().uploadAnalyzeInfo(analyzeInfos);
        }
        SwapShopManager.getInstant().getUserNewFunctionStatus();
        SwapShopManager.getInstant().getAdsPlatformConfig();
        SwapShopManager.getInstant().getAllTopicInfo(1);
        SwapShopManager.getInstant().getAllTopicInfo(2);
    }

    /**
     * A null or empty push token skips the upload. Otherwise the token is sent with 1 and the push
     * platform code.
     */
    private void uploadDeviceToken() {
        deviceToken = OnePush.getDeviceToken();
        if (!TextUtils.isEmpty(deviceToken)) {
            Log.i("device_token token : " + deviceToken + "  ; push code :" + OnePush.getPushPlatFormCode());
            MessageInfoManager.getInstant().uploadDeviceId(deviceToken, 1, OnePush.getPushPlatFormCode());
        }
    }

    /**
     * Passed to remoteService.reLogin; its result is not used here.
     */
    private IServiceCallback reLoginCallback = new IServiceCallback.Stub() {
        @Override
        public void onResultCallback(boolean result, int taskID) throws RemoteException {
        }
    };

    /**
     * Tells the remote service to exit, then resets the image, user, message, database and goods
     * caches.
     */
    public void exit() {
        try {
            remoteService.exit();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        ImageLoadManager.getInstant().reset();
        UserCache.getInstant().reset();
        MessageCache.getInstant().reset(this);
        UserDbManager.getInstant().reset();
        SwapGoodsCache.getInstant().clearInfoUser();
    }

    /**
     * Each send result from the remote service posts HANDLER_MSG_SEND_OK to the looper through
     * sendNext, whatever the value of result.
     */
    private IServiceCallback sendCallback = new IServiceCallback.Stub() {
        @Override
        public void onResultCallback(boolean result, int taskID) throws RemoteException {
            serviceLooper.sendNext();
        }
    };

    /**
     * If unbound, this binds instead; remoteServiceConnection.onServiceConnected then calls
     * reLogin2 again, now with remoteService set.
     */
    private void reLogin2() {

        if (remoteService != null) {
            try {
                if (reLoginCallback != null) {
                    remoteService.reLogin(reLoginCallback);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            bindService(new Intent(ActivityService.this, RemoteService.class), remoteServiceConnection,
                    Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Starts a relogin through reLogin2.
     */
    public void loadData(int taskId) {
        Log.i("ActivityService#loadData#start");
        reLogin2();
    }

    /**
     * Follows the same bind-or-send pattern as setReceiveCallback. While the service is unbound,
     * the register packet is not sent.
     */
    public void sendRegister(byte[] sendBinary, final ITTDataCallback callback) {
        if (remoteService == null) {
            bindService(new Intent(ActivityService.this, RemoteService.class), remoteServiceConnection,
                    Context.BIND_AUTO_CREATE);
        } else {
            if (sendBinary != null && callback != null) {
                try {
                    remoteService.sendRegister(sendBinary, callback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Delegates to UserCache.initConfig with this service as the context.
     */
    public void initConfig() {
        UserCache.getInstant().initConfig(this);
    }
}
