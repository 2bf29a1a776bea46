/*
 * Controls one action button for a goods item based on its cached status. initView looks up the
 * GoodsCommonInfoForNormal for the goods id in SwapGoodsCache. With no entry the button is hidden;
 * otherwise its text comes from the status messages, and a click listener is attached only in the
 * obtainable state. A click sends an obtain request through SwapShopManager, and the result is
 * posted to the given handler, where success calls initView again to refresh the button. Other
 * result codes open dialogs leading to the address or phone-binding screens, jump to login, or
 * show a toast.
 */
package com.telvivio.swapshop.ui.goods.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.GoodsCommonInfoForNormal;
import com.telvivio.swapshop.ui.main.BindPhoneActivity;
import com.telvivio.swapshop.ui.main.PositionActivity;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.umeng.analytics.MobclickAgent;

public class GoodsItemOperation {
    private Context context;
    /**
     * Receives the result handling as a Runnable, so toasts, dialogs and the refresh run on the
     * thread this handler is bound to.
     */
    private Handler handler;
    /**
     * Must be non-null when initView runs, since goods_id is read from it at once.
     */
    private GoodsCommonInfo goodsInfo;
    private Button button;
    private boolean enabled = false;

    public GoodsItemOperation(Context context, Handler handler, Button button, boolean enabled, GoodsCommonInfo goodsInfo) {
        this.context = context;
        this.handler = handler;
        this.button = button;
        this.enabled = enabled;
        this.goodsInfo = goodsInfo;
    }

    public void initView() {
        // The cache is read again on every call, so a rebind reflects whatever the cache holds at
        // that moment.
        GoodsCommonInfoForNormal goodsCommonInfoForNormal = SwapGoodsCache.getInstant().getCommonInfoForNormal(goodsInfo.goods_id);
        if (goodsCommonInfoForNormal == null) {
            button.setVisibility(View.GONE);
        } else {
            button.setVisibility(View.VISIBLE);
            // Status 1 shows user_has_obtained_show_msg and any other status shows
            // goods_status_show_msg. For example, status 1 with user_has_obtained 1 shows the
            // obtained text but gets no listener below.
            if (CommonUtil.equal(goodsCommonInfoForNormal.goods_status, 1)) {
                button.setText(goodsCommonInfoForNormal.user_has_obtained_show_msg);
            } else {
                button.setText(goodsCommonInfoForNormal.goods_status_show_msg);
            }

            // A click action is attached only when status is 1, the logged-in user is not the
            // owner and has not obtained the goods yet. Any other state clears the button's
            // listener. A goods without owner_info counts as uid 0; goods_status and
            // user_has_obtained are unboxed and must be non-null.
            if (goodsCommonInfoForNormal.goods_status.intValue() == 1
                    && (goodsInfo.owner_info == null ? 0 : goodsInfo.owner_info.uid.intValue()) != UserCache.getInstant().getLoginUserId()
                    && goodsCommonInfoForNormal.user_has_obtained.intValue() == 0) {
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The obtain request is sent only when IMUIHelper.isLogin returns true;
                        // otherwise this click does nothing further here.
                        if(IMUIHelper.isLogin(context)) {
                            SwapShopManager.getInstant().obtainGoods(1,
                                    goodsInfo.goods_id, 0, 0, new IMUIHelper.ObtainCallBack() {
                                        @Override
                                        public void callback(final int code, final String msg) {
                                            // Posting moves all handling of the result onto the
                                            // handler's thread rather than the thread that
                                            // delivered the callback.
                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (code == ErrorCode.S_OK) {
                                                        IMUIHelper.showToast(context, "申请成功");
                                                        // Re-running initView rereads the cache entry and
                                                        // resets both the text and the listener for the new
                                                        // state.
                                                        initView();
                                                    } else if (code == ErrorCode.E_OBTAIN_GOODS_NEED_ADDRESS) {
                                                        // The server message becomes the dialog body. Only
                                                        // the confirm action has a callback, and it opens
                                                        // PositionActivity.
                                                        DialogUtil.getInstance().showHasTitleAlertDialog(context, "提示", msg, "确定", "取消", new DialogUtil.ConfirmCallBack() {
                                                            @Override
                                                            public void confirmCallback(Object obj) {
                                                                Intent intent = new Intent(context, PositionActivity.class);
                                                                context.startActivity(intent);
                                                            }
                                                        });
                                                    } else if (code == ErrorCode.E_OBTAIN_GOODS_NEED_PHONE) {
                                                        // Same dialog pattern as the address case, but
                                                        // confirming opens BindPhoneActivity.
                                                        DialogUtil.getInstance().showHasTitleAlertDialog(context, "提示", msg, "确定", "取消", new DialogUtil.ConfirmCallBack() {
                                                            @Override
                                                            public void confirmCallback(Object obj) {
                                                                Intent intent = new Intent(context, BindPhoneActivity.class);
                                                                context.startActivity(intent);
                                                            }
                                                        });
                                                    } else if (code == ErrorCode.E_NEED_LOGIN) {
                                                        // Two analytics events are recorded before the jump
                                                        // to the login screen.
                                                        MobclickAgent.onEvent(context, "id_need_login");
                                                        MobclickAgent.onEvent(context, "id_need_login_send_packet");
                                                        IMUIHelper.jumpToLogin(context);
                                                    } else if (code < 0) {
                                                        IMUIHelper.showToast(context, "操作" + context.getString(R.string.time_out));
                                                    } else {
                                                        IMUIHelper.showToast(context, msg);
                                                    }
                                                }
                                            });
                                        }
                                    });
                        }
                    }
                });
            } else {
                // Clearing the listener matters when initView rebinds a button that had one, such
                // as after a successful obtain changes the state.
                button.setOnClickListener(null);
            }
        }
    }
}
