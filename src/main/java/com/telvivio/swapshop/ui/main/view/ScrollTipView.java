/*
 * Shows queued text tips one at a time by sliding two stacked text views in turn: the incoming
 * view rises from below while the other slides up and out. addTips queues a tip and starts a
 * switch at once. When a slide-in ends, the next queued tip follows only if at least one second
 * has passed since the last chained switch; otherwise the remaining tips wait for the next addTips
 * call. The parity of switchCount picks which view gets the next text.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.library.widget.emoji.EmojiconTextView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动提示条
 *
 */
public class ScrollTipView extends FrameLayout {
    private static final int ANIMATION_DURATION = 100;
    private static final int ANIMATION_START_OFFSET = 100;
    private TextView firstTextView; //滚动 小提示 View
    private TextView secondTextView;//滚动 小提示 View

    /**
     * Even values send the next tip to firstTextView and odd values to secondTextView.
     */
    private int switchCount = 0;//提示条切换的次数
    /**
     * Starts at zero, so the first finished slide-in always passes the one-second check.
     */
    private long lastSwitchTime;//上一次切换提示条的时间
    private List<String> pendingTips = new ArrayList<>(); //待显示的小提示


    private Animation slideOutAnimation;//滑出动画
    private Animation slideInAnimation;//滑入动画

    public ScrollTipView(Context context) {
        this(context, null);
    }

    public ScrollTipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public ScrollTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTextViews();
        initAnimations();
    }

    private void initTextViews() {
        firstTextView = createTipTextView();
        secondTextView = createTipTextView();
        // Adding secondTextView before firstTextView puts firstTextView on top at first.
        addView(secondTextView);
        addView(firstTextView);
    }

    /**
     * 添加一条待提示信息
     *
     * @param tip 提示信息
     */
    public void addTips(String tip) {
        // The switch starts even if an earlier slide is still running, and it shows the head of
        // the queue, which is not always this tip.
        pendingTips.add(tip);
        showNextTip();
    }

    private void initAnimations() {
        slideOutAnimation = createSlideAnimation(0.0f, -1f);
        // Holds the outgoing view at its shifted-up position after the animation, so it does not
        // snap back over the new tip.
        slideOutAnimation.setFillAfter(true);
        slideInAnimation = createSlideAnimation(1.0f, 0.0f);

        slideInAnimation.setAnimationListener(new AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {

            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                onSlideInFinished();
            }
        });
    }

    /**
     * 显示下一条信息
     */
    private void showNextTip() {
        // Example: with switchCount 0, firstTextView gets the text and slides in while
        // secondTextView leaves. The count becomes 1, so the next call uses the other view.
        if (switchCount % 2 == 0) {
            fillTipText(firstTextView);
            secondTextView.startAnimation(slideOutAnimation);
            firstTextView.startAnimation(slideInAnimation);
            // The outgoing view is drawn on top while it slides away.
            bringChildToFront(secondTextView);
        } else {
            fillTipText(secondTextView);
            firstTextView.startAnimation(slideOutAnimation);
            secondTextView.startAnimation(slideInAnimation);
            bringChildToFront(firstTextView);
        }
        switchCount++;
    }

    /**
     * 滑入动画结束
     */
    private void onSlideInFinished() {
        if (System.currentTimeMillis() - lastSwitchTime >= 1000 && !isListEmpty(pendingTips)) { //距上次切换至少 1 秒且仍有待显示提示
            // Set only here, so switches started by addTips do not reset the one-second window.
            lastSwitchTime = System.currentTimeMillis();
            showNextTip();
        }
    }

    private void fillTipText(TextView targetView) {
        String text = pollPendingTip();
        // If the queue is empty or the tip is empty, the view keeps the text it showed before.
        if (!TextUtils.isEmpty(text)) {
            targetView.setText(text);
        }
    }

    private String pollPendingTip() {
        return isListEmpty(pendingTips) ? null : pendingTips.remove(0);
    }

    private TextView createTipTextView() {
        EmojiconTextView textView = new EmojiconTextView(getContext());
        textView.setTextColor(IMUIHelper.getColor(getContext(), R.color.white));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        textView.setMaxLines(1);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    private Animation createSlideAnimation(float fromYDelta, float toYDelta) {
        // The Y deltas are fractions of the view's own height. From 1 to 0 enters from one height
        // below, and from 0 to -1 leaves to one height above.
        TranslateAnimation slideInAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, fromYDelta,
                TranslateAnimation.RELATIVE_TO_SELF, toYDelta);

        slideInAnimation.setDuration(ANIMATION_DURATION);
        // Each slide waits 100 ms and then moves for 100 ms.
        slideInAnimation.setStartOffset(ANIMATION_START_OFFSET);

        slideInAnimation.setInterpolator(new DecelerateInterpolator());
        return slideInAnimation;
    }

    public static boolean isListEmpty(List list) {
        // A null list counts as empty.
        return list == null || list.isEmpty();
    }
}
