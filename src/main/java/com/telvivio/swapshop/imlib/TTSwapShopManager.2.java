/*
 * Sends the swap shop's goods, comment, evaluation, vote, search, address, express-price and
 * order-merge requests to the server, and turns each reply into a broadcast Intent. Each request
 * method takes the same path. It builds a protobuf request, wraps it in a ProtoBufPacket with a
 * command number and the logged-in user id from UserCache, and hands the bytes to sendMsg with a
 * callback. ErrorCallback broadcasts the bare result code. DataCallBack strips the packet wrapper,
 * decodes the reply with the message's ADAPTER and broadcasts its fields under the same action
 * string, so a receiver handles success and failure in one place. initWelcomeVoteGoods instead
 * registers a handler for a server push and, through the shared welcomeVoteTimer, polls until the
 * vote welcome screen can be opened.
 */
package com.telvivio.swapshop.imlib;

import android.content.Intent;
import android.os.RemoteException;

import com.telvivio.swapshop.activity.MainActivity;
import com.telvivio.swapshop.activity.WecomeToVoteGoodsActivity;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.aidl.ITTDataCallback;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.proto.ProtoBufPacket;
import com.telvivio.swapshop.imlib.service.TTService;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.telvivio.swapshop.protobuf.EvaluationInfo;
import com.telvivio.swapshop.protobuf.SWGetCanMergeGoodsOrderListAns;
import com.telvivio.swapshop.protobuf.SWGetCanMergeGoodsOrderListReq;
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
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Relies on TTManager for sendMsg, sendEvent, getIntent, ctx and mRemoteService. Every method here
 * returns at once and reports its outcome only through a later broadcast.
 */
public class TTSwapShopManager extends TTManager {

	private static TTSwapShopManager instance;

	/**
	 * Holds the timer most recently started to poll for the vote welcome screen. It is read and
	 * replaced only inside a block synchronized on this manager, so a new push cancels the
	 * previous poller before taking its place.
	 */
	private Timer welcomeVoteTimer;
	
	/**
	 * 获取更多的商品评论
	 */
	public void getGoodsMoreComment(final int goodsId, int maxCommentId, int commentType) {
		// maxCommentId and commentType go into the request unchanged. goodsId is final so both
		// callbacks can echo it back.
		SWGetMoreCommentReq getMoreCommentReq = new SWGetMoreCommentReq.Builder().comment_attach_id(goodsId)
		.recieve_max_comment_id(maxCommentId).comment_type(commentType).build();
		ProtoBufPacket packet = new ProtoBufPacket(3651, UserCache.getInstant().getLoginUserId(), getMoreCommentReq);
		sendMsg(packet.getBytes(), new ITTDataCallback.Stub() {

			@Override
			public void ErrorCallback(int result_code) throws RemoteException {
				// Failure broadcasts also carry operation_goods_id, so a screen that asked about
				// several goods can match each result to its goods.
				Intent intent = new Intent("com.telvivio.swapshop.imlib.get.more.goods.comment");
				intent.putExtra("result_code", result_code);
				intent.putExtra("operation_goods_id", goodsId);
				sendEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] body) throws RemoteException {
				// A decode or broadcast failure is only logged, so listeners get no Intent at all
				// for that reply and should not wait on one.
				try {
					ProtoBufPacket packet = new ProtoBufPacket();
					//消息解封装得到包体的Byte数组
					byte[] inputByte = ProtoBufPacket.getProtoBufInputByte(body);
					SWGetMoreCommentAns getMoreCommentAns =SWGetMoreCommentAns.ADAPTER.decode(inputByte);
					Intent intent = new Intent("com.telvivio.swapshop.imlib.get.more.goods.comment");
					int resultCode = getMoreCommentAns.result_code;
					intent.putExtra("result_code", resultCode);
					// Comments and the total count are attached only when result_code is 0. On a
					// server-reported failure, receivers see just the code, result_string and
					// goods id.
					if(resultCode == 0){
						// The decoded entries are copied into an ArrayList so the list can go
						// through putExtra's Serializable overload; three comment_infos entries
						// give a three-element list.
						ArrayList goodsCommentList = new ArrayList<>();
						for (int i = 0; i < getMoreCommentAns.comment_infos.size(); i++) {
							goodsCommentList.add(getMoreCommentAns.comment_infos.get(i));
						}
						intent.putExtra("more_goods_comment", goodsCommentList);
						intent.putExtra("goods_comment_total_cnt", getMoreCommentAns.comment_total_cnt);
					}
					// result_string and the goods id are set after the branch, so they go with
					// both success and server-reported failure.
					intent.putExtra("result_string", getMoreCommentAns.result_string);
					intent.putExtra("operation_goods_id", goodsId);
					sendEvent(intent);
				} catch (Exception e) {
					Log.e("getGoodsMoreComment " + e.toString());
				}
			}
		});
	}
	
	/** 评价物品订单*/
	public void evaluationGoodsOrder(EvaluationInfo evaluationInfo) {
		// The whole EvaluationInfo is sent as given. The reply carries only a code and a string,
		// so nothing is cached here.
		SWUserEveluationGoodsOrderReq evaluationGoodsOrderReq = new SWUserEveluationGoodsOrderReq.Builder().eveluation_goods_info(evaluationInfo).build();
		ProtoBufPacket packet = new ProtoBufPacket(3561, UserCache.getInstant().getLoginUserId(), evaluationGoodsOrderReq);
		sendMsg(packet.getBytes(), new ITTDataCallback.Stub() {

			@Override
			public void ErrorCallback(int result_code) throws RemoteException {
				Intent intent = new Intent("com.telvivio.swapshop.imlib.evaluation.order");
				intent.putExtra("result_code", result_code);
				sendEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] body) throws RemoteException {
				try {
					ProtoBufPacket packet = new ProtoBufPacket();
					//消息解封装得到包体的Byte数组
					byte[] inputByte = ProtoBufPacket.getProtoBufInputByte(body);
					SWUserEveluationGoodsOrderAns userEveluationGoodsOrderAns =SWUserEveluationGoodsOrderAns.ADAPTER.decode(inputByte);
					Intent intent = new Intent("com.telvivio.swapshop.imlib.evaluation.order");
					intent.putExtra("result_code", userEveluationGoodsOrderAns.result_code);
					intent.putExtra("result_string", userEveluationGoodsOrderAns.result_string);
					sendEvent(intent);
				} catch (Exception e) {
					Log.e("evaluationGoodsOrder " + e.toString());
				}
			}
		});
	}
	
	/**
	 * 获取一个用户的评语信息
	 * @param userId 
	 * @param minEvaluationId
	 */
	public void getUserEvaluation(int userId, int minEvaluationId) {
		SWGetUserEvaluationInfosReq getUserEvaluationInfosReq = new SWGetUserEvaluationInfosReq.Builder()
		.get_min_evaluation_id(minEvaluationId).user_id(userId).build();
		// userId picks whose evaluations to fetch, independent of the logged-in id in the packet
		// header. minEvaluationId goes through unchanged.
		ProtoBufPacket packet = new ProtoBufPacket(3565, UserCache.getInstant().getLoginUserId(), getUserEvaluationInfosReq);
		sendMsg(packet.getBytes(), new ITTDataCallback.Stub() {

			@Override
			public void ErrorCallback(int result_code) throws RemoteException {
				Intent intent = new Intent("com.telvivio.swapshop.imlib.get.user.evaluation.info");
				// The error broadcast carries only result_code and no userId, so a receiver cannot
				// tell from it whose request failed.
				intent.putExtra("result_code", result_code);
				sendEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] body) throws RemoteException {
				try {
					ProtoBufPacket packet = new ProtoBufPacket();
					//消息解封装得到包体的Byte数组
					byte[] inputByte = ProtoBufPacket.getProtoBufInputByte(body);
					SWGetUserEvaluationInfosAns getUserEvaluationInfosAns =SWGetUserEvaluationInfosAns.ADAPTER.decode(inputByte);
					Intent intent = new Intent("com.telvivio.swapshop.imlib.get.user.evaluation.info");
					intent.putExtra("result_code", getUserEvaluationInfosAns.result_code);
					intent.putExtra("result_string", getUserEvaluationInfosAns.result_string);
					// Unlike getGoodsMoreComment, the list is built and attached whatever
					// result_code says, so the user_evaluation_info extra is present even on a
					// non-zero code.
					ArrayList userEvaluationInfoList = new ArrayList<>();
					for (int i = 0; i < getUserEvaluationInfosAns.evaluation_goods_infos.size(); i++) {
						userEvaluationInfoList.add(getUserEvaluationInfosAns.evaluation_goods_infos.get(i));
					}
					intent.putExtra("user_evaluation_info", userEvaluationInfoList);
					sendEvent(intent);
				} catch (Exception e) {
					Log.e("getUserEvaluation " + e.toString());
				}
			}
		});
	}
	
	/**
	 * 获取用户更多的商品信息
	 * @param userId
	 * @param minGoodsId 
	 */
	public void getMoreUserPublicGoodsInfo(int userId, int minGoodsId) {
		SWGetUserMorePublicGoodsSimpleInfoReq getMoreGoodsReq = new SWGetUserMorePublicGoodsSimpleInfoReq.Builder()
		.recieve_min_goods_id(minGoodsId).user_id(userId).build();
		// Same shape as getUserEvaluation. userId and minGoodsId go into the request unchanged,
		// and user_public_goods_info is attached regardless of result_code.
		ProtoBufPacket packet = new ProtoBufPacket(3563, UserCache.getInstant().getLoginUserId(), getMoreGoodsReq);
		sendMsg(packet.getBytes(), new ITTDataCallback.Stub() {

			@Override
			public void ErrorCallback(int result_code) throws RemoteException {
				Intent intent = new Intent("com.telvivio.swapshop.imlib.get.user.more.public.goods.info");
				intent.putExtra("result_code", result_code);
				sendEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] body) throws RemoteException {
				try {
					ProtoBufPacket packet = new ProtoBufPacket();
					//消息解封装得到包体的Byte数组
					byte[] inputByte = ProtoBufPacket.getProtoBufInputByte(body);
					SWGetUserMorePublicGoodsSimpleInfoAns getMoreGoodsAns =SWGetUserMorePublicGoodsSimpleInfoAns.ADAPTER.decode(inputByte);
					Intent intent = new Intent("com.telvivio.swapshop.imlib.get.user.more.public.goods.info");
					intent.putExtra("result_code", getMoreGoodsAns.result_code);
					intent.putExtra("result_string", getMoreGoodsAns.result_string);
					ArrayList goodsInfoList = new ArrayList<>();
					for (int i = 0; i < getMoreGoodsAns.goods_simple_infos.size(); i++) {
						goodsInfoList.add(getMoreGoodsAns.goods_simple_infos.get(i));
					}
					intent.putExtra("user_public_goods_info", goodsInfoList);
					sendEvent(intent);
				} catch (Exception e) {
					Log.e("getMoreUserPublicGoodsInfo " + e.toString());
				}
			}
		});
	}
	
	/**
	 * 获取等待投票的商品列表
	 * @param receivedGoodsId 已获取的物品id列表
	 */
	public void getWaiteVoteGoodsList(List<Integer> receivedGoodsId) {
		// receivedGoodsId is passed through as recieved_goods_id without copying or filtering
		// here.
		SWGetWaiteVotedGoodsReq swGetWaiteVotedGoodsReq = new SWGetWaiteVotedGoodsReq.Builder()
		.recieved_goods_id(receivedGoodsId).build();
		ProtoBufPacket packet = new ProtoBufPacket(3597, UserCache.getInstant().getLoginUserId(), swGetWaiteVotedGoodsReq);
		sendMsg(packet.getBytes(), new ITTDataCallback.Stub() {

			@Override
			public void ErrorCallback(int result_code) throws RemoteException {
				Intent intent = new Intent("com.telvivio.swapshop.imlib.get.waite.vote.goods.list");
				intent.putExtra("result_code", result_code);
				sendEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] body) throws RemoteException {
				try {
					ProtoBufPacket packet = new ProtoBufPacket();
					//消息解封装得到包体的Byte数组
					byte[] inputByte = ProtoBufPacket.getProtoBufInputByte(body);
					SWGetWaiteVotedGoodsAns swGetWaiteVotedGoodsAns =SWGetWaiteVotedGoodsAns.ADAPTER.decode(inputByte);
					Intent intent = new Intent("com.telvivio.swapshop.imlib.get.waite.vote.goods.list");
					intent.putExtra("result_code", swGetWaiteVotedGoodsAns.result_code);
					intent.putExtra("result_string", swGetWaiteVotedGoodsAns.result_string);
					ArrayList waiteVoteGoodsList = new ArrayList<>();
					// When the reply has no goods list, waite_vote_goods_info is left out
					// entirely, so receivers must handle a missing extra rather than an empty
					// list.
					if(swGetWaiteVotedGoodsAns.goods_info != null) {
						for (int i = 0; i < swGetWaiteVotedGoodsAns.goods_info.size(); i++) {
							waiteVoteGoodsList.add(swGetWaiteVotedGoodsAns.goods_info.get(i));
						}
						intent.putExtra("waite_vote_goods_info", waiteVoteGoodsList);
					}
					sendEvent(intent);
				} catch (Exception e) {
					Log.e("getWaiteVoteGoodsList " + e.toString());
				}
			}
		});
	}
	
	/**
	 * 投票
	 * @param voteType
	 * @param goodsId
	 */
	public void voteForGoods(final int voteType, final int goodsId) {
		// Both arguments are final because the callbacks run later on another call path; goodsId
		// is echoed back in both broadcasts.
		SWUserVoteGoodsReq userVoteGoodsReq = new SWUserVoteGoodsReq.Builder()
		.goods_id(goodsId).vote_type(voteType).build();
		ProtoBufPacket packet = new ProtoBufPacket(3599, UserCache.getInstant().getLoginUserId(), userVoteGoodsReq);
		sendMsg(packet.getBytes(), new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int result_code) throws RemoteException {
				Intent intent = new Intent("com.telvivio.swapshop.imlib.vote.for.goods");
				intent.putExtra("result_code", result_code);
				intent.putExtra("operation_goods_id", goodsId);
				sendEvent(intent);			
			}

			@Override
			public void DataCallBack(byte[] body) throws RemoteException {
				try {
					ProtoBufPacket packet = new ProtoBufPacket();
					//消息解封装得到包体的Byte数组
					byte[] inputByte = ProtoBufPacket.getProtoBufInputByte(body);
					SWUserVoteGoodsAns swUserVoteGoodsAns =SWUserVoteGoodsAns.ADAPTER.decode(inputByte);
					Intent intent = new Intent("com.telvivio.swapshop.imlib.vote.for.goods");
					intent.putExtra("result_code", swUserVoteGoodsAns.result_code);
					intent.putExtra("result_string", swUserVoteGoodsAns.result_string);
					intent.putExtra("operation_goods_id", goodsId);
					// Passes the server's count of remaining votes through unchanged, so the UI
					// can update without another request.
					intent.putExtra("remainder_goods_vote", swUserVoteGoodsAns.user_remainder_vote_times);
					sendEvent(intent);
				} catch (Exception e) {
					Log.e("voteForGoods " + e.toString());
				}
			}
		});
	}
	
	/**
	 * 注册命令号3602推送的回调：用户还有剩余投票次数时，定时检查并打开投票欢迎页
	 * key = 包类型 + 命令号 + 0
	 */
	public void initWelcomeVoteGoods() {
		// This is string concatenation, not addition: the parts 3, 3602 and 0 give the key
		// "336020", not their sum.
		String key = String.valueOf(3) + String.valueOf(3602) + String.valueOf(0);
		// Registered once and kept by the service. Its ErrorCallback is empty, so a failed push
		// produces no broadcast.
		ITTDataCallback.Stub callback = new ITTDataCallback.Stub() {

			@Override
			public void DataCallBack(byte[] body) throws RemoteException {
				try {
					ProtoBufPacket packet = new ProtoBufPacket();
					//消息解封装得到包体的Byte数组
					byte[] inputByte = ProtoBufPacket.getProtoBufInputByte(body);
					SWPushUserNeedVoteInfoNotify swPushUserNeedVoteInfoNotify =SWPushUserNeedVoteInfoNotify.ADAPTER.decode(inputByte);
					// A push reporting zero remaining votes starts nothing and leaves any running
					// timer untouched.
					if(swPushUserNeedVoteInfoNotify.user_remainder_vote_times > 0) {
						//启动timer,定时检测
						final Timer timer = new Timer();  
						synchronized (TTSwapShopManager.this) {
							if(welcomeVoteTimer != null) {
								welcomeVoteTimer.cancel();
							}
							welcomeVoteTimer = timer;
						}
						// With a delay and a period, the first run comes after 1000 ms and each
						// later run 1000 ms after the previous one (fixed delay). Runs happen on
						// the Timer's own background thread, not the main thread.
						timer.schedule(new TimerTask() {  
						    @Override  
						    public void run() {  
								    // The timer checks every second and opens the welcome page
								    // only when MainActivity is ready, the app is in the
								    // foreground and no guide is showing. The timer is cancelled
								    // in that branch or when a later push replaces it, so it
								    // keeps checking until all three hold.
								    if(MainActivity.isReady && CommonUtil.isRunningForeground(ctx)) {
								    	IMUIHelper.getApplication(ctx);
								    	if(!IMApplication.isGuideShowing) {
											// The start comes from the timer thread.
											// FLAG_ACTIVITY_NEW_TASK is required when ctx is not
											// an Activity; without it, startActivity throws.
											Intent intent = new Intent(ctx, WecomeToVoteGoodsActivity.class);
											intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
											ctx.startActivity(intent);
											// 关闭定时器  
											timer.cancel();
								    	}
									}
						    }
						}, 1000, 1000); // 每隔1秒检查一次
					}
				} catch (Exception e) {
					Log.e("initWelcomeVoteGoods " + e.toString());
				}				
			}

			@Override
			public void ErrorCallback(int result_code) throws RemoteException {
				
			}
		};
		// The callback is registered only if the remote service is already set. Calling this
		// earlier registers nothing, and nothing here retries.
		TTService mRemoteService = (TTService) this.mRemoteService;
		if(mRemoteService != null) {
			mRemoteService.setRecieveCallback(key, callback);
		}
	}

	
	/**
	 * 获取搜索关键字推荐
	 * @param keyword
	 */
	public void getSearchKeyword(final String keyword) {
		// keyword is final so both callbacks can echo it under search_keyword, letting receivers
		// tell which typed text a reply belongs to.
		SWGetSearchKeywordRecommendReq searchKeywordReq = new SWGetSearchKeywordRecommendReq.Builder()
		.search_keyword(keyword).build();
		ProtoBufPacket packet = new ProtoBufPacket(3619, UserCache.getInstant().getLoginUserId(), searchKeywordReq);
		sendMsg(packet.getBytes(), new ITTDataCallback.Stub() {
			
			@Override
			public void ErrorCallback(int result_code) throws RemoteException {
				Intent intent = new Intent("com.telvivio.swapshop.imlib.get.search.keyword");
				intent.putExtra("result_code", result_code);
				intent.putExtra("search_keyword", keyword);
				sendEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] body) throws RemoteException {
				try {
					ProtoBufPacket packet = new ProtoBufPacket();
					//消息解封装得到包体的Byte数组
					byte[] inputByte = ProtoBufPacket.getProtoBufInputByte(body);
					SWGetSearchKeywordRecommendAns searchKeywordAns =SWGetSearchKeywordRecommendAns.ADAPTER.decode(inputByte);
					Intent intent = new Intent("com.telvivio.swapshop.imlib.get.search.keyword");
					intent.putExtra("result_code", searchKeywordAns.result_code);
					intent.putExtra("result_string", searchKeywordAns.result_string);
					intent.putExtra("search_keyword", keyword);
					// search_keyword_list is attached only when the reply has a keyword list;
					// otherwise the extra is absent.
					if(searchKeywordAns.search_keyword != null) {
						ArrayList keywordList = new ArrayList<>();
						for (int i = 0; i < searchKeywordAns.search_keyword.size(); i++) {
							keywordList.add(searchKeywordAns.search_keyword.get(i));
						}
						intent.putExtra("search_keyword_list", keywordList);
					}
					sendEvent(intent);
				} catch (Exception e) {
					Log.e("getSearchKeyword " + e.toString());
				}
			}
		});
	}
	/**
	 * 根据关键字搜索商品
	 * @param keyword
	 * @param has_get_goods_id
	 */
	public void getSearchGoods(final String keyword, List<Integer> has_get_goods_id) {
		// keyword and has_get_goods_id go into the request unchanged. Only keyword is echoed back,
		// not the id list.
		SWSearchGoodsReq searchGoodsReq = new SWSearchGoodsReq.Builder().search_keyword(keyword)
		.has_get_goods_id(has_get_goods_id).build();
		ProtoBufPacket packet = new ProtoBufPacket(3617, UserCache.getInstant().getLoginUserId(), searchGoodsReq);
		sendMsg(packet.getBytes(), new ITTDataCallback.Stub() {
			
			@Override
			public void ErrorCallback(int result_code) throws RemoteException {
				// Uses the inherited getIntent for the action, code and result string. The error
				// path has no server text, so it passes an empty string.
				Intent intent = getIntent("com.telvivio.swapshop.imlib.get.search.goods", result_code, "");
				intent.putExtra("search_keyword", keyword);
				sendEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] body) throws RemoteException {
				try {
					ProtoBufPacket packet = new ProtoBufPacket();
					//消息解封装得到包体的Byte数组
					byte[] inputByte = ProtoBufPacket.getProtoBufInputByte(body);
					SWSearchGoodsAns searchGoodsAns =SWSearchGoodsAns.ADAPTER.decode(inputByte);
					Intent intent = getIntent("com.telvivio.swapshop.imlib.get.search.goods", searchGoodsAns.result_code, searchGoodsAns.result_string);
					intent.putExtra("search_keyword", keyword);
					if(searchGoodsAns.goods_info != null) {
						ArrayList searchGoodsList = new ArrayList<>();
						for (int i = 0; i < searchGoodsAns.goods_info.size(); i++) {
							searchGoodsList.add(searchGoodsAns.goods_info.get(i));
						}
						intent.putExtra("search_goods", searchGoodsList);
					}
					sendEvent(intent);
				} catch (Exception e) {
					Log.e("getSearchGoods " + e.toString());
				}
			}
		});
	}
	
	/**
	 * 地址信息管理： 如新建、修改、删除、默认地址
	 * @param addressInfo
	 * @param options_type
	 */
	public void operationPosition(final AddressInfo addressInfo, final int options_type) {
		SWUserOperateAddressReq userOperateAddressReq = new SWUserOperateAddressReq.Builder().operate_type(options_type)
		.build();
		// For options_type 4 the request holds only the type and addressInfo is ignored. For any
		// other value, for example 1, newBuilder copies the request and adds the address.
		if(options_type != 4){
			//操作类型为4时只发送类型，其余类型附带地址信息
			userOperateAddressReq = userOperateAddressReq.newBuilder().user_address(addressInfo).build();
		}
		ProtoBufPacket packet = new ProtoBufPacket(3623, UserCache.getInstant().getLoginUserId(), userOperateAddressReq);
		sendMsg(packet.getBytes(), new ITTDataCallback.Stub() {
			
			@Override
			public void ErrorCallback(int result_code) throws RemoteException {
				Intent intent = getIntent("com.telvivio.swapshop.imlib.operation.address.info", result_code, "");
				// operation_type is echoed in both broadcasts, so one receiver can tell which
				// address operation finished.
				intent.putExtra("operation_type", options_type);
				sendEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] body) throws RemoteException {
				try {
					ProtoBufPacket packet = new ProtoBufPacket();
					//消息解封装得到包体的Byte数组
					byte[] inputByte = ProtoBufPacket.getProtoBufInputByte(body);
					SWUserOperateAddressAns userOperateAddressAns =SWUserOperateAddressAns.ADAPTER.decode(inputByte);
					Intent intent = getIntent("com.telvivio.swapshop.imlib.operation.address.info", userOperateAddressAns.result_code, userOperateAddressAns.result_string);
					intent.putExtra("operation_type", options_type);
					// On success the cache is updated with the server's returned address before
					// the broadcast goes out, so receivers that read UserCache on this event see
					// the new state. On failure the cache is left as it was.
					if(userOperateAddressAns.result_code == 0) {
						//更新缓存.
						UserCache.getInstant().updateMyAddressInfos(userOperateAddressAns.user_address);
					}
					sendEvent(intent);
				} catch (Exception e) {
					Log.e("operationPosition " + e.toString());
				}
			}
		});
	}
	
	/**查询快递价格*/
	public void queryExpressPrize(int userOptionsType, List<Integer> address_info,
			int receiveAddressId, int expressOptionType) {
		// Parameter names do not line up with field names. expressOptionType fills query_type and
		// is echoed as operation_type, userOptionsType fills exp_type, and address_info fills
		// query_id.
		SWQueryExpressPriceReq queryExpressPriceReq = new SWQueryExpressPriceReq.Builder().query_type(expressOptionType)
		.exp_type(userOptionsType).recv_address_id(receiveAddressId).query_id(address_info).build();
		ProtoBufPacket packet = new ProtoBufPacket(3625, UserCache.getInstant().getLoginUserId(), queryExpressPriceReq);
		sendMsg(packet.getBytes(), new ITTDataCallback.Stub() {
			
			@Override
			public void ErrorCallback(int result_code) throws RemoteException {
				Intent intent = getIntent("com.telvivio.swapshop.imlib.query.express.prize", result_code, "");
				// expressOptionType is captured by the anonymous callback without being declared
				// final, so it must stay effectively final. Reassigning it anywhere in the method
				// would stop the class compiling.
				intent.putExtra("operation_type", expressOptionType);
				sendEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] body) throws RemoteException {
				try {
					ProtoBufPacket packet = new ProtoBufPacket();
					//消息解封装得到包体的Byte数组
					byte[] inputByte = ProtoBufPacket.getProtoBufInputByte(body);
					SWQueryExpressPriceAns queryExpressPriceAns =SWQueryExpressPriceAns.ADAPTER.decode(inputByte);
					Intent intent = getIntent("com.telvivio.swapshop.imlib.query.express.prize", queryExpressPriceAns.result_code, queryExpressPriceAns.result_string);
					intent.putExtra("operation_type", expressOptionType);
					// exp_price is put as-is, so the extra's type follows the generated reply
					// field.
					intent.putExtra("express_prize", queryExpressPriceAns.exp_price);
					sendEvent(intent);
				} catch (Exception e) {
					Log.e("queryExpressPrize " + e.toString());
				}
			}
		});
	}
	
	/**获取可合并订单的列表*/
	public void getCanMergeGoodsOrderList(final int goodsOrderId) {
		SWGetCanMergeGoodsOrderListReq getCanMergeGoodsOrderListReq = 
				new SWGetCanMergeGoodsOrderListReq.Builder().goods_order_id(goodsOrderId).build();
		// goodsOrderId is final and is echoed under operation_goods_id, the same key the goods
		// methods use.
		ProtoBufPacket packet = new ProtoBufPacket(3607, UserCache.getInstant().getLoginUserId(), getCanMergeGoodsOrderListReq);
		sendMsg(packet.getBytes(), new ITTDataCallback.Stub() {
			
			@Override
			public void ErrorCallback(int result_code) throws RemoteException {
				// This action string has a different prefix from the other broadcasts in this
				// class, so receivers must register for this exact string.
				Intent intent = getIntent("com.telvivio.swapshop.action.get.can.merge.goods.order.list", result_code, "");
				intent.putExtra("operation_goods_id", goodsOrderId);
				sendEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] body) throws RemoteException {
				try {
					ProtoBufPacket packet = new ProtoBufPacket();
					//消息解封装得到包体的Byte数组
					byte[] inputByte = ProtoBufPacket.getProtoBufInputByte(body);
					SWGetCanMergeGoodsOrderListAns getCanMergeGoodsOrderListAns =SWGetCanMergeGoodsOrderListAns.ADAPTER.decode(inputByte);
					int result_code = getCanMergeGoodsOrderListAns.result_code;
					ArrayList goodsOrderList = new ArrayList<>();
					// On a non-zero code, the empty list created just above is still attached
					// under goods_info, so receivers always get a list. can_merge_cnt is attached
					// in both cases.
					if(result_code == 0) {
						goodsOrderList = new ArrayList<>(getCanMergeGoodsOrderListAns.goods_order_info);
					}
					Intent intent = getIntent("com.telvivio.swapshop.action.get.can.merge.goods.order.list", result_code,
							getCanMergeGoodsOrderListAns.result_string);
					intent.putExtra("operation_goods_id", goodsOrderId);
					intent.putExtra("can_merge_cnt", getCanMergeGoodsOrderListAns.max_merge_count);
					intent.putExtra("goods_info", goodsOrderList);
					sendEvent(intent);
				} catch (Exception e) {
					Log.e("getCanMergeGoodsOrderList " + e.toString());
				}
			}
		});
	}

}
