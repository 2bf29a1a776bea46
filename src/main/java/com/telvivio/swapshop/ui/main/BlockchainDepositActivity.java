/*
 * Entry screen for paying a blockchain deposit. The pay button requests deposit prepay info from
 * SwapShopManager, but only while the checkbox is ticked. A successful reply opens
 * BlockchainPayActivity with that info under request code 3001. When that screen returns
 * pay_result true, this one finishes too. Login expiry leads to the login screen, and other
 * failures show a toast.
 */
package com.telvivio.swapshop.ui.main;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.BlockchainWalletPrePayInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.umeng.analytics.MobclickAgent;

public class BlockchainDepositActivity extends BaseActivity implements View.OnClickListener{
    private CheckBox mBlockchainDepositCb;
    private TextView mBlockchainDepositService;
    private Button mBlockchainDepositPay;


    /**
     * header
     */
    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("保证金");
    }

    /**
     * layout
     */
    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.activity_blockchain_deposit,mContentLayout);
        mBlockchainDepositCb=(CheckBox) findViewById(R.id.blockchain_deposit_cb);
        mBlockchainDepositService=(TextView) findViewById(R.id.blockchain_deposit_service);
        mBlockchainDepositPay=(Button) findViewById(R.id.blockchain_deposit_pay);
        mBlockchainDepositPay.setOnClickListener(this);
        mBlockchainDepositService.setOnClickListener(this);
    }

    /**
     * connect im service.
     */
    @Override
    public void onIMServiceConnected() {

    }

    /**
     * click method
     * @param view
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(R.id.blockchain_deposit_pay==id){
            // When the checkbox is unticked, the tap does nothing and no message is shown.
            if(mBlockchainDepositCb.isChecked()) {
                SwapShopManager.getInstant().getBlockchainDepositPrepayInfo();
            }

        }else if (R.id.top_left_container == id) {
            finish();
        }
    }

    /**
     * handle msg
     * @param action
     * @param intent
     */
    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action,intent);

        if("com.telvivio.swapshop.action.get.blockchain.deposit.prepay.info".equals(action)){
            // A missing code defaults to -1.
            int resultCode = intent.getIntExtra("result_code", -1);
              if (resultCode == 0){
                  // The prepay info is passed on under the same extra key that
                  // BlockchainPayActivity reads in loadData.
                  BlockchainWalletPrePayInfo blockchainWalletPrePayInfo = (BlockchainWalletPrePayInfo) intent.getSerializableExtra("blockchain_prepay_info");
                  Intent payDepositIntent=new Intent(this,BlockchainPayActivity.class);
                  payDepositIntent.putExtra("blockchain_prepay_info",blockchainWalletPrePayInfo);
                  // 3001 is the request code that onActivityResult matches.
                  startActivityForResult(payDepositIntent, 3001);
            } else if (resultCode == -2) {
                  // Code -2 logs two analytics events and sends the user to login.
                  MobclickAgent.onEvent(this, "id_need_login");
                  MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                  IMUIHelper.jumpToLogin(this);
            } else if (resultCode >= 0) {
                  // Other non-negative codes show the server text; negative codes other than -2,
                  // including the -1 default, show nothing.
                  String errorMsg = intent.getStringExtra("result_string");
                  IMUIHelper.showToast(this, errorMsg);
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A null intent, as when the pay screen closes without setting a result, is ignored.
        if (intent != null){
            switch (requestCode) {
                case 3001:
                    // BlockchainPayActivity sets pay_result to true only after a successful
                    // payment; false or absent keeps this screen open.
                    boolean tagDepositSuccess = intent.getExtras().getBoolean("pay_result", false);
                    if (tagDepositSuccess) {
                        finish();
                    }
                    break;
                }
            }
    }
}
