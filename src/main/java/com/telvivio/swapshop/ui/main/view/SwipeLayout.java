package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;


public class SwipeLayout extends android.widget.FrameLayout {
    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
