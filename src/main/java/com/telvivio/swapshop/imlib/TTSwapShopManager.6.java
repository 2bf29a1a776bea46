/*
 * Wraps wish-goods, new-function, order and snatch/auction server calls as one-shot protobuf
 * request/response exchanges. Each public method builds a request message, wraps it in a
 * ProtoBufPacket with a fixed integer, and hands it to sendMsg together with an ITTDataCallback
 * stub that receives either an error code or the raw reply bytes. Most stubs turn the outcome into
 * an Intent with a fixed action string from getIntent and broadcast it through sendEvent.
 * changeWishOrderStatus instead reports back through a caller-supplied SendPacketCallback. The
 * logged-in user id is read from the UserCache singleton at call time, and getGoodsType writes its
 * result back into that cache.
 */
package com.telvivio.swapshop.imlib;

import android.content.Intent;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import com.telvivio.swapshop.aidl.ITTDataCallback;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.proto.ProtoBufPacket;
import com.telvivio.swapshop.protobuf.SWBuyerRequestWishAns;
import com.telvivio.swapshop.protobuf.SWBuyerRequestWishReq;
import com.telvivio.swapshop.protobuf.SWCancelMyWishGoodsReq;
import com.telvivio.swapshop.protobuf.SWChangeWishOrderStatusAns;
import com.telvivio.swapshop.protobuf.SWChangeWishOrderStatusReq;
import com.telvivio.swapshop.protobuf.SWGetAllMyWishGoodsAns;
import com.telvivio.swapshop.protobuf.SWGetAllMyWishGoodsReq;
import com.telvivio.swapshop.protobuf.SWGetGoodsCommonInfoForAuctionAns;
import com.telvivio.swapshop.protobuf.SWGetGoodsCommonInfoForAuctionReq;
import com.telvivio.swapshop.protobuf.SWGetGoodsCommonInfoForSnatchAns;
import com.telvivio.swapshop.protobuf.SWGetGoodsCommonInfoForSnatchReq;
import com.telvivio.swapshop.protobuf.SWGetGoodsTypeAns;
import com.telvivio.swapshop.protobuf.SWGetGoodsTypeReq;
import com.telvivio.swapshop.protobuf.SWGetRandomWishGoodsAns;
import com.telvivio.swapshop.protobuf.SWGetRandomWishGoodsReq;
import com.telvivio.swapshop.protobuf.SWGetSectionWishOrdersAns;
import com.telvivio.swapshop.protobuf.SWGetSectionWishOrdersReq;
import com.telvivio.swapshop.protobuf.SWGetWishGoodsShareKeyAns;
import com.telvivio.swapshop.protobuf.SWGetWishGoodsShareKeyReq;
import com.telvivio.swapshop.protobuf.SWGetWishOrderDetailAns;
import com.telvivio.swapshop.protobuf.SWGetWishOrderDetailReq;
import com.telvivio.swapshop.protobuf.SWQueryWishGoodsShareKeyAns;
import com.telvivio.swapshop.protobuf.SWQueryWishGoodsShareKeyReq;
import com.telvivio.swapshop.protobuf.SWSwitchGoodsToWishAns;
import com.telvivio.swapshop.protobuf.SWSwitchGoodsToWishReq;
import com.telvivio.swapshop.protobuf.SWUserOperateNewFunctionInviteAns;
import com.telvivio.swapshop.protobuf.SWUserOperateNewFunctionInviteReq;
import com.telvivio.swapshop.protobuf.UserNewFunctionStatusInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Each request method returns right after sendMsg, so results only ever arrive later through
 * ErrorCallback or DataCallBack, never as a return value. When decoding a reply throws, the stub
 * only logs the exception and sends no event or callback.
 */
public class TTSwapShopManager extends TTManager {

    /**
     * Direct-reply path used by changeWishOrderStatus, for callers that want the decoded answer
     * object rather than a broadcast Intent.
     */
    public static interface SendPacketCallback {
        /**
         * result_code is either the transport error code or the decoded answer's result_code;
         * param is null on the error path and the decoded answer on the data path.
         */
        public void sendPackCallback(int result_code, String result_string, Object param);
    }

    /**
     * Sends the caller's function status info along with the logged-in user id, then asks for a
     * fresh status before announcing the result.
     */
    public void operationUserNewFunctionStatus(UserNewFunctionStatusInfo userNewFunctionStatusInfo) {
        SWUserOperateNewFunctionInviteReq req =
                new SWUserOperateNewFunctionInviteReq.Builder().function_infos(userNewFunctionStatusInfo).uid(UserCache.getInstant().getLoginUserId()).build();

        // The two-argument packet form is used here because the uid travels inside the request
        // body, unlike getGoodsType and similar calls that pass it to the packet constructor.
        ProtoBufPacket pb = new ProtoBufPacket(3171, req);
        ITTDataCallback cb = new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                // Failure is reported under the same action as success, with the error code as
                // result and an empty string, so one receiver handles both outcomes.
                Intent intent = getIntent("com.telvivio.swapshop.action.operation.user.new.function", errorcode, "");
                sendEvent(intent);

            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                // Every DataCallBack strips the packet framing with getProtoBufInputByte before
                // the ADAPTER can decode the message body; decoding the raw bytes directly would
                // skip that step.
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] bytesdata = packet.getProtoBufInputByte(data);
                    SWUserOperateNewFunctionInviteAns rsp = SWUserOperateNewFunctionInviteAns.ADAPTER.decode(bytesdata);

                    // getUserNewFunctionStatus is called whatever result_code came back, and it
                    // runs before the event is sent, so the refresh request is already queued when
                    // receivers see the result.
                    getUserNewFunctionStatus();
                    Intent intent = getIntent("com.telvivio.swapshop.action.operation.user.new.function", rsp.result_code, rsp.result_string);
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("getUserCanWishGoods " + e.toString());
                }

            }
        };
        sendMsg(pb, cb);

    }

    /**
     * Fetches the list of wish goods types and stores it in UserCache instead of broadcasting it,
     * so later readers of the cache see the newest list.
     */
    public void getGoodsType() {
        SWGetGoodsTypeReq req =
                new SWGetGoodsTypeReq.Builder().build();

        // Here the login user id is given to the packet constructor, not put into the request,
        // because the request carries no fields.
        ProtoBufPacket pb = new ProtoBufPacket(3703, UserCache.getInstant().getLoginUserId(), req);
        ITTDataCallback cb = new ITTDataCallback.Stub() {
            // Errors are dropped without any event, so the cached goods types simply stay as they
            // were when this call fails.
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] bytesdata = packet.getProtoBufInputByte(data);
                    SWGetGoodsTypeAns rsp = SWGetGoodsTypeAns.ADAPTER.decode(bytesdata);

                    // The cache is only overwritten on result_code 0; any other code leaves the
                    // previous value in UserCache.
                    if (CommonUtil.equal(rsp.result_code, 0)) {
                        UserCache.getInstant().setWishGoodsType(rsp.wish_goods_type);
                    }
                } catch (Exception e) {
                    Log.e("getGoodsType " + e.toString());
                }
            }
        };
        sendMsg(pb, cb);

    }

    /**
     * Turns an existing goods item into a wish with the given cash, point, type, note and needpay
     * values, all passed to the builder unchanged.
     */
    public void switchGoodsToWish(final int goods_id, int wish_cash, int wish_point, int wish_goods_type_id, String
            wish_note, int wish_needpay) {
        SWSwitchGoodsToWishReq req =
                new SWSwitchGoodsToWishReq.Builder().goods_id(goods_id).wish_cash(wish_cash).wish_point(wish_point).wish_goods_type_id(wish_goods_type_id)
                        .wish_note(wish_note).wish_needpay(wish_needpay).build();

        // goods_id is declared final so both callback methods can capture it and echo it back as
        // operation_id.
        ProtoBufPacket pb = new ProtoBufPacket(3705, UserCache.getInstant().getLoginUserId(), req);
        ITTDataCallback cb = new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.switch.goods.to.wish", errorcode, "");
                // operation_id lets a receiver tell which goods item this answer belongs to when
                // several switch requests are outstanding, for example goods_id 17 on an error
                // with code 5 yields the switch action with result 5 and operation_id 17.
                intent.putExtra("operation_id", goods_id);
                sendEvent(intent);

            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] bytesdata = packet.getProtoBufInputByte(data);
                    SWSwitchGoodsToWishAns rsp = SWSwitchGoodsToWishAns.ADAPTER.decode(bytesdata);
                    Intent intent = getIntent("com.telvivio.swapshop.action.switch.goods.to.wish", rsp.result_code, rsp.result_string);
                    intent.putExtra("operation_id", goods_id);
                    // pre_pay_info is attached whatever the result code, so a receiver must check
                    // the result itself before using it.
                    intent.putExtra("pre_pay_info", rsp.pre_pay_info);
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("switchGoodsToWish " + e.toString());
                }
            }
        };
        sendMsg(pb, cb);

    }

    /**
     * Looks up a wish goods item by a share key string, which is sent in the request exactly as
     * the caller gave it.
     */
    public void queryWishGoods(String share_key) {
        SWQueryWishGoodsShareKeyReq req =
                new SWQueryWishGoodsShareKeyReq.Builder().share_key(share_key).build();

        ProtoBufPacket pb = new ProtoBufPacket(3707, UserCache.getInstant().getLoginUserId(), req);
        ITTDataCallback cb = new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.get.wish.share.goods.info", errorcode, "");
                sendEvent(intent);

            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] bytesdata = packet.getProtoBufInputByte(data);
                    SWQueryWishGoodsShareKeyAns rsp = SWQueryWishGoodsShareKeyAns.ADAPTER.decode(bytesdata);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.wish.share.goods.info", rsp.result_code, rsp.result_string);
                    // wish_goods is attached even when result_code is not 0, so it may hold no
                    // usable item on failure.
                    intent.putExtra("wish_goods", rsp.wish_goods_info);
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("queryWishGoods " + e.toString());
                }
            }
        };
        sendMsg(pb, cb);

    }

    /**
     * The caller's local_wish_goods_ids list goes into the request as is; the reply holds a list
     * of wish goods infos.
     */
    public void getWishGoodsList(List<Integer> local_wish_goods_ids) {
        SWGetRandomWishGoodsReq req =
                new SWGetRandomWishGoodsReq.Builder().local_wish_goods_ids(local_wish_goods_ids).build();

        ProtoBufPacket pb = new ProtoBufPacket(3709, UserCache.getInstant().getLoginUserId(), req);
        ITTDataCallback cb = new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.get.wish.goods.list", errorcode, "");
                sendEvent(intent);

            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] bytesdata = packet.getProtoBufInputByte(data);
                    SWGetRandomWishGoodsAns rsp = SWGetRandomWishGoodsAns.ADAPTER.decode(bytesdata);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.wish.goods.list", rsp.result_code, rsp.result_string);
                    // Only a zero result_code adds wish_goods_list, so on a non-zero code the
                    // event still goes out but without that extra. Wrapping in ArrayList gives
                    // putExtra a Serializable list type.
                    if (CommonUtil.equal(rsp.result_code, 0)) {
                        intent.putExtra("wish_goods_list", new ArrayList(rsp.wish_goods_infos));
                    }
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("getWishGoodsList " + e.toString());
                }
            }
        };
        sendMsg(pb, cb);

    }

    /**
     * The buyer is always the logged-in user; only the wish goods id comes from the caller.
     */
    public void buyerRequestWish(final int wish_goods_id) {
        SWBuyerRequestWishReq req =
                new SWBuyerRequestWishReq.Builder().buyer_uid(UserCache.getInstant().getLoginUserId()).wish_goods_id(wish_goods_id).build();

        // The two-argument packet form is used because the user id travels in buyer_uid inside the
        // request.
        ProtoBufPacket pb = new ProtoBufPacket(3711, req);
        ITTDataCallback cb = new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.buyer.request.wish", errorcode, "");
                // Both error and data paths echo wish_goods_id as operation_id so receivers can
                // match the answer to the request.
                intent.putExtra("operation_id", wish_goods_id);
                sendEvent(intent);

            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] bytesdata = packet.getProtoBufInputByte(data);
                    SWBuyerRequestWishAns rsp = SWBuyerRequestWishAns.ADAPTER.decode(bytesdata);
                    Intent intent = getIntent("com.telvivio.swapshop.action.buyer.request.wish", rsp.result_code, rsp.result_string);
                    intent.putExtra("operation_id", wish_goods_id);
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("buyerRequestWish " + e.toString());
                }
            }
        };
        sendMsg(pb, cb);

    }

    /**
     * Asks for share data for one wish goods item with the logged-in user as sharer; the reply
     * gives a key, a url and a display form of the key.
     */
    public void getWishGoodsShareKey(final int wish_goods_id) {
        SWGetWishGoodsShareKeyReq req =
                new SWGetWishGoodsShareKeyReq.Builder().sharer_uid(UserCache.getInstant().getLoginUserId()).wish_goods_id(wish_goods_id).build();

        ProtoBufPacket pb = new ProtoBufPacket(3713, req);
        ITTDataCallback cb = new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.get.wish.goods.share.key", errorcode, "");
                intent.putExtra("operation_id", wish_goods_id);
                sendEvent(intent);

            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] bytesdata = packet.getProtoBufInputByte(data);
                    SWGetWishGoodsShareKeyAns rsp = SWGetWishGoodsShareKeyAns.ADAPTER.decode(bytesdata);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.wish.goods.share.key", rsp.result_code, rsp.result_string);
                    intent.putExtra("operation_id", wish_goods_id);
                    // All three share values are attached without checking result_code, so on
                    // failure they carry whatever the decoded answer holds.
                    intent.putExtra("wish_share_key", rsp.share_key);
                    intent.putExtra("wish_share_url", rsp.share_url);
                    intent.putExtra("wish_share_key_for_share", rsp.share_key_for_show);
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("getWishGoodsShareKey " + e.toString());
                }
            }
        };
        sendMsg(pb, cb);

    }

    /**
     * Fetches every wish goods item of the logged-in user; the uid comes from UserCache, not from
     * the caller.
     */
    public void getAllMyWishGoods() {
        SWGetAllMyWishGoodsReq req =
                new SWGetAllMyWishGoodsReq.Builder().uid(UserCache.getInstant().getLoginUserId()).build();

        ProtoBufPacket pb = new ProtoBufPacket(3715, req);
        ITTDataCallback cb = new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.get.my.wish.goods.list", errorcode, "");
                sendEvent(intent);

            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] bytesdata = packet.getProtoBufInputByte(data);
                    SWGetAllMyWishGoodsAns rsp = SWGetAllMyWishGoodsAns.ADAPTER.decode(bytesdata);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.my.wish.goods.list", rsp.result_code, rsp.result_string);
                    // As in getWishGoodsList, the list extra is only present when result_code is
                    // 0.
                    if (CommonUtil.equal(rsp.result_code, 0)) {
                        intent.putExtra("wish_goods_list", new ArrayList(rsp.wish_goods_infos));
                    }
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("getAllMyWishGoods " + e.toString());
                }
            }
        };
        sendMsg(pb, cb);

    }

    /**
     * Cancels one wish goods item of the logged-in user; the event carries only the result and
     * operation_id, with no item data.
     */
    public void cancelMyWishGoods(final int wish_goods_id) {
        SWCancelMyWishGoodsReq req =
                new SWCancelMyWishGoodsReq.Builder().uid(UserCache.getInstant().getLoginUserId()).wish_goods_id(wish_goods_id).build();

        ProtoBufPacket pb = new ProtoBufPacket(3717, req);
        ITTDataCallback cb = new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.cancel.my.wish.goods", errorcode, "");
                intent.putExtra("operation_id", wish_goods_id);
                sendEvent(intent);

            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] bytesdata = packet.getProtoBufInputByte(data);
                    SWGetAllMyWishGoodsAns rsp = SWGetAllMyWishGoodsAns.ADAPTER.decode(bytesdata);
                    Intent intent = getIntent("com.telvivio.swapshop.action.cancel.my.wish.goods", rsp.result_code, rsp.result_string);
                    intent.putExtra("operation_id", wish_goods_id);
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("cancelMyWishGoods " + e.toString());
                }
            }
        };
        sendMsg(pb, cb);

    }

    /**
     * Unlike the other list calls, the uid comes from the caller, not from UserCache, so the
     * orders asked for are those of whichever uid is passed.
     */
    public void getWishOrderList(List<Integer> local_wish_order_ids, int uid) {
        SWGetSectionWishOrdersReq req =
                new SWGetSectionWishOrdersReq.Builder().local_wish_order_ids(local_wish_order_ids).uid(uid).build();

        // No user id is given to the packet constructor here; the only user id sent is the uid
        // field inside the request.
        ProtoBufPacket pb = new ProtoBufPacket(3719, req);
        ITTDataCallback cb = new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.get.wish.order.list", errorcode, "");
                sendEvent(intent);

            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] bytesdata = packet.getProtoBufInputByte(data);
                    SWGetSectionWishOrdersAns rsp = SWGetSectionWishOrdersAns.ADAPTER.decode(bytesdata);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.wish.order.list", rsp.result_code, rsp.result_string);
                    // wish_order_list is attached only on result_code 0; receivers must allow for
                    // the extra being absent on any other code.
                    if (CommonUtil.equal(rsp.result_code, 0)) {
                        intent.putExtra("wish_order_list", new ArrayList(rsp.wish_orders));
                    }
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("getWishOrderList " + e.toString());
                }
            }
        };
        sendMsg(pb, cb);

    }

    /**
     * Fetches one wish order by id; the request carries only wish_order_id and no user id at all.
     */
    public void getWishOrderDetail(final int wish_order_id) {
        SWGetWishOrderDetailReq req =
                new SWGetWishOrderDetailReq.Builder().wish_order_id(wish_order_id).build();

        ProtoBufPacket pb = new ProtoBufPacket(3721, req);
        ITTDataCallback cb = new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.get.wish.order.detail", errorcode, "");
                intent.putExtra("operation_id", wish_order_id);
                sendEvent(intent);

            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] bytesdata = packet.getProtoBufInputByte(data);
                    SWGetWishOrderDetailAns rsp = SWGetWishOrderDetailAns.ADAPTER.decode(bytesdata);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.wish.order.detail", rsp.result_code, rsp.result_string);
                    intent.putExtra("operation_id", wish_order_id);
                    // The detail is attached only on success, while operation_id is attached first
                    // on both outcomes, so a failed answer still names its order.
                    if (CommonUtil.equal(rsp.result_code, 0)) {
                        intent.putExtra("wish_order_detail", rsp.wish_order);
                    }

                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("getWishOrderDetail " + e.toString());
                }
            }
        };
        sendMsg(pb, cb);

    }

    /**
     * Sends a request the caller has already built, so every field, user id included, is the
     * caller's choice; the outcome goes to callback instead of a broadcast.
     */
    public void changeWishOrderStatus(@NonNull SWChangeWishOrderStatusReq req, @NonNull final SendPacketCallback callback) {

        // The packet is built from req as given, with no user id added here.
        ProtoBufPacket pb = new ProtoBufPacket(3723, req);
        ITTDataCallback cb = new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                // Error path reports the transport code, an empty string and a null param, so
                // callback code must not assume param is an answer.
                callback.sendPackCallback(errorcode, "", null);

            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] bytesdata = packet.getProtoBufInputByte(data);
                    SWChangeWishOrderStatusAns rsp = SWChangeWishOrderStatusAns.ADAPTER.decode(bytesdata);
                    // On success the whole decoded answer is handed over as param, alongside its
                    // result code and string.
                    callback.sendPackCallback(rsp.result_code, rsp.result_string, rsp);
                } catch (Exception e) {
                    Log.e("changeWishOrderStatus " + e.toString());
                }
            }
        };
        sendMsg(pb, cb);

    }


    /**
     * operationId is sent as goods_id together with the logged-in user id, and is echoed back as
     * operation_id on both outcomes.
     */
    public void getGoodsInfoForSnatch(final int operationId) {
        SWGetGoodsCommonInfoForSnatchReq req =
                new SWGetGoodsCommonInfoForSnatchReq.Builder().goods_id(operationId).uid(UserCache.getInstant().getLoginUserId()).build();

        ProtoBufPacket pb = new ProtoBufPacket(3811, req);
        ITTDataCallback cb = new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.get.snatch.goods.info", errorcode, "");
                intent.putExtra("operation_id", operationId);
                sendEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] bytesdata = packet.getProtoBufInputByte(data);
                    SWGetGoodsCommonInfoForSnatchAns rsp = SWGetGoodsCommonInfoForSnatchAns.ADAPTER.decode(bytesdata);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.snatch.goods.info", rsp.result_code, rsp.result_string);
                    intent.putExtra("operation_id", operationId);

                    // Both the general snatch info and the user-specific snatch_info_me are
                    // attached only when result_code is 0; otherwise the event carries only the
                    // result and operation_id.
                    if (CommonUtil.equal(rsp.result_code, 0)) {
                        intent.putExtra("snatch_goods_info", rsp.snatch_info);
                        intent.putExtra("snatch_goods_info_with_me", rsp.snatch_info_me);
                    }
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("getGoodsInfoForSnatch :" + e.toString());
                }
            }
        };
        sendMsg(pb, cb);

    }

    /**
     * Mirrors getGoodsInfoForSnatch for auctions: same request shape with goods_id and uid, a
     * different packet integer and a different action string.
     */
    public void getGoodsInfoAuction(final int operationId) {
        SWGetGoodsCommonInfoForAuctionReq req =
                new SWGetGoodsCommonInfoForAuctionReq.Builder().goods_id(operationId).uid(UserCache.getInstant().getLoginUserId()).build();

        ProtoBufPacket pb = new ProtoBufPacket(3813, req);
        ITTDataCallback cb = new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.get.auction.goods.info", errorcode, "");
                intent.putExtra("operation_id", operationId);
                sendEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] bytesdata = packet.getProtoBufInputByte(data);
                    SWGetGoodsCommonInfoForAuctionAns rsp = SWGetGoodsCommonInfoForAuctionAns.ADAPTER.decode(bytesdata);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.auction.goods.info", rsp.result_code, rsp.result_string);
                    intent.putExtra("operation_id", operationId);

                    // As with snatch info, both auction extras appear only on result_code 0, so a
                    // receiver reading auction_goods_info must check the result first.
                    if (CommonUtil.equal(rsp.result_code, 0)) {
                        intent.putExtra("auction_goods_info", rsp.auction_info);
                        intent.putExtra("auction_goods_info_with_me", rsp.auction_info_me);
                    }
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("getGoodsInfoAuction :" + e.toString());
                }
            }
        };
        sendMsg(pb, cb);

    }
}
