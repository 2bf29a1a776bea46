/*
 * Shows a product's base properties in a list that does not refresh. onCreateView creates the
 * adapter, so setProperties works only after the view exists; each call replaces the contents
 * instead of appending.
 */
package com.telvivio.swapshop.activity.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.RantGoodsPropertyAdapter;
import com.telvivio.swapshop.protobuf.RantSkuBaseProperty;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

/**
 * 商品属性列表 fragment
 */
public class RantPropertyFragment extends Fragment {
    private View rootView;
    private PullToRefreshListView listView;
    private RantGoodsPropertyAdapter propertyAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and returned as the fragment's view.
        rootView = inflater.inflate(R.layout.tt_fragment_pulltorefresh_list, null);
        listView = (PullToRefreshListView) rootView.findViewById(R.id.tt_fragment_list);
        propertyAdapter = new RantGoodsPropertyAdapter(listView.getRefreshableView(), getActivity());
        listView.setAdapter(propertyAdapter);
        // DISABLED turns off both pull directions, so the widget acts as a plain list.
        listView.setMode(PullToRefreshBase.Mode.DISABLED);
        return rootView;
    }


    /**
     * Clears first so only the latest properties show; before onCreateView propertyAdapter is null
     * and this call throws.
     */
    public void setProperties(List<RantSkuBaseProperty> properties) {
        propertyAdapter.clearItem();
        propertyAdapter.addItems(properties);
    }
}
