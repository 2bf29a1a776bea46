/*
 * Issues protobuf requests for topics, essay rewards, usage analytics, point trades and feature
 * status, each through sendMsg with an anonymous ITTDataCallback.Stub that handles the reply. On a
 * reply, the packet bytes are unwrapped with getProtoBufInputByte, decoded with the matching
 * answer ADAPTER and, when result_code is 0, written into shared state: SwapGoodsCache, UserCache
 * or TTUserDbManager. Every method except uploadAnalyzeInfo then reports through sendEvent with an
 * Intent built by getIntent from an action string, a result code and a result string. On the error
 * path the raw error code is passed with an empty string. Only the three methods that take a
 * SendPacketCallback also report to it, and most requests carry the login user id read from
 * UserCache at call time.
 */
package com.telvivio.swapshop.imlib;

import android.content.Intent;
import android.os.RemoteException;
import com.telvivio.swapshop.aidl.ITTDataCallback;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.proto.ProtoBufPacket;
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
import com.telvivio.swapshop.protobuf.SWGetSomeTopicInfoWithMeAns;
import com.telvivio.swapshop.protobuf.SWGetSomeTopicInfoWithMeReq;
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
import com.telvivio.swapshop.protobuf.SWUserPublicPointSellInfoAns;
import com.telvivio.swapshop.protobuf.SWUserPublicPointSellInfoReq;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Each public method here follows the same shape: build the request, wrap it in a ProtoBufPacket
 * with its own numeric code, send it, and handle two outcomes in the stub. These are
 * ErrorCallback, which gets only a code, and DataCallBack, which gets encoded bytes. Both run
 * whenever the transport calls them, so every cache write and event happens asynchronously after
 * the public method has returned.
 */
public class TTSwapShopManager extends TTManager {

    /**
     * Direct listener used by getTopicInfoWithMe, operationAttendTopic and rewardEssay. Every call
     * they make passes null as the object argument. The code is the server result_code, or the
     * transport error code with an empty message.
     */
    public static interface SendPacketCallback{
        void sendPackCallback(int code, String msg, Object object);
    }


    /**
     * Fetches the login user's relation to the given topics and adds each returned topic info to
     * SwapGoodsCache before notifying callers.
     */
    public void getTopicInfoWithMe(List<Integer> topicIds,final SendPacketCallback callback){
        // When the cached login user id is 0, the method returns before building anything, so no
        // request is sent and neither the callback nor an event fires. The other methods here do
        // not make this check and send with whatever id UserCache holds.
        if(UserCache.getInstant().getLoginUserId() == 0){
            return ;
        }
        SWGetSomeTopicInfoWithMeReq ansReq = new SWGetSomeTopicInfoWithMeReq.Builder()
                .some_topic_ids(topicIds)
                .uid(UserCache.getInstant().getLoginUserId())
                .build();

        // The login user id is read again here. If it changed between the two reads, the packet
        // header and the request body would carry different ids.
        ProtoBufPacket packet = new ProtoBufPacket(3657,UserCache.getInstant().getLoginUserId() , ansReq);
        sendMsg(packet, new ITTDataCallback.Stub() {

                    @Override
                    public void ErrorCallback(int errorCode) throws RemoteException {
                        // Failure path: the intent carries the transport error code and an empty
                        // result string. The callback runs before the broadcast, so a direct
                        // listener sees the result first.
                        Intent intent = getIntent("com.telvivio.swapshop.action.get.topic.info.with.me",errorCode,"");
                        if(callback != null){
                            callback.sendPackCallback(errorCode,"",null);
                        }
                        sendEvent(intent);
                    }

                    @Override
                    public void DataCallBack(byte[] protoBuf) throws RemoteException {
                        try {
                            ProtoBufPacket packet = new ProtoBufPacket();
                            // The transport delivers a whole packet. getProtoBufInputByte strips
                            // it down to the protobuf body that the ADAPTER can decode, and the
                            // same two steps open every DataCallBack in this class.
                            byte[] b = packet.getProtoBufInputByte(protoBuf);
                            SWGetSomeTopicInfoWithMeAns ans = SWGetSomeTopicInfoWithMeAns.ADAPTER.decode(b);
                            Intent intent = getIntent("com.telvivio.swapshop.action.get.topic.info.with.me",ans.result_code,ans.result_string);
                            // The cache is filled only on success. Each topic info is added one at
                            // a time, so an empty topic_infos list leaves the cache unchanged but
                            // still produces the callback and the event.
                            if(ans.result_code == 0) {
                                for(int i=0;i<ans.topic_infos.size();i++){
                                    SwapGoodsCache.getInstant().addTopicInfoWithMe(ans.topic_infos.get(i));
                                }
                            }
                            // The callback and the event both carry the server's code and string
                            // even when result_code is not 0. Listeners must check the code
                            // themselves.
                            if(callback != null){
                                callback.sendPackCallback(ans.result_code,ans.result_string,null);
                            }
                            sendEvent(intent);
                        } catch (Exception e) {
                            Log.e("operationEssayStar :" + e.toString());
                        }
                    }
                }

        );
    }

    /**
     * Sends a star or unstar request for one topic; the action value is passed to the server and
     * to the cache unchanged.
     */
    public void operationAttendTopic(final int topicId, final int action, final SendPacketCallback callback){
        SWUpdateTopicStarReq ansReq = new SWUpdateTopicStarReq.Builder()
                .uid(UserCache.getInstant().getLoginUserId())
                .action(action)
                .topic_id(topicId)
                .build();

        ProtoBufPacket packet = new ProtoBufPacket(3669,UserCache.getInstant().getLoginUserId() , ansReq);
        sendMsg(packet, new ITTDataCallback.Stub() {

                    @Override
                    public void ErrorCallback(int errorCode) throws RemoteException {
                        Intent intent = getIntent("com.telvivio.swapshop.action.attend.topic",errorCode,"");
                        if(callback != null){
                            callback.sendPackCallback(errorCode,"",null);
                        }
                        sendEvent(intent);
                    }

                    @Override
                    public void DataCallBack(byte[] protoBuf) throws RemoteException {
                        try {
                            ProtoBufPacket packet = new ProtoBufPacket();
                            byte[] b = packet.getProtoBufInputByte(protoBuf);
                            SWUpdateTopicStarAns ans = SWUpdateTopicStarAns.ADAPTER.decode(b);
                            Intent intent = getIntent("com.telvivio.swapshop.action.attend.topic",ans.result_code,ans.result_string);
                            if(ans.result_code == 0) {
                                // The local star state changes only after the server answers 0.
                                // After a transport error or a non-zero code, SwapGoodsCache keeps
                                // its previous value for this topic.
                                SwapGoodsCache.getInstant().updateTopicStar(topicId,action);
                            }
                            if(callback != null){
                                callback.sendPackCallback(ans.result_code,ans.result_string,null);
                            }

                            sendEvent(intent);
                        } catch (Exception e) {
                            Log.e("operationEssayStar :" + e.toString());
                        }
                    }
                }

        );
    }

    /**
     * Spends the given points to reward an essay and, on success, replaces the cached score with
     * the balance the server returns.
     */
    public void rewardEssay(final int essayId, final int point, final SendPacketCallback callback){
        SWUpdateEssayRewardReq ansReq = new SWUpdateEssayRewardReq.Builder()
                .essay_id(essayId)
                .point(point)
                .uid(UserCache.getInstant().getLoginUserId())
                .build();

        ProtoBufPacket packet = new ProtoBufPacket(3665,UserCache.getInstant().getLoginUserId() , ansReq);
        sendMsg(packet, new ITTDataCallback.Stub() {

                    @Override
                    public void ErrorCallback(int errorCode) throws RemoteException {
                        Intent intent = getIntent("com.telvivio.swapshop.action.reward.essay",errorCode,"");
                        // The essay id is attached as operation_id so receivers can tell which
                        // essay a broadcast belongs to when several rewards are pending.
                        intent.putExtra("operation_id",essayId);
                        // Unlike the two methods above, the error path broadcasts before invoking
                        // the callback. Receivers relying on that ordering should not assume the
                        // callback ran first.
                        sendEvent(intent);
                        if(callback != null){
                            callback.sendPackCallback(errorCode,"",null);
                        }
                    }

                    @Override
                    public void DataCallBack(byte[] protoBuf) throws RemoteException {
                        try {
                            ProtoBufPacket packet = new ProtoBufPacket();
                            byte[] b = packet.getProtoBufInputByte(protoBuf);
                            SWUpdateEssayRewardAns ans = SWUpdateEssayRewardAns.ADAPTER.decode(b);
                            Intent intent = getIntent("com.telvivio.swapshop.action.reward.essay",ans.result_code,ans.result_string);
                            intent.putExtra("operation_id",essayId);
                            if(ans.result_code == 0) {
                                // The score is taken from ans.user_score rather than computed
                                // locally. For example, a cached score of 100 and a 10-point
                                // reward becomes whatever user_score the server sent, normally 90.
                                UserCache.getInstant().setLoginUserScore(ans.user_score);
                            }
                            if(callback != null){
                                callback.sendPackCallback(ans.result_code,ans.result_string,null);
                            }
                            sendEvent(intent);
                        } catch (Exception e) {
                            Log.e("operationEssayStar :" + e.toString());
                        }
                    }
                }

        );
    }

    /**
     * Requests reward records for one essay, sending the reward ids already held locally. Results
     * are delivered only through the broadcast; nothing is cached here.
     */
    public void getRewardInfo(final int essayId,List<Integer> rewardIds){

        SWGetSectionRewardInfoWithEssayReq ansReq = new SWGetSectionRewardInfoWithEssayReq.Builder()
                .essay_id(essayId)
                .local_reward_ids(rewardIds)
                .build();

        ProtoBufPacket packet = new ProtoBufPacket(3671,UserCache.getInstant().getLoginUserId() , ansReq);
        sendMsg(packet, new ITTDataCallback.Stub() {

                    @Override
                    public void ErrorCallback(int errorCode) throws RemoteException {
                        Intent intent = getIntent("com.telvivio.swapshop.action.get.reward.list",errorCode,"");
                        // operation_id is set on both paths so receivers can match an error
                        // broadcast to its essay, just as on success.
                        intent.putExtra("operation_id",essayId);
                        sendEvent(intent);
                    }

                    @Override
                    public void DataCallBack(byte[] protoBuf) throws RemoteException {
                        try {
                            ProtoBufPacket packet = new ProtoBufPacket();
                            byte[] b = packet.getProtoBufInputByte(protoBuf);
                            SWGetSectionRewardInfoWithEssayAns ans = SWGetSectionRewardInfoWithEssayAns.ADAPTER.decode(b);
                            Intent intent = getIntent("com.telvivio.swapshop.action.get.reward.list",ans.result_code,ans.result_string);
                            intent.putExtra("operation_id",essayId);
                            // The reward list is attached only when the server returns code 0;
                            // otherwise receivers get the code and string with no reward_info
                            // extra.
                            if(CommonUtil.equal(ans.result_code,0)){
                                // Copying into an ArrayList gives putExtra a concrete Serializable
                                // list, so it can travel in the intent as a Serializable extra.
                                intent.putExtra("reward_info",new ArrayList<>(ans.reward_infos));
                            }

                            sendEvent(intent);
                        } catch (Exception e) {

                        }
                    }
                }

        );
    }

    /**
     * Uploads analytics records and, on success, writes each record the server returns into the
     * user database through TTUserDbManager. No event or callback is produced on either path.
     */
    public void uploadAnalyzeInfo(List<AnalyzeInfo> analyzeInfos){
        SWUpdateAnalyzeReq ansReq = new SWUpdateAnalyzeReq.Builder()
                .analyzeInfos(analyzeInfos)
                .build();

        ProtoBufPacket packet = new ProtoBufPacket(3675,UserCache.getInstant().getLoginUserId() , ansReq);
        // This overload of sendMsg is given the packet's encoded bytes instead of the packet
        // object, unlike every other method in this class.
        sendMsg(packet.getBytes(), new ITTDataCallback.Stub() {

                    // A transport error leaves the analytics records as they are in the database
                    // and is not reported anywhere.
                    @Override
                    public void ErrorCallback(int errorCode) throws RemoteException {

                    }

                    @Override
                    public void DataCallBack(byte[] protoBuf) throws RemoteException {
                        try {
                            ProtoBufPacket packet = new ProtoBufPacket();
                            byte[] b = packet.getProtoBufInputByte(protoBuf);
                            SWUpdateAnalyzeAns ans = SWUpdateAnalyzeAns.ADAPTER.decode(b);
                            if(CommonUtil.equal(ans.result_code,0)){
                                // The server's echoed list drives the updates, not the list that
                                // was sent, so only records the server returns are updated
                                // locally.
                                for(AnalyzeInfo info : ans.analyzeInfos){
                                    TTUserDbManager.getInstant().updateAnalyze(info);
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                }

        );
    }

    /**
     * Loads recent point trades for one trade type and stores them in the cache slot chosen by
     * that type.
     */
    public void getSomeRecentTradeInfo(final int tradeType){

        SWGetSomeRecentPointTradesReq ansReq = new SWGetSomeRecentPointTradesReq.Builder()
                .trade_type(tradeType)
                .build();

        ProtoBufPacket packet = new ProtoBufPacket(3681,UserCache.getInstant().getLoginUserId() , ansReq);
        sendMsg(packet, new ITTDataCallback.Stub() {

                    @Override
                    public void ErrorCallback(int errorCode) throws RemoteException {
                        Intent intent = getIntent("com.telvivio.swapshop.action.get.recent.trade.info",errorCode,"");
                        // trade_type is attached on both paths so a receiver listening for several
                        // types can tell which request failed.
                        intent.putExtra("trade_type",tradeType);
                        sendEvent(intent);
                    }

                    @Override
                    public void DataCallBack(byte[] protoBuf) throws RemoteException {
                        try {
                            ProtoBufPacket packet = new ProtoBufPacket();
                            byte[] b = packet.getProtoBufInputByte(protoBuf);
                            SWGetSomeRecentPointTradesAns ans = SWGetSomeRecentPointTradesAns.ADAPTER.decode(b);
                            Intent intent = getIntent("com.telvivio.swapshop.action.get.recent.trade.info",ans.result_code,ans.result_string);
                            if(CommonUtil.equal(ans.result_code,0)){
                                // Type 0 fills the recent-trade list and type 1 fills the sell
                                // recent-trade list. Any other type, for example 2, updates no
                                // cache but still gets the fee rate and trade_type extras below.
                                if(tradeType == 0) {
                                    SwapGoodsCache.getInstant().setRecentPointTrade(ans.point_trades);
                                }else if (tradeType == 1){
                                    SwapGoodsCache.getInstant().setSellRecentPointTrade(ans.point_trades);
                                }
                                // The fee rate is added only on success; on a non-zero code the
                                // intent lacks point_fee_rate.
                                intent.putExtra("point_fee_rate",ans.point_fee_rate);
                            }

                            // trade_type is set after the success branch so that it is present
                            // whether or not the server succeeded.
                            intent.putExtra("trade_type",tradeType);
                            sendEvent(intent);
                        } catch (Exception e) {
                            Log.e("getSomeRecentTradeInfo " + e.toString());
                        }
                    }
                }

        );
    }

    /**
     * Fetches point trades, sending the ids already held locally. The type decides whether the
     * result is handed to the receiver or kept in the cache.
     */
    public void getSomeTradeList(List<Integer> local_point_trade_ids,final int tradeType){
        SWGetSectionBuyerPointTradesReq ansReq = new SWGetSectionBuyerPointTradesReq.Builder()
                .local_point_trade_ids(local_point_trade_ids)
                .trade_type(tradeType)
                .build();

        ProtoBufPacket packet = new ProtoBufPacket(3683,UserCache.getInstant().getLoginUserId() , ansReq);
        sendMsg(packet, new ITTDataCallback.Stub() {

                    @Override
                    public void ErrorCallback(int errorCode) throws RemoteException {
                        Intent intent = getIntent("com.telvivio.swapshop.action.get.point.trade.list",errorCode,"");
                        intent.putExtra("operation_type",tradeType);
                        sendEvent(intent);
                    }

                    @Override
                    public void DataCallBack(byte[] protoBuf) throws RemoteException {
                        try {
                            ProtoBufPacket packet = new ProtoBufPacket();
                            byte[] b = packet.getProtoBufInputByte(protoBuf);
                            SWGetSectionBuyerPointTradesAns ans = SWGetSectionBuyerPointTradesAns.ADAPTER.decode(b);
                            Intent intent = getIntent("com.telvivio.swapshop.action.get.point.trade.list",ans.result_code,ans.result_string);
                            if(CommonUtil.equal(ans.result_code,0)){
                                // Type 2 sends the trades in the intent as trade_list and leaves
                                // the cache alone. Type 1 replaces the user's own trades in
                                // SwapGoodsCache and attaches no list. For another value, such as
                                // 0, only operation_type and the result code reach the receiver.
                                if(tradeType == 2) {
                                    intent.putExtra("trade_list",new ArrayList<PointTrade>(ans.point_trades));
                                }else if(tradeType == 1){
                                    SwapGoodsCache.getInstant().setMyPointTrade(ans.point_trades);
                                }
                            }
                            // The trade type travels under the key operation_type here, while
                            // getSomeRecentTradeInfo uses trade_type. Receivers must read the key
                            // that matches the action.
                            intent.putExtra("operation_type",tradeType);
                            sendEvent(intent);
                        } catch (Exception e) {
                            Log.e("getSomeTradeList " + e.toString());
                        }
                    }
                }

        );
    }

    /**
     * Sends a draft point trade and receives pre-payment order details for it; nothing is cached.
     */
    public void publicPointTradeInfo(PointTrade pre_point_trade){
        SWGetPrePayInfoForPointTradeReq ansReq = new SWGetPrePayInfoForPointTradeReq.Builder()
                .pre_point_trade(pre_point_trade)
                .build();

        ProtoBufPacket packet = new ProtoBufPacket(3685,UserCache.getInstant().getLoginUserId() , ansReq);
        sendMsg(packet, new ITTDataCallback.Stub() {

                    @Override
                    public void ErrorCallback(int errorCode) throws RemoteException {
                        Intent intent = getIntent("com.telvivio.swapshop.action.public.point.trade",errorCode,"");
                        sendEvent(intent);
                    }

                    @Override
                    public void DataCallBack(byte[] protoBuf) throws RemoteException {
                        try {
                            ProtoBufPacket packet = new ProtoBufPacket();
                            byte[] b = packet.getProtoBufInputByte(protoBuf);
                            SWGetPrePayInfoForPointTradeAns ans = SWGetPrePayInfoForPointTradeAns.ADAPTER.decode(b);
                            Intent intent = getIntent("com.telvivio.swapshop.action.public.point.trade",ans.result_code,ans.result_string);
                            // The order id and number are attached whatever result_code is, so on
                            // failure these extras hold whatever the answer decoded to.
                            intent.putExtra("pay_order_id",ans.pre_pay_order_id);
                            intent.putExtra("pay_order_no",ans.pre_pay_order_no);
                            sendEvent(intent);
                        } catch (Exception e) {
                            Log.e("publicPointTradeInfo " + e.toString());
                        }
                    }
                }

        );

    }

    /**
     * Performs an operation on an existing point trade and broadcasts the outcome along with the
     * operation and trade types that were requested.
     */
    public void operationPointTrade(final int pointTradeId,final int operationType,final int tradeType){
        SWOperationPointTradeReq ansReq = new SWOperationPointTradeReq.Builder()
                .operation_type(operationType)
                .trade_type(tradeType)
                .point_trade_id(pointTradeId)
                .uid(UserCache.getInstant().getLoginUserId())
                .build();

        ProtoBufPacket packet = new ProtoBufPacket(3687,UserCache.getInstant().getLoginUserId() , ansReq);
        sendMsg(packet, new ITTDataCallback.Stub() {

                    @Override
                    public void ErrorCallback(int errorCode) throws RemoteException {
                        Intent intent = getIntent("com.telvivio.swapshop.action.operation.point.trade",errorCode,"");
                        // Both types are attached on the error path as well, so receivers can
                        // identify the failed request without extra state.
                        intent.putExtra("operation_type",operationType);
                        intent.putExtra("trade_type",tradeType);
                        sendEvent(intent);
                    }

                    @Override
                    public void DataCallBack(byte[] protoBuf) throws RemoteException {
                        try {
                            ProtoBufPacket packet = new ProtoBufPacket();
                            byte[] b = packet.getProtoBufInputByte(protoBuf);
                            SWOperationPointTradeAns ans = SWOperationPointTradeAns.ADAPTER.decode(b);
                            Intent intent = getIntent("com.telvivio.swapshop.action.operation.point.trade",ans.result_code,ans.result_string);
                            intent.putExtra("operation_type",operationType);
                            intent.putExtra("trade_type",tradeType);
                            // pre_pay_info is added regardless of the result code, matching how
                            // publicPointTradeInfo attaches its order fields.
                            intent.putExtra("pre_pay_info", ans.pre_pay_info);
                            sendEvent(intent);
                        } catch (Exception e) {
                            Log.e("operationPointTrade " + e.toString());
                        }
                    }
                }

        );
    }

    /**
     * Publishes an offer to sell points at a total price; only the result code and string are
     * broadcast.
     */
    public void userPublicSellTrade(int pointForSell, int pointTotalPrice){
        SWUserPublicPointSellInfoReq ansReq = new SWUserPublicPointSellInfoReq.Builder()
                .uid(UserCache.getInstant().getLoginUserId())
                .point_for_sell(pointForSell)
                .point_total_price(pointTotalPrice)
                .build();

        // This packet is built with the two-argument constructor, without the login user id that
        // the other packets pass; the id travels only inside the request body.
        ProtoBufPacket packet = new ProtoBufPacket(3689,ansReq);
        sendMsg(packet, new ITTDataCallback.Stub() {

                    // DataCallBack is declared before ErrorCallback here; the order of declaration
                    // has no effect on when the transport calls them.
                    @Override
                    public void DataCallBack(byte[] protoBuf) throws RemoteException {
                        try {
                            ProtoBufPacket packet = new ProtoBufPacket();
                            byte[] b = packet.getProtoBufInputByte(protoBuf);
                            SWUserPublicPointSellInfoAns ans = SWUserPublicPointSellInfoAns.ADAPTER.decode(b);
                            Intent intent = getIntent("com.telvivio.swapshop.action.user.public.point.sell",ans.result_code,ans.result_string);
                            sendEvent(intent);
                        } catch (Exception e) {
                            Log.e("userPublicSellTrade error :" + e.toString());
                        }
                    }

                    @Override
                    public void ErrorCallback(int errorCode) throws RemoteException {
                        Intent intent = getIntent("com.telvivio.swapshop.action.user.public.point.sell",errorCode,"");
                        sendEvent(intent);
                    }
                }

        );
    }

    /**
     * Lists point sell offers, sending the locally held ids. It shares the type rule of
     * getSomeTradeList but targets the sell cache.
     */
    public void getSellPointTradeList(List<Integer> local_point_trade_ids,final int tradeType){
        final SWUserGetPointSellListReq ansReq = new SWUserGetPointSellListReq.Builder()
                .local_point_sell_ids(local_point_trade_ids)
                .trade_type(tradeType)
                .build();

        ProtoBufPacket packet = new ProtoBufPacket(3691,UserCache.getInstant().getLoginUserId() , ansReq);
        sendMsg(packet, new ITTDataCallback.Stub() {

                    @Override
                    public void ErrorCallback(int errorCode) throws RemoteException {
                        Intent intent = getIntent("com.telvivio.swapshop.action.get.sell.public.point.list",errorCode,"");
                        intent.putExtra("operation_type",tradeType);
                        sendEvent(intent);
                    }

                    @Override
                    public void DataCallBack(byte[] protoBuf) throws RemoteException {
                        try {
                            ProtoBufPacket packet = new ProtoBufPacket();
                            byte[] b = packet.getProtoBufInputByte(protoBuf);
                            SWUserGetPointSellListAns ans = SWUserGetPointSellListAns.ADAPTER.decode(b);
                            Intent intent = getIntent("com.telvivio.swapshop.action.get.sell.public.point.list",ans.result_code,ans.result_string);
                            if(CommonUtil.equal(ans.result_code,0)){
                                // Type 2 puts the offers in the intent as trade_list, type 1
                                // replaces the user's sell offers in SwapGoodsCache, and any other
                                // type adds no list and changes no cache.
                                if(tradeType == 2) {
                                    intent.putExtra("trade_list",new ArrayList<PointTrade>(ans.point_trades));
                                }else if(tradeType == 1){
                                    SwapGoodsCache.getInstant().setMySellPointTrade(ans.point_trades);
                                }
                            }
                            // As in getSomeTradeList, the type is sent under operation_type on
                            // both the success and error paths.
                            intent.putExtra("operation_type",tradeType);
                            sendEvent(intent);
                        } catch (Exception e) {
                            Log.e("getSomeTradeList " + e.toString());
                        }
                    }
                }

        );
    }

    /**
     * Asks the server for the login user's feature status flags and stores them in UserCache
     * before broadcasting.
     */
    public void getUserNewFunctionStatus(){
        SWUserGetMyNewFunctionStatusReq ansReq = new SWUserGetMyNewFunctionStatusReq.Builder()
                .uid(UserCache.getInstant().getLoginUserId())
                .build();

        ProtoBufPacket packet = new ProtoBufPacket(3169,UserCache.getInstant().getLoginUserId() , ansReq);
        sendMsg(packet, new ITTDataCallback.Stub() {

                    @Override
                    public void ErrorCallback(int errorCode) throws RemoteException {
                        Intent intent = getIntent("com.telvivio.swapshop.action.get.user.new.function",errorCode,"");
                        sendEvent(intent);
                    }

                    @Override
                    public void DataCallBack(byte[] protoBuf) throws RemoteException {
                        try {
                            ProtoBufPacket packet = new ProtoBufPacket();
                            byte[] b = packet.getProtoBufInputByte(protoBuf);
                            SWUserGetMyNewFunctionStatusAns ans = SWUserGetMyNewFunctionStatusAns.ADAPTER.decode(b);
                            if(CommonUtil.equal(ans.result_code,0)){
                                // The flags are stored together with the inherited ctx, and only
                                // on code 0; a failed answer leaves the previously stored status
                                // in place.
                                UserCache.getInstant().setUserNewFunctionStatusInfo(ans.function_infos,ctx);
                            }
                            // Unlike most methods here, the intent is built after the cache write.
                            // Either way the cache is already updated by the time sendEvent runs,
                            // so receivers can read the new status at once.
                            Intent intent = getIntent("com.telvivio.swapshop.action.get.user.new.function",ans.result_code,ans.result_string);
                            sendEvent(intent);
                        } catch (Exception e) {
                            Log.e("getUserCanWishGoods " + e.toString());
                        }
                    }
                }

        );
    }

}
