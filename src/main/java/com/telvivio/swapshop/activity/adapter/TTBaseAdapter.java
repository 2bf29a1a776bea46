/*
 * Base list adapter that keeps its items in a public list, reports size and items by position, and
 * appends batches followed by a refresh.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class TTBaseAdapter<T> extends BaseAdapter {
    protected Context mContext;

    /**
     * Public and reassignable, so it can be null; getCount and getItem guard for that.
     */
    public List<T> adapterItems;

    public TTBaseAdapter(Context context) {
        mContext = context;
        adapterItems = new ArrayList<T>();
    }

    @Override
    public int getCount() {
        return adapterItems == null ? 0 : adapterItems.size();
    }

    @Override
    public T getItem(int position) {
        if (adapterItems == null || position < 0 || position >= adapterItems.size()) {
            return null;
        }
        return adapterItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift when items are inserted or removed.
        return position;
    }

    public void addItems(List<T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        adapterItems.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Does not notify the widget, so the cleared list is shown only after a later
     * notifyDataSetChanged.
     */
    public void clearItem(){
        adapterItems.clear();
    }
}
