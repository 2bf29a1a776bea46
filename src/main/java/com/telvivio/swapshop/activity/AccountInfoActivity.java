/*
 * Shows and edits the user's collection accounts, read from UserCache: pay type 1 fills the "ali"
 * panel and pay type 2 fills the WeChat panel. When the IM service connects, it requests balance
 * info. The reply arrives in onAction, which calls refreshAccountState to rebuild the panels. A
 * click opens an input dialog: directly for ali, or after a WeChat OAuth step for WeChat. A first
 * bind with no cached accounts goes to AuthAccountActivity; every other change goes through a
 * password popup in operateAccount, carrying its operation code (2 add, 3 update, 4 delete)
 * unchanged to the server request.
 */
package com.telvivio.swapshop.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.InputPopupWindow;
import com.telvivio.swapshop.activity.view.PasswordInputView;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.IMApplication;
import com.telvivio.swapshop.imlib.TTMessageInfoManager;
import com.telvivio.swapshop.protobuf.CollectionAccountInfo;
import com.telvivio.swapshop.protobuf.UserBalanceAccountInfo;
import com.telvivio.swapshop.util.Log;
import com.telvivio.swapshop.util.Md5Helper;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class AccountInfoActivity extends BaseActivity {
    private View aliBindedView;
    private View aliInfoView;
    private TextView aliAccountView;
    private TextView aliNameView;
    private View aliDeleteView;
    private View aliUpdateView;

    private View wxInfoView;
    private TextView wxNameView;
    private View wxDeleteView;
    private View wxUpdateView;

    private View notBindView;
    private View notBindAliView;
    private View notBindWxView;

    /**
     * Both flags are recomputed by refreshAccountState. wxBound is also forced true when WeChat is
     * not installed, so it really means there is no WeChat entry left to offer.
     */
    private boolean wxBound = false;
    private boolean aliBound = false;

    /**
     * Snapshot taken from UserCache in refreshAccountState. The click handlers and deleteAccount
     * read this copy, so it is only as fresh as the last refresh.
     */
    private UserBalanceAccountInfo balanceAccountInfo;
    /**
     * Shared by both input dialogs. Each show replaces it, and the confirm and cancel listeners
     * dismiss whichever dialog was created last.
     */
    private Dialog dialog;
    private UMShareAPI shareApi;

    /**
     * Kept so that onAction can dismiss the password popup once the operation result arrives.
     */
    private PasswordInputView passwordInputView;

    /**
     * Read from the "operation_type" extra, default 1. After AuthAccountActivity reports success,
     * 2 finishes this screen, 3 opens WithDrawActivity and then finishes, and any other value
     * stays here.
     */
    private int operationType = 1;

    @Override
    protected void loadIntentData() {
        super.loadIntentData();
        operationType = getIntent().getIntExtra("operation_type", 1);
    }

    @Override
    public void onIMServiceConnected() {
        // The reply is delivered to onAction as the balance_account_info action.
        TTMessageInfoManager.getInstant().getUserBalanceInfo();
    }

    @Override
    protected void initLayout() {
        setTitle("认证账号信息");
        setLeftButton(R.drawable.tt_back);
        setLeftText(this.getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);

        // Created here so it exists before any click can reach authWeixinAccount.
        shareApi = UMShareAPI.get(this);
        LayoutInflater.from(this).inflate(R.layout.tt_activity_account_info, topContentView);

        aliBindedView = findViewById(R.id.tt_activity_account_binded);
        aliInfoView = findViewById(R.id.tt_activity_account_info_ali);
        wxInfoView = findViewById(R.id.tt_activity_account_info_wx);
        aliAccountView = (TextView) findViewById(R.id.tt_activity_account_ali);
        aliNameView = (TextView) findViewById(R.id.tt_activity_account_ali_name);
        aliDeleteView = findViewById(R.id.tt_activity_account_ali_delete);
        aliDeleteView.setOnClickListener(this);
        aliUpdateView = findViewById(R.id.tt_activity_account_ali_update);
        aliUpdateView.setOnClickListener(this);

        wxNameView = (TextView) findViewById(R.id.tt_activity_account_wx_name);
        wxDeleteView = findViewById(R.id.tt_activity_account_wx_delete);
        wxUpdateView = findViewById(R.id.tt_activity_account_wx_update);
        wxDeleteView.setOnClickListener(this);
        wxUpdateView.setOnClickListener(this);

        notBindView = findViewById(R.id.tt_activity_account_not_bind);
        notBindAliView = findViewById(R.id.tt_activity_account_not_bind_ali);
        notBindWxView = findViewById(R.id.tt_activity_account_not_bind_wx);
        notBindAliView.setOnClickListener(this);
        notBindWxView.setOnClickListener(this);

        // Draws from whatever is already cached, before the server reply arrives.
        refreshAccountState();
    }

    /**
     * Resets to the nothing-bound state, then shows a panel for each cached account. Example: a
     * list holding one pay_type 1 entry, with WeChat installed, shows the ali panel and hides the
     * not-bound ali entry. The not-bound section stays visible for WeChat.
     */
    private void refreshAccountState() {
        aliBindedView.setVisibility(View.GONE);
        notBindView.setVisibility(View.VISIBLE);
        aliBound = false;
        wxBound = false;
        balanceAccountInfo = UserCache.getInstant().getUserBalanceAccountInfo();

        if (balanceAccountInfo != null && balanceAccountInfo.user_collection_account_info != null &&
                balanceAccountInfo.user_collection_account_info.size() > 0) {
            // Both info panels start hidden, so only the types present in the list reappear.
            aliInfoView.setVisibility(View.GONE);
            wxInfoView.setVisibility(View.GONE);
            for (int i = 0; i < balanceAccountInfo.user_collection_account_info.size(); i++) {
                CollectionAccountInfo accountInfo = balanceAccountInfo.user_collection_account_info.get(i);
                if (accountInfo.pay_type.intValue() == 1) {
                    aliBindedView.setVisibility(View.VISIBLE);
                    aliInfoView.setVisibility(View.VISIBLE);
                    aliAccountView.setText(accountInfo.pay_account_id);
                    // Masks the first character of the name; for example, "Abc" shows as "*bc".
                    aliNameView.setText("*" + accountInfo.pay_account_name.substring(1, accountInfo.pay_account_name.length()));
                    aliBound = true;
                } else if (accountInfo.pay_type.intValue() == 2) {
                    aliBindedView.setVisibility(View.VISIBLE);
                    wxInfoView.setVisibility(View.VISIBLE);
                    wxNameView.setText("*" + accountInfo.pay_account_name.substring(1, accountInfo.pay_account_name.length()));
                    wxBound = true;
                }
            }
        }

        if (aliBound) {
            notBindAliView.setVisibility(View.GONE);
        } else {
            notBindAliView.setVisibility(View.VISIBLE);
        }

        if (wxBound) {
            notBindWxView.setVisibility(View.GONE);
        } else {
            notBindWxView.setVisibility(View.VISIBLE);
        }

        IMUIHelper.getApplication(this);
        // Without WeChat installed the WeChat binding entry is hidden
        if (!WXAPIFactory.createWXAPI(this, IMApplication.WEIXIN_APP_ID).isWXAppInstalled()) {
            notBindWxView.setVisibility(View.GONE);
            // Treating WeChat as bound lets the next check hide the whole not-bound section once
            // ali is bound.
            wxBound = true;
        }

        // The not-bound section hides only when neither entry is left to offer.
        if (aliBound && wxBound) {
            notBindView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (R.id.top_left_container == id) {
            this.finish();
        } else if (R.id.tt_activity_account_ali_delete == id) {
            deleteAccount(1);
        } else if (R.id.tt_activity_account_wx_delete == id) {
            deleteAccount(2);
        } else if (R.id.tt_activity_account_ali_update == id) {
            // getCollectionAccountInfo picks the pay type 1 entry from the cached list. The
            // dialog's builder copies it and then overwrites the id, name and type.
            showAliAccountDialog(3, IMUIHelper.getCollectionAccountInfo(
                    1, balanceAccountInfo.user_collection_account_info));
        } else if (R.id.tt_activity_account_wx_update == id) {
            authWeixinAccount(IMUIHelper.getCollectionAccountInfo(2,
                    balanceAccountInfo.user_collection_account_info), 3);
        } else if (R.id.tt_activity_account_not_bind_ali == id) {
            // A new bind starts from an empty CollectionAccountInfo.
            showAliAccountDialog(2, new CollectionAccountInfo.Builder().build());
        } else if (R.id.tt_activity_account_not_bind_wx == id) {
            authWeixinAccount(new CollectionAccountInfo.Builder().build(), 2);
        }
    }

    /**
     * Checks through the share API that WeChat is installed, shows a progress dialog, then runs
     * OAuth. On success, the open id becomes pay_account_id and showWxAccountDialog collects the
     * name with the same operation code. Error and cancel only show a toast and close the progress
     * dialog.
     */
    private void authWeixinAccount(final CollectionAccountInfo accountInfo, final int type) {
        if (!shareApi.isInstall(AccountInfoActivity.this, SHARE_MEDIA.WEIXIN)) {
            IMUIHelper.showToast(AccountInfoActivity.this, "需要安装微信", 0);
        } else {
            showDialog(AccountInfoActivity.this, "提示", "获取微信授权中", false);
            shareApi.doOauthVerify(AccountInfoActivity.this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                }

                @Override
                public void onComplete(SHARE_MEDIA sHARE_MEDIA, int i, Map<String, String> map) {
                    dismissDialog();
                    try {
                        // Reads the id from "uid" first, falling back to "openid" when that key is
                        // absent.
                        String openId = map.get("uid");
                        if (openId == null) {
                            openId = map.get("openid");
                        }
                        CollectionAccountInfo accountInfo1 = accountInfo.newBuilder().
                                pay_account_id(openId).build();
                        showWxAccountDialog(type, accountInfo1);
                    } catch (Exception e) {
                        Log.e(e.toString());
                    }
                }

                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                    Toast.makeText(getApplicationContext(), "授权错误", Toast.LENGTH_SHORT).show();
                    dismissDialog();
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {
                    Toast.makeText(getApplicationContext(), "授权取消", Toast.LENGTH_SHORT).show();
                    dismissDialog();
                }
            });
        }
    }

    /**
     * 显示支付宝信息输入框
     */
    private void showAliAccountDialog(final int operation, final CollectionAccountInfo accountInfo) {
        // Inflated with no parent because the AlertDialog supplies the container.
        View view = LayoutInflater.from(this).inflate(R.layout.tt_dialog_input_ali_account, null);
        final EditText accountIdEdit = (EditText) view.findViewById(R.id.tt_dialog_input_ali_account);
        final EditText nameEdit = (EditText) view.findViewById(R.id.tt_dialog_input_ali_name);
        TextView confirmView = (TextView) view.findViewById(R.id.tt_dialog_input_confirm);
        TextView cancelTextView = (TextView) view.findViewById(R.id.tt_dialog_input_cancel);
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields must be non-empty. An empty field shows a toast and leaves the
                // dialog open.
                if (TextUtils.isEmpty(accountIdEdit.getText().toString())) {
                    IMUIHelper.showToast(AccountInfoActivity.this, "请填写支付宝账号");
                } else if (TextUtils.isEmpty(nameEdit.getText().toString())) {
                    IMUIHelper.showToast(AccountInfoActivity.this, "请填写认证姓名");
                } else {
                    CollectionAccountInfo accountInfo1 = accountInfo.newBuilder().
                            pay_account_id(accountIdEdit.getText().toString()).
                            pay_account_name(nameEdit.getText().toString()).
                            pay_type(1).
                            build();
                    // A first bind (operation 2 with no cached accounts) goes to
                    // AuthAccountActivity with request code 3025 instead of the password flow.
                    // Every other case is submitted through operateAccount.
                    if (operation == 2 && (balanceAccountInfo == null ||
                            balanceAccountInfo.user_collection_account_info == null ||
                            balanceAccountInfo.user_collection_account_info.isEmpty())) {
                        Intent intent = new Intent(AccountInfoActivity.this, AuthAccountActivity.class);
                        intent.putExtra("account_info", accountInfo1);
                        startActivityForResult(intent, 3025);
                    } else {
                        // Only the progress text. It stays empty for any operation other than 2 or
                        // 3.
                        String msg = "";
                        if (operation == 2) {
                            msg = "添加账号中";
                        } else if (operation == 3) {
                            msg = "修改认证中";
                        }
                        operateAccount(accountInfo1, msg, operation);
                    }
                    // Reached after either path, but not when validation fails, so the dialog
                    // stays open until both fields are filled.
                    dialog.dismiss();
                }
            }
        });

        dialog = (new AlertDialog.Builder(AccountInfoActivity.this)).setView(view).create();
        dialog.show();
    }

    /**
     * 显示微信输入框
     */
    private void showWxAccountDialog(final int operation, final CollectionAccountInfo accountInfo) {
        // Same flow as showAliAccountDialog, except that only the name is typed. pay_account_id is
        // the OAuth open id already placed in accountInfo by authWeixinAccount.
        View view = LayoutInflater.from(this).inflate(R.layout.tt_dialog_input_wx_account, null);
        final EditText nameEdit = (EditText) view.findViewById(R.id.tt_dialog_input_wx_name);
        TextView confirmView = (TextView) view.findViewById(R.id.tt_dialog_input_confirm);
        TextView cancelTextView = (TextView) view.findViewById(R.id.tt_dialog_input_cancel);
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(nameEdit.getText().toString())) {
                    IMUIHelper.showToast(AccountInfoActivity.this, "请填写认证姓名");
                } else {
                    CollectionAccountInfo accountInfo1 = accountInfo.newBuilder().
                                    pay_account_name(nameEdit.getText().toString()).
                                    pay_type(2).
                                    build();
                    if (operation == 2 && (balanceAccountInfo == null ||
                            balanceAccountInfo.user_collection_account_info == null ||
                            balanceAccountInfo.user_collection_account_info.isEmpty())) {
                        Intent intent = new Intent(AccountInfoActivity.this, AuthAccountActivity.class);
                        intent.putExtra("account_info", accountInfo1);
                        startActivityForResult(intent, 3025);
                    } else {
                        String msg = "";
                        if (operation == 2) {
                            msg = "添加账号中";
                        } else if (operation == 3) {
                            msg = "修改认证中";
                        }
                        operateAccount(accountInfo1, msg, operation);
                    }
                    dialog.dismiss();
                }
            }
        });

        dialog = (new AlertDialog.Builder(AccountInfoActivity.this)).setView(view).create();
        dialog.show();
    }

    /**
     * 显示删除账号信息提示框
     *
     * @param payType 账号类型
     */
    private void deleteAccount(int payType) {
        // Does nothing when the cached list is null or empty. With exactly one account, deletion
        // is refused so at least one stays bound. Otherwise, a confirmation dialog is shown only
        // if an entry of that pay type exists.
        if (balanceAccountInfo != null && balanceAccountInfo.user_collection_account_info != null &&
                !balanceAccountInfo.user_collection_account_info.isEmpty()) {
            if (balanceAccountInfo.user_collection_account_info.size() == 1) {
                IMUIHelper.showToast(AccountInfoActivity.this, "不能删除唯一认证账号");
            } else {
                CollectionAccountInfo accountInfo = IMUIHelper.getCollectionAccountInfo(payType,
                        balanceAccountInfo.user_collection_account_info);
                if (accountInfo != null) {
                    IMUIHelper.showHasTitleAlertDialog(AccountInfoActivity.this, "提示", "您是否要删除该认证账号信息", "确定", "取消",
                            new DeleteAccountDialogCallBack(accountInfo));
                }
            }
        }
    }

    /**
     * Holds the chosen account until the user confirms. Cancel does nothing.
     */
    public class DeleteAccountDialogCallBack implements IMUIHelper.AlertDialogCallBack {
        private CollectionAccountInfo accountInfo;

        public DeleteAccountDialogCallBack(CollectionAccountInfo accountInfo) {
            this.accountInfo = accountInfo;
        }

        @Override
        public void confirmCallback(Object o) {
            // Operation 4 runs through the same password flow as add and update.
            operateAccount(accountInfo, "删除认证账号中", 4);
        }

        @Override
        public void cancelCallback(Object o) {

        }
    }

    /**
     * Asks for the password in a popup at the bottom of the screen. On input, it shows the
     * progress dialog and sends the operation with the value Md5Helper.encode returns for the
     * password. The popup and the progress dialog stay open until onAction receives the operation
     * result.
     */
    private void operateAccount(final CollectionAccountInfo accountInfo, final String message, final int operation) {
        passwordInputView = new PasswordInputView(this, new InputPopupWindow.InputCallback() {
            @Override
            public void onInputCallback(String editTextStr) {
                showDialog(AccountInfoActivity.this, "提示", message, false);
                TTMessageInfoManager.getInstant().operationCollectionAccount(operation,
                        accountInfo, Md5Helper.encode(editTextStr));
            }
        }, uiHandler, "确定");
        passwordInputView.setFocusable(true);
        passwordInputView.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        passwordInputView.showAtLocation((View) findViewById(R.id.tt_activty_account_info), Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without data is ignored entirely, including the superclass handling.
        if (data != null) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == 3025) {
                // Only a true "pay_result" extra counts as success. With operationType 1 nothing
                // further happens, and the screen stays open.
                if (data.getExtras().getBoolean("pay_result", false)) {
                    if (operationType == 2) {
                        finish();
                    } else if (operationType == 3) {
                        Intent intent = new Intent(this, WithDrawActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            }
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        // Result codes: 0 redraws through refreshAccountState, which rereads UserCache. -2 logs
        // two analytics events and jumps to login. Any other negative code shows a timeout toast.
        // A positive code shows the server's result_string.
        if (action.equals("com.telvivio.swapshop.imlib.get.user.balance_account_info")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == 0) {
                refreshAccountState();
            } else if (resultCode == -2) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(this, "获取认证账号信息" + getString(R.string.time_out));
            } else {
                String reason = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, reason);
            }
        } else if (action.equals("com.telvivio.swapshop.imlib.user,oparetion.collection.info")) {
            // The progress dialog and password popup close before the code is checked, so they
            // also close on failure.
            dismissDialog();
            if (passwordInputView != null) {
                passwordInputView.dismiss();
            }
            // Handled with the same result-code ladder as the balance reply; only the timeout text
            // differs.
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == 0) {
                refreshAccountState();
            } else if (resultCode == -2) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(this, "操作认证账号信息" + getString(R.string.time_out));
            } else {
                String reason = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, reason);
            }
        }
    }
}
