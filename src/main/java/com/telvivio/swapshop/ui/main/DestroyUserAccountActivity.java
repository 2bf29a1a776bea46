/*
 * Collects a reason for deleting the account, asks for confirmation in a dialog, then sends the
 * request and reacts to its result. The confirm button starts disabled and becomes enabled once a
 * reason is tapped. Confirming in the dialog shows a progress dialog and passes the adapter's
 * selected reason to SwapShopManager. The outcome comes back through onAction as a broadcast
 * action carrying result_code, which chooses between opening DestroyResultActivity, going to
 * login, or showing a toast.
 */
package com.telvivio.swapshop.ui.main;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.adapter.DestroyReasonAdapter;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;
import java.util.List;

public class DestroyUserAccountActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView mReason;
    private Button mConfirm;
    /**
     * The confirmation dialog; it is set when the dialog opens and cleared to null by either of
     * its buttons.
     */
    private Dialog dialog = null;
    private DestroyReasonAdapter mAdapter;

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("注销账户");
    }

    @Override
    protected void initLayout() {
        LayoutInflater inflater = LayoutInflater.from(this);
        inflater.inflate(R.layout.activity_destroy_user_account, mContentLayout);
        mReason = (RecyclerView) findViewById(R.id.reason);
        mConfirm = (Button) findViewById(R.id.confirm);
        mReason.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DestroyReasonAdapter(mReason, this);
        mReason.setAdapter(mAdapter);
        // Any tap on a reason enables confirm, and nothing disables it again.
        mAdapter.setItemClickListener(new ScrollNotDownloadImageRecycleViewAdapter.onItemClickListener<String>() {
            @Override
            public void onItemClick(String entity) {
                mConfirm.setEnabled(true);
            }
        });
        // The three fixed reasons shown in the list; the adapter supplies whichever one is
        // selected when the request is sent.
        List<String> strings = Arrays.asList("安全/隐私顾虑", "这是多余的账户", "其他");
        mAdapter.addItems(strings);
        mConfirm.setOnClickListener(this);

        // Starts disabled, so the request cannot be sent before a reason is picked.
        mConfirm.setEnabled(false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.confirm) {
            LayoutInflater inflater = LayoutInflater.from(this);
            // Both dialog buttons use this activity as their listener, so their clicks return to
            // this method and are told apart by id.
            View confirmView = inflater.inflate(R.layout.dialog_destroy_notice, null);
            TextView confirm = (TextView) confirmView.findViewById(R.id.tt_alert_confirm);
            confirm.setOnClickListener(this);
            TextView cancel = (TextView) confirmView.findViewById(R.id.tt_alert_cancel);
            cancel.setOnClickListener(this);
            dialog = new Dialog(this, R.style.DialogTheme);
            dialog.setContentView(confirmView);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
            // 224 dp converted to pixels for the device's density.
            params.width = CommonUtil.dip2px(224.0f, this);
            window.setAttributes(params);
            dialog.show();
        } else if (R.id.tt_alert_confirm == id) {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog = null;
            }
            // The progress dialog is dismissed in onAction when the result broadcast arrives.
            showDialog();
            SwapShopManager.getInstant().destroyUserAccountInfo(mAdapter.getSelectReason());
        } else if (R.id.tt_alert_cancel == id) {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog = null;
            }
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if ("com.telvivio.swapshop.destroy.user.account".equals(action)) {
            dismissDialog();
            // -1 is the default when the extra is missing, so an absent code falls into the
            // negative branch and shows the timeout text.
            int result_code = intent.getIntExtra("result_code", -1);
            if (result_code == ErrorCode.S_OK) {
                Intent destroyResult = new Intent(this, DestroyResultActivity.class);
                startActivity(destroyResult);
            } else if (result_code == ErrorCode.E_NEED_LOGIN) {
                // Two analytics events are recorded before the user is sent to login.
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (result_code < 0) {
                IMUIHelper.showToast(this, "注销" + getString(R.string.time_out), Toast.LENGTH_SHORT);
            } else {
                String result_string = intent.getStringExtra("result_string");
                // Shows the message from the result when there is one, and a fixed failure text
                // otherwise.
                if (result_string != null) {
                    IMUIHelper.showToast(this, result_string, Toast.LENGTH_SHORT);
                } else {
                    IMUIHelper.showToast(this, "注销失败", Toast.LENGTH_SHORT);
                }
            }
        }
    }

    @Override
    public void onIMServiceConnected() {

    }
}
