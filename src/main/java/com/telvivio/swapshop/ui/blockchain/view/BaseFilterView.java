package com.telvivio.swapshop.ui.blockchain.view;

/**
 * A filter panel that reports the filters the user chose to the listener it is given.
 */
public interface BaseFilterView {
    void setOnFilterCallBack(FilterSelectListener listener);
}
