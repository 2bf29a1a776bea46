/*
 * Shows the user's cached collection accounts (pay_type 1 and 2) and lets the user add, update or
 * delete them. initData rebuilds the bound and unbound sections from UserCache at creation, and
 * again whenever onAction reports a successful balance-info fetch or account operation. Adding or
 * updating opens an input dialog; for type 2 this first fetches an openid through WeChat OAuth.
 * The dialog then leads either to AuthAccountActivity, for a user with no accounts yet, or to a
 * password popup that sends the operation to MessageInfoManager. Deletion goes through a confirm
 * dialog into the same popup. The operation codes are 2 add, 3 update and 4 delete, and mFromType
 * decides where to go once AuthAccountActivity reports success.
 */
package com.telvivio.swapshop.ui.main;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.SwapshopApplication;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.protobuf.CollectionAccountInfo;
import com.telvivio.swapshop.protobuf.UserBalanceAccountInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.InputPopupWindow;
import com.telvivio.swapshop.ui.main.view.PasswordInputView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.Md5Helper;
import com.chenenyu.router.annotation.InjectParam;
import com.chenenyu.router.annotation.Route;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

@Route(value = {"swapshop://platformapi/bindPayAccountInfo", "swapshop://bindPayAccountInfo"})
public class AccountInfoActivity extends BaseActivity {

    private View mBindAccountInfoView;
    private View mBindAliAccountInfoView;
    private View mBindWXAccountInfoView;

    private TextView mBindAliAccountInfoTextView;//显示
    private TextView mBindAliAccountNameTextView;

    private View mBindAliAccountDeleteView;//删掉
    private View mBindAliAccountUpdateView;

    private TextView mBindWXAccountNameTextView;
    private View mBindWXAccountDeleteView;
    private View mBindWXAccountUpdateView;

    private View mUnBindAccountInfoView;
    private View mUnBindAliView;
    private View mUnBindWXView;
    // Both flags are recomputed on each initData call. bindWX is also forced true when WeChat is
    // not installed, so that the whole unbound section can be hidden.
    private boolean bindWX = false;
    private boolean bindAli = false;
    // Holds the current account input dialog. The type-1 and type-2 dialogs share this field, and
    // each cancel or confirm listener reads it at click time, so it dismisses whichever dialog was
    // created last.
    private Dialog showDialog;
    // Snapshot of UserCache taken in initData. The click handlers and the first-account check read
    // it, so it is only as fresh as the last initData call.
    private UserBalanceAccountInfo info;
    // Kept so that onAction can close the popup when the operation result arrives.
    private PasswordInputView passwordInputView;
    private UMShareAPI mShareAPI;
    // Destination after AuthAccountActivity reports success: 2 closes this screen, 3 opens
    // WithDrawActivity and then closes, and any other value, including the default 1, stays here.
    private int mFromType = 1;
    // Filled by the generated ParamInjector from a string extra. When it parses as an int, it
    // overrides operation_type in loadData.
    @InjectParam
    String fromType;

    @Override
    protected boolean needLoadData() {
        return true;
    }


    @Override
    protected void loadData() {
        super.loadData();
        Intent intent = getIntent();
        // Example: operation_type 2 with fromType "3" gives mFromType 3. A fromType that does not
        // parse leaves it at 2 after printing the stack trace.
        mFromType = intent.getIntExtra("operation_type", 1);
        if (!TextUtils.isEmpty(fromType))
        {
            try {

                mFromType = Integer.parseInt(fromType);
            }
            catch (NumberFormatException e)
            {
                e.printStackTrace();
            }
        }
    }
    // Requests balance and account info once the IM service is connected. The reply comes back as
    // the balance_account_info action handled in onAction.
    @Override
    public void onIMServiceConnected() {
        MessageInfoManager.getInstant().getUserBalanceInfo();
    }

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("认证账号信息");
    }

    @Override
    protected void initLayout() {
        // Must be set before any click can reach getWxOpenid, which calls isInstall and
        // doOauthVerify on it.
        mShareAPI = UMShareAPI.get(this);
        LayoutInflater.from(this).inflate(R.layout.tt_activity_account_info, mContentLayout);

        mBindAccountInfoView = findViewById(R.id.tt_activity_account_binded);

        mBindAliAccountInfoView = findViewById(R.id.tt_activity_account_info_ali);
        mBindWXAccountInfoView = findViewById(R.id.tt_activity_account_info_wx);

        mBindAliAccountInfoTextView = (TextView) findViewById(R.id.tt_activity_account_ali);//支付宝ID
        mBindAliAccountNameTextView = (TextView) findViewById(R.id.tt_activity_account_ali_name);

        mBindAliAccountDeleteView = findViewById(R.id.tt_activity_account_ali_delete);//删除
        mBindAliAccountDeleteView.setOnClickListener(this);
        mBindAliAccountUpdateView = findViewById(R.id.tt_activity_account_ali_update);
        mBindAliAccountUpdateView.setOnClickListener(this);

        mBindWXAccountNameTextView = (TextView) findViewById(R.id.tt_activity_account_wx_name);
        mBindWXAccountDeleteView = findViewById(R.id.tt_activity_account_wx_delete);
        mBindWXAccountUpdateView = findViewById(R.id.tt_activity_account_wx_update);
        mBindWXAccountDeleteView.setOnClickListener(this);
        mBindWXAccountUpdateView.setOnClickListener(this);
        mUnBindAccountInfoView = findViewById(R.id.tt_activity_account_not_bind);
        mUnBindAliView = findViewById(R.id.tt_activity_account_not_bind_ali);
        mUnBindWXView = findViewById(R.id.tt_activity_account_not_bind_wx);
        mUnBindAliView.setOnClickListener(this);
        mUnBindWXView.setOnClickListener(this);
        // Shows whatever is cached right away. The fresh data requested in onIMServiceConnected
        // triggers initData again on success.
        initData();
    }

    private void initData() {
        // Starts from the fully unbound state and reveals only rows for accounts actually found,
        // so a repeat call after a delete hides the removed row.
        mBindAccountInfoView.setVisibility(View.GONE);
        mUnBindAccountInfoView.setVisibility(View.VISIBLE);
        bindAli = false;
        bindWX = false;
        info = UserCache.getInstant().getUserBalanceAccountInfo();
        // A null info, a null list or an empty list all leave the unbound view showing with both
        // add entries visible.
        if (info != null && info.user_collection_account_info != null && info.user_collection_account_info.size() > 0) {
            mBindAliAccountInfoView.setVisibility(View.GONE);
            mBindWXAccountInfoView.setVisibility(View.GONE);
            for (int i = 0; i < info.user_collection_account_info.size(); i++) {
                CollectionAccountInfo account = info.user_collection_account_info.get(i);
                if (account.pay_type == 1) {
                    mBindAccountInfoView.setVisibility(View.VISIBLE);
                    mBindAliAccountInfoView.setVisibility(View.VISIBLE);
                    mBindAliAccountInfoTextView.setText(account.pay_account_id);
                    // Masks the name by replacing its first character: "Lina" becomes "*ina".
                    // Math.min keeps substring in range, so names of length 0 or 1 show just "*".
                    mBindAliAccountNameTextView.setText("*" + account.pay_account_name.substring(Math.min(1, account.pay_account_name.length())));
                    bindAli = true;

                } else if (account.pay_type == 2) {
                    mBindAccountInfoView.setVisibility(View.VISIBLE);
                    mBindWXAccountInfoView.setVisibility(View.VISIBLE);
                    mBindWXAccountNameTextView.setText("*" + account.pay_account_name.substring(Math.min(1, account.pay_account_name.length())));
                    bindWX = true;
                }
            }
        }
        if (bindAli)
            mUnBindAliView.setVisibility(View.GONE);
        else
            mUnBindAliView.setVisibility(View.VISIBLE);

        if (bindWX)
            mUnBindWXView.setVisibility(View.GONE);
        else
            mUnBindWXView.setVisibility(View.VISIBLE);
        IMUIHelper.getApplication(this);
        IWXAPI api = WXAPIFactory.createWXAPI(this,
                SwapshopApplication.WEIXIN_APP_ID);

        // Without the WeChat app, the add-WeChat entry is hidden and bindWX counts as true. With a
        // type-1 account bound, the whole unbound section then disappears.
        boolean isWXAppInstalled = api.isWXAppInstalled();

        if (!isWXAppInstalled) {
            mUnBindWXView.setVisibility(View.GONE);
            bindWX = true;
        }
        if (bindAli && bindWX)
            mUnBindAccountInfoView.setVisibility(View.GONE);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Update passes op 3 starting from the existing account of that type; add passes op 2
        // starting from an empty CollectionAccountInfo.
        if (R.id.top_left_container == id) {
            finish();
        } else if (R.id.tt_activity_account_ali_delete == id) {
            deleteAccountClick(1);
        } else if (R.id.tt_activity_account_wx_delete == id) {
            deleteAccountClick(2);
        } else if (R.id.tt_activity_account_ali_update == id) {
            // The builder later starts from this account, so fields the dialog does not set carry
            // over into the update.
            showAliAccountInfo(3, IMUIHelper.getCollectionAccountInfo(1, info.user_collection_account_info));
        } else if (R.id.tt_activity_account_wx_update == id) {
            getWxOpenid(IMUIHelper.getCollectionAccountInfo(2, info.user_collection_account_info), 3);
        } else if (R.id.tt_activity_account_not_bind_ali == id) {
            showAliAccountInfo(2, new CollectionAccountInfo.Builder().build());
        } else if (R.id.tt_activity_account_not_bind_wx == id) {
            getWxOpenid(new CollectionAccountInfo.Builder().build(), 2);
        }


    }

    // Type-2 add/update path: WeChat OAuth supplies the account id, then showWxAccountInfo asks
    // for the name. Without the app installed, only a toast ("WeChat needs to be installed") is
    // shown.
    private void getWxOpenid(final CollectionAccountInfo accountInfo, final int operationType) {
        if (!mShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN)) {
            IMUIHelper.showToast(AccountInfoActivity.this, "需要安装微信", Toast.LENGTH_SHORT);
        } else {
            // Progress dialog that onComplete, onError and onCancel each dismiss; onStart leaves
            // it up.
            showDialog(this, "提示", "获取微信授权中", false);
            mShareAPI.doOauthVerify(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA platform) {

                }

                @Override
                public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                    dismissDialog();
                    try {
                        // Uses "uid" and falls back to "openid" when the map has no uid. If
                        // neither key is present, the id becomes null.
                        String uid = data.get("uid");
                        if (uid == null) {
                            uid = data.get("openid");
                        }
                        CollectionAccountInfo account_info = accountInfo.newBuilder().pay_account_id(uid).build();
                        showWxAccountInfo(operationType, account_info);
                    } catch (Exception e) {
                        // Any failure here, such as a null data map, is only logged; the progress
                        // dialog has already been dismissed.
                        Log.e(e.toString());
                    }
                }

                @Override
                public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                    Toast.makeText(getApplicationContext(), "授权错误", Toast.LENGTH_SHORT).show();
                    dismissDialog();
                }

                @Override
                public void onCancel(SHARE_MEDIA platform, int action) {
                    Toast.makeText(getApplicationContext(), "授权取消", Toast.LENGTH_SHORT).show();
                    dismissDialog();
                }
            });
        }
    }

    // Type-1 add (op 2) or update (op 3) dialog. Both fields must be non-empty before anything is
    // sent.
    private void showAliAccountInfo(final int operationType, final CollectionAccountInfo accountInfo) {
        // pay_type: 1 Alipay, 2 WeChat
        View view = LayoutInflater.from(this).inflate(R.layout.tt_dialog_input_ali_account, null);

        final EditText accountEdit = (EditText) view.findViewById(R.id.tt_dialog_input_ali_account);
        final EditText nameEdit = (EditText) view.findViewById(R.id.tt_dialog_input_ali_name);
        final TextView confirmView = (TextView) view.findViewById(R.id.tt_dialog_input_confirm);
        TextView cancelView = (TextView) view.findViewById(R.id.tt_dialog_input_cancel);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog.dismiss();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                if (TextUtils.isEmpty(accountEdit.getText().toString())) {
                    IMUIHelper.showToast(AccountInfoActivity.this, "请填写支付宝账号");
                } else if (TextUtils.isEmpty(nameEdit.getText().toString())) {
                    IMUIHelper.showToast(AccountInfoActivity.this, "请填写认证姓名");
                } else {

                    // Starts from accountInfo, so an update keeps that account's other fields and
                    // only id, name and type are replaced.
                    CollectionAccountInfo account_info = accountInfo.newBuilder().pay_account_id(accountEdit.getText().toString())
                            .pay_account_name(nameEdit.getText().toString())
                            .pay_type(1).build();

                    // The very first account, when info is null or holds no accounts, goes through
                    // AuthAccountActivity instead of the password popup. An update, or an add when
                    // accounts already exist, uses the password popup.
                    if (operationType == 2 && (info == null || (info != null && (info.user_collection_account_info == null || info.user_collection_account_info.isEmpty())))) {
                        Intent intent = new Intent(AccountInfoActivity.this, AuthAccountActivity.class);
                        intent.putExtra("account_info", account_info);

                        // Request code 3025 is the one onActivityResult checks for pay_result.
                        startActivityForResult(intent, 3025);
                    } else {
                        String msg = "";
                        if (operationType == 2) {
                            msg = "添加账号中";
                        } else if (operationType == 3) {
                            msg = "修改认证中";
                        }
                        // msg is the progress text ("adding account" or "updating"); any other
                        // operationType gets an empty string.
                        showInputPassWordDialog(account_info, msg, operationType);
                    }
                    // Runs after either branch, so the input dialog closes whether the user is
                    // sent to AuthAccountActivity or to the password popup.
                    showDialog.dismiss();
                }
            }
        });
        // Assigned after the listeners are attached; that works because the listeners read the
        // field only when clicked.
        showDialog = new AlertDialog.Builder(this).
                setView(view).
                create();
        showDialog.show();
    }

    // Type-2 counterpart of showAliAccountInfo. Only the name is typed in, because the id comes
    // from OAuth.
    private void showWxAccountInfo(final int operationType, final CollectionAccountInfo accountInfo) {

        View view = LayoutInflater.from(this).inflate(R.layout.tt_dialog_input_wx_account, null);

        final EditText nameEdit = (EditText) view.findViewById(R.id.tt_dialog_input_wx_name);
        final TextView confirmView = (TextView) view.findViewById(R.id.tt_dialog_input_confirm);
        TextView cancelView = (TextView) view.findViewById(R.id.tt_dialog_input_cancel);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog.dismiss();
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (TextUtils.isEmpty(nameEdit.getText().toString())) {
                    IMUIHelper.showToast(AccountInfoActivity.this, "请填写认证姓名");
                } else {
                    // pay_account_id stays the openid set in getWxOpenid; only the name and
                    // pay_type 2 are added.
                    CollectionAccountInfo account_info = accountInfo.newBuilder()
                            .pay_account_name(nameEdit.getText().toString())
                            .pay_type(2).build();
                    // Same first-account rule as the type-1 dialog: with no cached accounts, an
                    // add goes to AuthAccountActivity.
                    if (operationType == 2 && (info == null || (info != null && (info.user_collection_account_info == null || info.user_collection_account_info.isEmpty())))) {
                        Intent intent = new Intent(AccountInfoActivity.this, AuthAccountActivity.class);
                        intent.putExtra("account_info", account_info);
                        startActivityForResult(intent, 3025);
                    } else {
                        String msg = "";
                        if (operationType == 2) {
                            msg = "添加账号中";
                        } else if (operationType == 3) {
                            msg = "修改认证中";
                        }
                        showInputPassWordDialog(account_info, msg, operationType);
                    }
                    showDialog.dismiss();
                }
            }
        });
        showDialog = new AlertDialog.Builder(this).
                setView(view).
                create();
        showDialog.show();
    }


    // Deletion is refused when exactly one account exists. If info or its list is null or empty,
    // nothing happens.
    private void deleteAccountClick(final int type) {
        if (info != null && info.user_collection_account_info != null && !info.user_collection_account_info.isEmpty()) {
            if (info.user_collection_account_info.size() == 1) {
                IMUIHelper.showToast(this, "不能删除唯一认证账号");
            } else {
                CollectionAccountInfo accountInfo = IMUIHelper.getCollectionAccountInfo(type, info.user_collection_account_info);
                // If no account of this type is found, the click is silently ignored.
                if (accountInfo != null) {
                    DialogUtil.getInstance().showHasTitleAlertDialog(this, "提示", "您是否要删除该认证账号信息", "确定", "取消", new DeleteAccountDialogCallBack(accountInfo));
                }
            }
        }
    }

    // Shared final step for add, update and delete. The typed password is passed through
    // Md5Helper.encode before sending, and the reply arrives in onAction under the collection-info
    // action.
    private void showInputPassWordDialog(final CollectionAccountInfo accountInfo, final String msg, final int operationType) {
        passwordInputView = new PasswordInputView(this, new InputPopupWindow.InputCallback() {
            @Override
            public void onInputCallback(String password) {
                // This progress dialog stays up until onAction receives the operation result.
                showDialog(AccountInfoActivity.this, "提示", msg, false);
                MessageInfoManager.getInstant().operationCollectionAccount(operationType, accountInfo, Md5Helper.encode(password));
            }
        }, uiHandler, "确定");
        passwordInputView.setFocusable(true);
        passwordInputView.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Anchored to the bottom of the screen's root view, with no offset.
        passwordInputView.showAtLocation((View) findViewById(R.id.tt_activty_account_info),
                Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Results that carry no Intent are ignored entirely, and super is not called for them
        // either.
        if (null != data) {
            super.onActivityResult(requestCode, resultCode, data);
            switch (requestCode) {
                case 3025: {
                    Bundle bundle = data.getExtras();
                    // pay_result defaults to false, so a bundle without it counts as a failed bind
                    // and the screen stays.
                    boolean bindSuccess = bundle.getBoolean("pay_result", false);
                    if (bindSuccess)
                    {
                        // mFromType 2 returns to the caller; 3 continues on to WithDrawActivity.
                        // Any other value keeps this screen open.
                        if (mFromType == 2)
                        {
                            finish();
                        }
                        else if (mFromType == 3)
                        {
                            startActivity(new Intent(this, WithDrawActivity.class));
                            finish();
                        }
                    }

                    break;
                }
            }
        }

    }

    // Both actions share the same result handling. result_code defaults to -1 when missing, which
    // lands in the timeout branch.
    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.imlib.get.user.balance_account_info")) {
            int code = intent.getIntExtra("result_code", -1);
            if (code == ErrorCode.S_OK) {
                // On success, re-reads the accounts from UserCache and redraws both sections.
                initData();
            } else if (code == ErrorCode.E_NEED_LOGIN) {

                MobclickAgent.onEvent(this,
                        "id_need_login");
                MobclickAgent.onEvent(this,
                        "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            } else if (code < 0) {
                IMUIHelper.showToast(this, "获取认证账号信息" + getString(R.string.time_out));
            } else {
                String errorMsg = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, errorMsg);
            }
        } else if (action.equals("com.telvivio.swapshop.imlib.user,oparetion.collection.info")) {
            dismissDialog();
            if (passwordInputView != null) {
                passwordInputView.dismiss();
            }
            int code = intent.getIntExtra("result_code", -1);
            if (code == ErrorCode.S_OK) {
                initData();
            } else if (code == ErrorCode.E_NEED_LOGIN) {

                MobclickAgent.onEvent(this,
                        "id_need_login");
                MobclickAgent.onEvent(this,
                        "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            } else if (code < 0) {
                IMUIHelper.showToast(this, "操作认证账号信息" + getString(R.string.time_out));
            } else {
                String errorMsg = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, errorMsg);
            }
        }
    }

    // Remembers which account was chosen in deleteAccountClick until the user confirms.
    public class DeleteAccountDialogCallBack implements DialogUtil.ConfirmCallBack {
        private CollectionAccountInfo accountInfo;

        public DeleteAccountDialogCallBack(CollectionAccountInfo accountInfo) {
            this.accountInfo = accountInfo;
        }

        @Override
        public void confirmCallback(Object data) {
            // The confirm data argument is ignored. Deletion is op 4 and still needs the password.
            showInputPassWordDialog(accountInfo, "删除认证账号中", 4);
        }
    }
}
