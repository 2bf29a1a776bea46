/*
 * Gives RecyclerView items spacing from the position mFromIndex on, splitting side spaces between
 * neighbours. getItemOffsets reads the child's layout position and the orientation set at
 * construction. A vertical grid picks left and right space by column, and a horizontal list by
 * whether the item is first or last. Each decorated item gets the full top and bottom space.
 */
package com.telvivio.swapshop.ui.main.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * @Description RecyclerView Item 间距格式
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * 横向列表
     */
    public static final int HORIZONTAL_LIST = 0;
    /**
     * 竖向列表
     */
    public static final int VERTICAL_LIST = 1;

    /**
     * Space values as given to the constructor; a side shared with a neighbour gets half, so two
     * halves make one gap.
     */
    private int mLeftSpace;
    private int mRightSpace;
    private int mTopSpace;
    private int mBottomSpace;

    /**
     * Layout position of the first decorated item; earlier positions, such as a header, get no
     * offsets set here.
     */
    private int mFromIndex;
    private int mSpanCount;
    private int mOrientation;

    /**
     * 竖向列表
     */
    public SpacesItemDecoration(int leftSpace, int topSpace, int rightSpace, int bottomSpace, int fromIndex, int spanCount) {
        this.mLeftSpace = leftSpace;
        this.mTopSpace = topSpace;
        this.mRightSpace = rightSpace;
        this.mBottomSpace = bottomSpace;
        this.mFromIndex = fromIndex;
        this.mSpanCount = spanCount;
        this.mOrientation = VERTICAL_LIST;
    }

    public SpacesItemDecoration(int leftSpace, int topSpace, int rightSpace, int bottomSpace, int fromIndex, int spanCount, int orientation) {
        this.mLeftSpace = leftSpace;
        this.mTopSpace = topSpace;
        this.mRightSpace = rightSpace;
        this.mBottomSpace = bottomSpace;
        this.mFromIndex = fromIndex;
        this.mSpanCount = spanCount;
        this.mOrientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemIndex = parent.getChildLayoutPosition(view);

        if (mOrientation == VERTICAL_LIST) {
            if (itemIndex >= mFromIndex) {
                // One-based count from mFromIndex: with fromIndex 2, layout position 2 gives index
                // 1.
                int index = itemIndex - mFromIndex + 1;

                outRect.top = mTopSpace;
                outRect.bottom = mBottomSpace;

                // A span count of 0 or 1 means a plain list, so every item gets both full side
                // spaces.
                if (mSpanCount < 2) {
                    outRect.right = mRightSpace;
                    outRect.left = mLeftSpace;
                } else {
                    // Column from index modulo span count: with 3 columns, index 4 gives 1 (first
                    // column, full left, half right), index 6 gives 0 (last column, half left,
                    // full right), and index 5 is a middle column with halves.
                    if (index % mSpanCount == 0) {
                        outRect.left = mLeftSpace / 2;
                        outRect.right = mRightSpace;
                    } else if (index % mSpanCount == 1) {
                        outRect.left = mLeftSpace;
                        outRect.right = mRightSpace / 2;
                    } else {
                        outRect.left = mLeftSpace / 2;
                        outRect.right = mRightSpace / 2;
                    }
                }
            }
        } else {
            if (itemIndex >= mFromIndex) {
                int index = itemIndex - mFromIndex + 1;

                outRect.top = mTopSpace;
                outRect.bottom = mBottomSpace;

                // Here only a span count of zero gives full side spaces; any other value uses the
                // first/last split.
                if (mSpanCount == 0) {
                    outRect.right = mRightSpace;
                    outRect.left = mLeftSpace;
                } else {
                    // The first item gets the full left space. The last adapter item gets the
                    // full right space.
                    if (index == 1) {
                        // A single-item list has one item that is both first and last; this test
                        // comes first, so that item keeps half the right space.
                        outRect.left = mLeftSpace;
                        outRect.right = mRightSpace / 2;
                    } else if (itemIndex == state.getItemCount() - 1) {
                        outRect.left = mLeftSpace / 2;
                        outRect.right = mRightSpace;
                    } else {
                        outRect.left = mLeftSpace / 2;
                        outRect.right = mRightSpace / 2;
                    }
                }
            }
        }
    }
}
