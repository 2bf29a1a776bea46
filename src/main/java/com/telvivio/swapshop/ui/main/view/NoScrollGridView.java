/*
 * A GridView that measures tall enough to show every row inside a scrolling parent, and can derive
 * its column width from the screen width.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.GridView;

import com.telvivio.swapshop.util.CommonUtil;

import java.lang.reflect.Field;

public class NoScrollGridView extends GridView {
    private int mMargin;//四周距离

    public NoScrollGridView(Context context) {
        super(context);
    }

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST spec with a very large size lets the grid lay out all rows at full height,
        // and the shift keeps that size clear of the mode bits.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    public void setMargin(int margin) {
        mMargin = margin;
    }

    /**
     * For example a 1080 screen, no padding, margin 20, 3 columns and spacing 15 give (1040 - 30)
     * / 3 = 336.
     */
    public int getItemWidth(Context context) {
        int spaceWidth = CommonUtil.getScreenWidth(context);
        int w = spaceWidth - getPaddingLeft() - getPaddingRight() - 2 * mMargin;
        int columnWidth = 0;
        int space = 0;
        int columns = getNumColumns();

        // getHorizontalSpacing exists only from API 16, so older versions read the private field
        // by reflection and keep 0 if that fails.
        if (Build.VERSION.SDK_INT >= 16) {
            space = getHorizontalSpacing();
        } else {
            try {
                Class<GridView> clz = GridView.class;

                Field field = clz.getDeclaredField("mHorizontalSpacing");
                field.setAccessible(true);

                space = field.getInt(this);
            } catch (Exception e) {

            }
        }
        columnWidth = (w - space * (columns - 1)) / columns;

        return columnWidth;
    }
}
