/*
 * Lets the user withdraw part of a cached balance to one of up to two collection accounts:
 * pay_type 1 is shown in the ali views and pay_type 2 in the wx views. Each change of the typed
 * amount or the chosen account sends a fee request through TTMessageInfoManager. The reply arrives
 * later in onAction, which stores feeCents and redraws the notice line. Submitting asks for a
 * password in a popup and sends it with the amount in cents. The withdraw reply then either slides
 * the form away or reports an error. The amount watcher and requestFee both read
 * balanceAccountInfo, which refreshAccountInfo loads at the end of initLayout.
 */
package com.telvivio.swapshop.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.InputPopupWindow;
import com.telvivio.swapshop.activity.view.PasswordInputView;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.TTMessageInfoManager;
import com.telvivio.swapshop.protobuf.CollectionAccountInfo;
import com.telvivio.swapshop.protobuf.UserBalanceAccountInfo;
import com.telvivio.swapshop.util.Md5Helper;
import com.telvivio.swapshop.util.TextViewUtil;
import com.umeng.analytics.MobclickAgent;

public class WithDrawActivity extends BaseActivity {
    private EditText amountInput;
    private TextView amountNoticeText;
    private TextView withdrawAllText;
    private Button submitButton;
    private View aliLayout;
    private View wxLayout;
    private TextView aliAccountText;
    private TextView aliNameText;
    private TextView wxNameText;
    private ImageView aliSelectIcon;
    private ImageView wxSelectIcon;
    private View contentLayout;
    private Button confirmButton;
    /**
     * Stays 0 until an account is chosen; 1 selects the ali account and 2 the wx account, and the
     * submit button refuses 0.
     */
    private int payType = 0;
    private boolean hasWxAccount = false;
    private boolean hasAliAccount = false;
    /**
     * Fee in cents from the latest fee reply that matches the typed amount; 0 makes
     * updateNoticeText show the balance hint or nothing instead of a fee.
     */
    private int feeCents = 0;
    /**
     * Amount in cents fixed when submit is pressed and read later by the password callback, so
     * editing the field while the popup is open does not change what is sent.
     */
    private int withdrawCents = 0;
    private PasswordInputView passwordInputView;
    /**
     * Snapshot from UserCache taken by refreshAccountInfo; supplies the balance cap and the
     * account list that IMUIHelper.getCollectionAccountInfo picks from.
     */
    private UserBalanceAccountInfo balanceAccountInfo;
    @Override
    protected void initLayout() {
        setTitle("提现");

        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);

        setRightText("提现说明");
        topRightView.setOnClickListener(this);

        LayoutInflater.from(this).inflate(R.layout.tt_activity_with_draw, topContentView);
        amountInput = (EditText)findViewById(R.id.tt_activity_with_draw_count);
        amountNoticeText = (TextView)findViewById(R.id.tt_activity_with_draw_count_notice);
        withdrawAllText = (TextView)findViewById(R.id.tt_activity_with_draw_count_all);
        withdrawAllText.setOnClickListener(this);
        submitButton = (Button)findViewById(R.id.tt_activity_with_draw_btn);
        submitButton.setOnClickListener(this);
        aliLayout = findViewById(R.id.tt_activity_account_info_ali);
        wxLayout = findViewById(R.id.tt_activity_account_info_wx);
        aliAccountText = (TextView)findViewById(R.id.tt_activity_account_ali);
        aliNameText = (TextView)findViewById(R.id.tt_activity_account_ali_name);
        wxNameText = (TextView)findViewById(R.id.tt_activity_account_wx_name);
        aliSelectIcon = (ImageView)findViewById(R.id.tt_activity_account_ali_select);
        wxSelectIcon = (ImageView)findViewById(R.id.tt_activity_account_wx_select);
        confirmButton = (Button)findViewById(R.id.tt_activity_with_draw_result_confirm);
        contentLayout = findViewById(R.id.tt_activity_with_draw_content_layout);
        confirmButton.setOnClickListener(this);
        aliLayout.setOnClickListener(this);
        wxLayout.setOnClickListener(this);

        TextViewUtil.setPricePoint(amountInput);
        amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try
                {
                    String content = s.toString().trim();
                    if (TextUtils.isEmpty(content))
                    {
                            feeCents = 0;
                            updateNoticeText();
                    } else
                    {
                        float output = Float.parseFloat(content);
                        // clamp the amount to the available balance
                        if (output > balanceAccountInfo.user_balance_count)
                        {
                            amountInput.setText("" + balanceAccountInfo.user_balance_count);
                            // Moves the cursor to the end after the rewrite so that further typing
                            // appends to the amount.
                            amountInput.setSelection(amountInput.getText().toString().length());
                        }
                        requestFee();
                    }
                } catch (Exception e)
                {
                    // Clearing the text re-enters this watcher with empty content, which also
                    // resets the fee; the next two lines repeat that reset for the outer call.
                    amountInput.setText("");
                    feeCents = 0;
                    updateNoticeText();
                }

            }
        });
        refreshAccountInfo();
    }

    private void requestFee()
    {
        String content = amountInput.getText().toString().trim();
        if (TextUtils.isEmpty(content))
        {
            amountInput.setText("");
            feeCents = 0;
            updateNoticeText();
        } else
        {
            try
            {
                // onAction and onClick use the same float-to-int conversion, and a fee reply is
                // applied only when its with_draw_count equals this value, so the three
                // conversions must stay identical.
                int cents = (int) (Float.parseFloat(content) * 100.0f);
                TTMessageInfoManager.getInstant().getWithDrawFee(cents, IMUIHelper.getCollectionAccountInfo(payType,balanceAccountInfo.user_collection_account_info));
            } catch (Exception e)
            {
                amountInput.setText("");
                feeCents = 0;
                updateNoticeText();
            }
        }
    }

    private void refreshAccountInfo()
    {
        balanceAccountInfo = UserCache.getInstant().getUserBalanceAccountInfo();
        if (balanceAccountInfo == null || balanceAccountInfo.user_balance_count == null)
        {
            return;
        }

        if (balanceAccountInfo.user_collection_account_info.size() > 0)
        {
            // Hides both rows first so that only the account types found in the list become
            // visible.
            aliLayout.setVisibility(View.GONE);
            wxLayout.setVisibility(View.GONE);
            for (int i = 0; i < balanceAccountInfo.user_collection_account_info.size(); i++)
            {
                CollectionAccountInfo collectionAccountInfo = balanceAccountInfo.user_collection_account_info.get(i);
                if (collectionAccountInfo.pay_type == 1)
                {
                    aliLayout.setVisibility(View.VISIBLE);
                    aliAccountText.setText(collectionAccountInfo.pay_account_id);
                    // Drops the first character of the holder name and prefixes "*", so a name
                    // "Abc" is shown as "*bc".
                    String name = collectionAccountInfo.pay_account_name.substring(1, collectionAccountInfo.pay_account_name.length());
                    aliNameText.setText( "*"+name);
                    hasAliAccount = true;
                } else if (collectionAccountInfo.pay_type == 2)
                {
                    wxLayout.setVisibility(View.VISIBLE);
                    String name = collectionAccountInfo.pay_account_name.substring(1, collectionAccountInfo.pay_account_name.length());
                    wxNameText.setText("*"+name);
                    hasWxAccount = true;
                }
            }
        }
        if (hasWxAccount)
        {
            payType = 2;
            aliSelectIcon.setImageResource(R.drawable.tt_pay_type_unselect);
            wxSelectIcon.setImageResource(R.drawable.tt_pay_type_select);
        }
        if (hasAliAccount)
        {
            payType = 1;
            aliSelectIcon.setImageResource(R.drawable.tt_pay_type_select);
            wxSelectIcon.setImageResource(R.drawable.tt_pay_type_unselect);
        }
        updateNoticeText();
    }

    private void updateNoticeText()
    {
        withdrawAllText.setVisibility(View.GONE);
        if (feeCents == 0)
        {
            if (TextUtils.isEmpty(amountInput.getText().toString()) && balanceAccountInfo != null)
            {
                amountNoticeText.setText("可提现金额:" + balanceAccountInfo.user_balance_count + "元");
                withdrawAllText.setVisibility(View.VISIBLE);
            }else{
                amountNoticeText.setText("");
            }
        } else
        {
            amountNoticeText.setText("需要缴纳手续费:" + feeCents / 100.0 + "元");
        }
    }

    @Override
    public void onIMServiceConnected() {

    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.imlib.user.with.draw")) {
            // A missing result code defaults to -1 and is therefore reported as a timeout.
            int code = intent.getIntExtra("result_code", -1);
            dismissDialog();
            if (code == 0) {
                // The popup is closed and the balance reloaded only when a password popup was
                // created by this screen.
                if (passwordInputView != null) {
                    passwordInputView.setDismiss();
                    refreshAccountInfo();
                }
                // Reads the height before hiding the form so the animation can shift it up by its
                // full height.
                int height = contentLayout.getHeight();
                contentLayout.setVisibility(View.GONE);
                ObjectAnimator.ofFloat(contentLayout, "translationY", new float[] { 0, -height }).setDuration(400).start();

            } else if (code == -2) {
                MobclickAgent.onEvent(WithDrawActivity.this, "id_need_login");
                MobclickAgent.onEvent(WithDrawActivity.this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            } else if(code < 0){
                IMUIHelper.showToast(this,"提现"+getString(R.string.time_out));
            }else {
                String errorMsg = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, errorMsg);
            }
        } else if (action.equals("com.telvivio.swapshop.action.get.with.draw.fee")) {
            int code = intent.getIntExtra("result_code", -1);
            int withDrawCount = intent.getIntExtra("with_draw_count", -1);
            String content = amountInput.getText().toString().trim();
            // Replies can arrive out of order. If a fee reply for 100 cents lands after the field
            // has changed to 12 (1200 cents), the comparison below discards it.
            if (!TextUtils.isEmpty(content))
            {
                int count=0;
                try
                {
                    count = (int) (Float.parseFloat(content) * 100.0f);
                }catch (Exception e)
                {
                    count= 0;
                }
                // only apply the fee if it belongs to the amount currently entered
                if (withDrawCount == count)
                {
                    if (code == 0)
                    {
                        feeCents = intent.getIntExtra("with_draw_fee", 0);
                        updateNoticeText();
                    } else if(code==-2){
                        MobclickAgent.onEvent(WithDrawActivity.this, "id_need_login");
                        MobclickAgent.onEvent(WithDrawActivity.this, "id_need_login_see_attend_user");
                        IMUIHelper.jumpToLogin(this);
                    }else
                    {
                        String errorMsg = intent.getStringExtra("result_string");
                        IMUIHelper.showToast(this, errorMsg);
                    }
                }

            }
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tt_activity_with_draw_btn) {
            if (payType == 0) {
                IMUIHelper.showToast(WithDrawActivity.this, "请选择提现方式");
            } else {
                String content = amountInput.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    IMUIHelper.showToast(WithDrawActivity.this, "请输入提现金额");
                } else {
                    try {
                        // Truncation turns amounts below one cent, such as 0.004, into 0, which is
                        // rejected like an empty field.
                        withdrawCents = (int) (Float.parseFloat(content) * 100.0f);
                    } catch (Exception e) {
                        withdrawCents = 0;
                    }
                    if (withdrawCents == 0) {
                        IMUIHelper.showToast(WithDrawActivity.this, "请输入提现金额");
                    } else {
                        // The callback runs once the user enters the password and sends the text
                        // after Md5Helper.encode. The progress dialog it opens is closed by
                        // dismissDialog in onAction.
                        passwordInputView = new PasswordInputView(WithDrawActivity.this, new InputPopupWindow.InputCallback() {

                            @Override
                            public void onInputCallback(String content) {
                                TTMessageInfoManager.getInstant().withDraw(withdrawCents, Md5Helper.encode(content), IMUIHelper.getCollectionAccountInfo(payType,balanceAccountInfo.user_collection_account_info));
                                showDialog(WithDrawActivity.this, "提示", "提现中", false);
                            }
                        }, uiHandler, "提现");

                        passwordInputView.setFocusable(true);
                        passwordInputView.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                        // Anchors the popup to the bottom of the screen's root layout.
                        passwordInputView.showAtLocation((View) findViewById(R.id.tt_activity_with_draw_layout), Gravity.BOTTOM, 0, 0);
                    }

                }
            }
        } else if (R.id.top_left_container == id) {
            finish();
        } else if (R.id.top_right_container == id) {
            // Opens the withdrawal rules page in WebViewActivity, passing the title and address as
            // extras.
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("web_title", "提现说明");
            intent.putExtra("web_url", "http://www.shop.example/rule_cash.html");
            startActivity(intent);

        } else if(id == R.id.tt_activity_account_info_ali){
            payType = 1;
            aliSelectIcon.setImageResource(R.drawable.tt_pay_type_select);
            wxSelectIcon.setImageResource(R.drawable.tt_pay_type_unselect);
             requestFee();
        }
        else if(id == R.id.tt_activity_account_info_wx){
            payType = 2;
            aliSelectIcon.setImageResource(R.drawable.tt_pay_type_unselect);
            wxSelectIcon.setImageResource(R.drawable.tt_pay_type_select);
            requestFee();
        }else if(id == R.id.tt_activity_with_draw_count_all && balanceAccountInfo != null)
        {
            amountInput.setText(""+balanceAccountInfo.user_balance_count);
            amountInput.setSelection(amountInput.getText().toString().length());
            requestFee();
        }else if(id == R.id.tt_activity_with_draw_result_confirm)
        {
            finish();
        }
    }

}
