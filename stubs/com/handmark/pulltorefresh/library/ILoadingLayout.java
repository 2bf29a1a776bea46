/*
 * Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library.ILoadingLayout): the look of
 * the loading indicator shown while pulling and refreshing.
 */
package com.handmark.pulltorefresh.library;

import android.graphics.drawable.Drawable;

public interface ILoadingLayout {
    void setLoadingDrawable(Drawable drawable);
}
