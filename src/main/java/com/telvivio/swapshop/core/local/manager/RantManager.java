/*
 * Client-side request layer for Rant products, Rant orders, lease and refund orders, coupons,
 * lotteries, red envelopes and red packet rain prizes, exposed as one lazily created shared
 * object. Each public method builds one protobuf request, passes it to the inherited
 * sendProtoPacket under a command id, and supplies an ITTDataCallback stub that handles the reply
 * or a transport error. Replies go through ProtoBufPacket.getProtoBufInputByte, are decoded with
 * the message's ADAPTER, and become an Intent from createResultIntent holding the result code and
 * text plus payload extras, which postIntentEvent delivers to listeners. Two methods also or only
 * report through a caller-supplied SendPacketCallback. One method registers a push listener whose
 * notifications trigger a further request.
 */
package com.telvivio.swapshop.core.local.manager;

import android.content.Intent;
import android.os.RemoteException;

import com.telvivio.swapshop.aidl.ITTDataCallback;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.config.ProtocolConstant;
import com.telvivio.swapshop.core.BaseManager;
import com.telvivio.swapshop.core.local.ActivityService;
import com.telvivio.swapshop.core.proto.ProtoBufPacket;
import com.telvivio.swapshop.core.thread.ThreadPoolManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.KeyValueInfo;
import com.telvivio.swapshop.protobuf.LeaseOrderInfo;
import com.telvivio.swapshop.protobuf.PrizeInfo;
import com.telvivio.swapshop.protobuf.QuestionnaireInfo;
import com.telvivio.swapshop.protobuf.RTCreateRantOrderInfoV2Ans;
import com.telvivio.swapshop.protobuf.RTCreateRantOrderInfoV2Req;
import com.telvivio.swapshop.protobuf.RTGetActivityEntryUrlAns;
import com.telvivio.swapshop.protobuf.RTGetActivityEntryUrlReq;
import com.telvivio.swapshop.protobuf.RTGetPrePayInfoWithRantOrderV2Ans;
import com.telvivio.swapshop.protobuf.RTGetPrePayInfoWithRantOrderV2Req;
import com.telvivio.swapshop.protobuf.RTGetRantAppointActivityAns;
import com.telvivio.swapshop.protobuf.RTGetRantAppointActivityReq;
import com.telvivio.swapshop.protobuf.RTGetRantCategoryListAns;
import com.telvivio.swapshop.protobuf.RTGetRantCategoryListReq;
import com.telvivio.swapshop.protobuf.RTGetRantCommonSpuListAns;
import com.telvivio.swapshop.protobuf.RTGetRantCommonSpuListReq;
import com.telvivio.swapshop.protobuf.RTGetRantDepositDiscountInfoV2Ans;
import com.telvivio.swapshop.protobuf.RTGetRantDepositDiscountInfoV2Req;
import com.telvivio.swapshop.protobuf.RTGetRantExtendInfoV2Ans;
import com.telvivio.swapshop.protobuf.RTGetRantExtendInfoV2Req;
import com.telvivio.swapshop.protobuf.RTGetRantFilterInfoV2Ans;
import com.telvivio.swapshop.protobuf.RTGetRantFilterInfoV2Req;
import com.telvivio.swapshop.protobuf.RTGetRantGroupBuySpuListAns;
import com.telvivio.swapshop.protobuf.RTGetRantGroupBuySpuListReq;
import com.telvivio.swapshop.protobuf.RTGetRantOrderContractV2Ans;
import com.telvivio.swapshop.protobuf.RTGetRantOrderContractV2Req;
import com.telvivio.swapshop.protobuf.RTGetRantOrderDetailAns;
import com.telvivio.swapshop.protobuf.RTGetRantOrderDetailReq;
import com.telvivio.swapshop.protobuf.RTGetRantOrderDistributionTipsInfoV2Ans;
import com.telvivio.swapshop.protobuf.RTGetRantOrderDistributionTipsInfoV2Req;
import com.telvivio.swapshop.protobuf.RTGetRantOrderListAns;
import com.telvivio.swapshop.protobuf.RTGetRantOrderListReq;
import com.telvivio.swapshop.protobuf.RTGetRantOrderShareKeyV2Ans;
import com.telvivio.swapshop.protobuf.RTGetRantOrderShareKeyV2Req;
import com.telvivio.swapshop.protobuf.RTGetRantSeckillSpuListAns;
import com.telvivio.swapshop.protobuf.RTGetRantSeckillSpuListReq;
import com.telvivio.swapshop.protobuf.RTGetRantSkuCommentInfoV2Ans;
import com.telvivio.swapshop.protobuf.RTGetRantSkuCommentInfoV2Req;
import com.telvivio.swapshop.protobuf.RTGetRantSpuDetailAns;
import com.telvivio.swapshop.protobuf.RTGetRantSpuDetailReq;
import com.telvivio.swapshop.protobuf.RTGetRecommandActivityListAns;
import com.telvivio.swapshop.protobuf.RTGetRecommandActivityListReq;
import com.telvivio.swapshop.protobuf.RTGetRecommandRantSpuListAns;
import com.telvivio.swapshop.protobuf.RTGetRecommandRantSpuListReq;
import com.telvivio.swapshop.protobuf.RTQueryUseCouponPriceV2Ans;
import com.telvivio.swapshop.protobuf.RTQueryUseCouponPriceV2Req;
import com.telvivio.swapshop.protobuf.RTUpdataRantOrderStatusAns;
import com.telvivio.swapshop.protobuf.RTUpdataRantOrderStatusReq;
import com.telvivio.swapshop.protobuf.RTUserOperateRantSkuCommentInfoV2Ans;
import com.telvivio.swapshop.protobuf.RTUserOperateRantSkuCommentInfoV2Req;
import com.telvivio.swapshop.protobuf.RantCommentInfoV2;
import com.telvivio.swapshop.protobuf.RantFilterInfoV2;
import com.telvivio.swapshop.protobuf.RantOrderInfo;
import com.telvivio.swapshop.protobuf.SWCheckCouponValidAns;
import com.telvivio.swapshop.protobuf.SWCheckCouponValidReq;
import com.telvivio.swapshop.protobuf.SWClientShowRedPacketRainNotify;
import com.telvivio.swapshop.protobuf.SWGetActivityStatusAns;
import com.telvivio.swapshop.protobuf.SWGetActivityStatusReq;
import com.telvivio.swapshop.protobuf.SWGetGiftPackageAns;
import com.telvivio.swapshop.protobuf.SWGetGiftPackageReq;
import com.telvivio.swapshop.protobuf.SWGetLotteryInfoAns;
import com.telvivio.swapshop.protobuf.SWGetLotteryInfoReq;
import com.telvivio.swapshop.protobuf.SWGetObtainLotteryRecordAns;
import com.telvivio.swapshop.protobuf.SWGetObtainLotteryRecordReq;
import com.telvivio.swapshop.protobuf.SWGetOrderTypeAndTradeNoAns;
import com.telvivio.swapshop.protobuf.SWGetOrderTypeAndTradeNoReq;
import com.telvivio.swapshop.protobuf.SWGetShowInfoAns;
import com.telvivio.swapshop.protobuf.SWGetShowInfoReq;
import com.telvivio.swapshop.protobuf.SWGetSkinsAns;
import com.telvivio.swapshop.protobuf.SWGetSkinsReq;
import com.telvivio.swapshop.protobuf.SWGetUserEnvelopeAns;
import com.telvivio.swapshop.protobuf.SWGetUserEnvelopeReq;
import com.telvivio.swapshop.protobuf.SWGetUserLotteryResultAns;
import com.telvivio.swapshop.protobuf.SWGetUserLotteryResultReq;
import com.telvivio.swapshop.protobuf.SWGetUserRedPacketRainListAns;
import com.telvivio.swapshop.protobuf.SWGetUserRedPacketRainListReq;
import com.telvivio.swapshop.protobuf.SWQueryBarcodeInfoAns;
import com.telvivio.swapshop.protobuf.SWQueryBarcodeInfoReq;
import com.telvivio.swapshop.protobuf.SWUserGetLeaseFeeInfoByQuestionnaireAns;
import com.telvivio.swapshop.protobuf.SWUserGetLeaseFeeInfoByQuestionnaireReq;
import com.telvivio.swapshop.protobuf.SWUserGetLeaseOrderDetailInfoAns;
import com.telvivio.swapshop.protobuf.SWUserGetLeaseOrderDetailInfoReq;
import com.telvivio.swapshop.protobuf.SWUserGetLeaseOrderInfoListAns;
import com.telvivio.swapshop.protobuf.SWUserGetLeaseOrderInfoListReq;
import com.telvivio.swapshop.protobuf.SWUserGetOfficalAddressAns;
import com.telvivio.swapshop.protobuf.SWUserGetOfficalAddressReq;
import com.telvivio.swapshop.protobuf.SWUserGetQuestionnaireInfoAns;
import com.telvivio.swapshop.protobuf.SWUserGetQuestionnaireInfoReq;
import com.telvivio.swapshop.protobuf.SWUserGetRantRefundStandardImageAns;
import com.telvivio.swapshop.protobuf.SWUserGetRantRefundStandardImageReq;
import com.telvivio.swapshop.protobuf.SWUserGetRedPacketPrizeAns;
import com.telvivio.swapshop.protobuf.SWUserGetRedPacketPrizeReq;
import com.telvivio.swapshop.protobuf.SWUserGrabEnvelopeAns;
import com.telvivio.swapshop.protobuf.SWUserGrabEnvelopeReq;
import com.telvivio.swapshop.protobuf.SWUserOperateRefundOrderAns;
import com.telvivio.swapshop.protobuf.SWUserOperateRefundOrderReq;
import com.telvivio.swapshop.protobuf.SWUserRequestCreateRefundOrderAns;
import com.telvivio.swapshop.protobuf.SWUserRequestCreateRefundOrderReq;
import com.telvivio.swapshop.protobuf.SkuPackageInfoV2;
import com.telvivio.swapshop.ui.main.RedPacketRainActivity;
import com.telvivio.swapshop.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class RantManager extends BaseManager {
	
	/**
	 * The one shared manager; stays null until the first getInstant call creates it, and is never
	 * replaced afterwards.
	 */
	private static RantManager instance;
	
	/**
	 * Private so that getInstant is the only way to obtain a manager, keeping every caller on the
	 * same object.
	 */
	private RantManager() {

	}
	
	/**
	 * Creates the manager on the first call and returns that same object on every later call;
	 * callers never hold a second instance.
	 */
	public static RantManager getInstant() {
		if (instance == null) {
			instance = new RantManager();
		}
		return instance;
	}

	@Override
	public void reset() {
		
	}
	
	/**
	 * Requests the common Rant spu list for one category, sending the spu ids the caller already
	 * holds; the reply arrives on the action get.rant.sku.
	 */
	public void getSectionRantSKU(List<Integer> localRantSpuIds, List<RantFilterInfoV2> filterInfos, Integer categoryId) {
		RTGetRantCommonSpuListReq req = new RTGetRantCommonSpuListReq.Builder()
				.rant_category_id(categoryId)
				.local_rant_spu_ids(localRantSpuIds)
				.build();
		// The anonymous stub is the only place the reply is handled; the values it needs after
		// sending are those captured when the request was built.
		sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_SECTION_RANT_SKU, req), new ITTDataCallback.Stub() {
			
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
                // A transport failure posts the same action with the error code and an empty
                // result string and no list extra, so receivers must check the code before reading
                // rant_sku_list.
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.rant.sku", errorCode, "");
                postIntentEvent(intent);
			}
			
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket pack = new ProtoBufPacket();
					// Replaces the raw callback bytes with what getProtoBufInputByte returns,
					// which is the input that ADAPTER.decode is given on the next line.
					data = pack.getProtoBufInputByte(data);
					RTGetRantCommonSpuListAns ans = RTGetRantCommonSpuListAns.ADAPTER.decode(data);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.get.rant.sku", 
							ans.result_code, ans.result_string);
					// Only a zero result code attaches the list; any other code still posts the
					// intent with the server's code and text but no rant_sku_list.
					if (CommonUtil.equal(ans.result_code, 0)) {
						// The reply's list is copied into an ArrayList because Intent has no
						// putExtra overload for a plain List; an ArrayList goes through the
						// Serializable overload.
						ArrayList rantList = new ArrayList();
						rantList.addAll(ans.rant_spu_infos);
						intent.putExtra("rant_sku_list", rantList);
					}
					postIntentEvent(intent);
				} catch (Exception e) {
					// A decode or extra failure is only logged, so no intent is posted for this
					// reply and listeners waiting on the action hear nothing at all.
					Log.e("getSectionRantSKU error:" + e.toString());
				}
			}
		});
	}

	/**
	 * Fetches one sku's detail for a given query type and activity; skuId is echoed as
	 * operation_id on both the success and the error path so receivers can match replies to the
	 * sku they asked for.
	 */
	public void requestSKUDetail(final int skuId, final int queryType, final int activityId) {
		RTGetRantSpuDetailReq req = new RTGetRantSpuDetailReq.Builder()
				.rant_sku_id(skuId)
				.activity_id(activityId)
				.query_type(queryType)
				.build();
		sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_RANT_SKU_DETAIL, req), new ITTDataCallback.Stub() {
			
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
                // The error intent carries operation_id too, so a failed detail request can still
                // be tied to its sku by the receiver.
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.rant.sku.detail", errorCode, "");
                intent.putExtra("operation_id", skuId);
                postIntentEvent(intent);
			}
			
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket pack = new ProtoBufPacket();
					data = pack.getProtoBufInputByte(data);
					RTGetRantSpuDetailAns ans = RTGetRantSpuDetailAns.ADAPTER.decode(data);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.get.rant.sku.detail", 
							ans.result_code, ans.result_string);
					intent.putExtra("operation_id", skuId);
					if (CommonUtil.equal(ans.result_code, 0)) {
						// queryType picks the answer field that becomes rant_sku_info: 1 gives
						// common, 2 seckill, 3 groupbuy. Any other value, for example 4, leaves
						// rant_sku_info out even when the result code is 0.
						if (queryType == 1) {
							intent.putExtra("rant_sku_info", ans.common_rant_spu_inos);
						} else if (queryType == 2) {
							intent.putExtra("rant_sku_info", ans.seckill_rant_spu_inos);
						} else if(queryType == 3){
							intent.putExtra("rant_sku_info", ans.groupbuy_rant_spu_inos);
						}
					}
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("requestSKUDetail error:" + e.toString());
				}
			}
		});
	}

	/**
	 * Creates an order for the logged-in user, whose uid is read from UserCache at the moment of
	 * the call, sending order type, order info, invite code and the seckill or groupbuy id exactly
	 * as given.
	 */
	public void createRantOrder(RantOrderInfo rantOrderInfo, String inviteCode, int orderType, int seckillOrGroupbuyId) {
		RTCreateRantOrderInfoV2Req req = new RTCreateRantOrderInfoV2Req.Builder()
				.order_type(orderType)
				.rant_order_info(rantOrderInfo)
				.uid(UserCache.getInstant().getLoginUserId())
				.seckill_or_groupbuy_id(seckillOrGroupbuyId)
				.invite_code(inviteCode)
				.build();
		sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_CREATE_RANT_ORDER, req), new ITTDataCallback.Stub() {
			
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.create.rant.order", errorCode, "");
                postIntentEvent(intent);
			}
			
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket pack = new ProtoBufPacket();
					data = pack.getProtoBufInputByte(data);
					RTCreateRantOrderInfoV2Ans ans = RTCreateRantOrderInfoV2Ans.ADAPTER.decode(data);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.create.rant.order", 
							ans.result_code, ans.result_string);
					if (CommonUtil.equal(ans.result_code, 0)) {
						// On success the order info returned by the server, not the rantOrderInfo
						// passed in, is broadcast as rant_sku_order_info.
						intent.putExtra("rant_sku_order_info", ans.rant_order_info);
					}
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("createRantOrder error:" + e.toString());
				}
			}
		});
	}

	/**
	 * Lists the login user's orders in one state, sending the order ids already held locally;
	 * orderState is echoed as operation_type on success and error so receivers can route replies
	 * for different states.
	 */
	public void getRantSKUOrderList(List<Integer> localOrderIds, final int orderState) {
		RTGetRantOrderListReq req = new RTGetRantOrderListReq.Builder()
				.local_rant_order_ids(localOrderIds)
				.uid(UserCache.getInstant().getLoginUserId())
				.rant_order_state(orderState)
				.build();
		sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_RANT_ORDER_LIST, req), new ITTDataCallback.Stub() {
			
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.rant.order.list", errorCode, "");
                intent.putExtra("operation_type", orderState);
                postIntentEvent(intent);
			}
			
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket pack = new ProtoBufPacket();
					data = pack.getProtoBufInputByte(data);
					RTGetRantOrderListAns ans = RTGetRantOrderListAns.ADAPTER.decode(data);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.get.rant.order.list", 
							ans.result_code, ans.result_string);
					if (CommonUtil.equal(ans.result_code, 0)) {
						ArrayList orderList = new ArrayList();
						orderList.addAll(ans.rant_order_infos);
						// The order list is copied into an ArrayList and attached only on result
						// code 0; an empty server list still yields an empty ArrayList extra.
						intent.putExtra("rant_sku_order_list", orderList);
					}
					// rant_order_tips is attached whatever the result code; only the order list is
					// gated on success.
					intent.putExtra("rant_order_tips", ans.rant_order_tips_info);
					intent.putExtra("operation_type", orderState);
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("getRantSKUOrderList error:" + e.toString());
				}
			}
		});
	}

	/**
	 * Loads one order's detail for the login user; rantOrderId is echoed as operation_id on both
	 * paths so several detail requests in flight can be told apart.
	 */
	public void getRantOrderDetail(final int rantOrderId) {
		RTGetRantOrderDetailReq req = new RTGetRantOrderDetailReq.Builder()
				.rant_order_id(rantOrderId)
				.uid(UserCache.getInstant().getLoginUserId())
				.build();
		sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_RANT_ORDER_DETAIL, req), new ITTDataCallback.Stub() {
			
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.rant.order.detail", errorCode, "");
                intent.putExtra("operation_id", rantOrderId);
                postIntentEvent(intent);
			}
			
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket pack = new ProtoBufPacket();
					data = pack.getProtoBufInputByte(data);
					RTGetRantOrderDetailAns ans = RTGetRantOrderDetailAns.ADAPTER.decode(data);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.get.rant.order.detail", 
							ans.result_code, ans.result_string);
					intent.putExtra("operation_id", rantOrderId);
					if (CommonUtil.equal(ans.result_code, 0)) {
						// The order info is attached only on result code 0, so receivers should
						// read rant_sku_order_info only after checking the code.
						intent.putExtra("rant_sku_order_info", ans.rant_order_info);
					}
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("getRantOrderDetail error:" + e.toString());
				}
			}
		});
	}
	
	
	/**
	 * Applies an OperationType change to one order on behalf of the login user, echoing the order
	 * id as operation_id.
	 */
	public void updateRantOrder(final int rantOrderId, RTUpdataRantOrderStatusReq.OperationType status) {
		RTUpdataRantOrderStatusReq req = new RTUpdataRantOrderStatusReq.Builder()
				.operation_type(status)
				.rant_order_id(rantOrderId)
				.uid(UserCache.getInstant().getLoginUserId())
				.build();
		sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_UPDATE_RANT_ORDER_INFO, req), new ITTDataCallback.Stub() {
			
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.update.rant.order.info", errorCode, "");
                intent.putExtra("operation_id", rantOrderId);
                postIntentEvent(intent);
			}
			
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket pack = new ProtoBufPacket();
					data = pack.getProtoBufInputByte(data);
					RTUpdataRantOrderStatusAns ans = RTUpdataRantOrderStatusAns.ADAPTER.decode(data);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.update.rant.order.info", 
							ans.result_code, ans.result_string);
					intent.putExtra("operation_id", rantOrderId);
					// Both the order info and the share key, under wish_share_key, are attached
					// without looking at the result code, so receivers must check the code before
					// trusting them.
					intent.putExtra("rant_sku_order_info", ans.rant_order_info);
					intent.putExtra("wish_share_key", ans.rant_sku_share_key);
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("updateRantOrder error:" + e.toString());
				}
			}
		});
	}

	/**
	 * Requests prepay data for one order; the result goes out on the action
	 * get.rant.order.repurchase.order, and listeners must register that exact string.
	 */
	public void getRantOrderPrepayInfo(final int rantOrderId) {
		RTGetPrePayInfoWithRantOrderV2Req req = new RTGetPrePayInfoWithRantOrderV2Req.Builder()
				.rant_order_id(rantOrderId)
				.build();
		sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_RANT_ORDER_PREPAY_ORDER, req),new ITTDataCallback.Stub() {
			
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.rant.order.repurchase.order", errorCode, "");
                intent.putExtra("operation_id", rantOrderId);
                postIntentEvent(intent);
			}
			
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket pack =  new ProtoBufPacket();
					data = pack.getProtoBufInputByte(data);
					RTGetPrePayInfoWithRantOrderV2Ans ans = RTGetPrePayInfoWithRantOrderV2Ans.ADAPTER.decode(data);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.get.rant.order.repurchase.order",
							ans.result_code, ans.result_string);
					intent.putExtra("operation_id", rantOrderId);
					// pre_pay_info is attached whatever the result code, alongside the echoed
					// order id.
					intent.putExtra("pre_pay_info", ans.pre_pay_info);
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("getRantOrderPrepayInfo error:" + e.toString());
				}
			}
		});
	}

	/**
	 * Queries distribution tips for a list of sku ids; there is no echo of the ids, so the reply
	 * cannot be matched to a particular sku list by its extras.
	 */
	public void getRantOrderDistributionTipsInfo(List<Integer> skuIds) {
		RTGetRantOrderDistributionTipsInfoV2Req req = new RTGetRantOrderDistributionTipsInfoV2Req.Builder()
				.sku_ids(skuIds)
				.build();
		sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_DISTRIBUTION_INFO, req), new ITTDataCallback.Stub() {
			
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.distribution.info", errorCode, "");
                postIntentEvent(intent);
			}
			
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket pack = new ProtoBufPacket();
					data = pack.getProtoBufInputByte(data);
					RTGetRantOrderDistributionTipsInfoV2Ans ans = RTGetRantOrderDistributionTipsInfoV2Ans.ADAPTER.decode(data);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.get.distribution.info", 
							ans.result_code, ans.result_string);
					// The answer's action_type is exposed under operation_type and tips_info under
					// tips, both regardless of the result code.
					intent.putExtra("operation_type", ans.action_type);
					intent.putExtra("tips", ans.tips_info);
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("getRantOrderPrepayInfo error:" + e.toString());
				}
			}
		});
	}

	/**
	 * Fetches the contract for one order; the order id is echoed as operation_id and contract_url
	 * is attached whatever the result code.
	 */
	public void getRantOrderContract(final int rantOrderId) {
		RTGetRantOrderContractV2Req req = new RTGetRantOrderContractV2Req.Builder()
				.rant_order_id(rantOrderId)
				.build();
		sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_RANT_ORDER_CONTRACT, req), new ITTDataCallback.Stub() {
			
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.rant.order.contract", errorCode, "");
                intent.putExtra("operation_id", rantOrderId);
                postIntentEvent(intent);
			}
			
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket pack = new ProtoBufPacket();
					data = pack.getProtoBufInputByte(data);
					RTGetRantOrderContractV2Ans ans = RTGetRantOrderContractV2Ans.ADAPTER.decode(data);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.get.rant.order.contract", 
							ans.result_code, ans.result_string);
					intent.putExtra("operation_id", rantOrderId);
					intent.putExtra("contract_url", ans.contract_url);
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("getRantOrderContract error:" + e.toString());
				}
			}
		});
	}

	/**
	 * Fetches share key info for one order, echoing the order id as operation_id; share_key_info
	 * is attached on any decoded reply.
	 */
	public void getRantOrderShareKey(final int rantOrderId) {
		RTGetRantOrderShareKeyV2Req req = new RTGetRantOrderShareKeyV2Req.Builder()
				.rant_order_id(rantOrderId)
				.build();
		sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_RANT_ORDER_SHARE_KEY, req), new ITTDataCallback.Stub() {
			
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.get.rant.order.share.key", errorCode, "");
				intent.putExtra("operation_id", rantOrderId);
				postIntentEvent(intent);
			}
			
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket pack = new ProtoBufPacket();
					data = pack.getProtoBufInputByte(data);
					RTGetRantOrderShareKeyV2Ans ans = RTGetRantOrderShareKeyV2Ans.ADAPTER.decode(data);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.get.rant.order.share.key", 
							ans.result_code, ans.result_string);
					intent.putExtra("operation_id", rantOrderId);
					intent.putExtra("share_key_info", ans.share_key_info);
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("getRantOrderShareKey error : " + e.toString());
				}
			}
		});
	}

	/**
	 * Prices sku packages with the chosen coupons and distribution time for the login user,
	 * reporting to the optional callback and also as a broadcast on get.use.coupon.prize.
	 */
	public void getUseCouponPrize(List<SkuPackageInfoV2> skuPackageInfoList, List<Integer> couponIds, int distributionTime, final SwapShopManager.SendPacketCallback callback) {
		RTQueryUseCouponPriceV2Req req = new RTQueryUseCouponPriceV2Req.Builder()
				.coupon_ids(couponIds)
				.distribution_time(distributionTime)
				.uid(UserCache.getInstant().getLoginUserId())
				.rant_sku_package_infos(skuPackageInfoList)
				.build();
		sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_USE_COUPON_ORDER_PRIZE, req), new ITTDataCallback.Stub() {
			
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket pack = new ProtoBufPacket();
					data = pack.getProtoBufInputByte(data);
					RTQueryUseCouponPriceV2Ans ans = RTQueryUseCouponPriceV2Ans.ADAPTER.decode(data);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.get.use.coupon.prize", 
							ans.result_code, ans.result_string);
					// price is attached whatever the result code, so a failed query still carries
					// whatever the answer decoded for that field.
					intent.putExtra("price", ans.price);
					// The callback runs before the intent is posted, so its code sees the answer
					// first; it receives the whole decoded answer as its third argument.
					if(callback != null){
						callback.sendPackCallback(ans.result_code, ans.result_string, ans);
					}
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("getUseCouponPrize error : " + e.toString());
				}
			}
			
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.get.use.coupon.prize", errorCode, "");
				// On a transport error the callback gets the error code, an empty string and 0 in
				// place of an answer, so implementations must check the code before treating the
				// third argument as an answer.
				if(callback!= null){
					callback.sendPackCallback(errorCode, "", 0);
				}
				postIntentEvent(intent);
				
			}
		});
	}

	/**
	 * Fetches display values for the given keys; on success the list is both broadcast and stored
	 * through UserCache.putKeyValueInfo.
	 */
	public void getValueKeyInfo(List<KeyValueInfo> keys) {
		SWGetShowInfoReq req = new SWGetShowInfoReq.Builder()
				.keys(keys)
				.build();
		sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_KEY_VALUE_CONTENT, req), new ITTDataCallback.Stub() {
			
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.key.value.content", errorCode, "");
                postIntentEvent(intent);
			}
			
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					// Called through the class name, so getProtoBufInputByte is static; the
					// earlier methods that create a ProtoBufPacket first reach the same static
					// method.
					data = ProtoBufPacket.getProtoBufInputByte(data);
					SWGetShowInfoAns ans = SWGetShowInfoAns.ADAPTER.decode(data);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.get.key.value.content", 
							ans.result_code, ans.result_string);
					if (CommonUtil.equal(ans.result_code, 0)) {
						// One ArrayList instance is handed both to the intent extra and to the
						// cache.
						ArrayList infos = new ArrayList(ans.values);
						intent.putExtra("key_value_content", infos);
						UserCache.getInstant().putKeyValueInfo(infos);
					}
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("getValueKeyInfo error:" + e.toString());
				}
			}
		});
	}

	/**
	 * Looks up scanned barcode content; the content string is echoed as barcode_content on both
	 * paths so the receiver can match a reply to the scan that caused it.
	 */
	public void getBarcodeInfo(final String content) {
		SWQueryBarcodeInfoReq req = new SWQueryBarcodeInfoReq.Builder()
				.barcode_content(content)
				.build();
		sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_BARCODE_INFO, req), new ITTDataCallback.Stub() {
			
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.barcode.info", errorCode, "");
                intent.putExtra("barcode_content", content);
                postIntentEvent(intent);
			}
			
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					data = ProtoBufPacket.getProtoBufInputByte(data);
					SWQueryBarcodeInfoAns ans = SWQueryBarcodeInfoAns.ADAPTER.decode(data);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.get.barcode.info", 
							ans.result_code, ans.result_string);
					// barcode_info is attached whatever the result code, next to the echoed
					// content.
					intent.putExtra("barcode_info", ans.barcode_info);
					intent.putExtra("barcode_content", content);
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("getBarcodeInfo error :" + e.toString());
				}
			}
		});
	}

	/**
	 * Asks for a gift package for the login user through a channel type and channel content; the
	 * type is echoed as operation_type on both paths.
	 */
	public void getGiftPackage(final int type, String content) {
		SWGetGiftPackageReq req = new SWGetGiftPackageReq.Builder()
				.uid(UserCache.getInstant().getLoginUserId())
				.channel_type(type)
				.channel_content(content)
				.build();
		sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_GIFT_PACKAGE, req), new ITTDataCallback.Stub() {
			
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.get.gift.package", errorCode, "");
				intent.putExtra("operation_type", type);
				postIntentEvent(intent);
			}
			
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					data = ProtoBufPacket.getProtoBufInputByte(data);
					SWGetGiftPackageAns ans = SWGetGiftPackageAns.ADAPTER.decode(data);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.get.gift.package", 
							ans.result_code, ans.result_string);
					// The answer's new_show_info is stored under the key barcode_info, so
					// receivers of this action read it from that key.
					intent.putExtra("barcode_info", ans.new_show_info);
					intent.putExtra("operation_type", type);
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("getGiftPackage error : " + e.toString());
				}
			}
		});
	}

	/**
	 * Fetches lottery info with an empty request; lottery_info is attached on any decoded reply.
	 */
	public void getLotteryInfo() {
		SWGetLotteryInfoReq req = new SWGetLotteryInfoReq.Builder().build();
		sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_LOTTERY_INFO, req), new ITTDataCallback.Stub() {
			
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.get.lottery.info", errorCode, "");
				postIntentEvent(intent);
			}
			
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					data = ProtoBufPacket.getProtoBufInputByte(data);
					SWGetLotteryInfoAns ans = SWGetLotteryInfoAns.ADAPTER.decode(data);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.get.lottery.info", 
							ans.result_code, ans.result_string);
					intent.putExtra("lottery_info", ans.lottery_info);
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("getLotteryInfo error :" + e.toString());
				}
			}
		});
	}

	/**
	 * Fetches the login user's lottery result; onlyResult is sent as only_result and echoed as
	 * operation_type so receivers can tell the two kinds of query apart.
	 */
	public void getLotteryResult(final int onlyResult) {
		SWGetUserLotteryResultReq req = new SWGetUserLotteryResultReq.Builder()
				.uid(UserCache.getInstant().getLoginUserId())
				.only_result(onlyResult)
				.build();
		sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_LOTTERY_RESULT, req), new ITTDataCallback.Stub() {
			
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.get.lottery.result", errorCode, "");
				intent.putExtra("operation_type", onlyResult);
				postIntentEvent(intent);
			}
			
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					data = ProtoBufPacket.getProtoBufInputByte(data);
					SWGetUserLotteryResultAns ans = SWGetUserLotteryResultAns.ADAPTER.decode(data);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.get.lottery.result", 
							ans.result_code, ans.result_string);
					intent.putExtra("operation_type", onlyResult);
					// Count and result are attached without a result-code check, so receivers
					// should test the code first.
					intent.putExtra("lottery_count", ans.count);
					intent.putExtra("lottery_result", ans.result);
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("getLotteryResult error : " + e.toString());
				}
			}
		});
		
	}

	/**
	 * Fetches lottery records of one type for the login user, sending the record ids already held;
	 * the type is echoed as operation_type.
	 */
	public void getObtainLotteryRecord(final int type, List<Integer> ids) {
		SWGetObtainLotteryRecordReq req = new SWGetObtainLotteryRecordReq.Builder()
				.recieve_record_ids(ids)
				.record_type(type)
				.user_id(UserCache.getInstant().getLoginUserId())
				.build();
		sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_OBTAIN_LOTTERY_RECORD, req), new ITTDataCallback.Stub() {
			
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.get.obtain.lottery.record", errorCode, "");
				intent.putExtra("operation_type", type);
				postIntentEvent(intent);
			}
			
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					data = ProtoBufPacket.getProtoBufInputByte(data);
					SWGetObtainLotteryRecordAns ans = SWGetObtainLotteryRecordAns.ADAPTER.decode(data);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.get.obtain.lottery.record", 
							ans.result_code, ans.result_string);
					if (CommonUtil.equal(ans.result_code, 0)) {
						// Records are copied into an ArrayList only on result code 0, so a failed
						// query carries no lottery_record extra.
						intent.putExtra("lottery_record", new ArrayList(ans.records));
					}
					intent.putExtra("operation_type", type);
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("getObtainLotteryRecord error :" + e.toString());
				}
			}
		});
		
	}

	/**
	 * Fetches extend info entries for the login user by their numbers; the reply arrives on
	 * get.user.extend.info.
	 */
	public void getUserRantExtendInfo(List<Integer> infoNos) {
		RTGetRantExtendInfoV2Req req = new RTGetRantExtendInfoV2Req.Builder()
				.uid(UserCache.getInstant().getLoginUserId())
				.rant_extend_info_nos(infoNos)
				.build();
		sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_RANT_USER_EXTEND_INFO, req), new ITTDataCallback.Stub() {
			
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					data = ProtoBufPacket.getProtoBufInputByte(data);
					RTGetRantExtendInfoV2Ans ans = RTGetRantExtendInfoV2Ans.ADAPTER.decode(data);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.get.user.extend.info", 
							ans.result_code, ans.result_string);
					// Success is judged against ErrorCode.S_OK here; only then is the extend info
					// list copied into the intent.
					if (ans.result_code == ErrorCode.S_OK) {
						intent.putExtra("user_rant_extend_info", new ArrayList(ans.rant_extend_infos));
					}
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("getUserRantExtendInfo error : " + e.toString());
				}
			}
			
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.get.user.extend.info", errorCode, "");
				postIntentEvent(intent);
			}
		});
	}

	/**
	 * Fetches the filter definitions with an empty request; the list is attached as
	 * rant_filter_info only on S_OK.
	 */
	public void getRantFilterInfo() {
		RTGetRantFilterInfoV2Req req = new RTGetRantFilterInfoV2Req.Builder().build();
		sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_RANT_FILTER_INFO, req), new ITTDataCallback.Stub() {
			
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					data = ProtoBufPacket.getProtoBufInputByte(data);
					RTGetRantFilterInfoV2Ans ans = RTGetRantFilterInfoV2Ans.ADAPTER.decode(data);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.get.rant.filter.info", 
							ans.result_code, ans.result_string);
					if (ans.result_code == ErrorCode.S_OK) {
						intent.putExtra("rant_filter_info", new ArrayList(ans.rant_filter_infos));
					}
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("getRantFilterInfo error : " + e.toString());
				}
			}
			
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.get.rant.filter.info", errorCode, "");
				postIntentEvent(intent);
			}
		});
	}
	
	/**
	 * Fetches activity status with an empty request under the spring festival command and action;
	 * the status list is attached only on S_OK.
	 */
	public void getActivityStatus() {
		SWGetActivityStatusReq req = new SWGetActivityStatusReq.Builder().build();
		sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_SPRING_FESTIVAL_ACTIVITY_STATUS, req), new ITTDataCallback.Stub() {
			
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					data = ProtoBufPacket.getProtoBufInputByte(data);
					SWGetActivityStatusAns ans = SWGetActivityStatusAns.ADAPTER.decode(data);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.get.spring.festival.status", 
							ans.result_code, ans.result_string);
					if (ans.result_code == ErrorCode.S_OK) {
						intent.putExtra("activity_status", new ArrayList(ans.activity_status));
					}
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("getActivityStatus error : " + e.toString());
				}
			}
			
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.get.spring.festival.status", errorCode, "");
				postIntentEvent(intent);
			}
		});
	}

	/**
	 * Requests skins with an empty request; the broadcast carries only the result code and text,
	 * with no fields of SWGetSkinsAns added.
	 */
	public void getSkin() {
		SWGetSkinsReq req = new SWGetSkinsReq.Builder().build();
		sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_SKIN, req), new ITTDataCallback.Stub() {
			
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					data = ProtoBufPacket.getProtoBufInputByte(data);
					SWGetSkinsAns ans = SWGetSkinsAns.ADAPTER.decode(data);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.get.skin", 
							ans.result_code, ans.result_string);
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("getSkin error : " + e.toString());
				}
			}
			
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.get.skin", errorCode, "");
				postIntentEvent(intent);
			}
		});
	}

	/**
	 * Sends an empty grab envelope request; the reply's envelope_info is attached as red_envelopes
	 * on S_OK without being copied into a list.
	 */
	public void getUserEnvelopesResult() {
		SWUserGrabEnvelopeReq req = new SWUserGrabEnvelopeReq.Builder().build();
		sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_OPEN_ENVELOPES, req), new ITTDataCallback.Stub() {
			
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					data = ProtoBufPacket.getProtoBufInputByte(data);
					SWUserGrabEnvelopeAns ans = SWUserGrabEnvelopeAns.ADAPTER.decode(data);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.open.red.envelopes", 
							ans.result_code, ans.result_string);
					if(ans.result_code == ErrorCode.S_OK){
						intent.putExtra("red_envelopes", ans.envelope_info);
					}
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("getUserEnvelopesResult error : " + e.toString());
				}
			}
			
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.open.red.envelopes", errorCode, "");
				postIntentEvent(intent);
			}
		});
	}
	
	/**
	 * Lists the user's red envelopes with an empty request; on S_OK the envelope list is copied
	 * into an ArrayList so it can go through the Serializable extra.
	 */
	public void getRedEnvelopesList() {
		SWGetUserEnvelopeReq req = new SWGetUserEnvelopeReq.Builder().build();
		sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_USER_ENVELOPES_LIST, req), new ITTDataCallback.Stub() {
			
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					data = ProtoBufPacket.getProtoBufInputByte(data);
					SWGetUserEnvelopeAns ans = SWGetUserEnvelopeAns.ADAPTER.decode(data);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.get.user.red.envelopes.list", 
							ans.result_code, ans.result_string);
					if(ans.result_code == ErrorCode.S_OK){
						intent.putExtra("user_red_envelopes_list", new ArrayList(ans.envelope_info));
					}
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("getRedEnvelopesList error : " + e.toString());
				}
			}
			
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.get.user.red.envelopes.list", errorCode, "");
				postIntentEvent(intent);
			}
		});
	}

	/**
	 * Fetches the return questionnaire for one order; the order id is echoed as operation_id and
	 * the questionnaire is attached on any decoded reply.
	 */
	public void getRantOrderReturnQuestion(final int orderId) {
		SWUserGetQuestionnaireInfoReq req = new SWUserGetQuestionnaireInfoReq.Builder()
				.rant_order_id(orderId)
				.build();
		sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_RANT_RETURN_QUESTION, req), new ITTDataCallback.Stub() {
			
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					data = ProtoBufPacket.getProtoBufInputByte(data);
					SWUserGetQuestionnaireInfoAns ans = SWUserGetQuestionnaireInfoAns.ADAPTER.decode(data);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.get.rant.return.question", 
							ans.result_code, ans.result_string);
					intent.putExtra("operation_id", orderId);
					intent.putExtra("rant_question_info", ans.questionnaire_info);
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("getRantOrderReturnQuestion error :" + e.toString());
				}
			}
			
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.get.rant.return.question", errorCode, "");
				intent.putExtra("operation_id", orderId);
				postIntentEvent(intent);
			}
		});
	}

	/**
	 * Sends an answered questionnaire with its order id and receives the lease fee it implies; the
	 * action is com.telvivio.swapshop.query.rant.question.fee, without the action segment the
	 * other actions carry, so listeners must use that exact string.
	 */
	public void uploadQuestionInfo(QuestionnaireInfo questionnaireInfo, final int orderId) {
		SWUserGetLeaseFeeInfoByQuestionnaireReq req = new SWUserGetLeaseFeeInfoByQuestionnaireReq.Builder().rant_order_id(orderId)
				.questionnaire_info(questionnaireInfo)
				.build();
		sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_QUERY_RANT_QUESTION_FEE, req), new ITTDataCallback.Stub() {
			
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					data = ProtoBufPacket.getProtoBufInputByte(data);
					SWUserGetLeaseFeeInfoByQuestionnaireAns ans = SWUserGetLeaseFeeInfoByQuestionnaireAns.ADAPTER.decode(data);
					Intent intent = createResultIntent("com.telvivio.swapshop.query.rant.question.fee", 
							ans.result_code, ans.result_string);
					intent.putExtra("operation_id", orderId);
					// lease_fee_info is attached regardless of the result code, alongside the
					// echoed order id.
					intent.putExtra("lease_fee_info", ans.lease_fee_info);
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("uploadQuestionInfo error : " + e.toString());
				}
			}
			
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.query.rant.question.fee", errorCode, "");
				intent.putExtra("operation_id", orderId);
				postIntentEvent(intent);
			}
		});
	}

	/**
	 * Fetches the refund standard image items for one order, echoing the order id as operation_id
	 * on both paths.
	 */
	public void getRantRefundStandardImage(final int orderId) {
		SWUserGetRantRefundStandardImageReq req = new SWUserGetRantRefundStandardImageReq.Builder()
				.rant_order_id(orderId)
				.build();
		sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_RANT_REFUND_STANDARD_IMAGE, req), new ITTDataCallback.Stub() {
			
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					data = ProtoBufPacket.getProtoBufInputByte(data);
					SWUserGetRantRefundStandardImageAns ans = SWUserGetRantRefundStandardImageAns.ADAPTER.decode(data);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.get.rant.refund.standard.image", 
							ans.result_code, ans.result_string);
					intent.putExtra("operation_id", orderId);
					if (CommonUtil.equal(ans.result_code, 0)) {
						ArrayList itemList = new ArrayList();
						// A null item list on success still produces an empty ArrayList extra, so
						// receivers reading after a zero code always find a list.
						if (ans.standard_lease_image_items != null) {
							itemList.addAll(ans.standard_lease_image_items);
						}
						// The extra key is refund_standard.image, with a dot before image;
						// receivers must use the same spelling.
						intent.putExtra("refund_standard.image", itemList);
					}
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("getRantRefundStandardImage error :" + e.toString());
				}
			}
			
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.get.rant.refund.standard.image", errorCode, "");
				intent.putExtra("operation_id", orderId);
				postIntentEvent(intent);
			}
		});
	}

	/**
	 * Creates a refund order from the given lease order info; the parameter is final because both
	 * callbacks read it after the method has returned.
	 */
	public void createRantRefundOrder(final LeaseOrderInfo leaseOrderInfo) {
		SWUserRequestCreateRefundOrderReq req = new SWUserRequestCreateRefundOrderReq.Builder()
				.lease_order_info(leaseOrderInfo)
				.build();
		sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_CREATE_RANT_REFUND_ORDER, req), new ITTDataCallback.Stub() {
			
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					data = ProtoBufPacket.getProtoBufInputByte(data);
					SWUserRequestCreateRefundOrderAns ans = SWUserRequestCreateRefundOrderAns.ADAPTER.decode(data);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.create.rant.refund.order", 
							ans.result_code, ans.result_string);
					intent.putExtra("rant_lease_order_info", ans.lease_order_info);
					// Here operation_id is the rant_order_id of the lease order info, so receivers
					// match refund creation replies by the Rant order.
					intent.putExtra("operation_id", leaseOrderInfo.rant_order_id);
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("createRantRefundOrder error :" + e.toString());
				}
			}
			
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.create.rant.refund.order", errorCode, "");
				intent.putExtra("operation_id", leaseOrderInfo.rant_order_id);
				postIntentEvent(intent);
			}
		});
	}

	/**
	 * Performs an operation of the given type on a refund order; both the type and the lease order
	 * id are echoed on success and error.
	 */
	public void operationRefundRantOrder(final LeaseOrderInfo leaseOrderInfo, final int operationType) {
		SWUserOperateRefundOrderReq req = new SWUserOperateRefundOrderReq.Builder()
				.lease_order_info(leaseOrderInfo)
				.operation_type(operationType)
				.build();
		sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_OPERATION_LEASE_ORDER, req), new ITTDataCallback.Stub() {
			
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					data = ProtoBufPacket.getProtoBufInputByte(data);
					SWUserOperateRefundOrderAns ans = SWUserOperateRefundOrderAns.ADAPTER.decode(data);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.operation.lease.order", 
							ans.result_code, ans.result_string);
					intent.putExtra("operation_type", operationType);
					// Unlike createRantRefundOrder, operation_id here is lease_order_id, so
					// receivers of this action match by lease order rather than by Rant order.
					intent.putExtra("operation_id", leaseOrderInfo.lease_order_id);
					intent.putExtra("rant_lease_order_info", ans.lease_order_info);
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("operationRefundRantOrder error : " + e.toString());
				}
			}
			
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.operation.lease.order", errorCode, "");
				intent.putExtra("operation_type", operationType);
				intent.putExtra("operation_id", leaseOrderInfo.lease_order_id);
				postIntentEvent(intent);
			}
		});
		
	}

	/**
	 * Lists lease orders in one state, sending the ids already held as recieve_order_id; the state
	 * is echoed as operation_type on both paths.
	 */
	public void getLeaseRantOrderList(List<Integer> reveiveIds, final int leaseOrderState) {
		SWUserGetLeaseOrderInfoListReq req = new SWUserGetLeaseOrderInfoListReq.Builder()
				.recieve_order_id(reveiveIds)
				.lease_order_state(leaseOrderState)
				.build();
		sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_LEASE_ORDER_LIST, req), new ITTDataCallback.Stub() {
			
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.get.lease.rant.order.list", errorCode, "");
				intent.putExtra("operation_type", leaseOrderState);
				postIntentEvent(intent);
			}
			
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket pack = new ProtoBufPacket();
					data = pack.getProtoBufInputByte(data);
					SWUserGetLeaseOrderInfoListAns ans = SWUserGetLeaseOrderInfoListAns.ADAPTER.decode(data);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.get.lease.rant.order.list", 
							ans.result_code, ans.result_string);
					// The lease order list is copied into an ArrayList and attached only on result
					// code 0.
					if (CommonUtil.equal(ans.result_code, 0)) {
						ArrayList artList = new ArrayList();
						artList.addAll(ans.lease_order_infos);
						intent.putExtra("rant_lease_sku_order_list", artList);
					}
					intent.putExtra("operation_type", leaseOrderState);
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("getRantSKUOrderList error:" + e.toString());
				}
			}
		});
	}
	
	/**
	 * Fetches the return address for one lease order, echoing the lease order id as operation_id;
	 * address_info is attached on any decoded reply.
	 */
	public void getOfficialAddressInfo(final int leaseOrderId) {
		SWUserGetOfficalAddressReq req = new SWUserGetOfficalAddressReq.Builder()
				.lease_order_id(leaseOrderId)
				.build();
		sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_OFFICIAL_ADDRESS, req), new ITTDataCallback.Stub() {
			
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					data = ProtoBufPacket.getProtoBufInputByte(data);
					SWUserGetOfficalAddressAns ans = SWUserGetOfficalAddressAns.ADAPTER.decode(data);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.get.official.address", 
							ans.result_code, ans.result_string);
					intent.putExtra("operation_id", leaseOrderId);
					intent.putExtra("address_info", ans.address_info);
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("getOfficialAddressInfo error :" + e.toString());
				}
			}
			
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.get.official.address", errorCode, "");
				intent.putExtra("operation_id", leaseOrderId);
				postIntentEvent(intent);
			}
		});
	}

	/**
	 * Fetches one lease order's detail, echoing its id as operation_id; rant_lease_order_info is
	 * attached without a result-code check.
	 */
	public void getLeaseOrderDetailInfo(final int leaseOrderId) {
		SWUserGetLeaseOrderDetailInfoReq req = new SWUserGetLeaseOrderDetailInfoReq.Builder()
				.lease_order_id(leaseOrderId)
				.build();
		sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_LEASE_ORDER_DETAIL, req), new ITTDataCallback.Stub() {
			
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					data = ProtoBufPacket.getProtoBufInputByte(data);
					SWUserGetLeaseOrderDetailInfoAns ans = SWUserGetLeaseOrderDetailInfoAns.ADAPTER.decode(data);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.get.lease.rant.order.detail", 
							ans.result_code, ans.result_string);
					intent.putExtra("operation_id", leaseOrderId);
					intent.putExtra("rant_lease_order_info", ans.lease_order_info);
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("getLeaseOrderDetailInfo error : " + e.toString());
				}
			}
			
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.get.lease.rant.order.detail", errorCode, "");
				intent.putExtra("operation_id", leaseOrderId);
				postIntentEvent(intent);
			}
		});
	}

	/**
	 * Checks coupons against an order of a given type and reports only to the callback; no intent
	 * is posted, so broadcast listeners never see coupon checks.
	 */
	public void checkCouponValid(int orderType, int orderId, List<Integer> couponList, final SwapShopManager.SendPacketCallback callback) {
		SWCheckCouponValidReq req = new SWCheckCouponValidReq.Builder()
				.coupon_ids(couponList)
				.order_id(orderId)
				.type(orderType)
				.build();
		// The command id is the literal 4317 rather than a ProtocolConstant entry, so edits to the
		// constant table do not change this request.
		sendProtoPacket(new ProtoBufPacket(4317, req), new ITTDataCallback.Stub() {
			
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					data = ProtoBufPacket.getProtoBufInputByte(data);
					SWCheckCouponValidAns ans = SWCheckCouponValidAns.ADAPTER.decode(data);
					if(callback != null){
						callback.sendPackCallback(ans.result_code, ans.result_string, ans);
					}
				} catch (Exception e) {
					// A decode failure is logged without the exception text and skips the
					// callback, so a caller waiting on it receives no reply.
					Log.e("checkCouponValid error");
				}
			}
			
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				if(callback != null){
					// Transport errors pass null as the third argument, so callback code must
					// check the code before using the answer.
					callback.sendPackCallback(errorCode, "", null);
				}
			}
		});
	}

	/**
	 * Lists seckill spus, sending the seckill ids already held; the list goes out under
	 * rant_sku_list, the same key the common and groupbuy lists use, on its own seckill action.
	 */
	public void getRantSeckillList(List<Integer> ids) {
		RTGetRantSeckillSpuListReq req = new RTGetRantSeckillSpuListReq.Builder()
				.local_rant_sec_kill_ids(ids)
				.build();
		sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_RANT_SECKILL_LIST, req), new ITTDataCallback.Stub() {
			
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					data = ProtoBufPacket.getProtoBufInputByte(data);
					RTGetRantSeckillSpuListAns ans = RTGetRantSeckillSpuListAns.ADAPTER.decode(data);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.get.rant.seckill.list", 
							ans.result_code, ans.result_string);
					if (CommonUtil.equal(ans.result_code, 0)) {
						ArrayList rantList = new ArrayList();
						// The seckill list is copied into an ArrayList and attached only on result
						// code 0.
						rantList.addAll(ans.rant_spu_sec_kill_infos);
						intent.putExtra("rant_sku_list", rantList);
					}
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("getRantSeckillList error : " + e.toString());
				}
			}
			
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.get.rant.seckill.list", errorCode, "");
				postIntentEvent(intent);
			}
		});
	}
	
	/**
	 * Lists groupbuy spus, sending the groupbuy ids already held; it shares the rant_sku_list key
	 * with the seckill list but posts on the group.buy.list action.
	 */
	public void getRantGroupBuyList(List<Integer> ids) {
		RTGetRantGroupBuySpuListReq req = new RTGetRantGroupBuySpuListReq.Builder()
				.local_rant_group_buy_ids(ids)
				.build();
		sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_RANT_GROUP_BUY_LIST, req), new ITTDataCallback.Stub() {
			
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					data = ProtoBufPacket.getProtoBufInputByte(data);
					RTGetRantGroupBuySpuListAns ans = RTGetRantGroupBuySpuListAns.ADAPTER.decode(data);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.get.rant.group.buy.list", 
							ans.result_code, ans.result_string);
					if (CommonUtil.equal(ans.result_code, 0)) {
						ArrayList rantList = new ArrayList();
						rantList.addAll(ans.rant_spu_group_buy_infos);
						intent.putExtra("rant_sku_list", rantList);
					}
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("getRantSeckillList error : " + e.toString());
				}
			}
			
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.get.rant.group.buy.list", errorCode, "");
				postIntentEvent(intent);
			}
		});
	}

	/**
	 * Fetches a recommended list of one type, sending the ids already held as local_ids; the type
	 * is echoed as query_type on both paths.
	 */
	public void getRantRecommendList(int type, List<Integer> recommendIds) {
		RTGetRecommandRantSpuListReq req = new RTGetRecommandRantSpuListReq.Builder()
				.query_type(type)
				.local_ids(recommendIds)
				.build();
		// A final copy of the type lets the anonymous callback read it, since the parameter itself
		// is not declared final.
		final int finalType = type;
		sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_RANT_RECOMMEND_LIST, req), new ITTDataCallback.Stub() {
			
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					data = ProtoBufPacket.getProtoBufInputByte(data);
					RTGetRecommandRantSpuListAns ans = RTGetRecommandRantSpuListAns.ADAPTER.decode(data);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.get.rant.recommend.list", 
							ans.result_code, ans.result_string);
					if (CommonUtil.equal(ans.result_code, 0)) {
						// The type selects the answer field copied into rant_sku_list: 1 common, 2
						// seckill, 3 groupbuy; any other type, say 5, gets query_type but no list
						// even on result code 0.
						if (finalType == 1) {
							intent.putExtra("rant_sku_list", new ArrayList(ans.common_rant_spu_inos));
						} else if (finalType == 2) {
							intent.putExtra("rant_sku_list", new ArrayList(ans.seckill_rant_spu_inos));
						} else if (finalType == 3) {
							intent.putExtra("rant_sku_list", new ArrayList(ans.groupbuy_rant_spu_inos));
						}
					}
					intent.putExtra("query_type", finalType);
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("getRantRecommendList error : " + e.toString());
				}
			}
			
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.get.rant.recommend.list", errorCode, "");
				intent.putExtra("query_type", finalType);
				postIntentEvent(intent);
			}
		});
	}
	
	/**
	 * Fetches comments for one sku, sending localCommentId as local_comment_id_min; the sku id is
	 * echoed as operation_id on both paths.
	 */
	public void getRantCommentList(final int skuId, int localCommentId) {
		RTGetRantSkuCommentInfoV2Req req = new RTGetRantSkuCommentInfoV2Req.Builder()
				.sku_id(skuId)
				.local_comment_id_min(localCommentId)
				.build();
		sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_RANT_COMMENT_LIST, req), new ITTDataCallback.Stub() {
			
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					data = ProtoBufPacket.getProtoBufInputByte(data);
					RTGetRantSkuCommentInfoV2Ans ans = RTGetRantSkuCommentInfoV2Ans.ADAPTER.decode(data);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.get.rant.comment.list", 
							ans.result_code, ans.result_string);
					intent.putExtra("operation_id", skuId);
					// The extra is added only on result code 0 and a non-null comment list, since
					// copying a null list into an ArrayList would throw.
					if (CommonUtil.equal(ans.result_code, 0) && ans.rant_comment_infos != null) {
						intent.putExtra("rant_comment_list", new ArrayList(ans.rant_comment_infos));
					}
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("getRantCommentList error : " + e.toString());
				}
			}
			
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.get.rant.comment.list", errorCode, "");
				intent.putExtra("operation_id", skuId);
				postIntentEvent(intent);
			}
		});
	}

	/**
	 * Sends a comment operation for one sku within one order; the sku and order ids go only into
	 * the request, so the broadcast carries just the result code and text.
	 */
	public void operationRantComment(final int skuId, RantCommentInfoV2 commentInfo, final int rantOrderId) {
		RTUserOperateRantSkuCommentInfoV2Req req = new RTUserOperateRantSkuCommentInfoV2Req.Builder()
				.sku_id(skuId)
				.rant_comment_info(commentInfo)
				.rant_order_id(rantOrderId)
				.build();
		sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_OPERATION_RANT_COMMENT, req), new ITTDataCallback.Stub() {
			
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					data = ProtoBufPacket.getProtoBufInputByte(data);
					RTUserOperateRantSkuCommentInfoV2Ans ans = RTUserOperateRantSkuCommentInfoV2Ans.ADAPTER.decode(data);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.operation.rant.comment", 
							ans.result_code, ans.result_string);
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("operationRantComment error : " + e.toString());
				}
			}
			
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.operation.rant.comment", errorCode, "");				
				postIntentEvent(intent);
			}
		});
	}

	/**
	 * Fetches deposit discount info, sending skuId as rant_query_id and orderType as rant_type;
	 * skuId is echoed as operation_id on both paths.
	 */
	public void getRantDepositDiscountInfo(final int skuId, int orderType) {
		RTGetRantDepositDiscountInfoV2Req req = new RTGetRantDepositDiscountInfoV2Req.Builder()
				.rant_type(orderType)
				.rant_query_id(skuId)
				.build();
		sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_RANT_DEPOSIT_DISCOUNT_INFO, req), new ITTDataCallback.Stub() {
			
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					data = ProtoBufPacket.getProtoBufInputByte(data);
					RTGetRantDepositDiscountInfoV2Ans ans = RTGetRantDepositDiscountInfoV2Ans.ADAPTER.decode(data);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.get.rant.deposit.discount.info", 
							ans.result_code, ans.result_string);
					if (CommonUtil.equal(ans.result_code, 0)) {
						// The discount list is copied into an ArrayList and attached only on
						// result code 0; operation_id is added whatever the code.
						intent.putExtra("rant_deposit_discount_info", new ArrayList(ans.rant_deposit_discount_infos));
					}
					intent.putExtra("operation_id", skuId);
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("getRantDepositDiscountInfo error :" + e.toString());
				}
			}
			
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.get.rant.deposit.discount.info", errorCode, "");					
				intent.putExtra("operation_id", skuId);
				postIntentEvent(intent);
			}
		});
	}

	/**
	 * Fetches categories of one request type; the type is echoed as operation_type on both paths,
	 * using a final copy for the callback.
	 */
	public void getRantCategory(int type) {
		RTGetRantCategoryListReq req = new RTGetRantCategoryListReq.Builder()
				.request_type(type)
				.build();
		final int finalType = type;
		sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_RANT_CATEGORY, req), new ITTDataCallback.Stub() {
			
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					data = ProtoBufPacket.getProtoBufInputByte(data);
					RTGetRantCategoryListAns ans = RTGetRantCategoryListAns.ADAPTER.decode(data);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.user.get.rant.category", 
							ans.result_code, ans.result_string);
					intent.putExtra("operation_type", finalType);
					if (CommonUtil.equal(ans.result_code, 0)) {
						// The category list is copied into an ArrayList and attached only on
						// result code 0.
						intent.putExtra("rant_category", new ArrayList(ans.rant_category_infos));
					}
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("getRantCategory error :" + e.toString());
				}
			}
			
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.user.get.rant.category", errorCode, "");
				intent.putExtra("operation_type", finalType);
				postIntentEvent(intent);
			}
		});
	}
	
	/**
	 * Fetches recommended activity entries with an empty request; the entries are copied into an
	 * ArrayList under rant_activity on result code 0.
	 */
	public void getRecommendActivity() {
		RTGetRecommandActivityListReq req = new RTGetRecommandActivityListReq.Builder().build();
		sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_RECOMMEND_ACTIVITY, req), new ITTDataCallback.Stub() {
			
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					data = ProtoBufPacket.getProtoBufInputByte(data);
					RTGetRecommandActivityListAns ans = RTGetRecommandActivityListAns.ADAPTER.decode(data);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.user.get.rant.activity", 
							ans.result_code, ans.result_string);
					if (CommonUtil.equal(ans.result_code, 0)) {
						intent.putExtra("rant_activity", new ArrayList(ans.rant_activity_entry_infos));
					}
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("getRantCategory error :" + e.toString());
				}
			}
			
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.user.get.rant.activity", errorCode, "");
				postIntentEvent(intent);
			}
		});
	}
	
	/**
	 * Fetches the appointment activity, whose reply holds both banner entries and goods; both
	 * extras are added only on result code 0.
	 */
	public void getRantAppointActivity() {
		RTGetRantAppointActivityReq req = new RTGetRantAppointActivityReq.Builder().build();
		sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_RANT_APPOINT_ACTIVITY, req), new ITTDataCallback.Stub() {
			
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					data = ProtoBufPacket.getProtoBufInputByte(data);
					RTGetRantAppointActivityAns ans = RTGetRantAppointActivityAns.ADAPTER.decode(data);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.user.get.rant.appoint.activity", 
							ans.result_code, ans.result_string);
					if (CommonUtil.equal(ans.result_code, 0)) {
						// The banner entries are put directly as the answer's own object, while
						// the goods on the next line are copied into an ArrayList.
						intent.putExtra("rant_appoint_activity_banner", ans.rant_activity_entry_infos);
						intent.putExtra("rant_appoint_activity_goods", new ArrayList(ans.rant_spu_infos));
					}
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("getRantCategory error :" + e.toString());
				}
			}
			
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.user.get.rant.appoint.activity", errorCode, "");
				postIntentEvent(intent);
			}
		});
	}

	/**
	 * Resolves a prepay order id and trade number into the order's type and id; both extras are
	 * attached only on result code 0.
	 */
	public void getPayOrderInfo(int payOrderId, String payOrderNo) {
		SWGetOrderTypeAndTradeNoReq req = new SWGetOrderTypeAndTradeNoReq.Builder()
				.pre_pay_order_trade_no(payOrderNo)
				.pre_pay_order_id(payOrderId)
				.build();
		sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_PAY_TRADE_ORDER_INFO, req), new ITTDataCallback.Stub() {
			
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					data = ProtoBufPacket.getProtoBufInputByte(data);
					SWGetOrderTypeAndTradeNoAns ans = SWGetOrderTypeAndTradeNoAns.ADAPTER.decode(data);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.get.prepay.trade.order.info", 
							ans.result_code, ans.result_string);
					if (CommonUtil.equal(ans.result_code, 0)) {
						intent.putExtra("order_type", ans.order_type);
						intent.putExtra("order_id", ans.order_id);
					}
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("getPayOrderInfo error :" + e.toString());
				}
			}
			
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.get.prepay.trade.order.info", errorCode, "");
				postIntentEvent(intent);
			}
		});
	}
	
	/**
	 * Fetches the activity entry URL for one main page type; the type is echoed as query_type and
	 * web_url is attached on any decoded reply.
	 */
	public void getRantActivityUrl(final int type) {
		RTGetActivityEntryUrlReq req = new RTGetActivityEntryUrlReq.Builder()
				.main_page_type(type)
				.build();
		sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_RANT_ACTIVITY_URL, req), new ITTDataCallback.Stub() {
			
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					data = ProtoBufPacket.getProtoBufInputByte(data);
					RTGetActivityEntryUrlAns ans = RTGetActivityEntryUrlAns.ADAPTER.decode(data);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.get.rant.activity.url", 
							ans.result_code, ans.result_string);
					intent.putExtra("web_url", ans.activity_entry_url);
					intent.putExtra("query_type", type);
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("getRantActivityUrl error :" + e.toString());
				}
			}
			
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.get.rant.activity.url", errorCode, "");
				intent.putExtra("query_type", type);
				postIntentEvent(intent);
			}
		});
	}
	
	/**
	 * Registers a push listener for red packet rain notifications with the ActivityService; it
	 * must run after the inherited service is set, or no listener is registered.
	 */
	public void initRedPacketRainShow() {

		// key: service id, notify command id, sequence
        final String mRecvCmdKey =  String.valueOf(ProtocolConstant.SID_MSG) + String.valueOf(ProtocolConstant.CID_RED_PACKET_RAIN_SHOW) + String.valueOf(0);
		// The key built above is a digit concatenation with no separator: a service id of 7 and a
		// command id of 1234 would give 712340, so the receiving side must build its lookup key
		// the same way.
		ITTDataCallback.Stub mSWClientShowRedPacketRainNotifyListener = new com.telvivio.swapshop.aidl.ITTDataCallback.Stub() {

			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					data = ProtoBufPacket.getProtoBufInputByte(data);
					SWClientShowRedPacketRainNotify notify = SWClientShowRedPacketRainNotify.ADAPTER
							.decode(data);
					Log.i("get redPacketRain notify");
					// The notification body is only decoded here; the prizes themselves come from
					// the follow-up getRedPacketRainResult request.
					getRedPacketRainResult();
				} catch (Exception e) {
					Log.e("initRedPacketRainShow error:" + e.toString());
				}
			}

			// Errors on the push channel are ignored, so a failed notification neither posts an
			// intent nor retries.
			@Override
			public void ErrorCallback(int error_code) throws RemoteException {

			}

		};
		// service is inherited from BaseManager; when it is null the listener is not registered
		// and red packet rain notifications go unhandled.
		ActivityService activityService = (ActivityService) service;
		if (activityService != null) {
			activityService.setReceiveCallback(mRecvCmdKey, mSWClientShowRedPacketRainNotifyListener);
		}
	}
	
	/**
	 * Fetches the user's red packet rain prizes; on a non-empty list it both broadcasts them and,
	 * ten seconds later, opens RedPacketRainActivity with them.
	 */
	public void getRedPacketRainResult() {
		SWGetUserRedPacketRainListReq req = new SWGetUserRedPacketRainListReq.Builder().build();
		sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_RED_PACKET_RAIN_RESULT_LIST, req), new ITTDataCallback.Stub() {
			
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					data = ProtoBufPacket.getProtoBufInputByte(data);
					final SWGetUserRedPacketRainListAns ans = SWGetUserRedPacketRainListAns.ADAPTER.decode(data);
					if (CommonUtil.equal(ans.result_code, 0)) {
						List<PrizeInfo> prizes = ans.prize_infos;
                        if (prizes != null && !prizes.isEmpty()) {
							// The launch runs on the shared thread pool so the ten-second wait
							// does not block the thread that delivered the reply.
							ThreadPoolManager.getInstance().executeThread(new Runnable() {
								
								@Override
								public void run() {
									try {
										// Waits 10 * 1000 = 10,000 milliseconds; if interrupted,
										// the stack trace is printed and the activity starts at
										// once instead.
										Thread.sleep(10 * 1000L);
									} catch (InterruptedException e) {
										e.printStackTrace();
									}
									Intent intent = new Intent(context, RedPacketRainActivity.class);
									intent.putExtra("red_packet_rain_result", new ArrayList<PrizeInfo>(ans.prize_infos));
									// FLAG_ACTIVITY_NEW_TASK is needed because startActivity is
									// called on a context that may not be an Activity.
									intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									context.startActivity(intent);
								}
							});
						}
					}
					// This intent is posted straight away, about ten seconds before the activity
					// opens, and carries prizes only for result code 0 with a non-empty list.
					Intent intent = createResultIntent("com.telvivio.swapshop.action.get.red.packet.rain.result", 
							ans.result_code, ans.result_string);
					if (CommonUtil.equal(ans.result_code, 0)) {
						List<PrizeInfo> prizes = ans.prize_infos;
                        if (prizes != null && !prizes.isEmpty()) {
							intent.putExtra("red_packet_rain_result", new ArrayList<PrizeInfo>(ans.prize_infos));
						}
					}
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("getRedPacketRainResult error :" + e.toString());
				}
			}
			
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.get.red.packet.rain.result", errorCode, "");
				postIntentEvent(intent);
			}
		});
	}

	/**
	 * Sends the prizes the user collected and broadcasts the confirmed prize list the server
	 * returns.
	 */
	public void uploadRedPacketRainResult(List<PrizeInfo> prizes) {
		SWUserGetRedPacketPrizeReq req = new SWUserGetRedPacketPrizeReq.Builder()
				.prize_infos(prizes)
				.build();
		sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_UPLOAD_RED_PACKET_RAIN_RESULT, req), new ITTDataCallback.Stub() {
			
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					data = ProtoBufPacket.getProtoBufInputByte(data);
					SWUserGetRedPacketPrizeAns ans = SWUserGetRedPacketPrizeAns.ADAPTER.decode(data);
					Intent intent = createResultIntent("com.telvivio.swapshop.action.upload.red.packet.rain.result", 
							ans.result_code, ans.result_string);
					// The operands are in the reverse order from the other checks, but the test is
					// the same: prizes are attached only on result code 0.
					if (CommonUtil.equal(0, ans.result_code)) {
						intent.putExtra("red_packet_rain_result", new ArrayList<PrizeInfo>(ans.prize_infos));
					}
					postIntentEvent(intent);
				} catch (Exception e) {
					Log.e("uploadRedPacketRainResult error :" + e.toString());
				}
			}
			
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.upload.red.packet.rain.result", errorCode, "");
				postIntentEvent(intent);
			}
		});
	}

}
