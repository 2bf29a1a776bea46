/*
 * Sends goods-order, payment, subscription and essay requests to the server and turns each reply
 * into an Intent event for the rest of the app. Every public method builds a protobuf request with
 * its Builder and wraps it in a ProtoBufPacket with a command number and the logged-in user id
 * from UserCache. It then passes the bytes to sendMsg with an ITTDataCallback stub. The stub's
 * ErrorCallback passes the error code and an empty message to getIntent, then calls sendEvent.
 * DataCallBack strips the packet framing with getProtoBufInputByte, decodes the answer through its
 * ADAPTER, and sends an Intent built from result_code, result_string and extras specific to that
 * request. The error and data paths of a method share one action string, so listeners tell them
 * apart only by the code and the extras.
 */
package com.telvivio.swapshop.imlib;

import android.content.Intent;
import android.os.RemoteException;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.aidl.ITTDataCallback;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.proto.ProtoBufPacket;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.telvivio.swapshop.protobuf.CommentInfo;
import com.telvivio.swapshop.protobuf.EssayInfo;
import com.telvivio.swapshop.protobuf.SWDeleteGoodsOrderAns;
import com.telvivio.swapshop.protobuf.SWDeleteGoodsOrderReq;
import com.telvivio.swapshop.protobuf.SWGetCanEssayGoodsListAns;
import com.telvivio.swapshop.protobuf.SWGetCanEssayGoodsListReq;
import com.telvivio.swapshop.protobuf.SWMergeGoodsOrderAns;
import com.telvivio.swapshop.protobuf.SWMergeGoodsOrderReq;
import com.telvivio.swapshop.protobuf.SWObtainerConfirmGoodsOrderAns;
import com.telvivio.swapshop.protobuf.SWObtainerConfirmGoodsOrderReq;
import com.telvivio.swapshop.protobuf.SWOperateEssayCommentAns;
import com.telvivio.swapshop.protobuf.SWOperateEssayCommentReq;
import com.telvivio.swapshop.protobuf.SWOperationSubscribeUserAns;
import com.telvivio.swapshop.protobuf.SWOperationSubscribeUserReq;
import com.telvivio.swapshop.protobuf.SWRequestOrderDeliveryAns;
import com.telvivio.swapshop.protobuf.SWRequestOrderDeliveryReq;
import com.telvivio.swapshop.protobuf.SWUserGetEssayDetailAns;
import com.telvivio.swapshop.protobuf.SWUserGetEssayDetailReq;
import com.telvivio.swapshop.protobuf.SWUserOperationEssayInfoReq;
import com.telvivio.swapshop.protobuf.SWUserPayOrderAns;
import com.telvivio.swapshop.protobuf.SWUserPayOrderReq;
import com.telvivio.swapshop.protobuf.SWUserRequestGenerateNewPrePayOrderAns;
import com.telvivio.swapshop.protobuf.SWUserRequestGenerateNewPrePayOrderReq;
import com.telvivio.swapshop.util.Log;

import java.util.ArrayList;
import java.util.List;

public class TTSwapShopManager extends TTManager {

    /**
     * Lets a caller get the outcome directly as well as through the event. Only
     * operateEssayCommentReq calls it here. It gets either the error code with an empty message or
     * the server's result code and string, and data is always null.
     */
    public interface SendPacketCallback {
        abstract public void sendPackCallback(int status, String message, Object data);
    }


   /**
    * Asks the server to merge the listed goods orders. Only the data path adds the merged id, from
    * the answer's goods_order_id, under "merge_goods_order_id", so a listener must not expect that
    * key after an error.
    */
   public void mergeGoodsOrder(final List<Integer> goodsOrderIdList){
        SWMergeGoodsOrderReq mergeGoodsOrderReq = new SWMergeGoodsOrderReq.Builder()
                .goods_order_id(goodsOrderIdList)
                .build();

        // The header takes the login user id read from UserCache when the request is sent, not
        // when the answer arrives.
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(3609, UserCache.getInstant().getLoginUserId(), mergeGoodsOrderReq);
        sendMsg(protoBufPacket.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.merge.goods.order", i, "");
                sendEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    ProtoBufPacket protoBufPacket1 = new ProtoBufPacket();
                    byte[] bb = protoBufPacket1.getProtoBufInputByte(bytes);
                    SWMergeGoodsOrderAns mergeGoodsOrderAns = SWMergeGoodsOrderAns.ADAPTER.decode(bb);
                    int status = mergeGoodsOrderAns.result_code;
                    Intent intent = getIntent("com.telvivio.swapshop.action.merge.goods.order", status, mergeGoodsOrderAns.result_string);
                    intent.putExtra("merge_goods_order_id", mergeGoodsOrderAns.goods_order_id);
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("mergeGoodsOrder " + e.toString());
                }
            }
        });
   }


    /**
     * Requests delivery of one goods order to the given address. The user id goes both in the
     * request body and in the packet header, and both are read from UserCache.
     */
    public void requestGoodsOrderDelivery(final int goodsOrderId, AddressInfo addressInfo){
        SWRequestOrderDeliveryReq deliveryReq = new SWRequestOrderDeliveryReq.Builder()
                .user_id(UserCache.getInstant().getLoginUserId())
                .goods_order_id(goodsOrderId)
                .address_info(addressInfo)
                .build();

        ProtoBufPacket protoBufPacket = new ProtoBufPacket(3611, UserCache.getInstant().getLoginUserId(), deliveryReq);
        sendMsg(protoBufPacket.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.request.goods.order.delivery", i, "");
                // goodsOrderId is final so both callbacks can echo it under "operation_goods_id".
                // That lets a listener match either outcome to the order it asked about, even when
                // the error path has no answer to read.
                intent.putExtra("operation_goods_id", goodsOrderId);
                sendEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    ProtoBufPacket protoBufPacket1 = new ProtoBufPacket();
                    byte[] bb = protoBufPacket1.getProtoBufInputByte(bytes);
                    SWRequestOrderDeliveryAns orderDeliveryAns = SWRequestOrderDeliveryAns.ADAPTER.decode(bb);
                    int status = orderDeliveryAns.result_code;
                    // The data path adds nothing from the answer beyond its result code and
                    // string.
                    Intent intent = getIntent("com.telvivio.swapshop.action.request.goods.order.delivery", status, orderDeliveryAns.result_string);
                    intent.putExtra("operation_goods_id", goodsOrderId);
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("requestGoodsOrderDelivery " + e.toString());
                }
            }
        });
   }


    /**
     * Deletes several goods orders in one request. Both outcomes echo the requested ids, not ids
     * read from the answer, under "order_id".
     */
    public void deleteGoodsOrder(final List<Integer> goodsOrderId){
        SWDeleteGoodsOrderReq deleteGoodsOrderReq = new SWDeleteGoodsOrderReq.Builder()
                .goods_order_id(goodsOrderId)
                .build();

        ProtoBufPacket protoBufPacket = new ProtoBufPacket(3621, UserCache.getInstant().getLoginUserId(), deleteGoodsOrderReq);
        sendMsg(protoBufPacket.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.delete.goods.order", i, "");
                // Intent.putExtra has no List overload but accepts an ArrayList as a Serializable,
                // so the ids are copied one by one. For example, [5, 9] becomes an ArrayList [5,
                // 9]. This path has no try block, so a null list throws out of ErrorCallback.
                ArrayList<Integer> goods = new ArrayList<>();
                for (int index = 0; index < goodsOrderId.size(); index++) {
                    goods.add(goodsOrderId.get(index));
                }
                intent.putExtra("order_id", goods);
                sendEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    ProtoBufPacket protoBufPacket1 = new ProtoBufPacket();
                    byte[] bb = protoBufPacket1.getProtoBufInputByte(bytes);
                    SWDeleteGoodsOrderAns deleteGoodsOrderAns = SWDeleteGoodsOrderAns.ADAPTER.decode(bb);
                    int status = deleteGoodsOrderAns.result_code;
                    Intent intent = getIntent("com.telvivio.swapshop.action.delete.goods.order", status, deleteGoodsOrderAns.result_string);
                    // The same copy as on the error path, so listeners read one type under
                    // "order_id" whichever way the reply came.
                    ArrayList<Integer> goods = new ArrayList<>();
                    for (int index = 0; index < goodsOrderId.size(); index++) {
                        goods.add(goodsOrderId.get(index));
                    }
                    intent.putExtra("order_id", goods);
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("deleteGoodsOrder " + e.toString());
                }
            }
        });
   }


    /**
     * Confirms a goods order as the obtainer, sending the logistics mode, address and logistics
     * fee. Only the order id and logistics mode are echoed back to listeners. The fee and address
     * are sent and not repeated in either event.
     */
    public void confirmGoodsOrder(final int goodsOrderId, final int logisticsMode
    , AddressInfo addressInfo, final int logisticsFee){
        SWObtainerConfirmGoodsOrderReq confirmGoodsOrderReq = new SWObtainerConfirmGoodsOrderReq.Builder()
                .goods_order_id(goodsOrderId)
                .logistics_mode(logisticsMode)
                .address_info(addressInfo)
                .logistics_fee(logisticsFee)
                .build();

        ProtoBufPacket protoBufPacket = new ProtoBufPacket(4203, UserCache.getInstant().getLoginUserId(), confirmGoodsOrderReq);
        sendMsg(protoBufPacket.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.confirm.goods.order", i, "");
                // The error path carries "operation_goods_id" and "logistic_mode" but no
                // "goods_order_info", which only the data path adds from the answer.
                intent.putExtra("operation_goods_id", goodsOrderId);
                intent.putExtra("logistic_mode", logisticsMode);
                sendEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    ProtoBufPacket protoBufPacket1 = new ProtoBufPacket();
                    byte[] bb = protoBufPacket1.getProtoBufInputByte(bytes);
                    SWObtainerConfirmGoodsOrderAns goodsOrderAns = SWObtainerConfirmGoodsOrderAns.ADAPTER.decode(bb);
                    int status = goodsOrderAns.result_code;
                    Intent intent = getIntent("com.telvivio.swapshop.action.confirm.goods.order", status, goodsOrderAns.result_string);
                    intent.putExtra("operation_goods_id", goodsOrderId);
                    intent.putExtra("goods_order_info", goodsOrderAns.goods_order_info);
                    intent.putExtra("logistic_mode", logisticsMode);
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("confirmGoodsOrder " + e.toString());
                }
            }
        });
   }


   /**
    * Pays an existing pre-pay order, identified by both its id and its number, with the given pay
    * type. The password digest is passed through unchanged, so the caller must hash it before the
    * call.
    */
   public void payOrder(final int pre_pay_order_id, String pre_pay_order_no, final int payType
           , String password_md5){
        SWUserPayOrderReq payOrderReq = new SWUserPayOrderReq.Builder()
                .account_password_md5(password_md5)
                .pre_pay_order_id(pre_pay_order_id)
                .pre_pay_order_no(pre_pay_order_no)
                .pay_type(payType)
                .build();

       ProtoBufPacket protoBufPacket = new ProtoBufPacket(3629, UserCache.getInstant().getLoginUserId(), payOrderReq);
       sendMsg(protoBufPacket.getBytes(), new ITTDataCallback.Stub() {
           @Override
           public void ErrorCallback(int i) throws RemoteException {
               Intent intent = getIntent("com.telvivio.swapshop.action.pay.order", i, "");
               // Failure events carry only the pre-pay order id, so a listener cannot read the pay
               // type from an error.
               intent.putExtra("operation_goods_id", pre_pay_order_id);
               sendEvent(intent);
           }

           @Override
           public void DataCallBack(byte[] bytes) throws RemoteException {
               try {
                   ProtoBufPacket protoBufPacket1 = new ProtoBufPacket();
                   byte[] bb = protoBufPacket1.getProtoBufInputByte(bytes);
                   SWUserPayOrderAns payOrderAns = SWUserPayOrderAns.ADAPTER.decode(bb);
                   int status = payOrderAns.result_code;
                   // Unlike the other handlers, this one builds the Intent directly and puts
                   // "result_code" and "result_string" itself. It also echoes pay_type and adds
                   // the answer's order_info, notify_url and pay_result, plus wx_info under
                   // "weixin_prepay_id". A listener of the pay action reads these keys.
                   Intent intent = new Intent("com.telvivio.swapshop.action.pay.order");
                   intent.putExtra("result_code", status);
                   intent.putExtra("operation_goods_id", pre_pay_order_id);
                   intent.putExtra("result_string", payOrderAns.result_string);
                   intent.putExtra("pay_order_info", payOrderAns.order_info);
                   intent.putExtra("notify_url", payOrderAns.notify_url);
                   intent.putExtra("pay_type", payType);
                   intent.putExtra("pay_result", payOrderAns.pay_result);
                   intent.putExtra("weixin_prepay_id", payOrderAns.wx_info);
                   sendEvent(intent);
               } catch (Exception e) {
                   Log.e("payOrder " + e.toString());
               }
           }
       });
   }


    /**
     * Asks the server to create a new pre-pay order for a fee and a pay-for type. The answer's
     * pre_pay_order_id and pre_pay_order_no become "order_id" and "order_trade_num". Their types
     * match the first two parameters of payOrder, so this call supplies what payOrder needs.
     */
    public void getPayOrder(final int payForType, final float payFee){
        SWUserRequestGenerateNewPrePayOrderReq generateNewPrePayOrderReq = new SWUserRequestGenerateNewPrePayOrderReq.Builder()
                .pay_fee(payFee)
                .pay_for_type(payForType)
                .build();

         ProtoBufPacket protoBufPacket = new ProtoBufPacket(3631, UserCache.getInstant().getLoginUserId(), generateNewPrePayOrderReq);
         sendMsg(protoBufPacket.getBytes(), new ITTDataCallback.Stub() {
             @Override
             public void ErrorCallback(int i) throws RemoteException {
                 // No extras on failure: listeners only get the error code, and "order_id" is
                 // missing.
                 Intent intent = getIntent("com.telvivio.swapshop.action.get.pay.order", i, "");
                 sendEvent(intent);
             }

             @Override
             public void DataCallBack(byte[] bytes) throws RemoteException {
                 try {
                     ProtoBufPacket protoBufPacket1 = new ProtoBufPacket();
                     byte[] bb = protoBufPacket1.getProtoBufInputByte(bytes);
                     SWUserRequestGenerateNewPrePayOrderAns generateNewPrePayOrderAns = SWUserRequestGenerateNewPrePayOrderAns.ADAPTER.decode(bb);
                     int status = generateNewPrePayOrderAns.result_code;
                     Intent intent = getIntent("com.telvivio.swapshop.action.get.pay.order", status, generateNewPrePayOrderAns.result_string);
                     // These two values are only present when the answer decoded; a decode failure
                     // is logged and sends nothing.
                     intent.putExtra("order_id", generateNewPrePayOrderAns.pre_pay_order_id);
                     intent.putExtra("order_trade_num", generateNewPrePayOrderAns.pre_pay_order_no);
                     sendEvent(intent);
                 } catch (Exception e) {
                     Log.e("getPayOrder " + e.toString());
                 }
             }
         });
   }


    /**
     * Subscribes to or unsubscribes from a user, as chosen by operate_type. The outcome is
     * reported twice: to the optional ObtainCallBack, then as an event carrying "operation_type".
     * A null callBack is skipped, and the event still goes out.
     */
    public void userOperationSubscribeUser(final int operate_type, final int user_id, final IMUIHelper.ObtainCallBack callBack){
        SWOperationSubscribeUserReq operationSubscribeUserReq = new SWOperationSubscribeUserReq.Builder()
                .operate_type(operate_type)
                .user_id(user_id)
                .build();

        ProtoBufPacket protoBufPacket = new ProtoBufPacket(3641, UserCache.getInstant().getLoginUserId(), operationSubscribeUserReq);
        sendMsg(protoBufPacket.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.user.operation.subscribe.user", i, "");
                intent.putExtra("operation_type", operate_type);
                // On failure the callback gets the error code with an empty message, and it runs
                // before sendEvent.
                if(callBack != null) {
                    callBack.callback(i, "");
                }
                sendEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    ProtoBufPacket protoBufPacket1 = new ProtoBufPacket();
                    byte[] bb = protoBufPacket1.getProtoBufInputByte(bytes);
                    SWOperationSubscribeUserAns operationSubscribeUserAns = SWOperationSubscribeUserAns.ADAPTER.decode(bb);
                    Intent intent = getIntent("com.telvivio.swapshop.action.user.operation.subscribe.user", operationSubscribeUserAns.result_code, operationSubscribeUserAns.result_string);
                    // On success the callback runs before the extra is added and before the event.
                    // A decode failure skips both, so the caller's callback is not called at all
                    // in that case.
                    if(callBack != null) {
                        callBack.callback(operationSubscribeUserAns.result_code, operationSubscribeUserAns.result_string);
                    }
                    intent.putExtra("operation_type", operate_type);
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("userOperationSubscribeUser :" + e.toString());
                }
            }
        });
   }


    /**
     * Sends an essay operation of the given type with its essay info. Both paths echo
     * operation_type, so listeners can tell which operation a result belongs to.
     */
    public void operationEssay(final int operation_type, EssayInfo essayInfo){
        SWUserOperationEssayInfoReq operationEssayInfoReq = new SWUserOperationEssayInfoReq.Builder()
                .operation_type(operation_type)
                .essay_info(essayInfo)
                .build();

         ProtoBufPacket protoBufPacket = new ProtoBufPacket(3633, UserCache.getInstant().getLoginUserId(), operationEssayInfoReq);
         sendMsg(protoBufPacket.getBytes(), new ITTDataCallback.Stub() {
             @Override
             public void ErrorCallback(int i) throws RemoteException {
                 Intent intent = getIntent("com.telvivio.swapshop.action.operation.essay", i, "");
                 // The error path only adds the echoed type; no essay data is returned.
                 intent.putExtra("operation_type", operation_type);
                 sendEvent(intent);
             }

             @Override
             public void DataCallBack(byte[] bytes) throws RemoteException {
                 try {
                     ProtoBufPacket protoBufPacket1 = new ProtoBufPacket();
                     byte[] bb = protoBufPacket1.getProtoBufInputByte(bytes);
                     SWOperationSubscribeUserAns operateEssay = SWOperationSubscribeUserAns.ADAPTER.decode(bb);
                     Intent intent = getIntent("com.telvivio.swapshop.action.operation.essay", operateEssay.result_code, operateEssay.result_string);
                     intent.putExtra("operation_type", operation_type);
                     sendEvent(intent);
                 } catch (Exception e) {
                     Log.e("operationEssay :" + e.toString());
                 }
             }
         });
   }


    /**
     * Adds or otherwise operates on a comment of an essay, targeting operated_comment_id. Both
     * outcomes echo operate_type and essay_id as "operation_type" and "operation_id". The optional
     * SendPacketCallback is also told the code and message, with null data.
     */
    public void operateEssayCommentReq(final int operate_type, final int essay_id
            , final CommentInfo info, final int operated_comment_id, final SendPacketCallback callback){
        SWOperateEssayCommentReq essayCommentReq = new SWOperateEssayCommentReq.Builder()
                .comment_info(info)
                .essay_id(essay_id)
                .operate_type(operate_type)
                .operated_comment_id(operated_comment_id)
                .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(3635, UserCache.getInstant().getLoginUserId(), essayCommentReq);
        sendMsg(protoBufPacket.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.operation.essay.comment", i, "");
                intent.putExtra("operation_type", operate_type);
                intent.putExtra("operation_id", essay_id);
                // The callback fires before the event on the error path as well, so callers see
                // the result first.
                if(callback != null){
                    callback.sendPackCallback(i, "", null);
                }
                sendEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try{
                    ProtoBufPacket protoBufPacket1 = new ProtoBufPacket();
                    byte[] bb = protoBufPacket1.getProtoBufInputByte(bytes);
                    SWOperateEssayCommentAns essayCommentAns = SWOperateEssayCommentAns.ADAPTER.decode(bb);
                    Intent intent = getIntent("com.telvivio.swapshop.action.operation.essay.comment", essayCommentAns.result_code, essayCommentAns.result_string);
                    intent.putExtra("operation_type", operate_type);
                    intent.putExtra("operation_id", essay_id);
                    // Only a successful answer (result_code 0) to operate_type 1 adds "comment_id"
                    // and updates SwapGoodsCache for the essay. For example, result 0 with
                    // operate_type 2, or any non-zero result, sends the event without that key and
                    // leaves the cache untouched.
                    if(essayCommentAns.result_code == 0) {
                        if(operate_type == 1) {
                            // The extra is a whole CommentInfo, not a bare id: the caller's info
                            // rebuilt with the comment_id from the answer's comment_info. A
                            // listener must read it as CommentInfo.
                            intent.putExtra("comment_id", info.newBuilder().comment_id(essayCommentAns.comment_info.comment_id).build());
                            SwapGoodsCache.getInstant().updateEssayComment(essay_id);
                        }
                    }
                    // The callback runs after the cache update and before the event. A decode or
                    // extra failure skips the callback, the cache update and the event together.
                    if(callback != null){
                        callback.sendPackCallback(essayCommentAns.result_code, essayCommentAns.result_string, null);
                    }
                    sendEvent(intent);
                }catch (Exception e){
                    Log.e("operateEssayCommentReq :" + e.toString());
                }
            }
        });
   }

    /**
     * Fetches one essay's details. Both paths echo essay_id under "operation_id", so a listener
     * showing several essays can route each reply.
     */
    public void getEssayDetail(final int essay_id){
        SWUserGetEssayDetailReq essayReq = new SWUserGetEssayDetailReq.Builder()
                .essay_id(essay_id)
                .build();

        ProtoBufPacket protoBufPacket = new ProtoBufPacket(3639, UserCache.getInstant().getLoginUserId(), essayReq);
        sendMsg(protoBufPacket.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.get.essay.detail", i, "");
                intent.putExtra("operation_id", essay_id);
                sendEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    ProtoBufPacket protoBufPacket1 = new ProtoBufPacket();
                    byte[] bb = protoBufPacket1.getProtoBufInputByte(bytes);
                    SWUserGetEssayDetailAns essayDetailAns = SWUserGetEssayDetailAns.ADAPTER.decode(bb);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.essay.detail", essayDetailAns.result_code, essayDetailAns.result_string);
                    // "essay_detail" is added only when the answer carries essay_info, so
                    // listeners must handle its absence even when the result code reports success.
                    if(null != essayDetailAns.essay_info){
                        intent.putExtra("essay_detail", essayDetailAns.essay_info);
                    }
                    intent.putExtra("operation_id", essay_id);
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("getEssayDetail :" + e.toString());
                }
            }
        });
    }


    /**
     * The request has no fields, so the server can only identify the asker by the user id in the
     * packet header.
     */
    public void getCanPublicEssayGoods(){
        SWGetCanEssayGoodsListReq getCanEssayGoodsListReq = new SWGetCanEssayGoodsListReq.Builder()
                .build();

        ProtoBufPacket protoBufPacket = new ProtoBufPacket(3643,
                UserCache.getInstant().getLoginUserId(), getCanEssayGoodsListReq);
        sendMsg(protoBufPacket.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                // Failure events carry only the error code, without any goods list.
                Intent intent = getIntent("com.telvivio.swapshop.action.get.can.public.essay.goods", i, "");
                sendEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    ProtoBufPacket protoBufPacket1 = new ProtoBufPacket();
                    byte[] bb = protoBufPacket1.getProtoBufInputByte(bytes);
                    SWGetCanEssayGoodsListAns getCanEssayGoodsListAns = SWGetCanEssayGoodsListAns.ADAPTER.decode(bb);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.can.public.essay.goods", getCanEssayGoodsListAns.result_code, getCanEssayGoodsListAns.result_string);
                    if (getCanEssayGoodsListAns.goods_info != null && !getCanEssayGoodsListAns.goods_info.isEmpty()) {
                        intent.putExtra("goods_info", new ArrayList(getCanEssayGoodsListAns.goods_info_with_uid));
                    }
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("getEssayDetail :" + e.toString());
                }
            }
        });
   }

}
