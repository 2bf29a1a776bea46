/*
 * Backs an AbsListView grid of images picked for new goods or an essay, where each entry is either
 * a BitmapUploadEntity, drawn as a picture with a delete button, or an Integer, drawn as the add
 * cell. The adapter does not remove images itself: a delete tap sends a message carrying the
 * position to the handler given in the constructor, whose owner edits the list. imageType decides
 * how an image without a local path is turned into a URL.
 */
package com.telvivio.swapshop.ui.goods.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.entity.BitmapUploadEntity;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageAdapter;
import com.telvivio.swapshop.util.FileUtil;

import java.util.List;

public class CreateGoodsIconAdapter extends ScrollNotDownloadImageAdapter<Object> {

    /**
     * View type codes returned by getItemViewType; CNT is the number of real types and ERROR marks
     * an entry of any other class.
     */
    public final static int SHOW_TYPE_IMAGE = 0;
    public final static int SHOW_TYPE_ADD = 1;
    public final static int SHOW_TYPE_CNT = 2;
    public final static int SHOW_TYPE_ERROR = -1;

    public final static int IMAGE_TYPE_GOODS = 1; // 商品轮播图
    public final static int IMAGE_TYPE_ESSAY = 2; // 随笔图片
    private Handler handler;
    private int imageType;

    public CreateGoodsIconAdapter(AbsListView view, Context imContext, List<Object> lstImage, Handler handler, int imageType) {
        super(view, imContext);
        // The given entries are added to the adapter's own list.
        this.adapterItems.addAll(lstImage);
        this.handler = handler;
        this.imageType = imageType;
    }


    @Override
    public int getItemViewType(int position) {
        Object object = adapterItems.get(position);
        if (object instanceof Integer) {
            return SHOW_TYPE_ADD;
        } else if (object instanceof BitmapUploadEntity) {
            return SHOW_TYPE_IMAGE;
        }
        // Any other class gets -1; getView sends it to the default branch, which draws it as the
        // add cell.
        return SHOW_TYPE_ERROR;
    }

    @Override
    public int getViewTypeCount() {
        return SHOW_TYPE_CNT;
    }


    @Override
    @SuppressLint("InflateParams")
    public View getView(final int position, View convertView, ViewGroup parent) {


        final ItemHolder itemHolder;
        if (convertView == null) {
            // Inflated without a parent, hence the suppressed lint warning; the holder is kept in
            // the tag for reuse.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_send_goods_icon, null);
            itemHolder = new ItemHolder();

            itemHolder.icon = (ImageView) convertView.findViewById(R.id.tt_item_send_goods_icon);
            itemHolder.deleteButton = (ImageView) convertView.findViewById(R.id.tt_item_send_goods_delete);

            convertView.setTag(itemHolder);
        } else {
            itemHolder = (ItemHolder) convertView.getTag();
        }

        int showType = getItemViewType(position);
        switch (showType) {
            case SHOW_TYPE_IMAGE: {
                itemHolder.deleteButton.setVisibility(View.VISIBLE);

                itemHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position captured when the row was bound is sent as arg1 with
                        // HANDLER_CREATE_GOODS_DELETE_ICON.
                        Message  message = handler.obtainMessage();
                        message.what = HandlerConstant.HANDLER_CREATE_GOODS_DELETE_ICON;
                        message.arg1 = position;
                        handler.sendMessage(message);
                    }

                });
                BitmapUploadEntity entity = (BitmapUploadEntity) adapterItems.get(position);
                String uri = entity.locationPath;
                // A local file path is preferred; without one, goods images build their URL from
                // the upload URL and the logged-in user id, while other types use the upload URL
                // as it is.
                if (TextUtils.isEmpty(uri)) {

                    if (imageType == IMAGE_TYPE_GOODS) {
                        uri = FileUtil.getRealGoodsUrl(entity.uploadUrl, UserCache.getInstant().getLoginUserId());
                    } else {

                        uri = entity.uploadUrl;
                    }
                }
                ImageLoadManager.getInstant().displayCompleteUrlImageView(mContext,itemHolder.icon,uri,R.drawable.tt_default_goods,null,false);
            }
            break;
            default: {
                // The add cell hides the delete button, which a reused image row may have shown.
                itemHolder.deleteButton.setVisibility(View.GONE);
                itemHolder.icon.setImageResource(R.drawable.tt_create_goods_add);

            }
            break;
        }

        return convertView;
    }

    private static class ItemHolder {
        private ImageView icon;

        private ImageView deleteButton;
    }


}
