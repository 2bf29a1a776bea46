/*
 * Runs the balance withdrawal screen. initLayout inflates the form and wires listeners, then
 * initData reads the cached balance and bound accounts, shows one row per bound account type and
 * picks a default payType. Each amount edit or account switch turns the amount into cents and
 * requests a fee through MessageInfoManager. Replies arrive later as broadcasts in onAction; fee
 * replies for an amount that has since changed are dropped. Confirming opens a password popup,
 * sends the amount, the MD5 of the password and the chosen account, and on success slides the form
 * away.
 */
package com.telvivio.swapshop.ui.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.library.utils.TextViewUtil;
import com.telvivio.swapshop.protobuf.CollectionAccountInfo;
import com.telvivio.swapshop.protobuf.UserBalanceAccountInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.InputPopupWindow;
import com.telvivio.swapshop.ui.main.view.PasswordInputView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.Md5Helper;
import com.chenenyu.router.annotation.Route;
import com.umeng.analytics.MobclickAgent;

/**
 * Either URI form opens this screen through the router.
 */
@Route(value = {"swapshop://platformapi/withDraw","swapshop://withDraw"})
public class WithDrawActivity extends BaseActivity
{

    // Cached balance and bound collection accounts, loaded in initData; the text watcher, the fee
    // request and the withdraw callback all read it.
    private UserBalanceAccountInfo balanceAccountInfo;

    // 0 means no account chosen, and confirm refuses to proceed; 1 is the account with pay_type 1
    // (the Ali row) and 2 is pay_type 2 (the WX row).
    private int payType = 0;
    private EditText mEtWithDrawCount;
    private TextView mTvWithDrawNotice;
    private TextView mTvWithDrawAll;
    private Button sureButton;

    private View mBindAliAccountInfoView;
    private View mBindWXAccountInfoView;

    private ImageView mBindAliAccountSelect;
    private TextView mBindAliAccountInfoTextView;
    private TextView mBindAliAccountNameTextView;
    private ImageView mBindWXAccountSelect;
    private TextView mBindWXAccountNameTextView;
    // Set to true only in initData, when an account of that pay_type is found; nothing shown
    // clears them.
    private boolean bindWX = false;
    private boolean bindAli = false;

    @Override
    protected void initHeader()
    {
        // 设置header
        HeaderView headerView = new HeaderView(this);
        // Clearing first makes this header replace anything already in the header container.
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("提现");
        headerView.setRightText("提现说明");
        // Opens the withdrawal rules page in WebViewActivity; the top_right_container branch of
        // onClick builds the same intent.
        headerView.setRightClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(WithDrawActivity.this,WebViewActivity.class);
                intent.putExtra("web_title","提现说明");
                intent.putExtra("web_url","http://www.company.example/rule_cash.html");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initLayout()
    {
        // Inflating into mContentLayout attaches the views, so the findViewById calls below can
        // find them.
        LayoutInflater.from(this).inflate(R.layout.tt_activity_with_draw, mContentLayout);
        mEtWithDrawCount = (EditText) findViewById(R.id.tt_activity_with_draw_count);
        mTvWithDrawNotice = (TextView) findViewById(R.id.tt_activity_with_draw_count_notice);
        mTvWithDrawAll = (TextView) findViewById(R.id.tt_activity_with_draw_count_all);
        mTvWithDrawAll.setOnClickListener(this);
        sureButton = (Button) findViewById(R.id.tt_activity_with_draw_btn);
        sureButton.setOnClickListener(this);
        mBindAliAccountInfoView = findViewById(R.id.tt_activity_account_info_ali);
        mBindWXAccountInfoView = findViewById(R.id.tt_activity_account_info_wx);
        mBindAliAccountInfoTextView = (TextView) findViewById(R.id.tt_activity_account_ali);
        mBindAliAccountNameTextView = (TextView) findViewById(R.id.tt_activity_account_ali_name);
        mBindWXAccountNameTextView = (TextView) findViewById(R.id.tt_activity_account_wx_name);
        mBindAliAccountSelect = (ImageView) findViewById(R.id.tt_activity_account_ali_select);
        mBindWXAccountSelect = (ImageView) findViewById(R.id.tt_activity_account_wx_select);
        // The confirm button and the content layout are only used after a successful withdrawal:
        // the content slides away and the button closes the screen.
        mBtnResultConfirm = (Button) findViewById(R.id.tt_activity_with_draw_result_confirm);
        mWithDrawContent = findViewById(R.id.tt_activity_with_draw_content_layout);
        mBtnResultConfirm.setOnClickListener(this);

        mBindAliAccountInfoView.setOnClickListener(this);
        mBindWXAccountInfoView.setOnClickListener(this);

        TextViewUtil.setPricePoint(mEtWithDrawCount);
        mEtWithDrawCount.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                // Empty text clears the fee; an amount above the balance is replaced by the
                // balance. Example: balance 50.0, typed 80 gives text "50.0". That setText
                // re-enters this watcher at once, so the nested pass already requests the fee for
                // 50.0 before this pass calls updateWithDrawFee again.
                try
                {
                    String countStr = editable.toString().trim();
                    if (TextUtils.isEmpty(countStr))
                    {
                        mWithDrawFee = 0;
                        initFeeNotice();
                    }
                    else
                    {
                        float floatCount = Float.parseFloat(countStr);
                        if (floatCount > balanceAccountInfo.user_balance_count)
                        {
                            mEtWithDrawCount.setText(balanceAccountInfo.user_balance_count + "");
                            // Moves the cursor to the end of the replaced text so typing continues
                            // after it.
                            mEtWithDrawCount.setSelection(mEtWithDrawCount.getText().toString().length());
                        }

                        updateWithDrawFee();
                    }
                }
                catch (Exception e)
                {
                    mEtWithDrawCount.setText("");
                    mWithDrawFee = 0;
                    initFeeNotice();
                }
            }
        });
        initData();
    }

    // Turns the typed yuan amount into whole cents by rounding, e.g. "12.34" becomes 1234, and
    // sends a fee request for the chosen account. The answer arrives in onAction under the fee
    // action, which compares that cent count with the current text.
    private void updateWithDrawFee()
    {
        String countStr = mEtWithDrawCount.getText().toString().trim();
        if (TextUtils.isEmpty(countStr))
        {
            mEtWithDrawCount.setText("");
            mWithDrawFee = 0;
            initFeeNotice();
        }
        else
        {
            try
            {
                float floatCount = Float.parseFloat(countStr);
                int count = Math.round(floatCount * 100);
                // payType and the full account list are passed so IMUIHelper can pick the account
                // to charge against.
                MessageInfoManager.getInstant().getWithDrawFee(count, IMUIHelper.getCollectionAccountInfo(payType, balanceAccountInfo.user_collection_account_info));
            }
            catch (Exception e)
            {
                mEtWithDrawCount.setText("");
                mWithDrawFee = 0;
                initFeeNotice();
            }
        }
    }

    // Returns early, without touching the views or payType, when there is no cached info or its
    // balance is null.
    private void initData()
    {
        balanceAccountInfo = UserCache.getInstant().getUserBalanceAccountInfo();
        if (balanceAccountInfo != null)
        {
            if (balanceAccountInfo.user_balance_count == null)
            {
                return;
            }

            // With at least one account, both rows are hidden first and only the types found are
            // shown again; with an empty list the rows keep their layout visibility.
            if (balanceAccountInfo.user_collection_account_info.size() > 0)
            {
                mBindAliAccountInfoView.setVisibility(View.GONE);
                mBindWXAccountInfoView.setVisibility(View.GONE);
                for (int i = 0; i < balanceAccountInfo.user_collection_account_info.size(); i++)
                {
                    CollectionAccountInfo collectionAccountInfo = balanceAccountInfo.user_collection_account_info.get(i);
                    if (collectionAccountInfo.pay_type == 1)
                    {
                        mBindAliAccountInfoView.setVisibility(View.VISIBLE);
                        mBindAliAccountInfoTextView.setText(collectionAccountInfo.pay_account_id);
                        // Shows the name with its first character replaced by "*": "Zhang" shows
                        // as "*hang". An empty name shows as "*", because Math.min(1, 0) is 0.
                        mBindAliAccountNameTextView.setText("*" + collectionAccountInfo.pay_account_name.substring(Math.min(1, collectionAccountInfo.pay_account_name.length())));
                        bindAli = true;
                    }
                    else if (collectionAccountInfo.pay_type == 2)
                    {
                        mBindWXAccountInfoView.setVisibility(View.VISIBLE);
                        mBindWXAccountNameTextView.setText("*" + collectionAccountInfo.pay_account_name.substring(Math.min(1, collectionAccountInfo.pay_account_name.length())));
                        bindWX = true;
                    }
                }
            }

            // Ali is checked second, so when both types are bound Ali is the default. When neither
            // is bound, payType keeps its value, 0 at first.
            if (bindWX)
            {
                payType = 2;
                mBindAliAccountSelect.setImageResource(R.drawable.tt_pay_type_unselect);
                mBindWXAccountSelect.setImageResource(R.drawable.tt_pay_type_select);
            }
            if (bindAli)
            {
                payType = 1;
                mBindAliAccountSelect.setImageResource(R.drawable.tt_pay_type_select);
                mBindWXAccountSelect.setImageResource(R.drawable.tt_pay_type_unselect);
            }

            initFeeNotice();
        }
    }

    // Chooses between three texts. With no fee and an empty field it shows the available balance
    // and the "all" link. With no fee but some input it is blank. Otherwise it shows the fee:
    // mWithDrawFee 150 becomes "1.5" yuan.
    private void initFeeNotice()
    {
        mTvWithDrawAll.setVisibility(View.GONE);
        if (mWithDrawFee == 0)
        {
            if (TextUtils.isEmpty(mEtWithDrawCount.getText().toString()) && balanceAccountInfo != null)
            {
                mTvWithDrawNotice.setText("可提现金额:" + balanceAccountInfo.user_balance_count + "元");
                mTvWithDrawAll.setVisibility(View.VISIBLE);
            }
            else
            {
                mTvWithDrawNotice.setText("");
            }
        }
        else
        {
            mTvWithDrawNotice.setText("需要缴纳手续费:" + mWithDrawFee / 100.0 + "元");
        }
    }

    // Fee in cents from the latest accepted fee reply; 0 means no fee is known.
    private int mWithDrawFee = 0;

    @Override
    public void onIMServiceConnected()
    {

    }

    // Handles two broadcasts: the withdrawal result and the fee reply.
    @Override
    public void onAction(String s, Intent intent)
    {
        super.onAction(s, intent);
        if (s.equals("com.telvivio.swapshop.imlib.user.with.draw"))
        {
            // A missing result code reads as -1, which reaches the timeout toast unless it equals
            // one of the ErrorCode constants tested first.
            int resultCode = intent.getIntExtra("result_code", -1);
            // Closes the "提现中" progress dialog shown by the password callback.
            dismissDialog();
            if (resultCode == ErrorCode.S_OK)
            {
                // The popup is closed and the cached balance is reloaded only when a popup exists.
                if (inputView != null)
                {
                    inputView.setDismiss();
                    initData();
                }
                int height = mWithDrawContent.getHeight();
                // Slides the form up by its own height over 400 ms; onAnimationEnd then hides it
                // so it stops taking space and clicks.
                ObjectAnimator animator = ObjectAnimator.ofFloat(mWithDrawContent, "translationY", 0, -height).setDuration(400);
                animator.addListener(new AnimatorListenerAdapter()
                {
                    @Override
                    public void onAnimationEnd(Animator animation)
                    {
                        mWithDrawContent.setVisibility(View.GONE);
                    }
                });
                animator.start();
            }
            else if (resultCode == ErrorCode.E_NEED_LOGIN)
            {
                MobclickAgent.onEvent(WithDrawActivity.this, "id_need_login");
                MobclickAgent.onEvent(WithDrawActivity.this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(WithDrawActivity.this);
            }
            else if (resultCode < 0)
            {
                IMUIHelper.showToast(this, "提现" + getString(R.string.time_out));
            }
            else
            {
                String result = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, result);
            }
        }
        else if (s.equals("com.telvivio.swapshop.action.get.with.draw.fee"))
        {
            int resultCode = intent.getIntExtra("result_code", -1);

            // The amount in cents that the reply was computed for.
            int withDrawCount = intent.getIntExtra("with_draw_count", -1);
            // An empty field means the reply is ignored altogether.
            String countStr = mEtWithDrawCount.getText().toString().trim();
            if (!TextUtils.isEmpty(countStr))
            {
                // If the text fails to parse, count stays 0 and the reply only matches a request
                // for 0 cents.
                int count = 0;
                try
                {
                    float floatCount = Float.parseFloat(countStr);
                    count = Math.round(floatCount * 100);
                }
                catch (Exception e)
                {
                }
                // 当输入数字已经变更，手续费返回不再处理
                if (withDrawCount == count)
                {
                    if (resultCode == ErrorCode.S_OK)
                    {
                        mWithDrawFee = intent.getIntExtra("with_draw_fee", 0);
                        initFeeNotice();
                    }
                    else if (resultCode == ErrorCode.E_NEED_LOGIN)
                    {
                        MobclickAgent.onEvent(WithDrawActivity.this, "id_need_login");
                        MobclickAgent.onEvent(WithDrawActivity.this, "id_need_login_see_attend_user");
                        IMUIHelper.jumpToLogin(WithDrawActivity.this);
                    }
                    else
                    {
                        String result = intent.getStringExtra("result_string");
                        IMUIHelper.showToast(this, result);
                    }
                }
            }

        }
    }

    private Button mBtnResultConfirm;
    private View mWithDrawContent;
    private PasswordInputView inputView;
    // Cents computed when confirm is pressed; the password callback reads this field, not the text
    // field.
    private int drawCount = 0;

    // Dispatches on the clicked view's id; every click target set in initLayout lands here.
    @Override
    public void onClick(View v)
    {
        int viewId = v.getId();
        if (viewId == R.id.tt_activity_with_draw_btn)
        {
            if (payType == 0)
            {
                IMUIHelper.showToast(this, "请选择提现方式");
            }
            else
            {
                String countStr = mEtWithDrawCount.getText().toString().trim();
                if (TextUtils.isEmpty(countStr))
                {
                    IMUIHelper.showToast(this, "请输入提现金额");
                }
                else
                {
                    try
                    {
                        float floatCount = Float.parseFloat(countStr);
                        // Rounding to cents means an input such as "0.001" becomes 0 and is
                        // refused like an empty field.
                        drawCount = Math.round(floatCount * 100);
                    }
                    catch (Exception e)
                    {
                        drawCount = 0;
                    }
                    if (drawCount == 0)
                    {
                        IMUIHelper.showToast(this, "请输入提现金额");
                    }
                    else
                    {
                        // The callback runs once the password is entered. It sends drawCount, the
                        // MD5 of the password and the chosen account, then shows a blocking dialog
                        // until onAction gets the result.
                        inputView = new PasswordInputView(this, new InputPopupWindow.InputCallback()
                        {
                            @Override
                            public void onInputCallback(String text)
                            {
                                // 调用接口
                                MessageInfoManager.getInstant().withDraw(drawCount, Md5Helper.encode(text), IMUIHelper.getCollectionAccountInfo(payType, balanceAccountInfo.user_collection_account_info));
                                showDialog(WithDrawActivity.this, "提示", "提现中", false);
                            }
                        }, uiHandler, "提现");
                        // margin 键盘
                        inputView.setFocusable(true);
                        // ADJUST_PAN pans the window for the soft keyboard, so the popup anchored
                        // at the bottom of the root layout stays visible.
                        inputView.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                        inputView.showAtLocation((View) findViewById(R.id.tt_activity_with_draw_layout), Gravity.BOTTOM, 0, 0);
                    }
                }
            }
        }
        else if (R.id.top_left_container == viewId)
        {
            finish();
        }
        else if (R.id.top_right_container == viewId)
        {
            Intent intent = new Intent(this,WebViewActivity.class);
            intent.putExtra("web_title","提现说明");
            intent.putExtra("web_url","http://www.company.example/rule_cash.html");
            startActivity(intent);
        }
        else if (viewId == R.id.tt_activity_account_info_ali)
        {
            // Switching account requests the fee again, so the shown fee matches the chosen
            // account.
            payType = 1;
            mBindAliAccountSelect.setImageResource(R.drawable.tt_pay_type_select);
            mBindWXAccountSelect.setImageResource(R.drawable.tt_pay_type_unselect);
            updateWithDrawFee();
        }
        else if (viewId == R.id.tt_activity_account_info_wx)
        {
            payType = 2;
            mBindAliAccountSelect.setImageResource(R.drawable.tt_pay_type_unselect);
            mBindWXAccountSelect.setImageResource(R.drawable.tt_pay_type_select);
            updateWithDrawFee();
        }
        else if (viewId == R.id.tt_activity_with_draw_count_all && balanceAccountInfo != null)
        {
            // setText already fires the watcher, which requests the fee, so the call below sends a
            // second request for the same amount.
            mEtWithDrawCount.setText(balanceAccountInfo.user_balance_count + "");
            mEtWithDrawCount.setSelection(mEtWithDrawCount.getText().toString().length());
            updateWithDrawFee();
        }
        else if (viewId == R.id.tt_activity_with_draw_result_confirm)
        {
            // Closes the screen from the result view that stays after the form slides away.
            finish();
        }
    }
}
