package com.telvivio.swapshop.core.local.manager;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import com.telvivio.swapshop.aidl.ITTDataCallback;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.core.BaseManager;
import com.telvivio.swapshop.core.local.ActivityService;
import com.telvivio.swapshop.core.proto.ProtoBufPacket;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.FunctionPrivilegesInfo;
import com.telvivio.swapshop.protobuf.GoodsOrderFilterInfo;
import com.telvivio.swapshop.protobuf.RollbackButtonInfo;
import com.telvivio.swapshop.protobuf.SWClientUpdateProtocolDataNotify;
import com.telvivio.swapshop.protobuf.SWCommitPrivilegesOperateAns;
import com.telvivio.swapshop.protobuf.SWCommitPrivilegesOperateReq;
import com.telvivio.swapshop.protobuf.SWGetAllGoodsOrderFilterInfoAns;
import com.telvivio.swapshop.protobuf.SWGetAllGoodsOrderFilterInfoReq;
import com.telvivio.swapshop.protobuf.SWGetHomeActivityEntryListAns;
import com.telvivio.swapshop.protobuf.SWGetHomeActivityEntryListReq;
import com.telvivio.swapshop.protobuf.SWGetOrderPrepayInfoAns;
import com.telvivio.swapshop.protobuf.SWGetOrderPrepayInfoReq;
import com.telvivio.swapshop.protobuf.SWGetOrderRollbakListAns;
import com.telvivio.swapshop.protobuf.SWGetOrderRollbakListReq;
import com.telvivio.swapshop.protobuf.SWGetRollShowInfoAns;
import com.telvivio.swapshop.protobuf.SWGetRollShowInfoReq;
import com.telvivio.swapshop.protobuf.SWGetSepcSectionGoodsAns;
import com.telvivio.swapshop.protobuf.SWGetSepcSectionGoodsReq;
import com.telvivio.swapshop.protobuf.SWGetStartupAdvertisAns;
import com.telvivio.swapshop.protobuf.SWGetStartupAdvertisReq;
import com.telvivio.swapshop.protobuf.SWGetSuspensionEntryInfoAns;
import com.telvivio.swapshop.protobuf.SWGetSuspensionEntryInfoReq;
import com.telvivio.swapshop.protobuf.SWGetUserGoodsOrderListV2Ans;
import com.telvivio.swapshop.protobuf.SWGetUserGoodsOrderListV2Req;
import com.telvivio.swapshop.protobuf.SWGetUserPrivilegesManagerInfoAns;
import com.telvivio.swapshop.protobuf.SWGetUserPrivilegesManagerInfoReq;
import com.telvivio.swapshop.protobuf.SWOwnerModifyLogisticsFeeAns;
import com.telvivio.swapshop.protobuf.SWOwnerModifyLogisticsFeeReq;
import com.telvivio.swapshop.protobuf.SWUploadRollbackButtonInfoAns;
import com.telvivio.swapshop.protobuf.SWUploadRollbackButtonInfoReq;
import com.telvivio.swapshop.util.CommonUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import java.util.ArrayList;
import java.util.List;

/**
 * Each public method builds one request, sends it under a command id and reports back through a
 * posted intent. The intent carries the answer's result_code and result_string, or the transport
 * errorCode with an empty string. If decoding fails, the error is only logged and no intent is
 * posted, so a listener waiting on that action hears nothing.
 */
public class SwapShopManager extends BaseManager {

    /**
     * 获取订单回滚详情
     *
     * @param orderId 订单编号
     */
    public void getGoodsOrderRollBackInfo(final int orderId) {
        SWGetOrderRollbakListReq req = new SWGetOrderRollbakListReq.Builder().order_id(orderId).build();
        sendProtoPacket(new ProtoBufPacket(3845, req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    new ProtoBufPacket();
                    byte[] ansBuffer = ProtoBufPacket.getProtoBufInputByte(data);
                    SWGetOrderRollbakListAns ans = SWGetOrderRollbakListAns.ADAPTER.decode(ansBuffer);
                    // The action string is what listeners filter on. Success and error paths must
                    // use the same string, or one outcome goes unseen.
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.goods.order.rollback.info", ans.result_code, ans.result_string);
                    // The order id is echoed back so a receiver can match this answer to its
                    // request. The error path adds it too.
                    intent.putExtra("operation_id", orderId);
                    intent.putExtra("goods_order_roll_back_info", ans.rollback_info);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getGoodsOrderRollBackInfo error :" + e.toString());
                }

            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                // The same action as the success path, carrying the transport error code and an
                // empty message. No rollback info extra is added here.
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.goods.order.rollback.info", errorCode, "");
                intent.putExtra("operation_id", orderId);
                postIntentEvent(intent);
            }
        });
    }

    /**
     * 上传回滚情况
     *
     * @param rollbackInfo 回滚详情
     */
    public void uploadRollbackInfo(RollbackButtonInfo rollbackInfo) {
        // The button info is sent as is. The answer is reported under the upload action with no
        // extras.
        SWUploadRollbackButtonInfoReq req = new SWUploadRollbackButtonInfoReq.Builder().button_info(rollbackInfo).build();
        sendProtoPacket(new ProtoBufPacket(3847, req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    new ProtoBufPacket();
                    byte[] ansBuffer = ProtoBufPacket.getProtoBufInputByte(data);
                    SWUploadRollbackButtonInfoAns ans = SWUploadRollbackButtonInfoAns.ADAPTER.decode(ansBuffer);
                    // Only the result code and message are reported; the answer carries nothing
                    // else that is read.
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.upload.goods.order.rollback.info", ans.result_code, ans.result_string);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("uploadRollbackInfo error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.upload.goods.order.rollback.info", errorCode, "");
                postIntentEvent(intent);
            }
        });
    }

    // 注册客户端数据更新通知的回调，收到订单回滚列表的更新通知时重新拉取

    public void initUpdateClientNotify() {
        // The three numbers are joined as text with no separator, so the key is "338500". The
        // receiver registered here is looked up by that exact string.
        String key = String.valueOf(3) + String.valueOf(3850) + String.valueOf(0);
        ITTDataCallback.Stub callback = new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    new ProtoBufPacket();
                    byte[] ansBuffer = ProtoBufPacket.getProtoBufInputByte(data);
                    SWClientUpdateProtocolDataNotify notify = SWClientUpdateProtocolDataNotify.ADAPTER.decode(ansBuffer);
                    if (null != notify.need_update_req_cmd_id) {
                        // 3845 is the command id that getGoodsOrderRollBackInfo sends. A notice
                        // naming it triggers a fresh fetch of that order's rollback list. Notices
                        // for any other command id are dropped without a log line.
                        if (notify.need_update_req_cmd_id == 3845) {
                            // If the notice names 3845 but has no sw_get_order_rollback_list_req,
                            // this dereference throws. The catch below logs it and no fetch
                            // happens.
                            int orderId = notify.sw_get_order_rollback_list_req.order_id;
                            getGoodsOrderRollBackInfo(orderId);
                        }
                    } else {
                        Log.e("initUpdateClientNotify error : cid is null");
                    }
                } catch (Exception e) {
                    Log.e("initUpdateClientNotify " + e.toString());
                }
            }

            // Transport errors for update notices are ignored; nothing is posted or retried.
            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {

            }
        };
        // The notify callback is registered only when the service is present. With no service, the
        // call does nothing and later update notices are not handled.
        ActivityService s = (ActivityService) service;
        if (null != s) {
            s.setReceiveCallback(key, callback);
        }
    }

    /**
     * 获取用户的功能权限
     *
     * @param functionId 模块编号
     */
    public void getUserPrivilegesManagerInfo(final int functionId) {
        // A login user id of 0 means nobody is logged in, so no request is sent. No intent is
        // posted either, so callers get no result event.
        if (0 == UserCache.getInstant().getLoginUserId()) {
            return;
        }
        SWGetUserPrivilegesManagerInfoReq req = new SWGetUserPrivilegesManagerInfoReq.Builder()
                .uid(UserCache.getInstant().getLoginUserId()).function_id(functionId).build();
        sendProtoPacket(new ProtoBufPacket(3851, req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    new ProtoBufPacket();
                    byte[] ansBuffer = ProtoBufPacket.getProtoBufInputByte(data);
                    SWGetUserPrivilegesManagerInfoAns ans = SWGetUserPrivilegesManagerInfoAns.ADAPTER.decode(ansBuffer);
                    // The cached privileges are replaced only on result code 0. A failed answer, a
                    // decode error or ErrorCallback leaves the previous privileges in place. No
                    // intent is posted on any path.
                    if (ans.result_code == 0) {
                        UserCache.getInstant().setUserFunctionModelPrivilegesInfos(ans.function_model_privileges_infos);
                    }
                } catch (Exception e) {
                    Log.e("getUserPrivilegesManagerInfo error:" + e.toString());
                }
            }

            // Errors are ignored here, so a failed privilege fetch is silent and the cache keeps
            // its old contents.
            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {

            }
        });

    }

    /**
     * 提交权限操作
     *
     * @param operateId           操作编号
     * @param functionPrivilegesInfo 操作内容
     */
    public void commitUserPrivileges(final int operateId, FunctionPrivilegesInfo functionPrivilegesInfo) {
        SWCommitPrivilegesOperateReq req = new SWCommitPrivilegesOperateReq.Builder().operate_id(operateId)
                .function_privileges_info(functionPrivilegesInfo).build();
        sendProtoPacket(new ProtoBufPacket(3853, req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    new ProtoBufPacket();
                    byte[] ansBuffer = ProtoBufPacket.getProtoBufInputByte(data);
                    SWCommitPrivilegesOperateAns ans = SWCommitPrivilegesOperateAns.ADAPTER.decode(ansBuffer);
                    // Only the result code and message are reported. The operate id is not echoed
                    // back in the intent.
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.commit.privileges", ans.result_code, ans.result_string);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("commitUserPrivileges error :" + e.toString());
                }

            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.commit.privileges", errorCode, "");
                postIntentEvent(intent);
            }
        });
    }


    /**
     * 获取启动的广告位，并预加载广告图片
     */
    public void getStartupAdsInfo() {
        SWGetStartupAdvertisReq req = new SWGetStartupAdvertisReq.Builder().build();
        sendProtoPacket(new ProtoBufPacket(4129, req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    new ProtoBufPacket();
                    byte[] ansBuffer = ProtoBufPacket.getProtoBufInputByte(data);
                    SWGetStartupAdvertisAns ans = SWGetStartupAdvertisAns.ADAPTER.decode(ansBuffer);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        // This runs before the null check below, so it is also called when ad_info
                        // is null.
                        CommonUtil.setStartupAdvertisInfo(context, ans.ad_info);
                        if (null != ans.ad_info) {
                            // get() blocks until the bitmap is loaded at its original size, so
                            // this callback waits on the download. Any load failure ends in the
                            // catch below, after the ad info has already been stored.
                            Glide.with((Context) context)
                                    .asBitmap()
                                    .load(ans.ad_info.image_url)
                                    .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .get();
                        }
                    }
                } catch (Exception e) {
                    Log.e("getStartupAdsInfo error :" + e.toString());
                }

            }

            // A failed fetch leaves any previously stored startup ad info in place.
            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {

            }
        });
    }

    /**
     * 修改运费
     *
     * @param orderId   订单编号
     * @param logistics 运费
     */
    public void editLogisticFee(final int orderId, final int logistics) {
        SWOwnerModifyLogisticsFeeReq req = new SWOwnerModifyLogisticsFeeReq.Builder().goods_order_id(orderId)
                .logistics_fee(logistics).build();
        sendProtoPacket(new ProtoBufPacket(4207, req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] ansBuffer = ProtoBufPacket.getProtoBufInputByte(data);
                    SWOwnerModifyLogisticsFeeAns ans = SWOwnerModifyLogisticsFeeAns.ADAPTER.decode(ansBuffer);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.modify.logistic.fee", ans.result_code, ans.result_string);
                    // order_id is added on both paths, so a receiver can tell which order's fee
                    // change finished.
                    intent.putExtra("order_id", orderId);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("editLogisticFee error :" + e.toString());
                }

            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.modify.logistic.fee", errorCode, "");
                intent.putExtra("order_id", orderId);
                postIntentEvent(intent);
            }
        });
    }

    /**
     * 获取订单预支付信息
     *
     * @param orderId   订单编号
     * @param orderType 订单类型
     */
    public void getNaquPrepayOrder(final int orderId, final int orderType) {
        SWGetOrderPrepayInfoReq req = new SWGetOrderPrepayInfoReq.Builder().order_id(orderId)
                .order_type(orderType).build();
        sendProtoPacket(new ProtoBufPacket(4209, req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] ansBuffer = ProtoBufPacket.getProtoBufInputByte(data);
                    SWGetOrderPrepayInfoAns ans = SWGetOrderPrepayInfoAns.ADAPTER.decode(ansBuffer);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.order.pre.pay.info", ans.result_code, ans.result_string);
                    // order_id is set on success and error alike. pre_pay_info is attached
                    // whatever the result code is, and may be absent from the answer.
                    intent.putExtra("order_id", orderId);
                    intent.putExtra("pre_pay_info", ans.naqu_prepay_info);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getNaquPrepayOrder( error :" + e.toString());
                }

            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.order.pre.pay.info", errorCode, "");
                intent.putExtra("order_id", orderId);
                postIntentEvent(intent);
            }
        });
    }

    /**
     * 获取订单筛选信息
     */
    public void getOrderFilter() {
        SWGetAllGoodsOrderFilterInfoReq req = new SWGetAllGoodsOrderFilterInfoReq.Builder().build();
        sendProtoPacket(new ProtoBufPacket(4215, req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] ansBuffer = ProtoBufPacket.getProtoBufInputByte(data);
                    SWGetAllGoodsOrderFilterInfoAns ans = SWGetAllGoodsOrderFilterInfoAns.ADAPTER.decode(ansBuffer);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.order.filter", ans.result_code, ans.result_string);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        // The list is copied into an ArrayList so the Serializable overload of
                        // putExtra applies. The extra exists only on result 0, so receivers must
                        // check the result before reading it.
                        intent.putExtra("order_filter_info", new ArrayList(ans.goods_order_filter_infos));
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getOrderFilter error :" + e.toString());
                }

            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.order.filter", errorCode, "");
                postIntentEvent(intent);
            }
        });
    }

    /**
     * 通过filter 获取订单
     *
     * @param orderIds   订单列表信息
     * @param filterInfo 筛选要求
     */
    public void getUserFilterOrder(List<Integer> orderIds, final List<GoodsOrderFilterInfo> filterInfo) {
        SWGetUserGoodsOrderListV2Req req = new SWGetUserGoodsOrderListV2Req.Builder()
                .goods_order_filter_infos(filterInfo)
                .goods_order_id(orderIds)
                .build();
        sendProtoPacket(new ProtoBufPacket(4217, req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] ansBuffer = ProtoBufPacket.getProtoBufInputByte(data);
                    SWGetUserGoodsOrderListV2Ans ans = SWGetUserGoodsOrderListV2Ans.ADAPTER.decode(ansBuffer);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.user.filter.order", ans.result_code, ans.result_string);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        // Only present on result 0. On any other code, or on the error path, the
                        // intent carries no order list.
                        intent.putExtra("goods_order_info_list", new ArrayList(ans.goods_order_info));
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getUserFilterOrder error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.user.filter.order", errorCode, "");
                postIntentEvent(intent);
            }
        });
    }

    /**
     * 获取首页活动入口列表
     */
    public void getGoodsActivity() {
        SWGetHomeActivityEntryListReq req = new SWGetHomeActivityEntryListReq.Builder().build();
        sendProtoPacket(new ProtoBufPacket(3865, req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] ansBuffer = ProtoBufPacket.getProtoBufInputByte(data);
                    SWGetHomeActivityEntryListAns ans = SWGetHomeActivityEntryListAns.ADAPTER.decode(ansBuffer);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.swapshop.activity", ans.result_code, ans.result_string);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        // Only present on result 0. The key "common_activity" is also used by
                        // getSuspensionEntryInfo, but under a different action.
                        intent.putExtra("common_activity", new ArrayList(ans.entry_info));
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getGoodsActivity error :" + e.toString());
                }

            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.swapshop.activity", errorCode, "");
                postIntentEvent(intent);
            }
        });
    }

    /**
     * 获取滚动信息
     */
    public void getScrollInfo() {
        SWGetRollShowInfoReq req = new SWGetRollShowInfoReq.Builder().build();
        sendProtoPacket(new ProtoBufPacket(3881, req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    new ProtoBufPacket();
                    byte[] ansBuffer = ProtoBufPacket.getProtoBufInputByte(data);
                    SWGetRollShowInfoAns ans = SWGetRollShowInfoAns.ADAPTER.decode(ansBuffer);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.scroll.show.info", ans.result_code, ans.result_string);
                    // Unlike the other list fetches, the list is attached whatever the result code
                    // is. If roll_show_info were null, the ArrayList constructor would throw and
                    // no intent would be posted.
                    intent.putExtra("scroll_show_info", new ArrayList(ans.roll_show_info));
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("initUpdateClientNotify " + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.scroll.show.info", errorCode, "");
                postIntentEvent(intent);
            }
        });
    }

    /**
     * 获取悬浮入口信息
     */
    public void getSuspensionEntryInfo() {
        SWGetSuspensionEntryInfoReq req = new SWGetSuspensionEntryInfoReq.Builder().build();
        sendProtoPacket(new ProtoBufPacket(3877, req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] ansBuffer = ProtoBufPacket.getProtoBufInputByte(data);
                    SWGetSuspensionEntryInfoAns ans = SWGetSuspensionEntryInfoAns.ADAPTER.decode(ansBuffer);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.suspension.info", ans.result_code, ans.result_string);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        // Set only on result 0, and stored as the single entry object without
                        // copying. The action differs from getGoodsActivity even though the extra
                        // key is the same.
                        intent.putExtra("common_activity", ans.entry_info);
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getGoodsActivity error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.suspension.info", errorCode, "");
                postIntentEvent(intent);
            }
        });
    }

    /**
     * 通过商品编号批量获取活动商品.
     *
     * @param goodsIds 活动的商品列表
     */
    public void getActivityGoodsList(List<Integer> goodsIds) {
        // goodsIds go into the request as given. Results come back as goods_common_infos, not
        // keyed by the ids sent.
        SWGetSepcSectionGoodsReq req = new SWGetSepcSectionGoodsReq.Builder().local_goods_ids(goodsIds).build();
        sendProtoPacket(new ProtoBufPacket(3867, req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] ansBuffer = ProtoBufPacket.getProtoBufInputByte(data);
                    SWGetSepcSectionGoodsAns ans = SWGetSepcSectionGoodsAns.ADAPTER.decode(ansBuffer);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.activity.goods.list", ans.result_code, ans.result_string);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        // Only present on result 0; the error path posts the action with no goods
                        // list.
                        intent.putExtra("goods_list", new ArrayList(ans.goods_common_infos));
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getActivityGoodsList error :" + e.toString());
                }

            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.activity.goods.list", errorCode, "");
                postIntentEvent(intent);
            }
        });
    }

}
