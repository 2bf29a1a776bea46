/*
 * Shows a countdown in hours, minutes and seconds to an end time given in seconds since the epoch.
 * setTime stores the end and starts a one-second ticker posted on this view. Each tick works out
 * the remaining time from the current clock, so a late tick doesn't make the shown time drift.
 */
package com.telvivio.swapshop.ui.rant.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;

import java.util.Date;

public class RantLastTimeView extends RelativeLayout {
	private Context context;
	private TextView hourView;
	private TextView minuteView;
	private TextView secondView;

	private int endTime;

	public RantLastTimeView(Context context) {
		this(context, null);
	}

	public RantLastTimeView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RantLastTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		initViews();
	}

	private void initViews() {
		LayoutInflater.from(context).inflate(R.layout.tt_layout_last_time, this);

		hourView = (TextView) findViewById(R.id.tt_layout_last_time_hour);
		minuteView = (TextView) findViewById(R.id.tt_layout_last_time_minute);
		secondView = (TextView) findViewById(R.id.tt_layout_last_time_second);
	}

	private void updateTime() {
		setVisibility(VISIBLE);
		long nowTime = new Date().getTime();

		// The cast to long comes before the multiply, so turning seconds into milliseconds can't
		// overflow int.
		long timeMillis = 1000 * (long)endTime - nowTime;
		// Once the end has passed, the whole view is hidden; the VISIBLE at the top shows it again
		// if a later setTime moves the end forward.
		if (timeMillis < 0) {
			setVisibility(GONE);
			return;
		}
		// Hours don't wrap at 24: 3,725,000 ms gives 1 h, 2 min, 5 s, shown as 01, 02, 05, while
		// 30 hours shows as 30.
		long hour = timeMillis / (60 * 60 * 1000);
		long minute = (timeMillis - hour * 60 * 60 * 1000) / (60 * 1000);
		long second = (timeMillis - hour * 60 * 60 * 1000 - minute * 60 * 1000) / 1000;
		String hourStr = hour < 10 ? "0" + hour : ("" + hour);
		String minuteStr = minute < 10 ? "0" + minute : ("" + minute);
		String secondStr = second < 10 ? "0" + second : ("" + second);
		hourView.setText(hourStr);
		minuteView.setText(minuteStr);
		secondView.setText(secondStr);
	}

	public void setTime(int endTime) {
		this.endTime = endTime;
		// The first refresh comes one second after this call, so until then the digits show the
		// layout's defaults. A tick still pending from an earlier call is dropped, so one chain runs.
		removeCallbacks(ticker);
		postDelayed(ticker, 1000);
	}

	private Runnable ticker = new Runnable() {
		@Override
		public void run() {
			updateTime();
			// The tick reposts itself every time, including after the view has been hidden.
			postDelayed(this, 1000);
		}
	};
}
