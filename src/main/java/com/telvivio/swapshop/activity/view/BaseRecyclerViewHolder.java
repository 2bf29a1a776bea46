/*
 * Wraps a RecyclerView item view and saves itself as that view's tag, so code that holds only the
 * view can get the holder back through getTag.
 */
package com.telvivio.swapshop.activity.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder{
    public View convertView;

    public BaseRecyclerViewHolder(View convertView) {
        super(convertView);
        this.convertView = convertView;
        this.convertView.setTag(this);
    }
}
