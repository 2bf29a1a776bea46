/*
 * Lets a view holder react when ItemDragHelperCallback starts and ends its drag.
 */
package com.telvivio.swapshop.ui.essay.view.channel.helper;

public interface OnDragVHListener {
	void onItemSelected();
	void onItemFinish();
}
