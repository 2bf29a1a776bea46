/*
 * Shows the user's wallet screen: cash balance from UserCache, score and blockchain wallet amount,
 * with entries to detail, withdrawal, account binding and rule pages. Each onResume redraws the
 * balance from the cache, while onIMServiceConnected asks the managers to refresh balance, score
 * and wallet. Their replies arrive in onAction, which redraws the matching part of the screen.
 * Withdrawal leads to account binding first when the cached balance info lists no collection
 * account.
 */
package com.telvivio.swapshop.ui.main;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.config.SysConstant;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.library.utils.TextUtils;
import com.telvivio.swapshop.protobuf.BlockchainWallet;
import com.telvivio.swapshop.protobuf.UserBalanceAccountInfo;
import com.telvivio.swapshop.ui.blockchain.OpenBlockchainWalletActivity;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;

import java.text.DecimalFormat;

@Route(value = {"swapshop://platformapi/userWallet","swapshop://userWallet"})
public class BalanceAccountInfoActivity extends BaseActivity implements View.OnClickListener {

    private TextView userAccountCount;
    private View userAccountDetail;
    private View authAccount;
    private View withDraw;
    // Last value read from UserCache in initView; null until the cache holds balance info, and the
    // withdraw click branches on it.
    private UserBalanceAccountInfo balanceAccountInfo;
    private TextView mScoreCount;
    private TextView mScoreRule;
    private View withDrawNotice;

    private TextView mBlockchainAccount;
    private TextView mBlockchainDetail;

    private TextView mOpenBlockchainWallet;

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();

        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("我的钱包");

    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_activity_balance_account_info, mContentLayout);
        userAccountCount = (TextView) findViewById(R.id.tt_activity_balance_account_count);
        userAccountDetail = findViewById(R.id.tt_activity_balance_account_detail);
        withDraw = findViewById(R.id.tt_activity_balance_with_draw);
        authAccount = findViewById(R.id.tt_activity_balance_authentication_account);
        withDrawNotice = findViewById(R.id.tt_activity_balance_with_draw_notice);
        mScoreCount = (TextView) findViewById(R.id.tt_activity_balance_score_count);
        mScoreRule = (TextView) findViewById(R.id.tt_activity_balance_score_detail);

        mBlockchainAccount = (TextView) findViewById(R.id.tt_activity_blockchain_account_count);
        mBlockchainDetail = (TextView) findViewById(R.id.tt_activity_blockchain_account_detail);
        mOpenBlockchainWallet = (TextView) findViewById(R.id.tt_activity_open_blockchain_account);

        mBlockchainDetail.setVisibility(View.GONE);
        mOpenBlockchainWallet.setOnClickListener(this);
        mScoreRule.setOnClickListener(this);
        mBlockchainDetail.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-reads the cache on every return to the screen, so a balance changed elsewhere shows
        // without waiting for a new reply.
        initView();
    }

    private void initView(){
        balanceAccountInfo = UserCache.getInstant().getUserBalanceAccountInfo();
        // Shown when nothing is cached or the cached count is null.
        String accountCount = "0.00";
        if (balanceAccountInfo!=null&&balanceAccountInfo.user_balance_count!=null){
            // The 0.00 pattern always gives two decimals: 12.5 becomes 12.50 and 3 becomes 3.00.
            DecimalFormat format = new DecimalFormat("0.00");
            accountCount = format.format(balanceAccountInfo.user_balance_count);
        }

        userAccountCount.setText(TextUtils.getDiffTextSize(accountCount, "元", 15));

        // These four listeners are set again on each initView call; setting the same listener
        // again just replaces it.
        userAccountDetail.setOnClickListener(this);
        withDraw.setOnClickListener(this);
        authAccount.setOnClickListener(this);
        withDrawNotice.setOnClickListener(this);
    }

    @Override
    public void onIMServiceConnected() {
        // Three separate requests; each reply is matched by its own action string in onAction.
        MessageInfoManager.getInstant().getUserBalanceInfo();
        MessageInfoManager.getInstant().getLoginUserScore();

        SwapShopManager.getInstant().getUserBlockchainWallet();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tt_activity_balance_account_detail) {
            Router.build("swapshop://platformapi/balanceChangeDetail").go(this);
        } else if (id == R.id.tt_activity_balance_with_draw) {
            if(balanceAccountInfo==null){

            }else if (balanceAccountInfo.user_collection_account_info==null||balanceAccountInfo.user_collection_account_info.size()==0){
                DialogUtil.getInstance().showHasTitleAlertDialog(BalanceAccountInfoActivity.this, "提示", "提现请先完成支付认证", "去认证", "先想想", new DialogUtil.ConfirmCallBack() {
                    @Override
                    public void confirmCallback(Object object) {
                        Router.build("swapshop://platformapi/bindPayAccountInfo?fromType=3").go(BalanceAccountInfoActivity.this);                    }
                });
            }else{
                startActivity(new Intent(this, WithDrawActivity.class));
            }
        } else if (id == R.id.tt_activity_balance_authentication_account) {
            Router.build("swapshop://platformapi/bindPayAccountInfo").go(this);
        } else if (id == R.id.tt_activity_balance_with_draw_notice) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("web_title", "提现说明");
            intent.putExtra("web_url", "http://www.vendor.example/rule_cash.html");
            startActivity(intent);

        } else if (R.id.top_left_container == id) {
            finish();
        }else if (R.id.tt_activity_balance_score_detail== id){
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("web_title", "规则介绍");
            intent.putExtra("web_url", SysConstant.HELP_URL);
            startActivity(intent);

        }else if (R.id.tt_activity_blockchain_account_detail == id){

        }else if (R.id.tt_activity_open_blockchain_account == id){// 去开通区块链钱包

            startActivity(new Intent(this, OpenBlockchainWalletActivity.class));

        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.imlib.get.user.balance_account_info")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            // Only a successful balance reply redraws, and initView reads the refreshed cache
            // rather than the intent.
            if (resultCode == ErrorCode.S_OK) {
                initView();
            }


        } else if (action.equals("com.telvivio.swapshop.imlib.get.my.score")) {
            // Redrawn whatever the result, from the score held in UserCache.
            initData();
        } else if ("com.telvivio.swapshop.action.get.user.blockchain.wallet".equals(action)) {
            int resultCode = intent.getIntExtra("result_code", -1);
            // Stays null for any non-success code, so a failed request shows the open-wallet
            // button just as having no wallet does.
            BlockchainWallet blockchainWallet = null;
            if (resultCode == ErrorCode.S_OK) {
                blockchainWallet = (BlockchainWallet) intent.getSerializableExtra("blockchain_wallet");

            }
            initBlockchainWallet(blockchainWallet);

        }
    }
    private void initBlockchainWallet(BlockchainWallet blockchainWallet) {

        if (blockchainWallet != null) {
            mOpenBlockchainWallet.setVisibility(View.GONE);
            // Uses the wallet_coin_amount_show text as it arrives, with QT appended as the unit.
            mBlockchainAccount.setText(TextUtils.getDiffTextSize(blockchainWallet.wallet_coin_amount_show, "QT", 15));

        } else {
            mOpenBlockchainWallet.setVisibility(View.VISIBLE);

        }
    }

    private void initData() {
        // Concatenating with an empty string turns the cached score into text before the score
        // suffix is added.
        mScoreCount.setText(TextUtils.getDiffTextSize(UserCache.getInstant().getLoginUserScore() + "", "积分", 15));
    }
}
