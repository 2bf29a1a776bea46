/*
 * Sends the charity-related requests to the server and turns each answer into an Intent for the
 * rest of the app. Each public method builds a protobuf request, tags it with a numeric command id
 * and passes it to the inherited sendMsg together with an ITTDataCallback.Stub. The callback
 * strips the packet framing, decodes the answer body and passes an Intent to sendEvent; that
 * Intent is built by getIntent from the method's own action string, the result code and the result
 * string. Every request except queryExplanation carries the logged-in user id from UserCache. List
 * results are attached only when the result code is 0. Only queryReviewing writes its result back
 * into UserCache.
 */
package com.telvivio.swapshop.imlib;

import android.content.Intent;
import android.os.RemoteException;

import com.telvivio.swapshop.aidl.ITTDataCallback;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.proto.ProtoBufPacket;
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
import com.telvivio.swapshop.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 慈善类
 */
public class TTCharityManager extends TTManager {
    private static TTCharityManager instance = null;

    /**
     * Builds the manager on the first call and returns that same object afterwards; the private
     * constructor makes this the only way to get one.
     */
    public static TTCharityManager getInstant() {
        if (instance == null) {
            instance = new TTCharityManager();
        }
        return instance;
    }

    private TTCharityManager() {
    }

    /**
     * Nothing to clear, because the manager keeps no state of its own apart from the single
     * instance.
     */
    @Override
    public void reset() {

    }

    /**
     * 上传用户信息
     *
     * @param user_info_id
     * @param name
     * @param id_number
     * @param phone
     * @param reason
     * @param img_urls
     */
    public void updateUserInfo(int user_info_id, String name, String id_number, String phone, String reason,
                               List<String> img_urls) {
        // The user id comes from the logged-in user, and the other builder fields are filled
        // straight from the arguments.
        UploadUserInfoReq req = new UploadUserInfoReq.Builder()
                .uid(UserCache.getInstant().getLoginUserId())
                .user_info_id(user_info_id)
                .name(name).id_number(id_number).phone(phone)
                .reason(reason).img_urls(img_urls)
                .build();

        // The answer arrives later on the callback, through ErrorCallback if the send fails or
        // DataCallBack with the raw reply bytes.
        sendMsg(new ProtoBufPacket(8001, req), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int iError) throws RemoteException {
                // The error code takes the place of the result code and the result string is
                // empty, under the same action as a decoded answer, so one listener handles both
                // outcomes.
                Intent intent = getIntent("com.telvivio.swapshop.action.charity.update.user.info", iError, "");
                sendEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    // A fresh ProtoBufPacket is used only to remove the framing from the raw
                    // reply; the body bytes it returns are what the ADAPTER decodes.
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] bodyData = packet.getProtoBufInputByte(data);
                    UploadUserInfoAns ans = UploadUserInfoAns.ADAPTER.decode(bodyData);

                    // Only the result code and string are sent back; if decoding throws, the
                    // exception is caught and logged, and no Intent is sent for this request.
                    Intent intent = getIntent("com.telvivio.swapshop.action.charity.update.user.info", ans.result_code, ans.result_string);
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("updateUserInfo error :" + e.toString());
                }
            }
        });
    }

    /**
     * 查询审核信息
     */
    public void queryReviewing() {
        // When the logged-in user id is 0 no request is sent, so listeners for this action get no
        // Intent at all.
        if (UserCache.getInstant().getLoginUserId() != 0) {
            QueryReviewingReq req = new QueryReviewingReq.Builder()
                    .uid(UserCache.getInstant().getLoginUserId())
                    .build();
            sendMsg(new ProtoBufPacket(8003, req), new ITTDataCallback.Stub() {
                // Send errors are dropped here without an Intent, unlike the other requests in
                // this class.
                @Override
                public void ErrorCallback(int iError) throws RemoteException {

                }

                @Override
                public void DataCallBack(byte[] data) throws RemoteException {
                    try {
                        ProtoBufPacket packet = new ProtoBufPacket();
                        byte[] bodyData = packet.getProtoBufInputByte(data);
                        QueryReviewingAns ans = QueryReviewingAns.ADAPTER.decode(bodyData);
                        Intent intent = getIntent("com.telvivio.swapshop.action.charity.query.reviewing", ans.result_code, ans.result_string);
                        // Only on result code 0 is the list copied into an ArrayList, which is
                        // Serializable and can go into putExtra. The same copy is stored in
                        // UserCache and attached, so the cache and the Intent share one list; on
                        // any other code the cache keeps its earlier value.
                        if (CommonUtil.equal(ans.result_code, 0)) {
                            ArrayList reviewingList = new ArrayList<>(ans.reviewing_objects);
                            UserCache.getInstant().setReviewing(reviewingList);
                            intent.putExtra("reviewing_list", reviewingList);
                        }
                        sendEvent(intent);
                    } catch (Exception e) {
                        Log.e("queryReviewing error :" + e.toString());
                    }
                }
            });
        }
    }

    /**
     * 可捐赠物品列表
     */
    public void queryRequestableList(ArrayList<Integer> blacklist) {
        // The caller's blacklist goes to the server as the request's local_ids field.
        QueryRequestableGoodsReq req = new QueryRequestableGoodsReq.Builder()
                .uid(UserCache.getInstant().getLoginUserId())
                .local_ids(blacklist)
                .build();

        sendMsg(new ProtoBufPacket(8005, req), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int iError) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.charity.query.requestable.goods", iError, "");
                sendEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] bodyData = packet.getProtoBufInputByte(data);
                    QueryRequestableGoodsAns ans = QueryRequestableGoodsAns.ADAPTER.decode(bodyData);

                    Intent intent = getIntent("com.telvivio.swapshop.action.charity.query.requestable.goods", ans.result_code, ans.result_string);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        // The field name requestabl_goods is the one on the answer type; it is
                        // copied into an ArrayList so the Intent can carry it.
                        intent.putExtra("requestable_goods", new ArrayList(ans.requestabl_goods));
                    }
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("queryRequestablelist error:" + e.toString());
                }
            }
        });
    }

    /**
     * 请求捐赠物品
     *
     * @param goods_id
     */
    public void requestGoods(int goods_id) {
        // Asks for one donated item by its goods id, on behalf of the logged-in user.
        RequestGoodsReq req = new RequestGoodsReq.Builder()
                .uid(UserCache.getInstant().getLoginUserId())
                .goods_id(goods_id)
                .build();

        sendMsg(new ProtoBufPacket(8007, req), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int iError) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.charity.request.goods", iError, "");
                sendEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] bodyData = packet.getProtoBufInputByte(data);
                    RequestGoodsAns ans = RequestGoodsAns.ADAPTER.decode(bodyData);
                    Intent intent = getIntent("com.telvivio.swapshop.action.charity.request.goods", ans.result_code, ans.result_string);
                    // result_msg is attached whatever the result code is, so listeners should
                    // check the code before showing it as a success notice.
                    intent.putExtra("charity_request_notice", ans.result_msg);
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("requestGoods error :" + e.toString());
                }
            }
        });
    }

    /**
     * 慈善广告
     */
    public void getCharityBanner() {
        // The banner request carries nothing but the user id.
        QueryDonateBannersReq req = new QueryDonateBannersReq.Builder()
                .uid(UserCache.getInstant().getLoginUserId()).build();
        sendMsg(new ProtoBufPacket(8009, req), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int iError) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.charity.request.banner", iError, "");
                sendEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                // The packet is created outside the try, but only the decode steps below can throw
                // into the log-and-drop path.
                ProtoBufPacket packet = new ProtoBufPacket();
                try {
                    byte[] bodyData = packet.getProtoBufInputByte(data);
                    QueryDonateBannersAns ans = QueryDonateBannersAns.ADAPTER.decode(bodyData);
                    Intent intent = getIntent("com.telvivio.swapshop.action.charity.request.banner", ans.result_code, ans.result_string);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        // Banners are attached only when the result code is 0; on any other code
                        // the Intent has just the code and string.
                        intent.putExtra("charity_banner_info", new ArrayList(ans.donate_banners));
                    }

                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("getCharity banner error :" + e.toString());
                }
            }
        });
    }

    /**
     * 需要的物品
     *
     * @param local_ids
     */
    public void queryNeedGoods(ArrayList<Integer> local_ids) {
        // The given local_ids are passed to the request as they are.
        QueryNeedGoodsReq req = new QueryNeedGoodsReq.Builder()
                .uid(UserCache.getInstant().getLoginUserId())
                .local_ids(local_ids)
                .build();

        sendMsg(new ProtoBufPacket(8011, req), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int iError) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.charity.query.need_goods", iError, "");
                sendEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] bodyData = packet.getProtoBufInputByte(data);
                    QueryNeedGoodsAns ans = QueryNeedGoodsAns.ADAPTER.decode(bodyData);
                    Intent intent = getIntent("com.telvivio.swapshop.action.charity.query.need_goods", ans.result_code, ans.result_string);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        intent.putExtra("charity_need_goods", new ArrayList(ans.need_goods));
                    }
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("queryNeedGoods error :" + e.toString());
                }
            }
        });

    }

    /**
     * 申请捐赠
     *
     * @param id
     * @param reason
     * @param img_urls
     * @param numbers
     * @param type
     */
    public void requestCharity(int id, String reason, List<String> img_urls, int numbers, int type) {
        // The arguments are renamed to request fields: id becomes donate_id, numbers becomes
        // donate_volume and type becomes donate_type.
        RequestDonateReq req = new RequestDonateReq.Builder()
                .uid(UserCache.getInstant().getLoginUserId())
                .donate_id(id)
                .reason(reason).img_urls(img_urls)
                .donate_volume(numbers).donate_type(type)
                .build();

        sendMsg(new ProtoBufPacket(8013, req), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int iError) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.charity.request.charity", iError, "");
                sendEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] bodyData = packet.getProtoBufInputByte(data);
                    RequestDonateAns ans = RequestDonateAns.ADAPTER.decode(bodyData);
                    Intent intent = getIntent("com.telvivio.swapshop.action.charity.request.charity", ans.result_code, ans.result_string);
                    // Only the result code and string are passed on; the answer adds nothing more
                    // to the Intent.
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("requestCharity error :" + e.toString());

                }
            }
        });
    }

    /**
     * 按钱来申请慈善
     *
     * @param goods_id
     */
    public void requestCharityByMoney(int goods_id) {
        // The goods id is sent as donate_goods_id; the answer is expected to carry payment data
        // for that item.
        UserPledgingDonateGoodsReq req = new UserPledgingDonateGoodsReq.Builder()
                .uid(UserCache.getInstant().getLoginUserId())
                .donate_goods_id(goods_id)
                .build();
        sendMsg(new ProtoBufPacket(8015, req), new ITTDataCallback.Stub() {

            @Override
            public void ErrorCallback(int iError) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.charity.user.charity.goods", iError, "");
                sendEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] bodyData = packet.getProtoBufInputByte(data);
                    UserPledgingDonateGoodsAns ans = UserPledgingDonateGoodsAns.ADAPTER.decode(bodyData);
                    Intent intent = getIntent("com.telvivio.swapshop.action.charity.user.charity.goods", ans.result_code, ans.result_string);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        // pre_pay_info is attached only on result code 0 and is passed as the
                        // decoded object, so its type must be one that putExtra accepts.
                        intent.putExtra("pre_pay_info", ans.pre_pay_info);
                    }
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("requestCharityByMoney error :" + e.toString());

                }
            }
        });
    }

    /**
     * 查询解释
     *
     * @param operationType
     */
    public void queryExplanation(int operationType) {
        // This is the only request in the class built without the user id; it holds just the
        // operation type.
        QueryExplanationReq req = new QueryExplanationReq.Builder()
                .type(operationType)
                .build();
        sendMsg(new ProtoBufPacket(8017, req), new ITTDataCallback.Stub() {

            @Override
            public void ErrorCallback(int iError) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.charity.query.explanation", iError, "");
                // operation_type is added on both paths so that a listener with several
                // explanation queries in flight can tell which one this Intent answers.
                intent.putExtra("operation_type", operationType);
                sendEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] bodyData = packet.getProtoBufInputByte(data);
                    QueryExplanationAns ans = QueryExplanationAns.ADAPTER.decode(bodyData);
                    Intent intent = getIntent("com.telvivio.swapshop.action.charity.query.explanation", ans.result_code, ans.result_string);
                    // The explanation is attached whatever the result code is, so it may be empty
                    // when the code is not 0.
                    intent.putExtra("charity_explanation", ans.explanation);
                    intent.putExtra("operation_type", operationType);
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("queryExplanation error :" + e.toString());
                }
            }
        });
    }

    /**
     * 查询市场信息
     *
     * @param localIds
     */
    public void queryMarketInfo(List<Integer> localIds) {
        // The caller's localIds are sent as market_ids.
        QueryMarketReq req = new QueryMarketReq.Builder()
                .uid(UserCache.getInstant().getLoginUserId())
                .market_ids(localIds).build();

        sendMsg(new ProtoBufPacket(8019, req), new ITTDataCallback.Stub() {

            @Override
            public void ErrorCallback(int iError) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.charity.query.market.infos", iError, "");
                sendEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] bodyData = packet.getProtoBufInputByte(data);
                    QueryMarketAns ans = QueryMarketAns.ADAPTER.decode(bodyData);
                    Intent intent = getIntent("com.telvivio.swapshop.action.charity.query.market.infos", ans.result_code, ans.result_string);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        // Markets are copied into an ArrayList and attached only on result code 0.
                        intent.putExtra("charity_market_infos", new ArrayList(ans.markets));
                    }
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("queryMarketInfo error :" + e.toString());
                }
            }
        });
    }

    /**
     * 发送问题
     *
     * @param phone
     * @param questionContent
     */
    public void uploadQuestion(String phone, String questionContent) {
        // Sends the user's phone number and question text along with the logged-in user id.
        UploadQuestionReq req = new UploadQuestionReq.Builder()
                .uid(UserCache.getInstant().getLoginUserId())
                .phone(phone).content(questionContent)
                .build();

        sendMsg(new ProtoBufPacket(8021, req), new ITTDataCallback.Stub() {

            @Override
            public void ErrorCallback(int iError) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.charity.upload.question", iError, "");
                sendEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] bodyData = packet.getProtoBufInputByte(data);
                    UploadQuestionAns ans = UploadQuestionAns.ADAPTER.decode(bodyData);
                    Intent intent = getIntent("com.telvivio.swapshop.action.charity.upload.question", ans.result_code, ans.result_string);
                    // Only the result code and string are passed on.
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("uploadQuestion error :" + e.toString());
                }
            }
        });
    }
}
