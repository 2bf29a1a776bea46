/*
 * Shows the stored startup ad with a progress-ring countdown, then opens MainActivity. A
 * background thread advances the ring once per second, while a handler posts the automatic jump
 * after the ad's show time. Tapping the ad or the skip area jumps at once, and autoJumpPending
 * keeps the delayed jump from firing a second time. If there is no ad or no image URL, it skips
 * straight to MainActivity.
 */
package com.telvivio.swapshop.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.TasksCompletedView;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.AdsPlatform;
import com.telvivio.swapshop.protobuf.StartupAdvertisInfo;
import com.telvivio.swapshop.util.CommonUtil;

public class StartupAdPageActivity extends BaseActivity {

    ImageView adImageView;
    TasksCompletedView tasksView;
    LinearLayout skipLayout;
    /**
     * The default of 5 seconds is replaced by the ad's show_time in setupCountdown, before
     * postDelayed reads it.
     */
    private int showTime = 5;

    private int totalShowTime;
    private int elapsedTime;

    /**
     * Cleared by skipAd, so the timed runnable does nothing after a manual skip or tap.
     */
    private boolean autoJumpPending = true;

    private StartupAdvertisInfo adInfo;

    private final Handler autoJumpHandler = new Handler();

    @Override
    protected void initLayout() {
        setContentView(R.layout.tt_activity_startup_adpage);
        adImageView = (ImageView) findViewById(R.id.ivAd);
        tasksView = (TasksCompletedView) findViewById(R.id.mTasksView);
        skipLayout = (LinearLayout) findViewById(R.id.lvSkip);

        adInfo = CommonUtil.getStartupAdvertisInfo(this);
        if (adInfo != null && !TextUtils.isEmpty(adInfo.image_url)) {
            setupCountdown();
            TTVollyImageManager.getInstant().displayCompleteUrlImageView(adImageView, adInfo.image_url, 0, true, null, false, false, 0);
            // Reports a display with action 1; a tap reports action 2 later.
            TTSwapShopManager.getInstant().uploadAdsClick(AdsPlatform.NAQU, adInfo.ad_position_id, 1);

            adImageView.setOnClickListener(this);
            skipLayout.setOnClickListener(this);

            new Thread(new ProgressTask()).start();
            // The delay is in milliseconds: a show_time of 3 jumps after 3000 ms.
            autoJumpHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (autoJumpPending) {
                        skipAd();
                    }
                }
            }, showTime * 1000);

        }else{
            skipAd();
        }
    }

    private void skipAd() {
        autoJumpPending=false;
        startActivity(new Intent(StartupAdPageActivity.this, MainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Removes only the pending auto-jump runnable. Tasks posted on uiHandler are not touched.
        autoJumpHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onIMServiceConnected() {

    }

    private void setupCountdown() {
        showTime = adInfo.show_time;
        // The ring gets one more step than the show time, so a show_time of 3 gives a total of 4.
        tasksView.setTotalProgress(showTime + 1);
        totalShowTime = showTime;
        elapsedTime = 0;
    }

    class ProgressTask implements Runnable {
        @Override
        public void run() {
            // With a total of 3, elapsedTime takes the values 1 to 5 (the check passes at 0
            // through 4), so the loop runs about five seconds, independent of the activity's
            // lifecycle.
            while (elapsedTime <= totalShowTime+1) {
                try {
                    elapsedTime = elapsedTime + 1;
                    tasksView.setProgress(elapsedTime);
                    Thread.sleep(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivAd) {
            // MainActivity is started and this activity finished first; the ad target opens 50 ms
            // later on top of it. The runnable uses uiHandler, so onDestroy's removal does not
            // cancel it.
            skipAd();
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // WEB opens jump_url in the in-app web view, APP launches the package named by
                    // jump_url, and any other type only records the click.
                    if (adInfo.ad_jump_type == StartupAdvertisInfo.ADJumpType.WEB) {
                        Intent intent = new Intent(StartupAdPageActivity.this, WebViewActivity.class);
                        intent.putExtra("web_url", adInfo.jump_url);
                        startActivity(intent);

                    } else if (adInfo.ad_jump_type == StartupAdvertisInfo.ADJumpType.APP) {
                        IMUIHelper.doStartApplicationWithPackageName(adInfo.jump_url, StartupAdPageActivity.this);
                    }
                    TTSwapShopManager.getInstant().uploadAdsClick(AdsPlatform.NAQU, adInfo.ad_position_id, 2);
                }
            }, 50);
        } else if (id == R.id.lvSkip) {
            skipAd();
        }
    }
}
