/*
 * Receives the filter entries a view chose, or null.
 */
package com.telvivio.swapshop.ui.blockchain.view;

import com.telvivio.swapshop.protobuf.GoodsFilterInfo;

import java.util.List;

public interface FilterSelectListener {
    public void onFilterSelect(List<GoodsFilterInfo> filterType);
}
