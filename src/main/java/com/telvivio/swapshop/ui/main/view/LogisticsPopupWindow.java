/*
 * Presents a full-screen popup for shipping a wish order: it shows the chosen logistics company
 * and a tracking-number field, and it hands the actions it cannot do itself to the host's Handler.
 * Choosing a company or scanning only sends an empty message, and the host answers by calling
 * setLogisticeCompany or setLogisticeCode. Confirm checks that a number and a company code are
 * present, builds a DELIVER status-change request for the order and the logged-in user, and sends
 * it to the Handler in a message. The popup then dismisses itself.
 */
package com.telvivio.swapshop.ui.main.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.protobuf.LogisticsInfo;
import com.telvivio.swapshop.protobuf.SWChangeWishOrderStatusReq;
import com.telvivio.swapshop.protobuf.WishOrder;
import com.telvivio.swapshop.ui.utils.IMUIHelper;

public class LogisticsPopupWindow extends PopupWindow implements View.OnClickListener {
	private View contentView;
	private TextView companyView;
	private ImageView selectCompanyButton;
	private EditText numberEdit;
	private ImageView cameraButton;
	private TextView cancelButton;
	private TextView confirmButton;
	private WishOrder wishOrder;
	/**
	 * Holds the company code, not its display name. Starting as an empty string lets the confirm
	 * check treat an unselected company as missing.
	 */
	private String logisticCompany= "";
	private Activity activity;
	private Handler handler;

	@SuppressLint("InflateParams")
	public LogisticsPopupWindow(Activity activity, Handler handler, WishOrder wishOrder) {
		super(activity);
		// This Handler receives every message the popup sends, so it must handle the company, scan
		// and confirm codes.
		this.handler = handler;
		this.wishOrder = wishOrder;
		this.activity = activity;
		LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(R.layout.tt_layout_wish_order_logistics, null);
		setContentView(contentView);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(0000));
		companyView = (TextView)contentView.findViewById(R.id.tt_activity_goods_order_ower_send_goods_get_logistic_company);
		selectCompanyButton = (ImageView)contentView.findViewById(R.id.tt_activity_goods_order_ower_send_goods_get_logistic_company_select);
		numberEdit = (EditText)contentView.findViewById(R.id.tt_activity_goods_order_ower_send_goods_get_logistic_number);
		cameraButton = (ImageView)contentView.findViewById(R.id.tt_activity_goods_order_ower_send_goods_get_logistic_number_by_camera);
		cancelButton = (TextView)contentView.findViewById(R.id.tt_alert_cancel);
		confirmButton = (TextView)contentView.findViewById(R.id.tt_alert_confirm);
		companyView.setOnClickListener(this);
		selectCompanyButton.setOnClickListener(this);
		cameraButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
	}

	/**
	 * Stores the code used in the request and shows the name; a null or empty code still fails the
	 * confirm check.
	 */
	public void setLogisticeCompany(String company,String companyCode) {
		logisticCompany = companyCode;
		companyView.setText(company);
	}

	public void setLogisticeCode(String logisticsNumber) {
		numberEdit.setText(logisticsNumber);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// The company label and its arrow both ask the host to pick a company.
		if (R.id.tt_activity_goods_order_ower_send_goods_get_logistic_company == id || R.id.tt_activity_goods_order_ower_send_goods_get_logistic_company_select == id) {
			handler.sendEmptyMessage(HandlerConstant.HANDLER_WISH_ORDER_LOGISTICS_COMPANY);
		} else if (R.id.tt_activity_goods_order_ower_send_goods_get_logistic_number_by_camera == id) {
			handler.sendEmptyMessage(HandlerConstant.HANDLER_WISH_ORDER_LOGISTICS_SCAN);
		} else if (R.id.tt_alert_cancel == id) {
			dismiss();
		} else if (R.id.tt_alert_confirm == id) {
			// The number is checked before the company, so when both are missing only the number
			// prompt appears.
			if (TextUtils.isEmpty(numberEdit.getText().toString())) {
				IMUIHelper.showToast(activity, "请输入快递单号");
			} else if (TextUtils.isEmpty(logisticCompany)) {
				IMUIHelper.showToast(activity, "请选择快递公司");
			} else {
				LogisticsInfo logisticsInfo = new LogisticsInfo(logisticCompany, numberEdit.getText().toString());
				// The order id comes from the order passed to the constructor, and the user id is
				// read from the login cache at the moment of confirming.
				final SWChangeWishOrderStatusReq changeWishOrderStatusReq = new SWChangeWishOrderStatusReq.Builder()
						.uid(UserCache.getInstant().getLoginUserId())
						.wish_order_id(wishOrder.wish_order_id)
						.changeType(SWChangeWishOrderStatusReq.ChangeType.DELIVER)
						.logistics_info(logisticsInfo)
						.build();

				// obtainMessage returns a pooled Message bound to this Handler. The request
				// travels in obj, where the receiver must read it.
				Message msg = handler.obtainMessage();
				msg.what = HandlerConstant.HANDLER_WISH_ORDER_LOGISTICS_CONFIRM;
				msg.obj = changeWishOrderStatusReq;
				handler.sendMessage(msg);
				// The popup closes as soon as the request is handed off, before the host has acted
				// on it.
				dismiss();
			}
		}
	}
}
