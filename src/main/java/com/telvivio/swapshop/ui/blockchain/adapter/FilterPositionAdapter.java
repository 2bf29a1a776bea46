/*
 * Lists CityEntity rows by name, with one selected entry highlighted in a different text color.
 * Tapping a row reports it to CitySelectListener, makes it the selection and rebinds every row.
 * Province mode restyles the list: unselected rows get the tab bar background and a left margin,
 * instead of the top margin used on the first row of the normal list.
 */
package com.telvivio.swapshop.ui.blockchain.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CityJsonUtil.CityEntity;
import com.telvivio.swapshop.util.CommonUtil;

public class FilterPositionAdapter extends ScrollNotDownloadImageRecycleViewAdapter<CityEntity> {

    public FilterPositionAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, context);
    }

    /**
     * Does not refresh the list; the new selection shows only after the rows are rebound.
     */
    public void setSelect(CityEntity mSelect) {
        this.mSelect = mSelect;
    }

    private CityEntity mSelect;
    private CitySelectListener mListener;

    public void setListener(CitySelectListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Like setSelect, this affects only bindings made after the call.
     */
    public void setProvince(boolean province) {
        isProvince = province;
    }

    private boolean isProvince =false;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PositionHolder(LayoutInflater.from(mContext).inflate(R.layout.item_filter_position, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PositionHolder positionHolder = (PositionHolder)holder;
        final CityEntity cityEntity = adapterItems.get(position);
        positionHolder.mPosition.setText(cityEntity.cityname);

        // Selection is matched by citycode rather than by identity, so a different object with the
        // same code counts as selected. A null selection highlights nothing.
        if(mSelect != null && (cityEntity.citycode.equals(mSelect.citycode))){
            positionHolder.convertView.setBackgroundColor(IMUIHelper.getColor(mContext,R.color.white));
            positionHolder.mPosition.setTextColor(IMUIHelper.getColor(mContext,R.color.normal_color));
        }else{
            // Outside province mode both states use a white background, so there a selected row
            // differs only by its text color.
            if (isProvince) {
                positionHolder.convertView.setBackgroundColor(IMUIHelper.getColor(mContext,R.color.tab_bar_bg));
            }else {
                positionHolder.convertView.setBackgroundColor(IMUIHelper.getColor(mContext,R.color.white));
            }
            positionHolder.mPosition.setTextColor(IMUIHelper.getColor(mContext,R.color.gray_c5));
        }

        // Province mode sets only the left margin (10dp) and leaves the top margin as it is.
        if (isProvince) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) positionHolder.mContent.getLayoutParams();
            linearParams.leftMargin = CommonUtil.dip2px(10,mContext);
            positionHolder.mContent.setLayoutParams(linearParams);
        }else if(position == 0){
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) positionHolder.mContent.getLayoutParams();
            linearParams.topMargin = CommonUtil.dip2px(20,mContext);
            positionHolder.mContent.setLayoutParams(linearParams);
        }else{
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) positionHolder.mContent.getLayoutParams();
            linearParams.topMargin = CommonUtil.dip2px(0,mContext);
            positionHolder.mContent.setLayoutParams(linearParams);
        }

        positionHolder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mListener is used without a null check, so setListener must be called before any
                // row can be tapped. The listener runs before the selection changes.
                mListener.onCitySelect(cityEntity);
                mSelect = cityEntity;
                notifyDataSetChanged();
            }
        });
    }

    public interface CitySelectListener {
        void onCitySelect(CityEntity cityEntity);
    }

    static class PositionHolder extends BaseRecyclerViewHolder{
        TextView mPosition;
        LinearLayout mContent;
        PositionHolder(View convertView) {
            super(convertView);
            mPosition = (TextView) convertView.findViewById(R.id.position);
            mContent = (LinearLayout) convertView.findViewById(R.id.content);
        }
    }
}
