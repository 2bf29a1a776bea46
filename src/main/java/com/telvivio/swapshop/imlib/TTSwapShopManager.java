/*
 * Sends swap-shop requests to the server and turns each reply into a broadcast Intent. Each public
 * method builds a protobuf request, wraps it in a ProtoBufPacket with its own numeric code and the
 * logged-in user id from UserCache, and hands the bytes to the inherited sendMsg together with an
 * ITTDataCallback.Stub. On a reply, DataCallBack strips the packet with getProtoBufInputByte,
 * decodes the answer and broadcasts its result on the same action string that the error path uses,
 * echoing request values so receivers can match the answer. Some replies first update
 * SwapGoodsCache or start follow-up requests on the singleton. Any exception while decoding is
 * caught and logged, so that reply produces no broadcast.
 */
package com.telvivio.swapshop.imlib;

import android.content.Intent;
import android.os.RemoteException;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.aidl.ITTDataCallback;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.proto.ProtoBufPacket;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.GoodsInfo;
import com.telvivio.swapshop.protobuf.HttpHeaderItem;
import com.telvivio.swapshop.protobuf.LogisticsInfo;
import com.telvivio.swapshop.protobuf.SWClientQueryPayResultAns;
import com.telvivio.swapshop.protobuf.SWClientQueryPayResultReq;
import com.telvivio.swapshop.protobuf.SWClientRemindOtherSideOperateGoodsOrderAns;
import com.telvivio.swapshop.protobuf.SWClientRemindOtherSideOperateGoodsOrderReq;
import com.telvivio.swapshop.protobuf.SWClientRequestQueryLogisticsInfoUrlAns;
import com.telvivio.swapshop.protobuf.SWClientRequestQueryLogisticsInfoUrlReq;
import com.telvivio.swapshop.protobuf.SWGetBannerListAns;
import com.telvivio.swapshop.protobuf.SWGetBannerListReq;
import com.telvivio.swapshop.protobuf.SWGetGoodsDetailAnsV2;
import com.telvivio.swapshop.protobuf.SWGetGoodsDetailReqV2;
import com.telvivio.swapshop.protobuf.SWGetNewGoodsOrderDetailAns;
import com.telvivio.swapshop.protobuf.SWGetNewGoodsOrderDetailReq;
import com.telvivio.swapshop.protobuf.SWGetSectionGoodsAns;
import com.telvivio.swapshop.protobuf.SWGetSectionGoodsReq;
import com.telvivio.swapshop.protobuf.SWObtainGoodsAns;
import com.telvivio.swapshop.protobuf.SWObtainGoodsReq;
import com.telvivio.swapshop.protobuf.SWOperateGoodsAns;
import com.telvivio.swapshop.protobuf.SWOperateGoodsCommentAns;
import com.telvivio.swapshop.protobuf.SWOperateGoodsCommentReq;
import com.telvivio.swapshop.protobuf.SWOperateGoodsReq;
import com.telvivio.swapshop.protobuf.SWUserOperateOrderAns;
import com.telvivio.swapshop.protobuf.SWUserOperateOrderReq;
import com.telvivio.swapshop.util.DateUtil;
import com.telvivio.swapshop.util.Log;

import java.util.ArrayList;
import java.util.List;

public class TTSwapShopManager extends TTManager {

	// 单例
	private static TTSwapShopManager instance = null;

	/**
	 * The only field is the static singleton, so there is no per-session state for reset to clear.
	 */
	@Override
	public void reset() {
	}

	/**
	 * Creates the single instance lazily on the first call and returns that same object
	 * afterwards; because the constructor is private, this is the only way to get one.
	 */
	public static TTSwapShopManager getInstant() {
		if (null == instance) {
			instance = new TTSwapShopManager();
		}
		return instance;
	}

	private TTSwapShopManager() {

	}

	/**
	 * Sends a goods operation built from the full GoodsInfo, the operation type, a republish goods
	 * id and the express flag. Receivers of the operation broadcast see two shapes: the error path
	 * carries the whole GoodsInfo under operation_goods, while the success path carries only
	 * goods_id under operation_goods_id.
	 */
	public void operationSwapGoodsInfo(final GoodsInfo goodsInfo, final int operateType,
									   int republicGoodsId, final int useOfficalExpress) {
		SWOperateGoodsReq swOperateGoodsReq = new SWOperateGoodsReq.Builder()
				.goods_info(goodsInfo)
				.operate_type(operateType)
				.republic_goods_id(republicGoodsId)
				.use_offical_express(useOfficalExpress).build();
		// The packet pairs the request with a fixed numeric code and the current login user id;
		// every method in this class builds its packet the same way and differs only in the code
		// and the message.
		ProtoBufPacket packet = new ProtoBufPacket(3505, UserCache.getInstant()
				.getLoginUserId(), swOperateGoodsReq);
		byte[] output = packet.getBytes();
		// The anonymous Stub captures the final parameters, which is why operateType and goodsInfo
		// are declared final and can still be read inside the callbacks.
		sendMsg(output, new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int error) throws RemoteException {
				// On failure, the error value is reported as result_code, so receivers read
				// success and failure from the same extra.
				Intent intent = new Intent("com.telvivio.swapshop.action.operation.swap.goods");

				intent.putExtra("operation_type", operateType);
				intent.putExtra("result_code", error);
				intent.putExtra("operation_goods", goodsInfo);
				sendEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket protoBufPacket = new ProtoBufPacket();
					// getProtoBufInputByte returns the protobuf body of the raw reply, and only
					// that body is handed to the ADAPTER decoder.
					byte[] body = ProtoBufPacket.getProtoBufInputByte(data);
					SWOperateGoodsAns swOperateGoodsAns = SWOperateGoodsAns.ADAPTER.decode(body);
					Intent intent = new Intent("com.telvivio.swapshop.action.operation.swap.goods");
					intent.putExtra("result_code", swOperateGoodsAns.result_code);
					intent.putExtra("result_string", swOperateGoodsAns.result_string);
					// operation_type here comes from the server's answer rather than the request
					// argument, unlike the error path, which echoes the argument.
					intent.putExtra("operation_type", swOperateGoodsAns.operate_type);
					intent.putExtra("operation_goods_id", swOperateGoodsAns.goods_id);
					sendEvent(intent);
				} catch (Exception e) {
					Log.e("operationSwapGoodsInfo " + e.toString());
				}
			}
		});
	}

	/**
	 * Requests a section of goods, sending the ids already held locally and the display position
	 * derived from goodsType through IMUIHelper.getShowType. The requested goodsType is echoed as
	 * my_goods_type on both paths so a screen can tell which list an answer belongs to.
	 */
	public void getGoodsList(List<Integer> goodsIds,final int goodsType, int categoryType) {
		Log.i("Time get server goods data :" + DateUtil.now());
		SWGetSectionGoodsReq getSectionGoodsReq = new SWGetSectionGoodsReq.Builder()
				.local_goods_ids(goodsIds)
				.where_to_show(IMUIHelper.getShowType(goodsType)).build();

		// A goodsType of 10 adds a category filter mapped by IMUIHelper.getCategoryType; any other
		// value adds the GPS city code from TTLocationManager instead. newBuilder starts from the
		// built message, so local ids and where_to_show are kept in both branches.
		if (goodsType == 10)
		{
			getSectionGoodsReq = getSectionGoodsReq.newBuilder()
					.goods_category_type(IMUIHelper.getCategoryType(categoryType)).build();
		}
		else {
			getSectionGoodsReq = getSectionGoodsReq.newBuilder()
					.citycode(TTLocationManager.getInstance().getGPSCityCode()).build();

		}
		ProtoBufPacket packet = new ProtoBufPacket(3803,
				UserCache.getInstant().getLoginUserId(), getSectionGoodsReq);
		byte[] output = packet.getBytes();
		sendMsg(output, new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int error) throws RemoteException {
				Intent intent = new Intent("com.telvivio.swapshop.action.get.goods.list");
				intent.putExtra("result_code", error);
				intent.putExtra("my_goods_type", goodsType);
				sendEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					// Paired with the log line written before sending, this makes the round-trip
					// time visible in the log.
					Log.i("Time recieve server goods data :" + DateUtil.now());

					ProtoBufPacket protoBufPacket = new ProtoBufPacket();
					byte[] body = ProtoBufPacket.getProtoBufInputByte(data);
					SWGetSectionGoodsAns swGetSectionGoodsAns = SWGetSectionGoodsAns.ADAPTER.decode(body);
					Intent intent = new Intent("com.telvivio.swapshop.action.get.goods.list");
					if (swGetSectionGoodsAns.result_code == 0) {
						// The decoded list is copied into an ArrayList so it can go through
						// putExtra's Serializable overload; goods_list is only attached when
						// result_code is 0.
						ArrayList<GoodsCommonInfo> infos = new ArrayList<>(swGetSectionGoodsAns.goods_common_infos);
						intent.putExtra("goods_list", infos);

						ArrayList<Integer> goodsIds = new ArrayList<>();
						ArrayList<Integer> userIds = new ArrayList<>();
						// Example: three goods, two NORMAL and one of another type, give goodsIds
						// with two entries and userIds with three. Every item adds its owner uid,
						// so a null owner_info throws, is logged by the catch below, and no
						// broadcast is sent.
						for (int i = 0 ; i < infos.size(); i ++)
						{
							if (infos.get(i).goods_type == GoodsCommonInfo.GoodsType.NORMAL)
								goodsIds.add(infos.get(i).goods_id);

							userIds.add(infos.get(i).owner_info.uid);
						}
						//获取商品的与我相关的信息 已申请过， 已成功交易过
						TTSwapShopManager.getInstant().getGoodsCommonInfoWithMe(goodsIds);
						// Both follow-up requests are started before this list is broadcast.
						// userIds can hold the same uid more than once when one owner has several
						// goods in the section.
						TTSwapShopManager.getInstant().getUserCurrentDressInfo(userIds,null);
					}
					// result_code and result_string are set whatever the outcome; on a nonzero
					// code receivers get no goods_list extra.
					intent.putExtra("result_code", swGetSectionGoodsAns.result_code);
					intent.putExtra("result_string", swGetSectionGoodsAns.result_string);

					intent.putExtra("my_goods_type", goodsType);
					sendEvent(intent);
				} catch (Exception e) {
					Log.e("get goods list " + e.toString());
				}
			}
		});
	}

	//获取附加详情
	public void getGoodsDetailV2(final int goodsId) {
		// Fetches one goods detail. On success the decoded goods_info is stored in SwapGoodsCache
		// rather than placed on the Intent, so receivers must read the cache using the
		// operation_goods_id echoed in the broadcast.
		SWGetGoodsDetailReqV2 getGoodsDetailReq = new SWGetGoodsDetailReqV2.Builder().goods_id(goodsId).build();
		ProtoBufPacket packet = new ProtoBufPacket(3603,
				UserCache.getInstant().getLoginUserId(), getGoodsDetailReq);
		byte[] output = packet.getBytes();

		sendMsg(output, new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int error) throws RemoteException {
				Intent intent = new Intent("com.telvivio.swapshop.action.get.goods.detail");

				intent.putExtra("result_code", error);
				intent.putExtra("operation_goods_id", goodsId);
				sendEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket protoBufPacket = new ProtoBufPacket();
					byte[] body = ProtoBufPacket.getProtoBufInputByte(data);
					SWGetGoodsDetailAnsV2 swGetGoodsDetailAns = SWGetGoodsDetailAnsV2.ADAPTER.decode(body);
					// The cache is written before the Intent is sent, so a receiver that reads
					// SwapGoodsCache on this broadcast already sees the new detail.
					if (swGetGoodsDetailAns.result_code == 0) {
						SwapGoodsCache.getInstant().addGoodsInfo(swGetGoodsDetailAns.goods_info);
					}
					Intent intent = new Intent("com.telvivio.swapshop.action.get.goods.detail");
					intent.putExtra("result_code", swGetGoodsDetailAns.result_code);
					intent.putExtra("operation_goods_id", goodsId);
					intent.putExtra("result_string", swGetGoodsDetailAns.result_string);
					sendEvent(intent);
				} catch (Exception e) {
					Log.e(" getGoodsDetailV2 " + e.toString());
				}
			}
		});
	}


	//获取具体的goods_order信息
	public void getGoodsOrderDetail(final int goodsOrder) {
		// Fetches one goods order. On success it is cached with addMyGoodsOrderInfo and is also
		// attached to the broadcast as goods_order_info.
		SWGetNewGoodsOrderDetailReq swGetNewGoodsOrderDetailReq = new SWGetNewGoodsOrderDetailReq.Builder()
				.goods_order_id(goodsOrder).build();

		ProtoBufPacket packet = new ProtoBufPacket(4211,
				UserCache.getInstant().getLoginUserId(), swGetNewGoodsOrderDetailReq);
		byte[] output = packet.getBytes();

		sendMsg(output, new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int error) throws RemoteException {
				Intent intent = new Intent("com.telvivio.swapshop.action.get.goods.order.detail");
				intent.putExtra("result_code", error);
				// The extra key is operation_goods_id, but the value is the order id passed in,
				// both here and on the success path.
				intent.putExtra("operation_goods_id", goodsOrder);
				sendEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket protoBufPacket = new ProtoBufPacket();
					byte[] body = ProtoBufPacket.getProtoBufInputByte(data);
					SWGetNewGoodsOrderDetailAns swGetNewGoodsOrderDetailAns = SWGetNewGoodsOrderDetailAns.ADAPTER.decode(body);
					if (swGetNewGoodsOrderDetailAns.result_code == 0) {
						SwapGoodsCache.getInstant().addMyGoodsOrderInfo(swGetNewGoodsOrderDetailAns.goods_order_info);
					}

					Intent intent = new Intent("com.telvivio.swapshop.action.get.goods.order.detail");
					intent.putExtra("result_code", swGetNewGoodsOrderDetailAns.result_code);
					// goods_order_info is attached even when result_code is nonzero, in which case
					// it holds whatever the answer decoded to.
					intent.putExtra("goods_order_info", swGetNewGoodsOrderDetailAns.goods_order_info);
					intent.putExtra("operation_goods_id", goodsOrder);
					intent.putExtra("result_string", swGetNewGoodsOrderDetailAns.result_string);
					sendEvent(intent);
				} catch (Exception e) {
					Log.e("getGoodsOrderDetail " + e.toString());
				}
			}
		});
	}

	/**
	 * Sends an obtain request for one goods item, naming the obtain type and a coin amount. A
	 * non-null callBack receives the result code and text on a decoded reply, while the broadcast
	 * is sent on both paths.
	 */
	public void obtainGoods(final int operateType, final int goodsId, final int obtainType, int operateGoodsCoins, final IMUIHelper.ObtainCallBack callBack) {
		SWObtainGoodsReq swObtainGoodsReq = new SWObtainGoodsReq.Builder()
				.goods_id(goodsId)
				.operate_type(operateType)
				.obtain_type(obtainType)
				.operate_goods_coins(operateGoodsCoins)
				.build();
		ProtoBufPacket packet = new ProtoBufPacket(3507, UserCache.getInstant()
				.getLoginUserId(), swObtainGoodsReq);
		byte[] output = packet.getBytes();
		sendMsg(output, new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int error) throws RemoteException {
				Intent intent = new Intent("com.telvivio.swapshop.action.obtain.goods");

				intent.putExtra("result_code", error);
				intent.putExtra("operation_goods_id", goodsId);
				intent.putExtra("operation_type", operateType);
				sendEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket protoBufPacket = new ProtoBufPacket();
					byte[] body = ProtoBufPacket.getProtoBufInputByte(data);
					SWObtainGoodsAns swObtainGoodsAns = SWObtainGoodsAns.ADAPTER.decode(body);
					Intent intent = new Intent("com.telvivio.swapshop.action.obtain.goods");
					intent.putExtra("result_code", swObtainGoodsAns.result_code);
					intent.putExtra("result_string", swObtainGoodsAns.result_string);
					intent.putExtra("operation_goods_id", goodsId);
					intent.putExtra("operation_type", operateType);

					// On success the cached goods is first marked as applied for by this user with
					// the operation type, then its me-related info is requested again for just
					// this one goods id.
					if (swObtainGoodsAns.result_code == 0) {

						//获取商品的与我相关的信息 已申请过， 已成功交易过
						SwapGoodsCache.getInstant().changeGoodsUserHasApply(goodsId, operateType);
						ArrayList<Integer> goodsIds = new ArrayList<>();
						goodsIds.add(goodsId);
						TTSwapShopManager.getInstant().getGoodsCommonInfoWithMe(goodsIds);

					}
					// callBack may be null; when it is set it runs before the broadcast, and the
					// error path never calls it.
					if (null != callBack) {
						callBack.callback(swObtainGoodsAns.result_code, swObtainGoodsAns.result_string);
					}

					sendEvent(intent);
				} catch (Exception e) {
					Log.e("obtainGoods  " + e.toString());
				}
			}
		});
	}

	/**
	 * Sends an operation on an order with optional logistics info. operation_goods_id again
	 * carries the order id, and order_type is echoed on both paths.
	 */
	public void operationOrder(final int operateType, final int orderId, LogisticsInfo logisticsInfo, final int orderType) {
		SWUserOperateOrderReq swUserOperateOrderReq = new SWUserOperateOrderReq.Builder()
				.operate_type(operateType)
				.order_id(orderId)
				.order_type(orderType)
				.logistics_info(logisticsInfo)
				.build();
		ProtoBufPacket packet = new ProtoBufPacket(4205, UserCache.getInstant()
				.getLoginUserId(), swUserOperateOrderReq);
		byte[] output = packet.getBytes();
		sendMsg(output, new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int error) throws RemoteException {
				Intent intent = new Intent("com.telvivio.swapshop.action.operation.order");

				intent.putExtra("result_code", error);
				intent.putExtra("operation_goods_id", orderId);
				intent.putExtra("operation_type", operateType);
				intent.putExtra("order_type", orderType);
				sendEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket protoBufPacket = new ProtoBufPacket();
					byte[] body = ProtoBufPacket.getProtoBufInputByte(data);
					SWUserOperateOrderAns swUserOperateOrderAns = SWUserOperateOrderAns.ADAPTER.decode(body);
					// The action, result code and result text are handed to the inherited
					// getIntent instead of being put with putExtra as in the other replies; the
					// request values and the returned goods_order_info are added afterwards.
					Intent intent = getIntent("com.telvivio.swapshop.action.operation.order", swUserOperateOrderAns.result_code, swUserOperateOrderAns.result_string);
					intent.putExtra("operation_type", operateType);
					intent.putExtra("operation_goods_id", orderId);
					intent.putExtra("order_type", orderType);
					intent.putExtra("goods_order_info", swUserOperateOrderAns.goods_order_info);
					sendEvent(intent);
				} catch (Exception e) {
					Log.e("operationOrder " + e.toString());
				}
			}
		});
	}

	/**
	 * Sends an add or change of a goods comment, where operatedCommentId names the comment being
	 * acted on. goodsId is final because both callbacks echo it and success starts a detail
	 * refresh for that goods.
	 */
	public void operationGoodsComment(String comment,
									  final int goodsId, int operatedCommentId,
									  final int operateType) {
		SWOperateGoodsCommentReq swOperateGoodsCommentReq = new SWOperateGoodsCommentReq.Builder()
				.comment_content(comment)
				.goods_id(goodsId)
				.operated_comment_id(operatedCommentId)
				.operate_type(operateType)
				.build();


		ProtoBufPacket packet = new ProtoBufPacket(3511, UserCache.getInstant()
				.getLoginUserId(), swOperateGoodsCommentReq);
		byte[] output = packet.getBytes();
		sendMsg(output, new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int error) throws RemoteException {
				Intent intent = new Intent("com.telvivio.swapshop.action.operation_comment_goods");
				intent.putExtra("operation_goods_id", goodsId);
				intent.putExtra("result_code", error);
				sendEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket protoBufPacket = new ProtoBufPacket();
					byte[] body = ProtoBufPacket.getProtoBufInputByte(data);
					SWOperateGoodsCommentAns swOperateGoodsCommentAns = SWOperateGoodsCommentAns.ADAPTER.decode(body);
					// A successful comment starts getGoodsDetailV2 for the same goods, so the
					// cached detail is refreshed through that request's own callback and
					// broadcast.
					if (swOperateGoodsCommentAns.result_code == 0) {
						//评论后获取商品的详情
						getGoodsDetailV2(goodsId);
					}
					Intent intent = new Intent("com.telvivio.swapshop.action.operation_comment_goods");
					intent.putExtra("operation_goods_id", goodsId);
					intent.putExtra("result_string", swOperateGoodsCommentAns.result_string);
					intent.putExtra("result_code", swOperateGoodsCommentAns.result_code);
					sendEvent(intent);
				} catch (Exception e) {
					Log.e("operationGoodsComment" + e.toString());
				}
			}
		});
	}

	/**
	 * Requests the banner list of one type. On success the banners are stored in SwapGoodsCache
	 * under that bannerType; the broadcast carries only the outcome, not the banners.
	 */
	public void getBannerInfo(final int bannerType) {
		SWGetBannerListReq swGetBannerListReq = new SWGetBannerListReq.Builder()
				.banner_type(bannerType)
				.build();
		ProtoBufPacket packet = new ProtoBufPacket(3531, UserCache.getInstant()
				.getLoginUserId(), swGetBannerListReq);
		byte[] output = packet.getBytes();
		sendMsg(output, new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int error) throws RemoteException {

			}

			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket protoBufPacket = new ProtoBufPacket();
					byte[] body = ProtoBufPacket.getProtoBufInputByte(data);
					SWGetBannerListAns swGetBannerListAns = SWGetBannerListAns.ADAPTER.decode(body);
					int result_code = swGetBannerListAns.result_code;
					Intent intent = new Intent("com.telvivio.swapshop.imlib.get.banner");
					// request_type is only attached on success, so a receiver that finds it can
					// read the cache entry for that type.
					if (result_code == 0) {
						SwapGoodsCache.getInstant().setBannerInfoMaps(swGetBannerListAns.banner_infos, bannerType);
						intent.putExtra("request_type", bannerType);
					}
					intent.putExtra("result_code", result_code);
					intent.putExtra("result_string", swGetBannerListAns.result_string);
					sendEvent(intent);
				} catch (Exception e) {
					Log.e("getBannerInfo " + e.toString());
				}
			}
		});
	}

	/**
	 * Asks for the result of one payment order. The order number string is echoed as pay_order_no
	 * on both paths, and a decoded reply also carries order_info under pay_order_info.
	 */
	public void requestPayResult(final String payOrderNumber) {
		SWClientQueryPayResultReq swClientQueryPayResultReq = new SWClientQueryPayResultReq.Builder()
				.pay_order_number(payOrderNumber)
				.build();

		ProtoBufPacket packet = new ProtoBufPacket(3553, UserCache.getInstant()
				.getLoginUserId(), swClientQueryPayResultReq);
		byte[] output = packet.getBytes();
		sendMsg(output, new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int error) throws RemoteException {
				Intent intent = new Intent("com.telvivio.swapshop.imlib.request.pay.result");
				intent.putExtra("result_code", error);
				intent.putExtra("pay_order_no", payOrderNumber);
				sendEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket protoBufPacket = new ProtoBufPacket();
					byte[] body = ProtoBufPacket.getProtoBufInputByte(data);
					SWClientQueryPayResultAns swClientQueryPayResultAns = SWClientQueryPayResultAns.ADAPTER.decode(body);
					Intent intent = new Intent("com.telvivio.swapshop.imlib.request.pay.result");
					intent.putExtra("result_code", swClientQueryPayResultAns.result_code);
					intent.putExtra("result_string", swClientQueryPayResultAns.result_string);
					intent.putExtra("pay_order_no", payOrderNumber);
					intent.putExtra("pay_order_info", swClientQueryPayResultAns.order_info);
					sendEvent(intent);
				} catch (Exception e) {
					Log.e("requestPayResult " + e.toString());
				}
			}
		});
	}

	/**
	 * Sends a reminder to the other party of an order; type selects what to remind about and is
	 * echoed as operation_type, with the order id under operation_goods_id.
	 */
	public void noticeOtherSideOperationGoods(final int orderId, final int type) {
		SWClientRemindOtherSideOperateGoodsOrderReq swClientRemindOtherSideOperateGoodsOrderReq
				= new SWClientRemindOtherSideOperateGoodsOrderReq.Builder()
				.goods_order_id(orderId)
				.type(type)
				.build();
		ProtoBufPacket packet = new ProtoBufPacket(3555, UserCache.getInstant()
				.getLoginUserId(), swClientRemindOtherSideOperateGoodsOrderReq);
		byte[] output = packet.getBytes();
		sendMsg(output, new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int error) throws RemoteException {
				Intent intent = new Intent("com.telvivio.swapshop.imlib.remind.other.operation.goods");

				intent.putExtra("operation_goods_id", orderId);
				intent.putExtra("result_code", error);
				intent.putExtra("operation_type", type);
				sendEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket protoBufPacket = new ProtoBufPacket();
					byte[] body = ProtoBufPacket.getProtoBufInputByte(data);
					SWClientRemindOtherSideOperateGoodsOrderAns swClientRemindOtherSideOperateGoodsOrderAns
							= SWClientRemindOtherSideOperateGoodsOrderAns.ADAPTER.decode(body);
					Intent intent = new Intent("com.telvivio.swapshop.imlib.remind.other.operation.goods");
					intent.putExtra("operation_goods_id", orderId);
					intent.putExtra("result_code", swClientRemindOtherSideOperateGoodsOrderAns.result_code);
					intent.putExtra("result_string", swClientRemindOtherSideOperateGoodsOrderAns.result_string);
					intent.putExtra("operation_type", type);
					sendEvent(intent);
				} catch (Exception e) {
					Log.e("noticeOtherSideOperationGoods " + e.toString());
				}
			}
		});
	}

	/**
	 * Asks for a logistics query URL for a carrier and tracking id. The broadcast carries the URL
	 * and any HTTP header items returned with it.
	 */
	public void getLogisticUrl(String postCompany, String postId) {

		// random_number is the string form of a fresh Math.random() value, so two requests for the
		// same parcel differ in this field.
		SWClientRequestQueryLogisticsInfoUrlReq swClientRequestQueryLogisticsInfoUrlReq
				= new SWClientRequestQueryLogisticsInfoUrlReq.Builder()
				.post_company(postCompany)
				.post_id(postId)
				.random_number(String.valueOf(Math.random()))
				.build();
		ProtoBufPacket packet = new ProtoBufPacket(3557, UserCache.getInstant()
				.getLoginUserId(), swClientRequestQueryLogisticsInfoUrlReq);
		byte[] output = packet.getBytes();
		sendMsg(output, new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int error) throws RemoteException {
				Intent intent = new Intent("com.telvivio.swapshop.imlib.get.logistic.url");
				// Only result_code is set on failure, since the method keeps no other value to
				// echo.
				intent.putExtra("result_code", error);
				sendEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket protoBufPacket = new ProtoBufPacket();
					byte[] body = ProtoBufPacket.getProtoBufInputByte(data);
					SWClientRequestQueryLogisticsInfoUrlAns swClientRequestQueryLogisticsInfoUrlAns
							= SWClientRequestQueryLogisticsInfoUrlAns.ADAPTER.decode(body);
					// The decoded header list is copied item by item into an ArrayList so it can
					// be passed through putExtra's Serializable overload; an empty list from the
					// server yields an empty extra.
					ArrayList<HttpHeaderItem> httpHeaderItems = new ArrayList<>();
					for (HttpHeaderItem item : swClientRequestQueryLogisticsInfoUrlAns.http_header_items) {
						httpHeaderItems.add(item);
					}
					Intent intent = new Intent("com.telvivio.swapshop.imlib.get.logistic.url");
					intent.putExtra("result_code", swClientRequestQueryLogisticsInfoUrlAns.result_code);
					intent.putExtra("result_string", swClientRequestQueryLogisticsInfoUrlAns.result_string);
					intent.putExtra("logistic_url", swClientRequestQueryLogisticsInfoUrlAns.logistics_url);
					intent.putExtra("logistic_http_header", httpHeaderItems);
					sendEvent(intent);
				} catch (Exception e) {
					Log.e("getLogisticUrl " + e.toString());
				}
			}
		});
	}
}
