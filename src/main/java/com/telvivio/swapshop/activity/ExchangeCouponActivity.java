/*
 * Lets the user redeem a coupon code, either typed into the input field or filled in from the
 * barcode scanner, by passing it to TTMessageInfoManager.exchangeCoupon and showing a
 * non-cancelable progress dialog. The outcome arrives later through onAction under the exchange
 * coupon action. That handler closes the dialog and then either returns a success flag to the
 * calling activity, sends the user to login, or shows a toast and keeps the screen open for
 * another try.
 */
package com.telvivio.swapshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.imlib.TTMessageInfoManager;
import com.telvivio.swapshop.util.Log;
import com.umeng.analytics.MobclickAgent;

public class ExchangeCouponActivity extends BaseActivity {

    private EditText codeInput;
    private ImageView scanButton;
    private Button commitButton;
    private TextView noticeText;


    @Override
    protected void initLayout() {
        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);
        setTitle("兑换优惠券");
        LayoutInflater.from(this).inflate(R.layout.tt_activity_exchange_coupon, topContentView);
        codeInput = (EditText) findViewById(R.id.tt_activity_exchange_coupon_code);
        scanButton = (ImageView) findViewById(R.id.tt_activity_exchange_coupon_code_scan);
        commitButton = (Button) findViewById(R.id.tt_activity_exchange_coupon_commit);
        noticeText = (TextView) findViewById(R.id.tt_activity_exchange_coupon_notice);
        scanButton.setOnClickListener(this);
        commitButton.setOnClickListener(this);
    }

    @Override
    public void onIMServiceConnected() {

    }

    /**
     * Dispatches by view id. The scan icon opens ScanBarcodeActivity with request code 3055, and
     * onActivityResult matches that same code to recognise the scan result.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.top_left_container) {
            finish();

        } else if (R.id.tt_activity_exchange_coupon_code_scan == id) {

            Intent intent = new Intent(this, ScanBarcodeActivity.class);
            startActivityForResult(intent, 3055);
        } else if (R.id.tt_activity_exchange_coupon_commit == id) {

            // The code is sent exactly as typed, with no trimming and no empty check before the
            // request goes out.
            TTMessageInfoManager.getInstant().exchangeCoupon(codeInput.getText().toString());
            showDialog(this, "提示", "正在兑换优惠码", false);

        }
    }


    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.action.exchange.coupon")) {
            dismissDialog();
            // A missing result_code reads as -1 and so falls into the timeout branch. The codes
            // are checked in this order: 0 is success, -2 needs login, any other negative is a
            // timeout, and any positive value shows the text in result_string.
            int result = intent.getIntExtra("result_code", -1);
            if (result == 0) {
                IMUIHelper.showToast(this, "兑换成功");
                Intent data = new Intent();
                Bundle bundle = new Bundle();
                bundle.putBoolean("exchange_result", true);
                data.putExtras(bundle);
                // The caller gets RESULT_OK with exchange_result set to true. Failure branches set
                // no result and do not finish, so the user can retry from this screen.
                setResult(RESULT_OK, data);
                finish();
            } else if (result == -2) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (result < 0) {
                IMUIHelper.showToast(this, "兑换" + this.getString(R.string.time_out));
            } else {
                String resultString = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, resultString);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the presence of data is checked here, not resultCode, so any returned intent
        // carrying a "result" extra is used.
        if (data != null) {
            if (requestCode == 3055) {
                Bundle bundle = data.getExtras();
                String scanResult = bundle.getString("result");
                codeInput.setText(scanResult);
                Log.i("scan result :" + scanResult);
                // A successful scan submits at once, with the same dialog as the commit button, so
                // the user never has to press commit after scanning.
                TTMessageInfoManager.getInstant().exchangeCoupon(codeInput.getText().toString());
                showDialog(this, "提示", "正在兑换优惠码", false);
            }
        }
    }
}
