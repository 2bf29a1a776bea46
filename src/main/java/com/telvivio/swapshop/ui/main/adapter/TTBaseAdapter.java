/*
 * Base for AbsListView adapters that holds rows in the public adapterItems list, maps each
 * position to an item and uses the position as its id, and appends batches with addItems, which
 * notifies the list.
 */
package com.telvivio.swapshop.ui.main.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class TTBaseAdapter<T> extends BaseAdapter {

    protected Context mContext;

    public TTBaseAdapter(Context context){
        mContext = context;
        adapterItems = new ArrayList<T>();
    }

    public List<T> adapterItems;

    @Override
    public int getCount() {
        return adapterItems != null ? adapterItems.size() : 0;
    }

    @Override
    public T getItem(int position) {
        // Out-of-range positions such as -1 or the list size return null instead of throwing.
        return adapterItems != null && position > -1 && position < adapterItems.size() ? adapterItems.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void addItems(List<T> itemList){
        if(itemList == null || itemList.isEmpty()){
            return;
        }
        adapterItems.addAll(itemList);
        notifyDataSetChanged();
    }

    public void clearItem(){
        // Does not notify; callers call notifyDataSetChanged after clearing.
        adapterItems.clear();
    }
}
