/*
 * Supplies a list widget with one text row per TagInfo, showing the tag title, and returns 0 rows
 * when the list is null.
 */
package com.telvivio.swapshop.ui.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.entity.TagInfo;

import java.util.List;

public class GoodsFilterTagAdapter extends BaseAdapter {
    private Context context;
    private List<TagInfo> tagList;

    public GoodsFilterTagAdapter(Context context, List<TagInfo> tagList){
        this.context = context;
        this.tagList = tagList;
    }

    @Override
    public int getCount() {
        // Only getCount guards against null; getItem and getView index the list directly.
        return tagList==null?0:tagList.size();
    }

    @Override
    public Object getItem(int position) {
        return tagList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.tt_item_goods_filter_tag,null);
        TextView tvTag = (TextView) view.findViewById(R.id.tv_tag);
        TagInfo tagInfo = tagList.get(position);
        tvTag.setText(tagInfo.getTitle());
        // The TagInfo is stored as the row's tag, so a click handler can read the chosen tag back
        // from the clicked view.
        view.setTag(tagInfo);
        return view;
    }
}
