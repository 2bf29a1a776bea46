/*
 * List adapter that shows one title per tag from the list given at construction, inflating a new
 * tag view for every position.
 */
package com.telvivio.swapshop.ui.rant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.entity.TagInfo;

import java.util.List;

public class ProperyTagAdapter extends BaseAdapter {
    private Context context;//运行上下文
    private List<TagInfo> tagInfos;//标签列表

    public ProperyTagAdapter(Context context, List<TagInfo> tagInfos){
        this.context=context;
        this.tagInfos=tagInfos;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the host view shows no rows.
        return tagInfos==null?0:tagInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return tagInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused; each call inflates a fresh view without a parent.
        View view=LayoutInflater.from(context).inflate(R.layout.tag_item,null);
        TextView textView=view.findViewById(R.id.tv_tag);
        TagInfo tagInfo=tagInfos.get(position);
        textView.setText(tagInfo.getTitle());
        // The TagInfo is stored as the view's tag, so a click handler can read it back from the
        // view.
        view.setTag(tagInfo);
        return view;
    }
}
