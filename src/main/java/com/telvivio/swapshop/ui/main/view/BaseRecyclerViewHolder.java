/*
 * Keeps the item root view and tags it with this holder, so getTag on that view returns the
 * holder.
 */
package com.telvivio.swapshop.ui.main.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {
    public View convertView;
    public BaseRecyclerViewHolder(View view) {
        super(view);
        convertView = view;
        convertView.setTag(this);
    }
}
