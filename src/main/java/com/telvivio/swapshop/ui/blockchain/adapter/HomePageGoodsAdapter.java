/*
 * Binds goods entries into home page list rows. Each row shows the owner's avatar and nickname,
 * the first goods image, a title built from name and description, a used-condition text, a price
 * and a participant count. initItemViewHolder inflates the row, and HomePageGoodsHolder looks up
 * its child views once. bindItemViewHolder then writes one GoodsCommonInfo from the inherited
 * adapterItems into those views on every bind. Because holders are recycled, each view that
 * depends on optional data is reset or overwritten on every bind. Tapping the avatar or nickname
 * opens the owner's profile, and tapping the row opens the goods detail through
 * IMUIHelper.jumpGoods.
 */
package com.telvivio.swapshop.ui.blockchain.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.library.utils.TextUtils;
import com.telvivio.swapshop.library.widget.emoji.EmojiconTextView;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.GoodsExtendProperty;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.ui.event.JumpToPersonClickListener;
import com.telvivio.swapshop.ui.main.adapter.WithHeaderViewRecyclerViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 首页信息列表
 */
public class HomePageGoodsAdapter extends WithHeaderViewRecyclerViewAdapter<GoodsCommonInfo> {
    public HomePageGoodsAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, context);
    }

    /**
     * Inflating against the parent with attachToRoot false lets the row's layout params resolve
     * against the RecyclerView while leaving attachment to the RecyclerView itself.
     */
    @Override
    public RecyclerView.ViewHolder initItemViewHolder(ViewGroup parent, int viewType) {
        return new HomePageGoodsHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_page_goods_info, parent, false));
    }

    /**
     * The cast assumes the holder came from initItemViewHolder, and position is used directly as
     * an index into adapterItems.
     */
    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, int type) {
        final HomePageGoodsHolder homePageGoodsHolder = (HomePageGoodsHolder) holder;
        final GoodsCommonInfo goodsInfo = adapterItems.get(position);
        UserInfo userInfo = goodsInfo.owner_info;
        // When owner_info is null, the avatar, nickname and their click listeners are reset so
        // the recycled holder does not keep what it last showed.
        if (userInfo != null) {
            ImageLoadManager.getInstant().displayHeadImageView(mContext, homePageGoodsHolder.mUserIcon, userInfo.icon, R.drawable.tt_default_user_image, isScrolling());
            homePageGoodsHolder.mUserName.setText(userInfo.nickname);

            // New listeners carrying the owner's uid are created on every bind; otherwise a
            // recycled holder would open the profile of the owner it showed before.
            homePageGoodsHolder.mUserIcon.setOnClickListener(new JumpToPersonClickListener(mContext, userInfo.uid));
            homePageGoodsHolder.mUserName.setOnClickListener(new JumpToPersonClickListener(mContext, userInfo.uid));
        } else {
            homePageGoodsHolder.mUserIcon.setImageResource(R.drawable.tt_default_user_image);
            homePageGoodsHolder.mUserName.setText("");
            homePageGoodsHolder.mUserIcon.setOnClickListener(null);
            homePageGoodsHolder.mUserName.setOnClickListener(null);
        }

        // The used-description, price text and quote icon are reset before the branch below. An
        // item with no goods_extend_property therefore does not show what the holder displayed for
        // an earlier item.
        homePageGoodsHolder.mGoodsUsedDes.setVisibility(View.GONE);
        GoodsExtendProperty goodsExtendProperty = goodsInfo.goods_extend_property;
        homePageGoodsHolder.mGoodsPrice.setText("");
        homePageGoodsHolder.mGoodsTypeQuote.setVisibility(View.GONE);
        if (goodsExtendProperty != null) {
            homePageGoodsHolder.mGoodsUsedDes.setVisibility(View.VISIBLE);
            homePageGoodsHolder.mGoodsUsedDes.setText(goodsExtendProperty.old_rate_desc);

            // When goods_state equals 1 or 6, the quote icon is shown and the price view shows the
            // original price struck through in smaller gray text. Any other state shows the
            // current price in larger price-colored text.
            if (CommonUtil.equal(goodsInfo.goods_state, 1) || CommonUtil.equal(goodsInfo.goods_state, 6)) {
                homePageGoodsHolder.mGoodsTypeQuote.setVisibility(View.VISIBLE);

                SpannableStringBuilder ssb = new SpannableStringBuilder();
                ssb.append("原价");
                // Only the price carries the strike, because the span covers 0 to ss.length() of
                // ss alone. For a price string of length 5, the strike lands on positions 2 to 7
                // of the builder, after the two-character prefix 原价.
                SpannableString ss = new SpannableString(com.telvivio.swapshop.library.utils.TextUtils.getPrice(goodsExtendProperty.origin_price));
                ss.setSpan(new StrikethroughSpan(), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.append(ss);

                homePageGoodsHolder.mGoodsPrice.setText(ssb);

                // Text size and color are set in both branches because a recycled view keeps
                // whatever the last bind applied.
                homePageGoodsHolder.mGoodsPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                homePageGoodsHolder.mGoodsPrice.setTextColor(IMUIHelper.getColor(mContext, R.color.gray_c6));
            } else {
                homePageGoodsHolder.mGoodsPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                homePageGoodsHolder.mGoodsPrice.setTextColor(IMUIHelper.getColor(mContext, R.color.goods_price_color));
                homePageGoodsHolder.mGoodsTypeQuote.setVisibility(View.GONE);
                homePageGoodsHolder.mGoodsPrice.setText(TextUtils.getFirstShortPrice(TextUtils.getPrice(goodsExtendProperty.price), 13));
            }

        }

        // When goods_images is null or empty, the default goods drawable is shown. Otherwise only
        // the first image is loaded, with its top corners rounded by 5dp converted to pixels for
        // this context.
        if (goodsInfo.goods_images == null || goodsInfo.goods_images.isEmpty()) {
            homePageGoodsHolder.mGoodsIcon.setImageResource(R.drawable.tt_default_goods);
        } else {
            ImageLoadManager.getInstant().loadBitmap(mContext, goodsInfo.goods_images.get(0), R.drawable.tt_default_goods, homePageGoodsHolder.mGoodsIcon, new RoundedCornersTransformation(CommonUtil.dip2px(5, mContext), 0, RoundedCornersTransformation.CornerType.TOP));
        }
        // The price view is always made visible, even when its text was left empty because
        // goods_extend_property is null.
        homePageGoodsHolder.mGoodsPrice.setVisibility(View.VISIBLE);

        // Name and description are joined with a single space into one title line.
        homePageGoodsHolder.mGoodsTitle.setText(goodsInfo.goods_name + " " + goodsInfo.goods_desc);

        // A participant count equal to 0 hides the count view. Appending "" turns the count into a
        // String, so setText does not treat the number as a string resource id.
        if (CommonUtil.equal(goodsInfo.obtain_user_count, 0)) {
            homePageGoodsHolder.mGoodsAttend.setVisibility(View.GONE);
        } else {
            homePageGoodsHolder.mGoodsAttend.setVisibility(View.VISIBLE);
            homePageGoodsHolder.mGoodsAttend.setText(goodsInfo.obtain_user_count + "");
        }

        // The listener captures this bind's goodsInfo and is replaced on every bind, so a recycled
        // row opens the item it currently shows.
        homePageGoodsHolder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到商品详情界面
                IMUIHelper.jumpGoods(goodsInfo, mContext);
            }
        });

    }

    /**
     * Every position reports the same type, 1001, which is why initItemViewHolder never looks at
     * viewType.
     */
    @Override
    public int getItemType(int position) {
        return 1001;
    }

    /**
     * Child views are found once per inflated row, so binds avoid repeated findViewById. Each cast
     * requires the view at that id in the layout to be of the declared type.
     */
    static class HomePageGoodsHolder extends BaseRecyclerViewHolder {
        ImageView mGoodsIcon, mUserIcon;
        EmojiconTextView mUserName, mGoodsTitle;
        TextView mGoodsUsedDes, mGoodsPrice;
        ImageView mGoodsTypeQuote;
        TextView mGoodsAttend; // 参与人数

        HomePageGoodsHolder(View view) {
            super(view);

            mGoodsIcon = (ImageView) view.findViewById(R.id.goods_icon);
            mUserIcon = (ImageView) view.findViewById(R.id.user_icon);
            mUserName = (EmojiconTextView) view.findViewById(R.id.user_name);
            mGoodsTitle = (EmojiconTextView) view.findViewById(R.id.goods_title);
            mGoodsUsedDes = (TextView) view.findViewById(R.id.goods_used_des);
            mGoodsPrice = (TextView) view.findViewById(R.id.goods_price);
            mGoodsTypeQuote = (ImageView) view.findViewById(R.id.quote_icon);
            mGoodsAttend = (TextView) view.findViewById(R.id.goods_attend_count);
        }
    }
}
