/*
 * Menu for changing the login password and the pay password. Balance account info is requested
 * when the IM service connects, and each tap reads whatever UserCache holds at that moment. The
 * login password can be changed only when login_type is 0. The pay password needs at least one
 * collection account; without one, a dialog offers to start setting one up.
 */
package com.telvivio.swapshop.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.TTMessageInfoManager;
import com.telvivio.swapshop.protobuf.UserBalanceAccountInfo;

public class AccountAndSafeActivity extends BaseActivity implements View.OnClickListener {
    private View loginPasswordItem;
    private View payPasswordItem;


    @Override
    protected void initLayout() {
        setTitle("账户与安全");

        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        LayoutInflater.from(this).inflate(R.layout.tt_activity_account_safe, topContentView);
        topLeftView.setOnClickListener(this);
        loginPasswordItem=findViewById(R.id.tt_activity_account_safe_exchange_login_password);
        payPasswordItem=findViewById(R.id.tt_activity_account_safe_exchange_pay_password);
        loginPasswordItem.setOnClickListener(this);
        payPasswordItem.setOnClickListener(this);
    }

    @Override
    public void onIMServiceConnected() {
        // The request fills UserCache, which onClick reads; before the reply arrives, info is
        // null.
        TTMessageInfoManager.getInstant().getUserBalanceInfo();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        UserBalanceAccountInfo info=UserCache.getInstant().getUserBalanceAccountInfo();
        if(id==R.id.tt_activity_account_safe_exchange_login_password){
            // When info or the phone info is missing, or login_type is not 0, the user gets a
            // toast instead of the change screen.
            if(info!=null&&info.user_phone_info!=null&&info.user_phone_info.login_type.intValue()==0){
                Intent intent=new Intent(this,ChangePassWordActivity.class);
                // password_type 1 tells ChangePassWordActivity which password it changes.
                intent.putExtra("password_type",1);
                startActivity(intent);
            }else{
                IMUIHelper.showToast(this,"您当前的登录账号不支持修改登录密码");
            }

        }else if(id==R.id.tt_activity_account_safe_exchange_pay_password){
            // With no cached info yet, a tap on the pay password item does nothing.
            if(info!=null){
                // An empty collection account list means payment verification has not been done,
                // so the dialog offers AccountInfoActivity before any pay password change.
                if(info.user_collection_account_info.size()==0){
                    IMUIHelper.showHasTitleAlertDialog(this, "提示", "提现请先完成支付认证", "去认证", "先想想",
                            new IMUIHelper.AlertDialogCallBack() {
                                @Override
                                public void confirmCallback(Object t) {
                                    Intent intent = new Intent(AccountAndSafeActivity.this, AccountInfoActivity.class);
                                    // operation_type 2 tells AccountInfoActivity which flow to
                                    // open.
                                    intent.putExtra("operation_type",2);
                                    startActivity(intent);
                                }

                                @Override
                                public void cancelCallback(Object t) {

                                }
                            });
                }else{
                    Intent intent=new Intent(this,ChangePayPasswordActivity.class);
                    startActivity(intent);
                }
            }
        }else if(R.id.top_left_container==id){
            finish();
        }
    }
}
