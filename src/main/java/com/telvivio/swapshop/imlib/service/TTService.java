/*
 * Runs the app's long-lived background service: it wires a set of singleton managers to itself and
 * binds to TTRemoteService, which does the network I/O, so the managers can send and receive
 * packets through this class. Login builds a protobuf request carrying an authenticator encrypted
 * with the password's MD5. It hands the request and a callback to the remote service; the callback
 * decrypts the returned session key, saves the session to shared preferences and broadcasts a
 * login result intent. Outgoing packets are queued on a dedicated looper thread that forwards each
 * one to the remote service. When the remote binding comes up, the service registers receive
 * callbacks and asks the remote side to log in again. The remoteService field is the shared link:
 * the send, register, callback and relogin paths start a bind instead of calling it when it is
 * null.
 */
package com.telvivio.swapshop.imlib.service;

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
import android.util.Base64;

import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.aidl.IServiceCallback;
import com.telvivio.swapshop.aidl.ITTDataCallback;
import com.telvivio.swapshop.aidl.ITTRemoteService;
import com.telvivio.swapshop.cache.MessageCache;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.IMUnAckMsgManager;
import com.telvivio.swapshop.imlib.TTCharityManager;
import com.telvivio.swapshop.imlib.TTLocationManager;
import com.telvivio.swapshop.imlib.TTMessageInfoManager;
import com.telvivio.swapshop.imlib.TTNotificationManager;
import com.telvivio.swapshop.imlib.TTRantManager;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.imlib.TTUserDbManager;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.imlib.packet.DataBuffer;
import com.telvivio.swapshop.imlib.packet.Header;
import com.telvivio.swapshop.imlib.proto.ProtoBufPacket;
import com.telvivio.swapshop.protobuf.AnalyzeInfo;
import com.telvivio.swapshop.protobuf.SWLoginAns;
import com.telvivio.swapshop.protobuf.SWLoginReq;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.protobuf.UserPlatformInfo;
import com.telvivio.swapshop.util.ChannelUtil;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.Log;
import com.telvivio.swapshop.util.Md5Helper;
import com.telvivio.swapshop.util.SharePreferenceUtil;
import com.telvivio.swapshop.util.XXTEA;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

import okio.ByteString;

public class TTService extends Service {

    /**
     * Replaced on every initManagers call, so each onStartCommand starts another send thread and
     * sendPacket uses the newest one.
     */
    private TTServiceLooper looper;
    /**
     * Null until loginConnection or remoteConnection receives the binder; whichever connects last
     * overwrites it.
     */
    private ITTRemoteService remoteService;
    /**
     * Returned from onBind; TTServiceHelper casts it back to reach this instance directly.
     */
    private TTServiceBinder binder = new TTServiceBinder();
    // manager
    private TTLocationManager locationManager = TTLocationManager.getInstance();//定位服务
    private TTSwapShopManager swapShopManager = TTSwapShopManager.getInstant();//业务
    private TTMessageInfoManager messageInfoManager = TTMessageInfoManager.getInstant();//私信
    private TTCharityManager charityManager = TTCharityManager.getInstant();//公益
    private TTRantManager rantManager = TTRantManager.getInstant();//吐槽

    /**
     * Zero until a successful login answer sets it from server_time.
     */
    private int serverTime = 0;//服务器时间--登录成功之后返回

    /**
     * Both versions are written as shorts at the start of the authenticator built in
     * loginByProtoBuf.
     */
    private short clientVersion = (short) 1;//客户端版本号
    private short clientSubVersion = (short) 1;//客户端子版本号
    private int loginType;//登录类型

    /**
     * The credentials are kept so loginConnection can rebuild the login request if no packet was
     * prepared before binding finished.
     */
    private String loginAccount;//登录账号
    private String loginPassword;//登录密码
    private String wxUnionId;//微信unionid

    private String passwdToken;//登录密码token
    public int loginUserId = 0;

    /**
     * MD5 of the login password, set as a side effect of encryptWithPassword and later used to
     * decrypt the session key, so encryption must run before the login answer arrives.
     */
    private byte[] authKey;//auth
    /**
     * Plain authenticator bytes; saveLoginState persists them as Base64.
     */
    private byte[] authenticator;//认证信息

    /**
     * loginPacket and loginCallback form a pair: loginConnection sends the packet only when both
     * are set.
     */
    private byte[] loginPacket;//登录注册的报文
    /**
     * sessionKey holds the decrypted session key; tgt is stored exactly as the server returned it.
     */
    private byte[] sessionKey;//sessionKey
    private byte[] tgt;//tgt

    private ITTDataCallback loginCallback = null;

    private String pushRegId = "";

    /**
     * loadData accepts these flags but calls reLogin2 whatever flag it gets.
     */
    public static final int LOGIN_FLAG_FIRST = 1;

    public static final int LOGIN_FLAG_UPDATE = 2;
    public static final int LOGIN_FLAG_REAUTH = 3;
    /**
     * Message codes for the send looper's handler: sendPacket posts HANDLER_MSG_SEND and sendNext
     * posts HANDLER_MSG_SEND_OK.
     */
    public final int HANDLER_MSG_SEND = 2001;//发送报文
    public final int HANDLER_MSG_SEND_OK = 2002;//发送成功后

    /**
     * Handles packets the remote service pushes through the binder's recievePacket; it decodes
     * only the header to choose a route, and any command id other than 3143 falls through the
     * switch with no action.
     */
    private void dispatchPacket(byte[] reponse) {
        Header header = parseHeader(reponse);
        switch (header.getCommandId()) {
            case 3143/* 收到消息 */:
                Log.i("deal uncallback recieve message packet ,cid : 3143");

                // The whole packet, header included, is passed on, so the manager parses it again
                // itself.
                getMessageInfoManager().receiveMessageByProto(reponse);
                break;

        }
    }

    private Header parseHeader(byte[] reponse) {
        // Copies the full packet into a fresh buffer and decodes the header from its start; the
        // body bytes are left unread.
        DataBuffer buffer = new DataBuffer();
        buffer.writeBytes(reponse);
        Header header = new Header();
        header.decode(buffer);
        return header;
    }

    /**
     * 加载数据 重登陆
     */
    public void loadData(int flag) {
        // The flag is not examined; every call goes straight to reLogin2, which may bind first.
        Log.i("TTService#loadData#start");
        reLogin2();
    }

    /**
     * 获取服务器时间
     *
     * @return
     */
    public int getServerTime() {
        // Returns 0 before the first successful login.
        return serverTime;
    }


    public TTSwapShopManager getSwapShopManager() {
        return swapShopManager;
    }

    public TTMessageInfoManager getMessageInfoManager() {
        return messageInfoManager;
    }

    public TTRantManager getRantManager() {
        return rantManager;
    }

    /**
     * service的生命周期
     */
    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("TTService is start");
        try {
            // Binding with remoteConnection means that, once connected, receive callbacks are
            // registered and a relogin is requested; any exception from the bind or the manager
            // setup is swallowed.
            bindService(new Intent(this, TTRemoteService.class), remoteConnection, Context.BIND_AUTO_CREATE);
            initManagers();
        }catch (Exception e){

        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs the manager wiring again on each start command; START_STICKY asks the system to
        // recreate the service after it is killed.
        initManagers();
        return START_STICKY;
    }

    /**
     * Gives each singleton manager a context and this service, then creates the send looper and
     * starts the unacknowledged-message timer; rant and charity managers get the service itself as
     * context, the others get the application context.
     */
    private void initManagers() {
        Context context = getApplicationContext();
        //1 初始化位置管理器
        locationManager.setContext(context);
        locationManager.setService(this);
        // Registration happens on every call, as initManagers runs both from onCreate and from
        // onStartCommand.
        locationManager.register();
        //2 业务管理器
        swapShopManager.setContext(context);
        swapShopManager.setService(this);
        //3 消息管理器
        messageInfoManager.setService(this);
        messageInfoManager.setContext(context);
        //4 吐槽管理器
        rantManager.setService(this);
        rantManager.setContext(this);
        //5 公益管理器
        charityManager.setService(this);
        charityManager.setContext(this);
        //6 创建消息发送looper
        looper = new TTServiceLooper();
        //7 用户数据库管理器
        TTUserDbManager.getInstant().setContext(context);
        TTUserDbManager.getInstant().setService(this);
        //8 发送消息超时检测机制
        IMUnAckMsgManager.instance().setContext(context);
        // The timeout timer is started again each time initManagers runs.
        IMUnAckMsgManager.instance().startUnAckTimeoutTimer();

        //9 通知管理器
        TTNotificationManager.getInstant().setContext(context);
        TTNotificationManager.getInstant().setService(this);

        //10 messages缓存仓库
        MessageCache.getInstant().setContext(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every client gets the same binder instance.
        return binder;
    }

    /**
     * AIDL stub exposed from onBind: recievePacket routes incoming packets to dispatchPacket,
     * reloginOk applies the outcome of a relogin, and getService gives in-process callers the
     * service object.
     */
    public class TTServiceBinder extends ITTRemoteService.Stub {
        @Override
        public void reLogin( IServiceCallback callback) {

        }

        @Override
        public void sendRegister(byte[] binary, ITTDataCallback callback) throws RemoteException {

        }

        @Override
        public void sendLoginPacket(byte[] binary, ITTDataCallback callback) {

        }

        @Override
        public void sendPacket(byte[] binary, IServiceCallback callback, ITTDataCallback rsp, int reqCount) {

        }

        @Override
        public void setRecieveCallback(String key, ITTDataCallback callback) {

        }

        @Override
        public void exit() {

        }

        @Override
        public void recievePacket(byte[] in_binary) {
            dispatchPacket(in_binary);
        }

        @Override
        public void reloginOk(int result, int extra) throws RemoteException {
            // A result of 0 restores the saved user into UserCache, asks the UI to refresh and
            // reloads user data; a positive result, for example 5, clears the login user; a
            // negative one such as -1 changes nothing; extra is not read.
            if (result == 0) {
                UserInfo loginUser = SharePreferenceUtil.getLoginUser(TTService.this);
                UserCache.getInstant().setLoginUserInfo(loginUser);
                IMUIHelper.sendEvent(new Intent("com.telvivio.swapshop.imlib.action.refresh_my_frament"), TTService.this);
                loadUserData();
            } else if (result >= 0) {
                UserCache.getInstant().setLoginUserInfo(null);
            }
        }

        /**
         * Only usable when the caller holds this exact object, that is, from the same process.
         */
        public TTService getService() {
            return TTService.this;
        }
    }

    /*********************************************************************************************************/
    /**
     * 初始化配置
     */
    public void initConfig() {
        // Delegates configuration setup to UserCache with this service as context.
        UserCache.getInstant().initConfig(this);
    }

    /**
     * 登录注册连接
     */
    private ServiceConnection loginConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Overwrites remoteService, so later sends go through this binding too.
            remoteService = ITTRemoteService.Stub.asInterface(service);
            try {
                // A packet already built by loginByProtoBuf is sent as is; otherwise the request
                // is rebuilt from the stored credentials, which calls loginByProtoBuf again.
                if (loginPacket != null && loginCallback != null)
                    remoteService.sendLoginPacket(loginPacket, loginCallback);
                else
                    loginByProtoBuf(loginAccount, loginPassword, loginType, passwdToken, wxUnionId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };


    /**
     * @param authMd5Pwd  登录账号
     * @param thirdPwd    登录密码，MD5后作为认证信息的加密key
     * @param loginType   登录类型
     * @param passwdToken 登录密码token
     * @param wxUnionId   微信unionid
     */
    public void loginByProtoBuf(final String authMd5Pwd, String thirdPwd, int loginType, String passwdToken, String wxUnionId) {
        // Stores the credentials, builds and encrypts the authenticator, wraps the request in a
        // ProtoBufPacket, creates the result callback, then either sends at once or binds
        // loginConnection to send once connected; any exception is only logged, and no result
        // intent is broadcast for it.
        try {
            this.loginAccount = authMd5Pwd;
            this.loginPassword = thirdPwd;
            this.loginType = loginType;
            this.passwdToken = passwdToken;
            this.wxUnionId = wxUnionId;

            // Authenticator layout, in order: client version short, sub version short, loginUserId
            // int, then the device UUID string.
            DataBuffer buffer = new DataBuffer();
            buffer.writeShort(this.clientVersion);//client version
            buffer.writeShort(this.clientSubVersion);//client sub version
            buffer.writeInt(this.loginUserId);//login user id

            buffer.writeString(CommonUtil.getUUid());
            // The written bytes are copied into a second buffer sized to the readable byte count,
            // and that buffer's array becomes the authenticator.
            DataBuffer sourceBuffer = new DataBuffer(buffer.readableBytes());
            sourceBuffer.writeDataBuffer(buffer);

            authenticator = sourceBuffer.array();
            Log.i("loginType:" + loginType);
            // encryptWithPassword also sets authKey, which the response callback needs to decrypt
            // the session key.
            SWLoginReq req = new SWLoginReq.Builder()
                    .encrypted_authenticator(ByteString.of(encryptWithPassword(authenticator, thirdPwd)))
                    .login_info(new UserPlatformInfo.Builder().login_type(loginType).login_id(authMd5Pwd).login_passwd_token(passwdToken).build())
                    .distribution_channel_id(ChannelUtil.getChannel(this))
                    .device_uuid(IMUIHelper.getIMEI(this))
                    .wx_unionid(wxUnionId)
                    .build();


            ProtoBufPacket packet = new ProtoBufPacket(3513, 0, req);
            // Kept in a field so loginConnection can resend it if the bind completes after this
            // call returns.
            this.loginPacket = packet.getBytes();

            //login 回调
            this.loginCallback = new ITTDataCallback.Stub() {
                @Override
                public void DataCallBack(byte[] binary) throws RemoteException {
                    if (binary == null){ //登陆失败
                        Intent intent = new Intent("com.telvivio.swapshop.action.login.result");
                        intent.putExtra("result_code", -1);
                        IMUIHelper.sendEvent(intent,TTService.this);
                    }else{
                        ProtoBufPacket requestPacket = new ProtoBufPacket();
                        byte[] input = ProtoBufPacket.getProtoBufInputByte(binary);
                        try {
                            SWLoginAns rsp = SWLoginAns.ADAPTER.decode(input);
                            int resultCode = rsp.result_code;
                            Intent intent = new Intent("com.telvivio.swapshop.action.login.result");
                            if (resultCode == 0) {
                                byte[] sessionKeyenc = rsp.session_key.toByteArray();//服务器返回的key是密文的
                                // authKey is whatever the most recent encryptWithPassword call
                                // set, so a second login started before this reply arrives changes
                                // the key used here.
                                sessionKey = XXTEA.decrypt(sessionKeyenc, authKey);//对sessionEnckey解密 一个tea算法
                                tgt = rsp.user_tgt.toByteArray();

                                //---get service time---//
                                serverTime = rsp.server_time;
                                UserInfo info = rsp.user_info;
                                // Must come before saveLoginState, which encodes the login user
                                // taken back out of UserCache.
                                UserCache.getInstant().setLoginUserInfo(info);
                                // The login type is saved from the server's answer, not from the
                                // loginType that was requested.
                                SharePreferenceUtil.setSharePreferenceInt(false, "sp_login_user_file", "sp_login_type", TTService.this, rsp.login_type);
                                loadUserData();
                                saveLoginState();
                                intent.putExtra("result_code", 0);
                            } else {
                                intent.putExtra("result_code", resultCode);
                                intent.putExtra("result_string", rsp.result_string);
                                // The requested loginType is added only on the failure path,
                                // together with the server's result string.
                                intent.putExtra("login_type", loginType);
                            }
                            IMUIHelper.sendEvent(intent,TTService.this);
                        } catch (Exception ex) {
                            Log.e("login message" + ex.toString());
                            Intent intent = new Intent("com.telvivio.swapshop.action.login.result");
                            intent.putExtra("result_code", 1);
                            intent.putExtra("result_string", ex.toString());
                            IMUIHelper.sendEvent(intent,TTService.this);
                        }
                    }
                }

                @Override
                public void ErrorCallback(int errorCode) throws RemoteException {
                    // Remote-side errors pass their code straight through as result_code.
                    Intent intent = new Intent("com.telvivio.swapshop.action.login.result");
                    intent.putExtra("result_code", errorCode);

                    IMUIHelper.sendEvent(intent,TTService.this);
                }
            };
            // With a live binding the packet goes out immediately; otherwise loginConnection sends
            // it when the bind completes.
            if (remoteService != null) {
                try {
                    if (loginPacket != null && loginCallback != null)
                        remoteService.sendLoginPacket(loginPacket, loginCallback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            } else {
                Intent remote = new Intent(this, TTRemoteService.class);
                bindService(remote, loginConnection, Context.BIND_AUTO_CREATE);
            }
        } catch (Exception error) {
            Log.e(error.toString());
        }
    }


    private void saveLoginState() {
        // Writes the session to the private file with commit, which blocks until written;
        // loginUserId is saved as the field currently holds it.
        SharedPreferences preferences = getSharedPreferences("sp_data_file", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("sp_user_id", this.loginUserId);
        editor.putBoolean("sp_login_state", true);
        //-----------------//
        editor.putString("sp_authenticator", Base64.encodeToString(this.authenticator, Base64.NO_WRAP));
        editor.putString("sp_session", Base64.encodeToString(this.sessionKey, Base64.NO_WRAP));
        editor.putString("sp_tgt", Base64.encodeToString(this.tgt, Base64.NO_WRAP));
        editor.putString("sp_user", Base64.encodeToString(UserCache.getInstant().getLoginUserInfo().encode(), Base64.NO_WRAP));
        editor.commit();
        SharePreferenceUtil.saveLoginUser(this);
    }


    private byte[] encryptWithPassword(byte[] authenticator, String password) {
        // The MD5 digest of the password serves as the encryption key and is kept in authKey for
        // the later decryption.
        authKey = Md5Helper.encodeBinary(password);
        return XXTEA.encrypt(authenticator, authKey);
    }

    /**
     * Hands off to the looper thread; the packet is logged and dropped if that thread has not
     * created its handler yet.
     */
    public void sendPacket(byte[] binary, ITTDataCallback callback, int reqCount) {
        looper.sendPacket(binary, callback, reqCount);
    }

    /**
     * Whatever the result or error code, each completion reported by the remote service posts
     * HANDLER_MSG_SEND_OK to the looper.
     */
    private IServiceCallback sendCallback = new IServiceCallback.Stub() {
        @Override
        public void onResultCallback(boolean result, int errorCode) throws RemoteException {
            looper.sendNext();//通知service可以发送下一条
        }
    };


    /**
     * Worker thread owning a Handler; the constructor starts it, and the handler is created
     * asynchronously in run, so sends made right after construction can find it null.
     */
    public class TTServiceLooper extends Thread {
        private Handler handler;
        private Looper looper;

        public TTServiceLooper() {
            start();
        }

        @SuppressLint("HandlerLeak")
        @Override
        public void run() {
            // prepare must run before the Handler is built on this thread's looper.
            Looper.prepare();
            this.looper = Looper.myLooper();
            handler = new Handler(this.looper) {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case HANDLER_MSG_SEND: {
                            ITTDataCallback callback = (ITTDataCallback) msg.obj;
                            Bundle data = msg.getData();
                            byte[] binary = data.getByteArray("binary");
                            int reqCount = data.getInt("type");
                            // A message missing its bytes or its callback is dropped without
                            // notice.
                            if (binary != null && callback != null) {
                                // With no binding, a bind is started and the caller gets error -3
                                // at once; this packet is not kept for resending.
                                if (remoteService == null) {
                                    Intent remote = new Intent(TTService.this, TTRemoteService.class);
                                    bindService(remote, remoteConnection, Context.BIND_AUTO_CREATE);
                                    try {
                                        callback.ErrorCallback(-3);
                                    } catch (RemoteException error) {
                                        error.printStackTrace();
                                    }
                                } else {
                                    try {
                                        if (sendCallback != null) {
                                            // The remote service receives both sendCallback, which
                                            // drives sendNext, and the caller's callback for the
                                            // response data.
                                            remoteService.sendPacket(binary, sendCallback, callback, reqCount);
                                        }
                                    } catch (Exception error) {
                                        error.printStackTrace();
                                    }
                                }
                            }
                            break;
                        }

                    }
                }
            };
            // Blocks here until exit quits the looper.
            Looper.loop();
        }

        /**
         * The callback travels in obj, while the bytes and reqCount go into the Bundle under the
         * keys "binary" and "type" that handleMessage reads back.
         */
        public void sendPacket(byte[] binary, ITTDataCallback callback, int reqCount) {
            if (handler != null && this.looper != null) {
                Message msg = Message.obtain();
                msg.what = HANDLER_MSG_SEND;
                msg.obj = callback;
                Bundle data = new Bundle();
                data.putByteArray("binary", binary);
                data.putInt("type", reqCount);
                msg.setData(data);
                handler.sendMessage(msg);
            } else {
                Log.e("TTService#ByteLooper#no mLooper");
            }
        }

        public void sendNext() {
            if (handler != null && this.looper != null) {
                Message msg = Message.obtain();
                msg.what = HANDLER_MSG_SEND_OK;
                handler.sendMessage(msg);
            } else {
                Log.e("TTService#ByteLooper#no mLooper");
            }
        }

        /**
         * After quit the looper field is null, so any later sendPacket or sendNext only logs an
         * error.
         */
        public void exit() {
            if (this.looper != null) {
                this.looper.quit();
                this.looper = null;
            }
        }
    }

    /**
     * When not bound, this only starts the bind; the packet and callback are not kept, so the
     * caller must send again once connected.
     */
    public void sendRegister(byte[] binary, ITTDataCallback callback) {
        if (remoteService == null) {
            Intent remote = new Intent(this, TTRemoteService.class);
            bindService(remote, remoteConnection, Context.BIND_AUTO_CREATE);
        } else {
            if (binary != null && callback != null) {
                try {
                    remoteService.sendRegister(binary, callback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private ServiceConnection remoteConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Callbacks are registered before the relogin request is made.
            remoteService = ITTRemoteService.Stub.asInterface(service);
            initReceiveCallbacks();
            reLogin2();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };


    /**
     * Like sendRegister, an unbound call starts a bind and discards this registration, and a null
     * cid or callback is ignored.
     */
    public void setRecieveCallback(String cid, ITTDataCallback callback) {
        if (remoteService != null) {
            if (cid != null && callback != null) {
                try {
                    remoteService.setRecieveCallback(cid, callback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        } else {
            Intent remote = new Intent(this, TTRemoteService.class);
            bindService(remote, remoteConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * 初始化接收回调函数
     */
    private void initReceiveCallbacks() {
        //消息模块
        getMessageInfoManager().initMessageReceiveCallbackByProto();
        // Run again every time remoteConnection connects.
        getMessageInfoManager().initCommentReceiveCallbackByProto();
        getMessageInfoManager().initServiceOutCallBack();

        TTSwapShopManager.getInstant().initWelcomeVoteGoods();//投了谁一票 推荐物品推送
        TTSwapShopManager.getInstant().initUpdateClientNotify();//检查更新
        getMessageInfoManager().initNotifyNotice();
    }

    /**************************************重连机制******************************************************************************/
    private void reLogin2() {
        // When unbound, the bind is started, and remoteConnection calls reLogin2 again once
        // connected, so the request is retried then.
        if (remoteService != null) {
            try {
                if (reLoginCallback != null) {
                    remoteService.reLogin(reLoginCallback);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            Intent remote = new Intent(this, TTRemoteService.class);
            bindService(remote, remoteConnection, Context.BIND_AUTO_CREATE);
        }
    }

    private IServiceCallback reLoginCallback = new IServiceCallback.Stub() {
        @Override
        public void onResultCallback(boolean result, int errorCode) throws RemoteException {

        }
    };

    private void loadUserData() {
        // The database manager gets the user id first, before later steps such as getAnalyzeInfos
        // read from it.
        TTUserDbManager.getInstant().setUserId(UserCache.getInstant().getLoginUserId());
        //1获取用户余额
        getMessageInfoManager().getUserBalanceInfo();
        //2消息模块初始化
        MessageCache.getInstant().initData(this);
        //3注册推送
        registerPush();
        //4获取用户信誉分
        getMessageInfoManager().getLoginUserScore();
        //5获取html说明
        TTSwapShopManager.getInstant().getEssayHtmlHead();
        //6上传离线分析统计
        List<AnalyzeInfo> tmpAnalyzeList = TTUserDbManager.getInstant().getAnalyzeInfos();
        // Offline analytics are uploaded only when some were stored; a null or empty list is
        // skipped.
        if (tmpAnalyzeList != null && !tmpAnalyzeList.isEmpty()) {
            TTSwapShopManager.getInstant().uploadAnalyzeInfo(tmpAnalyzeList);
        }
        //7从后台拉新功能的开关
        TTSwapShopManager.getInstant().getUserNewFunctionStatus();

        //8获取物品的种类
        TTSwapShopManager.getInstant().getGoodsType();

        TTSwapShopManager.getInstant().getAdsPlatformConfig();
    }

    /**
     * 注册推送
     */
    private void registerPush() {
        // On MIUI the MiPush alias is set to the user id; otherwise Umeng PushAgent gets the
        // alias. In both cases a non-null registration id is uploaded, with 2 or 3 as its last
        // argument depending on which client was used.
        if (CommonUtil.isMIUI()) {
            MiPushClient.setAlias(TTService.this, String.valueOf(UserCache.getInstant().getLoginUserId()), null);
            pushRegId = MiPushClient.getRegId(TTService.this);
            if (pushRegId != null) {
                getMessageInfoManager().uploadDeviceId(pushRegId, 4, 2);
            }
        } else {
            PushAgent mPushAgent = PushAgent.getInstance(TTService.this);
            // The alias result is ignored; onMessage has no body.
            mPushAgent.addAlias(String.valueOf(UserCache.getInstant().getLoginUserId()), "AOE_SWAP_SHOP_ALAIS", new UTrack.ICallBack() {

                @Override
                public void onMessage(boolean isSuccess, String message) {

                }
            });
            pushRegId = mPushAgent.getRegistrationId();
            if (pushRegId != null) {
                getMessageInfoManager().uploadDeviceId(pushRegId, 4, 3);
            }
        }
    }


    /**
     * Requires remoteService to be bound: only RemoteException is caught, so calling this before
     * any bind throws. After disconnecting it clears images, the user cache, messages, the user
     * database and swap goods user info.
     */
    public void exit() {
        try {
            remoteService.exit();//断开连接
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        TTVollyImageManager.getInstant().reset();//清理图片
        UserCache.getInstant().reset();//清理数据
        MessageCache.getInstant().reset(this);//清理数据
        TTUserDbManager.getInstant().reset();
        SwapGoodsCache.getInstant().clearInfoUser();
    }
}
