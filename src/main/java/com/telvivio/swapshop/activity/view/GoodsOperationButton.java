/*
 * Turns a GoodsInfo and the logged-in user into one action button. initView picks the background,
 * the text and an internal goodsStatus code, then installs a click listener that acts on that code
 * at click time. In the apply state (0), a click either redirects to login or sends an obtain
 * request through TTSwapShopManager, and the goods category decides the shape of that request.
 * When needUpdate is set, a successful request rebuilds goodsInfo as obtained, notifies the
 * ChangeGoodsStatusCallback and re-runs initView through uiHandler, which moves the button into
 * the applying state.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.widget.Button;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.MessageActivity;
import com.telvivio.swapshop.activity.SendGoodsActivity;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.protobuf.GoodsInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.SharePreferenceUtil;
import com.umeng.analytics.MobclickAgent;

public class GoodsOperationButton {
    private Button opreationButton;
    private GoodsInfo goodsInfo;
    private Context mContext;
    private int goodsCandoBg;
    private int goodsCannotdoBg;
    /**
     * Internal button state written by initView: 0 apply, 1 applying, 2 complete, 5 republish, 6
     * under review, 7 rejected. The listener also has branches for 3 and 4, which initView never
     * assigns.
     */
    private int goodsStatus = 0;
    private Handler uiHandler;
    private IMUIHelper.ChangeGoodsStatusCallback callback;
    /**
     * Gates two things: whether obtain results are acted on at all, and (when false) whether the
     * republish click opens SendGoodsActivity.
     */
    private boolean needUpdate = false;

    /**
     * candoBg and cannotdoBg are drawable resource ids, used as the background for actionable and
     * non-actionable states. Nothing is drawn until initView is called.
     */
    public GoodsOperationButton(Button opreationButton, GoodsInfo goodsInfo, Context activity, int candoBg, int cannotdoBg, Handler uiHandler, IMUIHelper.ChangeGoodsStatusCallback callback, boolean needupdate) {
        this.opreationButton = opreationButton;
        this.goodsInfo = goodsInfo;
        this.mContext = activity;
        this.goodsCandoBg = candoBg;
        this.goodsCannotdoBg = cannotdoBg;
        this.goodsStatus = 0;
        this.uiHandler = uiHandler;
        this.callback = callback;
        this.needUpdate = needupdate;
    }

    public void initView() {
        // Status 2 offers republish only to a logged-in owner whose goods has can_republic 1;
        // everyone else sees the completed text. Example: login uid 5, owner uid 5, can_republic 1
        // gives code 5 and "一键重发". Login uid 5 with owner 7 and obtainer 9 gives code 2.
        // owner_info is read whenever the login id is non-zero.
        if (goodsInfo.status == 2) {
            if (UserCache.getInstant().getLoginUserId() != 0 && (CommonUtil.equal(UserCache.getInstant().getLoginUserId(), goodsInfo.owner_info.uid)
                    || goodsInfo.obtain_info == null
                    || CommonUtil.equal(UserCache.getInstant().getLoginUserId(), goodsInfo.obtain_info.uid))) {
                if (CommonUtil.equal(goodsInfo.owner_info.uid, UserCache.getInstant().getLoginUserId()) &&
                        CommonUtil.equal(goodsInfo.can_republic, 1)) {
                    goodsStatus = 5;
                    opreationButton.setBackgroundResource(goodsCandoBg);
                    opreationButton.setText("一键重发");
                } else {
                    opreationButton.setBackgroundResource(goodsCannotdoBg);
                    opreationButton.setText(R.string.goods_complete);
                    goodsStatus = 2;
                }
            } else {
                opreationButton.setBackgroundResource(goodsCannotdoBg);
                opreationButton.setText(R.string.goods_complete);
                goodsStatus = 2;
            }
        } else if (CommonUtil.equal(goodsInfo.status, 4)) {
            if (CommonUtil.equal(goodsInfo.owner_info.uid, UserCache.getInstant().getLoginUserId()) &&
                    CommonUtil.equal(goodsInfo.can_republic, 1)) {
                goodsStatus = 5;
                opreationButton.setBackgroundResource(goodsCandoBg);
                opreationButton.setText("一键重发");
            } else {
                opreationButton.setBackgroundResource(goodsCannotdoBg);
                opreationButton.setText(R.string.goods_complete);
                goodsStatus = 2;
            }
        } else if (CommonUtil.equal(goodsInfo.status, 1)) {
            if (CommonUtil.equal(UserCache.getInstant().getLoginUserId(), goodsInfo.owner_info.uid)) {
                opreationButton.setBackgroundResource(goodsCandoBg);
                opreationButton.setText(R.string.goods_applying);
                goodsStatus = 1;
            } else if (CommonUtil.equal(goodsInfo.user_has_obtained, 1)) {
                opreationButton.setBackgroundResource(goodsCandoBg);
                opreationButton.setText(R.string.goods_applying);
                goodsStatus = 1;
            } else if (CommonUtil.equal(goodsInfo.goods_simple_info.category, 1)) {
                opreationButton.setBackgroundResource(goodsCandoBg);
                opreationButton.setText("积分夺宝");
                goodsStatus = 0;
            } else if (CommonUtil.equal(goodsInfo.goods_simple_info.category, 0)) {
                opreationButton.setBackgroundResource(goodsCandoBg);
                opreationButton.setText(R.string.goods_order_apply);
                goodsStatus = 0;
            } else if (CommonUtil.equal(goodsInfo.goods_simple_info.category, 2)) {
                opreationButton.setBackgroundResource(goodsCandoBg);
                opreationButton.setText("参加竞拍");
                goodsStatus = 0;
            } else {
                opreationButton.setBackgroundResource(goodsCandoBg);
                opreationButton.setText(R.string.goods_order_apply);
                goodsStatus = 0;
            }

        } else if (CommonUtil.equal(goodsInfo.status, 6)) {
            opreationButton.setBackgroundResource(goodsCannotdoBg);
            opreationButton.setText("审核中");
            goodsStatus = 6;
        } else if (CommonUtil.equal(goodsInfo.status, 7)) {
            opreationButton.setBackgroundResource(goodsCannotdoBg);
            opreationButton.setText("审核未通过");
            goodsStatus = 7;
        } else {
            // Any other status falls back to the completed text and code 2.
            opreationButton.setBackgroundResource(goodsCannotdoBg);
            opreationButton.setText(R.string.goods_complete);
            goodsStatus = 2;
        }
        // A new listener replaces the old one on every initView call. It reads goodsStatus and
        // goodsInfo when clicked, so it always reflects the latest initView.
        opreationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Applying and complete buttons ignore clicks.
                if (CommonUtil.equal(goodsStatus, 1) || goodsStatus == 2) {

                } else if (goodsStatus == 0) {
                    // The user counts as logged out only when the cached login id is 0 and the
                    // stored login flag is also false.
                    if (UserCache.getInstant().getLoginUserId() == 0 && !SharePreferenceUtil.getSharedPreferencesBoolean(false, "sp_data_file",
                            "sp_login_state", mContext, false)) {
                        MobclickAgent.onEvent(mContext, "id_need_login");
                        MobclickAgent.onEvent(mContext, "id_need_login_click_i_want_button");
                        IMUIHelper.jumpToLogin(mContext);
                    } else {
                        // The third obtainGoods argument follows the category (0, 1 or 2). The
                        // fourth carries the coin amount, which is 0 for a plain apply.
                        if (CommonUtil.equal(goodsInfo.goods_simple_info.category, 0)) {
                            TTSwapShopManager.getInstant().obtainGoods(1, goodsInfo.goods_simple_info.id, 0, 0, new IMUIHelper.ObtainCallBack() {
                                @Override
                                public void callback(int code, String resultMsg) {
                                    // With needUpdate false the result is dropped and neither the
                                    // button nor the callback sees it.
                                    if (needUpdate) {
                                        if (code == 0) {
                                            // The rebuilt copy has user_has_obtained 1, so the
                                            // posted initView takes the status 1 applying arm
                                            // (code 1), which ignores further clicks.
                                            goodsInfo = goodsInfo.newBuilder().user_has_obtained(1).build();
                                            if (callback != null) {
                                                // The callback runs on whatever thread delivers the
                                                // obtain result; only initView is posted to
                                                // uiHandler. The trailing 1 is passed the same way
                                                // in every branch.
                                                callback.changeGoodsStatus(code, resultMsg, goodsInfo.goods_simple_info.id,1);
                                            }
                                            uiHandler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    initView();
                                                }
                                            });


                                        } else if (callback != null) {
                                            callback.changeGoodsStatus(code, resultMsg, goodsInfo.goods_simple_info.id,1);
                                        }
                                    }
                                }
                            });
                        } else if (CommonUtil.equal(goodsInfo.goods_simple_info.category, 1)) {//积分夺宝
                            // Choices are the strings "1" through "10" (coins[0] is "1", coins[9]
                            // is "10").
                            String[] coins = new String[10];
                            for (int i = 0; i < coins.length; i++) {
                                coins[i] = (i + 1) + "";
                            }
                            IMUIHelper.showUploadCoinInput("选择积分", "请选择积分数量：", coins, 4, mContext, new IMUIHelper.InputDialogConfirmCallBack() {
                                @Override
                                public void confirmCallback(String inputCoin) {
                                    // The confirmed choice is one of those number strings, so it
                                    // is parsed directly and sent as the coin amount with mode 1.
                                    TTSwapShopManager.getInstant().obtainGoods(1, goodsInfo.goods_simple_info.id, 1, Integer.parseInt(inputCoin), new IMUIHelper.ObtainCallBack() {
                                        @Override
                                        public void callback(int code, String resultMsg) {
                                            // Result handling is the same as in the plain-apply
                                            // branch.
                                            if (needUpdate) {
                                                if (code == 0) {
                                                    goodsInfo = goodsInfo.newBuilder().user_has_obtained(1).build();
                                                    if (callback != null) {
                                                            callback.changeGoodsStatus(code, resultMsg, goodsInfo.goods_simple_info.id,1);
                                                    }
                                                    uiHandler.post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            initView();
                                                        }
                                                    });


                                                } else if (callback != null) {
                                                    callback.changeGoodsStatus(code, resultMsg, goodsInfo.goods_simple_info.id,1);
                                                }
                                            }
                                        }
                                    });
                                }
                            });
                        } else if (CommonUtil.equal(goodsInfo.goods_simple_info.category, 2)) {  //竞拍
                            // A numeric input dialog asks for the bid. The last argument is the
                            // message for an empty entry.
                            IMUIHelper.showChangeNickNameInput(mContext, "请输入竞拍积分", "", new IMUIHelper.InputDialogConfirmCallBack() {
                                @Override
                                public void confirmCallback(String input) {
                                    int bid;
                                    // Text that is not a number, or is too large for an int,
                                    // throws NumberFormatException and becomes 0, which the check
                                    // below rejects.
                                    try {
                                        bid = Integer.parseInt(input);
                                    } catch (NumberFormatException e) {
                                        bid = 0;
                                    }
                                    // Example: "abc" becomes 0 and "-5" becomes -5, and both get
                                    // the toast. "30" sends obtainGoods(1, id, 2, 30).
                                    if (bid <= 0) {
                                        IMUIHelper.showToast(mContext, "请输入正确的积分");
                                    } else {
                                        // Parsing input again gives the same positive bid, since
                                        // the first parse already succeeded.
                                        TTSwapShopManager.getInstant().obtainGoods(1, goodsInfo.goods_simple_info.id, 2, Integer.parseInt(input), new IMUIHelper.ObtainCallBack() {
                                            @Override
                                            public void callback(int code, String resultMsg) {
                                                // Result handling is the same as in the plain-apply
                                                // branch.
                                                if (needUpdate) {
                                                    if (code == 0) {
                                                        goodsInfo = goodsInfo.newBuilder().user_has_obtained(1).build();
                                                        if (callback != null) {
                                                            callback.changeGoodsStatus(code, resultMsg, goodsInfo.goods_simple_info.id,1);
                                                        }
                                                        uiHandler.post(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                initView();
                                                            }
                                                        });


                                                    } else if (callback != null) {
                                                        callback.changeGoodsStatus(code, resultMsg, goodsInfo.goods_simple_info.id,1);
                                                    }
                                                }
                                            }
                                        });
                                    }
                                }
                            }, InputType.TYPE_CLASS_NUMBER, "积分不能为空");
                        }
                    }
                } else if (goodsStatus == 3) {
                    int targetUid;
                    // Opens a chat with the other party: the obtainer messages the owner, and
                    // anyone else messages the obtainer. obtain_info must be non-null here.
                    if (UserCache.getInstant().getLoginUserId() == goodsInfo.obtain_info.uid) {
                        targetUid = goodsInfo.owner_info.uid;
                    } else {
                        targetUid = goodsInfo.obtain_info.uid;
                    }
                    Intent intent = new Intent(mContext, MessageActivity.class);
                    intent.putExtra("uid", targetUid);
                    mContext.startActivity(intent);
                } else if (goodsStatus == 4) {

                } else if (goodsStatus == 5) {
                    // Republish opens the send screen with the goods id and category only when
                    // needUpdate is false.
                    if (!needUpdate) {
                        Intent intent = new Intent(mContext, SendGoodsActivity.class);
                        intent.putExtra("operation_goods_id", goodsInfo.goods_simple_info.id);
                        intent.putExtra("operation_type", goodsInfo.goods_simple_info.category);
                        mContext.startActivity(intent);
                    }

                }
            }
        });
    }

}
