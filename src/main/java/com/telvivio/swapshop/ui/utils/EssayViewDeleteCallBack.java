/*
 * Single-method callback told the index of a view being deleted.
 */
package com.telvivio.swapshop.ui.utils;

public interface EssayViewDeleteCallBack {
    /**
     *删除视图时要调用的回调
     */
    void onViewDelete(int index);
}
