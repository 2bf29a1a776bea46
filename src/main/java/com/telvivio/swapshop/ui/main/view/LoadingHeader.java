/*
 * Supplies a pull-to-refresh header for the SmartRefresh layout: it inflates its own layout into
 * itself, reserves a minimum height, and animates an ImageView's frame-animation background. The
 * refresh layout drives it through the RefreshHeader callbacks, with onStartAnimator looping the
 * frames and onFinish stopping them. The pulling, releasing, drag, colour, init and state
 * callbacks are empty, so the header does not react to pull distance.
 */
package com.telvivio.swapshop.ui.main.view;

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

    private ImageView loadingImage;
    /**
     * Reported to the refresh layout through getSpinnerStyle, which uses it to decide how the
     * header is positioned while pulled.
     */
    private SpinnerStyle spinnerStyle = SpinnerStyle.Translate;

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
        // dp2px converts 80dp to pixels for the current screen density, so the header keeps the
        // same physical height on every device.
        setMinimumHeight(DensityUtil.dp2px(80));
        // 绑定布局
        LayoutInflater.from(context).inflate(R.layout.tt_layout_loading_header, this);
        // The inflated layout must hold an ImageView with this id whose background is an
        // AnimationDrawable, because both animation callbacks cast that background.
        loadingImage = (ImageView) findViewById(R.id.tt_loading_header);
    }

    @Override
    public void onPullingDown(float percent, int offset, int headerHight, int extendHeight) {

    }

    @Override
    public void onReleasing(float percent, int offset, int headerHight, int extendHeight) {

    }

    /**
     * 开始播放加载动画
     */
    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int headerHight, int extendHeight) {
        // The cast throws ClassCastException if the background is another drawable type; a missing
        // background gives null, which the check below skips.
        AnimationDrawable animationDrawable = (AnimationDrawable) loadingImage.getBackground();
        if (animationDrawable != null && !animationDrawable.isRunning()) {
            // Forcing looping keeps the frames repeating for the whole refresh, even if the
            // drawable was defined as one-shot.
            animationDrawable.setOneShot(false);
            animationDrawable.start();
        }
    }

    @Override
    public void onRefreshReleased(RefreshLayout refreshLayout, int headerHight, int extendHeight) {

    }

    /**
     * 停止加载动画
     *
     * @return 100
     */
    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        AnimationDrawable animationDrawable = (AnimationDrawable) loadingImage.getBackground();
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        // The refresh layout reads this value as a delay in milliseconds before it retracts the
        // header.
        return 100;
    }

    @Override
    public void onHorizontalDrag(float dx, int offset, int extendHeight) {

    }

    /**
     * @return 是否支持水平方向拉动
     */
    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }

    /**
     * @return 当前视图
     */
    @NonNull
    @Override
    public View getView() {
        return this;
    }

    /**
     * @return 样式
     */
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return spinnerStyle;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int headerHight, int extendHeight) {
    }
}
