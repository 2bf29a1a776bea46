/*
 * Shows a startup advertisement for a limited time before moving on to MainActivity. initLayout
 * reads the cached ad info and goes straight to main when there is none or it has no image.
 * Otherwise it displays the image, reports the ad with value 1, starts a background thread that
 * advances a countdown ring once per second and posts a timeout that opens main. Tapping the image
 * or the skip control opens main early. The skip field is shared between these paths so that the
 * timeout does nothing once another path has already opened main.
 */
package com.telvivio.swapshop.ui.main;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.AdsPlatform;
import com.telvivio.swapshop.protobuf.StartupAdvertisInfo;
import com.telvivio.swapshop.ui.MainActivity;
import com.telvivio.swapshop.ui.main.view.TasksCompletedView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;

public class StartupAdPageActivity extends BaseActivity {

    ImageView ivAd;
    TasksCompletedView mTasksView;
    private int mTotalProgress;
    private int mCurrentProgress;
    private int displaySecond = 5;
    private StartupAdvertisInfo mStartupAdvertisInfo;
    LinearLayout lvSkip;
    /**
     * Stays true until jumpToMain runs, and the delayed timeout checks it before opening main.
     */
    private boolean skip = true;
    private final Handler handler = new Handler();

    @Override
    protected void initHeader() {

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.tt_activity_startup_adpage);
        ivAd = (ImageView) findViewById(R.id.ivAd);
        mTasksView = (TasksCompletedView) findViewById(R.id.mTasksView);
        lvSkip = (LinearLayout) findViewById(R.id.lvSkip);

        mStartupAdvertisInfo = CommonUtil.getStartupAdvertisInfo(StartupAdPageActivity.this);
        // With no ad or no image URL, nothing is set up, so no timer, thread or listener exists
        // for this page.
        if (mStartupAdvertisInfo == null || TextUtils.isEmpty(mStartupAdvertisInfo.image_url)) {
            jumpToMain();
            return;
        }
        initVariable();
        ImageLoadManager.getInstant().displayCompleteUrlImageView(mContext, ivAd, mStartupAdvertisInfo.image_url, 0, null, false);
        SwapShopManager.getInstant().uploadAdsClick(AdsPlatform.NAQU, mStartupAdvertisInfo.ad_position_id, 1);
        ivAd.setOnClickListener(this);
        lvSkip.setOnClickListener(this);

        new Thread(new ProgressRunnable()).start();
        // The delay uses displaySecond after initVariable has replaced it with show_time. A
        // show_time of 3 fires after 3000 ms.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (skip) {
                    jumpToMain();
                }
            }
        }, displaySecond * 1000);
    }

    private void jumpToMain() {
        // Cleared first so that the pending timeout, if it still fires, does not start
        // MainActivity a second time.
        skip = false;
        startActivity(new Intent(StartupAdPageActivity.this, MainActivity.class));
        finish();
    }

    private void initVariable() {
        displaySecond = mStartupAdvertisInfo.show_time;
        // The ring's total is one more than the seconds shown, while the loop bound uses the plain
        // seconds. With show_time 3 the ring total is 4 and mTotalProgress is 3.
        mTasksView.setTotalProgress(displaySecond + 1);
        mTotalProgress = displaySecond;
        mCurrentProgress = 0;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivAd) { // 广告图片
            jumpToMain();
            // MainActivity is started first and the ad target 50 ms later, so the target opens on
            // top of main. The tap is reported with value 2 whatever the jump type is, and no
            // activity is opened for any other jump type.
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mStartupAdvertisInfo.ad_jump_type == StartupAdvertisInfo.ADJumpType.WEB) {
                        Intent intent = new Intent(StartupAdPageActivity.this, WebViewActivity.class);
                        intent.putExtra("web_url", mStartupAdvertisInfo.jump_url);
                        startActivity(intent);
                    } else if (mStartupAdvertisInfo.ad_jump_type == StartupAdvertisInfo.ADJumpType.APP) {
                        IMUIHelper.doStartApplicationWithPackageName(mStartupAdvertisInfo.jump_url, StartupAdPageActivity.this);
                    }
                    SwapShopManager.getInstant().uploadAdsClick(AdsPlatform.NAQU, mStartupAdvertisInfo.ad_position_id, 2);
                }
            }, 50);

        } else if (id == R.id.lvSkip) {// 跳过
            jumpToMain();

        }

    }

    @Override
    protected void onDestroy() {
        // Drops the pending timeout so it cannot run after this page is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onIMServiceConnected() {

    }


    class ProgressRunnable implements Runnable {
        @Override
        public void run() {
            // The loop runs while progress is at most mTotalProgress + 1. With mTotalProgress 3 it
            // sets progress 1 to 5, one step per second, and then stops. An interrupted sleep is
            // only printed and the loop continues.
            while (mCurrentProgress <= mTotalProgress + 1) {
                try {
                    mCurrentProgress += 1;
                    mTasksView.setProgress(mCurrentProgress);
                    Thread.sleep(1 * 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }
    }

}
