/*
 * Shows each SearchKeyWord's recommend_keyword in a single text row of a ListView. Row views are
 * reused through a tagged ItemHolder, and any exception while building a row is logged rather than
 * thrown.
 */
package com.telvivio.swapshop.ui.goods.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.SearchKeyWord;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageAdapter;

import java.util.List;

public class SearchKeyWordsAdapter extends ScrollNotDownloadImageAdapter<SearchKeyWord> {

    /**
     * Stores the given list directly as adapterItems, then assigns the context again after the
     * base constructor.
     */
    public SearchKeyWordsAdapter(ListView lvGroup, List<SearchKeyWord> groupInfoList, Context context) {
        super(lvGroup, context);
        this.adapterItems = groupInfoList;
        this.mContext = context;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            ItemHolder holder;
            if (convertView != null) {
                holder = (ItemHolder) convertView.getTag();
            } else {
                // Inflated with a null root, which is what the InflateParams suppression covers.
                // The row's root layout parameters from XML are therefore not applied.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_search_keyword, null);
                holder = new ItemHolder();
                holder.textView = (TextView) convertView.findViewById(R.id.tt_item_content);
                convertView.setTag(holder);
            }
            SearchKeyWord info = this.adapterItems.get(position);
            holder.textView.setText(info.recommend_keyword);
            return convertView;
        } catch (Exception e) {
            // Returns convertView as it stands, so a failure leaves the row without new text.
            Log.e("SearchKeyWordsAdapter : " + e.toString());
            return convertView;
        }

    }

    /**
     * Kept as the row view's tag so a reused row skips findViewById.
     */
    public static class ItemHolder {
        public TextView textView;
    }
}
