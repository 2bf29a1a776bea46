/*
 * Pops up a full-screen form for shipping a wish order, made up of a logistics company and a
 * tracking number, and turns it into a delivery request. It does no picking or scanning itself:
 * taps on the company text or its icon send message 8101, and the camera icon sends 8102, to the
 * handler. The displayed values change only through setLogisticeCompany and setLogisticeCode.
 * Confirm checks the number and then the company code, and on success hands a DELIVER
 * status-change request to the same handler as message 8103 and closes.
 */
package com.telvivio.swapshop.activity.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.protobuf.LogisticsInfo;
import com.telvivio.swapshop.protobuf.SWChangeWishOrderStatusReq;
import com.telvivio.swapshop.protobuf.WishOrder;

public class LogisticsPopupWindow extends PopupWindow implements View.OnClickListener {


	private View mMenuView;
	private Activity mActivity;
	private Handler uiHandler;
	private TextView logisticsCompany;
	private ImageView logisticsCompanySelect;
	private EditText logisticsCode;
	private ImageView logisticsCodeScan;
	private TextView cancel;
	private TextView confirm;
	private WishOrder mWishOrder;
	/**
	 * Starts empty, so confirm is refused until setLogisticeCompany supplies a non-empty code.
	 */
	private String logistCompanyCode = "";

	
	@SuppressLint("InflateParams") 
	public LogisticsPopupWindow(Activity context,Handler uiHandler,WishOrder wishOrder) {
		super(context);
		this.uiHandler = uiHandler;
		this.mWishOrder = wishOrder;
		mActivity = context;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.tt_layout_wish_order_logistics, null);
		this.setContentView(mMenuView);
		this.setHeight(LayoutParams.MATCH_PARENT);
		this.setWidth(LayoutParams.MATCH_PARENT);
		this.setFocusable(true);
		// A fully transparent background, so only the inflated layout shows over the full-screen
		// window.
		ColorDrawable dw = new ColorDrawable(0);
		this.setBackgroundDrawable(dw);
		logisticsCompany = (TextView) mMenuView.findViewById(R.id.tt_activity_goods_order_ower_send_goods_get_logistic_company);
		logisticsCompanySelect = (ImageView) mMenuView.findViewById(R.id.tt_activity_goods_order_ower_send_goods_get_logistic_company_select);
		logisticsCode = (EditText) mMenuView.findViewById(R.id.tt_activity_goods_order_ower_send_goods_get_logistic_number);
		logisticsCodeScan = (ImageView) mMenuView.findViewById(R.id.tt_activity_goods_order_ower_send_goods_get_logistic_number_by_camera);
		cancel = (TextView) mMenuView.findViewById(R.id.tt_alert_cancel);
		confirm = (TextView) mMenuView.findViewById(R.id.tt_alert_confirm);
		
		logisticsCompany.setOnClickListener(this);
		logisticsCompanySelect.setOnClickListener(this);
		logisticsCodeScan.setOnClickListener(this);
		cancel.setOnClickListener(this);
		confirm.setOnClickListener(this);
	}

	/**
	 * companyName is only displayed; company is the code that goes into the request.
	 */
	public void setLogisticeCompany(String companyName, String company) {
		this.logistCompanyCode = company;
		logisticsCompany.setText(companyName);
	}

	public void setLogisticeCode(String code) {
		logisticsCode.setText(code);
	}

	@Override
	public void onClick(View v) {
		int i = v.getId();
		if (R.id.tt_activity_goods_order_ower_send_goods_get_logistic_company == i
				|| R.id.tt_activity_goods_order_ower_send_goods_get_logistic_company_select == i) {
			uiHandler.sendEmptyMessage(8101);
		} else if (R.id.tt_activity_goods_order_ower_send_goods_get_logistic_number_by_camera == i) {
		    // 相机
			uiHandler.sendEmptyMessage(8102);
		} else if (R.id.tt_alert_cancel == i) {
			dismiss();
		} else if (R.id.tt_alert_confirm == i) {
		    // 发货
			if (TextUtils.isEmpty(logisticsCode.getText().toString())) {
				IMUIHelper.showToast(mActivity, "请输入快递单号");
				return;
			}
			
			if (TextUtils.isEmpty(logistCompanyCode)) {
				IMUIHelper.showToast(mActivity, "请选择快递公司");
				return;
			}
			
			// Reads the field again, so the number sent is the one on screen at confirm time.
			LogisticsInfo logisticsInfo = new LogisticsInfo(logistCompanyCode, logisticsCode.getText().toString());
			SWChangeWishOrderStatusReq reqBuilder = new SWChangeWishOrderStatusReq.Builder()
			.uid(UserCache.getInstant().getLoginUserId())
			.wish_order_id(mWishOrder.wish_order_id)
			.changeType(SWChangeWishOrderStatusReq.ChangeType.DELIVER)
			.logistics_info(logisticsInfo)
			.build();
			// The built request travels as the message object; whoever handles 8103 decides what
			// to do with it.
			Message message = uiHandler.obtainMessage();
            message.what = 8103;
            message.obj = reqBuilder;
            uiHandler.sendMessage(message);
            // Reached only after both checks pass; a failed check returns early and leaves the
            // window open for correction.
            dismiss();
		}
	}

}
