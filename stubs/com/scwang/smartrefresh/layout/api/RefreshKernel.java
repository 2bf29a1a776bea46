/*
 * Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout.api.RefreshKernel): the handle a
 * header gets in onInitialized to reach the layout that holds it.
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshKernel {

    RefreshLayout getRefreshLayout();

    RefreshKernel setState(RefreshState state);

    /** Moves the header and content to the given offset in pixels (positive pulls down). */
    RefreshKernel moveSpinner(int spinner);
}
