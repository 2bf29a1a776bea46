/*
 * Shows text options as tappable labels and keeps one chosen value in mSelect. Rows match the
 * choice by string equality, so two equal strings in the list would both appear chosen. A tap on
 * an unchosen label sets mSelect and rebinds all rows. setSelect does the same from code, and
 * getSelect reads the value back.
 */
package com.telvivio.swapshop.ui.goods.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.utils.IMUIHelper;

// 商品使用描述
public class GoodsUsedDescriptionAdapter extends ScrollNotDownloadImageRecycleViewAdapter<String> {
    /**
     * Null means no option is chosen.
     */
    private String mSelect;

    public GoodsUsedDescriptionAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_goods_use_description, parent, false);
        return new GoodsUsedDescriptionHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GoodsUsedDescriptionHolder usedHolder = (GoodsUsedDescriptionHolder) holder;
        final String strDescription = adapterItems.get(position);
        // Example: with options "A" and "B" and mSelect "B", row 0 gets the unselected background
        // with gray text and row 1 gets the selected background with white text.
        if (strDescription.equals(mSelect)) {
            usedHolder.mGoodsUserDescription.setBackgroundResource(R.drawable.used_description_selected_bg);
            usedHolder.mGoodsUserDescription.setTextColor(IMUIHelper.getColor(mContext, R.color.white));
        } else {
            usedHolder.mGoodsUserDescription.setBackgroundResource(R.drawable.used_description_unselect_bg);
            usedHolder.mGoodsUserDescription.setTextColor(IMUIHelper.getColor(mContext, R.color.gray_c5));
        }
        usedHolder.mGoodsUserDescription.setText(strDescription);
        usedHolder.mGoodsUserDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A repeat tap on the chosen label does nothing; any other tap moves the highlight
                // after the full rebind.
                if (!strDescription.equals(mSelect)) {
                    mSelect = strDescription;
                    notifyDataSetChanged();
                }
            }
        });
    }

    public String getSelect() {
        return mSelect;
    }

    /**
     * Accepts null or a value absent from the list; in either case no row is highlighted after the
     * rebind.
     */
    public void setSelect(String select) {
        mSelect = select;
        notifyDataSetChanged();
    }

    static class GoodsUsedDescriptionHolder extends BaseRecyclerViewHolder {
        TextView mGoodsUserDescription;
        GoodsUsedDescriptionHolder(View itemView) {
            super(itemView);

            mGoodsUserDescription = (TextView) itemView.findViewById(R.id.goods_user_description);
        }
    }
}
