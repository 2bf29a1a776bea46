/*
 * Serves as the pull-to-refresh header for SmartRefreshLayout, showing an image whose background
 * is a frame animation. The library calls onStartAnimator when refreshing begins, which loops the
 * animation, and onFinish when it ends, which stops it. The drag, color, init and state callbacks
 * do nothing.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telvivio.swapshop.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class LoadingHeader extends RelativeLayout implements RefreshHeader {
    private ImageView mIvLoading;
    /**
     * Translate style makes the header move along with the pulled content.
     */
    private SpinnerStyle mSpinnerStyle = SpinnerStyle.Translate;

    public LoadingHeader(Context context) {
        this(context, null);
    }

    public LoadingHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Minimum height is 80dp converted to pixels by the library's density helper.
        this.setMinimumHeight(DensityUtil.dp2px(80));
        LayoutInflater.from(context).inflate(R.layout.tt_layout_loading_header, this);
        mIvLoading = (ImageView) findViewById(R.id.tt_loading_header);
    }

    @Override
    public void onPullingDown(float percent, int offset, int height, int extendHeight) {
    }

    @Override
    public void onReleasing(float percent, int offset, int height, int extendHeight) {
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {

    }

    @NonNull
    @Override
    public View getView() {
        // The header is its own view, so the refresh layout places this instance directly.
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return mSpinnerStyle;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Horizontal drag is reported as unsupported, matching the empty onHorizontalDrag.
        return false;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int extendHeight) {
        // The background is cast to AnimationDrawable and must be one. Turning one-shot off keeps
        // the frames looping until onFinish stops them.
        AnimationDrawable drawable = (AnimationDrawable) mIvLoading.getBackground();
        if (drawable != null && !drawable.isRunning()) {
            drawable.setOneShot(false);
            drawable.start();
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        AnimationDrawable drawable = (AnimationDrawable) mIvLoading.getBackground();
        if (drawable != null && drawable.isRunning()) {
            drawable.stop();
        }
        // The returned 100 is the delay in milliseconds the refresh layout waits before closing
        // the header.
        return 100;
    }
}
