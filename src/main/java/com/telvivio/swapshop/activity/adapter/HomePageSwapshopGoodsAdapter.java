/*
 * Binds GoodsCommonInfo items into the item rows of a header-capable RecyclerView adapter. For
 * each goods it sets a type flag, an obtain button, owner details, title, description and a nested
 * horizontal list of images. It can also show a link to the goods' category. The button state
 * comes from SwapGoodsCache, which is read at bind time. After that cache changes, a caller uses
 * refreshGoodsStatus so the matching rows are bound again. setCategoryShow only changes rows bound
 * after it is called, so it must come before the data is shown or before a notify.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.GoodsListActivity;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.activity.view.SpacesItemDecoration;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.entity.GoodsCategory;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.GoodsCommonInfoForNormal;
import com.telvivio.swapshop.util.CommonUtil;

import java.util.List;

public class HomePageSwapshopGoodsAdapter extends WithHeaderViewRecyclerViewAdapter<GoodsCommonInfo> {

    /**
     * Controls two things: whether the category link appears, and whether the operation layout
     * stays visible when the button is hidden.
     */
    private boolean mIsCategoryShow = false;

    public void setCategoryShow(boolean categoryShow) {
        mIsCategoryShow = categoryShow;
    }

    public HomePageSwapshopGoodsAdapter(RecyclerView view, Context context) {
        super(view, context);
    }

    @Override
    public RecyclerView.ViewHolder initItemViewHolder(ViewGroup parent, int viewType) {
        // The holder gets the context so it can build its nested image list once, when it is
        // created.
        SwapshopGoodsHolder itemViewHolder = new SwapshopGoodsHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_swapshop_goods, parent, false), mContext);
        return itemViewHolder;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, int realPosition) {
        SwapshopGoodsHolder swapshopGoodsHolder = (SwapshopGoodsHolder) holder;
        final GoodsCommonInfo goodsInfo = adapterItems.get(position);

        // SNATCH and AUCTION goods show their flag icon and the server-supplied
        // goods_type_showname, and never show the obtain button.
        if (goodsInfo.goods_type == GoodsCommonInfo.GoodsType.SNATCH) {
            swapshopGoodsHolder.mIvGoodsTypeIcon.setVisibility(View.VISIBLE);
            swapshopGoodsHolder.mTvGoodsTypeName.setVisibility(View.VISIBLE);
            swapshopGoodsHolder.mIvGoodsTypeIcon.setImageResource(R.drawable.tt_goods_flag_draw);
            swapshopGoodsHolder.mTvGoodsTypeName.setText(goodsInfo.goods_type_showname);
            swapshopGoodsHolder.mBtnOperation.setVisibility(View.GONE);
        } else if (goodsInfo.goods_type == GoodsCommonInfo.GoodsType.AUCTION) {
            swapshopGoodsHolder.mIvGoodsTypeIcon.setVisibility(View.VISIBLE);
            swapshopGoodsHolder.mTvGoodsTypeName.setVisibility(View.VISIBLE);
            swapshopGoodsHolder.mIvGoodsTypeIcon.setImageResource(R.drawable.tt_goods_flag_auction);
            swapshopGoodsHolder.mTvGoodsTypeName.setText(goodsInfo.goods_type_showname);
            swapshopGoodsHolder.mBtnOperation.setVisibility(View.GONE);
        } else if (goodsInfo.goods_type == GoodsCommonInfo.GoodsType.NORMAL) {
            // NORMAL goods hide the flag first. It is shown again with a fixed label only when
            // UserCache.isOffice accepts the owner's uid.
            swapshopGoodsHolder.mIvGoodsTypeIcon.setVisibility(View.GONE);
            swapshopGoodsHolder.mTvGoodsTypeName.setVisibility(View.GONE);
            if (UserCache.getInstant().isOffice(goodsInfo.owner_info.uid)) {
                swapshopGoodsHolder.mIvGoodsTypeIcon.setVisibility(View.VISIBLE);
                swapshopGoodsHolder.mTvGoodsTypeName.setVisibility(View.VISIBLE);
                swapshopGoodsHolder.mIvGoodsTypeIcon.setImageResource(R.drawable.tt_goods_flag_office);
                swapshopGoodsHolder.mTvGoodsTypeName.setText("官方活动");
            }

            swapshopGoodsHolder.mBtnOperation.setVisibility(View.VISIBLE);
            // Without cached normal-goods info for this goods_id, there is no status to go by, so
            // the button is hidden.
            GoodsCommonInfoForNormal commonInfoForNormal = SwapGoodsCache.getInstant().getCommonInfoForNormal(goodsInfo.goods_id);
            if (commonInfoForNormal == null) {
                swapshopGoodsHolder.mBtnOperation.setVisibility(View.GONE);
            } else {
                // The obtain style and click are set only when all three checks pass. Example:
                // goods_status 1, owner uid 5, login uid 7 and user_has_obtained 0 gives an obtain
                // button. Change any one of them, such as obtained 1, and the row gets the
                // obtained style instead.
                if (commonInfoForNormal.goods_status.intValue() == 1
                        && goodsInfo.owner_info.uid.intValue() != UserCache.getInstant().getLoginUserId()
                        && commonInfoForNormal.user_has_obtained == 0) {
                    swapshopGoodsHolder.mBtnOperation.setBackgroundResource(R.drawable.tt_obtain_swapshop_goods_bg);
                    swapshopGoodsHolder.mBtnOperation.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (IMUIHelper.isLogin(mContext)) {
                                // The request is sent only when IMUIHelper.isLogin returns true
                                // for this context.
                                TTSwapShopManager.getInstant().obtainGoods(1, goodsInfo.goods_id, 0, 0, null);
                            }
                        }
                    });
                } else {
                    swapshopGoodsHolder.mBtnOperation.setBackgroundResource(R.drawable.tt_obtained_swapshop_goods_bg);
                    // The listener is cleared so that a recycled holder does not keep an obtain
                    // click from an earlier goods.
                    swapshopGoodsHolder.mBtnOperation.setOnClickListener(null);
                }
            }
        }

        // This check must run after the type branches have set the button's visibility. The layout
        // is hidden only when the category link is off and the button is gone.
        if (!mIsCategoryShow &&  swapshopGoodsHolder.mBtnOperation.getVisibility() == View.GONE) {
            swapshopGoodsHolder.mOperation.setVisibility(View.GONE);
        } else {
            swapshopGoodsHolder.mOperation.setVisibility(View.VISIBLE);
        }

        if (goodsInfo.owner_info != null) {
            swapshopGoodsHolder.mTvGoodsOwnerName.setText(goodsInfo.owner_info.nickname);
            // Passes the base adapter's current scrolling state to the head-image loader.
            TTVollyImageManager.getInstant().displayHeadImageView(swapshopGoodsHolder.mIvGoodsOwnerIcon, goodsInfo.owner_info.icon, R.drawable.tt_default_user_image,false,0,isScrolling());
        }

        swapshopGoodsHolder.mTvGoodsTitle.setText(goodsInfo.goods_name);

        swapshopGoodsHolder.mTvGoodsDes.setText(goodsInfo.goods_desc);
        swapshopGoodsHolder.mSwapshopGoodsImageAdapter.mUid = goodsInfo.owner_info.uid;
        // The nested list is rebuilt only when the URL list differs from what it already holds.
        // This keeps a recycled holder from clearing and reloading the same images.
        if (!stringsEqual(swapshopGoodsHolder.mSwapshopGoodsImageAdapter.adapterItems,goodsInfo.goods_images)) {
            swapshopGoodsHolder.mSwapshopGoodsImageAdapter.clearItem();
            swapshopGoodsHolder.mSwapshopGoodsImageAdapter.mOnClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IMUIHelper.jumpGoods(goodsInfo,mContext);
                }
            };
            swapshopGoodsHolder.mSwapshopGoodsImageAdapter.addItems(goodsInfo.goods_images);
        }

        // The whole row and the image list both open the goods screen through
        // IMUIHelper.jumpGoods.
        swapshopGoodsHolder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IMUIHelper.jumpGoods(goodsInfo,mContext);
            }
        });

        swapshopGoodsHolder.mRvGoodsImages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IMUIHelper.jumpGoods(goodsInfo,mContext);
            }
        });

        // The link appears only when category display is on and goods_category_type is set.
        // IMUIHelper.getCategoryType turns that value into the int used to build a GoodsCategory,
        // and an empty category name hides the link.
        if (goodsInfo.goods_category_type!= null && mIsCategoryShow) {
            int goodsType = IMUIHelper.getCategoryType(goodsInfo.goods_category_type);
            final GoodsCategory category = new GoodsCategory(goodsType);
            if(!TextUtils.isEmpty(category.categoryName)) {
                swapshopGoodsHolder.mGoodsCategory.setVisibility(View.VISIBLE);
                swapshopGoodsHolder.mTvGoodsCategoryName.setText("推荐至"+category.categoryName);
                swapshopGoodsHolder.mGoodsCategory.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the same list screen, with the same extras, as a tap on a row in
                        // HomeGoodsCategoryAdapter.
                        Intent start1 = new Intent(mContext,GoodsListActivity.class);
                        start1.putExtra("request_goods_type",category.goodsCategory);
                        start1.putExtra("request_type",10);
                        start1.putExtra("activity_title", category.categoryName);
                        mContext.startActivity(start1);
                    }
                });
            }else{
                swapshopGoodsHolder.mGoodsCategory.setVisibility(View.GONE);
            }
        }else{
            swapshopGoodsHolder.mGoodsCategory.setVisibility(View.GONE);
        }

    }

    /**
     * Returns true only when both lists are non-null, have the same size and are equal element by
     * element. For example, [a, b] against [a, b] is true, [a, b] against [a, c] returns false at
     * index 1, a null list on either side is false, and two empty lists are true.
     */
    public boolean stringsEqual(List<String> currentUrls,List<String> oldUrls){
        boolean isSame = false;
        if(currentUrls!= null && oldUrls!= null && currentUrls.size()==oldUrls.size()){
            for(int i = 0 ; i < currentUrls.size() ; i ++){
                if(!currentUrls.get(i).equals(oldUrls.get(i))){
                   return isSame;
                }
            }
            isSame = true;
        }
        return isSame;
    }

    /**
     * Each holder owns one nested SwapshopGoodsImageAdapter. It is reused across binds, which is
     * why the bind compares URLs before reloading it.
     */
    public static final class SwapshopGoodsHolder extends BaseRecyclerViewHolder{

        public SwapshopGoodsImageAdapter mSwapshopGoodsImageAdapter;

        public ImageView mIvGoodsTypeIcon;
        public TextView mTvGoodsTypeName;

        public ImageView mIvGoodsOwnerIcon;
        public TextView mTvGoodsOwnerName;

        public RecyclerView mRvGoodsImages;

        public TextView mTvGoodsTitle;
        public TextView mTvGoodsDes;

        public View mGoodsCategory;
        public ImageView mIvGoodsCategoryIcon;
        public TextView mTvGoodsCategoryName;

        public Button mBtnOperation;
        public View mOperation;

        public SwapshopGoodsHolder(View view, Context context){
            super(view);
            mIvGoodsTypeIcon = (ImageView) convertView.findViewById(R.id.tt_item_swapshop_goods_type_icon);
            mTvGoodsTypeName = (TextView) convertView.findViewById(R.id.tt_item_swapshop_goods_type_name);
            mIvGoodsOwnerIcon = (ImageView) convertView.findViewById(R.id.tt_item_swapshop_goods_user_icon);
            mTvGoodsOwnerName = (TextView) convertView.findViewById(R.id.tt_item_swapshop_goods_user_name);
            mRvGoodsImages = (RecyclerView) convertView.findViewById(R.id.tt_item_swapshop_goods_image);
            mTvGoodsTitle = (TextView) convertView.findViewById(R.id.tt_item_swapshop_goods_title);
            mTvGoodsDes = (TextView) convertView.findViewById(R.id.tt_item_swapshop_goods_des);
            mGoodsCategory = convertView.findViewById(R.id.tt_item_swapshop_goods_category);
            mIvGoodsCategoryIcon = (ImageView) convertView.findViewById(R.id.tt_item_swapshop_goods_category_icon);
            mTvGoodsCategoryName = (TextView) convertView.findViewById(R.id.tt_item_swapshop_goods_category_name);
            mBtnOperation = (Button) convertView.findViewById(R.id.tt_item_swapshop_goods_operation);
            mOperation = convertView.findViewById(R.id.tt_item_swapshop_goods_operation_layout);

            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRvGoodsImages.setLayoutManager(layoutManager);
            // The decoration spacing is 10dp, converted to pixels for this context.
            mRvGoodsImages.addItemDecoration(new SpacesItemDecoration(CommonUtil.dip2px(10, context), 0, CommonUtil.dip2px(10, context), 0, 0, 1));
            mSwapshopGoodsImageAdapter = new SwapshopGoodsImageAdapter(mRvGoodsImages,context);
            mRvGoodsImages.setAdapter(mSwapshopGoodsImageAdapter);
        }
    }

    /**
     * Loops over every adapter position, headers included, but looks only at rows of type 1001.
     * getRealPosition maps each one to its index in adapterItems. Every row whose goods_id matches
     * is notified, which binds it again and reads SwapGoodsCache once more.
     */
    public void refreshGoodsStatus(int goodsId) {
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemViewType(i) == 1001) {
                GoodsCommonInfo goodsCommonInfo = adapterItems.get(getRealPosition(i));
                if (CommonUtil.equal(goodsId, goodsCommonInfo.goods_id)) {
                    notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public int getItemType(int position) {
        // Every item row reports 1001. This is the value refreshGoodsStatus uses to tell goods
        // rows apart from header rows.
        return 1001;
    }
}
