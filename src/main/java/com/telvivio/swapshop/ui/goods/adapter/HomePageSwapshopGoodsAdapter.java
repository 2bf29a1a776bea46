/*
 * Fills recycler rows of goods with a type badge, the owner's name and avatar, a title, a
 * description, a horizontal image strip, an optional operation button and an optional category
 * link. initItemViewHolder gives each row its own SwapshopGoodsImageAdapter and forwards image
 * taps to the row view. bindItemViewHolder then fills the row from adapterItems and rewires every
 * click listener for the goods being bound. For NORMAL goods the button state comes from
 * SwapGoodsCache and UserCache, and its taps call SwapShopManager.obtainGoods. refreshGoodsStatus
 * re-binds only the rows that hold a given goods id, so those rows reread the cached state.
 */
package com.telvivio.swapshop.ui.goods.adapter;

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
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.entity.GoodsCategory;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.GoodsCommonInfoForNormal;
import com.telvivio.swapshop.ui.goods.GoodsListActivity;
import com.telvivio.swapshop.ui.main.adapter.WithHeaderViewRecyclerViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.main.view.SpacesItemDecoration;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;

public class HomePageSwapshopGoodsAdapter extends WithHeaderViewRecyclerViewAdapter<GoodsCommonInfo> {

    /**
     * Read only inside bindItemViewHolder. It decides whether the category link can appear, and
     * whether the operation layout stays visible while the button is hidden.
     */
    private boolean mIsCategoryShow = false;

    public HomePageSwapshopGoodsAdapter(RecyclerView rvView, Context context) {
        super(rvView, context);
    }

    /**
     * Only stores the flag. Rows that are already bound keep their old layout until they are bound
     * again.
     */
    public void setCategoryShow(boolean isShow){
        this.mIsCategoryShow = isShow;
    }

    @Override
    public RecyclerView.ViewHolder initItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tt_item_swapshop_goods, parent, false);
        final SwapshopGoodsHolder holder = new SwapshopGoodsHolder(view, mContext);
        // Image taps go to the row's listener, which each bind sets for the goods it shows.
        holder.mSwapshopGoodsImageAdapter.mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the row listener set in bindItemViewHolder, so tapping an image opens the
                // same goods as tapping the row.
                holder.convertView.performClick();
            }
        };
        return holder;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, final int position, final int viewType) {
        final SwapshopGoodsHolder holder = (SwapshopGoodsHolder) viewHolder;
        final GoodsCommonInfo goodsInfo = adapterItems.get(position);

        // SNATCH and AUCTION both show the badge with the server-provided type name and hide the
        // button. Only the icon drawable differs between them.
        if(goodsInfo.goods_type == GoodsCommonInfo.GoodsType.SNATCH) {// 抢购
            holder.mIvGoodsTypeIcon.setVisibility(View.VISIBLE);
            holder.mTvGoodsTypeName.setVisibility(View.VISIBLE);
            holder.mIvGoodsTypeIcon.setImageResource(R.drawable.tt_goods_flag_draw);
            holder.mTvGoodsTypeName.setText(goodsInfo.goods_type_showname);
            holder.mBtnOperation.setVisibility(View.GONE);
        }else if(goodsInfo.goods_type == GoodsCommonInfo.GoodsType.AUCTION) {//拍卖
            holder.mIvGoodsTypeIcon.setVisibility(View.VISIBLE);
            holder.mTvGoodsTypeName.setVisibility(View.VISIBLE);
            holder.mIvGoodsTypeIcon.setImageResource(R.drawable.tt_goods_flag_auction);
            holder.mTvGoodsTypeName.setText(goodsInfo.goods_type_showname);
            holder.mBtnOperation.setVisibility(View.GONE);
        }else if(goodsInfo.goods_type == GoodsCommonInfo.GoodsType.BLOCKCHAIN){
            holder.mIvGoodsTypeIcon.setVisibility(View.GONE);
            holder.mTvGoodsTypeName.setVisibility(View.GONE);
            holder.mBtnOperation.setVisibility(View.GONE);
        }else if(goodsInfo.goods_type == GoodsCommonInfo.GoodsType.NORMAL){//普通闲置
            holder.mIvGoodsTypeIcon.setVisibility(View.GONE);
            holder.mTvGoodsTypeName.setVisibility(View.GONE);
            {//是否是官方用户
                if(goodsInfo.owner_info != null && UserCache.getInstant().isOffice(goodsInfo.owner_info.uid)){
                    holder.mIvGoodsTypeIcon.setVisibility(View.VISIBLE);
                    holder.mTvGoodsTypeName.setVisibility(View.VISIBLE);
                    holder.mIvGoodsTypeIcon.setImageResource(R.drawable.tt_goods_flag_office);
                    holder.mTvGoodsTypeName.setText("官方活动");
                }
            }

            // The button is shown first, then hidden again if SwapGoodsCache has no normal info
            // for this goods id.
            holder.mBtnOperation.setVisibility(View.VISIBLE);
            GoodsCommonInfoForNormal commonInfoForNormal = SwapGoodsCache.getInstant().getCommonInfoForNormal(goodsInfo.goods_id);
            if(commonInfoForNormal == null)
            {
                holder.mBtnOperation.setVisibility(View.GONE);
            }else {
                // The button can act only when goods_status is 1 and the viewer is not the owner,
                // and a goods with no owner info counts as not owned by the viewer. For example,
                // user_has_obtained 0 gives the obtain background with request code 1, and
                // user_has_obtained 1 gives the cancel background with request code 2.
                if(commonInfoForNormal.goods_status.intValue() == 1
                        && (goodsInfo.owner_info == null || goodsInfo.owner_info.uid.intValue() != UserCache.getInstant().getLoginUserId())){
                    //抢购
                    if(CommonUtil.equal(commonInfoForNormal.user_has_obtained, 0)){
                        holder.mBtnOperation.setBackgroundResource(R.drawable.tt_obtain_swapshop_goods_bg);
                        holder.mBtnOperation.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Taps send the request only when IMUIHelper.isLogin returns true.
                                // The goods id comes from the goods captured at bind time.
                                if(IMUIHelper.isLogin(mContext)) {
                                    SwapShopManager.getInstant().obtainGoods(1,
                                            goodsInfo.goods_id, 0,0,null);
                                }
                            }
                        });

                    }else if(CommonUtil.equal(commonInfoForNormal.user_has_obtained, 1)){//取消抢购
                        holder.mBtnOperation.setBackgroundResource(R.drawable.tt_cancel_swapshop_goods_bg);
                        holder.mBtnOperation.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(IMUIHelper.isLogin(mContext)) {
                                    SwapShopManager.getInstant().obtainGoods(2,
                                            goodsInfo.goods_id, 0,0,null);
                                }
                            }
                        });
                    }
                }else{
                    // Any other status, or the viewer's own goods, shows the obtained background
                    // with no click action.
                    holder.mBtnOperation.setBackgroundResource(R.drawable.tt_obtained_swapshop_goods_bg);
                    // Clearing the listener keeps a recycled button from firing the previous
                    // goods' obtain or cancel request.
                    holder.mBtnOperation.setOnClickListener(null);
                }
            }
        }



        // Must run after the type branches because it reads the button's visibility. For example,
        // a SNATCH goods with category display off has a GONE button, so the whole operation
        // layout is hidden; with category display on, the layout stays for the category link.
        if(mIsCategoryShow ||  holder.mBtnOperation.getVisibility() != View.GONE){
            holder.mOperation.setVisibility(View.VISIBLE);
        }else {
            holder.mOperation.setVisibility(View.GONE);
        }
        // The image load receives isScrolling() from the base adapter. Without owner info, the
        // name is emptied and the default avatar is set so the previous owner does not linger.
        if(goodsInfo.owner_info != null) {
            holder.mTvGoodsOwnerName.setText(goodsInfo.owner_info.nickname);
            ImageLoadManager.getInstant().displayHeadImageView(mContext, holder.mIvGoodsOwnerIcon, goodsInfo.owner_info.icon,
                    R.drawable.tt_default_user_image, isScrolling());
        } else {
            holder.mTvGoodsOwnerName.setText("");
            holder.mIvGoodsOwnerIcon.setImageResource(R.drawable.tt_default_user_image);
        }

        holder.mTvGoodsTitle.setText(goodsInfo.goods_name);
        holder.mTvGoodsDes.setText(goodsInfo.goods_desc);

        // Set before the image check so the image adapter builds URLs with this owner's uid; a
        // changed uid also rebuilds the images.
        int lastUid = holder.mSwapshopGoodsImageAdapter.mUid;
        // Without owner info, the uid left by the row's previous goods stays in place, so only a
        // change in the image list triggers a rebuild.
        if(goodsInfo.owner_info != null) {
            holder.mSwapshopGoodsImageAdapter.mUid = goodsInfo.owner_info.uid;
        }
        //case 判重
        if(CommonUtil.stringsEqual(holder.mSwapshopGoodsImageAdapter.adapterItems, goodsInfo.goods_images)
                && lastUid == holder.mSwapshopGoodsImageAdapter.mUid){

        } else {
            // Runs only when the image strings or the uid differ from what the strip holds.
            // Rebinding the same goods then does not clear and reload its images.
            holder.mSwapshopGoodsImageAdapter.clearItem();

            // The strip was cleared just before, so it holds only this goods' images rather than
            // appending them to the old ones.
            holder.mSwapshopGoodsImageAdapter.addItems(goodsInfo.goods_images);
        }

        // Set again on every bind because the listener captures goodsInfo, and a recycled row must
        // open the goods it now shows.
        holder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IMUIHelper.jumpGoods(goodsInfo, mContext);
            }
        });

        // This covers taps on the strip's own view. Taps on individual images arrive through
        // mOnClickListener and the row's performClick.
        holder.mRvGoodsImages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IMUIHelper.jumpGoods(goodsInfo, mContext);
            }
        });

        //显示商品的推荐板块区域
        if (goodsInfo.goods_category_type != null && mIsCategoryShow) {
            // The category type from the goods is mapped by IMUIHelper.getCategoryType and wrapped
            // in a GoodsCategory. An empty categoryName hides the link.
            int goodsCategory = IMUIHelper.getCategoryType(goodsInfo.goods_category_type);
            final GoodsCategory category = new GoodsCategory(goodsCategory);
            if (!TextUtils.isEmpty(category.categoryName)) {
                holder.mGoodsCategory.setVisibility(View.VISIBLE);

                holder.mTvGoodsCategoryName.setText("推荐至" + category.categoryName);
                holder.mGoodsCategory.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        //跳转到商品推荐板块列表
                        Intent intent = new Intent(mContext, GoodsListActivity.class);
                        // GoodsListActivity receives the category id, request_type 10 and the
                        // category name as its title under these keys.
                        intent.putExtra("request_goods_type", category.goodsCategory);
                        intent.putExtra("request_type", 10);
                        intent.putExtra("activity_title", category.categoryName);
                        mContext.startActivity(intent);
                    }
                });
            } else {
                holder.mGoodsCategory.setVisibility(View.GONE);
            }

        } else {
            // Hidden when the goods has no category type or category display is off.
            holder.mGoodsCategory.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemType(int position) {
        return VIEW_TYPE_ITEM;
    }

    /**
     * Scans every adapter position and skips those that are not VIEW_TYPE_ITEM. Each remaining
     * position is mapped through getRealPosition before indexing adapterItems, while
     * notifyItemChanged takes the adapter position itself. Every row holding the goods id is
     * refreshed, duplicates included, and the re-bind rereads SwapGoodsCache.
     */
    public void refreshGoodsStatus(int goodsId) {
        for (int i = 0; i < getItemCount(); i++) {
            int itemType = getItemViewType(i);
            if(itemType == VIEW_TYPE_ITEM){
                int realIndex = getRealPosition(i);
                GoodsCommonInfo itemGoods = adapterItems.get(realIndex);
                if(CommonUtil.equal(goodsId, itemGoods.goods_id)){
                    notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Looks up all child views once at creation. Each holder owns its own image adapter, so the
     * strip's items and mUid stay with the row across recycling, which the bind's equality check
     * relies on.
     */
    public static final class SwapshopGoodsHolder extends BaseRecyclerViewHolder {

        public ImageView mIvGoodsTypeIcon;
        public TextView mTvGoodsTypeName;

        public ImageView mIvGoodsOwnerIcon;
        public TextView mTvGoodsOwnerName;

        public RecyclerView mRvGoodsImages;
        public SwapshopGoodsImageAdapter mSwapshopGoodsImageAdapter;

        public TextView mTvGoodsTitle;
        public TextView mTvGoodsDes;

        public View mGoodsCategory;
        public ImageView mIvGoodsCategoryIcon;
        public TextView mTvGoodsCategoryName;

        public Button mBtnOperation;
        public View mOperation;

        public SwapshopGoodsHolder(View convertView, Context context) {
            super(convertView);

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

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRvGoodsImages.setLayoutManager(linearLayoutManager);
            // The strip scrolls horizontally, and its item spacing is converted from dp to pixels
            // with this context.
            mRvGoodsImages.addItemDecoration(new SpacesItemDecoration(CommonUtil.dip2px(10, context), 0, CommonUtil.dip2px(10, context), 0,
                    0, 1, SpacesItemDecoration.HORIZONTAL_LIST));

            // A new image adapter per holder, attached to this row's strip only.
            mSwapshopGoodsImageAdapter = new SwapshopGoodsImageAdapter(mRvGoodsImages, context);
            mRvGoodsImages.setAdapter(mSwapshopGoodsImageAdapter);

        }
    }
}
