/*
 * Singleton manager that turns app actions into protobuf request packets and decodes each reply
 * inside an ITTDataCallback. The actions cover registration, auth codes, chat messages, goods and
 * order lists, balances, withdrawals, coupons, notices and account binding, and requests go out
 * through the sendBytes, sendRegister and sendProtoPacket helpers inherited from BaseManager. Most
 * replies come back to the app as Intents passed to postIntentEvent, carrying result_code,
 * result_string and payload extras. Some replies are written into UserCache, MessageCache or
 * UserDbManager before the Intent is posted. The init* methods register long-lived push handlers
 * on the ActivityService under string keys, and they register nothing unless the inherited service
 * is already set. Pushed chat messages pass through ReceiveMessageTask onto a background thread,
 * where they are filtered, acknowledged, de-duplicated, stored and announced, and voice media is
 * fetched over HTTP.
 */
package com.telvivio.swapshop.core.local.manager;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.RemoteException;

import com.telvivio.swapshop.aidl.ITTDataCallback;
import com.telvivio.swapshop.cache.MessageCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.config.ProtocolConstant;
import com.telvivio.swapshop.core.BaseManager;
import com.telvivio.swapshop.core.http.TTHttpClient;
import com.telvivio.swapshop.core.local.ActivityService;
import com.telvivio.swapshop.core.proto.ProtoBufPacket;
import com.telvivio.swapshop.core.task.UploadFileMessageThread;
import com.telvivio.swapshop.core.thread.ThreadPoolManager;
import com.telvivio.swapshop.entity.Messages;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.utils.ChannelUtil;
import com.telvivio.swapshop.protobuf.AuthAuthCodeAns;
import com.telvivio.swapshop.protobuf.AuthAuthCodeReq;
import com.telvivio.swapshop.protobuf.CollectionAccountInfo;
import com.telvivio.swapshop.protobuf.CommentNotifyInfo;
import com.telvivio.swapshop.protobuf.GetAuthCodeAns;
import com.telvivio.swapshop.protobuf.GetAuthCodeReq;
import com.telvivio.swapshop.protobuf.ItemSettingInfo;
import com.telvivio.swapshop.protobuf.MsgInfo;
import com.telvivio.swapshop.protobuf.NaquPrePayInfo;
import com.telvivio.swapshop.protobuf.NotifyMsgInfo;
import com.telvivio.swapshop.protobuf.RTGetUserCouponsAns;
import com.telvivio.swapshop.protobuf.RTGetUserCouponsReq;
import com.telvivio.swapshop.protobuf.RantOrderCouponsInfo;
import com.telvivio.swapshop.protobuf.SWClientAutoUploadDeviceInfoReq;
import com.telvivio.swapshop.protobuf.SWClientGetMoreCommentsNotifyInfoAns;
import com.telvivio.swapshop.protobuf.SWClientGetMoreCommentsNotifyInfoReq;
import com.telvivio.swapshop.protobuf.SWClientGetUserInfoAns;
import com.telvivio.swapshop.protobuf.SWClientGetUserInfoReq;
import com.telvivio.swapshop.protobuf.SWClientRequestCustomServiceHelpAns;
import com.telvivio.swapshop.protobuf.SWClientRequestCustomServiceHelpReq;
import com.telvivio.swapshop.protobuf.SWClientSendMsgToServerAns;
import com.telvivio.swapshop.protobuf.SWClientSendMsgToServerReq;
import com.telvivio.swapshop.protobuf.SWClientUpdateResourceAns;
import com.telvivio.swapshop.protobuf.SWClientUpdateResourceReq;
import com.telvivio.swapshop.protobuf.SWClientUploadDeviceTokenAns;
import com.telvivio.swapshop.protobuf.SWClientUploadDeviceTokenReq;
import com.telvivio.swapshop.protobuf.SWExchangeCouponAns;
import com.telvivio.swapshop.protobuf.SWExchangeCouponReq;
import com.telvivio.swapshop.protobuf.SWGetCommonLanguageAns;
import com.telvivio.swapshop.protobuf.SWGetCommonLanguageReq;
import com.telvivio.swapshop.protobuf.SWGetNoticeMsgListAns;
import com.telvivio.swapshop.protobuf.SWGetNoticeMsgListReq;
import com.telvivio.swapshop.protobuf.SWGetServiceNoticeMsgAns;
import com.telvivio.swapshop.protobuf.SWGetServiceNoticeMsgReq;
import com.telvivio.swapshop.protobuf.SWGetUserBalanceAccountInfoAns;
import com.telvivio.swapshop.protobuf.SWGetUserBalanceAccountInfoReq;
import com.telvivio.swapshop.protobuf.SWGetUserBalanceExchangeInfoAns;
import com.telvivio.swapshop.protobuf.SWGetUserBalanceExchangeInfoReq;
import com.telvivio.swapshop.protobuf.SWGetUserGoodsOrderListAns;
import com.telvivio.swapshop.protobuf.SWGetUserGoodsOrderListReq;
import com.telvivio.swapshop.protobuf.SWGetWebAccessTicketAns;
import com.telvivio.swapshop.protobuf.SWGetWebAccessTicketReq;
import com.telvivio.swapshop.protobuf.SWLogOutAns;
import com.telvivio.swapshop.protobuf.SWLogOutReq;
import com.telvivio.swapshop.protobuf.SWQueryCouponAns;
import com.telvivio.swapshop.protobuf.SWQueryCouponReq;
import com.telvivio.swapshop.protobuf.SWQueryUserScoreAns;
import com.telvivio.swapshop.protobuf.SWQueryUserScoreReq;
import com.telvivio.swapshop.protobuf.SWReportAndComplaintsAns;
import com.telvivio.swapshop.protobuf.SWReportAndComplaintsReq;
import com.telvivio.swapshop.protobuf.SWServerKickUserOfflineNotify;
import com.telvivio.swapshop.protobuf.SWServerSendCommentNotifyInfoToClientAns;
import com.telvivio.swapshop.protobuf.SWServerSendCommentNotifyInfoToClientReq;
import com.telvivio.swapshop.protobuf.SWServerSendMsgToClientAns;
import com.telvivio.swapshop.protobuf.SWServerSendMsgToClientReq;
import com.telvivio.swapshop.protobuf.SWSystemMsgNotify;
import com.telvivio.swapshop.protobuf.SWUploadHasReadMsgAns;
import com.telvivio.swapshop.protobuf.SWUploadHasReadMsgReq;
import com.telvivio.swapshop.protobuf.SWUploadUserInfoReq;
import com.telvivio.swapshop.protobuf.SWUserBindPhoneAns;
import com.telvivio.swapshop.protobuf.SWUserBindPhoneReq;
import com.telvivio.swapshop.protobuf.SWUserChangePassWordAns;
import com.telvivio.swapshop.protobuf.SWUserChangePassWordReq;
import com.telvivio.swapshop.protobuf.SWUserChangePayPasswordByPayAccountAns;
import com.telvivio.swapshop.protobuf.SWUserChangePayPasswordByPayAccountReq;
import com.telvivio.swapshop.protobuf.SWUserGetExchangeOrderDetailAns;
import com.telvivio.swapshop.protobuf.SWUserGetExchangeOrderDetailReq;
import com.telvivio.swapshop.protobuf.SWUserGetMyGoodsListV2Ans;
import com.telvivio.swapshop.protobuf.SWUserGetMyGoodsListV2Req;
import com.telvivio.swapshop.protobuf.SWUserGetObtainUserListAns;
import com.telvivio.swapshop.protobuf.SWUserGetObtainUserListReq;
import com.telvivio.swapshop.protobuf.SWUserGetPayTypeListAns;
import com.telvivio.swapshop.protobuf.SWUserGetPayTypeListReq;
import com.telvivio.swapshop.protobuf.SWUserGetSmsAuthCodeAns;
import com.telvivio.swapshop.protobuf.SWUserGetSmsAuthCodeReq;
import com.telvivio.swapshop.protobuf.SWUserOperationCollectionAccountAns;
import com.telvivio.swapshop.protobuf.SWUserOperationCollectionAccountReq;
import com.telvivio.swapshop.protobuf.SWUserPublicNaquInfoAns;
import com.telvivio.swapshop.protobuf.SWUserPublicNaquInfoReq;
import com.telvivio.swapshop.protobuf.SWUserQueryWithdrawServiceFeeAns;
import com.telvivio.swapshop.protobuf.SWUserQueryWithdrawServiceFeeReq;
import com.telvivio.swapshop.protobuf.SWUserRegisterAns;
import com.telvivio.swapshop.protobuf.SWUserRegisterReq;
import com.telvivio.swapshop.protobuf.SWUserSetItemAns;
import com.telvivio.swapshop.protobuf.SWUserSetItemReq;
import com.telvivio.swapshop.protobuf.SWUserThirdPartBindAns;
import com.telvivio.swapshop.protobuf.SWUserThirdPartBindReq;
import com.telvivio.swapshop.protobuf.SWUserUploadInviteCodeAns;
import com.telvivio.swapshop.protobuf.SWUserUploadInviteCodeReq;
import com.telvivio.swapshop.protobuf.SWUserWithdrawV2Ans;
import com.telvivio.swapshop.protobuf.SWUserWithdrawV2Req;
import com.telvivio.swapshop.protobuf.SelectRelevanceAccountAns;
import com.telvivio.swapshop.protobuf.SelectRelevanceAccountReq;
import com.telvivio.swapshop.protobuf.UserAccount;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.protobuf.UserPlatformInfo;
import com.telvivio.swapshop.ui.main.NotifyActivity;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;
import com.telvivio.swapshop.util.FileUtil;
import com.telvivio.swapshop.util.Md5Helper;
import com.telvivio.swapshop.util.ProtobufUtil;
import com.telvivio.swapshop.util.SharePreferenceUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;

/**
 * Holds no per-request state of its own; every request captures what it needs in its callback. The
 * callbacks read the inherited context and service fields, so these must be set before any request
 * whose reply uses them.
 */
public class MessageInfoManager extends BaseManager {

    /**
     * The one shared instance, created lazily by getInstant. The constructor is private, so this
     * field is the only way to reach the manager.
     */
    private static MessageInfoManager instance;

    private MessageInfoManager() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call. The
     * check and the assignment are not synchronized.
     */
    public static MessageInfoManager getInstant() {
        if (null == instance) {
            instance = new MessageInfoManager();
        }
        return instance;
    }

    /**
     * Nothing to clear here: the manager keeps no caches, and all results go into UserCache,
     * MessageCache or the database.
     */
    @Override
    public void reset() {

    }

    /**
     * Builds and sends a registration request, then reports the outcome under the resgiterresult
     * action. Both the decoded answer and a transport error go out as result intents under that
     * same action, so a single listener handles both. The type value picks how the password is
     * sent: type 0 hashes it first, and any other type passes it unchanged as the login token.
     */
    public void registerInfo(String phone, String password, String city_code, String nickName, String icon, int type, int sex) {
        String device_uuid;
        String channel = ChannelUtil.getChannel(context);
        SWUserRegisterReq build;
        // For login type 0 the plain password is hashed with Md5Helper.encode before it goes into
        // login_passwd_token. For example, a caller passing the raw password the user typed ends
        // up sending only its hash.
        if (type == 0) {
            build = new SWUserRegisterReq.Builder()
                    .city_code(city_code)
                    .icon(icon)
                    .register_info(new UserPlatformInfo.Builder().login_id(phone).login_type(type).login_passwd_token(Md5Helper.encode(password)).build())
                    .distribution_channel_id(channel)
                    .nick_name(nickName)
                    .sex(sex)
                    .build();
        } else {
            // For every non-zero type the password argument is used as the token exactly as given,
            // with no hashing. Callers registering through another login platform therefore pass
            // that platform's token here.
            build = new SWUserRegisterReq.Builder()
                    .city_code(city_code)
                    .icon(icon)
                    .distribution_channel_id(channel)
                    .register_info(new UserPlatformInfo.Builder().login_id(phone).login_type(type).login_passwd_token(password).build())
                    .distribution_channel_id(channel)
                    .nick_name(nickName)
                    .sex(sex)
                    .build();
        }
        // The device id is added after the branch through newBuilder, so both login types send it
        // without repeating the code in each builder chain.
        device_uuid = IMUIHelper.getIMEI(context);
        build = build.newBuilder().register_device_uuid(device_uuid).build();

        // Registration goes over the register channel (sendRegister with SID_REGISTER) and not the
        // normal message channel, and it tags the packet with whatever login user id UserCache
        // holds at this moment.
        sendRegister(new ProtoBufPacket(
                ProtocolConstant.SID_REGISTER,
                ProtocolConstant.CID_RIGISTER,
                UserCache.getInstant().getLoginUserId(),
                build
        ).getBytes(), new ITTDataCallback.Stub() {
            // Strips the packet header with getProtoBufInputByte, decodes the answer and forwards
            // its code and string. A decode failure is only logged, so in that case the listener
            // gets no intent at all.
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                SWUserRegisterAns registerAns;
                ProtoBufPacket packet = new ProtoBufPacket();
                byte[] realBytes = packet.getProtoBufInputByte(data);
                Intent intent;
                try {
                    registerAns = SWUserRegisterAns.ADAPTER.decode(realBytes);
                    int result_code = registerAns.result_code;
                    intent = createResultIntent("com.telvivio.swapshop.imlib.action.res.resgiterresult", result_code, registerAns.result_string);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("registerInfo " + e.toString());
                }
            }

            // A transport failure reuses the success action with the error code and an empty
            // string, so the UI tells the two cases apart only by the code.
            @Override
            public void ErrorCallback(int error) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.imlib.action.res.resgiterresult", error, "");
                postIntentEvent(intent);
            }
        });
    }

    /**
     * Asks the server to send a phone auth code of the given type for registration, along with the
     * device IMEI. The outcome goes out under the get.phone.authcode.register action.
     */
    public void getPhoneAuthcode(int type, String phone) {
        String device_uuid;
        device_uuid = IMUIHelper.getIMEI(context);
        GetAuthCodeReq getAuthCodeReq = new GetAuthCodeReq.Builder()
                .phone(phone)
                .type(type)
                .register_device_uuid(device_uuid)
                .build();
        sendRegister(new ProtoBufPacket(
                ProtocolConstant.SID_REGISTER,
                ProtocolConstant.CID_GET_AUTHCODE_REGISTER,
                UserCache.getInstant().getLoginUserId(),
                getAuthCodeReq
        ).getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                GetAuthCodeAns getAuthCodeAns;
                ProtoBufPacket packet = new ProtoBufPacket();
                byte[] realBytes = packet.getProtoBufInputByte(data);
                Intent intent;
                // Only IOException is caught here. Any other exception thrown while decoding or
                // posting leaves DataCallBack without an intent being posted.
                try {
                    getAuthCodeAns = GetAuthCodeAns.ADAPTER.decode(realBytes);
                    int result_code = getAuthCodeAns.result_code;
                    intent = createResultIntent("com.telvivio.swapshop.imlib.get.phone.authcode.register", result_code, getAuthCodeAns.result_string);
                    postIntentEvent(intent);
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e("getPhoneAuthcode :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int error) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.imlib.get.phone.authcode.register", error, "");
                postIntentEvent(intent);
            }
        });
    }

    /**
     * Submits an auth code together with a new password to reset the password over the register
     * channel. The new password argument is passed through Md5Helper.encode here, so whatever
     * string the caller supplies is hashed once more before it is sent.
     */
    public void authPassWord(int type, String phone, String authcode, String newPasswordMd5) {

        AuthAuthCodeReq req = new AuthAuthCodeReq.Builder()
                .auth_code(authcode)
                .phone(phone)
                .type(type)
                .new_passwd_md5(Md5Helper.encode(newPasswordMd5))
                .build();

        // The user id in the header is 0, not the cached login id, so this request works when no
        // user is logged in.
        sendRegister(new ProtoBufPacket(
                ProtocolConstant.SID_REGISTER,
                ProtocolConstant.CID_RESET_PASSWORD_RESIGSTER,
                0,
                req
        ).getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                AuthAuthCodeAns authAuthCodeAns;
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] realBytes = packet.getProtoBufInputByte(data);
                    authAuthCodeAns = AuthAuthCodeAns.ADAPTER.decode(realBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.imlib.action.res.authcode", authAuthCodeAns.result_code, authAuthCodeAns.result_string);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("authPassWord" + e.toString());
                }

            }

            @Override
            public void ErrorCallback(int error) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.imlib.action.res.authcode", error, "");
                postIntentEvent(intent);
            }
        });

    }

    /**
     * Queues a chat message for delivery and tracks it until the server answers. The message is
     * registered as unacknowledged first. On an S_OK ack it is removed from that list and its
     * cached copy gets the server's sequence number and time. Any other code, or a transport
     * error, goes to handleTimeoutUnAckMsg.
     */
    public void sendMessage(final Messages messages) {

        // The message is registered before the send, so even an immediate error callback finds it
        // in UnAckMsgManager when handleTimeoutUnAckMsg runs.
        UnAckMsgManager.instance().add(messages);

        // ProtobufUtil converts the local Messages entity into the wire MsgInfo. The random number
        // goes along separately as random_number.
        MsgInfo msg_info = ProtobufUtil.getMsgInfoFromMessage(messages);

        final SWClientSendMsgToServerReq req = new SWClientSendMsgToServerReq.Builder()
                .msg_info(msg_info)
                .random_number(messages.randnum)
                .build();


        sendBytes(new ProtoBufPacket(
                ProtocolConstant.CID_SEND_MESSAGE_TO_SERVER,
                UserCache.getInstant().getLoginUserId(),
                req
        ).getBytes(), new ITTDataCallback.Stub() {
            // A transport error is treated like a missing ack, and the broadcast listeners get no
            // msg.ack intent for this case.
            @Override
            public void ErrorCallback(int error) throws RemoteException {
                UnAckMsgManager.instance().handleTimeoutUnAckMsg(messages.msgId);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    SWClientSendMsgToServerAns msgAns;
                    ProtoBufPacket p = new ProtoBufPacket();
                    byte[] realBytes = p.getProtoBufInputByte(data);

                    msgAns = SWClientSendMsgToServerAns.ADAPTER.decode(realBytes);
                    Intent intent = new Intent("com.telvivio.swapshop.imlib.action.msg.ack");
                    int code = msgAns.result_code;
                    intent.putExtra("result_code", code);
                    // Only S_OK confirms delivery. In that case the intent also carries
                    // message_id, so listeners can tell which local message was accepted, while on
                    // failure the intent holds only result_code.
                    if (code == ErrorCode.S_OK) {
                        MsgInfo msgInfo = msgAns.msg_info;

                        UnAckMsgManager.instance().remove(messages.msgId);
                        // Replaces the local sequence number and time with the values the server
                        // assigned, keyed by the local msgId.
                        MessageCache.getInstant().updataMessage(messages, messages.msgId, msgInfo.msg_seq_no, msgInfo.msg_time);
                        intent.putExtra("message_id", messages.msgId);
                    } else {
                        UnAckMsgManager.instance().handleTimeoutUnAckMsg(messages.msgId);

                    }
                    // The callback may arrive after the context has been cleared; posting is
                    // skipped then, although the cache has already been updated.
                    if (context != null) {
                        postIntentEvent(intent);
                    }
                } catch (Exception e) {
                    Log.e("sendMessage " + e.toString());
                }
            }

        });

        // Posted right after the send is queued and without waiting for the ack, so the
        // recent-contact list refreshes as soon as a message is sent.
        postIntentEvent(new Intent("com.telvivio.swapshop.imlib.recentcontact.change"));
    }

    /**
     * Decodes a server-pushed message packet and hands its message list to handleReceivedMessages.
     * Every exception, including one from the handler itself, is caught and logged here, so a bad
     * packet drops the whole batch without crashing the background task.
     */
    public void receiveMessageByProto(byte[] bytes) {
        try {
            ProtoBufPacket packet = new ProtoBufPacket();
            byte[] realBytes = packet.getProtoBufInputByte(bytes);
            SWServerSendMsgToClientReq receivePacket;

            receivePacket = SWServerSendMsgToClientReq.ADAPTER.decode(realBytes);
            handleReceivedMessages(receivePacket.msg_info);
        } catch (Exception e) {
            Log.e("recieve message by proto ,can deal it :" + e.toString());
        }
    }

    /**
     * Finishes a received media message: it sets its status in MessageCache and posts
     * download.complete with session_id and msg_seq_num. Pictures are marked status 1 straight
     * away without fetching any bytes. Voice files are downloaded over HTTP into the ptt folder
     * and marked 100, or marked STATUS_DOWNLOAD_FALSE on any failure. Any other display type is
     * only logged.
     */
    public void httpGetFile(Messages messages) {
        String fileName = messages.getMsgContent().media_msg.file_name;

        // For pictures the completion event goes out at once, with the sender id as session_id.
        if (messages.getDisplayType() == Messages.DISPLAYTYPE_PIC) {
            FileUtil.getPicUrl(messages.getMsgContent().media_msg.file_name, messages.getIsGroup(), messages.getFromId());
            messages.setStatus(1);
            changeMessageUploadState(messages);
            Intent intent = new Intent("com.telvivio.swapshop.imlib.action.msg.download.complete");
            intent.putExtra("session_id", messages.getFromId());
            intent.putExtra("msg_seq_num", messages.getSeqNo());
            postIntentEvent(intent);
        } else if (messages.getDisplayType() == Messages.DISPLAYTYPE_VOICE) {
            String url = FileUtil.getPicUrl(messages.getMsgContent().media_msg.file_name, messages.getIsGroup(), messages.getFromId());
            HttpResponse response;
            try {
                TTHttpClient ttClient = new TTHttpClient();
                response = ttClient.getImage(url);
                HttpEntity httpEntity = response.getEntity();
                // Only HTTP 200 counts as success; every other status takes the failure path
                // below.
                if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {

                    int length = 0;
                    InputStream is = httpEntity.getContent();
                    OutputStream output = null;
                    String path = "";
                    if (messages.getDisplayType() == Messages.DISPLAYTYPE_PIC) {
                        path = FileUtil.getPicFilePath(context);
                    } else {
                        path = FileUtil.getPttFilePath(context);
                        // Voice files are stored under the ptt directory with .amr appended to the
                        // server file name. For example, a file name "a1b2" is saved as
                        // "<pttdir>a1b2.amr".
                        fileName = fileName + ".amr";
                    }

                    File dir = new File(path);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // The path and the file name are joined as plain strings, so the directory
                    // value must already end with a separator for the file to land inside it.
                    File file = new File(path + fileName);
                    // The file name comes from the server message, so it is checked to resolve
                    // inside the target directory before anything is written. A name such as
                    // "../x.amr" fails the check, and the IOException reaches the outer catch,
                    // which marks the download failed.
                    if (!isInsideDir(dir, file)) {
                        is.close();
                        throw new IOException("invalid file name " + fileName);
                    }
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // A failure to create the file is only logged. The FileOutputStream below then
                    // reports the real error, and that error is rethrown.
                    if (!file.exists()) {
                        try {
                            file.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                            Log.e("HttpGetFile " + e.toString());
                        }
                    }
                    try {
                        output = new FileOutputStream(file);

                        // Copies the body in 1024-byte chunks until read returns -1.
                        byte data[] = new byte[1024];
                        int count;
                        while ((count = is.read(data)) != -1) {
                            // writing data to file
                            output.write(data, 0, count);
                            length += count;
                        }

                        // closing streams
                        is.close();
                        Log.i("download file");
                        output.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        Log.e("HttpGetFile " + e.toString());
                        // Both catch blocks rethrow after logging, so the outer catch still sets
                        // STATUS_DOWNLOAD_FALSE and posts the completion event.
                        throw e;
                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.e("HttpGetFile " + e.toString());
                        throw e;
                    } finally {
                        // The nested finally closes the output stream even if closing the input
                        // stream throws.
                        try {
                            is.close();
                        } finally {
                            if (output != null) {
                                output.close();
                            }
                        }
                    }

                    // Status 100 marks a finished download. Here the event's session_id comes from
                    // getSessionId.
                    messages.setStatus(100);
                    changeMessageUploadState(messages);
                    Log.i("sendFileDownloadPacket#end download # time = " + System.currentTimeMillis());
                    Intent intent = new Intent("com.telvivio.swapshop.imlib.action.msg.download.complete");
                    intent.putExtra("session_id", messages.getSessionId());
                    intent.putExtra("msg_seq_num", messages.getSeqNo());
                    postIntentEvent(intent);
                } else {
                    // A non-200 response is reported the same way as an exception: the message is
                    // marked STATUS_DOWNLOAD_FALSE and the completion event uses the sender id as
                    // session_id.
                    Log.e("http_error");
                    messages.setStatus(Messages.STATUS_DOWNLOAD_FALSE);
                    changeMessageUploadState(messages);
                    Intent intent = new Intent("com.telvivio.swapshop.imlib.action.msg.download.complete");
                    intent.putExtra("session_id", messages.getFromId());
                    intent.putExtra("msg_seq_num", messages.getSeqNo());
                    postIntentEvent(intent);
                }

            } catch (Exception e) {
                // Catches the network, file and path-check failures thrown above, so the listener
                // still gets exactly one completion event for the message.
                e.printStackTrace();

                messages.setStatus(Messages.STATUS_DOWNLOAD_FALSE);
                changeMessageUploadState(messages);
                Intent intent = new Intent("com.telvivio.swapshop.imlib.action.msg.download.complete");
                intent.putExtra("session_id", messages.getFromId());
                intent.putExtra("msg_seq_num", messages.getSeqNo());
                postIntentEvent(intent);
            }
        } else {
            // Types other than picture and voice get no status change and no event.
            Log.e("error message type");
        }
    }

    /**
     * Writes the message's current status into MessageCache. The callers set the status on the
     * entity before calling this.
     */
    private void changeMessageUploadState(Messages message) {
        MessageCache.getInstant().changeUploadState(message);
    }

    /**
     * Returns true only when the file's canonical path starts with the directory's canonical path
     * plus a separator. Canonicalizing resolves ".." and symbolic links before the comparison.
     * Appending the separator stops a sibling directory from matching by prefix: with base
     * "/d/ptt/", the file "/d/ptt2/x" is rejected and "/d/ptt/x" is accepted.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        // Only add the separator when it is missing, so a canonical root path that already ends
        // with one is not doubled.
        if (!base.endsWith(File.separator)) {
            base = base + File.separator;
        }
        return file.getCanonicalPath().startsWith(base);
    }

    /**
     * Runs receiveMessageByProto on an AsyncTask worker, keeping decoding, database writes and
     * HTTP downloads off the thread that delivered the push. The String type parameters are
     * unused, and the result is always null.
     */
    public class ReceiveMessageTask extends AsyncTask<String, String, String> {
        /**
         * Raw pushed packet bytes, still including the packet header that receiveMessageByProto
         * strips.
         */
        private byte[] date;

        public ReceiveMessageTask(byte[] date) {
            this.date = date;
        }

        @Override
        protected String doInBackground(String... params) {
            receiveMessageByProto(date);
            return null;
        }
    }

    /**
     * Processes a batch of pushed messages in order. Each message must be addressed to the
     * logged-in user, have a non-zero type, have content with a non-zero content type and, for
     * content type 5, have a replace-item count that matches the markers in the text. A message
     * failing any check is skipped without an ack. A passing message is acked, then stored and
     * announced only if the database does not already hold it.
     */
    private void handleReceivedMessages(List<MsgInfo> messageList) {
        for (MsgInfo msg : messageList) {
            // Drops messages addressed to another user id, for example one that arrives after a
            // logout has changed the cached login id.
            if (msg.to_user_info.uid != UserCache.getInstant().getLoginUserId()) {
                Log.e("recieve an error message ，message to id not me:" + msg.to_user_info.uid);
                continue;
            }
            // A message type of 0 is rejected as invalid.
            if (msg.msg_type == 0) {
                Log.e("recieve an error message ，message type error");
                continue;
            }
            // A null content would make the content-type checks below throw, so the message is
            // skipped first.
            if (msg.msg_content == null) {
                Log.e("recieve an error message ，no content");
                continue;
            }
            // Content type 0 is rejected the same way as message type 0.
            if (CommonUtil.equal(msg.msg_content.msg_content_type, 0)) {
                Log.e("recieve an error message ，content type error");
                continue;
            }
            // For content type 5 the number of split markers found by CommonUtil.subCounter must
            // equal the number of replace items. For example, a count of 2 with 3 items is logged
            // and skipped.
            if (CommonUtil.equal(msg.msg_content.msg_content_type, 5)) {
                int counter = CommonUtil.subCounter(msg.msg_content.replace_msg.msg_text,msg.msg_content.replace_msg.spile_text);
                if (counter != msg.msg_content.replace_msg.replace_msg_items.size()) {
                    Log.e("recieve an error replace message ，replace items count no equals replace place");
                    continue;
                }

            }


            // The ack goes out before the duplicate check, so a message the server sends again is
            // acknowledged again but stored only once.
            sendServerMessageAck(msg.from_user_info, msg.to_user_info, msg.msg_seq_no, msg.is_group_msg);

            Messages message = ProtobufUtil.getMessagesFromProtoBuf(msg);
            // De-duplication is decided by UserDbManager.isMessageExist on the converted entity.
            // Duplicates skip storage, the download, the notification and the recv broadcast.
            if (UserDbManager.getInstant().isMessageExist(message)) {
                Log.e("recieve msg has recieve");
            } else {
                Log.i("receive msg :" + msg.toString());
                // The message is written to the database first, then the sender's info goes into
                // UserCache and the message into MessageCache, so a listener reacting to the recv
                // broadcast finds all three in place.
                UserDbManager.getInstant().addMessage(message);
                UserCache.getInstant().addUserInfo(msg.from_user_info,context);
                MessageCache.getInstant().addMessage(message, false, true);
                // The media download runs inline here, so the recv broadcast for a voice message
                // waits until the HTTP fetch finishes or fails.
                if (message.isFile()) {
                    httpGetFile(message);
                }

                // Passes the message to NotificationManager with true, then posts msg.recv with
                // the sender as session_id and is_online_message set to true.
                NotificationManager.getInstant().receiveMessage(message, true);
                Intent intent = new Intent("com.telvivio.swapshop.imlib.action.msg.recv");
                intent.putExtra("session_id", message.getFromId());
                intent.putExtra("is_online_message", true);
                postIntentEvent(intent);
            }
        }
        // After the loop a system notice is shown when the app is in the background, the screen is
        // locked, or the first message's sender is not the open session. The first entry is used
        // even if it was skipped above. An empty list throws at get(0), and the caller's catch
        // logs it.
        if (!CommonUtil.isRunningForeground(context) || CommonUtil.isScreenLocked(context) || messageList.get(0).from_user_info.uid != UserCache.getInstant().getSessionId()) {
            CommonUtil.showMessageNotice(context);
        }

    }

    /**
     * Sends the client-side ack for one received message, echoing the sender, the receiver, the
     * sequence number and the group flag with result S_OK. Both callbacks are empty, so a lost ack
     * is neither retried nor reported.
     */
    private void sendServerMessageAck(UserInfo fromUser, UserInfo toUser, int seqNum, int isGroup) {
        MsgInfo msgInfo = new MsgInfo.Builder()
                .from_user_info(fromUser)
                .to_user_info(toUser)
                .is_group_msg(isGroup)
                .msg_seq_no(seqNum)
                .build();
        SWServerSendMsgToClientAns messageAck = new SWServerSendMsgToClientAns.Builder()
                .result_code(ErrorCode.S_OK)
                .msg_info(msgInfo)
                .build();
        sendBytes(new ProtoBufPacket(
                ProtocolConstant.CID_SERVER_SEND_MESSAGE_TO_CLIENT_ACK,
                UserCache.getInstant().getLoginUserId(),
                messageAck
        ).getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {

            }

            @Override
            public void ErrorCallback(int error) throws RemoteException {

            }
        });
    }

    /**
     * Registers the persistent handler for server-pushed chat messages. The key is SID_MSG, the
     * command id and "0" joined as decimal strings; for example, hypothetical values 2 and 17 give
     * "2170". The registration is silently skipped when the inherited service is null, so this
     * must run after the service is attached.
     */
    public void initMessageReceiveCallbackByProto() {
        String key = String.valueOf(ProtocolConstant.SID_MSG)
                + String.valueOf(ProtocolConstant.CID_SERVER_SEND_MESSAGE_TO_CLIENT)
                + String.valueOf(0);
        ITTDataCallback.Stub callBack = new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int error) throws RemoteException {

            }


            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                // decode and handle off the binder thread
                new ReceiveMessageTask(data).execute();
            }
        };
        // The inherited service is cast to ActivityService, so it must be an ActivityService
        // whenever it is not null.
        ActivityService service_ = (ActivityService) service;
        if (service_ != null) {
            service_.setReceiveCallback(key, callBack);
        }
    }

    /**
     * Registers the persistent handler for pushed comment notifications under the key built from
     * SID_MSG, CID_COMMENT_NOTIFY and "0". Each notification is stored in MessageCache and acked
     * one by one, then a single recieve.comment.notify broadcast goes out for the batch.
     */
    public void initCommentReceiveCallbackByProto() {
        String key = String.valueOf(ProtocolConstant.SID_MSG) + String.valueOf(ProtocolConstant.CID_COMMENT_NOTIFY) + "0";
        ITTDataCallback.Stub callback = new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {

            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] realBytes = packet.getProtoBufInputByte(bytes);
                    SWServerSendCommentNotifyInfoToClientReq commentNotifyNotice = SWServerSendCommentNotifyInfoToClientReq.ADAPTER.decode(realBytes);
                    List<CommentNotifyInfo> infos = commentNotifyNotice.comment_notify_infos;
                    if (infos != null) {
                        // Walks the list from the last entry to the first, so with entries A, B, C
                        // the cache receives C, then B, then A.
                        for (int i = infos.size() - 1; i >= 0; i--) {
                            CommentNotifyInfo info = infos.get(i);
                            MessageCache.getInstant().addCommentNotice(info, true, true);
                            // Each notification is acked by its be_comment_id and comment_type
                            // right after it is stored; a failure later in the batch leaves
                            // earlier entries stored and acked.
                            sendCommentNotifyAck(info.be_comment_id, info.comment_type);
                        }
                        Intent intent = new Intent("com.telvivio.swapshop.action.recieve.comment.notify");
                        postIntentEvent(intent);
                        // A system notice is shown when the app is in the background, the screen
                        // is locked, or the session id in UserCache is anything other than -100.
                        if (!CommonUtil.isRunningForeground(context) || CommonUtil.isScreenLocked(context) || -100 != UserCache.getInstant().getSessionId()) {
                            CommonUtil.showMessageNotice(context);
                        }
                    }

                } catch (Exception e) {
                    Log.e("initCommentReceiveCallbackByProto " + e.toString());
                }
            }
        };
        ActivityService service_ = (ActivityService) service;
        if (service_ != null) {
            service_.setReceiveCallback(key, callback);
        }
    }

    /**
     * Acknowledges one comment notification with S_OK. Both callbacks are empty, so the outcome is
     * not observed.
     */
    private void sendCommentNotifyAck(int be_comment_id, int comment_type) {

        SWServerSendCommentNotifyInfoToClientAns ans = new SWServerSendCommentNotifyInfoToClientAns.Builder()
                .be_comment_id(be_comment_id)
                .comment_type(comment_type)
                .result_code(ErrorCode.S_OK)
                .build();

        sendBytes(new ProtoBufPacket(
                        ProtocolConstant.CID_COMMENT_NOTIFY_ACK,
                        UserCache.getInstant().getLoginUserId(),
                        ans
                ).getBytes(), new ITTDataCallback.Stub() {
                    @Override
                    public void DataCallBack(byte[] data) throws RemoteException {

                    }

                    @Override
                    public void ErrorCallback(int error) throws RemoteException {

                    }
                }
        );
    }

    /**
     * Requests an SMS auth code for the given operation type and device IMEI over sendProtoPacket.
     * Both the reply and the error echo operation_type, so one listener can serve several screens
     * that request codes for different purposes.
     */
    public void getSMSAuthCode(String phone, final int operationType) {
        String imei = IMUIHelper.getIMEI(context);
        SWUserGetSmsAuthCodeReq req = new SWUserGetSmsAuthCodeReq.Builder()
                .phone(phone)
                .type(operationType)
                .register_device_uuid(imei)
                .build();
        // This overload of ProtoBufPacket takes no user id, unlike the sendBytes requests above
        // that pass the cached login id explicitly.
        sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_USER_SMS_AUTH_CODE,
                req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] realBytes = ProtoBufPacket.getProtoBufInputByte(data);
                    SWUserGetSmsAuthCodeAns getSmsAuthCodeAns = SWUserGetSmsAuthCodeAns.ADAPTER.decode(realBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.user.get.sms.auth.code", getSmsAuthCodeAns.result_code, getSmsAuthCodeAns.result_string);
                    intent.putExtra("operation_type", operationType);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getSMSAuthCode error " + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int error) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.user.get.sms.auth.code", error, "");
                intent.putExtra("operation_type", operationType);
                postIntentEvent(intent);
            }
        });
    }

    /**
     * Fetches a user's profile by uid and posts get.user.info with that uid, so listeners can
     * match the reply to the request. On S_OK the profile is first cached in UserCache, and the
     * user's public essay ids are passed on to SwapShopManager.
     */
    public void getUserDetailByProto(final int uid) {
        SWClientGetUserInfoReq req = new SWClientGetUserInfoReq.Builder()
                .uid(uid)
                .build();
        sendBytes(new ProtoBufPacket(
                ProtocolConstant.CID_GET_USER_INFO,
                UserCache.getInstant().getLoginUserId(),
                req).getBytes(),
                new ITTDataCallback.Stub() {
                    @Override
                    public void ErrorCallback(int error) throws RemoteException {
                        Intent intent = new Intent("com.telvivio.swapshop.imlib.get.user.info");
                        intent.putExtra("result_code", error);
                        intent.putExtra("uid", uid);
                        postIntentEvent(intent);
                    }

                    @Override
                    public void DataCallBack(byte[] data) throws RemoteException {
                        try {
                            ProtoBufPacket packet = new ProtoBufPacket();
                            byte[] realBytes = packet.getProtoBufInputByte(data);
                            SWClientGetUserInfoAns ans = SWClientGetUserInfoAns.ADAPTER.decode(realBytes);
                            int result_code = ans.result_code;
                            // Only a successful answer updates the cache; the broadcast below
                            // still goes out for every decoded answer.
                            if (result_code == ErrorCode.S_OK) {
                                UserCache.getInstant().addUserInfo(ans.user_info,context);
                                // Collects the essay ids in list order, for example essays 7 and 9
                                // give [7, 9], and sends the same list to both SwapShopManager
                                // lookups with a null callback.
                                if(ans.user_info!=null && ans.user_info.user_extend_info.public_essay_infos!=null) {
                                    List<Integer> essayIds = new ArrayList<>();
                                    for(int i=0;i<ans.user_info.user_extend_info.public_essay_infos.size();i++) {
                                        essayIds.add(ans.user_info.user_extend_info.public_essay_infos.get(i).essay_id);

                                    }
                                    SwapShopManager.getInstant().getEssayInfoWithDynamic(essayIds, null);
                                    SwapShopManager.getInstant().getEssayInfoWithMe(essayIds,null);

                                }
                            }
                            // The broadcast carries only codes and the uid; listeners read the
                            // profile itself from UserCache.
                            Intent intent = new Intent("com.telvivio.swapshop.imlib.get.user.info");
                            intent.putExtra("result_code", result_code);
                            intent.putExtra("result_string", ans.result_string);
                            intent.putExtra("uid", uid);
                            postIntentEvent(intent);
                        } catch (Exception e) {
                            Log.e("getUserDetailByProto " + e.toString());
                        }
                    }
                });
    }

    /**
     * Pages through the user's goods of the given operate type. request_ids lists the goods
     * already loaded, so the server can return the next batch. operateType and isNeedUpdate are
     * echoed in the intent so the listener can tell which list, and whether to replace or append.
     */
    public void getMyGoodsList(List<Integer> request_ids, final int operateType, final boolean isNeedUpdate) {

        SWUserGetMyGoodsListV2Req goodsListReq = new SWUserGetMyGoodsListV2Req.Builder()
                .operate_type(operateType)
                .has_get_goods_id(request_ids)
                .build();
        sendBytes(new ProtoBufPacket(
                ProtocolConstant.CID_GET_USER_GOODS_LIST_V2,
                UserCache.getInstant().getLoginUserId(),
                goodsListReq
        ).getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int error) throws RemoteException {
                Intent intent = new Intent("com.telvivio.swapshop.imlib.get.about.me.goods.list");
                intent.putExtra("result_code", error);
                intent.putExtra("my_goods_type", operateType);
                intent.putExtra("need_update", isNeedUpdate);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] realBytes = packet.getProtoBufInputByte(data);
                    SWUserGetMyGoodsListV2Ans ans = SWUserGetMyGoodsListV2Ans.ADAPTER.decode(realBytes);
                    int result_code = ans.result_code;
                    // goods_info is copied into an ArrayList so it can travel as an Intent extra.
                    // On failure the list stays empty but is still attached.
                    ArrayList goods = new ArrayList<>();
                    if (result_code == ErrorCode.S_OK) {
                        goods.addAll(ans.goods_info);
                    }
                    Intent intent = new Intent("com.telvivio.swapshop.imlib.get.about.me.goods.list");
                    intent.putExtra("result_code", result_code);
                    intent.putExtra("result_string", ans.result_string);
                    intent.putExtra("goods_info", goods);
                    intent.putExtra("my_goods_type", operateType);
                    intent.putExtra("need_update", isNeedUpdate);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getMyGoodsList " + e.toString());
                }
            }
        });
    }

    /**
     * Pages through goods orders the same way, passing the already loaded order ids as
     * goods_order_id. Note the parameter order differs from getMyGoodsList: isNeedUpdate comes
     * before operateType.
     */
    public void getMyGoodsOrderList(List<Integer> request_ids, final boolean isNeedUpdate, final int operateType) {

        SWGetUserGoodsOrderListReq req = new SWGetUserGoodsOrderListReq.Builder()
                .operate_type(operateType)
                .goods_order_id(request_ids)
                .build();

        sendBytes(new ProtoBufPacket(
                ProtocolConstant.CID_GET_USER_GOODS_ORDER_LIST,
                UserCache.getInstant().getLoginUserId(),
                req
        ).getBytes(), new ITTDataCallback.Stub() {

            @Override
            public void ErrorCallback(int error) throws RemoteException {
                Intent intent = new Intent("com.telvivio.swapshop.imlib.get.about.me.goods.order.list");
                intent.putExtra("result_code", error);
                intent.putExtra("my_goods_type", operateType);
                intent.putExtra("need_update", isNeedUpdate);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] realBytes = packet.getProtoBufInputByte(data);
                    SWGetUserGoodsOrderListAns ans = SWGetUserGoodsOrderListAns.ADAPTER.decode(realBytes);
                    int result_code = ans.result_code;
                    Intent intent = new Intent("com.telvivio.swapshop.imlib.get.about.me.goods.order.list");
                    // The order list is attached only when result_code equals 0. On any other code
                    // the goods_order_info_list extra is absent rather than empty.
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        intent.putExtra("goods_order_info_list", new ArrayList(ans.goods_order_info));
                    }
                    intent.putExtra("result_code", result_code);
                    intent.putExtra("result_string", ans.result_string);
                    intent.putExtra("my_goods_type", operateType);
                    intent.putExtra("need_update", isNeedUpdate);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getMyGoodsOrderList " + e.toString());
                }
            }
        });
    }

    /**
     * Hands the message to the shared thread pool as an UploadFileMessageThread with the inherited
     * context; the upload and its result handling happen there, not in this class.
     */
    public void sendImages(Messages image) {
        ThreadPoolManager.getInstance().executeThread(new UploadFileMessageThread(image, context));
    }

    /**
     * Reports the push-SDK device token with the reason, the SDK type and the IMEI. The reply is
     * decoded but not used, and errors are ignored, so callers get no feedback.
     */
    public void uploadDeviceId(String deviceToken, int operateReason, int pushSdkType) {
        String deviceuuid = IMUIHelper.getIMEI(context);
        SWClientUploadDeviceTokenReq req = new SWClientUploadDeviceTokenReq.Builder()
                .device_token(deviceToken)
                .operate_reason(operateReason)
                .push_sdk_type(pushSdkType)
                .device_uuid(deviceuuid)
                .build();
        sendBytes(new ProtoBufPacket(
                ProtocolConstant.CID_UPLOAD_DEVICE_TOKEN,
                UserCache.getInstant().getLoginUserId(),
                req
        ).getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int error) throws RemoteException {

            }

            // Decoding still runs so a malformed reply is logged, although result_code is read and
            // then dropped.
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] realBytes = packet.getProtoBufInputByte(data);
                    SWClientUploadDeviceTokenAns ans = SWClientUploadDeviceTokenAns.ADAPTER.decode(realBytes);
                    int result_code = ans.result_code;
                } catch (Exception e) {
                    Log.e("uploadDeviceId " + e.toString());
                }
            }
        });

    }

    /**
     * Sends one changed profile item, wrapped in a single-item list as the request needs. On S_OK
     * the first item of the answer is applied to the cached login user, who is then saved to
     * preferences. The broadcast always carries the caller's itemInfo, not the server's echo.
     */
    public void uploadUserInfoChange(final ItemSettingInfo itemInfo) {
        List<ItemSettingInfo> items = new ArrayList<>();
        items.add(itemInfo);
        SWUserSetItemReq req = new SWUserSetItemReq.Builder()
                .item_infos(items)
                .build();
        sendBytes(new ProtoBufPacket(
                ProtocolConstant.CID_CHANGE_USER_INFO,
                UserCache.getInstant().getLoginUserId(),
                req
        ).getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int error) throws RemoteException {
                Intent intent = new Intent("com.telvivio.swapshop.imlib.change.user.info");
                intent.putExtra("result_code", error);
                intent.putExtra("user_setting_info", itemInfo);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] realBytes = packet.getProtoBufInputByte(data);
                    SWUserSetItemAns ans = SWUserSetItemAns.ADAPTER.decode(realBytes);
                    int result_code = ans.result_code;
                    // Assumes a successful answer holds at least one item; an empty list throws,
                    // the catch logs it, and no broadcast is posted.
                    if (result_code == ErrorCode.S_OK) {
                        UserCache.getInstant().changeLoginUser(ans.item_infos.get(0));
                        SharePreferenceUtil.saveLoginUser(context);

                    }
                    Intent intent = new Intent("com.telvivio.swapshop.imlib.change.user.info");
                    intent.putExtra("result_code", result_code);
                    intent.putExtra("user_setting_info", itemInfo);
                    intent.putExtra("result_string", ans.result_string);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("uploadUserInfoChange " + e.toString());
                }
            }
        });
    }

    /**
     * Refreshes the login user's score in UserCache. The get.my.score broadcast is posted only on
     * S_OK and carries no extras, and failures of any kind produce no intent.
     */
    public void getLoginUserScore() {
        SWQueryUserScoreReq req = new SWQueryUserScoreReq.Builder().build();
        sendBytes(new ProtoBufPacket(
                ProtocolConstant.CID_GET_USER_SCORE,
                UserCache.getInstant().getLoginUserId(),
                req
        ).getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int error) throws RemoteException {

            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] realBytes = packet.getProtoBufInputByte(data);
                    SWQueryUserScoreAns ans = SWQueryUserScoreAns.ADAPTER.decode(realBytes);
                    int result_code = ans.result_code;
                    if (result_code == ErrorCode.S_OK) {
                        int score = ans.current_score;
                        UserCache.getInstant().setLoginUserScore(score);
                        Intent intent = new Intent("com.telvivio.swapshop.imlib.get.my.score");
                        postIntentEvent(intent);
                    }
                } catch (Exception e) {
                    Log.e("getLoginUserScore " + e.toString());
                }
            }
        });
    }

    /**
     * Pages through the users attending a goods item, passing the ids already loaded. The goods id
     * and isNeedUpdate are echoed back so the listener can match the reply to the item it shows.
     */
    public void getAttendGoodsUserList(final int goodsId, List<Integer> request_ids, final boolean isNeedUpdate) {
        SWUserGetObtainUserListReq req = new SWUserGetObtainUserListReq.Builder()
                .goods_id(goodsId)
                .has_get_user_id(request_ids)
                .build();
        sendBytes(new ProtoBufPacket(
                        ProtocolConstant.CID_GET_ATTEND_USER_LIST,
                        UserCache.getInstant().getLoginUserId(),
                        req
                ).getBytes(), new ITTDataCallback.Stub() {
                    @Override
                    public void ErrorCallback(int error) throws RemoteException {
                        Intent intent = new Intent("com.telvivio.swapshop.imlib.get.attend.user.list");
                        intent.putExtra("operation_goods_id", goodsId);
                        intent.putExtra("result_code", error);
                        postIntentEvent(intent);
                    }

                    @Override
                    public void DataCallBack(byte[] data) throws RemoteException {
                        try {
                            ProtoBufPacket packet = new ProtoBufPacket();
                            byte[] realBytes = packet.getProtoBufInputByte(data);
                            SWUserGetObtainUserListAns ans = SWUserGetObtainUserListAns.ADAPTER.decode(realBytes);
                            int result_code = ans.result_code;

                            Intent intent = createResultIntent("com.telvivio.swapshop.imlib.get.attend.user.list", result_code, ans.result_string);
                            intent.putExtra("operation_goods_id", goodsId);
                            // my_pay_coin is attached for every decoded answer, while the
                            // attend_user_info list is added only when result_code is 0.
                            intent.putExtra("my_pay_coin", ans.my_obtain_coin);
                            if (CommonUtil.equal(ans.result_code, 0)) {

                                ArrayList attendUser = new ArrayList<>();
                                attendUser.addAll(ans.obtain_user_infos);

                                intent.putExtra("attend_user_info", attendUser);

                            }
                            intent.putExtra("need_update", isNeedUpdate);
                            postIntentEvent(intent);

                        } catch (Exception e) {
                            Log.e("getAttendGoodsUserList " + e.toString());
                        }
                    }
                }
        );
    }

    /**
     * Files a report of the given type against object id with a free-text reason, and relays the
     * code and string under report.complaints.
     */
    public void sendReport(int type, int id, String reason) {
        SWReportAndComplaintsReq req = new SWReportAndComplaintsReq.Builder()
                .explanation(reason)
                .report_type(type)
                .report_object(id)
                .build();
        sendBytes(new ProtoBufPacket(
                ProtocolConstant.CID_REPORT,
                UserCache.getInstant().getLoginUserId(),
                req
        ).getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int error) throws RemoteException {
                Intent intent = new Intent("com.telvivio.swapshop.imlib.report.complaints");
                intent.putExtra("result_code", error);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] realBytes = packet.getProtoBufInputByte(data);
                    SWReportAndComplaintsAns ans = SWReportAndComplaintsAns.ADAPTER.decode(realBytes);
                    Intent intent = new Intent("com.telvivio.swapshop.imlib.report.complaints");
                    intent.putExtra("result_code", ans.result_code);
                    intent.putExtra("result_string", ans.result_string);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("sendReport " + e.toString());
                }
            }
        });
    }

    /**
     * Tells the server the user is logging out. Only on S_OK is local state cleared; a failed or
     * undelivered logout leaves the user logged in locally, and the listener sees the code.
     */
    public void logout() {
        SWLogOutReq req = new SWLogOutReq.Builder().build();
        sendBytes(new ProtoBufPacket(
                ProtocolConstant.CID_LOGOUT,
                UserCache.getInstant().getLoginUserId(),
                req
        ).getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int error) throws RemoteException {
                Intent intent = new Intent("com.telvivio.swapshop.imlib.login.out");
                intent.putExtra("result_code", error);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] realBytes = packet.getProtoBufInputByte(data);
                    SWLogOutAns ans = SWLogOutAns.ADAPTER.decode(realBytes);
                    // Clearing happens in this order: the stored login flag, then UserCache, then
                    // MessageCache.
                    if (ans.result_code == ErrorCode.S_OK) {

                        SharePreferenceUtil.setSharedPreferenceBoolean(false, "sp_data_file", "sp_login_state", context, false);
                        UserCache.getInstant().reset();
                        MessageCache.getInstant().reset(context);
                    }
                    Intent intent = new Intent("com.telvivio.swapshop.imlib.login.out");
                    intent.putExtra("result_code", ans.result_code);
                    intent.putExtra("result_string", ans.result_string);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("logout " + e.toString());
                }
            }
        });
    }

    /**
     * Submits an invite code and relays the server's code and string under upload.invite.code.
     */
    public void uploadInviteCode(String inviteCode) {
        SWUserUploadInviteCodeReq req = new SWUserUploadInviteCodeReq.Builder().invite_code(inviteCode).build();
        sendBytes(new ProtoBufPacket(
                ProtocolConstant.CID_UPLOAD_INVITE_CODE,
                UserCache.getInstant().getLoginUserId(),
                req
        ).getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int error) throws RemoteException {
                Intent intent = new Intent("com.telvivio.swapshop.imlib.upload.invite.code");
                intent.putExtra("result_code", error);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] realBytes = packet.getProtoBufInputByte(data);
                    SWUserUploadInviteCodeAns ans = SWUserUploadInviteCodeAns.ADAPTER.decode(realBytes);
                    Intent intent = new Intent("com.telvivio.swapshop.imlib.upload.invite.code");
                    intent.putExtra("result_code", ans.result_code);
                    intent.putExtra("result_string", ans.result_string);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("uploadInviteCode " + e.toString());
                }
            }
        });
    }

    /**
     * Loads more comment notifications, passing the ones already held so the server can continue
     * after them. addFirst is forwarded to MessageCache, which decides where the new batch goes
     * relative to the cached ones.
     */
    public void getCommentNotice(final List<CommentNotifyInfo> commentNotices, final boolean addFirst) {
        SWClientGetMoreCommentsNotifyInfoReq req = new SWClientGetMoreCommentsNotifyInfoReq.Builder()
                .comment_notify_info(commentNotices)
                .build();
        sendBytes(new ProtoBufPacket(
                ProtocolConstant.CID_GET_COMMENT_NOTIFY_INFO,
                UserCache.getInstant().getLoginUserId(),
                req
                ).getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int error) throws RemoteException {
                Intent intent = new Intent("com.telvivio.swapshop.imlib.get.more.comment");
                intent.putExtra("result_code", error);
                // Posting is skipped when the context has been cleared, in both the error path and
                // the data path.
                if (context != null) {
                    postIntentEvent(intent);
                }
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] realBytes = packet.getProtoBufInputByte(data);
                    SWClientGetMoreCommentsNotifyInfoAns ans = SWClientGetMoreCommentsNotifyInfoAns.ADAPTER.decode(realBytes);
                    int result_code = ans.result_code;
                    Intent intent = new Intent("com.telvivio.swapshop.imlib.get.more.comment");
                    intent.putExtra("result_code", result_code);
                    if (result_code == ErrorCode.S_OK) {
                        MessageCache.getInstant().addCommentNotice(ans.comment_notify_infos, addFirst);
                    }
                    intent.putExtra("result_string", ans.result_string);
                    if (context != null) {
                        postIntentEvent(intent);
                    }
                } catch (Exception e) {
                    Log.e("getCommentNotice " + e.toString());
                }
            }
        });
    }

    /**
     * Requests a customer-service contact for a business, problem id and problem type, and answers
     * through the supplied callback instead of an Intent. The callback may be null. On transport
     * error it receives the error code, an empty string and a null user.
     */
    public void getCustomServiceHelp(int business_id, int problem_id, int problem_type, final SwapShopManager.SendPacketCallback callback) {
        SWClientRequestCustomServiceHelpReq req = new SWClientRequestCustomServiceHelpReq.Builder()
                .business_id(business_id)
                .problem_type(problem_type)
                .problem_id(problem_id)
                .build();
        sendBytes(new ProtoBufPacket(
                ProtocolConstant.CID_GET_CUSTOM_SERVICE_HELP,
                UserCache.getInstant().getLoginUserId(),
                req
        ).getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int error) throws RemoteException {
                if(callback!=null) {
                    callback.sendPackCallback(error,"",null);
                }
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] realBytes = packet.getProtoBufInputByte(data);
                    SWClientRequestCustomServiceHelpAns ans = SWClientRequestCustomServiceHelpAns.ADAPTER.decode(realBytes);
                    // The returned service user is cached only when the answer is S_OK and the
                    // user is present; the callback then receives it either way.
                    if(ans.result_code == ErrorCode.S_OK && ans.user_info!=null){
                        UserCache.getInstant().addUserInfo(ans.user_info, context);
                    }
                    if(callback!=null) {
                        callback.sendPackCallback(ans.result_code, ans.result_string, ans.user_info);
                    }
                } catch (Exception e) {
                    Log.e("getCustomServiceUserInfo " + e.toString());
                }
            }
        });
    }

    /**
     * Registers the handler for the server's forced-offline push. When the push names the current
     * login user, the stored login flag is cleared and the ActivityService exits. If the app is in
     * the foreground, NotifyActivity is opened with notify_type 1 and the server's text.
     */
    public void initServiceOutCallBack() {
        String key = String.valueOf(ProtocolConstant.SID_MSG) + String.valueOf(ProtocolConstant.CID_SERTVICE_OFF_NOTIFY) + "0";
        ITTDataCallback.Stub callback = new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {

            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] realBytes = packet.getProtoBufInputByte(bytes);
                    SWServerKickUserOfflineNotify notify = SWServerKickUserOfflineNotify.ADAPTER.decode(realBytes);
                    // A push for another user id is ignored, so a late push for an account that
                    // has since logged out does not end the current session.
                    if (CommonUtil.equal(notify.user_id, UserCache.getInstant().getLoginUserId())) {
                        SharePreferenceUtil.setSharedPreferenceBoolean(false, "sp_data_file", "sp_login_state", context, false);
                        ((ActivityService) service).exit();
                        // In the background nothing is shown here; the cleared login flag is what
                        // the next launch sees.
                        if (CommonUtil.isRunningForeground(context)) {
                            Intent intent = new Intent(context, NotifyActivity.class);
                            intent.putExtra("notify_type", 1);
                            intent.putExtra("notify_content", notify.result_string);
                            // Required when starting an activity from a context that is not an
                            // Activity, such as a service or the application context.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    Log.e("initServiceOutCallBack " + e.toString());
                }
            }
        };
        ActivityService service_ = (ActivityService) service;
        if (service_ != null) {
            service_.setReceiveCallback(key, callback);
        }
    }

    /**
     * Refreshes the user's balance account info into UserCache on S_OK. The broadcast carries only
     * the code and string, so listeners read the data from the cache.
     */
    public void getUserBalanceInfo() {
        SWGetUserBalanceAccountInfoReq req = new SWGetUserBalanceAccountInfoReq.Builder().build();
        sendBytes(new ProtoBufPacket(
                ProtocolConstant.CID_GET_USER_ACCOUNT_INFO,
                UserCache.getInstant().getLoginUserId(),
                req
        ).getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int error) throws RemoteException {
                Intent intent = new Intent("com.telvivio.swapshop.imlib.get.user.balance_account_info");
                intent.putExtra("result_code", error);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] realBytes = packet.getProtoBufInputByte(data);
                    SWGetUserBalanceAccountInfoAns ans = SWGetUserBalanceAccountInfoAns.ADAPTER.decode(realBytes);
                    if (ans.result_code == ErrorCode.S_OK) {
                        UserCache.getInstant().setUserBalanceAccountInfo(ans.user_balance_account_info);
                    }
                    Intent intent = new Intent("com.telvivio.swapshop.imlib.get.user.balance_account_info");
                    intent.putExtra("result_code", ans.result_code);
                    intent.putExtra("result_string", ans.result_string);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getUserBalanceInfo " + e.toString());
                }
            }
        });
    }

    /**
     * Fetches balance exchange records newer than the given minimum time already held by the
     * client. On S_OK they replace the records in UserCache, and the broadcast carries only the
     * code and string.
     */
    public void getUserExchangeBalanceInfo(int client_receive_min_exchange_time) {
        SWGetUserBalanceExchangeInfoReq req = new SWGetUserBalanceExchangeInfoReq.Builder().client_receive_min_exchange_time(client_receive_min_exchange_time).build();
        sendBytes(new ProtoBufPacket(
                ProtocolConstant.CID_GET_USER_BALANCE_EXCHANGE_INFO,
                UserCache.getInstant().getLoginUserId(),
                req
        ).getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int error) throws RemoteException {
                Intent intent = new Intent("com.telvivio.swapshop.imlib.get.user.balance.exchange.info");
                intent.putExtra("result_code", error);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] realBytes = packet.getProtoBufInputByte(data);
                    SWGetUserBalanceExchangeInfoAns ans = SWGetUserBalanceExchangeInfoAns.ADAPTER.decode(realBytes);
                    int result_code = ans.result_code;
                    Intent intent = new Intent("com.telvivio.swapshop.imlib.get.user.balance.exchange.info");
                    // The records are copied into an ArrayList before they are stored in the
                    // cache.
                    if (result_code == ErrorCode.S_OK) {
                        ArrayList infos = new ArrayList<>(ans.user_balance_exchange_infos);
                        UserCache.getInstant().setUserBalanceExchangeInfos(infos);
                    }
                    intent.putExtra("result_code", result_code);
                    intent.putExtra("result_string", ans.result_string);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getUserExchangeBalanceInfo " + e.toString());
                }
            }
        });
    }

    /**
     * Requests a withdrawal of withdraw_count to the given collection account, authorised by the
     * pay password hash. The hash is sent as given, with no hashing here.
     */
    public void withDraw(int withdraw_count, String drawPassWordMD5, CollectionAccountInfo info) {
        SWUserWithdrawV2Req req = new SWUserWithdrawV2Req.Builder()
                .withdraw_collection_account_info(info)
                .withdraw_count(withdraw_count)
                .withdraw_password_md5(drawPassWordMD5)
                .build();
        sendBytes(new ProtoBufPacket(
                ProtocolConstant.CID_USER_WITH_DRAW,
                UserCache.getInstant().getLoginUserId(),
                req
        ).getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int error) throws RemoteException {
                Intent intent = new Intent("com.telvivio.swapshop.imlib.user.with.draw");
                intent.putExtra("result_code", error);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] realBytes = packet.getProtoBufInputByte(data);
                    SWUserWithdrawV2Ans ans = SWUserWithdrawV2Ans.ADAPTER.decode(realBytes);
                    Intent intent = new Intent("com.telvivio.swapshop.imlib.user.with.draw");
                    // A successful withdrawal starts a balance refresh, which posts its own
                    // balance_account_info broadcast after this one's reply.
                    if (ans.result_code == ErrorCode.S_OK) {
                        MessageInfoManager.getInstant().getUserBalanceInfo();
                    }
                    intent.putExtra("result_code", ans.result_code);
                    intent.putExtra("result_string", ans.result_string);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("with draw " + e.toString());
                }
            }
        });
    }

    /**
     * Changes the password of the given type, with both hashes sent as given. After any decoded
     * answer, successful or not, the login user's profile is fetched again through
     * getUserDetailByProto, so two broadcasts follow.
     */
    public void changeUserPassword(int password_type, String oldPassWordMd5, String newPasswordMd5) {
        SWUserChangePassWordReq req = new SWUserChangePassWordReq.Builder()
                .password_type(password_type)
                .new_password_md5(newPasswordMd5)
                .old_password_md5(oldPassWordMd5)
                .build();
        sendBytes(new ProtoBufPacket(
                ProtocolConstant.CID_USER_CHANGE_PASSWORD,
                UserCache.getInstant().getLoginUserId(),
                req
        ).getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int error) throws RemoteException {
                Intent intent = new Intent("com.telvivio.swapshop.imlib.user.change.password");
                intent.putExtra("result_code", error);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] realBytes = packet.getProtoBufInputByte(data);
                    SWUserChangePassWordAns ans = SWUserChangePassWordAns.ADAPTER.decode(realBytes);
                    MessageInfoManager.this.getUserDetailByProto(UserCache.getInstant().getLoginUserId());
                    Intent intent = new Intent("com.telvivio.swapshop.imlib.user.change.password");
                    intent.putExtra("result_code", ans.result_code);
                    intent.putExtra("result_string", ans.result_string);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("changeUserPassword " + e.toString());
                }
            }
        });
    }

    /**
     * Applies an add, change or remove style operation (operateType) to a collection account,
     * authorised with the password hash. On S_OK the server's version of the account is stored in
     * UserCache.
     */
    public void operationCollectionAccount(int operateType, CollectionAccountInfo userCollectionAccountInfo, String password_md5) {
        SWUserOperationCollectionAccountReq req = new SWUserOperationCollectionAccountReq.Builder()
                .operate_type(operateType)
                .user_collection_account_info(userCollectionAccountInfo)
                .password_md5(password_md5)
                .build();
        sendBytes(new ProtoBufPacket(
                ProtocolConstant.CID_USER_OPARETION_ACCOUNT_INFO,
                UserCache.getInstant().getLoginUserId(),
                req
        ).getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int error) throws RemoteException {
                // Listeners must register this exact action string, including its comma.
                Intent intent = new Intent("com.telvivio.swapshop.imlib.user,oparetion.collection.info");
                intent.putExtra("result_code", error);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] realBytes = packet.getProtoBufInputByte(data);
                    SWUserOperationCollectionAccountAns ans = SWUserOperationCollectionAccountAns.ADAPTER.decode(realBytes);
                    if (ans.result_code == ErrorCode.S_OK) {
                        UserCache.getInstant().setUserBalanceAccount(ans.user_collection_account_info);
                    }
                    Intent intent = new Intent("com.telvivio.swapshop.imlib.user,oparetion.collection.info");
                    intent.putExtra("result_code", ans.result_code);
                    intent.putExtra("result_string", ans.result_string);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("operationCollectionAccount " + e.toString());

                }
            }
        });
    }

    /**
     * Resets the pay password using a pay order number as proof. The hash is sent as given, and
     * the result is relayed as it comes.
     */
    public void changePassWordByPayAccount(String passwordMd5, String pay_order_number) {
        SWUserChangePayPasswordByPayAccountReq req = new SWUserChangePayPasswordByPayAccountReq.Builder()
                .password_md5(passwordMd5)
                .pay_order_number(pay_order_number)
                .build();
        sendBytes(new ProtoBufPacket(
                ProtocolConstant.CID_USER_CHANGE_PASSWORD_BY_ACCOUNT,
                UserCache.getInstant().getLoginUserId(),
                req
        ).getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int error) throws RemoteException {
                Intent intent = new Intent("com.telvivio.swapshop.imlib.user.change.password.by.account");
                intent.putExtra("result_code", error);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] realBytes = packet.getProtoBufInputByte(data);
                    SWUserChangePayPasswordByPayAccountAns ans = SWUserChangePayPasswordByPayAccountAns.ADAPTER.decode(realBytes);
                    Intent intent = new Intent("com.telvivio.swapshop.imlib.user.change.password.by.account");
                    intent.putExtra("result_code", ans.result_code);
                    intent.putExtra("result_string", ans.result_string);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("changePassWordByPayAccount " + e.toString());
                }
            }
        });
    }

    /**
     * Fetches the details of one exchange by its trade number and pay time. The trade number is
     * echoed back so a list screen can update the right row. On S_OK the records go into the
     * intent directly as user_balance_info.
     */
    public void getUserExchangeDetailInfo(final String tradeNo, int payTime) {
        SWUserGetExchangeOrderDetailReq req = new SWUserGetExchangeOrderDetailReq.Builder()
                .naqu_pay_trade_no(tradeNo)
                .naqu_pay_time(payTime)
                .build();
        sendBytes(new ProtoBufPacket(
                ProtocolConstant.CID_USER_GET_EXCHANGE_DETAIL_INFO,
                UserCache.getInstant().getLoginUserId(),
                req
        ).getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int error) throws RemoteException {
                Intent intent = new Intent("com.telvivio.swapshop.imlib.user.get.exchange.detail.info");
                intent.putExtra("result_code", error);
                intent.putExtra("user_exchange_trade_no", tradeNo);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] realBytes = packet.getProtoBufInputByte(data);
                    SWUserGetExchangeOrderDetailAns ans = SWUserGetExchangeOrderDetailAns.ADAPTER.decode(realBytes);
                    Intent intent = new Intent("com.telvivio.swapshop.imlib.user.get.exchange.detail.info");
                    if (ans.result_code == ErrorCode.S_OK) {
                        intent.putExtra("user_balance_info", ans.user_balance_exchange_infos);
                    }
                    intent.putExtra("result_code", ans.result_code);
                    intent.putExtra("result_string", ans.result_string);
                    intent.putExtra("user_exchange_trade_no", tradeNo);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getUserExchangeDetailInfo " + e.toString());
                }
            }
        });
    }

    /**
     * Asks whether a resource config newer than currentVersion exists. On S_OK the intent also
     * carries the version, the URL and the compressed and encrypted flags; the download itself is
     * left to the listener.
     */
    public void getConfigUrl(int currentVersion) {
        SWClientUpdateResourceReq req = new SWClientUpdateResourceReq.Builder().client_current_resource_version(currentVersion).build();
        sendBytes(new ProtoBufPacket(
                ProtocolConstant.CID_CONFIG_UPDATE,
                UserCache.getInstant().getLoginUserId(),
                req
        ).getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int error) throws RemoteException {
                Intent intent = new Intent("com.telvivio.swapshop.imlib.get.config");
                intent.putExtra("result_code", error);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] realBytes = packet.getProtoBufInputByte(data);
                    SWClientUpdateResourceAns ans = SWClientUpdateResourceAns.ADAPTER.decode(realBytes);
                    Intent intent = new Intent("com.telvivio.swapshop.imlib.get.config");
                    intent.putExtra("result_code", ans.result_code);
                    intent.putExtra("result_string", ans.result_string);
                    // The config extras are attached only on S_OK, so listeners should check
                    // result_code before reading them.
                    if (ans.result_code == ErrorCode.S_OK) {
                        intent.putExtra("config_version", ans.resource_version);
                        intent.putExtra("config_url", ans.resource_config_url);
                        intent.putExtra("config_compress", ans.resource_config_compressed);
                        intent.putExtra("config_encrypted", ans.resource_config_encrypted);
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getConfigUrl " + e.toString());
                }
            }
        });
    }

    /**
     * Reports a share event with its type, channel and data string, and relays the result under
     * share.result.
     */
    public void uploadShareInfo(int publicType, int publicChannel, String publicData) {
        SWUserPublicNaquInfoReq req = new SWUserPublicNaquInfoReq.Builder()
                .public_channel(publicChannel)
                .public_type(publicType)
                .public_data(publicData)
                .build();
        sendBytes(new ProtoBufPacket(
                ProtocolConstant.CID_SHARE_INFO_UPLOAD,
                UserCache.getInstant().getLoginUserId(),
                req
        ).getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int error) throws RemoteException {
                Intent intent = new Intent("com.telvivio.swapshop.imlib.share.result");
                intent.putExtra("result_code", error);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] realBytes = packet.getProtoBufInputByte(data);
                    SWUserPublicNaquInfoAns ans = SWUserPublicNaquInfoAns.ADAPTER.decode(realBytes);
                    Intent intent = new Intent("com.telvivio.swapshop.imlib.share.result");
                    intent.putExtra("result_code", ans.result_code);
                    intent.putExtra("result_string", ans.result_string);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("uploadShareInfo " + e.toString());

                }
            }
        });
    }

    /**
     * Queries coupons by query type, with the ids already queried and already received so the
     * server can page. It uses the named GetCouponListCallBack so the reply can carry the query
     * type.
     */
    public void getCouponList(int query_type, List<Integer> query_id, List<Integer> recieve_id, int use_type) {
        SWQueryCouponReq req = new SWQueryCouponReq.Builder()
                .query_id(query_id)
                .query_type(query_type)
                .recieve_id(recieve_id)
                .user_id(UserCache.getInstant().getLoginUserId())
                .use_type(use_type)
                .build();
        sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_COUPON_LIST,
                req), new GetCouponListCallBack(query_type));
    }

    /**
     * Callback bound to one coupon query. It keeps the query type so both the success intent and
     * the error intent report operation_type, letting a screen ignore replies for other tabs.
     */
    class GetCouponListCallBack extends ITTDataCallback.Stub {
        int requestType;

        public GetCouponListCallBack(int query_type) {
            this.requestType = query_type;
        }

        @Override
        public void DataCallBack(byte[] data) throws RemoteException {
            try {
                ProtoBufPacket packet = new ProtoBufPacket();
                byte[] realBytes = packet.getProtoBufInputByte(data);
                SWQueryCouponAns ans = SWQueryCouponAns.ADAPTER.decode(realBytes);
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.user.coupon.list",
                        ans.result_code, ans.result_string);
                intent.putExtra("operation_type", requestType);
                // coupon_list is attached only when result_code is 0.
                if (CommonUtil.equal(ans.result_code, 0)) {
                    intent.putExtra("coupon_list", new ArrayList(ans.coupons));
                }
                postIntentEvent(intent);
            } catch (Exception e) {
                Log.e("getCouponList error : " + e.toString());
            }

        }

        @Override
        public void ErrorCallback(int error) throws RemoteException {
            Intent intent = createResultIntent("com.telvivio.swapshop.action.get.user.coupon.list",
                    error, "");
            intent.putExtra("operation_type", requestType);
            postIntentEvent(intent);
        }
    }

    /**
     * Uploads the user's city code at most once per calendar day, as decided by DateUtil.isToday
     * on the stored upload time. The stored time is updated only when a reply arrives, so after a
     * transport error the next call tries again.
     */
    public void uploadCityCode(String city_code) {
        boolean isToday;
        // A user id of 0 means no login, and the upload is skipped without touching the stored
        // time.
        if (UserCache.getInstant().getLoginUserId() == 0) {
            return;
        }
        // The last upload time is kept in the shared preference file as whole seconds, the same
        // unit written below.
        int lastUploadTime = SharePreferenceUtil.getSharedPreferenceInt(true, "sp_data_file", "sp_user_upload_position_time", context, 0);
        isToday = DateUtil.isToday(DateUtil.getDate(lastUploadTime));
        if (!isToday) {
            SWUploadUserInfoReq req = new SWUploadUserInfoReq.Builder().cityCode(city_code).uid(UserCache.getInstant().getLoginUserId()).build();
            sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_UPLOAD_USER_POSITION_INFO, req), new ITTDataCallback.Stub() {
                @Override
                public void DataCallBack(byte[] data) throws RemoteException {
                    // Stores the current time as seconds cast to int. The reply content is not
                    // checked, so any decoded reply counts as a successful upload for today.
                    SharePreferenceUtil.setSharePreferenceInt(true, "sp_data_file", "sp_user_upload_position_time", context, (int) (System.currentTimeMillis() / 1000));
                }

                // Errors store nothing, so the next call sees the old time and sends again.
                @Override
                public void ErrorCallback(int error) throws RemoteException {
                }
            });
        }
    }

    /**
     * Fetches the login user's saved common phrases. On success they travel in the intent as
     * common_languages, and on any other code that extra is absent.
     */
    public void operationCommonLanguage() {
        SWGetCommonLanguageReq req = new SWGetCommonLanguageReq.Builder()
                .user_id(UserCache.getInstant().getLoginUserId())
                .build();
        sendProtoPacket(new ProtoBufPacket(
                ProtocolConstant.CID_OPERATION_COMMON_LANGUAGE,
                req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {

                try {
                    byte[] realBytes = ProtoBufPacket.getProtoBufInputByte(data);
                    SWGetCommonLanguageAns ans = SWGetCommonLanguageAns.ADAPTER.decode(realBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.operation.common.language", ans.result_code, ans.result_string);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        intent.putExtra("common_languages", new ArrayList(ans.common_language_infos));
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("operationCommonLanguage error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int error) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.operation.common.language", error, "");
                postIntentEvent(intent);
            }
        });
    }

    /**
     * Fetches the summary list of notice message classes. On code 0 it is stored with
     * MessageCache.setNotifyClassMsgListInfos, and the broadcast carries only the code and string.
     */
    public void getRecentNoticeMsg() {

        Log.i("RecentContactFragment getRecentNoticeMsg");
        SWGetNoticeMsgListReq req = new SWGetNoticeMsgListReq.Builder()
                .build();
        sendProtoPacket(new ProtoBufPacket(
                ProtocolConstant.CID_GET_RECENT_NOTICE_MSG_LIST,
                req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] realBytes = ProtoBufPacket.getProtoBufInputByte(data);
                    SWGetNoticeMsgListAns ans = SWGetNoticeMsgListAns.ADAPTER.decode(realBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.notice.msg.list", ans.result_code, ans.result_string);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        // Listeners read the class list from MessageCache after the broadcast,
                        // since the intent holds no list.
                        MessageCache.getInstant().setNotifyClassMsgListInfos(ans.class_msg_info);
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getRecentNoticeMsg error:" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int error) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.notice.msg.list", error, "");
                postIntentEvent(intent);
            }
        });

    }

    /**
     * Registers the handler for pushed system notices under the key built from SID_MSG,
     * CID_NOTIFY_SERVICE_NOTICE and "0". Each notice is handed to
     * MessageCache.addNotifyClassMsgInfo with the context; no broadcast is posted here.
     */
    public void initNotifyNotice() {

        String key = String.valueOf(ProtocolConstant.SID_MSG) +
                String.valueOf(ProtocolConstant.CID_NOTIFY_SERVICE_NOTICE) +
                String.valueOf(0);
        ITTDataCallback.Stub callBack = new ITTDataCallback.Stub() {


            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] realBytes = ProtoBufPacket.getProtoBufInputByte(data);
                    SWSystemMsgNotify notify = SWSystemMsgNotify.ADAPTER.decode(realBytes);
                    // A decode failure is logged and the notice is dropped; the server gets no ack
                    // from this handler either way.
                    MessageCache.getInstant().addNotifyClassMsgInfo(notify.msg_info,context);
                } catch (Exception e) {
                    Log.e("initNotifyNotice error:" + e.toString());
                }

            }

            @Override
            public void ErrorCallback(int error) throws RemoteException {

            }
        };
        ActivityService service_ = (ActivityService) service;
        if (service_ != null) {
            service_.setReceiveCallback(key, callBack);
        }

    }

    /**
     * Loads the notice messages of one class older than or after minHasReadMsgId, depending on the
     * server. On code 0 the first returned entry is reported as read, and the whole list travels
     * in the intent as notify_msg_info.
     */
    public void getServiceNoticeMsg(final int msg_class_id, int minHasReadMsgId) {


        SWGetServiceNoticeMsgReq req = new SWGetServiceNoticeMsgReq.Builder()
                .min_has_read_msg_id(minHasReadMsgId)
                .msg_class_id(msg_class_id)
                .build();
        sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_RECENT_MSG_CONTENT, req),
                new ITTDataCallback.Stub() {
                    @Override
                    public void DataCallBack(byte[] data) throws RemoteException {
                        try {
                            byte[] realBytes = ProtoBufPacket.getProtoBufInputByte(data);
                            SWGetServiceNoticeMsgAns ans = SWGetServiceNoticeMsgAns.ADAPTER.decode(realBytes);
                            Intent intent = createResultIntent("com.telvivio.swapshop.action.get.notice.msg", ans.result_code, ans.result_string);
                            if (CommonUtil.equal(ans.result_code, 0)) {
                                List<NotifyMsgInfo> infos = new ArrayList<>();
                                infos.addAll(ans.msg_content);
                                // Only the first entry is sent to uploadHasRead, so the server's
                                // ordering decides which message marks the read position.
                                if(!infos.isEmpty()) {
                                    uploadHasRead(infos.get(0));
                                }
                                intent.putExtra("notify_msg_info", (ArrayList) infos);
                            }
                            postIntentEvent(intent);
                        } catch (Exception e) {
                            Log.e("getServiceNoticeMsg error:" + e.toString());
                        }
                    }

                    @Override
                    public void ErrorCallback(int error) throws RemoteException {
                        Intent intent = createResultIntent("com.telvivio.swapshop.action.get.notice.msg", error, "");
                        postIntentEvent(intent);
                    }
                });
    }

    /**
     * Tells the server a notice message has been read. The result is only logged, and nothing is
     * posted to the app.
     */
    public void uploadHasRead(NotifyMsgInfo info) {

        SWUploadHasReadMsgReq req = new SWUploadHasReadMsgReq.Builder().msg_info(info).build();
        sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_RECENT_MSG_UPLOAD, req),
                new ITTDataCallback.Stub() {
                    @Override
                    public void DataCallBack(byte[] data) throws RemoteException {
                        try {
                            byte[] realBytes = ProtoBufPacket.getProtoBufInputByte(data);
                            SWUploadHasReadMsgAns ans = SWUploadHasReadMsgAns.ADAPTER.decode(realBytes);
                            Log.i("uploadHasRead result :" + ans.result_code + ";error string :" + ans.result_string);
                        } catch (Exception e) {
                            Log.e("uploadHasRead error :" + e.toString());
                        }
                    }

                    @Override
                    public void ErrorCallback(int error) throws RemoteException {
                        Log.e("uploadHasRead error call back :" + error);

                    }
                });

    }

    /**
     * Redeems an exchange code for the login user. The coupons extra is set from the answer for
     * every decoded reply, not only on success.
     */
    public void exchangeCoupon(String exchange_code) {
        SWExchangeCouponReq req = new SWExchangeCouponReq.Builder()
                .exchange_code(exchange_code)
                .user_id(UserCache.getInstant().getLoginUserId())
                .build();
        sendProtoPacket(new ProtoBufPacket(
                ProtocolConstant.CID_EXCHANGE_COUPON,
                req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] realBytes = ProtoBufPacket.getProtoBufInputByte(data);
                    SWExchangeCouponAns ans = SWExchangeCouponAns.ADAPTER.decode(realBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.exchange.coupon", ans.result_code, ans.result_string);
                    intent.putExtra("coupon_info", ans.coupons);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("exchangeCoupon error " + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int error) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.exchange.coupon", error, "");
                postIntentEvent(intent);
            }
        });
    }

    /**
     * Reports MAC, OS API level, channel and IMEI using the Context passed in, not the inherited
     * field, so it can be called before the manager's context is set. Replies and errors are
     * ignored.
     */
    public void uploadDeviceInfo(Context context) {
        String device_mac = IMUIHelper.getMac(context);
        // The OS version sent is the numeric API level as a string, for example "28", not the
        // release name.
        String device_os_version = Build.VERSION.SDK_INT + "";
        String distribution_channel_id = ChannelUtil.getChannel(context);
        String device_uuid = IMUIHelper.getIMEI(context);
        SWClientAutoUploadDeviceInfoReq req = new SWClientAutoUploadDeviceInfoReq.Builder()
                .device_mac(device_mac)
                .device_os_version(device_os_version)
                .device_uuid(device_uuid)
                .distribution_channel_id(distribution_channel_id)
                .build();
        sendProtoPacket(new ProtoBufPacket(
                ProtocolConstant.CID_UPLOAD_DEVICE_INFO,
                req),new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {

            }

            @Override
            public void ErrorCallback(int error) throws RemoteException {

            }
        });
    }

    /**
     * Asks which payment types apply to a pre-pay order and relays them as support_pay_type when
     * result_code is 0.
     */
    public void getPrepayOrderPayType(NaquPrePayInfo info) {
        SWUserGetPayTypeListReq req = new SWUserGetPayTypeListReq.Builder()
                .pre_pay_info(info)
                .build();
        sendProtoPacket(new ProtoBufPacket(
                ProtocolConstant.CID_GET_PREPAY_ORDER_PAY_TYPE,
                req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] realBytes = ProtoBufPacket.getProtoBufInputByte(data);
                    SWUserGetPayTypeListAns ans = SWUserGetPayTypeListAns.ADAPTER.decode(realBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.prepay.order.pay.type", ans.result_code, ans.result_string);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        intent.putExtra("support_pay_type", new ArrayList(ans.pay_type));
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getPrepayOrderPayType error " + e.toString());
                }

            }

            @Override
            public void ErrorCallback(int error) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.prepay.order.pay.type", error, "");
                postIntentEvent(intent);
            }
        });
    }


    /**
     * Quotes the service fee for withdrawing withdraw_count to the given account. The count is
     * echoed on both paths so the screen can ignore a quote for an amount the user has since
     * changed.
     */
    public void getWithDrawFee(final int withdraw_count, CollectionAccountInfo info) {

        SWUserQueryWithdrawServiceFeeReq req = new SWUserQueryWithdrawServiceFeeReq.Builder()
                .withdraw_collection_account_info(info)
                .withdraw_count(withdraw_count)
                .build();

        sendProtoPacket(new ProtoBufPacket(
                ProtocolConstant.CID_USER_WITH_DRAW_FEE,
                req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] realBytes = ProtoBufPacket.getProtoBufInputByte(data);
                    SWUserQueryWithdrawServiceFeeAns ans = SWUserQueryWithdrawServiceFeeAns.ADAPTER.decode(realBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.with.draw.fee", ans.result_code, ans.result_string);
                    intent.putExtra("with_draw_fee", ans.withdraw_service_fee);
                    intent.putExtra("with_draw_count", withdraw_count);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getWithDrawFee error " + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int error) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.with.draw.fee", error, "");
                intent.putExtra("with_draw_count", withdraw_count);
                postIntentEvent(intent);
            }
        });
    }

    /**
     * Asks for the user's valid and invalid coupons for an operation type. Types 1 and 5 also send
     * the rent order coupon info, type 2 sends the lease order id, and every other type sends only
     * the type and the user id; the unused argument is then ignored.
     */
    public void getCanUseCouponNum(final int operateType, int leaseOrderId, RantOrderCouponsInfo rantOrderCouponsInfo) {
        RTGetUserCouponsReq req = new RTGetUserCouponsReq.Builder()
                .query_type(operateType)
                .user_id(UserCache.getInstant().getLoginUserId())
                .build();
        // req is rebuilt through newBuilder so the optional field is added to the already built
        // message.
        if (operateType == 1
                || operateType == 5) {
            req = req.newBuilder().rant_order_coupons_info(rantOrderCouponsInfo).build();
        } else if (operateType == 2) {
            req = req.newBuilder().lease_order_id(leaseOrderId).build();
        }
        // Both coupon lists are wrapped in ArrayLists for every decoded answer, whatever the
        // result code.
        sendProtoPacket(new ProtoBufPacket(
                ProtocolConstant.CID_GET_VALID_COUPON_NUM,
                req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] realBytes = ProtoBufPacket.getProtoBufInputByte(data);
                    RTGetUserCouponsAns ans = RTGetUserCouponsAns.ADAPTER.decode(realBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.valid.coupon.num", ans.result_code, ans.result_string);
                    intent.putExtra("valid_coupon", new ArrayList(ans.valid_coupons));
                    intent.putExtra("invalid_coupon", new ArrayList(ans.invalid_coupons));
                    intent.putExtra("operation_type", operateType);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getCanUseCouponNum error " + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int error) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.valid.coupon.num", error, "");
                intent.putExtra("operation_type", operateType);
                postIntentEvent(intent);
            }
        });
    }

    /**
     * Fetches the web access ticket; the ticket field is copied into an ArrayList extra for every
     * decoded answer.
     */
    public void getWebAccessTicket() {
        SWGetWebAccessTicketReq req = new SWGetWebAccessTicketReq.Builder()
                .build();
        sendProtoPacket(new ProtoBufPacket(
                ProtocolConstant.CID_GET_WEB_ACCESS_TICKET,
                req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] realBytes = ProtoBufPacket.getProtoBufInputByte(data);
                    SWGetWebAccessTicketAns ans = SWGetWebAccessTicketAns.ADAPTER.decode(realBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.web.access.ticket", ans.result_code, ans.result_string);
                    intent.putExtra("web_access_ticket", new ArrayList(ans.ticket));
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getWebAccessTicket error " + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int error) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.web.access.ticket", error, "");
                postIntentEvent(intent);
            }
        });
    }

    /**
     * Binds or unbinds a third-party login platform (operateType), verified by an SMS code. On
     * code 0 the server's full list of bound platforms replaces the one in UserCache.
     */
    public void bindThirdLogin(final int operateType, UserPlatformInfo info, String smsAuthCode) {
        SWUserThirdPartBindReq req = new SWUserThirdPartBindReq.Builder()
                .operate_type(operateType)
                .bind_infos(info)
                .sms_auth_code(smsAuthCode)
                .build();
        sendProtoPacket(new ProtoBufPacket(
                ProtocolConstant.CID_BIND_THIRD_LOGIN_PLATFORM,
                req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] realBytes = ProtoBufPacket.getProtoBufInputByte(data);
                    SWUserThirdPartBindAns ans = SWUserThirdPartBindAns.ADAPTER.decode(realBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.bind.third.platform", ans.result_code, ans.result_string);
                    intent.putExtra("operation_type", operateType);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        UserCache.getInstant().setUserPlatformInfos(ans.bind_infos);
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("bindThirdLogin error " + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int error) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.bind.third.platform", error, "");
                intent.putExtra("operation_type", operateType);
                postIntentEvent(intent);
            }
        });

    }

    /**
     * Submits the collected platform logins to bind a phone, along with the channel and the IMEI.
     * It relays the server's login info and, when present, the candidate user accounts the user
     * may choose between.
     */
    public void loginBindPhone(List<UserPlatformInfo> login_infos) {
        SWUserBindPhoneReq req = new SWUserBindPhoneReq.Builder()
                .login_info(login_infos)
                .distribution_channel_id(ChannelUtil.getChannel(context))
                .device_uuid(IMUIHelper.getIMEI(context))
                .build();
        sendProtoPacket(new ProtoBufPacket(
                ProtocolConstant.CID_LOGIN_BIND_PHONE,
                req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] realBytes = ProtoBufPacket.getProtoBufInputByte(data);
                    SWUserBindPhoneAns ans = SWUserBindPhoneAns.ADAPTER.decode(realBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.imlib.login.bind.phone", ans.result_code, ans.result_string);
                    intent.putExtra("user_platform", ans.login_info);
                    // user_account is attached only when the answer has one, so a listener must
                    // handle the extra being missing.
                    if (ans.user_account != null) {
                        intent.putExtra("user_account", new ArrayList(ans.user_account));
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("loginBindPhone error " + e.toString());
                }

            }

            @Override
            public void ErrorCallback(int error) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.imlib.login.bind.phone", error, "");
                postIntentEvent(intent);
            }
        });
    }

    /**
     * Sends the account the user chose from the candidates, with the uid. A decoded answer is
     * posted under the login.bind.phone action with the resulting login info, so the bind-phone
     * listener handles it.
     */
    public void chooseOneAccount(List<UserAccount> user_account,int uid) {
        SelectRelevanceAccountReq req = new SelectRelevanceAccountReq.Builder()
                .user_account(user_account)
                .uid(uid)
                .build();
        sendProtoPacket(new ProtoBufPacket(
                ProtocolConstant.CID_CHOOSE_ONE_ACCOUNT,
                req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] realBytes = ProtoBufPacket.getProtoBufInputByte(data);
                    SelectRelevanceAccountAns ans = SelectRelevanceAccountAns.ADAPTER.decode(realBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.imlib.login.bind.phone", ans.result_code, ans.result_string);
                    intent.putExtra("user_platform", ans.login_info);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("chooseOneAccount error " + e.toString());
                }

            }

            @Override
            public void ErrorCallback(int error) throws RemoteException {
                // Transport errors are posted under the choose.one.account action instead, so the
                // screen must listen for both actions to see every outcome.
                Intent intent = createResultIntent("com.telvivio.swapshop.imlib.choose.one.account", error, "");
                postIntentEvent(intent);
            }
        });
    }

}
