package com.telvivio.swapshop.ui.goods.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvivio.swapshop.library.utils.TextViewUtil;
import com.telvivio.swapshop.util.CommonUtil;

/**
 * Full-screen popup with a price input (yuan, two decimals) at the bottom over a dimmed shade.
 * Confirm hands the text to the callback and leaves closing to it (hiden); a tap on the shade
 * closes the popup. Its child views are built in code.
 */
public class QuotationInputPopupWindow extends PopupWindow implements View.OnClickListener {

    public interface InputCallBack {
        void callBack(String msg);
    }

    private Context context;
    private InputCallBack callBack;
    private View shadeView;
    private TextView titleView;
    private EditText inputView;
    private TextView confirmView;

    public QuotationInputPopupWindow(Context context, String title, String confirmText, InputCallBack callBack) {
        super(context);
        this.context = context;
        this.callBack = callBack;
        setContentView(buildContent(context, title, confirmText));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable so the input can take the keyboard; the panel stays above it.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private View buildContent(Context context, String title, String confirmText) {
        int padding = CommonUtil.dip2px(12, context);
        FrameLayout root = new FrameLayout(context);

        shadeView = new View(context);
        shadeView.setBackgroundColor(0x80000000);
        shadeView.setOnClickListener(this);
        root.addView(shadeView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.HORIZONTAL);
        panel.setGravity(Gravity.CENTER_VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setPadding(padding, padding, padding, padding);
        // Swallows taps so that only the shade closes the popup.
        panel.setClickable(true);

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleView.setTextColor(Color.BLACK);
        titleView.setText(title);
        panel.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        inputView = new EditText(context);
        inputView.setSingleLine(true);
        inputView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        inputView.setHint("¥0.00");
        TextViewUtil.setPricePoint(inputView);
        LinearLayout.LayoutParams inputParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        inputParams.leftMargin = padding;
        inputParams.rightMargin = padding;
        panel.addView(inputView, inputParams);

        confirmView = new TextView(context);
        confirmView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        confirmView.setTextColor(Color.RED);
        confirmView.setText(confirmText);
        confirmView.setPadding(padding, padding / 2, 0, padding / 2);
        confirmView.setOnClickListener(this);
        panel.addView(confirmView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return root;
    }

    /**
     * Sets the hint of the input.
     */
    public void setHint(String hint) {
        inputView.setHint(hint);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        inputView.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == confirmView) {
            String text = inputView.getText().toString().trim();
            // An empty input is not handed on.
            if (!android.text.TextUtils.isEmpty(text)) {
                onConfirm(text);
            }
        } else if (v == shadeView) {
            hiden();
        }
    }

    /**
     * Called with the non-empty input when confirm is tapped; hands it to the callback.
     */
    protected void onConfirm(String text) {
        if (callBack != null) {
            callBack.callBack(text);
        }
    }

    /**
     * Hides the keyboard, clears the input and closes the popup.
     */
    public void hiden() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
        }
        inputView.setText("");
        dismiss();
    }
}
