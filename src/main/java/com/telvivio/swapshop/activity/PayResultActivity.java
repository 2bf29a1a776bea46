/*
 * Shows the payment-success screen for the order number and id handed over by PayOrderActivity.
 * The screen closes at once if no number came with it. When the IM service connects it requests
 * the order's info; the reply sets orderId and orderType, which the order-details button uses to
 * choose between the trade and rental detail screens. Failed replies show a message and close the
 * screen.
 */
package com.telvivio.swapshop.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.imlib.TTRantManager;
import com.umeng.analytics.MobclickAgent;

public class PayResultActivity extends BaseActivity
{
    private Button backButton;
    private Button orderInfoButton;

    private int orderId;
    private int orderType;

    private String payOrderNo;
    private int payOrderId;

    @Override
    protected void initLayout()
    {
        LayoutInflater.from(this).inflate(R.layout.tt_activity_pay_result, topContentView);
        payOrderNo = getIntent().getStringExtra("pay_order_no");
        payOrderId = getIntent().getIntExtra("pay_order_id", 0);
        // getPayOrderInfo in onIMServiceConnected still runs with the empty number even after this
        // finish call.
        if (TextUtils.isEmpty(payOrderNo))
        {
            this.finish();
        }
        else
        {
            backButton = (Button) findViewById(R.id.tt_activity_pay_result_back);
            orderInfoButton = (Button) findViewById(R.id.tt_activity_pay_result_order_info);
            orderInfoButton.setOnClickListener(this);
            backButton.setOnClickListener(this);
            setTitle("支付成功");
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
        case R.id.tt_activity_pay_result_back:// 回到首页
            // Opens MainActivity without finishing this screen.
            startActivity(new Intent(this, MainActivity.class));
            break;
        case R.id.tt_activity_pay_result_order_info:// 查看订单详情
            // 1: 交易订单, 9: 租赁订单
            if (orderType == 1)
            {
                Intent intent = new Intent(this, OrderDetailInfoActivity.class);
                intent.putExtra("operation_goods_id", orderId);
                this.startActivity(intent);
            }
            else if (orderType == 9)
            {
                Intent intent = new Intent(this, RantOrderDetailActivity.class);
                intent.putExtra("operation_id", orderId);
                this.startActivity(intent);
            }

            // orderType keeps its default 0 until the info reply arrives, so a tap before then
            // does nothing. A type other than 1 or 9, such as -1 from a missing extra, closes the
            // screen without opening any details.
            if (orderType != 0)
            {
                this.finish();
            }
            break;

        default:
            break;
        }
    }

    @Override
    public void onAction(String action, Intent intent)
    {
        super.onAction(action, intent);
        if ("com.telvivio.swapshop.action.get.prepay.trade.order.info".equals(action))
        {
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == 0)
            {
                // Both fall back to -1 when the reply has no such extra, which the details button
                // then treats as an unknown type.
                orderId = intent.getIntExtra("order_id", -1);
                orderType = intent.getIntExtra("order_type", -1);

            }

            else if (resultCode == -2)
            {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
                finish();
            }
            else if (resultCode < 0)
            {
                IMUIHelper.showToast(this, "获取支付信息" + getString(R.string.time_out));
                finish();
            }
            else
            {
                String resultString = intent.getStringExtra("result_string");
                if (resultString != null)
                {
                    IMUIHelper.showToast(this, resultString);
                }
                else
                {
                    IMUIHelper.showToast(this, "未知错误" + resultCode);
                }
                finish();
            }

        }
    }

    @Override
    public void onIMServiceConnected()
    {

        TTRantManager.getInstant().getPayOrderInfo(payOrderId, payOrderNo);

    }
}
