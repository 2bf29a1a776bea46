/*
 * Lets an adapter receive drag moves as start and end adapter positions.
 */
package com.telvivio.swapshop.ui.essay.view.channel.helper;

public interface OnItemMoveListener {
	void onItemMove(int starPos, int endPos);
}
