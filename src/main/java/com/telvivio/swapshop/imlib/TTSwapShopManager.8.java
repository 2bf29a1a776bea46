/*
 * Wraps each swap-shop server call in one method. Each method builds a protobuf request with its
 * builder, wraps it in a ProtoBufPacket with a numeric code, and hands it to sendMsg with an
 * ITTDataCallback.Stub that handles the reply. Replies are unwrapped with
 * ProtoBufPacket.getProtoBufInputByte and decoded through the message ADAPTER, then reported in
 * one of three ways: an Intent built by getIntent and passed to sendEvent, an optional
 * SendPacketCallback, or a write into the shared UserCache singleton. Many requests read the login
 * user id from UserCache, and failures while decoding are only logged. initUpdateClientNotify
 * registers a standing receiver for pushed data instead of sending a request.
 */
package com.telvivio.swapshop.imlib;

import android.content.Intent;
import android.os.RemoteException;
import android.widget.ImageView;
import com.telvivio.swapshop.aidl.ITTDataCallback;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.proto.ProtoBufPacket;
import com.telvivio.swapshop.imlib.service.TTService;
import com.telvivio.swapshop.protobuf.DressInfo;
import com.telvivio.swapshop.protobuf.FunctionPrivilegesInfo;
import com.telvivio.swapshop.protobuf.RollbackButtonInfo;
import com.telvivio.swapshop.protobuf.SWAuthenticationAns;
import com.telvivio.swapshop.protobuf.SWAuthenticationReq;
import com.telvivio.swapshop.protobuf.SWClientUpdateProtocolDataNotify;
import com.telvivio.swapshop.protobuf.SWCommitPrivilegesOperateAns;
import com.telvivio.swapshop.protobuf.SWCommitPrivilegesOperateReq;
import com.telvivio.swapshop.protobuf.SWGetOrderPrepayInfoAns;
import com.telvivio.swapshop.protobuf.SWGetOrderPrepayInfoReq;
import com.telvivio.swapshop.protobuf.SWGetOrderRollbakListAns;
import com.telvivio.swapshop.protobuf.SWGetOrderRollbakListReq;
import com.telvivio.swapshop.protobuf.SWGetSectionDressInfoAns;
import com.telvivio.swapshop.protobuf.SWGetSectionDressInfoReq;
import com.telvivio.swapshop.protobuf.SWGetSomeDressAllCommodityInfoAns;
import com.telvivio.swapshop.protobuf.SWGetSomeDressAllCommodityInfoReq;
import com.telvivio.swapshop.protobuf.SWGetSomeDressInfoWithUserOwnAns;
import com.telvivio.swapshop.protobuf.SWGetSomeDressInfoWithUserOwnReq;
import com.telvivio.swapshop.protobuf.SWGetStartupAdvertisAns;
import com.telvivio.swapshop.protobuf.SWGetStartupAdvertisReq;
import com.telvivio.swapshop.protobuf.SWGetUserPrivilegesManagerInfoAns;
import com.telvivio.swapshop.protobuf.SWGetUserPrivilegesManagerInfoReq;
import com.telvivio.swapshop.protobuf.SWNeedAuthenticationAns;
import com.telvivio.swapshop.protobuf.SWNeedAuthenticationReq;
import com.telvivio.swapshop.protobuf.SWOperationDressAns;
import com.telvivio.swapshop.protobuf.SWOperationDressReq;
import com.telvivio.swapshop.protobuf.SWOwnerModifyLogisticsFeeAns;
import com.telvivio.swapshop.protobuf.SWOwnerModifyLogisticsFeeReq;
import com.telvivio.swapshop.protobuf.SWUploadRollbackButtonInfoAns;
import com.telvivio.swapshop.protobuf.SWUploadRollbackButtonInfoReq;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.Log;

import java.util.List;

/**
 * Holds no fields of its own; it uses sendMsg, getIntent, sendEvent, ctx and mRemoteService from
 * TTManager, and results meant to be shared go to UserCache.
 */
public class TTSwapShopManager extends TTManager {

    /**
     * Lets a caller receive a reply directly instead of listening for an intent; getDressOwnInfo,
     * getDressPayInfo and operationDressCommodity accept one, and each allows it to be null.
     */
    public interface SendPacketCallback {
        /**
         * code is the server result code or the error code from ErrorCallback, and msg is the
         * server result string or "" on error; data is null in every call except the reply of
         * operationDressCommodity, where it carries ans.pre_pay_info.
         */
        void sendPackCallback(int code, String msg, Object data);
    }

    /**
     * Requests dress info for the given uid, which need not be the logged-in user, and on success
     * chains two follow-up requests for the returned dress ids.
     */
    public void getDressInfo(int uid, List<Integer> dressIds) {
        SWGetSectionDressInfoReq sdi = new SWGetSectionDressInfoReq.Builder().local_dress_ids(dressIds).uid(uid).build();
        ProtoBufPacket packet = new ProtoBufPacket(3829, sdi);
        sendMsg(packet, new ITTDataCallback.Stub() {

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                // The uid extra is added on failure too, so a listener can tell which user's
                // request the event belongs to.
                Intent intent = getIntent("com.telvivio.swapshop.action.get.user.dress.info", errorCode, "");
                intent.putExtra("uid", uid);
                sendEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    data = ProtoBufPacket.getProtoBufInputByte(data);
                    SWGetSectionDressInfoAns pkt = SWGetSectionDressInfoAns.ADAPTER.decode(data);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.user.dress.info", pkt.result_code, pkt.result_string);
                    // Only a zero result code counts as success; otherwise the intent still goes
                    // out, but with only the code and string and no dress list.
                    if (CommonUtil.equal(pkt.result_code, 0)) {
                        // ArrayList is Serializable, which lets the list go into the intent as an
                        // extra.
                        java.util.ArrayList<DressInfo> infoList = new java.util.ArrayList<DressInfo>(pkt.dress_infos);
                        intent.putExtra("dress_info_list", infoList);
                        //获取服装的自己关系信息
                        java.util.List<Integer> ids = new java.util.ArrayList<Integer>();
                        // Ids come from the returned dresses in response order, not from the
                        // requested dressIds; for example, an answer holding dresses 7 and 9 gives
                        // [7, 9] for both follow-ups.
                        for (int i = 0; i < infoList.size(); i++) {
                            ids.add(infoList.get(i).dress_id);
                        }
                        // Both follow-ups pass no callback and send the login user id rather than
                        // uid. Their results land in UserCache, and getDressPayInfo also sends its
                        // own buy-info intent, separate from the one sent below.
                        getDressOwnInfo(ids, null);
                        getDressPayInfo(ids, null);
                    }
                    intent.putExtra("uid", uid);
                    sendEvent(intent);
                } catch (Exception e) {
                    // A failure while decoding or filling the intent is only logged, so listeners
                    // get no event at all for this request.
                    Log.e("getDressInfo " + e.toString());
                }

            }
        });

    }

    /**
     * Asks for the login user's ownership data for the given dresses and stores the answer in
     * UserCache rather than returning it.
     */
    public void getDressOwnInfo(List<Integer> ids, final SendPacketCallback callback) {
        SWGetSomeDressInfoWithUserOwnReq pkt = new SWGetSomeDressInfoWithUserOwnReq.Builder().some_dress_ids(ids).uid(UserCache.getInstant().getLoginUserId()).build();
        sendMsg(new ProtoBufPacket(3831, pkt), new ITTDataCallback.Stub() {

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                if (callback != null) {
                    callback.sendPackCallback(errorCode, "", null);
                }
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    data = ProtoBufPacket.getProtoBufInputByte(data);
                    SWGetSomeDressInfoWithUserOwnAns pkt = SWGetSomeDressInfoWithUserOwnAns.ADAPTER.decode(data);
                    // The cache setter runs only on success, so a failed reply leaves whatever
                    // UserCache already held.
                    if (CommonUtil.equal(pkt.result_code, 0)) {
                        UserCache.getInstant().setDressInfoOwns(pkt.dress_infos);
                    }
                    // The callback fires on success and failure alike but always gets null data,
                    // so callers read the result from UserCache after checking the code.
                    if (callback != null) {
                        callback.sendPackCallback(pkt.result_code, pkt.result_string, null);
                    }

                } catch (Exception e) {
                    Log.e("getDressOwnInfo " + e.toString());
                }
            }
        });
    }

    /**
     * Fetches commodity info for the given dresses for the login user, caches it, and announces it
     * with the buy-info action intent.
     */
    public void getDressPayInfo(List<Integer> ids, final SendPacketCallback callback) {
        SWGetSomeDressAllCommodityInfoReq pkt = new SWGetSomeDressAllCommodityInfoReq.Builder().some_dress_ids(ids).uid(UserCache.getInstant().getLoginUserId()).build();
        sendMsg(new ProtoBufPacket(3833, pkt), new ITTDataCallback.Stub() {

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                // On a transport error the intent is sent before the callback runs; on a decoded
                // reply the callback runs first and the intent is sent last.
                Intent intent = getIntent("com.telvivio.swapshop.action.get.dress.buy.info", errorCode, "");
                sendEvent(intent);
                if(callback != null){
                    callback.sendPackCallback(errorCode, "", null);
                }

            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    data = ProtoBufPacket.getProtoBufInputByte(data);
                    SWGetSomeDressAllCommodityInfoAns pkt = SWGetSomeDressAllCommodityInfoAns.ADAPTER.decode(data);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.dress.buy.info", pkt.result_code, pkt.result_string);
                    // The intent was built before this check, so it is sent whatever the result
                    // code is; only a zero code updates the cache.
                    if (pkt.result_code == 0) {
                        UserCache.getInstant().putDressCommodityInfos(pkt.dress_all_commodity_infos);
                    }
                    if (callback != null) {
                        callback.sendPackCallback(pkt.result_code, pkt.result_string, null);
                    }
                    // Sent after the cache update, so a listener that reads UserCache on this
                    // event sees the new commodity info.
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("getDressInfo " + e.toString());
                }
            }
        });
    }

    /**
     * Sends a request built by the caller as is and reports only through the callback; no intent
     * is sent, so with a null callback the reply is dropped.
     */
    public void operationDressCommodity(SWOperationDressReq pkt, final SendPacketCallback callback) {
        sendMsg(new ProtoBufPacket(3835, pkt), new ITTDataCallback.Stub() {

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                if (callback != null) {
                    callback.sendPackCallback(errorCode, "", null);
                }
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    data = ProtoBufPacket.getProtoBufInputByte(data);
                    SWOperationDressAns ans = SWOperationDressAns.ADAPTER.decode(data);
                    if (callback != null) {
                        // pre_pay_info is passed whatever the result code is, so the callback
                        // should check code before using data.
                        callback.sendPackCallback(ans.result_code, ans.result_string, ans.pre_pay_info);
                    }
                } catch (Exception e) {
                    Log.e("getDressInfo " + e.toString());
                }

            }
        });
    }

    /**
     * 获取用户的认证情况
     */
    public void getUserAuthStatus() {
        // The result is only sent as an event, not cached; the status extras are present only when
        // the result code is zero.
        SWNeedAuthenticationReq req = new SWNeedAuthenticationReq.Builder().uid(UserCache.getInstant().getLoginUserId()).build();
        sendMsg(new ProtoBufPacket(3841, req), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.get.user.auth.status", errorCode, "");
                sendEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    data = ProtoBufPacket.getProtoBufInputByte(data);
                    SWNeedAuthenticationAns ans = SWNeedAuthenticationAns.ADAPTER.decode(data);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.user.auth.status", ans.result_code, ans.result_string);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        // Keys map as follows: user_auth_status carries authentication_type and
                        // user_auth_type carries authentication_content.
                        intent.putExtra("user_auth_status", ans.authentication_type);
                        intent.putExtra("user_auth_type", ans.authentication_content);

                    }

                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("getUserAuthStatus " + "error :" + e.toString());
                }
            }
        });
    }

    /**
     * 上传用户认证，name phone auth_code id
     */
    public void authUser(String name, String phone, String auth_code, String id) {
        // id is sent in the id_card field together with the login uid; the outcome reaches
        // listeners only as the upload action intent with code and string.
        SWAuthenticationReq req = new SWAuthenticationReq.Builder().id_card(id).name(name).phone(phone).auth_code(auth_code).uid(UserCache.getInstant().getLoginUserId()).build();
        sendMsg(new ProtoBufPacket(3843, req), new ITTDataCallback.Stub() {

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.get.upload.user.auth.info", errorCode, "");
                sendEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    data = ProtoBufPacket.getProtoBufInputByte(data);
                    SWAuthenticationAns ans = SWAuthenticationAns.ADAPTER.decode(data);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.upload.user.auth.info", ans.result_code, ans.result_string);
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("getUserAuthStatus " + "error :" + e.toString());
                }
            }
        });
    }

    /**
     * operation_id is sent as the order id; this method is also called from the push receiver
     * registered by initUpdateClientNotify, which sends a fresh request.
     */
    public void getGoodsOrderRollBackInfo(final int operation_id) {
        SWGetOrderRollbakListReq req = new SWGetOrderRollbakListReq.Builder().order_id(operation_id).build();
        sendMsg(new ProtoBufPacket(3845, req), new ITTDataCallback.Stub() {

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.get.goods.order.rollback.info", errorCode, "");
                // The id goes into both the error and success intents, so listeners can match an
                // event to its order.
                intent.putExtra("operation_id", operation_id);
                sendEvent(intent);

            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    data = ProtoBufPacket.getProtoBufInputByte(data);
                    SWGetOrderRollbakListAns pkt = SWGetOrderRollbakListAns.ADAPTER.decode(data);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.goods.order.rollback.info", pkt.result_code, pkt.result_string);
                    intent.putExtra("operation_id", operation_id);
                    // Rollback info is attached whatever the result code is, so listeners should
                    // check the code first.
                    intent.putExtra("goods_order_roll_back_info", pkt.rollback_info);
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("getGoodsOrderRollBackInfo " + "error :" + e.toString());
                }
            }
        });
    }

    /**
     * Uploads the caller's rollback button info; only the result code and string are reported,
     * through the upload action intent.
     */
    public void uploadRollbackInfo(RollbackButtonInfo info) {
        SWUploadRollbackButtonInfoReq req = new SWUploadRollbackButtonInfoReq.Builder().button_info(info).build();
        sendMsg(new ProtoBufPacket(3847, req), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.upload.goods.order.rollback.info", errorCode, "");
                sendEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    data = ProtoBufPacket.getProtoBufInputByte(data);
                    SWUploadRollbackButtonInfoAns ans = SWUploadRollbackButtonInfoAns.ADAPTER.decode(data);
                    Intent intent = getIntent("com.telvivio.swapshop.action.upload.goods.order.rollback.info", ans.result_code, ans.result_string);
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("uploadRollbackInfo " + "error :" + e.toString());
                }
            }
        });

    }

    /**
     * 初始化升级客户端推送
     */
    public void initUpdateClientNotify() {
        // String concatenation gives "3" + "3850" + "0" = "338500"; the char '0' is appended as a
        // character, not added as a number.
        final String strCid = String.valueOf(3) + String.valueOf(3850) + '0';
        // Errors are ignored here; each time the service delivers data under strCid, this decodes
        // it as a client update notify.
        ITTDataCallback.Stub callback = new ITTDataCallback.Stub() {

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {

            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    data = ProtoBufPacket.getProtoBufInputByte(data);
                    SWClientUpdateProtocolDataNotify notify = SWClientUpdateProtocolDataNotify.ADAPTER.decode(data);
                    // A push without a command id is logged and dropped.
                    if (notify.need_update_req_cmd_id == null) {
                        Log.e("initUpdateClientNotify error : cid is null");
                    } else {
                        // Only pushes naming 3845, the same number getGoodsOrderRollBackInfo sends
                        // with, are acted on, by requesting that order's rollback info again so
                        // listeners get a fresh rollback-info event; other ids are ignored.
                        if (notify.need_update_req_cmd_id == 3845) {
                            // If the push has no embedded request, this field access throws and
                            // the catch below only logs it.
                            int operation_id = notify.sw_get_order_rollback_list_req.order_id;
                            getGoodsOrderRollBackInfo(operation_id);
                        }
                    }
                } catch (Exception e) {
                    Log.e("initUpdateClientNotify " + e.toString());
                }
            }
        };
        // The cast requires mRemoteService to be a TTService; while it is still null nothing is
        // registered, so this must run after the service is set or pushes go unhandled.
        TTService service = (TTService) mRemoteService;
        if (service != null) {
            service.setRecieveCallback(strCid, callback);
        }
    }

    /**
     * Does nothing when the login id is 0. The result only goes into UserCache, no event is sent,
     * and transport errors are ignored, so callers must read the cache later.
     */
    public void getUserPrivilegesManagerInfo(int function_id) {
        int loginId = UserCache.getInstant().getLoginUserId();
        if (loginId != 0) {
            SWGetUserPrivilegesManagerInfoReq req = new SWGetUserPrivilegesManagerInfoReq.Builder().uid(UserCache.getInstant().getLoginUserId()).function_id(function_id).build();
            sendMsg(new ProtoBufPacket(3851, req), new ITTDataCallback.Stub() {

                @Override
                public void ErrorCallback(int errorCode) throws RemoteException {

                }

                @Override
                public void DataCallBack(byte[] data) throws RemoteException {

                    try {
                        ProtoBufPacket packet = new ProtoBufPacket();
                        data = ProtoBufPacket.getProtoBufInputByte(data);
                        SWGetUserPrivilegesManagerInfoAns pkt = SWGetUserPrivilegesManagerInfoAns.ADAPTER.decode(data);
                        // The privileges cache is replaced only on a zero result code.
                        if (pkt.result_code == 0) {
                            UserCache.getInstant().setUserFunctionModelPrivilegesInfos(pkt.function_model_privileges_infos);
                        }
                    } catch (Exception e) {
                        Log.e("getUserPrivilegesManagerInfo error:" + e.toString());
                    }
                }
            });
        }
    }

    /**
     * function_id is sent as operate_id; the outcome is reported only through the commit
     * privileges intent.
     */
    public void commitUserPrivileges(int function_id, FunctionPrivilegesInfo function_privileges_info) {
        SWCommitPrivilegesOperateReq req = new SWCommitPrivilegesOperateReq.Builder().operate_id(function_id).function_privileges_info(function_privileges_info).build();
        sendMsg(new ProtoBufPacket(3853, req), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.commit.privileges", errorCode, "");
                sendEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    data = ProtoBufPacket.getProtoBufInputByte(data);
                    SWCommitPrivilegesOperateAns ans = SWCommitPrivilegesOperateAns.ADAPTER.decode(data);
                    Intent intent = getIntent("com.telvivio.swapshop.action.commit.privileges", ans.result_code, ans.result_string);
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("commitUserPrivileges " + "error :" + e.toString());
                }
            }
        });

    }

    public void getStartupAdsInfo() {
        // The request carries no fields, not even a user id, so this can run before login.
        SWGetStartupAdvertisReq req = new SWGetStartupAdvertisReq.Builder().build();
        sendMsg(new ProtoBufPacket(4129, req), new ITTDataCallback.Stub() {

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {

            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    data = ProtoBufPacket.getProtoBufInputByte(data);
                    SWGetStartupAdvertisAns ans = SWGetStartupAdvertisAns.ADAPTER.decode(data);
                    // On success ad_info is stored even when it is null, because the null check
                    // comes only after the store.
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        CommonUtil.setStartupAdvertisInfo(ctx, ans.ad_info);
                        if (ans.ad_info != null) {
                            // Loads the image once so that it is cached for the startup screen
                            ImageView view = new ImageView(ctx);
                            TTVollyImageManager.getInstant().displayCompleteUrlImageView(view, ans.ad_info.image_url, 0, true, null, false, false, 0);
                        }
                    }
                } catch (Exception e) {
                    Log.e("commitUserPrivileges " + "error :" + e.toString());
                }
            }
        });
    }


    /**
     * editor logistic fee
     */
    public void editLogisticFee(final int orderId,final int logisticsFee) {
        // Changes the logistics fee of a goods order; the outcome is the modify action intent
        // carrying the order id.
        SWOwnerModifyLogisticsFeeReq req = new SWOwnerModifyLogisticsFeeReq.Builder()
                .goods_order_id(orderId)
                .logistics_fee(logisticsFee)
                .build();

        sendMsg(new ProtoBufPacket(4207, req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    data = ProtoBufPacket.getProtoBufInputByte(data);
                    SWOwnerModifyLogisticsFeeAns pkt= SWOwnerModifyLogisticsFeeAns.ADAPTER.decode(data);
                    Intent intent = getIntent("com.telvivio.swapshop.action.modify.logistic.fee", pkt.result_code, pkt.result_string);
                    // orderId is added on both success and failure, so listeners can match the
                    // event to the order they edited.
                    intent.putExtra("order_id", orderId);
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("editLogisticFee " + "error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.modify.logistic.fee", errorCode, "");
                intent.putExtra("order_id", orderId);
                sendEvent(intent);
            }
        });
    }

    /**
     * get naqu order prepay order
     */
    public void getNaquPrepayOrder( final int orderId,final int orderType) {
        // Requests naqu prepay info for an order of the given type; the outcome goes out as the
        // prepay info intent.
        SWGetOrderPrepayInfoReq req = new SWGetOrderPrepayInfoReq.Builder()
                .order_id(orderId)
                .order_type(orderType)
                .build();
        sendMsg(new ProtoBufPacket(4209, req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    data = ProtoBufPacket.getProtoBufInputByte(data);
                    SWGetOrderPrepayInfoAns pkt= SWGetOrderPrepayInfoAns.ADAPTER.decode(data);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.order.pre.pay.info", pkt.result_code, pkt.result_string);
                    intent.putExtra("order_id", orderId);
                    // The prepay info is attached whatever the result code is, so listeners should
                    // check the code before using it.
                    intent.putExtra("pre_pay_info", pkt.naqu_prepay_info);
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("getNaquPrepayOrder( " + "error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.get.order.pre.pay.info", errorCode, "");
                intent.putExtra("order_id", orderId);
                sendEvent(intent);
            }
        });



    }
}
