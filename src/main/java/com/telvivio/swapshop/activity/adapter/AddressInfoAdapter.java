/*
 * Binds AddressInfo entries into a RecyclerView row showing the name, the phone, and the city name
 * from CityCache followed by the address text. Clicks are not handled here but forwarded to the
 * owner's Handler. Each message's what code names the tapped view: 7001 for the row, 7002 for the
 * update view and 7003 for the delete view. arg1 carries address_id.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.cache.CityCache;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.telvivio.swapshop.util.Log;

public class AddressInfoAdapter extends ScrollNotDownloadImageRecycleViewAdapter<AddressInfo> {

    /**
     * Dereferenced by every click listener to build and send its message.
     */
    private Handler handler;
    public AddressInfoAdapter(RecyclerView recyclerView, Context context,Handler handler) {
        super(recyclerView, context);
        this.handler =handler;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressInfoHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_address_info,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        try {
            AddressInfoHolder holder = (AddressInfoHolder) viewHolder;
            final AddressInfo addressInfo = adapterItems.get(position);

            holder.addressName.setText(addressInfo.user_name);
            holder.addressPhone.setText(addressInfo.phone);
            // Joins the city name and address_desc with no separator.
            holder.addressDetail .setText(CityCache.getInstant().getPostionName(addressInfo.citycode, "") + addressInfo.address_desc);

            // Listeners are set again on each bind so that a recycled holder sends the address_id
            // of its current position.
            holder.convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Message msg = handler.obtainMessage();
                    msg.what = 7001;
                    msg.arg1 = addressInfo.address_id;
                    handler.sendMessage(msg);
                }
            });

            holder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Message msg = handler.obtainMessage();
                    msg.what = 7003;
                    msg.arg1 = addressInfo.address_id;
                    handler.sendMessage(msg);
                }
            });

            holder.updateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Message msg = handler.obtainMessage();
                    msg.what = 7002;
                    msg.arg1 = addressInfo.address_id;
                    handler.sendMessage(msg);
                }
            });

        } catch (Exception e) {
            // Errors are only logged, leaving the row with whatever it showed before.
            Log.e("AddressInfoAdapter:" + e.toString());
        }

    }
    /**
     * Looks up the row's views once from the convertView provided by BaseRecyclerViewHolder.
     */
    public static class AddressInfoHolder extends BaseRecyclerViewHolder {
        public TextView addressName;
        public TextView addressPhone;
        public TextView addressDetail;
        public View deleteView;
        public View updateView;

        public AddressInfoHolder(View itemView) {
            super(itemView);
            addressName = (TextView) convertView.findViewById(R.id.tt_item_address_info_name);
            addressPhone =(TextView) convertView.findViewById(R.id.tt_item_address_info_phone);
            addressDetail = (TextView) convertView.findViewById(R.id.tt_item_address_info_detail_address);
            deleteView =  convertView.findViewById(R.id.tt_item_address_info_delete);
            updateView = convertView.findViewById(R.id.tt_item_address_info_update);
        }
    }
}
