/*
 * Counts down to an end time in zero-padded hours, minutes and seconds. setTime stores the end
 * time in seconds since the epoch and schedules mRefreshTime. That runnable redraws from the
 * system clock and reposts itself every second, and the view hides itself once the end time has
 * passed.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;

import java.util.Date;

public class RantLastTimeView extends RelativeLayout {

    private Context mContext;

    private TextView mTvHour;

    private TextView mTvMinute;

    private TextView mTvSecond;

    /**
     * End time in seconds since the epoch, as given to setTime.
     */
    private int mTime;

    public RantLastTimeView(Context context) {
        this(context,null);
    }

    public RantLastTimeView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RantLastTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.tt_layout_last_time, this);
        mTvHour = (TextView) findViewById(R.id.tt_layout_last_time_hour);
        mTvMinute = (TextView) findViewById(R.id.tt_layout_last_time_minute);
        mTvSecond = (TextView) findViewById(R.id.tt_layout_last_time_second);
    }

    /**
     * Posts itself again after every refresh, including a refresh that hides the view; setTime's
     * removeCallbacks drops a pending run.
     */
    private Runnable mRefreshTime = new Runnable() {
        @Override
        public void run() {
            refreshTime();
            RantLastTimeView.this.postDelayed(this, 1000);
        }
    };

    private void refreshTime() {
        // Made visible on every tick, so a later setTime with a future end time shows the view
        // again after it was hidden.
        setVisibility(VISIBLE);
        long nowTime = new Date().getTime();
        // The 1000L makes the multiplication long, so epoch seconds do not overflow int.
        long ltime = mTime * 1000L;
        long last;
        last = ltime - nowTime;
        if(last < 0) {
            setVisibility(GONE);
            return;
        }
        // Hours are not wrapped at 24: 3,723,000 ms left shows 01:02:03, and 30 hours left shows
        // 30 in the hour field.
        long hour = last / (3600 * 1000);
        long minute = (last - hour * 3600 * 1000) / (60 * 1000);
        long second = (last - hour * 3600 * 1000 - minute * 60 * 1000) / 1000;
        String sh = hour < 10 ? "0"+hour : hour + "";
        String sm = minute < 10 ? "0"+minute : minute + "";
        String ss = second < 10 ? "0"+second : second + "";
        mTvHour.setText(sh);
        mTvMinute.setText(sm);
        mTvSecond.setText(ss);
    }

    public void setTime(int time) {
        mTime = time;
        // The first refresh runs after one second, not at once. A refresh still pending from an
        // earlier call is dropped, so one chain runs.
        removeCallbacks(mRefreshTime);
        postDelayed(mRefreshTime, 1000);
    }
}
