package com.telvivio.swapshop.core.local.manager;
import android.content.Intent;
import android.os.RemoteException;
import com.telvivio.swapshop.aidl.ITTDataCallback;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.core.BaseManager;
import com.telvivio.swapshop.core.proto.ProtoBufPacket;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.AnalyzeInfo;
import com.telvivio.swapshop.protobuf.PointTrade;
import com.telvivio.swapshop.protobuf.SWGetPrePayInfoForPointTradeAns;
import com.telvivio.swapshop.protobuf.SWGetPrePayInfoForPointTradeReq;
import com.telvivio.swapshop.protobuf.SWGetSectionBuyerPointTradesAns;
import com.telvivio.swapshop.protobuf.SWGetSectionBuyerPointTradesReq;
import com.telvivio.swapshop.protobuf.SWGetSectionRewardInfoWithEssayAns;
import com.telvivio.swapshop.protobuf.SWGetSectionRewardInfoWithEssayReq;
import com.telvivio.swapshop.protobuf.SWGetSomeRecentPointTradesAns;
import com.telvivio.swapshop.protobuf.SWGetSomeRecentPointTradesReq;
import com.telvivio.swapshop.protobuf.SWOperationPointTradeAns;
import com.telvivio.swapshop.protobuf.SWOperationPointTradeReq;
import com.telvivio.swapshop.protobuf.SWUpdateAnalyzeAns;
import com.telvivio.swapshop.protobuf.SWUpdateAnalyzeReq;
import com.telvivio.swapshop.protobuf.SWUpdateEssayRewardAns;
import com.telvivio.swapshop.protobuf.SWUpdateEssayRewardReq;
import com.telvivio.swapshop.protobuf.SWUpdateTopicStarAns;
import com.telvivio.swapshop.protobuf.SWUpdateTopicStarReq;
import com.telvivio.swapshop.protobuf.SWUserGetMyNewFunctionStatusAns;
import com.telvivio.swapshop.protobuf.SWUserGetMyNewFunctionStatusReq;
import com.telvivio.swapshop.protobuf.SWUserGetPointSellListAns;
import com.telvivio.swapshop.protobuf.SWUserGetPointSellListReq;
import com.telvivio.swapshop.protobuf.SWUserOperateNewFunctionInviteAns;
import com.telvivio.swapshop.protobuf.SWUserOperateNewFunctionInviteReq;
import com.telvivio.swapshop.protobuf.SWUserPublicPointSellInfoAns;
import com.telvivio.swapshop.protobuf.SWUserPublicPointSellInfoReq;
import com.telvivio.swapshop.protobuf.UserNewFunctionStatusInfo;
import com.telvivio.swapshop.util.CommonUtil;
import java.util.ArrayList;
import java.util.List;

/**
 * This class sends topic, essay, analytics, point-trade and function-status requests, and reports
 * each answer as a broadcast built by createResultIntent. Each error path posts the same action as
 * its success path, with the error code and an empty message. A receiver handles both outcomes
 * under one action and tells them apart by the result code.
 */
public class SwapShopManager extends BaseManager {

    // 点赞某一个话题
    public void operationAttendTopic(final int topicId, final int action, final SendPacketCallback callback) {
        // Stars or unstars a topic for the login user. action is sent as given and, on success,
        // passed unchanged to the topic cache. The callback may be null.
        SWUpdateTopicStarReq swAddAttendTopicReq = new SWUpdateTopicStarReq.Builder()
                .uid(UserCache.getInstant().getLoginUserId())
                .action(action)
                .topic_id(topicId)
                .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(3669,
                UserCache.getInstant().getLoginUserId(),
                swAddAttendTopicReq);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(final int i) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.attend.topic", i, "");
                // Here the callback runs before the intent is posted, on both the error and the
                // data path. The error message is always empty.
                if (callback != null) {
                    callback.sendPackCallback(i, "", null);
                }
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    ProtoBufPacket protoBufPacket = new ProtoBufPacket();
                    byte[] mActionBytes = protoBufPacket.getProtoBufInputByte(bytes);
                    SWUpdateTopicStarAns addOrDeleteEssayAttendAns = SWUpdateTopicStarAns.ADAPTER.decode(mActionBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.attend.topic", addOrDeleteEssayAttendAns.result_code, addOrDeleteEssayAttendAns.result_string);
                    if (addOrDeleteEssayAttendAns.result_code == 0) {
                        // The star state in the cache changes only on result code 0. It changes
                        // before the callback and the broadcast run, so listeners that read the
                        // cache see the new state.
                        SwapGoodsCache.getInstant().updateTopicStar(topicId, action);

                    }
                    if (callback != null) {
                        callback.sendPackCallback(addOrDeleteEssayAttendAns.result_code, addOrDeleteEssayAttendAns.result_string, null);
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    // Any decode or cache failure ends here. Neither the callback nor the intent
                    // fires for this answer, so anyone waiting on the broadcast gets nothing.
                    Log.e("operationEssayStar :" + e.toString());

                }
            }
        });
    }

    // 打赏文章
    public void rewardEssay(final int essayId, final int rewardPoint, final SendPacketCallback callback) {
        // Rewards an essay with rewardPoint points from the login user. The callback may be null,
        // and the essay id is echoed in the intent on every path.
        SWUpdateEssayRewardReq swAddEssayRewardReq = new SWUpdateEssayRewardReq.Builder()
                .essay_id(essayId)
                .point(rewardPoint)
                .uid(UserCache.getInstant().getLoginUserId())
                .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(3665,
                UserCache.getInstant().getLoginUserId(),
                swAddEssayRewardReq);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                // Unlike the topic star error path, this posts the intent before the callback
                // runs.
                Intent intent = createResultIntent("com.telvivio.swapshop.action.reward.essay", i, "");
                // operation_id lets receivers match the result to the essay they rewarded. It is
                // added on both paths.
                intent.putExtra("operation_id", essayId);
                postIntentEvent(intent);
                if (callback != null) {
                    callback.sendPackCallback(i, "", null);
                }
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    ProtoBufPacket protoBufPacket = new ProtoBufPacket();
                    byte[] mActionBytes = protoBufPacket.getProtoBufInputByte(bytes);
                    SWUpdateEssayRewardAns addOrDeleteEssayAttendAns = SWUpdateEssayRewardAns.ADAPTER.decode(mActionBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.reward.essay", addOrDeleteEssayAttendAns.result_code, addOrDeleteEssayAttendAns.result_string);
                    intent.putExtra("operation_id", essayId);
                    if (addOrDeleteEssayAttendAns.result_code == 0) {
                        // On success the login user's score is replaced with the figure from the
                        // answer. rewardPoint is never subtracted locally, so the server's value
                        // is the only source.
                        UserCache.getInstant().setLoginUserScore(addOrDeleteEssayAttendAns.user_score);
                    }
                    if (callback != null) {
                        callback.sendPackCallback(addOrDeleteEssayAttendAns.result_code, addOrDeleteEssayAttendAns.result_string, null);
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    // As with the topic star, a failure here fires no callback and posts no
                    // intent, and the score stays unchanged.
                    Log.e("operationEssayStar :" + e.toString());

                }
            }
        });
    }

    // 打赏列表
    public void getRewardInfo(final int essayId, List<Integer> localRewardIds) {
        // Asks for the rewards on an essay, passing localRewardIds as given. The answer goes only
        // to the broadcast and is never stored in a cache.
        SWGetSectionRewardInfoWithEssayReq swGetSectionRewardInfoWithEssayReq = new SWGetSectionRewardInfoWithEssayReq.Builder()
                .essay_id(essayId)
                .local_reward_ids(localRewardIds)
                .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(3671,
                UserCache.getInstant().getLoginUserId(),
                swGetSectionRewardInfoWithEssayReq);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.reward.list", i, "");
                intent.putExtra("operation_id", essayId);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    ProtoBufPacket protoBufPacket = new ProtoBufPacket();
                    byte[] mActionBytes = protoBufPacket.getProtoBufInputByte(bytes);
                    SWGetSectionRewardInfoWithEssayAns swGetSectionRewardInfoWithEssayAns = SWGetSectionRewardInfoWithEssayAns.ADAPTER.decode(mActionBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.reward.list", swGetSectionRewardInfoWithEssayAns.result_code, swGetSectionRewardInfoWithEssayAns.result_string);
                    intent.putExtra("operation_id", essayId);
                    if (CommonUtil.equal(swGetSectionRewardInfoWithEssayAns.result_code, 0)) {
                        // The decoded list is copied into an ArrayList, which is Serializable, so
                        // it can travel as an intent extra. On failure reward_info is absent, but
                        // operation_id is still set.
                        intent.putExtra("reward_info", new ArrayList(swGetSectionRewardInfoWithEssayAns.reward_infos));
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Uploads analytics entries without any broadcast. Only a successful answer touches the
     * database, one update per returned entry.
     */
    public void uploadAnalyzeInfo(List<AnalyzeInfo> analyzeInfos) {
        SWUpdateAnalyzeReq swUpdateAnalyzeReq = new SWUpdateAnalyzeReq.Builder()
                .analyzeInfos(analyzeInfos)
                .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(3675,
                UserCache.getInstant().getLoginUserId(),
                swUpdateAnalyzeReq);
        // This sends the raw packet bytes through sendBytes instead of sendProtoPacket. The error
        // path does nothing, so a failed upload changes no local records and posts no intent.
        sendBytes(protoBufPacket.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {

            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    ProtoBufPacket protoBufPacket = new ProtoBufPacket();
                    byte[] mActionBytes = protoBufPacket.getProtoBufInputByte(bytes);
                    SWUpdateAnalyzeAns swUpdateAnalyzeAns = SWUpdateAnalyzeAns.ADAPTER.decode(mActionBytes);
                    if (CommonUtil.equal(swUpdateAnalyzeAns.result_code, 0)) {
                        // This walks the list returned in the answer, not the one that was sent.
                        // Only entries the server echoes back are written to the local database.
                        for (AnalyzeInfo info : swUpdateAnalyzeAns.analyzeInfos) {
                            UserDbManager.getInstant().updateAnalyze(info);
                        }
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    // 请求近期交易信息
    public void getSomeRecentTradeInfo(final int tradeType) {
        // The request carries only the trade type. The user is identified by the packet header.
        SWGetSomeRecentPointTradesReq swGetSomeRecentPointTradesReq = new SWGetSomeRecentPointTradesReq.Builder()
                .trade_type(tradeType)
                .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(3681,
                UserCache.getInstant().getLoginUserId(),
                swGetSomeRecentPointTradesReq);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.recent.trade.info", i, "");
                intent.putExtra("trade_type", tradeType);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    ProtoBufPacket protoBufPacket = new ProtoBufPacket();
                    byte[] mActionBytes = protoBufPacket.getProtoBufInputByte(bytes);
                    SWGetSomeRecentPointTradesAns swGetSomeRecentPointTradesAns = SWGetSomeRecentPointTradesAns.ADAPTER.decode(mActionBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.recent.trade.info", swGetSomeRecentPointTradesAns.result_code, swGetSomeRecentPointTradesAns.result_string);
                    if (CommonUtil.equal(swGetSomeRecentPointTradesAns.result_code, 0)) {
                        // Only trade types 0 and 1 have a cache slot. Any other value still posts
                        // the intent with the fee rate but stores no trades.
                        if (tradeType == 0) {
                            SwapGoodsCache.getInstant().setRecentPointTrade(swGetSomeRecentPointTradesAns.point_trades);
                        } else if (tradeType == 1) {
                            SwapGoodsCache.getInstant().setSellRecentPointTrade(swGetSomeRecentPointTradesAns.point_trades);
                        }
                        // The fee rate is present only on success. On failure the extra is absent
                        // and receivers fall back to their own default.
                        intent.putExtra("point_fee_rate", swGetSomeRecentPointTradesAns.point_fee_rate);
                    }
                    // trade_type is added on both the success and failure paths, so a receiver can
                    // tell which of the two lists finished loading.
                    intent.putExtra("trade_type", tradeType);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getSomeRecentTradeInfo " + e.toString());
                }
            }
        });
    }


    /**
     * Requests point trades with tradeIds and operationType passed through as
     * local_point_trade_ids and trade_type. operationType also decides whether the answer goes to
     * the intent or the cache.
     */
    public void getSomeTradeList(List<Integer> tradeIds, final int operationType) {
        SWGetSectionBuyerPointTradesReq swGetSectionBuyerPointTradesReq = new SWGetSectionBuyerPointTradesReq.Builder()
                .local_point_trade_ids(tradeIds)
                .trade_type(operationType)
                .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(3683,
                UserCache.getInstant().getLoginUserId(),
                swGetSectionBuyerPointTradesReq);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.point.trade.list", i, "");
                intent.putExtra("operation_type", operationType);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    ProtoBufPacket protoBufPacket = new ProtoBufPacket();
                    byte[] mActionBytes = protoBufPacket.getProtoBufInputByte(bytes);
                    SWGetSectionBuyerPointTradesAns swGetSectionBuyerPointTradesAns = SWGetSectionBuyerPointTradesAns.ADAPTER.decode(mActionBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.point.trade.list", swGetSectionBuyerPointTradesAns.result_code, swGetSectionBuyerPointTradesAns.result_string);
                    if (CommonUtil.equal(swGetSectionBuyerPointTradesAns.result_code, 0)) {
                        // Type 2 hands the trades to the receiver in the intent and leaves the
                        // cache alone. Type 1 replaces the cached list of my trades and puts
                        // nothing in the intent. Any other type does neither, and only the result
                        // code arrives.
                        if (operationType == 2) {
                            intent.putExtra("trade_list", new ArrayList(swGetSectionBuyerPointTradesAns.point_trades));
                        } else if ((operationType == 1)) {
                            SwapGoodsCache.getInstant().setMyPointTrade(swGetSectionBuyerPointTradesAns.point_trades);
                        }
                    }
                    intent.putExtra("operation_type", operationType);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getSomeTradeList " + e.toString());
                }
            }
        });
    }

    // 求购/出售积分
    public void publicPointTradeInfo(PointTrade pointTrade) {
        // Posts a buy or sell offer and expects pre-pay order details back. Nothing is cached, and
        // the result reaches callers only through the broadcast.
        SWGetPrePayInfoForPointTradeReq swGetPrePayInfoForPointTradeReq = new SWGetPrePayInfoForPointTradeReq.Builder()
                .pre_point_trade(pointTrade)
                .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(3685,
                UserCache.getInstant().getLoginUserId(),
                swGetPrePayInfoForPointTradeReq);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.public.point.trade", i, "");
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    ProtoBufPacket protoBufPacket = new ProtoBufPacket();
                    byte[] mActionBytes = protoBufPacket.getProtoBufInputByte(bytes);
                    SWGetPrePayInfoForPointTradeAns swGetPrePayInfoForPointTradeAns = SWGetPrePayInfoForPointTradeAns.ADAPTER.decode(mActionBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.public.point.trade", swGetPrePayInfoForPointTradeAns.result_code, swGetPrePayInfoForPointTradeAns.result_string);
                    // The order id and order number are attached whatever the result code.
                    // Receivers must check the result code before using them.
                    intent.putExtra("pay_order_id", swGetPrePayInfoForPointTradeAns.pre_pay_order_id);
                    intent.putExtra("pay_order_no", swGetPrePayInfoForPointTradeAns.pre_pay_order_no);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("publicPointTradeInfo " + e.toString());
                }
            }
        });
    }


    // 购买/出售 积分
    public void operationPointTrade(int pointTradeId, final int operationType, final int traderType) {
        // Acts on an existing trade. Both type values are echoed in the intent on every path so
        // receivers can match the reply.
        SWOperationPointTradeReq swOperationPointTradeReq = new SWOperationPointTradeReq.Builder()
                .operation_type(operationType)
                .trade_type(traderType)
                .point_trade_id(pointTradeId)
                .uid(UserCache.getInstant().getLoginUserId())
                .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(3687,
                UserCache.getInstant().getLoginUserId(),
                swOperationPointTradeReq);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.operation.point.trade", i, "");
                intent.putExtra("operation_type", operationType);
                intent.putExtra("trade_type", traderType);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    ProtoBufPacket protoBufPacket = new ProtoBufPacket();
                    byte[] mActionBytes = protoBufPacket.getProtoBufInputByte(bytes);
                    SWOperationPointTradeAns swOperationPointTradeAns = SWOperationPointTradeAns.ADAPTER.decode(mActionBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.operation.point.trade", swOperationPointTradeAns.result_code, swOperationPointTradeAns.result_string);
                    intent.putExtra("operation_type", operationType);
                    intent.putExtra("trade_type", traderType);
                    // pre_pay_info is attached even when the result code is nonzero, so receivers
                    // must check the code first.
                    intent.putExtra("pre_pay_info", swOperationPointTradeAns.pre_pay_info);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("operationPointTrade " + e.toString());
                }
            }
        });
    }

    // 用户公开积分
    public void userPublicSellTrade(int pointForSell, int pointTotalPrice) {
        SWUserPublicPointSellInfoReq swUserPublicPointSellInfoReq = new SWUserPublicPointSellInfoReq.Builder()
                .uid(UserCache.getInstant().getLoginUserId())
                .point_for_sell(pointForSell)
                .point_total_price(pointTotalPrice)
                .build();
        // Like the function-status update, this packet is built without the login user id. The
        // seller's uid is carried only in the request body.
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(3689,
                swUserPublicPointSellInfoReq);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    ProtoBufPacket protoBufPacket = new ProtoBufPacket();
                    byte[] mActionBytes = protoBufPacket.getProtoBufInputByte(bytes);
                    SWUserPublicPointSellInfoAns swUserPublicPointSellInfoAns = SWUserPublicPointSellInfoAns.ADAPTER.decode(mActionBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.user.public.point.sell", swUserPublicPointSellInfoAns.result_code, swUserPublicPointSellInfoAns.result_string);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("userPublicSellTrade error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.user.public.point.sell", i, "");
                postIntentEvent(intent);
            }
        });

    }

    // 获取公开积分的列表
    public void getSellPointTradeList(List<Integer> localIds, final int operationType) {
        // operationType is sent as trade_type and echoed in the intent on both paths.
        SWUserGetPointSellListReq swGetSectionBuyerPointTradesReq = new SWUserGetPointSellListReq.Builder()
                .local_point_sell_ids(localIds)
                .trade_type(operationType)
                .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(3691,
                UserCache.getInstant().getLoginUserId(),
                swGetSectionBuyerPointTradesReq);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.sell.public.point.list", i, "");
                intent.putExtra("operation_type", operationType);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    ProtoBufPacket protoBufPacket = new ProtoBufPacket();
                    byte[] mActionBytes = protoBufPacket.getProtoBufInputByte(bytes);
                    SWUserGetPointSellListAns swUserGetPointSellListAns = SWUserGetPointSellListAns.ADAPTER.decode(mActionBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.sell.public.point.list", swUserGetPointSellListAns.result_code, swUserGetPointSellListAns.result_string);
                    if (CommonUtil.equal(swUserGetPointSellListAns.result_code, 0)) {
                        // This follows the same split as the bought-trade list. Type 2 goes out in
                        // the intent, type 1 replaces the cached sell list, and other values store
                        // nothing.
                        if (operationType == 2) {
                            intent.putExtra("trade_list", new ArrayList(swUserGetPointSellListAns.point_trades));
                        } else if (operationType == 1) {
                            SwapGoodsCache.getInstant().setMySellPointTrade(swUserGetPointSellListAns.point_trades);
                        }
                    }
                    intent.putExtra("operation_type", operationType);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getSomeTradeList " + e.toString());
                }
            }
        });
    }

    // 获取用户新功能状态
    public void getUserNewFunctionStatus() {
        // Reads the login user's function status. The cache is refreshed only on success, while
        // the intent is posted either way.
        SWUserGetMyNewFunctionStatusReq swUserGetMyNewFunctionStatusReq = new SWUserGetMyNewFunctionStatusReq.Builder().uid(UserCache.getInstant().getLoginUserId()).build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(3169,
                UserCache.getInstant().getLoginUserId(),
                swUserGetMyNewFunctionStatusReq);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.user.new.function", i, "");
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    ProtoBufPacket protoBufPacket = new ProtoBufPacket();
                    byte[] mActionBytes = protoBufPacket.getProtoBufInputByte(bytes);
                    SWUserGetMyNewFunctionStatusAns swUserOperateNewFunctionAns = SWUserGetMyNewFunctionStatusAns.ADAPTER.decode(mActionBytes);
                    if (CommonUtil.equal(swUserOperateNewFunctionAns.result_code, 0)) {
                        // The cache is filled before the intent is posted, so receivers reading
                        // the function status see the new values. context is passed through to the
                        // cache.
                        UserCache.getInstant().setUserNewFunctionStatusInfo(swUserOperateNewFunctionAns.function_infos, context);
                    }
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.user.new.function", swUserOperateNewFunctionAns.result_code, swUserOperateNewFunctionAns.result_string);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getUserCanWishGoods " + e.toString());
                }
            }
        });
    }

    // 更新用户新功能状态
    public void operationUserNewFunctionStatus(final UserNewFunctionStatusInfo userNewFunctionStatusInfo) {
        // Sends a single status entry for the login user. The status is refetched once any answer
        // decodes.
        SWUserOperateNewFunctionInviteReq swUserOperateNewFunctionInviteReq = new SWUserOperateNewFunctionInviteReq.Builder()
                .function_infos(userNewFunctionStatusInfo)
                .uid(UserCache.getInstant().getLoginUserId())
                .build();
        // This uses the two-argument constructor, so the packet itself does not get the login user
        // id. The uid travels only inside the request body.
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(3171,
                swUserOperateNewFunctionInviteReq);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.operation.user.new.function", i, "");
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    ProtoBufPacket protoBufPacket = new ProtoBufPacket();
                    byte[] mActionBytes = protoBufPacket.getProtoBufInputByte(bytes);
                    SWUserOperateNewFunctionInviteAns swUserOperateNewFunctionAns = SWUserOperateNewFunctionInviteAns.ADAPTER.decode(mActionBytes);
                    // A fresh status request goes out for every decoded answer, whatever its
                    // result code. The cached function status is therefore reloaded even after a
                    // failed update. That second request posts its own broadcast, separate from
                    // the one below.
                    getUserNewFunctionStatus();

                    Intent intent = createResultIntent("com.telvivio.swapshop.action.operation.user.new.function", swUserOperateNewFunctionAns.result_code, swUserOperateNewFunctionAns.result_string);

                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getUserCanWishGoods " + e.toString());
                }
            }
        });
    }


}
