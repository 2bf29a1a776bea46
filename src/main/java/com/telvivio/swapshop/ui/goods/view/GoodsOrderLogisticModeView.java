/*
 * Lets the user pick how an order is delivered and, for express delivery, enter a shipping fee. A
 * click on the mode row goes to a listener the caller sets. setShowFee decides whether fee entry
 * is allowed, setLogisticMode shows or hides the fee field by mode, and getLogisticFee turns the
 * typed amount into integer hundredths. Call setShowFee before setLogisticMode: setShowFee always
 * hides the fee field, and mode 2 shows it only if showFee is already true.
 */
package com.telvivio.swapshop.ui.goods.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.library.utils.TextViewUtil;

import java.math.BigDecimal;

public class GoodsOrderLogisticModeView extends LinearLayout {

    private TextView titleView;
    private View selectView;
    private TextView selectModeView;
    private ImageView moreIconView;

    private View feeView;
    private EditText feeEditText;

    private Context context;

    /**
     * Defaults to false, so the fee field stays hidden unless setShowFee(true) is called.
     */
    private boolean showFee;

    public GoodsOrderLogisticModeView(Context context) {
        this(context, null);
    }

    public GoodsOrderLogisticModeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsOrderLogisticModeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(context).inflate(R.layout.tt_view_goods_order_select_logistic_mode, this);

        selectView = this.findViewById(R.id.tt_view_goods_order_select_logistic_mode_select);
        titleView = (TextView) this.findViewById(R.id.tt_view_goods_order_select_logistic_mode_title);
        selectModeView = (TextView) this.findViewById(R.id.tt_view_goods_order_select_logistic_mode_select_mode);
        moreIconView = (ImageView) this.findViewById(R.id.tt_view_goods_order_select_logistic_mode_more);

        feeView = this.findViewById(R.id.tt_view_goods_order_select_logistic_mode_fee);
        feeEditText = (EditText) this.findViewById(R.id.tt_view_goods_order_select_logistic_mode_fee_content);

        TextViewUtil.setPricePoint(feeEditText);

        // The fee field starts hidden until a mode is set.
        feeView.setVisibility(GONE);
    }

    /**
     * Passing false also changes the title and hides the arrow icon; passing true keeps the
     * layout's own title. Either way the fee field is hidden again, so the mode has to be
     * reapplied.
     */
    public void setShowFee(boolean showFee) {
        this.showFee = showFee;

        if (!showFee) {
            titleView.setText("交易方式");
            moreIconView.setVisibility(GONE);
        }
        feeView.setVisibility(GONE);
    }

    /**
     * Only 2 means express. Any other value, including 0, shows negotiated trade and hides the
     * fee. For example, setShowFee(true) then setLogisticMode(2) shows the fee field, and a later
     * setLogisticMode(1) hides it.
     */
    public void setLogisticMode(int mode) {
        if (mode == 2) { // 快递交易
            selectModeView.setText("快递交易");
            if (showFee) {
                feeView.setVisibility(VISIBLE);
            }
        } else {
            selectModeView.setText("协商交易");
            feeView.setVisibility(GONE);
        }
    }

    /**
     * Returns the fee in hundredths: "12.5" becomes 1250. Any remaining fraction is dropped.
     * Empty or unparsable text returns 0.
     */
    public int getLogisticFee() {
        int logisticFee = 0;
        String feeStr = feeEditText.getText().toString();
        if (!TextUtils.isEmpty(feeStr)) {
            try {
                // Surrounding spaces are trimmed first. "3.456" becomes 345.6 and then 345, and
                // "-1" becomes -100. Any parse failure leaves 0.
                logisticFee = new BigDecimal(feeStr.trim()).movePointRight(2).intValue();
            } catch (Exception e) {
            }
        }
        return logisticFee;
    }

    /**
     * The caller handles mode selection, for example by showing a chooser and then calling
     * setLogisticMode.
     */
    public void setLogisticTypeClickListener(OnClickListener onClickListener) {
        selectView.setOnClickListener(onClickListener);
    }

    /**
     * Focuses the fee input, for example when validation finds the fee missing.
     */
    public void setFocus() {
        feeEditText.requestFocus();
    }
}
