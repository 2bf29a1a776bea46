package com.telvivio.swapshop.core.local.manager;
import android.content.Intent;
import android.os.RemoteException;
import com.telvivio.swapshop.aidl.ITTDataCallback;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.core.BaseManager;
import com.telvivio.swapshop.core.proto.ProtoBufPacket;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.GoodsInfo;
import com.telvivio.swapshop.protobuf.HttpHeaderItem;
import com.telvivio.swapshop.protobuf.LogisticsInfo;
import com.telvivio.swapshop.protobuf.SWClientQueryPayResultAns;
import com.telvivio.swapshop.protobuf.SWClientQueryPayResultReq;
import com.telvivio.swapshop.protobuf.SWClientRemindOtherSideOperateGoodsOrderAns;
import com.telvivio.swapshop.protobuf.SWClientRemindOtherSideOperateGoodsOrderReq;
import com.telvivio.swapshop.protobuf.SWClientRequestQueryLogisticsInfoUrlAns;
import com.telvivio.swapshop.protobuf.SWClientRequestQueryLogisticsInfoUrlReq;
import com.telvivio.swapshop.protobuf.SWGetBannerListAns;
import com.telvivio.swapshop.protobuf.SWGetBannerListReq;
import com.telvivio.swapshop.protobuf.SWGetGoodsDetailAnsV2;
import com.telvivio.swapshop.protobuf.SWGetGoodsDetailReqV2;
import com.telvivio.swapshop.protobuf.SWGetNewGoodsOrderDetailAns;
import com.telvivio.swapshop.protobuf.SWGetNewGoodsOrderDetailReq;
import com.telvivio.swapshop.protobuf.SWGetSectionGoodsAns;
import com.telvivio.swapshop.protobuf.SWGetSectionGoodsReq;
import com.telvivio.swapshop.protobuf.SWObtainGoodsAns;
import com.telvivio.swapshop.protobuf.SWObtainGoodsReq;
import com.telvivio.swapshop.protobuf.SWOperateGoodsAns;
import com.telvivio.swapshop.protobuf.SWOperateGoodsCommentAns;
import com.telvivio.swapshop.protobuf.SWOperateGoodsCommentReq;
import com.telvivio.swapshop.protobuf.SWOperateGoodsReq;
import com.telvivio.swapshop.protobuf.SWUserOperateOrderAns;
import com.telvivio.swapshop.protobuf.SWUserOperateOrderReq;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.DateUtil;
import java.util.ArrayList;
import java.util.List;

/**
 * Sends shop requests as protobuf packets and turns each answer into a broadcast Intent through
 * postIntentEvent. Some answers also update SwapGoodsCache before the Intent goes out. A throw
 * while decoding or handling an answer is only logged, so for that request no result Intent is
 * posted at all.
 */
public class SwapShopManager extends BaseManager {

    private static SwapShopManager instance;

    private SwapShopManager(){
    }

    /**
     * The instance is created lazily on the first call, and every later call returns that same
     * object.
     */
    public static SwapShopManager getInstant(){
        if(null == instance){
            instance = new SwapShopManager();
        }
        return instance;
    }



    /**
     * This manager keeps no state of its own, so there is nothing to clear here. The cached goods
     * live in SwapGoodsCache.
     */
    @Override
    public void reset() {

    }

    public void operationSwapGoodsInfo(final GoodsInfo goodsInfo, final int operateType,int republicGoodsId,int useOfficalExpress){
        SWOperateGoodsReq swOperateGoodsReq = new SWOperateGoodsReq.Builder()
                .goods_info(goodsInfo)
                .operate_type(operateType)
                .republic_goods_id(republicGoodsId)
                .use_offical_express(useOfficalExpress)
                .build();

        // Each request is tagged with a command number and the logged-in user's id. Its answer
        // arrives later in DataCallBack, or in ErrorCallback with a transport code.
        ProtoBufPacket swOperateGoodsReqPacket = new ProtoBufPacket(3505,UserCache.getInstant().getLoginUserId(),swOperateGoodsReq);
        sendBytes(swOperateGoodsReqPacket.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                // The error Intent carries the whole GoodsInfo that was sent. The success Intent
                // carries only the goods_id and operate_type from the answer. Receivers of this
                // action must handle both shapes.
                Intent intent = new Intent("com.telvivio.swapshop.action.operation.swap.goods");
                intent.putExtra("operation_type",operateType);
                // On a transport error, result_code holds the code passed to ErrorCallback, not a
                // server result code.
                intent.putExtra("result_code",i);
                intent.putExtra("operation_goods",goodsInfo);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try{
                    ProtoBufPacket protoBufPacket = new ProtoBufPacket();
                    // This strips the packet framing so that only the message body reaches the
                    // Wire decoder. Every callback below follows the same two steps.
                    bytes = protoBufPacket.getProtoBufInputByte(bytes);
                    SWOperateGoodsAns swOperateGoodsAns = SWOperateGoodsAns.ADAPTER.decode(bytes);
                    Intent intent = new Intent("com.telvivio.swapshop.action.operation.swap.goods");
                    intent.putExtra("result_code", swOperateGoodsAns.result_code);
                    intent.putExtra("result_string", swOperateGoodsAns.result_string);
                    // On success operation_type comes from the server's answer, not from the
                    // operateType argument.
                    intent.putExtra("operation_type", swOperateGoodsAns.operate_type);
                    intent.putExtra("operation_goods_id", swOperateGoodsAns.goods_id);
                    postIntentEvent(intent);
                }catch (Exception e){
                    Log.e("operationSwapGoodsInfo "+e.toString());
                }
            }
        });
    }


    /**
     * localGoodsIds is sent as given, along with the show type mapped through
     * IMUIHelper.getShowType.
     */
    public void getGoodsList(List<Integer> localGoodsIds,int showType,int categoryType) {
        // Together with the log in DataCallBack, this brackets the round-trip time of the list
        // request.
        Log.i("Time get server goods data :" + DateUtil.now());
        SWGetSectionGoodsReq swGetSectionGoodsReq = new SWGetSectionGoodsReq.Builder()
                .local_goods_ids(localGoodsIds)
                .where_to_show(IMUIHelper.getShowType(showType))
                .build();
        // A showType of 10 narrows the request by category. Every other show type narrows it by
        // the GPS city code instead, and never by both. Wire messages are immutable, so the field
        // is added by copying through newBuilder().
        if(showType == 10){
         swGetSectionGoodsReq =  swGetSectionGoodsReq.newBuilder().goods_category_type(IMUIHelper.getCategoryType(categoryType)).build();
        }else {
            swGetSectionGoodsReq =  swGetSectionGoodsReq.newBuilder().citycode(LocationManager.getInstance().getGPSCityCode()).build();
        }
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(3803, UserCache.getInstant().getLoginUserId(), swGetSectionGoodsReq);
        sendBytes(protoBufPacket.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = new Intent("com.telvivio.swapshop.action.get.goods.list");
                intent.putExtra("result_code", i);
                // showType is echoed as my_goods_type in both paths, so a listener serving several
                // lists can tell which request finished or failed.
                intent.putExtra("my_goods_type",showType);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try{
                    Log.i("Time recieve server goods data :" + DateUtil.now());
                    ProtoBufPacket protoBufPacket = new ProtoBufPacket();
                    bytes = protoBufPacket.getProtoBufInputByte(bytes);
                    SWGetSectionGoodsAns swGetSectionGoodsAns = SWGetSectionGoodsAns.ADAPTER.decode(bytes);
                    Intent intent = new Intent("com.telvivio.swapshop.action.get.goods.list");
                    if (swGetSectionGoodsAns.result_code == 0) {
                        // The answer's list is copied into an ArrayList. The cast on the next line
                        // then holds, so putExtra takes the ArrayList as a Serializable extra.
                        List<GoodsCommonInfo> goodsList = new ArrayList<>(swGetSectionGoodsAns.goods_common_infos);
                        intent.putExtra("goods_list", (ArrayList<GoodsCommonInfo>) goodsList);
                        ArrayList<Integer> normalGoodsIdList = new ArrayList<>();
                        ArrayList<Integer> goodsOwnerUIds = new ArrayList<>();
                        for (int index = 0; index < goodsList.size(); index++) {
                            if (goodsList.get(index).goods_type == GoodsCommonInfo.GoodsType.NORMAL) {
                                normalGoodsIdList.add(goodsList.get(index).goods_id);
                            }
                            // This reads owner_info on every item. A goods entry without
                            // owner_info throws here, and that throw lands in the catch, so no
                            // list Intent is posted.
                            goodsOwnerUIds.add(goodsList.get(index).owner_info.uid);
                        }
                        // On success a follow-up request is made for the NORMAL goods only, keyed
                        // by goods_id. It is made even when none of the returned goods are NORMAL
                        // and the list is empty.
                        SwapShopManager.getInstant().getGoodsCommonInfoWithMe(normalGoodsIdList);
                    }
                    intent.putExtra("result_code", swGetSectionGoodsAns.result_code);
                    intent.putExtra("result_string", swGetSectionGoodsAns.result_string);
                    intent.putExtra("my_goods_type",showType);
                    postIntentEvent(intent);
                }catch (Exception e){
                    Log.e("get goods list "+e.toString());
                }

            }
        });
    }


    public void getGoodsDetailV2(final int goodsId) {
        SWGetGoodsDetailReqV2 swGetGoodsDetailReqV2 = new SWGetGoodsDetailReqV2.Builder()
                .goods_id(goodsId)
                .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(3603, UserCache.getInstant().getLoginUserId(), swGetGoodsDetailReqV2);
        sendBytes(protoBufPacket.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = new Intent("com.telvivio.swapshop.action.get.goods.detail");
                intent.putExtra("result_code", i);
                intent.putExtra("operation_goods_id", goodsId);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try{
                    ProtoBufPacket protoBufPacket = new ProtoBufPacket();
                    bytes = protoBufPacket.getProtoBufInputByte(bytes);
                    SWGetGoodsDetailAnsV2 swGetGoodsDetailAnsV2 = SWGetGoodsDetailAnsV2.ADAPTER.decode(bytes);
                    if(swGetGoodsDetailAnsV2.result_code == 0){
                        // The cache is filled before the Intent is posted, so a receiver that
                        // reads SwapGoodsCache on this action already sees the new detail.
                        SwapGoodsCache.getInstant().addGoodsInfo(swGetGoodsDetailAnsV2.goods_info);
                    }
                    Intent intent = new Intent("com.telvivio.swapshop.action.get.goods.detail");
                    intent.putExtra("result_code", swGetGoodsDetailAnsV2.result_code);
                    intent.putExtra("operation_goods_id", goodsId);
                    intent.putExtra("result_string", swGetGoodsDetailAnsV2.result_string);
                    postIntentEvent(intent);
                }catch (Exception e){
                    Log.e(" getGoodsDetailV2 "+e.toString());
                }

            }
        });
    }


    public void getGoodsOrderDetail(final int goodsOrderId){
        SWGetNewGoodsOrderDetailReq swGetNewGoodsOrderDetailReq = new SWGetNewGoodsOrderDetailReq
                .Builder()
                .goods_order_id(goodsOrderId)
                .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(4211,UserCache.getInstant().getLoginUserId(),swGetNewGoodsOrderDetailReq);
        sendBytes(protoBufPacket.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = new Intent("com.telvivio.swapshop.action.get.goods.order.detail");
                intent.putExtra("result_code", i);
                // The order id travels under the operation_goods_id key, in both the error and the
                // success Intent.
                intent.putExtra("operation_goods_id", goodsOrderId);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try{
                    ProtoBufPacket protoBufPacket = new ProtoBufPacket();
                    bytes = protoBufPacket.getProtoBufInputByte(bytes);
                    SWGetNewGoodsOrderDetailAns swGetNewGoodsOrderDetailAns = SWGetNewGoodsOrderDetailAns.ADAPTER.decode(bytes);
                    if(swGetNewGoodsOrderDetailAns.result_code == 0){
                        // The order is cached before the broadcast, so receivers of the order
                        // detail action can read it from SwapGoodsCache as well as from the
                        // goods_order_info extra.
                        SwapGoodsCache.getInstant().addMyGoodsOrderInfo(swGetNewGoodsOrderDetailAns.goods_order_info);
                    }
                    Intent  intent = new Intent("com.telvivio.swapshop.action.get.goods.order.detail");
                    intent.putExtra("result_code",swGetNewGoodsOrderDetailAns.result_code);
                    intent.putExtra("goods_order_info",swGetNewGoodsOrderDetailAns.goods_order_info);
                    intent.putExtra("operation_goods_id", goodsOrderId);
                    intent.putExtra("result_string",swGetNewGoodsOrderDetailAns.result_string);
                    postIntentEvent(intent);
                }catch (Exception e){
                    Log.e("getGoodsOrderDetail "+e.toString());
                }

            }
        });
    }

    /**
     * obtainType and operateGoodsCoins are passed straight into the request. Only operateType and
     * goodsId are echoed back in the Intent.
     */
    public void obtainGoods(final int operateType,final int goodsId,int obtainType,int operateGoodsCoins,final IMUIHelper.ObtainCallBack callBack){
        SWObtainGoodsReq swObtainGoodsReq = new SWObtainGoodsReq.Builder()
                .goods_id(goodsId)
                .operate_type(operateType)
                .obtain_type(obtainType)
                .operate_goods_coins(operateGoodsCoins)
                .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(3507,UserCache.getInstant().getLoginUserId(),swObtainGoodsReq);
        sendBytes(protoBufPacket.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = new Intent("com.telvivio.swapshop.action.obtain.goods");
                intent.putExtra("result_code", i);
                intent.putExtra("operation_goods_id", goodsId);
                intent.putExtra("operation_type",operateType);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
               try{
                   ProtoBufPacket protoBufPacket = new ProtoBufPacket();
                   bytes = protoBufPacket.getProtoBufInputByte(bytes);
                   SWObtainGoodsAns swObtainGoodsAns = SWObtainGoodsAns.ADAPTER.decode(bytes);
                   Intent intent = new Intent("com.telvivio.swapshop.action.obtain.goods");
                   intent.putExtra("result_code", swObtainGoodsAns.result_code);
                   intent.putExtra("result_string",swObtainGoodsAns.result_string);
                   intent.putExtra("operation_goods_id",goodsId);
                   intent.putExtra("operation_type",operateType);
                   if(swObtainGoodsAns.result_code == 0){
                       // On success the cached apply state is changed first. A fresh per-user info
                       // request for just this goods id then follows.
                       SwapGoodsCache.getInstant().changeGoodsUserHasApply(goodsId,operateType);
                       ArrayList<Integer> normalGoodsIdList = new ArrayList<>();
                       normalGoodsIdList.add(goodsId);
                       SwapShopManager.getInstant().getGoodsCommonInfoWithMe(normalGoodsIdList);
                   }
                   // The callback may be null. When given, it runs on both success and server
                   // failure, before the Intent is posted, with the same code and string. On a
                   // transport error only the Intent is sent and the callback is not called.
                   if(callBack != null) {
                       callBack.callback(swObtainGoodsAns.result_code,swObtainGoodsAns.result_string);
                   }
                   postIntentEvent(intent);
               }catch (Exception e){
                   Log.e("obtainGoods  "+e.toString());
               }

            }
        });
    }


    public void operationOrder(final int operateType,final int orderId,LogisticsInfo logisticsInfo,final int orderType){
        SWUserOperateOrderReq swUserOperateOrderReq = new SWUserOperateOrderReq.Builder()
                .operate_type(operateType)
                .order_id(orderId)
                .order_type(orderType)
                .logistics_info(logisticsInfo)
                .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(4205,UserCache.getInstant().getLoginUserId(),swUserOperateOrderReq);
        sendBytes(protoBufPacket.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = new Intent("com.telvivio.swapshop.action.operation.order");
                intent.putExtra("result_code", i);
                // As in the order detail request, orderId is put under operation_goods_id, and
                // order_type is echoed so listeners can tell order kinds apart.
                intent.putExtra("operation_goods_id", orderId);
                intent.putExtra("operation_type",operateType);
                intent.putExtra("order_type",orderType);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
               try{
                   ProtoBufPacket protoBufPacket = new ProtoBufPacket();
                   bytes = protoBufPacket.getProtoBufInputByte(bytes);
                   SWUserOperateOrderAns swUserOperateOrderAns = SWUserOperateOrderAns.ADAPTER.decode(bytes);
                   // The action, result code and result string go through createResultIntent. The
                   // extras below are added on top of them.
                   Intent intent = createResultIntent("com.telvivio.swapshop.action.operation.order",swUserOperateOrderAns.result_code.intValue(),swUserOperateOrderAns.result_string);
                   intent.putExtra("operation_type",operateType);
                   intent.putExtra("operation_goods_id", orderId);
                   intent.putExtra("order_type",orderType);
                   intent.putExtra("goods_order_info",swUserOperateOrderAns.goods_order_info);
                   postIntentEvent(intent);
               }catch (Exception e){
                   Log.e("operationOrder "+e.toString());
               }

            }
        });
    }

    /**
     * The content, goods id, target comment id and operation type are sent as given. Only the
     * goods id is echoed back to listeners.
     */
    public void operationGoodsComment(final String content,final int operationGoodsId,final int operatedCommentId,final int type){
        SWOperateGoodsCommentReq swOperateGoodsCommentReq = new SWOperateGoodsCommentReq.Builder()
                .comment_content(content)
                .goods_id(operationGoodsId)
                .operated_comment_id(operatedCommentId)
                .operate_type(type)
                .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(3511,UserCache.getInstant().getLoginUserId(),swOperateGoodsCommentReq);
        sendBytes(protoBufPacket.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = new Intent("com.telvivio.swapshop.action.operation_comment_goods");
                intent.putExtra("operation_goods_id",operationGoodsId);
                intent.putExtra("result_code",i);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try{
                    ProtoBufPacket protoBufPacket = new ProtoBufPacket();
                    bytes = protoBufPacket.getProtoBufInputByte(bytes);
                    SWOperateGoodsCommentAns swOperateGoodsCommentAns = SWOperateGoodsCommentAns.ADAPTER.decode(bytes);
                    if(swOperateGoodsCommentAns.result_code == 0){
                         // A successful comment operation re-fetches the goods detail. That posts
                         // its own detail Intent later, after the comment Intent below has gone
                         // out.
                         getGoodsDetailV2(operationGoodsId);
                    }
                    Intent intent = new Intent("com.telvivio.swapshop.action.operation_comment_goods");
                    intent.putExtra("operation_goods_id",operationGoodsId);
                    intent.putExtra("result_string",swOperateGoodsCommentAns.result_string);
                    intent.putExtra("result_code",swOperateGoodsCommentAns.result_code);
                    postIntentEvent(intent);
                }catch (Exception e){
                    Log.e("operationGoodsComment"+e.toString());
                }

            }
        });
    }

    public void getBannerInfo(int bannerType){
        SWGetBannerListReq swGetBannerListReq = new SWGetBannerListReq.Builder()
                .banner_type(bannerType)
                .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(3531,UserCache.getInstant().getLoginUserId(),swGetBannerListReq);
        sendBytes(protoBufPacket.getBytes(), new ITTDataCallback.Stub() {
            // Transport failures for banners post nothing. Listeners on the banner action only
            // hear about answers the server returned.
            @Override
            public void ErrorCallback(int i) throws RemoteException {

            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try{
                    ProtoBufPacket protoBufPacket = new ProtoBufPacket();
                    bytes = protoBufPacket.getProtoBufInputByte(bytes);
                    SWGetBannerListAns swGetBannerListAns = SWGetBannerListAns.ADAPTER.decode(bytes);
                    int code = swGetBannerListAns.result_code;
                    Intent intent = new Intent("com.telvivio.swapshop.imlib.get.banner");
                    if (code == 0) {
                        SwapGoodsCache.getInstant().setBannerInfoMaps(swGetBannerListAns.banner_infos,bannerType);
                        // request_type is set only when the result is 0. A failure Intent carries
                        // no banner type for listeners to match against.
                        intent.putExtra("request_type",bannerType);
                    }
                    intent.putExtra("result_code",code);
                    intent.putExtra("result_string",swGetBannerListAns.result_string);
                    postIntentEvent(intent);
                }catch (Exception e){
                    Log.e("getBannerInfo "+e.toString());
                }

            }
        });
    }

    public void requestPayResult(final String payorderNumber){
        SWClientQueryPayResultReq swClientQueryPayResultReq = new SWClientQueryPayResultReq.Builder()
                .pay_order_number(payorderNumber)
                .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(3553,UserCache.getInstant().getLoginUserId(),swClientQueryPayResultReq);
        sendBytes(protoBufPacket.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = new Intent("com.telvivio.swapshop.imlib.request.pay.result");
                intent.putExtra("result_code",i);
                // The pay order number is echoed in both paths so a listener can match the result
                // to its request.
                intent.putExtra("pay_order_no",payorderNumber);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try{
                    ProtoBufPacket protoBufPacket = new ProtoBufPacket();
                    bytes = protoBufPacket.getProtoBufInputByte(bytes);
                    SWClientQueryPayResultAns swClientQueryPayResultAns = SWClientQueryPayResultAns.ADAPTER.decode(bytes);
                    Intent intent = new Intent("com.telvivio.swapshop.imlib.request.pay.result");
                    intent.putExtra("result_code",swClientQueryPayResultAns.result_code);
                    intent.putExtra("result_string",swClientQueryPayResultAns.result_string);
                    intent.putExtra("pay_order_no",payorderNumber);
                    intent.putExtra("pay_order_info",swClientQueryPayResultAns.order_info);
                    postIntentEvent(intent);
                }catch (Exception e){
                    Log.e("requestPayResult "+e.toString());
                }

            }
        });
    }

    public void noticeOtherSideOperationGoods(final int goodsOrderId,final int type){
        SWClientRemindOtherSideOperateGoodsOrderReq swClientRemindOtherSideOperateGoodsOrderReq = new SWClientRemindOtherSideOperateGoodsOrderReq.Builder()
                .goods_order_id(goodsOrderId)
                .type(type).build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(3555,UserCache.getInstant().getLoginUserId(),swClientRemindOtherSideOperateGoodsOrderReq);
        sendBytes(protoBufPacket.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = new Intent("com.telvivio.swapshop.imlib.remind.other.operation.goods");
                // The order id and reminder type are echoed in both paths under operation_goods_id
                // and operation_type.
                intent.putExtra("operation_goods_id",goodsOrderId);
                intent.putExtra("result_code",i);
                intent.putExtra("operation_type",type);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    ProtoBufPacket protoBufPacket = new ProtoBufPacket();
                    bytes = protoBufPacket.getProtoBufInputByte(bytes);
                    SWClientRemindOtherSideOperateGoodsOrderAns swClientRemindOtherSideOperateGoodsOrderAns = SWClientRemindOtherSideOperateGoodsOrderAns.ADAPTER.decode(bytes);
                    Intent intent = new Intent("com.telvivio.swapshop.imlib.remind.other.operation.goods");
                    intent.putExtra("operation_goods_id", goodsOrderId);
                    intent.putExtra("result_code", swClientRemindOtherSideOperateGoodsOrderAns.result_code);
                    intent.putExtra("result_string", swClientRemindOtherSideOperateGoodsOrderAns.result_string);
                    intent.putExtra("operation_type",type);
                    postIntentEvent(intent);
                }catch (Exception e){
                    Log.e("noticeOtherSideOperationGoods "+e.toString());
                }

            }
        });
    }


    public void getLogisticUrl(String postCompany,String postId){
        SWClientRequestQueryLogisticsInfoUrlReq swClientRequestQueryLogisticsInfoUrlReq = new SWClientRequestQueryLogisticsInfoUrlReq.Builder()
                .post_company(postCompany)
                .post_id(postId)
                .random_number(String.valueOf(Math.random()))
                .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(3557,UserCache.getInstant().getLoginUserId(),swClientRequestQueryLogisticsInfoUrlReq);
        sendBytes(protoBufPacket.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                // The error Intent carries only result_code, with no company or parcel id. A
                // receiver cannot tell which lookup failed.
                Intent intent = new Intent("com.telvivio.swapshop.imlib.get.logistic.url");
                intent.putExtra("result_code", i);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try{
                    ProtoBufPacket protoBufPacket = new ProtoBufPacket();
                    bytes = protoBufPacket.getProtoBufInputByte(bytes);
                    SWClientRequestQueryLogisticsInfoUrlAns  swClientRequestQueryLogisticsInfoUrlAns = SWClientRequestQueryLogisticsInfoUrlAns.ADAPTER.decode(bytes);
                    // The answer's header list is copied into an ArrayList so it can go into the
                    // Intent as a Serializable extra.
                    ArrayList<HttpHeaderItem> httpHeaderItems = new ArrayList<HttpHeaderItem>();
                    for(HttpHeaderItem iterator:swClientRequestQueryLogisticsInfoUrlAns.http_header_items){
                        httpHeaderItems.add(iterator);
                    }
                    Intent intent = new Intent("com.telvivio.swapshop.imlib.get.logistic.url");
                    intent.putExtra("result_code",swClientRequestQueryLogisticsInfoUrlAns.result_code);
                    intent.putExtra("result_string",swClientRequestQueryLogisticsInfoUrlAns.result_string);
                    intent.putExtra("logistic_url", swClientRequestQueryLogisticsInfoUrlAns.logistics_url);
                    intent.putExtra("logistic_http_header",httpHeaderItems);
                    postIntentEvent(intent);
                }catch (Exception e){
                    Log.e("getLogisticUrl "+e.toString());
                }

            }
        });
    }
}
