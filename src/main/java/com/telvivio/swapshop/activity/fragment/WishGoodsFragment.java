/*
 * Shows one wish-goods item and lets the viewer act on it: seller, goods, images, cash, points,
 * wanted goods type, note and red packet. initLayout inflates and looks up the views, then
 * initData fills them. initData also picks the owner's controls (red packet label and cancel) or a
 * visitor's controls (share, message seller, request trade) by comparing the login user id with
 * the seller uid. Clicks send requests through TTSwapShopManager keyed by wish_goods_id and open a
 * progress dialog. onAction then receives the result intents, matches operation_id to this item,
 * closes the dialog and reacts; the resumed flag set by onResume and onPause gates that reaction.
 */
package com.telvivio.swapshop.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.BaseFragment;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.MessageActivity;
import com.telvivio.swapshop.activity.PicListShowActivity;
import com.telvivio.swapshop.activity.WishOrderBaseActivity;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.SharePlatformCallBack;
import com.telvivio.swapshop.activity.view.SharePopupWindow;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.WishGoodsInfo;
import com.telvivio.swapshop.protobuf.WishGoodsType;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.Log;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Each instance serves a single WishGoodsInfo. The host activity is the context for every toast,
 * dialog and started activity, and it gets deleteCurrent after a successful cancel.
 */
public class WishGoodsFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Set by the two-argument constructor, or else taken from getActivity() in initLayout. The
     * cast there requires the host to be a WishOrderBaseActivity.
     */
    private WishOrderBaseActivity activity;
    /**
     * Null when the no-argument constructor is used. initData then logs and shows nothing, and
     * onAction ignores every result.
     */
    private WishGoodsInfo wishGoodsInfo;
    private ImageView userIcon;
    private TextView userName;
    private TextView goodsName;
    private ImageView goodsIcon;
    private Button goodsImageCountBg;
    private TextView goodsDesc;
    private TextView wishCashCount;
    private TextView wishPointCount;
    private TextView wishGoodsCount;
    private TextView wishCashTitle;
    private TextView wishPointTitle;
    private TextView wishGoodsTitle;
    private TextView wishNote;

    /**
     * True only between onResume and onPause; read by onAction to decide whether a result gets the
     * full reaction.
     */
    private boolean resumed;

    /**
     * Container for the visitor controls. It is hidden first in initData and shown only when the
     * viewer is not the seller.
     */
    private View otherGoodsOperation;
    private Button otherGoodsShareButton;
    private View otherGoodsCommunicate;
    private View otherGoodsBuy;

    /**
     * Shown only to the seller, with the red packet amount as its text. initData sets no click
     * listener on it.
     */
    private Button myGoodsShareButton;
    private TextView userCancel;

    /**
     * Rebuilt each time the share dialog is confirmed, so it always carries the latest key and
     * URL.
     */
    private SharePopupWindow sharePopupWindow;

    /**
     * Leaves activity and wishGoodsInfo null. activity is recovered in initLayout, but
     * wishGoodsInfo stays null.
     */
    public WishGoodsFragment() {

    }

    /**
     * Stores the item and host directly; neither is checked for null here.
     */
    public WishGoodsFragment(WishGoodsInfo wishGoodsInfo, WishOrderBaseActivity activity) {
        this.wishGoodsInfo = wishGoodsInfo;
        this.activity = activity;

    }

    @Override
    public void onAction(String action, Intent intent) {
        // Actions are handled only between onResume and onPause. Results for this item that arrive
        // while the fragment is paused only close the progress dialog.
        if (resumed == false) {
            if (wishGoodsInfo != null && intent.getIntExtra("operation_id", -1) == wishGoodsInfo.wish_goods_id) {
                hideProgressDialog();
            }
            return;
        }

        // Share-key result. In this branch and the next two, result_code 0 is success and -2 means
        // login is needed. Any other negative, including the -1 default when the extra is missing,
        // counts as a timeout. A positive code shows result_string, or a generic message with the
        // code.
        if ("com.telvivio.swapshop.action.get.wish.goods.share.key".equals(action)) {
            int operation_id = intent.getIntExtra("operation_id", -1);
            if (wishGoodsInfo == null || operation_id != wishGoodsInfo.wish_goods_id) {
                return;
            }
            hideProgressDialog();
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == 0) {
                final String wish_share_key = intent.getStringExtra("wish_share_key");
                final String wish_share_url = intent.getStringExtra("wish_share_url");
                final String wish_share_key_for_share = intent.getStringExtra("wish_share_key_for_share");
                // Key and URL are both needed to build the share content, so either missing ends
                // with a failure toast. The for-share key is not checked because it is only
                // displayed and copied.
                if (wish_share_key == null || wish_share_url == null) {
                    IMUIHelper.showToast(activity, "获取分享信息失败");
                    return;
                }
                // The confirm button opens the platform share popup built from this item. The
                // cancel button copies the displayed share code to the clipboard instead.
                IMUIHelper.showHasTitleAlertDialog(activity, "帮Ta完成心愿", "您的分享码为:<br /><font  color='#000'><big><big>" + wish_share_key_for_share + "</big></big></font><br />通过分享给朋友,成功帮Ta完成心愿,你就可以获得心愿红包!", "去分享", "直接复制", new IMUIHelper.AlertDialogCallBack() {
                    @Override
                    public void confirmCallback(Object object) {
                        ShareAction shareAction = CommonUtil.initWishGoodsShareContent(activity,
                                wish_share_key, wish_share_url, wishGoodsInfo);
                        SharePlatformCallBack sharePlatformCallBack = new SharePlatformCallBack(activity, 1, "", shareAction);
                        sharePopupWindow = new SharePopupWindow(activity, sharePlatformCallBack);
                        // Anchored to the fragment's root layout and aligned to its bottom, so the
                        // popup rises from the bottom edge.
                        sharePopupWindow.showAtLocation(rootView.findViewById(R.id.tt_fragment_wish_goods_info_layout), Gravity.CENTER_VERTICAL | Gravity.BOTTOM, 0, 0);

                    }

                    @Override
                    public void cancelCallback(Object object) {
                        IMUIHelper.copyContentToClipborad(activity, wish_share_key_for_share);
                    }
                });
            } else if (resultCode == -2) {
                // Two analytics events are logged before the login screen opens; the other two
                // result branches do the same for -2.
                MobclickAgent.onEvent(activity, "id_need_login");
                MobclickAgent.onEvent(activity, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(activity);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(activity, "获取分享码" + getString(R.string.time_out));
            } else {
                String error_string = intent.getStringExtra("result_string");
                if (error_string != null) {
                    IMUIHelper.showToast(activity, error_string);
                } else {
                    IMUIHelper.showToast(activity, "未知错误" + resultCode);
                }
            }
        } else if (("com.telvivio.swapshop.action.buyer.request.wish".equals(action))) {
            int operation_id = intent.getIntExtra("operation_id", -1);
            if (wishGoodsInfo != null && operation_id == wishGoodsInfo.wish_goods_id) {
                hideProgressDialog();
                int resultCode = intent.getIntExtra("result_code", -1);
                if (resultCode == 0) {
                    IMUIHelper.showToast(activity, "发起交易成功");
                } else if (resultCode == -2) {
                    MobclickAgent.onEvent(activity, "id_need_login");
                    MobclickAgent.onEvent(activity, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(activity);
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(activity, "提交订单" + getString(R.string.time_out));
                } else {
                    String error_string = intent.getStringExtra("result_string");
                    if (error_string != null) {
                        IMUIHelper.showToast(activity, error_string);
                    } else {
                        IMUIHelper.showToast(activity, "未知错误" + resultCode);
                    }
                }

            }
        } else if ("com.telvivio.swapshop.action.cancel.my.wish.goods".equals(action)) {

            // Cancel result. On success the host's deleteCurrent is called after the toast, so
            // this fragment's item is handed back to the activity to remove.
            int operation_id = intent.getIntExtra("operation_id", -1);
            if (wishGoodsInfo != null && operation_id == wishGoodsInfo.wish_goods_id) {
                hideProgressDialog();
                int resultCode = intent.getIntExtra("result_code", -1);
                if (resultCode == 0) {
                    IMUIHelper.showToast(activity, "撤销成功");
                    activity.deleteCurrent();
                } else if (resultCode == -2) {
                    MobclickAgent.onEvent(activity, "id_need_login");
                    MobclickAgent.onEvent(activity, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(activity);
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(activity, "撤销物品" + getString(R.string.time_out));
                } else {
                    String error_string = intent.getStringExtra("result_string");
                    if (error_string != null) {
                        IMUIHelper.showToast(activity, error_string);
                    } else {
                        IMUIHelper.showToast(activity, "未知错误" + resultCode);
                    }
                }
            }


        }
    }

    @Override
    public void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Covers the no-argument constructor path; without it every toast and dialog below would
        // get a null context.
        if (activity == null) {
            activity = (WishOrderBaseActivity) getActivity();
        }

        // rootView is the BaseFragment field that other methods here also read, such as the share
        // popup anchor lookup. attachToRoot is false, so the view is not added to container here.
        rootView = inflater.inflate(R.layout.tt_fragment_wish_goods_info, container, false);
        userIcon = (ImageView) rootView.findViewById(R.id.tt_fragment_wish_goods_user_icon);
        userName = (TextView) rootView.findViewById(R.id.tt_fragment_wish_goods_user_name);
        goodsName = (TextView) rootView.findViewById(R.id.tt_fragment_wish_goods_goods_name);
        goodsIcon = (ImageView) rootView.findViewById(R.id.tt_fragment_wish_goods_goods_icon);
        goodsImageCountBg = (Button) rootView.findViewById(R.id.tt_fragment_wish_goods_goods_image_cnt_bg);
        goodsDesc = (TextView) rootView.findViewById(R.id.tt_fragment_wish_goods_goods_des);
        // The description and the note open a dialog with their full text when tapped; see
        // onClick.
        goodsDesc.setOnClickListener(this);
        wishCashCount = (TextView) rootView.findViewById(R.id.tt_fragment_wish_goods_wish_cash_cnt);
        wishPointCount = (TextView) rootView.findViewById(R.id.tt_fragment_wish_goods_wish_point_cnt);
        wishGoodsCount = (TextView) rootView.findViewById(R.id.tt_fragment_wish_goods_wish_goods_cnt);
        wishCashTitle = (TextView) rootView.findViewById(R.id.tt_fragment_wish_goods_wish_cash_title);
        wishPointTitle = (TextView) rootView.findViewById(R.id.tt_fragment_wish_goods_wish_point_title);
        wishGoodsTitle = (TextView) rootView.findViewById(R.id.tt_fragment_wish_goods_wish_goods_title);
        wishNote = (TextView) rootView.findViewById(R.id.tt_fragment_wish_goods_wish_note);
        wishNote.setOnClickListener(this);

        otherGoodsOperation = rootView.findViewById(R.id.tt_fragment_wish_goods_other_goods_operation);
        otherGoodsShareButton = (Button) rootView.findViewById(R.id.tt_fragment_wish_goods_other_goods_share);

        otherGoodsCommunicate = rootView.findViewById(R.id.tt_fragment_wish_goods_other_goods_communicate);

        otherGoodsBuy = rootView.findViewById(R.id.tt_fragment_wish_goods_other_goods_buy);

        myGoodsShareButton = (Button) rootView.findViewById(R.id.tt_fragment_wish_goods_my_goods_share);
        userCancel = (TextView) rootView.findViewById(R.id.tt_fragment_wish_goods_user_cancel);

        // Must come after every lookup above, because initData writes to all of these views.
        initData();

    }

    @Override
    public void onPause() {
        super.onPause();
        // From here until the next onResume, onAction only closes the progress dialog for matching
        // results.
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

    /**
     * progressDialog is the BaseFragment field filled by showProgressDialog. The null check covers
     * results that arrive when no dialog was ever shown.
     */
    @Override
    protected void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

    }

    private void initData() {
        if (wishGoodsInfo == null) {
            Log.e("Wish Goods fragment wishgoodsinfo is null");
            return;
        }
        // Any exception is logged and leaves the fields set so far in place. The later fields then
        // keep their layout defaults.
        try {
            // Both control sets are hidden before the owner check reveals one. If anything above
            // that check throws, both stay hidden.
            otherGoodsOperation.setVisibility(View.GONE);
            myGoodsShareButton.setVisibility(View.GONE);
            // goods user info
            TTVollyImageManager.getInstant().displayHeadImageView(userIcon, wishGoodsInfo.seller_info.icon, R.drawable.tt_default_user_image, true, R.drawable.tt_default_user_image, false);
            // Sets the seller name under the head image loaded just above with the default user
            // picture as fallback; seller_info is dereferenced from here on, so a missing seller
            // ends in the catch below.
            userName.setText(wishGoodsInfo.seller_info.nickname);

            //goods name info
            goodsName.setText(wishGoodsInfo.goods_Simple_info.name);
            // Only the first image is loaded, and the counter reads "1/n"; three images give
            // "1/3". With no images, the icon and counter keep their layout defaults.
            if (!wishGoodsInfo.goods_Simple_info.images.isEmpty()) {
                TTVollyImageManager.getInstant().displayGoodsImageView(goodsIcon, wishGoodsInfo.goods_Simple_info.images.get(0), R.drawable.tt_default_goods, wishGoodsInfo.seller_info.uid, null, false, false, 0);
                goodsImageCountBg.setText("1/" + wishGoodsInfo.goods_Simple_info.images.size());
            }

            // Set even when there are no images; onClick then starts the viewer with an empty
            // list.
            goodsIcon.setOnClickListener(this);

            //goods desc
            goodsDesc.setText(wishGoodsInfo.goods_Simple_info.desc);

            // wish cash
            if (CommonUtil.equal(wishGoodsInfo.wish_cash, 0)) {
                wishCashTitle.setTextColor(getResources().getColor(R.color.gray_c7));
                wishCashCount.setTextColor(getResources().getColor(R.color.gray_c7));
                wishCashCount.setText("无");
            } else {
                wishCashTitle.setTextColor(getResources().getColor(R.color.gray_c5));
                wishCashCount.setTextColor(getResources().getColor(R.color.gray_c5));
                wishCashCount.setText("￥" + wishGoodsInfo.wish_cash / 100 + "");
            }

            // wish point
            if (CommonUtil.equal(wishGoodsInfo.wish_point, 0)) {
                wishPointCount.setTextColor(getResources().getColor(R.color.gray_c7));
                wishPointTitle.setTextColor(getResources().getColor(R.color.gray_c7));
                wishPointCount.setText("无");
            } else {
                wishPointTitle.setTextColor(getResources().getColor(R.color.gray_c5));
                wishPointCount.setTextColor(getResources().getColor(R.color.gray_c5));
                wishPointCount.setText(wishGoodsInfo.wish_point + "积分");
            }

            // wish goods type
            if (CommonUtil.equal(wishGoodsInfo.wish_goods_type_id, 0)) {
                wishGoodsCount.setTextColor(getResources().getColor(R.color.gray_c7));
                wishGoodsTitle.setTextColor(getResources().getColor(R.color.gray_c7));
                wishGoodsCount.setText("无");
            } else {
                wishGoodsTitle.setTextColor(getResources().getColor(R.color.gray_c5));
                wishGoodsCount.setTextColor(getResources().getColor(R.color.gray_c5));
                WishGoodsType wishGoodsType = UserCache.getInstant().getGoodsTypeInfo(wishGoodsInfo.wish_goods_type_id);
                if (wishGoodsType != null) {
                    wishGoodsCount.setText(wishGoodsType.name);
                }
            }

            // wish note
            wishNote.setText("备注:" + wishGoodsInfo.wish_note);

            // The seller viewing their own item gets the red packet label and the cancel link.
            // Anyone else, including a viewer who is not logged in, gets the visitor controls.
            if (CommonUtil.equal(UserCache.getInstant().getLoginUserId(), wishGoodsInfo.seller_info.uid)) {
                myGoodsShareButton.setVisibility(View.VISIBLE);
                // The red packet is divided by 100 and shown with two decimals. For example, 1500
                // reads "心愿红包:￥15.00".
                myGoodsShareButton.setText("心愿红包:￥" + String.format(Locale.US, "%.2f", wishGoodsInfo.wish_red_packet / 100.0));
                userCancel.setVisibility(View.VISIBLE);
                userCancel.setOnClickListener(this);
            } else {
                // Visitor branch. All three buttons route to onClick, which first sends a viewer
                // who is not logged in to login.
                otherGoodsOperation.setVisibility(View.VISIBLE);
                otherGoodsShareButton.setText("抢心愿红包:￥" + String.format(Locale.US, "%.2f", wishGoodsInfo.wish_red_packet / 100.0));
                otherGoodsShareButton.setOnClickListener(this);
                otherGoodsCommunicate.setOnClickListener(this);
                otherGoodsBuy.setOnClickListener(this);
                userCancel.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // Only the exception text is logged; the fragment stays on screen partly filled.
            Log.e("WishGoodsFragment initData :" + e.toString());
        }
    }

    @Override
    public void onClick(View v) {
        // The image, description and note open for everyone. Every id after the login check needs
        // a logged-in user, since a login id of 0 sends the viewer to login first.
        int id = v.getId();
        if (R.id.tt_fragment_wish_goods_goods_icon == id) {
            // Copied into an ArrayList because putStringArrayListExtra takes only that type.
            ArrayList<String> list = new ArrayList<String>(wishGoodsInfo.goods_Simple_info.images);
            Intent intent = new Intent(activity, PicListShowActivity.class);
            intent.putStringArrayListExtra("pic_md5", list);
            // The viewer opens at the first image, matching the "1/n" counter shown on the card.
            intent.putExtra("position", 0);
            intent.putExtra("pic_type", 2);
            intent.putExtra("uid", wishGoodsInfo.seller_info.uid);
            intent.putExtra("IMAGE_TYPE", 4);
            activity.startActivity(intent);
        } else if (R.id.tt_fragment_wish_goods_goods_des == id) {
            IMUIHelper.showNoticeAlertDialog(activity, wishGoodsInfo.goods_Simple_info.desc, "我知道了", null);
        } else if (R.id.tt_fragment_wish_goods_wish_note == id) {
            IMUIHelper.showNoticeAlertDialog(activity, wishGoodsInfo.wish_note, "我知道了", null);
        } else if (UserCache.getInstant().getLoginUserId() == 0) {
            IMUIHelper.jumpToLogin(activity);
        } else if (R.id.tt_fragment_wish_goods_other_goods_share == id) {
            // The reply comes back through onAction's share-key branch, which matches operation_id
            // against this wish_goods_id.
            TTSwapShopManager.getInstant().getWishGoodsShareKey(wishGoodsInfo.wish_goods_id);

            // The dialog stays until onAction calls hideProgressDialog for a matching result,
            // whether it arrives resumed or paused.
            showProgressDialog(activity, "提示", "获取分享码中", false);
        } else if (R.id.tt_fragment_wish_goods_other_goods_communicate == id) {
            // Opens a conversation with the seller, keyed by seller uid.
            Intent intent = new Intent(activity, MessageActivity.class);
            intent.putExtra("uid", wishGoodsInfo.seller_info.uid);
            activity.startActivity(intent);
        } else if (R.id.tt_fragment_wish_goods_other_goods_buy == id) {
            // The trade request is sent only after confirmation; cancel does nothing.
            IMUIHelper.showHasTitleAlertDialog(activity, "提示", "是否确认交易?", "确认", "取消", new IMUIHelper.AlertDialogCallBack() {
                @Override
                public void confirmCallback(Object object) {
                    // The result is handled by onAction's buyer.request.wish branch.
                    TTSwapShopManager.getInstant().buyerRequestWish(wishGoodsInfo.wish_goods_id);
                    showProgressDialog(activity, "提示", "提交订单中", false);
                }

                @Override
                public void cancelCallback(Object object) {

                }
            });
        } else if (R.id.tt_fragment_wish_goods_user_cancel == id) {
            // Reachable only by the seller, since initData makes the cancel link visible just in
            // the owner branch.
            IMUIHelper.showHasTitleAlertDialog(activity, "撤销物品", "确认撤销该物品?", "确认", "取消", new IMUIHelper.AlertDialogCallBack() {
                @Override
                public void confirmCallback(Object object) {
                    // A success result makes onAction call the host's deleteCurrent.
                    TTSwapShopManager.getInstant().cancelMyWishGoods(wishGoodsInfo.wish_goods_id);
                    showProgressDialog(activity, "提示", "撤销心愿中", false);
                }

                @Override
                public void cancelCallback(Object object) {

                }
            });
        }
    }
}
