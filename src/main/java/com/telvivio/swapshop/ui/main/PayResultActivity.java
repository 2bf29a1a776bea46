/*
 * Shows the screen that follows an in-app payment. initLayout takes the prepay order number and id
 * from the launching intent. Once the IM service connects, RantManager is asked for that order's
 * info, and onAction receives the reply. A successful reply stores the real order id and type, and
 * only then is the content layout inflated. Until that reply arrives the content area stays empty.
 * A failed reply closes the screen after a toast or a redirect to login.
 */
package com.telvivio.swapshop.ui.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.RantManager;
import com.telvivio.swapshop.ui.MainActivity;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.chenenyu.router.Router;
import com.umeng.analytics.MobclickAgent;

/**
 * App支付返回页
 */
public class PayResultActivity extends BaseActivity {
    /* 返回首页 */
    private Button mBtnBackHome;
    /* 查看订单 */
    private Button mBtnOrderInfo;
    /* 订单id */
    private String mPrePayOrderNum;
    private int mPrePayOrderId;
    private int mOrderId;
    /**
     * Set from the "order_type" extra of the reply, or -1 if that extra is missing. It picks the
     * layout in initView and the detail route in onClick.
     */
    private int mOrderType;

    @Override
    protected void initHeader() {
        HeaderView ttHeaderView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(ttHeaderView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        ttHeaderView.setLeftImage(R.drawable.tt_back);
        ttHeaderView.setLeftClickListener(new CloseListener(this));
        ttHeaderView.setTitle("支付成功");


    }

    @Override
    protected void initLayout() {
        mPrePayOrderNum = getIntent().getStringExtra("pay_order_no");
        mPrePayOrderId = getIntent().getIntExtra("pay_order_id", 0);
        // Without an order number there is nothing to query, so the screen closes. finish() does
        // not return from this method, but nothing follows it here.
        if (TextUtils.isEmpty(mPrePayOrderNum)) {
            finish();
        }
    }

    private void initView() {
        // Only types 1 and 15 inflate a layout and bind the two buttons. For any other type the
        // content stays empty and both button fields stay null.
        if (mOrderType == 1) {
            LayoutInflater.from(this).inflate(R.layout.tt_activity_pay_result, mContentLayout);

            mBtnBackHome = (Button) findViewById(R.id.tt_activity_pay_result_back);
            mBtnOrderInfo = (Button) findViewById(R.id.tt_activity_pay_result_order_info);
            mBtnOrderInfo.setOnClickListener(this);
            mBtnBackHome.setOnClickListener(this);
        } else if (mOrderType == 15) {
            LayoutInflater.from(this).inflate(R.layout.activity_pay_goods_result, mContentLayout);

            mBtnBackHome = (Button) findViewById(R.id.tt_activity_pay_result_back);
            mBtnOrderInfo = (Button) findViewById(R.id.tt_activity_pay_result_order_info);
            mBtnOrderInfo.setOnClickListener(this);
            mBtnBackHome.setOnClickListener(this);
        }

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tt_activity_pay_result_back) {

            // Opens the home screen but does not finish this one.
            Intent it = new Intent(this, MainActivity.class);
            startActivity(it);

        } else if (i == R.id.tt_activity_pay_result_order_info) {
            // The stored order id is appended as a query parameter. For example, type 1 with order
            // id 42 routes to goodsOrderDetail?orderId=42. This screen finishes after any of the
            // three routes, and also when the type matches none of them.
            if (mOrderType == 1) {
                Router.build("swapshop://platformapi/goodsOrderDetail" + "?orderId=" + mOrderId).go(this);
            } else if (mOrderType == 9) {
                Router.build("swapshop://platformapi/rantOrderDetail" + "?orderId=" + mOrderId).go(this);
            } else if (mOrderType == 15) {
                Router.build("swapshop://platformapi/blockchainGoodsOrderDetail" + "?orderId=" + mOrderId).go(this);
            }
            finish();

        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if ("com.telvivio.swapshop.action.get.prepay.trade.order.info".equals(action)) {
            /*获取预支付订单信息*/
            int resultCode = intent.getIntExtra("result_code", -1);
            // 0 is success and -2 means a login is needed. Any other negative code, including the
            // -1 default when "result_code" is absent, is shown as a timeout. Positive codes show
            // the server's message, or "未知错误" followed by the code.
            if (resultCode == 0) {
                mOrderId = intent.getIntExtra("order_id", -1);
                mOrderType = intent.getIntExtra("order_type", -1);
                initView();
            } else {
                if (resultCode == -2) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(PayResultActivity.this);
                    finish();
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(PayResultActivity.this, "获取支付信息" +
                            getString(R.string.time_out));
                    finish();
                } else {
                    String resultString = intent.getStringExtra("result_string");
                    if (resultString != null) {
                        IMUIHelper.showToast(PayResultActivity.this, resultString);
                    } else {
                        IMUIHelper.showToast(PayResultActivity.this, "未知错误" + resultCode);
                    }
                    finish();
                }
            }
        }
    }

    @Override
    public void onIMServiceConnected() {
        // Uses the id and number read in initLayout. The reply comes back through onAction.
        RantManager.getInstant().getPayOrderInfo(mPrePayOrderId, mPrePayOrderNum);
    }
}
