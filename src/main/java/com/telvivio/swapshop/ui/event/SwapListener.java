/*
 * Callback reporting that a list item moved between two adapter positions.
 */
package com.telvivio.swapshop.ui.event;

// 用于列表选项的交换
public interface SwapListener {
    public void itemMove(int fromPosition, int toPosition);
}
