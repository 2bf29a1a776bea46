/*
 * Shows SearchKeyWord suggestions in a ListView, one text row per keyword. getView uses the
 * view-holder pattern: a new row is inflated and gets its holder as the tag, and a recycled row
 * reads the holder back. Scroll tracking comes from ScrollNotDownloadImageAdapter.
 */
package com.telvivio.swapshop.activity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.protobuf.SearchKeyWord;
import com.telvivio.swapshop.util.Log;

import java.util.List;

public class SearchKeyWordsAdapter extends ScrollNotDownloadImageAdapter<SearchKeyWord> {

    public SearchKeyWordsAdapter(ListView listView, List<SearchKeyWord> data, Context context) {
        super(listView, context);
        // The given list becomes the backing list, and the base adapter does the counting and item
        // lookup.
        adapterItems = data;
        mContext = context;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            ItemHolder holder;
            if (convertView == null) {
                // A null parent means the layout's root LayoutParams are not applied against the
                // list. This is why the InflateParams lint warning is suppressed.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_search_keyword, null);
                holder = new ItemHolder();
                holder.textView = (TextView) convertView.findViewById(R.id.tt_item_content);
                // Storing the holder on the row lets later recycles skip findViewById.
                convertView.setTag(holder);
            } else {
                holder = (ItemHolder) convertView.getTag();
            }
            SearchKeyWord text = adapterItems.get(position);
            holder.textView.setText(text.recommend_keyword);
        } catch (Exception e) {
            Log.e("SearchKeyWordsAdapter : " + e.toString());
        }
        return convertView;
    }

    public static class ItemHolder {
        public TextView textView;
    }
}
