/*
 * Shows a grid of shortcut cells, each with an icon, a name and a click action taken from its
 * CommonFunctions item. getView casts the inherited list view to GridView to read the column
 * count, so the adapter only works when attached to a GridView. Rows are reused through a holder
 * kept as the view's tag.
 */
package com.telvivio.swapshop.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.entity.CommonFunctions;

public class CommonFunctionAdapter extends ScrollNotDownloadImageAdapter<CommonFunctions>{


    public CommonFunctionAdapter(AbsListView mAbsListView, Context mContext) {
        super(mAbsListView, mContext);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // A ClassCastException here means the adapter was attached to a list view that is not a
        // GridView.
        GridView gridView=(GridView)mAbsListView;
        int columnNum=gridView.getNumColumns();
        CommonFunctions commonFunctions =adapterItems.get(i);
        CommonFunctionHolder holder=null;
        if(convertView==null){
            convertView= LayoutInflater.from(mContext).inflate(R.layout.tt_item_commen_function_info,viewGroup,false);
            holder=new CommonFunctionHolder(convertView);
        }else{
            holder=(CommonFunctionHolder) convertView.getTag();
        }
        // With 4 columns, positions 3, 7 and 11 give i+1 of 4, 8 and 12, so they are the last cell
        // in their row and get no right divider.
        if((i+1)%columnNum==0){
            holder.functionRight.setVisibility(View.GONE);
        }else{
            holder.functionRight.setVisibility(View.VISIBLE);
        }
        // Both dividers end up hidden for every cell, whatever the column check above decided.
        holder.functionRight.setVisibility(View.GONE);
        holder.mFunctionBottom.setVisibility(View.GONE);
        holder.functionIcon.setImageResource(commonFunctions.getFunctionsIcon());
        holder.functionName.setText(commonFunctions.getFunctionsName());
        // The action comes from the item, so it is set again on each bind and follows the data
        // when a cell is recycled.
        convertView.setOnClickListener(commonFunctions.getOnClickListener());
        return convertView;
    }

    /**
     * Looks up the cell's four views once in the constructor; getView reads this holder back from
     * the view's tag on reuse.
     */
    public static class CommonFunctionHolder extends BaseRecyclerViewHolder{
        public ImageView functionIcon;
        public TextView functionName;
        public View functionRight;
        public View mFunctionBottom;

        public CommonFunctionHolder(View itemView) {
            super(itemView);
            functionIcon=(ImageView) itemView.findViewById(R.id.tt_item_common_function_info_icon);
            functionName=(TextView) itemView.findViewById(R.id.tt_item_common_function_info_name);
            functionRight=itemView.findViewById(R.id.tt_item_common_function_info_right);
            mFunctionBottom=itemView.findViewById(R.id.tt_item_common_function_info_bottom);
        }
    }
}
