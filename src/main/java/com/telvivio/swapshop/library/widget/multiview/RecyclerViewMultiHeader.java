package com.telvivio.swapshop.library.widget.multiview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView whose list starts with several header rows, one of which can play a video that
 * shrinks to a small window; {@link OnVideoSmallCallBack} receives this view with its events.
 */
public class RecyclerViewMultiHeader extends RecyclerView {

    public RecyclerViewMultiHeader(Context context) {
        super(context);
    }

    public RecyclerViewMultiHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewMultiHeader(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
