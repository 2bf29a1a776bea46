/*
 * Shows a red envelope that the user taps to open, spinning it until the server answers. A tap by
 * a logged-in user sets isOpening, starts a 3D spin and requests the envelope result. Each spin
 * restarts itself when it ends for as long as isOpening stays true. The broadcast result clears
 * the flag, so the loop stops after the current turn. On success the fee is written out, and the
 * envelope view flips away to reveal the result view. The detail button opens the envelope list,
 * and the cancel button closes the screen.
 */
package com.telvivio.swapshop.activity;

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
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.Rotate3dAnimation;
import com.telvivio.swapshop.imlib.TTRantManager;
import com.telvivio.swapshop.protobuf.SpringEnvelopeInfo;
import com.telvivio.swapshop.util.TextUtils;
import com.umeng.analytics.MobclickAgent;

public class NewYearRedEnvelopesActivity extends BaseActivity {

    private View envelopeLayout;
    private ImageView openImage;
    private View openLayout;
    private TextView countText;
    private TextView noticeText;
    private Button detailButton;
    private Button cancelButton;

    /**
     * Set on tap and cleared when the open result arrives. It blocks repeat requests and keeps the
     * spin loop running.
     */
    private boolean isOpening = false;

    /**
     * Chains spins into a loop: each finished rotation schedules the next, and startOpenAnimation
     * stops the chain once isOpening is false.
     */
    private final class RotateEndListener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation arg0) {}

        @Override
        public void onAnimationEnd(Animation arg0) {
            // 旋转结束后继续旋转，直到结果返回
            openImage.post(new Runnable() {
                @Override
                public void run() {
                    startOpenAnimation();
                }
            });
        }

        @Override
        public void onAnimationRepeat(Animation arg0) {
        }
    }
    
    @Override
    protected void initLayout() {
        setContentView(R.layout.tt_activity_new_year_red_envelopes);
        
        envelopeLayout = findViewById(R.id.tt_activity_new_year_red_envelopes_layout);
        openImage = (ImageView) findViewById(R.id.tt_activity_new_year_red_envelopes_open);
        openLayout = findViewById(R.id.tt_activity_new_year_red_envelopes_open_layout);
        countText = (TextView) findViewById(R.id.tt_activity_new_year_red_envelopes_cnt);
        noticeText = (TextView) findViewById(R.id.tt_activity_new_year_red_envelopes_notice);
        detailButton = (Button) findViewById(R.id.tt_activity_new_year_red_envelopes_operation_detail);
        cancelButton = (Button) findViewById(R.id.tt_activity_new_year_red_envelopes_operation_cancel);
        
        // The result panel stays hidden until rotateToResult swaps it in.
        openLayout.setVisibility(View.GONE);
        
        openImage.setOnClickListener(this);
        detailButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tt_activity_new_year_red_envelopes_open) {
            // The spin starts before the request is sent, so feedback is immediate. While a
            // request is pending, further taps are ignored.
            if (!isOpening && IMUIHelper.isLogin(this)) {
                isOpening = true;
                startOpenAnimation();
                TTRantManager.getInstant().getUserEnvelopesResult();
            }
        } else if (id == R.id.tt_activity_new_year_red_envelopes_operation_detail) {
            if (IMUIHelper.isLogin(this)) {
                startActivity(new Intent(this, RedEnvelopesListActivity.class));
                finish();
            }
        } else if (id == R.id.tt_activity_new_year_red_envelopes_operation_cancel) {
            finish();
        }
    }
    
    private void startOpenAnimation() {
        if (isOpening) {
            // The pivot is the image's centre, read at call time so it uses the laid-out size.
            float centerX = openImage.getWidth() / 2.0f;
            float centerY = openImage.getHeight() / 2.0f;
            Rotate3dAnimation rotation = new Rotate3dAnimation(0, 360, centerX, centerY, 310.0f, false);
            // Each turn lasts 1500 ms and speeds up as it goes, so the loop visibly restarts every
            // 1.5 seconds.
            rotation.setDuration(1500);
            rotation.setFillAfter(true);
            rotation.setInterpolator(new AccelerateInterpolator());
            rotation.setAnimationListener(new RotateEndListener());
            openImage.startAnimation(rotation);
        }
    }
    
    /**
     * Gives a card-flip effect in two 300 ms halves. The envelope's width scales from 1 to 0
     * around the parent's centre with the height fixed. The result panel then scales its width
     * from 0 to 1.
     */
    public void rotateToResult() {
        // 缩放动画
        final ScaleAnimation shrinkAnimation = new ScaleAnimation(1, 0, 1, 1, ScaleAnimation.RELATIVE_TO_PARENT, 0.5f, ScaleAnimation.RELATIVE_TO_PARENT, (float)0.5);
        final ScaleAnimation growAnimation = new ScaleAnimation(0, 1, 1, 1, ScaleAnimation.RELATIVE_TO_PARENT, 0.5f, ScaleAnimation.RELATIVE_TO_PARENT, (float)0.5);
        shrinkAnimation.setDuration(300);
        growAnimation.setDuration(300);
        shrinkAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                // Detaches the finished shrink animation before the envelope view is hidden and
                // the result view shown.
                envelopeLayout.setAnimation(null);
                envelopeLayout.setVisibility(View.GONE);
                openLayout.setVisibility(View.VISIBLE);
                // 启动展开动画
                openLayout.startAnimation(growAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }
        });
        
        envelopeLayout.startAnimation(shrinkAnimation);
    }
    
    private void showResult(SpringEnvelopeInfo info) {
        if (info != null) {
            // The fee is divided by 100 and formatted with pattern 0.00. For example, 1250 gives
            // 12.5, shown as 12.50 here, while the notice line concatenates the raw float as 12.5.
            countText.setText(TextUtils.getNumberFormat(Float.valueOf(info.envelope_fee.intValue() / 100.0f), "0.00") + "元");
            noticeText.setText("成功获得" + info.envelope_fee.intValue() / 100.0f + "元红包");
            // The flip starts only when info is non-null; otherwise the envelope view stays as it
            // is.
            rotateToResult();
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.action.open.red.envelopes")) {
            // Cleared for every result code, so even a failure ends the spin after its current
            // turn and a later tap can retry.
            isOpening = false;
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == 0) {
                showResult((SpringEnvelopeInfo) intent.getSerializableExtra("red_envelopes"));
            }  else if (resultCode == -2) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            }else if (resultCode < 0) {
                IMUIHelper.showToast(this, "打开红包"+getString(R.string.time_out));
            }else{
                // For positive codes the server's message is shown as given.
                String resultString = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, resultString);
            }
        }
    }
    
    /**
     * Nothing to do on connection, since the request is sent only when the user taps the envelope.
     */
    @Override
    public void onIMServiceConnected() {
    }

}
