/*
 * Renders one group-buy offer for a user who is joining it: product image, name, deposit price,
 * rent prices, how many more people the group needs, member avatars and a countdown to the end
 * time. It also handles taps on the rule link, the two share buttons, the copy button and the join
 * button. The constructor runs initView, which inflates the layout and binds every child once.
 * initData then fills the views from a RantSpuGroupBuyInfoV2 and a GroupBuyUserInfoV2 and keeps
 * the offer in mRantSKU for onClick to read later. The avatar row goes to RantGroupUserInfoView
 * and the countdown to RantLastTimeView, and setActivity supplies the BaseActivity that the share,
 * copy and join handlers pass on.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.WebViewActivity;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.util.RantSpecificationHelper;
import com.telvivio.swapshop.entity.CommonRantInfo;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.CommonSpecInfo;
import com.telvivio.swapshop.protobuf.GroupBuyUserInfoV2;
import com.telvivio.swapshop.protobuf.RantSkuBaseInfo;
import com.telvivio.swapshop.protobuf.RantSkuInfo;
import com.telvivio.swapshop.protobuf.RantSpuGroupBuyInfoV2;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.Log;
import com.telvivio.swapshop.util.TextUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

public class RantGroupAttendInfoView extends LinearLayout implements View.OnClickListener {

    private Context mContext;

    private ImageView mIVGoodsIcon;

    private TextView mTvGoodsName;

    private TextView mTvGoodsPrice;

    private RantRepurchaseInfoView mRantRepurchaseInfoView;

    private TextView mTvGoodsLastCount;

    private RantGroupUserInfoView mRantGroupUserInfoView;

    private TextView mTvGoodsLastTime;

    private RantLastTimeView mRantLastTimeView;

    private Button mBtnAttendUser;

    private View mShareWeixin ;

    private View mShareFriend ;

    private View mShareCopy ;

    private View mTvRecommend ;

    private View mRantRule;

    private List<RantSkuInfo> mSkuSpecificationsInfos;

    private List<CommonSpecInfo> mCommonSpecificationsInfos;

    /**
     * The offer from the last initData call that passed its null check; every onClick branch does
     * nothing while this is still null.
     */
    private RantSpuGroupBuyInfoV2 mRantSKU;

    private GroupBuyUserInfoV2 mGroupbuyUserInfo;

    private BaseActivity mActivity;

    public RantGroupAttendInfoView(Context context) {
        this(context, null);
    }

    public RantGroupAttendInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RantGroupAttendInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    /**
     * Inflates with this view as root, so the layout's children become children of this
     * LinearLayout and findViewById finds them here. The recommend view starts hidden until
     * setTvRecommendVisibility changes it. The rule, share, copy and join views all route to this
     * object's onClick, which tells them apart by id.
     */
    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.tt_layout_rant_group_attend_info, this);
        mIVGoodsIcon = (ImageView) findViewById(R.id.tt_layout_rant_group_icon);
        mTvGoodsName = (TextView) findViewById(R.id.tt_layout_rant_group_name);
        mTvGoodsPrice = (TextView) findViewById(R.id.tt_layout_rant_group_price);
        mRantRepurchaseInfoView = (RantRepurchaseInfoView) findViewById(R.id.tt_layout_rant_group_attend_info_repurchase_info);
        mTvGoodsLastCount = (TextView) findViewById(R.id.tt_layout_rant_group_attend_info_last_count);
        mRantGroupUserInfoView = (RantGroupUserInfoView) findViewById(R.id.tt_layout_rant_group_attend_info_user_info);
        mTvGoodsLastTime = (TextView) findViewById(R.id.tt_layout_rant_group_attend_info_last_time_title);
        mBtnAttendUser = (Button) findViewById(R.id.tt_layout_group_attend_info_attend);
        mRantLastTimeView = (RantLastTimeView) findViewById(R.id.tt_layout_rant_group_attend_info_last_time);
        mRantRule = findViewById(R.id.tt_layout_rant_group_attend_info_rule);
        mShareWeixin = findViewById(R.id.tt_layout_rant_group_attend_info_share_weixin);
        mShareFriend = findViewById(R.id.tt_layout_rant_group_attend_info_share_friend);
        mShareCopy = findViewById(R.id.tt_layout_rant_group_attend_info_share_copy);
        mTvRecommend = findViewById(R.id.tt_layout_rant_group_attend_info_recommend);
        mTvRecommend.setVisibility(GONE);
        mRantRule.setOnClickListener(this);
        mShareWeixin.setOnClickListener(this);
        mShareCopy.setOnClickListener(this);
        mShareFriend.setOnClickListener(this);
        mBtnAttendUser.setOnClickListener(this);
    }

    public void setActivity(BaseActivity activity) {
        mActivity = activity;
    }

    /**
     * Returns at once if either argument is null, leaving earlier content in place. The fields are
     * stored before the sku base info is checked, so if that check fails the views stay partly
     * filled but the click handlers already act on the new offer.
     */
    public void initData(RantSpuGroupBuyInfoV2 rantSKU, final GroupBuyUserInfoV2 groupbuyUserInfo) {
        if (rantSKU == null || groupbuyUserInfo == null) {
            return;
        }
        mRantSKU = rantSKU;
        mGroupbuyUserInfo = groupbuyUserInfo;
        // The product shown is the sku that IMUIHelper picks as recommended from the spu info.
        RantSkuInfo recommendSkuInfo = IMUIHelper.getRecommendSkuInfo(rantSKU.group_buy_spu_info);
        RantSkuBaseInfo rant_sku_base_info = recommendSkuInfo.rant_sku_base_info;
        if (rant_sku_base_info == null) {
            Log.e("RantRecommendGroupView no RantSkuBaseInfo");
            return;
        }
        // 商品头像
        if (!rant_sku_base_info.rant_sku_image_urls.isEmpty()) {
            TTVollyImageManager.getInstant().loadBitmap(rant_sku_base_info.rant_sku_image_urls.get(0),
                    R.drawable.tt_default_goods, mIVGoodsIcon);
        } else {
            mIVGoodsIcon.setImageResource(R.drawable.tt_default_goods);
        }
        mTvGoodsName.setText(rant_sku_base_info.rant_sku_title);
        // The price line shows the recommended sku's deposit fee, formatted by getPrice and then
        // getFirstShortPrice.
        mTvGoodsPrice.setText(TextUtils.getFirstShortPrice(TextUtils.getPrice(recommendSkuInfo.rant_sku_price_info.rant_sku_deposite_fee), 12));
        // The second rent price list comes from the first sku in the list, which need not be the
        // recommended one. If reading it throws, for example a NullPointerException from a null
        // rant_sku_price_info, the stack trace is printed and only the group-buy rent prices are
        // passed.
        if (rantSKU.group_buy_spu_info.rant_sku_infos != null && !rantSKU.group_buy_spu_info.rant_sku_infos.isEmpty()) {
            try {
                mRantRepurchaseInfoView.setRepurchaseInfo(rantSKU.group_buy_price_info.rant_sku_rent_prices, rantSKU.group_buy_spu_info.rant_sku_infos.get(0).rant_sku_price_info.rant_sku_rent_prices);
            } catch (Exception e) {
                e.printStackTrace();
                mRantRepurchaseInfoView.setRepurchaseInfo(rantSKU.group_buy_price_info.rant_sku_rent_prices, null);
            }
        } else {
            mRantRepurchaseInfoView.setRepurchaseInfo(rantSKU.group_buy_price_info.rant_sku_rent_prices, null);
        }
        // The repurchase view's own title and notice are suppressed inside this layout.
        mRantRepurchaseInfoView.setTitleVisibility(GONE);
        mRantRepurchaseInfoView.setRepurchaseNotice("");
        // go counts the joined members plus one for the group admin, which matches the separate
        // admin slot that RantGroupUserInfoView draws. Example: 3 group_users and group_user_max 6
        // give go 4 and left 2, shown as 仅差2人成团. With null group_users, go stays 0 and left equals
        // group_user_max; with a null group_user_max, left stays 0.
        int go = 0;
        if (groupbuyUserInfo.group_users != null) {
            go = groupbuyUserInfo.group_users.size() + 1;
        }
        int left = 0;
        if (groupbuyUserInfo.group_user_max != null) {
            left = groupbuyUserInfo.group_user_max - go;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("仅差");
        String s = left + "";
        SpannableString leftSpan = new SpannableString(s);

        // Only the number is coloured; SPAN_EXCLUSIVE_EXCLUSIVE keeps the text appended after it
        // from taking the colour.
        leftSpan.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.login_type)), 0, s.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(leftSpan);
        spannableStringBuilder.append("人成团");
        mTvGoodsLastCount.setText(spannableStringBuilder);
        mRantGroupUserInfoView.initUserIcon(groupbuyUserInfo.group_admin, groupbuyUserInfo.group_users, groupbuyUserInfo.group_user_max);
        mTvGoodsLastTime.setText("距离结束还剩");
        // The end time is passed unchanged; RantLastTimeView treats it as seconds since the epoch.
        mRantLastTimeView.setTime(mRantSKU.group_buy_end_time);
    }

    public void setSpecificationsInfos(List<CommonSpecInfo> commonSpecificationsInfos, List<RantSkuInfo> skuSpecificationsInfos) {
        mCommonSpecificationsInfos = commonSpecificationsInfos;
        mSkuSpecificationsInfos = skuSpecificationsInfos;

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tt_layout_rant_group_attend_info_rule:
                // Opens the rule page in WebViewActivity under the web_url extra; without a rule
                // URL the tap does nothing.
                if(mRantSKU != null && mRantSKU.group_buy_rule_url != null)
                {
                    Intent intent = new Intent(mContext,WebViewActivity.class);
                    intent.putExtra("web_url",mRantSKU.group_buy_rule_url);
                    mContext.startActivity(intent);
                }

                break;
            case R.id.tt_layout_rant_group_attend_info_share_weixin : {
                if(mRantSKU != null) {
                    // Builds share content from the offer's share info and sends it to the WEIXIN
                    // platform; the next case does the same with WEIXIN_CIRCLE.
                    CommonUtil.initShareContent(mActivity, mRantSKU.group_buy_share_info).setPlatform(SHARE_MEDIA.WEIXIN).share();
                }
            }break;
            case R.id.tt_layout_rant_group_attend_info_share_friend : {
                if(mRantSKU != null) {
                    CommonUtil.initShareContent(mActivity, mRantSKU.group_buy_share_info).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share();
                }
            }break;
            case R.id.tt_layout_rant_group_attend_info_share_copy : {
                if(mRantSKU != null) {
                    // Only the share URL is copied to the clipboard, not the rest of the share
                    // info.
                    IMUIHelper.copyContentToClipborad(mActivity, mRantSKU.group_buy_share_info.share_url);
                }
            }break;
            case R.id.tt_layout_group_attend_info_attend : {

                if (mRantSKU != null) {
                    // Opens the specification picker for the recommended sku. It passes the offer
                    // wrapped in CommonRantInfo, this view and the activity to
                    // RantSpecificationHelper.
                    new RantSpecificationHelper(new CommonRantInfo(mRantSKU), RantGroupAttendInfoView.this, mActivity, IMUIHelper.getRecommendSkuInfo(mRantSKU.group_buy_spu_info), new RantSpecificationHelper.RantSpecificationSelectListener() {
                        @Override
                        public void onSpecificationSelect(RantSkuInfo rantSkuInfo) {

                        }
                    }).showPop();
                }
            }break;
        }
    }

    /**
     * Undoes or repeats the GONE set in initView; takes the View visibility constants.
     */
    public void setTvRecommendVisibility(int visibility) {
        mTvRecommend.setVisibility(visibility);
    }
}
