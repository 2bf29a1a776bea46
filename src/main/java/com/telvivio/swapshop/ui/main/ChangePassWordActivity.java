/*
 * Lets the user change the login or payment password, or set a login password, on one form whose
 * texts depend on a numeric type. loadData takes the type from the password_type int extra, or
 * from the router-injected passwordType string when that parses. initLayout then adapts the form
 * to that type. On commit the three fields are checked, both passwords go through Md5Helper.encode
 * to MessageInfoManager, and a blocking dialog is shown. onAction dismisses the dialog when the
 * change-password result arrives.
 */
package com.telvivio.swapshop.ui.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.Md5Helper;
import com.chenenyu.router.annotation.InjectParam;
import com.chenenyu.router.annotation.Route;
import com.umeng.analytics.MobclickAgent;

@Route({"swapshop://platformapi/changePassWord","swapshop://changePassWord"})
public class ChangePassWordActivity extends BaseActivity implements View.OnClickListener{

    private TextView exchangePasswordNotice ;
    private EditText oldPassWord;
    private EditText newPassword;
    private EditText authNewPassword;
    private Button   commit;
    private TextView forgetPassword;
    private HeaderView mHeaderView;
    private TextView exchangePasswordOldPasswordNotice;
    private View mOldPassWordLayout;
    // 1 changes the login password and 2 the payment password, with a forgot link. 3 sets a login
    // password with no old-password row. Any other value keeps the layout's default texts.
    private int mPasswordType;
    // Filled by the router's ParamInjector from the passwordType extra, then parsed into
    // mPasswordType in loadData.
    @InjectParam
    String passwordType;

    @Override
    protected boolean needLoadData() {
        return true;
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Default 1 applies when neither extra is given.
        mPasswordType  = getIntent().getIntExtra("password_type", 1);
        // A non-numeric passwordType is ignored and the value read above is kept. For example, "2"
        // gives type 2, while "abc" leaves the int extra's value.
        if (!TextUtils.isEmpty(passwordType)){
            try {
                mPasswordType = Integer.parseInt(passwordType);
            }catch (Exception e){

            }
        }

    }

    @Override
    protected void initHeader() {
        mHeaderView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(mHeaderView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mHeaderView.setLeftImage(R.drawable.tt_back);
        mHeaderView.setLeftClickListener(new CloseListener(ChangePassWordActivity.this));
    }

    @Override
    protected void initLayout() {
        // Needs mHeaderView from initHeader and mPasswordType from loadData to be set before this
        // runs, since both are read below.
        LayoutInflater.from(this).inflate(R.layout.tt_activity_exchange_login_password, mContentLayout);
        exchangePasswordOldPasswordNotice = (TextView) findViewById(R.id.tt_activity_exchange_login_password_old_password_notice);
        exchangePasswordNotice = (TextView) findViewById(R.id.tt_activity_exchange_password_type_notice);
        forgetPassword = (TextView) findViewById(R.id.tt_activity_exchange_password_forget_password);
        oldPassWord = (EditText) findViewById(R.id.tt_activity_exchange_login_password_old_password);
        newPassword = (EditText) findViewById(R.id.tt_activity_exchange_login_password_new_password_first);
        authNewPassword = (EditText) findViewById(R.id.tt_activity_exchange_login_password_new_password_second);
        commit = (Button) findViewById(R.id.tt_activity_exchange_login_password_commit);
        mOldPassWordLayout = findViewById(R.id.tt_activity_exchange_login_password_old_password_layout);
        if (mPasswordType == 1) {
            mHeaderView.setTitle("修改登陆密码");
            exchangePasswordOldPasswordNotice.setText("登录密码");
            exchangePasswordNotice.setText("请重新设置登录密码");
            oldPassWord.setHint("请填写原登录密码");
            forgetPassword.setVisibility(View.GONE);
        } else if (mPasswordType == 2) {
            mHeaderView.setTitle("修改支付密码");
            exchangePasswordOldPasswordNotice.setText("支付密码");
            exchangePasswordNotice.setText("请重新设置支付密码");
            oldPassWord.setHint("请填写原支付密码");
            forgetPassword.setVisibility(View.VISIBLE);
            forgetPassword.setOnClickListener(this);
        } else if (mPasswordType == 3) {
            mHeaderView.setTitle("设置登陆密码");
            exchangePasswordOldPasswordNotice.setText("登录密码");
            exchangePasswordNotice.setText("请设置登录密码");
            oldPassWord.setHint("请填写原登录密码");
            forgetPassword.setVisibility(View.GONE);
            // Type 3 hides the old-password row, and the commit check skips its empty test for
            // this type.
            mOldPassWordLayout.setVisibility(View.GONE);
        }
        commit.setOnClickListener(this);
    }

    @Override
    public void onIMServiceConnected() {
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.imlib.user.change.password")) {
            int code = intent.getIntExtra("result_code", -1);
            // Dismissed before branching so the dialog opened on commit closes for every result.
            dismissDialog();
            if (code == ErrorCode.S_OK) {
               IMUIHelper.showToast(this,"修改密码成功");
               finish();
            }else if (code == ErrorCode.E_NEED_LOGIN){
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            }else if (code < 0){
                IMUIHelper.showToast(this,"修改密码"+getString(R.string.time_out));
            }else {
                String resultString = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this,resultString);
            }
        }

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tt_activity_exchange_password_forget_password){
            // Closes this screen and opens ChangePasswordByAccount in its place.
            finish();
            Intent intent = new Intent(this,ChangePasswordByAccount.class);
            startActivity(intent);
        }else if (id== R.id.tt_activity_exchange_login_password_commit){
            // Checks run in order and stop at the first failure: old password (not for type 3),
            // then new, confirmation, length, match, and finally that it differs from the old one.
            if (TextUtils.isEmpty(oldPassWord.getText().toString()) && mPasswordType !=3 ){
                IMUIHelper.showToast(this,"请输入原密码");
                return;
            }
            if (TextUtils.isEmpty(newPassword.getText().toString())){
                IMUIHelper.showToast(this,"请输入新密码");
                return;
            }
            if (TextUtils.isEmpty(authNewPassword.getText().toString())){
                IMUIHelper.showToast(this,"请确认新密码");
                return;
            }
            String oldPass = oldPassWord.getText().toString();
            String newPass = newPassword.getText().toString();
            // Only the new password's length is checked. For example, "12345" (5 characters) is
            // rejected and "123456" passes.
            if(newPass.length()<6){
                IMUIHelper.showToast(this,"您输入的密码长度小于6");
                return;
            }
            if (!newPass.equals(authNewPassword.getText().toString())){
                IMUIHelper.showToast(this,"两次输入的密码不一致");
                return;
            }
            // For type 3, an empty old password can never equal a new one of at least 6
            // characters, so this check does not block that case.
            if (oldPass.equals(newPass)){
                IMUIHelper.showToast(this,"新旧密码不能一样！");
                return;
            }

            // Both values go through Md5Helper.encode, including an empty old password for type 3;
            // the result comes back later through onAction.
            MessageInfoManager.getInstant().changeUserPassword(mPasswordType, Md5Helper.encode(oldPass), Md5Helper.encode(newPass));
            // Only the dialog text differs between setting and changing a password.
            if (mPasswordType == 3 ){
                showDialog(this, "", "设置密码中", false);
            }else {
                showDialog(this, "", "修改密码中", false);
            }
        }else if (R.id.top_left_container == id) {

            finish();
        }
    }
}
