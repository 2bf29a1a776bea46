package com.telvivio.swapshop.ui.main.view.slide.slidebar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Scroll bar drawn with a drawable resource. It takes the whole tab width and the drawable's own
 * height; subclasses may override getWidth and getHeight for a fixed size.
 */
public class DrawableBar implements ScrollBar {
    protected Context context;
    protected Gravity gravity;
    protected View view;
    protected Drawable drawable;

    public DrawableBar(Context context, int drawableId) {
        this(context, drawableId, Gravity.BOTTOM);
    }

    public DrawableBar(Context context, int drawableId, Gravity gravity) {
        this.context = context;
        this.gravity = gravity;
        this.drawable = context.getResources().getDrawable(drawableId);
        this.view = new View(context);
        this.view.setBackgroundDrawable(drawable);
    }

    @Override
    public int getHeight(int h) {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public int getWidth(int w) {
        return w;
    }

    @Override
    public View getSlideView() {
        return view;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public Gravity getGravity() {
        return gravity;
    }
}
