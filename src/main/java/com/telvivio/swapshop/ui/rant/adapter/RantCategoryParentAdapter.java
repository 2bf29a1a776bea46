/*
 * Shows a list of parent categories in which one row is highlighted as selected, with its status
 * marker visible and a larger bold title. The selection is held in mSelectCategory, which callers
 * can preset with setSelectCategory and which a row click replaces. Rows are matched by
 * rant_category_id, not by object identity. A click on an unselected row stores that item, tells
 * the CategorySelectListener if one is set, and calls notifyDataSetChanged so every row rebinds
 * and the old highlight goes away.
 */
package com.telvivio.swapshop.ui.rant.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.protobuf.RantCategoryV2;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.util.CommonUtil;

public class RantCategoryParentAdapter extends ScrollNotDownloadImageRecycleViewAdapter<RantCategoryV2> {
    /**
     * Optional; when it is null, clicks still move the highlight but no one is told.
     */
    private CategorySelectListener mSelectListener;
    /**
     * Null means no row is highlighted. The match is by id, so a different object with the same
     * rant_category_id still counts as selected.
     */
    private RantCategoryV2 mSelectCategory;

    /**
     * This does not refresh the list; if rows are already drawn, call notifyDataSetChanged
     * afterwards.
     */
    public void setSelectCategory(RantCategoryV2 selectCategory) {
        this.mSelectCategory = selectCategory;
    }

    public void setSelectListener(CategorySelectListener selectListener) {
        this.mSelectListener = selectListener;
    }

    public RantCategoryParentAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RantParentHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_category_parent, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final RantParentHolder mHolder = (RantParentHolder) holder;
        final RantCategoryV2 item = adapterItems.get(position);
        // Both branches set visibility, size and boldness, because holders are recycled and would
        // otherwise keep an earlier row's look. A selected row gets 20 dip bold text with the
        // status shown; any other row gets 15 dip regular text with the status gone.
        if (mSelectCategory != null && CommonUtil.equal(item.rant_category_id, mSelectCategory.rant_category_id)) {
            mHolder.mStatus.setVisibility(View.VISIBLE);
            mHolder.mTvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            mHolder.mTvName.getPaint().setFakeBoldText(true);
        } else {
            mHolder.mStatus.setVisibility(View.GONE);
            mHolder.mTvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            mHolder.mTvName.getPaint().setFakeBoldText(false);
        }
        //租赁分类名称
        mHolder.mTvName.setText(item.rant_category_title);

        mHolder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on the row that is already selected is ignored, so the listener fires
                // only when the selection changes.
                if (mSelectCategory == null || !CommonUtil.equal(item.rant_category_id, mSelectCategory.rant_category_id)) {
                    // The item is stored before the callback, so the listener sees the same
                    // selection the adapter is about to draw.
                    mSelectCategory = item;
                    if (mSelectListener != null) {
                        mSelectListener.onCategorySelect(item);
                    }
                    // A full refresh is used because the position of the previously selected row
                    // is not tracked.
                    notifyDataSetChanged();
                }
            }
        });
    }

    public static final class RantParentHolder extends BaseRecyclerViewHolder {
        //租赁分类名称
        public TextView mTvName;
        public View mStatus;

        public RantParentHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tt_item_category_parent_name);
            mStatus = itemView.findViewById(R.id.tt_item_category_parent_status);

        }
    }

    /**
     * Called when the selection changes, with the newly selected category.
     */
    public interface CategorySelectListener {
        void onCategorySelect(RantCategoryV2 category);
    }

}
