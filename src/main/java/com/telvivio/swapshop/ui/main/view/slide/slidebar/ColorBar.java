package com.telvivio.swapshop.ui.main.view.slide.slidebar;

import android.content.Context;
import android.view.View;

/**
 * Scroll bar drawn as a plain block of one colour. It takes the whole tab width and the given
 * height; subclasses may override getWidth and getHeight for a fixed size.
 */
public class ColorBar implements ScrollBar {
    protected Context context;
    protected int color;
    protected int height;
    protected Gravity gravity;
    protected View view;

    public ColorBar(Context context, int color, int height) {
        this(context, color, height, Gravity.BOTTOM);
    }

    public ColorBar(Context context, int color, int height, Gravity gravity) {
        this.context = context;
        this.color = color;
        this.height = height;
        this.gravity = gravity;
        this.view = new View(context);
        this.view.setBackgroundColor(color);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        view.setBackgroundColor(color);
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setGravity(Gravity gravity) {
        this.gravity = gravity;
    }

    @Override
    public int getHeight(int h) {
        return height;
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
