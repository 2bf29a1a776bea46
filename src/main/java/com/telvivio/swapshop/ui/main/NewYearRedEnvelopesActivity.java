/*
 * Shows a closed red envelope that the user taps to open, then reveals the amount won. When the
 * user is logged in and no open is in progress, a tap starts a spin of the envelope image and
 * sends the open request to RantManager. The spin restarts itself each time it ends, for as long
 * as isOpenAnimationRunning stays true. The reply in onAction clears that flag, which stops the
 * spin at its next end. On success it fills the amount texts and plays a two-step flip that swaps
 * the closed layout for the opened one. The detail button opens RedEnvelopesListActivity, and
 * cancel closes the screen.
 */
package com.telvivio.swapshop.ui.main;

import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.RantManager;
import com.telvivio.swapshop.library.utils.TextUtils;
import com.telvivio.swapshop.protobuf.SpringEnvelopeInfo;
import com.telvivio.swapshop.ui.main.view.Rotate3dAnimation;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.umeng.analytics.MobclickAgent;

/**
 *  开红包,获取红包
 */

public class NewYearRedEnvelopesActivity extends BaseActivity {
    private View mNewYearRedEnvelopesLayout;
    private ImageView mOpenRedEnvelopes;
    private View mOpenedRedEnvelopesLayout;
    private TextView mRedEnvelopesCnt;
    private TextView mRedEnvelopesNotice;
    private Button mRedEnvelopesDetail;
    private Button mRedEnvelopesCancel;
    /**
     * Blocks repeat taps while a request is pending and keeps the spin loop going. It is set on
     * tap and cleared by any open reply.
     */
    private boolean isOpenAnimationRunning = false;

    @Override
    protected void initLayout() {
        setContentView(R.layout.tt_activity_new_year_red_envelopes);

        mNewYearRedEnvelopesLayout = findViewById(R.id.tt_activity_new_year_red_envelopes_layout);
        mOpenRedEnvelopes = (ImageView) findViewById(R.id.tt_activity_new_year_red_envelopes_open);
        mOpenedRedEnvelopesLayout = findViewById(R.id.tt_activity_new_year_red_envelopes_open_layout);
        mRedEnvelopesCnt = (TextView) findViewById(R.id.tt_activity_new_year_red_envelopes_cnt);
        mRedEnvelopesNotice = (TextView) findViewById(R.id.tt_activity_new_year_red_envelopes_notice);
        mRedEnvelopesDetail = (Button) findViewById(R.id.tt_activity_new_year_red_envelopes_operation_detail);
        mRedEnvelopesCancel = (Button) findViewById(R.id.tt_activity_new_year_red_envelopes_operation_cancel);

        // The opened layout starts hidden; only rotateToResult makes it visible.
        mOpenedRedEnvelopesLayout.setVisibility(View.GONE);

        // The activity listens for all three clicks, and onClick tells them apart by view id.
        mOpenRedEnvelopes.setOnClickListener(this);
        mRedEnvelopesDetail.setOnClickListener(this);
        mRedEnvelopesCancel.setOnClickListener(this);
    }

    /**
     * This screen has no header view.
     */
    @Override
    protected void initHeader() {

    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.action.open.red.envelopes")) {
            // Cleared before the result is checked, so the spin stops on success and on failure
            // alike.
            isOpenAnimationRunning = false;
            int result = intent.getIntExtra("result_code", -1);
            if (result == ErrorCode.S_OK) {
                // A null envelope is skipped by initData, so the screen stays on the closed
                // envelope.
                SpringEnvelopeInfo spring_envelope = (SpringEnvelopeInfo) intent.getSerializableExtra("red_envelopes");
                initData(spring_envelope);
            } else if (result == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                // The activity itself is not finished here.
                IMUIHelper.jumpToLogin(this);
            } else if (result < 0) {
                String display = "打开红包" + getString(R.string.time_out);
                IMUIHelper.showToast(this, display);

            } else {
                String resultString = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, resultString);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tt_activity_new_year_red_envelopes_open:{
                // Both conditions must hold: a second tap during a pending request, or a tap when
                // not logged in, starts nothing.
                if (!isOpenAnimationRunning && IMUIHelper.isLogin(this)) {
                    isOpenAnimationRunning = true;
                    rotateOpenEnvelopesAnimation();
                    // The spin starts before the request is sent, so it is already running while
                    // the reply is awaited.
                    RantManager.getInstant().getUserEnvelopesResult();
                }

            }break;
            case R.id.tt_activity_new_year_red_envelopes_operation_detail:{
                if (IMUIHelper.isLogin(this)) {
                    // Opening the list also closes this screen.
                    startActivity(new Intent(this, RedEnvelopesListActivity.class));
                    finish();
                }

            }break;
            case R.id.tt_activity_new_year_red_envelopes_operation_cancel:{
                finish();
            }break;

        }
    }

    /**
     * Nothing is requested on connect; the open request is sent only when the envelope is tapped.
     */
    @Override
    public void onIMServiceConnected() {

    }

    private void rotateOpenEnvelopesAnimation(){
        // This check ends the loop: once onAction clears the flag, the next call from
        // onAnimationEnd does nothing.
        if (isOpenAnimationRunning) {
            // The pivot is the image centre taken from its current size; for example, a 200 by 120
            // view gives 100 and 60.
            final float centerX = mOpenRedEnvelopes.getWidth() / 2.0f;
            final float centerY = mOpenRedEnvelopes.getHeight() / 2.0f;
            Rotate3dAnimation rotateAnimation = new Rotate3dAnimation(0, 360, centerX,
                    centerY, 310.0f, false);
            // Each spin lasts 1500 ms and speeds up as it runs. fillAfter keeps its last frame on
            // screen.
            rotateAnimation.setDuration(1500);
            rotateAnimation.setFillAfter(true);
            rotateAnimation.setInterpolator(new AccelerateInterpolator());
            rotateAnimation.setAnimationListener(new OpenAnimationListener());

            mOpenRedEnvelopes.startAnimation(rotateAnimation);
        }
    }

    private final class OpenAnimationListener implements Animation.AnimationListener {

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // The next spin is queued on the view, so it begins after this end callback has
            // returned.
            mOpenRedEnvelopes.post(new Runnable() {
                @Override
                public void run() {
                    rotateOpenEnvelopesAnimation();
                }
            });
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    /**
     * Flip effect: the closed layout shrinks horizontally to zero width around its centre in 300
     * ms, then the opened layout grows back from zero width in 300 ms. The vertical scale stays at
     * 1 throughout.
     */
    public void rotateToResult() {
        ScaleAnimation translateAnimation1 = new ScaleAnimation(1.0f,0.0f,1.0f,1.0f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        final ScaleAnimation translateAnimation2 = new ScaleAnimation(0.0f,1.0f,1.0f,1.0f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);

        translateAnimation1.setDuration(300L);
        translateAnimation2.setDuration(300L);

        translateAnimation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The finished animation is cleared and the layouts are swapped at the zero-width
                // point, so the change is hidden inside the flip.
                mNewYearRedEnvelopesLayout.setAnimation(null);
                mNewYearRedEnvelopesLayout.setVisibility(View.GONE);
                mOpenedRedEnvelopesLayout.setVisibility(View.VISIBLE);
                mOpenedRedEnvelopesLayout.startAnimation(translateAnimation2);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mNewYearRedEnvelopesLayout.startAnimation(translateAnimation1);
    }

    /**
     * envelope_fee is divided by 100: 1234 becomes 12.34, shown as 12.34元 through the "0.00"
     * pattern and added unformatted to the notice. A null envelope leaves the screen unchanged.
     */
    private void initData(SpringEnvelopeInfo spring_envelope) {
        if (null != spring_envelope) {
            mRedEnvelopesCnt.setText(TextUtils.getNumberFormat(Float.valueOf(spring_envelope.envelope_fee / 100.00f), "0.00") + "元");
            mRedEnvelopesNotice.setText("成功获得" + spring_envelope.envelope_fee / 100.00f + "元红包");

            rotateToResult();
        }
    }

}
