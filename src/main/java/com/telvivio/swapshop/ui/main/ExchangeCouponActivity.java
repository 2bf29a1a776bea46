/*
 * Redeems a coupon code that the user types in or reads with a barcode scan. Tapping commit, or
 * coming back from ScanBarcodeActivity with a result, sends the code through MessageInfoManager
 * and shows a progress dialog. onAction gets the result broadcast and dismisses the dialog. On
 * success it returns exchange_result true with RESULT_OK and finishes; otherwise it shows login or
 * a toast.
 */
package com.telvivio.swapshop.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.chenenyu.router.annotation.Route;
import com.umeng.analytics.MobclickAgent;

/**
 * Registers both URIs with the router library, so a link of either form opens this screen.
 */
@Route({"swapshop://platformapi/exchangeCoupon",
        "swapshop://exchangeCoupon"})
public class ExchangeCouponActivity extends BaseActivity {
    private Button mBtnCommit;
    private EditText mEtExchangeCode;
    private ImageView mIVCodeScan;
    private TextView mTVNotice;

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("兑换优惠券");
    }

    @Override
    protected void initLayout() {
        LayoutInflater inflater = LayoutInflater.from(this);
        inflater.inflate(R.layout.tt_activity_exchange_coupon, mContentLayout);
        mEtExchangeCode = (EditText) findViewById(R.id.tt_activity_exchange_coupon_code);
        mIVCodeScan = (ImageView) findViewById(R.id.tt_activity_exchange_coupon_code_scan);
        mBtnCommit = (Button) findViewById(R.id.tt_activity_exchange_coupon_commit);
        mTVNotice = (TextView) findViewById(R.id.tt_activity_exchange_coupon_notice);
        mIVCodeScan.setOnClickListener(this);
        mBtnCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The header back button uses CloseListener; this branch serves a view with the
        // top_left_container id.
        if (R.id.top_left_container == id) {
            finish();
        } else if (R.id.tt_activity_exchange_coupon_code_scan == id) {
            Intent barcodeScanIntent = new Intent(this, ScanBarcodeActivity.class);
            // Request code 3055 is matched again in onActivityResult to pick up the scanned code.
            startActivityForResult(barcodeScanIntent, 3055);
        } else if (R.id.tt_activity_exchange_coupon_commit == id) {
            // The code is sent as typed, with no trimming or empty check here.
            MessageInfoManager.getInstant().exchangeCoupon(mEtExchangeCode.getText().toString());
            showDialog(this, "提示", "正在兑换优惠码", false);
        }
    }

    @Override
    public void onIMServiceConnected() {

    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.action.exchange.coupon")) {
            dismissDialog();
            // -1 is the default when the extra is missing, so an absent code falls into the
            // negative branch and shows the timeout toast.
            int result_code = intent.getIntExtra("result_code", -1);
            if (result_code == ErrorCode.S_OK) {
                IMUIHelper.showToast(this, "兑换成功");
                Intent data = new Intent();
                Bundle bundle = new Bundle();
                bundle.putBoolean("exchange_result", true);
                data.putExtras(bundle);
                setResult(RESULT_OK, data);
                finish();
            } else if (result_code == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (result_code < 0) {
                IMUIHelper.showToast(this, "兑换" + getString(R.string.time_out));
            } else {
                String result_string = intent.getStringExtra("result_string");
                // Positive codes other than success show the text carried in result_string.
                IMUIHelper.showToast(this, result_string);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scan that returns no data intent is ignored.
        if (data != null) {
            if (requestCode == 3055) {
                Bundle bundle = data.getExtras();
                String result = bundle.getString("result");
                // The scanned text is put in the field and submitted at once, without the commit
                // button.
                mEtExchangeCode.setText(result);
                Log.i("scan result :" + result);
                MessageInfoManager.getInstant().exchangeCoupon(mEtExchangeCode.getText().toString());
                showDialog(this, "提示", "正在兑换优惠码", false);
            }
        }
    }
}
