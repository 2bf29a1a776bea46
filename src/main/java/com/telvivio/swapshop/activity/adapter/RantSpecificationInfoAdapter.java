/*
 * Builds one list row per specification type of a rentable item, each row a flow of tags for that
 * type's options, and keeps the user's current choice per type in mSelectSpecificationInfos.
 * Binding a row marks a tag selected when it is the stored choice for its type. It marks a tag
 * checked when the other types' stored choices plus that option give a non-null result from
 * IMUIHelper.getSelectSpecificationsInfo against the SKU list. A tap replaces the choice for that
 * type, tells the listener and rebinds every row, so all tags are worked out again against the new
 * choices.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.util.RantSpecificationHelper;
import com.telvivio.swapshop.activity.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.activity.view.FlowTagLayout;
import com.telvivio.swapshop.activity.view.OnTagSelectListener;
import com.telvivio.swapshop.entity.TagInfo;
import com.telvivio.swapshop.protobuf.CommonSpecInfo;
import com.telvivio.swapshop.protobuf.CommonSpecItem;
import com.telvivio.swapshop.protobuf.RantSkuInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.Log;

import java.util.ArrayList;
import java.util.List;

public class RantSpecificationInfoAdapter extends ScrollNotDownloadImageRecycleViewAdapter<CommonSpecInfo> {

    /**
     * Current choice per specification type, each entry a copy of a CommonSpecInfo whose
     * spec_items holds only the chosen option; binding, the tap handler and
     * getSelectSpecificationInfos all share this list.
     */
    private List<CommonSpecInfo> mSelectSpecificationInfos = new ArrayList<>();
    private List<RantSkuInfo> mSkuSpecificationsInfos;
    private RantSpecificationHelper.RantSpecificationSelectListener mListener;
    public RantSpecificationInfoAdapter(RecyclerView adapterView, Context context, RantSpecificationHelper.RantSpecificationSelectListener listener) {
        super(adapterView, context);
        mListener = listener;
    }

    /**
     * Stores the SKU list that isCheck and each tap pass to
     * IMUIHelper.getSelectSpecificationsInfo; the reference is kept as given, not copied.
     */
    public void setSelectSpecificationInfos(List<RantSkuInfo> mSelectSpecificationInfos) {
        this.mSkuSpecificationsInfos = mSelectSpecificationInfos;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RantSpecificationInfoHolder holder = new RantSpecificationInfoHolder(
                LayoutInflater.from(mContext).inflate(R.layout.tt_item_rant_specification_info, parent, false));
        return holder;
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {

            RantSpecificationInfoHolder viewHolder = (RantSpecificationInfoHolder) holder;
            final CommonSpecInfo specInfo = (CommonSpecInfo)adapterItems.get(position);
            viewHolder.mTvName.setText(specInfo.spec_type.spec_type_desc);
            // Tags are built in spec_items order, so a tag index from the tap listener is also an
            // index into spec_items; a null spec_items gives an empty tag row.
            List<TagInfo> tagInfos = new ArrayList<TagInfo>();
            if (specInfo.spec_items != null) {
                for (CommonSpecItem item : specInfo.spec_items) {
                    TagInfo tagInfo = new TagInfo(item);
                    boolean isSelected = isSelect(specInfo, item);
                    tagInfo.setSelect(isSelected);

                    boolean isChecked = isCheck(specInfo, item);
                    tagInfo.setChecked(isChecked);

                    tagInfos.add(tagInfo);
                }
            }
            ProperyTagAdapter tagAdapter = new ProperyTagAdapter(mContext, tagInfos);
            viewHolder.mFtlContainer.setTagCheckedMode(1);
            viewHolder.mFtlContainer.setOnTagSelectListener(new OnTagSelectListener() {
                @Override public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                    // Only the first selected index is read, so each row acts as a single choice.
                    int selectPosition = selectedList.get(0);
                    CommonSpecItem item = specInfo.spec_items.get(selectPosition);

                    // Drops the earlier choice for this row's type, matched by spec_type_id,
                    // before the new one is appended.
                    for (int i = 0; i < mSelectSpecificationInfos.size(); i++) {
                        CommonSpecInfo commonSpecInfo = mSelectSpecificationInfos.get(i);
                        if(CommonUtil.equal(specInfo.spec_type.spec_type_id, commonSpecInfo.spec_type.spec_type_id) ){
                            mSelectSpecificationInfos.remove(i);
                        }
                    }
                    List<CommonSpecItem> items = new ArrayList<>();
                    items.add(item);
                    // Copies the row's spec info with spec_items narrowed to the tapped option,
                    // the same shape that isSelect and isCheck read.
                    CommonSpecInfo selectItemSpecInfo = specInfo.newBuilder().spec_items(items).build();
                    mSelectSpecificationInfos.add(selectItemSpecInfo);

                    RantSkuInfo skuSpecInfo = IMUIHelper.getSelectSpecificationsInfo(mSkuSpecificationsInfos, mSelectSpecificationInfos);
                    if(skuSpecInfo == null){
                        //表示足够的商品规格信息内没有选中的商品规格 清除之前所有选择的商品规格，将当前选择的点击的商品规格信息保存
                        mSelectSpecificationInfos.clear();
                        mSelectSpecificationInfos.add(selectItemSpecInfo);

                    }
                    if(mListener != null){
                        // The listener receives null, not a matched SKU.
                        mListener.onSpecificationSelect(null);
                    }

                    // Rebinds every row, not just this one, because a new choice in one type
                    // changes which tags are checked in the others.
                    notifyDataSetChanged();

                }
            });
            viewHolder.mFtlContainer.setAdapter(tagAdapter);
            tagAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            // A failure while binding is logged and the row is left as it was; the tap handler
            // runs later, outside this try.
            Log.e("RantSpecificationInfoAdapter error :" + e.toString());
        }


    }

    /**
     * True when the stored choice for specInfo's type holds an item with the same spec_item_id;
     * both ids are compared with CommonUtil.equal.
     */
    private boolean isSelect(CommonSpecInfo specInfo, CommonSpecItem item){
        boolean isSelected = false;
        for (int i = 0; i < mSelectSpecificationInfos.size(); i++) {
            CommonSpecInfo commonSpecInfo = mSelectSpecificationInfos.get(i);
            if(CommonUtil.equal(specInfo.spec_type.spec_type_id, commonSpecInfo.spec_type.spec_type_id) ){
                for (int j = 0; j < commonSpecInfo.spec_items.size(); j++) {
                    CommonSpecItem commonSpecItem = commonSpecInfo.spec_items.get(j);
                    if(CommonUtil.equal(commonSpecItem.spec_item_id, item.spec_item_id)){
                        isSelected = true;
                        return isSelected;
                    }
                }
            }
        }
        return isSelected;
    }

    /**
     * Checks an option by trial: with [Color: Red] stored, binding the Size row's option L builds
     * [Color: Red, Size: L], and the tag is checked when the helper returns a SKU for it. The
     * row's own current choice is left out, so other options of the same type are tested as
     * replacements.
     */
    private boolean isCheck(CommonSpecInfo specInfo, CommonSpecItem item){
        boolean isChecked = false;
        List<CommonSpecItem> items = new ArrayList<>();
        items.add(item);
        CommonSpecInfo commonSpecInfo = specInfo.newBuilder().spec_items(items).build();
        List<CommonSpecInfo> selectedCommonSpecInfo = getSelectOtherInfo(specInfo);
        selectedCommonSpecInfo.add(commonSpecInfo);

        RantSkuInfo skuInfo = IMUIHelper.getSelectSpecificationsInfo(mSkuSpecificationsInfos, selectedCommonSpecInfo);
        isChecked = skuInfo != null;
        return isChecked;
    }



    /**
     * Returns a new list, so isCheck can append to it without changing mSelectSpecificationInfos.
     */
    private List<CommonSpecInfo> getSelectOtherInfo(CommonSpecInfo specInfo){
        List<CommonSpecInfo> selectedCommonSpecInfo = new ArrayList<>();
        for (int i = 0; i < mSelectSpecificationInfos.size(); i++) {
            CommonSpecInfo selectedOneSpecInfo = mSelectSpecificationInfos.get(i);
            if(!CommonUtil.equal(selectedOneSpecInfo.spec_type.spec_type_id, specInfo.spec_type.spec_type_id)){
                selectedCommonSpecInfo.add(selectedOneSpecInfo);
            }
        }
        return selectedCommonSpecInfo;
    }



    /**
     * Returns the live list itself, so changes made by a caller alter what the rows show on the
     * next bind.
     */
    public List<CommonSpecInfo> getSelectSpecificationInfos(){
        return mSelectSpecificationInfos;
    }


    public static class RantSpecificationInfoHolder extends BaseRecyclerViewHolder {

        public TextView mTvName;
        public FlowTagLayout mFtlContainer;

        public RantSpecificationInfoHolder(View itemView) {
            super(itemView);
            mTvName = (TextView) itemView.findViewById(R.id.tt_item_rant_specification_name);
            mFtlContainer = (FlowTagLayout) itemView.findViewById(R.id.tt_item_rant_specification_container);
        }
    }
}
