/*
 * Exposes a refresh-state toggle and the underlying scroll view of type T.
 */
package com.telvivio.swapshop.ui.event;

// 提供可滚动视图并设置刷新状态
public interface WithScrollView<T> {
    void setRefreshState(boolean isRefreshing);

    T getScrollView();
}
