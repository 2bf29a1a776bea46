/*
 * Lists goods categories as tappable labels and tracks one chosen category. Each bind styles a
 * label as selected when its item equals mSelect and as unselected otherwise, then shows
 * category_title. Tapping a different category makes it mSelect and rebinds every row, so the old
 * label loses its highlight. getSelect hands the choice to the caller.
 */
package com.telvivio.swapshop.ui.goods.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.protobuf.GoodsCategoryInfo;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.utils.IMUIHelper;

// 商品类型
public class GoodsTypeAdapter extends ScrollNotDownloadImageRecycleViewAdapter<GoodsCategoryInfo> {
    /**
     * Null until the first tap, so no label starts highlighted; the class has no setter, so only a
     * tap sets it.
     */
    private GoodsCategoryInfo mSelect;

    public GoodsTypeAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_goods_type, parent, false);
        return new GoodsUsedDescriptionHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GoodsUsedDescriptionHolder usedHolder = (GoodsUsedDescriptionHolder) holder;
        final GoodsCategoryInfo strDescription = adapterItems.get(position);
        // equals(null) is false, so while nothing is chosen every row takes the unselected
        // background and gray text.
        if (strDescription.equals(mSelect)) {
            usedHolder.mGoodsUserDescription.setBackgroundResource(R.drawable.goods_type_selected_bg);
            usedHolder.mGoodsUserDescription.setTextColor(IMUIHelper.getColor(mContext, R.color.tab_press));
        } else {
            usedHolder.mGoodsUserDescription.setBackgroundResource(R.drawable.goods_type_unselect_bg);
            usedHolder.mGoodsUserDescription.setTextColor(IMUIHelper.getColor(mContext, R.color.gray_c5));
        }
        usedHolder.mGoodsUserDescription.setText(strDescription.category_title);
        usedHolder.mGoodsUserDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the label that is already chosen changes nothing and skips a full
                // rebind.
                if (!strDescription.equals(mSelect)) {
                    mSelect = strDescription;
                    notifyDataSetChanged();
                }
            }
        });
    }

    public GoodsCategoryInfo getSelect() {
        return mSelect;
    }

    /**
     * Same name as the holder in the description adapter, but a separate class that holds this
     * layout's label.
     */
    static class GoodsUsedDescriptionHolder extends BaseRecyclerViewHolder {
        TextView mGoodsUserDescription;
        GoodsUsedDescriptionHolder(View itemView) {
            super(itemView);

            mGoodsUserDescription = (TextView) itemView.findViewById(R.id.goods_user_description);
        }
    }
}
