/*
 * Drives one operation button from the per-goods entry cached in SwapGoodsCache. initView sets the
 * button's visibility and text from that entry, then attaches or clears the click listener. A
 * click by a logged-in user sends an obtain request through TTSwapShopManager, and the outcome is
 * handled on uiHandler. initView can be called again on the same button; each call that shows the
 * button also sets or clears its listener.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.GoodsCommonInfoForNormal;
import com.telvivio.swapshop.util.CommonUtil;
import com.umeng.analytics.MobclickAgent;

public class GoodsItemOperation  {
    private Context mContext;
    private Handler uiHandler;
    private Button operationButton;
    private boolean isScrolling = false;
    private GoodsCommonInfo goodsCommonInfo;

    public GoodsItemOperation(Context context, Handler uiHandler, Button operationButton, boolean isScrolling,
                              GoodsCommonInfo goodsCommonInfo) {
        this.mContext = context;
        this.uiHandler = uiHandler;
        this.operationButton = operationButton;
        this.isScrolling = isScrolling;
        this.goodsCommonInfo = goodsCommonInfo;
    }

    public void initView() {
        // The whole display comes from this cached entry, looked up by the goods_id of the
        // GoodsCommonInfo given to the constructor. goodsCommonInfo itself supplies only the id
        // and the owner.
        GoodsCommonInfoForNormal infoForNormal = SwapGoodsCache.getInstant().getCommonInfoForNormal(goodsCommonInfo.goods_id);
        if (infoForNormal == null) {
            // With no cached entry the button is hidden and the method returns before the listener
            // code runs, so the listener is left as it was.
            operationButton.setVisibility(View.GONE);
            return;
        } else {
            operationButton.setVisibility(View.VISIBLE);
        }
        // Status 1 shows the entry's obtained-state message and every other status shows its
        // status message, so the text always comes from the cached entry rather than from
        // resources.
        if (CommonUtil.equal(infoForNormal.goods_status, 1)) {
            operationButton.setText(infoForNormal.user_has_obtained_show_msg);
        } else {
            operationButton.setText(infoForNormal.goods_status_show_msg);
        }
        // The click handler is attached only for status 1, a goods not owned by the logged-in
        // user, and a user who has not obtained it yet. Otherwise any listener attached by an
        // earlier call is cleared from the button. A goods without owner_info counts as uid 0.
        if (infoForNormal.goods_status == 1 && (goodsCommonInfo.owner_info == null ? 0 : goodsCommonInfo.owner_info.uid) != UserCache.getInstant().getLoginUserId()
                && infoForNormal.user_has_obtained == 0) {//未领取的
            operationButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No request is sent unless IMUIHelper.isLogin returns true.
                    if (IMUIHelper.isLogin(mContext)) {
                        // These arguments (1, goods_id, 0, 0) are the same ones
                        // GoodsOperationButton sends for a category 0 goods.
                        TTSwapShopManager.getInstant().obtainGoods(1, goodsCommonInfo.goods_id, 0, 0, new IMUIHelper.ObtainCallBack() {
                            @Override
                            public void callback(final int result, final String resultString) {
                                // The result is passed to uiHandler so the toasts, the login jump
                                // and initView run on that handler's thread.
                                uiHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // 0 is success, and initView re-reads the cache to refresh
                                        // the button. -2 leads to login, any other negative code
                                        // (for example -1) shows "操作" plus the time-out string,
                                        // and a positive code shows resultString as received.
                                        if (result == 0) {
                                            IMUIHelper.showToast(mContext, "申请成功");
                                            initView();
                                        } else if (result == -2) {
                                            MobclickAgent.onEvent(mContext, "id_need_login");
                                            MobclickAgent.onEvent(mContext, "id_need_login_send_packet");
                                            IMUIHelper.jumpToLogin(mContext);
                                        } else if (result < 0) {
                                            IMUIHelper.showToast(mContext, "操作" + mContext.getString(R.string.time_out));
                                        } else {
                                            IMUIHelper.showToast(mContext, resultString);
                                        }
                                    }
                                });
                            }
                        });
                    }
                }
            });
        } else {
            operationButton.setOnClickListener(null);
        }
    }
}
