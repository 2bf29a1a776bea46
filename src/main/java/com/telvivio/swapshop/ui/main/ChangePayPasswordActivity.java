/*
 * Menu screen for changing the pay password by one of two routes. Tapping the first row opens
 * ChangePassWordActivity with password_type 2. Tapping the second row opens
 * ChangePasswordByAccount, which verifies through a bound payment account. Both rows and the
 * header back action go through the single onClick handler, which dispatches by view id.
 */
package com.telvivio.swapshop.ui.main;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;

public class ChangePayPasswordActivity extends BaseActivity implements View.OnClickListener {
    private View exchangeByOldPassword;
    private View exchangeByAccount;

    @Override
    protected void initHeader() {
        HeaderView mHeaderView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(mHeaderView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mHeaderView.setLeftImage(R.drawable.tt_back);
        mHeaderView.setLeftClickListener(new CloseListener(this));
        mHeaderView.setTitle("修改支付密码");
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_activity_exchange_pay_password, mContentLayout);
        exchangeByOldPassword = findViewById(R.id.tt_activity_exchange_pay_password_by_old_password);
        exchangeByAccount = findViewById(R.id.tt_activity_exchange_pay_password_by_account);
        exchangeByAccount.setOnClickListener(this);
        exchangeByOldPassword.setOnClickListener(this);
    }

    @Override
    public void onIMServiceConnected() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tt_activity_exchange_pay_password_by_old_password) {
            Intent intent = new Intent(ChangePayPasswordActivity.this, ChangePassWordActivity.class);
            intent.putExtra("password_type", 2);
            startActivity(intent);
        } else if (id == R.id.tt_activity_exchange_pay_password_by_account) {
            startActivity(new Intent(this, ChangePasswordByAccount.class));
        } else if (R.id.top_left_container == id) { // 取消
            finish();
        }
    }
}
