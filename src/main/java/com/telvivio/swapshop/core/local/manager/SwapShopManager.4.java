package com.telvivio.swapshop.core.local.manager;
import android.content.Intent;
import android.os.RemoteException;
import com.telvivio.swapshop.aidl.ITTDataCallback;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.core.BaseManager;
import com.telvivio.swapshop.core.proto.ProtoBufPacket;
import com.telvivio.swapshop.entity.StaggeredEssayInfo;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.EssayInfo;
import com.telvivio.swapshop.protobuf.SWClientGetEssayHtmlModelAns;
import com.telvivio.swapshop.protobuf.SWClientGetEssayHtmlModelReq;
import com.telvivio.swapshop.protobuf.SWGetSectionTopicInfoWithRecommendAns;
import com.telvivio.swapshop.protobuf.SWGetSectionTopicInfoWithRecommendReq;
import com.telvivio.swapshop.protobuf.SWGetSomeEssayInfoWithDynamicAns;
import com.telvivio.swapshop.protobuf.SWGetSomeEssayInfoWithDynamicReq;
import com.telvivio.swapshop.protobuf.SWGetSomeEssayInfoWithMeAns;
import com.telvivio.swapshop.protobuf.SWGetSomeEssayInfoWithMeReq;
import com.telvivio.swapshop.protobuf.SWGetSomeTopicInfoWithMeAns;
import com.telvivio.swapshop.protobuf.SWGetSomeTopicInfoWithMeReq;
import com.telvivio.swapshop.protobuf.SWGetUserMorePublicEssayAns;
import com.telvivio.swapshop.protobuf.SWGetUserMorePublicEssayReq;
import com.telvivio.swapshop.protobuf.SWGetUserTopicListInfoAns;
import com.telvivio.swapshop.protobuf.SWGetUserTopicListInfoReq;
import com.telvivio.swapshop.protobuf.SWUpdateEssayStarAns;
import com.telvivio.swapshop.protobuf.SWUpdateEssayStarReq;
import com.telvivio.swapshop.protobuf.SWUserGetEssayListV2Ans;
import com.telvivio.swapshop.protobuf.SWUserGetEssayListV2Req;
import com.telvivio.swapshop.protobuf.SWUserGetSubscribeUserListAns;
import com.telvivio.swapshop.protobuf.SWUserGetSubscribeUserListReq;
import com.telvivio.swapshop.protobuf.TopicInfoWithRecommend;
import com.telvivio.swapshop.util.GetTopicImage;
import java.util.ArrayList;
import java.util.List;

/**
 * Sends the essay and topic requests over the packet channel and turns each reply into a result
 * intent, keyed by an action string and posted through postIntentEvent. On success the data is
 * also written into UserCache or SwapGoodsCache. Every method returns at once, and results arrive
 * only through the callbacks below.
 */
public class SwapShopManager extends BaseManager {

    /**
     * 请求html模板的头部和尾部
     */
    public void getEssayHtmlHead() {
        // The local version sent is always 0.
        final SWClientGetEssayHtmlModelReq getEssayHtmlReq = new SWClientGetEssayHtmlModelReq.Builder().
                local_html_model_version(0)
                .build();
        ProtoBufPacket packet = new ProtoBufPacket(3645, UserCache.getInstant().getLoginUserId(), getEssayHtmlReq);
        sendBytes(packet.getBytes(), new ITTDataCallback.Stub() {

            @Override
            public void ErrorCallback(int errorCode)
                    throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.essay.html.model", errorCode, "");
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                // Any decode or field failure lands in the catch below, which only logs. No result
                // intent is posted, so listeners see neither success nor error for that reply.
                try {
                    new ProtoBufPacket();
                    data = ProtoBufPacket.getProtoBufInputByte(data);

                    SWClientGetEssayHtmlModelAns getEssayHtmlReq = SWClientGetEssayHtmlModelAns.ADAPTER.decode(data);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.essay.html.model", getEssayHtmlReq.result_code, getEssayHtmlReq.result_string);
                    // intValue() needs the version to be present. A null throws, is caught below,
                    // and no intent goes out.
                    intent.putExtra("essay_model_version", getEssayHtmlReq.server_html_model_version.intValue());
                    intent.putExtra("essay_model_footer_url", getEssayHtmlReq.essay_html_foot_url);

                    // The cache is filled before the intent is posted, so a receiver can read the
                    // header and footer from UserCache at once. The header URL travels only
                    // through the cache, not the intent.
                    UserCache.getInstant().initEssayModelHead(getEssayHtmlReq.essay_html_header_url);
                    UserCache.getInstant().initEssayModelFoot(getEssayHtmlReq.essay_html_foot_url);

                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getEssayHtmlHead :" + e.toString());
                }
            }

        });
    }

    public void getAllTopicInfo(final int operationType) {
        SWGetUserTopicListInfoReq req = new SWGetUserTopicListInfoReq.Builder().type(operationType).build();
        sendProtoPacket(new ProtoBufPacket(3693, UserCache.getInstant().getLoginUserId(), req), new ITTDataCallback.Stub() {

            @Override
            public void ErrorCallback(int errorCode)
                    throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.all.topic.info", errorCode, "");
                // operation_type is echoed on the error path too, so receivers can tell which call
                // failed.
                intent.putExtra("operation_type", operationType);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    new ProtoBufPacket();
                    data = ProtoBufPacket.getProtoBufInputByte(data);

                    SWGetUserTopicListInfoAns req = SWGetUserTopicListInfoAns.ADAPTER.decode(data);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.all.topic.info", req.result_code, req.result_string);
                    intent.putExtra("operation_type", operationType);
                    // Only a result_code of 0 touches the cache. Type 1 merges into the topic
                    // cache. Type 2 replaces the user's own topic list and also attaches it to the
                    // intent. Any other type touches no cache here.
                    if (req.result_code == 0) {
                        if (operationType == 1) {
                            SwapGoodsCache.getInstant().addTopicInfo(req.topic_infos);
                        } else if (operationType == 2) {
                            SwapGoodsCache.getInstant().setMyTopicInfoes(req.topic_infos);
                            // Copying into an ArrayList makes putExtra pick the Serializable
                            // overload, which a plain List does not match.
                            intent.putExtra("topic_info_list", new ArrayList(req.topic_infos));
                        }
                        // The with-me follow-up covers every returned topic whatever the
                        // operationType. It is sent before this intent is posted, but its reply
                        // comes back later on its own action.
                        List<Integer> myTopicIds = new ArrayList<Integer>();
                        for (int i = 0; i < req.topic_infos.size(); i++) {
                            myTopicIds.add(req.topic_infos.get(i).topic_id);
                        }
                        getInstant().getTopicInfoWithMe(myTopicIds, null);
                    }
                    postIntentEvent(intent);

                } catch (Exception e) {
                    Log.e("getAllTopicInfo :" + e.toString());
                }
            }

        });
    }


    /**
     * 获取栏目所有推荐的话题
     */
    public void getSectionTopicWithRecommend(List<Integer> topicIds) {
        SWGetSectionTopicInfoWithRecommendReq swGetSectionTopicInfoWithRecommendReq = new SWGetSectionTopicInfoWithRecommendReq.Builder().local_topic_ids(topicIds)
                .uid(UserCache.getInstant().getLoginUserId())
                .build();
        sendProtoPacket(new ProtoBufPacket(3679, UserCache.getInstant().getLoginUserId(), swGetSectionTopicInfoWithRecommendReq), new ITTDataCallback.Stub() {

            @Override
            public void ErrorCallback(int errorCode)
                    throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.section.topic.info.recommend", errorCode, "");
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    new ProtoBufPacket();
                    data = ProtoBufPacket.getProtoBufInputByte(data);

                    SWGetSectionTopicInfoWithRecommendAns req = SWGetSectionTopicInfoWithRecommendAns.ADAPTER.decode(data);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.section.topic.info.recommend", req.result_code, req.result_string);
                    if (req.result_code == 0) {
                        // Each topic triggers two follow-up requests with that topic's essay ids.
                        // For example, 3 topics give up to 6 requests, since the with-me one is
                        // skipped when nobody is logged in. A topic with no essays still sends
                        // requests with an empty id list.
                        ArrayList<TopicInfoWithRecommend> topicWithRecommendList = new ArrayList<TopicInfoWithRecommend>(req.topic_infos);
                        for (int i = 0; i < topicWithRecommendList.size(); i++) {
                            List<EssayInfo> recommendEssayInfos = topicWithRecommendList.get(i).topic_essays;
                            List<Integer> essayIds = new ArrayList<Integer>();
                            for (int j = 0; j < recommendEssayInfos.size(); j++) {
                                essayIds.add(recommendEssayInfos.get(j).essay_id);
                            }
                            getInstant().getEssayInfoWithDynamic(essayIds, null);
                            getInstant().getEssayInfoWithMe(essayIds, null);
                        }
                        // topic_info_recommend is attached only on success. On failure the intent
                        // carries just the result code and string.
                        intent.putExtra("topic_info_recommend", topicWithRecommendList);
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getSectionTopicWithRecommend :" + e.toString());
                }
            }

        });
    }


    /**
     * Fetches the dynamic details of the given essays and stores each one in SwapGoodsCache on
     * success. It reports through both the optional callback and a broadcast.
     */
    public void getEssayInfoWithDynamic(List<Integer> ids, final SendPacketCallback sendPacketCallback) {
        SWGetSomeEssayInfoWithDynamicReq getSomeEssayInfoWithMeReq = new SWGetSomeEssayInfoWithDynamicReq.Builder().some_essay_ids(ids)
                .build();
        sendProtoPacket(new ProtoBufPacket(3659, UserCache.getInstant().getLoginUserId(), getSomeEssayInfoWithMeReq), new ITTDataCallback.Stub() {

            @Override
            public void ErrorCallback(int errorCode)
                    throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.essay.with.dynamic", errorCode, "");
                // On a transport error the callback gets the error code, an empty string and null
                // data, before the broadcast is posted.
                if (sendPacketCallback != null) {
                    sendPacketCallback.sendPackCallback(errorCode, "", null);
                }
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    new ProtoBufPacket();
                    data = ProtoBufPacket.getProtoBufInputByte(data);

                    SWGetSomeEssayInfoWithDynamicAns req = SWGetSomeEssayInfoWithDynamicAns.ADAPTER.decode(data);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.essay.with.dynamic", req.result_code, req.result_string);
                    if (req.result_code == 0) {
                        for (int i = 0; i < req.essay_infos.size(); i++) {
                            SwapGoodsCache.getInstant().addEssayInfoWithDynamic(req.essay_infos.get(i));
                        }
                    }

                    // The callback gets the returned list even when result_code is non-zero. Only
                    // the cache update depends on success.
                    if (sendPacketCallback != null) {
                        sendPacketCallback.sendPackCallback(req.result_code, req.result_string, req.essay_infos);
                    }

                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getEssayInfoWithDynamic :" + e.toString());
                }
            }

        });

    }

    public void getEssayInfoWithMe(List<Integer> ids, final SendPacketCallback sendPacketCallback) {
        // With no logged-in user (id 0) nothing is sent, so neither the callback nor the broadcast
        // ever fires. A caller passing a callback cannot count on hearing back in that case.
        if (UserCache.getInstant().getLoginUserId() != 0) {
            SWGetSomeEssayInfoWithMeReq getSomeEssayInfoWithMeReq = new SWGetSomeEssayInfoWithMeReq.Builder().uid(UserCache.getInstant().getLoginUserId()).some_essay_ids(ids)
                    .build();
            sendProtoPacket(new ProtoBufPacket(3661, UserCache.getInstant().getLoginUserId(), getSomeEssayInfoWithMeReq), new ITTDataCallback.Stub() {

                @Override
                public void ErrorCallback(int errorCode)
                        throws RemoteException {
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.essay.with.me", errorCode, "");
                    if (sendPacketCallback != null) {
                        sendPacketCallback.sendPackCallback(errorCode, "", null);
                    }

                    postIntentEvent(intent);
                }

                @Override
                public void DataCallBack(byte[] data) throws RemoteException {
                    try {
                        new ProtoBufPacket();
                        data = ProtoBufPacket.getProtoBufInputByte(data);

                        SWGetSomeEssayInfoWithMeAns req = SWGetSomeEssayInfoWithMeAns.ADAPTER.decode(data);
                        Intent intent = createResultIntent("com.telvivio.swapshop.action.get.essay.with.me", req.result_code, req.result_string);
                        if (req.result_code == 0) {
                            for (int i = 0; i < req.essay_infos.size(); i++) {
                                SwapGoodsCache.getInstant().addEssayInfoWithMe(req.essay_infos.get(i));
                            }
                        }

                        if (sendPacketCallback != null) {
                            // As with the dynamic request, the callback receives the returned list
                            // whatever the result code.
                            sendPacketCallback.sendPackCallback(req.result_code, req.result_string, req.essay_infos);
                        }
                        postIntentEvent(intent);
                    } catch (Exception e) {
                        Log.e("getEssayInfoWithMe :" + e.toString());
                    }
                }

            });
        }
    }

    /**
     * Sends the star action for one essay. On success the same action is applied to the cached
     * essay, so the cache follows only what the server accepted.
     */
    public void operationEssayStar(final int essayId, final int action, final SendPacketCallback callback) {
        SWUpdateEssayStarReq req = new SWUpdateEssayStarReq.Builder().uid(UserCache.getInstant().getLoginUserId()).action(action).essay_id(essayId).build();
        sendProtoPacket(new ProtoBufPacket(3663, UserCache.getInstant().getLoginUserId(), req), new ITTDataCallback.Stub() {

            @Override
            public void ErrorCallback(int errorCode)
                    throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.star.essay", errorCode, "");
                if (callback != null) {
                    callback.sendPackCallback(errorCode, "", null);
                }
                // operation_id carries the essay id on both paths, so a receiver can match the
                // result to the essay it acted on.
                intent.putExtra("operation_id", essayId);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    new ProtoBufPacket();
                    data = ProtoBufPacket.getProtoBufInputByte(data);

                    SWUpdateEssayStarAns req = SWUpdateEssayStarAns.ADAPTER.decode(data);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.star.essay", req.result_code, req.result_string);
                    if (req.result_code == 0) {
                        SwapGoodsCache.getInstant().updateEssayStar(essayId, action);
                    }


                    if (callback != null) {
                        // The callback receives null data on success as well as on error.
                        callback.sendPackCallback(req.result_code, req.result_string, null);
                    }
                    intent.putExtra("operation_id", essayId);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("operationEssayStar :" + e.toString());
                }
            }

        });
    }

    /**
     * Every path tags the result with the topic id under operation_id.
     */
    public void getTopicEssay(final int topiceId, List<Integer> recieveIds) {

        SWUserGetEssayListV2Req swUserGetEssayListV2Req = new SWUserGetEssayListV2Req.Builder().recieve_essay_ids(recieveIds).topic_id(topiceId).build();
        sendProtoPacket(new ProtoBufPacket(3697, UserCache.getInstant().getLoginUserId(), swUserGetEssayListV2Req), new ITTDataCallback.Stub() {

            @Override
            public void ErrorCallback(int errorCode)
                    throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.topic.essay.list", errorCode, "");
                intent.putExtra("operation_id", topiceId);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    new ProtoBufPacket();
                    data = ProtoBufPacket.getProtoBufInputByte(data);

                    SWUserGetEssayListV2Ans req = SWUserGetEssayListV2Ans.ADAPTER.decode(data);
                    final Intent intent = createResultIntent("com.telvivio.swapshop.action.get.topic.essay.list", req.result_code, req.result_string);
                    intent.putExtra("operation_id", topiceId);
                    if (req.result_code == 0) {
                        // The top and recommended lists are attached as received. Only the common
                        // list goes through image loading before posting.
                        intent.putExtra("top_essay_info", new ArrayList(req.top_essay_infos));
                        intent.putExtra("recommend_essay_info", new ArrayList(req.recommand_essay_infos));
                        if (req.common_essay_info != null && !req.common_essay_info.isEmpty()) {
                            // The intent is posted from the image listener, not here, so receivers
                            // of this action hear nothing until the images have loaded. Every
                            // branch below posts exactly once. The intent is final because the
                            // listener captures it.
                            new GetTopicImage(req.common_essay_info, new GetTopicImage.GetImageOkListener() {
                                @Override
                                public void onImageLoadOk(ArrayList<StaggeredEssayInfo> staggeredEssayList) {
                                    intent.putExtra("essay_list", staggeredEssayList);
                                    postIntentEvent(intent);
                                }
                            }).startLoading();
                        } else {
                            postIntentEvent(intent);
                        }

                    } else {
                        postIntentEvent(intent);
                    }

                } catch (Exception e) {
                    Log.e("getTopicEssay :" + e.toString());
                }
            }

        });
    }

    /**
     * 依赖当前用户
     */
    public void getTopicInfoWithMe(List<Integer> ids, final SendPacketCallback sendPacketCallback) {
        // As with essays, a login user id of 0 sends nothing, and neither the callback nor the
        // broadcast fires.
        if (UserCache.getInstant().getLoginUserId() != 0) {
            SWGetSomeTopicInfoWithMeReq swGetSomeTopicInfoWithMeReq = new SWGetSomeTopicInfoWithMeReq.Builder().some_topic_ids(ids).uid(UserCache.getInstant().getLoginUserId()).build();
            sendProtoPacket(new ProtoBufPacket(3657, UserCache.getInstant().getLoginUserId(), swGetSomeTopicInfoWithMeReq), new ITTDataCallback.Stub() {

                @Override
                public void ErrorCallback(int errorCode)
                        throws RemoteException {
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.topic.info.with.me", errorCode, "");
                    if (sendPacketCallback != null) {
                        sendPacketCallback.sendPackCallback(errorCode, "", null);
                    }

                    postIntentEvent(intent);
                }

                @Override
                public void DataCallBack(byte[] data) throws RemoteException {
                    try {
                        new ProtoBufPacket();
                        data = ProtoBufPacket.getProtoBufInputByte(data);

                        SWGetSomeTopicInfoWithMeAns req = SWGetSomeTopicInfoWithMeAns.ADAPTER.decode(data);
                        Intent intent = createResultIntent("com.telvivio.swapshop.action.get.topic.info.with.me", req.result_code, req.result_string);
                        if (req.result_code == 0) {
                            for (int i = 0; i < req.topic_infos.size(); i++) {
                                SwapGoodsCache.getInstant().addTopicInfoWithMe(req.topic_infos.get(i));
                            }
                        }

                        if (sendPacketCallback != null) {
                            // The callback gets null data even on success. The topic details reach
                            // only the cache.
                            sendPacketCallback.sendPackCallback(req.result_code, req.result_string, null);
                        }
                        postIntentEvent(intent);
                    } catch (Exception e) {
                        Log.e("operationEssayStar :" + e.toString());
                    }
                }

            });
        }
    }


    /**
     * uid and request_type are echoed on both paths, so receivers can tell overlapping requests
     * apart.
     */
    public void getSubscribeUserList(final int userId, final int requestType) {
        SWUserGetSubscribeUserListReq req = new SWUserGetSubscribeUserListReq.Builder().request_type(requestType).user_id(userId).build();
        sendBytes(new ProtoBufPacket(3647, UserCache.getInstant().getLoginUserId(), req).getBytes(), new ITTDataCallback.Stub() {

            @Override
            public void ErrorCallback(int errorCode)
                    throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.subscribe.user.list", errorCode, "");
                intent.putExtra("uid", userId);
                intent.putExtra("request_type", requestType);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    new ProtoBufPacket();
                    data = ProtoBufPacket.getProtoBufInputByte(data);

                    SWUserGetSubscribeUserListAns req = SWUserGetSubscribeUserListAns.ADAPTER.decode(data);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.subscribe.user.list", req.result_code, req.result_string);
                    intent.putExtra("uid", userId);
                    intent.putExtra("request_type", requestType);
                    if (req.result_code == 0) {
                        // user_list is attached only when result_code is 0.
                        intent.putExtra("user_list", new ArrayList(req.user_simple_infos));
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getEssayHtmlHead :" + e.toString());
                }
            }

        });
    }


    /**
     * On success the essays are posted, and their dynamic and with-me details are requested. Those
     * replies come back later on their own actions.
     */
    public void getMoreUserEssays(final int userId, int recieveId) {
        SWGetUserMorePublicEssayReq req = new SWGetUserMorePublicEssayReq.Builder().user_id(userId).recieve_min_essay_id(recieveId).build();
        sendProtoPacket(new ProtoBufPacket(3649, UserCache.getInstant().getLoginUserId(), req), new ITTDataCallback.Stub() {

            @Override
            public void ErrorCallback(int errorCode)
                    throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.user.essay", errorCode, "");
                intent.putExtra("uid", userId);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    new ProtoBufPacket();
                    data = ProtoBufPacket.getProtoBufInputByte(data);

                    SWGetUserMorePublicEssayAns req = SWGetUserMorePublicEssayAns.ADAPTER.decode(data);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.user.essay", req.result_code, req.result_string);
                    intent.putExtra("uid", userId);
                    if (req.result_code == 0) {
                        ArrayList<EssayInfo> essayInfoArrayList = new ArrayList<EssayInfo>(req.essay_infos);
                        // The essays are attached as an ArrayList copy so the Serializable
                        // putExtra overload applies.
                        intent.putExtra("essay_list", essayInfoArrayList);
                        List<Integer> essayIds = new ArrayList<Integer>();
                        for (int i = 0; i < essayInfoArrayList.size(); i++) {
                            essayIds.add(essayInfoArrayList.get(i).essay_id);
                        }
                        getInstant().getEssayInfoWithDynamic(essayIds, null);
                        getInstant().getEssayInfoWithMe(essayIds, null);
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getEssayHtmlHead :" + e.toString());
                }
            }

        });
    }

}
