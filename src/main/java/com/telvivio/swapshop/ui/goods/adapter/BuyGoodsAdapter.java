/*
 * Shows goods as rows with the owner's name and avatar, title, description, price and a horizontal
 * strip of images. Each row owns a nested SwapshopGoodsImageAdapter whose mUid records whose
 * images the strip last held, and onBindViewHolder compares it to skip needless reloads. Taps on
 * the row, on the image strip or on any single image all lead to the goods page of the bound item.
 * Binding errors are caught and logged instead of being thrown to the RecyclerView.
 */
package com.telvivio.swapshop.ui.goods.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.utils.TextUtils;
import com.telvivio.swapshop.library.widget.emoji.EmojiconTextView;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.main.view.SpacesItemDecoration;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;

public class BuyGoodsAdapter extends ScrollNotDownloadImageRecycleViewAdapter<GoodsCommonInfo> {


    public BuyGoodsAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, context);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inner image adapter is built once per holder, so its click hook is set here rather
        // than on each bind.
        final BuyGoodsHolder itemholder = new BuyGoodsHolder(LayoutInflater.from(mContext).inflate(R.layout.item_buy_goods_info, parent, false), mContext);
        // Image taps go to the row's listener, which each bind sets for the goods it shows.
        itemholder.mSwapshopGoodsImageAdapter.mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemholder.convertView.performClick();
            }
        };
        return itemholder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            final GoodsCommonInfo item = adapterItems.get(position);
            BuyGoodsHolder buyGoodsHolder = (BuyGoodsHolder) holder;
            // Read before the owner is applied so the reload check below can tell whether the
            // owner changed.
            int lastUid = buyGoodsHolder.mSwapshopGoodsImageAdapter.mUid;
            if (item.owner_info != null) {
                buyGoodsHolder.mUserName.setText(item.owner_info.nickname);
                ImageLoadManager.getInstant().displayHeadImageView(mContext, buyGoodsHolder.mUserIcon, item.owner_info.icon, R.drawable.tt_default_user_image, isScrolling());
                buyGoodsHolder.mSwapshopGoodsImageAdapter.mUid = item.owner_info.uid;
            } else {
                // With no owner the name and avatar are reset, but mUid keeps its previous value,
                // so whether the strip reloads then depends only on its images.
                buyGoodsHolder.mUserName.setText("");
                buyGoodsHolder.mUserIcon.setImageResource(R.drawable.tt_default_user_image);
            }

            buyGoodsHolder.mGoodsTitle.setText(item.goods_name);
            buyGoodsHolder.mGoodsDes.setText(item.goods_desc);
            // The image strip is rebuilt only when its images or owner uid differ from this item's,
            // so rebinding the same goods does not reload it.
            if (!CommonUtil.stringsEqual(buyGoodsHolder.mSwapshopGoodsImageAdapter.adapterItems, item.goods_images)
                    || lastUid != buyGoodsHolder.mSwapshopGoodsImageAdapter.mUid) {
                // Cleared before adding so the strip holds only this item's images.
                buyGoodsHolder.mSwapshopGoodsImageAdapter.clearItem();
                buyGoodsHolder.mSwapshopGoodsImageAdapter.addItems(item.goods_images);
            }
            buyGoodsHolder.convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IMUIHelper.jumpGoods(item, mContext);
                }
            });

            // Taps on the strip's own area, not only on its images, also open the goods.
            buyGoodsHolder.mGoodsImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IMUIHelper.jumpGoods(item, mContext);
                }
            });
            // The price is read last. A null goods_extend_property leaves the price empty.
            if (item.goods_extend_property != null) {
                buyGoodsHolder.mGoodsPrice.setText(TextUtils.getPrice(item.goods_extend_property.price));
            } else {
                buyGoodsHolder.mGoodsPrice.setText("");
            }

        } catch (Exception e) {
            // Any exception while binding is logged and swallowed; views set before the failure
            // keep their new values.
            Log.e(e.toString());
        }

    }

    /**
     * Holds the row views and sets up the image strip once per holder: a horizontal
     * LinearLayoutManager, a spacing decoration and its own image adapter.
     */
    static class BuyGoodsHolder extends BaseRecyclerViewHolder {
        ImageView mUserIcon;

        EmojiconTextView mUserName;

        RecyclerView mGoodsImage;


        EmojiconTextView mGoodsTitle;
        EmojiconTextView mGoodsDes;

        TextView mGoodsPrice;

        public SwapshopGoodsImageAdapter mSwapshopGoodsImageAdapter;


        BuyGoodsHolder(View v, Context mContext) {
            super(v);
            mUserIcon = (ImageView) v.findViewById(R.id.user_icon);
            mUserName = (EmojiconTextView) v.findViewById(R.id.user_name);
            mGoodsImage = (RecyclerView) v.findViewById(R.id.goods_image);
            mGoodsTitle = (EmojiconTextView) v.findViewById(R.id.goods_title);
            mGoodsDes = (EmojiconTextView) v.findViewById(R.id.goods_des);
            mGoodsPrice = (TextView) v.findViewById(R.id.goods_price);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mGoodsImage.setLayoutManager(linearLayoutManager);
            // Two of the spacing slots get 10dp converted to pixels for this device, for a
            // horizontal list.
            SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(CommonUtil.dip2px(10.0F, mContext), 0, CommonUtil.dip2px(10.0F, mContext), 0, 0,1,SpacesItemDecoration.HORIZONTAL_LIST);
            mGoodsImage.addItemDecoration(spacesItemDecoration);
            mSwapshopGoodsImageAdapter = new SwapshopGoodsImageAdapter(mGoodsImage, mContext);
            mGoodsImage.setAdapter(mSwapshopGoodsImageAdapter);
        }
    }

}
