package com.telvivio.swapshop.ui.main.view;

import java.util.List;

/**
 * Always receives the whole current selection, not just the item that changed.
 */
public interface OnTagSelectListener {

    /**
     * Called when the selected values change, may be a single or multi choose.
     * @param parent the {@link FlowTagLayout} view that owns
     *               the views whose current selections have changed.
     * @param selectedList the new selected list of parent.
     */
	void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
	
}
