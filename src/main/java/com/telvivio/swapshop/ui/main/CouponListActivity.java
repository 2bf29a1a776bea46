/*
 * Lists the user's coupons in a recycler view and, in selection mode, returns the chosen coupons
 * and their price to the caller. loadData reads the query mode, use type, package list, order id,
 * distribution time and order-coupon info from the intent. initLayout uses the mode to choose the
 * title, the adapter's display type and whether the confirm button is shown. onIMServiceConnected
 * asks MessageInfoManager for the usable coupons. onAction handles the valid-coupon reply by
 * filling the adapter, or by showing a login jump, a retry view or an error toast. A successful
 * exchange from the header's right button triggers the same fetch again.
 */
package com.telvivio.swapshop.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.protobuf.Coupon;
import com.telvivio.swapshop.protobuf.RantOrderCouponsInfo;
import com.telvivio.swapshop.protobuf.SkuPackageInfoV2;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.adapter.CouponInfoAdapter;
import com.telvivio.swapshop.ui.main.view.EmptyView;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

@Route(value ={"swapshop://platformapi/couponList", "swapshop://couponList"})
public class CouponListActivity extends BaseActivity {
    private HeaderView mHeaderView;
    private RecyclerView mRecyclerView;
    private CouponInfoAdapter mAdapter;
    private EmptyView mEmptyView;
    // Passed straight to the adapter; 0 when the launching intent carries no distribution_time.
    private int mDistributionTime;
    private WithEmptyViewRefreshRecyclerView mRefreshableView;
    // 0 means browsing the user's own coupons; 1 and 2 both mean picking coupons and returning
    // them through the confirm button.
    private int couponQueryType;
    private SmartRefreshLayout mSmartRefreshLayout;
    private TextView mConfirm;
    // Adapter display type derived from couponQueryType in initLayout: 1 for browsing, 2 for
    // selection, and 0 for any other mode value.
    private int couponShowType;
    private boolean isFresh = false;
    private ArrayList<SkuPackageInfoV2> queryPackageIds;
    private int orderIds;

    // Sent with every fetch; onAction drops valid-coupon replies whose operation_type differs from
    // it.
    private int couponUseType;

    private RantOrderCouponsInfo mRantOrderCouponsInfo;
    @Override
    protected void loadData() {
        super.loadData();

        couponQueryType = getIntent().getIntExtra("operation_type", 0);
        couponUseType = getIntent().getIntExtra("coupon_use_type", 0);
        queryPackageIds = (ArrayList<SkuPackageInfoV2>) getIntent().getSerializableExtra("query_coupon_packet_ids");
        mDistributionTime = getIntent().getIntExtra("distribution_time", 0);
        orderIds = getIntent().getIntExtra("query_coupon_order_id", 0);
        mRantOrderCouponsInfo = (RantOrderCouponsInfo) getIntent().getSerializableExtra("rant_coupon_info");

        // A missing extra becomes an empty list, so the adapter never receives null for the
        // package ids.
        if (queryPackageIds == null) {
            queryPackageIds = new ArrayList<>();
        }
    }

    @Override
    protected void initHeader() {
        mHeaderView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(mHeaderView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mHeaderView.setLeftImage(R.drawable.tt_back);
        mHeaderView.setLeftClickListener(new CloseListener(this));
        // Placeholder title; initLayout replaces it for modes 0 to 2, so only an unknown mode
        // keeps it.
        mHeaderView.setTitle("关于");
        mHeaderView.setRightText("兑换");
        mHeaderView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the exchange screen with request code 3007, which onActivityResult checks
                // to decide whether to reload.
                Router.build("swapshop://platformapi/exchangeCoupon").requestCode(3007).go(CouponListActivity.this);
            }
        });
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_fragment_refresh_recyclerview, mContentLayout);
        mConfirm = (TextView) findViewById(R.id.tt_fragment_refresh_refresh_operation);
        mRefreshableView = (WithEmptyViewRefreshRecyclerView)findViewById(R.id.tt_fragment_refresh_refresh_layout);
        // Mode 0 leaves the confirm button at its layout default, while modes 1 and 2 make it
        // visible so a selection can be returned.
        if (couponQueryType == 0) {
            mHeaderView.setTitle("我的卡券");
            couponShowType = 1;
        } else if (couponQueryType == 1) {
            couponShowType = 2;
            mHeaderView.setTitle("卡券选择");
            mConfirm.setVisibility(View.VISIBLE);
        } else if (couponQueryType == 2) {
            couponShowType = 2;
            mHeaderView.setTitle("卡券选择");
            mConfirm.setVisibility(View.VISIBLE);
        }

        mRecyclerView = mRefreshableView.getRecyclerView();
        mConfirm.setText("确定");
        mSmartRefreshLayout = mRefreshableView.getSmartRefreshLayout();
        // Pull-to-refresh and load-more are both turned off; reloading happens only through the
        // retry button, a successful exchange or a service reconnect.
        mSmartRefreshLayout.setEnableLoadmore(false);
        mSmartRefreshLayout.setEnableRefresh(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Built only after the mode switch, because it takes couponShowType, and after loadData,
        // because it takes the intent-derived ids and types.
        mAdapter = new CouponInfoAdapter(mRecyclerView, this, couponShowType, queryPackageIds, orderIds,uiHandler,couponUseType, mDistributionTime);
        mRefreshableView.setAdapter(mAdapter);

        mConfirm.setOnClickListener(this);

        mEmptyView = new EmptyView(this);
        mRefreshableView.setEmptyView(mEmptyView);
    }

    private void showNoNetView() {
        // Turns the empty view into a no-network page whose button re-sends the same coupon
        // request as onIMServiceConnected.
        mEmptyView.setDataView(R.drawable.tt_empty_no_net, "您的网络好像不给力，请稍后再试", "立即刷新", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isFresh = true;
                MessageInfoManager.getInstant().getCanUseCouponNum(couponUseType, orderIds, mRantOrderCouponsInfo);
            }
        });
        mAdapter.needShowEmptyView();
    }

    // Replaces the adapter's content with valid coupons followed by invalid ones. The split index
    // marks where the invalid ones begin: with 3 valid and 2 invalid, items 0 to 2 are valid, the
    // split is 3, and items 3 and 4 are invalid.
    private void initData(ArrayList<Coupon> validCoupons, ArrayList<Coupon> invalidCoupons) {
        // Set before the items are loaded so that an empty result shows the no-coupon message
        // instead of a stale no-network view.
        mEmptyView.setDataView(R.drawable.tt_empty_no_coupon, "哦噢~您还没有优惠劵哦", "", null);
        mAdapter.clearItem();
        mAdapter.addItems(validCoupons);
        mAdapter.setSplitIndex(validCoupons.size());
        mAdapter.addItems(invalidCoupons);
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if ("com.telvivio.swapshop.action.get.user.coupon.list".equals(action)) {
            int result = intent.getIntExtra("result_code", -1);
            if (result == ErrorCode.S_OK) {
                ArrayList<Coupon>  userCouponList = (ArrayList<Coupon>)intent.getSerializableExtra("coupon_list");
            } else if (result == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (result < 0) {
                showNoNetView();
            } else {
                String errorString = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, errorString);
            }
        } else if ("com.telvivio.swapshop.action.get.use.coupon.prize".equals(action)) {


        } else if ("com.telvivio.swapshop.action.get.valid.coupon.num".equals(action)) {
            // Both extras default to -1 when missing, which sends the reply to the no-network
            // branch or makes it fail the use-type check.
            int result = intent.getIntExtra("result_code", -1);
            int operationType = intent.getIntExtra("operation_type", -1);

            // Replies for other coupon use types are ignored, because this screen only shows
            // coupons for its own couponUseType.
            if (operationType != couponUseType) {
                return;
            }
            if (result == ErrorCode.S_OK) {
                ArrayList<Coupon> validCoupon = (ArrayList<Coupon>)intent.getSerializableExtra("valid_coupon");
                ArrayList<Coupon> invalidCoupon = (ArrayList<Coupon>)intent.getSerializableExtra("invalid_coupon");

                initData(validCoupon, invalidCoupon);
            } else if (result == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (result < 0) {
                showNoNetView();
            } else if (result >= 0){
                // Non-negative codes other than S_OK show the server's result_string as a toast.
                String errorString = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, errorString);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from the exchange screen started by the header button counts, and only a
        // true exchange_result triggers a reload.
        if (data != null && requestCode == 3007) {
            boolean result = data.getBooleanExtra("exchange_result", false);
            if (result) {
                onIMServiceConnected();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.top_left_container) {
            finish();
        } else if (id ==R.id.top_right_container) {

        } else if (R.id.tt_fragment_refresh_refresh_operation == id) {
            // In browsing mode (0) the confirm click does nothing; only the selection modes hand a
            // result back.
            if (couponQueryType == 1 || couponQueryType == 2) {
                if (mAdapter != null) {
                    // The caller receives the selected coupon ids under select_coupons and the
                    // adapter's computed price under price.
                    ArrayList<Integer> selectCoupons = mAdapter.getSelectCoupon();
                    Intent intent = new Intent();
                    Bundle data = new Bundle();
                    data.putSerializable("select_coupons", selectCoupons);
                    data.putInt("price", mAdapter.getPrice());
                    intent.putExtras(data);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

    @Override
    public void onIMServiceConnected() {
        // The request is keyed by couponUseType, which is the same value onAction's valid-coupon
        // branch checks when it filters replies.
        isFresh = true;
        MessageInfoManager.getInstant().getCanUseCouponNum(couponUseType, orderIds, mRantOrderCouponsInfo);
    }
}
