package com.telvivio.swapshop.ui.main.view.slide.util;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Page transformer for pagers that show their neighbours at the sides: the centred page is drawn
 * at full size and opacity, and pages shrink and fade as they move away from the centre, down to
 * MIN_SCALE and MIN_ALPHA one page away.
 */
public class ScaleAlphaPageTransformer implements ViewPager.PageTransformer {
    public static final float MIN_SCALE = 0.85f;
    public static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        // Beyond one page on either side the page keeps its smallest size and faintest alpha.
        float distance = Math.min(Math.abs(position), 1f);
        float scale = 1f - (1f - MIN_SCALE) * distance;
        float alpha = 1f - (1f - MIN_ALPHA) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(alpha);
    }
}
