package com.telvivio.swapshop.core.local.manager;

import android.content.Intent;
import android.os.RemoteException;

import com.telvivio.swapshop.aidl.ITTDataCallback;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.core.BaseManager;
import com.telvivio.swapshop.core.proto.ProtoBufPacket;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.telvivio.swapshop.protobuf.GetHomePageRecommandOnSaleGoodsListAns;
import com.telvivio.swapshop.protobuf.GetHomePageRecommandOnSaleGoodsListReq;
import com.telvivio.swapshop.protobuf.GetHomePageRecommandWaitQuoteGoodsListAns;
import com.telvivio.swapshop.protobuf.GetHomePageRecommandWaitQuoteGoodsListReq;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.GoodsFilterInfoV2;
import com.telvivio.swapshop.protobuf.LogisticsInfo;
import com.telvivio.swapshop.protobuf.SWGetActivityEntryUrlAns;
import com.telvivio.swapshop.protobuf.SWGetActivityEntryUrlReq;
import com.telvivio.swapshop.protobuf.SWSearchAndFilteGoodsListInfoAns;
import com.telvivio.swapshop.protobuf.SWSearchAndFilteGoodsListInfoV2Req;
import com.telvivio.swapshop.protobuf.SWUserActiveQTtokenWalletAns;
import com.telvivio.swapshop.protobuf.SWUserActiveQTtokenWalletReq;
import com.telvivio.swapshop.protobuf.SWUserGetBlockChainGoodsOrderDetailInfoAns;
import com.telvivio.swapshop.protobuf.SWUserGetBlockChainGoodsOrderDetailInfoReq;
import com.telvivio.swapshop.protobuf.SWUserGetBlockChainGoodsOrderListAns;
import com.telvivio.swapshop.protobuf.SWUserGetBlockChainGoodsOrderListReq;
import com.telvivio.swapshop.protobuf.SWUserGetBlockChainGoodsOrderPrepayInfoAns;
import com.telvivio.swapshop.protobuf.SWUserGetBlockChainGoodsOrderPrepayInfoReq;
import com.telvivio.swapshop.protobuf.SWUserGetMyBlockchainGoodsListAns;
import com.telvivio.swapshop.protobuf.SWUserGetMyBlockchainGoodsListReq;
import com.telvivio.swapshop.protobuf.SWUserGetQTtokenExchangeRateAns;
import com.telvivio.swapshop.protobuf.SWUserGetQTtokenExchangeRateReq;
import com.telvivio.swapshop.protobuf.SWUserOperateBlockChainGoodsOrderAns;
import com.telvivio.swapshop.protobuf.SWUserOperateBlockChainGoodsOrderReq;
import com.telvivio.swapshop.protobuf.SWUserOperateNewGoodsAns;
import com.telvivio.swapshop.protobuf.SWUserOperateNewGoodsReq;
import com.telvivio.swapshop.util.CommonUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

// Sends goods, order and blockchain wallet requests and posts the results back as intents.
public class SwapShopManager extends BaseManager {

    /**
     * Asks for the activity entry links of one page. Both the success and the error intent carry
     * pageType under "request_type", so a receiver can tell which page a reply belongs to.
     */
    public void getActivityEntryUrl(final int pageType) {
        SWGetActivityEntryUrlReq req = new SWGetActivityEntryUrlReq.Builder().page_type(pageType).build();
        ProtoBufPacket packet = new ProtoBufPacket(4459, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] msgBody) throws RemoteException {
                try {
                    byte[] receiveBytes = ProtoBufPacket.getProtoBufInputByte(msgBody);
                    SWGetActivityEntryUrlAns ans = SWGetActivityEntryUrlAns.ADAPTER.decode(receiveBytes);
                    Intent intent = SwapShopManager.this.createResultIntent("com.telvivio.swapshop.imlib.get.activity.entry.url", ans.result_code.intValue(), ans.result_string);
                    intent.putExtra("request_type", pageType);
                    // The button entries and the URL are added only when the result code is 0. On
                    // any other code the intent holds just the code and the server message.
                    if (ans.result_code.intValue() == 0) {
                        // The decoded list is copied into a plain ArrayList before it is put into
                        // the intent.
                        intent.putExtra("button_entry_info", new ArrayList(ans.button_entry_infos));
                        intent.putExtra("activity_entry_url", ans.activity_entry_http_url);
                    }
                    SwapShopManager.this.postIntentEvent(intent);
                } catch (IOException e) {
                    // A body that fails to decode is only logged. No intent is posted, so a
                    // receiver waiting on this action hears nothing. The same holds for every
                    // request in this class.
                    Log.e("getBannerV2 error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int iErrorCode) throws RemoteException {
                // A transport error reuses the same action, with the error code as result and an
                // empty message. One listener then handles both paths.
                Intent intent = SwapShopManager.this.createResultIntent("com.telvivio.swapshop.imlib.get.activity.entry.url", iErrorCode, "");
                intent.putExtra("request_type", pageType);
                SwapShopManager.this.postIntentEvent(intent);
            }
        });
    }

    /**
     * Fetches the recommended on-sale goods for the home page. The request has no fields.
     */
    public void getHomePageOnSaleGoods() {
        GetHomePageRecommandOnSaleGoodsListReq req = new GetHomePageRecommandOnSaleGoodsListReq.Builder().build();
        ProtoBufPacket packet = new ProtoBufPacket(5021, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] msgBody) throws RemoteException {
                try {
                    byte[] receiveBytes = ProtoBufPacket.getProtoBufInputByte(msgBody);
                    GetHomePageRecommandOnSaleGoodsListAns ans = GetHomePageRecommandOnSaleGoodsListAns.ADAPTER.decode(receiveBytes);
                    Intent intent = SwapShopManager.this.createResultIntent("com.telvivio.swapshop.imlib.get.home.page.on.sale.goods", ans.result_code.intValue(), ans.result_string);
                    if (ans.result_code.intValue() == 0) {
                        intent.putExtra("goods_list", new ArrayList(ans.goods_common_infos));
                    }
                    SwapShopManager.this.postIntentEvent(intent);
                } catch (IOException e) {
                    Log.e("getHomePageOnSaleGoods error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int iErrorCode) throws RemoteException {
                Intent intent = SwapShopManager.this.createResultIntent("com.telvivio.swapshop.imlib.get.home.page.on.sale.goods", iErrorCode, "");
                SwapShopManager.this.postIntentEvent(intent);
            }
        });
    }

    /**
     * localGoodsIds are passed to the server as given. The action below is spelled "waite", and
     * receivers must use exactly that string.
     */
    public void getHomePageQuoteGoods(List<Integer> localGoodsIds) {
        GetHomePageRecommandWaitQuoteGoodsListReq req = new GetHomePageRecommandWaitQuoteGoodsListReq.Builder().local_goods_ids(localGoodsIds).build();
        ProtoBufPacket packet = new ProtoBufPacket(5023, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] msgBody) throws RemoteException {
                try {
                    byte[] receiveBytes = ProtoBufPacket.getProtoBufInputByte(msgBody);
                    GetHomePageRecommandWaitQuoteGoodsListAns ans = GetHomePageRecommandWaitQuoteGoodsListAns.ADAPTER.decode(receiveBytes);
                    Intent intent = SwapShopManager.this.createResultIntent("com.telvivio.swapshop.imlib.get.home.page.waite.quote.goods", ans.result_code.intValue(), ans.result_string);
                    if (ans.result_code.intValue() == 0) {
                        intent.putExtra("goods_list", new ArrayList(ans.goods_common_infos));
                    }
                    SwapShopManager.this.postIntentEvent(intent);
                } catch (IOException e) {
                    Log.e("getHomePageQuoteGoods error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int iErrorCode) throws RemoteException {
                Intent intent = SwapShopManager.this.createResultIntent("com.telvivio.swapshop.imlib.get.home.page.waite.quote.goods", iErrorCode, "");
                SwapShopManager.this.postIntentEvent(intent);
            }
        });
    }

    /**
     * Sends one goods record together with operateType. The reply is posted under the
     * "send.new.goods" action.
     */
    public void operationNewGoods(GoodsCommonInfo info, final int operateType) {
        SWUserOperateNewGoodsReq req = new SWUserOperateNewGoodsReq.Builder().goods_common_info(info).operate_type(operateType).build();
        ProtoBufPacket packet = new ProtoBufPacket(3883, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] msgBody) throws RemoteException {
                try {
                    byte[] receiveBytes = ProtoBufPacket.getProtoBufInputByte(msgBody);
                    SWUserOperateNewGoodsAns ans = SWUserOperateNewGoodsAns.ADAPTER.decode(receiveBytes);
                    Intent intent = SwapShopManager.this.createResultIntent("com.telvivio.swapshop.imlib.send.new.goods", ans.result_code.intValue(), ans.result_string);
                    // Unlike the other replies, these two extras are added whatever the result
                    // code. Both come from the answer, not from the request.
                    intent.putExtra("operation_id", ans.goods_id);
                    intent.putExtra("operation_type", ans.operate_type);
                    SwapShopManager.this.postIntentEvent(intent);
                } catch (IOException e) {
                    Log.e("operationNewGoods error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int iErrorCode) throws RemoteException {
                Intent intent = SwapShopManager.this.createResultIntent("com.telvivio.swapshop.imlib.send.new.goods", iErrorCode, "");
                // The error intent has no "operation_id" and echoes the requested operateType,
                // because there is no answer to read them from.
                intent.putExtra("operation_type", operateType);
                SwapShopManager.this.postIntentEvent(intent);
            }
        });
    }

    /**
     * Requests an order list filtered by operateType, orderOwnerType and the given order ids.
     */
    public void getBlockchainGoodsOrder(final int operateType, final int orderOwnerType, List<Integer> goodsOrderIds) {
        SWUserGetBlockChainGoodsOrderListReq req = new SWUserGetBlockChainGoodsOrderListReq.Builder().order_owner_type(orderOwnerType).operate_type(operateType).goods_order_id(goodsOrderIds).build();
        ProtoBufPacket packet = new ProtoBufPacket(5025, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] msgBody) throws RemoteException {
                try {
                    byte[] receiveBytes = ProtoBufPacket.getProtoBufInputByte(msgBody);
                    SWUserGetBlockChainGoodsOrderListAns ans = SWUserGetBlockChainGoodsOrderListAns.ADAPTER.decode(receiveBytes);
                    Intent intent = SwapShopManager.this.createResultIntent("com.telvivio.swapshop.imlib.get.blockchain.goods.order.list", ans.result_code.intValue(), ans.result_string);
                    // The extra keys do not follow the parameter names. operateType travels as
                    // "order_status" and orderOwnerType as "order_type", on both the success and
                    // the error path.
                    intent.putExtra("order_status", operateType);
                    intent.putExtra("order_type", orderOwnerType);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        // "order_list" is present only when the result code equals 0.
                        intent.putExtra("order_list", new ArrayList(ans.goods_order_infos));
                    }
                    SwapShopManager.this.postIntentEvent(intent);
                } catch (IOException e) {
                    Log.e("getBlockchainGoodsOrder error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int iErrorCode) throws RemoteException {
                Intent intent = SwapShopManager.this.createResultIntent("com.telvivio.swapshop.imlib.get.blockchain.goods.order.list", iErrorCode, "");
                intent.putExtra("order_status", operateType);
                intent.putExtra("order_type", orderOwnerType);
                SwapShopManager.this.postIntentEvent(intent);
            }
        });
    }

    /**
     * Fetches one order's detail. The uid sent is the login user held in UserCache at the moment
     * of sending.
     */
    public void getBlockchainGoodsOrderDetail(final int goodsOrderId) {
        SWUserGetBlockChainGoodsOrderDetailInfoReq req = new SWUserGetBlockChainGoodsOrderDetailInfoReq.Builder().goods_order_id(goodsOrderId).uid(UserCache.getInstant().getLoginUserId()).build();
        ProtoBufPacket packet = new ProtoBufPacket(5027, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] msgBody) throws RemoteException {
                try {
                    byte[] receiveBytes = ProtoBufPacket.getProtoBufInputByte(msgBody);
                    SWUserGetBlockChainGoodsOrderDetailInfoAns ans = SWUserGetBlockChainGoodsOrderDetailInfoAns.ADAPTER.decode(receiveBytes);
                    Intent intent = SwapShopManager.this.createResultIntent("com.telvivio.swapshop.imlib.get.blockchain.goods.order.detail", ans.result_code.intValue(), ans.result_string);
                    // The requested order id is echoed on both paths so the reply can be matched
                    // to its order.
                    intent.putExtra("order_id", goodsOrderId);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        intent.putExtra("goods_order_info", ans.goods_order_info);
                    }
                    SwapShopManager.this.postIntentEvent(intent);
                } catch (IOException e) {
                    Log.e("getBlockchainGoodsOrderDetail error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int iErrorCode) throws RemoteException {
                Intent intent = SwapShopManager.this.createResultIntent("com.telvivio.swapshop.imlib.get.blockchain.goods.order.detail", iErrorCode, "");
                intent.putExtra("order_id", goodsOrderId);
                SwapShopManager.this.postIntentEvent(intent);
            }
        });
    }

    /**
     * Applies operateType to one order. info carries the logistics details sent along with it.
     */
    public void operationBlockchainGoodsOrder(final int goodsOrderId, final int operateType, LogisticsInfo info) {
        SWUserOperateBlockChainGoodsOrderReq req = new SWUserOperateBlockChainGoodsOrderReq.Builder().goods_order_id(goodsOrderId).operate_type(operateType).logistics_info(info).build();
        ProtoBufPacket packet = new ProtoBufPacket(5029, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] msgBody) throws RemoteException {
                try {
                    byte[] receiveBytes = ProtoBufPacket.getProtoBufInputByte(msgBody);
                    SWUserOperateBlockChainGoodsOrderAns ans = SWUserOperateBlockChainGoodsOrderAns.ADAPTER.decode(receiveBytes);
                    Intent intent = SwapShopManager.this.createResultIntent("com.telvivio.swapshop.imlib.operation.blockchain.goods.order", ans.result_code.intValue(), ans.result_string);
                    intent.putExtra("order_id", goodsOrderId);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        // On success the updated order goes under "goods_order_info", the same key
                        // the detail request uses.
                        intent.putExtra("goods_order_info", ans.goods_order_info);
                    }
                    SwapShopManager.this.postIntentEvent(intent);
                } catch (IOException e) {
                    Log.e("operationBlockchainGoodsOrder error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int iErrorCode) throws RemoteException {
                Intent intent = SwapShopManager.this.createResultIntent("com.telvivio.swapshop.imlib.operation.blockchain.goods.order", iErrorCode, "");
                intent.putExtra("order_id", goodsOrderId);
                SwapShopManager.this.postIntentEvent(intent);
            }
        });
    }

    /**
     * Requests payment preparation data for one order, pay type and address. orderId and payType
     * are echoed on both paths.
     */
    public void getBlockchainGoodsOrderPrepayInfo(final int orderId, final int payType, AddressInfo info) {
        SWUserGetBlockChainGoodsOrderPrepayInfoReq req = new SWUserGetBlockChainGoodsOrderPrepayInfoReq.Builder().order_id(orderId).pay_type(payType).address_info(info).build();
        ProtoBufPacket packet = new ProtoBufPacket(5031, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] msgBody) throws RemoteException {
                try {
                    byte[] receiveBytes = ProtoBufPacket.getProtoBufInputByte(msgBody);
                    SWUserGetBlockChainGoodsOrderPrepayInfoAns ans = SWUserGetBlockChainGoodsOrderPrepayInfoAns.ADAPTER.decode(receiveBytes);
                    Intent intent = SwapShopManager.this.createResultIntent("com.telvivio.swapshop.imlib.get.blockchain.goods.order.prepay.info", ans.result_code.intValue(), ans.result_string);
                    intent.putExtra("order_id", orderId);
                    intent.putExtra("pay_type", payType);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        // Both prepay payloads are added only on success. A receiver must not
                        // expect either one on a failed reply.
                        intent.putExtra("pre_pay_info", ans.pre_pay_info);
                        intent.putExtra("blockchain_prepay_info", ans.block_chain_pre_pay_info);
                    }
                    SwapShopManager.this.postIntentEvent(intent);
                } catch (IOException e) {
                    Log.e("getBlockchainGoodsOrderPrepayInfo error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int iErrorCode) throws RemoteException {
                Intent intent = SwapShopManager.this.createResultIntent("com.telvivio.swapshop.imlib.get.blockchain.goods.order.prepay.info", iErrorCode, "");
                intent.putExtra("order_id", orderId);
                intent.putExtra("pay_type", payType);
                SwapShopManager.this.postIntentEvent(intent);
            }
        });
    }

    /**
     * Lists the user's own blockchain goods. requestType travels as "operation_type" and
     * goodsOnSale as "order_status", on both paths.
     */
    public void getMyBlockchainGoodsList(final int requestType, List<Integer> localGoodsIds, final int goodsOnSale) {
        SWUserGetMyBlockchainGoodsListReq req = new SWUserGetMyBlockchainGoodsListReq.Builder().goods_on_sale(goodsOnSale).request_type(requestType).local_goods_ids(localGoodsIds).build();
        ProtoBufPacket packet = new ProtoBufPacket(5033, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] msgBody) throws RemoteException {
                try {
                    byte[] receiveBytes = ProtoBufPacket.getProtoBufInputByte(msgBody);
                    SWUserGetMyBlockchainGoodsListAns ans = SWUserGetMyBlockchainGoodsListAns.ADAPTER.decode(receiveBytes);
                    Intent intent = SwapShopManager.this.createResultIntent("com.telvivio.swapshop.imlib.get.my.blockchain.goods.list", ans.result_code.intValue(), ans.result_string);
                    intent.putExtra("operation_type", requestType);
                    intent.putExtra("order_status", goodsOnSale);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        // This key is also used by getFilterGoodsInfo, but under a different
                        // action.
                        intent.putExtra("blockchain_goods_list", new ArrayList(ans.goods_common_infos));
                    }
                    SwapShopManager.this.postIntentEvent(intent);
                } catch (IOException e) {
                    Log.e("getMyBlockchainGoodsList error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int iErrorCode) throws RemoteException {
                Intent intent = SwapShopManager.this.createResultIntent("com.telvivio.swapshop.imlib.get.my.blockchain.goods.list", iErrorCode, "");
                intent.putExtra("operation_type", requestType);
                intent.putExtra("order_status", goodsOnSale);
                SwapShopManager.this.postIntentEvent(intent);
            }
        });
    }

    /**
     * The parameter order differs from the builder order. Callers pass the SMS code first, then
     * the invite code, then the phone.
     */
    public void activeBlockchainWallet(String smsAuthCode, String inviteCode, String phone) {
        SWUserActiveQTtokenWalletReq req = new SWUserActiveQTtokenWalletReq.Builder().phone(phone).sms_auth_code(smsAuthCode).invite_code(inviteCode).build();
        ProtoBufPacket packet = new ProtoBufPacket(5035, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] msgBody) throws RemoteException {
                try {
                    byte[] receiveBytes = ProtoBufPacket.getProtoBufInputByte(msgBody);
                    SWUserActiveQTtokenWalletAns ans = SWUserActiveQTtokenWalletAns.ADAPTER.decode(receiveBytes);
                    // Only the result code and message are posted. No other field of the answer is
                    // forwarded.
                    Intent intent = SwapShopManager.this.createResultIntent("com.telvivio.swapshop.imlib.active.blockchain.wallet", ans.result_code.intValue(), ans.result_string);
                    SwapShopManager.this.postIntentEvent(intent);
                } catch (IOException e) {
                    Log.e("activeBlockchainWallet error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int iErrorCode) throws RemoteException {
                Intent intent = SwapShopManager.this.createResultIntent("com.telvivio.swapshop.imlib.active.blockchain.wallet", iErrorCode, "");
                SwapShopManager.this.postIntentEvent(intent);
            }
        });
    }

    /**
     * Loads the token exchange rate into UserCache. No intent is posted, so callers read the
     * values from the cache afterwards.
     */
    public void getQTTokenExchangeRate() {
        SWUserGetQTtokenExchangeRateReq req = new SWUserGetQTtokenExchangeRateReq.Builder().build();
        ProtoBufPacket packet = new ProtoBufPacket(5037, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] msgBody) throws RemoteException {
                try {
                    byte[] receiveBytes = ProtoBufPacket.getProtoBufInputByte(msgBody);
                    SWUserGetQTtokenExchangeRateAns ans = SWUserGetQTtokenExchangeRateAns.ADAPTER.decode(receiveBytes);
                    // Rate and precision are both written from the answer, with no check of
                    // result_code.
                    UserCache.getInstant().setTokenExchangeRate(ans.qt_token_exchange_rate);
                    UserCache.getInstant().setTokenFloatPrecision(ans.qt_float_precision);
                } catch (IOException e) {
                    Log.e("getQTTokenExchangeRate error :" + e.toString());
                }
            }

            // Errors are ignored, so the cached rate and precision keep their previous values.
            @Override
            public void ErrorCallback(int iErrorCode) throws RemoteException {
            }
        });
    }

    /**
     * operationType is not sent to the server. It is only echoed back in the result intent.
     */
    public void getFilterGoodsInfo(final int operationType, List<GoodsFilterInfoV2> goodsFilterInfos, List<Integer> localGoodsIds) {
        SWSearchAndFilteGoodsListInfoV2Req req = new SWSearchAndFilteGoodsListInfoV2Req.Builder().goods_filter_infos(goodsFilterInfos).local_goods_ids(localGoodsIds).build();
        ProtoBufPacket packet = new ProtoBufPacket(5057, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] msgBody) throws RemoteException {
                try {
                    byte[] receiveBytes = ProtoBufPacket.getProtoBufInputByte(msgBody);
                    SWSearchAndFilteGoodsListInfoAns ans = SWSearchAndFilteGoodsListInfoAns.ADAPTER.decode(receiveBytes);
                    // This action string has no "imlib" segment, unlike the others in this class.
                    // Receivers must match it exactly.
                    Intent intent = SwapShopManager.this.createResultIntent("com.telvivio.swapshop.get.filter.goods.info", ans.result_code.intValue(), ans.result_string);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        intent.putExtra("blockchain_goods_list", new ArrayList(ans.goods_common_infos));
                    }
                    // This is set after the result check, so both success and failure intents
                    // carry operationType.
                    intent.putExtra("operation_type", operationType);
                    SwapShopManager.this.postIntentEvent(intent);
                } catch (IOException e) {
                    Log.e("getFilterGoodsInfo error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int iErrorCode) throws RemoteException {
                Intent intent = SwapShopManager.this.createResultIntent("com.telvivio.swapshop.get.filter.goods.info", iErrorCode, "");
                intent.putExtra("operation_type", operationType);
                SwapShopManager.this.postIntentEvent(intent);
            }
        });
    }
}
