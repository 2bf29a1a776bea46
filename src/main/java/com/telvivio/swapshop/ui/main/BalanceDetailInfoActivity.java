/*
 * Shows one balance transaction in detail. initLayout reads the summary record passed in under
 * "user_balance_info". If a record is present, it asks MessageInfoManager for the full record by
 * its pay trade number and time. The screen fields keep their layout defaults until that reply
 * arrives. The reply comes back through onAction, which accepts it only when its trade number
 * equals the held record's, swaps in the returned record and calls initData to fill the views;
 * login and error outcomes of the same reply are handled there too.
 */
package com.telvivio.swapshop.ui.main;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.protobuf.UserBalanceExchangeInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.DateUtil;
import com.umeng.analytics.MobclickAgent;

public class BalanceDetailInfoActivity extends BaseActivity {
    /**
     * Record shown on screen: it starts as the summary from the launching intent and is replaced
     * by the detailed record from the matching reply.
     */
    private UserBalanceExchangeInfo userBalanceExchangeInfo;
    // 金额
    private TextView balanceFee;
    // 交易类型
    private TextView balanceType;
    // 交易时间
    private TextView balanceTime;
    // 交易单号
    private TextView balanceNum;
    // 账户余额
    private TextView balanceCount;
    //交易金额提示
    private TextView balanceFeeNotice;
    // 状态
    private TextView balanceStatus;
    // 支付方式
    private TextView balancePayType;
    // 商户单号
    private TextView balanceShopNum;
    // 备注
    private TextView balanceExtend;

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("明细");
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_activity_balance_exchange_detail_info, mContentLayout);
        // The key must match the one the launching screen used. A missing extra leaves this null,
        // so no detail request is sent and the views are never filled.
        userBalanceExchangeInfo = (UserBalanceExchangeInfo) getIntent().getSerializableExtra("user_balance_info");
        balanceFee = (TextView) this.findViewById(R.id.tt_activity_balance_exchange_detail_free);
        balanceType = (TextView) this.findViewById(R.id.tt_activity_balance_exchange_detail_type);
        balanceTime = (TextView) this.findViewById(R.id.tt_activity_balance_exchange_detail_time);
        balanceNum = (TextView) this.findViewById(R.id.tt_activity_balance_exchange_detail_num);
        balanceCount = (TextView) this.findViewById(R.id.tt_activity_balance_exchange_detail_count);
        balanceFeeNotice = (TextView) this.findViewById(R.id.tt_activity_balance_exchange_detail_free_notice);
        balanceStatus = (TextView) this.findViewById(R.id.tt_activity_balance_exchange_detail_status);
        balancePayType = (TextView) this.findViewById(R.id.tt_activity_balance_exchange_detail_pay_type);
        balanceShopNum = (TextView) this.findViewById(R.id.tt_activity_balance_exchange_detail_shop_num);
        balanceExtend = (TextView) this.findViewById(R.id.tt_activity_balance_exchange_detail_scr);
        if (userBalanceExchangeInfo != null) {
            // The trade number sent here is what onAction later compares against to accept the
            // reply.
            MessageInfoManager.getInstant().getUserExchangeDetailInfo(userBalanceExchangeInfo.naqu_pay_trade_no, userBalanceExchangeInfo.time);
        }
    }


    private void initData() {
        // A null record, for example after a successful reply whose extra was absent, leaves every
        // view unchanged.
        if (userBalanceExchangeInfo != null) {
            // The fee and balance values are concatenated as they are with the yuan suffix, with
            // no number formatting applied.
            balanceFee.setText(userBalanceExchangeInfo.fee + "元");
            // Only type 1 counts as income; every other value, including 0, is labelled as an
            // expense along with the matching amount caption.
            if (userBalanceExchangeInfo.type == 1) {
                balanceType.setText("收入");
                balanceFeeNotice.setText("入账金额");
            } else {
                balanceType.setText("支出");
                balanceFeeNotice.setText("支出金额");
            }
            // The same time value also served as the second key of the detail request.
            balanceTime.setText(DateUtil.getTime4Evaluation(userBalanceExchangeInfo.time));
            balanceNum.setText(userBalanceExchangeInfo.naqu_pay_trade_no);
            balanceCount.setText(userBalanceExchangeInfo.balance + "元");
            balanceStatus.setText(userBalanceExchangeInfo.operation_status);
            balancePayType.setText(userBalanceExchangeInfo.pay_type);
            balanceShopNum.setText(userBalanceExchangeInfo.shop_trade_no);
            balanceExtend.setText(userBalanceExchangeInfo.exchange_desc);
            }
    }

    @Override
    public void onIMServiceConnected() {

    }

    @Override
    public void onClick(View v) {
        // Only the header's top-left container closes the screen; taps on any other view are
        // ignored.
        if (R.id.top_left_container == v.getId()) {
            finish();
        }
    }

    @Override
    public void onAction(String action, Intent data) {
        super.onAction(action, data);
        // Detail replies are matched by action name alone, so the trade-number check below
        // discards replies meant for any other record. A null trade number in the reply or a null
        // held record also discards it.
        if ("com.telvivio.swapshop.imlib.user.get.exchange.detail.info".equals(action)) {
            String tagNaquPayTradeNo = data.getStringExtra("user_exchange_trade_no");
            if (tagNaquPayTradeNo != null && userBalanceExchangeInfo != null
                    && tagNaquPayTradeNo.equals(userBalanceExchangeInfo.naqu_pay_trade_no)) {
                // A missing result code defaults to -1 and so falls into the negative timeout
                // branch.
                int resultCode = data.getIntExtra("result_code", -1);
                if (resultCode == ErrorCode.S_OK) {
                    UserBalanceExchangeInfo tagResultBalanceInfo = (UserBalanceExchangeInfo) data.getSerializableExtra("user_balance_info");
                    // The held record is replaced before initData runs, so a later reply is
                    // matched against the new record's trade number.
                    userBalanceExchangeInfo = tagResultBalanceInfo;
                    initData();
                } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(this);
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(this, "获取交易详情" + getString(R.string.time_out));
                } else {
                    // Remaining positive codes show the server's message text.
                    String errorMsg = data.getStringExtra("result_string");
                    IMUIHelper.showToast(this, errorMsg);
                }
            }
        }
    }
}
