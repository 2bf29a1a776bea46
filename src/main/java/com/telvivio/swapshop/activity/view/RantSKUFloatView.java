/*
 * A plain View that adds no drawing or state of its own; its constructors chain to the
 * three-argument one, so it can be created in code or inflated from XML.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RantSKUFloatView extends View
{
    public RantSKUFloatView(Context context)
    {
        this(context, null);
    }

    public RantSKUFloatView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public RantSKUFloatView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }
}
