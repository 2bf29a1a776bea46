package com.telvivio.swapshop.core.local.manager;

import android.content.Intent;
import android.os.RemoteException;

import com.telvivio.swapshop.SwapshopApplication;
import com.telvivio.swapshop.aidl.ITTDataCallback;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.core.BaseManager;
import com.telvivio.swapshop.core.local.ActivityService;
import com.telvivio.swapshop.core.proto.ProtoBufPacket;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.telvivio.swapshop.protobuf.EvaluationInfo;
import com.telvivio.swapshop.protobuf.SWGetMoreCommentAns;
import com.telvivio.swapshop.protobuf.SWGetMoreCommentReq;
import com.telvivio.swapshop.protobuf.SWGetSearchKeywordRecommendAns;
import com.telvivio.swapshop.protobuf.SWGetSearchKeywordRecommendReq;
import com.telvivio.swapshop.protobuf.SWGetUserEvaluationInfosAns;
import com.telvivio.swapshop.protobuf.SWGetUserEvaluationInfosReq;
import com.telvivio.swapshop.protobuf.SWGetUserMorePublicGoodsSimpleInfoAns;
import com.telvivio.swapshop.protobuf.SWGetUserMorePublicGoodsSimpleInfoReq;
import com.telvivio.swapshop.protobuf.SWGetWaiteVotedGoodsAns;
import com.telvivio.swapshop.protobuf.SWGetWaiteVotedGoodsReq;
import com.telvivio.swapshop.protobuf.SWPushUserNeedVoteInfoNotify;
import com.telvivio.swapshop.protobuf.SWQueryExpressPriceAns;
import com.telvivio.swapshop.protobuf.SWQueryExpressPriceReq;
import com.telvivio.swapshop.protobuf.SWSearchGoodsAns;
import com.telvivio.swapshop.protobuf.SWSearchGoodsReq;
import com.telvivio.swapshop.protobuf.SWUserEveluationGoodsOrderAns;
import com.telvivio.swapshop.protobuf.SWUserEveluationGoodsOrderReq;
import com.telvivio.swapshop.protobuf.SWUserOperateAddressAns;
import com.telvivio.swapshop.protobuf.SWUserOperateAddressReq;
import com.telvivio.swapshop.protobuf.SWUserVoteGoodsAns;
import com.telvivio.swapshop.protobuf.SWUserVoteGoodsReq;
import com.telvivio.swapshop.ui.MainActivity;
import com.telvivio.swapshop.ui.goods.WecomeToVoteGoodsActivity;
import com.telvivio.swapshop.util.CommonUtil;
import java.util.ArrayList;
import java.util.List;

/**
 * Each request method sends one message tagged with its command number and the logged-in user id.
 * It reports the outcome through postIntentEvent under one fixed action per method. The error path
 * and the data path share that action, so one receiver handles both. On the error path result_code
 * carries the transport error code, not a server code.
 */
public class SwapShopManager extends BaseManager {

    public void getGoodsMoreComment(final int goodsId, int maxCommentId, int commentType) {
        SWGetMoreCommentReq sendproto = new SWGetMoreCommentReq.Builder().comment_attach_id(goodsId).recieve_max_comment_id(maxCommentId).comment_type(commentType).build();
        ProtoBufPacket request = new ProtoBufPacket(3651, UserCache.getInstant().getLoginUserId(), sendproto);

        sendBytes(request.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = new Intent("com.telvivio.swapshop.imlib.get.more.goods.comment");
                intent.putExtra("result_code", i);
                // The goods id is echoed so a receiver can tell which goods' comments the error
                // belongs to.
                intent.putExtra("operation_goods_id", goodsId);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket response = new ProtoBufPacket();
                    byte[] protobuf = response.getProtoBufInputByte(data);
                    SWGetMoreCommentAns swGetMoreCommentAns = SWGetMoreCommentAns.ADAPTER.decode(protobuf);
                    Intent intent = new Intent("com.telvivio.swapshop.imlib.get.more.goods.comment");
                    intent.putExtra("result_code", swGetMoreCommentAns.result_code);
                    // The comment list and total count are attached only on result code 0. The
                    // result string and goods id are attached either way.
                    if (swGetMoreCommentAns.result_code == 0) {
                        // The entries are copied into an ArrayList so putExtra takes them as a
                        // Serializable. The other list extras below use the same copy.
                        ArrayList simpleGoodsCommentInfoList = new ArrayList<>();
                        for (int index = 0; index < swGetMoreCommentAns.comment_infos.size(); index++) {
                            simpleGoodsCommentInfoList.add(swGetMoreCommentAns.comment_infos.get(index));
                        }
                        intent.putExtra("more_goods_comment", simpleGoodsCommentInfoList);
                        intent.putExtra("goods_comment_total_cnt", swGetMoreCommentAns.comment_total_cnt);
                    }
                    intent.putExtra("result_string", swGetMoreCommentAns.result_string);
                    intent.putExtra("operation_goods_id", goodsId);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getGoodsMoreComment " + e.toString());
                }
            }
        });
    }

    public void evaluationGoodsOrder(EvaluationInfo evaluationInfo) {
        SWUserEveluationGoodsOrderReq sendproto = new SWUserEveluationGoodsOrderReq.Builder().eveluation_goods_info(evaluationInfo).build();
        ProtoBufPacket request = new ProtoBufPacket(3561, UserCache.getInstant().getLoginUserId(), sendproto);

        sendBytes(request.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = new Intent("com.telvivio.swapshop.imlib.evaluation.order");
                intent.putExtra("result_code", i);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket response = new ProtoBufPacket();
                    byte[] protobuf = response.getProtoBufInputByte(data);
                    SWUserEveluationGoodsOrderAns swUserEveluationGoodsOrderAns = SWUserEveluationGoodsOrderAns.ADAPTER.decode(protobuf);
                    Intent intent = new Intent("com.telvivio.swapshop.imlib.evaluation.order");
                    intent.putExtra("result_code", swUserEveluationGoodsOrderAns.result_code);
                    intent.putExtra("result_string", swUserEveluationGoodsOrderAns.result_string);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("evaluationGoodsOrder " + e.toString());
                }
            }
        });
    }

    public void getUserEvaluation(int userId, int getMinEvaluationId) {
        SWGetUserEvaluationInfosReq sendproto = new SWGetUserEvaluationInfosReq.Builder().get_min_evaluation_id(getMinEvaluationId).user_id(userId).build();
        ProtoBufPacket request = new ProtoBufPacket(3565, UserCache.getInstant().getLoginUserId(), sendproto);

        sendBytes(request.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = new Intent("com.telvivio.swapshop.imlib.get.user.evaluation.info");
                intent.putExtra("result_code", i);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket response = new ProtoBufPacket();
                    byte[] protobuf = response.getProtoBufInputByte(data);
                    SWGetUserEvaluationInfosAns swGetUserEvaluationInfosAns = SWGetUserEvaluationInfosAns.ADAPTER.decode(protobuf);
                    Intent intent = new Intent("com.telvivio.swapshop.imlib.get.user.evaluation.info");
                    intent.putExtra("result_code", swGetUserEvaluationInfosAns.result_code);
                    intent.putExtra("result_string", swGetUserEvaluationInfosAns.result_string);
                    // Unlike the comment list, this list is attached whatever the result code.
                    ArrayList evaluationUserInfoList = new ArrayList<>();
                    for (int index = 0; index < swGetUserEvaluationInfosAns.evaluation_goods_infos.size(); index++) {
                        evaluationUserInfoList.add(swGetUserEvaluationInfosAns.evaluation_goods_infos.get(index));
                    }
                    intent.putExtra("user_evaluation_info", evaluationUserInfoList);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getUserEvaluation " + e.toString());
                }
            }
        });
    }

    public void getMoreUserPublicGoodsInfo(int userId, int getMinGoodsId) {
        SWGetUserMorePublicGoodsSimpleInfoReq sendproto = new SWGetUserMorePublicGoodsSimpleInfoReq.Builder().recieve_min_goods_id(getMinGoodsId).user_id(userId).build();
        ProtoBufPacket request = new ProtoBufPacket(3563, UserCache.getInstant().getLoginUserId(), sendproto);

        sendBytes(request.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = new Intent("com.telvivio.swapshop.imlib.get.user.more.public.goods.info");
                intent.putExtra("result_code", i);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket response = new ProtoBufPacket();
                    byte[] protobuf = response.getProtoBufInputByte(data);
                    SWGetUserMorePublicGoodsSimpleInfoAns swGgetUserMorePublicGoodsSimpleInfoAns = SWGetUserMorePublicGoodsSimpleInfoAns.ADAPTER.decode(protobuf);
                    Intent intent = new Intent("com.telvivio.swapshop.imlib.get.user.more.public.goods.info");
                    intent.putExtra("result_code", swGgetUserMorePublicGoodsSimpleInfoAns.result_code);
                    intent.putExtra("result_string", swGgetUserMorePublicGoodsSimpleInfoAns.result_string);
                    ArrayList goodsInfoList = new ArrayList<>();
                    for (int index = 0; index < swGgetUserMorePublicGoodsSimpleInfoAns.goods_simple_infos.size(); index++) {
                        goodsInfoList.add(swGgetUserMorePublicGoodsSimpleInfoAns.goods_simple_infos.get(index));
                    }
                    intent.putExtra("user_public_goods_info", goodsInfoList);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getMoreUserPublicGoodsInfo " + e.toString());
                }
            }
        });
    }

    public void getWaiteVoteGoodsList(List<Integer> getWaiteVoteGoodsIdList) {
        SWGetWaiteVotedGoodsReq sendproto = new SWGetWaiteVotedGoodsReq.Builder().recieved_goods_id(getWaiteVoteGoodsIdList).build();
        ProtoBufPacket request = new ProtoBufPacket(3597, UserCache.getInstant().getLoginUserId(), sendproto);

        sendBytes(request.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = new Intent("com.telvivio.swapshop.imlib.get.waite.vote.goods.list");
                intent.putExtra("result_code", i);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket response = new ProtoBufPacket();
                    byte[] protobuf = response.getProtoBufInputByte(data);
                    SWGetWaiteVotedGoodsAns swGetWaiteVotedGoodsAns = SWGetWaiteVotedGoodsAns.ADAPTER.decode(protobuf);
                    Intent intent = new Intent("com.telvivio.swapshop.imlib.get.waite.vote.goods.list");
                    intent.putExtra("result_code", swGetWaiteVotedGoodsAns.result_code);
                    intent.putExtra("result_string", swGetWaiteVotedGoodsAns.result_string);
                    ArrayList waiteVoteGoodsList = new ArrayList<>();
                    // When goods_info is null the waite_vote_goods_info extra is left out, so
                    // receivers must handle it being absent.
                    if (swGetWaiteVotedGoodsAns.goods_info != null) {
                        for (int index = 0; index < swGetWaiteVotedGoodsAns.goods_info.size(); index++) {
                            waiteVoteGoodsList.add(swGetWaiteVotedGoodsAns.goods_info.get(index));
                        }
                        intent.putExtra("waite_vote_goods_info", waiteVoteGoodsList);
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getWaiteVoteGoodsList " + e.toString());
                }
            }
        });
    }

    /**
     * Both the vote type and the goods id go to the server. Only the goods id is echoed back in
     * the intent, on both paths.
     */
    public void voteForGoods(int voteType, final int operationGoodsId) {
        SWUserVoteGoodsReq sendproto = new SWUserVoteGoodsReq.Builder().goods_id(operationGoodsId).vote_type(voteType).build();
        ProtoBufPacket request = new ProtoBufPacket(3599, UserCache.getInstant().getLoginUserId(), sendproto);

        sendBytes(request.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = new Intent("com.telvivio.swapshop.imlib.vote.for.goods");
                intent.putExtra("result_code", i);
                intent.putExtra("operation_goods_id", operationGoodsId);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket response = new ProtoBufPacket();
                    byte[] protobuf = response.getProtoBufInputByte(data);
                    SWUserVoteGoodsAns swUserVoteGoodsAns = SWUserVoteGoodsAns.ADAPTER.decode(protobuf);
                    Intent intent = new Intent("com.telvivio.swapshop.imlib.vote.for.goods");
                    intent.putExtra("result_code", swUserVoteGoodsAns.result_code);
                    intent.putExtra("result_string", swUserVoteGoodsAns.result_string);
                    intent.putExtra("operation_goods_id", operationGoodsId);
                    // The remaining vote count is attached on every decoded answer, including ones
                    // with a nonzero result code.
                    intent.putExtra("remainder_goods_vote", swUserVoteGoodsAns.user_remainder_vote_times);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("voteForGoods " + e.toString());
                }
            }
        });
    }

    /**
     * Registers a listener for server pushes instead of sending a request. If the service is still
     * null, nothing is registered, so this has to run after the service is attached to take
     * effect.
     */
    public void initWelcomeVoteGoods() {
        // The three numbers are joined as text, not added, so the key reads "336020". The listener
        // is registered under exactly this string.
        String modifyKey = String.valueOf(3) + String.valueOf(3602) + String.valueOf(0);
        ITTDataCallback.Stub pushListener = new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket response = new ProtoBufPacket();
                    byte[] protobuf = response.getProtoBufInputByte(data);
                    SWPushUserNeedVoteInfoNotify swPushUserNeedVoteInfoNotify = SWPushUserNeedVoteInfoNotify.ADAPTER.decode(protobuf);
                    // The welcome screen opens only when all four conditions hold: votes remain,
                    // the main screen is ready, the app is in the foreground, and no guide is
                    // showing. Otherwise this push is dropped here.
                    if (swPushUserNeedVoteInfoNotify.user_remainder_vote_times > 0 && MainActivity.isReady && CommonUtil.isRunningForeground(context) && !SwapshopApplication.isGuideShowing) {//投票权限不为0
                        Intent intent = new Intent(context, WecomeToVoteGoodsActivity.class);
                        // Android requires this flag to start an activity from a context that is
                        // not an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                } catch (Exception ex) {
                    Log.e("initWelcomeVoteGoods " + ex.toString());
                }
            }

            // Errors on the push channel are ignored.
            @Override
            public void ErrorCallback(int i) throws RemoteException {
            }
        };
        // The service must be an ActivityService or null for this cast.
        ActivityService imservice = ((ActivityService) service);
        if (imservice != null) {
            imservice.setReceiveCallback(modifyKey, pushListener);
        }
    }

    /**
     * The keyword is echoed on both paths so a receiver can match an answer to the keyword that
     * asked for it.
     */
    public void getSearchKeyword(final String keyword) {
        SWGetSearchKeywordRecommendReq sendproto = new SWGetSearchKeywordRecommendReq.Builder().search_keyword(keyword).build();
        ProtoBufPacket request = new ProtoBufPacket(3619, UserCache.getInstant().getLoginUserId(), sendproto);

        sendBytes(request.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = new Intent("com.telvivio.swapshop.imlib.get.search.keyword");
                intent.putExtra("result_code", i);
                intent.putExtra("search_keyword", keyword);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket response = new ProtoBufPacket();
                    byte[] protobuf = response.getProtoBufInputByte(data);
                    SWGetSearchKeywordRecommendAns swGetSearchKeywordRecommendAns = SWGetSearchKeywordRecommendAns.ADAPTER.decode(protobuf);
                    Intent intent = new Intent("com.telvivio.swapshop.imlib.get.search.keyword");
                    intent.putExtra("result_code", swGetSearchKeywordRecommendAns.result_code);
                    intent.putExtra("result_string", swGetSearchKeywordRecommendAns.result_string);
                    intent.putExtra("search_keyword", keyword);
                    // With no keyword list in the answer, the search_keyword_list extra is left
                    // out.
                    if (swGetSearchKeywordRecommendAns.search_keyword != null) {
                        ArrayList searchKeywordList = new ArrayList<>();
                        for (int index = 0; index < swGetSearchKeywordRecommendAns.search_keyword.size(); index++) {
                            searchKeywordList.add(swGetSearchKeywordRecommendAns.search_keyword.get(index));
                        }
                        intent.putExtra("search_keyword_list", searchKeywordList);
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getSearchKeyword " + e.toString());
                }
            }
        });
    }

    /**
     * goodsIds goes out as has_get_goods_id alongside the keyword. The keyword is echoed back on
     * both paths.
     */
    public void getSearchGoods(final String keyword, List<Integer> goodsIds) {
        SWSearchGoodsReq sendproto = new SWSearchGoodsReq.Builder().search_keyword(keyword).has_get_goods_id(goodsIds).build();
        ProtoBufPacket request = new ProtoBufPacket(3617, UserCache.getInstant().getLoginUserId(), sendproto);

        sendBytes(request.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                // On a transport error the result string is empty.
                Intent intent = createResultIntent("com.telvivio.swapshop.imlib.get.search.goods", i, "");
                intent.putExtra("search_keyword", keyword);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket response = new ProtoBufPacket();
                    byte[] protobuf = response.getProtoBufInputByte(data);
                    SWSearchGoodsAns swSearchGoodsAns = SWSearchGoodsAns.ADAPTER.decode(protobuf);
                    // result_code is unboxed here. A missing code throws, and the catch below only
                    // logs it, so no intent is posted. The same holds for the address and express
                    // price answers.
                    Intent intent = createResultIntent("com.telvivio.swapshop.imlib.get.search.goods", swSearchGoodsAns.result_code.intValue(), swSearchGoodsAns.result_string);
                    intent.putExtra("search_keyword", keyword);
                    // With no goods in the answer, the search_goods extra is left out.
                    if (swSearchGoodsAns.goods_info != null) {
                        ArrayList searchGoodsList = new ArrayList<>();
                        for (int index = 0; index < swSearchGoodsAns.goods_info.size(); index++) {
                            searchGoodsList.add(swSearchGoodsAns.goods_info.get(index));
                        }
                        intent.putExtra("search_goods", searchGoodsList);
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getSearchGoods " + e.toString());
                }
            }
        });
    }

    /**
     * operationType is echoed in the intent on both paths. On success the cached addresses are
     * replaced with the address the server returns.
     */
    public void operationPosition(AddressInfo userAdressInfo, final int operationType) {
        SWUserOperateAddressReq sendproto = new SWUserOperateAddressReq.Builder().operate_type(operationType).build();
        // operation type 4 sends no address
        if (operationType != 4) {
            // The built message is not changed in place. A copy builder sets the address and its
            // result replaces sendproto.
            SWUserOperateAddressReq.Builder builder = sendproto.newBuilder();
            builder.user_address = userAdressInfo;
            sendproto = builder.build();
        }
        ProtoBufPacket request = new ProtoBufPacket(3623, UserCache.getInstant().getLoginUserId(), sendproto);

        sendBytes(request.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.imlib.operation.address.info", i, "");
                intent.putExtra("operation_type", operationType);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket response = new ProtoBufPacket();
                    byte[] protobuf = response.getProtoBufInputByte(data);
                    SWUserOperateAddressAns swUserOperateAddressAns = SWUserOperateAddressAns.ADAPTER.decode(protobuf);
                    Intent intent = createResultIntent("com.telvivio.swapshop.imlib.operation.address.info", swUserOperateAddressAns.result_code.intValue(), swUserOperateAddressAns.result_string);
                    intent.putExtra("operation_type", operationType);
                    // The address cache is updated before the intent is posted, so receivers
                    // already see the new addresses. On any nonzero code the cache is left as it
                    // was.
                    if (swUserOperateAddressAns.result_code.intValue() == 0) {
                        UserCache.getInstant().updateMyAddressInfos(swUserOperateAddressAns.user_address);
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("operationPosition " + e.toString());
                }
            }
        });
    }

    /**
     * queryType is echoed on both paths so a receiver can tell which query answered.
     */
    public void queryExpressPrize(int expType, List<Integer> queryId, int addressId, final int queryType) {
        SWQueryExpressPriceReq sendproto = new SWQueryExpressPriceReq.Builder().query_type(queryType).exp_type(expType).recv_address_id(addressId).query_id(queryId).build();
        ProtoBufPacket request = new ProtoBufPacket(3625, UserCache.getInstant().getLoginUserId(), sendproto);

        sendBytes(request.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.imlib.query.express.prize", i, "");
                intent.putExtra("operation_type", queryType);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket response = new ProtoBufPacket();
                    byte[] protobuf = response.getProtoBufInputByte(data);
                    SWQueryExpressPriceAns swQueryExpressPriceAns = SWQueryExpressPriceAns.ADAPTER.decode(protobuf);
                    Intent intent = createResultIntent("com.telvivio.swapshop.imlib.query.express.prize", swQueryExpressPriceAns.result_code.intValue(), swQueryExpressPriceAns.result_string);
                    intent.putExtra("operation_type", queryType);
                    // The price is attached even when the result code is nonzero.
                    intent.putExtra("express_prize", swQueryExpressPriceAns.exp_price);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("queryExpressPrize " + e.toString());
                }
            }
        });
    }

}
