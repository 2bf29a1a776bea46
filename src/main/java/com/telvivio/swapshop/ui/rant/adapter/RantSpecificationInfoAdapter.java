/*
 * Shows each specification type as a row of tags and tracks the user's choice of one item per
 * type. Each tag is marked selected if it is the current choice for its type. It is marked checked
 * if that item, combined with the other types' choices, matches a SKU in the list given to
 * setSelectSpecificationInfos. A tap replaces the type's choice, and if the new combination
 * matches no SKU, the selection collapses to just the new choice. The listener is then notified,
 * and every row is rebound so all flags are recomputed.
 */
package com.telvivio.swapshop.ui.rant.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.entity.TagInfo;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.CommonSpecInfo;
import com.telvivio.swapshop.protobuf.CommonSpecItem;
import com.telvivio.swapshop.protobuf.RantSkuInfo;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.main.view.FlowTagLayout;
import com.telvivio.swapshop.ui.main.view.OnTagSelectListener;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.ui.utils.RantSpecificationHelper;
import com.telvivio.swapshop.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class RantSpecificationInfoAdapter extends ScrollNotDownloadImageRecycleViewAdapter<CommonSpecInfo> {
    /**
     * The current selection: one CommonSpecInfo per spec type, each holding only the chosen item.
     * getSelectSpecificationInfos hands out this same list object.
     */
    private List<CommonSpecInfo> mSelectSpecificationInfos = new ArrayList<>();
    /**
     * The SKU list that all availability checks run against. It stays null until
     * setSelectSpecificationInfos is called, so set it before the first bind.
     */
    private List<RantSkuInfo> mSkuSpecificationsInfos;
    private RantSpecificationHelper.RantSpecificationSelectListener mListener;

    public RantSpecificationInfoAdapter(RecyclerView mRecyclerView, Context mContext, RantSpecificationHelper.RantSpecificationSelectListener listener) {
        super(mRecyclerView, mContext);
        this.mListener = listener;
    }

    public void setSelectSpecificationInfos(List<RantSkuInfo> skuSpecificationsInfos) {
        this.mSkuSpecificationsInfos = skuSpecificationsInfos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RantSpecificationInfoHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_rant_specification_info, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception during binding, such as a null spec_type, is logged and swallowed. The row
        // may then be left partly bound.
        try {
            final RantSpecificationInfoHolder specHolder = (RantSpecificationInfoHolder) holder;
            final CommonSpecInfo specInfo = adapterItems.get(position);
            specHolder.mTvName.setText(specInfo.spec_type.spec_type_desc);

            final List<TagInfo> data = new ArrayList<>();
            if (specInfo.spec_items != null) {

                for (CommonSpecItem item : specInfo.spec_items) {
                    TagInfo tagInfo = new TagInfo(item.spec_item_desc);
                    // Each tag's flags are computed fresh from the selection on every bind. The
                    // tags are built in spec_items order, so a tag's index is also its item's
                    // index.
                    tagInfo.setSelect(isSelect(specInfo, item));
                    tagInfo.setUnSelectBg(R.drawable.tt_specification_cannot_do_bg);
                    tagInfo.setUnSelectTextColor(IMUIHelper.getColor(mContext, R.color.gray_c7));
                    tagInfo.setChecked(isCheck(specInfo, item));
                    data.add(tagInfo);
                }
            }
            final ProperyTagAdapter adapter = new ProperyTagAdapter(mContext, data);
            // single-choice mode
            specHolder.mFtlContainer.setTagCheckedMode(1);
            specHolder.mFtlContainer.setOnTagSelectListener(new OnTagSelectListener() {
                @Override
                public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                    // The row is in single-choice mode, so the first index is the tapped tag. It
                    // maps straight into spec_items because tags were built in the same order.
                    int selectIndex = selectedList.get(0);

                    CommonSpecItem selectSpecificationItem = specInfo.spec_items.get(selectIndex);

                    // Drops this type's earlier choice from the selection.
                    for (int i = 0; i < mSelectSpecificationInfos.size(); i++) {
                        CommonSpecInfo selectSpecificationInfo = mSelectSpecificationInfos.get(i);
                        if (CommonUtil.equal(specInfo.spec_type.spec_type_id, selectSpecificationInfo.spec_type.spec_type_id)) {
                            mSelectSpecificationInfos.remove(i);
                        }
                    }
                    List<CommonSpecItem> itemList = new ArrayList<>();
                    itemList.add(selectSpecificationItem);
                    // The copy keeps the spec type and its other fields but holds only the chosen
                    // item.
                    CommonSpecInfo newSpecInfo = specInfo.newBuilder()
                            .spec_items(itemList)
                            .build();
                    mSelectSpecificationInfos.add(newSpecInfo);

                    // For example, the selection is {colour: red} and the user picks size L. If no
                    // SKU has red with L, the selection becomes just {size: L}, and the colour row
                    // shows nothing selected after the rebind.
                    RantSkuInfo skuInfo = IMUIHelper.getSelectSpecificationsInfo(mSkuSpecificationsInfos, mSelectSpecificationInfos);
                    if (skuInfo == null) {
                        mSelectSpecificationInfos.clear();
                        mSelectSpecificationInfos.add(newSpecInfo);
                    }
                    if (mListener != null) {
                        // The listener receives null rather than a SKU. Callers read the outcome
                        // through getSelectSpecificationInfos.
                        mListener.onSpecificationSelect(null);
                    }
                    // All rows are rebound, because one choice changes which tags in the other
                    // rows are checked.
                    notifyDataSetChanged();
                }
            });
            specHolder.mFtlContainer.setAdapter(adapter);


            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            Log.e("RantSpecificationInfoAdapter error :" + e.toString());
        }
    }

    /**
     * True when the selection holds an entry of the same spec type whose items include one with
     * the same spec_item_id.
     */
    private boolean isSelect(CommonSpecInfo specInfo, CommonSpecItem item) {
        for (CommonSpecInfo info : mSelectSpecificationInfos) {
            if (CommonUtil.equal(specInfo.spec_type.spec_type_id, info.spec_type.spec_type_id)) {
                for (CommonSpecItem specItem : info.spec_items) {
                    if (CommonUtil.equal(specItem.spec_item_id, item.spec_item_id)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Tests a hypothetical selection: the other types' current choices plus this item in place of
     * this type's own choice. For example, with {colour: red, size: M} selected, size L is checked
     * when some SKU matches red with L, whatever is chosen for size.
     */
    private boolean isCheck(CommonSpecInfo spec, CommonSpecItem item) {
        List<CommonSpecItem> itemList = new ArrayList<>();
        itemList.add(item);
        CommonSpecInfo newSpecInfo = spec.newBuilder()
                .spec_items(itemList)
                .build();
        List<CommonSpecInfo> otherSpecInfos = getSelectOtherInfo(spec);
        otherSpecInfos.add(newSpecInfo);
        RantSkuInfo selectSkuInfo = IMUIHelper.getSelectSpecificationsInfo(mSkuSpecificationsInfos, otherSpecInfos);

        if (selectSkuInfo != null) {
            return true;
        }
        return false;
    }

    /**
     * Returns a new list, so isCheck can add to it without changing the real selection.
     */
    private List<CommonSpecInfo> getSelectOtherInfo(CommonSpecInfo spec) {
        List<CommonSpecInfo> otherSpecInfos = new ArrayList<>();
        for (CommonSpecInfo specInfo : mSelectSpecificationInfos) {
            if (!CommonUtil.equal(specInfo.spec_type.spec_type_id, spec.spec_type.spec_type_id)) {
                otherSpecInfos.add(specInfo);
            }
        }
        return otherSpecInfos;
    }


    public static class RantSpecificationInfoHolder extends BaseRecyclerViewHolder {
        public TextView mTvName;
        public FlowTagLayout mFtlContainer;

        public RantSpecificationInfoHolder(View view) {
            super(view);
            mTvName = (TextView) view.findViewById(R.id.tt_item_rant_specification_name);
            mFtlContainer = (FlowTagLayout) view.findViewById(R.id.tt_item_rant_specification_container);
        }
    }

    public List<CommonSpecInfo> getSelectSpecificationInfos() {
        return mSelectSpecificationInfos;
    }


}
