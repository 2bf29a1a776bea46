/*
 * A floating add control for one essay item. It shows a single icon; when opened, it hides the
 * icon and slides a text button and an image button in from the right with an overshoot animation,
 * and when closed it slides them back out and shows the icon again. showAddView and hideAddView
 * flip the expanded flag before starting the animations, and the shared listener reads that flag
 * to decide when the buttons appear or vanish. Clicks become events sent through
 * IMUIHelper.sendEvent, each carrying the item index from setIndex under essay_index.
 */
package com.telvivio.swapshop.ui.essay.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.view.ViewPropertyAnimator;

public class EssayArticleAddView extends RelativeLayout implements View.OnClickListener {

    private final static float OVERSHOOT_TENSION = 3.0f;
    private final static int ANIMATION_DURATION = 200;

    /**
     * Guards both show and hide so repeated calls don't stack; translationXBy is relative, so a
     * second open would push the buttons a further offset left.
     */
    private boolean expanded = false;
    private Context context;
    private int index;
    private OvershootInterpolator interpolator;
    private ImageView icon;
    private View addImageView;
    private View addTextView;
    private int textOffset;
    private int imageOffset;
    /**
     * Shared by all four animations; it checks expanded rather than which animation fired, so
     * buttons appear when an opening animation starts and disappear, with the icon returning, when
     * a closing one ends.
     */
    private Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
            if (expanded) {
                addImageView.setVisibility(VISIBLE);
                addTextView.setVisibility(VISIBLE);
            }
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (!expanded) {
                addImageView.setVisibility(GONE);
                addTextView.setVisibility(GONE);
                icon.setVisibility(VISIBLE);
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };

    public EssayArticleAddView(Context context) {
        this(context, null);
    }

    public EssayArticleAddView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EssayArticleAddView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(context).inflate(R.layout.tt_layout_essay_add, this);
        icon = (ImageView) findViewById(R.id.tt_layout_essay_add_icon);
        addImageView = findViewById(R.id.tt_layout_essay_add_image);
        addTextView = findViewById(R.id.tt_layout_essay_add_text);
        // The text button travels the screen width minus 102 dp and the image button a fixed 134
        // dp. Both are distances, applied negatively to open and positively to close, so the
        // buttons return to where they started. Example: a 1080 px screen with 102 dp equal to 306
        // px gives a textOffset of 774.
        textOffset = CommonUtil.getScreenWidth(context) - CommonUtil.dip2px(102.0f, context);
        imageOffset = CommonUtil.dip2px(134.0f, context);
        icon.setOnClickListener(this);
        addImageView.setOnClickListener(this);
        addTextView.setOnClickListener(this);
        // A tension of 3.0 makes the buttons overshoot their targets before settling.
        interpolator = new OvershootInterpolator(OVERSHOOT_TENSION);
    }


    public void setIndex(int index) {
        this.index = index;
    }

    public void showAddView() {
        if (!expanded) {
            expanded = true;
            // The icon hides at once, while the buttons become visible only when the listener's
            // onAnimationStart fires.
            icon.setVisibility(GONE);
            ViewPropertyAnimator.animate(addTextView).setDuration(ANIMATION_DURATION).translationXBy(-textOffset).setInterpolator(interpolator).setListener(animatorListener).start();
            ViewPropertyAnimator.animate(addImageView).setDuration(ANIMATION_DURATION).translationXBy(-imageOffset).setInterpolator(interpolator).setListener(animatorListener).start();
        }
    }

    public void hideAddView() {
        if (expanded) {
            // The flag is cleared before animating so that onAnimationEnd hides the buttons and
            // restores the icon.
            expanded = false;
            ViewPropertyAnimator.animate(addImageView).setDuration(ANIMATION_DURATION).translationXBy(imageOffset).setInterpolator(interpolator).setListener(animatorListener).start();
            ViewPropertyAnimator.animate(addTextView).setDuration(ANIMATION_DURATION).translationXBy(textOffset).setInterpolator(interpolator).setListener(animatorListener).start();
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // An icon tap only sends an open request; it does not call showAddView itself. The image
        // and text buttons send their event and then close the panel.
        if (R.id.tt_layout_essay_add_icon == i) {
            Intent intent = new Intent("com.telvivio.swapshop.action.essay.article.add.open");
            intent.putExtra("essay_index", index);
            IMUIHelper.sendEvent(intent, context);
        } else if (R.id.tt_layout_essay_add_image == i) {
            Intent intent = new Intent("com.telvivio.swapshop.action.essay.article.add.image");
            intent.putExtra("essay_index", index);
            IMUIHelper.sendEvent(intent, context);
            hideAddView();
        } else if (R.id.tt_layout_essay_add_text == i) {
            Intent intent = new Intent("com.telvivio.swapshop.action.essay.article.add.text");
            intent.putExtra("essay_index", index);
            IMUIHelper.sendEvent(intent, context);
            hideAddView();
        }
    }
}
