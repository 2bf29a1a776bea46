/*
 * Sends charity requests to the server and turns each reply into a posted intent event. Each
 * public method builds a protobuf request, most of them stamped with the logged-in user id from
 * UserCache. The request is wrapped in a ProtoBufPacket under a command id and handed to
 * sendProtoPacket together with a callback stub. When data arrives, the stub strips the packet
 * down to its protobuf body, decodes the matching answer, builds a result intent under a
 * per-request action string, adds any payload extras and posts it. On error, most stubs post the
 * same action with the error code. The only shared state is the lazily created singleton and the
 * reviewing list that queryReviewing writes into UserCache.
 */
package com.telvivio.swapshop.core.local.manager;

import android.content.Intent;
import android.os.RemoteException;

import com.telvivio.swapshop.aidl.ITTDataCallback;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ProtocolConstant;
import com.telvivio.swapshop.core.BaseManager;
import com.telvivio.swapshop.core.proto.ProtoBufPacket;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.QueryDonateBannersAns;
import com.telvivio.swapshop.protobuf.QueryDonateBannersReq;
import com.telvivio.swapshop.protobuf.QueryExplanationAns;
import com.telvivio.swapshop.protobuf.QueryExplanationReq;
import com.telvivio.swapshop.protobuf.QueryMarketAns;
import com.telvivio.swapshop.protobuf.QueryMarketReq;
import com.telvivio.swapshop.protobuf.QueryNeedGoodsAns;
import com.telvivio.swapshop.protobuf.QueryNeedGoodsReq;
import com.telvivio.swapshop.protobuf.QueryRequestableGoodsAns;
import com.telvivio.swapshop.protobuf.QueryRequestableGoodsReq;
import com.telvivio.swapshop.protobuf.QueryReviewingAns;
import com.telvivio.swapshop.protobuf.QueryReviewingReq;
import com.telvivio.swapshop.protobuf.RequestDonateAns;
import com.telvivio.swapshop.protobuf.RequestDonateReq;
import com.telvivio.swapshop.protobuf.RequestGoodsAns;
import com.telvivio.swapshop.protobuf.RequestGoodsReq;
import com.telvivio.swapshop.protobuf.UploadQuestionAns;
import com.telvivio.swapshop.protobuf.UploadQuestionReq;
import com.telvivio.swapshop.protobuf.UploadUserInfoAns;
import com.telvivio.swapshop.protobuf.UploadUserInfoReq;
import com.telvivio.swapshop.protobuf.UserPledgingDonateGoodsAns;
import com.telvivio.swapshop.protobuf.UserPledgingDonateGoodsReq;
import com.telvivio.swapshop.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件名:CharityManager
 * 描述:公益相关模块Manager
 */
public class CharityManager extends BaseManager {

    /**
     * The constructor is private, so callers must go through getInstant and share one manager.
     */
    private CharityManager() {
    }

    /**
     * Holds the single instance, which is created on the first getInstant call and reused after
     * that.
     */
    private static CharityManager instance;

    /**
     * Returns the shared instance and creates it only when the field is still null. Every later
     * call returns the same object, so all charity requests go through one manager.
     */
    public static CharityManager getInstant() {
        if (instance == null) {
            instance = new CharityManager();
        }
        return instance;
    }

    @Override
    public void reset() {

    }

    // 更新用户信息
    public void updateUserInfo(int userInfoId, String name, String idNumber, String phone, String reason, List<String>
            imgUrls) {
        // The uid comes from the current login in UserCache. The other fields are copied straight
        // from the arguments, and imgUrls becomes the img_urls list.
        UploadUserInfoReq req = new UploadUserInfoReq.Builder().uid(UserCache.getInstant().getLoginUserId())
                .user_info_id(userInfoId).name(name).id_number(idNumber).phone(phone).reason(reason).img_urls(imgUrls)
                .build();

        // The command id tells the server which handler to use. The reply arrives later through
        // one of the two stub methods, not as a return value.
        sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_CHARITY_UPDATE_USER_INFO, req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    // This fresh packet is used only to extract the protobuf body from the raw
                    // reply bytes. It is not the packet that was sent.
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] protoBufInputByte = packet.getProtoBufInputByte(data);
                    // Decoding a malformed body throws. The catch below handles it, so in that
                    // case no intent is posted.
                    UploadUserInfoAns ans = UploadUserInfoAns.ADAPTER.decode(protoBufInputByte);
                    // Listeners match on this action string. ErrorCallback uses the same string,
                    // so success and failure reach the same receiver and are told apart only by
                    // the code.
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.charity.update.user.info",
                            ans.result_code, ans.result_string);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    // Any exception while decoding or building the intent is only logged. The
                    // caller gets no event, so a screen waiting on this action would receive
                    // nothing.
                    Log.e("updateUserInfo error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                // The transport error code takes the place of the server result code, and the
                // message is empty. Receivers must therefore read the code to know what happened.
                Intent intent = createResultIntent("com.telvivio.swapshop.action.charity.update.user.info", errorCode,
                        "");
                postIntentEvent(intent);
            }
        });
    }

    //查询用户信息审核状态
    public void queryReviewing() {
        // The request is only sent when a user is logged in, meaning the id is not 0. With id 0
        // nothing is sent, no callback runs and no intent is posted.
        if (UserCache.getInstant().getLoginUserId() != 0) {
            QueryReviewingReq req = new QueryReviewingReq.Builder().uid(UserCache.getInstant().getLoginUserId())
                    .build();

            sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_CHARITY_QUERY_REVIEWING, req), new ITTDataCallback.Stub() {
                @Override
                public void DataCallBack(byte[] data) throws RemoteException {
                    try {
                        ProtoBufPacket packet = new ProtoBufPacket();
                        byte[] protoBufInputByte = packet.getProtoBufInputByte(data);
                        QueryReviewingAns ans = QueryReviewingAns.ADAPTER.decode(protoBufInputByte);
                        Intent intent = createResultIntent("com.telvivio.swapshop.action.charity.query.reviewing",
                                ans.result_code, ans.result_string);
                        // The cache and the extra are only set when the result code equals 0. For
                        // example, a code of 0 with three reviewing objects stores a three-element
                        // list in UserCache and attaches it as reviewing_list. Any other code
                        // posts the intent without the list and leaves the cache as it was.
                        if (CommonUtil.equal(ans.result_code, 0)) {
                            // Copying into an ArrayList gives a concrete Serializable list, so
                            // putExtra(String, Serializable) accepts it. The same list instance is
                            // both cached and attached to the intent.
                            ArrayList reviewingList = new ArrayList(ans.reviewing_objects);
                            //将用户资料审核情况组装成集合下一步缓存到本地
                            UserCache.getInstant().setReviewing(reviewingList);
                            intent.putExtra("reviewing_list", reviewingList);
                        }
                        postIntentEvent(intent);
                    } catch (Exception e) {
                        Log.e("queryReviewing error :" + e.toString());
                    }
                }

                @Override
                public void ErrorCallback(int errorCode) throws RemoteException {
                }
            });
        }
    }

    // 查询可捐赠的物品
    public void queryRequestableList(ArrayList<Integer> localIds) {
        // The caller picks the localIds. They are sent unchanged as local_ids, along with the
        // login uid.
        QueryRequestableGoodsReq req = new QueryRequestableGoodsReq.Builder().uid(UserCache.getInstant()
                .getLoginUserId()).local_ids(localIds).build();

        sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_CHARITY_QUERY_REQUESTABLE_LIST, req), new ITTDataCallback
                .Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] protoBufInputByte = packet.getProtoBufInputByte(data);
                    QueryRequestableGoodsAns ans = QueryRequestableGoodsAns.ADAPTER.decode(protoBufInputByte);
                    // A successful reply carries the goods list under requestable_goods. A failure
                    // carries only the code and string.
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.charity.query.requestable.goods",
                            ans.result_code, ans.result_string);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        // requestabl_goods is the field name used by the generated answer message.
                        intent.putExtra("requestable_goods", new ArrayList(ans.requestabl_goods));
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("queryRequestablelist error:" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.charity.query.requestable.goods",
                        errorCode, "");
                postIntentEvent(intent);
            }
        });
    }

    //申请可接受捐赠物品
    public void requestGoods(int goodsId) {
        // Only the login uid and the chosen goods id are sent.
        RequestGoodsReq req = new RequestGoodsReq.Builder().uid(UserCache.getInstant().getLoginUserId()).goods_id
                (goodsId).build();

        sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_CHARITY_REQUEST_GOODS, req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] protoBufInputByte = packet.getProtoBufInputByte(data);
                    RequestGoodsAns ans = RequestGoodsAns.ADAPTER.decode(protoBufInputByte);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.charity.request.goods",
                            ans.result_code, ans.result_string);
                    // result_msg is attached whatever the result code, so receivers may get a
                    // notice on failure as well as on success.
                    intent.putExtra("charity_request_notice", ans.result_msg);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("requestGoods error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.charity.request.goods", errorCode, "");
                postIntentEvent(intent);
            }
        });
    }

    // 获取公益Banner
    public void getCharityBanner() {
        // This request carries only the login uid.
        QueryDonateBannersReq req = new QueryDonateBannersReq.Builder().uid(UserCache.getInstant().getLoginUserId())
                .build();

        sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_CHARITY_BANNER, req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                // Unlike the other callbacks, the packet and byte variables are declared before
                // the try. The decode steps and error handling behave the same.
                ProtoBufPacket packet = new ProtoBufPacket();
                byte[] protoBufInputByte;
                try {
                    protoBufInputByte = packet.getProtoBufInputByte(data);
                    QueryDonateBannersAns ans = QueryDonateBannersAns.ADAPTER.decode(protoBufInputByte);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.charity.request.banner",
                            ans.result_code, ans.result_string);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        // The banners go under charity_banner_info only when the result code is 0.
                        intent.putExtra("charity_banner_info", new ArrayList(ans.donate_banners));
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getCharity banner error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.charity.request.banner", errorCode, "");
                postIntentEvent(intent);
            }
        });
    }

    //查询公益需求列表
    public void queryNeedGoods(ArrayList<Integer> localIds) {
        // Follows the same pattern as queryRequestableList, but uses its own command id and
        // action.
        QueryNeedGoodsReq req = new QueryNeedGoodsReq.Builder().uid(UserCache.getInstant()
                .getLoginUserId()).local_ids(localIds).build();

        sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_CHARITY_REQUEST_NEED_GOODS, req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] protoBufInputByte = packet.getProtoBufInputByte(data);
                    QueryNeedGoodsAns ans = QueryNeedGoodsAns.ADAPTER.decode(protoBufInputByte);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.charity.query.need_goods",
                            ans.result_code, ans.result_string);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        // The need-goods list is attached only on result code 0, under
                        // charity_need_goods.
                        intent.putExtra("charity_need_goods", new ArrayList(ans.need_goods));
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("queryNeedGoods error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.charity.query.need_goods", errorCode,
                        "");
                postIntentEvent(intent);
            }
        });
    }

    //申请获得捐赠
    public void requestCharity(int donateId, String reason, List<String> imgUrls, int donateVolume, int donateType) {
        // donateVolume and donateType are passed through without any checks here. Any range rules
        // are enforced elsewhere.
        RequestDonateReq req = new RequestDonateReq.Builder().uid(UserCache.getInstant()
                .getLoginUserId()).donate_id(donateId).reason(reason).img_urls(imgUrls).donate_volume(donateVolume)
                .donate_type(donateType).build();

        sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_CHARITY_REQUEST_CHARITY, req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] protoBufInputByte = packet.getProtoBufInputByte(data);
                    RequestDonateAns ans = RequestDonateAns.ADAPTER.decode(protoBufInputByte);
                    // This reply adds no payload extras. Receivers get only the result code and
                    // string.
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.charity.request.charity", ans
                            .result_code, ans.result_string);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("requestCharity error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.charity.request.charity", errorCode,
                        "");
                postIntentEvent(intent);
            }
        });
    }

    //申请获得捐赠(捐现金)
    public void requestCharityByMoney(int donateGoodsId) {
        // Only the uid and the donated goods id are sent. The amount is not part of this request.
        UserPledgingDonateGoodsReq req = new UserPledgingDonateGoodsReq.Builder()
                .uid(UserCache.getInstant().getLoginUserId())
                .donate_goods_id(donateGoodsId)
                .build();

        sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_CHARITY_USER_CHARITY_GOODS_BY_MONEY, req), new ITTDataCallback
                .Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] protoBufInputByte = packet.getProtoBufInputByte(data);
                    UserPledgingDonateGoodsAns ans = UserPledgingDonateGoodsAns.ADAPTER.decode(protoBufInputByte);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.charity.user.charity.goods", ans
                            .result_code, ans.result_string);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        // pre_pay_info is only present when the result code is 0. Receivers must
                        // not expect it on a failure.
                        intent.putExtra("pre_pay_info", ans.pre_pay_info);
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("requestCharityByMoney error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.charity.user.charity.goods", errorCode,
                        "");
                postIntentEvent(intent);
            }
        });
    }

    //查看资料说明
    public void queryExplanation(final int type) {
        // type is final because the anonymous callback captures it. This is the only request that
        // sends no uid.
        QueryExplanationReq req = new QueryExplanationReq.Builder().type(type).build();

        sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_CHARITY_QUERY_EXPLANATION, req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] protoBufInputByte = packet.getProtoBufInputByte(data);
                    QueryExplanationAns ans = QueryExplanationAns.ADAPTER.decode(protoBufInputByte);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.charity.query.explanation", ans
                            .result_code, ans.result_string);
                    // The explanation is attached whatever the result code. operation_type echoes
                    // the requested type so the receiver can tell which query answered.
                    intent.putExtra("charity_explanation", ans.explanation);
                    intent.putExtra("operation_type", type);

                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("queryExplanation error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.charity.query.explanation", errorCode,
                        "");
                // The error path also echoes the type, so a receiver with several queries in
                // flight can route the failure to the right view.
                intent.putExtra("operation_type", type);
                postIntentEvent(intent);
            }
        });
    }

    //查询捐赠地点
    public void queryMarketInfo(List<Integer> infoIds) {
        // The caller's infoIds are sent as market_ids, along with the login uid.
        QueryMarketReq req = new QueryMarketReq.Builder()
                .uid(UserCache.getInstant().getLoginUserId())
                .market_ids(infoIds)
                .build();

        sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_CHARITY_QUERY_MARCKAT, req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] protoBufInputByte = packet.getProtoBufInputByte(data);
                    QueryMarketAns ans = QueryMarketAns.ADAPTER.decode(protoBufInputByte);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.charity.query.market.infos",
                            ans.result_code, ans.result_string);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        // The market list is attached under charity_market_infos only when the
                        // result code is 0.
                        intent.putExtra("charity_market_infos", new ArrayList(ans.markets));
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("queryMarketInfo error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.charity.query.market.infos", errorCode,
                        "");
                postIntentEvent(intent);
            }
        });
    }

        // 上传问题反馈
        public void uploadQuestion(String phone, String content) {
            // phone and content are sent exactly as given, with the login uid.
            UploadQuestionReq req = new UploadQuestionReq.Builder().uid(UserCache.getInstant().getLoginUserId())
                    .phone(phone).content(content).build();
    
            sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_CHARITY_UPLOAD_QUESTION, req), new ITTDataCallback.Stub() {
                @Override
                public void DataCallBack(byte[] data) throws RemoteException {
                    try {
                        ProtoBufPacket packet = new ProtoBufPacket();
                        byte[] protoBufInputByte = packet.getProtoBufInputByte(data);
                        UploadQuestionAns ans = UploadQuestionAns.ADAPTER.decode(protoBufInputByte);
                        Intent intent = createResultIntent("com.telvivio.swapshop.action.charity.upload.question",
                                ans.result_code, ans.result_string);
                        // As with requestCharity, the intent carries only the result code and
                        // string.
                        postIntentEvent(intent);
                    } catch (Exception e) {
                        Log.e("uploadQuestion error :" + e.toString());
                    }
                }
    
                @Override
                public void ErrorCallback(int errorCode) throws RemoteException {
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.charity.upload.question",
                            errorCode, "");
                    postIntentEvent(intent);
                }
            });
        }

}
