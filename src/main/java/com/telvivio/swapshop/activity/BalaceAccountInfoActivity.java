/*
 * The wallet screen: it shows the cached balance and score and links to transaction details,
 * withdrawal, account settings and rule pages. Each onResume redraws the balance from UserCache.
 * Once the IM service connects, fresh balance and score are requested from TTMessageInfoManager.
 * Their replies arrive as onAction broadcasts that redraw from the cache again, so the display
 * always reads UserCache and never the broadcast itself. Withdrawal is allowed only when the
 * cached info lists at least one collection account; otherwise a dialog offers to open account
 * authentication.
 */
package com.telvivio.swapshop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.TTMessageInfoManager;
import com.telvivio.swapshop.protobuf.UserBalanceAccountInfo;

import java.text.DecimalFormat;

public class BalaceAccountInfoActivity extends BaseActivity implements View.OnClickListener {

    // 钱包界面
    private TextView balanceCountView;
    private View balanceDetailView;
    private View withDrawView;
    private View authenticationAccountView;
    private View withDrawNoticeView;

    private ImageView titleBarImage;

    private TextView scoreCountView;
    private TextView scoreDetailView;

    // 钱包详细信息
    private UserBalanceAccountInfo balanceAccountInfo;

    @Override
    protected void initLayout() {
        setTitle("我的钱包");
        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);

        setContentView(R.layout.tt_activity_balance_account_info);

        balanceCountView = (TextView) findViewById(R.id.tt_activity_balance_account_count);
        balanceDetailView = findViewById(R.id.tt_activity_balance_account_detail);
        withDrawView = findViewById(R.id.tt_activity_balance_with_draw);
        authenticationAccountView = findViewById(R.id.tt_activity_balance_authentication_account);
        withDrawNoticeView = findViewById(R.id.tt_activity_balance_with_draw_notice);
        titleBarImage = (ImageView) findViewById(R.id.tt_activity_balance_account_bar_title);
        titleBarImage.setOnClickListener(this);

        scoreCountView = (TextView) findViewById(R.id.tt_activity_balance_score_count);
        scoreDetailView = (TextView) findViewById(R.id.tt_activity_balance_score_detail);
        scoreDetailView.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshBalanceInfo();
    }

    private void refreshBalanceInfo() {
        balanceAccountInfo = UserCache.getInstant().getUserBalanceAccountInfo();


        // A missing info object or a missing amount both show "￥ 0.00" instead of failing.
        if (balanceAccountInfo == null || balanceAccountInfo.user_balance_count == null) {
            balanceCountView.setText("￥ 0.00");
        }else {
            // The "0.00" pattern fixes two decimals, so 3 shows as "￥ 3.00" and 12.5 as "￥ 12.50".
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            balanceCountView.setText("￥ " + decimalFormat.format(balanceAccountInfo.user_balance_count));
        }

        // Listeners are attached on every refresh rather than once. Setting the same listener
        // again simply replaces it.
        balanceDetailView.setOnClickListener(this);
        withDrawView.setOnClickListener(this);
        authenticationAccountView.setOnClickListener(this);
        withDrawNoticeView.setOnClickListener(this);
    }

    @Override
    public void onIMServiceConnected() {
        // Both requests answer asynchronously through onAction, which redraws from the cache.
        TTMessageInfoManager.getInstant().getUserBalanceInfo();
        TTMessageInfoManager.getInstant().getLoginUserScore();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.tt_activity_balance_account_detail) {
            // 交易详情
            Intent intent = new Intent(this, ChangeBalanceInfoActivity.class);
            startActivity(intent);
        } else if (id == R.id.tt_activity_balance_with_draw) {
            // 提现
            if (balanceAccountInfo != null) {
                // A null or empty collection-account list counts as not authenticated and leads to
                // the prompt instead of the withdrawal screen.
                if (balanceAccountInfo.user_collection_account_info != null &&
                        balanceAccountInfo.user_collection_account_info.size() != 0) {
                    Intent intent = new Intent(this, WithDrawActivity.class);
                    startActivity(intent);
                } else {
                    IMUIHelper.showHasTitleAlertDialog(BalaceAccountInfoActivity.this, "提示", "提现请先完成支付认证",
                            "去认证", "先想想", new IMUIHelper.AlertDialogCallBack() {
                                @Override
                                public void confirmCallback(Object object) {
                                    Intent intent = new Intent(BalaceAccountInfoActivity.this,
                                            AccountInfoActivity.class);
                                    // The dialog's confirm button opens AccountInfoActivity with
                                    // "operation_type" 3. The direct account button further down
                                    // opens it without this extra.
                                    intent.putExtra("operation_type", 3);
                                    startActivity(intent);
                                }

                                @Override
                                public void cancelCallback(Object object) {

                                }
                            });
                }
            }
        } else if (id == R.id.tt_activity_balance_authentication_account) {
            // 我的账号
            Intent intent = new Intent(this, AccountInfoActivity.class);
            startActivity(intent);

        } else if (id == R.id.tt_activity_balance_with_draw_notice) {
            // 提现说明
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("web_title", "提现说明");
            intent.putExtra("web_url", "http://www.shop-rules.example/rule_cash.html");
            startActivity(intent);

        } else if (R.id.top_left_container == id) {
            finish();
        } else if(R.id.tt_activity_balance_account_bar_title == id) {
            finish();
        } else if (id == R.id.tt_activity_balance_score_detail) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("web_title", "规则介绍");
            intent.putExtra("web_url", "http://www.shop-rules.example/rule.html");
            startActivity(intent);
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.imlib.get.user.balance_account_info")) { // 拉取用户钱包信息
            int result = intent.getIntExtra("result_code", -1);
            // Only a successful balance reply redraws; on failure the previous display stays.
            if (result == 0) {
                refreshBalanceInfo();
            }
        } else if (action.equals("com.telvivio.swapshop.imlib.get.my.score")) {
            // The score is redrawn on every score broadcast without checking a result code.
            refreshScore();
        }
    }

    private void refreshScore() {
        // Concatenating with "" turns whatever value the cache returns into text.
        scoreCountView.setText("" + UserCache.getInstant().getLoginUserScore());
    }
}
