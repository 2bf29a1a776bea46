/*
 * Shows a single wish-goods entry inside a WishOrderBaseActivity and runs the actions a user can
 * take on it. bindGoodsInfo fills the views once from initLayout. It shows the owner's controls
 * (packet amount and cancel) or another user's controls (share, chat and buy) by comparing the
 * logged-in user id with the seller uid. Clicks either open screens and dialogs directly, or call
 * a SwapShopManager request and show a progress dialog. Results return through onAction as named
 * actions, are matched to this item by operation_id, close that dialog and report the result code.
 * The resumed flag, set in onResume and cleared in onPause, keeps a paused instance from reacting.
 */
package com.telvivio.swapshop.ui.goods.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.BaseFragment;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.protobuf.WishGoodsInfo;
import com.telvivio.swapshop.protobuf.WishGoodsType;
import com.telvivio.swapshop.ui.goods.WishOrderBaseActivity;
import com.telvivio.swapshop.ui.main.MessageActivity;
import com.telvivio.swapshop.ui.main.PicListShowActivity;
import com.telvivio.swapshop.ui.main.view.SharePlatformCallBack;
import com.telvivio.swapshop.ui.main.view.SharePopupWindow;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;

import java.util.ArrayList;
import java.util.Locale;

public class WishGoodsFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The item shown; its wish_goods_id is sent with every request and used to match every result.
     * While it is null, nothing is bound and clicks are ignored.
     */
    private WishGoodsInfo wishGoodsInfo;
    private View otherGoodsOperation;
    private Button otherGoodsShare;
    private View otherGoodsCommunicate;
    private View otherGoodsBuy;
    private Button myGoodsShare;
    private TextView userCancel;
    private ImageView userIcon;
    private TextView userName;
    private TextView goodsName;
    private ImageView goodsIcon;
    private TextView goodsDes;
    private TextView wishCashCnt;
    private TextView wishPointCnt;
    private TextView wishGoodsCnt;
    private TextView wishCashTitle;
    private TextView wishPointTitle;
    private TextView wishGoodsTitle;
    private TextView wishNote;
    private Button goodsImageCount;
    /**
     * Context for dialogs, toasts and started activities, and the target of deleteCurrent after a
     * successful cancel. If the constructor did not set it, initLayout casts the host activity, so
     * the host must be a WishOrderBaseActivity.
     */
    private WishOrderBaseActivity wishOrderActivity;
    /**
     * A new popup is built each time the share dialog's confirm button is pressed.
     */
    private SharePopupWindow sharePopupWindow;

    /**
     * True only between onResume and onPause.
     */
    private boolean resumed;

    /**
     * With this constructor wishGoodsInfo stays null, so bindGoodsInfo only logs and onClick
     * returns at once.
     */
    public WishGoodsFragment() {
    }

    public WishGoodsFragment(WishGoodsInfo wishGoodsInfo, WishOrderBaseActivity activity) {
        this.wishGoodsInfo = wishGoodsInfo;
        wishOrderActivity = activity;
    }

    @Override
    public void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Falls back to the hosting activity when the fragment was created without one.
        if (wishOrderActivity == null) {
            wishOrderActivity = (WishOrderBaseActivity) getActivity();
        }
        // Inflated against the container without attaching; the framework adds the view later.
        layoutView = inflater.inflate(R.layout.tt_fragment_wish_goods_info, container, false);
        userIcon = (ImageView) layoutView.findViewById(R.id.tt_fragment_wish_goods_user_icon);
        userName = (TextView) layoutView.findViewById(R.id.tt_fragment_wish_goods_user_name);
        goodsName = (TextView) layoutView.findViewById(R.id.tt_fragment_wish_goods_goods_name);
        goodsIcon = (ImageView) layoutView.findViewById(R.id.tt_fragment_wish_goods_goods_icon);

        goodsImageCount = (Button) layoutView.findViewById(R.id.tt_fragment_wish_goods_goods_image_cnt_bg);
        goodsDes = (TextView) layoutView.findViewById(R.id.tt_fragment_wish_goods_goods_des);
        // Tapping the description opens a dialog with the full text.
        goodsDes.setOnClickListener(this);
        wishCashCnt = (TextView) layoutView.findViewById(R.id.tt_fragment_wish_goods_wish_cash_cnt);
        wishPointCnt = (TextView) layoutView.findViewById(R.id.tt_fragment_wish_goods_wish_point_cnt);
        wishGoodsCnt = (TextView) layoutView.findViewById(R.id.tt_fragment_wish_goods_wish_goods_cnt);
        wishCashTitle = (TextView) layoutView.findViewById(R.id.tt_fragment_wish_goods_wish_cash_title);
        wishPointTitle = (TextView) layoutView.findViewById(R.id.tt_fragment_wish_goods_wish_point_title);
        wishGoodsTitle = (TextView) layoutView.findViewById(R.id.tt_fragment_wish_goods_wish_goods_title);
        wishNote = (TextView) layoutView.findViewById(R.id.tt_fragment_wish_goods_wish_note);
        // Tapping the note also opens its full text in a dialog.
        wishNote.setOnClickListener(this);

        otherGoodsOperation = layoutView.findViewById(R.id.tt_fragment_wish_goods_other_goods_operation);
        otherGoodsShare = (Button) layoutView.findViewById(R.id.tt_fragment_wish_goods_other_goods_share);
        otherGoodsCommunicate = layoutView.findViewById(R.id.tt_fragment_wish_goods_other_goods_communicate);
        otherGoodsBuy = layoutView.findViewById(R.id.tt_fragment_wish_goods_other_goods_buy);

        myGoodsShare = (Button) layoutView.findViewById(R.id.tt_fragment_wish_goods_my_goods_share);
        userCancel = (TextView) layoutView.findViewById(R.id.tt_fragment_wish_goods_user_cancel);
        // Must run after every view lookup above, because binding writes to all of them.
        bindGoodsInfo();

    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void scrollToTop() {

    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onAction(String action, Intent intent) {
        // Only a resumed instance reacts. Results for this item that arrive while the fragment is
        // paused only dismiss its progress dialog.
        if (!resumed) {
            if (wishGoodsInfo != null && intent.getIntExtra("operation_id", -1) == wishGoodsInfo.wish_goods_id) {
                dismissDialog();
            }
            return;
        }
        // Share-key result: only a result whose operation_id equals this item's id is handled.
        if ("com.telvivio.swapshop.action.get.wish.goods.share.key".equals(action)) {
            int operationId = intent.getIntExtra("operation_id", -1);
            if (wishGoodsInfo != null && operationId == wishGoodsInfo.wish_goods_id) {
                dismissDialog();
                // A missing result_code defaults to -1 and is reported as a timeout by the
                // negative branch.
                int resultCode = intent.getIntExtra("result_code", -1);
                if (resultCode == ErrorCode.S_OK) {
                    final String wishShareKey = intent.getStringExtra("wish_share_key");
                    final String wishShareUrl = intent.getStringExtra("wish_share_url");
                    final String wishShareKeyForShare = intent.getStringExtra("wish_share_key_for_share");
                    // Both the key and the url are needed to build the share content; the separate
                    // key-for-share string is the one shown in the dialog and copied.
                    if (wishShareKey != null && wishShareUrl != null) {
                        // The dialog's confirm button opens the share popup and its other button
                        // copies the share code, so one result offers both paths.
                        DialogUtil.getInstance().showHasTitleAlertDialog(wishOrderActivity, "帮Ta完成心愿",
                                "您的分享码为:<br /><font  color='#000'><big><big>" + wishShareKeyForShare + "</big></big></font>" +
                                        "<br />通过分享给朋友,成功帮Ta完成心愿,你就可以获得心愿红包!",
                                "去分享", "直接复制", new DialogUtil.DialogCallBack() {
                                    @Override
                                    public void confirmCallback(Object action) {
                                        // Share content is built from the key, the url and this
                                        // item, then wrapped in a platform callback for the popup.
                                        ShareAction shareAction = CommonUtil.initWishGoodsShareContent(wishOrderActivity, wishShareKey,
                                                wishShareUrl, wishGoodsInfo);
                                        SharePlatformCallBack sharePlatformCallBack = new SharePlatformCallBack(wishOrderActivity,
                                                2, "", shareAction);
                                        sharePopupWindow = new SharePopupWindow(wishOrderActivity, sharePlatformCallBack);
                                        // 80 is the value of Gravity.BOTTOM, so the popup sits at
                                        // the bottom of the fragment's root layout.
                                        sharePopupWindow.showAtLocation((View) layoutView.findViewById(R.id.tt_fragment_wish_goods_info_layout),
                                                80, 0, 0);
                                    }

                                    @Override
                                    public void cancelCallback(Object action) {
                                        IMUIHelper.copyContentToClipborad(wishOrderActivity, wishShareKeyForShare);
                                    }
                                });
                    } else {
                        IMUIHelper.showToast(wishOrderActivity, "获取分享信息失败");
                    }
                } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(wishOrderActivity, "id_need_login");
                    MobclickAgent.onEvent(wishOrderActivity, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(wishOrderActivity);
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(wishOrderActivity, "获取分享码" + getString(R.string.time_out));
                } else {
                    // Other positive codes show the server's message, or a generic error text with
                    // the code appended.
                    String resultString = intent.getStringExtra("result_string");
                    if (resultString != null) {
                        IMUIHelper.showToast(wishOrderActivity, resultString);
                    } else {
                        IMUIHelper.showToast(wishOrderActivity, "未知错误" + resultCode);
                    }
                }
            }
        } else if ("com.telvivio.swapshop.action.buyer.request.wish".equals(action)) {
            // Buy-request result, matched to this item the same way; success only shows a toast.
            if (wishGoodsInfo != null && intent.getIntExtra("operation_id", -1) == wishGoodsInfo.wish_goods_id) {
                dismissDialog();
                int resultCode = intent.getIntExtra("result_code", -1);
                if (resultCode == ErrorCode.S_OK) {
                    IMUIHelper.showToast(wishOrderActivity, "发起交易成功");
                } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(wishOrderActivity, "id_need_login");
                    MobclickAgent.onEvent(wishOrderActivity, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(wishOrderActivity);
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(wishOrderActivity, "提交订单" + getString(R.string.time_out));
                } else {
                    String resultString = intent.getStringExtra("result_string");
                    if (resultString != null) {
                        IMUIHelper.showToast(wishOrderActivity, resultString);
                    } else {
                        IMUIHelper.showToast(wishOrderActivity, "未知错误" + resultCode);
                    }
                }
            }
        } else if ("com.telvivio.swapshop.action.cancel.my.wish.goods".equals(action)) {
            // Cancel result; on success the host activity's deleteCurrent is called after the
            // toast.
            if (wishGoodsInfo != null && intent.getIntExtra("operation_id", -1) == wishGoodsInfo.wish_goods_id) {
                dismissDialog();
                int resultCode = intent.getIntExtra("result_code", -1);
                if (resultCode == ErrorCode.S_OK) {
                    IMUIHelper.showToast(wishOrderActivity, "撤销成功");
                    wishOrderActivity.deleteCurrent();
                } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(wishOrderActivity, "id_need_login");
                    MobclickAgent.onEvent(wishOrderActivity, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(wishOrderActivity);
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(wishOrderActivity, "撤销物品" + getString(R.string.time_out));
                } else {
                    String resultString = intent.getStringExtra("result_string");
                    if (resultString != null) {
                        IMUIHelper.showToast(wishOrderActivity, resultString);
                    } else {
                        IMUIHelper.showToast(wishOrderActivity, "未知错误" + resultCode);
                    }
                }
            }
        }

    }

    /**
     * Closes the progress dialog only when one exists; a result can arrive when none was shown.
     */
    @Override
    protected void dismissDialog() {
        // progressDialog comes from BaseFragment and is created by showDialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Fills every view from wishGoodsInfo; it runs once, from initLayout.
     */
    private void bindGoodsInfo() {
        if (wishGoodsInfo == null) {
            Log.e("Wish Goods fragment wishgoodsinfo is null");
            return;
        }
        // Any missing nested field throws. The exception skips the rest of the binding, and both
        // operation areas stay hidden because they were set to GONE first.
        try {
            otherGoodsOperation.setVisibility(View.GONE);
            myGoodsShare.setVisibility(View.GONE);
            ImageLoadManager.getInstant().displayHeadImageView(activity, userIcon, wishGoodsInfo.seller_info.icon, R.drawable
                    .tt_default_user_image, false);
            userName.setText(wishGoodsInfo.seller_info.nickname);
            goodsName.setText(wishGoodsInfo.goods_Simple_info.name);
            // With images, the first one is loaded and the counter reads "1/N", e.g. "1/3" for
            // three images; with none, the icon and counter keep their layout defaults.
            if (!wishGoodsInfo.goods_Simple_info.images.isEmpty()) {
                ImageLoadManager.getInstant().displayGoodsImageView(activity, goodsIcon, wishGoodsInfo.goods_Simple_info.images
                        .get(0), R.drawable.tt_default_goods, wishGoodsInfo.seller_info.uid, null, false);

                goodsImageCount.setText("1/" + wishGoodsInfo.goods_Simple_info.images.size());
            }
            // The icon stays clickable even with no images; onClick then opens the viewer with an
            // empty list.
            goodsIcon.setOnClickListener(this);
            goodsDes.setText(wishGoodsInfo.goods_Simple_info.desc);

            // A value of 0 means the wish asks for no cash: title and value turn gray_c7 and show
            // a placeholder word, otherwise gray_c5 and the formatted amount. Points and goods
            // type below follow the same pattern.
            if (CommonUtil.equal(wishGoodsInfo.wish_cash, 0)) {
                wishCashTitle.setTextColor(IMUIHelper.getColor(activity, R.color.gray_c7));
                wishCashCnt.setTextColor(IMUIHelper.getColor(activity, R.color.gray_c7));
                wishCashCnt.setText("无");
            } else {
                wishCashTitle.setTextColor(IMUIHelper.getColor(activity, R.color.gray_c5));
                wishCashCnt.setTextColor(IMUIHelper.getColor(activity, R.color.gray_c5));
                // The stored amount is divided by 100 for display, e.g. 550 shows as ￥5.50.
                wishCashCnt.setText("￥" + String.format(Locale.US, "%.2f", wishGoodsInfo.wish_cash / 100.0));
            }

            if (CommonUtil.equal(wishGoodsInfo.wish_point, 0)) {
                wishPointCnt.setTextColor(IMUIHelper.getColor(activity, R.color.gray_c7));
                wishPointTitle.setTextColor(getResources().getColor(R.color.gray_c7));
                wishPointCnt.setText("无");
            } else {
                wishPointTitle.setTextColor(getResources().getColor(R.color.gray_c5));
                wishPointCnt.setTextColor(IMUIHelper.getColor(activity, R.color.gray_c5));
                // Points are shown as the raw integer with a suffix, without scaling.
                wishPointCnt.setText(wishGoodsInfo.wish_point + "积分");
            }

            if (CommonUtil.equal(wishGoodsInfo.wish_goods_type_id, 0)) {
                wishGoodsCnt.setTextColor(IMUIHelper.getColor(activity, R.color.gray_c7));
                wishGoodsTitle.setTextColor(IMUIHelper.getColor(activity, R.color.gray_c7));
                wishGoodsCnt.setText("无");
            } else {
                wishGoodsTitle.setTextColor(IMUIHelper.getColor(activity, R.color.gray_c5));
                wishGoodsCnt.setTextColor(IMUIHelper.getColor(activity, R.color.gray_c5));

                // The type name comes from UserCache; if the id is not cached, the text keeps its
                // layout default.
                WishGoodsType wishGoodsType = UserCache.getInstant().getGoodsTypeInfo(wishGoodsInfo.wish_goods_type_id);
                if (wishGoodsType != null) {
                    wishGoodsCnt.setText(wishGoodsType.name);
                }
            }

            // The note is prefixed with a label; a null note would show as the text "null".
            wishNote.setText("备注:" + wishGoodsInfo.wish_note);

            // Seller and logged-in user are the same: show the packet amount and the cancel
            // control, and leave the other-user controls hidden.
            if (CommonUtil.equal(UserCache.getInstant().getLoginUserId(), wishGoodsInfo.seller_info.uid)) {
                myGoodsShare.setVisibility(View.VISIBLE);
                // The packet amount is divided by 100 and shown with two decimals, e.g. 800 shows as
                // ￥8.00.
                myGoodsShare.setText("心愿红包:￥" + String.format(Locale.US, "%.2f", wishGoodsInfo.wish_red_packet / 100.0));
                userCancel.setVisibility(View.VISIBLE);
                userCancel.setOnClickListener(this);
            } else {
                // Any other viewer, including one not logged in (id 0), gets share, chat and buy;
                // onClick sends such a user to login first.
                otherGoodsOperation.setVisibility(View.VISIBLE);
                otherGoodsShare.setText("抢心愿红包:￥" + String.format(Locale.US, "%.2f", wishGoodsInfo.wish_red_packet / 100.0));
                otherGoodsShare.setOnClickListener(this);
                otherGoodsCommunicate.setOnClickListener(this);
                otherGoodsBuy.setOnClickListener(this);
                userCancel.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            Log.e("WishGoodsFragment initData :" + e.toString());
        }
    }

    /**
     * Viewing the images, description or note works without login. Every other tap needs a
     * logged-in user (id not 0) and otherwise opens the login screen.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (wishGoodsInfo == null) {
            return;
        }
        if (R.id.tt_fragment_wish_goods_goods_icon == id) {
            // The image list is copied into an ArrayList, as the intent extra needs one; the
            // viewer opens at the first image.
            ArrayList<String> picUrls = new ArrayList<>(wishGoodsInfo.goods_Simple_info.images);
            Intent intent = new Intent(wishOrderActivity, PicListShowActivity.class);
            intent.putStringArrayListExtra("pic_md5", picUrls);
            intent.putExtra("position", 0);
            intent.putExtra("pic_type", 2);
            intent.putExtra("uid", wishGoodsInfo.seller_info.uid);
            intent.putExtra("IMAGE_TYPE", 4);
            wishOrderActivity.startActivity(intent);
        } else if (R.id.tt_fragment_wish_goods_goods_des == id) {
            DialogUtil.getInstance().showOnChooseAlertDialog(wishOrderActivity,
                    wishGoodsInfo.goods_Simple_info.desc, "我知道了", null);
        } else if (R.id.tt_fragment_wish_goods_wish_note == id) {
            DialogUtil.getInstance().showOnChooseAlertDialog(wishOrderActivity,
                    wishGoodsInfo.wish_note, "我知道了", null);
        } else if (UserCache.getInstant().getLoginUserId() == 0) {
            IMUIHelper.jumpToLogin(wishOrderActivity);
        } else {
            if (R.id.tt_fragment_wish_goods_other_goods_share == id) {
                // The request goes out first, then the progress dialog shows; onAction dismisses
                // it when the matching result arrives.
                SwapShopManager.getInstant().getWishGoodsShareKey(wishGoodsInfo.wish_goods_id);
                showDialog(wishOrderActivity, "提示", "获取分享码中", false);
            } else if (R.id.tt_fragment_wish_goods_other_goods_communicate == id) {
                // Opens a chat with the seller, identified by uid.
                Intent intent = new Intent(wishOrderActivity, MessageActivity.class);
                intent.putExtra("uid", wishGoodsInfo.seller_info.uid);
                wishOrderActivity.startActivity(intent);
            } else if (R.id.tt_fragment_wish_goods_other_goods_buy == id) {
                // Buying needs a confirmation; only its confirm button sends the request and shows
                // the progress dialog.
                DialogUtil.getInstance().showHasTitleAlertDialog(wishOrderActivity,
                        "提示", "是否确认交易?", "确认", "取消",
                        new DialogUtil.ConfirmCallBack() {
                            @Override
                            public void confirmCallback(Object action) {
                                SwapShopManager.getInstant().buyerRequestWish(wishGoodsInfo.wish_goods_id);
                                showDialog(wishOrderActivity, "提示", "提交订单中", false);
                            }
                        });
            } else if (R.id.tt_fragment_wish_goods_user_cancel == id) {
                // Cancelling also needs a confirmation; a successful result removes this item
                // through the host activity.
                DialogUtil.getInstance().showHasTitleAlertDialog(wishOrderActivity, "撤销物品",
                        "确认撤销该物品?", "确认", "取消", new DialogUtil.ConfirmCallBack() {
                            @Override
                            public void confirmCallback(Object action) {
                                SwapShopManager.getInstant().cancelMyWishGoods(wishGoodsInfo.wish_goods_id);
                                showDialog(wishOrderActivity, "提示", "撤销心愿中", false);
                            }
                        });
            }
        }

    }
}
