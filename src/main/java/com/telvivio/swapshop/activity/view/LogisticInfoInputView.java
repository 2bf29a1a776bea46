/*
 * Shows a logistics input row where the company is picked from a wheel dialog and the tracking
 * number is typed in or set by the caller. Clicks on the row's own views and on the dialog's
 * buttons all reach the single onClick, which tells them apart by view id. Confirming the wheel
 * shows the chosen name and keeps the matching entry of the code array, which getLogisticCompany
 * returns. setActivity must be called before the scan icon is tapped, because the scan is launched
 * through that activity.
 */
package com.telvivio.swapshop.activity.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import antistatic.spinnerwheel.WheelVerticalView;
import antistatic.spinnerwheel.adapters.ArrayWheelAdapter;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.ScanBarcodeActivity;

/**
 * 物流信息编辑(物流公司,物流单号)
 */
public class LogisticInfoInputView extends LinearLayout implements View.OnClickListener {

    public LogisticInfoInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both shorter constructors chain here, so inflation and listener wiring run once per
        // instance whichever constructor is used.
        initView(context);
    }

    public LogisticInfoInputView(Context context) {
        this(context, null);
    }

    public LogisticInfoInputView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(Context context) {
        this.mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.tt_view_logistic_input_view, this);
        mTvLogisticCompanyName = (TextView) findViewById(R.id.tt_view_logistic_input_view_logistic_company_name);
        mLogisticCompanyNameSelect = findViewById(R.id.tt_view_logistic_input_view_logistic_company);
        mEtLogisticCode = (EditText) findViewById(R.id.tt_view_logistic_input_view_logistic_code);
        mIvLogisticCodeScan = (ImageView) findViewById(R.id.tt_view_logistic_input_view_logistic_code_scan);

        mLogisticCompanyNameSelect.setOnClickListener(this);
        mIvLogisticCodeScan.setOnClickListener(this);
    }

    private Context mContext;
    private Activity mActivity;

    public void setActivity(Activity activity) {
        this.mActivity = activity;
    }

    private Dialog mDialog;
    private TextView mTvLogisticCompanyName;
    private View mLogisticCompanyNameSelect;
    private EditText mEtLogisticCode;
    private ImageView mIvLogisticCodeScan;

    private WheelVerticalView wheelVerticalView;
    /**
     * Parallel arrays, where the name at an index belongs with the code at the same index; both
     * are reloaded from resources each time the picker opens.
     */
    private String[] logistCompany = null;
    private String[] logistCompanyCode = null;
    /**
     * Stays null until the user confirms a choice in the picker.
     */
    private String logisticCompany;

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tt_view_logistic_input_view_logistic_company) {
            logistCompany = getResources().getStringArray(R.array.logistic_company);
            logistCompanyCode = getResources().getStringArray(R.array.logistic_company_code);
            // Passes this view as the listener, so the dialog's cancel and confirm buttons come
            // back through this same method.
            showOneSelectPicker("请选择物流公司", logistCompany, this);
        } else if (R.id.tt_one_select_cancel == i) {
            mDialog.dismiss();
        } else if (R.id.tt_one_select_confirm == i) {
            // The wheel's current index selects from both arrays, so with 10 names and 10 codes,
            // index 3 shows the fourth name and stores the fourth code; the two resource arrays
            // must match in length and order.
            mTvLogisticCompanyName.setText(logistCompany[wheelVerticalView.getCurrentItem()]);
            logisticCompany = logistCompanyCode[wheelVerticalView.getCurrentItem()];
            mDialog.dismiss();
        } else if (R.id.tt_view_logistic_input_view_logistic_code_scan == i) {
            Intent in = new Intent(mActivity, ScanBarcodeActivity.class);
            // The scan result is delivered to that activity's onActivityResult with request code
            // 3055; this view only launches the scan.
            mActivity.startActivityForResult(in, 3055);
        }
    }

    @SuppressLint("InflateParams")
    private void showOneSelectPicker(String title, String[] items, View.OnClickListener onClick) {
        // Inflated with no parent because the view is handed to the dialog. A new dialog and wheel
        // are built on every open, and the fields keep only the latest ones, which the confirm and
        // cancel branches use.
        View view = LayoutInflater.from(mContext).inflate(R.layout.tt_one_select_item, null);
        TextView tv = (TextView) view.findViewById(R.id.tt_one_select_title);
        tv.setText(title);
        wheelVerticalView = (WheelVerticalView) view.findViewById(R.id.tt_one_select_01);
        wheelVerticalView.setVisibleItems(5);
        ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(mContext, items);
        wheelVerticalView.setViewAdapter(adapter);
        TextView confirm = (TextView) view.findViewById(R.id.tt_one_select_confirm);
        confirm.setOnClickListener(onClick);
        confirm.setBackgroundColor(getResources().getColor(R.color.tab_press));
        TextView cancel = (TextView) view.findViewById(R.id.tt_one_select_cancel);
        cancel.setOnClickListener(onClick);
        mDialog = new AlertDialog.Builder(mContext).setView(view).create();
        mDialog.show();
    }

    public String getLogisticCompany() {
        return logisticCompany;
    }

    public String getLogisticCode() {
        // Returns whatever is in the text field, which may be an empty string.
        return mEtLogisticCode.getText().toString();
    }

    public void setLogisticCode(String code) {
        mEtLogisticCode.setText(code);
    }
}
