/*
 * Builds a pop-up panel of three option buttons (left, middle, right) that sits inside a Dialog.
 * animateExpand moves the buttons up and out from their layout positions. Tapping the background
 * or the close icon runs animateCollapse, which applies the same offsets in reverse and then
 * dismisses the parent dialog. Tapping an option dismisses the dialog at once and starts
 * SendGoodsActivity with its own "operation_type" extra. The collapse listener dismisses mParent,
 * so setParent must be called before any collapse can finish.
 */
package com.telvivio.swapshop.activity.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.SendGoodsActivity;
import com.telvivio.swapshop.util.CommonUtil;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.view.ViewPropertyAnimator;

public class PubicGoodsPop extends RelativeLayout implements View.OnClickListener{
    /**
     * Tension for both interpolators: overshoot on expand and anticipate on collapse. A larger
     * value makes the buttons swing further past their end point, or pull back further before they
     * start.
     */
    private static final float INTERPOLATOR_WEIGHT = 3f;
    /**
     * Length in milliseconds of each button's expand and collapse animation.
     */
    private static final int   ANIMATION_DURATION = 300;

    private ImageView mBackGroundBg;
    private ImageView mPopClose;
    private View      mLeftView;
    private View      mMiddleView;
    private View      mRightView;

    /**
     * Defaults to true. When it is false the right option is hidden, and the remaining two buttons
     * use a smaller horizontal spread.
     */
    private boolean mIsShowRight = true;

    private Context mContext;
    private Dialog mParent;

    /**
     * Vertical travel in pixels, converted from 130dp. Buttons move up by this amount on expand
     * and down by it on collapse.
     */
    protected float TRANSLATION_Y;
    /**
     * Horizontal travel of the side buttons: a third of the screen width with three options, a
     * quarter with two.
     */
    protected float TRANSLATION_X;

    private AnticipateInterpolator anticipation;
    private OvershootInterpolator overshoot;

    /**
     * Set to true by animateExpand and to false by animateCollapse before the animations start.
     * The shared listener reads it when an animation ends.
     */
    private boolean mExpanded;

    /**
     * One listener is attached to every button's animator, so onAnimationEnd runs once for each
     * animated view (two or three times per expand or collapse).
     */
    private Animator.AnimatorListener ON_EXPAND_COLLAPSE_LISTENER = new Animator.AnimatorListener() {

        @Override
        public void onAnimationStart(Animator animator) {

        }

        @Override
        public void onAnimationEnd(Animator animator) {
            // Only the end of a collapse dismisses the dialog. Each ending view posts its own
            // dismiss, 75 ms after it ends, onto this view's message queue. The end of an expand
            // does nothing.
            if (!mExpanded) {
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mParent.dismiss();
                    }
                }, 75);
                return;
            }
        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    };

    /**
     * mContext must be set before initAnimationProportions runs, because that method reads the
     * screen width and density from it.
     */
    public PubicGoodsPop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context);
        initAnimationProportions();
    }

    public PubicGoodsPop(Context context) {
        this(context,null);
    }

    public PubicGoodsPop(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Inflating with this as the root attaches the layout's views as children. All five clickable
     * views share this object as their listener, and onClick tells them apart by id.
     */
    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.tt_layout_public_goods_pop,this);
        mBackGroundBg = (ImageView)findViewById(R.id.tt_layout_public_goods_pop_bg);
        mPopClose = (ImageView)findViewById(R.id.tt_layout_public_goods_pop_close);
        mLeftView = findViewById(R.id.tt_layout_public_goods_pop_normal_goods);
        mMiddleView = findViewById(R.id.tt_layout_public_goods_pop_draw_goods);
        mRightView = findViewById(R.id.tt_layout_public_goods_pop_auction_goods);
        mBackGroundBg.setOnClickListener(this);
        mPopClose.setOnClickListener(this);
        mLeftView.setOnClickListener(this);
        mMiddleView.setOnClickListener(this);
        mRightView.setOnClickListener(this);
    }

    /**
     * Example: on a 1080px-wide screen, TRANSLATION_X is 360 with the right option shown and 270
     * without it. The method also resets mExpanded to false.
     */
    private void initAnimationProportions() {
        TRANSLATION_Y = CommonUtil.dip2px(130f, mContext);
        if (mIsShowRight) {
            TRANSLATION_X = CommonUtil.getScreenWidth(mContext) / 3;
        } else {
            TRANSLATION_X = CommonUtil.getScreenWidth(mContext) / 4;
        }

        anticipation = new AnticipateInterpolator(INTERPOLATOR_WEIGHT);
        overshoot = new OvershootInterpolator(INTERPOLATOR_WEIGHT);
        mExpanded = false;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // These two taps only start the collapse. The dialog is dismissed later, when the
        // animations end.
        if (id == R.id.tt_layout_public_goods_pop_bg || id == R.id.tt_layout_public_goods_pop_close) {
            animateCollapse();
        }
        else if(id == R.id.tt_layout_public_goods_pop_normal_goods) {
            // Option taps skip the collapse animation. The activity starts even when no parent
            // dialog has been set.
            if (mParent != null) {
                mParent.dismiss();
            }
                Intent intent = new Intent(mContext, SendGoodsActivity.class);
                // The extra differs per option: 0 for the left view, 3 for the middle view, 4 for
                // the right view.
                intent.putExtra("operation_type", 0);
                mContext.startActivity(intent);
        }
                else if(id == R.id.tt_layout_public_goods_pop_draw_goods) {
                    if (mParent != null) {
                        mParent.dismiss();
                    }
                    Intent intent = new Intent(mContext, SendGoodsActivity.class);
                    intent.putExtra("operation_type", 3);
                    mContext.startActivity(intent);
        }
            else if(id == R.id.tt_layout_public_goods_pop_auction_goods) {
            if (mParent != null) {
                mParent.dismiss();
            }
            Intent intent = new Intent(mContext, SendGoodsActivity.class);
            intent.putExtra("operation_type", 4);
            mContext.startActivity(intent);
        }
    }

    public void setParent(Dialog parent) {
        this.mParent = parent;
    }

    public ImageView getBackGroundBg(){
        return mBackGroundBg;
    }

    /**
     * Call this only while the panel is collapsed. The animations move by relative amounts, so
     * changing TRANSLATION_X between an expand and its collapse would leave the buttons offset
     * from their layout positions.
     */
    public void setIsShowRight(boolean showRight) {

        mIsShowRight = showRight;
        if(showRight){
        mRightView.setVisibility(VISIBLE);
        }else {
            mRightView.setVisibility(GONE);
        }
        initAnimationProportions();
    }

    /**
     * Uses relative translateBy moves, so each expand must be matched by exactly one collapse.
     * Example with three options on a 1080px screen: left moves by (-360, -130dp), middle by (0,
     * -130dp), right by (+360, -130dp).
     */
    public void animateExpand() {
        mExpanded = true;
        if(mIsShowRight) {
            ViewPropertyAnimator.animate(mMiddleView).setDuration(ANIMATION_DURATION).setInterpolator(overshoot)
                    .translationYBy(-TRANSLATION_Y).setListener(ON_EXPAND_COLLAPSE_LISTENER);
            ViewPropertyAnimator.animate(mRightView).setDuration(ANIMATION_DURATION).setInterpolator(overshoot)
                    .translationYBy(-TRANSLATION_Y).translationXBy(TRANSLATION_X).setListener(ON_EXPAND_COLLAPSE_LISTENER);
            ViewPropertyAnimator.animate(mLeftView).setDuration(ANIMATION_DURATION).setInterpolator(overshoot)
                    .translationYBy(-TRANSLATION_Y).translationXBy(-TRANSLATION_X).setListener(ON_EXPAND_COLLAPSE_LISTENER);
        }else{
            // With only two options, the middle button also shifts right by TRANSLATION_X while
            // the left one shifts left.
            ViewPropertyAnimator.animate(mMiddleView).setDuration(ANIMATION_DURATION).setInterpolator(overshoot)
                    .translationYBy(-TRANSLATION_Y).translationXBy(TRANSLATION_X).setListener(ON_EXPAND_COLLAPSE_LISTENER);
            ViewPropertyAnimator.animate(mLeftView).setDuration(ANIMATION_DURATION).setInterpolator(overshoot)
                    .translationYBy(-TRANSLATION_Y).translationXBy(-TRANSLATION_X).setListener(ON_EXPAND_COLLAPSE_LISTENER);
        }
    }

    /**
     * Mirror of animateExpand with every sign reversed and the anticipate interpolator. mExpanded
     * is cleared first so the listener sees false when each animation ends.
     */
    private void animateCollapse() {
        mExpanded = false;
        if(mIsShowRight){
            ViewPropertyAnimator.animate(mMiddleView).setDuration(ANIMATION_DURATION).setInterpolator(anticipation)
                    .translationYBy(TRANSLATION_Y).setListener(ON_EXPAND_COLLAPSE_LISTENER);
            ViewPropertyAnimator.animate(mRightView).setDuration(ANIMATION_DURATION).setInterpolator(anticipation)
                    .translationYBy(TRANSLATION_Y).translationXBy(-TRANSLATION_X).setListener(ON_EXPAND_COLLAPSE_LISTENER);
            ViewPropertyAnimator.animate(mLeftView).setDuration(ANIMATION_DURATION).setInterpolator(anticipation)
                    .translationYBy(TRANSLATION_Y).translationXBy(TRANSLATION_X).setListener(ON_EXPAND_COLLAPSE_LISTENER);
        }else{
            ViewPropertyAnimator.animate(mMiddleView).setDuration(ANIMATION_DURATION).setInterpolator(anticipation)
                    .translationYBy(TRANSLATION_Y).translationXBy(-TRANSLATION_X).setListener(ON_EXPAND_COLLAPSE_LISTENER);
            ViewPropertyAnimator.animate(mLeftView).setDuration(ANIMATION_DURATION).setInterpolator(anticipation)
                    .translationYBy(TRANSLATION_Y).translationXBy(TRANSLATION_X).setListener(ON_EXPAND_COLLAPSE_LISTENER);
        }
    }
}
