/*
 * A GridView that expands to show all rows and, after its children draw, paints split-colored
 * divider lines between cells.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import com.telvivio.swapshop.R;

public class NoScrollSplitGridView extends GridView {

    public NoScrollSplitGridView(Context context) {
        super(context);
    }

    public NoScrollSplitGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Same full-height measuring as the other no-scroll views: an AT_MOST spec large enough
        // that every row gets laid out.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        View firstChild = getChildAt(0);//GridView第一个列表项

        if (firstChild != null) {
            // Columns are inferred from the first cell's width, for example a 1080-pixel grid with
            // 360-pixel cells gives 3.
            int columns = getWidth() / firstChild.getWidth();    //每行的列表数
            int childCount = getChildCount();
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(this.getContext().getResources().getColor(R.color.split));
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);

                if (child != null) {
                    // One pixel above the bottom so the line is drawn inside the cell's bounds.
                    int lastLineY = child.getBottom() - 1;
                    int sectionLineY = child.getTop();

                    // The last cell in each row, such as i = 2 with 3 columns, gets only a bottom
                    // line; every other cell also gets a vertical line on its right edge.
                    if ((i + 1) % columns == 0) {
                        canvas.drawLine(child.getLeft(), lastLineY, child.getRight(),
                                lastLineY, paint);
                    } else {
                        canvas.drawLine(child.getRight(), sectionLineY, child.getRight(),
                                child.getBottom(), paint);
                        canvas.drawLine(child.getLeft(), lastLineY, child.getRight(),
                                lastLineY, paint);
                    }
                }
            }
        }
    }
}
