/*
 * Sends the swap shop's requests for snatching and auctioning goods, goods and recommendation
 * lookups, ads, daily sign-in and user dress info, and reports each reply. Every public method
 * builds a request, most stamping the logged-in user id from UserCache, wraps it in a
 * ProtoBufPacket under a fixed packet number, and hands it to sendMsg together with an
 * ITTDataCallback stub. On a reply the stub unwraps the bytes with getProtoBufInputByte, decodes
 * the matching answer through its ADAPTER, and either sends an Intent built by getIntent through
 * sendEvent or calls a SendPacketCallback. Some replies first write into SwapGoodsCache or
 * UserCache, and some start further requests through this manager. An exception while decoding or
 * handling a reply is only logged, so no event or callback follows in that case.
 */
package com.telvivio.swapshop.imlib;

import android.content.Intent;
import android.os.RemoteException;
import com.telvivio.swapshop.aidl.ITTDataCallback;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.proto.ProtoBufPacket;
import com.telvivio.swapshop.protobuf.AdsPlatform;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.SWBatchObtainGoodsAns;
import com.telvivio.swapshop.protobuf.SWBatchObtainGoodsReq;
import com.telvivio.swapshop.protobuf.SWGetAdsPlatformConfigAns;
import com.telvivio.swapshop.protobuf.SWGetAdsPlatformConfigReq;
import com.telvivio.swapshop.protobuf.SWGetGoodsCommonInfoAns;
import com.telvivio.swapshop.protobuf.SWGetGoodsCommonInfoReq;
import com.telvivio.swapshop.protobuf.SWGetSectionAdsAns;
import com.telvivio.swapshop.protobuf.SWGetSectionAdsReq;
import com.telvivio.swapshop.protobuf.SWGetSectionRecommendGoodsAns;
import com.telvivio.swapshop.protobuf.SWGetSectionRecommendGoodsReq;
import com.telvivio.swapshop.protobuf.SWGetSomeGoodsCommonInfoForNormalAns;
import com.telvivio.swapshop.protobuf.SWGetSomeGoodsCommonInfoForNormalReq;
import com.telvivio.swapshop.protobuf.SWGetSomeUserCurrentDressInfoAns;
import com.telvivio.swapshop.protobuf.SWGetSomeUserCurrentDressInfoReq;
import com.telvivio.swapshop.protobuf.SWGetUserSignInfoAns;
import com.telvivio.swapshop.protobuf.SWGetUserSignInfoReq;
import com.telvivio.swapshop.protobuf.SWOperationAuctionGoodsAns;
import com.telvivio.swapshop.protobuf.SWOperationAuctionGoodsReq;
import com.telvivio.swapshop.protobuf.SWOperationSnatchGoodsAns;
import com.telvivio.swapshop.protobuf.SWOperationSnatchGoodsReq;
import com.telvivio.swapshop.protobuf.SWUpdateUserCurrentDressInfoAns;
import com.telvivio.swapshop.protobuf.SWUpdateUserCurrentDressInfoReq;
import com.telvivio.swapshop.protobuf.SWUploadAdsInfoReq;
import com.telvivio.swapshop.protobuf.SWUserSignAns;
import com.telvivio.swapshop.protobuf.SWUserSignReq;
import com.telvivio.swapshop.protobuf.UserCurrentDressInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds only request methods and the SendPacketCallback interface to TTManager, from which sendMsg,
 * getIntent, sendEvent, getInstant and ctx come.
 */
public class TTSwapShopManager extends TTManager {

    /**
     * 抢
     */
    public void operationSnatchGoods(final int goods_id) {
        // The operation type is fixed to SNATCH here; the only input from the caller is the goods
        // id.
        SWOperationSnatchGoodsReq req = new SWOperationSnatchGoodsReq.Builder()
                .goods_id(goods_id)
                .uid(UserCache.getInstant().getLoginUserId())
                .operation_type(SWOperationSnatchGoodsReq.OperationSnatchGoodsType.SNATCH)
                .build();
        // ErrorCallback runs when the request fails without an answer, DataCallBack when answer
        // bytes arrive; both end with the same action string, so a listener gets one kind of event
        // either way.
        sendMsg(new ProtoBufPacket(3815, req),
                new ITTDataCallback.Stub() {
                    @Override
                    public void ErrorCallback(int code) throws RemoteException {
                        // A transport failure is reported under the same action as a decoded
                        // answer, carrying the error code and an empty result string.
                        Intent intent = getIntent("com.telvivio.swapshop.action.operation.snatch.goods.info", code, "");
                        // The goods id travels back in "operation_id" so a listener can tell which
                        // goods a reply belongs to when several snatches are outstanding.
                        intent.putExtra("operation_id", goods_id);
                        sendEvent(intent);

                    }

                    @Override
                    public void DataCallBack(byte[] data) throws RemoteException {
                        try {
                            ProtoBufPacket packet = new ProtoBufPacket();
                            // The raw bytes are first unwrapped by a fresh ProtoBufPacket; only
                            // the inner bytes it returns are a valid SWOperationSnatchGoodsAns.
                            data = packet.getProtoBufInputByte(data);
                            SWOperationSnatchGoodsAns ans = SWOperationSnatchGoodsAns.ADAPTER.decode(data);
                            Intent intent = getIntent("com.telvivio.swapshop.action.operation.snatch.goods.info", ans.result_code, ans.result_string);
                            intent.putExtra("operation_id", goods_id);
                            // The snatch details with the current user are attached only when
                            // result_code is 0; on any other code listeners see just the code,
                            // string and goods id.
                            if (ans.result_code == 0) {
                                intent.putExtra("snatch_goods_info_with_me", ans.result_me);
                            }
                            sendEvent(intent);
                        } catch (Exception e) {
                            // A decode failure lands here and sends no event, so a listener
                            // waiting on this action hears nothing for that request.
                            Log.e("getGoodsInfoForSnatch :" + e.toString());
                        }
                    }
                });
    }

    /**
     *拍卖
     */
    public void operationAuctionGoods(final int goods_id, int offer_point) {
        // Like the snatch request, but the operation type is AUCTION and the caller's offer_point
        // goes with it.
        SWOperationAuctionGoodsReq req = new SWOperationAuctionGoodsReq.Builder()
                .operation_type(SWOperationAuctionGoodsReq.OperationAuctionGoodsType.AUCTION)
                .goods_id(goods_id)
                .offer_point(offer_point)
                .uid(UserCache.getInstant().getLoginUserId())
                .build();
        sendMsg(new ProtoBufPacket(3817, req),
                new ITTDataCallback.Stub() {
                    @Override
                    public void ErrorCallback(int code) throws RemoteException {
                        Intent intent = getIntent("com.telvivio.swapshop.action.operation.auction.goods.info", code, "");
                        intent.putExtra("operation_id", goods_id);
                        sendEvent(intent);

                    }

                    @Override
                    public void DataCallBack(byte[] data) throws RemoteException {
                        try {
                            ProtoBufPacket packet = new ProtoBufPacket();
                            data = packet.getProtoBufInputByte(data);
                            SWOperationAuctionGoodsAns ans = SWOperationAuctionGoodsAns.ADAPTER.decode(data);
                            // Only the result code and string come back to listeners; no field of
                            // the auction answer besides those two is read.
                            Intent intent = getIntent("com.telvivio.swapshop.action.operation.auction.goods.info", ans.result_code, ans.result_string);
                            intent.putExtra("operation_id", goods_id);
                            sendEvent(intent);
                        } catch (Exception e) {
                            Log.e("getGoodsInfoForSnatch :" + e.toString());
                        }
                    }
                });
    }

    /**
     * 查看与我相关的商品的信息
     */
    public void getGoodsCommonInfoWithMe(final ArrayList<Integer> goods_ids) {

        // The whole id list is sent in one request; the same list object is later put back into
        // the event as "operation_id".
        SWGetSomeGoodsCommonInfoForNormalReq req = new SWGetSomeGoodsCommonInfoForNormalReq.Builder()
                .uid(UserCache.getInstant().getLoginUserId())
                .goods_ids(goods_ids)
                .build();
        sendMsg(new ProtoBufPacket(3801, req),
                new ITTDataCallback.Stub() {
                    @Override
                    public void ErrorCallback(int code) throws RemoteException {
                        Intent intent = getIntent("com.telvivio.swapshop.action.get.common.info.for.me", code, "");
                        // Puts the ArrayList of ids itself into the Intent, so listeners match the
                        // reply by comparing lists rather than single ids.
                        intent.putExtra("operation_id", goods_ids);
                        sendEvent(intent);
                    }

                    @Override
                    public void DataCallBack(byte[] data) throws RemoteException {
                        try {
                            ProtoBufPacket packet = new ProtoBufPacket();
                            data = packet.getProtoBufInputByte(data);
                            SWGetSomeGoodsCommonInfoForNormalAns ans = SWGetSomeGoodsCommonInfoForNormalAns.ADAPTER.decode(data);
                            // On success every returned entry is written into SwapGoodsCache
                            // before the event goes out, so a listener reading the cache when it
                            // gets the event sees the new data; on failure the cache is left as it
                            // was.
                            if (ans.result_code == 0) {
                                for (int i = 0; i < ans.normal_info.size(); i++) {
                                    SwapGoodsCache.getInstant().setGoodsCommonInfo(ans.normal_info.get(i));
                                }
                            }
                            Intent intent = getIntent("com.telvivio.swapshop.action.get.common.info.for.me", ans.result_code, ans.result_string);
                            intent.putExtra("operation_id", goods_ids);
                            sendEvent(intent);
                        } catch (Exception e) {
                            Log.e("getGoodsCommonInfoWithMe :" + e.toString());
                        }
                    }
                });
    }


    /**
     * 获取推荐商品列表
     */
    public void getRecommendGoods(List<Integer> id_list, final int operationType) {
        // The ids already held locally go into local_recommend_goods_ids; operationType is never
        // sent and only comes back in the event for the caller's use.
        SWGetSectionRecommendGoodsReq req = new SWGetSectionRecommendGoodsReq.Builder().local_recommend_goods_ids(id_list)
                .uid(UserCache.getInstant().getLoginUserId()).build();
        sendMsg(new ProtoBufPacket(3805, req),
                new ITTDataCallback.Stub() {
                    @Override
                    public void ErrorCallback(int code) throws RemoteException {
                        Intent intent = getIntent("com.telvivio.swapshop.action.get.recomment.goods.list", code, "");
                        intent.putExtra("operation_type", operationType);
                        sendEvent(intent);
                    }

                    @Override
                    public void DataCallBack(byte[] data) throws RemoteException {
                        try {
                            ProtoBufPacket packet = new ProtoBufPacket();
                            data = packet.getProtoBufInputByte(data);
                            SWGetSectionRecommendGoodsAns ans = SWGetSectionRecommendGoodsAns.ADAPTER.decode(data);
                            Intent intent = getIntent("com.telvivio.swapshop.action.get.recomment.goods.list", ans.result_code, ans.result_string);
                            if (CommonUtil.equal(ans.result_code, 0)) {
                                // The decoded list is copied into an ArrayList, a Serializable
                                // type that Intent.putExtra accepts.
                                ArrayList<GoodsCommonInfo> goodsInfoList = new ArrayList<GoodsCommonInfo>(ans.goods_common_infos);
                                intent.putExtra("goods_list", goodsInfoList);
                                ArrayList<Integer> normalList = new ArrayList<Integer>();
                                ArrayList<Integer> userIdList = new ArrayList<Integer>();
                                // Example: three goods whose types are NORMAL, other, NORMAL with
                                // owners 7, 7 and 9 give normalList with the first and third goods
                                // ids and userIdList [7, 7, 9]; owners are not de-duplicated.
                                for (int i = 0; i < goodsInfoList.size(); i++) {
                                    if (goodsInfoList.get(i).goods_type == GoodsCommonInfo.GoodsType.NORMAL) {
                                        normalList.add(goodsInfoList.get(i).goods_id);
                                    }
                                    // Each goods' owner_info is read without a null check; if one
                                    // is missing the exception is caught below and no recommend
                                    // event is sent.
                                    userIdList.add(goodsInfoList.get(i).owner_info.uid);
                                }
                                // Two follow-up requests start before this event is sent: common
                                // info for the NORMAL goods, which fills SwapGoodsCache, and dress
                                // info for every owner, which fills UserCache with no callback.
                                getInstant().getGoodsCommonInfoWithMe(normalList);//获取与我相关的商品的具体信息
                                getInstant().getUserCurrentDressInfo(userIdList, null);//获取用户的装扮
                            }
                            // operation_type is added on both the success and failure answer
                            // paths, after the goods list.
                            intent.putExtra("operation_type", operationType);
                            sendEvent(intent);
                        } catch (Exception e) {
                            Log.e("getRecommendGoods :" + e.toString());
                        }
                    }
                });
    }

    /**
     * Receives results for getAds and getUserCurrentDressInfo instead of an Intent; errorString is
     * empty and object is null when the request fails, and getUserCurrentDressInfo passes null as
     * object even on success.
     */
    public interface SendPacketCallback {
        void sendPackCallback(int errorCode, String errorString, Object object);
    }

    /**
     * 获取广告
     */
    public void getAds(List<Integer> adsList, String position_id, final SendPacketCallback callback) {
        // No user id is set on this request, unlike most others here; only the local ad ids and
        // the position are sent.
        SWGetSectionAdsReq req = new SWGetSectionAdsReq.Builder()
                .local_ad_ids(adsList) // 设置广告id_list
                .ads_position_id(position_id) // 设置广告位置
                .build();
        sendMsg(new ProtoBufPacket(3807, req),
                new ITTDataCallback.Stub() {
                    @Override
                    public void ErrorCallback(int code) throws RemoteException {
                        // A null callback is allowed; the request is then sent but its result is
                        // dropped.
                        if (callback != null) {
                            callback.sendPackCallback(code, "", null);
                        }

                    }

                    @Override
                    public void DataCallBack(byte[] data) throws RemoteException {
                        try {
                            ProtoBufPacket packet = new ProtoBufPacket();
                            data = packet.getProtoBufInputByte(data);
                            SWGetSectionAdsAns ans = SWGetSectionAdsAns.ADAPTER.decode(data);
                            if (callback != null) {
                                // ad_info is handed over untyped as the Object argument; the
                                // receiver must cast it to the type the answer declares.
                                callback.sendPackCallback(ans.result_code, ans.result_string, ans.ad_info);
                            }
                        } catch (Exception e) {
                            Log.e("getAds :" + e.toString());
                        }
                    }
                });
    }

    /**
     * 批量获取商品
     */
    public void batchRecommendGoods(final ArrayList<Integer> goods_ids, final int operation_type) {

        // Sends the list of goods ids to fetch with the logged-in user id; the answer's own goods
        // data is not read, only its result code.
        SWBatchObtainGoodsReq req = new SWBatchObtainGoodsReq.Builder()
                .uid(UserCache.getInstant().getLoginUserId())
                .goods_ids(goods_ids)
                .build();
        sendMsg(new ProtoBufPacket(3809, req),
                new ITTDataCallback.Stub() {
                    @Override
                    public void ErrorCallback(int code) throws RemoteException {
                        Intent intent = getIntent("com.telvivio.swapshop.action.batch.goods", code, "");
                        intent.putExtra("operation_id", goods_ids);
                        intent.putExtra("operation_type", operation_type);
                        sendEvent(intent);
                    }

                    @Override
                    public void DataCallBack(byte[] data) throws RemoteException {
                        try {
                            ProtoBufPacket packet = new ProtoBufPacket();
                            data = packet.getProtoBufInputByte(data);
                            SWBatchObtainGoodsAns ans = SWBatchObtainGoodsAns.ADAPTER.decode(data);
                            Intent intent = getIntent("com.telvivio.swapshop.action.batch.goods", ans.result_code, ans.result_string);
                            // On success the same id list is passed to getGoodsCommonInfoWithMe,
                            // whose answer fills SwapGoodsCache and sends its own common-info
                            // event.
                            if (ans.result_code == 0) {
                                TTSwapShopManager.this.getGoodsCommonInfoWithMe(goods_ids);//获取与我相关的商品的具体信息
                                getInstant().getGoodsCommonInfoWithMe(goods_ids);//获取与我相关的商品的具体信息
                            }
                            // The event carries both the operation type and the original id list,
                            // so the caller can match it to this batch.
                            intent.putExtra("operation_type", operation_type);
                            intent.putExtra("operation_id", goods_ids);
                            sendEvent(intent);
                        } catch (Exception e) {
                            Log.e("batchRecommendGoods :" + e.toString());
                        }
                    }
                });
    }

    /**
     * 获取商品一般信息
     */
    public void getGoodsCommonInfo(final int goods_id) {
        // Only the goods id is sent, without the user id, so this answer has no per-user
        // information.
        SWGetGoodsCommonInfoReq req = new SWGetGoodsCommonInfoReq.Builder().goods_id(goods_id).build();
        sendMsg(new ProtoBufPacket(3819, req),
                new ITTDataCallback.Stub() {
                    @Override
                    public void ErrorCallback(int code) throws RemoteException {
                        Intent intent = getIntent("com.telvivio.swapshop.action.get.goods.common.info", code, "");
                        intent.putExtra("operation_id", goods_id);
                        sendEvent(intent);
                    }

                    @Override
                    public void DataCallBack(byte[] data) throws RemoteException {
                        try {
                            ProtoBufPacket packet = new ProtoBufPacket();
                            data = packet.getProtoBufInputByte(data);
                            SWGetGoodsCommonInfoAns ans = SWGetGoodsCommonInfoAns.ADAPTER.decode(data);
                            Intent intent = getIntent("com.telvivio.swapshop.action.get.goods.common.info", ans.result_code, ans.result_string);
                            // goods_info is added only on a zero result; operation_id is added in
                            // every answer case.
                            if (CommonUtil.equal(ans.result_code, 0)) {
                                intent.putExtra("goods_info", ans.goods_common_info);
                            }
                            intent.putExtra("operation_id", goods_id);
                            sendEvent(intent);
                        } catch (Exception e) {
                            Log.e("getGoodsInfo :" + e.toString());
                        }
                    }
                });
    }


    public void getAdsPlatformConfig() {
        // The request has no fields; it only asks the server for the current ads platform config.
        SWGetAdsPlatformConfigReq req = new SWGetAdsPlatformConfigReq.Builder().build();
        sendMsg(new ProtoBufPacket(3821, req),
                new ITTDataCallback.Stub() {
                    // A failed request is ignored here: no event goes out and the cached config in
                    // UserCache stays as it was.
                    @Override
                    public void ErrorCallback(int code) throws RemoteException {

                    }

                    @Override
                    public void DataCallBack(byte[] data) throws RemoteException {
                        try {
                            ProtoBufPacket packet = new ProtoBufPacket();
                            data = packet.getProtoBufInputByte(data);
                            SWGetAdsPlatformConfigAns ans = SWGetAdsPlatformConfigAns.ADAPTER.decode(data);
                            if (CommonUtil.equal(ans.result_code, 0)) {
                                // The platform config, upload-show delay and refresh duration are
                                // stored together in UserCache before the event is sent, so
                                // listeners can read them from the cache on receipt.
                                UserCache.getInstant().setAdsPlatformInfos(ans.ads_platform_config, ans.ads_upload_show_delay_time,
                                        ans.ads_refresh_data_duration_time);
                            }
                            Intent intent = getIntent("com.telvivio.swapshop.action.get.ads.config", ans.result_code, ans.result_string);
                            sendEvent(intent);
                        } catch (Exception e) {
                            Log.e("getGoodsInfo :" + e.toString());
                        }
                    }
                });
    }

    public void uploadAdsClick(AdsPlatform platform, String ad_position_id, int type) {
        // Sends one ad record of platform, position and type; no user id is set on it.
        SWUploadAdsInfoReq req = new SWUploadAdsInfoReq.Builder()
                .ads_platform(platform)
                .ad_position_id(ad_position_id)
                .type(type)
                .build();
        // Both callbacks are empty, so neither success nor failure is reported or logged.
        sendMsg(new ProtoBufPacket(3823, req),
                new ITTDataCallback.Stub() {
                    @Override
                    public void ErrorCallback(int code) throws RemoteException {

                    }

                    @Override
                    public void DataCallBack(byte[] data) throws RemoteException {

                    }
                });
    }


    /**
     * 获取签到信息
     */
    public void getSignInfo() {
        // This request sets the user id through user_id rather than uid.
        SWGetUserSignInfoReq req = new SWGetUserSignInfoReq.Builder().user_id(UserCache.getInstant().getLoginUserId()).build();
        sendMsg(new ProtoBufPacket(3825, req),
                new ITTDataCallback.Stub() {
                    @Override
                    public void ErrorCallback(int code) throws RemoteException {
                        Intent intent = getIntent("com.telvivio.swapshop.action.get.user.sign.info", code, "");
                        sendEvent(intent);
                    }

                    @Override
                    public void DataCallBack(byte[] data) throws RemoteException {
                        try {
                            ProtoBufPacket packet = new ProtoBufPacket();
                            data = packet.getProtoBufInputByte(data);
                            SWGetUserSignInfoAns ans = SWGetUserSignInfoAns.ADAPTER.decode(data);
                            Intent intent = getIntent("com.telvivio.swapshop.action.get.user.sign.info", ans.result_code, ans.result_string);
                            if (CommonUtil.equal(ans.result_code, 0)) {
                                // The week's sign-in days are copied into an ArrayList so they can
                                // go into the Intent, and is_signed_today is added next to them;
                                // neither extra is present when the result code is not zero.
                                intent.putExtra("sign_day_infos", new ArrayList(ans.week_sign_infos));
                                intent.putExtra("is_signed_today", ans.is_sign_today);
                            }
                            sendEvent(intent);
                        } catch (Exception e) {
                            Log.e("getSignInfo e:" + e.toString());
                        }
                    }
                });
    }

    /**
     * 用户签到
     */
    public void userSignIn() {
        // Asks the server to sign the logged-in user in for today; listeners learn the outcome
        // only through the result code and string.
        SWUserSignReq req = new SWUserSignReq.Builder().user_id(UserCache.getInstant().getLoginUserId()).build();
        sendMsg(new ProtoBufPacket(3827, req),
                new ITTDataCallback.Stub() {
                    @Override
                    public void ErrorCallback(int code) throws RemoteException {
                        Intent intent = getIntent("com.telvivio.swapshop.action.user.sign.in", code, "");
                        sendEvent(intent);
                    }

                    @Override
                    public void DataCallBack(byte[] data) throws RemoteException {
                        try {
                            ProtoBufPacket packet = new ProtoBufPacket();
                            data = packet.getProtoBufInputByte(data);
                            SWUserSignAns ans = SWUserSignAns.ADAPTER.decode(data);
                            Intent intent = getIntent("com.telvivio.swapshop.action.user.sign.in", ans.result_code, ans.result_string);
                            sendEvent(intent);
                        } catch (Exception e) {
                            Log.e("userSignIn e:" + e.toString());
                        }
                    }
                });

    }

    /**
     * 获取用户当前装扮
     */
    public void getUserCurrentDressInfo(int userId, final SendPacketCallback callback) {
        // Wraps one id in a list and calls the list version, so both overloads share a single
        // request path; for example userId 42 becomes the list [42].
        List<Integer> list = new ArrayList<Integer>();
        list.add(userId);
        getUserCurrentDressInfo(list, callback);
    }

    /**
     * 获取用户当前装扮
     */
    public void getUserCurrentDressInfo(List<Integer> userIdList, final SendPacketCallback callback) {
        // Only the requested user ids are sent; the answer's dress entries are written into
        // UserCache, not returned to the caller.
        SWGetSomeUserCurrentDressInfoReq request = new SWGetSomeUserCurrentDressInfoReq.Builder().some_user_ids(userIdList).build();
        sendMsg(new ProtoBufPacket(3839, request),
                new ITTDataCallback.Stub() {
                    @Override
                    public void ErrorCallback(int code) throws RemoteException {
                        if (callback != null) {
                            callback.sendPackCallback(code, "", null);
                        }
                    }

                    @Override
                    public void DataCallBack(byte[] data) throws RemoteException {
                        try {
                            ProtoBufPacket packet = new ProtoBufPacket();
                            data = packet.getProtoBufInputByte(data);
                            SWGetSomeUserCurrentDressInfoAns ans = SWGetSomeUserCurrentDressInfoAns.ADAPTER.decode(data);
                            if (CommonUtil.equal(ans.result_code, 0)) {
                                for (int i = 0; i < ans.current_dress_infos.size(); i++) {
                                    // Each dress entry is stored in UserCache together with the
                                    // inherited ctx, one call per returned user.
                                    UserCache.getInstant().setUserDressInfo(ans.current_dress_infos.get(i),ctx);

                                }
                            }
                            // The callback gets only the result code and string; callers that need
                            // the dress data read it from UserCache afterwards.
                            if (callback != null) {
                                callback.sendPackCallback(ans.result_code, ans.result_string, null);
                            }
                        } catch (Exception e) {
                            Log.e("getUserCurrentDressInfo " + e.toString());
                        }
                    }
                });

    }

    /**
     * 设置当前用户当前装扮
     */
    public void updateUserCurrentDressInfo(UserCurrentDressInfo info) {
        // Sends the given dress info as is; the user it applies to is whatever the info object
        // holds, since no user id is set here.
        SWUpdateUserCurrentDressInfoReq req = new SWUpdateUserCurrentDressInfoReq.Builder().user_current_dress(info).build();
        sendMsg(new ProtoBufPacket(3837, req),
                new ITTDataCallback.Stub() {
                    @Override
                    public void ErrorCallback(int code) throws RemoteException {
                        Intent intent = getIntent("com.telvivio.swapshop.action.update.user.current.dress.info", code, "");
                        sendEvent(intent);
                    }

                    @Override
                    public void DataCallBack(byte[] data) throws RemoteException {
                        try {
                            ProtoBufPacket packet = new ProtoBufPacket();
                            data = packet.getProtoBufInputByte(data);
                            SWUpdateUserCurrentDressInfoAns ans = SWUpdateUserCurrentDressInfoAns.ADAPTER.decode(data);
                            Intent intent = getIntent("com.telvivio.swapshop.action.update.user.current.dress.info", ans.result_code, ans.result_string);
                            // Whatever result_code the update returns, the logged-in user's dress
                            // info is fetched again with no callback, so UserCache is refreshed by
                            // that later answer rather than by this one.
                            getInstant().getUserCurrentDressInfo(UserCache.getInstant().getLoginUserId(), null);
                            sendEvent(intent);
                        } catch (Exception e) {
                            Log.e("updateUserCurrentDressInfo " + e.toString());
                        }
                    }
                });
    }
}
