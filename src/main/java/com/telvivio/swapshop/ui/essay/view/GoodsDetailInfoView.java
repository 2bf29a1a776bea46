/*
 * Fills a goods detail panel from one of two inherited models and routes taps on it. The panel
 * shows the countdown, name, participant count, owner, location, description, obtainer, comments,
 * weight, condition and shipping notes. initView inflates the layout and caches the child views,
 * which update fills later. Click listeners are attached only inside update, so taps do nothing
 * until it has run. Both update and onClick check goodsInfo first and fall back to goodsCommonInfo
 * only when goodsInfo is null. Taps on the participant count, the owner icon and the share row
 * open the participant list, the owner profile or a share popup.
 */
package com.telvivio.swapshop.ui.essay.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.CityCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.ui.main.UserInfoActivity;
import com.telvivio.swapshop.ui.main.view.SharePlatformCallBack;
import com.telvivio.swapshop.ui.main.view.SharePopupWindow;
import com.telvivio.swapshop.ui.rant.view.RantLastTimeView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.SharePreferenceUtil;
import com.chenenyu.router.Router;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;

public class GoodsDetailInfoView extends BaseView implements View.OnClickListener {


    /**
     * Kept from initView; it is used for image loading, analytics, preferences and starting
     * activities.
     */
    private Context context;
    private RantLastTimeView timeView = null;
    private TextView lastTimeText = null;
    private TextView goodsNameText = null;
    private TextView obtainUserCountText = null;
    private ImageView ownerIcon = null;
    private TextView ownerNameText = null;
    private TextView ownerPositionText = null;
    private TextView goodsDescText = null;
    private View obtainUserLayout = null;
    private ImageView obtainUserIcon = null;
    private ImageView sendPositionIcon = null;
    private TextView obtainUserNameText = null;
    private View commentView = null;
    private View weightVolumeLayout = null;
    private TextView weightVolumeText = null;
    /**
     * Replaced by a new popup on every tap on the share row.
     */
    private SharePopupWindow sharePopupWindow;

    private View shareLayout = null;
    private TextView goodsUsedTitle;
    private TextView goodsUsedText;
    private TextView goodsLogisticsText;
    private TextView goodsLogisticsTitle;


    public GoodsDetailInfoView(Context context) {
        super(context);
        initView(context);
    }

    public GoodsDetailInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    @Override
    protected void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.tt_view_goods_detail_info, this);
        timeView = (RantLastTimeView) findViewById(R.id.tt_view_goods_detail_info_time);
        lastTimeText = (TextView) findViewById(R.id.tt_view_goods_detail_info_tv_last_time);
        goodsNameText = (TextView) findViewById(R.id.tt_view_goods_detail_info_tv_goods_name);
        obtainUserCountText = (TextView) findViewById(R.id.tt_view_goods_detail_info_tv_obtain_user_count);
        ownerIcon = (ImageView) findViewById(R.id.tt_view_goods_detail_info_iv_owner_user_icon);
        ownerNameText = (TextView) findViewById(R.id.tt_view_goods_detail_info_tv_owner_user_name);
        ownerPositionText = (TextView) findViewById(R.id.tt_view_goods_detail_info_owner_position);
        goodsDescText = (TextView) findViewById(R.id.tt_view_goods_detail_info_tv_goods_des);
        obtainUserLayout = findViewById(R.id.tt_view_goods_detail_get_goods_user);
        obtainUserIcon = (ImageView) findViewById(R.id.tt_view_goods_detail_get_goods_user_image);
        obtainUserNameText = (TextView) findViewById(R.id.tt_view_goods_detail_get_goods_user_name);
        sendPositionIcon = (ImageView) findViewById(R.id.tt_view_goods_detail_info_send_position);
        commentView = findViewById(R.id.tt_view_goods_detail_comment);
        weightVolumeText = (TextView) findViewById(R.id.tt_goods_detail_info_weight_volume);
        weightVolumeLayout = findViewById(R.id.tt_goods_detail_weight_volume);
        shareLayout = findViewById(R.id.tt_view_goods_detail_info_ll_share);
        goodsUsedTitle = (TextView) findViewById(R.id.tt_view_goods_detail_info_tv_goods_used_title);
        goodsUsedText = (TextView) findViewById(R.id.tt_view_goods_detail_info_tv_goods_used);
        goodsLogisticsText = (TextView) findViewById(R.id.tt_view_goods_detail_info_tv_goods_logistics);
        goodsLogisticsTitle = (TextView) findViewById(R.id.tt_view_goods_detail_info_tv_goods_logistics_title);

        // The condition and shipping rows start hidden; update makes each one visible only when it
        // finds a non-empty description for it.
        goodsUsedTitle.setVisibility(GONE);
        goodsUsedText.setVisibility(GONE);
        goodsLogisticsTitle.setVisibility(GONE);
        goodsLogisticsText.setVisibility(GONE);
    }


    @Override
    public void update() {
        if (goodsInfo != null || goodsCommonInfo != null) {
            // A missing nested message, such as owner_info, throws here. The error is logged, and every view after the failing line stays
            // unfilled.
            try {
                // goodsInfo takes priority; the goodsCommonInfo branch runs only when goodsInfo is
                // null.
                if (goodsInfo != null) {
                    timeView.setTime(goodsInfo.endtime);
                    if (goodsInfo.goods_simple_info != null) {
                        goodsNameText.setText(goodsInfo.goods_simple_info.name);
                    }
                    // The label reads as a participant count, so 12 users gives "参与人数 12".
                    obtainUserCountText.setText("参与人数 " + goodsInfo.obtain_total_user);
                    obtainUserCountText.setOnClickListener(this);
                    ImageLoadManager.getInstant().displayHeadImageView(context, ownerIcon, goodsInfo.owner_info.icon, R.drawable.tt_default_user_image, false);
                    ownerNameText.setText(goodsInfo.owner_info.nickname);
                    ownerIcon.setOnClickListener(this);

                    String position = "";
                    // The city code comes from the owner address when the simple info has one, and
                    // from goodsInfo.citycode otherwise.
                    if (goodsInfo.goods_simple_info != null && goodsInfo.goods_simple_info.owner_address_info != null) {
                        position = CityCache.getInstant().getPositionName(goodsInfo.goods_simple_info.owner_address_info.citycode, "");
                    } else {
                        position = CityCache.getInstant().getPositionName(goodsInfo.citycode, "");
                    }
                    ownerPositionText.setText(position);
                    // The location icon is hidden whenever the resolved place name is empty, so no
                    // icon appears next to blank text.
                    if (TextUtils.isEmpty(position)) {
                        sendPositionIcon.setVisibility(View.GONE);
                    } else {
                        sendPositionIcon.setVisibility(View.VISIBLE);
                    }

                    if (goodsInfo.goods_simple_info != null) {
                        goodsDescText.setText(goodsInfo.goods_simple_info.desc);
                    }

                    // The obtainer row is shown only when status equals 2 and obtain_info is
                    // present; in every other case this call leaves its visibility unchanged.
                    if (CommonUtil.equal(goodsInfo.status, 2)) {
                        if (goodsInfo.obtain_info != null) {
                            obtainUserLayout.setVisibility(View.VISIBLE);
                            ImageLoadManager.getInstant().displayHeadImageView(context, obtainUserIcon, goodsInfo.obtain_info.icon, R.drawable.tt_default_user_image, false);
                            obtainUserNameText.setText(goodsInfo.obtain_info.nickname);
                        }
                    }

                    // The comment entry is hidden exactly when comment_total_cnt equals 0.
                    if (CommonUtil.equal(goodsInfo.comment_total_cnt, 0)) {
                        commentView.setVisibility(View.GONE);
                    } else {
                        commentView.setVisibility(View.VISIBLE);
                    }
                    // weight is checked for null before the comparison because unboxing null would
                    // throw. A weight of 3 shows as "3千克", while a zero, negative or missing
                    // weight hides the row.
                    if (goodsInfo.goods_simple_info != null && goodsInfo.goods_simple_info.weight != null && goodsInfo.goods_simple_info.weight > 0) {
                        weightVolumeLayout.setVisibility(VISIBLE);
                        weightVolumeText.setText(goodsInfo.goods_simple_info.weight + "千克");
                    } else {
                        weightVolumeLayout.setVisibility(GONE);
                    }
                    shareLayout.setOnClickListener(this);

                    // Both branches set the same countdown caption next to the time view.
                    lastTimeText.setText("距离免费获取结束还剩");
                    if (goodsInfo.goods_simple_info != null) {
                        // Each extended description is checked on its own, so an item may show the
                        // condition row, the shipping row, both or neither.
                        if (goodsInfo.goods_simple_info.goods_extend_property != null) {
                            if (!TextUtils.isEmpty(goodsInfo.goods_simple_info.goods_extend_property.old_rate_desc)) {
                                goodsUsedText.setVisibility(View.VISIBLE);
                                goodsUsedTitle.setVisibility(View.VISIBLE);
                                goodsUsedText.setText(goodsInfo.goods_simple_info.goods_extend_property.old_rate_desc);
                            }

                            if (!TextUtils.isEmpty(goodsInfo.goods_simple_info.goods_extend_property.post_fee_desc)) {
                                goodsLogisticsText.setVisibility(View.VISIBLE);
                                goodsLogisticsTitle.setVisibility(View.VISIBLE);
                                goodsLogisticsText.setText(goodsInfo.goods_simple_info.goods_extend_property.post_fee_desc);
                            }
                        }
                    }

                } else if (goodsCommonInfo != null) {
                    timeView.setTime(goodsCommonInfo.end_time);
                    goodsNameText.setText(goodsCommonInfo.goods_name);
                    // Without a count, the text keeps its earlier value and this call attaches no
                    // click listener to it.
                    if (goodsCommonInfo.obtain_user_count != null) {
                        obtainUserCountText.setText("参与人数 " + goodsCommonInfo.obtain_user_count);
                        obtainUserCountText.setOnClickListener(this);
                    }
                    ImageLoadManager.getInstant().displayHeadImageView(context, ownerIcon, goodsCommonInfo.owner_info.icon, R.drawable.tt_default_user_image, false);
                    ownerNameText.setText(goodsCommonInfo.owner_info.nickname);
                    ownerIcon.setOnClickListener(this);

                    // goodsCommonInfo is given no location, weight or comment count here, so this
                    // branch hides the location icon, the weight row and the comment entry
                    // outright.
                    sendPositionIcon.setVisibility(View.GONE);

                    if (goodsCommonInfo.goods_desc != null) {
                        goodsDescText.setText(goodsCommonInfo.goods_desc);
                    }
                    weightVolumeLayout.setVisibility(GONE);
                    commentView.setVisibility(View.GONE);
                    shareLayout.setOnClickListener(this);
                    lastTimeText.setText("距离免费获取结束还剩");

                    if (goodsCommonInfo.goods_extend_property != null) {
                        if (!TextUtils.isEmpty(goodsCommonInfo.goods_extend_property.old_rate_desc)) {
                            goodsUsedText.setVisibility(View.VISIBLE);
                            goodsUsedTitle.setVisibility(View.VISIBLE);
                            goodsUsedText.setText(goodsCommonInfo.goods_extend_property.old_rate_desc);
                        }
                        if (!TextUtils.isEmpty(goodsCommonInfo.goods_extend_property.post_fee_desc)) {
                            goodsLogisticsText.setVisibility(View.VISIBLE);
                            goodsLogisticsTitle.setVisibility(View.VISIBLE);
                            goodsLogisticsText.setText(goodsCommonInfo.goods_extend_property.post_fee_desc);
                        }
                    }
                }


            } catch (Exception e) {
                Log.e("GoodsDetailInfoView update :" + e.toString());

            }

        }
    }


    @Override
    public void onClick(View v) {
        // goodsInfo is checked before goodsCommonInfo, in the same order as update.
        int i = v.getId();
        if (goodsInfo != null) {

            if (R.id.tt_view_goods_detail_info_tv_obtain_user_count == i) {
                // A login user id of 0 means the cache holds no session. If the stored login flag
                // is also false, two analytics events are sent and the login screen opens instead
                // of the list. If the flag is true, a relogin starts and the participant page
                // still opens.
                if (UserCache.getInstant().getLoginUserId() == 0) {
                    boolean state = SharePreferenceUtil.getSharedPreferencesBoolean(false, "sp_data_file", "sp_login_state", context, false);
                    if (!state) {
                        MobclickAgent.onEvent(context, "id_need_login");
                        MobclickAgent.onEvent(context, "id_need_login_see_attend_user");
                        IMUIHelper.jumpToLogin(context);
                        return;
                    } else {
                        IMUIHelper.relogin(context);
                    }
                }
                Router.build("swapshop://platformapi" + "/attendGoodsUserInfo?goodsId=" +
                        goodsInfo.goods_simple_info.id + "&goodsCategory=" + goodsInfo.goods_simple_info.category).go(context);

            } else if (R.id.tt_view_goods_detail_info_iv_owner_user_icon == i) {
                Intent intent = new Intent(context, UserInfoActivity.class);
                // The profile screen receives the owner's uid under the "uid" extra.
                intent.putExtra("uid", goodsInfo.owner_info.uid);
                context.startActivity(intent);
            } else if (R.id.tt_view_goods_detail_info_ll_share == i) {// 分享逻辑
                if (goodsInfo == null) {
                    return;
                }
                // Share content is built from goodsInfo, and a fresh popup hosted by the inherited
                // activity is shown with bottom gravity in the window that holds the share row.
                ShareAction shareAction = CommonUtil.initShareContent(activity, goodsInfo);
                SharePlatformCallBack sharePlatformCallBack = new SharePlatformCallBack(activity, 2, "", shareAction);
                sharePopupWindow = new SharePopupWindow(activity, sharePlatformCallBack);
                sharePopupWindow.showAtLocation((View) findViewById(R.id.tt_view_goods_detail_info_ll_share),
                        Gravity.BOTTOM, 0, 0);
            }
        } else if (goodsCommonInfo != null) {
            if (R.id.tt_view_goods_detail_info_tv_obtain_user_count == i) {
                // The same login gate as in the goodsInfo branch applies here. Only the category
                // source differs, because goodsCommonInfo carries a goods_type enum rather than a
                // category number.
                if (UserCache.getInstant().getLoginUserId() == 0) {
                    boolean state = SharePreferenceUtil.getSharedPreferencesBoolean(false, "sp_data_file", "sp_login_state", context, false);
                    if (!state) {
                        MobclickAgent.onEvent(context, "id_need_login");
                        MobclickAgent.onEvent(context, "id_need_login_see_attend_user");
                        IMUIHelper.jumpToLogin(context);
                        return;
                    } else {
                        IMUIHelper.relogin(context);
                    }
                }
                // snatch goods map to category 1, auction goods to 2, all others to 0
                int goodsCategory = 0;
                if (goodsCommonInfo.goods_type == GoodsCommonInfo.GoodsType.SNATCH) {
                    goodsCategory = 1;
                } else if (goodsCommonInfo.goods_type == GoodsCommonInfo.GoodsType.AUCTION) {
                    goodsCategory = 2;
                } else if (goodsCommonInfo.goods_type == GoodsCommonInfo.GoodsType.NORMAL) {
                    goodsCategory = 0;
                }
                // goods_id and the mapped category fill the same route, so an auction item with id
                // 7 gives goodsId=7&goodsCategory=2.
                Router.build("swapshop://platformapi" + "/attendGoodsUserInfo?goodsId=" +
                        goodsCommonInfo.goods_id + "&goodsCategory=" + goodsCategory).go(context);
            } else if (R.id.tt_view_goods_detail_info_iv_owner_user_icon == i) {
                Intent intent = new Intent(context, UserInfoActivity.class);
                // The owner uid comes from goodsCommonInfo instead of goodsInfo.
                intent.putExtra("uid", goodsCommonInfo.owner_info.uid);
                context.startActivity(intent);
            } else if (R.id.tt_view_goods_detail_info_ll_share == i) {// 分享逻辑
                if (goodsCommonInfo == null) {
                    return;
                }
                // Same popup flow, with the share content built from goodsCommonInfo.
                ShareAction shareAction = CommonUtil.initShareContent(activity, goodsCommonInfo);
                SharePlatformCallBack sharePlatformCallBack = new SharePlatformCallBack(activity, 2, "", shareAction);
                sharePopupWindow = new SharePopupWindow(activity, sharePlatformCallBack);
                sharePopupWindow.showAtLocation((View) findViewById(R.id.tt_view_goods_detail_info_ll_share),
                        Gravity.BOTTOM, 0, 0);
            }
        }

    }
}
