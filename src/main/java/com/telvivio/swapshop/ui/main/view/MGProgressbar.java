/*
 * Builds the wheel and the text line in code when constructed, inside one centred vertical column.
 * The showText flag is kept apart from the text view's own visibility, so showProgress can apply
 * it again every time the view is shown. hideProgress only hides the outer frame and leaves the
 * children as they were.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Loading indicator shown over an image while it downloads: a spinning wheel with an optional
 * "加载中" line under it. showProgress and hideProgress switch the whole view on and off.
 */
public class MGProgressbar extends FrameLayout {
    private ProgressBar progressBar;
    private TextView loadingText;
    /**
     * Starts true, so the text shows until setShowText(false) is called.
     */
    private boolean showText = true;

    public MGProgressbar(Context context) {
        // Both constructors go through the two-argument one, so initView always runs once.
        this(context, null);
    }

    public MGProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        // WRAP_CONTENT with CENTER gravity keeps the column in the middle of whatever size the
        // frame is given.
        addView(column, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        progressBar = new ProgressBar(context);
        // Indeterminate, so the wheel keeps spinning and shows no amount of progress.
        progressBar.setIndeterminate(true);
        column.addView(progressBar, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        loadingText = new TextView(context);
        loadingText.setText("加载中...");
        loadingText.setTextColor(0xFF999999);
        loadingText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        column.addView(loadingText, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * false hides the text line, leaving only the wheel.
     */
    public void setShowText(boolean showText) {
        this.showText = showText;
        // Takes effect at once, so a visible view changes without another showProgress call.
        loadingText.setVisibility(showText ? VISIBLE : GONE);
    }

    public void showProgress() {
        setVisibility(VISIBLE);
        // Sets the wheel and the text again, so they show as wanted even if either was hidden
        // directly since the last call.
        progressBar.setVisibility(VISIBLE);
        loadingText.setVisibility(showText ? VISIBLE : GONE);
    }

    public void hideProgress() {
        setVisibility(GONE);
    }
}
