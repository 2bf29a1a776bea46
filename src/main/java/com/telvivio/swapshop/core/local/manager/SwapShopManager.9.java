package com.telvivio.swapshop.core.local.manager;

import android.content.Intent;
import android.os.RemoteException;

import com.telvivio.swapshop.aidl.ITTDataCallback;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.core.BaseManager;
import com.telvivio.swapshop.core.proto.ProtoBufPacket;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.BlockchainWalletPrePayInfo;
import com.telvivio.swapshop.protobuf.GetBlockchainGoodsDepositPrepayInfoAns;
import com.telvivio.swapshop.protobuf.GetBlockchainGoodsDepositPrepayInfoReq;
import com.telvivio.swapshop.protobuf.GetBlockchainGoodsListAns;
import com.telvivio.swapshop.protobuf.GetBlockchainGoodsListReq;
import com.telvivio.swapshop.protobuf.GetCommonGoodsInfoForBlockchainAns;
import com.telvivio.swapshop.protobuf.GetCommonGoodsInfoForBlockchainReq;
import com.telvivio.swapshop.protobuf.GetPayOrderForBlockchainGoodsAns;
import com.telvivio.swapshop.protobuf.GetPayOrderForBlockchainGoodsReq;
import com.telvivio.swapshop.protobuf.GetUserBlockchainBindPhoneNumberAns;
import com.telvivio.swapshop.protobuf.GetUserBlockchainBindPhoneNumberReq;
import com.telvivio.swapshop.protobuf.GetUserBlockchainWalletInfoAns;
import com.telvivio.swapshop.protobuf.GetUserBlockchainWalletInfoReq;
import com.telvivio.swapshop.protobuf.QuoteForGoodsAns;
import com.telvivio.swapshop.protobuf.QuoteForGoodsReq;
import com.telvivio.swapshop.protobuf.SWClientGetFileUploadTokenAns;
import com.telvivio.swapshop.protobuf.SWClientGetFileUploadTokenReq;
import com.telvivio.swapshop.protobuf.SWGetBannerListV2Ans;
import com.telvivio.swapshop.protobuf.SWGetBannerListV2Req;
import com.telvivio.swapshop.protobuf.SWGetFunctionalInfoAns;
import com.telvivio.swapshop.protobuf.SWGetFunctionalInfoReq;
import com.telvivio.swapshop.protobuf.SWGetUserOrderStatusNotifyInfoAns;
import com.telvivio.swapshop.protobuf.SWGetUserOrderStatusNotifyInfoReq;
import com.telvivio.swapshop.protobuf.SWUserOperateTopicListInfoReq;
import com.telvivio.swapshop.protobuf.TopicInfo;
import com.telvivio.swapshop.protobuf.UserPayOrderByBlockchainWalletAns;
import com.telvivio.swapshop.protobuf.UserPayOrderByBlockchainWalletReq;
import com.telvivio.swapshop.protobuf.UserRealNameAuthenticationAns;
import com.telvivio.swapshop.protobuf.UserRealNameAuthenticationReq;
import com.telvivio.swapshop.util.CommonUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Sends requests with sendProtoPacket and reports each reply as an intent through postIntentEvent,
 * keyed by an action string that listeners filter on. A decoded reply and ErrorCallback post under
 * the same action, so a listener handles both through one path and tells them apart by the result
 * code.
 */
public class SwapShopManager extends BaseManager {

    public void uploadTopicListChange(List<TopicInfo> topicInfos) {
        SWUserOperateTopicListInfoReq topicListInfoReq = new SWUserOperateTopicListInfoReq.Builder().topic_infos(topicInfos).build();
        // The reply and any error are ignored and no intent is posted, so callers get no
        // confirmation that the change was stored.
        sendProtoPacket(new ProtoBufPacket(3695, topicListInfoReq), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {

            }

            @Override
            public void ErrorCallback(int i) throws RemoteException {

            }
        });
    }

    public void getOrderStatusNotifyInfo(final int orderType) {
        // orderType is final so the anonymous callback can capture it.
        SWGetUserOrderStatusNotifyInfoReq orderStatusNotifyInfoReq = new SWGetUserOrderStatusNotifyInfoReq.Builder().order_type(orderType).build();
        sendProtoPacket(new ProtoBufPacket(4451, orderStatusNotifyInfoReq), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    // The Wire ADAPTER decodes the body that getProtoBufInputByte takes from the
                    // reply, not the raw callback bytes.
                    byte[] lvData = ProtoBufPacket.getProtoBufInputByte(bytes);
                    SWGetUserOrderStatusNotifyInfoAns orderStatusNotifyInfoAns = SWGetUserOrderStatusNotifyInfoAns.ADAPTER.decode(lvData);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.order.status.notify.info", orderStatusNotifyInfoAns.result_code, orderStatusNotifyInfoAns.result_string);
                    // orderType is echoed on both paths so a listener can tell which order type
                    // this reply belongs to.
                    intent.putExtra("query_type", orderType);
                    // The payload is attached only when result_code equals 0; on any other code
                    // the intent holds just the code and message, so listeners check the code
                    // before reading the extra.
                    if (CommonUtil.equal(orderStatusNotifyInfoAns.result_code, 0)) {
                        // Copied into an ArrayList because ArrayList is Serializable, so putExtra
                        // can carry it; the decoded list type is not relied on for that.
                        intent.putExtra("order_status_notify_info", new ArrayList(orderStatusNotifyInfoAns.order_status_notify_infos));
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    // A decode failure is only logged and posts no intent, so a listener waiting
                    // on this action gets nothing for the request.
                    Log.e("getOrderStatusNotifyInfo error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int i) throws RemoteException {
                // On a transport error the same action is posted with the error code and an empty
                // message.
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.order.status.notify.info", i, "");
                intent.putExtra("query_type", orderType);
                postIntentEvent(intent);
            }
        });
    }

    public void getFunctionalItemInfo() {
        SWGetFunctionalInfoReq itemInfoReq = new SWGetFunctionalInfoReq.Builder().build();
        sendProtoPacket(new ProtoBufPacket(4453, itemInfoReq), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    byte[] lvData = ProtoBufPacket.getProtoBufInputByte(bytes);
                    SWGetFunctionalInfoAns itemInfoAns = SWGetFunctionalInfoAns.ADAPTER.decode(lvData);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.functional.item", itemInfoAns.result_code, itemInfoAns.result_string);
                    if (CommonUtil.equal(itemInfoAns.result_code, 0)) {
                        intent.putExtra("functional_item", new ArrayList(itemInfoAns.functional_infos));
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getFunctionalItemInfo error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.functional.item", i, "");
                postIntentEvent(intent);
            }
        });
    }

    public void getUserBlockchainWallet() {
        GetUserBlockchainWalletInfoReq walletInfoReq = new GetUserBlockchainWalletInfoReq.Builder().uid(UserCache.getInstant().getLoginUserId()).build();
        sendProtoPacket(new ProtoBufPacket(5001, walletInfoReq), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    byte[] lvData = ProtoBufPacket.getProtoBufInputByte(bytes);
                    GetUserBlockchainWalletInfoAns ans = GetUserBlockchainWalletInfoAns.ADAPTER.decode(lvData);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.user.blockchain.wallet", ans.result_code, ans.result_string);
                    // The cache is written only on success, and before the intent is posted, so a
                    // listener reacting to it already finds the new wallet in UserCache.
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        intent.putExtra("blockchain_wallet", ans.wallet_info);
                        UserCache.getInstant().setUserBlockchainWallet(ans.wallet_info);
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getUserBlockchainWallet error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.user.blockchain.wallet", i, "");
                postIntentEvent(intent);
            }
        });
    }

    /**
     * goodId is final so both callbacks can echo it; quotation is sent as given.
     */
    public void quoteForGoods(final int goodId, final int quotation) {
        QuoteForGoodsReq goodsReq = new QuoteForGoodsReq.Builder().goods_id(goodId).quotation(quotation).build();
        sendProtoPacket(new ProtoBufPacket(5003, goodsReq), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    byte[] lvData = ProtoBufPacket.getProtoBufInputByte(bytes);
                    QuoteForGoodsAns goodsAns = QuoteForGoodsAns.ADAPTER.decode(lvData);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.quote.for.goods", goodsAns.result_code, goodsAns.result_string);
                    // goodId goes back as operation_id on both paths, letting the listener match
                    // the reply to the quoted item.
                    intent.putExtra("operation_id", goodId);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("quoteForGoods error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.quote.for.goods", i, "");
                intent.putExtra("operation_id", goodId);
                postIntentEvent(intent);
            }
        });
    }

    public void getCommonBlockchainGoodsInfo(int goodsId) {
        GetCommonGoodsInfoForBlockchainReq blockchainReq = new GetCommonGoodsInfoForBlockchainReq.Builder().goods_id(goodsId).build();
        sendProtoPacket(new ProtoBufPacket(5005, blockchainReq), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    byte[] lvData = ProtoBufPacket.getProtoBufInputByte(bytes);
                    GetCommonGoodsInfoForBlockchainAns blockchainAns = GetCommonGoodsInfoForBlockchainAns.ADAPTER.decode(lvData);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.blockchain.goods.info", blockchainAns.result_code, blockchainAns.result_string);
                    if (CommonUtil.equal(blockchainAns.result_code, 0)) {
                        intent.putExtra("blockchain_goods_info_with_me", blockchainAns.blockchain_info_with_me);
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getCommonBlockchainGoodsInfo error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.blockchain.goods.info", i, "");
                postIntentEvent(intent);
            }
        });
    }

    public void getBlockchainGoodsPayInfo(int goodsId, final int payType, int addressId) {
        GetPayOrderForBlockchainGoodsReq blockchainGoodsReq = new GetPayOrderForBlockchainGoodsReq.Builder().address_id(addressId).goods_id(goodsId).pay_type(payType).build();
        sendProtoPacket(new ProtoBufPacket(5007, blockchainGoodsReq), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    byte[] lvData = ProtoBufPacket.getProtoBufInputByte(bytes);
                    GetPayOrderForBlockchainGoodsAns goodsAns = GetPayOrderForBlockchainGoodsAns.ADAPTER.decode(lvData);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.blockchain.goods.pay.info", goodsAns.result_code, goodsAns.result_string);
                    // pay_type and both prepay fields are attached without checking the result
                    // code; a listener should check the code before using the prepay fields.
                    intent.putExtra("pay_type", payType);
                    intent.putExtra("pre_pay_info", goodsAns.pre_pay_info);
                    intent.putExtra("blockchain_prepay_info", goodsAns.block_chain_pre_pay_info);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getBlockchainGoodsPayInfo error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.blockchain.goods.pay.info", i, "");
                intent.putExtra("pay_type", payType);
                postIntentEvent(intent);
            }
        });
    }

    /**
     * requestType and goodsType are final so the callbacks can echo them back; localGoodsIds goes
     * into the request as given.
     */
    public void getBlockchainGoodsList(final int requestType, List<Integer> localGoodsIds, final int goodsType) {
        GetBlockchainGoodsListReq blockchainGoodsListReq = new GetBlockchainGoodsListReq.Builder().request_type(requestType).local_goods_ids(localGoodsIds).goods_type(goodsType).build();
        sendProtoPacket(new ProtoBufPacket(5009, blockchainGoodsListReq), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    byte[] lvData = ProtoBufPacket.getProtoBufInputByte(bytes);
                    GetBlockchainGoodsListAns goodsListAns = GetBlockchainGoodsListAns.ADAPTER.decode(lvData);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.blockchain.goods.list", goodsListAns.result_code, goodsListAns.result_string);
                    if (CommonUtil.equal(goodsListAns.result_code, 0)) {
                        intent.putExtra("blockchain_goods_list", new ArrayList(goodsListAns.goods_common_infos));
                    }
                    // Echoed whatever the result, on both paths, so a listener can route the reply
                    // to the list it asked for.
                    intent.putExtra("operation_type", requestType);
                    intent.putExtra("goods_type", goodsType);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getBlockchainGoodsList error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.blockchain.goods.list", i, "");
                intent.putExtra("operation_type", requestType);
                intent.putExtra("goods_type", goodsType);
                postIntentEvent(intent);
            }
        });
    }

    public void getBlockchainDepositPrepayInfo() {
        GetBlockchainGoodsDepositPrepayInfoReq blockchainGoodsDepositPrepayInfoReq = new GetBlockchainGoodsDepositPrepayInfoReq.Builder().build();
        sendProtoPacket(new ProtoBufPacket(5011, blockchainGoodsDepositPrepayInfoReq), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    byte[] lvData = ProtoBufPacket.getProtoBufInputByte(bytes);
                    GetBlockchainGoodsDepositPrepayInfoAns prepayInfoAns = GetBlockchainGoodsDepositPrepayInfoAns.ADAPTER.decode(lvData);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.blockchain.deposit.prepay.info", prepayInfoAns.result_code, prepayInfoAns.result_string);
                    if (CommonUtil.equal(prepayInfoAns.result_code, 0)) {
                        intent.putExtra("blockchain_prepay_info", prepayInfoAns.block_chain_pre_pay_info);
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getBlockchainDepositPrepayInfo error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.blockchain.deposit.prepay.info", i, "");
                postIntentEvent(intent);
            }
        });
    }

    public void userPayOrderByBlockchainWallet(BlockchainWalletPrePayInfo payInfo, String rawPassword) {
        // The reply carries only a result code and message; nothing from the prepay info is posted
        // back.
        UserPayOrderByBlockchainWalletReq blockchainWalletReq = new UserPayOrderByBlockchainWalletReq.Builder().block_chain_pre_pay_info(payInfo).pay_password(rawPassword).build();
        sendProtoPacket(new ProtoBufPacket(5013, blockchainWalletReq), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    byte[] lvData = ProtoBufPacket.getProtoBufInputByte(bytes);
                    UserPayOrderByBlockchainWalletAns walletAns = UserPayOrderByBlockchainWalletAns.ADAPTER.decode(lvData);
                    // Listeners must register this action string with exactly the same spelling,
                    // or the result is never delivered.
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.pay.order.by.blcokchain.wallet", walletAns.result_code, walletAns.result_string);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("userPayOrderByBlockchainWallet error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.pay.order.by.blcokchain.wallet", i, "");
                postIntentEvent(intent);
            }
        });
    }

    /**
     * Reports through the given callback instead of an intent; a null callback means the reply is
     * dropped.
     */
    public void getFileUploadToken(int fileSdkType, String fileEtag, final  SendPacketCallback callback) {
        SWClientGetFileUploadTokenReq token = new SWClientGetFileUploadTokenReq.Builder().file_etag(fileEtag).file_sdk_type(fileSdkType).build();
        sendProtoPacket(new ProtoBufPacket(4455, token), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    byte[] lvData = ProtoBufPacket.getProtoBufInputByte(bytes);
                    SWClientGetFileUploadTokenAns uploadTokenAns = SWClientGetFileUploadTokenAns.ADAPTER.decode(lvData);
                    if (callback != null) {
                        callback.sendPackCallback(uploadTokenAns.result_code, uploadTokenAns.result_string, uploadTokenAns);
                    }
                } catch (Exception e) {
                    Log.e("getFileUploadToken error " + e.toString());
                    if (callback != null) {
                        // A decode failure is reported as code -4 with a null answer, so a
                        // non-null callback is called exactly once on every path.
                        callback.sendPackCallback(-4, "", null);
                    }
                }
            }

            @Override
            public void ErrorCallback(int i) throws RemoteException {
                if (callback != null) {
                    // Transport error: the error code, an empty message and a null answer.
                    callback.sendPackCallback(i, "", null);
                }
            }
        });
    }

    public void getUserBlockchainBindPhone() {
        GetUserBlockchainBindPhoneNumberReq phoneNumberReq = new GetUserBlockchainBindPhoneNumberReq.Builder().build();
        sendProtoPacket(new ProtoBufPacket(5017, phoneNumberReq), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    byte[] lvData = ProtoBufPacket.getProtoBufInputByte(bytes);
                    GetUserBlockchainBindPhoneNumberAns phoneNumberAns = GetUserBlockchainBindPhoneNumberAns.ADAPTER.decode(lvData);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.user.bind.blockchain.phone", phoneNumberAns.result_code, phoneNumberAns.result_string);
                    // phone is attached without checking the result code.
                    intent.putExtra("phone", phoneNumberAns.phone);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getUserBlockchainBindPhone error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.user.bind.blockchain.phone", i, "");
                postIntentEvent(intent);
            }
        });
    }

    public void realNameAuthentication(String name, String idNumber) {
        UserRealNameAuthenticationReq authenticationReq = new UserRealNameAuthenticationReq.Builder().name(name).id_number(idNumber).build();
        sendProtoPacket(new ProtoBufPacket(5019, authenticationReq), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    byte[] lvData = ProtoBufPacket.getProtoBufInputByte(bytes);
                    UserRealNameAuthenticationAns authenticationAns = UserRealNameAuthenticationAns.ADAPTER.decode(lvData);
                    // Only the result code and message come back; name and idNumber are not
                    // echoed.
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.user.real.name.authentication", authenticationAns.result_code, authenticationAns.result_string);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("realNameAuthentication error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.user.real.name.authentication", i, "");
                postIntentEvent(intent);
            }
        });
    }

    public void getBannerV2(final int bannerType) {
        SWGetBannerListV2Req listV2Req = new SWGetBannerListV2Req.Builder().banner_type(bannerType).build();
        sendProtoPacket(new ProtoBufPacket(4457, listV2Req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] bytes) {
                try {
                    byte[] lvData = ProtoBufPacket.getProtoBufInputByte(bytes);
                    SWGetBannerListV2Ans getBanners = SWGetBannerListV2Ans.ADAPTER.decode(lvData);
                    int resultCode = getBanners.result_code;
                    // This action uses a different prefix from the other calls here; listeners
                    // must register for this exact string.
                    Intent intent = createResultIntent("com.telvivio.swapshop.imlib.get.new.banner", getBanners.result_code, getBanners.result_string);
                    // bannerType is echoed as request_type on both paths so listeners can tell
                    // banner lists of different types apart.
                    intent.putExtra("request_type", bannerType);
                    if (resultCode == 0) {
                        intent.putExtra("banner_info", new ArrayList(getBanners.banner_infos));
                    }
                    postIntentEvent(intent);
                } catch (IOException e) {
                    Log.e("getBannerV2 error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int i) {
                Intent intent = createResultIntent("com.telvivio.swapshop.imlib.get.new.banner", i, "");
                intent.putExtra("request_type", bannerType);
                postIntentEvent(intent);
            }
        });
    }

}
