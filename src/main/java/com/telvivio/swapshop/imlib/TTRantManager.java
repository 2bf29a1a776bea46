/*
 * Wraps a set of rental, refund, coupon, lottery and promotion requests as typed calls on one
 * lazily created singleton. Each request method builds a Wire protobuf request, wraps it with a
 * fixed command number in a ProtoBufPacket and hands it to the inherited sendMsg together with an
 * ITTDataCallback stub. The stub answers in one of two ways: ErrorCallback reports a transport
 * error code, and DataCallBack unwraps the raw bytes with getProtoBufInputByte and decodes them
 * through the answer type's ADAPTER. Results are passed back by building an Intent through
 * getIntent with an action string, result code and result string, adding extras and handing it to
 * sendEvent. Two coupon calls also, or only, report through a
 * TTSwapShopManager.SendPacketCallback. Several requests read the logged-in user id from UserCache
 * when they are built, and getValueKeyInfo writes its answer back into UserCache.
 */
package com.telvivio.swapshop.imlib;

import android.content.Intent;
import android.os.RemoteException;

import com.telvivio.swapshop.aidl.ITTDataCallback;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.proto.ProtoBufPacket;
import com.telvivio.swapshop.protobuf.KeyValueInfo;
import com.telvivio.swapshop.protobuf.LeaseOrderInfo;
import com.telvivio.swapshop.protobuf.QuestionnaireInfo;
import com.telvivio.swapshop.protobuf.RTCreateRantOrderInfoV2Ans;
import com.telvivio.swapshop.protobuf.RTCreateRantOrderInfoV2Req;
import com.telvivio.swapshop.protobuf.RTGetPrePayInfoWithRantOrderV2Ans;
import com.telvivio.swapshop.protobuf.RTGetPrePayInfoWithRantOrderV2Req;
import com.telvivio.swapshop.protobuf.RTGetRantAppointActivityAns;
import com.telvivio.swapshop.protobuf.RTGetRantAppointActivityReq;
import com.telvivio.swapshop.protobuf.RTGetRantCategoryListAns;
import com.telvivio.swapshop.protobuf.RTGetRantCategoryListReq;
import com.telvivio.swapshop.protobuf.RTGetRantCommonSpuListAns;
import com.telvivio.swapshop.protobuf.RTGetRantCommonSpuListReq;
import com.telvivio.swapshop.protobuf.RTGetRantDepositDiscountInfoV2Ans;
import com.telvivio.swapshop.protobuf.RTGetRantDepositDiscountInfoV2Req;
import com.telvivio.swapshop.protobuf.RTGetRantExtendInfoV2Ans;
import com.telvivio.swapshop.protobuf.RTGetRantExtendInfoV2Req;
import com.telvivio.swapshop.protobuf.RTGetRantFilterInfoV2Ans;
import com.telvivio.swapshop.protobuf.RTGetRantFilterInfoV2Req;
import com.telvivio.swapshop.protobuf.RTGetRantGroupBuySpuListAns;
import com.telvivio.swapshop.protobuf.RTGetRantGroupBuySpuListReq;
import com.telvivio.swapshop.protobuf.RTGetRantOrderContractV2Ans;
import com.telvivio.swapshop.protobuf.RTGetRantOrderContractV2Req;
import com.telvivio.swapshop.protobuf.RTGetRantOrderDetailAns;
import com.telvivio.swapshop.protobuf.RTGetRantOrderDetailReq;
import com.telvivio.swapshop.protobuf.RTGetRantOrderDistributionTipsInfoV2Ans;
import com.telvivio.swapshop.protobuf.RTGetRantOrderDistributionTipsInfoV2Req;
import com.telvivio.swapshop.protobuf.RTGetRantOrderListAns;
import com.telvivio.swapshop.protobuf.RTGetRantOrderListReq;
import com.telvivio.swapshop.protobuf.RTGetRantOrderShareKeyV2Ans;
import com.telvivio.swapshop.protobuf.RTGetRantOrderShareKeyV2Req;
import com.telvivio.swapshop.protobuf.RTGetRantSeckillSpuListAns;
import com.telvivio.swapshop.protobuf.RTGetRantSeckillSpuListReq;
import com.telvivio.swapshop.protobuf.RTGetRantSkuCommentInfoV2Ans;
import com.telvivio.swapshop.protobuf.RTGetRantSkuCommentInfoV2Req;
import com.telvivio.swapshop.protobuf.RTGetRantSpuDetailAns;
import com.telvivio.swapshop.protobuf.RTGetRantSpuDetailReq;
import com.telvivio.swapshop.protobuf.RTGetRecommandActivityListAns;
import com.telvivio.swapshop.protobuf.RTGetRecommandActivityListReq;
import com.telvivio.swapshop.protobuf.RTGetRecommandRantSpuListAns;
import com.telvivio.swapshop.protobuf.RTGetRecommandRantSpuListReq;
import com.telvivio.swapshop.protobuf.RTQueryUseCouponPriceV2Ans;
import com.telvivio.swapshop.protobuf.RTQueryUseCouponPriceV2Req;
import com.telvivio.swapshop.protobuf.RTUpdataRantOrderStatusAns;
import com.telvivio.swapshop.protobuf.RTUpdataRantOrderStatusReq;
import com.telvivio.swapshop.protobuf.RTUserOperateRantSkuCommentInfoV2Ans;
import com.telvivio.swapshop.protobuf.RTUserOperateRantSkuCommentInfoV2Req;
import com.telvivio.swapshop.protobuf.RantCommentInfoV2;
import com.telvivio.swapshop.protobuf.RantFilterInfoV2;
import com.telvivio.swapshop.protobuf.RantOrderInfo;
import com.telvivio.swapshop.protobuf.SWCheckCouponValidAns;
import com.telvivio.swapshop.protobuf.SWCheckCouponValidReq;
import com.telvivio.swapshop.protobuf.SWGetActivityStatusAns;
import com.telvivio.swapshop.protobuf.SWGetActivityStatusReq;
import com.telvivio.swapshop.protobuf.SWGetGiftPackageAns;
import com.telvivio.swapshop.protobuf.SWGetGiftPackageReq;
import com.telvivio.swapshop.protobuf.SWGetLotteryInfoAns;
import com.telvivio.swapshop.protobuf.SWGetLotteryInfoReq;
import com.telvivio.swapshop.protobuf.SWGetObtainLotteryRecordAns;
import com.telvivio.swapshop.protobuf.SWGetObtainLotteryRecordReq;
import com.telvivio.swapshop.protobuf.SWGetOrderTypeAndTradeNoAns;
import com.telvivio.swapshop.protobuf.SWGetOrderTypeAndTradeNoReq;
import com.telvivio.swapshop.protobuf.SWGetShowInfoAns;
import com.telvivio.swapshop.protobuf.SWGetShowInfoReq;
import com.telvivio.swapshop.protobuf.SWGetSkinsAns;
import com.telvivio.swapshop.protobuf.SWGetSkinsReq;
import com.telvivio.swapshop.protobuf.SWGetUserEnvelopeAns;
import com.telvivio.swapshop.protobuf.SWGetUserEnvelopeReq;
import com.telvivio.swapshop.protobuf.SWGetUserLotteryResultAns;
import com.telvivio.swapshop.protobuf.SWGetUserLotteryResultReq;
import com.telvivio.swapshop.protobuf.SWQueryBarcodeInfoAns;
import com.telvivio.swapshop.protobuf.SWQueryBarcodeInfoReq;
import com.telvivio.swapshop.protobuf.SWUserGetLeaseFeeInfoByQuestionnaireAns;
import com.telvivio.swapshop.protobuf.SWUserGetLeaseFeeInfoByQuestionnaireReq;
import com.telvivio.swapshop.protobuf.SWUserGetLeaseOrderDetailInfoAns;
import com.telvivio.swapshop.protobuf.SWUserGetLeaseOrderDetailInfoReq;
import com.telvivio.swapshop.protobuf.SWUserGetLeaseOrderInfoListAns;
import com.telvivio.swapshop.protobuf.SWUserGetLeaseOrderInfoListReq;
import com.telvivio.swapshop.protobuf.SWUserGetOfficalAddressAns;
import com.telvivio.swapshop.protobuf.SWUserGetOfficalAddressReq;
import com.telvivio.swapshop.protobuf.SWUserGetQuestionnaireInfoAns;
import com.telvivio.swapshop.protobuf.SWUserGetQuestionnaireInfoReq;
import com.telvivio.swapshop.protobuf.SWUserGetRantRefundStandardImageAns;
import com.telvivio.swapshop.protobuf.SWUserGetRantRefundStandardImageReq;
import com.telvivio.swapshop.protobuf.SWUserGrabEnvelopeAns;
import com.telvivio.swapshop.protobuf.SWUserGrabEnvelopeReq;
import com.telvivio.swapshop.protobuf.SWUserOperateRefundOrderAns;
import com.telvivio.swapshop.protobuf.SWUserOperateRefundOrderReq;
import com.telvivio.swapshop.protobuf.SWUserRequestCreateRefundOrderAns;
import com.telvivio.swapshop.protobuf.SWUserRequestCreateRefundOrderReq;
import com.telvivio.swapshop.protobuf.SkuPackageInfoV2;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Inherits sendMsg, getIntent and sendEvent from TTManager, which every request method here calls
 * unqualified. Holds no per-request state of its own, so all context a receiver needs, such as the
 * order id or query type, is captured in the anonymous callbacks and echoed back as intent extras.
 */
public class TTRantManager extends TTManager {
    /**
     * Lazily set by getInstant on first use and never cleared here, since reset below does
     * nothing.
     */
    private static TTRantManager instance;

    /**
     * Private so that getInstant is the only way to obtain an instance.
     */
    private TTRantManager() {

    }

    /**
     * Returns the shared instance, creating it on the first call; later calls return that same
     * object without creating another.
     */
    public static TTRantManager getInstant() {
        if (instance == null) {
            instance = new TTRantManager();
        }
        return instance;
    }
    
    /**
     * Requests a page of ordinary rental SPUs for one category under command 4401; ids are the
     * ones the caller already holds, sent as local_rant_spu_ids. The answer reaches receivers of
     * the get.rant.sku action, with the list under rant_sku_list only when the result code is 0.
     * The rantFilterInfoV2s argument is not placed in the request.
     */
    public void getSectionRantSKU(List<Integer> ids, List<RantFilterInfoV2> rantFilterInfoV2s, Integer raniCategoryId){
        RTGetRantCommonSpuListReq req = new RTGetRantCommonSpuListReq.Builder()
        								 .rant_category_id(raniCategoryId)
        								 .local_rant_spu_ids(ids)
        								 .build();
        // The command number selects the server operation; the request and reply types must stay
        // paired with it, because DataCallBack decodes the reply as RTGetRantCommonSpuListAns no
        // matter what arrives.
        sendMsg(new ProtoBufPacket(4401, req), new ITTDataCallback.Stub() {
            
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                // Transport errors reach the same action as server replies, distinguished only by
                // the code passed in and an empty result string; no list extra is attached.
                Intent intent = getIntent("com.telvivio.swapshop.action.get.rant.sku", errorcode, "");
                sendEvent(intent);
            }
            
            @Override
            public void DataCallBack(byte[] s) throws RemoteException {
                try {
                    new ProtoBufPacket();
                    // The raw bytes s include packet framing; only the body returned by
                    // getProtoBufInputByte is handed to the Wire decoder.
                    byte[] body = ProtoBufPacket.getProtoBufInputByte(s);
                    // Wire's decode throws on malformed bytes; that exception is caught below, so
                    // a bad reply produces a log line and no intent at all.
                    RTGetRantCommonSpuListAns rep = RTGetRantCommonSpuListAns.ADAPTER.decode(body);
                    // The intent is built before the success check so failed replies still reach
                    // receivers, carrying the server's result_code and result_string.
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.rant.sku", rep.result_code, rep.result_string);
                    if (CommonUtil.equal(rep.result_code, 0)) {
                        // The decoded repeated field is copied into an ArrayList, which is
                        // Serializable, so it can be attached with putExtra; receivers read it
                        // back as a list of SPU info objects.
                        ArrayList rantSpuInfoV2List = new ArrayList<>();
                        rantSpuInfoV2List.addAll(rep.rant_spu_infos);
                        intent.putExtra("rant_sku_list", rantSpuInfoV2List);
                    }
                    // Sent for both success and failure codes; receivers must check the result
                    // code before reading rant_sku_list.
                    sendEvent(intent);
                } catch (Exception e) {
                    // Only decoding or extra-building failures land here; they are logged and no
                    // event is emitted, so a receiver waiting on this action gets nothing.
                    Log.e("getSectionRantSKU error:" + e.toString());
                }
            }
        });
        
    }
    
    /**
     * Fetches one SKU's detail under command 4409, and queryType chooses which of three answer
     * fields is forwarded. activityId is passed through unchanged for the server to interpret
     * alongside queryType.
     */
    public void requestSKUDetail(final int skuID, final int queryType, int activityId) {
        
        RTGetRantSpuDetailReq req = new RTGetRantSpuDetailReq.Builder()
        								.rant_sku_id(skuID)
        								.activity_id(activityId)
        								.query_type(queryType)
        								.build();
        sendMsg(new ProtoBufPacket(4409, req), new ITTDataCallback.Stub() {
            
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.get.rant.sku.detail", errorcode, "");
                // skuID is echoed as operation_id on both paths so a receiver with several detail
                // requests in flight can tell which one this reply answers.
                intent.putExtra("operation_id", skuID);
                sendEvent(intent);
            }
            
            @Override
            public void DataCallBack(byte[] s) throws RemoteException {
                try {
                    new ProtoBufPacket();
                    byte[] body = ProtoBufPacket.getProtoBufInputByte(s);
                    RTGetRantSpuDetailAns rep = RTGetRantSpuDetailAns.ADAPTER.decode(body);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.rant.sku.detail", rep.result_code, rep.result_string);
                    intent.putExtra("operation_id", skuID);
                    if (CommonUtil.equal(rep.result_code, 0)) {
                        // Example: queryType 2 with a result code of 0 puts seckill_rant_spu_inos
                        // under rant_sku_info; queryType 4 matches no branch, so the event is
                        // still sent but without rant_sku_info.
                        if (queryType == 1) {
                            intent.putExtra("rant_sku_info", rep.common_rant_spu_inos);
                        } else if (queryType == 2) {
                            intent.putExtra("rant_sku_info", rep.seckill_rant_spu_inos);
                        } else if (queryType == 3) {
                            intent.putExtra("rant_sku_info", rep.groupbuy_rant_spu_inos);
                        }
                        
                    }
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("requestSKUDetail error:" + e.toString());
                }
            }
        });
    }

    /**
     * Creates a rental order under command 4411. payType goes into order_type, orderSeckillId into
     * seckill_or_groupbuy_id, and invateCode into invite_code, and the uid is taken from UserCache
     * when the request is built.
     */
    public void createRantOrder(RantOrderInfo rantOrderInfo, String invateCode, int payType, int orderSeckillId) {
        // The uid is read at call time, so the order is created for whoever is logged in at that
        // moment, not when the reply arrives.
        RTCreateRantOrderInfoV2Req req = new RTCreateRantOrderInfoV2Req.Builder().order_type(payType)
                .rant_order_info(rantOrderInfo).uid(UserCache.getInstant().getLoginUserId()).seckill_or_groupbuy_id(orderSeckillId).invite_code(invateCode).build();
        sendMsg(new ProtoBufPacket(4411, req), new ITTDataCallback.Stub() {

            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.create.rant.order", errorcode, "");
                sendEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] s) throws RemoteException {
                try {
                    new ProtoBufPacket();
                    byte[] body = ProtoBufPacket.getProtoBufInputByte(s);
                    RTCreateRantOrderInfoV2Ans rep = RTCreateRantOrderInfoV2Ans.ADAPTER.decode(body);
                    Intent intent = getIntent("com.telvivio.swapshop.action.create.rant.order", rep.result_code, rep.result_string);
                    if (CommonUtil.equal(rep.result_code, 0)) {
                        // On code 0 the server's copy of the order is returned under
                        // rant_sku_order_info; on any other code receivers get only the code and
                        // message.
                        intent.putExtra("rant_sku_order_info", rep.rant_order_info);
                    }
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("createRantOrder error:" + e.toString());
                }
            }
        });
    }
    
    /**
     * Loads rental orders in one state under command 4413. type is sent as rant_order_state and
     * echoed as operation_type on both paths, so a screen showing several state tabs can route
     * each reply. orderIds lists orders the caller already has.
     */
    public void getRantSKUOrderList(List<Integer> orderIds, final int type) {
        RTGetRantOrderListReq req = new RTGetRantOrderListReq.Builder().local_rant_order_ids(orderIds).uid(UserCache.getInstant().getLoginUserId())
                .rant_order_state(type).build();
        sendMsg(new ProtoBufPacket(4413, req), new ITTDataCallback.Stub() {
            
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                
                Intent intent = getIntent("com.telvivio.swapshop.action.get.rant.order.list", errorcode, "");
                intent.putExtra("operation_type", type);
                sendEvent(intent);
            }
            
            @Override
            public void DataCallBack(byte[] s) throws RemoteException {
                try {
                    new ProtoBufPacket();
                    byte[] body = ProtoBufPacket.getProtoBufInputByte(s);
                    RTGetRantOrderListAns rep = RTGetRantOrderListAns.ADAPTER.decode(body);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.rant.order.list", rep.result_code, rep.result_string);
                    
                    if (CommonUtil.equal(rep.result_code, 0)) {
                        ArrayList<RantOrderInfo> rantOrderInfo = new ArrayList<>();
                        // Copied into a typed ArrayList of RantOrderInfo for putExtra; this
                        // happens only on a result code of 0.
                        rantOrderInfo.addAll(rep.rant_order_infos);
                        intent.putExtra("rant_sku_order_list", rantOrderInfo);
                    }
                    // Added after the success check so it is present whether the reply succeeded
                    // or failed.
                    intent.putExtra("operation_type", type);
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("getRantSKUOrderList error:" + e.toString());
                }
            }
        });
        
    }
    
    /**
     * Fetches one rental order under command 4415 for the logged-in user. orderId is echoed as
     * operation_id on both paths, and the order arrives under rant_sku_order_info only on a result
     * code of 0.
     */
    public void getRantOrderDetail(final int orderId) {
        
        RTGetRantOrderDetailReq req = new RTGetRantOrderDetailReq.Builder().rant_order_id(orderId).uid(UserCache.getInstant().getLoginUserId()).build();
        
        sendMsg(new ProtoBufPacket(4415, req), new ITTDataCallback.Stub() {
            
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.get.rant.order.detail", errorcode, "");
                intent.putExtra("operation_id", orderId);
                sendEvent(intent);
            }
            
            @Override
            public void DataCallBack(byte[] s) throws RemoteException {
                try {
                    new ProtoBufPacket();
                    byte[] body = ProtoBufPacket.getProtoBufInputByte(s);
                    RTGetRantOrderDetailAns rep = RTGetRantOrderDetailAns.ADAPTER.decode(body);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.rant.order.detail", rep.result_code, rep.result_string);
                    intent.putExtra("operation_id", orderId);
                    if (CommonUtil.equal(rep.result_code, 0)) {
                        intent.putExtra("rant_sku_order_info", rep.rant_order_info);
                    }
                    sendEvent(intent);
                    
                } catch (Exception e) {
                    Log.e("getRantOrderDetail error:" + e.toString());
                }
            }
        });
    }
    
    /**
     * Applies an operation, chosen by the operationType enum, to one rental order under command
     * 4417 for the logged-in user. orderId comes back as operation_id.
     */
    public void updateRantOrder(final int orderId, RTUpdataRantOrderStatusReq.OperationType operationType){
        RTUpdataRantOrderStatusReq req = new RTUpdataRantOrderStatusReq.Builder().operation_type(operationType)
                                            .rant_order_id(orderId).uid(UserCache.getInstant().getLoginUserId()).build();
        sendMsg(new ProtoBufPacket(4417, req), new ITTDataCallback.Stub() {
            
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.update.rant.order.info", errorcode, "");
                intent.putExtra("operation_id", orderId);
                sendEvent(intent);
            }
            
            @Override
            public void DataCallBack(byte[] s) throws RemoteException {
                try {
                    new ProtoBufPacket();
                    byte[] body = ProtoBufPacket.getProtoBufInputByte(s);
                    RTUpdataRantOrderStatusAns rep = RTUpdataRantOrderStatusAns.ADAPTER.decode(body);
                    Intent intent = getIntent("com.telvivio.swapshop.action.update.rant.order.info", rep.result_code, rep.result_string);
                    intent.putExtra("operation_id", orderId);
                    // Both the order and the share key are attached whatever the result code; with
                    // Wire, a field absent from the answer decodes as null, so receivers should
                    // check the code first.
                    intent.putExtra("rant_sku_order_info", rep.rant_order_info);
                    intent.putExtra("wish_share_key", rep.rant_sku_share_key);
                    sendEvent(intent);
                    
                } catch (Exception e) {
                    Log.e("updateRantOrder error:" + e.toString());
                }
            }
        });
    }
    
    /**
     * Asks for prepayment data for an order under command 4419. Receivers listen on the
     * get.rant.order.repurchase.order action; pre_pay_info is attached on every decoded reply and
     * orderId is echoed as operation_id.
     */
    public void getRantOrderPrepayInfo(final int orderId){
        RTGetPrePayInfoWithRantOrderV2Req req = new RTGetPrePayInfoWithRantOrderV2Req.Builder().rant_order_id(orderId).build();
        sendMsg(new ProtoBufPacket(4419, req), new ITTDataCallback.Stub() {
            
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.get.rant.order.repurchase.order", errorcode, "");
                intent.putExtra("operation_id", orderId);
                sendEvent(intent);
            }
            
            @Override
            public void DataCallBack(byte[] s) throws RemoteException {
                try {
                    new ProtoBufPacket();
                    byte[] body = ProtoBufPacket.getProtoBufInputByte(s);
                    RTGetPrePayInfoWithRantOrderV2Ans rep = RTGetPrePayInfoWithRantOrderV2Ans.ADAPTER.decode(body);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.rant.order.repurchase.order", rep.result_code, rep.result_string);
                    intent.putExtra("operation_id", orderId);
                    intent.putExtra("pre_pay_info", rep.pre_pay_info);
                    sendEvent(intent);
                    
                } catch (Exception e) {
                    Log.e("getRantOrderPrepayInfo error:" + e.toString());
                }
            }
        });
    }
    
    /**
     * Requests distribution tips for a set of SKU ids under command 4421. The ids are not echoed
     * back, so a receiver cannot match a reply to the list that produced it.
     */
    public void getRantOrderDistributionTipsInfo(List<Integer> ids){
        RTGetRantOrderDistributionTipsInfoV2Req req = new RTGetRantOrderDistributionTipsInfoV2Req.Builder()
        				.sku_ids(ids).build();
        sendMsg(new ProtoBufPacket(4421, req), new ITTDataCallback.Stub() {
            
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.get.distribution.info", errorcode, "");
                sendEvent(intent);
            }
            
            @Override
            public void DataCallBack(byte[] s) throws RemoteException {
                try {
                    new ProtoBufPacket();
                    byte[] body = ProtoBufPacket.getProtoBufInputByte(s);
                    RTGetRantOrderDistributionTipsInfoV2Ans rep = RTGetRantOrderDistributionTipsInfoV2Ans.ADAPTER.decode(body);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.distribution.info", rep.result_code, rep.result_string);
                    // Here operation_type carries the server's action_type, not a value chosen by
                    // the caller as in the other methods that set this key.
                    intent.putExtra("operation_type", rep.action_type);
                    intent.putExtra("tips", rep.tips_info);
                    sendEvent(intent);
                    
                } catch (Exception e) {
                    Log.e("getRantOrderPrepayInfo error:" + e.toString());
                }
            }
        });
    }
    
    /**
     * Fetches the contract link for an order under command 4423; contract_url and the echoed
     * orderId are attached on every decoded reply.
     */
    public void getRantOrderContract(final int orderId){
        RTGetRantOrderContractV2Req req = new RTGetRantOrderContractV2Req.Builder().rant_order_id(orderId).build();
        sendMsg(new ProtoBufPacket(4423, req), new ITTDataCallback.Stub() {
            
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.get.rant.order.contract", errorcode, "");
                intent.putExtra("operation_id", orderId);
                sendEvent(intent);
            }
            
            @Override
            public void DataCallBack(byte[] s) throws RemoteException {
                try {
                    new ProtoBufPacket();
                    byte[] body = ProtoBufPacket.getProtoBufInputByte(s);
                    RTGetRantOrderContractV2Ans rep = RTGetRantOrderContractV2Ans.ADAPTER.decode(body);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.rant.order.contract", rep.result_code, rep.result_string);
                    intent.putExtra("operation_id", orderId);
                    intent.putExtra("contract_url", rep.contract_url);
                    sendEvent(intent);
                    
                } catch (Exception e) {
                    Log.e("getRantOrderContract error:" + e.toString());
                }
            }
        });
    }
    
    /**
     * Fetches share-key data for an order under command 4425. The callbacks are declared in the
     * reverse order from most methods here, which makes no difference to how they are dispatched.
     */
    public void getRantOrderShareKey(final int rantOrderId){
        RTGetRantOrderShareKeyV2Req req = new RTGetRantOrderShareKeyV2Req.Builder().rant_order_id(rantOrderId).build();
        sendMsg(new ProtoBufPacket(4425, req), new ITTDataCallback.Stub() {
            
            @Override
            public void DataCallBack(byte[] s) throws RemoteException {
                try {
                    new ProtoBufPacket();
                    byte[] body = ProtoBufPacket.getProtoBufInputByte(s);
                    RTGetRantOrderShareKeyV2Ans rep = RTGetRantOrderShareKeyV2Ans.ADAPTER.decode(body);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.rant.order.share.key", rep.result_code, rep.result_string);
                    intent.putExtra("operation_id", rantOrderId);
                    // Attached without checking the result code, so it may be null on a failed
                    // reply.
                    intent.putExtra("share_key_info", rep.share_key_info);
                    sendEvent(intent);
                    
                } catch (Exception e) {
                    Log.e("getRantOrderShareKey error : " + e.toString());
                }
            }
            
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.get.rant.order.share.key", errorcode, "");
                intent.putExtra("operation_id", rantOrderId);
                sendEvent(intent);
            }
        });
    }
    
    /**
     * Prices a basket of SKU packages with the given coupons under command 4427. The result goes
     * both to the optional sendPacketCallback and to receivers of get.use.coupon.prize.
     */
    public void getUseCouponPrize(List<SkuPackageInfoV2> skuPackageInfoV2s, List<Integer> couponIds, int ductionTime, final TTSwapShopManager.SendPacketCallback sendPacketCallback){
        
        // distribution_time takes ductionTime unchanged and the uid is read from UserCache;
        // couponIds and skuPackageInfoV2s are passed through as given.
        RTQueryUseCouponPriceV2Req req = new RTQueryUseCouponPriceV2Req.Builder().coupon_ids(couponIds)
                                            .distribution_time(ductionTime).uid(UserCache.getInstant().getLoginUserId())
                                            .rant_sku_package_infos(skuPackageInfoV2s)
                                            .build();
        
        sendMsg(new ProtoBufPacket(4427, req), new ITTDataCallback.Stub() {
            
            @Override
            public void DataCallBack(byte[] s) throws RemoteException {
                try {
                    new ProtoBufPacket();
                    byte[] body = ProtoBufPacket.getProtoBufInputByte(s);
                    RTQueryUseCouponPriceV2Ans rep = RTQueryUseCouponPriceV2Ans.ADAPTER.decode(body);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.use.coupon.prize", rep.result_code, rep.result_string);
                    // price is attached on every decoded reply, including failures, where it is
                    // whatever the answer carries.
                    intent.putExtra("price", rep.price);
                    // The direct callback runs before the intent is sent, and it receives the
                    // whole decoded answer as its data argument.
                    if(sendPacketCallback != null){
                        sendPacketCallback.sendPackCallback(rep.result_code, rep.result_string, rep);
                    }
                    sendEvent(intent);
                    
                } catch (Exception e) {
                    Log.e("getUseCouponPrize error : " + e.toString());
                }
            }
            
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.get.use.coupon.prize", errorcode, "");
                if(sendPacketCallback != null){
                    // On transport errors the callback's data argument is the integer 0, not an
                    // answer object, so callback code must check the code before treating data as
                    // RTQueryUseCouponPriceV2Ans.
                    sendPacketCallback.sendPackCallback(errorcode, "", 0);
                }
                sendEvent(intent);
            }
        });
    }
    
    /**
     * Looks up display values for a set of keys under command 4105. A successful reply is both
     * sent as an event and stored in UserCache, so later readers of the cache see the values even
     * if no receiver was registered.
     */
    public void getValueKeyInfo(List<KeyValueInfo> keyValueInfos){
        SWGetShowInfoReq req = new SWGetShowInfoReq.Builder().keys(keyValueInfos).build();
        sendMsg(new ProtoBufPacket(4105, req), new ITTDataCallback.Stub() {
            
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.get.key.value.content", errorcode, "");
                sendEvent(intent);
            }
            
            @Override
            public void DataCallBack(byte[] s) throws RemoteException {
                try {
                    byte[] body = ProtoBufPacket.getProtoBufInputByte(s);
                    SWGetShowInfoAns rep = SWGetShowInfoAns.ADAPTER.decode(body);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.key.value.content", rep.result_code, rep.result_string);
                    if (CommonUtil.equal(rep.result_code, 0)) {
                        // A fresh ArrayList copy of the decoded values, so the list put in the
                        // intent and the cache is a mutable ArrayList and not the decoded
                        // message's own list.
                        ArrayList<KeyValueInfo> values = new ArrayList<>(rep.values);
                        intent.putExtra("key_value_content", values);
                        // The same ArrayList instance goes into the intent and the cache. The
                        // cache is updated only on a result code of 0, so a failed lookup leaves
                        // earlier cached values in place.
                        UserCache.getInstant().putKeyValueInfo(values);
                    }
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("getValueKeyInfo error:" + e.toString());
                }
            }
            });
        }
    /**
     * Resolves scanned barcode content under command 4107. content is echoed as barcode_content on
     * both paths so receivers can match the reply to the scan that triggered it.
     */
    public void getBarcodeInfo(final String content){
        SWQueryBarcodeInfoReq req = new SWQueryBarcodeInfoReq.Builder().barcode_content(content).build();
        sendMsg(new ProtoBufPacket(4107, req), new ITTDataCallback.Stub() {
            
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.get.barcode.info", errorcode, "");
                intent.putExtra("barcode_content", content);
                sendEvent(intent);
            }
            
            @Override
            public void DataCallBack(byte[] s) throws RemoteException {
                try {
                    byte[] body = ProtoBufPacket.getProtoBufInputByte(s);
                    SWQueryBarcodeInfoAns rep = SWQueryBarcodeInfoAns.ADAPTER.decode(body);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.barcode.info", rep.result_code, rep.result_string);
                    // barcode_info is attached without a result-code check and may be null when
                    // the lookup failed.
                    intent.putExtra("barcode_info", rep.barcode_info);
                    intent.putExtra("barcode_content", content);
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("getBarcodeInfo error :" + e.toString());
                }
            }
        });
    }
    /**
     * Requests a gift package for the logged-in user under command 4109. type goes into
     * channel_type and content into channel_content, and type is echoed as operation_type.
     */
    public void getGiftPackage(final int type, String content){
        SWGetGiftPackageReq req = new SWGetGiftPackageReq.Builder().uid(UserCache.getInstant().getLoginUserId()).channel_type(type)
                                    .channel_content(content).build();
        sendMsg(new ProtoBufPacket(4109, req), new ITTDataCallback.Stub() {
            
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.get.gift.package", errorcode, "");
                intent.putExtra("operation_type", type);
                sendEvent(intent);
            }
            
            @Override
            public void DataCallBack(byte[] s) throws RemoteException {
                try {
                    byte[] body = ProtoBufPacket.getProtoBufInputByte(s);
                    SWGetGiftPackageAns rep = SWGetGiftPackageAns.ADAPTER.decode(body);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.gift.package", rep.result_code, rep.result_string);
                    // The answer's new_show_info travels under the key barcode_info for this
                    // action, so receivers of get.gift.package must read that key.
                    intent.putExtra("barcode_info", rep.new_show_info);
                    intent.putExtra("operation_type", type);
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("getGiftPackage error : " + e.toString());
                }
            }
        });
    }
    
    /**
     * Fetches lottery information under command 4111 with an empty request; lottery_info is
     * attached on every decoded reply.
     */
    public void getLotteryInfo(){
        SWGetLotteryInfoReq req = new SWGetLotteryInfoReq.Builder().build();
        sendMsg(new ProtoBufPacket(4111, req), new ITTDataCallback.Stub() {
            
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.get.lottery.info", errorcode, "");
                sendEvent(intent);
            }
            
            @Override
            public void DataCallBack(byte[] s) throws RemoteException {
                try {
                    byte[] body = ProtoBufPacket.getProtoBufInputByte(s);
                    SWGetLotteryInfoAns rep = SWGetLotteryInfoAns.ADAPTER.decode(body);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.lottery.info", rep.result_code, rep.result_string);
                    intent.putExtra("lottery_info", rep.lottery_info);
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("getLotteryInfo error :" + e.toString());
                }
            }
        });
    }
    
    /**
     * Requests the logged-in user's lottery result under command 4113. type is sent as only_result
     * and echoed as operation_type so receivers can tell the kinds of query apart.
     */
    public void getLotteryResult(final int type){
        SWGetUserLotteryResultReq req = new SWGetUserLotteryResultReq.Builder().uid(UserCache.getInstant().getLoginUserId())
                                            .only_result(type).build();
        sendMsg(new ProtoBufPacket(4113, req), new ITTDataCallback.Stub() {
            
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.get.lottery.result", errorcode, "");
                intent.putExtra("operation_type", type);
                sendEvent(intent);
            }
            
            @Override
            public void DataCallBack(byte[] s) throws RemoteException {
                try {
                    byte[] body = ProtoBufPacket.getProtoBufInputByte(s);
                    SWGetUserLotteryResultAns rep = SWGetUserLotteryResultAns.ADAPTER.decode(body);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.lottery.result", rep.result_code, rep.result_string);
                    intent.putExtra("operation_type", type);
                    // count and result are attached whatever the result code, so a failed reply
                    // still carries whatever those fields decoded to.
                    intent.putExtra("lottery_count", rep.count);
                    intent.putExtra("lottery_result", rep.result);
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("getLotteryResult error : " + e.toString());
                }
            }
        });
    }
    
    /**
     * Loads lottery records for the logged-in user under command 4115. ids are the records already
     * held, sent as recieve_record_ids, and type goes into record_type and is echoed as
     * operation_type.
     */
    public void getObtainLotteryRecord(final int type, List<Integer> ids){
        SWGetObtainLotteryRecordReq req = new SWGetObtainLotteryRecordReq.Builder()
                        .recieve_record_ids(ids).record_type(type).user_id(UserCache.getInstant().getLoginUserId())
                        .build();
        sendMsg(new ProtoBufPacket(4115, req), new ITTDataCallback.Stub() {
            
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.get.obtain.lottery.record", errorcode, "");
                intent.putExtra("operation_type", type);
                sendEvent(intent);
            }
            
            @Override
            public void DataCallBack(byte[] s) throws RemoteException {
                try {
                    byte[] body = ProtoBufPacket.getProtoBufInputByte(s);
                    SWGetObtainLotteryRecordAns rep = SWGetObtainLotteryRecordAns.ADAPTER.decode(body);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.obtain.lottery.record", rep.result_code, rep.result_string);
                    if(CommonUtil.equal(rep.result_code, 0)){
                        // Copied into an ArrayList only on a result code of 0; on failure
                        // lottery_record is absent while operation_type is still set below.
                        ArrayList lotteryRecords = new ArrayList(rep.records);
                        intent.putExtra("lottery_record", lotteryRecords);
                    }
                    intent.putExtra("operation_type", type);
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("getObtainLotteryRecord error :" + e.toString());
                }
            }
        });
    }
    /**
     * Fetches rental extension info for the logged-in user under command 4429; nos selects which
     * entries, sent as rant_extend_info_nos.
     */
    public void getUserRantExtendInfo(List<Integer> nos){
        RTGetRantExtendInfoV2Req req = new RTGetRantExtendInfoV2Req.Builder()
                        .uid(UserCache.getInstant().getLoginUserId()).rant_extend_info_nos(nos).build();
        sendMsg(new ProtoBufPacket(4429, req), new ITTDataCallback.Stub() {
            
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.get.user.extend.info", errorcode, "");
                sendEvent(intent);
            }
            
            @Override
            public void DataCallBack(byte[] s) throws RemoteException {
                try {
                    byte[] body = ProtoBufPacket.getProtoBufInputByte(s);
                    RTGetRantExtendInfoV2Ans rep = RTGetRantExtendInfoV2Ans.ADAPTER.decode(body);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.user.extend.info", rep.result_code, rep.result_string);
                    // This method and the next few compare result_code with == instead of
                    // CommonUtil.equal; a result_code of 0 is treated as success in both styles.
                    if(rep.result_code == 0){
                        intent.putExtra("user_rant_extend_info", new ArrayList<>(rep.rant_extend_infos));
                    }
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("getUserRantExtendInfo error : " + e.toString());
                }
            }
        });
    }
    
    /**
     * Fetches the rental filter options under command 4431 with an empty request; the list arrives
     * under rant_filter_info only on success.
     */
    public void getRantFilterInfo(){
        RTGetRantFilterInfoV2Req req = new RTGetRantFilterInfoV2Req.Builder().build();
        sendMsg(new ProtoBufPacket(4431, req), new ITTDataCallback.Stub() {
            
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.get.rant.filter.info", errorcode, "");
                sendEvent(intent);
            }
            
            @Override
            public void DataCallBack(byte[] s) throws RemoteException {
                try {
                    byte[] body = ProtoBufPacket.getProtoBufInputByte(s);
                    RTGetRantFilterInfoV2Ans rep = RTGetRantFilterInfoV2Ans.ADAPTER.decode(body);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.rant.filter.info", rep.result_code, rep.result_string);
                    if(rep.result_code == 0){
                       intent.putExtra("rant_filter_info", new ArrayList<>(rep.rant_filter_infos));
                    }
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("getRantFilterInfo error : " + e.toString());
                }
            }
        });
    }
    
    /**
     * Fetches activity status entries under command 4121 and sends them on the
     * get.spring.festival.status action, with the list under activity_status only when the result
     * code is 0.
     */
    public void getActivityStatus(){
        SWGetActivityStatusReq req = new SWGetActivityStatusReq.Builder().build();
        sendMsg(new ProtoBufPacket(4121, req), new ITTDataCallback.Stub() {
            
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.get.spring.festival.status", errorcode, "");
                sendEvent(intent);
            }
            
            @Override
            public void DataCallBack(byte[] s) throws RemoteException {
                try {
                    byte[] body = ProtoBufPacket.getProtoBufInputByte(s);
                    SWGetActivityStatusAns rep = SWGetActivityStatusAns.ADAPTER.decode(body);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.spring.festival.status", rep.result_code, rep.result_string);
                    if(rep.result_code == 0){
                        intent.putExtra("activity_status", new ArrayList<>(rep.activity_status));
                    }
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("getActivityStatus error : " + e.toString());
                }
            }
        });
    }
    /**
     * Requests skins under command 4123. Only the result code and string reach receivers; no field
     * of the decoded answer is attached to the intent.
     */
    public void getSkin(){
        SWGetSkinsReq req = new SWGetSkinsReq.Builder().build();
        sendMsg(new ProtoBufPacket(4123, req), new ITTDataCallback.Stub() {
            
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.get.skin", errorcode, "");
                sendEvent(intent);
            }
            
            @Override
            public void DataCallBack(byte[] s) throws RemoteException {
                try {
                    byte[] body = ProtoBufPacket.getProtoBufInputByte(s);
                    SWGetSkinsAns rep = SWGetSkinsAns.ADAPTER.decode(body);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.skin", rep.result_code, rep.result_string);
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("getSkin error : " + e.toString());
                }
            }
        });
    }
    /**
     * Sends a grab-envelope request under command 4125 with no fields set, so no uid from
     * UserCache is added here. A successful reply carries envelope_info under red_envelopes on the
     * open.red.envelopes action.
     */
    public void getUserEnvelopesResult(){
        SWUserGrabEnvelopeReq req = new SWUserGrabEnvelopeReq.Builder().build();
        sendMsg(new ProtoBufPacket(4125, req), new ITTDataCallback.Stub() {
            
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.open.red.envelopes", errorcode, "");
                sendEvent(intent);
            }
            
            @Override
            public void DataCallBack(byte[] s) throws RemoteException {
                try {
                    byte[] body = ProtoBufPacket.getProtoBufInputByte(s);
                    SWUserGrabEnvelopeAns rep = SWUserGrabEnvelopeAns.ADAPTER.decode(body);
                    Intent intent = getIntent("com.telvivio.swapshop.action.open.red.envelopes", rep.result_code, rep.result_string);
                    if(rep.result_code == 0){
                        // In this answer envelope_info is attached as it is, without an ArrayList
                        // copy, unlike the list version in getRedEnvelopesList below.
                        intent.putExtra("red_envelopes", rep.envelope_info);
                    }
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("getUserEnvelopesResult error : " + e.toString());
                }
            }
        });
    }
    
    /**
     * Lists the user's envelopes under command 4127 with an empty request; on code 0 the entries
     * are copied into an ArrayList under user_red_envelopes_list.
     */
    public void getRedEnvelopesList(){
        SWGetUserEnvelopeReq req = new SWGetUserEnvelopeReq.Builder().build();
        sendMsg(new ProtoBufPacket(4127, req), new ITTDataCallback.Stub() {
            
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.get.user.red.envelopes.list", errorcode, "");
                sendEvent(intent);
            }
            
            @Override
            public void DataCallBack(byte[] s) throws RemoteException {
                try {
                    byte[] body = ProtoBufPacket.getProtoBufInputByte(s);
                    SWGetUserEnvelopeAns rep = SWGetUserEnvelopeAns.ADAPTER.decode(body);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.user.red.envelopes.list", rep.result_code, rep.result_string);
                    if(rep.result_code == 0){
                        intent.putExtra("user_red_envelopes_list", new ArrayList<>(rep.envelope_info));
                    }
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("getRedEnvelopesList error : " + e.toString());
                }
            }
        });
    }
   
    /**
     * Fetches the return questionnaire for a rental order under command 4301. orderId is echoed as
     * operation_id, and rant_question_info is attached on every decoded reply, success or not.
     */
    public void getRantOrderReturnQuestion(final int orderId){
        SWUserGetQuestionnaireInfoReq req = new SWUserGetQuestionnaireInfoReq.Builder().rant_order_id(orderId).build();
        sendMsg(new ProtoBufPacket(4301, req), new ITTDataCallback.Stub() {
            
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.get.rant.return.question", errorcode, "");
                intent.putExtra("operation_id", orderId);
                sendEvent(intent); 
            }
            
            @Override
            public void DataCallBack(byte[] s) throws RemoteException {
                try {
                    byte[] body = ProtoBufPacket.getProtoBufInputByte(s);
                    SWUserGetQuestionnaireInfoAns rep = SWUserGetQuestionnaireInfoAns.ADAPTER.decode(body);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.rant.return.question", rep.result_code, rep.result_string);
                    intent.putExtra("operation_id", orderId);
                    intent.putExtra("rant_question_info", rep.questionnaire_info);
                    sendEvent(intent); 
                } catch (Exception e) {
                    Log.e("getRantOrderReturnQuestion error :" + e.toString());
                }
            }
        });
    }
    
    /**
     * The action string here has no .action. segment, unlike the others in this class, so
     * receivers must register exactly com.telvivio.swapshop.query.rant.question.fee. orderId is
     * echoed as operation_id, and lease_fee_info is attached whatever the result code.
     */
    public void uploadQuestionInfo(QuestionnaireInfo questionnaireInfo, final int orderId){
        // The filled-in questionnaire and the order id are sent together under command 4303; the
        // server answers with the lease fee computed from those answers.
        SWUserGetLeaseFeeInfoByQuestionnaireReq req = new SWUserGetLeaseFeeInfoByQuestionnaireReq.Builder().rant_order_id(orderId)
                                                            .questionnaire_info(questionnaireInfo).build();
        sendMsg(new ProtoBufPacket(4303, req), new ITTDataCallback.Stub() {
            
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.query.rant.question.fee", errorcode, "");
                intent.putExtra("operation_id", orderId);
                sendEvent(intent);
            }
            
            @Override
            public void DataCallBack(byte[] s) throws RemoteException {
                try {
                    byte[] body = ProtoBufPacket.getProtoBufInputByte(s);
                    SWUserGetLeaseFeeInfoByQuestionnaireAns rep = SWUserGetLeaseFeeInfoByQuestionnaireAns.ADAPTER.decode(body);
                    Intent intent = getIntent("com.telvivio.swapshop.query.rant.question.fee", rep.result_code, rep.result_string);
                    intent.putExtra("operation_id", orderId);
                    intent.putExtra("lease_fee_info", rep.lease_fee_info);
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("uploadQuestionInfo error : " + e.toString());
                }
            }
        });
    }
    
    /**
     * Fetches the refund standard images for an order under command 4305, with orderId echoed as
     * operation_id on both paths.
     */
    public void getRantRefundStandardImage(final int orderId){
       SWUserGetRantRefundStandardImageReq req = new SWUserGetRantRefundStandardImageReq.Builder().rant_order_id(orderId)
                                                    .build();
       sendMsg(new ProtoBufPacket(4305, req), new ITTDataCallback.Stub() {
        
        @Override
        public void ErrorCallback(int errorcode) throws RemoteException {
            Intent intent = getIntent("com.telvivio.swapshop.action.get.rant.refund.standard.image", errorcode, "");
            intent.putExtra("operation_id", orderId);
            sendEvent(intent);
        }
        
        @Override
        public void DataCallBack(byte[] s) throws RemoteException {
            try {
                byte[] body = ProtoBufPacket.getProtoBufInputByte(s);
                SWUserGetRantRefundStandardImageAns rep = SWUserGetRantRefundStandardImageAns.ADAPTER.decode(body);
                Intent intent = getIntent("com.telvivio.swapshop.action.get.rant.refund.standard.image", rep.result_code, rep.result_string);
                intent.putExtra("operation_id", orderId);
                if(CommonUtil.equal(rep.result_code, 0)){
                    ArrayList standardLeaseImageItems = new ArrayList<>();
                    // When the list field is null an empty list is attached instead, so on code 0
                    // the refund_standard.image extra is always present, possibly with no items.
                    if(rep.standard_lease_image_items!= null){
                        standardLeaseImageItems.addAll(rep.standard_lease_image_items);
                    }
                    intent.putExtra("refund_standard.image", standardLeaseImageItems);
                    
                }
                sendEvent(intent);
            } catch (Exception e) {
                Log.e("getRantRefundStandardImage error :" + e.toString());
            }
        }
    });
    }
    
    /**
     * Asks the server to create a refund order under command 4307. leaseOrderInfo must be
     * non-null: both callbacks read its rant_order_id to fill operation_id.
     */
    public void createRantRefundOrder(final LeaseOrderInfo leaseOrderInfo){
        SWUserRequestCreateRefundOrderReq req = new SWUserRequestCreateRefundOrderReq.Builder().lease_order_info(leaseOrderInfo)
                                                    .build();
        sendMsg(new ProtoBufPacket(4307, req), new ITTDataCallback.Stub() {
            
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.create.rant.refund.order", errorcode, "");
                intent.putExtra("operation_id", leaseOrderInfo.rant_order_id);
                sendEvent(intent);
            }
            
            @Override
            public void DataCallBack(byte[] s) throws RemoteException {
                try {
                    byte[] body = ProtoBufPacket.getProtoBufInputByte(s);
                    SWUserRequestCreateRefundOrderAns rep = SWUserRequestCreateRefundOrderAns.ADAPTER.decode(body);
                    Intent intent = getIntent("com.telvivio.swapshop.action.create.rant.refund.order", rep.result_code, rep.result_string);
                    // The server's lease order is attached whatever the result code, so receivers
                    // must check the code before using rant_lease_order_info.
                    intent.putExtra("rant_lease_order_info", rep.lease_order_info);
                    intent.putExtra("operation_id", leaseOrderInfo.rant_order_id);
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("createRantRefundOrder error :" + e.toString());
                }
            }
        });
    }
    
    /**
     * Applies an operation of kind type to a lease order under command 4311. Unlike
     * createRantRefundOrder, the echoed operation_id here is lease_order_id, so receivers of the
     * two actions must match on different ids.
     */
    public void operationRefundRantOrder(final LeaseOrderInfo leaseOrderInfo, final int type){
        SWUserOperateRefundOrderReq req = new SWUserOperateRefundOrderReq.Builder().lease_order_info(leaseOrderInfo)
                                            .operation_type(type).build();
        sendMsg(new ProtoBufPacket(4311, req), new ITTDataCallback.Stub() {
            
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.operation.lease.order", errorcode, "");
                intent.putExtra("operation_type", type);
                intent.putExtra("operation_id", leaseOrderInfo.lease_order_id);
                sendEvent(intent);
            }
            
            @Override
            public void DataCallBack(byte[] s) throws RemoteException {
                try {
                    byte[] body = ProtoBufPacket.getProtoBufInputByte(s);
                    SWUserOperateRefundOrderAns rep = SWUserOperateRefundOrderAns.ADAPTER.decode(body);
                    Intent intent = getIntent("com.telvivio.swapshop.action.operation.lease.order", rep.result_code, rep.result_string);
                    intent.putExtra("operation_type", type);
                    intent.putExtra("operation_id", leaseOrderInfo.lease_order_id);
                    intent.putExtra("rant_lease_order_info", rep.lease_order_info);
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("operationRefundRantOrder error : " + e.toString());
                }
            }
        });
    }
    
    /**
     * Lists lease orders in one state under command 4313. orders are ids already held, sent as
     * recieve_order_id, and type goes into lease_order_state and is echoed as operation_type on
     * both paths.
     */
    public void getLeaseRantOrderList(List<Integer> orders, final int type){
        SWUserGetLeaseOrderInfoListReq req = new SWUserGetLeaseOrderInfoListReq.Builder()
                                                .recieve_order_id(orders).lease_order_state(type).build();
        sendMsg(new ProtoBufPacket(4313, req), new ITTDataCallback.Stub() {
            
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.get.lease.rant.order.list", errorcode, "");
                intent.putExtra("operation_type", type);
                sendEvent(intent);
            }
            
            @Override
            public void DataCallBack(byte[] s) throws RemoteException {
                try {
                    new ProtoBufPacket();
                    byte[] body = ProtoBufPacket.getProtoBufInputByte(s);
                    SWUserGetLeaseOrderInfoListAns rep = SWUserGetLeaseOrderInfoListAns.ADAPTER.decode(body);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.lease.rant.order.list", rep.result_code, rep.result_string);
                    
                    if (CommonUtil.equal(rep.result_code, 0)) {
                        ArrayList<LeaseOrderInfo> rantOrderInfo = new ArrayList<>();
                        // Copied into a typed ArrayList of LeaseOrderInfo only when the result
                        // code is 0.
                        rantOrderInfo.addAll(rep.lease_order_infos);
                        intent.putExtra("rant_lease_sku_order_list", rantOrderInfo);
                    }
                    intent.putExtra("operation_type", type);
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("getRantSKUOrderList error:" + e.toString());
                }
            }
        });
    }
    
    /**
     * Fetches the return address for a lease order under command 4309; OrderId is sent as
     * lease_order_id and echoed as operation_id, and address_info is attached on every decoded
     * reply.
     */
    public void getOfficialAddressInfo(final int OrderId){
        SWUserGetOfficalAddressReq req = new SWUserGetOfficalAddressReq.Builder().lease_order_id(OrderId).build();
        sendMsg(new ProtoBufPacket(4309, req), new ITTDataCallback.Stub() {
            
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.get.official.address", errorcode, "");
                intent.putExtra("operation_id", OrderId);
                sendEvent(intent);
            }
            
            @Override
            public void DataCallBack(byte[] s) throws RemoteException {
                try {
                    byte[] body = ProtoBufPacket.getProtoBufInputByte(s);
                    SWUserGetOfficalAddressAns rep = SWUserGetOfficalAddressAns.ADAPTER.decode(body);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.official.address", rep.result_code, rep.result_string);
                    intent.putExtra("operation_id", OrderId);
                    intent.putExtra("address_info", rep.address_info);
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("getOfficialAddressInfo error :" + e.toString());
                }
            }
        });
    }
    
    /**
     * Fetches one lease order under command 4315; OrderId is echoed as operation_id, and
     * rant_lease_order_info is attached whatever the result code.
     */
    public void getLeaseOrderDetailInfo(final int OrderId){
        SWUserGetLeaseOrderDetailInfoReq req = new SWUserGetLeaseOrderDetailInfoReq.Builder().lease_order_id(OrderId).build();
        sendMsg(new ProtoBufPacket(4315, req), new ITTDataCallback.Stub() {
            
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.get.lease.rant.order.detail", errorcode, "");
                intent.putExtra("operation_id", OrderId);
                sendEvent(intent);
            }
            
            @Override
            public void DataCallBack(byte[] s) throws RemoteException {
                try {
                    byte[] body = ProtoBufPacket.getProtoBufInputByte(s);
                    SWUserGetLeaseOrderDetailInfoAns rep = SWUserGetLeaseOrderDetailInfoAns.ADAPTER.decode(body);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.lease.rant.order.detail", rep.result_code, rep.result_string);
                    intent.putExtra("operation_id", OrderId);
                    intent.putExtra("rant_lease_order_info", rep.lease_order_info);
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("getLeaseOrderDetailInfo error : " + e.toString());
                }
            }
        });
    }
    
    /**
     * Checks coupons against an order under command 4317. The result goes only to
     * sendPacketCallback and no intent is sent, so with a null callback the reply is decoded and
     * then dropped.
     */
    public void checkCouponValid(int type, int orderId, List<Integer> couponIds, final TTSwapShopManager.SendPacketCallback sendPacketCallback){
        SWCheckCouponValidReq req = new SWCheckCouponValidReq.Builder().coupon_ids(couponIds)
                                        .order_id(orderId).type(type).build();
        sendMsg(new ProtoBufPacket(4317, req), new ITTDataCallback.Stub() {
            
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                if(sendPacketCallback != null){
                    // Here the data argument on error is null, unlike getUseCouponPrize, which
                    // passes 0 on the same path.
                    sendPacketCallback.sendPackCallback(errorcode, "", null);
                }
            }
            
            @Override
            public void DataCallBack(byte[] s) throws RemoteException {
                try {
                    byte[] body = ProtoBufPacket.getProtoBufInputByte(s);
                    SWCheckCouponValidAns rep = SWCheckCouponValidAns.ADAPTER.decode(body);
                    if(sendPacketCallback != null){
                        sendPacketCallback.sendPackCallback(rep.result_code, rep.result_string, rep);
                    }
                } catch (Exception e) {
                    // The exception is not included in this log line, so only the method name is
                    // recorded when decoding fails.
                    Log.e("checkCouponValid error");
                }
            }
        });
    }
    /**
     * Loads seckill SPUs under command 4403. ids are the entries already held, and a successful
     * list is sent under rant_sku_list on get.rant.seckill.list, the same key as the common and
     * group-buy lists, so the action string is what tells them apart.
     */
    public void getRantSeckillList(List<Integer> ids){
        RTGetRantSeckillSpuListReq req = new RTGetRantSeckillSpuListReq.Builder().local_rant_sec_kill_ids(ids).build();
        sendMsg(new ProtoBufPacket(4403, req), new ITTDataCallback.Stub() {
            
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.get.rant.seckill.list", errorcode, "");
                sendEvent(intent);
            }
            
            @Override
            public void DataCallBack(byte[] s) throws RemoteException {
                try {
                    byte[] body = ProtoBufPacket.getProtoBufInputByte(s);
                    RTGetRantSeckillSpuListAns rep = RTGetRantSeckillSpuListAns.ADAPTER.decode(body);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.rant.seckill.list", rep.result_code, rep.result_string);
                    if (CommonUtil.equal(rep.result_code, 0)) {
                        ArrayList rantSpuInfoV2List = new ArrayList<>();
                        rantSpuInfoV2List.addAll(rep.rant_spu_sec_kill_infos);
                        intent.putExtra("rant_sku_list", rantSpuInfoV2List);
                    }
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("getRantSeckillList error : " + e.toString());
                }
            }
        });
    }
    /**
     * Loads group-buy SPUs under command 4405; ids are sent as local_rant_group_buy_ids and the
     * list goes under rant_sku_list on get.rant.group.buy.list only on success.
     */
    public void getRantGroupBuyList(List<Integer> ids){
        RTGetRantGroupBuySpuListReq req = new RTGetRantGroupBuySpuListReq.Builder().local_rant_group_buy_ids(ids).build();
        sendMsg(new ProtoBufPacket(4405, req), new ITTDataCallback.Stub() {
            
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.get.rant.group.buy.list", errorcode, "");
                sendEvent(intent);
            }
            
            @Override
            public void DataCallBack(byte[] s) throws RemoteException {
                try {
                    byte[] body = ProtoBufPacket.getProtoBufInputByte(s);
                    RTGetRantGroupBuySpuListAns rep = RTGetRantGroupBuySpuListAns.ADAPTER.decode(body);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.rant.group.buy.list", rep.result_code, rep.result_string);
                    if (CommonUtil.equal(rep.result_code, 0)) {
                        ArrayList rantSpuInfoV2List = new ArrayList<>();
                        rantSpuInfoV2List.addAll(rep.rant_spu_group_buy_infos);
                        intent.putExtra("rant_sku_list", rantSpuInfoV2List);
                    }
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("getRantSeckillList error : " + e.toString());
                }
            }
        });
    }
    /**
     * Loads recommended SPUs of one kind under command 4407. type is sent as query_type, chooses
     * the answer field to forward and is echoed back as query_type.
     */
    public void getRantRecommendList(final int type, List<Integer> ids){
        RTGetRecommandRantSpuListReq req = new RTGetRecommandRantSpuListReq.Builder().query_type(type).local_ids(ids).build();
        sendMsg(new ProtoBufPacket(4407, req), new ITTDataCallback.Stub() {
            
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.get.rant.recommend.list", errorcode, "");
                intent.putExtra("query_type", type);
                sendEvent(intent);
            }
            
            @Override
            public void DataCallBack(byte[] s) throws RemoteException {
                try {
                    byte[] body = ProtoBufPacket.getProtoBufInputByte(s);
                    RTGetRecommandRantSpuListAns rep = RTGetRecommandRantSpuListAns.ADAPTER.decode(body);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.rant.recommend.list", rep.result_code, rep.result_string);
                    if (CommonUtil.equal(rep.result_code, 0)) {
                        
                        // Example: type 3 with a result code of 0 puts a copy of
                        // groupbuy_rant_spu_inos under rant_sku_list; type 0 matches no branch, so
                        // only query_type and the result code reach the receiver.
                        if(type == 1 ){
                            
                            intent.putExtra("rant_sku_list", new ArrayList<>(rep.common_rant_spu_inos));
                        }else if(type == 2){
                            intent.putExtra("rant_sku_list", new ArrayList<>(rep.seckill_rant_spu_inos));
                        }else if(type == 3){
                            intent.putExtra("rant_sku_list", new ArrayList<>(rep.groupbuy_rant_spu_inos));
                        }
                    }
                    intent.putExtra("query_type", type);
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("getRantRecommendList error : " + e.toString());
                }
            }
        });
    }
    /**
     * Loads comments for one SKU under command 4433. commentId is sent as local_comment_id_min to
     * page from that point, and skuId is echoed as operation_id on both paths.
     */
    public void getRantCommentList(final int skuId, int commentId){
        RTGetRantSkuCommentInfoV2Req req = new RTGetRantSkuCommentInfoV2Req.Builder().sku_id(skuId).local_comment_id_min(commentId).build();
        sendMsg(new ProtoBufPacket(4433, req), new ITTDataCallback.Stub() {
            
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.get.rant.comment.list", errorcode, "");
                intent.putExtra("operation_id", skuId);
                sendEvent(intent);
            }
            
            @Override
            public void DataCallBack(byte[] s) throws RemoteException {
                try {
                    byte[] body = ProtoBufPacket.getProtoBufInputByte(s);
                    RTGetRantSkuCommentInfoV2Ans rep = RTGetRantSkuCommentInfoV2Ans.ADAPTER.decode(body);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.rant.comment.list", rep.result_code, rep.result_string);
                    intent.putExtra("operation_id", skuId);
                    // Both checks must pass: a result code of 0 and a non-null list. Otherwise
                    // rant_comment_list is absent and receivers see only the code and
                    // operation_id.
                    if(CommonUtil.equal(rep.result_code, 0) && rep.rant_comment_infos != null){
                        intent.putExtra("rant_comment_list", new ArrayList<>(rep.rant_comment_infos));
                    }
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("getRantCommentList error : " + e.toString());
                }
            }
        });
    }
    
    /**
     * Submits a comment operation for a SKU within an order under command 4435. Only the result
     * code and string come back; no ids are echoed, so receivers cannot tell concurrent
     * submissions apart.
     */
    public void operationRantComment(int skuId, RantCommentInfoV2 rantCommentInfoV2, int OrderId){
        RTUserOperateRantSkuCommentInfoV2Req req = new RTUserOperateRantSkuCommentInfoV2Req.Builder()
                    .sku_id(skuId).rant_comment_info(rantCommentInfoV2).rant_order_id(OrderId).build();
        sendMsg(new ProtoBufPacket(4435, req), new ITTDataCallback.Stub() {
            
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.operation.rant.comment", errorcode, "");
                sendEvent(intent);
            }
            
            @Override
            public void DataCallBack(byte[] s) throws RemoteException {
                try {
                    byte[] body = ProtoBufPacket.getProtoBufInputByte(s);
                    RTUserOperateRantSkuCommentInfoV2Ans rep = RTUserOperateRantSkuCommentInfoV2Ans.ADAPTER.decode(body);
                    Intent intent = getIntent("com.telvivio.swapshop.action.operation.rant.comment", rep.result_code, rep.result_string);
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("operationRantComment error : " + e.toString());
                }
            }
        });
    }
    
    /**
     * Fetches deposit discount options under command 4437. rantType and rantQueryId are sent as
     * given, and rantQueryId is echoed as operation_id on both paths.
     */
    public void getRantDepositDiscountInfo(final int rantQueryId, int rantType){
        RTGetRantDepositDiscountInfoV2Req req = new RTGetRantDepositDiscountInfoV2Req.Builder().rant_type(rantType)
                                                    .rant_query_id(rantQueryId).build();
        sendMsg(new ProtoBufPacket(4437, req), new ITTDataCallback.Stub() {
            
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.get.rant.deposit.discount.info", errorcode, "");
                intent.putExtra("operation_id", rantQueryId);
                sendEvent(intent);
            }
            
            @Override
            public void DataCallBack(byte[] s) throws RemoteException {
                try {
                    byte[] body = ProtoBufPacket.getProtoBufInputByte(s);
                    RTGetRantDepositDiscountInfoV2Ans rep = RTGetRantDepositDiscountInfoV2Ans.ADAPTER.decode(body);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.rant.deposit.discount.info", rep.result_code, rep.result_string);
                    if(CommonUtil.equal(rep.result_code, 0)){
                       // The discount list is copied into an ArrayList only when the result code
                       // is 0.
                       intent.putExtra("rant_deposit_discount_info", new ArrayList<>(rep.rant_deposit_discount_infos)); 
                    }
                    intent.putExtra("operation_id", rantQueryId);
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("getRantDepositDiscountInfo error :" + e.toString());
                }
            }
        });
    }
    
    /**
     * Fetches rental categories under command 4439. type is sent as request_type and echoed as
     * operation_type, and the category list is attached only on success.
     */
    public void getRantCategory(final int type){
        RTGetRantCategoryListReq req = new RTGetRantCategoryListReq.Builder().request_type(type).build();
        sendMsg(new ProtoBufPacket(4439, req), new ITTDataCallback.Stub() {
            
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.user.get.rant.category", errorcode, "");
                intent.putExtra("operation_type", type);
                sendEvent(intent);
            }
            
            @Override
            public void DataCallBack(byte[] s) throws RemoteException {
                try {
                    byte[] body = ProtoBufPacket.getProtoBufInputByte(s);
                    RTGetRantCategoryListAns rep = RTGetRantCategoryListAns.ADAPTER.decode(body);
                    Intent intent = getIntent("com.telvivio.swapshop.action.user.get.rant.category", rep.result_code, rep.result_string);
                    intent.putExtra("operation_type", type);
                    if(CommonUtil.equal(rep.result_code, 0)){
                       
                        intent.putExtra("rant_category", new ArrayList<>(rep.rant_category_infos));
                    }
                   
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("getRantCategory error :" + e.toString());
                }
            }
        });
    }
    
    /**
     * Fetches recommended activity entries under command 4441 with an empty request; on code 0
     * they are copied under rant_activity on user.get.rant.activity.
     */
    public void getRecommendActivity(){
        RTGetRecommandActivityListReq req = new RTGetRecommandActivityListReq.Builder().build();
        sendMsg(new ProtoBufPacket(4441, req), new ITTDataCallback.Stub() {
            
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.user.get.rant.activity", errorcode, "");
                sendEvent(intent);
            }
            
            @Override
            public void DataCallBack(byte[] s) throws RemoteException {
                try {
                    byte[] body = ProtoBufPacket.getProtoBufInputByte(s);
                    RTGetRecommandActivityListAns rep = RTGetRecommandActivityListAns.ADAPTER.decode(body);
                    Intent intent = getIntent("com.telvivio.swapshop.action.user.get.rant.activity", rep.result_code, rep.result_string);
                    if(CommonUtil.equal(rep.result_code, 0)){
                        
                        intent.putExtra("rant_activity", new ArrayList<>(rep.rant_activity_entry_infos));
                    }
                    
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("getRantCategory error :" + e.toString());
                }
            }
        });
    }
    
    /**
     * Fetches appointment activity data under command 4443 with an empty request. On success the
     * banner field is attached as it is and the goods are copied into an ArrayList, so receivers
     * get the two under different keys and shapes.
     */
    public void getRantAppointActivity(){
        RTGetRantAppointActivityReq req = new RTGetRantAppointActivityReq.Builder().build();
        sendMsg(new ProtoBufPacket(4443, req), new ITTDataCallback.Stub() {
            
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.user.get.rant.appoint.activity", errorcode, "");
                sendEvent(intent);
            }
            
            @Override
            public void DataCallBack(byte[] s) throws RemoteException {
                try {
                    byte[] body = ProtoBufPacket.getProtoBufInputByte(s);
                    RTGetRantAppointActivityAns rep = RTGetRantAppointActivityAns.ADAPTER.decode(body);
                    Intent intent = getIntent("com.telvivio.swapshop.action.user.get.rant.appoint.activity", rep.result_code, rep.result_string);
                    if(CommonUtil.equal(rep.result_code, 0)){
                        
                        intent.putExtra("rant_appoint_activity_banner", rep.rant_activity_entry_infos);
                        intent.putExtra("rant_appoint_activity_goods", new ArrayList<>(rep.rant_spu_infos));
                    }
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("getRantCategory error :" + e.toString());
                }
            }
        });
    }
    /**
     * Looks up what a prepay record belongs to under command 4445, using both prepayId and
     * prepayTradeNo. On code 0 the reply carries order_type and order_id; no input is echoed back.
     */
    public void getPayOrderInfo(int prepayId, String prepayTradeNo){
        SWGetOrderTypeAndTradeNoReq req = new SWGetOrderTypeAndTradeNoReq.Builder().pre_pay_order_trade_no(prepayTradeNo)
                                            .pre_pay_order_id(prepayId).build();
        sendMsg(new ProtoBufPacket(4445, req), new ITTDataCallback.Stub() {
            
            @Override
            public void ErrorCallback(int errorcode) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.get.prepay.trade.order.info", errorcode, "");
                sendEvent(intent);
            }
            
            @Override
            public void DataCallBack(byte[] s) throws RemoteException {
                try {
                    byte[] body = ProtoBufPacket.getProtoBufInputByte(s);
                    SWGetOrderTypeAndTradeNoAns rep = SWGetOrderTypeAndTradeNoAns.ADAPTER.decode(body);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.prepay.trade.order.info", rep.result_code, rep.result_string);
                    if(CommonUtil.equal(rep.result_code, 0)){
                        intent.putExtra("order_type", rep.order_type);
                        intent.putExtra("order_id", rep.order_id);
                    }
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("getPayOrderInfo error :" + e.toString());
                }
            }
        });
    }

    /**
     * Empty override: calling reset clears nothing, and the singleton keeps no per-request state
     * to clear.
     */
    @Override
    public void reset() {
    }
}
