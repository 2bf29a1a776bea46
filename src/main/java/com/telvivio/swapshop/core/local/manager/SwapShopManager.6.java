package com.telvivio.swapshop.core.local.manager;
import android.content.Intent;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import com.telvivio.swapshop.aidl.ITTDataCallback;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.core.BaseManager;
import com.telvivio.swapshop.core.proto.ProtoBufPacket;
import com.telvivio.swapshop.library.log.Log;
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
import com.telvivio.swapshop.util.CommonUtil;
import java.util.ArrayList;
import java.util.List;

/**
 * Each method sends one request packet tagged with its own command id and gets the answer
 * asynchronously. Most results reach listeners as an Intent built by createResultIntent from an
 * action name, a result code and a result string, then posted with postIntentEvent.
 * changeWishOrderStatus instead hands its result to a callback the caller supplies.
 */
public class SwapShopManager extends BaseManager{

    //获取可换货物品类型
    public void getGoodsType() {
        SWGetGoodsTypeReq sendData =
                new SWGetGoodsTypeReq.Builder()
                        .build();
        // The login user id goes to the packet constructor here because this request body has no
        // user field.
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(3703,
                UserCache.getInstant().getLoginUserId(), sendData);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int iError) throws RemoteException {

            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    final ProtoBufPacket protoBufUnPacket = new ProtoBufPacket();
                    byte[] outputByte = protoBufUnPacket.getProtoBufInputByte(data);
                    SWGetGoodsTypeAns rspData = SWGetGoodsTypeAns.ADAPTER.decode(outputByte);
                    // Only a result code of 0 updates UserCache. This method broadcasts no intent,
                    // so readers take the goods types from UserCache after a successful answer.
                    if (CommonUtil.equal(rspData.result_code, 0)) {
                        UserCache.getInstant().setWishGoodsType(rspData.wish_goods_type);
                    }
                } catch (Exception e) {
                    Log.e("getGoodsType " + e.toString());
                }

            }
        });

    }

    //把商品放进心愿单预约，使商品放进心愿单
    public void switchGoodsToWish(final int goodsId, int wishCash,
                                  int wishPoint, int wishGoodsTypeId, String wishNote,
                                  int wishNeedPay) {
        // goodsId is final because both anonymous callbacks read it when building their intents.
        SWSwitchGoodsToWishReq sendData =
                new SWSwitchGoodsToWishReq.Builder()
                        .goods_id(goodsId)
                        .wish_cash(wishCash)
                        .wish_point(wishPoint)
                        .wish_goods_type_id(wishGoodsTypeId)
                        .wish_note(wishNote)
                        .wish_needpay(wishNeedPay)
                        .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(3705,
                UserCache.getInstant().getLoginUserId(), sendData);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int iError) throws RemoteException {
                // Error intents carry the error code and an empty result string. operation_id is
                // added because the action name is the same for every goods id, and receivers need
                // it to match the result to their item.
                Intent intent = createResultIntent("com.telvivio.swapshop.action.switch.goods.to.wish", iError, "");
                intent.putExtra("operation_id", goodsId);

                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    final ProtoBufPacket protoBufUnPacket = new ProtoBufPacket();
                    byte[] outputByte = protoBufUnPacket.getProtoBufInputByte(data);
                    SWSwitchGoodsToWishAns rspData = SWSwitchGoodsToWishAns.ADAPTER.decode(outputByte);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.switch.goods.to.wish",
                            rspData.result_code, rspData.result_string);
                    intent.putExtra("operation_id", goodsId);
                    // pre_pay_info is attached whatever the result code, so receivers check the
                    // code before using it.
                    intent.putExtra("pre_pay_info", rspData.pre_pay_info);

                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("switchGoodsToWish " + e.toString());
                }

            }
        });

    }

    //从分享的key中查询商品信息
    public void queryWishGoods( String shareKey) {
        SWQueryWishGoodsShareKeyReq sendData =
                new SWQueryWishGoodsShareKeyReq.Builder()
                        .share_key(shareKey)
                        .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(3707,
                UserCache.getInstant().getLoginUserId(), sendData);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int iError) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.wish.share.goods.info", iError, "");
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    final ProtoBufPacket protoBufUnPacket = new ProtoBufPacket();
                    byte[] outputByte = protoBufUnPacket.getProtoBufInputByte(data);
                    SWQueryWishGoodsShareKeyAns rspData = SWQueryWishGoodsShareKeyAns.ADAPTER.decode(outputByte);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.wish.share.goods.info",
                            rspData.result_code, rspData.result_string);
                    // wish_goods is attached whatever the result code, so receivers check the code
                    // before reading it.
                    intent.putExtra("wish_goods", rspData.wish_goods_info);

                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("queryWishGoods " + e.toString());
                }

            }
        });
    }


    //服务端随机拿商品进心愿单列表
    public void getWishGoodsList(List<Integer> goodsIdList) {
        SWGetRandomWishGoodsReq sendData =
                new SWGetRandomWishGoodsReq.Builder()
                        .local_wish_goods_ids(goodsIdList)
                        .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(3709,
                UserCache.getInstant().getLoginUserId(), sendData);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int iError) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.wish.goods.list", iError, "");
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    final ProtoBufPacket protoBufUnPacket = new ProtoBufPacket();
                    byte[] outputByte = protoBufUnPacket.getProtoBufInputByte(data);
                    SWGetRandomWishGoodsAns rspData = SWGetRandomWishGoodsAns.ADAPTER.decode(outputByte);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.wish.goods.list",
                            rspData.result_code, rspData.result_string);
                    if (CommonUtil.equal(rspData.result_code, 0)) {
                        // The list is copied into an ArrayList so that putExtra resolves to its
                        // Serializable overload, which means the list elements must be
                        // serializable too. On a non-zero result code the intent carries no
                        // wish_goods_list extra, so receivers check the code first.
                        ArrayList wishGoodsList = new ArrayList<>(rspData.wish_goods_infos);
                        intent.putExtra("wish_goods_list", wishGoodsList);
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getWishGoodsList " + e.toString());
                }

            }
        });

    }

    //买家预约心愿单
    public void buyerRequestWish(final int wishGoodsId) {
        SWBuyerRequestWishReq sendData =
                new SWBuyerRequestWishReq.Builder()
                        .buyer_uid(UserCache.getInstant().getLoginUserId())
                        .wish_goods_id(wishGoodsId)
                        .build();
        // The buyer id travels in the body as buyer_uid, so the packet is built without a separate
        // user id.
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(3711, sendData);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int iError) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.buyer.request.wish", iError, "");
                intent.putExtra("operation_id", wishGoodsId);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    final ProtoBufPacket protoBufUnPacket = new ProtoBufPacket();
                    byte[] outputByte = protoBufUnPacket.getProtoBufInputByte(data);
                    SWBuyerRequestWishAns rspData = SWBuyerRequestWishAns.ADAPTER.decode(outputByte);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.buyer.request.wish", rspData.result_code,
                            rspData.result_string);
                    // Only operation_id is added; the answer's result code and string are all a
                    // receiver gets.
                    intent.putExtra("operation_id", wishGoodsId);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("buyerRequestWish " + e.toString());
                }

            }
        });


    }

    // 获取分享链接的key
    public void getWishGoodsShareKey(final int wishGoodsId) {
        SWGetWishGoodsShareKeyReq sendData =
                new SWGetWishGoodsShareKeyReq.Builder()
                        .sharer_uid(UserCache.getInstant().getLoginUserId())
                        .wish_goods_id(wishGoodsId)
                        .build();
        // The sharer id travels in the body as sharer_uid, so the packet is built without a
        // separate user id.
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(3713, sendData);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int iError) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.wish.goods.share.key", iError, "");
                intent.putExtra("operation_id", wishGoodsId);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    final ProtoBufPacket protoBufUnPacket = new ProtoBufPacket();
                    byte[] outputByte = protoBufUnPacket.getProtoBufInputByte(data);
                    SWGetWishGoodsShareKeyAns rspData = SWGetWishGoodsShareKeyAns.ADAPTER.decode(outputByte);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.wish.goods.share.key", rspData.result_code,
                            rspData.result_string);
                    intent.putExtra("operation_id", wishGoodsId);
                    // All three share fields are attached whatever the result code. Only
                    // operation_id is set on the error path.
                    intent.putExtra("wish_share_key", rspData.share_key);
                    intent.putExtra("wish_share_url", rspData.share_url);
                    intent.putExtra("wish_share_key_for_share", rspData.share_key_for_show);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getWishGoodsShareKey " + e.toString());
                }

            }
        });


    }

    // 获取用户发布的所有心愿单商品
    public void getAllMyWishGoods() {
        SWGetAllMyWishGoodsReq sendData =
                new SWGetAllMyWishGoodsReq.Builder()
                        .uid(UserCache.getInstant().getLoginUserId())
                        .build();
        // The user id is carried in the body as uid rather than passed to the packet constructor.
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(3715, sendData);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int iError) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.my.wish.goods.list", iError, "");
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    final ProtoBufPacket protoBufUnPacket = new ProtoBufPacket();
                    byte[] outputByte = protoBufUnPacket.getProtoBufInputByte(data);
                    SWGetAllMyWishGoodsAns rspData = SWGetAllMyWishGoodsAns.ADAPTER.decode(outputByte);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.my.wish.goods.list", rspData.result_code,
                            rspData.result_string);
                    if (CommonUtil.equal(rspData.result_code, 0)) {
                        // The copy works as in getWishGoodsList: the list extra is present only
                        // when the result code is 0.
                        ArrayList wishGoodsList = new ArrayList<>(rspData.wish_goods_infos);
                        intent.putExtra("wish_goods_list", wishGoodsList);
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getAllMyWishGoods " + e.toString());
                }
            }
        });

    }

    //取消发布用户发布的心愿单商品
    public void cancelMyWishGoods(final int wishGoodsId) {
        // The wish goods id and the login user id both go in the body; the packet carries no
        // separate user id.
        SWCancelMyWishGoodsReq sendData =
                new SWCancelMyWishGoodsReq.Builder()
                        .uid(UserCache.getInstant().getLoginUserId())
                        .wish_goods_id(wishGoodsId)
                        .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(3717, sendData);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int iError) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.cancel.my.wish.goods", iError, "");
                intent.putExtra("operation_id", wishGoodsId);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    final ProtoBufPacket protoBufUnPacket = new ProtoBufPacket();
                    byte[] outputByte = protoBufUnPacket.getProtoBufInputByte(data);
                    SWGetAllMyWishGoodsAns rspData = SWGetAllMyWishGoodsAns.ADAPTER.decode(outputByte);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.cancel.my.wish.goods", rspData.result_code,
                            rspData.result_string);
                    // operation_id is the only extra, so receivers learn the outcome from the
                    // result code and string alone.
                    intent.putExtra("operation_id", wishGoodsId);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("cancelMyWishGoods " + e.toString());
                }
            }
        });
    }

    //获取订单分段信息
    public void getWishOrderList(List<Integer> orderIdList, int reqType) {
        SWGetSectionWishOrdersReq sendData =
                new SWGetSectionWishOrdersReq.Builder()
                        .local_wish_order_ids(orderIdList)
                        .uid(reqType)
                        .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(3719, sendData);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int iError) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.wish.order.list", iError, "");
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    final ProtoBufPacket protoBufUnPacket = new ProtoBufPacket();
                    byte[] outputByte = protoBufUnPacket.getProtoBufInputByte(data);
                    SWGetSectionWishOrdersAns rspData = SWGetSectionWishOrdersAns.ADAPTER.decode(outputByte);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.wish.order.list", rspData.result_code,
                            rspData.result_string);
                    if (CommonUtil.equal(rspData.result_code, 0)) {
                        // wish_order_list is present only on a zero result code and is copied into
                        // an ArrayList for the Serializable putExtra overload.
                        ArrayList wishOrderList = new ArrayList<>(rspData.wish_orders);
                        intent.putExtra("wish_order_list", wishOrderList);
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getWishOrderList " + e.toString());
                }
            }
        });
    }

    //获取订单详细信息
    public void getWishOrderDetail(final int wishOrderId) {
        SWGetWishOrderDetailReq sendData =
                new SWGetWishOrderDetailReq.Builder()
                        .wish_order_id(wishOrderId)
                        .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(3721, sendData);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int iError) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.wish.order.detail", iError, "");
                intent.putExtra("operation_id", wishOrderId);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    final ProtoBufPacket protoBufUnPacket = new ProtoBufPacket();
                    byte[] outputByte = protoBufUnPacket.getProtoBufInputByte(data);
                    SWGetWishOrderDetailAns rspData = SWGetWishOrderDetailAns.ADAPTER.decode(outputByte);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.wish.order.detail", rspData.result_code,
                            rspData.result_string);
                    // operation_id is always set, but the detail only on success, so an intent may
                    // carry the id alone.
                    intent.putExtra("operation_id", wishOrderId);
                    if (CommonUtil.equal(rspData.result_code, 0)) {
                        intent.putExtra("wish_order_detail", rspData.wish_order);
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getWishOrderDetail " + e.toString());
                }
            }
        });
    }

    //修改订单状态
    public void changeWishOrderStatus(@NonNull SWChangeWishOrderStatusReq wishOrder, @NonNull final SendPacketCallback callback) {
        // The caller builds the whole request. This method only wraps it with command id 3723 and
        // gives no user id to the packet constructor.
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(3723, wishOrder);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int iError) throws RemoteException {
                // On error the answer argument is null and the message is empty, so the callback
                // must accept a null third argument.
                callback.sendPackCallback(iError, "", null);

            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    final ProtoBufPacket protoBufUnPacket = new ProtoBufPacket();
                    byte[] outputByte = protoBufUnPacket.getProtoBufInputByte(data);
                    SWChangeWishOrderStatusAns rspData = SWChangeWishOrderStatusAns.ADAPTER.decode(outputByte);
                    // The result code is passed through unchecked; the callback decides what a
                    // non-zero code means.
                    callback.sendPackCallback(rspData.result_code, rspData.result_string, rspData);
                } catch (Exception e) {
                    Log.e("changeWishOrderStatus " + e.toString());
                }
            }
        });
    }

    //拿商品描述
    public void getGoodsInfoForSnatch(final int goodsId) {
        // The goods id and the login user id both go in the body, and the packet constructor gets
        // no user id.
        SWGetGoodsCommonInfoForSnatchReq sendData =
                new SWGetGoodsCommonInfoForSnatchReq.Builder()
                        .goods_id(goodsId)
                        .uid(UserCache.getInstant().getLoginUserId())
                        .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(3811, sendData);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int iError) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.snatch.goods.info", iError, "");
                intent.putExtra("operation_id", goodsId);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    final ProtoBufPacket protoBufUnPacket = new ProtoBufPacket();
                    byte[] outputByte = protoBufUnPacket.getProtoBufInputByte(data);
                    SWGetGoodsCommonInfoForSnatchAns rspData = SWGetGoodsCommonInfoForSnatchAns.ADAPTER.decode(outputByte);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.snatch.goods.info",
                            rspData.result_code, rspData.result_string);
                    intent.putExtra("operation_id", goodsId);
                    // Both the general info and the per-user info are attached only when the
                    // result code is 0, while operation_id is present on every path.
                    if (CommonUtil.equal(rspData.result_code, 0)) {
                        intent.putExtra("snatch_goods_info", rspData.snatch_info);
                        intent.putExtra("snatch_goods_info_with_me", rspData.snatch_info_me);
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getGoodsInfoForSnatch :" + e.toString());
                }
            }
        });
    }

    //拿商品描述
    public void getGoodsInfoAuction(final int goodsId) {
        // The request has the same shape as the snatch one; only the request type, command id 3813
        // and action name differ.
        SWGetGoodsCommonInfoForAuctionReq sendData =
                new SWGetGoodsCommonInfoForAuctionReq.Builder()
                        .goods_id(goodsId)
                        .uid(UserCache.getInstant().getLoginUserId())
                        .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(3813, sendData);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int iError) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.auction.goods.info", iError, "");
                intent.putExtra("operation_id", goodsId);
                postIntentEvent(intent);

            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    final ProtoBufPacket protoBufUnPacket = new ProtoBufPacket();
                    byte[] outputByte = protoBufUnPacket.getProtoBufInputByte(data);
                    SWGetGoodsCommonInfoForAuctionAns rspData = SWGetGoodsCommonInfoForAuctionAns.ADAPTER.decode(outputByte);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.auction.goods.info",
                            rspData.result_code, rspData.result_string);
                    intent.putExtra("operation_id", goodsId);
                    // The rule is the same as in getGoodsInfoForSnatch, with the auction keys:
                    // both infos only on success, operation_id always.
                    if (CommonUtil.equal(rspData.result_code, 0)) {
                        intent.putExtra("auction_goods_info", rspData.auction_info);
                        intent.putExtra("auction_goods_info_with_me", rspData.auction_info_me);
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getGoodsInfoAuction :" + e.toString());
                }
            }
        });
    }

}
