/*
 * Builds protobuf requests for account, chat, profile, coupon, balance and notice operations and
 * turns each server answer into app state and events. Most public methods build a request, wrap it
 * in a ProtoBufPacket, and send it through the inherited sendMsg or sendRegister with an
 * ITTDataCallback stub. The stub decodes the answer, sometimes updates UserCache or MessageCache,
 * and reports the outcome as an Intent passed to sendEvent, or through a caller-supplied callback.
 * The init* methods instead register long-lived callbacks on the TTService under a string key, so
 * they can handle server pushes: chat messages, comment notices, kick-offline notices and system
 * notices. Outgoing chat messages stay in IMUnAckMsgManager until the server answers; image and
 * voice messages are first uploaded by SendMsgTask, with retries. Incoming messages are checked,
 * acknowledged, checked against TTUserDbManager for duplicates, cached, and have their media
 * fetched by httpGetFile.
 */
package com.telvivio.swapshop.imlib;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.RemoteException;
import android.text.TextUtils;

import com.telvivio.swapshop.activity.NotifyActivity;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.aidl.ITTDataCallback;
import com.telvivio.swapshop.cache.MessageCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.entity.Messages;
import com.telvivio.swapshop.http.TTHttpClient;
import com.telvivio.swapshop.imlib.proto.ProtoBufPacket;
import com.telvivio.swapshop.imlib.service.TTService;
import com.telvivio.swapshop.protobuf.AuthAuthCodeAns;
import com.telvivio.swapshop.protobuf.AuthAuthCodeReq;
import com.telvivio.swapshop.protobuf.CollectionAccountInfo;
import com.telvivio.swapshop.protobuf.CommentNotifyInfo;
import com.telvivio.swapshop.protobuf.GetAuthCodeAns;
import com.telvivio.swapshop.protobuf.GetAuthCodeReq;
import com.telvivio.swapshop.protobuf.ItemSettingInfo;
import com.telvivio.swapshop.protobuf.MsgInfo;
import com.telvivio.swapshop.protobuf.NaquPrePayInfo;
import com.telvivio.swapshop.protobuf.NotifyMsgInfo;
import com.telvivio.swapshop.protobuf.RTGetUserCouponsAns;
import com.telvivio.swapshop.protobuf.RTGetUserCouponsReq;
import com.telvivio.swapshop.protobuf.SWClientAutoUploadDeviceInfoReq;
import com.telvivio.swapshop.protobuf.SWClientGetMoreCommentsNotifyInfoAns;
import com.telvivio.swapshop.protobuf.SWClientGetMoreCommentsNotifyInfoReq;
import com.telvivio.swapshop.protobuf.SWClientGetUserInfoAns;
import com.telvivio.swapshop.protobuf.SWClientGetUserInfoReq;
import com.telvivio.swapshop.protobuf.SWClientRequestCustomServiceHelpAns;
import com.telvivio.swapshop.protobuf.SWClientRequestCustomServiceHelpReq;
import com.telvivio.swapshop.protobuf.SWClientSendMsgToServerAns;
import com.telvivio.swapshop.protobuf.SWClientSendMsgToServerReq;
import com.telvivio.swapshop.protobuf.SWClientUpdateResourceAns;
import com.telvivio.swapshop.protobuf.SWClientUpdateResourceReq;
import com.telvivio.swapshop.protobuf.SWClientUploadDeviceTokenAns;
import com.telvivio.swapshop.protobuf.SWClientUploadDeviceTokenReq;
import com.telvivio.swapshop.protobuf.SWExchangeCouponAns;
import com.telvivio.swapshop.protobuf.SWExchangeCouponReq;
import com.telvivio.swapshop.protobuf.SWGetCommonLanguageAns;
import com.telvivio.swapshop.protobuf.SWGetCommonLanguageReq;
import com.telvivio.swapshop.protobuf.SWGetNoticeMsgListAns;
import com.telvivio.swapshop.protobuf.SWGetNoticeMsgListReq;
import com.telvivio.swapshop.protobuf.SWGetServiceNoticeMsgAns;
import com.telvivio.swapshop.protobuf.SWGetServiceNoticeMsgReq;
import com.telvivio.swapshop.protobuf.SWGetUserBalanceAccountInfoAns;
import com.telvivio.swapshop.protobuf.SWGetUserBalanceAccountInfoReq;
import com.telvivio.swapshop.protobuf.SWGetUserBalanceExchangeInfoAns;
import com.telvivio.swapshop.protobuf.SWGetUserBalanceExchangeInfoReq;
import com.telvivio.swapshop.protobuf.SWGetUserGoodsOrderListAns;
import com.telvivio.swapshop.protobuf.SWGetUserGoodsOrderListReq;
import com.telvivio.swapshop.protobuf.SWLogOutAns;
import com.telvivio.swapshop.protobuf.SWLogOutReq;
import com.telvivio.swapshop.protobuf.SWQueryCouponAns;
import com.telvivio.swapshop.protobuf.SWQueryCouponReq;
import com.telvivio.swapshop.protobuf.SWQueryUserScoreAns;
import com.telvivio.swapshop.protobuf.SWQueryUserScoreReq;
import com.telvivio.swapshop.protobuf.SWReportAndComplaintsAns;
import com.telvivio.swapshop.protobuf.SWReportAndComplaintsReq;
import com.telvivio.swapshop.protobuf.SWServerKickUserOfflineNotify;
import com.telvivio.swapshop.protobuf.SWServerSendCommentNotifyInfoToClientAns;
import com.telvivio.swapshop.protobuf.SWServerSendCommentNotifyInfoToClientReq;
import com.telvivio.swapshop.protobuf.SWServerSendMsgToClientAns;
import com.telvivio.swapshop.protobuf.SWServerSendMsgToClientReq;
import com.telvivio.swapshop.protobuf.SWSystemMsgNotify;
import com.telvivio.swapshop.protobuf.SWUploadHasReadMsgAns;
import com.telvivio.swapshop.protobuf.SWUploadHasReadMsgReq;
import com.telvivio.swapshop.protobuf.SWUploadUserInfoReq;
import com.telvivio.swapshop.protobuf.SWUserChangePassWordAns;
import com.telvivio.swapshop.protobuf.SWUserChangePassWordReq;
import com.telvivio.swapshop.protobuf.SWUserChangePayPasswordByPayAccountAns;
import com.telvivio.swapshop.protobuf.SWUserChangePayPasswordByPayAccountReq;
import com.telvivio.swapshop.protobuf.SWUserGetExchangeOrderDetailAns;
import com.telvivio.swapshop.protobuf.SWUserGetExchangeOrderDetailReq;
import com.telvivio.swapshop.protobuf.SWUserGetMyGoodsListV2Ans;
import com.telvivio.swapshop.protobuf.SWUserGetMyGoodsListV2Req;
import com.telvivio.swapshop.protobuf.SWUserGetObtainUserListAns;
import com.telvivio.swapshop.protobuf.SWUserGetObtainUserListReq;
import com.telvivio.swapshop.protobuf.SWUserGetPayTypeListAns;
import com.telvivio.swapshop.protobuf.SWUserGetPayTypeListReq;
import com.telvivio.swapshop.protobuf.SWUserGetSmsAuthCodeAns;
import com.telvivio.swapshop.protobuf.SWUserGetSmsAuthCodeReq;
import com.telvivio.swapshop.protobuf.SWUserOperationCollectionAccountAns;
import com.telvivio.swapshop.protobuf.SWUserOperationCollectionAccountReq;
import com.telvivio.swapshop.protobuf.SWUserPublicNaquInfoAns;
import com.telvivio.swapshop.protobuf.SWUserPublicNaquInfoReq;
import com.telvivio.swapshop.protobuf.SWUserQueryWithdrawServiceFeeAns;
import com.telvivio.swapshop.protobuf.SWUserQueryWithdrawServiceFeeReq;
import com.telvivio.swapshop.protobuf.SWUserRegisterAns;
import com.telvivio.swapshop.protobuf.SWUserRegisterReq;
import com.telvivio.swapshop.protobuf.SWUserSetItemAns;
import com.telvivio.swapshop.protobuf.SWUserSetItemReq;
import com.telvivio.swapshop.protobuf.SWUserUploadInviteCodeAns;
import com.telvivio.swapshop.protobuf.SWUserUploadInviteCodeReq;
import com.telvivio.swapshop.protobuf.SWUserWithdrawV2Ans;
import com.telvivio.swapshop.protobuf.SWUserWithdrawV2Req;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.protobuf.UserPlatformInfo;
import com.telvivio.swapshop.util.ChannelUtil;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;
import com.telvivio.swapshop.util.FileUtil;
import com.telvivio.swapshop.util.Log;
import com.telvivio.swapshop.util.Md5Helper;
import com.telvivio.swapshop.util.ProtobufUtil;
import com.telvivio.swapshop.util.SharePreferenceUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;

public class TTMessageInfoManager extends TTManager {
	/**
	 * Held in a static field and created lazily by getInstant; nothing in this class clears it,
	 * and reset() leaves it in place.
	 */
	private static TTMessageInfoManager instance;

	/**
	 * Returns the shared manager and creates it on the first call; the constructor is private, so
	 * this is the only way callers get an instance.
	 */
	public static TTMessageInfoManager getInstant() {
		if (null == instance) {
			instance = new TTMessageInfoManager();
		}

		return instance;
	}

	private TTMessageInfoManager() {

	}

	/**
	 * Empty because this class keeps no per-session fields of its own; the state it touches lives
	 * in UserCache, MessageCache and the unacknowledged-message manager.
	 */
	@Override
	public void reset() {
	}

	/**
	 * Sends a registration request through sendRegister rather than sendMsg, like getPhoneAuthcode
	 * and authPassWord. Both the answer path and the error path report on the same
	 * registration-result action, with the code and text from getIntent. If decoding fails, the
	 * exception is only logged, so listeners get no event for that reply.
	 */
	public void registerInfo(String id, String psw, String cityCode, String nickName, String icon, int loginType, int sex) {
		String distributionChannelId = ChannelUtil.getChannel(ctx);
		SWUserRegisterReq req;
		// Login type 0 sends Md5Helper.encode(psw) as the password token; every other login type
		// puts psw into the token field exactly as given.
		if (loginType == 0) {
			req = new SWUserRegisterReq.Builder().city_code(cityCode).icon(icon)
					.register_info(
							new UserPlatformInfo.Builder().login_id(id).login_type(loginType).login_passwd_token(Md5Helper.encode(psw))
									.build()).distribution_channel_id(distributionChannelId).nick_name(nickName).sex(sex).build();
		} else {
			req = new SWUserRegisterReq.Builder().city_code(cityCode).icon(icon).distribution_channel_id(distributionChannelId)
					.register_info(
							new UserPlatformInfo.Builder().login_id(id).login_type(loginType).login_passwd_token(psw).build())
					.distribution_channel_id(distributionChannelId).nick_name(nickName).sex(sex).build();
		}
		// The device id is added after the branch by rebuilding the request with newBuilder, so
		// both login-type variants carry it; the rebuilt message replaces req.
		String deviceId = IMUIHelper.getIMEI(ctx);
		req = req.newBuilder().register_device_uuid(deviceId).build();
		// The packet header carries the UserCache login user id; authPassWord passes 0 here
		// instead.
		ProtoBufPacket packet = new ProtoBufPacket(1, 1005, UserCache
				.getInstant().getLoginUserId(), req);
		byte[] data = packet.getBytes();
		// Listeners can treat both outcomes the same way: on an answer the server result code and
		// string are forwarded, and on an error the errorCode is forwarded with an empty string.
		ITTDataCallback.Stub recieveCallBack = new ITTDataCallback.Stub() {
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				ProtoBufPacket protoBufPacket = new ProtoBufPacket();
				byte[] realData = protoBufPacket.getProtoBufInputByte(data);
				try {
					SWUserRegisterAns ans = SWUserRegisterAns.ADAPTER.decode(realData);
					int resultCode = ans.result_code;
					Intent intent = getIntent("com.telvivio.swapshop.imlib.action.res.resgiterresult", resultCode, ans.result_string);
					sendEvent(intent);
				} catch (Exception e) {
					Log.e("registerInfo " + e.toString());
				}
			}

			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = getIntent("com.telvivio.swapshop.imlib.action.res.resgiterresult", errorCode, "");
				sendEvent(intent);
			}
		};

		sendRegister(data, recieveCallBack);
	}

	/**
	 * Asks the server for a phone auth code of the given type, tagged with the device id from
	 * IMUIHelper.getIMEI. Only IOException is caught around decoding here, while most other
	 * callbacks in this class catch Exception, so other exceptions from decoding leave
	 * DataCallBack.
	 */
	public void getPhoneAuthcode(int type, String phoneNum) {
		String deviceId = IMUIHelper.getIMEI(ctx);
		GetAuthCodeReq req = new GetAuthCodeReq.Builder().phone(phoneNum).type(type).register_device_uuid(deviceId).build();
		ProtoBufPacket packet = new ProtoBufPacket(1, 1001,
				UserCache.getInstant().getLoginUserId(), req);
		byte[] data = packet.getBytes();
		ITTDataCallback.Stub recieveCallBack = new ITTDataCallback.Stub() {
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				ProtoBufPacket protoBufPacket = new ProtoBufPacket();
				byte[] realData = protoBufPacket.getProtoBufInputByte(data);
				try {
					GetAuthCodeAns ans = GetAuthCodeAns.ADAPTER.decode(realData);
					int resultCode = ans.result_code;
					Intent intent = getIntent("com.telvivio.swapshop.imlib.get.phone.authcode.register", resultCode, ans.result_string);
					sendEvent(intent);
				} catch (IOException e) {
					e.printStackTrace();
					Log.e("getPhoneAuthcode :" + e.toString());
				}
			}

			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = getIntent("com.telvivio.swapshop.imlib.get.phone.authcode.register", errorCode, "");
				sendEvent(intent);
			}
		};

		sendRegister(data, recieveCallBack);
	}

	/**
	 * Sends the auth code together with the new password. The password is hashed with
	 * Md5Helper.encode before it goes into new_passwd_md5. The packet uses 0 as the user id rather
	 * than the cached login id.
	 */
	public void authPassWord(int type, String phone_num, String authcode, String psw) {
		AuthAuthCodeReq req = new AuthAuthCodeReq.Builder().auth_code(authcode).phone(phone_num).type(type)
				.new_passwd_md5(Md5Helper.encode(psw)).build();
		ProtoBufPacket packet = new ProtoBufPacket(1, 1003, 0, req);
		byte[] data = packet.getBytes();
		ITTDataCallback.Stub recieveCallBack = new ITTDataCallback.Stub() {
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket protoBufPacket = new ProtoBufPacket();
					byte[] realData = protoBufPacket.getProtoBufInputByte(data);
					AuthAuthCodeAns ans = AuthAuthCodeAns.ADAPTER.decode(realData);
					Intent intent = getIntent("com.telvivio.swapshop.imlib.action.res.authcode", ans.result_code, ans.result_string);
					sendEvent(intent);
				} catch (Exception e) {
					Log.e("authPassWord" + e.toString());
				}
			}

			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = getIntent("com.telvivio.swapshop.imlib.action.res.authcode", errorCode, "");
				sendEvent(intent);
			}
		};

		sendRegister(data, recieveCallBack);
	}

	/**
	 * Sends one chat message and tracks it until the server answers. A result code of 0 removes
	 * the message from IMUnAckMsgManager and writes the server's sequence number and time into
	 * MessageCache. A non-zero result and the error callback both hand the message to
	 * handleTimeoutUnAckMsg. The ack intent always carries result_code, and carries message_id
	 * only on success.
	 */
	public void sendMessage(final Messages message) {
		// The message is registered as unacknowledged before the packet is built and sent, so each
		// later path (success, failure, error) can find it by msgId.
		IMUnAckMsgManager.instance().add(message);
		SWClientSendMsgToServerReq req = new SWClientSendMsgToServerReq.Builder()
				.msg_info(ProtobufUtil.getMsgInfoFromMessage(message)).random_number(message.randnum).build();
		ProtoBufPacket packet = new ProtoBufPacket(3141, UserCache
				.getInstant().getLoginUserId(), req);
		byte[] data = packet.getBytes();
		ITTDataCallback.Stub recieveCallBack = new ITTDataCallback.Stub() {

			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				IMUnAckMsgManager.instance().handleTimeoutUnAckMsg(message.msgId);
			}

			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket protoBufPacket = new ProtoBufPacket();
					byte[] realData = protoBufPacket.getProtoBufInputByte(data);
					SWClientSendMsgToServerAns ans = SWClientSendMsgToServerAns.ADAPTER.decode(realData);
					int resultCode = ans.result_code;
					Intent intent = new Intent("com.telvivio.swapshop.imlib.action.msg.ack");
					intent.putExtra("result_code", resultCode);

					if (resultCode == 0) {
						MsgInfo info = ans.msg_info;
						IMUnAckMsgManager.instance().remove(message.msgId);
						// The server-assigned msg_seq_no and msg_time from the answer replace the
						// local values, so the cached copy matches the server's ordering.
						MessageCache.getInstant().updataMessage(message, message.msgId, info.msg_seq_no, info.msg_time);
						intent.putExtra("message_id", message.msgId);
					} else {
						IMUnAckMsgManager.instance().handleTimeoutUnAckMsg(message.msgId);
					}
					// The ack event is only sent when a context has been set on the manager; the
					// cache and unacknowledged-list updates above happen either way.
					if (ctx != null) {
						sendEvent(intent);
					}
				} catch (Exception e) {
					Log.e("sendMessage " + e.toString());
				}

			}
		};
		sendMsg(data, recieveCallBack);
		// Fired right after the packet is handed to sendMsg, before any answer arrives, so contact
		// lists update with the pending message whatever the outcome.
		sendEvent(new Intent("com.telvivio.swapshop.imlib.recentcontact.change"));
	}

	/**
	 * Fetches the media of a received message and records the result through updateUploadState and
	 * a download-complete event carrying the session id and sequence number. It runs synchronously
	 * on the caller's thread; from receiveMessage2 that is the ReceiveMessageTask background
	 * thread. Display types other than 2 and 3 are only logged, with no status change or event.
	 */
	public void httpGetFile(Messages messages) {

		String msgFileName = messages.getMsgContent().media_msg.file_name;

		// Display type 2 is not downloaded here: the message status is set to 1 and listeners are
		// told the download is complete straight away, keyed by the sender id.
		if (messages.getDisplayType() == 2) {
			IMUIHelper.getPicUrl(messages.getMsgContent().media_msg.file_name, messages.getIsGroup(), messages.getFromId());
			messages.setStatus(1);
			updateUploadState(messages);

			Intent msgReadUpdate = new Intent("com.telvivio.swapshop.imlib.action.msg.download.complete");
			msgReadUpdate.putExtra("session_id", messages.getFromId());
			msgReadUpdate.putExtra("msg_seq_num", messages.getSeqNo());
			sendEvent(msgReadUpdate);
		} else if (messages.getDisplayType() == 3) {
			HttpResponse response;
			String strFullName;
			File httpFile;
			long total = 0;
			String urlHttpFileGetURL = IMUIHelper.getPicUrl(messages.getMsgContent().media_msg.file_name, messages.getIsGroup(),
					messages.getFromId());

			try {
				TTHttpClient httpClient = new TTHttpClient();
				response = httpClient.getImage(urlHttpFileGetURL);
				HttpEntity entity = response.getEntity();
				// Only HTTP 200 counts as success; any other status sets the message status to 7
				// and still sends download-complete, so listeners always get a final event for
				// this message.
				if (response.getStatusLine().getStatusCode() == 200) {
					InputStream inputStream = entity.getContent();
					if (messages.getDisplayType() == 2)
						strFullName = FileUtil.getPicFilePath(ctx);
					else {
						// In this branch the file goes into the ptt directory and the name gets an
						// .amr suffix; for example, a file_name of v1 is saved as v1.amr.
						strFullName = FileUtil.getPttFilePath(ctx);
						msgFileName = msgFileName + ".amr";
					}

					// The target directory is created if missing, because FileOutputStream cannot
					// create parent folders.
					File filePath = new File(strFullName);
					if (!filePath.exists()) {
						filePath.mkdirs();
					}

					// The path is the directory string and the message's file name joined
					// directly, and the name comes from the received message content.
					httpFile = new File(strFullName + msgFileName);
					// isInsideFolder rejects any name that resolves outside the target directory,
					// for example one containing "../". The stream is closed and the IOException
					// thrown here is caught by the outer catch, which sets status 7 and reports
					// completion.
					if (!isInsideFolder(filePath, httpFile)) {
						inputStream.close();
						throw new IOException("invalid file name: " + msgFileName);
					}

					if (!filePath.exists()) {
						filePath.mkdirs();
					}

					// A createNewFile failure is only logged; the FileOutputStream below then
					// either creates the file itself or throws FileNotFoundException, which is
					// logged and rethrown.
					if (!httpFile.exists()) {
						try {
							httpFile.createNewFile();
						} catch (IOException e) {
							e.printStackTrace();
							Log.e("HttpGetFile " + e.toString());
						}
					}

					OutputStream outputStream = null;
					try {
						outputStream = new FileOutputStream(httpFile);
						// Copies in 1024-byte chunks until read returns -1; each chunk writes only
						// the length bytes actually read, so the final partial chunk is not
						// padded.
						byte buffer[] = new byte[1024];
						int length;
						while ((length = inputStream.read(buffer)) != -1) {
							outputStream.write(buffer, 0, length);
							total += length;
						}

						inputStream.close();

						Log.i("download file");

						outputStream.close();
					} catch (FileNotFoundException e) {
						e.printStackTrace();
						Log.e("HttpGetFile " + e.toString());
						throw e;
					} catch (IOException e) {
						e.printStackTrace();
						Log.e("HttpGetFile " + e.toString());
						throw e;
					} finally {
						if (outputStream != null) {
							outputStream.close();
						}
						inputStream.close();
					}
					// On a completed copy the status becomes 100; the failure paths below set 7
					// instead. Every status change goes through updateUploadState so MessageCache
					// holds it.
					messages.setStatus(100);
					updateUploadState(messages);

					Log.i("sendFileDownloadPacket#end download # time = " + System.currentTimeMillis());

					Intent msgReadUpdate = new Intent("com.telvivio.swapshop.imlib.action.msg.download.complete");
					// The success event uses getSessionId for session_id, while the type-2 and
					// failure events use getFromId.
					msgReadUpdate.putExtra("session_id", messages.getSessionId());
					msgReadUpdate.putExtra("msg_seq_num", messages.getSeqNo());
					sendEvent(msgReadUpdate);
				} else {
					Log.e("http_error");
					messages.setStatus(7);
					updateUploadState(messages);

					Intent msgReadUpdate = new Intent("com.telvivio.swapshop.imlib.action.msg.download.complete");
					msgReadUpdate.putExtra("session_id", messages.getFromId());
					msgReadUpdate.putExtra("msg_seq_num", messages.getSeqNo());
					sendEvent(msgReadUpdate);
				}
			} catch (Exception e) {
				e.printStackTrace();
				messages.setStatus(7);
				updateUploadState(messages);
				Intent msgReadUpdate = new Intent("com.telvivio.swapshop.imlib.action.msg.download.complete");
				msgReadUpdate.putExtra("session_id", messages.getFromId());
				msgReadUpdate.putExtra("msg_seq_num", messages.getSeqNo());
				sendEvent(msgReadUpdate);
			}

		} else {
			Log.e("error message type");
		}
	}

	/**
	 * Hands the message to MessageCache.changeUploadState after each status change, so the cache
	 * holds the status just set on the message.
	 */
	private void updateUploadState(Messages messages) {
		MessageCache.getInstant().changeUploadState(messages);
	}

	/**
	 * Resolves both paths canonically, which removes ".." segments and symlinks, and then checks
	 * the prefix. A separator is appended first, so a sibling folder such as /a/pics2/x does not
	 * pass as inside /a/pics: the base becomes "/a/pics/", and "/a/pics2/x" does not start with
	 * it.
	 */
	private static boolean isInsideFolder(File folder, File file) throws IOException {
		String base = folder.getCanonicalPath();
		if (!base.endsWith(File.separator)) {
			base = base + File.separator;
		}
		return file.getCanonicalPath().startsWith(base);
	}

	/**
	 * Uploads the local media file of an outgoing message on a background thread, then sends the
	 * chat message or retries the upload. Every retry constructs a new task, so
	 * IMUnAckMsgManager.add runs again with the same message each time.
	 */
	public class SendMsgTask extends AsyncTask<String, Integer, String> {

		private Messages messages;
		/**
		 * Number of retries left after this attempt. The default of 5 is always overwritten by the
		 * constructor argument.
		 */
		private int uploadTime = 5;
		private Context mContext;

		public SendMsgTask(Messages messages, int time, Context ctx) {
			this.messages = messages;
			this.uploadTime = time;
			this.mContext = ctx;
			IMUnAckMsgManager.instance().add(this.messages);
		}

		@Override
		protected String doInBackground(String... sParameters) {
			byte[] data = null;
			String fileName;
			if (CommonUtil.equal(messages.getMsgContent().msg_content_type, 2)) {
				fileName = FileUtil.getPicFilePath(mContext) + messages.getMsgContent().media_msg.file_name;
				data = FileUtil.getFileContent(fileName);
			} else if (CommonUtil.equal(messages.getMsgContent().msg_content_type, 3)) {
				fileName = FileUtil.getPttFilePath(mContext) + messages.getMsgContent().media_msg.file_name;
				data = FileUtil.getFileContent(fileName);
			}

			TTHttpClient httpsClient = new TTHttpClient();
			TTHttpClient.UploadResult result = httpsClient.uploadImage3(mContext, FileUtil.getHttpsUploadUrl(), data,
					String.valueOf(UserCache.getInstant().getLoginUserId()), 2, messages.getFromId(),
					String.valueOf(UserCache.getInstant().getLoginUserId()));
			String imagePath = "";
			if (result != null) {
				imagePath = result.uploadPath;
			}
			return imagePath;
		}

		@Override
		protected void onPostExecute(String result) {
			if (TextUtils.isEmpty(result) && uploadTime > 0) {
				uploadTime--;
				new SendMsgTask(messages, uploadTime, mContext).execute();
			} else if (!TextUtils.isEmpty(result)) {
				sendMessage(messages);
			} else {
				IMUnAckMsgManager.instance().handleTimeoutUnAckMsg(messages.msgId);
			}

		}
	}

	/**
	 * Entry point for media messages: the upload runs first, and sendMessage is called only after
	 * the upload returns a non-empty path.
	 */
	public void sendImages(final Messages message) {
		new SendMsgTask(message, 5, ctx).execute();
	}

	/**
	 * Processes one pushed chat message. It is dropped, with only a log and no ack, when it is
	 * addressed to another user, has msg_type 0, has no content, or has content type 0. It is also
	 * dropped for content type 5 when the subCounter count of spile_text in msg_text differs from
	 * the number of replace items.
	 */
	private void receiveMessage2(MsgInfo protoBufMsg) {
		if (protoBufMsg.to_user_info.uid != UserCache.getInstant().getLoginUserId()) {
			Log.e("recieve an error message ，message to id not me:" + protoBufMsg.to_user_info.uid);
			return;
		}

		if (protoBufMsg.msg_type == 0) {
			Log.e("recieve an error message ，message type error");
			return;
		}

		if (protoBufMsg.msg_content == null) {
			Log.e("recieve an error message ，no content");
			return;
		}

		if (CommonUtil.equal(protoBufMsg.msg_content.msg_content_type, 0)) {
			Log.e("recieve an error message ，content type error");
			return;
		}

		if (CommonUtil.equal(protoBufMsg.msg_content.msg_content_type, 5)) {
			if (CommonUtil.subCounter(protoBufMsg.msg_content.replace_msg.msg_text,protoBufMsg.msg_content.replace_msg.spile_text) !=
					protoBufMsg.msg_content.replace_msg.replace_msg_items.size()) {
				Log.e("recieve an error replace message ，replace items count no equals replace place");
				return;
			}
		}
		// The ack goes out before the duplicate check, so a message already stored is acknowledged
		// again but is not stored or announced a second time.
		sendMessageAck(protoBufMsg.from_user_info, protoBufMsg.to_user_info, protoBufMsg.msg_seq_no, protoBufMsg.is_group_msg);
		Messages messages = ProtobufUtil.getMessagesFromProtoBuf(protoBufMsg);

		if (TTUserDbManager.getInstant().isMessageExist(messages)) {
			Log.e("recieve msg has recieve");
			return;
		}

		// The message is written to the database before the in-memory caches and the sender's user
		// info are updated.
		TTUserDbManager.getInstant().addMessage(messages);

		UserCache.getInstant().addUserInfo(protoBufMsg.from_user_info, ctx);
		MessageCache.getInstant().addMessage(messages, false, true);
		// File messages are downloaded synchronously before the receive event fires, so listeners
		// see the download status already set.
		if (messages.isFile()) {
			httpGetFile(messages);
		}

		Intent recieveIntent = new Intent("com.telvivio.swapshop.imlib.action.msg.recv");
		recieveIntent.putExtra("session_id", messages.getFromId());
		recieveIntent.putExtra("is_online_message", true);
		sendEvent(recieveIntent);
		TTNotificationManager.getInstant().receiveMessage(messages, true);

		// A notice is shown when the app is not in the foreground, the screen is locked, or the
		// message's session differs from the session UserCache reports as current.
		if (!CommonUtil.isRunningForeground(ctx) || CommonUtil.isScreenLocked(ctx)
				|| messages.getSessionId() != UserCache.getInstant().getSessionId()) {
			CommonUtil.showMessageNotice(ctx);
		}
	}

	/**
	 * One pushed packet can hold several MsgInfo entries, and they are handled in order. Because
	 * the try block wraps the whole loop, an exception in one entry skips the remaining entries of
	 * that packet and is only logged.
	 */
	public void receiveMessageByProto(byte[] data) {
		try {
			ProtoBufPacket protoBufPacket = new ProtoBufPacket();
			byte[] realData = protoBufPacket.getProtoBufInputByte(data);
			SWServerSendMsgToClientReq req = SWServerSendMsgToClientReq.ADAPTER.decode(realData);
			for (MsgInfo protoBufMsg : req.msg_info) {
				receiveMessage2(protoBufMsg);
			}

		} catch (Exception e) {
			Log.e("recieve message by proto ,can deal it :" + e.toString());
		}
	}

	/**
	 * Acknowledges a received message by sending back its sender, recipient, sequence number and
	 * group flag with result 0. The answer and error callbacks are empty, so a failed ack is not
	 * retried here.
	 */
	private void sendMessageAck(UserInfo fromUserId, UserInfo toUserId, int msgSeqId, int isGrounp) {
		MsgInfo req = new MsgInfo.Builder().from_user_info(fromUserId).to_user_info(toUserId).is_group_msg(isGrounp)
				.msg_seq_no(msgSeqId).build();
		SWServerSendMsgToClientAns ans = new SWServerSendMsgToClientAns.Builder().result_code(0).msg_info(req).build();
		ProtoBufPacket packet = new ProtoBufPacket(3144,
				UserCache.getInstant().getLoginUserId(), ans);
		byte[] data = packet.getBytes();
		ITTDataCallback.Stub recieveCallBack = new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {

			}

			@Override
			public void DataCallBack(byte[] data) throws RemoteException {

			}
		};
		sendMsg(data, recieveCallBack);
	}

	/**
	 * Registers the receiver for pushed chat messages under key "3" + "3143" + "0", i.e. "331430".
	 * Each push is handed to a new ReceiveMessageTask, so decoding, database writes and downloads
	 * run off the thread that delivers the callback.
	 */
	public void initMessageReceiveCallbackByProto() {
		// key is message type + command id + sequence
		final String requestKey = String.valueOf(3)
				+ String.valueOf(3143) + String.valueOf(0);
		ITTDataCallback.Stub recieveCallBack = new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {

			}

			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				new ReceiveMessageTask(data).execute();
			}
		};

		// When mRemoteService is null the registration is skipped silently, so this method has an
		// effect only after the service reference has been set.
		TTService mService = (TTService) mRemoteService;
		if (null != mService) {
			mService.setRecieveCallback(requestKey, recieveCallBack);
		}
	}

	/**
	 * Carries one pushed packet into doInBackground, where receiveMessageByProto does all the
	 * work; there is no result and no onPostExecute.
	 */
	public class ReceiveMessageTask extends AsyncTask<String, String, String> {

		private byte[] data;

		public ReceiveMessageTask(byte[] data) {
			this.data = data;
		}

		@Override
		protected String doInBackground(String... params) {
			receiveMessageByProto(data);
			return null;
		}

	}

	/**
	 * Registers the receiver for pushed comment notices under key "336530". Each notice in a batch
	 * is cached and acknowledged by its be_comment_id and comment_type, and one receive event then
	 * covers the whole batch. The notice rule matches receiveMessage2, except that the session
	 * test shows a notice whenever the current session id is not -100.
	 */
	public void initCommentReceiveCallbackByProto() {
		final String requestKey = String.valueOf(3)
				+ String.valueOf(3653) + "0";
		ITTDataCallback.Stub recieveCallBack = new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {

			}

			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket protoBufPacket = new ProtoBufPacket();
					byte[] realData = protoBufPacket.getProtoBufInputByte(data);
					SWServerSendCommentNotifyInfoToClientReq req = SWServerSendCommentNotifyInfoToClientReq.ADAPTER.decode(realData);
					if (null != req.comment_notify_infos) {
						// Walks the list from the last entry to the first, so the last notice in
						// the packet is added to MessageCache first.
						for (int i = req.comment_notify_infos.size() - 1; i >= 0; i--) {
							CommentNotifyInfo commentNotifyInfo = req.comment_notify_infos.get(i);
							MessageCache.getInstant().addCommentNotice(commentNotifyInfo, true, true);
							sendCommentNoticeAck(commentNotifyInfo.be_comment_id, commentNotifyInfo.comment_type);
						}
						Intent recieveIntent = new Intent("com.telvivio.swapshop.action.recieve.comment.notify");
						sendEvent(recieveIntent);

						if (!CommonUtil.isRunningForeground(ctx) || CommonUtil.isScreenLocked(ctx)
								|| -100 != UserCache.getInstant().getSessionId()) {
							CommonUtil.showMessageNotice(ctx);
						}
					}

				} catch (Exception e) {
					Log.e("initCommentReceiveCallbackByProto " + e.toString());
				}
			}
		};

		TTService mService = (TTService) mRemoteService;
		if (null != mService) {
			mService.setRecieveCallback(requestKey, recieveCallBack);
		}
	}

	/**
	 * Acknowledges one comment notice with result 0. Its callbacks are empty, so delivery failures
	 * of the ack are ignored.
	 */
	private void sendCommentNoticeAck(int commentId, int commentType) {
		SWServerSendCommentNotifyInfoToClientAns ans = new SWServerSendCommentNotifyInfoToClientAns.Builder()
				.be_comment_id(commentId).comment_type(commentType).result_code(0).build();
		ProtoBufPacket protoBufPacket = new ProtoBufPacket(3654, UserCache.getInstant().getLoginUserId(), ans);
		byte[] data = protoBufPacket.getBytes();
		ITTDataCallback.Stub recieveCallBack = new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {

			}

			@Override
			public void DataCallBack(byte[] data) throws RemoteException {

			}
		};
		sendMsg(data, recieveCallBack);
	}

	/**
	 * Requests an SMS auth code for the phone number, tagged with the device id. The packet is
	 * built without a user id and passed to sendMsg as a packet rather than as bytes.
	 * operationType is echoed on both paths so listeners can tell which flow asked for the code.
	 */
	public void getSMSAuthCode(String phone, final int operationType) {
		SWUserGetSmsAuthCodeReq req = new SWUserGetSmsAuthCodeReq.Builder().phone(phone).type(operationType)
				.register_device_uuid(IMUIHelper.getIMEI(ctx)).build();
		ProtoBufPacket protoBufPacket = new ProtoBufPacket(3305, req);
		ITTDataCallback.Stub recieveCallBack = new ITTDataCallback.Stub() {
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket protoBufPacket = new ProtoBufPacket();
					byte[] realData = protoBufPacket.getProtoBufInputByte(data);
					SWUserGetSmsAuthCodeAns ans = SWUserGetSmsAuthCodeAns.ADAPTER.decode(realData);
					Intent intent = getIntent("com.telvivio.swapshop.action.user.get.sms.auth.code", ans.result_code, ans.result_string);
					intent.putExtra("operation_type" , operationType);
					sendEvent(intent);
				} catch (Exception e) {
					Log.e("getSMSAuthCode error " + e.toString());
				}
			}

			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = getIntent("com.telvivio.swapshop.action.user.get.sms.auth.code", errorCode, "");
				intent.putExtra("operation_type", operationType);
				sendEvent(intent);
			}
		};

		sendMsg(protoBufPacket, recieveCallBack);
	}

	/**
	 * Fetches one user's profile; uid is echoed on every event so listeners can match replies to
	 * requests. On success the user is cached, and the essay ids from public_essay_infos are
	 * collected in list order and passed to both getEssayInfoWithDynamic and getEssayInfoWithMe. A
	 * decode or null-field exception is logged and sends no event.
	 */
	public void getUserDetailByProto(final int uid) {
		SWClientGetUserInfoReq req = new SWClientGetUserInfoReq.Builder().uid(uid).build();
		ProtoBufPacket packet = new ProtoBufPacket(3521,
				UserCache.getInstant().getLoginUserId(), req);
		byte[] data = packet.getBytes();
		ITTDataCallback.Stub recieveCallBack = new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = new Intent("com.telvivio.swapshop.imlib.get.user.info");
				intent.putExtra("result_code", errorCode);
				intent.putExtra("uid" , uid);
				sendEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket protoBufPacket = new ProtoBufPacket();
					byte[] realData = protoBufPacket.getProtoBufInputByte(data);
					SWClientGetUserInfoAns ans = SWClientGetUserInfoAns.ADAPTER.decode(realData);
					int resultCode = ans.result_code;


					if (resultCode == 0) {
						UserCache.getInstant().addUserInfo(ans.user_info, ctx);
						if (null != ans.user_info && null != ans.user_info.user_extend_info.public_essay_infos) {
							List<Integer> needRequestIds = new ArrayList<Integer>();
							for (int i = 0; i < ans.user_info.user_extend_info.public_essay_infos.size(); i++) {
								needRequestIds.add(ans.user_info.user_extend_info.public_essay_infos.get(i).essay_id);
							}

							TTSwapShopManager.getInstant().getEssayInfoWithDynamic(needRequestIds,null);
							TTSwapShopManager.getInstant().getEssayInfoWithMe(needRequestIds, null);
						}
					}

					Intent intent = new Intent("com.telvivio.swapshop.imlib.get.user.info");
					intent.putExtra("result_code", resultCode);
					intent.putExtra("result_string", ans.result_string);
					intent.putExtra("uid" , uid);
					sendEvent(intent);
				} catch (Exception e) {
					Log.e("getUserDetailByProto " + e.toString());
				}
			}
		};

		sendMsg(data, recieveCallBack);

	}

	/**
	 * Requests a page of the user's goods, sending the ids the caller already holds as
	 * has_get_goods_id. goods_info is always put on the intent: it is the decoded list on result 0
	 * and an empty list otherwise. myGoodsType and needUpdate are echoed on both paths.
	 */
	public void getMyGoodsList(List<Integer> ids, final int myGoodsType , final boolean needUpdate) {
		SWUserGetMyGoodsListV2Req req = new SWUserGetMyGoodsListV2Req.Builder().operate_type(myGoodsType).has_get_goods_id(ids).build();
		ProtoBufPacket packet = new ProtoBufPacket(3613,
				UserCache.getInstant().getLoginUserId(), req);
		byte[] data = packet.getBytes();
		ITTDataCallback.Stub recieveCallBack = new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = new Intent("com.telvivio.swapshop.imlib.get.about.me.goods.list");
				intent.putExtra("result_code", errorCode);
				intent.putExtra("my_goods_type" , myGoodsType);
				intent.putExtra("need_update" , needUpdate);
				sendEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket protoBufPacket = new ProtoBufPacket();
					byte[] realData = protoBufPacket.getProtoBufInputByte(data);
					SWUserGetMyGoodsListV2Ans ans = SWUserGetMyGoodsListV2Ans.ADAPTER.decode(realData);
					int resultCode = ans.result_code;
					ArrayList infos = new ArrayList<>();
					if (resultCode == 0) {
						infos = new ArrayList<>(ans.goods_info);
					}

					Intent intent = new Intent("com.telvivio.swapshop.imlib.get.about.me.goods.list");
					intent.putExtra("result_code", resultCode);
					intent.putExtra("result_string", ans.result_string);
					intent.putExtra("goods_info", infos);
					intent.putExtra("my_goods_type" , myGoodsType);
					intent.putExtra("need_update" , needUpdate);
					sendEvent(intent);
				} catch (Exception e) {
					Log.e("getMyGoodsList " + e.toString());
				}
			}
		};

		sendMsg(data, recieveCallBack);
	}

	/**
	 * Same request pattern as getMyGoodsList, but the order list extra is only added on result 0,
	 * so listeners must handle its absence. operateType is echoed under the my_goods_type key.
	 */
	public void getMyGoodsOrderList(final List<Integer> ids, final boolean needUpdate , final int operateType) {
		final SWGetUserGoodsOrderListReq req = new SWGetUserGoodsOrderListReq.Builder()
				.operate_type(operateType).goods_order_id(ids).build();
		ProtoBufPacket protoBufPacket = new ProtoBufPacket(4201,
				UserCache.getInstant().getLoginUserId(), req);
		byte[] data = protoBufPacket.getBytes();
		ITTDataCallback.Stub recieveCallBack = new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = new Intent("com.telvivio.swapshop.imlib.get.about.me.goods.order.list");
				intent.putExtra("result_code", errorCode);
				intent.putExtra("my_goods_type" , operateType);
				intent.putExtra("need_update" , needUpdate);
				sendEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket protoBufPacket = new ProtoBufPacket();
					byte[] realData = protoBufPacket.getProtoBufInputByte(data);
					SWGetUserGoodsOrderListAns ans = SWGetUserGoodsOrderListAns.ADAPTER.decode(realData);
					int resultCode = ans.result_code;
					Intent intent = new Intent("com.telvivio.swapshop.imlib.get.about.me.goods.order.list");
					if (CommonUtil.equal(ans.result_code , 0) ) {
						ArrayList banner = new ArrayList(ans.goods_order_info);
						intent.putExtra("goods_order_info_list", banner);
					}
					intent.putExtra("result_code", resultCode);
					intent.putExtra("result_string", ans.result_string);
					intent.putExtra("my_goods_type" , operateType);
					intent.putExtra("need_update" , needUpdate);
					sendEvent(intent);
				} catch (Exception e) {
					Log.e("getMyGoodsOrderList " + e.toString());
				}
			}
		};
		sendMsg(data, recieveCallBack);
	}

	/**
	 * Uploads the push token with its reason, push SDK type and the device uuid. The decoded
	 * result is not acted on and the error callback is empty, so callers get no feedback either
	 * way.
	 */
	public void uploadDeviceId(String deviceId, int operateReason , int pushSdkType) {
		String deviceUUID = IMUIHelper.getIMEI(ctx);
		SWClientUploadDeviceTokenReq req = new SWClientUploadDeviceTokenReq.Builder().device_token(deviceId)
				.operate_reason(operateReason).push_sdk_type(pushSdkType)
				.device_uuid(deviceUUID).build();
		ProtoBufPacket packet = new ProtoBufPacket(3519,
				UserCache.getInstant().getLoginUserId(), req);
		byte[] data = packet.getBytes();
		ITTDataCallback.Stub recieveCallBack = new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
			}

			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket packet = new ProtoBufPacket();
					byte[] realData = packet.getProtoBufInputByte(data);
					SWClientUploadDeviceTokenAns ans = SWClientUploadDeviceTokenAns.ADAPTER.decode(realData);
					int resultCode = ans.result_code;
				} catch (Exception e) {
					Log.e("uploadDeviceId " + e.toString());
				}
			}
		};
		sendMsg(data, recieveCallBack);
	}

	/**
	 * Sends a single profile setting wrapped in a one-element list. On result 0 the first item
	 * returned by the server is applied to the login user and the user is saved to shared
	 * preferences. The original info is echoed on both paths. An empty returned list makes get(0)
	 * throw, which is logged and sends no event.
	 */
	public void uploadUserInfoChange(final ItemSettingInfo info) {
		List<ItemSettingInfo> infos = new ArrayList<ItemSettingInfo>();
		infos.add(info);
		SWUserSetItemReq req = new SWUserSetItemReq.Builder().item_infos(infos).build();
		ProtoBufPacket packet = new ProtoBufPacket(3529,
				UserCache.getInstant().getLoginUserId(), req);
		byte[] data = packet.getBytes();
		ITTDataCallback.Stub recieveCallBack = new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = new Intent("com.telvivio.swapshop.imlib.change.user.info");
				intent.putExtra("result_code", errorCode);
				intent.putExtra("user_setting_info", info);
				sendEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket packet = new ProtoBufPacket();
					byte[] realData = packet.getProtoBufInputByte(data);
					SWUserSetItemAns ans = SWUserSetItemAns.ADAPTER.decode(realData);
					int resultCode = ans.result_code;

					if (resultCode == 0) {

						UserCache.getInstant().changeLoginUser(ans.item_infos.get(0));
						SharePreferenceUtil.saveLoginUser(ctx);
					}

					Intent intent = new Intent("com.telvivio.swapshop.imlib.change.user.info");
					intent.putExtra("result_code", resultCode);
					intent.putExtra("user_setting_info", info);
					intent.putExtra("result_string", ans.result_string);
					sendEvent(intent);

				} catch (Exception e) {
					Log.e("uploadUserInfoChange " + e.toString());
				}
			}
		};
		sendMsg(data, recieveCallBack);
	}

	/**
	 * 获取当前登录用户的积分
	 */

	public void getLoginUserScore() {
		// On result 0 the score is stored in UserCache and an event with no payload fires, so
		// listeners read the value from the cache. Failure results and the error callback send
		// nothing.
		SWQueryUserScoreReq req = new SWQueryUserScoreReq.Builder().build();
		ProtoBufPacket packet = new ProtoBufPacket(3523,
				UserCache.getInstant().getLoginUserId(), req);
		byte[] data = packet.getBytes();
		ITTDataCallback.Stub recieveCallBack = new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
			}

			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket protoBufPacket = new ProtoBufPacket();
					byte[] realData = protoBufPacket.getProtoBufInputByte(data);
					SWQueryUserScoreAns ans = SWQueryUserScoreAns.ADAPTER.decode(realData);
					int resultCode = ans.result_code;
					if (resultCode == 0) {
						int currentScore = ans.current_score;
						UserCache.getInstant().setLoginUserScore(currentScore);
						Intent intent = new Intent("com.telvivio.swapshop.imlib.get.my.score");
						sendEvent(intent);
					}// 其他不处理
				} catch (Exception e) {
					Log.e("getLoginUserScore " + e.toString());
				}
			}
		};

		sendMsg(data, recieveCallBack);
	}

	/**
	 * 获取正在竞拍的用户列表
	 */

	public void getAttendGoodsUserList(final int goodsId, List<Integer> hasGetUserIds , final boolean needUpdate) {
		// hasGetUserIds lists the users the caller already holds. On result 0 the returned users
		// are added to UserCache with the needUpdate flag. The answer intent carries the goods id,
		// the caller's own coin amount as my_pay_coin, and need_update; the error intent carries
		// only the goods id and code.
		SWUserGetObtainUserListReq req = new SWUserGetObtainUserListReq.Builder().goods_id(goodsId).has_get_user_id(hasGetUserIds)
				.build();
		ProtoBufPacket packet = new ProtoBufPacket(3537,
				UserCache.getInstant().getLoginUserId(), req);
		byte[] data = packet.getBytes();

		ITTDataCallback.Stub recieveCallBack = new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = new Intent("com.telvivio.swapshop.imlib.get.attend.user.list");
				intent.putExtra("operation_goods_id", goodsId);
				intent.putExtra("result_code", errorCode);
				sendEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket protoBufPacket = new ProtoBufPacket();
					byte[] realData = protoBufPacket.getProtoBufInputByte(data);
					SWUserGetObtainUserListAns ans = SWUserGetObtainUserListAns.ADAPTER.decode(realData);
					int resultCode = ans.result_code;

					if (resultCode == 0) {
						UserCache.getInstant().addAttendUser(ans.obtain_user_infos , needUpdate);
					}

					Intent intent = new Intent("com.telvivio.swapshop.imlib.get.attend.user.list");
					intent.putExtra("operation_goods_id", goodsId);
					intent.putExtra("result_code", resultCode);
					intent.putExtra("my_pay_coin", ans.my_obtain_coin);
					intent.putExtra("result_string", ans.result_string);
					intent.putExtra("need_update" , needUpdate);
					sendEvent(intent);
				} catch (Exception e) {
					Log.e("getAttendGoodsUserList " + e.toString());
				}
			}
		};
		sendMsg(data, recieveCallBack);
	}

	/**
	 * 发送举报请求
	 */

	public void sendReport(final int reportType, int reportObjId, String info) {
		// Sends the explanation text, report type and reported object id, and forwards the server
		// result code and string unchanged.
		SWReportAndComplaintsReq req = new SWReportAndComplaintsReq.Builder().explanation(info).report_type(reportType)
				.report_object(reportObjId).build();
		ProtoBufPacket packet = new ProtoBufPacket(3533,
				UserCache.getInstant().getLoginUserId(), req);
		byte[] data = packet.getBytes();
		ITTDataCallback.Stub recieveCallBack = new ITTDataCallback.Stub() {

			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = new Intent("com.telvivio.swapshop.imlib.report.complaints");
				intent.putExtra("result_code", errorCode);
				sendEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket protoBufPacket = new ProtoBufPacket();
					byte[] realData = protoBufPacket.getProtoBufInputByte(data);
					SWReportAndComplaintsAns ans = SWReportAndComplaintsAns.ADAPTER.decode(realData);

					Intent intent = new Intent("com.telvivio.swapshop.imlib.report.complaints");
					intent.putExtra("result_code", ans.result_code);
					intent.putExtra("result_string", ans.result_string);
					sendEvent(intent);
				} catch (Exception e) {
					Log.e("sendReport " + e.toString());
				}

			}
		};
		sendMsg(data, recieveCallBack);
	}

	/**
	 * Only result 0 clears the stored login-state flag in shared preferences; a failure result or
	 * the error callback leaves it set while still reporting the code.
	 */
	public void logout() {
		SWLogOutReq req = new SWLogOutReq.Builder().build();
		ProtoBufPacket packet = new ProtoBufPacket(3539,
				UserCache.getInstant().getLoginUserId(), req);
		byte[] data = packet.getBytes();
		ITTDataCallback.Stub recieveCallBack = new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = new Intent("com.telvivio.swapshop.imlib.login.out");
				intent.putExtra("result_code", errorCode);
				sendEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket packet = new ProtoBufPacket();
					byte[] realData = packet.getProtoBufInputByte(data);
					SWLogOutAns ans = SWLogOutAns.ADAPTER.decode(realData);

					if (ans.result_code == 0) {
						SharePreferenceUtil.setSharedPreferenceBoolean(false, "sp_data_file",
								"sp_login_state", ctx, false);
					}

					Intent intent = new Intent("com.telvivio.swapshop.imlib.login.out");
					intent.putExtra("result_code", ans.result_code);
					intent.putExtra("result_string", ans.result_string);
					sendEvent(intent);
				} catch (Exception e) {
					Log.e("logout " + e.toString());
				}

			}
		};
		sendMsg(data, recieveCallBack);
	}

	/**
	 * 上传邀请码
	 */
	public void uploadInviteCode(final String inviteCode) {
		// Sends the invite code and reports the server result code and string, or the error code
		// on failure.
		SWUserUploadInviteCodeReq req = new SWUserUploadInviteCodeReq.Builder().invite_code(inviteCode).build();
		ProtoBufPacket packet = new ProtoBufPacket(3545,
				UserCache.getInstant().getLoginUserId(), req);
		byte[] data = packet.getBytes();
		ITTDataCallback.Stub recieveCallBack = new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = new Intent("com.telvivio.swapshop.imlib.upload.invite.code");
				intent.putExtra("result_code", errorCode);
				sendEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket packet = new ProtoBufPacket();
					byte[] realData = packet.getProtoBufInputByte(data);
					SWUserUploadInviteCodeAns ans = SWUserUploadInviteCodeAns.ADAPTER.decode(realData);

					Intent intent = new Intent("com.telvivio.swapshop.imlib.upload.invite.code");
					intent.putExtra("result_code", ans.result_code);
					intent.putExtra("result_string", ans.result_string);
					sendEvent(intent);
				} catch (Exception e) {
					Log.e("uploadInviteCode " + e.toString());
				}

			}
		};

		sendMsg(data, recieveCallBack);
	}

	/**
	 * Sends the comment notices the caller passes in; on result 0 the returned notices are merged
	 * into MessageCache using the refresh flag. Both paths send the event only when a context is
	 * set.
	 */
	public void getCommentNotice(List<CommentNotifyInfo> commentNotifyInfos, final boolean refresh) {
		SWClientGetMoreCommentsNotifyInfoReq req = new SWClientGetMoreCommentsNotifyInfoReq.Builder()
				.comment_notify_info(commentNotifyInfos).build();
		ProtoBufPacket protoBufPacket = new ProtoBufPacket(3655, UserCache.getInstant().getLoginUserId(), req);
		byte[] data = protoBufPacket.getBytes();
		ITTDataCallback.Stub recieveCallBack = new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = new Intent("com.telvivio.swapshop.imlib.get.more.comment");
				intent.putExtra("result_code", errorCode);
				if (ctx != null) {
					sendEvent(intent);
				}
			}

			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket protoBufPacket = new ProtoBufPacket();
					byte[] realData = protoBufPacket.getProtoBufInputByte(data);
					SWClientGetMoreCommentsNotifyInfoAns ans = SWClientGetMoreCommentsNotifyInfoAns.ADAPTER.decode(realData);
					int resultCode = ans.result_code;

					Intent intent = new Intent("com.telvivio.swapshop.imlib.get.more.comment");
					intent.putExtra("result_code", resultCode);

					if (resultCode == 0) {
						MessageCache.getInstant().addCommentNotice(ans.comment_notify_infos, refresh);
					}
					intent.putExtra("result_string", ans.result_string);
					if (ctx != null) {
						sendEvent(intent);
					}
				} catch (Exception e) {
					Log.e("getCommentNotice " + e.toString());
				}
			}
		};

		sendMsg(data, recieveCallBack);
	}

	/**
	 * Results go to the caller's SendPacketCallback instead of a broadcast, and a null callback is
	 * allowed. helpType is sent as business_id and serviceType as problem_type. The returned user
	 * is cached only when the result is 0 and user_info is present, but it is passed to the
	 * callback whatever the result.
	 */
	public void getCustomServiceHelp(final int helpType , int problemId , int serviceType , final TTSwapShopManager.SendPacketCallback callback) {
		SWClientRequestCustomServiceHelpReq req = new SWClientRequestCustomServiceHelpReq.Builder().business_id(helpType)
				.problem_type(serviceType).problem_id(problemId).build();
		ProtoBufPacket protoBufPacket = new ProtoBufPacket(3549,
				UserCache.getInstant().getLoginUserId(), req);
		ITTDataCallback.Stub recieveCallBack = new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				if (callback != null) {
					callback.sendPackCallback(errorCode , "" , null);
				}
			}

			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket protoBufPacket = new ProtoBufPacket();
					byte[] realData = protoBufPacket.getProtoBufInputByte(data);
					SWClientRequestCustomServiceHelpAns ans = SWClientRequestCustomServiceHelpAns.ADAPTER.decode(realData);
					if (ans.result_code == 0 && null != ans.user_info) {
						UserCache.getInstant().addUserInfo(ans.user_info , ctx);
					}

					if (callback != null) {
						callback.sendPackCallback(ans.result_code , ans.result_string , ans.user_info);
					}
				} catch (Exception e) {
					Log.e("getCustomServiceUserInfo " + e.toString());
				}
			}
		};
		sendMsg(protoBufPacket.getBytes(), recieveCallBack);
	}

	/**
	 * Registers the receiver for kick-offline pushes under key "335700". Only a notice whose user
	 * id equals the login id has an effect: the login-state flag is cleared, the service is told
	 * to exit, and, if the app is in the foreground, NotifyActivity opens with type 1 and the
	 * server's text.
	 */
	public void initServiceOutCallBack() {
		final String requestKey = String.valueOf(3)
				+ String.valueOf(3570) + String.valueOf(0);
		ITTDataCallback.Stub recieveCallBack = new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
			}

			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket protoBufPacket = new ProtoBufPacket();
					byte[] realData = protoBufPacket.getProtoBufInputByte(data);
					SWServerKickUserOfflineNotify req = SWServerKickUserOfflineNotify.ADAPTER.decode(realData);
					if (CommonUtil.equal(req.user_id, UserCache.getInstant().getLoginUserId())) {
						SharePreferenceUtil.setSharedPreferenceBoolean(false, "sp_data_file",
								"sp_login_state", ctx, false);
						// Within the callback the service reference is cast again without a null
						// check; any exception here is caught and logged after the login flag has
						// already been cleared.
						TTService mService = (TTService) mRemoteService;
						mService.exit();
						if (CommonUtil.isRunningForeground(ctx)) {
							Intent intent = new Intent(ctx, NotifyActivity.class);
							intent.putExtra("notify_type", 1);
							intent.putExtra("notify_content", req.result_string);
							// FLAG_ACTIVITY_NEW_TASK is required because ctx is a Context that may
							// not be an Activity, and Android needs a new task to start an
							// activity from one.
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							ctx.startActivity(intent);
						}
					}

				} catch (Exception e) {
					Log.e("initServiceOutCallBack " + e.toString());
				}
			}
		};

		TTService mService = (TTService) mRemoteService;
		if (null != mService) {
			mService.setRecieveCallback(requestKey, recieveCallBack);
		}
	}

	/**
	 * On result 0 the balance account info is stored in UserCache; the event carries only the code
	 * and text. withDraw calls this again after a successful withdrawal.
	 */
	public void getUserBalanceInfo() {
		SWGetUserBalanceAccountInfoReq req = new SWGetUserBalanceAccountInfoReq.Builder().build();
		ProtoBufPacket packet = new ProtoBufPacket(3571,
				UserCache.getInstant().getLoginUserId(), req);
		byte[] data = packet.getBytes();
		ITTDataCallback.Stub recieveCallBack = new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = new Intent("com.telvivio.swapshop.imlib.get.user.balance_account_info");
				intent.putExtra("result_code", errorCode);
				sendEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket protoBufPacket = new ProtoBufPacket();
					byte[] realData = protoBufPacket.getProtoBufInputByte(data);
					SWGetUserBalanceAccountInfoAns ans = SWGetUserBalanceAccountInfoAns.ADAPTER.decode(realData);
					if (ans.result_code == 0) {
						UserCache.getInstant().setUserBalanceAccountInfo(ans.user_balance_account_info);
					}

					Intent intent = new Intent("com.telvivio.swapshop.imlib.get.user.balance_account_info");
					intent.putExtra("result_code", ans.result_code);
					intent.putExtra("result_string", ans.result_string);
					sendEvent(intent);
				} catch (Exception e) {
					Log.e("getUserBalanceInfo " + e.toString());
				}
			}
		};

		sendMsg(data, recieveCallBack);
	}

	/**
	 * minTradeTime is sent as client_receive_min_exchange_time. On result 0 the decoded exchange
	 * records replace the list held by UserCache, and the event carries no list.
	 */
	public void getUserExchangeBalanceInfo(int minTradeTime) {
		SWGetUserBalanceExchangeInfoReq req = new SWGetUserBalanceExchangeInfoReq.Builder()
				.client_receive_min_exchange_time(minTradeTime).build();
		ProtoBufPacket packet = new ProtoBufPacket(3573,
				UserCache.getInstant().getLoginUserId(), req);
		byte[] data = packet.getBytes();
		ITTDataCallback.Stub recieveCallBack = new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = new Intent("com.telvivio.swapshop.imlib.get.user.balance.exchange.info");
				intent.putExtra("result_code", errorCode);
				sendEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket protoBufPacket = new ProtoBufPacket();
					byte[] realData = protoBufPacket.getProtoBufInputByte(data);
					SWGetUserBalanceExchangeInfoAns ans = SWGetUserBalanceExchangeInfoAns.ADAPTER.decode(realData);
					int resultCode = ans.result_code;
					Intent intent = new Intent("com.telvivio.swapshop.imlib.get.user.balance.exchange.info");
					if (resultCode == 0) {
						ArrayList userBalanceExchangeInfos = new ArrayList<>(
								ans.user_balance_exchange_infos);
						UserCache.getInstant().setUserBalanceExchangeInfos(userBalanceExchangeInfos);
					}

					intent.putExtra("result_code", resultCode);
					intent.putExtra("result_string", ans.result_string);
					sendEvent(intent);
				} catch (Exception e) {
					Log.e("getUserExchangeBalanceInfo " + e.toString());
				}
			}
		};

		sendMsg(data, recieveCallBack);
	}

	/**
	 * payPassWord is placed into withdraw_password_md5 as given; no hashing happens here. On
	 * result 0 a balance refresh is requested through getUserBalanceInfo before the withdraw event
	 * is sent, so listeners get a separate balance event later.
	 */
	public void withDraw(int withDrawCount , String payPassWord , CollectionAccountInfo accountInfo){
		SWUserWithdrawV2Req req = new SWUserWithdrawV2Req.Builder().withdraw_collection_account_info(accountInfo)
				.withdraw_count(withDrawCount).withdraw_password_md5(payPassWord).build();
		ProtoBufPacket packet = new ProtoBufPacket(3303,
				UserCache.getInstant().getLoginUserId(), req);
		byte[] data = packet.getBytes();
		ITTDataCallback.Stub recieveCallBack = new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = new Intent("com.telvivio.swapshop.imlib.user.with.draw");
				intent.putExtra("result_code", errorCode);
				sendEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket protoBufPacket = new ProtoBufPacket();
					byte[] realData = protoBufPacket.getProtoBufInputByte(data);
					SWUserWithdrawV2Ans ans = SWUserWithdrawV2Ans.ADAPTER.decode(realData);
					Intent intent = new Intent("com.telvivio.swapshop.imlib.user.with.draw");
					if (ans.result_code == 0) {
						TTMessageInfoManager.getInstant().getUserBalanceInfo();
					}

					intent.putExtra("result_code", ans.result_code);
					intent.putExtra("result_string", ans.result_string);
					sendEvent(intent);
				} catch (Exception e) {
					Log.e("with draw " + e.toString());
				}

			}
		};
		sendMsg(data, recieveCallBack);
	}

	/**
	 * Both passwords go into the *_md5 fields exactly as passed; unlike authPassWord and
	 * registerInfo, this method does no hashing. The result is forwarded unchanged.
	 */
	public void changeUserPassword(int passwordType , String oldPassWord , String newPassWord) {
		SWUserChangePassWordReq req = new SWUserChangePassWordReq.Builder().password_type(passwordType).new_password_md5(newPassWord)
				.old_password_md5(oldPassWord).build();
		ProtoBufPacket packet = new ProtoBufPacket(3577,
				UserCache.getInstant().getLoginUserId(), req);
		ITTDataCallback.Stub recieveCallBack = new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = new Intent("com.telvivio.swapshop.imlib.user.change.password");
				intent.putExtra("result_code", errorCode);
				sendEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket protoBufPacket = new ProtoBufPacket();
					byte[] realData = protoBufPacket.getProtoBufInputByte(data);
					SWUserChangePassWordAns ans = SWUserChangePassWordAns.ADAPTER.decode(realData);
					Intent intent = new Intent("com.telvivio.swapshop.imlib.user.change.password");
					intent.putExtra("result_code", ans.result_code);
					intent.putExtra("result_string", ans.result_string);
					sendEvent(intent);
				} catch (Exception e) {
					Log.e("changeUserPassword " + e.toString());
				}

			}
		};
		sendMsg(packet.getBytes(), recieveCallBack);
	}

	/**
	 * Adds, changes or removes a collection account depending on operationType, sending the
	 * password as given. On result 0 the returned account replaces the one held by UserCache. The
	 * action string contains a comma, and listeners must match it exactly.
	 */
	public void operationCollectionAccount(int operationType , CollectionAccountInfo infoData , String passWord) {
		SWUserOperationCollectionAccountReq req = new SWUserOperationCollectionAccountReq.Builder().operate_type(operationType)
				.user_collection_account_info(infoData).password_md5(passWord).build();
		ProtoBufPacket packet = new ProtoBufPacket(3579,
				UserCache.getInstant().getLoginUserId(), req);
		byte[] data = packet.getBytes();
		ITTDataCallback.Stub recieveCallBack = new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = new Intent("com.telvivio.swapshop.imlib.user,oparetion.collection.info");
				intent.putExtra("result_code", errorCode);
				sendEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket protoBufPacket = new ProtoBufPacket();
					byte[] realData = protoBufPacket.getProtoBufInputByte(data);
					SWUserOperationCollectionAccountAns ans = SWUserOperationCollectionAccountAns.ADAPTER.decode(realData);

					if (ans.result_code == 0) {
						UserCache.getInstant().setUserBalanceAccount(ans.user_collection_account_info);
					}

					Intent intent = new Intent("com.telvivio.swapshop.imlib.user,oparetion.collection.info");
					intent.putExtra("result_code", ans.result_code);
					intent.putExtra("result_string", ans.result_string);
					sendEvent(intent);
				} catch (Exception e) {
					Log.e("operationCollectionAccount " + e.toString());
				}

			}
		};

		sendMsg(data, recieveCallBack);
	}

	/**
	 * Sends the password as given along with tradeNo as pay_order_number, and forwards the server
	 * result.
	 */
	public void changePassWordByPayAccount(String passWord , String tradeNo) {
		SWUserChangePayPasswordByPayAccountReq req = new SWUserChangePayPasswordByPayAccountReq.Builder().password_md5(passWord)
				.pay_order_number(tradeNo).build();
		ProtoBufPacket packet = new ProtoBufPacket(3581, UserCache.getInstant().getLoginUserId(), req);
		byte[] data = packet.getBytes();
		ITTDataCallback.Stub recieveCallBack = new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = new Intent("com.telvivio.swapshop.imlib.user.change.password.by.account");
				intent.putExtra("result_code", errorCode);
				sendEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket protoBufPacket = new ProtoBufPacket();
					byte[] realData = protoBufPacket.getProtoBufInputByte(data);
					SWUserChangePayPasswordByPayAccountAns ans = SWUserChangePayPasswordByPayAccountAns.ADAPTER.decode(realData);

					Intent intent = new Intent("com.telvivio.swapshop.imlib.user.change.password.by.account");
					intent.putExtra("result_code", ans.result_code);
					intent.putExtra("result_string", ans.result_string);
					sendEvent(intent);
				} catch (Exception e) {
					Log.e("changePassWordByPayAccount " + e.toString());
				}
			}
		};
		sendMsg(data, recieveCallBack);
	}

	/**
	 * exchangeNo is echoed on both paths so listeners can match the reply to the record they asked
	 * for; the detail list is attached only on result 0.
	 */
	public void getUserExchangeDetailInfo(final String exchangeNo , final int PayTime){
		SWUserGetExchangeOrderDetailReq req = new SWUserGetExchangeOrderDetailReq.Builder().naqu_pay_trade_no(exchangeNo)
				.naqu_pay_time(PayTime).build();
		ProtoBufPacket packet = new ProtoBufPacket(3583,
				UserCache.getInstant().getLoginUserId(), req);
		byte[] data = packet.getBytes();
		ITTDataCallback.Stub recieveCallBack = new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = new Intent("com.telvivio.swapshop.imlib.user.get.exchange.detail.info");
				intent.putExtra("result_code", errorCode);
				intent.putExtra("user_exchange_trade_no" , exchangeNo);
				sendEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket protoBufPacket = new ProtoBufPacket();
					byte[] realData = protoBufPacket.getProtoBufInputByte(data);
					SWUserGetExchangeOrderDetailAns ans = SWUserGetExchangeOrderDetailAns.ADAPTER.decode(realData);
					Intent intent = new Intent("com.telvivio.swapshop.imlib.user.get.exchange.detail.info");
					if (ans.result_code == 0) {
						intent.putExtra("user_balance_info" , ans.user_balance_exchange_infos);
					}

					intent.putExtra("result_code", ans.result_code);
					intent.putExtra("result_string", ans.result_string);
					intent.putExtra("user_exchange_trade_no" , exchangeNo);
					sendEvent(intent);
				} catch (Exception e) {
					Log.e("getUserExchangeDetailInfo " + e.toString());
				}
			}
		};

		sendMsg(data, recieveCallBack);
	}

	/**
	 * Sends the client's current resource version. On result 0 the event also carries the server's
	 * resource version, config URL, and the compressed and encrypted flags; other results carry
	 * only the code and text.
	 */
	public void getConfigUrl(final int configVersion) {
		SWClientUpdateResourceReq req = new SWClientUpdateResourceReq.Builder().client_current_resource_version(configVersion)
				.build();
		ProtoBufPacket packet = new ProtoBufPacket(3401,
				UserCache.getInstant().getLoginUserId(), req);
		byte[] data = packet.getBytes();

		ITTDataCallback.Stub recieveCallBack = new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = new Intent("com.telvivio.swapshop.imlib.get.config");
				intent.putExtra("result_code", errorCode);
				sendEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket protoBufPacket = new ProtoBufPacket();
					byte[] realData = protoBufPacket.getProtoBufInputByte(data);
					SWClientUpdateResourceAns ans = SWClientUpdateResourceAns.ADAPTER.decode(realData);

					Intent intent = new Intent("com.telvivio.swapshop.imlib.get.config");
					intent.putExtra("result_code", ans.result_code);
					intent.putExtra("result_string", ans.result_string);

					if (ans.result_code == 0) {
						intent.putExtra("config_version", ans.resource_version);
						intent.putExtra("config_url", ans.resource_config_url);
						intent.putExtra("config_conpress", ans.resource_config_compressed);
						intent.putExtra("config_encrypted", ans.resource_config_encrypted);
					}
					sendEvent(intent);
				} catch (Exception e) {
					Log.e("getConfigUrl " + e.toString());
				}

			}
		};

		sendMsg(data, recieveCallBack);
	}

	/**
	 * Sends the share channel, share type and data string, and forwards the server result
	 * unchanged.
	 */
	public void uploadShareInfo(int publicType , int shareChannel , String info) {
		SWUserPublicNaquInfoReq req = new SWUserPublicNaquInfoReq.Builder().public_channel(shareChannel).public_type(publicType)
				.public_data(info).build();
		ProtoBufPacket packet = new ProtoBufPacket(3593,
				UserCache.getInstant().getLoginUserId(), req);
		ITTDataCallback.Stub recieveCallBack = new ITTDataCallback.Stub() {
			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = new Intent("com.telvivio.swapshop.imlib.share.result");
				intent.putExtra("result_code", errorCode);
				sendEvent(intent);
			}

			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket protoBufPacket = new ProtoBufPacket();
					byte[] realData = protoBufPacket.getProtoBufInputByte(data);
					SWUserPublicNaquInfoAns ans = SWUserPublicNaquInfoAns.ADAPTER.decode(realData);

					Intent intent = new Intent("com.telvivio.swapshop.imlib.share.result");
					intent.putExtra("result_code", ans.result_code);
					intent.putExtra("result_string", ans.result_string);
					sendEvent(intent);
				} catch (Exception e) {
					Log.e("uploadShareInfo " + e.toString());
				}

			}
		};

		sendMsg(packet.getBytes(), recieveCallBack);
	}

	/**
	 * The packet is built without a user id, so the login id travels inside the request body as
	 * user_id. queryType is echoed on both paths, and the coupon list is attached only on result
	 * 0.
	 */
	public void getCouponList(final int queryType , List<Integer> needRequestId , List<Integer> hasGetIds , int useType) {
		SWQueryCouponReq req = new SWQueryCouponReq.Builder().query_id(needRequestId).query_type(queryType).recieve_id(hasGetIds)
				.user_id(UserCache.getInstant().getLoginUserId()).use_type(useType).build();
		ProtoBufPacket protoBufPacket = new ProtoBufPacket(4101, req);
		ITTDataCallback.Stub recieveCallBack = new ITTDataCallback.Stub() {
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket protoBufPacket = new ProtoBufPacket();
					byte[] realData = protoBufPacket.getProtoBufInputByte(data);
					SWQueryCouponAns ans = SWQueryCouponAns.ADAPTER.decode(realData);
					Intent intent = getIntent("com.telvivio.swapshop.action.get.user.coupon.list", ans.result_code, ans.result_string);
					intent.putExtra("operation_type" , queryType);

					if (CommonUtil.equal(ans.result_code, 0)) {
						intent.putExtra("coupon_list", new ArrayList(ans.coupons));
					}

					sendEvent(intent);
				} catch (Exception e) {
					Log.e("getCouponList error : " + e.toString());
				}
			}

			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = getIntent("com.telvivio.swapshop.action.get.user.coupon.list", errorCode, "");
				intent.putExtra("operation_type" , queryType);
				sendEvent(intent);
			}
		};

		sendMsg(protoBufPacket, recieveCallBack);
	}

	/**
	 * Unlike getCouponList, the valid and invalid coupon lists are copied onto the intent whatever
	 * the result code. queryType is echoed on both paths.
	 */
	public void getCanUseCouponNum(final int queryType , List<Integer> ids) {
		RTGetUserCouponsReq req = new RTGetUserCouponsReq.Builder().query_type(queryType).query_id(ids)
				.user_id(UserCache.getInstant().getLoginUserId()).build();
		ProtoBufPacket protoBufPacket = new ProtoBufPacket(4447, req);
		ITTDataCallback.Stub callBack = new ITTDataCallback.Stub() {
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					ProtoBufPacket protoBufPacket = new ProtoBufPacket();
					byte[] realData = protoBufPacket.getProtoBufInputByte(data);
					RTGetUserCouponsAns ans = RTGetUserCouponsAns.ADAPTER.decode(realData);
					Intent intent = getIntent("com.telvivio.swapshop.action.get.valid.coupon.num", ans.result_code, ans.result_string);
					intent.putExtra("valid_coupon" , new ArrayList(ans.valid_coupons));
					intent.putExtra("invalid_coupon" , new ArrayList(ans.invalid_coupons));
					intent.putExtra("operation_type" , queryType);
					sendEvent(intent);
				} catch (Exception e) {
					Log.e("getCanUseCouponNum error " + e.toString());
				}

			}

			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = getIntent("com.telvivio.swapshop.action.get.valid.coupon.num", errorCode, "");
				intent.putExtra("operation_type" , queryType);
				sendEvent(intent);
			}
		};
		sendMsg(protoBufPacket, callBack);
	}

	//上传城市编码
	public void uploadCityCode(final String cityCode) {
		// Runs only when a user is logged in and the last upload time stored in shared preferences
		// does not fall on today according to DateUtil.isToday, so at most one successful upload
		// is recorded per day.
		if (UserCache.getInstant().getLoginUserId() != 0) {
			boolean isToday = DateUtil.isToday(DateUtil.getDate(SharePreferenceUtil.getSharedPreferenceInt(true, "sp_data_file",
					"sp_user_upload_position_time", ctx, 0)));
			if (!isToday) {
				SWUploadUserInfoReq req = new SWUploadUserInfoReq.Builder().cityCode(cityCode)
						.uid(UserCache.getInstant().getLoginUserId()).build();
				ProtoBufPacket protoBufPacket = new ProtoBufPacket(4103, req);
				ITTDataCallback.Stub recieveCallBack = new ITTDataCallback.Stub() {
					@Override
					public void DataCallBack(byte[] data) throws RemoteException {
						// Any answer stores the current time in seconds (currentTimeMillis divided
						// by 1000, cast to int) as the last upload time; the error callback stores
						// nothing, so the next call tries again.
						SharePreferenceUtil.setSharePreferenceInt(true, "sp_data_file",
								"sp_user_upload_position_time", ctx, (int) (System.currentTimeMillis() / 1000));
					}

					@Override
					public void ErrorCallback(int errorCode) throws RemoteException {
					}
				};
				sendMsg(protoBufPacket, recieveCallBack);
			}
		}
	}

	/**
	 * Fetches the user's saved common phrases; they are attached to the event only on result 0.
	 */
	public void operationCommonLanguage() {
		SWGetCommonLanguageReq req = new SWGetCommonLanguageReq.Builder().user_id(UserCache.getInstant().getLoginUserId()).build();
		ProtoBufPacket packet = new ProtoBufPacket(3855, req);
		ITTDataCallback.Stub callBack = new ITTDataCallback.Stub() {
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					byte[] realData = ProtoBufPacket.getProtoBufInputByte(data);
					SWGetCommonLanguageAns ans = SWGetCommonLanguageAns.ADAPTER.decode(realData);
					Intent intent = getIntent("com.telvivio.swapshop.action.operation.common.language", ans.result_code, ans.result_string);
					if (CommonUtil.equal(ans.result_code, 0)) {
						intent.putExtra("common_languages", new ArrayList(ans.common_language_infos));
					}
					sendEvent(intent);
				} catch (Exception e) {
					Log.e("operationCommonLanguage error :" + e.toString());
				}
			}

			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = getIntent("com.telvivio.swapshop.action.operation.common.language", errorCode, "");
				sendEvent(intent);
			}
		};
		sendMsg(packet, callBack);
	}

	/**
	 * On result 0 the notice class list is stored in MessageCache, and the event carries only the
	 * code and text, so listeners read the list from the cache.
	 */
	public void getRecentNoticeMsg() {
		SWGetNoticeMsgListReq req = new SWGetNoticeMsgListReq.Builder().build();
		ProtoBufPacket packet = new ProtoBufPacket(4131, req);
		ITTDataCallback.Stub callBack = new ITTDataCallback.Stub() {
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					byte[] realData = ProtoBufPacket.getProtoBufInputByte(data);
					SWGetNoticeMsgListAns ans = SWGetNoticeMsgListAns.ADAPTER.decode(realData);
					Intent intent = getIntent("com.telvivio.swapshop.action.get.notice.msg.list", ans.result_code, ans.result_string);
					if (CommonUtil.equal(ans.result_code, 0)) {
						MessageCache.getInstant().setNotifyClassMsgListInfos(ans.class_msg_info);
					}

					sendEvent(intent);
				} catch (Exception e) {
					Log.e("getRecentNoticeMsg error:" + e.toString());
				}
			}

			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = getIntent("com.telvivio.swapshop.action.get.notice.msg.list", errorCode, "");
				sendEvent(intent);
			}
		};

		sendMsg(packet, callBack);
	}

	/**
	 * Registers the receiver for pushed system notices under key "341380". Each notice is handed
	 * to MessageCache with the context, and no event is sent from here.
	 */
	public void initNotifyNotice() {
		final String requestKey = String.valueOf(3)
				+ String.valueOf(4138) + String.valueOf(0);
		ITTDataCallback.Stub callBack = new ITTDataCallback.Stub() {
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					byte[] realData = ProtoBufPacket.getProtoBufInputByte(data);
					SWSystemMsgNotify req = SWSystemMsgNotify.ADAPTER.decode(realData);
					MessageCache.getInstant().addNotifyClassMsgInfo(req.msg_info, ctx);

				} catch (Exception e) {
					Log.e("initNotifyNotice error:" + e.toString());
				}
			}

			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {

			}
		};

		TTService mService = (TTService) mRemoteService;
		if (null != mService) {
			mService.setRecieveCallback(requestKey, callBack);
		}
	}

	/**
	 * Requests the notices of one message class, passing minHasReadSeqId as min_has_read_msg_id.
	 * On result 0 the list is attached, and the first entry, if any, is reported as read through
	 * uploadHasRead.
	 */
	public void getServiceNoticeMsg(int messageClassId , int minHasReadSeqId) {
		SWGetServiceNoticeMsgReq req = new SWGetServiceNoticeMsgReq.Builder().min_has_read_msg_id(minHasReadSeqId).msg_class_id(messageClassId).build();
		ProtoBufPacket packet = new ProtoBufPacket(4133, req);

		ITTDataCallback.Stub callBack = new ITTDataCallback.Stub() {
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					byte[] realData = ProtoBufPacket.getProtoBufInputByte(data);
					SWGetServiceNoticeMsgAns ans = SWGetServiceNoticeMsgAns.ADAPTER.decode(realData);
					Intent intent = getIntent("com.telvivio.swapshop.action.get.notice.msg", ans.result_code, ans.result_string);
					if (CommonUtil.equal(ans.result_code, 0)) {
						ArrayList<NotifyMsgInfo> infos = new ArrayList<NotifyMsgInfo>();
						infos.addAll(ans.msg_content);
						if (! infos.isEmpty()) {
							uploadHasRead(infos.get(0));
						}

						intent.putExtra("notify_msg_info" , infos);
					}
					sendEvent(intent);
				} catch (Exception e) {
					Log.e("getServiceNoticeMsg error:" + e.toString());
				}
			}

			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = getIntent("com.telvivio.swapshop.action.get.notice.msg", errorCode, "");
				sendEvent(intent);
			}
		};
		sendMsg(packet, callBack);
	}
	/**
	 * Reports one notice as read; both the answer and the error callback only log, so nothing is
	 * retried or broadcast.
	 */
	public void uploadHasRead(NotifyMsgInfo info) {
		SWUploadHasReadMsgReq req =new SWUploadHasReadMsgReq.Builder().msg_info(info).build();
		ProtoBufPacket packet = new ProtoBufPacket(4135, req);

		ITTDataCallback.Stub callback = new ITTDataCallback.Stub() {
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					byte[] realData = ProtoBufPacket.getProtoBufInputByte(data);
					SWUploadHasReadMsgAns ans = SWUploadHasReadMsgAns.ADAPTER.decode(realData);
					Log.i("uploadHasRead result :" + ans.result_code + ";error string :" + ans.result_string);
				} catch (Exception e) {
					Log.e("uploadHasRead error :" + e.toString());
				}

			}

			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Log.e("uploadHasRead error call back :" + errorCode);
			}
		};
		sendMsg(packet, callback);
	}

	/**
	 * Redeems an exchange code for the login user. The returned coupons are attached to the event
	 * whatever the result code.
	 */
	public void exchangeCoupon(String code) {
		SWExchangeCouponReq req = new SWExchangeCouponReq.Builder().exchange_code(code).user_id(UserCache.getInstant().getLoginUserId()).build();
		ProtoBufPacket packet = new ProtoBufPacket(4117, req);

		ITTDataCallback.Stub callBack = new ITTDataCallback.Stub() {
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					byte[] realData = ProtoBufPacket.getProtoBufInputByte(data);
					SWExchangeCouponAns ans = SWExchangeCouponAns.ADAPTER.decode(realData);
					Intent intent = getIntent("com.telvivio.swapshop.action.exchange.coupon", ans.result_code, ans.result_string);
					intent.putExtra("coupon_info", ans.coupons);
					sendEvent(intent);
				} catch (Exception e) {
					Log.e("exchangeCoupon error " + e.toString());
				}
			}

			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = getIntent("com.telvivio.swapshop.action.exchange.coupon", errorCode, "");
				sendEvent(intent);
			}
		};

		sendMsg(packet, callBack);
	}

	/**
	 * Uses the context passed in rather than ctx. The OS version is sent as the SDK level text,
	 * for example SDK_INT 28 becomes "28". Both callbacks are empty, so the server's answer is
	 * ignored.
	 */
	public void uploadDeviceInfo(Context context) {
		String mac = IMUIHelper.getMac(context);
		String os = "" + Build.VERSION.SDK_INT;
		String channelId = ChannelUtil.getChannel(context);
		String deviceId = IMUIHelper.getIMEI(context);
		SWClientAutoUploadDeviceInfoReq req = new SWClientAutoUploadDeviceInfoReq.Builder().device_mac(mac).device_os_version(os)
				.device_uuid(deviceId).distribution_channel_id(channelId).build();
		ProtoBufPacket packet = new ProtoBufPacket(3201, req);
		ITTDataCallback.Stub callback = new ITTDataCallback.Stub() {
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
			}

			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {

			}
		};
		sendMsg(packet, callback);

	}

	/**
	 * Asks which pay types are supported for the given pre-pay info; the list is attached only on
	 * result 0.
	 */
	public void getPrepayOrderPayType(NaquPrePayInfo payOrderInfo) {
		SWUserGetPayTypeListReq req = new SWUserGetPayTypeListReq.Builder().pre_pay_info(payOrderInfo).build();
		ProtoBufPacket packet = new ProtoBufPacket(4213, req);
		ITTDataCallback.Stub callback = new ITTDataCallback.Stub() {
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					byte[] realData = ProtoBufPacket.getProtoBufInputByte(data);
					SWUserGetPayTypeListAns ans = SWUserGetPayTypeListAns.ADAPTER.decode(realData);
					Intent intent = getIntent("com.telvivio.swapshop.action.get.prepay.order.pay.type", ans.result_code, ans.result_string);
					if (CommonUtil.equal(ans.result_code, 0)) {
						intent.putExtra("support_pay_type", new ArrayList(ans.pay_type));
					}
					sendEvent(intent);
				} catch (Exception e) {
					Log.e("getPrepayOrderPayType error " + e.toString());
				}
			}

			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = getIntent("com.telvivio.swapshop.action.get.prepay.order.pay.type", errorCode, "");
				sendEvent(intent);
			}
		};

		sendMsg(packet, callback);
	}
	/**
	 * Queries the service fee for a withdrawal amount and account. The fee is attached whatever
	 * the result, and withDrawCount is echoed on both paths so listeners can match the fee to the
	 * amount they asked about.
	 */
	public void getWithDrawFee(final int withDrawCount , CollectionAccountInfo info) {
		SWUserQueryWithdrawServiceFeeReq req = new SWUserQueryWithdrawServiceFeeReq.Builder().withdraw_collection_account_info(info).withdraw_count(withDrawCount).build();
		ProtoBufPacket packet = new ProtoBufPacket(3301, req);
		ITTDataCallback.Stub callBack = new ITTDataCallback.Stub() {
			@Override
			public void DataCallBack(byte[] data) throws RemoteException {
				try {
					byte[] realData = ProtoBufPacket.getProtoBufInputByte(data);
					SWUserQueryWithdrawServiceFeeAns ans = SWUserQueryWithdrawServiceFeeAns.ADAPTER.decode(realData);
					Intent intent = getIntent("com.telvivio.swapshop.action.get.with.draw.fee", ans.result_code, ans.result_string);
					intent.putExtra("with_draw_fee" , ans.withdraw_service_fee);
					intent.putExtra("with_draw_count" , withDrawCount);
					sendEvent(intent);
				} catch (Exception e) {
					Log.e("getWithDrawFee error " + e.toString());
				}

			}

			@Override
			public void ErrorCallback(int errorCode) throws RemoteException {
				Intent intent = getIntent("com.telvivio.swapshop.action.get.with.draw.fee", errorCode, "");
				intent.putExtra("with_draw_count" , withDrawCount);
				sendEvent(intent);
			}
		};
		sendMsg(packet, callBack);
	}
}
