package com.telvivio.swapshop.core.local.manager;
import android.content.Intent;
import android.os.RemoteException;
import com.telvivio.swapshop.aidl.ITTDataCallback;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.core.BaseManager;
import com.telvivio.swapshop.core.proto.ProtoBufPacket;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.DestroyUserAccountAns;
import com.telvivio.swapshop.protobuf.DestroyUserAccountReq;
import com.telvivio.swapshop.protobuf.GetQuoteGoodsOrderInfoAns;
import com.telvivio.swapshop.protobuf.GetQuoteGoodsOrderInfoReq;
import com.telvivio.swapshop.protobuf.GetQuoteGoodsTradeInfoAns;
import com.telvivio.swapshop.protobuf.GetQuoteGoodsTradeInfoReq;
import com.telvivio.swapshop.protobuf.GoodsOrderInfoV2;
import com.telvivio.swapshop.protobuf.SWCheckFavoriteGoodsStateAns;
import com.telvivio.swapshop.protobuf.SWCheckFavoriteGoodsStateReq;
import com.telvivio.swapshop.protobuf.SWGetGoodsCategoryInfoListAns;
import com.telvivio.swapshop.protobuf.SWGetGoodsCategoryInfoListReq;
import com.telvivio.swapshop.protobuf.SWGetGoodsCommentListAns;
import com.telvivio.swapshop.protobuf.SWGetGoodsCommentListReq;
import com.telvivio.swapshop.protobuf.SWGetHomePageGoodsListAns;
import com.telvivio.swapshop.protobuf.SWGetHomePageGoodsListReq;
import com.telvivio.swapshop.protobuf.SWGetMoreCommentReplyAns;
import com.telvivio.swapshop.protobuf.SWGetMoreCommentReplyReq;
import com.telvivio.swapshop.protobuf.SWGetRecommandGoodsKeywordInfoAns;
import com.telvivio.swapshop.protobuf.SWGetRecommandGoodsKeywordInfoReq;
import com.telvivio.swapshop.protobuf.SWGetUserQTBalanceExchangeInfoAns;
import com.telvivio.swapshop.protobuf.SWGetUserQTBalanceExchangeInfoReq;
import com.telvivio.swapshop.protobuf.SWUserGetUserBlockchainGoodsListAns;
import com.telvivio.swapshop.protobuf.SWUserGetUserBlockchainGoodsListReq;
import com.telvivio.swapshop.protobuf.SWUserOperateFavoriteGoodsAns;
import com.telvivio.swapshop.protobuf.SWUserOperateFavoriteGoodsReq;
import com.telvivio.swapshop.protobuf.UserModifyQuotePostFeeAns;
import com.telvivio.swapshop.protobuf.UserModifyQuotePostFeeReq;
import com.telvivio.swapshop.util.CommonUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Sends swap-shop requests to the server and turns each reply into a posted Intent event. Each
 * method pairs a command id with a request message. Both the reply and the error callback post
 * under the same action. Parameters a caller needs to match a reply to its request are echoed as
 * extras on both paths.
 */
public class SwapShopManager extends BaseManager {

    public void getGoodsKeyword(List<Integer> param) {
        SWGetRecommandGoodsKeywordInfoReq req = new SWGetRecommandGoodsKeywordInfoReq.Builder().local_keyword_ids(param).build();
        ProtoBufPacket packet = new ProtoBufPacket(5045, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] massageBodyBytes = ProtoBufPacket.getProtoBufInputByte(data);
                    SWGetRecommandGoodsKeywordInfoAns ans = SWGetRecommandGoodsKeywordInfoAns.ADAPTER.decode(massageBodyBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.get.recommend.key.word", ans.result_code, ans.result_string);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        // Copying into an ArrayList hands putExtra a Serializable list. The extra
                        // is present only when result_code is 0, so receivers must check the code
                        // before reading it.
                        intent.putExtra("recommend_key_word", new ArrayList(ans.goods_keyword_infos));
                    }
                    postIntentEvent(intent);
                } catch (IOException e) {
                    Log.e("getGoodsKeyword error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int iSeqNo) throws RemoteException {
                // On a transport error the sequence number takes the place of the result code and
                // the result string is empty. Receivers get the same action for both outcomes and
                // must inspect the code to tell them apart.
                Intent intent = createResultIntent("com.telvivio.swapshop.get.recommend.key.word", iSeqNo, "");
                postIntentEvent(intent);
            }
        });
    }

    /**
     * operateType is final because both callbacks echo it back as operation_type, letting the
     * receiver match the reply to the operation it asked for.
     */
    public void operationFavoriteGoods(List<Integer> favoriteIds, final int operateType) {
        SWUserOperateFavoriteGoodsReq req = new SWUserOperateFavoriteGoodsReq.Builder().operate_type(operateType).favorite_goods_id(favoriteIds).build();
        ProtoBufPacket packet = new ProtoBufPacket(5039, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] massageBodyBytes = ProtoBufPacket.getProtoBufInputByte(data);
                    SWUserOperateFavoriteGoodsAns ans = SWUserOperateFavoriteGoodsAns.ADAPTER.decode(massageBodyBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.operation.favorite.goods", ans.result_code, ans.result_string);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        // Like the other list extras here, this is attached only on a zero result
                        // code.
                        intent.putExtra("favorite_goods", new ArrayList(ans.goods_common_infos));
                    }
                    intent.putExtra("operation_type", operateType);
                    postIntentEvent(intent);
                } catch (IOException e) {
                    Log.e("operationFavoriteGoods error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int iSeqNo) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.operation.favorite.goods", iSeqNo, "");
                intent.putExtra("operation_type", operateType);
                postIntentEvent(intent);

            }
        });

    }


    public void checkFavoriteGoodsState(final int favoriteId) {
        SWCheckFavoriteGoodsStateReq req = new SWCheckFavoriteGoodsStateReq.Builder().favorite_goods_id(favoriteId).build();
        ProtoBufPacket packet = new ProtoBufPacket(5043, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] massageBodyBytes = ProtoBufPacket.getProtoBufInputByte(data);
                    SWCheckFavoriteGoodsStateAns ans = SWCheckFavoriteGoodsStateAns.ADAPTER.decode(massageBodyBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.check.favorite.goods.state", ans.result_code, ans.result_string);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        intent.putExtra("favorite_goods_state", ans.collect_state);
                    }
                    // favoriteId is echoed on success and failure alike so the receiver can tell
                    // which item the state belongs to.
                    intent.putExtra("operation_id", favoriteId);
                    postIntentEvent(intent);
                } catch (IOException e) {
                    Log.e("checkFavoriteGoodsState error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int iSeqNo) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.check.favorite.goods.state", iSeqNo, "");
                intent.putExtra("operation_id", favoriteId);
                postIntentEvent(intent);
            }
        });
    }

    /**
     * goodsId is echoed as operation_id so a screen can ignore replies for goods other than the
     * one it shows.
     */
    public void getGoodsComment(final int goodsId, List<Integer> param) {
        SWGetGoodsCommentListReq req = new SWGetGoodsCommentListReq.Builder().goods_id(goodsId).local_comment_ids(param).build();
        ProtoBufPacket packet = new ProtoBufPacket(3725, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] massageBodyBytes = ProtoBufPacket.getProtoBufInputByte(data);
                    SWGetGoodsCommentListAns ans = SWGetGoodsCommentListAns.ADAPTER.decode(massageBodyBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.get.goods.comment", ans.result_code, ans.result_string);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        intent.putExtra("comment_info", new ArrayList(ans.comment_infos));
                        // comment_number is set only on success; on failure the extra is absent.
                        intent.putExtra("comment_number", ans.comment_num);
                    }
                    intent.putExtra("operation_id", goodsId);
                    postIntentEvent(intent);
                } catch (IOException e) {
                    Log.e("getGoodsComment error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int iSeqNo) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.get.goods.comment", iSeqNo, "");
                intent.putExtra("operation_id", goodsId);
                postIntentEvent(intent);
            }
        });
    }

    /**
     * The reply reuses the "comment_info" key of getGoodsComment. The two are told apart only by
     * action, and comment_id is echoed so the receiver knows which comment the replies belong to.
     */
    public void getCommentDetail(final int goodsId, final int commentId, List<Integer> param) {
        SWGetMoreCommentReplyReq req = new SWGetMoreCommentReplyReq.Builder().goods_id(goodsId).comment_id(commentId).local_comment_ids(param).build();
        ProtoBufPacket packet = new ProtoBufPacket(3727, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] massageBodyBytes = ProtoBufPacket.getProtoBufInputByte(data);
                    SWGetMoreCommentReplyAns ans = SWGetMoreCommentReplyAns.ADAPTER.decode(massageBodyBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.get.comment.reply", ans.result_code, ans.result_string);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        intent.putExtra("comment_info", new ArrayList(ans.comment_reply_infos));
                    }
                    intent.putExtra("operation_id", goodsId);
                    intent.putExtra("comment_id", commentId);
                    postIntentEvent(intent);
                } catch (IOException e) {
                    Log.e("getGoodsComment error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int iSeqNo) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.get.comment.reply", iSeqNo, "");
                intent.putExtra("operation_id", goodsId);
                intent.putExtra("comment_id", commentId);
                postIntentEvent(intent);
            }
        });
    }

    /**
     * time is sent as client_receive_min_exchange_time in the request.
     */
    public void getUserQTExchangeBalanceInfo(int time) {
        SWGetUserQTBalanceExchangeInfoReq req = new SWGetUserQTBalanceExchangeInfoReq.Builder().
                client_receive_min_exchange_time(time).
                build();

        // Unlike the other requests, this packet carries the logged-in user id and goes out as raw
        // bytes through sendBytes rather than sendProtoPacket.
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(5047, UserCache.getInstant().getLoginUserId(), req);
        sendBytes(protoBufPacket.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket protoBufPacketRecv = new ProtoBufPacket();
                    byte[] massageBodyBytes = ProtoBufPacket.getProtoBufInputByte(data);
                    SWGetUserQTBalanceExchangeInfoAns ans = SWGetUserQTBalanceExchangeInfoAns.ADAPTER.decode(massageBodyBytes);
                    int result_code = ans.result_code;
                    // This intent is built by hand instead of through createResultIntent, which is
                    // why result_code and result_string are set as extras below. Its action also
                    // differs in prefix from the others in this class.
                    Intent intent = new Intent("com.telvivio.swapshop.imlib.get.user.qt.balance.exchange.info");
                    // On success the exchange list is not put in the intent but stored in
                    // UserCache, so receivers of this action must read it from the cache after a
                    // zero result code.
                    if (result_code == 0) {
                        ArrayList arrayList = new ArrayList<>(ans.user_balance_exchange_infos);
                        UserCache.getInstant().setUserBalanceExchangeInfos(arrayList);

                    }
                    intent.putExtra("result_code", result_code);
                    intent.putExtra("result_string", ans.result_string);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getUserExchangeBalanceInfo " + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int iSeqNo) throws RemoteException {
                // The error path sets only result_code, to the sequence number, and adds no
                // result_string extra, unlike the reply path.
                Intent intent = new Intent("com.telvivio.swapshop.imlib.get.user.qt.balance.exchange.info");
                intent.putExtra("result_code", iSeqNo);
                postIntentEvent(intent);
            }
        });
    }

    /**
     * uid is final so both callbacks can echo it, letting a receiver match the list to the user it
     * asked about.
     */
    public void getUserBlockchainGoods(final int uid, List<Integer> param) {
        SWUserGetUserBlockchainGoodsListReq req = new SWUserGetUserBlockchainGoodsListReq.Builder().uid(uid).local_goods_ids(param).build();
        ProtoBufPacket packet = new ProtoBufPacket(5049, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] massageBodyBytes = ProtoBufPacket.getProtoBufInputByte(data);
                    SWUserGetUserBlockchainGoodsListAns ans = SWUserGetUserBlockchainGoodsListAns.ADAPTER.decode(massageBodyBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.get.user.blockchain.goods", ans.result_code, ans.result_string);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        intent.putExtra("blockchain_goods_list", new ArrayList(ans.goods_common_infos));
                    }
                    intent.putExtra("uid", uid);
                    postIntentEvent(intent);
                } catch (IOException e) {
                    Log.e("getGoodsComment error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int iSeqNo) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.get.user.blockchain.goods", iSeqNo, "");
                intent.putExtra("uid", uid);
                postIntentEvent(intent);
            }
        });
    }

    public void getQuoteGoodsTradeInfo(final int goodsId) {
        GetQuoteGoodsTradeInfoReq req = new GetQuoteGoodsTradeInfoReq.Builder().goods_id(goodsId).build();
        ProtoBufPacket packet = new ProtoBufPacket(5051, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] massageBodyBytes = ProtoBufPacket.getProtoBufInputByte(data);
                    GetQuoteGoodsTradeInfoAns ans = GetQuoteGoodsTradeInfoAns.ADAPTER.decode(massageBodyBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.get.quote.goods.trade.info", ans.result_code, ans.result_string);
                    // goods_order_info is attached whatever the result code, so on failure it may
                    // be absent. Check result_code before using it.
                    intent.putExtra("goods_order_info", ans.goods_order_info);
                    intent.putExtra("operation_id", goodsId);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getQuoteGoodsTradeInfo error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int iSeqNo) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.get.quote.goods.trade.info", iSeqNo, "");
                intent.putExtra("operation_id", goodsId);
                postIntentEvent(intent);
            }
        });
    }


    public void getQuoteOrderInfo(GoodsOrderInfoV2 orderInfo) {
        GetQuoteGoodsOrderInfoReq req = new GetQuoteGoodsOrderInfoReq.Builder().goods_order_info(orderInfo).build();
        ProtoBufPacket packet = new ProtoBufPacket(5053, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] massageBodyBytes = ProtoBufPacket.getProtoBufInputByte(data);
                    GetQuoteGoodsOrderInfoAns ans = GetQuoteGoodsOrderInfoAns.ADAPTER.decode(massageBodyBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.get.quote.goods.order.info", ans.result_code, ans.result_string);
                    // pre_pay_info is attached even when result_code is non-zero; receivers must
                    // check the code first.
                    intent.putExtra("pre_pay_info", ans.pre_pay_info);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getQuoteOrderInfo error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int iSeqNo) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.get.quote.goods.order.info", iSeqNo, "");
                postIntentEvent(intent);
            }
        });
    }

    /**
     * Only type and id are echoed back to the receiver; the new fee is not.
     */
    public void modifyQuotePostFee(final int type, final int id, int price) {
        UserModifyQuotePostFeeReq req = new UserModifyQuotePostFeeReq.Builder().type(type).object_id(id).new_post_fee(price).build();
        ProtoBufPacket packet = new ProtoBufPacket(5055, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] massageBodyBytes = ProtoBufPacket.getProtoBufInputByte(data);
                    UserModifyQuotePostFeeAns ans = UserModifyQuotePostFeeAns.ADAPTER.decode(massageBodyBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.modify.quote.goods.post.fee", ans.result_code, ans.result_string);
                    intent.putExtra("operation_type", type);
                    intent.putExtra("operation_id", id);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("modifyQuotePostFee error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int iSeqNo) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.modify.quote.goods.post.fee", iSeqNo, "");
                intent.putExtra("operation_type", type);
                intent.putExtra("operation_id", id);
                postIntentEvent(intent);
            }
        });
    }

    public void getGoodsCategory(final int listType) {
        SWGetGoodsCategoryInfoListReq req = new SWGetGoodsCategoryInfoListReq.Builder().obtain_category_list_type(listType).build();
        ProtoBufPacket packet = new ProtoBufPacket(3885, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] massageBodyBytes = ProtoBufPacket.getProtoBufInputByte(data);
                    SWGetGoodsCategoryInfoListAns ans = SWGetGoodsCategoryInfoListAns.ADAPTER.decode(massageBodyBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.get.goods.category", ans.result_code, ans.result_string);
                    // Unlike most replies here, the category list is attached even when
                    // result_code is non-zero.
                    intent.putExtra("goods_category_info", new ArrayList(ans.goods_category_infos));
                    intent.putExtra("operation_type", listType);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("modifyQuotePostFee error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int iSeqNo) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.get.goods.category", iSeqNo, "");
                intent.putExtra("operation_type", listType);
                postIntentEvent(intent);
            }
        });
    }

    /**
     * Only the server's result is reported; nothing local is changed here.
     */
    public void destroyUserAccountInfo(String reason) {
        DestroyUserAccountReq req = new DestroyUserAccountReq.Builder().reason(reason).build();
        ProtoBufPacket packet = new ProtoBufPacket(3733, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] massageBodyBytes = ProtoBufPacket.getProtoBufInputByte(data);
                    DestroyUserAccountAns ans = DestroyUserAccountAns.ADAPTER.decode(massageBodyBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.destroy.user.account", ans.result_code, ans.result_string);
                    // The reply carries no data beyond result_code and result_string.
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("destroyUserAccountInfo error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int iSeqNo) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.destroy.user.account", iSeqNo, "");
                postIntentEvent(intent);
            }
        });
    }

    /**
     * filterType is echoed as operation_type so a receiver can drop replies for a filter it no
     * longer shows.
     */
    public void getHomePageGoodsList(final int filterType, List<Integer> param) {
        SWGetHomePageGoodsListReq req = new SWGetHomePageGoodsListReq.Builder().local_goods_ids(param).filter_type(filterType).build();
        ProtoBufPacket packet = new ProtoBufPacket(3887, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] massageBodyBytes = ProtoBufPacket.getProtoBufInputByte(data);
                    SWGetHomePageGoodsListAns ans = SWGetHomePageGoodsListAns.ADAPTER.decode(massageBodyBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.get.home.page.goods.info", ans.result_code, ans.result_string);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        // This uses the same "blockchain_goods_list" key as
                        // getUserBlockchainGoods; the replies are told apart by action.
                        intent.putExtra("blockchain_goods_list", new ArrayList(ans.goods_common_infos));
                    }
                    intent.putExtra("operation_type", filterType);
                    postIntentEvent(intent);
                } catch (IOException e) {
                    Log.e("getHomePageGoodsList error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int iSeqNo) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.get.home.page.goods.info", iSeqNo, "");
                intent.putExtra("operation_type", filterType);
                postIntentEvent(intent);
            }
        });
    }

    public interface SendPacketCallback {
        void sendPackCallback(int result_code, String result_string, Object result);
    }
}
