/*
 * Lets the user keep one of several linked accounts received in the "user_account" extra and drop
 * the rest. The list fills a non-scrolling RecyclerView through UserAccountAdapter. Confirming
 * shows a warning dialog, and its confirm callback passes the full list and the adapter's selected
 * id to MessageInfoManager.chooseOneAccount. The reply arrives as the login.bind.phone action. On
 * success, the service logs in again with the returned platform info and its login token, and the
 * screen closes.
 */
package com.telvivio.swapshop.ui.main;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.protobuf.UserAccount;
import com.telvivio.swapshop.protobuf.UserPlatformInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.adapter.UserAccountAdapter;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;

import java.util.ArrayList;

/**
 * 选择账号
 */
public class ChooseAccountActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView mChooseAccountInfo;
    private Button mChooseAccountConfirm;
    private ArrayList<UserAccount> mUserAccounts;
    private UserAccountAdapter mUserAccountAdapter;


    @Override
    protected void initHeader() {
        HeaderView mHeaderView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(mHeaderView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mHeaderView.setLeftImage(R.drawable.tt_back);
        mHeaderView.setLeftClickListener(new CloseListener(this));
        mHeaderView.setTitle("账号关联");
    }


    @Override
    protected void loadData() {
        super.loadData();
        // A null or empty list marks isDataError and closes the screen, since there is nothing to
        // choose from.
        mUserAccounts = (ArrayList<UserAccount>) getIntent().getSerializableExtra("user_account");
        if (mUserAccounts == null || mUserAccounts.isEmpty()) {
            isDataError = true;
            finish();
        }

    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.activity_choose_account, mContentLayout);
        mChooseAccountInfo = (RecyclerView) findViewById(R.id.choose_account_info);
        mChooseAccountConfirm = (Button) findViewById(R.id.choose_account_confirm);
        mChooseAccountConfirm.setOnClickListener(this);

        // Turning off vertical scrolling in this layout manager means the list does not scroll on
        // its own.
        mChooseAccountInfo.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mUserAccountAdapter = new UserAccountAdapter(mChooseAccountInfo, this);
        mChooseAccountInfo.setAdapter(mUserAccountAdapter);
        // Clearing before adding leaves the adapter holding exactly the accounts from the intent.
        mUserAccountAdapter.clearItem();
        mUserAccountAdapter.addItems(mUserAccounts);
    }

    @Override
    public void onClick(View v) {
        if (R.id.choose_account_confirm == v.getId()) {

            DialogUtil.getInstance().showHasTitleAlertDialog(ChooseAccountActivity.this, "", "选择其中一个账号后，另一账号会被删除", "确定", "取消", new DialogUtil.ConfirmCallBack() {
                @Override
                public void confirmCallback(Object obj) {
                    // Runs only from the dialog's confirm callback. It sends every account plus
                    // the one the adapter reports as selected.
                    MessageInfoManager.getInstant().chooseOneAccount(mUserAccounts, mUserAccountAdapter.getSelectId());
                }
            });

        }
    }

    @Override
    public void onIMServiceConnected() {

    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.imlib.login.bind.phone")) {
            dismissDialog();
            // A missing result_code reads as -1 and is shown as a timeout. A positive code shows
            // the server's result_string.
            int code = intent.getIntExtra("result_code", -1);
            if (code == ErrorCode.S_OK) {
                UserPlatformInfo userPlatformInfo = (UserPlatformInfo) intent.getSerializableExtra("user_platform");
                // Logs in again with the account that was kept, using the token carried in the
                // returned platform info, before closing.
                mServiceHelper.getService().loginByProtoBuf(userPlatformInfo, userPlatformInfo.login_passwd_token);
                finish();
            } else if (code < 0) {
                IMUIHelper.showToast(ChooseAccountActivity.this, getString(R.string.time_out), Toast.LENGTH_SHORT);
            } else {
                String resultString = intent.getStringExtra("result_string");
                IMUIHelper.showToast(ChooseAccountActivity
                        .this, resultString, Toast.LENGTH_SHORT);
            }
        }
    }
}
