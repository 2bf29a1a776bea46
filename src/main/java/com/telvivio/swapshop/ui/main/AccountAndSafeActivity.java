/*
 * Account-and-security menu with three entries: change login password, change pay password, and
 * delete account. When the IM service connects, it requests the user's balance and account info.
 * onClick reads that info from UserCache at click time, so both password entries depend on the
 * request having filled the cache. Until then, the login-password entry shows a refusal toast and
 * the pay-password entry does nothing.
 */
package com.telvivio.swapshop.ui.main;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.protobuf.UserBalanceAccountInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;

@Route({"swapshop://platformapi/accountAndSafe","swapshop://accountAndSafe"})
public class AccountAndSafeActivity extends BaseActivity implements View.OnClickListener{
    private View exchangeLoginPassword;
    private View exchangePayPassword;
    private View destroyUserAccount;
    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("账户与安全");
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_activity_account_safe, mContentLayout);
        exchangeLoginPassword = findViewById(R.id.tt_activity_account_safe_exchange_login_password);
        exchangePayPassword = findViewById(R.id.tt_activity_account_safe_exchange_pay_password);
        destroyUserAccount = findViewById(R.id.account_safe_destroy_user_account);

        exchangeLoginPassword.setOnClickListener(this);
        exchangePayPassword.setOnClickListener(this);
        destroyUserAccount.setOnClickListener(this);
    }

    @Override
    public void onIMServiceConnected() {
        MessageInfoManager.getInstant().getUserBalanceInfo();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Read on every click, so it reflects whatever the balance request has cached by then, or
        // null if nothing has arrived.
        UserBalanceAccountInfo userBalanceAccountInfo = UserCache.getInstant().getUserBalanceAccountInfo();
        if(id == R.id.tt_activity_account_safe_exchange_login_password){
            if(userBalanceAccountInfo != null
                    && userBalanceAccountInfo.user_phone_info != null
                    && userBalanceAccountInfo.user_phone_info.login_type.intValue() == 0){//手机号登录才可以重置密码
                Intent intent = new Intent(this,ChangePassWordActivity.class);
                // The "password_type" extra tells ChangePassWordActivity the mode: 3 when
                // no_login_password equals 1, otherwise 1.
                if(CommonUtil.equal(UserCache.getInstant().getLoginUserInfo().no_login_password,1)){
                    //已经通过验证码登录过,但是没有设置过密码
                    intent.putExtra("password_type",3);
                }else{
                    intent.putExtra("password_type",1);
                }
                startActivity(intent);
            } else{
                IMUIHelper.showToast(this,"您当前的登录账号不支持修改登录密码");
            }
        }else if(id == R.id.tt_activity_account_safe_exchange_pay_password){
            // With no cached info, a tap on the pay-password entry is ignored.
            if(userBalanceAccountInfo != null) {
                // A non-empty collection-account list means payment verification is done. An empty
                // list shows a dialog whose confirm button routes to the bind-pay-account page.
                if (userBalanceAccountInfo.user_collection_account_info.size() != 0){
                    startActivity(new Intent(this, ChangePayPasswordActivity.class));
                } else{
                    DialogUtil.getInstance().showHasTitleAlertDialog(this, "提示", "提现请先完成支付认证", "去认证", "先想想", new DialogUtil.ConfirmCallBack() {
                        @Override
                        public void confirmCallback(Object object) {
                            Router.build("swapshop://platformapi/bindPayAccountInfo").go(AccountAndSafeActivity.this);
                        }
                    });
                }
            }
        }else if(R.id.top_left_container == id){
            finish();
        }else if(R.id.account_safe_destroy_user_account == id){
            //注销用户账户
            startActivity(new Intent(AccountAndSafeActivity.this, DestroyUserAccountActivity.class));
        }
    }
}
