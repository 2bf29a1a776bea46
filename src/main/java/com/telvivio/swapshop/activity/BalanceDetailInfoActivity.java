/*
 * Shows the full record of one wallet transaction. The summary row comes in through the launching
 * Intent and is used only to ask the IM layer for the detail by trade number and time. When the
 * matching broadcast arrives in onAction, the returned record replaces the summary and
 * showDetailInfo fills the text views. So the views keep their layout defaults until a successful
 * reply for the same trade number arrives.
 */
package com.telvivio.swapshop.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.imlib.TTMessageInfoManager;
import com.telvivio.swapshop.protobuf.UserBalanceExchangeInfo;
import com.telvivio.swapshop.util.DateUtil;
import com.umeng.analytics.MobclickAgent;

public class BalanceDetailInfoActivity extends BaseActivity {
    /**
     * Starts as the summary passed in by the caller and is replaced by the server's copy on a
     * successful reply; the trade number match in onAction reads it before the swap.
     */
    private UserBalanceExchangeInfo exchangeInfo;

    private TextView feeView;
    private TextView typeView;
    private TextView timeView;
    private TextView tradeNoView;
    private TextView balanceView;
    private TextView noticeView;

    private TextView statusView;
    private TextView payTypeView;
    private TextView shopTradeNoView;
    private TextView descView;

    @Override
    protected void initLayout() {
        setTitle("明细");
        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);
        LayoutInflater.from(this).inflate(
                R.layout.tt_activity_balance_exchange_detail_info,
                topContentView);
        // Read after the layout is inflated but before the request, so a missing extra leaves this
        // null and no request is sent, leaving the screen empty.
        exchangeInfo = (UserBalanceExchangeInfo) getIntent().getSerializableExtra(
                "user_balance_info");
        feeView = (TextView)findViewById(R.id.tt_activity_balance_exchange_detail_free);
        typeView = (TextView)findViewById(R.id.tt_activity_balance_exchange_detail_type);
        timeView = (TextView)findViewById(R.id.tt_activity_balance_exchange_detail_time);
        tradeNoView = (TextView)findViewById(R.id.tt_activity_balance_exchange_detail_num);
        balanceView = (TextView)findViewById(R.id.tt_activity_balance_exchange_detail_count);
        noticeView = (TextView)findViewById(R.id.tt_activity_balance_exchange_detail_free_notice);
        statusView = (TextView)findViewById(R.id.tt_activity_balance_exchange_detail_status);
        payTypeView = (TextView)findViewById(R.id.tt_activity_balance_exchange_detail_pay_type);
        shopTradeNoView = (TextView)findViewById(R.id.tt_activity_balance_exchange_detail_shop_num);
        descView = (TextView)findViewById(R.id.tt_activity_balance_exchange_detail_scr);
        if (exchangeInfo != null) {
            // The trade number and time together identify the entry; the reply is delivered
            // asynchronously through onAction, not returned here.
            TTMessageInfoManager.getInstant().getUserExchangeDetailInfo(exchangeInfo.naqu_pay_trade_no, exchangeInfo.time);
        }
    }

    /**
     * Does nothing when no record is held, so a failed or missing reply never touches the views.
     */
    private void showDetailInfo() {
        if (exchangeInfo != null) {
            feeView.setText(exchangeInfo.fee+"元");
            // Only type 1 counts as income; any other value, including 0, shows as expense with
            // the expense label on the amount.
            if (exchangeInfo.type == 1) {
                typeView.setText("收入");
                noticeView.setText("入账金额");
            } else {
                typeView.setText("支出");
                noticeView.setText("支出金额");
            }
            timeView.setText(DateUtil.getTime4Evaluation(exchangeInfo.time));
            tradeNoView.setText(exchangeInfo.naqu_pay_trade_no);
            balanceView.setText(exchangeInfo.balance+"元");
            statusView.setText(exchangeInfo.operation_status);
            payTypeView.setText(exchangeInfo.pay_type);
            shopTradeNoView.setText(exchangeInfo.shop_trade_no);
            descView.setText(exchangeInfo.exchange_desc);
        }
    }

    @Override
    public void onIMServiceConnected() {

    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        // Other broadcasts go only to the base class; this screen reacts only to the detail reply.
        if ("com.telvivio.swapshop.imlib.user.get.exchange.detail.info".equals(action)) {
            String naquTradeNo = intent.getStringExtra("user_exchange_trade_no");
            // Replies for other trades are ignored, so a late answer meant for a different detail
            // screen cannot overwrite this one.
            if (naquTradeNo != null && exchangeInfo != null && naquTradeNo.equals(exchangeInfo.naqu_pay_trade_no)) {
                // A missing result code defaults to -1, which lands in the negative branch and
                // shows the timeout toast.
                int resultCode = intent.getIntExtra("result_code", -1);
                if (resultCode == 0) {
                    exchangeInfo = (UserBalanceExchangeInfo) intent.getSerializableExtra("user_balance_info");
                    showDetailInfo();
                } else {
                    // -2 sends the user to login but, unlike the list screen, leaves this activity
                    // open; other negatives show a timeout, and positive codes show the server's
                    // own message.
                    if (resultCode == -2) {
                        MobclickAgent.onEvent(this, "id_need_login");
                        MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                        IMUIHelper
                                .jumpToLogin(this);
                    } else if (resultCode < 0) {
                        IMUIHelper.showToast(
                                this,
                                "获取交易详情" + this.getString(R.string.time_out));
                    } else {
                        String errorMessage = intent
                                .getStringExtra("result_string");
                        IMUIHelper.showToast(this, errorMessage);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (R.id.top_left_container == view.getId()) {
            finish();
        }
    }
}
