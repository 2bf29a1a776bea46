/*
 * A cell for one day of the daily sign-in strip, showing the day count and the coins that day
 * gives. initSignView fills it from a SignDayInfo record. It switches between the unsigned look,
 * which shows the large coin text, and the signed look, which shows the signed content block.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.protobuf.SignDayInfo;
import com.telvivio.swapshop.util.CommonUtil;

/**
 * 每日签到view
 */

public class SignDayInfoView extends RelativeLayout {
	private TextView       coinBigText;
	private TextView       coinSmallText;
	private TextView       daysText;
	private RelativeLayout coinBackground;
	private LinearLayout   signedContent;

	public SignDayInfoView(Context context) {
		this(context, null);
	}

	public SignDayInfoView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SignDayInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Attaching to this view puts the layout's children directly inside this RelativeLayout,
		// so the lookups below find them.
		inflater.inflate(R.layout.tt_item_sign_day_info, this, true);

		coinBigText = (TextView) findViewById(R.id.tt_item_sign_day_info_coin_big);
		coinSmallText = (TextView) findViewById(R.id.tt_item_sign_day_info_coin_small);
		daysText = (TextView) findViewById(R.id.tt_item_sign_day_info_days);
		coinBackground = (RelativeLayout) findViewById(R.id.tt_item_sign_day_info_coin_bg);
		signedContent = (LinearLayout) findViewById(R.id.tt_item_sign_day_info_signed_content);


	}

	public void initSignView(SignDayInfo signDayInfo, boolean isOverDay, int sumDays) {
		// A null record leaves the view as it was.
		if (signDayInfo != null) {
			// Example: sumDays 3 and sign_point 5 give "3天" and "+5" in both coin texts.
			daysText.setText(sumDays + "天");
			coinBigText.setText("+" + signDayInfo.sign_point);
			coinSmallText.setText("+" + signDayInfo.sign_point);
			// is_sign equal to 0 means not yet signed; any other value shows the signed state.
			if (CommonUtil.equal(signDayInfo.is_sign, 0)) {
				coinBackground.setBackgroundResource(R.drawable.tt_sign_status_unsign);
				signedContent.setVisibility(GONE);
				coinBigText.setVisibility(VISIBLE);
			} else {
				coinBackground.setBackgroundResource(R.drawable.tt_sign_status_signed);
				signedContent.setVisibility(VISIBLE);
				coinBigText.setVisibility(GONE);
			}
		}

	}
}
