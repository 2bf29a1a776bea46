/*
 * Queues outgoing protocol packets, sends them over connection type 3 from one endless background
 * loop, and routes each reply to the callback registered under a key built from the packet header.
 * sendMsg puts a packet in the priority queue when its command needs a login, and in the normal
 * queue otherwise. On each pass PacketSendLoop calls timeOutImp on every registered callback,
 * connects and re-logs in when needed, and alternates between the two queues. Login and re-login
 * bypass the queues and wrap the caller's callback so that TTStateManager and the cached
 * credentials are updated before results are forwarded. Registration traffic uses connection type
 * 8 instead.
 */
package com.telvivio.swapshop.imlib;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.util.Base64;

import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.aidl.IServiceCallback;
import com.telvivio.swapshop.aidl.ITTDataCallback;
import com.telvivio.swapshop.entity.PacketCallbackEntity;
import com.telvivio.swapshop.entity.PacketEntity;
import com.telvivio.swapshop.imlib.packet.DataBuffer;
import com.telvivio.swapshop.imlib.packet.Header;
import com.telvivio.swapshop.imlib.proto.ProtoBufPacket;
import com.telvivio.swapshop.imlib.service.TTRemoteService;
import com.telvivio.swapshop.protobuf.SWLoginAns;
import com.telvivio.swapshop.protobuf.SWReLoginAns;
import com.telvivio.swapshop.protobuf.SWReLoginReq;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.Log;
import com.telvivio.swapshop.util.SharePreferenceUtil;
import com.telvivio.swapshop.util.XXTEA;
import com.umeng.analytics.MobclickAgent;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okio.ByteString;

public class TTPacketManager extends TTManager {
	private static TTPacketManager instance;

	private static final int retryLimit = 2;

	/**
	 * Continuation handed to TTConnectManager.connectServer; every implementation in this class
	 * either sends a packet or starts a re-login from it.
	 */
	public interface OnServerConnetCallback {
		public void serverConnectCallback();
	}

	/**
	 * Holds packets whose command needs a login; the send loop takes them only in STATE_LOGIN_OK.
	 * Both queues are copy-on-write lists, so sendMsg can add while the loop thread removes index
	 * 0.
	 */
	private List<PacketEntity> priorityQueue = new CopyOnWriteArrayList<PacketEntity>();
	private List<PacketEntity> normalQueue = new CopyOnWriteArrayList<PacketEntity>();
	/**
	 * Toggled between 0 and 1 by the loop and incremented before use, so the first connected pass
	 * serves the normal queue.
	 */
	private int queueTurn = 0;
	/**
	 * Maps the expected reply key to its pending entry. Entries are added on every send and
	 * removed only by removeTimeoutCallback; receivePacket leaves them in place.
	 */
	private Map<String, PacketCallbackEntity> callbacks = new ConcurrentHashMap<String, PacketCallbackEntity>();

	/**
	 * Re-login credentials filled by loadLoginState: session is the XXTEA key for the
	 * authenticator, and tgt is sent unchanged.
	 */
	private byte[] session = null;
	private byte[] tgt = null;
	private byte[] sessionKey = null;
	private byte[] authenticator = null;
	private java.util.concurrent.ExecutorService executor;
	public boolean isLogin = false;
	private String loginKey = null;
	/**
	 * Set from a successful login answer or from stored preferences; its uid becomes the user id
	 * of the re-login packet.
	 */
	private UserInfo loginUser = null;

	/**
	 * PacketSendLoop never returns, so it holds one of the five pool threads for the life of the
	 * instance; sendLoginPacket tasks share the rest.
	 */
	private TTPacketManager() {
		executor = Executors.newFixedThreadPool(5);
		executor.execute(new PacketSendLoop());
	}

	/**
	 * Returns 0 while no user has logged in or been loaded.
	 */
	public int getLoginId() {
		if (loginUser != null) {
			return loginUser.uid.intValue();
		}
		return 0;
	}

	/**
	 * Lazily created singleton; synchronized so that the constructor, and with it the send loop,
	 * runs once.
	 */
	public synchronized static TTPacketManager getInstant() {
		if (instance == null) {
			instance = new TTPacketManager();
		}
		return instance;
	}

	/**
	 * Does not send anything; it registers the callback under the reply key and queues the packet
	 * for PacketSendLoop. A later request with the same header replaces this callback entry,
	 * because it yields the same key.
	 */
	public synchronized void sendMsg(byte[] msg, ITTDataCallback callback, int connectType) {

		Header header = decodeHeader(msg);
		String key = buildKey(header);

		PacketCallbackEntity callEntity = new PacketCallbackEntity(key, connectType, callback);
		callbacks.put(key, callEntity);
		PacketEntity packet = new PacketEntity(msg, callEntity, key, header);

		// isLoginRequired is true for any command outside its exempt list, so such packets wait in
		// priorityQueue until login succeeds.
		if (isLoginRequired(header.getCommandId())) {
			priorityQueue.add(packet);
		} else {
			normalQueue.add(packet);
		}

	}

	/**
	 * Counts an attempt on the entry and writes on connection type 3. When the write fails, the
	 * connection is dropped with disconnectServer(3, false) and the packet is not queued again.
	 */
	private synchronized void sendToServer2(final byte[] msg, final ITTDataCallback callback, final String key,
	                                        final boolean retry, PacketCallbackEntity callEntity) {
		callEntity.addConnectTimes();
		boolean ret = TTConnectManager.getInstant().sendToServer(msg, 3, callEntity);
		if (ret) {
			Log.i("TTPacketManager#sendMsgToServer#key = " + key);
		} else {
			TTConnectManager.getInstant().disconnectServer(3, false);
			Log.i("TTPacketManager#sendMsgToServer#connect#is close#key = " + key);
		}
	}

	/**
	 * True for every command id outside the listed set; only the listed ids go to the normal
	 * queue.
	 */
	private boolean isLoginRequired(int commandid) {
		return commandid != 3603 && commandid != 3501 && commandid != 3513 && commandid != 3531 &&
				commandid != 1 && commandid != 3567 && commandid != 3401 && commandid != 3585 &&
				commandid != 3589 && commandid != 3591 && commandid != 3617 && commandid != 3619 &&
				commandid != 3637 && commandid != 3639 && commandid != 3659 && commandid != 3667 &&
				commandid != 3673 && commandid != 3677 && commandid != 3679 && commandid != 3671 &&
				commandid != 3703 && commandid != 3707 && commandid != 3709 && commandid != 3721 &&
				commandid != 3169 && commandid != 3801 && commandid != 3803 && commandid != 3807 &&
				commandid != 3811 && commandid != 3813 && commandid != 3819 && commandid != 3821 &&
				commandid != 3839 && commandid != 3823 && commandid != 3651 && commandid != 4401 &&
				commandid != 4409 && commandid != 8005 && commandid != 8009 && commandid != 8011 &&
				commandid != 8017 && commandid != 8019 && commandid != 8021 && commandid != 4105 &&
				commandid != 4107 && commandid != 4111 && commandid != 4115 && commandid != 4431 &&
				commandid != 4121 && commandid != 4129 && commandid != 3201 && commandid != 4407 &&
				commandid != 4403 && commandid != 4037 && commandid != 4405 && commandid != 4433 &&
				commandid != 3305 && commandid != 4439 && commandid != 4441 && commandid != 4443 &&
				commandid != 3805;
	}

	private boolean isLoginSaved() {
		return SharePreferenceUtil.getSharedPreferencesBoolean(false, "sp_data_file", "sp_login_state", ctx, false);
	}

	/**
	 * Re-authenticates from saved credentials instead of doing a full login. The result reaches
	 * the caller, the remote service through sendReloginOk and a relogin.result broadcast, except
	 * in the branches noted below.
	 */
	public void reloginByProto(final ITTDataCallback callback) {
		TTStateManager.getInstant().setLogin_state(TTStateManager.STATE_LOGINING);
		// With no saved login flag, the state becomes STATE_LOGIN_NONE and the remote service gets
		// code 1201; this branch sends no broadcast and makes no callback call.
		if (!SharePreferenceUtil.getSharedPreferencesBoolean(false, "sp_data_file", "sp_login_state", ctx, false)
				) {
			Log.e("TTPacketManager#relogin#login state is not login");
			TTStateManager.getInstant().setLogin_state(TTStateManager.STATE_LOGIN_NONE);
			((TTRemoteService) mRemoteService).sendReloginOk(1201, 0);
		} else {
			Log.e("TTPacketManager#relogin#login state is login");
			// loadLoginState clears tgt and session when no user is stored, so a non-null pair
			// here also means loginUser is set for the uid used below.
			loadLoginState();
			if (session != null && tgt != null) {

				// The authenticator is XXTEA-encrypted with the session bytes as key; the ticket
				// and the device IMEI are sent in clear.
				SWReLoginReq req = new SWReLoginReq.Builder()
						.encrypted_authenticator(ByteString.of(XXTEA.encrypt(authenticator, session)))
						.user_tgt(ByteString.of(tgt))
						.device_uuid(IMUIHelper.getIMEI(ctx)).build();

				ProtoBufPacket sendLoginPacket = new ProtoBufPacket(3517, loginUser.uid.intValue(), req);
				final byte[] packetSend = sendLoginPacket.getBytes();

				ITTDataCallback reCallback = new ITTDataCallback.Stub() {

					@Override
					public void DataCallBack(byte[] packet) throws RemoteException {

						ProtoBufPacket respPacket = new ProtoBufPacket();
						final byte[] respBody = respPacket.getProtoBufInputByte(packet);

						try {
							SWReLoginAns resp = SWReLoginAns.ADAPTER.decode(respBody);
							Intent intent = new Intent("com.telvivio.swapshop.imlib.action.relogin.result");
							// Code 0 means success, and the caller gets the raw packet; any other
							// code becomes ErrorCallback(-2).
							int resultCode = resp.result_code;
							if (callback != null) {
								if (resultCode == 0) {
									callback.DataCallBack(packet);
								} else {
									callback.ErrorCallback(-2);
								}
							}

							intent.putExtra("result_code", resultCode);
							if (resultCode == 0) {
								TTStateManager.getInstant().setLogin_state(TTStateManager.STATE_LOGIN_OK);
								((TTRemoteService) mRemoteService).sendReloginOk(resultCode, resp.server_time);
								loginUser = SharePreferenceUtil.getLoginUser(ctx);
							} else {
								TTStateManager.getInstant().setLogin_state(TTStateManager.STATE_LOGIN_NONE);
								// Without a server time, the current time in whole seconds since
								// the epoch is reported instead.
								if (resp.server_time != null) {
									((TTRemoteService) mRemoteService).sendReloginOk(resultCode, resp.server_time);
								} else {
									((TTRemoteService) mRemoteService).sendReloginOk(resultCode, (int) (new Date().getTime() / 1000l));
								}
								// Clearing the saved flag makes the next reloginByProto take the
								// no-saved-login branch and report 1201.
								SharePreferenceUtil.setSharedPreferenceBoolean(false, "sp_data_file", "sp_login_state", ctx, false);
							}
							sendEvent(intent);
						} catch (Exception e) {
							Log.e("relogin error" + e.toString());
						}
					}

					@Override
					public void ErrorCallback(int code) throws RemoteException {
						// A transport error resets the state to STATE_NONE, which makes
						// PacketSendLoop call reloginByProto again the next time it serves
						// priorityQueue.
						TTStateManager.getInstant().setLogin_state(TTStateManager.STATE_NONE);
						if (callback != null) {
							callback.ErrorCallback(code);
						}
					}
				};

				// The key is built from the header decoded from the final bytes, with the command
				// id plus 1, so it equals the key receivePacket builds from the reply.
				PacketCallbackEntity callEntity = new PacketCallbackEntity(buildKey(sendLoginPacket.getHeader
						(packetSend)), 1, reCallback);

				callbacks.put(buildKey(sendLoginPacket.getHeader(packetSend)), callEntity);

				// Sent directly rather than queued, so it goes out even while priority packets are
				// waiting for login.
				sendToServer2(packetSend, reCallback, buildKey((decodeHeader(packetSend))), false, callEntity);


			} else {
				Log.e("TTPacketManager#reLogin#TGT　or session is null");
				// This branch broadcasts -1 but does not call sendReloginOk.
				TTStateManager.getInstant().setLogin_state(TTStateManager.STATE_LOGIN_NONE);

				Intent intent = new Intent("com.telvivio.swapshop.imlib.action.relogin.result");
				intent.putExtra("result_code", -1);
				sendEvent(intent);
			}
		}
	}

	/**
	 * Starts a fresh login on a pool thread. It drops any open connection of type 3, marks
	 * STATE_LOGINING, registers a wrapping callback with connect type 5, and sends once
	 * connectServer calls back.
	 */
	public void sendLoginPacket(final byte[] packet, final ITTDataCallback callback) {
		executor.execute(new Runnable() {

			@Override
			public void run() {
				final Header header = decodeHeader(packet);
				final String key = buildKey(header);
				if (TTConnectManager.getInstant().isServerConnected(3)) {
					Log.i("send login packet disconnect other msg connnect");
					TTConnectManager.getInstant().disconnectServer(3, true);
				}

				loginKey = key;
				TTStateManager.getInstant().setLogin_state(TTStateManager.STATE_LOGINING);
				ITTDataCallback tempCallback = new ITTDataCallback.Stub() {

					@Override
					public void ErrorCallback(int code) throws RemoteException {
						callback.ErrorCallback(code);
					}

					@Override
					public void DataCallBack(byte[] packet) throws RemoteException {
						ProtoBufPacket respPacket = new ProtoBufPacket();
						final byte[] respBody = respPacket.getProtoBufInputByte(packet);

						try {

							SWLoginAns resp = SWLoginAns.ADAPTER.decode(respBody);
							// Result 0 stores user_info as loginUser, so getLoginId and later
							// re-logins use it; any other code returns to STATE_NONE.
							if (resp.result_code.intValue() == 0) {
								TTStateManager.getInstant().setLogin_state(TTStateManager.STATE_LOGIN_OK);
								loginUser = resp.user_info;
							} else {
								TTStateManager.getInstant().setLogin_state(TTStateManager.STATE_NONE);
							}
						} catch (Exception e) {
							Log.e(e.toString());
						}

						// Forwarded whatever the result, even after a decode failure; the caller
						// reads the answer itself.
						callback.DataCallBack(packet);
					}
				};

				final PacketCallbackEntity record = new PacketCallbackEntity(key, 5, tempCallback);
				callbacks.put(key, record);
				TTConnectManager.getInstant().connectServer(3, new OnServerConnetCallback() {

					@Override
					public void serverConnectCallback() {
						TTPacketManager.getInstant().sendToServer2(packet, tempCallback, key, false, record);
					}
				});
			}
		});
	}

	/**
	 * The reply key uses the received command id as is, while buildKey adds 1 to the request's id.
	 * A request with sid 2, cid 3517 and reserved 0 and its reply with cid 3518 both give
	 * "235180".
	 */
	public void receivePacket(DataBuffer buffer) {

		byte[] packet = buffer.array();
		String key = buildKeyFromBuffer(buffer);
		Log.i("TTPacketManager#receivePacket#key:" + key + ";packet len :" + packet.length);
		if (callbacks.containsKey(key)) {
			PacketCallbackEntity callbackEntity = callbacks.get(key);
			callbackEntity.addCallTimes();
			final ITTDataCallback callback = callbacks.get(key).callback;
			try {
				// If delivery throws RemoteException, the packet goes to the remote service
				// instead.
				callback.DataCallBack(packet);
			} catch (RemoteException e) {
				((TTRemoteService) mRemoteService).recievePacket(packet);
				e.printStackTrace();
				Log.e("receivePacket " + e.toString());

			}
		} else {
			// A reply with no registered key is forwarded to the remote service and counted as an
			// analytics event that carries the key.
			Log.e("TTPacketManager#receivePacket#no callback :" + key);

			((TTRemoteService) mRemoteService).recievePacket(packet);

			Map<String, String> reg = new HashMap<String, String>();
			reg.put("packet_key", key);
			MobclickAgent.onEvent(ctx, "id_cannot_solve_packet", reg);
		}

	}

	/**
	 * Drops the pending entry for the key.
	 */
	public void removeTimeoutCallback(String key) {
		callbacks.remove(key);
	}

	public void setLogin(boolean isLogin) {
		this.isLogin = isLogin;
	}

	/**
	 * Registers a listener for a key without sending anything, using connect type 3.
	 */
	public void setRecieveCallBack(String key, ITTDataCallback callback) {
		PacketCallbackEntity callEntity = new PacketCallbackEntity(key, 3, callback);
		callbacks.put(key, callEntity);
	}

	private int counter;

	/**
	 * Each pass runs timeOutImp on every callback; then, if anything is queued, it either connects
	 * or sends one packet, and then sleeps 50 ms. Passes that end in continue skip the 50 ms
	 * pause, and a pass with no network pauses 10 s instead.
	 */
	private class PacketSendLoop implements Runnable {

		@Override
		public void run() {
			while (true) {
				Iterator<String> iterator = callbacks.keySet().iterator();
				while (iterator.hasNext()) {
					String key = iterator.next();

					PacketCallbackEntity item = callbacks.get(key);
					item.timeOutImp();

				}

				if (priorityQueue.isEmpty() && normalQueue.isEmpty()) {
					// nothing queued; pause below before checking again
				} else {
					// When not connected but online, the loop starts connecting with a re-login on
					// connect, then waits 1 s before checking again.
					if (!TTConnectManager.getInstant().isServerConnected(3)) {
						if (!CommonUtil.isNetworkConnected(ctx)) {
							try {
								Thread.sleep(10000);
							} catch (Exception e) {
								Log.e("PacketSendThread wait " + e.toString());
							}

							continue;
						}
						TTConnectManager.getInstant().connectServer(3, new OnServerConnetCallback() {

							@Override
							public void serverConnectCallback() {
								TTPacketManager.getInstant().reloginByProto(null);

							}
						});

						try {
							Thread.sleep(1000);
						} catch (Exception e) {
							Log.e("PacketSendThread wait " + e.toString());
						}

					} else {
						// Alternates 1, 0, 1, 0, so with both queues full, normal and priority
						// packets are sent in turn.
						queueTurn++;
						queueTurn %= 2;
						PacketEntity packet = null;
						if (queueTurn == 0) {

							if (priorityQueue.isEmpty()) {
								continue;
							}

							// Priority packets move only in STATE_LOGIN_OK. STATE_NONE triggers a
							// re-login, STATE_LOGIN_NONE fails the head packet with -2, and any
							// other state, such as STATE_LOGINING, leaves it queued.
							if (TTStateManager.getInstant().getLogin_state() == TTStateManager.STATE_LOGIN_OK) {
								packet = priorityQueue.remove(0);
							} else if (TTStateManager.getInstant().getLogin_state() == TTStateManager.STATE_NONE) {
								TTPacketManager.getInstant().reloginByProto(null);
								continue;
							} else if (TTStateManager.getInstant().getLogin_state() == TTStateManager.STATE_LOGIN_NONE) {
								packet = priorityQueue.remove(0);
								try {
									// The failed packet is dropped, not requeued, and its entry
									// counts a call as receivePacket does.
									packet.callbackEntity.callback.ErrorCallback(-2);
									packet.callbackEntity.addCallTimes();
								} catch (RemoteException e) {
									e.printStackTrace();
								}
								continue;
							} else {
								continue;
							}
						} else if (queueTurn == 1) {
							if (normalQueue.isEmpty()) {
								continue;
							} else {
								packet = normalQueue.remove(0);
							}
						}

						if (packet == null) {
							continue;
						}
						TTPacketManager.getInstant().sendToServer2(packet.binary,
								packet.callbackEntity.callback, packet.key, true, packet.callbackEntity);
					}
				}


				try {
					Thread.sleep(50);
				} catch (Exception e) {
					Log.e("PacketSendThread wait " + e.toString());
				}

			}
		}
	}

	/**
	 * Copies the whole packet into a new DataBuffer and reads the header from its start.
	 */
	private Header decodeHeader(byte[] packet) {
		DataBuffer buffer = new DataBuffer();
		buffer.writeBytes(packet);
		Header header = new Header();
		header.decode(buffer);
		return header;
	}

	/**
	 * Joins service id, command id plus 1 and the reserved field with no separator; the plus 1
	 * gives the command id that matching replies carry.
	 */
	private String buildKey(Header header) {
		int sid = header.getServiceId();
		int cid = header.getCommandId() + 1;
		short encode = header.getReserved();
		StringBuilder builder = new StringBuilder();
		builder.append(String.valueOf(sid)).append(String.valueOf(cid)).append(String.valueOf(encode));
		return builder.toString();
	}

	private String buildKeyFromBuffer(DataBuffer buffer) {
		Header header = new Header();
		header.decode(buffer);
		int sid = header.getServiceId();
		int cid = header.getCommandId();
		short encode = header.getReserved();

		StringBuilder builder = new StringBuilder();
		builder.append(String.valueOf(sid)).append(String.valueOf(cid)).append(String.valueOf(encode));
		return builder.toString();

	}

	/**
	 * True only when the network is up and the state is neither STATE_LOGIN_OK nor STATE_LOGINING,
	 * so calls made during a login do nothing.
	 */
	private boolean shouldReconnect() {
		boolean shouldReconnect = false;
		if (!CommonUtil.isNetworkConnected(ctx)) {
			Log.i("TTLoginManager#reconnected#no net to reconnect!");
		} else if (TTStateManager.getInstant().getLogin_state() == TTStateManager.STATE_LOGIN_OK) {
			Log.i("TTLoginManager#reconnected#login state = login ok,no need to reconnect");
		} else if (TTStateManager.getInstant().getLogin_state() == TTStateManager.STATE_LOGINING) {
			Log.i("TTLoginManager#reconnected#login state = logining,no need to reconnect");
		} else {
			shouldReconnect = true;
		}
		return shouldReconnect;
	}

	/**
	 * Sets STATE_LOGINING before connecting, so further calls are ignored until the state changes.
	 * Once connected it starts a re-login and reports (true, 0) without waiting for the re-login
	 * answer.
	 */
	public synchronized void reconnected(final IServiceCallback callback) {
		if (shouldReconnect()) {
			// Logs the name of the top stack frame, which is this method.
			Log.w("TTPacketManager#reconnect#callMethod:" + new Throwable().getStackTrace()[0].getMethodName());
			TTStateManager.getInstant().setLogin_state(TTStateManager.STATE_LOGINING);
			TTConnectManager.getInstant().connectServer(3, new OnServerConnetCallback() {

				@Override
				public void serverConnectCallback() {
					TTPacketManager.getInstant().reloginByProto(null);
					if (callback != null) {
						try {
							callback.onResultCallback(true, 0);
						} catch (RemoteException e) {
							e.printStackTrace();
							Log.e("reconnected " + e.toString());
						}
					}
				}
			});
		}
	}

	@Override
	public void reset() {
		priorityQueue.clear();
		normalQueue.clear();
	}

	/**
	 * Reads with MODE_MULTI_PROCESS. When the saved flag is false, the three arrays keep their
	 * earlier values; when no user is stored, all three are cleared.
	 */
	private void loadLoginState() {
		SharedPreferences sharedPreferences = ctx.getSharedPreferences("sp_data_file", Context.MODE_MULTI_PROCESS);
		boolean state = sharedPreferences.getBoolean("sp_login_state", false);
		if (state) {
			String tgt = sharedPreferences.getString("sp_tgt", "");
			this.tgt = Base64.decode(tgt.getBytes(), Base64.NO_WRAP);
			String session = sharedPreferences.getString("sp_session", "");
			this.session = Base64.decode(session.getBytes(), Base64.NO_WRAP);
			String authenticator = sharedPreferences.getString("sp_authenticator", "");
			this.authenticator = Base64.decode(authenticator.getBytes(), Base64.NO_WRAP);
		}
		this.loginUser = SharePreferenceUtil.getLoginUser(ctx);
		if (this.loginUser == null) {
			this.tgt = null;
			this.session = null;
			this.authenticator = null;
		}
	}

	@Override
	public void sendRegister(final byte[] msg, final ITTDataCallback callback) {

		Header header = decodeHeader(msg);
		String key = buildKey(header);

		PacketCallbackEntity callEntity = callbacks.get(key);
		if (callEntity == null) {
			callEntity = new PacketCallbackEntity(key, 1, callback);
			callbacks.put(key, callEntity);
		}

		if (TTConnectManager.getInstant().isServerConnected(8)) {
			Log.i("TTPacketManager#sendRegister#sid = " + header.getServiceId() + ";CID = " + header.getCommandId());
			callEntity.addConnectTimes();
			TTConnectManager.getInstant().sendToServer(msg, 8, callEntity);
		} else {
			if (!CommonUtil.isNetworkConnected(ctx)) {
				try {
					callback.ErrorCallback(-3);
					callEntity.addCallTimes();
				} catch (RemoteException e) {
					e.printStackTrace();
					Log.e("sendRegister " + e.toString());
				}
			} else {
				TTConnectManager.getInstant().connectServer(8, new OnServerConnetCallback() {

					@Override
					public void serverConnectCallback() {
						TTPacketManager.getInstant().sendRegister(msg, callback);
					}
				});
			}

		}

	}
}
