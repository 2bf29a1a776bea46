/*
 * Shows the user's wallet balance from the user cache and handles the header's two buttons. The
 * withdrawal button opens WithDrawActivity only when the cached account has at least one
 * collection account; otherwise it shows a dialog whose confirm action routes to the account
 * binding page. The second button routes to account binding directly. setMyWalletCount both draws
 * the balance and stores the account info that onClick reads, so it must run before a withdrawal
 * tap can do anything.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.library.utils.TextUtils;
import com.telvivio.swapshop.protobuf.UserBalanceAccountInfo;
import com.telvivio.swapshop.ui.main.WithDrawActivity;
import com.chenenyu.router.Router;

import java.text.DecimalFormat;

public class MyWalletHeader extends LinearLayout implements View.OnClickListener {
    private Context context;

    private TextView walletCountView;

    private Button withDrawButton;

    private Button authenticationButton;

    /**
     * Snapshot taken from UserCache by setMyWalletCount; it stays null until then, and while it is
     * null a withdrawal tap returns without doing anything.
     */
    private UserBalanceAccountInfo balanceAccountInfo;

    public MyWalletHeader(Context context) {
        this(context, null);
    }

    public MyWalletHeader(Context context,
                          @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyWalletHeader(Context context,
                          @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(context).inflate(R.layout.layout_my_wallet,
                this);
        walletCountView = (TextView) findViewById(R.id.my_wallet_count);
        withDrawButton = (Button) findViewById(R.id.with_draw);
        authenticationButton = (Button) findViewById(R.id.authentication_account);
        withDrawButton.setOnClickListener(this);
        authenticationButton.setOnClickListener(this);
    }


    public void setMyWalletCount() {

        balanceAccountInfo = UserCache.getInstant().getUserBalanceAccountInfo();
        // Fallback for when there is no account info or no balance count, so the view shows ￥0.00
        // instead of staying blank.
        String price = "0.00";
        if (balanceAccountInfo != null && balanceAccountInfo.user_balance_count != null) {
            // The pattern 0.00 always gives two decimals: a numeric balance of 12.5 becomes 12.50,
            // and 3 becomes 3.00.
            DecimalFormat df   =new   DecimalFormat("0.00");
            price = df.format(balanceAccountInfo.user_balance_count);
        }
        walletCountView.setText(TextUtils.getFirstShortPrice("￥"+price,20));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.with_draw == id) {
            if (balanceAccountInfo == null) {
                return;
            }
            // A null or empty collection account list means payment verification is not done yet.
            // The dialog asks the user to verify first, and confirming routes to the binding page
            // with fromType=3.
            if (balanceAccountInfo.user_collection_account_info == null || balanceAccountInfo.user_collection_account_info.size() == 0) {
                DialogUtil.getInstance().showHasTitleAlertDialog(context, "提示", "提现请先完成支付认证", "去认证", "先想想", new DialogUtil.ConfirmCallBack() {
                    @Override
                    public void confirmCallback(Object callbackData) {
                        Router.build("swapshop://platformapi/bindPayAccountInfo?fromType=3").go(context);
                    }
                });
                return;
            }
            Intent intent = new Intent(context, WithDrawActivity.class);
            context.startActivity(intent);
        }else if(R.id.authentication_account == id){
            Router.build("swapshop://platformapi/bindPayAccountInfo").go(context);
        }
    }
}
