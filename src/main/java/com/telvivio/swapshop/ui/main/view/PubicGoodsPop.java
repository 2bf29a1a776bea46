/*
 * Overlay that fans out two or three publish buttons from a shared spot and opens
 * SendGoodsActivity with an operation_type chosen by the tapped button. animateExpand moves the
 * buttons up and sideways with an overshoot, and collapse moves them back by the same offsets with
 * an anticipate curve. Once a collapse animation ends, the parent dialog is dismissed after a
 * short delay. setIsShowRight decides whether the auction button takes part and recomputes the
 * horizontal offset. setParent supplies the dialog that both button taps and collapse close.
 */
package com.telvivio.swapshop.ui.main.view;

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
import com.telvivio.swapshop.ui.goods.SendGoodsActivity;
import com.telvivio.swapshop.util.CommonUtil;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.view.ViewPropertyAnimator;

public class PubicGoodsPop extends RelativeLayout implements View.OnClickListener {

    private Context context;
    private Dialog parentDialog;
    private View normalGoodsView;
    private View drawGoodsView;
    private View auctionGoodsView;
    private ImageView closeView;
    private ImageView bgView;
    /**
     * True shows three buttons; false hides the auction button and spreads the remaining two.
     */
    private boolean isShowRight = true;

    private static final int ANIMATION_DURATION = 300;
    private static final float INTERPOLATOR_TENSION = 3f;
    private AnticipateInterpolator anticipateInterpolator;
    private OvershootInterpolator overshootInterpolator;

    /**
     * Distances each button moves. They are applied as relative translations, so collapse only
     * returns the buttons home if it follows exactly one animateExpand with the same offsets.
     */
    protected float offsetX;
    protected float offsetY;

    public PubicGoodsPop(Context context) {
        this(context, null);
    }

    public PubicGoodsPop(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PubicGoodsPop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
        initData();
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.tt_layout_public_goods_pop, this);
        bgView = (ImageView) findViewById(R.id.tt_layout_public_goods_pop_bg);
        closeView = (ImageView) findViewById(R.id.tt_layout_public_goods_pop_close);
        normalGoodsView = findViewById(R.id.tt_layout_public_goods_pop_normal_goods);
        drawGoodsView = findViewById(R.id.tt_layout_public_goods_pop_draw_goods);
        auctionGoodsView = findViewById(R.id.tt_layout_public_goods_pop_auction_goods);
        bgView.setOnClickListener(this);
        closeView.setOnClickListener(this);
        normalGoodsView.setOnClickListener(this);
        drawGoodsView.setOnClickListener(this);
        auctionGoodsView.setOnClickListener(this);
    }

    private void initData() {
        offsetY = CommonUtil.dip2px(130, context);
        if(isShowRight){
            // Example on a 1080 px wide screen: with three buttons each moves 360 px sideways, and
            // with two buttons each moves 270 px.
            offsetX = CommonUtil.getScreenWidth(context)/3;
        }
        else{
            offsetX = CommonUtil.getScreenWidth(context)/4;
        }
        anticipateInterpolator = new AnticipateInterpolator(INTERPOLATOR_TENSION);
        overshootInterpolator = new OvershootInterpolator(INTERPOLATOR_TENSION);
        // initData also runs from setIsShowRight, which therefore resets this flag too.
        expanded = false;
    }

    /**
     * Read by the shared animation listener to tell a finished collapse, which closes the dialog,
     * from a finished expand.
     */
    private boolean expanded;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Tapping the background or the close icon animates the buttons back rather than closing
        // at once.
        if (id == R.id.tt_layout_public_goods_pop_bg) {
            collapse();
        }
        else if (id == R.id.tt_layout_public_goods_pop_close) {
            collapse();
        }
        else if (id == R.id.tt_layout_public_goods_pop_normal_goods) {
            // Button taps close the dialog immediately, without the collapse animation, and then
            // start the activity.
            if (parentDialog != null) {
                parentDialog.dismiss();
            }
            Intent intent = new Intent(context, SendGoodsActivity.class);
            // The three branches differ only in operation_type: 0 for the normal button, 3 for the
            // draw button and 4 for the auction button.
            intent.putExtra("operation_type", 0);
            context.startActivity(intent);
        }
        else if (id == R.id.tt_layout_public_goods_pop_draw_goods) {
            if (parentDialog != null) {
                parentDialog.dismiss();
            }
            Intent intent = new Intent(context, SendGoodsActivity.class);
            intent.putExtra("operation_type", 3);
            context.startActivity(intent);
        }
        else if (id == R.id.tt_layout_public_goods_pop_auction_goods) {
            if (parentDialog != null) {
                parentDialog.dismiss();
            }
            Intent intent = new Intent(context, SendGoodsActivity.class);
            intent.putExtra("operation_type", 4);
            context.startActivity(intent);
        }
    }

    public void setParent(Dialog parentDialog) {
        this.parentDialog = parentDialog;
    }

    public ImageView getBackGroundBg() {
        return bgView;
    }

    /**
     * Call before animateExpand. It changes the set of moving buttons and offsetX, and a collapse
     * must use the same values as the expand it reverses.
     */
    public void setIsShowRight(boolean isShowRight) {
        this.isShowRight = isShowRight;
        if(isShowRight){
            auctionGoodsView.setVisibility(View.VISIBLE);
        }
        else{
            auctionGoodsView.setVisibility(GONE);
        }
        initData();
    }

    public void animateExpand() {
        expanded = true;
        // With three buttons, the draw button rises straight up, auction goes right and normal
        // goes left. With two buttons, draw goes right and normal goes left.
        if(isShowRight){
            ViewPropertyAnimator.animate(drawGoodsView).setDuration(ANIMATION_DURATION).translationYBy(-offsetY).setInterpolator
                    (overshootInterpolator).setListener(animatorListener);
            ViewPropertyAnimator.animate(auctionGoodsView).setDuration(ANIMATION_DURATION).translationYBy(-offsetY).translationXBy(offsetX)
                    .setInterpolator(overshootInterpolator).setListener(animatorListener);
            ViewPropertyAnimator.animate(normalGoodsView).setDuration(ANIMATION_DURATION).translationYBy(-offsetY).translationXBy(-offsetX)
                    .setInterpolator(overshootInterpolator).setListener(animatorListener);
        }
        else{
            ViewPropertyAnimator.animate(drawGoodsView).setDuration(ANIMATION_DURATION).translationYBy(-offsetY).translationXBy(
                    offsetX)
                    .setInterpolator(overshootInterpolator).setListener(animatorListener);
            ViewPropertyAnimator.animate(normalGoodsView).setDuration(ANIMATION_DURATION).translationYBy(-offsetY).translationXBy(-offsetX)
                    .setInterpolator(overshootInterpolator).setListener(animatorListener);
        }
    }



    /**
     * Mirror of animateExpand, using the same offsets with opposite signs; the anticipate curve
     * pulls back slightly before moving.
     */
    private void collapse() {
        expanded = false;
        if(isShowRight) {
            ViewPropertyAnimator.animate(drawGoodsView).setDuration(ANIMATION_DURATION).translationYBy(offsetY).setInterpolator
                    (anticipateInterpolator).setListener(animatorListener);
            ViewPropertyAnimator.animate(auctionGoodsView).setDuration(ANIMATION_DURATION).translationYBy(offsetY).translationXBy(-offsetX)
                    .setInterpolator(anticipateInterpolator).setListener(animatorListener);
            ViewPropertyAnimator.animate(normalGoodsView).setDuration(ANIMATION_DURATION).translationYBy(offsetY).translationXBy(offsetX)
                    .setInterpolator(anticipateInterpolator).setListener(animatorListener);
        }
        else{
            ViewPropertyAnimator.animate(drawGoodsView).setDuration(ANIMATION_DURATION).translationYBy(offsetY).translationXBy(
                    -offsetX)
                    .setInterpolator(anticipateInterpolator).setListener(animatorListener);
            ViewPropertyAnimator.animate(normalGoodsView).setDuration(ANIMATION_DURATION).translationYBy(offsetY).translationXBy(offsetX)
                    .setInterpolator(anticipateInterpolator).setListener(animatorListener);
        }

    }

    /**
     * Shared by every animated button, so its end callback runs once per button, and after a
     * collapse each button posts its own dismiss.
     */
    private Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animator) {

        }

        @Override
        public void onAnimationEnd(Animator animator) {
            if (!expanded) {
                PubicGoodsPop.this.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // parentDialog is used without a null check, so setParent must have been
                        // called before any collapse.
                        parentDialog.dismiss();
                    }
                }, 75);
            }
        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    };
}
