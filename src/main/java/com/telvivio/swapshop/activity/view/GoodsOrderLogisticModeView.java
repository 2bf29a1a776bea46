/*
 * Shows an order's trade-mode row and an optional fee input for it, both inflated from one layout.
 * The host calls setShowFee first, because it records whether the fee row may appear and hides
 * that row. Then setLogisticMode picks the mode label and shows the fee row only for mode 2, and
 * only when showing was allowed. getLogisticFee reads the typed amount as a whole number of
 * hundredths. The click listener and setFocus let the host react to taps on the mode row and move
 * the cursor to the fee box.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.util.TextViewUtil;

public class GoodsOrderLogisticModeView extends LinearLayout {

    private Context mContext;
    private View mLogisticModeSelect;
    private TextView mTvLogisticModeTitle;
    private TextView mTvLogisticModeContent;
    private ImageView mIvLogisticModeMore;

    private View mLogisticFee;
    private EditText mEtLogisticFeeInput;
    /**
     * False until setShowFee(true) is called; while it is false, mode 2 still leaves the fee row
     * hidden.
     */
    private boolean mIsShowFee;

    public GoodsOrderLogisticModeView(Context context) {
        this(context, null);
    }

    public GoodsOrderLogisticModeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsOrderLogisticModeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        initView();
    }


    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.tt_view_goods_order_select_logistic_mode, this);

        mLogisticModeSelect = findViewById(R.id.tt_view_goods_order_select_logistic_mode_select);
        mTvLogisticModeTitle = (TextView) findViewById(R.id.tt_view_goods_order_select_logistic_mode_title);
        mTvLogisticModeContent = (TextView) findViewById(R.id.tt_view_goods_order_select_logistic_mode_select_mode);
        mIvLogisticModeMore = (ImageView) findViewById(R.id.tt_view_goods_order_select_logistic_mode_more);
        mLogisticFee = findViewById(R.id.tt_view_goods_order_select_logistic_mode_fee);
        mEtLogisticFeeInput = (EditText) findViewById(R.id.tt_view_goods_order_select_logistic_mode_fee_content);
        TextViewUtil.setPricePoint(mEtLogisticFeeInput);
        // The fee row starts hidden, and only setLogisticMode with mode 2 can make it visible.
        mLogisticFee.setVisibility(GONE);

    }

    public void setShowFee(boolean needShow) {
        mIsShowFee = needShow;
        // Only the false case changes the title and hides the arrow; passing true later does not
        // restore either of them.
        if (!needShow) {
            mTvLogisticModeTitle.setText("交易方式");
            mIvLogisticModeMore.setVisibility(GONE);

        }
        // The fee row is hidden in both cases, so setLogisticMode must run after this call for the
        // row to appear.
        mLogisticFee.setVisibility(GONE);
    }

    public void setLogisticMode(int logisticsMode) {
        // 2: delivery by courier
        if (logisticsMode == 2) {
            mTvLogisticModeContent.setText("快递交易");
            if (mIsShowFee) {
                mLogisticFee.setVisibility(VISIBLE);
            }
        } else {
            mTvLogisticModeContent.setText("协商交易");
            mLogisticFee.setVisibility(GONE);

        }
    }

    public int getLogisticFee() {
        int fee = 0;
        String str = mEtLogisticFeeInput.getText().toString();
        if (!TextUtils.isEmpty(str)) {
            try {
                // The text is shifted two decimal places and then truncated, so "12.5" gives 1250
                // and "3.456" gives 345. Empty or unparsable input leaves fee at 0.
                fee = new BigDecimal(str.trim()).movePointRight(2).intValue();
            } catch (Exception e) {
            }
        }
        return fee;
    }


    public void setLogisticTypeClickListener(OnClickListener listener) {
        mLogisticModeSelect.setOnClickListener(listener);
    }

    public void setFocus() {
        mEtLogisticFeeInput.requestFocus();
    }


}
