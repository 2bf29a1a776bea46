/*
 * Keeps a TextView updated with a countdown toward an end time, ticking once a second. A Timer
 * task fires on the timer's background thread and posts refreshTime to uiHandler, so the text is
 * set on that handler's thread. The time type picks between an order format and a goods format,
 * both produced by DateUtil. Nothing is written until setEndTime gives a nonzero value, and cancel
 * stops the ticking.
 */
package com.telvivio.swapshop.ui.main.view;

import android.os.Handler;
import android.widget.TextView;

import com.telvivio.swapshop.util.DateUtil;

import java.util.Timer;
import java.util.TimerTask;

public class LastTimeView {
    private TextView textView;
    private Handler uiHandler;
    private Timer timer;
    private int endTime;
    private int timeType;
    public static final int TIME_TYPE_ORDER = 0;
    public static final int TIME_TYPE_GOODS = 1;


    public LastTimeView(TextView textView, Handler uiHandler, int timeType) {
        this.textView = textView;
        this.uiHandler = uiHandler;
        this.timer = new Timer();
        this.timeType = timeType;
        // endTime is still 0 here, so this call returns at once; the first text appears on the
        // first tick after setEndTime.
        refreshTime();
        TimerTask task = new TimerTask() {
               @Override
               public void run() {               
                   LastTimeView.this.uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        refreshTime();
                    }
                });
              }
        };
        // First run after one second, then every second until cancel.
        timer.schedule(task, 1000, 1000);
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    private void refreshTime() {
        if (endTime == 0) {
            return;
        }
        if (timeType == TIME_TYPE_ORDER) {
            textView.setText(DateUtil.getOrderLastTimeTime(endTime) + "内结束");
        } else if (timeType == TIME_TYPE_GOODS) {
            String str = DateUtil.getGoodsLastTime(endTime);
            // DateUtil's ended marker is shown on its own; any other string gets the goods prefix.
            if (str.equals("已结束")) {
                textView.setText("已结束");
            } else {
                textView.setText("免费获取还剩 " + str);
            }
        }

    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            // Nulled so a second cancel does nothing; ticking cannot resume because only the
            // constructor schedules the task.
            timer = null;
        }
        
    }
}
