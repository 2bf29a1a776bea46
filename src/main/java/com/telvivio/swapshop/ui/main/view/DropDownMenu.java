package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;


public class DropDownMenu extends android.widget.LinearLayout {
    public DropDownMenu(Context context) {
        super(context);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
