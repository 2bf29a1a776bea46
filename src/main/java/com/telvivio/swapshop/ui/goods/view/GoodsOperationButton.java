/*
 * Decides what a goods action button shows and does, based on the goods status, the item's
 * category and how the logged-in user relates to the goods. initView maps these inputs to a
 * background, a label and an operationType code, then installs one click listener that branches on
 * that code. Apply and cancel-apply clicks call SwapShopManager.obtainGoods. When callbacks are
 * enabled and the call succeeds, goodsInfo is rebuilt with the new user_has_obtained flag,
 * statusCallback is told, and initView is posted to the handler so the button redraws from the
 * updated object. The constructor only stores its arguments, so nothing on the button changes
 * until initView is called.
 */
package com.telvivio.swapshop.ui.goods.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.widget.Button;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.protobuf.GoodsInfo;
import com.telvivio.swapshop.ui.goods.SendGoodsActivity;
import com.telvivio.swapshop.ui.main.MessageActivity;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.SharePreferenceUtil;
import com.umeng.analytics.MobclickAgent;

public class GoodsOperationButton {
    /**
     * Read on every initView call and at click time, and replaced by a rebuilt copy after a
     * successful apply or cancel, so later redraws use the new user_has_obtained value.
     */
    private GoodsInfo goodsInfo;
    private Button button;
    private Context context;
    private int activeBackgroundRes;
    private int completeBackgroundRes;
    /**
     * Written only by initView and read by the click listener when a click happens, so a redraw
     * changes what the next click does without installing a new listener.
     */
    private int operationType = 0; // 0 申请  1 自己的物品  2 交易完成  3 私信  4 无操作  5 一键重发  6 审核中  7 审核未通过  8 取消申请
    private IMUIHelper.ChangeGoodsStatusCallback statusCallback;
    /**
     * After an obtain result, initView is posted through this handler rather than called directly
     * from inside the obtain callback.
     */
    private Handler handler;
    /**
     * When false, obtain results are dropped completely: statusCallback is not called and the
     * button is not redrawn. When true, a republish click does nothing.
     */
    private boolean callbackEnabled;   // 是否需要回调

    public GoodsOperationButton(Button button, GoodsInfo goodsInfo, Context context, int activeBackgroundRes, int completeBackgroundRes, Handler handler, IMUIHelper.ChangeGoodsStatusCallback statusCallback, boolean callbackEnabled) {
        this.button = button;
        this.goodsInfo = goodsInfo;
        this.context = context;
        this.activeBackgroundRes = activeBackgroundRes;
        this.completeBackgroundRes = completeBackgroundRes;
        operationType = 0;
        this.handler = handler;
        this.statusCallback = statusCallback;
        this.callbackEnabled = callbackEnabled;
    }

    /**
     * Safe to call repeatedly. Each call resets the background, the text and operationType, and
     * replaces the click listener. Status is checked in the order 2, 4, 1, 6, 7, and any other
     * value falls through to the completed state.
     */
    public void initView() {
        if (goodsInfo.status == 2) { // 完成 : 交易完成
            // A logged-out viewer (uid 0) always gets the completed state for status 2, whatever
            // the owner or obtainer data says.
            if (UserCache.getInstant().getLoginUserId() == 0) {
                button.setBackgroundResource(completeBackgroundRes);
                button.setText(R.string.goods_complete);
                operationType = 2;
            } else {
                // True when the viewer is the owner, when there is no obtainer yet, or when the
                // viewer is the obtainer. owner_info is read without a null check, so it must be
                // set. Within this branch, only the owner with can_republic 1 gets republish. For
                // example, owner 7 viewing with can_republic 1 gets type 5, while obtainer 12
                // viewing gets type 2.
                if (CommonUtil.equal(UserCache.getInstant().getLoginUserId(), goodsInfo.owner_info.uid) || goodsInfo.obtain_info == null || CommonUtil.equal(UserCache.getInstant().getLoginUserId(), goodsInfo.obtain_info.uid)) { // 主人、获得者或尚无获得者
                    if (CommonUtil.equal(goodsInfo.owner_info.uid, UserCache.getInstant().getLoginUserId()) && CommonUtil.equal(goodsInfo.can_republic, 1)) {  // 自己
                        operationType = 5;
                        button.setBackgroundResource(activeBackgroundRes);
                        button.setText("一键重发");
                    } else {
                        button.setBackgroundResource(completeBackgroundRes);
                        button.setText(R.string.goods_complete);
                        operationType = 2;
                    }
                } else {
                    button.setBackgroundResource(completeBackgroundRes);
                    button.setText(R.string.goods_complete);
                    operationType = 2;
                }
            }

        } else if (CommonUtil.equal(goodsInfo.status, 4)) { // 交易完成
            // Status 4 uses the same republish rule as status 2 but skips the logged-out check and
            // the obtainer test.
            if (CommonUtil.equal(goodsInfo.owner_info.uid, UserCache.getInstant().getLoginUserId()) && CommonUtil.equal(goodsInfo.can_republic, 1)) {  // 自己
                operationType = 5;
                button.setBackgroundResource(activeBackgroundRes);
                button.setText("一键重发");
            } else {
                button.setBackgroundResource(completeBackgroundRes);
                button.setText(R.string.goods_complete);
                operationType = 2;
            }
        } else if (CommonUtil.equal(goodsInfo.status, 1)) { // 可以申请
            // The owner of open goods gets type 1, which the click listener ignores.
            if (CommonUtil.equal(UserCache.getInstant().getLoginUserId(), goodsInfo.owner_info.uid)) { // 自己
                button.setBackgroundResource(activeBackgroundRes);
                button.setText(R.string.goods_applying);
                operationType = 1;
            } else {
                // 判断当前用户是否已申请
                if (CommonUtil.equal(goodsInfo.user_has_obtained, 1)) {
                    button.setBackgroundResource(activeBackgroundRes);
                    button.setText(R.string.goods_cancel_apply);
                    operationType = 8;
                } else {
                    // Every category, including unknown ones, ends in type 0; only the label
                    // differs. At click time, an unknown category matches none of the 0/1/2
                    // branches, so the click does nothing.
                    if (CommonUtil.equal(goodsInfo.goods_simple_info.category, 1)) {  // 积分夺宝
                        button.setBackgroundResource(activeBackgroundRes);
                        button.setText("积分夺宝");
                        operationType = 0;
                    } else if (CommonUtil.equal(goodsInfo.goods_simple_info.category, 0)) {
                        button.setBackgroundResource(activeBackgroundRes);
                        button.setText(R.string.goods_order_apply);
                        operationType = 0;
                    } else if (CommonUtil.equal(goodsInfo.goods_simple_info.category, 2)) {
                        button.setBackgroundResource(activeBackgroundRes);
                        button.setText("参加竞拍");
                        operationType = 0;
                    } else {
                        button.setBackgroundResource(activeBackgroundRes);
                        button.setText(R.string.goods_order_apply);
                        operationType = 0;
                    }
                }
            }
        } else if (CommonUtil.equal(goodsInfo.status, 6)) { // 审核中
            button.setBackgroundResource(completeBackgroundRes);
            button.setText("审核中");
            operationType = 6;
        } else if (CommonUtil.equal(goodsInfo.status, 7)) {
            button.setBackgroundResource(completeBackgroundRes);
            button.setText("审核未通过");
            operationType = 7;
        } else {
            button.setBackgroundResource(completeBackgroundRes);
            button.setText(R.string.goods_complete);
            operationType = 2;
        }

        // The listener reads operationType and goodsInfo from the fields at click time, not values
        // captured when it was installed.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types 1 and 2 deliberately do nothing on click.
                if (CommonUtil.equal(operationType, 1)) {
                } else if (operationType == 2) {
                } else if (operationType == 0) { // 申请
                    // The login redirect needs both a zero uid and a false stored login flag. A
                    // stored true flag lets the request go ahead even with uid 0. Two analytics
                    // events are logged before the jump.
                    if (UserCache.getInstant().getLoginUserId() == 0 && !SharePreferenceUtil.getSharedPreferencesBoolean(false, "sp_data_file", "sp_login_state", context, false)) {
                        MobclickAgent.onEvent(context, "id_need_login");
                        MobclickAgent.onEvent(context, "id_need_login_click_i_want_button");
                        IMUIHelper.jumpToLogin(context);
                    } else {
                        // 按物品类别申请：0 免费，1 积分夺宝，2 竞拍
                        if (CommonUtil.equal(goodsInfo.goods_simple_info.category, 0)) {  // 免费

                            // The first argument is 1 here and 2 in the cancel branch below. The
                            // third is the category, and the fourth is the points amount, which is
                            // zero for free goods.
                            SwapShopManager.getInstant().obtainGoods(1, goodsInfo.goods_simple_info.id, 0, 0, new IMUIHelper.ObtainCallBack() {
                                @Override
                                public void callback(int code, String msg) {

                                    if (callbackEnabled) {

                                        // 更换按钮状态
                                        if (code == ErrorCode.S_OK) {
                                            // Setting user_has_obtained to 1 makes the posted
                                            // initView show the cancel-apply button (type 8), as
                                            // long as the status is still 1.
                                            goodsInfo = goodsInfo.newBuilder().user_has_obtained(1).build();
                                            if (statusCallback != null) {
                                                // The last argument is the requested flag, so it is
                                                // 1 on both success and failure; the receiver must
                                                // check code to know the outcome.
                                                statusCallback.changeGoodsStatus(code, msg, goodsInfo.goods_simple_info.id, 1);
                                            }
                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    initView();
                                                }
                                            });
                                        } else {
                                            // A failed apply reports to statusCallback but leaves
                                            // goodsInfo and the button unchanged.
                                            if (statusCallback != null) {
                                                statusCallback.changeGoodsStatus(code, msg, goodsInfo.goods_simple_info.id, 1);
                                            }
                                        }
                                    }
                                }
                            });
                        } else if (CommonUtil.equal(goodsInfo.goods_simple_info.category, 1)) { // 积分
                            // Builds the point choices "1" through "10" for the picker.
                            String[] strings = new String[10];
                            for (int i = 0; i < strings.length; i++) {
                                strings[i] = (i + 1) + "";
                            }

                            DialogUtil.getInstance().showUploadCoinInput("选择积分", "请选择积分数量：", strings, 4, context, new DialogUtil.ConfirmCallBack() {
                                @Override
                                public void confirmCallback(Object object) {
                                    // The confirmed object is cast to String and parsed as the
                                    // points to spend, so the dialog must return one of the
                                    // offered strings. A choice of "3" sends category 1 with 3
                                    // points.
                                    SwapShopManager.getInstant().obtainGoods(1, goodsInfo.goods_simple_info.id, 1, Integer.parseInt((String) object), new IMUIHelper.ObtainCallBack() {
                                        @Override
                                        public void callback(int code, String msg) {

                                            if (callbackEnabled) {
                                                // 更换按钮状态
                                                if (code == ErrorCode.S_OK) {
                                                    // Same success handling as the free branch: mark
                                                    // applied, notify, and redraw through the handler.
                                                    goodsInfo = goodsInfo.newBuilder().user_has_obtained(1).build();
                                                    if (statusCallback != null) {
                                                        statusCallback.changeGoodsStatus(code, msg, goodsInfo.goods_simple_info.id, 1);
                                                    }
                                                    handler.post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            initView();
                                                        }
                                                    });
                                                } else {
                                                    if (statusCallback != null) {
                                                        statusCallback.changeGoodsStatus(code, msg, goodsInfo.goods_simple_info.id, 1);
                                                    }
                                                }
                                            }
                                        }
                                    });
                                }
                            });
                        } else if (CommonUtil.equal(goodsInfo.goods_simple_info.category, 2)) { // 竞拍

                            // Opens a numeric text input for the bid. The last argument is the
                            // message used when the input is empty.
                            DialogUtil.getInstance().showChangeNickNameInput(context, "请输入竞拍积分", "", new DialogUtil.ConfirmCallBack() {
                                @Override
                                public void confirmCallback(Object object) {
                                    // Zero, a negative or a too large bid shows a toast and sends
                                    // nothing.
                                    int bid;
                                    // Text that is not a number, or is too large for an int,
                                    // becomes 0 and is rejected below. For example, "abc" gives a
                                    // toast, while "50" sends a bid of 50.
                                    try {
                                        bid = Integer.parseInt((String) object);
                                    } catch (NumberFormatException e) {
                                        bid = 0;
                                    }
                                    if (bid > 0) {
                                        // The text is parsed a second time for the request. This
                                        // cannot throw, because the bid was already parsed as a
                                        // positive int.
                                        SwapShopManager.getInstant().obtainGoods(1, goodsInfo.goods_simple_info.id, 2, Integer.parseInt((String) object), new IMUIHelper.ObtainCallBack() {
                                            @Override
                                            public void callback(int code, String msg) {
                                                if (callbackEnabled) {
                                                    // 更换按钮状态
                                                    if (code == ErrorCode.S_OK) {
                                                        // A successful bid is recorded as applied and the
                                                        // button is redrawn, the same way as in the other
                                                        // categories.
                                                        goodsInfo = goodsInfo.newBuilder().user_has_obtained(1).build();
                                                        if (statusCallback != null) {
                                                            statusCallback.changeGoodsStatus(code, msg, goodsInfo.goods_simple_info.id, 1);
                                                        }
                                                        handler.post(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                initView();
                                                            }
                                                        });
                                                    } else {
                                                        if (statusCallback != null) {
                                                            statusCallback.changeGoodsStatus(code, msg, goodsInfo.goods_simple_info.id, 1);
                                                        }
                                                    }
                                                }
                                            }
                                        });
                                    } else {
                                        IMUIHelper.showToast(context, "请输入正确的积分");
                                    }
                                }
                            }, InputType.TYPE_CLASS_NUMBER, "积分不能为空"
                            );

                        }
                    }
                } else if (operationType == 3) { // 私信
                    // 找出当前聊天用户
                    int uid = UserCache.getInstant().getLoginUserId() == goodsInfo.obtain_info.uid ? goodsInfo.owner_info.uid : goodsInfo.obtain_info.uid;
                    // uid is the other party: if the viewer is the obtainer, it is the owner;
                    // otherwise it is the obtainer. For example, viewer 5, obtainer 5 and owner 8
                    // gives uid 8. obtain_info is read without a null check.
                    Intent intent = new Intent(context, MessageActivity.class);
                    intent.putExtra("uid", uid);
                    context.startActivity(intent);
                } else if (operationType == 4) {

                } else if (operationType == 5) { // 一键重发
                    // Only instances built with callbackEnabled false open the republish editor.
                    if (callbackEnabled) {
                        return;
                    }
                    // The editor receives the goods id and its category as extras.
                    Intent intent = new Intent(context, SendGoodsActivity.class);
                    intent.putExtra("operation_goods_id", goodsInfo.goods_simple_info.id);
                    intent.putExtra("operation_type", goodsInfo.goods_simple_info.category);
                    context.startActivity(intent);
                } else if (8 == operationType) { // 取消申请
                    // Flag 2 requests cancellation. On success, user_has_obtained is set back to
                    // 0, so the redraw returns to an apply label (type 0) while the status is
                    // still 1.
                    SwapShopManager.getInstant().obtainGoods(2, goodsInfo.goods_simple_info.id, 0, 0, new IMUIHelper.ObtainCallBack() {
                        @Override
                        public void callback(int code, String msg) {
                            if (callbackEnabled) {
                                // 更换按钮状态
                                if (code == ErrorCode.S_OK) {
                                    goodsInfo = goodsInfo.newBuilder().user_has_obtained(0).build();
                                    if (statusCallback != null) {
                                        statusCallback.changeGoodsStatus(code, msg, goodsInfo.goods_simple_info.id, 0);
                                    }
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            initView();
                                        }
                                    });
                                } else {
                                    if (statusCallback != null) {
                                        // Cancel results report 0 as the flag, whether the call
                                        // succeeded or failed.
                                        statusCallback.changeGoodsStatus(code, msg, goodsInfo.goods_simple_info.id, 0);
                                    }
                                }
                            }
                        }
                    });
                }
            }
        });
    }

}
