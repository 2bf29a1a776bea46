package com.telvivio.swapshop.core.local.manager;

import android.content.Intent;
import android.os.RemoteException;
import com.telvivio.swapshop.aidl.ITTDataCallback;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.core.BaseManager;
import com.telvivio.swapshop.core.proto.ProtoBufPacket;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.telvivio.swapshop.protobuf.CommentInfo;
import com.telvivio.swapshop.protobuf.EssayInfo;
import com.telvivio.swapshop.protobuf.SWDeleteGoodsOrderAns;
import com.telvivio.swapshop.protobuf.SWDeleteGoodsOrderReq;
import com.telvivio.swapshop.protobuf.SWGetCanEssayGoodsListAns;
import com.telvivio.swapshop.protobuf.SWGetCanEssayGoodsListReq;
import com.telvivio.swapshop.protobuf.SWGetCanMergeGoodsOrderListAns;
import com.telvivio.swapshop.protobuf.SWGetCanMergeGoodsOrderListReq;
import com.telvivio.swapshop.protobuf.SWMergeGoodsOrderAns;
import com.telvivio.swapshop.protobuf.SWMergeGoodsOrderReq;
import com.telvivio.swapshop.protobuf.SWObtainerConfirmGoodsOrderAns;
import com.telvivio.swapshop.protobuf.SWObtainerConfirmGoodsOrderReq;
import com.telvivio.swapshop.protobuf.SWOperateEssayCommentAns;
import com.telvivio.swapshop.protobuf.SWOperateEssayCommentReq;
import com.telvivio.swapshop.protobuf.SWOperationSubscribeUserAns;
import com.telvivio.swapshop.protobuf.SWOperationSubscribeUserReq;
import com.telvivio.swapshop.protobuf.SWRequestOrderDeliveryAns;
import com.telvivio.swapshop.protobuf.SWRequestOrderDeliveryReq;
import com.telvivio.swapshop.protobuf.SWUserGetEssayDetailAns;
import com.telvivio.swapshop.protobuf.SWUserGetEssayDetailReq;
import com.telvivio.swapshop.protobuf.SWUserOperationEssayInfoReq;
import com.telvivio.swapshop.protobuf.SWUserPayOrderAns;
import com.telvivio.swapshop.protobuf.SWUserPayOrderReq;
import com.telvivio.swapshop.protobuf.SWUserRequestGenerateNewPrePayOrderAns;
import com.telvivio.swapshop.protobuf.SWUserRequestGenerateNewPrePayOrderReq;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * Every request here is wrapped in a ProtoBufPacket with the logged-in user id and sent with
 * sendBytes. The outcome comes back as an Intent through postIntentEvent. The failure path and the
 * answer path post the same action string, so one listener handles both.
 */
public class SwapShopManager extends BaseManager {
	private static SwapShopManager instance = null;


	/**
	 *  获取该商品可以流转的订单
	 *
	 * @param goodsOrderId
     */
	public void getCanMergeGoodsOrderList(final int goodsOrderId) {
		// Lists the orders that can be merged with the given goods order. The order id is echoed
		// back under "operation_goods_id" on both paths.
		SWGetCanMergeGoodsOrderListReq canMergeGoodsOrderList = new SWGetCanMergeGoodsOrderListReq.Builder()
				.goods_order_id(goodsOrderId)
				.build();
		ProtoBufPacket reqProtoBufPacket = new ProtoBufPacket(3607, UserCache.getInstant().getLoginUserId(), canMergeGoodsOrderList);
		byte[] sendByte = reqProtoBufPacket.getBytes();
		sendBytes(sendByte, new ITTDataCallback.Stub() {

			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.get.can.merge.goods.order.list", errorCode, "");
				intent.putExtra("operation_goods_id", goodsOrderId);
				postIntentEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] input) throws RemoteException {
				// Stays empty unless result_code is 0, so listeners always get a list, possibly
				// empty.
				ArrayList<Object> canMergeGoodsOrderInfos = new ArrayList<>();
				// Starts at -1 so it never reads as success before the answer is decoded.
				int resultCode = -1;
				try{
					ProtoBufPacket inPacket = new ProtoBufPacket();
					// Strips the packet wrapper from the raw bytes. It must run before
					// ADAPTER.decode, which expects only the message body.
					input = inPacket.getProtoBufInputByte(input);
					SWGetCanMergeGoodsOrderListAns canMergeGoodsOrderListAns = SWGetCanMergeGoodsOrderListAns.ADAPTER.decode(input);
					resultCode = canMergeGoodsOrderListAns.result_code;
					if (resultCode == 0) {
						canMergeGoodsOrderInfos.addAll(canMergeGoodsOrderListAns.goods_order_info);
					}

					Intent intent = createResultIntent("com.telvivio.swapshop.action.get.can.merge.goods.order.list", resultCode, canMergeGoodsOrderListAns.result_string);
					intent.putExtra("operation_goods_id", goodsOrderId);
					// The server's limit on how many orders may be merged. It is sent even when
					// the list is empty.
					intent.putExtra("can_merge_cnt", canMergeGoodsOrderListAns.max_merge_count);
					intent.putExtra("goods_info", canMergeGoodsOrderInfos);
					postIntentEvent(intent);


				}catch(Exception e) {
					// If decoding fails, only a log line is written and no intent is posted, so
					// listeners waiting on this action get nothing. Every DataCallBack below works
					// the same way.
					Log.e("getCanMergeGoodsOrderList " + e.toString());
				}
			}

		});
	}


	/**
	 *  流转该商品订单
	 *
	 * @param goodsOrderId
	 */
	public void mergeGoodsOrder(final List<Integer> goodsOrderId) {
		// Sends all the given order ids in one request.
		SWMergeGoodsOrderReq mergeGoodsOrderReq = new SWMergeGoodsOrderReq.Builder()
				.goods_order_id(goodsOrderId)
				.build();
		ProtoBufPacket reqProtoBufPacket = new ProtoBufPacket(3609, UserCache.getInstant().getLoginUserId(), mergeGoodsOrderReq);
		byte[] sendByte = reqProtoBufPacket.getBytes();
		sendBytes(sendByte, new ITTDataCallback.Stub() {

			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				// The failure intent carries no order ids. Only the answer path reports the merged
				// order.
				Intent intent = createResultIntent("com.telvivio.swapshop.action.merge.goods.order", errorCode, "");
				postIntentEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] input) throws RemoteException {
				try{
					ProtoBufPacket inPacket = new ProtoBufPacket();
					input = inPacket.getProtoBufInputByte(input);
					SWMergeGoodsOrderAns mergeAns = SWMergeGoodsOrderAns.ADAPTER.decode(input);
					int resultCode = mergeAns.result_code;

					Intent intent = createResultIntent("com.telvivio.swapshop.action.merge.goods.order", resultCode, mergeAns.result_string );
					// This id comes from the server's answer, not from the ids that were sent.
					intent.putExtra("merge_goods_order_id", mergeAns.goods_order_id);
					postIntentEvent(intent);


				}catch(Exception e) {
					Log.e("mergeGoodsOrder " + e.toString());
				}
			}

		});
	}

	/**
	 *  请求该商品订单物流
	 *
	 * @param goodsOrderId
	 */
	public void requestGoodsOrderDelivery(final int goodsOrderId, AddressInfo addressInfo) {
		// The login user id goes both in the message body and in the packet header.
		SWRequestOrderDeliveryReq deliveryReq = new SWRequestOrderDeliveryReq.Builder()
				.user_id(UserCache.getInstant().getLoginUserId())
				.goods_order_id(goodsOrderId)
				.address_info(addressInfo)
				.build();
		ProtoBufPacket reqProtoBufPacket = new ProtoBufPacket(3611, UserCache.getInstant().getLoginUserId(), deliveryReq);
		byte[] sendByte = reqProtoBufPacket.getBytes();
		sendBytes(sendByte, new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.request.goods.order.delivery", errorCode, "");
				intent.putExtra("operation_goods_id", goodsOrderId);
				postIntentEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] input) throws RemoteException {
				try{

					ProtoBufPacket inPacket = new ProtoBufPacket();
					input = inPacket.getProtoBufInputByte(input);
					SWRequestOrderDeliveryAns ansDelivery = SWRequestOrderDeliveryAns.ADAPTER.decode(input);
					int resultCode = ansDelivery.result_code;
					Intent intent = createResultIntent("com.telvivio.swapshop.action.request.goods.order.delivery", resultCode, ansDelivery.result_string );
					intent.putExtra("operation_goods_id", goodsOrderId);
					postIntentEvent(intent);


				}catch(Exception e) {
					Log.e("requestGoodsOrderDelivery " + e.toString());
				}
			}

		});
	}

	/**
	 *  删除该商品订单
	 *
	 * @param goodsOrderId
	 */
	public void deleteGoodsOrder(final List<Integer> goodsOrderId) {
		// Deletes the given orders in one request.
		SWDeleteGoodsOrderReq deleteGoodsOrderReq = new SWDeleteGoodsOrderReq.Builder()
				.goods_order_id(goodsOrderId)
				.build();
		ProtoBufPacket reqProtoBufPacket = new ProtoBufPacket(3621, UserCache.getInstant().getLoginUserId(), deleteGoodsOrderReq);
		byte[] sendByte = reqProtoBufPacket.getBytes();
		sendBytes(sendByte, new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.delete.goods.order", errorCode, "");
				// The ids are copied into an ArrayList so the extra can be stored in the Intent
				// whatever List type the caller passed. The ids reported are the ones sent, not
				// the ones the server confirmed.
				ArrayList<Integer> orderIdList = new ArrayList<>();
				for(int i = 0; i < goodsOrderId.size(); i++) {
					orderIdList.add(goodsOrderId.get(i));
				}
				intent.putExtra("order_id", orderIdList);
				postIntentEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] input) throws RemoteException {
				try{
					ProtoBufPacket inPacket = new ProtoBufPacket();
					input = inPacket.getProtoBufInputByte(input);
					SWDeleteGoodsOrderAns ansDelete = SWDeleteGoodsOrderAns.ADAPTER.decode(input);
					int resultCode = ansDelete.result_code;
					Intent intent = createResultIntent("com.telvivio.swapshop.action.delete.goods.order", resultCode, ansDelete.result_string );
					// Same copy as on the failure path, so listeners read "order_id" the same way
					// on both paths.
					ArrayList<Integer> orderIdList = new ArrayList<>();
					for(int i = 0; i < goodsOrderId.size(); i++) {
						orderIdList.add(goodsOrderId.get(i));
					}
					intent.putExtra("order_id", orderIdList);
					postIntentEvent(intent);


				}catch(Exception e) {
					Log.e("deleteGoodsOrder " + e.toString());
				}
			}

		});
	}


	/**
	 *  确认该商品订单
	 */
	public void confirmGoodsOrder(final int goodsOrderId, final int logisticsMode, AddressInfo address, int logistics_fee) {
		// Both the logistics mode and the fee are passed through as given, with no check here.
		SWObtainerConfirmGoodsOrderReq confirmGoodsOrderReq = new SWObtainerConfirmGoodsOrderReq.Builder()
				.goods_order_id(goodsOrderId)
				.logistics_mode(logisticsMode)
				.address_info(address)
				.logistics_fee(logistics_fee)
				.build();
		ProtoBufPacket reqProtoBufPacket = new ProtoBufPacket(4203, UserCache.getInstant().getLoginUserId(), confirmGoodsOrderReq);
		byte[] sendByte = reqProtoBufPacket.getBytes();
		sendBytes(sendByte, new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.confirm.goods.order", errorCode, "");
				intent.putExtra("operation_goods_id", goodsOrderId);
				// The caller's logistics mode is echoed on both paths so the listener can tell
				// which mode the result belongs to.
				intent.putExtra("logistic_mode", logisticsMode);
				postIntentEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] input) throws RemoteException {
				try{
					ProtoBufPacket inPacket = new ProtoBufPacket();
					input = inPacket.getProtoBufInputByte(input);
					SWObtainerConfirmGoodsOrderAns confirmGoodsOrderAns = SWObtainerConfirmGoodsOrderAns.ADAPTER.decode(input);
					int resultCode = confirmGoodsOrderAns.result_code;
					Intent intent = createResultIntent("com.telvivio.swapshop.action.confirm.goods.order", resultCode, confirmGoodsOrderAns.result_string);
					intent.putExtra("operation_goods_id", goodsOrderId);
					// Only on the answer path. The failure intent has no goods_order_info extra.
					intent.putExtra("goods_order_info", confirmGoodsOrderAns.goods_order_info);
					intent.putExtra("logistic_mode", logisticsMode);
					postIntentEvent(intent);


				}catch(Exception e) {
					Log.e("confirmGoodsOrder " + e.toString());
				}
			}

		});
	}


	/**
	 *  购买该商品
	 *
	 * @param order_id
	 */
	public void payOrder(final int order_id, final String orderNo, final int pay_type, final String pass_md5) {
		// Pays the pre-pay order obtained from getPayOrder. order_id and orderNo fill the
		// pre_pay_order_id and pre_pay_order_no fields, and pass_md5 is sent as
		// account_password_md5.
		SWUserPayOrderReq pay_order = new SWUserPayOrderReq.Builder()
				.account_password_md5(pass_md5)
				.pre_pay_order_id(order_id)
				.pre_pay_order_no(orderNo)
				.pay_type(pay_type)
				.build();
		ProtoBufPacket reqProtoBufPacket = new ProtoBufPacket(3629, UserCache.getInstant().getLoginUserId(), pay_order);
		byte[] sendByte = reqProtoBufPacket.getBytes();
		sendBytes(sendByte, new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.pay.order", errorCode, "");
				// "operation_goods_id" carries the pre-pay order id here, not a goods id.
				intent.putExtra("operation_goods_id", order_id);
				postIntentEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] input) throws RemoteException {
				try{
					ProtoBufPacket inPacket = new ProtoBufPacket();
					input = inPacket.getProtoBufInputByte(input);
					SWUserPayOrderAns payOrderAns = SWUserPayOrderAns.ADAPTER.decode(input);
					int resultCode = payOrderAns.result_code;
					// This intent is built by hand, not with createResultIntent. result_code and
					// result_string are put in explicitly next to the payment fields.
					Intent intent = new Intent("com.telvivio.swapshop.action.pay.order");
					intent.putExtra("result_code", resultCode);
					intent.putExtra("operation_goods_id",order_id);
					intent.putExtra("result_string",payOrderAns.result_string );
					intent.putExtra("pay_order_info", payOrderAns.order_info);
					intent.putExtra("notify_url", payOrderAns.notify_url);
					// pay_type is the caller's value echoed back, not read from the answer.
					intent.putExtra("pay_type", pay_type);
					intent.putExtra("pay_result", payOrderAns.pay_result);
					intent.putExtra("weixin_prepay_id", payOrderAns.wx_info);
					postIntentEvent(intent);

				}catch(Exception e) {
					Log.e("payOrder " + e.toString());
				}
			}

		});
	}

	/**
	 *  获取该商品支付订单号
	 */
	public void getPayOrder(final int pay_for_type, final float pay_fee) {
		// Requests a new pre-pay order. pay_fee is a float and goes into the request unchanged.
		SWUserRequestGenerateNewPrePayOrderReq req = new SWUserRequestGenerateNewPrePayOrderReq.Builder()
				.pay_fee(pay_fee)
				.pay_for_type(pay_for_type)
				.build();
		ProtoBufPacket reqProtoBufPacket = new ProtoBufPacket(3631, UserCache.getInstant().getLoginUserId(), req);
		byte[] sendByte = reqProtoBufPacket.getBytes();
		sendBytes(sendByte, new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.get.pay.order", errorCode, "");

				postIntentEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] input) throws RemoteException {
				try{
					ProtoBufPacket inPacket = new ProtoBufPacket();
					input = inPacket.getProtoBufInputByte(input);
					SWUserRequestGenerateNewPrePayOrderAns generateNewPrePayOrderAns = SWUserRequestGenerateNewPrePayOrderAns.ADAPTER.decode(input);

					int resultCode = generateNewPrePayOrderAns.result_code;
					Intent intent = createResultIntent("com.telvivio.swapshop.action.get.pay.order", resultCode,  generateNewPrePayOrderAns.result_string);
					// These two extras are the values payOrder expects as order_id and orderNo.
					intent.putExtra("order_id", generateNewPrePayOrderAns.pre_pay_order_id);
					intent.putExtra("order_trade_num", generateNewPrePayOrderAns.pre_pay_order_no);
					postIntentEvent(intent);
				}catch(Exception e) {
					Log.e("getPayOrder " + e.toString());
				}
			}

		});
	}

	/**
	 *  关注或取消关注某个用户
	 */
	public void userOperationSubscribeUser(final int operationType, final int sub_user_id, final IMUIHelper.ObtainCallBack callBack) {
		// Subscribes to or unsubscribes from a user. callBack may be null. When it is present it
		// runs before the intent is posted, on both paths.
		SWOperationSubscribeUserReq req = new SWOperationSubscribeUserReq.Builder()
				.operate_type(operationType)
				.user_id(sub_user_id)
				.build();
		ProtoBufPacket reqProtoBufPacket = new ProtoBufPacket(3641, UserCache.getInstant().getLoginUserId(), req);
		byte[] sendByte = reqProtoBufPacket.getBytes();
		sendBytes(sendByte, new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				// The failure path has no server text, so the callback and the intent both get an
				// empty message.
				String errorMsg = "";
				Intent intent = createResultIntent("com.telvivio.swapshop.action.user.operation.subscribe.user", errorCode, errorMsg);
				intent.putExtra("operation_type", operationType);
				if (callBack != null) {
					callBack.callback(errorCode, errorMsg);
				}
				postIntentEvent(intent);
			}
			@Override
			public void DataCallBack(byte[] input) throws RemoteException {
				try{
					ProtoBufPacket inPacket = new ProtoBufPacket();
					input = inPacket.getProtoBufInputByte(input);
					SWOperationSubscribeUserAns ans = SWOperationSubscribeUserAns.ADAPTER.decode(input);
					Integer resultCode = ans.result_code;
					String errorMsg = ans.result_string;
					Intent intent = createResultIntent("com.telvivio.swapshop.action.user.operation.subscribe.user", resultCode, errorMsg);
					if (callBack != null) {
						callBack.callback(ans.result_code, ans.result_string);
					}
					// Refreshes the login user's details after every decoded answer, whatever the
					// result code.
					MessageInfoManager.getInstant().getUserDetailByProto(UserCache.getInstant().getLoginUserId());
					intent.putExtra("operation_type", operationType);
					postIntentEvent(intent);
				}catch (Exception e){
					Log.e("userOperationSubscribeUser :" + e.toString());
				}
			}
		});
	}

	/**
	 *  操作某个单据
	 */
	public void operationEssay(final int operation_type, EssayInfo essay_info) {
		// Creates or changes an essay, depending on operation_type. The type is echoed back under
		// "operation_type".
		SWUserOperationEssayInfoReq req = new SWUserOperationEssayInfoReq.Builder()
				.operation_type(operation_type)
				.essay_info(essay_info)
				.build();
		ProtoBufPacket reqProtoBufPacket = new ProtoBufPacket(3633, UserCache.getInstant().getLoginUserId(), req);
		byte[] sendByte = reqProtoBufPacket.getBytes();

		sendBytes(sendByte, new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.operation.essay", errorCode, "");
				intent.putExtra("operation_type", operation_type);
				postIntentEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] input) throws RemoteException {
				try{
					ProtoBufPacket inPacket = new ProtoBufPacket();
					input = inPacket.getProtoBufInputByte(input);
					SWOperationSubscribeUserAns ans = SWOperationSubscribeUserAns.ADAPTER.decode(input);
					int resultCode = ans.result_code;

					Intent intent = createResultIntent("com.telvivio.swapshop.action.operation.essay", resultCode, ans.result_string );
					intent.putExtra("operation_type", operation_type);

					postIntentEvent(intent);


				}catch(Exception e) {
					Log.e("operationEssay :" + e.toString());
				}
			}

		});
	}
	
	
	/**
	 * 操作评论
	 */
	public void operateEssayCommentReq(final int operation_type, final int essay_id, final CommentInfo comment_info, int operated_comment_id, final SendPacketCallback callback) {
		// Operates on a comment of an essay. callback may be null, and its third argument is
		// always null here.
		SWOperateEssayCommentReq req = new SWOperateEssayCommentReq.Builder()
				.comment_info(comment_info)
                .essay_id(essay_id)
                .operate_type(operation_type)
				.operated_comment_id(operated_comment_id)
                .build();
		ProtoBufPacket reqProtoBufPacket = new ProtoBufPacket(3635, UserCache.getInstant().getLoginUserId(), req);
		byte[] sendByte = reqProtoBufPacket.getBytes();

		sendBytes(sendByte, new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.operation.essay.comment", errorCode, "");
				intent.putExtra("operation_type", operation_type);
                // The essay id is reported under "operation_id" on both paths.
                intent.putExtra("operation_id", essay_id);
				if (callback != null) {
					callback.sendPackCallback(errorCode, "", null);
				}
				postIntentEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] input) throws RemoteException {
				try{
					ProtoBufPacket inPacket = new ProtoBufPacket();
					input = inPacket.getProtoBufInputByte(input);
					SWOperateEssayCommentAns ans = SWOperateEssayCommentAns.ADAPTER.decode(input);
					int resultCode = ans.result_code;

					Intent intent = createResultIntent("com.telvivio.swapshop.action.operation.essay.comment", resultCode, ans.result_string );
					intent.putExtra("operation_type", operation_type);
                    intent.putExtra("operation_id", essay_id);
                    if (ans.result_code == 0) {
                        // Only on success with operation_type 1 is a comment id read from the
                        // answer. In that case both comment_info and the answer's comment_info
                        // must be non-null, or the catch below swallows the error and nothing is
                        // posted.
                        if (operation_type == 1) {
                            // Rebuilds the caller's comment with the id the server assigned. The
                            // extra is named "comment_id" but holds the whole comment.
                            intent.putExtra("comment_id", comment_info.newBuilder()
                                    .comment_id(ans.comment_info.comment_id).build());
							// Updates the cached comment data for this essay only after the server
							// accepted the operation.
							SwapGoodsCache.getInstant().updateEssayComment(essay_id);
                        }
                    }
					// The callback runs before the intent is posted, the same order as the failure
					// path.
					if (callback != null) {
						callback.sendPackCallback(ans.result_code, ans.result_string, null);
					}
					postIntentEvent(intent);


				}catch(Exception e) {
					Log.e("operateEssayCommentReq :" + e.toString());
				}
			}

		});
	}


	/**
	 *  获取单据详情
	 */
	public void getEssayDetail(final int essay_id) {
		// Loads one essay's details. The essay id is echoed back under "operation_id".
		SWUserGetEssayDetailReq req = new SWUserGetEssayDetailReq.Builder()
				.essay_id(essay_id)
				.build();
		ProtoBufPacket reqProtoBufPacket = new ProtoBufPacket(3639, UserCache.getInstant().getLoginUserId(), req);
		byte[] sendByte = reqProtoBufPacket.getBytes();

		sendBytes(sendByte, new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.get.essay.detail", errorCode, "");
				intent.putExtra("operation_id", essay_id);
				postIntentEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] input) throws RemoteException {
				try{
					ProtoBufPacket inPacket = new ProtoBufPacket();
					input = inPacket.getProtoBufInputByte(input);
					SWUserGetEssayDetailAns ans = SWUserGetEssayDetailAns.ADAPTER.decode(input);
					int resultCode = ans.result_code;

					Intent intent = createResultIntent("com.telvivio.swapshop.action.get.essay.detail", resultCode, ans.result_string );
					// "essay_detail" is only put in when the answer contains an essay, so
					// listeners must handle the extra being absent, for example on failure.
					if (ans.essay_info != null) {
						intent.putExtra("essay_detail", ans.essay_info);
					}
					intent.putExtra("operation_id", essay_id);

					postIntentEvent(intent);


				}catch(Exception e) {
					Log.e("getEssayDetail :" + e.toString());
				}
			}

		});
	}


	/**
	 *  获取可以发布单据的商品
	 */
	public void getCanPublicEssayGoods() {
		// The request has no fields. The server decides which goods can be used, based on the
		// logged-in user in the packet header.
		SWGetCanEssayGoodsListReq req = new SWGetCanEssayGoodsListReq.Builder()
				.build();
		ProtoBufPacket reqProtoBufPacket = new ProtoBufPacket(3643, UserCache.getInstant().getLoginUserId(), req);
		byte[] sendByte = reqProtoBufPacket.getBytes();

		sendBytes(sendByte, new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = createResultIntent("com.telvivio.swapshop.action.get.can.public.essay.goods", errorCode, "");
				postIntentEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] input) throws RemoteException {
				try{
					ProtoBufPacket inPacket = new ProtoBufPacket();
					input = inPacket.getProtoBufInputByte(input);
					SWGetCanEssayGoodsListAns ans = SWGetCanEssayGoodsListAns.ADAPTER.decode(input);
					int resultCode = ans.result_code;

					Intent intent = createResultIntent("com.telvivio.swapshop.action.get.can.public.essay.goods", resultCode, ans.result_string );
					// "goods_info" is left out when the list is empty, so listeners must treat a
					// missing extra as an empty result.
					if (ans.goods_info != null && !ans.goods_info.isEmpty()) {
						// Copied into an ArrayList so the list can be stored in the Intent.
						intent.putExtra("goods_info", new ArrayList<>(ans.goods_info_with_uid));
					}

					postIntentEvent(intent);


				}catch(Exception e) {
					Log.e("getEssayDetail :" + e.toString());
				}
			}

		});
	}
}
