/*
 * Shows the progress of one lease return and drives the actions allowed at each step. The order id
 * comes from the routed leaseOrderId string or the operation_id int extra in loadData. Once the IM
 * service connects, RantManager and MessageInfoManager requests are sent, and their replies come
 * back as broadcasts to onAction, chosen by action name and filtered by order id. initData hides
 * every optional section with hiddenView and then shows sections and sets up buttons according to
 * lease_order_state. Button actions call operationRefundRantOrder and open a progress dialog that
 * the matching onAction reply dismisses; coupon picking returns through onActivityResult, which
 * recomputes the displayed fee.
 */
package com.telvivio.swapshop.ui.rant;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.core.local.manager.RantManager;
import com.telvivio.swapshop.entity.SeeLogisticListener;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.library.widget.AutofitButton;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.telvivio.swapshop.protobuf.KeyValueInfo;
import com.telvivio.swapshop.protobuf.LeaseFeeInfo;
import com.telvivio.swapshop.protobuf.LeaseImageItem;
import com.telvivio.swapshop.protobuf.LeaseOrderInfo;
import com.telvivio.swapshop.protobuf.LogisticsInfo;
import com.telvivio.swapshop.ui.main.CouponListActivity;
import com.telvivio.swapshop.ui.main.PicListShowActivity;
import com.telvivio.swapshop.ui.main.WebViewActivity;
import com.telvivio.swapshop.ui.main.view.CompanyAddressInfoView;
import com.telvivio.swapshop.ui.main.view.LogisticInfoInputView;
import com.telvivio.swapshop.ui.main.view.ObserveScrollView;
import com.telvivio.swapshop.ui.rant.adapter.RantReturnImageAdapter;
import com.telvivio.swapshop.ui.rant.view.LeaseRantDetailGoodsInfo;
import com.telvivio.swapshop.ui.rant.view.LeaseRantDetailHeaderView;
import com.telvivio.swapshop.ui.rant.view.RantReturnImageView;
import com.telvivio.swapshop.ui.rant.view.RantReturnMoneyView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.InjectParam;
import com.chenenyu.router.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Either URI opens this screen through the router; a leaseOrderId query parameter reaches the
 * leaseOrderId field through the generated param injector.
 */
@Route({"swapshop://platformapi/rantLeaseOrderDetail", "swapshop://rantLeaseOrderDetail"})
public class RantReturnDetailActivity extends BaseActivity implements OnRefreshListener {
    private SmartRefreshLayout mSmartRefreshLayout;
    private ObserveScrollView mScrollView;
    private View mLeaseInfo;
    // Numeric order id used in every request and to filter broadcasts; -1 means no usable id was
    // supplied.
    private int mRantLeaseId;

    private AutofitButton mBtnFirst;
    private AutofitButton mBtnOperation;
    private AutofitButton mBtnConfirm;

    private LeaseRantDetailHeaderView mLeaseRantDetailHeaderView;
    private LeaseRantDetailGoodsInfo mLeaseRantDetailGoodsInfo;
    private RantReturnMoneyView mRantReturnMoneyView;
    private RantReturnImageView mRantReturnImageView;
    private CompanyAddressInfoView mCompanyAddressInfoView;
    private View mCouponSelect;
    private LogisticInfoInputView mLogisticInfoInputView;
    private LeaseOrderInfo mLeaseOrderInfo;
    private View mReturnFeeDetail;
    private View mLogisticInfo;
    private TextView mTvCouponContent;
    private int mCanUseCouponCount;
    // Coupon ids chosen in CouponListActivity; they are attached to the logistics submission made
    // in state 4.
    private ArrayList<Integer> selectCouponIds;
    // Extra refund from the chosen coupons, computed in onActivityResult as the returned price
    // minus refund_total_fee; 0 means no coupon effect.
    private int couponPrizeCnt;

    private View mTitleBar;

    private View mBack;
    private ImageView mBackIcon;
    private TextView mTitle;

    // Latest vertical scroll offset reported by the scroll view; changeAlpha maps it to title bar
    // opacity and title visibility.
    private int mTotalScrollDistance;

    // Maximum background alpha (fully opaque on the 0 to 255 Drawable scale), reached once the
    // scroll passes endAlphaHeight.
    private float endAlpha = 255;

    private float startHeaderAlpha = 0;

    // Scroll offset in pixels after which the title text becomes visible; set from 10dp in
    // initLayout.
    private int endTextChangeHeight = 0;

    // Scroll offset in pixels over which the background fades from startHeaderAlpha to endAlpha;
    // set from 75dp in initLayout.
    private int endAlphaHeight = 0;

    // Filled before loadData by the generated injector from the "leaseOrderId" extra; when it
    // parses as an int it takes priority over operation_id.
    @InjectParam
    String leaseOrderId;

    @Override
    protected void loadData() {
        super.loadData();

        // The int extra is read first, so a leaseOrderId that fails to parse leaves this value in
        // place.
        mRantLeaseId = getIntent().getIntExtra("operation_id", -1);
        if (!TextUtils.isEmpty(leaseOrderId)) {
            try {
                mRantLeaseId = Integer.parseInt(leaseOrderId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        selectCouponIds = new ArrayList<>();
        // With neither source giving an id, the screen cannot request anything, so it flags a data
        // error and closes.
        if (mRantLeaseId == -1) {
            IMUIHelper.showToast(this, "错误的退租信息");
            isDataError = true;
            finish();
        }
    }

    @Override
    protected boolean needLoadData() {
        return true;
    }

    @Override
    protected void initHeader() {

    }

    @Override
    protected void initLayout() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // The layout is inflated into the container provided by BaseActivity, so every
        // findViewById below depends on this happening first.
        layoutInflater.inflate(R.layout.tt_activity_lease_rant_detail_info, mContentLayout);

        mSmartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.tt_activity_lease_rant_detail_info_scroll_view_refresh);
        mScrollView = (ObserveScrollView) findViewById(R.id.tt_activity_lease_rant_detail_info_scroll_view);
        mBtnFirst = (AutofitButton) findViewById(R.id.tt_activity_lease_rant_detail_info_first);
        mBtnOperation = (AutofitButton) findViewById(R.id.tt_activity_lease_rant_detail_info_operation);
        mBtnConfirm = (AutofitButton) findViewById(R.id.tt_activity_lease_rant_detail_info_confirm);

        mLeaseRantDetailHeaderView = (LeaseRantDetailHeaderView) findViewById(R.id.tt_activity_lease_rant_detail_info_status);
        mLeaseRantDetailGoodsInfo = (LeaseRantDetailGoodsInfo) findViewById(R.id.tt_activity_lease_rant_detail_info_goods_info);
        mRantReturnMoneyView = (RantReturnMoneyView) findViewById(R.id.tt_activity_lease_rant_detail_info_fee_info);
        mRantReturnImageView = (RantReturnImageView) findViewById(R.id.tt_activity_lease_rant_detail_info_image_info);
        mCompanyAddressInfoView = (CompanyAddressInfoView) findViewById(R.id.tt_activity_lease_rant_detail_info_company_address_info);
        mCouponSelect = findViewById(R.id.tt_activity_lease_rant_detail_info_select_coupon);
        mTvCouponContent = (TextView) findViewById(R.id.tt_activity_lease_rant_detail_info_select_coupon_select);
        mLogisticInfoInputView = (LogisticInfoInputView) findViewById(R.id.tt_activity_lease_rant_detail_info_logistic_info);
        mReturnFeeDetail = findViewById(R.id.tt_activity_lease_rant_detail_info_can_return_money_detail);
        mLeaseInfo = findViewById(R.id.tt_activity_lease_rant_detail_info_lease_info);
        mLogisticInfo = findViewById(R.id.tt_activity_lease_rant_detail_info_logistic_info_layout);

        mReturnFeeDetail.setOnClickListener(this);
        // Only pull-to-refresh is used; a pull calls onRefresh, which re-requests the order
        // detail.
        mSmartRefreshLayout.setEnableLoadmore(false);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mCouponSelect.setOnClickListener(this);
        mLeaseRantDetailGoodsInfo.setOnClickListener(this);

        mLogisticInfoInputView.setActivity(this);
        mRantReturnImageView.setTitle("商品实拍图", "点击图片可放大查看");
        mRantReturnImageView.setGridViewInfo(4, 16, 10);
        // The image grid is display-only here; a tap goes through the listener below instead of
        // editing images.
        mRantReturnImageView.setShowType(RantReturnImageAdapter.RANT_IMAGE_SHOW);

        mRantReturnImageView.setImageItemClick(new RantReturnImageView.RantImageClickListener() {
            @Override
            public void onClick(LeaseImageItem item) {
                if (item != null) {
                    // The viewer gets a single-element list holding the tapped image URL, so
                    // position 0 always points at that image.
                    Intent intent = new Intent(RantReturnDetailActivity.this, PicListShowActivity.class);
                    ArrayList<String> listData = new ArrayList<>();
                    listData.add(item.image_url);
                    intent.putStringArrayListExtra("pic_md5", listData);
                    intent.putExtra("position", 0);
                    intent.putExtra("pic_type", 2);
                    intent.putExtra("IMAGE_TYPE", 5);
                    startActivity(intent);
                }
            }
        });

        mTitleBar = findViewById(R.id.tt_activity_rant_goods_order_detail_title);
        mBack = findViewById(R.id.tt_activity_back);
        mBackIcon = (ImageView) findViewById(R.id.tt_activity_left_image);

        mBack.setOnClickListener(this);
        mTitle = (TextView) findViewById(R.id.tt_activity_title);

        // Thresholds are converted from dp to pixels because the scroll offsets passed to
        // changeAlpha are in pixels.
        endTextChangeHeight = CommonUtil.dip2px(10, this);
        endAlphaHeight = CommonUtil.dip2px(75, this);

        mScrollView.setScrollListener(new ObserveScrollView.ScrollListener() {
            @Override
            public void scrollOritention(int l, int t, int oldl, int oldt) {
                // Only the vertical offset t is kept; horizontal scroll does not affect the title
                // bar.
                mTotalScrollDistance = t;

                changeAlpha();
            }
        });
        mTitle.setText("申请退租进度");
        // Running once before any scroll makes the title bar start transparent with the title
        // hidden.
        changeAlpha();
        // Optional sections and buttons stay hidden until the detail reply reaches initData.
        hiddenView();
    }

    // Fades in the title bar background and shows the title as the content scrolls
    private void changeAlpha() {
        // Alpha grows linearly with scroll: with endAlphaHeight of 150 px and an offset of 75,
        // alpha is 0 + 255 * 75 / 150 = 127; from 150 px on it stays 255.
        if (mTotalScrollDistance <= endAlphaHeight) {
            mTitleBar.getBackground().setAlpha((int) (startHeaderAlpha + (endAlpha - startHeaderAlpha) * mTotalScrollDistance / endAlphaHeight));
        } else {
            mTitleBar.getBackground().setAlpha((int) endAlpha);
        }

        // The title is hidden until the scroll passes endTextChangeHeight and shown after it.
        if (mTotalScrollDistance <= endTextChangeHeight) {
            mTitle.setVisibility(View.GONE);
            mBackIcon.setImageResource(R.drawable.tt_back);
        } else {
            mTitle.setVisibility(View.VISIBLE);
            mBackIcon.setImageResource(R.drawable.tt_back);
        }
    }

    // Resets every optional section and all three buttons to GONE, so each state in initData only
    // has to turn on what it needs and nothing stays visible from an earlier state.
    private void hiddenView() {
        mBtnFirst.setVisibility(View.GONE);
        mBtnOperation.setVisibility(View.GONE);
        mBtnConfirm.setVisibility(View.GONE);
        mRantReturnMoneyView.setVisibility(View.GONE);
        mRantReturnImageView.setVisibility(View.GONE);
        mCompanyAddressInfoView.setVisibility(View.GONE);
        mCouponSelect.setVisibility(View.GONE);
        mLogisticInfoInputView.setVisibility(View.GONE);
        mReturnFeeDetail.setVisibility(View.GONE);
        mLeaseInfo.setVisibility(View.GONE);
        mLogisticInfo.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Both the top-left container and the back view close the screen.
        if (viewId == R.id.top_left_container || R.id.tt_activity_back == viewId) {
            finish();
        } else if (R.id.tt_activity_lease_rant_detail_info_select_coupon == viewId) {
            Intent intent = new Intent(this, CouponListActivity.class);
            intent.putExtra("operation_type", 2);
            intent.putExtra("query_coupon_order_id", mRantLeaseId);
            intent.putExtra("coupon_use_type", 2);
            // Request code 3006 is what onActivityResult checks to handle the coupon selection.
            startActivityForResult(intent, 3006);
        } else if (R.id.tt_activity_lease_rant_detail_info_can_return_money_detail == viewId) {
            // Reached only when state 6 made the detail link visible, which requires a non-empty
            // lease_acceptance_url.
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("web_url", mLeaseOrderInfo.lease_acceptance_url);
            startActivity(intent);
        } else if (R.id.tt_activity_lease_rant_detail_info_goods_info == viewId && mLeaseOrderInfo != null) {
            Router.build("swapshop://platformapi/rantOrderDetail?orderId=" + mLeaseOrderInfo.rant_order_id).go(this);
        } else if (R.id.top_right_container == viewId) {
            // The top-right container opens a fixed rules page in the web view.
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("web_url", "http://www.rules.example/rule_lottery.html");
            startActivity(intent);
        }
    }

    // Both requests need the IM service, so they are sent here and not in loadData; results arrive
    // in onAction as the order-detail and valid-coupon-count broadcasts.
    @Override
    public void onIMServiceConnected() {
        RantManager.getInstant().getLeaseOrderDetailInfo(mRantLeaseId);

        MessageInfoManager.getInstant().getCanUseCouponNum(2, mRantLeaseId, null);
    }

    // Renders one LeaseOrderInfo reply. It is called on each detail or operation success, so it
    // first resets the view state, stores the order for click handlers and onActivityResult, then
    // fills the common header and goods panels before branching on lease_order_state.
    private void initData(LeaseOrderInfo info) {
        if (info == null) {
            IMUIHelper.showToast(this, "没有获取到退租进度");
            return;
        }
        hiddenView();

        mLeaseOrderInfo = info;
        mLeaseRantDetailHeaderView.initData(info);
        // rantCost stays null when there is no fee info; initFee is passed that null in that case.
        Integer rantCost = null;
        if (info.lease_fee_info != null) {
            rantCost = info.lease_fee_info.deposit_fee;
        }
        mLeaseRantDetailGoodsInfo.initFee(rantCost);
        mLeaseRantDetailGoodsInfo.initData(info.rant_package_info_v2);
        // States 1 and 2 share the same layout: fee and photo sections when present and a single
        // contact-support button.
        if (CommonUtil.equal(info.lease_order_state, 1)) {
            if (info.lease_fee_info != null) {
                mRantReturnMoneyView.setVisibility(View.VISIBLE);
                mRantReturnMoneyView.initData(info.lease_fee_info);
                // mLeaseInfo is the container for the fee and photo sections, so it is shown
                // whenever either of them is.
                mLeaseInfo.setVisibility(View.VISIBLE);
            }
            if (info.real_lease_image_items != null) {
                mRantReturnImageView.setVisibility(View.VISIBLE);
                mRantReturnImageView.setData(info.real_lease_image_items);
                mLeaseInfo.setVisibility(View.VISIBLE);
            }
            List<KeyValueInfo> list = new ArrayList<>();
            list.add(new KeyValueInfo.Builder().key("rant_lease_notice").build());
            // Requests the value stored under the "rant_lease_notice" key through RantManager.
            RantManager.getInstant().getValueKeyInfo(list);

            mBtnConfirm.setVisibility(View.VISIBLE);
            mBtnConfirm.setText("联系客服");
            mBtnConfirm.setBackgroundResource(R.drawable.tt_order_button_red_bg);
            mBtnConfirm.setTextColor(IMUIHelper.getColor(this, R.color.login_type));
            // connectCustom is a field initialised when the activity is constructed, so it is
            // already set whenever initData runs.
            mBtnConfirm.setOnClickListener(connectCustom);
        } else if (CommonUtil.equal(info.lease_order_state, 2)) {
            if (info.lease_fee_info != null) {
                mRantReturnMoneyView.setVisibility(View.VISIBLE);
                mRantReturnMoneyView.initData(info.lease_fee_info);
                mLeaseInfo.setVisibility(View.VISIBLE);
            }
            if (info.real_lease_image_items != null) {
                mRantReturnImageView.setVisibility(View.VISIBLE);
                mRantReturnImageView.setData(info.real_lease_image_items);
                mLeaseInfo.setVisibility(View.VISIBLE);
            }
            List<KeyValueInfo> list = new ArrayList<>();
            list.add(new KeyValueInfo.Builder().key("rant_lease_notice").build());
            RantManager.getInstant().getValueKeyInfo(list);

            mBtnConfirm.setVisibility(View.VISIBLE);
            mBtnConfirm.setText("联系客服");
            mBtnConfirm.setBackgroundResource(R.drawable.tt_order_button_red_bg);
            mBtnConfirm.setTextColor(IMUIHelper.getColor(this, R.color.login_type));
            mBtnConfirm.setOnClickListener(connectCustom);
        } else if (CommonUtil.equal(info.lease_order_state, 3)) {
            if (info.lease_fee_info != null) {
                mRantReturnMoneyView.setVisibility(View.VISIBLE);
                mRantReturnMoneyView.initData(info.lease_fee_info);
                mLeaseInfo.setVisibility(View.VISIBLE);
            }
            if (info.real_lease_image_items != null) {
                mRantReturnImageView.setVisibility(View.VISIBLE);
                mRantReturnImageView.setData(info.real_lease_image_items);
                mLeaseInfo.setVisibility(View.VISIBLE);
            }
            List<KeyValueInfo> list = new ArrayList<>();
            list.add(new KeyValueInfo.Builder().key("rant_lease_notice").build());
            RantManager.getInstant().getValueKeyInfo(list);

            mBtnFirst.setVisibility(View.VISIBLE);
            mBtnFirst.setText("联系客服");
            mBtnFirst.setBackgroundResource(R.drawable.tt_order_button_red_bg);
            mBtnFirst.setTextColor(IMUIHelper.getColor(this, R.color.login_type));
            mBtnFirst.setOnClickListener(connectCustom);

            mBtnOperation.setVisibility(View.VISIBLE);
            mBtnOperation.setText("我要发货");
            mBtnOperation.setBackgroundResource(R.drawable.tt_order_button_red_bg);
            mBtnOperation.setTextColor(IMUIHelper.getColor(this, R.color.login_type));
            mBtnOperation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtil.getInstance().showHasTitleAlertDialog(RantReturnDetailActivity.this, "提示",
                            "为了您的权益，请按真实情况选择答案，如后期产生异议，以示例平台检验报告为准", "确定", "取消",
                            new DialogUtil.ConfirmCallBack() {
                                @Override
                                public void confirmCallback(Object o) {
                                    // Operation type 5 is the ship request; its reply comes back
                                    // as the operation broadcast with the same type, which picks
                                    // the toast in onAction.
                                    RantManager.getInstant().operationRefundRantOrder(mLeaseOrderInfo, 5);
                                    // The progress dialog stays up until onAction dismisses it on
                                    // the operation reply for this order.
                                    showDialog(RantReturnDetailActivity.this, "提示", "正在提交发货请求", false);
                                }
                            });
                }
            });

            mBtnConfirm.setVisibility(View.VISIBLE);
            mBtnConfirm.setText("重新提交");
            mBtnConfirm.setBackgroundResource(R.drawable.tt_order_button_red_bg);
            mBtnConfirm.setTextColor(IMUIHelper.getColor(this, R.color.login_type));
            mBtnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(RantReturnDetailActivity.this, ApplyRantReturnActivity.class);
                    // The screen receives the whole current order plus operation_type 2 so it can
                    // work on the existing application.
                    intent.putExtra("rant_lease_order_info", mLeaseOrderInfo);
                    intent.putExtra("operation_type", 2);
                    startActivity(intent);
                }
            });

        } else if (CommonUtil.equal(info.lease_order_state, 4)) {
            if (info.lease_fee_info != null) {
                mRantReturnMoneyView.setVisibility(View.VISIBLE);
                mRantReturnMoneyView.initData(info.lease_fee_info);
                mLeaseInfo.setVisibility(View.VISIBLE);
            }
            if (info.real_lease_image_items != null) {
                mRantReturnImageView.setVisibility(View.VISIBLE);
                mRantReturnImageView.setData(info.real_lease_image_items);
                mLeaseInfo.setVisibility(View.VISIBLE);
            }
            List<KeyValueInfo> list = new ArrayList<>();
            list.add(new KeyValueInfo.Builder().key("rant_lease_notice").build());
            RantManager.getInstant().getValueKeyInfo(list);
            // The address reply arrives as the official-address broadcast, and onAction only then
            // fills and shows the company address view.
            RantManager.getInstant().getOfficialAddressInfo(mRantLeaseId);

            mLogisticInfo.setVisibility(View.VISIBLE);
            mCouponSelect.setVisibility(View.VISIBLE);
            mLogisticInfoInputView.setVisibility(View.VISIBLE);

            mBtnOperation.setVisibility(View.VISIBLE);
            mBtnOperation.setText("联系客服");
            mBtnOperation.setBackgroundResource(R.drawable.tt_order_button_red_bg);
            mBtnOperation.setTextColor(IMUIHelper.getColor(this, R.color.login_type));
            mBtnOperation.setOnClickListener(connectCustom);

            mBtnConfirm.setVisibility(View.VISIBLE);
            mBtnConfirm.setText("立即提交");
            mBtnConfirm.setBackgroundResource(R.drawable.tt_order_button_red_bg);
            mBtnConfirm.setTextColor(IMUIHelper.getColor(this, R.color.login_type));
            mBtnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both checks must pass before anything is sent: the company first, then the
                    // tracking number, each with its own toast.
                    if (TextUtils.isEmpty(mLogisticInfoInputView.getLogisticCompany())) {
                        IMUIHelper.showToast(RantReturnDetailActivity.this, "请选择物流公司");
                    } else if (TextUtils.isEmpty(mLogisticInfoInputView.getLogisticCode())) {
                        IMUIHelper.showToast(RantReturnDetailActivity.this, "请填写物流单号");
                    } else {
                        LogisticsInfo logisticsInfo = new LogisticsInfo.Builder()
                                .logistics_company(mLogisticInfoInputView.getLogisticCompany())
                                .logistics_number(mLogisticInfoInputView.getLogisticCode()).build();
                        // A rebuilt copy of the stored order carries the logistics info and
                        // selected coupons; mLeaseOrderInfo itself is left unchanged until the
                        // reply replaces it.
                        LeaseOrderInfo leaseOrderInfo = mLeaseOrderInfo.newBuilder().logistics_info(logisticsInfo).coupon_ids(selectCouponIds).build();
                        // Operation type 2 submits the shipment; onAction uses the same type to
                        // choose its success or timeout toast.
                        RantManager.getInstant().operationRefundRantOrder(leaseOrderInfo, 2);
                        showDialog(RantReturnDetailActivity.this, "提示", "正在确认发货", false);
                    }
                }
            });

        } else if (CommonUtil.equal(info.lease_order_state, 5)) {
            mBtnOperation.setVisibility(View.VISIBLE);
            mBtnOperation.setText("联系客服");
            mBtnOperation.setBackgroundResource(R.drawable.tt_order_button_red_bg);
            mBtnOperation.setTextColor(IMUIHelper.getColor(this, R.color.login_type));
            mBtnOperation.setOnClickListener(connectCustom);

            mBtnConfirm.setVisibility(View.VISIBLE);
            mBtnConfirm.setText("查看物流");
            mBtnConfirm.setBackgroundResource(R.drawable.tt_order_button_red_bg);
            mBtnConfirm.setTextColor(IMUIHelper.getColor(this, R.color.login_type));
            mBtnConfirm.setOnClickListener(new SeeLogisticListener(mLeaseOrderInfo, this));
        } else if (CommonUtil.equal(info.lease_order_state, 6)) {
            if (info.lease_fee_info != null) {
                mRantReturnMoneyView.setVisibility(View.VISIBLE);
                // In state 6 the fee section gets its own title, and the detail link is shown only
                // when an acceptance URL exists.
                mRantReturnMoneyView.setTitle("退款金额");
                mRantReturnMoneyView.initData(info.lease_fee_info);
                mLeaseInfo.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(info.lease_acceptance_url)) {
                mReturnFeeDetail.setVisibility(View.VISIBLE);
                mLeaseInfo.setVisibility(View.VISIBLE);
            }
            mBtnOperation.setVisibility(View.VISIBLE);
            mBtnOperation.setText("联系客服");
            mBtnOperation.setBackgroundResource(R.drawable.tt_order_button_red_bg);
            mBtnOperation.setTextColor(IMUIHelper.getColor(this, R.color.login_type));
            mBtnOperation.setOnClickListener(connectCustom);

            mBtnConfirm.setVisibility(View.VISIBLE);
            mBtnConfirm.setText("领取退款");
            mBtnConfirm.setBackgroundResource(R.drawable.tt_order_button_red_bg);
            mBtnConfirm.setTextColor(IMUIHelper.getColor(this, R.color.login_type));

            mBtnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Operation type 4 requests the refund; the reply is handled in onAction like
                    // the other operations.
                    RantManager.getInstant().operationRefundRantOrder(mLeaseOrderInfo, 4);
                    showDialog(RantReturnDetailActivity.this, "提示", "正在退款", false);
                }
            });

        } else if (CommonUtil.equal(info.lease_order_state, 7)) {
            mBtnConfirm.setVisibility(View.VISIBLE);
            mBtnConfirm.setText("联系客服");
            mBtnConfirm.setBackgroundResource(R.drawable.tt_order_button_red_bg);
            mBtnConfirm.setTextColor(IMUIHelper.getColor(this, R.color.login_type));
            mBtnConfirm.setOnClickListener(connectCustom);

        } else if (CommonUtil.equal(info.lease_order_state, 8)) {
            if (mLeaseOrderInfo.logistics_info == null) {
                mBtnConfirm.setVisibility(View.VISIBLE);
                mBtnConfirm.setText("联系客服");
                mBtnConfirm.setBackgroundResource(R.drawable.tt_order_button_red_bg);
                mBtnConfirm.setTextColor(IMUIHelper.getColor(this, R.color.login_type));
                mBtnConfirm.setOnClickListener(connectCustom);
            } else {
                mBtnOperation.setVisibility(View.VISIBLE);
                mBtnOperation.setText("联系客服");
                mBtnOperation.setBackgroundResource(R.drawable.tt_order_button_red_bg);
                mBtnOperation.setTextColor(IMUIHelper.getColor(this, R.color.login_type));
                mBtnOperation.setOnClickListener(connectCustom);

                mBtnConfirm.setVisibility(View.VISIBLE);
                mBtnConfirm.setText("查看物流");
                mBtnConfirm.setBackgroundResource(R.drawable.tt_order_button_red_bg);
                mBtnConfirm.setTextColor(IMUIHelper.getColor(this, R.color.login_type));
                mBtnConfirm.setOnClickListener(new SeeLogisticListener(mLeaseOrderInfo, this));
            }

        } else if (CommonUtil.equal(info.lease_order_state, 100)) {

        }
    }

    // Shared handler that opens the customer service web view with type 4 and this order's id.
    private View.OnClickListener connectCustom = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            IMUIHelper.openCustomWebView(RantReturnDetailActivity.this, 4, mRantLeaseId);
        }
    };

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        // Detail reply, sent for the initial load, for pulls to refresh and after operations;
        // replies for other order ids are ignored.
        if (action.equals("com.telvivio.swapshop.action.get.lease.rant.order.detail")) {
            int leaseId = intent.getIntExtra("operation_id", -1);
            if (leaseId == mRantLeaseId) {
                // A missing result_code reads as -1 and so lands in the negative branch with the
                // timeout toast.
                int resultCode = intent.getIntExtra("result_code", -1);
                String resultString = intent.getStringExtra("result_string");
                if (resultCode == ErrorCode.S_OK) {
                    LeaseOrderInfo orderInfo = (LeaseOrderInfo) intent.getSerializableExtra("rant_lease_order_info");
                    initData(orderInfo);
                } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(this, "获取我的退租进度" + getString(R.string.time_out));
                } else if (resultString != null) {
                    IMUIHelper.showToast(this, resultString);
                } else {
                    IMUIHelper.showToast(this, getString(R.string.unkown_error) + resultCode);
                }
                // The refresh indicator is stopped for every result code, so a failed pull does
                // not leave it spinning.
                mSmartRefreshLayout.finishRefresh();
            }
        } else if ("com.telvivio.swapshop.action.operation.lease.order".equals(action)) {
            int leaseId = intent.getIntExtra("operation_id", -1);
            if (leaseId == mRantLeaseId) {
                dismissDialog();
                int resultCode = intent.getIntExtra("result_code", -1);
                int operationType = intent.getIntExtra("operation_type", 0);

                if (resultCode == ErrorCode.S_OK) {
                    LeaseOrderInfo orderInfo = (LeaseOrderInfo) intent.getSerializableExtra("rant_lease_order_info");
                    // The returned order is rendered even when the screen is not showing; only
                    // toasts and the login jump depend on isShowing.
                    initData(orderInfo);
                    if (isShowing) {
                        // operationType echoes the request: 2 comes from the state 4 submit, 4
                        // from the state 6 refund and 5 from the state 3 ship request, each with
                        // its own message.
                        if (operationType == 3) {
                            IMUIHelper.showToast(this, "取消退租成功");
                        } else if (operationType == 1) {
                            IMUIHelper.showToast(this, "重新提交成功");
                        } else if (operationType == 2) {
                            IMUIHelper.showToast(this, "确认发货成功");
                        } else if (operationType == 4) {
                            IMUIHelper.showToast(this, "确认退款成功");
                        } else if (operationType == 5) {
                            IMUIHelper.showToast(this, "发货请求提交成功，请填写物流信息");
                        }
                    }
                } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                    if (isShowing) {
                        MobclickAgent.onEvent(this, "id_need_login");
                        MobclickAgent.onEvent(this, "id_need_login_send_packet");
                        IMUIHelper.jumpToLogin(this);
                    }
                } else if (resultCode < 0) {
                    if (isShowing) {
                        if (operationType == 3) {
                            IMUIHelper.showToast(this, "取消退租" + getString(R.string.time_out));
                        } else if (operationType == 1) {
                            IMUIHelper.showToast(this, "重新提交" + getString(R.string.time_out));
                        } else if (operationType == 2) {
                            IMUIHelper.showToast(this, "确认发货" + getString(R.string.time_out));
                        } else if (operationType == 4) {
                            IMUIHelper.showToast(this, "确认退款" + getString(R.string.time_out));
                        } else if (operationType == 5) {
                            IMUIHelper.showToast(this, "发货请求提交" + getString(R.string.time_out));
                        }
                    }
                } else {
                    if (isShowing) {
                        String resultString = intent.getStringExtra("result_string");
                        if (resultString != null) {
                            IMUIHelper.showToast(this, resultString);
                        } else {
                            IMUIHelper.showToast(this, "未知错误" + resultCode);
                        }
                    }
                }
            }
        } else if ("com.telvivio.swapshop.action.get.official.address".equals(action)) {
            int leaseId = intent.getIntExtra("operation_id", -1);
            if (leaseId == mRantLeaseId) {
                int resultCode = intent.getIntExtra("result_code", -1);
                String resultString = intent.getStringExtra("result_string");
                if (resultCode == ErrorCode.S_OK) {
                    AddressInfo addressInfo = (AddressInfo) intent.getSerializableExtra("address_info");
                    if (addressInfo != null) {
                        mCompanyAddressInfoView.initData(addressInfo);
                        mCompanyAddressInfoView.setVisibility(View.VISIBLE);
                    }
                } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(this, "获取我的退租列表" + getString(R.string.time_out));
                } else if (resultString != null) {
                    IMUIHelper.showToast(this, resultString);
                } else {
                    IMUIHelper.showToast(this, getString(R.string.unkown_error) + resultCode);
                }
            }
        } else if ("com.telvivio.swapshop.action.get.valid.coupon.num".equals(action)) {
            int resultCode = intent.getIntExtra("result_code", -1);
            int orderType = intent.getIntExtra("operation_type", -1);
            if (orderType == 2) {
                if (resultCode == ErrorCode.S_OK) {
                    ArrayList coupons = (ArrayList) intent.getSerializableExtra("valid_coupon");
                    if (coupons != null) {
                        // Only the list size is kept; initCouponPrize then turns it into the
                        // coupon row label.
                        mCanUseCouponCount = coupons.size();
                    } else {
                        mCanUseCouponCount = 0;
                    }
                    initCouponPrize();
                } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                } else if (resultCode >= 0) {
                    IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (3006 == requestCode) {
                Bundle bundle = data.getExtras();
                int price = bundle.getInt("price", 0);
                // The fee is only recomputed when there is a refund total to compare against; the
                // coupon label is refreshed in either case.
                if (mLeaseOrderInfo.lease_fee_info != null && mLeaseOrderInfo.lease_fee_info.refund_total_fee != null) {
                    selectCouponIds = (ArrayList<Integer>) bundle.getSerializable("select_coupons");
                    // A price of 0 with no coupons selected means the selection was cleared, so
                    // the original fee info is shown again.
                    if (price == 0 && (selectCouponIds == null || selectCouponIds.isEmpty())) {
                        couponPrizeCnt = 0;
                        mRantReturnMoneyView.initData(mLeaseOrderInfo.lease_fee_info);
                    } else {
                        // Example: refund_total_fee 5000 and returned price 5800 give
                        // couponPrizeCnt 800; with discount_fee 200 the displayed discount becomes
                        // 1000 and the displayed refund 5800.
                        couponPrizeCnt = price - mLeaseOrderInfo.lease_fee_info.refund_total_fee;
                        int tempPrice = 0;
                        if (mLeaseOrderInfo.lease_fee_info.discount_fee != null) {
                            tempPrice = couponPrizeCnt + mLeaseOrderInfo.lease_fee_info.discount_fee;
                        } else {
                            tempPrice = couponPrizeCnt;
                        }
                        // Only a rebuilt copy is shown; mLeaseOrderInfo keeps the server's fees,
                        // so the next detail reply replaces this display.
                        LeaseFeeInfo leaseFeeInfo = mLeaseOrderInfo.lease_fee_info.newBuilder().refund_total_fee(price).discount_fee(tempPrice).build();
                        mRantReturnMoneyView.initData(leaseFeeInfo);
                    }
                }
                initCouponPrize();
            } else if (requestCode == 3055) {
                Bundle bundle = data.getExtras();
                String result = bundle.getString("result");
                mLogisticInfoInputView.setLogisticCode(result);
            }
        }
    }

    // Sets the coupon row label. With no usable coupons it shows a grey placeholder; otherwise it
    // shows the coupon discount when couponPrizeCnt is above 0, or the count of usable coupons,
    // for example "3" followed by the available-count text when 3 are usable and none is applied.
    private void initCouponPrize() {
        if (mCanUseCouponCount > 0) {
            mTvCouponContent.setTextColor(IMUIHelper.getColor(this, R.color.login_type));
            if (couponPrizeCnt > 0) {
                mTvCouponContent.setText("优惠" + com.telvivio.swapshop.library.utils.TextUtils.getPrice(couponPrizeCnt));
            } else {
                mTvCouponContent.setText(mCanUseCouponCount + "张可用");
            }
        } else {
            mTvCouponContent.setTextColor(IMUIHelper.getColor(this, R.color.gray_c7));
            mTvCouponContent.setText("暂无可用优惠券");
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        RantManager.getInstant().getLeaseOrderDetailInfo(mRantLeaseId);
    }
}
