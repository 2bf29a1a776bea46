/*
 * Runs a CountDownTimer for a TextView and forwards its ticks and its finish to a TimeCountTimer
 * callback. start calls the callback's onStart first and then starts the timer. The shorter
 * constructor supplies a default callback: it disables the view and shows the seconds left, then
 * makes it clickable again and restyles it when the count finishes. cancel stops the countdown
 * without calling onFinished.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.utils.IMUIHelper;

public class TimeCountTextView {
	private CountDownForwarder timer;
	private TextView textView;
	private Context context;
	private TimeCountTimer callback;

	public TimeCountTextView(TextView textView, Context context, long millisInFuture, long countDownInterval) {
		this.textView = textView;
		this.context = context;
		timer = new CountDownForwarder(millisInFuture, countDownInterval);

		callback = new TimeCountTimer() {
			@Override
			public void onTick(long millisUntilFinished) {
				// Integer division truncates, so 5999 ms left shows as 5.
				TimeCountTextView.this.textView.setText(millisUntilFinished / 1000 + "s后重试");
			}

			@Override
			public void onFinished() {
				TimeCountTextView.this.textView.setText("重新获取");
				TimeCountTextView.this.textView.setClickable(true);
				TimeCountTextView.this.textView.setTextColor(IMUIHelper.getColor(TimeCountTextView.this.context, R.color.tab_press));
				TimeCountTextView.this.textView.setBackgroundResource(R.drawable.tt_register_time_bg);
			}

			@Override
			public void onStart() {
				// Clicks are turned off before the timer starts, so taps on the view are ignored
				// until onFinished makes it clickable again.
				TimeCountTextView.this.textView.setClickable(false);
				TimeCountTextView.this.textView.setTextColor(IMUIHelper.getColor(TimeCountTextView.this.context, R.color.white));
				TimeCountTextView.this.textView.setBackgroundResource(R.drawable.tt_register_time_tick_bg);
			}
		};
	}

	public TimeCountTextView(TextView textView, Context context, long millisInFuture, long countDownInterval,
			TimeCountTimer timer) {
		this.textView = textView;
		this.context = context;
		this.timer = new CountDownForwarder(millisInFuture, countDownInterval);
		// The parameter named timer is the callback; the field timer holds the new countdown built
		// just above.
		this.callback = timer;
	}

	public void start() {
		// onStart runs before the timer starts, so the starting look is set before any tick
		// updates the text.
		callback.onStart();
		timer.start();
	}

	public void cancel() {
		timer.cancel();
	}

	/**
	 * This inner class reads the outer callback field at each event, so whichever callback a
	 * constructor stored receives every tick and the finish.
	 */
	private class CountDownForwarder extends CountDownTimer {
		public CountDownForwarder(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			callback.onFinished();
		}

		@Override
		public void onTick(long millisUntilFinished) {
			callback.onTick(millisUntilFinished);
		}
	}

	public interface TimeCountTimer {
		void onTick(long millisUntilFinished);

		void onFinished();

		void onStart();
	}
}
