package com.telvivio.swapshop.ui.photoselector.util;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

/**
 * Loads a view animation from a resource and starts it on a view. The setters return this so
 * that calls can be chained.
 */
public class AnimationUtil {

    private Animation animation;

    public AnimationUtil(Context context, int animResId) {
        this.animation = AnimationUtils.loadAnimation(context, animResId);
    }

    public AnimationUtil setLinearInterpolator() {
        animation.setInterpolator(new LinearInterpolator());
        return this;
    }

    public void startAnimation(View view) {
        view.startAnimation(animation);
    }
}
