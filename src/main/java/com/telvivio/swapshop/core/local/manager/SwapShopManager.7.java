package com.telvivio.swapshop.core.local.manager;

import android.content.Intent;
import android.os.RemoteException;
import com.telvivio.swapshop.aidl.ITTDataCallback;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.core.BaseManager;
import com.telvivio.swapshop.core.proto.ProtoBufPacket;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.AdsPlatform;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.SWAuthenticationAns;
import com.telvivio.swapshop.protobuf.SWAuthenticationReq;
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
import com.telvivio.swapshop.protobuf.SWGetUserSignInfoAns;
import com.telvivio.swapshop.protobuf.SWGetUserSignInfoReq;
import com.telvivio.swapshop.protobuf.SWNeedAuthenticationAns;
import com.telvivio.swapshop.protobuf.SWNeedAuthenticationReq;
import com.telvivio.swapshop.protobuf.SWOperationAuctionGoodsAns;
import com.telvivio.swapshop.protobuf.SWOperationAuctionGoodsReq;
import com.telvivio.swapshop.protobuf.SWOperationSnatchGoodsAns;
import com.telvivio.swapshop.protobuf.SWOperationSnatchGoodsReq;
import com.telvivio.swapshop.protobuf.SWUploadAdsInfoReq;
import com.telvivio.swapshop.protobuf.SWUserSignAns;
import com.telvivio.swapshop.protobuf.SWUserSignReq;
import com.telvivio.swapshop.util.CommonUtil;
import java.util.ArrayList;
import java.util.List;

/**
 * Each public method builds one protobuf request with a fixed command number, sends it through
 * sendProtoPacket, and reports the outcome by posting an Intent with a fixed action. getAds is the
 * exception and reports to a SendPacketCallback. Extra payload is added only when result_code is
 * 0.
 */
public class SwapShopManager extends BaseManager{
	private static SwapShopManager instance;

	/**
	 * 拼手气或抢购物品
	 * @param goodsId
	 */
	public void operationSnatchGoods(final int goodsId) {
		SWOperationSnatchGoodsReq req = new SWOperationSnatchGoodsReq.Builder()
				.goods_id(goodsId)
				.uid(UserCache.getInstant().getLoginUserId())
				.operation_type(SWOperationSnatchGoodsReq.OperationSnatchGoodsType.SNATCH)
				.build();
		// The command number and the SWOperationSnatchGoodsAns decoded in DataCallBack belong
		// together. Change them as a pair.
		ProtoBufPacket packet = new ProtoBufPacket(3815, req);
		ITTDataCallback mCallBack = new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int nEvent) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.operation.snatch.goods.info", nEvent, "");
				// The error reply carries the same action and operation_id as the data reply, with
				// nEvent as the code and an empty string. Receivers can match both outcomes to the
				// goods.
				intent.putExtra("operation_id", goodsId);
				postIntentEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] cryptosData) throws RemoteException {
				// If decoding or building the intent throws, the error is only logged and no
				// intent is posted. Listeners then get no reply at all for this request.
				try {
					ProtoBufPacket packet = new ProtoBufPacket();
					byte[] inputByte = ProtoBufPacket.getProtoBufInputByte(cryptosData);
					SWOperationSnatchGoodsAns result = SWOperationSnatchGoodsAns.ADAPTER.decode(inputByte);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.operation.snatch.goods.info",result.result_code, result.result_string);
					intent.putExtra("operation_id", goodsId);
					// result_me is attached only when result_code is 0. Receivers must check the
					// code before reading snatch_goods_info_with_me.
					if(result.result_code == 0){
						intent.putExtra("snatch_goods_info_with_me", result.result_me);
					}
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("getGoodsInfoForSnatch :" + e.toString());
				}
			}
		};
		sendProtoPacket(packet, mCallBack);
	}
	/**
	 * 拍卖物品
	 * @param goodsId
	 * @param offerPoint
	 */
	public void operationAuctionGoods(final int goodsId,final int offerPoint) {
		SWOperationAuctionGoodsReq req = new SWOperationAuctionGoodsReq.Builder()
				.operation_type(SWOperationAuctionGoodsReq.OperationAuctionGoodsType.AUCTION)
				.goods_id(goodsId).offer_point(offerPoint).uid(UserCache.getInstant().getLoginUserId())
				.build();
		// The command number pairs with SWOperationAuctionGoodsAns below. On success only the
		// result code, string and operation_id are posted.
		ProtoBufPacket packet = new ProtoBufPacket(3817, req);
		ITTDataCallback mCallBack = new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int nEvent) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.operation.auction.goods.info", nEvent, "");
				intent.putExtra("operation_id", goodsId);
				postIntentEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] cryptosData) throws RemoteException {
				try {
					ProtoBufPacket packet = new ProtoBufPacket();
					byte[] inputByte = ProtoBufPacket.getProtoBufInputByte(cryptosData);
					SWOperationAuctionGoodsAns result = SWOperationAuctionGoodsAns.ADAPTER.decode(inputByte);
					Intent 	intent = createResultIntent("com.telvivio.swapshop.action.operation.auction.goods.info",result.result_code, result.result_string);
					// goodsId is echoed so a receiver can tell which auction this reply answers
					// when several are in flight.
					intent.putExtra("operation_id", goodsId);
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("getGoodsInfoForSnatch :" + e.toString());
				}
			}
		};
		sendProtoPacket(packet, mCallBack);
	}
	/**
	 * 获取与我相关信息
	 * @param goodsIds
	 */
	public void getGoodsCommonInfoWithMe(final ArrayList<Integer> goodsIds) {
		SWGetSomeGoodsCommonInfoForNormalReq req = new SWGetSomeGoodsCommonInfoForNormalReq.Builder()
				.uid(UserCache.getInstant().getLoginUserId())
				.goods_ids(goodsIds)
				.build();
		// The command number pairs with SWGetSomeGoodsCommonInfoForNormalAns decoded below.
		ProtoBufPacket packet = new ProtoBufPacket(3801, req);
		ITTDataCallback mCallBack = new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int nEvent) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.get.common.info.for.me", nEvent, "");
				// Here operation_id holds the whole id list, not a single int as in the other
				// methods. Receivers of this action must read it as a list.
				intent.putExtra("operation_id", goodsIds);
				postIntentEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] cryptosData) throws RemoteException {
				try {
					ProtoBufPacket packet = new ProtoBufPacket();
					byte[] inputByte = ProtoBufPacket.getProtoBufInputByte(cryptosData);
					SWGetSomeGoodsCommonInfoForNormalAns result = SWGetSomeGoodsCommonInfoForNormalAns.ADAPTER.decode(inputByte);
					// The cache is filled before the intent is posted, so receivers that read
					// SwapGoodsCache on this action see the new entries. On a non-zero code the
					// cache is left untouched.
					if(result.result_code == 0){//找到商品的信息
						for(int i=0; i<result.normal_info.size();i++) {
							SwapGoodsCache.getInstant().setGoodsCommonInfo(result.normal_info.get(i));
						}
					}
					Intent intent = createResultIntent("com.telvivio.swapshop.action.get.common.info.for.me",result.result_code, result.result_string);
					intent.putExtra("operation_id", goodsIds);
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("getGoodsCommonInfoWithMe :" + e.toString());
				}
			}
		};
		sendProtoPacket(packet, mCallBack);
	}
	
	/**
	 * 获取推荐栏的商品信息
	 * @param recommendIds
	 * @param operationType
	 */
	public void getRecommendGoods(final List<Integer> recommendIds,final int operationType) {
		SWGetSectionRecommendGoodsReq req = new SWGetSectionRecommendGoodsReq.Builder()
				.local_recommend_goods_ids(recommendIds)
				.uid(UserCache.getInstant().getLoginUserId()).build();
		// The ids already held locally are sent along with the uid, and the command number pairs
		// with SWGetSectionRecommendGoodsAns.
		ProtoBufPacket packet = new ProtoBufPacket(3805, req);
		ITTDataCallback mCallBack = new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int nEvent) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.get.recomment.goods.list", nEvent, "");
				intent.putExtra("operation_type", operationType);
				postIntentEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] cryptosData) throws RemoteException {
				try {
					ProtoBufPacket packet = new ProtoBufPacket();
					byte[] inputByte = ProtoBufPacket.getProtoBufInputByte(cryptosData);
					SWGetSectionRecommendGoodsAns result = SWGetSectionRecommendGoodsAns.ADAPTER.decode(inputByte);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.get.recomment.goods.list",result.result_code, result.result_string);
					if (CommonUtil.equal(result.result_code, 0)) {//获取商品的信息，则后面继续获得交换类型数据
						// The list is copied into an ArrayList so it can be put into the intent as
						// a serializable extra.
						ArrayList<GoodsCommonInfo> commDatas = new ArrayList<>(result.goods_common_infos);
						intent.putExtra("goods_list", commDatas);
						ArrayList<Integer> goods_ids = new ArrayList<>();
						ArrayList<Integer> uids = new ArrayList<>();
						for (int i=0; i< commDatas.size(); i++) {
							// Only NORMAL goods go into the follow-up request; every other type is
							// skipped. For example, 3 recommended goods with 2 NORMAL send a
							// follow-up for those 2 ids. The follow-up is sent even when the list
							// is empty.
							if (commDatas.get(i).goods_type == GoodsCommonInfo.GoodsType.NORMAL) {
								goods_ids.add(commDatas.get(i).goods_id);
							}
							uids.add(commDatas.get(i).owner_info.uid);
						}
						// The follow-up is sent before this list's intent is posted. Its reply
						// comes later under the get.common.info.for.me action, not under this one.
						SwapShopManager.getInstant().getGoodsCommonInfoWithMe(goods_ids);
					}
					// operationType is echoed on both the error and data paths, so receivers can
					// tell which call a reply belongs to.
					intent.putExtra("operation_type", operationType);
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("getRecommendGoods :" + e.toString());
				}
			}
		};
		sendProtoPacket(packet, mCallBack);
	}
	/**
	 * 获取广告板块的广告信息
	 * @param adsIds
	 * @param position
	 * @param callback
	 */
	public void getAds(List<Integer> adsIds,String position,final SendPacketCallback callback) {
		// This request carries no uid, and the reply goes to the given callback instead of a
		// posted intent.
		SWGetSectionAdsReq req = new SWGetSectionAdsReq.Builder().local_ad_ids(adsIds)
				.ads_position_id(position).build();
		ProtoBufPacket packet = new ProtoBufPacket(3807, req);
		ITTDataCallback mCallBack = new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int nEvent) throws RemoteException {
				// A null callback means the reply is silently discarded. On the error path the
				// list argument is null.
				if(callback != null) {
					callback.sendPackCallback(nEvent, "", null);
				}
			}

			@Override
			public void DataCallBack(byte[] cryptosData) throws RemoteException {
				try {
					ProtoBufPacket packet = new ProtoBufPacket();
					byte[] inputByte = ProtoBufPacket.getProtoBufInputByte(cryptosData);
					SWGetSectionAdsAns result = SWGetSectionAdsAns.ADAPTER.decode(inputByte);
					if(callback != null) {
						// ad_info is handed over whatever the result code is. The callback must
						// check the code before using the list.
						callback.sendPackCallback(result.result_code, result.result_string, result.ad_info);
					}
				} catch (Exception e) {
					Log.e("getAds :" + e.toString());
				}
			}
		};
		sendProtoPacket(packet, mCallBack);
	}
	/**
	 * 批量领取商品
	 * @param goodsIds
	 * @param operationType
	 */
	public void batchRecommendGoods(final ArrayList<Integer> goodsIds,final int operationType) {
		SWBatchObtainGoodsReq req = new SWBatchObtainGoodsReq.Builder()
				.uid(UserCache.getInstant().getLoginUserId())
				.goods_ids(goodsIds).build();
		// The same goodsIds list is sent, echoed as operation_id and reused for the follow-up
		// request.
		ProtoBufPacket packet = new ProtoBufPacket(3809, req);
		ITTDataCallback mCallBack = new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int nEvent) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.batch.goods", nEvent, "");
				intent.putExtra("operation_id", goodsIds);
				intent.putExtra("operation_type", operationType);
				postIntentEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] cryptosData) throws RemoteException {
				try {
					ProtoBufPacket packet = new ProtoBufPacket();
					byte[] inputByte = ProtoBufPacket.getProtoBufInputByte(cryptosData);
					SWBatchObtainGoodsAns result = SWBatchObtainGoodsAns.ADAPTER.decode(inputByte);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.batch.goods", result.result_code, result.result_string);
					// On success the per-user info for the claimed ids is requested, so
					// SwapGoodsCache gets updated after the claim.
					if(result.result_code == 0){//领取成功
						getGoodsCommonInfoWithMe(goodsIds);
						SwapShopManager.getInstant().getGoodsCommonInfoWithMe(goodsIds);
					}
					intent.putExtra("operation_type", operationType);
					intent.putExtra("operation_id", goodsIds);
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("batchRecommendGoods :" + e.toString());
				}			
			}
		};
		sendProtoPacket(packet, mCallBack);
	}
	
	/**
	 * 获取商品的公共信息
	 * @param goodsId 商品的id
	 */
	public void getGoodsCommonInfo(final int goodsId) {
		// Only the goods id is sent; no uid goes with this request.
		SWGetGoodsCommonInfoReq req = new SWGetGoodsCommonInfoReq.Builder()
				.goods_id(goodsId).build();
		ProtoBufPacket packet = new ProtoBufPacket(3819, req);
		ITTDataCallback mCallBack = new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int nEvent) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.get.goods.common.info", nEvent, "");
				intent.putExtra("operation_id", goodsId);
				postIntentEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] cryptosData) throws RemoteException {
				try {
					ProtoBufPacket packet = new ProtoBufPacket();
					byte[] inputByte = ProtoBufPacket.getProtoBufInputByte(cryptosData);
					SWGetGoodsCommonInfoAns result = SWGetGoodsCommonInfoAns.ADAPTER.decode(inputByte);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.get.goods.common.info", result.result_code, result.result_string);
					// goods_info is attached only on success, while operation_id is attached on
					// every data reply.
					if (CommonUtil.equal(result.result_code, 0)) {//找到商品的信息
						intent.putExtra("goods_info", result.goods_common_info);
					}
					intent.putExtra("operation_id", goodsId);
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("getGoodsInfo :" + e.toString());
				}
			}
		};
		sendProtoPacket(packet, mCallBack);
	}
	/**
	 * 获去广告平台的配置信息
	 */
	public void getAdsPlatformConfig(){
		// The request has no fields; the command number alone selects it.
		SWGetAdsPlatformConfigReq req = new SWGetAdsPlatformConfigReq.Builder().build();
		ProtoBufPacket packet = new ProtoBufPacket(3821, req);
		ITTDataCallback mCallBack = new ITTDataCallback.Stub() {
			// Transport errors are dropped here. No intent is posted and the stored config is
			// unchanged, so nothing waiting on get.ads.config is woken.
			@Override
			public void ErrorCallback(int nEvent) throws RemoteException {
			}

			@Override
			public void DataCallBack(byte[] cryptosData) throws RemoteException {
				try {
					ProtoBufPacket packet = new ProtoBufPacket();
					byte[] inputByte = ProtoBufPacket.getProtoBufInputByte(cryptosData);
					SWGetAdsPlatformConfigAns result = SWGetAdsPlatformConfigAns.ADAPTER.decode(inputByte);
					// Config is stored only on success and before the intent goes out. On failure
					// the previously stored values stay in place.
					if (CommonUtil.equal(result.result_code, 0)) {
						UserCache.getInstant().setAdsPlatformInfos(result.ads_platform_config, result.ads_upload_show_delay_time, result.ads_refresh_data_duration_time);
					}
					// This intent is posted for both zero and non-zero result codes. It is the
					// only reply this request ever produces.
					Intent intent = createResultIntent("com.telvivio.swapshop.action.get.ads.config", result.result_code, result.result_string);
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("getGoodsInfo :" + e.toString());
				}
			}
		};
		sendProtoPacket(packet, mCallBack);
	}
	/**
	 * 上传点击或者展示或者关闭广告信息
	 */
	public void uploadAdsClick(AdsPlatform ads_platform, String ad_position_id, int type){
		// Fire-and-forget: both callbacks are empty, so neither success nor failure is reported to
		// anyone.
		SWUploadAdsInfoReq req = new SWUploadAdsInfoReq.Builder().ads_platform(ads_platform)
				.ad_position_id(ad_position_id).type(type).build();
		ProtoBufPacket packet = new ProtoBufPacket(3823, req);
		ITTDataCallback mCallBack = new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int nEvent) throws RemoteException {
			}

			@Override
			public void DataCallBack(byte[] cryptosData) throws RemoteException {
			}
		};
		sendProtoPacket(packet, mCallBack);
	}
	
	/**
	 * 获取签到信息
	 */
	public void getSignInfo(){
		// The reply action get.user.sign.info is shared by the error path and the data path.
		SWGetUserSignInfoReq req = new SWGetUserSignInfoReq.Builder()
				.user_id(UserCache.getInstant().getLoginUserId()).build();
		ProtoBufPacket packet = new ProtoBufPacket(3825, req);
		ITTDataCallback mCallBack = new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int nEvent) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.get.user.sign.info", nEvent, "");
				postIntentEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] cryptosData) throws RemoteException {
				try {
					ProtoBufPacket packet = new ProtoBufPacket();
					byte[] inputByte = ProtoBufPacket.getProtoBufInputByte(cryptosData);
					SWGetUserSignInfoAns result = SWGetUserSignInfoAns.ADAPTER.decode(inputByte);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.get.user.sign.info", result.result_code, result.result_string);
					if (CommonUtil.equal(result.result_code, 0)) {
						// The sign list is copied into an ArrayList so it can travel as a
						// serializable intent extra. It is added only when the code is 0.
						intent.putExtra("sign_day_infos", new ArrayList<>(result.week_sign_infos));
						intent.putExtra("is_signed_today", result.is_sign_today);
					}
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("getSignInfo e:" + e.toString());
				}
			}
		};
		sendProtoPacket(packet, mCallBack);
	}
	/**
	 * 签到 
	 */
	public void userSignIn() {
		// Only the result code and string come back. Nothing is added to the intent on success.
		SWUserSignReq req = new SWUserSignReq.Builder().user_id(UserCache.getInstant().getLoginUserId())
				.build();
		ProtoBufPacket packet = new ProtoBufPacket(3827, req);
		ITTDataCallback mCallBack = new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int nEvent) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.user.sign.in", nEvent, "");
				postIntentEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] cryptosData) throws RemoteException {
				try {
					ProtoBufPacket packet = new ProtoBufPacket();
					byte[] inputByte = ProtoBufPacket.getProtoBufInputByte(cryptosData);
					SWUserSignAns result = SWUserSignAns.ADAPTER.decode(inputByte);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.user.sign.in", result.result_code, result.result_string);
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("userSignIn e:" + e.toString());
				}
			}
		};
		sendProtoPacket(packet, mCallBack);
	}
	/**
	 * 获取用户认证信息 
	 */
	public void getUserAuthStatus() {
		// The error path posts the same action with no status extras.
		SWNeedAuthenticationReq req = new SWNeedAuthenticationReq.Builder()
				.uid(UserCache.getInstant().getLoginUserId()).build();
		ProtoBufPacket packet = new ProtoBufPacket(3841, req);
		ITTDataCallback mCallBack = new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int nEvent) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.get.user.auth.status", nEvent, "");
				postIntentEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] cryptosData) throws RemoteException {
				try {
					ProtoBufPacket packet = new ProtoBufPacket();
					byte[] inputByte = ProtoBufPacket.getProtoBufInputByte(cryptosData);
					SWNeedAuthenticationAns result = SWNeedAuthenticationAns.ADAPTER.decode(inputByte);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.get.user.auth.status", result.result_code, result.result_string);
					// The key user_auth_status carries authentication_type, and user_auth_type
					// carries authentication_content. Receivers must read them by these keys.
					if(CommonUtil.equal(result.result_code,0)) {
						intent.putExtra("user_auth_status",result.authentication_type);
						intent.putExtra("user_auth_type",result.authentication_content);
					}
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("getUserAuthStatus error :" + e.toString());
				}
			}
		};
		sendProtoPacket(packet, mCallBack);
	}
	/**
	 * 认证用户
	 * @param name
	 * @param phone
	 * @param authCode
	 * @param idCard
	 */
	public void authUser(String name,String phone,String authCode,String idCard) {
		// The reply carries only a code and string under get.upload.user.auth.info, for both error
		// and data paths.
		SWAuthenticationReq req = new SWAuthenticationReq.Builder()
				.id_card(idCard).name(name)
				.phone(phone)
				.auth_code(authCode)
				.uid(UserCache.getInstant().getLoginUserId())
				.build();
		ProtoBufPacket packet = new ProtoBufPacket(3843, req);
		ITTDataCallback mCallBack = new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int nEvent) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.get.upload.user.auth.info", nEvent, "");
				postIntentEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] cryptosData) throws RemoteException {
				try {
					ProtoBufPacket packet = new ProtoBufPacket();
					byte[] inputByte = ProtoBufPacket.getProtoBufInputByte(cryptosData);
					SWAuthenticationAns result = SWAuthenticationAns.ADAPTER.decode(inputByte);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.get.upload.user.auth.info", result.result_code, result.result_string);
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("getUserAuthStatus error :" + e.toString());
				}
			}
		};
		sendProtoPacket(packet, mCallBack);
	}
}
