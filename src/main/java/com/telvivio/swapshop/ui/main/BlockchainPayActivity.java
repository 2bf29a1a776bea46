/*
 * Pays a blockchain prepay order from the user's wallet. loadData reads the order from the
 * launching intent and finishes at once if it is missing. initLayout then shows the order total
 * and the cached wallet amount. When the IM service connects, a fresh wallet is requested and its
 * reply redraws the amounts. The pay button sends the order to SwapShopManager behind a progress
 * dialog. The pay reply in onAction reports the outcome; on success it returns pay_result true to
 * the caller and opens PayResultActivity.
 */
package com.telvivio.swapshop.ui.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.protobuf.BlockchainWallet;
import com.telvivio.swapshop.protobuf.BlockchainWalletPrePayInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.PasswordInputView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class BlockchainPayActivity extends BaseActivity {

    private TextView payCntTextView;
    private TextView walletNotEnough;
    private Button payConfirm;
    private PasswordInputView inputView;

    private BlockchainWalletPrePayInfo payOrderInfo;

    private ArrayList<Integer> mSupportPayType;

    @Override
    protected void loadData() {
        super.loadData();
        payOrderInfo = (BlockchainWalletPrePayInfo) getIntent().getSerializableExtra("blockchain_prepay_info");
        // A missing order sets isDataError and finishes the screen; initView relies on
        // payOrderInfo being non-null.
        if (payOrderInfo == null) {
            IMUIHelper.showToast(this, "错误的付款订单");
            isDataError = true;
            finish();
        }
    }

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("支付");
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.activity_blockchain_pay, mContentLayout);
        payCntTextView = (TextView) findViewById(R.id.activity_pay_order_cnt);

        walletNotEnough = (TextView) findViewById(R.id.activity_pay_order_wallet_cannot_pay);
        payConfirm = (Button) findViewById(R.id.activity_pay_order);
        initView();
    }

    /**
     * Runs once from initLayout and again on each successful wallet reply, refreshing both texts.
     */
    private void initView() {
        BlockchainWallet blockchainWallet = UserCache.getInstant().getUserBlockchainWallet();
        String walletCount = "0";
        // Until a wallet is cached, the available amount shows "0".
        if (blockchainWallet != null) {
            walletCount = blockchainWallet.wallet_coin_amount_show;
        }
        payCntTextView.setText(payOrderInfo.total_fee_show);
        // The amount is wrapped in a font tag so that Html.fromHtml renders it in colour after the
        // label.
        String tagCannotPayString = "可用QT<font color='#ee3530'>" + walletCount + "</font>";
        walletNotEnough.setText(Html.fromHtml(tagCannotPayString));
        payConfirm.setOnClickListener(this);
    }

    @Override
    public void onAction(String action, Intent data) {
        super.onAction(action, data);
        if (action.equals("com.telvivio.swapshop.action.pay.order.by.blcokchain.wallet")) {

            if (inputView != null) {
                inputView.setDismiss();
            }

            // A missing code defaults to -1 and so is reported as a timeout.
            int resultCode = data.getIntExtra("result_code", -1);
            if (resultCode == 0) {
                IMUIHelper.showToast(this, "支付成功！");

                // The result carries pay_result true, which BlockchainDepositActivity checks under
                // its request code so it can close as well.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putBoolean("pay_result", true);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);

                finish();

                // The result screen is opened with the order number and id after finish is called
                // here.
                Intent result = new Intent(this, PayResultActivity.class);
                result.putExtra("pay_order_no", payOrderInfo.pre_pay_order_no);
                result.putExtra("pay_order_id", payOrderInfo.pre_pay_order_id);
                startActivity(result);
            } else if (resultCode == 1406) {
                String error = data.getStringExtra("result_string");
                IMUIHelper.showToast(BlockchainPayActivity.this, error);
                MessageInfoManager.getInstant().getUserBalanceInfo();
            } else if (resultCode == 1409) {
                String error = data.getStringExtra("result_string");
                DialogUtil.getInstance().showOnChooseAlertDialog(this, error, "知道了", new DialogUtil.ConfirmCallBack() {
                    @Override
                    public void confirmCallback(Object message) {

                    }
                });
            } else if (resultCode == -2) {
                // Code -2 logs two analytics events and opens the login screen.
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(this, "支付" + getString(R.string.time_out));
            } else {
                // Other positive codes show the server text, or fall back to a message with the
                // numeric code.
                String errorString = data.getStringExtra("result_string");
                if (errorString != null) {
                    IMUIHelper.showToast(this, errorString);
                } else {
                    IMUIHelper.showToast(this, "未知错误" + resultCode);
                }
            }
            // The progress dialog is dismissed after every pay reply, whatever the code.
            dismissDialog();
        } else if (action.equals("com.telvivio.swapshop.action.get.user.blockchain.wallet")) {
            int resultCode = data.getIntExtra("result_code", -1);
            // Only a successful wallet reply redraws the screen; a failure leaves the cached
            // figures on show.
            if (resultCode == 0) {
                initView();
            }
        }
    }

    @Override
    public void onIMServiceConnected() {
        // Requests the wallet from the server each time the IM service connects, so the cached
        // amount shown first gets refreshed.
        SwapShopManager.getInstant().getUserBlockchainWallet();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.top_left_container == id) {
            // Leaving asks for confirmation: finishing happens only in the cancel callback, while
            // the confirm callback does nothing and keeps the user here.
            DialogUtil.getInstance().showHasTitleAlertDialog(BlockchainPayActivity.this, "提示", "您还没有完成支付,是否离开", "先想想", "离开", new DialogUtil.DialogCallBack() {
                @Override
                public void confirmCallback(Object Object) {

                }

                @Override
                public void cancelCallback(Object Object) {
                    finish();
                }
            });

        } else if (R.id.activity_pay_order == id) {
            SwapShopManager.getInstant().userPayOrderByBlockchainWallet(payOrderInfo,"");
            // The dialog stays up until the pay reply in onAction dismisses it.
            showDialog(BlockchainPayActivity.this, "提示", "支付中", false);
        }
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void initHandler() {
        // The handler only delegates to the default handleMessage, so messages posted to uiHandler
        // have no effect here. The annotation silences the lint warning about an inner Handler
        // class.
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
            }
        };
    }
}
