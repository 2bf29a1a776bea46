/*
 * Runs a timed red-packet-rain game over a prize pool passed in the starting intent. After a
 * five-second start animation on first resume, packets fall for about thirty seconds. Each tap may
 * remove one prize from the pool and add it to the winnings. When the countdown ends, the winnings
 * are uploaded through RantManager. The server's reply arrives as a broadcast action and is shown
 * in a full-screen popup; closing that popup finishes the activity, and an empty result takes the
 * same popup path without any upload. `loadData` must supply a non-empty pool, or the activity
 * finishes before the game starts.
 */
package com.telvivio.swapshop.ui.main;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.RantManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.widget.emoji.EmojiconTextView;
import com.telvivio.swapshop.protobuf.PrizeInfo;
import com.telvivio.swapshop.ui.main.adapter.RedPacketRainResultAdapter;
import com.telvivio.swapshop.ui.main.view.RedPacketRainLayout;
import com.telvivio.swapshop.ui.main.view.ScrollTipView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RedPacketRainActivity extends BaseActivity {

    /**
     * Length of the countdown in seconds; `refreshRedPacketTime` lowers the remaining time by one
     * each second.
     */
    private static final int RED_PACKET_RAIN_TIME = 30;

    private ImageView mActivityRedPacketRainStartBg;
    private ImageView mActivityRedPacketRainStartNotice;
    private RelativeLayout mActivityRedPacketRainStartLayout;
    private EmojiconTextView mRedPacketRainTime;
    private ScrollTipView mRedPacketRainGet;
    private RedPacketRainLayout mRedPacketRainContent;
    private LinearLayout mRedPacketRainLayout;

    private PopupWindow mResultPopupWindow;
    /**
     * Counts every tap during the rain, including taps made after the pool runs out; it is the
     * divisor in the win check.
     */
    private int mClickTimes = 0;
    /**
     * Prize pool from the intent; a won prize is removed from it, so each prize can be won at most
     * once.
     */
    private List<PrizeInfo> mRedPacketResult;
    /**
     * Prizes won by tapping; it is sent for upload when the countdown ends.
     */
    private List<PrizeInfo> mRedPacketInfos;
    /**
     * Unseeded, so each instance draws a different sequence of numbers.
     */
    private Random mRandom = new Random();
    private int mRedPacketTime;
    /**
     * Guards `onResume` so that returning from a pause does not schedule a second start of the
     * rain.
     */
    private boolean mRainScheduled = false;

    @Override
    protected void initLayout() {
        // Sets the rain layout as the whole content view; `initHeader` is empty, so no header is
        // added.
        setContentView(R.layout.tt_activity_red_packet_rain);

        mActivityRedPacketRainStartBg = (ImageView) findViewById(R.id.tt_activity_red_packet_rain_start_bg);
        mActivityRedPacketRainStartNotice = (ImageView) findViewById(R.id.tt_activity_red_packet_rain_start_notice);
        mActivityRedPacketRainStartLayout = (RelativeLayout) findViewById(R.id.tt_activity_red_packet_rain_start_layout);
        mRedPacketRainTime = (EmojiconTextView) findViewById(R.id.tt_activity_red_packet_rain_time);
        mRedPacketRainGet = (ScrollTipView) findViewById(R.id.tt_activity_red_packet_rain_get);
        mRedPacketRainContent = (RedPacketRainLayout) findViewById(R.id.tt_activity_red_packet_rain_content);
        mRedPacketRainLayout = (LinearLayout) findViewById(R.id.tt_activity_red_packet_rain_layout);

        mRedPacketInfos = new ArrayList<>();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // With no prizes to hand out, the data is marked bad and the activity closes.
        mRedPacketResult = (List<PrizeInfo>) getIntent().getSerializableExtra("red_packet_rain_result");
        if (mRedPacketResult == null || mRedPacketResult.isEmpty()) {
            isDataError = true;
            finish();
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initHeader() {

    }

    /**
     * Resets the countdown to thirty, shows the timer area, starts the falling animation and
     * routes each packet tap to `getRedPacket`.
     */
    private void startRedPacketRain() {
        mRedPacketRainLayout.setVisibility(View.VISIBLE);
        mRedPacketTime = RED_PACKET_RAIN_TIME;
        refreshRedPacketTime();
        mRedPacketRainContent.startRain();
        mRedPacketRainContent.setRedPacketClickListener(new RedPacketRainLayout.RedPacketClickListener() {
            @Override
            public void onRedPacketClick() {
                getRedPacket();
            }
        });
    }

    /**
     * A won prize is kept and its description scrolls in as a tip; a miss shows a no-prize tip
     * instead.
     */
    public void getRedPacket() {
        PrizeInfo info = getRedPacketInfo();
        if (info != null) {
            mRedPacketInfos.add(info);
            mRedPacketRainGet.addTips(info.prize_desc);
        } else {
            mRedPacketRainGet.addTips("哦哦，您没有中奖");
        }
    }

    /**
     * Decides whether the current tap wins and which prize it gets. The check is a random
     * non-negative number modulo the tap count: the first tap (count 1) always wins while the pool
     * is non-empty. Taps two and three win only when the number divides evenly by 2 or 3. On a
     * win, the same number modulo the pool size picks the prize: the number 14 on tap 2 wins, and
     * with 3 prizes left, 14 % 3 = 2 removes the third one.
     */
    private PrizeInfo getRedPacketInfo() {
        PrizeInfo info = null;
        mClickTimes++;
        if (!mRedPacketResult.isEmpty()) {
            int defaultRandom = mRandom.nextInt();
            defaultRandom = Math.abs(defaultRandom);
            Log.i("RedPacketRainActivity red packet click :" + defaultRandom);
            // the chance of a prize drops as the number of clicks grows
            if (defaultRandom % mClickTimes == 0) {
                info = mRedPacketResult.remove(defaultRandom % mRedPacketResult.size());
            }
        }
        return info;
    }

    /**
     * Shows the remaining seconds, then reposts itself every 1000 ms. From 30, the first run shows
     * 30 and lowers it to 29, and the repeated call at once shows 29. At the 30th run the value
     * drops from 1 to 0 and "0s" is shown. The run after that, about 31 seconds after the start,
     * stops the rain, hides the timer area and shows the result.
     */
    private void refreshRedPacketTime() {
        mRedPacketRainTime.setText("距离结束还有  " + mRedPacketTime + "s");
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mRedPacketTime != 0) {

                    mRedPacketRainTime.setText("距离结束还有  " + mRedPacketTime + "s");
                    mRedPacketTime--;
                    refreshRedPacketTime();
                } else {
                    mRedPacketRainTime.setText("活动结束");
                    mRedPacketRainContent.stopRain();
                    mRedPacketRainLayout.setVisibility(View.GONE);
                    showResult();
                }
            }
        }, 1000);
    }

    /**
     * With no winnings, the empty popup is shown straight away with no server call; otherwise the
     * popup waits for the upload reply in `onAction`.
     */
    private void showResult() {
        if (mRedPacketInfos.isEmpty()) {
            showEmptyRedPacketResult();
        } else {
            RantManager.getInstant().uploadRedPacketRainResult(mRedPacketInfos);
        }
    }

    /**
     * Shows the no-prize popup; a tap on it dismisses it two seconds later, and any dismissal
     * finishes the activity.
     */
    public void showEmptyRedPacketResult() {
        View view = LayoutInflater.from(this).inflate(R.layout.tt_layout_red_packet_rain_empty_pop, mContentLayout, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Several taps within the two seconds each post a dismiss; the first
                        // clears the field, so the later ones do nothing.
                        if (mResultPopupWindow != null) {
                            mResultPopupWindow.dismiss();
                            mResultPopupWindow = null;
                        }
                    }
                }, 2000);
            }
        });
        mResultPopupWindow = new PopupWindow(view);
        mResultPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mResultPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mResultPopupWindow.setFocusable(true);
        // Gives the full-screen popup a fully transparent background, so only the popup layout is
        // drawn over the screen.
        ColorDrawable dw = new ColorDrawable(0);
        mResultPopupWindow.setBackgroundDrawable(dw);
        mResultPopupWindow.showAtLocation(mContentLayout, Gravity.BOTTOM, 0, 0);
        mResultPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
    }

    /**
     * Lists the prizes returned by the server in a popup whose confirm button dismisses it, which
     * in turn finishes the activity.
     */
    private void showRedPacketRainResult(List<PrizeInfo> infoList) {
        View view = LayoutInflater.from(this).inflate(R.layout.tt_layout_red_packet_rain_result_pop, mContentLayout, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.tt_layout_red_packet_rain_result_pop_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RedPacketRainResultAdapter adapter = new RedPacketRainResultAdapter(recyclerView, this);
        recyclerView.setAdapter(adapter);
        adapter.addItems(infoList);
        view.findViewById(R.id.tt_layout_red_packet_rain_result_pop_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mResultPopupWindow != null) {
                    mResultPopupWindow.dismiss();
                    mResultPopupWindow = null;
                }
            }
        });
        mResultPopupWindow = new PopupWindow(view);
        mResultPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mResultPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mResultPopupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0);
        mResultPopupWindow.setBackgroundDrawable(dw);
        mResultPopupWindow.showAtLocation(mContentLayout, Gravity.BOTTOM, 0, 0);
        mResultPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The notice view's background must be an AnimationDrawable, or this cast fails; the frame
        // animation restarts on every resume.
        AnimationDrawable frameAnimation = (AnimationDrawable) mActivityRedPacketRainStartNotice.getBackground();
        frameAnimation.start();
        if (!mRainScheduled) {
            mRainScheduled = true;
            // Hides the start screen and begins the rain five seconds after the first resume only.
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mActivityRedPacketRainStartLayout.setVisibility(View.GONE);
                    startRedPacketRain();
                }
            }, 5000);
        }
    }

    @Override
    public void onIMServiceConnected() {
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        // Handles the reply to the upload started in `showResult`.
        if (action.equals("com.telvivio.swapshop.action.upload.red.packet.rain.result")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            String resultString = intent.getStringExtra("result_string");
            if (resultCode == ErrorCode.S_OK) {
                ArrayList<PrizeInfo> list = (ArrayList<PrizeInfo>)intent.getSerializableExtra("red_packet_rain_result");
                // A success with no prizes in the reply still ends on the empty popup.
                if (list != null && !list.isEmpty()) {
                    showRedPacketRainResult(list);
                } else {
                    showEmptyRedPacketResult();
                }
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(this, "打开红包" + getString(R.string.time_out));
                finish();
            } else {
                // Other failures show the server message, or the generic error with the code, and
                // the activity stays open.
                if (resultString != null) {
                    IMUIHelper.showToast(this, resultString);
                } else {
                    IMUIHelper.showToast(this, getString(R.string.unkown_error) + resultCode);
                }
            }
        }
    }
}
