package com.telvivio.swapshop.ui.main.view;

import android.view.View;

/**
 * Gets clicks on the tag views inside a FlowTagLayout.
 */
public interface OnTagClickListener {

    /**
     * Called when a {@link View} is clicked.
     * @param parent the {@link FlowTagLayout} view governing the clicked view.
     * @param view the clicked view
     * @param position the position of the clicked view.
     */
	void onItemClick(FlowTagLayout parent, View view, int position);
	
}
