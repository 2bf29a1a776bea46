/*
 * Shows one rant item across two ViewPager pages, the item details and a recommendation article,
 * and the change button flips between them. loadData parses the router-injected id strings into
 * ints, and once the service connects those ints drive the detail request. Results come back as
 * broadcast actions in onAction. A successful detail reply is wrapped in CommonRantInfo and handed
 * to both fragments by initData, which then requests deposit discount info. That discount reply is
 * accepted only if it matches the stored item. Share state lives in mShareUrlInfo, which
 * setShareUrlInfo sets and both share click paths read.
 */
package com.telvivio.swapshop.ui.rant;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.RantManager;
import com.telvivio.swapshop.entity.CommonRantInfo;
import com.telvivio.swapshop.protobuf.KeyValueInfo;
import com.telvivio.swapshop.protobuf.RantSpuGroupBuyInfoV2;
import com.telvivio.swapshop.protobuf.RantSpuInfo;
import com.telvivio.swapshop.protobuf.RantSpuSecKillInfo;
import com.telvivio.swapshop.protobuf.ShareUrlInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.adapter.ViewPagerFragmentAdapter;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.NoScrollViewPager;
import com.telvivio.swapshop.ui.main.view.SharePlatformCallBack;
import com.telvivio.swapshop.ui.main.view.SharePopupWindow;
import com.telvivio.swapshop.ui.rant.fragment.RantArticleFragment;
import com.telvivio.swapshop.ui.rant.fragment.RantDetailFragment;
import com.telvivio.swapshop.ui.utils.FlipHorizontalTransformer;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.ui.utils.ShareUtils;
import com.telvivio.swapshop.ui.utils.TransformUtil;
import com.telvivio.swapshop.util.CommonUtil;
import com.chenenyu.router.annotation.InjectParam;
import com.chenenyu.router.annotation.Route;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;

import java.util.ArrayList;
import java.util.List;

/**
 * 惠用详情有两层，一层是物品详情，另一层是惠用荐意，用ViewPager切换
 * 这里主要是对ViewPager的管理
 */
@Route({"swapshop://platformapi/rantDetail","swapshop://rantDetail"})
public class RantDetailCardViewActivity extends BaseActivity{
    // Raw router parameter, read only by loadData, which parses it into mRantSKUId.
    @InjectParam(key = "rantId")
    String rantId;
    // Parsed into mRantType. When the route leaves it out it stays null, and the default type 1 is
    // kept.
    @InjectParam(key = "rantType")
    String rantType;
    @InjectParam(key = "activityId")
    String activityId;

    private HeaderView mHeaderView;
    // Stays 0 unless rantId parses, and is sent as it stands in every detail request.
    private int mRantSKUId;
    // Picks how a detail reply is decoded. onAction reads RantSpuInfo for 1, RantSpuSecKillInfo
    // for 2 and RantSpuGroupBuyInfoV2 for 3. It stays 1 when rantType is absent or not a number.
    private int mRantType = 1;
    private int mActivityId;

    // Null until setShareUrlInfo receives a value, and both share click paths do nothing while it
    // is null.
    private ShareUrlInfo mShareUrlInfo;
    // Set by initData from the detail reply. The deposit discount handler compares against its sku
    // id, and the header share listener passes it to ShareUtils.
    private CommonRantInfo mCommonRantInfo;
    private SharePopupWindow mSharePopupWindow;

    private RantDetailFragment mRantDetailFragment;
    private RantArticleFragment mRantArticleFragment;

    private NoScrollViewPager mViewPager;
    private ImageView mIvChange;
    private ViewPagerFragmentAdapter adapter;
    // Page order matters: index 0 holds the detail fragment and index 1 the article fragment, and
    // onClick relies on that when toggling.
    private ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> showFragments = new ArrayList<ViewPagerFragmentAdapter.ViewpageFragment>();


    @Override
    protected void loadData() {
        super.loadData();
        // Each id is parsed on its own, and a bad value only prints a stack trace and leaves that
        // field at its default. For example, rantType "x" keeps type 1 and rantId "x" requests sku
        // 0.
        if (!TextUtils.isEmpty(rantId)){
            try {
                mRantSKUId = Integer.parseInt(rantId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(rantType)){
            try {
                mRantType = Integer.parseInt(rantType);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(activityId)){
            try {
                mActivityId = Integer.parseInt(activityId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void initHeader() {
        mHeaderView = new HeaderView(this);
        // Empties the base header layout before adding this HeaderView, so only one header is
        // shown.
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(mHeaderView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        mHeaderView.setLeftImage(R.drawable.tt_back);
        mHeaderView.setLeftClickListener(new CloseListener(this));
        mHeaderView.setTitle("物品详情");
    }

    @Override
    protected void initLayout() {
        // The detail request is sent from onIMServiceConnected once this connection is made. The
        // loading dialog shown next is dismissed in initData when the details arrive, or on a
        // timeout or a login jump.
        mServiceHelper.conn(this, this);
        showDialog(this, "提示", "正在加载物品详情", false);
        LayoutInflater.from(this).inflate(R.layout.tt_activity_rant_detail_cardview_info, mContentLayout);
        mIvChange = (ImageView) findViewById(R.id.tt_activity_rant_detail_info_change);
        mViewPager = (NoScrollViewPager) findViewById(R.id.tt_activity_rant_detail_info_layout);
        // With swiping off, pages change only through the change button handled in onClick.
        mViewPager.setNoScroll(true);// 设置不滑动
        mViewPager.setScrollTime(2000);//滚动时间

        TransformUtil.reverse(mViewPager,new FlipHorizontalTransformer());

        mIvChange.setOnClickListener(this);

        mRantDetailFragment = new RantDetailFragment();
        mRantDetailFragment.setBaseActivity(this);
        mRantArticleFragment = new RantArticleFragment();

        // 初始化adapter
        adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), this);
        ViewPagerFragmentAdapter.ViewpageFragment vf1 = new ViewPagerFragmentAdapter.ViewpageFragment();
        vf1.fragment = mRantDetailFragment;
        vf1.title = "物品详情";
        showFragments.add(vf1);
        ViewPagerFragmentAdapter.ViewpageFragment vf2 = new ViewPagerFragmentAdapter.ViewpageFragment();
        vf2.fragment = mRantArticleFragment;
        vf2.title = "惠用荐意";
        showFragments.add(vf2);
        // The list is filled in page order before the adapter is attached to the pager.
        adapter.setFragment(showFragments);
        mViewPager.setAdapter(adapter);
    }

    @Override
    protected boolean needLoadData() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_left_container:
                finish();
                break;
            case R.id.tt_activity_rant_detail_info_change:
                // From page 0 it moves to the article page and shows the back icon. From any other
                // index it returns to page 0 with the article icon. The header title follows the
                // page in both directions.
                int index = mViewPager.getCurrentItem();
                if (index == 0) {
                    mIvChange.setImageResource(R.drawable.tt_rant_detail_back);
                    mViewPager.setCurrentItem(1);
                    mHeaderView.setTitle("惠用荐意");
                } else {
                    mViewPager.setCurrentItem(0);
                    mIvChange.setImageResource(R.drawable.tt_rant_article);
                    mHeaderView.setTitle("物品详情");
                }
                break;
            // This share path leaves out the ShareUtils goods info that the header listener from
            // setShareUrlInfo supplies, and it does nothing until a share url is known.
            case R.id.top_right_container:
                if (mShareUrlInfo != null) {
                    ShareAction shareAction = CommonUtil.initShareContent(this, mShareUrlInfo);
                    SharePlatformCallBack callback = new SharePlatformCallBack(this,
                            6, "", shareAction);
                    mSharePopupWindow = new SharePopupWindow(this, callback);
                    mSharePopupWindow.showAtLocation((View) findViewById(R.id.tt_activity_rant_detail_info_layout), Gravity.BOTTOM, 0, 0);
                }
                break;
        }
    }

    @Override
    public void onIMServiceConnected() {
        // Sends the three parsed ints as they stand, including the defaults 0, 1 and 0 when
        // parameters were missing or invalid.
        RantManager.getInstant().requestSKUDetail(mRantSKUId, mRantType, mActivityId);
        // Also asks for the value stored under the rant_goods_mechanics key, whose reply arrives
        // in onAction as the key value action.
        List<KeyValueInfo> keyValues = new ArrayList<>();
        keyValues.add(new KeyValueInfo.Builder().key("rant_goods_mechanics").build());
        RantManager.getInstant().getValueKeyInfo(keyValues);
    }

    private void initData(CommonRantInfo data) {
        mCommonRantInfo = data;
        dismissDialog();

        mRantDetailFragment.setData(data);
        // The article page is loaded from the recommendation url nested in the item's spu info.
        mRantArticleFragment.initData(data.getRantSpuInfo().rant_spu_recommand.recommand_url);
        // The sku id sent here comes back as operation_id, which onAction checks against
        // mCommonRantInfo before passing the discount list on.
        RantManager.getInstant().getRantDepositDiscountInfo(data.getRantSpuInfo().rant_sku_id, 1);
    }

    // Stores the share info, and only for a non-null value replaces the header's right view with a
    // share icon. A null value clears mShareUrlInfo but leaves any existing icon, whose listener
    // then does nothing.
    public void setShareUrlInfo(ShareUrlInfo shareUrlInfo) {
        mShareUrlInfo = shareUrlInfo;
        if (shareUrlInfo != null) {
            mHeaderView.clearRightView();
            mHeaderView.setRightImage(R.drawable.tt_activity_share);
            mHeaderView.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mShareUrlInfo != null) {
                        // Reads mShareUrlInfo and mCommonRantInfo at click time, so later updates
                        // to either are picked up.
                        ShareAction shareAction = CommonUtil.initShareContent(RantDetailCardViewActivity.this, mShareUrlInfo);
                        SharePlatformCallBack callback = new SharePlatformCallBack(RantDetailCardViewActivity.this,
                                6, "", shareAction,
                                ShareUtils.getRantGoodsShareInfo(RantDetailCardViewActivity.this, mShareUrlInfo, mCommonRantInfo));
                        mSharePopupWindow = new SharePopupWindow(RantDetailCardViewActivity.this, callback);
                        mSharePopupWindow.showAtLocation((View) findViewById(R.id.tt_activity_rant_detail_info_layout),
                                Gravity.BOTTOM, 0, 0);
                    }
                }
            });
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        // A missing result_code reads as -1, so it reaches the negative timeout branch unless -1
        // equals S_OK or E_NEED_LOGIN.
        if (action.equals("com.telvivio.swapshop.action.get.rant.sku.detail")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            String resultString = intent.getStringExtra("result_string");
            if (resultCode == ErrorCode.S_OK) {
                // The cast of rant_sku_info must match the type that was requested, and only types
                // 1, 2 and 3 are unpacked.
                if (mRantType == 1){
                    RantSpuInfo data = (RantSpuInfo) intent.getSerializableExtra("rant_sku_info");
                    CommonRantInfo commonRantInfo = new CommonRantInfo(data);
                    initData(commonRantInfo);
                } else if (mRantType == 3){
                    RantSpuGroupBuyInfoV2 data = (RantSpuGroupBuyInfoV2) intent.getSerializableExtra("rant_sku_info");
                    CommonRantInfo commonRantInfo = new CommonRantInfo(data);
                    initData(commonRantInfo);
                } else if (mRantType == 2){
                    RantSpuSecKillInfo data = (RantSpuSecKillInfo) intent.getSerializableExtra("rant_sku_info");
                    CommonRantInfo commonRantInfo = new CommonRantInfo(data);
                    initData(commonRantInfo);
                }
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                // Logs two analytics events, closes the dialog and opens login. The detail is
                // fetched again when the login result action reports success.
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                dismissDialog();
                IMUIHelper.jumpToLogin(RantDetailCardViewActivity.this);
            } else if(resultCode < 0) {
                // Negative codes other than the ones above are shown as a timeout, and the page
                // stays open.
                dismissDialog();
                IMUIHelper.showToast(this, "获取商品详情"+getString(R.string.time_out));
            } else {
                // Any other non-success code is final: the server message, or the unknown-error
                // text plus the code, is shown and the activity closes.
                if (resultString != null) {
                    IMUIHelper.showToast(this, resultString);
                }else{
                    IMUIHelper.showToast(this, getString(R.string.unkown_error) + resultCode);
                }
                this.finish();
            }

        } else if ("com.telvivio.swapshop.action.get.key.value.content".equals(action)){
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {
            }
        } else if (action.equals("com.telvivio.swapshop.action.login.result")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {
                // Repeats the original request with the same ids after a successful login, without
                // showing the loading dialog again.
                RantManager.getInstant().requestSKUDetail(mRantSKUId, mRantType, mActivityId);
            }
        } else if ("com.telvivio.swapshop.action.rant.pay.ok".equals(action)){
            // A completed payment closes the detail page.
            finish();
        } else  if ("com.telvivio.swapshop.action.get.rant.deposit.discount.info".equals(action)) {
            int resultCode = intent.getIntExtra("result_code", -1);
            int requestId = intent.getIntExtra("operation_id", -1);
            // A reply that arrives before initData has set mCommonRantInfo is dropped. The id
            // check drops replies meant for other items.
            if (mCommonRantInfo != null && requestId == mCommonRantInfo.getRantSpuInfo().rant_sku_id && resultCode == ErrorCode.S_OK) {
                // The discount list is passed to the detail fragment as an untyped ArrayList.
                ArrayList depositInfo = (ArrayList) intent.getSerializableExtra("rant_deposit_discount_info");
                mRantDetailFragment.setDepositInfo(depositInfo);
            }
        }
    }
}
