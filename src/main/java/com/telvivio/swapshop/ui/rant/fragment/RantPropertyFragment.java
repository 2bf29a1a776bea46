/*
 * Shows a list of goods properties. onCreateView builds the list and its adapter, and
 * setProperties replaces what the list shows.
 */
package com.telvivio.swapshop.ui.rant.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.protobuf.RantSkuBaseProperty;
import com.telvivio.swapshop.ui.rant.adapter.RantGoodsPropertyAdapter;

import java.util.List;

public class RantPropertyFragment extends Fragment {
    private View rootView;
    private ListView listView;
    private RantGoodsPropertyAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.tt_fragment_pulltorefresh_list, null);
        listView = (ListView) rootView.findViewById(R.id.tt_fragment_list);
        adapter=new RantGoodsPropertyAdapter(listView,getActivity());
        listView.setAdapter(adapter);
        return rootView;
    }
    /**
     * Requires onCreateView to have run first, because the adapter is created there. Old items are
     * cleared before the new ones are added.
     */
    public void setProperties(List<RantSkuBaseProperty> properties){
        adapter.clearItem();
        adapter.addItems(properties);
    }
}
