/*
 * A tab item that inflates a title and a count badge into itself, with the badge hidden at first.
 * initData fills the title from the order status info and shows the badge only when that info's
 * notify count is not 0.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.protobuf.OrderStatusNotifyInfo;
import com.telvivio.swapshop.util.CommonUtil;

public class TabWithNotifyView extends RelativeLayout {
	private Context					context;
	private TextView				titleView;
	private TextView				countView;

	/**
	 * Each constructor passes on to the three-argument one, so the layout is inflated whichever
	 * constructor the framework calls.
	 */
	public TabWithNotifyView(Context context) {
		this(context, null);
	}

	public TabWithNotifyView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TabWithNotifyView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		initViews();
	}

	private void initViews() {
		LayoutInflater.from(context).inflate(R.layout.tt_item_tab_item_with_count, this);
		titleView = (TextView) findViewById(R.id.tt_item_goods_order_tab_item_title);
		countView = (TextView) findViewById(R.id.tt_item_goods_order_tab_item_count);
		// The badge stays hidden until initData sees a count other than 0, so a tab that never
		// gets data shows only its layout.
		countView.setVisibility(GONE);
	}

	public void initData(OrderStatusNotifyInfo orderStatusNotifyInfo) {
		// A null info leaves the title and badge exactly as they were.
		if (orderStatusNotifyInfo != null) {
			titleView.setText(orderStatusNotifyInfo.order_status_des);
			// A count of 3 shows the badge with the text "3", while a count of 0 hides the badge
			// again, so a stale number from an earlier call does not stay on screen.
			if (!CommonUtil.equal(orderStatusNotifyInfo.order_status_notify_count, 0)) {
				countView.setVisibility(VISIBLE);
				countView.setText(String.valueOf(orderStatusNotifyInfo.order_status_notify_count));
			} else {
				countView.setVisibility(GONE);
			}
		}
	}
}
