/*
 * Slides a view vertically by its own height plus a margin: into place when showing, out of place
 * when hiding, starting as soon as the object is constructed.
 */
package com.telvivio.swapshop.ui.main.view.slide.util;

import android.view.View;
import android.view.animation.TranslateAnimation;

public class HideAnimationUtils {
    private boolean mIsShow;
    private boolean mFromTop;
    private View mView;
    private int mMargin;
    private int mDurationTime;


    /**
     * 显示或隐藏View的动画（创建后立即开始）。
     *
     * @param isShow 是显示还是隐藏
     * @param fromTop 默认是从下面往上面弹出，若为true则是从上面往下面弹出
     * @param view 运动的view
     * @param margin 在view高度之外额外移动的距离
     * @param durationTime 动画时间
     */
    public HideAnimationUtils(boolean isShow, boolean fromTop, View view, int margin, int durationTime){
        mIsShow = isShow;
        mFromTop = fromTop;
        mView = view;
        mMargin = margin;
        mDurationTime = durationTime;

        ShowOrHideImage();
    }
    /**
     * The distance comes from the view's current height, so it is only meaningful once the view
     * has been laid out. Example: height 100 and margin 20, showing from below, moves from 120 to
     * 0. With fromTop both ends are negated, so hiding goes from 0 to -120.
     */
    private void ShowOrHideImage() {
        int fromYDelta = 0;
        int toYDelta = 0;
        if (mIsShow){
            fromYDelta = mView.getHeight()+mMargin;
            toYDelta = 0;
        }else{
            fromYDelta = 0;
            toYDelta = mView.getHeight()+mMargin;
        }

        if (mFromTop){
            fromYDelta = -fromYDelta;
            toYDelta = -toYDelta;
        }
        TranslateAnimation tran = new TranslateAnimation(0.0f, 0.0f, fromYDelta, toYDelta);
        tran.setDuration(mDurationTime);
        // Keeps the view drawn at the end position after the animation; only the drawing moves,
        // not the layout position.
        tran.setFillAfter(true);
        mView.startAnimation(tran);
    }

}
