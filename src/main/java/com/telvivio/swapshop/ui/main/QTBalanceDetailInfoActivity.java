/*
 * Shows the details of one QT balance transaction. initLayout reads a summary record from the
 * intent and asks the manager for full details, keyed by the trade number and time; onAction
 * accepts only the reply whose trade number matches, replaces the record with the returned one and
 * fills the labels through initData. If the intent carries no record, no request is made and the
 * labels keep their inflated contents.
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

public class QTBalanceDetailInfoActivity extends BaseActivity {
    private TextView balanceFee;
    private TextView balanceType;
    private TextView balanceTime;
    private TextView balanceNum;
    private TextView balanceCount;
    private TextView balanceFeeNotice;
    private TextView balanceStatus;
    private TextView balancePayType;
    private TextView balanceShopNum;
    private TextView balanceExtend;
    /**
     * Starts as the intent's summary and is replaced by the detailed record from a matching
     * successful reply.
     */
    private UserBalanceExchangeInfo userBalanceExchangeInfo;

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mHeaderLayout.addView(headerView, params);
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("明细");
    }

    @Override
    protected void initLayout() {
        LayoutInflater mInflater = LayoutInflater.from(this);
        mInflater.inflate(R.layout.tt_activity_balance_exchange_detail_info, mContentLayout);

        // May be null when the intent has no "user_balance_info" extra.
        userBalanceExchangeInfo = (UserBalanceExchangeInfo)getIntent().getSerializableExtra("user_balance_info");
        balanceFee = (TextView)findViewById(R.id.tt_activity_balance_exchange_detail_free);
        balanceType = (TextView)findViewById(R.id.tt_activity_balance_exchange_detail_type);
        balanceTime = (TextView)findViewById(R.id.tt_activity_balance_exchange_detail_time);
        balanceNum = (TextView)findViewById(R.id.tt_activity_balance_exchange_detail_num);
        balanceCount = (TextView)findViewById(R.id.tt_activity_balance_exchange_detail_count);
        balanceFeeNotice = (TextView)findViewById(R.id.tt_activity_balance_exchange_detail_free_notice);
        balanceStatus = (TextView)findViewById(R.id.tt_activity_balance_exchange_detail_status);
        balancePayType = (TextView)findViewById(R.id.tt_activity_balance_exchange_detail_pay_type);
        balanceShopNum = (TextView)findViewById(R.id.tt_activity_balance_exchange_detail_shop_num);
        balanceExtend = (TextView)findViewById(R.id.tt_activity_balance_exchange_detail_scr);
        if(userBalanceExchangeInfo!=null) {
            // The request is asynchronous; the labels are filled only when the reply reaches
            // onAction.
            MessageInfoManager.getInstant().getUserExchangeDetailInfo(userBalanceExchangeInfo.naqu_pay_trade_no,userBalanceExchangeInfo.time);
        }
    }

    private void initData() {
        // Also covers a successful reply that carried no record, leaving the labels unchanged.
        if (userBalanceExchangeInfo == null) {
            return;
        }

        // For example, a qt_fee of 50 is shown as "50QT"; the balance below uses the same suffix.
        balanceFee.setText(userBalanceExchangeInfo.qt_fee+"QT");

        // type 1 is income, anything else is an expense
        if (userBalanceExchangeInfo.type.intValue() == 1) {
            balanceType.setText("收入");
            balanceFeeNotice.setText("入账QT");
        } else {
            balanceType.setText("支出");
            balanceFeeNotice.setText("支出QT");
        }
        // The time is narrowed to int before DateUtil formats it.
        balanceTime.setText(DateUtil.getTime4Evaluation(userBalanceExchangeInfo.time.intValue()));
        balanceNum.setText(userBalanceExchangeInfo.naqu_pay_trade_no);
        balanceCount.setText(userBalanceExchangeInfo.qt_balance+"QT");
        balanceStatus.setText(userBalanceExchangeInfo.operation_status);
        balancePayType.setText(userBalanceExchangeInfo.pay_type);
        balanceShopNum.setText(userBalanceExchangeInfo.shop_trade_no);
        balanceExtend.setText(userBalanceExchangeInfo.exchange_desc);

    }

    @Override
    public void onIMServiceConnected() {

    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if ("com.telvivio.swapshop.imlib.user.get.exchange.detail.info".equals(action)) {
            String tradeNum = intent.getStringExtra("user_exchange_trade_no");
            // Replies for other trades, replies without a trade number, and any reply when no
            // record was given are dropped before the result code is read.
            if ((tradeNum == null) || (userBalanceExchangeInfo==null) || (!tradeNum.equals(userBalanceExchangeInfo.naqu_pay_trade_no))) {
                return;
            }

            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {
                // The shown record is swapped for the detailed one, which initData then writes
                // into every label.
                userBalanceExchangeInfo = (UserBalanceExchangeInfo) intent.getSerializableExtra("user_balance_info");
                initData();
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(this,"获取交易详情"+getString(R.string.time_out));
            } else {
                IMUIHelper.showToast(this,intent.getStringExtra("result_string"));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The header's left container closes the screen.
        if(R.id.top_left_container==v.getId()){
            finish();
        }
    }
}
