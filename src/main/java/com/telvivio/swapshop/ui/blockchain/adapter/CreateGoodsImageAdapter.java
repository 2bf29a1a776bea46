/*
 * Shows an editable row of image tiles for composing a post, where each item is either a
 * BitmapUploadEntity (an image) or an Integer (the add tile). A long press on any image turns on
 * edit mode for every row, which shows delete buttons. Tapping an icon while in edit mode turns
 * edit mode off; otherwise the tap is forwarded to the inherited item click listener. A delete tap
 * only posts a message carrying the position to the supplied Handler. itemMove reorders the shared
 * adapterItems list, tells the SwapListener, and animates the move.
 */
package com.telvivio.swapshop.ui.blockchain.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.entity.BitmapUploadEntity;
import com.telvivio.swapshop.ui.event.SwapListener;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.main.view.RoundImageView;
import com.telvivio.swapshop.util.FileUtil;

import java.util.Collections;

public class CreateGoodsImageAdapter extends ScrollNotDownloadImageRecycleViewAdapter<Object> {

    private Handler handler;
    /**
     * Shared by all rows. When true, every image row shows its delete button. It is set by a long
     * press and cleared by tapping any icon, and it is public so the owner can also reset it.
     */
    public boolean isEdit;
    /**
     * Only IMAGE_TYPE_GOODS rewrites uploadUrl through FileUtil; any other value uses uploadUrl
     * unchanged.
     */
    private int imageType;
    public static final int IMAGE_TYPE_GOODS = 1;
    public static final int IMAGE_TYPE_ESSAY = 2;


    public CreateGoodsImageAdapter(RecyclerView recyclerView, Context context, Handler handler, int imageType) {
        super(recyclerView, context);
        this.handler = handler;
        this.imageType = imageType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CreateGoodsImageHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.tt_item_send_goods_icon, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CreateGoodsImageHolder viewHolder = (CreateGoodsImageHolder) holder;
        // Items typed Integer, and any item of an unknown type (SHOW_TYPE_ERROR), both fall to the
        // else branch and render as the add tile with no delete button.
        if (getItemViewType(position) == SHOW_TYPE_IMAGE) {
            if (isEdit) {
                viewHolder.mDelete.setVisibility(View.VISIBLE);
            } else{
                viewHolder.mDelete.setVisibility(View.GONE);
            }
            viewHolder.mDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not captured at bind time,
                    // because earlier deletes or moves shift the rows. It is NO_POSITION while the
                    // holder is being removed or awaiting layout.
                    int pos = viewHolder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The list is not changed here; removing item arg1 is left to whoever handles
                    // this message.
                    Message message = handler.obtainMessage();
                    message.what = HandlerConstant.HANDLER_CREATE_GOODS_DELETE_ICON;
                    message.arg1 = pos;
                    handler.sendMessage(message);

                }
            });
            BitmapUploadEntity imageUploadEntity = (BitmapUploadEntity) adapterItems.get(position);
            // A non-empty locationPath wins. Otherwise uploadUrl is used, and for goods images it
            // is resolved together with the logged-in user's id.
            String imageUrl = imageUploadEntity.locationPath;
            if (TextUtils.isEmpty(imageUrl)) {
                if(imageType == IMAGE_TYPE_GOODS){
                    imageUrl = FileUtil.getRealGoodsUrl(imageUploadEntity.uploadUrl, UserCache.getInstant().getLoginUserId());
                }else{
                    imageUrl = imageUploadEntity.uploadUrl;
                }
            }
            ImageLoadManager.getInstant().displayCompleteUrlImageView(mContext, viewHolder.mIcon, imageUrl, R.drawable.tt_default_goods, null, false);

            viewHolder.mIcon.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    // Rebinding all rows makes every delete button appear at once. Returning true
                    // consumes the long press so the normal click does not also fire.
                    isEdit = true;
                    notifyDataSetChanged();
                    return true;
                }
            });
        }else {
            viewHolder.mDelete.setVisibility(View.GONE);
            viewHolder.mIcon.setImageResource(R.drawable.tt_create_goods_add);
        }

        // The same listener is set on image and add tiles, so the receiver must tell them apart,
        // for example via getItemViewType. In edit mode the first tap only leaves edit mode and is
        // not forwarded.
        viewHolder.mIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEdit) {
                    isEdit = false;
                    notifyDataSetChanged();
                } else {
                    int pos = viewHolder.getAdapterPosition();
                    if (mItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                        mItemClickListener.onItemClick(pos);
                    }
                }
            }
        });

    }

    public static final int   SHOW_TYPE_IMAGE = 0;
    public static final int   SHOW_TYPE_ADD = 1;
    public static final int   SHOW_TYPE_CNT = 2;
    public static final int   SHOW_TYPE_ERROR = -1;

    @Override
    public int getItemViewType(int position) {
        // Only the type of the item matters; the Integer value of the add tile is never read.
        Object obj = adapterItems.get(position);
        if (obj instanceof Integer) {
            return SHOW_TYPE_ADD;
        }else if(obj instanceof BitmapUploadEntity){
            return SHOW_TYPE_IMAGE;
        }
        return SHOW_TYPE_ERROR;
    }

    /**
     * Moves an item with adjacent swaps so that the others keep their order. For example,
     * [A,B,C,D] moved from 1 to 3 swaps (1,2) then (2,3) to give [A,C,D,B], and from 3 to 1 it
     * gives [A,D,B,C]. Equal positions swap nothing but still notify. Both indices must be inside
     * the list or Collections.swap throws IndexOutOfBoundsException.
     */
    public void itemMove(int fromPosition, int toPosition) {

        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(adapterItems, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(adapterItems, i, i - 1);
            }
        }

        // The listener receives the original from and to positions, after the list has already
        // been reordered.
        if(mSwapListener != null){
            mSwapListener.itemMove(fromPosition, toPosition);
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    public void setSwapListener(SwapListener mSwapListener) {
        this.mSwapListener = mSwapListener;
    }

    private SwapListener mSwapListener;

    @SuppressLint("InflateParams")
    public static class CreateGoodsImageHolder extends BaseRecyclerViewHolder
    {
        public RoundImageView mIcon;
        public ImageView mDelete;

        CreateGoodsImageHolder(View convertView) {
            super(convertView);
            mIcon = (RoundImageView) convertView.findViewById(R.id.tt_item_send_goods_icon);
            mDelete = (ImageView) convertView.findViewById(R.id.tt_item_send_goods_delete);
        }
    }
}
