/*
 * Shows a menu of two ways to change the pay password: the old-password row opens
 * ChangePassWordActivity with password_type 2, and the by-account row opens
 * ChangePasswordByAccount.
 */
package com.telvivio.swapshop.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;

public class ChangePayPasswordActivity extends BaseActivity implements View.OnClickListener {


    private View oldPasswordItem;
    private View byAccountItem;

    @Override
    protected void initLayout() {
        setTitle("修改支付密码");
        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);

        LayoutInflater.from(this).inflate(R.layout.tt_activity_exchange_pay_password, topContentView);

        oldPasswordItem = findViewById(R.id.tt_activity_exchange_pay_password_by_old_password);
        byAccountItem = findViewById(R.id.tt_activity_exchange_pay_password_by_account);

        byAccountItem.setOnClickListener(this);
        oldPasswordItem.setOnClickListener(this);
    }

    @Override
    public void onIMServiceConnected() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tt_activity_exchange_pay_password_by_old_password) {
            Intent oldIntent = new Intent(this, ChangePassWordActivity.class);
            oldIntent.putExtra("password_type", 2);
            // This screen is not finished here, so returning from either target lands back on this
            // menu.
            startActivity(oldIntent);
        } else if (id == R.id.tt_activity_exchange_pay_password_by_account) {
            startActivity(new Intent(this, ChangePasswordByAccount.class));
        } else if (R.id.top_left_container == id) {
            // The top-left back button closes only this menu.
            finish();
        }
    }

}
