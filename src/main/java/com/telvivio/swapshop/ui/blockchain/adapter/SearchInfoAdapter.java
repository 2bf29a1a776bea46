/*
 * Backs a list view of TagInfo entries, each row showing the entry's title in the search_item
 * layout. setDataList stores the given list reference and refreshes the view.
 */
package com.telvivio.swapshop.ui.blockchain.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.entity.TagInfo;

import java.util.List;

public class SearchInfoAdapter extends BaseAdapter {

    private List<TagInfo> dataList;
    private Context context;

    public SearchInfoAdapter(Context context) {
        this.context = context;
    }

    public void setDataList(List<TagInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows render before setDataList is first called.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public TagInfo getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call with no parent. The row's TagInfo is kept as its
        // tag, so it can be read back with getTag().
        View view = LayoutInflater.from(context).inflate(R.layout.search_item,
                null);
        TextView infoText = (TextView) view.findViewById(R.id.search_info);
        TagInfo info = dataList.get(position);
        infoText.setText(info.getTitle());
        view.setTag(info);

        return view;
    }

}
