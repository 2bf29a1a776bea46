/*
 * Lists saved addresses as rows of name, phone and a city-plus-detail address. Row taps, delete
 * taps and edit taps are not handled here but forwarded to the Handler given at construction. Each
 * click posts a message whose what names the action and whose arg1 carries the address_id, so the
 * owner of the handler does the actual work.
 */
package com.telvivio.swapshop.ui.main.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.CityCache;
import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;

/**
 * 地址列表适配器
 */
public class AddressInfoAdapter extends ScrollNotDownloadImageRecycleViewAdapter<AddressInfo> {
    /**
     * Receives every click message and must be non-null, since the listeners call it without a
     * check.
     */
    private  Handler handler;

    public AddressInfoAdapter(RecyclerView recyclerView,Context context,Handler handler) {
        super(recyclerView, context);
        this.handler = handler;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressInfoHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_address_info,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only binding errors are caught and logged here; the click listeners run later, outside
        // this try.
        try {
            AddressInfoHolder viewHolder = (AddressInfoHolder) holder;
            final AddressInfo info = adapterItems.get(position);
            //姓名
            viewHolder.addressName.setText(info.user_name);
            //电话
            viewHolder.addressPhone.setText(info.phone);
            //显示的地址
            String detailAddress = CityCache.getInstant().getPositionName(info.citycode,"") + info.address_desc;
            // The city name from CityCache is prepended with no separator, so a city name "X" and
            // address_desc "Road 5" display as "XRoad 5".
            viewHolder.addressDetail.setText(detailAddress);
            //点击事件
            viewHolder.convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // obtainMessage takes a pooled Message already targeted at this handler, and
                    // sendMessage queues it for the handler's thread, so the click returns before
                    // the action runs.
                    Message message = handler.obtainMessage();
                    message.what = HandlerConstant.HANDLER_ADDRESS_ITEM_CLICK;
                    message.arg1 = info.address_id;
                    handler.sendMessage(message);
                }
            });
            //删除
            viewHolder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Message message = handler.obtainMessage();
                    // Same shape as the row tap; only what differs, so the receiver must switch on
                    // it to tell delete from select.
                    message.what = HandlerConstant.HANDLER_ADDRESS_DELETE_CLICK;
                    message.arg1 = info.address_id;
                    handler.sendMessage(message);
                }
            });
            //编辑
            viewHolder.updateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Message message = handler.obtainMessage();
                    // Only the address id travels with the message, not the AddressInfo itself.
                    message.what = HandlerConstant.HANDLER_ADDRESS_UPDATE_CLICK;
                    message.arg1 = info.address_id;
                    handler.sendMessage(message);
                }
            });

        } catch (Exception e){
            Log.e("AddressInfoAdapter:"+e.toString());
        }
    }

    /**
     * Caches the row's text views and its delete and edit controls, looked up once per inflated
     * view.
     */
    public static class AddressInfoHolder extends BaseRecyclerViewHolder{
        public TextView addressName;
        public TextView addressPhone;
        public TextView addressDetail;
        public View deleteView;
        public View updateView;
        public AddressInfoHolder(View convertView){
            super(convertView);
            addressName = (TextView) convertView.findViewById(R.id.tt_item_address_info_name);
            addressPhone = (TextView) convertView.findViewById(R.id.tt_item_address_info_phone);
            addressDetail = (TextView) convertView.findViewById(R.id.tt_item_address_info_detail_address);
            deleteView = convertView.findViewById(R.id.tt_item_address_info_delete);
            updateView = convertView.findViewById(R.id.tt_item_address_info_update);
        }
    }

}
