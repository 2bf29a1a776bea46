/*
 * Popup for choosing what kind of essay to publish, shown inside the Dialog given to setParent.
 * showView slides the type panel and the close button up with an overshoot. A tap on the
 * background, the close button or either option runs hideView, which slides them back down and
 * then dismisses the dialog. A tap on an option first opens its publish screen through Router.
 * Both moves are relative, so showView and hideView must alternate to keep the views in place.
 */
package com.telvivio.swapshop.ui.essay.view;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.RelativeLayout;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.util.CommonUtil;
import com.chenenyu.router.Router;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.view.ViewPropertyAnimator;

public class EssayPublicPopView extends RelativeLayout implements View.OnClickListener {
    /**
     * Duration in milliseconds for every slide, in both directions.
     */
    private static final int ANIMATION_DURATION = 300;
    /**
     * Scales the slide distances: the type panel moves 3 * 3.0 * 23 = 207 dp and the close button
     * 2 * 3.0 * 10 = 60 dp, both converted to pixels.
     */
    private static final float DEFAULT_FACTOR = 3.0f;
    private Context context;
    private View bgView;
    private View normalView;
    private View closeView;
    private View articleView;
    private View typeView;
    private OvershootInterpolator showInterpolator = new OvershootInterpolator();
    private AnticipateInterpolator hideInterpolator = new AnticipateInterpolator();
    private boolean isShowing;
    private Dialog parentDialog;

    public EssayPublicPopView(Context context) {
        this(context, null);
    }

    public EssayPublicPopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EssayPublicPopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.tt_pop_send_essay, this);
        bgView = findViewById(R.id.tt_pop_send_essay_bg);
        normalView = findViewById(R.id.tt_pop_send_essay_normal);
        closeView = findViewById(R.id.tt_pop_send_essay_close);
        articleView = findViewById(R.id.tt_pop_send_essay_article);
        typeView = findViewById(R.id.tt_pop_send_essay_public_type);
        bgView.setOnClickListener(this);
        closeView.setOnClickListener(this);
        articleView.setOnClickListener(this);
        normalView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A tap on the background or the close button only dismisses the popup.
        if (id == R.id.tt_pop_send_essay_bg || id == R.id.tt_pop_send_essay_close) {
            hideView();
        } else if (id == R.id.tt_pop_send_essay_normal) {
            // The route opens first, then the popup animates out and dismisses.
            Router.build("swapshop://platformapi/publicEssay")
                    .go(context);
            hideView();
        } else if (id == R.id.tt_pop_send_essay_article) {
            Router.build("swapshop://platformapi/publicEssayArticle")
                    .go(context);
            hideView();
        }
    }

    public void hideView() {
        isShowing = false;
        // translationYBy adds to the current offset, so this exactly undoes showView's shift. Two
        // calls in a row would push the views further each time.
        ViewPropertyAnimator.animate(typeView).setDuration(ANIMATION_DURATION)
                .translationYBy(CommonUtil.dip2px(3 * DEFAULT_FACTOR * 23, context)).setInterpolator(hideInterpolator).setListener(animListener);
        ViewPropertyAnimator.animate(closeView).setDuration(ANIMATION_DURATION)
                .translationYBy(CommonUtil.dip2px(2 * DEFAULT_FACTOR * 10, context)).setInterpolator(hideInterpolator).setListener(animListener);
        // The dismiss fires after 300 * 0.25 = 75 ms, long before the 300 ms slide ends.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                parentDialog.dismiss();
            }
        }, (int) (ANIMATION_DURATION * 0.25));
    }

    public void showView() {
        isShowing = true;
        // A negative offset moves the view up by the same distance that hideView later adds back.
        ViewPropertyAnimator.animate(typeView).setDuration(ANIMATION_DURATION)
                .translationYBy(-CommonUtil.dip2px(3 * DEFAULT_FACTOR * 23, context)).setInterpolator(showInterpolator).setListener(animListener);
        ViewPropertyAnimator.animate(closeView).setDuration(ANIMATION_DURATION)
                .translationYBy(-CommonUtil.dip2px(2 * DEFAULT_FACTOR * 10, context)).setInterpolator(showInterpolator).setListener(animListener);
    }

    /**
     * Attached to all four animations, but every callback is empty.
     */
    private Animator.AnimatorListener animListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };


    /**
     * Must be called before hideView runs, because its delayed dismiss uses this dialog.
     */
    public void setParent(Dialog dialog) {
        parentDialog = dialog;
    }
}
