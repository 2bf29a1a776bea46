/*
 * Header view that inflates its layout into itself and shows a wallet's coin amount with a QT
 * suffix; every constructor funnels into the three-argument one, which performs the inflation
 * once.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.protobuf.BlockchainWallet;

public class QTWalletHeader extends LinearLayout {

    private Context context;
    private TextView countView;
    public QTWalletHeader(Context context) {
        this(context, null);
    }

    public QTWalletHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public QTWalletHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_qt_wallet_header, this);
        countView = (TextView) findViewById(R.id.qt_count);



    }
    /**
     * A null wallet is ignored and leaves whatever count was shown before; otherwise the display
     * value is followed by QT, so a value of 12.5 shows as 12.5QT.
     */
    public void setBlockchainWalletInfo(BlockchainWallet bw){
        if(bw !=null){
            countView.setText(bw.wallet_coin_amount_show+"QT");
        }

    }
}
