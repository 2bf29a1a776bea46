/*
 * Requests essay and topic data from the server and turns each answer into a broadcast Intent for
 * the rest of the app. Each public method builds a protobuf request, wraps it in a ProtoBufPacket
 * with a command number and the login user id, and hands it to sendMsg with an ITTDataCallback.
 * The callback either gets an error code, or raw bytes that it unwraps, decodes and forwards
 * through getIntent and sendEvent. Successful answers also fill SwapGoodsCache or UserCache and
 * often start follow-up requests for the dynamic, per-user or dress data of the returned ids.
 * Callers can pass a SendPacketCallback as well.
 */
package com.telvivio.swapshop.imlib;

import android.content.Intent;
import android.os.RemoteException;
import android.volley.Response;
import android.volley.VolleyError;
import com.telvivio.swapshop.aidl.ITTDataCallback;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.proto.ProtoBufPacket;
import com.telvivio.swapshop.protobuf.EssayInfo;
import com.telvivio.swapshop.protobuf.SWClientGetEssayHtmlModelAns;
import com.telvivio.swapshop.protobuf.SWClientGetEssayHtmlModelReq;
import com.telvivio.swapshop.protobuf.SWGetAllTopicInfoAns;
import com.telvivio.swapshop.protobuf.SWGetAllTopicInfoReq;
import com.telvivio.swapshop.protobuf.SWGetSectionEssayInfoAns;
import com.telvivio.swapshop.protobuf.SWGetSectionEssayInfoReq;
import com.telvivio.swapshop.protobuf.SWGetSectionTopicInfoWithRecommendAns;
import com.telvivio.swapshop.protobuf.SWGetSectionTopicInfoWithRecommendReq;
import com.telvivio.swapshop.protobuf.SWGetSomeEssayInfoWithDynamicAns;
import com.telvivio.swapshop.protobuf.SWGetSomeEssayInfoWithDynamicReq;
import com.telvivio.swapshop.protobuf.SWGetSomeEssayInfoWithMeAns;
import com.telvivio.swapshop.protobuf.SWGetSomeEssayInfoWithMeReq;
import com.telvivio.swapshop.protobuf.SWGetUserMorePublicEssayAns;
import com.telvivio.swapshop.protobuf.SWGetUserMorePublicEssayReq;
import com.telvivio.swapshop.protobuf.SWUpdateEssayStarAns;
import com.telvivio.swapshop.protobuf.SWUpdateEssayStarReq;
import com.telvivio.swapshop.protobuf.SWUserGetSubscribeUserListAns;
import com.telvivio.swapshop.protobuf.SWUserGetSubscribeUserListReq;
import com.telvivio.swapshop.protobuf.TopicInfoWithRecommend;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.util.Log;
import com.telvivio.swapshop.util.SharePreferenceUtil;
import com.telvivio.swapshop.util.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 闲置包管理器（闲置相关，帖子，话题等）
 */
public class TTSwapShopManager extends TTManager{

    private static TTSwapShopManager instance;

    /**
     * Result hook for callers that want the answer directly instead of, or as well as, the
     * broadcast. On an error callback resultString is "" and data is null. After a decoded answer,
     * data is the answer's essay_infos list for the dynamic and per-user essay requests, and null
     * for the star update.
     */
    public interface SendPacketCallback{
        public abstract void sendPackCallback(int resultCode,String resultString,Object data);
    }

    /**
     * 获取帖子模板
     */
    public void getEssayHtmlHead() {
        // Reads the stored model version, or 0 when none is stored, so on a first run any positive
        // server version counts as newer. The value is final because the callbacks below compare
        // against it and may write it back.
        final int loaclHeadVersion = SharePreferenceUtil.getSharedPreferenceInt(false,
                "sp_data_file", "sp_essay_model_version", ctx, 0);
        SWClientGetEssayHtmlModelReq getEssayHtmlHeadReq = new SWClientGetEssayHtmlModelReq.Builder()
                .local_html_model_version(loaclHeadVersion).build();
        // Command 3645 asks for the essay page model; the local version goes in the body so the
        // server can report its own version next to it.
        ProtoBufPacket packet = new ProtoBufPacket(3645,
                UserCache.getInstant().getLoginUserId(),
                getEssayHtmlHeadReq);
        byte[] sendMsg = packet.getBytes();
        sendMsg(sendMsg, new ITTDataCallback.Stub() {

            @Override
            public void ErrorCallback(int i) throws RemoteException {
                // An error broadcast carries only the code i and an empty result string, with no
                // version or URL extras, so receivers must not expect those keys.
                Intent intent = getIntent("com.telvivio.swapshop.action.get.essay.html.model", i, "");
                sendEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] dataBytes) throws RemoteException {
                try {
                    new ProtoBufPacket();
                    // The packet wrapper is stripped from the raw reply first; only the inner
                    // bytes are handed to the protobuf ADAPTER.
                    byte[] data = ProtoBufPacket.getProtoBufInputByte(dataBytes);
                    SWClientGetEssayHtmlModelAns getEssayHtmlHeadAns = SWClientGetEssayHtmlModelAns.ADAPTER.decode(data);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.essay.html.model",
                            getEssayHtmlHeadAns.result_code,
                            getEssayHtmlHeadAns.result_string);
                    // The server version is put in the Intent whether or not it is newer, so
                    // receivers always see it.
                    final int serverVersion = getEssayHtmlHeadAns.server_html_model_version;
                    intent.putExtra("essay_model_version",
                            serverVersion);
                    // Only a strictly newer server version starts downloads. With local 3 and
                    // server 4 both URLs go into the Intent and both files are fetched. With local
                    // 4 and server 4, or server 3, the else branch loads the files already stored.
                    if (serverVersion > loaclHeadVersion) {
                        intent.putExtra("essay_model_header_url",
                                getEssayHtmlHeadAns.essay_html_header_url);
                        intent.putExtra("essay_model_footer_url",
                                getEssayHtmlHeadAns.essay_html_foot_url);
                        // Counts the downloads that succeeded; the listeners run on the main thread.
                        final int[] loaded = new int[1];
                        TTVollyImageManager
                                .getInstant()
                                .downloadModel(
                                        getEssayHtmlHeadAns.essay_html_header_url,
                                        "essay_model_head",
                                        new Response.Listener<byte[]>() {
                                            @Override
                                            public void onResponse(byte[] bytes) {
                                                // The bytes are stored under the same name that was
                                                // passed to downloadModel, and only then is the head
                                                // model re-initialised from ctx.
                                                TextUtils.writeJsonToFile(
                                                        ctx,
                                                        "essay_model_head",
                                                        bytes);
                                                UserCache.getInstant().initEssayModelHead(ctx);
                                                // The server version is stored only by the second of
                                                // the head and foot downloads to succeed. If either
                                                // fails, the old version stays, and the next call
                                                // downloads both again.
                                                if (++loaded[0] == 2) {
                                                    SharePreferenceUtil
                                                            .setSharePreferenceInt(
                                                                    false,
                                                                    "sp_data_file",
                                                                    "sp_essay_model_version",
                                                                    ctx,
                                                                    serverVersion);
                                                }
                                            }
                                        },
                                        new Response.ErrorListener() {
                                            @Override
                                            public void onErrorResponse(
                                                    VolleyError volleyError) {
                                                // After a failed head download the head is still
                                                // initialised from ctx, so the cache holds whatever
                                                // head was stored earlier, and the pre-call version
                                                // is written back.
                                                UserCache.getInstant().initEssayModelHead(ctx);
                                                SharePreferenceUtil
                                                        .setSharePreferenceInt(
                                                                false,
                                                                "sp_data_file",
                                                                "sp_essay_model_version",
                                                                ctx,
                                                                loaclHeadVersion);
                                            }
                                        });


                        TTVollyImageManager
                                .getInstant()
                                .downloadModel(
                                        getEssayHtmlHeadAns.essay_html_foot_url,
                                        "essay_model_foot",
                                        new Response.Listener<byte[]>() {
                                            @Override
                                            public void onResponse(byte[] bytes) {
                                                // Mirrors the head listener for the footer file. It
                                                // shares the loaded counter, so whichever of the two
                                                // finishes second stores serverVersion.
                                                TextUtils.writeJsonToFile(
                                                        ctx,
                                                        "essay_model_foot",
                                                        bytes);
                                                UserCache.getInstant().initEssayModelFoot(ctx);
                                                if (++loaded[0] == 2) {
                                                    SharePreferenceUtil
                                                            .setSharePreferenceInt(
                                                                    false,
                                                                    "sp_data_file",
                                                                    "sp_essay_model_version",
                                                                    ctx,
                                                                    serverVersion);
                                                }
                                            }
                                        },
                                        new Response.ErrorListener() {
                                            @Override
                                            public void onErrorResponse(
                                                    VolleyError volleyError) {
                                                // The footer failure path also writes
                                                // loaclHeadVersion. If the head already succeeded,
                                                // its new file stays written while the version
                                                // remains the old one, so a later call fetches both
                                                // again.
                                                UserCache.getInstant().initEssayModelFoot(ctx);
                                                SharePreferenceUtil
                                                        .setSharePreferenceInt(
                                                                false,
                                                                "sp_data_file",
                                                                "sp_essay_model_version",
                                                                ctx,
                                                                loaclHeadVersion);
                                            }
                                        });
                    }else {
                        // No newer model exists, so both parts are loaded from what is already
                        // stored. Foot and head are initialised here without any download.
                        UserCache.getInstant().initEssayModelFoot(ctx);
                        UserCache.getInstant().initEssayModelHead(ctx);
                    }
                    // The broadcast goes out right after the downloads are started, not after they
                    // finish. Receivers that need the new model have only the URLs and the version
                    // in the Intent at this point.
                    sendEvent(intent);
                } catch (Exception e) {
                    // Any failure while decoding or building the Intent is only logged, and no
                    // event is sent for this reply.
                    Log.e("getEssayHtmlHead :" + e.toString());
                }
            }
        });

    }

    /**
     * 获取订阅/粉丝用户列表
     *
     * @param uid
     * @param queryType
     */
    public void getSubscribeUserList(final int uid, final int queryType) {
        // queryType is sent as request_type and is echoed back in every Intent. The values it can
        // take are decided by the callers and the server.
        SWUserGetSubscribeUserListReq subscribeUserListReq = new SWUserGetSubscribeUserListReq.Builder()
                .request_type(queryType)
                .user_id(uid)
                .build();
        ProtoBufPacket packet = new ProtoBufPacket(3647,
                UserCache.getInstant().getLoginUserId(),
                subscribeUserListReq);
        byte[] sendMsg = packet.getBytes();
        sendMsg(sendMsg, new ITTDataCallback.Stub() {

            @Override
            public void ErrorCallback(int i) throws RemoteException {
                // uid and request_type are attached even on error, so a receiver can tell which
                // list request failed when several are pending.
                Intent intent = getIntent("com.telvivio.swapshop.action.get.subscribe.user.list", i, "");
                intent.putExtra("uid", uid);
                intent.putExtra("request_type", queryType);
                sendEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] dataBytes) throws RemoteException {
                try {
                    new ProtoBufPacket();
                    byte[] data = ProtoBufPacket.getProtoBufInputByte(dataBytes);
                    SWUserGetSubscribeUserListAns subscribeUserListAns = SWUserGetSubscribeUserListAns.ADAPTER.decode(data);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.subscribe.user.list", subscribeUserListAns.result_code, subscribeUserListAns.result_string);

                    intent.putExtra("uid", uid);
                    intent.putExtra("request_type", queryType);

                    // Only result_code 0 adds the list; other codes broadcast just the code and
                    // string from the server.
                    if (subscribeUserListAns.result_code == 0) {
                        List<UserInfo> resultUserList = subscribeUserListAns.user_simple_infos;
                        // The protobuf list is copied into an ArrayList because Intent.putExtra
                        // accepts an ArrayList as a Serializable, while a plain List has no
                        // matching overload.
                        ArrayList<UserInfo> userArrayList = new ArrayList<>(resultUserList);
                        intent.putExtra("user_list", userArrayList);
                        // Collects every returned uid, in order, for a follow-up dress request
                        // without a callback. For three users with uids 4, 9 and 12 the follow-up
                        // asks for [4, 9, 12]. It is issued before this list's own event is sent.
                        List<Integer> localVersionId = new ArrayList<>();
                        for (int i = 0; i < userArrayList.size(); i++) {
                            localVersionId.add(userArrayList.get(i).uid);
                        }
                        getUserCurrentDressInfo(localVersionId,null);
                    }

                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("getEssayHtmlHead :" + e.toString());
                }
            }
        });

    }

    /**
     * 获取更多订阅/粉丝用户的帖子
     *
     * @param uid
     */
    public void getMoreUserEssays(final int uid, int lastMinEssayId) {
        // lastMinEssayId is sent as recieve_min_essay_id, the smallest essay id the caller already
        // holds. The request is built around that id rather than a page number.
        SWGetUserMorePublicEssayReq getMoreEssayReq = new SWGetUserMorePublicEssayReq.Builder()
                .user_id(uid)
                .recieve_min_essay_id(lastMinEssayId)
                .build();
        ProtoBufPacket packet = new ProtoBufPacket(3649,
                UserCache.getInstant().getLoginUserId(),
                getMoreEssayReq);
        // This overload of sendMsg takes the packet itself, while the two earlier methods pass
        // packet.getBytes().
        sendMsg(packet, new ITTDataCallback.Stub() {

            @Override
            public void ErrorCallback(int i) throws RemoteException {
                // Error broadcasts carry the uid so the receiver can match them to the profile
                // that asked.
                Intent intent = getIntent("com.telvivio.swapshop.action.get.user.essay", i, "");
                intent.putExtra("uid", uid);
                sendEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] dataBytes) throws RemoteException {
                try {
                    new ProtoBufPacket();
                    byte[] data = ProtoBufPacket.getProtoBufInputByte(dataBytes);
                    SWGetUserMorePublicEssayAns getUserMorePublicEssayAns = SWGetUserMorePublicEssayAns.ADAPTER.decode(data);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.user.essay", getUserMorePublicEssayAns.result_code, getUserMorePublicEssayAns.result_string);

                    intent.putExtra("uid", uid);
                    if (getUserMorePublicEssayAns.result_code == 0) {
                        List<EssayInfo> essayInfos = getUserMorePublicEssayAns.essay_infos;
                        ArrayList<EssayInfo> essayInfoArrayList = new ArrayList<>(essayInfos);
                        intent.putExtra("essay_list", essayInfoArrayList);
                        // The ids of the returned essays drive two follow-ups. getEssayInfoWithMe
                        // sends nothing when no user is logged in, so logged-out sessions get only
                        // the dynamic data.
                        List<Integer> localVersionEssayId = new ArrayList<>();
                        for (int i = 0; i < essayInfoArrayList.size(); i++) {
                            localVersionEssayId.add(essayInfoArrayList.get(i).essay_id);
                        }
                        getInstant().getEssayInfoWithDynamic(localVersionEssayId,null);
                        getInstant().getEssayInfoWithMe(localVersionEssayId,null);
                    }

                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("getEssayHtmlHead :" + e.toString());
                }
            }
        });

    }

    /**
     * 获取所有话题信息
     *
     * @param operationType
     */
    public void getAllTopicInfo(final int operationType) {
        // The login uid is sent both in the body and in the packet header.
        SWGetAllTopicInfoReq getAllTopicInfoReq = new SWGetAllTopicInfoReq.Builder()
                .uid(UserCache.getInstant().getLoginUserId())
                .type(operationType)
                .build();
        ProtoBufPacket packet = new ProtoBufPacket(3677,
                UserCache.getInstant().getLoginUserId(),
                getAllTopicInfoReq);
        sendMsg(packet, new ITTDataCallback.Stub() {

            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.get.all.topic.info", i, "");
                intent.putExtra("operation_type", operationType);
                sendEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] dataBytes) throws RemoteException {
                try {
                    new ProtoBufPacket();
                    byte[] data = ProtoBufPacket.getProtoBufInputByte(dataBytes);
                    SWGetAllTopicInfoAns getAllTopicInfoAns = SWGetAllTopicInfoAns.ADAPTER.decode(data);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.all.topic.info", getAllTopicInfoAns.result_code, getAllTopicInfoAns.result_string);

                    intent.putExtra("operation_type", operationType);
                    if (getAllTopicInfoAns.result_code == 0) {
                        // Type 1 stores the topics in SwapGoodsCache without a list in the Intent.
                        // Type 2 puts the list in the Intent without touching the cache. Any other
                        // value does neither, but still runs the follow-up and sends the event.
                        if (operationType == 1) {//后台执行
                            SwapGoodsCache.getInstant().addTopicInfo(getAllTopicInfoAns.topic_infos);
                        } else if (operationType == 2) {//交互执行
                            ArrayList topicInfoList = new ArrayList(getAllTopicInfoAns.topic_infos);
                            intent.putExtra("topic_info_list", topicInfoList);
                        }

                        // The follow-up below runs for every operation type once the result code
                        // is 0, with one id per returned topic.
                        List<Integer> newTopicIdList = new ArrayList<Integer>();
                        for (int i = 0; i < getAllTopicInfoAns.topic_infos.size(); i++) {
                            newTopicIdList.add(getAllTopicInfoAns.topic_infos.get(i).topic_id);
                        }
                        getInstant().getTopicInfoWithMe(newTopicIdList, null);
                    }

                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("getAllTopicInfo :" + e.toString());
                }
            }
        });

    }

    /**
     * 获取话题对应帖子
     *
     * @param localTopicIds
     */
    public void getSectionTopicWithRecommend(List<Integer> localTopicIds) {
        // The caller's local topic ids go to the server with the login uid.
        SWGetSectionTopicInfoWithRecommendReq getSectionTopicWithRecommendReq = new SWGetSectionTopicInfoWithRecommendReq.Builder()
                .local_topic_ids(localTopicIds)
                .uid(UserCache.getInstant().getLoginUserId())
                .build();
        ProtoBufPacket packet = new ProtoBufPacket(3679,
                UserCache.getInstant().getLoginUserId(),
                getSectionTopicWithRecommendReq);
        sendMsg(packet, new ITTDataCallback.Stub() {

            @Override
            public void ErrorCallback(int i) throws RemoteException {
                // The error broadcast carries no request details, because this method has none
                // beyond the id list.
                Intent intent = getIntent("com.telvivio.swapshop.action.get.section.topic.info.recommend", i, "");
                sendEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] dataBytes) throws RemoteException {
                try {
                    new ProtoBufPacket();
                    byte[] data = ProtoBufPacket.getProtoBufInputByte(dataBytes);
                    SWGetSectionTopicInfoWithRecommendAns getSectionTopicWithRecommendAns = SWGetSectionTopicInfoWithRecommendAns.ADAPTER.decode(data);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.section.topic.info.recommend", getSectionTopicWithRecommendAns.result_code, getSectionTopicWithRecommendAns.result_string);

                    if (getSectionTopicWithRecommendAns.result_code == 0) {
                        List<TopicInfoWithRecommend> resultTopicInfoList = getSectionTopicWithRecommendAns.topic_infos;
                        ArrayList<TopicInfoWithRecommend> topicInfoArrayList = new ArrayList<TopicInfoWithRecommend>(resultTopicInfoList);

                        // Each topic sends its own pair of follow-ups for its embedded essays.
                        // Three topics give six requests when logged in and three when logged out.
                        // A topic with no essays still sends requests with an empty id list.
                        for (int i = 0; i < topicInfoArrayList.size(); i++) {
                            List<EssayInfo> tempList = topicInfoArrayList.get(i).topic_essays;
                            List<Integer> localEssayIds = new ArrayList<Integer>();
                            for (int j = 0; j < tempList.size(); j++) {
                                localEssayIds.add(tempList.get(j).essay_id);
                            }
                            getInstant().getEssayInfoWithDynamic(localEssayIds,null);
                            getInstant().getEssayInfoWithMe(localEssayIds,null);
                        }
                        // The full topic list, with its essays, is attached only on success, after
                        // all follow-ups have been issued.
                        intent.putExtra("topic_info_recommend", topicInfoArrayList);

                    }

                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("getSectionTopicWithRecommend :" + e.toString());
                }
            }
        });

    }

    /**
     * 获取帖子动态数据
     *
     * @param essayIdList 帖子id
     */
    public void getEssayInfoWithDynamic(List<Integer> essayIdList, final SendPacketCallback sendPacketCallback) {
        // Unlike getEssayInfoWithMe there is no login check here, so the request is sent even when
        // the login id is 0.
        SWGetSomeEssayInfoWithDynamicReq getEssayInfoWithDynamicReq = new SWGetSomeEssayInfoWithDynamicReq.Builder()
                .some_essay_ids(essayIdList)
                .build();
        ProtoBufPacket packet = new ProtoBufPacket(3659,
                UserCache.getInstant().getLoginUserId(),
                getEssayInfoWithDynamicReq);
        sendMsg(packet, new ITTDataCallback.Stub() {

            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = getIntent("com.telvivio.swapshop.action.get.essay.with.dynamic", i, "");
                // The caller's callback runs before the broadcast, with the error code, an empty
                // string and null data.
                if(sendPacketCallback!=null){
                    sendPacketCallback.sendPackCallback(i,"",null);
                }
                sendEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] dataBytes) throws RemoteException {
                try {
                    new ProtoBufPacket();
                    byte[] data = ProtoBufPacket.getProtoBufInputByte(dataBytes);
                    SWGetSomeEssayInfoWithDynamicAns getEssayInfoWithDynamicAns = SWGetSomeEssayInfoWithDynamicAns.ADAPTER.decode(data);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.essay.with.dynamic", getEssayInfoWithDynamicAns.result_code, getEssayInfoWithDynamicAns.result_string);

                   // Each returned essay is added to SwapGoodsCache before the callback and the
                   // event, so code reacting to either can read the new data from the cache.
                   if(getEssayInfoWithDynamicAns.result_code==0){
                        for (int i = 0; i < getEssayInfoWithDynamicAns.essay_infos.size(); i++) {
                            SwapGoodsCache.getInstant().addEssayInfoWithDynamic(getEssayInfoWithDynamicAns.essay_infos.get(i));
                        }
                    }
                    // The callback gets the answer's essay_infos list directly, not a copy,
                    // together with the server code and string. A non-zero code still reaches the
                    // callback, with whatever list the answer holds.
                    if(sendPacketCallback!=null){
                        sendPacketCallback.sendPackCallback(getEssayInfoWithDynamicAns.result_code,
                                getEssayInfoWithDynamicAns.result_string,
                                getEssayInfoWithDynamicAns.essay_infos);
                    }
                    sendEvent(intent);
                } catch (Exception e) {
                    Log.e("getEssayInfoWithDynamic :" + e.toString());
                }
            }
        });
    }


    /**
     * 获取帖子与当前登录用户相关的数据（未登录时不请求）
     * @param essayIdList
     * @param sendPacketCallback
     */
    public void getEssayInfoWithMe(final List<Integer> essayIdList, final SendPacketCallback sendPacketCallback){
        // A login id of 0 means nobody is logged in. Then no packet is built and neither the
        // callback nor an event is ever delivered, so callers must not wait for one.
        if(UserCache.getInstant().getLoginUserId()!=0){

            SWGetSomeEssayInfoWithMeReq getEssayInfoWithMeReq = new SWGetSomeEssayInfoWithMeReq.Builder()
                    .uid(UserCache.getInstant().getLoginUserId())
                    .some_essay_ids(essayIdList)
                    .build();
            ProtoBufPacket packet = new ProtoBufPacket(3661,
                    UserCache.getInstant().getLoginUserId(),
                    getEssayInfoWithMeReq);
            sendMsg(packet, new ITTDataCallback.Stub() {

                @Override
                public void ErrorCallback(int i) throws RemoteException {

                    // The error path has the same order as the dynamic request: callback first,
                    // then broadcast.
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.essay.with.me", i, "");
                    if(sendPacketCallback!=null){
                        sendPacketCallback.sendPackCallback(i,"",null);
                    }
                    sendEvent(intent);
                }

                @Override
                public void DataCallBack(byte[] dataBytes) throws RemoteException {
                    try{
                        new ProtoBufPacket();
                        byte[] data = ProtoBufPacket.getProtoBufInputByte(dataBytes);
                        SWGetSomeEssayInfoWithMeAns getEssayInfoWithMeAns = SWGetSomeEssayInfoWithMeAns.ADAPTER.decode(data);
                        Intent intent = getIntent("com.telvivio.swapshop.action.get.essay.with.me", getEssayInfoWithMeAns.result_code, getEssayInfoWithMeAns.result_string);

                        // Per-user essay data is cached only when the server reports success, one
                        // entry per returned essay.
                        if (getEssayInfoWithMeAns.result_code == 0) {
                            for (int i = 0; i < getEssayInfoWithMeAns.essay_infos.size(); i++) {
                                SwapGoodsCache.getInstant().addEssayInfoWithMe(getEssayInfoWithMeAns.essay_infos.get(i));
                            }
                        }
                        if(sendPacketCallback!=null){
                            sendPacketCallback.sendPackCallback(getEssayInfoWithMeAns.result_code,
                                    getEssayInfoWithMeAns.result_string,
                                    getEssayInfoWithMeAns.essay_infos);
                        }
                        // The event uses the action for per-user essay data; its Intent has no
                        // extras beyond the code and string.
                        sendEvent(intent);
                    }catch (Exception e){
                        Log.e("getEssayInfoWithMe :"+e.toString());
                    }

                }
            });
        }

    }

    /**
     * 更新帖子点赞状态
     * @param essayId
     * @param actionType
     */
    public void  operationEssayStar(final  int essayId,int actionType,final SendPacketCallback sendPacketCallback){
        // actionType is sent as given and, after a successful reply, is passed unchanged to
        // SwapGoodsCache.updateEssayStar.
        SWUpdateEssayStarReq updateEssayStarReq = new SWUpdateEssayStarReq.Builder()
                .uid(UserCache.getInstant().getLoginUserId())
                .action(actionType)
                .essay_id(essayId)
                .build();
        ProtoBufPacket packet = new ProtoBufPacket(3663,
                UserCache.getInstant().getLoginUserId(),
                updateEssayStarReq);
        sendMsg(packet, new ITTDataCallback.Stub() {

            @Override
            public void ErrorCallback(int i) throws RemoteException {

                // essayId is added as operation_id after the callback has run but before the
                // broadcast, so the sent Intent always carries it.
                Intent intent = getIntent("com.telvivio.swapshop.action.star.essay", i, "");
                if(sendPacketCallback!=null){
                    sendPacketCallback.sendPackCallback(i,"",null);
                }
                intent.putExtra("operation_id",essayId);
                sendEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] dataBytes) throws RemoteException {
                try{
                    new ProtoBufPacket();
                    byte[] data = ProtoBufPacket.getProtoBufInputByte(dataBytes);
                    SWUpdateEssayStarAns getUpdateEssayStarAns = SWUpdateEssayStarAns.ADAPTER.decode(data);
                    Intent intent = getIntent("com.telvivio.swapshop.action.star.essay", getUpdateEssayStarAns.result_code, getUpdateEssayStarAns.result_string);


                    // The local star state changes only when the server accepts. A rejected or
                    // failed request leaves the cache as it was, and receivers see the non-zero
                    // code.
                    if(getUpdateEssayStarAns.result_code==0){
                        SwapGoodsCache.getInstant().updateEssayStar(essayId, actionType);
                    }

                    // The star callback never gets data: it is null on success as well as on
                    // failure.
                    if(sendPacketCallback!=null){
                        sendPacketCallback.sendPackCallback(getUpdateEssayStarAns.result_code,
                                getUpdateEssayStarAns.result_string,
                                null);
                    }

                    // operation_id carries the essay id for both success and failure broadcasts,
                    // so list screens can update the one matching item.
                    intent.putExtra("operation_id",essayId);
                    sendEvent(intent);
                }catch (Exception e){
                    Log.e("operationEssayStar :"+e.toString());
                }
            }
        });
    }

    /**
     * 获取话题更多帖子列表
     * @param topicId
     * @param essayIdList
     * @param queryType
     */
    public void getTopicEssay(final int topicId,List<Integer> essayIdList,int queryType){
        // The caller's local essay ids, the topic and the query type are sent together. How the
        // server uses the local ids depends on query_type.
        SWGetSectionEssayInfoReq sectionEssayInfoReq = new SWGetSectionEssayInfoReq.Builder()
                .local_essay_ids(essayIdList)
                .topic_id(topicId)
                .query_type(queryType)
                .build();
        ProtoBufPacket packet = new ProtoBufPacket(3667,
                UserCache.getInstant().getLoginUserId(),
                sectionEssayInfoReq);
        sendMsg(packet, new ITTDataCallback.Stub() {

            @Override
            public void ErrorCallback(int i) throws RemoteException {

                // topicId travels under the key operation_id, the same key the star update uses
                // for an essay id. Receivers tell them apart by the Intent action.
                Intent intent = getIntent("com.telvivio.swapshop.action.get.topic.essay.list", i, "");
                intent.putExtra("operation_id",topicId);
                intent.putExtra("query_type", queryType);
                sendEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] dataBytes) throws RemoteException {
                try{
                    new ProtoBufPacket();
                    byte[] data = ProtoBufPacket.getProtoBufInputByte(dataBytes);
                    SWGetSectionEssayInfoAns getSectionEssayInfoAns = SWGetSectionEssayInfoAns.ADAPTER.decode(data);
                    Intent intent = getIntent("com.telvivio.swapshop.action.get.topic.essay.list", getSectionEssayInfoAns.result_code, getSectionEssayInfoAns.result_string);

                    intent.putExtra("operation_id",topicId);
                    intent.putExtra("query_type", queryType);
                    // On success the essays go into the Intent as an ArrayList, for the same
                    // putExtra reason as in the user list request.
                    if(getSectionEssayInfoAns.result_code==0){
                        List<EssayInfo> resultList = getSectionEssayInfoAns.essay_infos;
                        ArrayList<EssayInfo> resultEssays = new ArrayList<EssayInfo>(resultList);
                        intent.putExtra("essay_list",resultEssays);
                        //收集帖子id和发帖用户id
                        List<Integer> essayIds = new ArrayList<Integer>();
                        List<Integer> userIds = new ArrayList<Integer>();
                        for (int i=0;i<resultEssays.size();i++){
                            essayIds.add(resultEssays.get(i).essay_id);
                            // Each essay adds its author's uid, so repeated authors repeat in
                            // userIds: two essays by user 7 give [7, 7]. An essay without
                            // essay_user_info throws here, and the catch below logs it without
                            // sending the event.
                            userIds.add(resultEssays.get(i).essay_user_info.uid);
                        }
                        // Three follow-ups without callbacks start before the list event is sent.
                        // The per-user one is skipped when logged out, and the dress request
                        // receives the author ids.
                        getEssayInfoWithDynamic(essayIds,null);
                        getEssayInfoWithMe(essayIds,null);
                        getUserCurrentDressInfo(userIds,null);
                    }
                    // The list broadcast goes out only after all follow-up requests have been
                    // issued. Their own events arrive separately, later, under their own actions.
                    sendEvent(intent);
                }catch (Exception e){
                    Log.e("operationEssayStar :" + e.toString());
                }
            }
        });

    }


}
