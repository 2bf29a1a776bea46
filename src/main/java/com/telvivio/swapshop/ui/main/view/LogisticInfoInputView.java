/*
 * Lays out a compound row for shipment details: a company picker, a tracking-number field and a
 * scan button. Tapping the company row loads parallel arrays of company names and codes and shows
 * them on a wheel inside an AlertDialog. On confirm, the row shows the chosen name and the view
 * keeps the matching code. The scan button has the host activity, given through setActivity, start
 * ScanBarcodeActivity for a result, and the host can feed the number back through setLogisticCode.
 * The view listens to its own rows and to the dialog's buttons, telling them apart by view id.
 */
package com.telvivio.swapshop.ui.main.view;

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

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.library.widget.spinnerwheel.WheelVerticalView;
import com.telvivio.swapshop.library.widget.spinnerwheel.adapters.ArrayWheelAdapter;
import com.telvivio.swapshop.ui.main.ScanBarcodeActivity;
import com.telvivio.swapshop.ui.utils.IMUIHelper;

public class LogisticInfoInputView extends LinearLayout implements View.OnClickListener {
	private Context context;
	private View companyView;
	private TextView companyNameView;
	private EditText codeEdit;
	private ImageView scanView;
	private WheelVerticalView wheelView;
	/**
	 * Holds the most recently built selection dialog; the cancel and confirm branches dismiss this
	 * one.
	 */
	private Dialog dialog;
	/**
	 * Names and codes are matched by index, so both resources must list the companies in the same
	 * order and be of equal length.
	 */
	private String[] companyNames = null;
	private String[] companyCodes = null;
	/**
	 * Stays null until a company is confirmed in the dialog, so getLogisticCompany returns null
	 * before that.
	 */
	private String logisticCompany;
	private Activity activity;

	public LogisticInfoInputView(Context context) {
		this(context, null);
	}

	public LogisticInfoInputView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public LogisticInfoInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	private void initView(Context context) {
		this.context = context;
		LayoutInflater.from(this.context).inflate(R.layout.tt_view_logistic_input_view, this);
		companyNameView = (TextView)findViewById(R.id.tt_view_logistic_input_view_logistic_company_name);
		companyView = findViewById(R.id.tt_view_logistic_input_view_logistic_company);
		codeEdit = (EditText)findViewById(R.id.tt_view_logistic_input_view_logistic_code);
		scanView = (ImageView)findViewById(R.id.tt_view_logistic_input_view_logistic_code_scan);
		companyView.setOnClickListener(this);
		scanView.setOnClickListener(this);
	}

	/**
	 * Must be called before the scan button is tapped, because the scan branch starts the activity
	 * through this field.
	 */
	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (R.id.tt_view_logistic_input_view_logistic_company == id) {
			// The arrays are reloaded and a fresh dialog is built on every tap of the company row.
			companyNames = getResources().getStringArray(R.array.logistic_company);
			companyCodes = getResources().getStringArray(R.array.logistic_company_code);
			showSelectDialog("请选择物流公司", companyNames, this);
		} else if (R.id.tt_one_select_cancel == id) {
			dialog.dismiss();
		} else if (R.id.tt_one_select_confirm == id) {
			// The wheel's current index picks both the shown name and the stored code: index 2
			// shows companyNames[2] and keeps companyCodes[2].
			companyNameView.setText(companyNames[wheelView.getCurrentItem()]);
			logisticCompany = companyCodes[wheelView.getCurrentItem()];
			dialog.dismiss();

		} else if (R.id.tt_view_logistic_input_view_logistic_code_scan == id) {
			Intent intent = new Intent(activity, ScanBarcodeActivity.class);
			// The host activity receives the result in onActivityResult under request code 3055;
			// this view does not read it.
			activity.startActivityForResult(intent, 3055);
		}
	}

	@SuppressLint("InflateParams")
	private void showSelectDialog(String title, String[] array, android.view.View.OnClickListener listener) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.tt_one_select_item, null);
		TextView titleText = (TextView)view.findViewById(R.id.tt_one_select_title);
		titleText.setText(title);
		wheelView = (WheelVerticalView)view.findViewById(R.id.tt_one_select_01);
		wheelView.setVisibleItems(5);
		ArrayWheelAdapter<String> wheelAdapter = new ArrayWheelAdapter<>(context, array);
		wheelView.setViewAdapter(wheelAdapter);
		TextView confirmBtn = (TextView)view.findViewById(R.id.tt_one_select_confirm);
		// Both dialog buttons report to the passed listener, which is this view, so their clicks
		// land in onClick above.
		confirmBtn.setOnClickListener(listener);
		confirmBtn.setBackgroundColor(IMUIHelper.getColor(context, R.color.tab_press));
		((TextView)view.findViewById(R.id.tt_one_select_cancel)).setOnClickListener(listener);
		dialog = new AlertDialog.Builder(context).setView(view).create();
		dialog.show();
	}

	public String getLogisticCompany() {
		return logisticCompany;
	}

	public String getLogisticCode() {
		// Returns the field's current text, which is empty if nothing was typed, scanned or set.
		return codeEdit.getText().toString();
	}

	public void setLogisticCode(String logisticNumber) {
		codeEdit.setText(logisticNumber);
	}
}
