/*
 * A bare View whose three constructors chain to the full one; it adds no drawing, layout or state
 * beyond what View provides.
 */
package com.telvivio.swapshop.ui.rant.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RantSKUFloatView extends View {

    public RantSKUFloatView(Context context) {
        this(context, null);
    }

    public RantSKUFloatView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RantSKUFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
