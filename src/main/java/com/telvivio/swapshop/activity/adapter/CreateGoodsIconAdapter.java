/*
 * Backs a grid-style list for picking images, where a String item is an image and an Integer item
 * is the add tile. Image rows show a delete button, which sends message 5037 with the row position
 * to the owner's handler and leaves the list itself unchanged. The image loader is chosen by
 * imageType: goods images are looked up with the login user id, and essay images load from a
 * complete URL.
 */
package com.telvivio.swapshop.activity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.TTVollyImageManager;

import java.util.List;

public class CreateGoodsIconAdapter extends ScrollNotDownloadImageAdapter<Object>{
	
	/** 显示类型 **/
	public static final int SHOW_TYPE_ERROR = -1;
	/**
	 * Image and add rows are the two view types counted by getViewTypeCount; SHOW_TYPE_ERROR is
	 * returned for items of any other class.
	 */
	public static final int SHOW_TYPE_IMAGE = 0;
	public static final int SHOW_TYPE_ADD = 1; 
	public static final int SHOW_TYPE_CNT = 2; 
	
	public static final int IMAGE_TYPE_GOODS = 1;
	public static final int IMAGE_TYPE_ESSAY = 2;
	private int imageType;// 标示显示的图片类型 物品还是新鲜事广场

    private Handler handler;

	public CreateGoodsIconAdapter(AbsListView listView, Context context, final List<Object> list, Handler handler, int imageType) {
		super(listView, context);
		// Copies the given items into adapterItems when the adapter is built; later changes to the
		// caller's list are not reflected.
		adapterItems.addAll(list);
		this.handler = handler;
		this.imageType = imageType;
	}

	@Override
	public int getItemViewType(int position) {
		// The view type comes from the item's runtime class, not from its value.
		final Object temp = adapterItems.get(position);
		if(temp instanceof Integer){
			return SHOW_TYPE_ADD;
		}
		if(temp instanceof String){
			return SHOW_TYPE_IMAGE;
		}
		return 	SHOW_TYPE_ERROR;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(final  int position, View rowView, ViewGroup arg2) {
		IconViewHolder holder;
		// Reuses a recycled row and its tagged holder; otherwise it inflates the row and stores a
		// new holder as the tag.
		if (rowView == null) {
			rowView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_send_goods_icon, null);
			holder = new IconViewHolder();
			holder.icon = (ImageView) rowView.findViewById(R.id.tt_item_send_goods_icon);
            holder.deleteButton = (ImageView) rowView.findViewById(R.id.tt_item_send_goods_delete);
			rowView.setTag(holder);
		} else {
			holder = (IconViewHolder) rowView.getTag();
		}

        if(getItemViewType(position) == SHOW_TYPE_IMAGE){
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posts message 5037 to the owner with the bound position in arg1, so the
                    // owner decides how to remove the item.
                    Message message = handler.obtainMessage();
                    message.what = 5037;
                    message.arg1 = position;
                    handler.sendMessage(message);
                }
            });

			// Goods images are loaded with the login user id and use the add drawable as a
			// placeholder; essay images use the default goods drawable.
			if(imageType == IMAGE_TYPE_GOODS){
            TTVollyImageManager.getInstant().displayGoodsImageView(holder.icon, adapterItems.get(position)
                    , R.drawable.tt_create_goods_add, UserCache.getInstant().getLoginUserId(), null, false, false, 0);
			}else if(imageType == IMAGE_TYPE_ESSAY){

				TTVollyImageManager.getInstant().displayCompleteUrlImageView(holder.icon
						, adapterItems.get(position), R.drawable.tt_default_goods,true,null, false, false,R.drawable.tt_default_goods);
			}
        }else{
            // Add tiles hide the delete button and show the add drawable.
            holder.deleteButton.setVisibility(View.GONE);
            holder.icon.setImageResource(R.drawable.tt_create_goods_add);
        }
		return rowView;
	}



	private static class IconViewHolder{
		private ImageView icon;
        private ImageView deleteButton;
	}


}
