/*
 * Runs a countdown on a given TextView and reports its start and end through a TimeCountTimer
 * callback. start() calls the callback's onStart first and then starts the inner CountDownTimer.
 * Each tick of that timer makes the view unclickable and shows the whole seconds left, and the
 * finish calls onFinished. The shorter constructor supplies a default callback that restyles the
 * view and makes it clickable again when the count ends.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.telvivio.swapshop.R;

public class TimeCountTextView {

	private TextView mTvCount;

	private TimeCount timeCount;

	private TimeCountTimer mTimeCountTimer;

	private Context mContext;

	public TimeCountTextView(TextView tv, Context context,
			long millisInFuture, long countDownInterval,
			TimeCountTimer timecountTimer) {
		mTvCount = tv;
		mContext = context;
		timeCount = new TimeCount(millisInFuture, countDownInterval);
		mTimeCountTimer = timecountTimer;
	}

	public TimeCountTextView(TextView tv, Context context,
			long millisInFuture, long countDownInterval) {
		mTvCount = tv;
		mContext = context;
		timeCount = new TimeCount(millisInFuture, countDownInterval);
		mTimeCountTimer = new TimeCountTimer() {

			@Override
			public void onFinished() {
				mTvCount.setText("重新获取");
				mTvCount.setClickable(true);
				mTvCount.setTextColor(mContext.getResources().getColor(R.color.tab_press));
				mTvCount.setBackgroundResource(R.drawable.tt_register_time_bg);
			}

			@Override
			public void onStart() {
				mTvCount.setTextColor(mContext.getResources().getColor(R.color.white));
				mTvCount.setBackgroundResource(R.drawable.tt_register_time_tick_bg);
			}

		};
	}

	public void start() {
		// The callback runs before the timer starts, so its styling is in place before the first
		// tick text appears.
		mTimeCountTimer.onStart();
		timeCount.start();
	}

	private class TimeCount extends CountDownTimer {

		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() {// 计时完毕时触发
			mTimeCountTimer.onFinished();
		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			// Clickability is turned off on every tick; only the callback's onFinished can turn it
			// back on.
			mTvCount.setClickable(false);
			// Integer division truncates, so 59,800 ms left shows as 59.
			mTvCount.setText(millisUntilFinished / 1000 + "s后重试");
		}
	}

	public static interface TimeCountTimer {

		public void onStart();

		public void onFinished();

	}

}
