/*
 * Shows a list of parent rant categories and highlights the one whose rant_category_id matches the
 * stored selection. The highlighted row gets a visible status marker and a 20dip bold title, and
 * every other row gets a 15dip plain title. Tapping a row that is not already selected replaces
 * the selection, reports it through the registered listener and rebinds every row, which clears
 * the old highlight. A selection set from outside through setSelectCategory only shows on the next
 * bind, because that setter does not refresh the list.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.protobuf.RantCategoryV2;
import com.telvivio.swapshop.util.CommonUtil;

public class RantCategoryParentAdapter extends ScrollNotDownloadImageRecycleViewAdapter<RantCategoryV2> {

    /**
     * The highlighted category, or null when no row is highlighted. It is matched by id rather
     * than by reference, so a different object with the same rant_category_id still counts as
     * selected.
     */
    private RantCategoryV2 mSelectCategory;
    private CategorySelectListener mSelectListener;

    /**
     * 设置当前展示的category
     */
    public void setSelectCategory(RantCategoryV2 mSelectCategory) {
        this.mSelectCategory = mSelectCategory;
    }

    /**
     * 设置category选择监听
     */
    public void setSelectListener(CategorySelectListener mSelectListener) {
        this.mSelectListener = mSelectListener;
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
        // Declared final so the click listener below captures this row's category.
        final RantCategoryV2 category = adapterItems.get(position);

        RantParentHolder parentHolder = (RantParentHolder) holder;

        // Both branches set all three visual properties because holders are recycled. For example,
        // a holder last bound to the selected row would otherwise keep its 20dip bold text on an
        // unselected row.
        if (mSelectCategory != null && CommonUtil.equal(category.rant_category_id, mSelectCategory.rant_category_id)) {
            parentHolder.mStatus.setVisibility(View.VISIBLE);
            parentHolder.mTvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            parentHolder.mTvName.getPaint().setFakeBoldText(true);
        } else {
            parentHolder.mStatus.setVisibility(View.GONE);
            parentHolder.mTvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            parentHolder.mTvName.getPaint().setFakeBoldText(false);
        }

        parentHolder.mTvName.setText(category.rant_category_title);

        parentHolder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the selected id is 3, tapping the row with id 3 does nothing. Tapping the row
                // with id 5 stores that category, notifies the listener and then redraws.
                if (mSelectCategory == null || !CommonUtil.equal(category.rant_category_id, mSelectCategory.rant_category_id)) {
                    mSelectCategory = category;

                    if (mSelectListener != null) {
                        mSelectListener.onCategorySelect(category);
                    }

                    // A full refresh is needed because both the previously highlighted row and the
                    // new one change.
                    notifyDataSetChanged();
                }
            }
        });
    }

    public interface CategorySelectListener {
        /**
         * 点击某个parent后会调用此接口
         */
        void onCategorySelect(RantCategoryV2 category);
    }

    public static final class RantParentHolder extends BaseRecyclerViewHolder {
        public TextView mTvName;
        public View mStatus;

        public RantParentHolder(View itemView) {
            super(itemView);
            mTvName = (TextView) itemView.findViewById(R.id.tt_item_category_parent_name);
            mStatus = itemView.findViewById(R.id.tt_item_category_parent_status);
        }
    }
}
