/*
 * Lists TagInfo entries in an AdapterView, one tag_item view per entry, each showing the entry's
 * spec item description.
 */
package com.telvivio.swapshop.activity.adapter;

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

	private List<TagInfo> tagInfos;
	private Context context;
	
	public ProperyTagAdapter(Context context,List<TagInfo> tagInfos) {
		this.context = context;
		this.tagInfos = tagInfos;
	}
	@Override
	public int getCount() {
		// A null list counts as empty.
		return tagInfos == null ? 0 : tagInfos.size();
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
		// A new view is inflated on every call; convertView is not reused.
		View view = LayoutInflater.from(context).inflate(R.layout.tag_item, null);
		TextView tag= (TextView) view.findViewById(R.id.tv_tag);
		TagInfo tagInfo = tagInfos.get(position);
		tag.setText(tagInfo.getItem().spec_item_desc);

		// The TagInfo is stored on the view so code that handles the view can get its entry back.
		view.setTag(tagInfo);
		return view;
	}

}
