package com.telvivio.swapshop.ui.utils;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Base for page transformers: ViewPager's callback is passed on to onTransform, where a subclass
 * moves, turns or fades the page for its position (-1 left, 0 centred, 1 right).
 */
public abstract class TransformAdapter implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        onTransform(page, position);
    }

    public abstract void onTransform(View view, float position);
}
