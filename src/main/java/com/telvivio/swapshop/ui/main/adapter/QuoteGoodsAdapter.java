/*
 * Binds goods into quote cards. Each card shows the goods image, title and description, original
 * price, usage description, the owner's avatar and nickname, and how many users have quoted. Every
 * position reports the same item type, so initItemViewHolder inflates one layout and
 * bindItemViewHolder fills it from the inherited adapterItems list. Tapping the card opens the
 * goods and tapping the owner opens their profile. The quote button posts a message to the handler
 * given through setUiHandler, or opens the goods when no handler is set. removeGoods edits that
 * list and redraws everything.
 */
package com.telvivio.swapshop.ui.main.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.utils.TextUtils;
import com.telvivio.swapshop.library.utils.TextViewUtil;
import com.telvivio.swapshop.library.widget.emoji.EmojiconTextView;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.GoodsExtendProperty;
import com.telvivio.swapshop.ui.event.JumpToPersonClickListener;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.main.view.ScaleImageView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class QuoteGoodsAdapter extends WithHeaderViewRecyclerViewAdapter<GoodsCommonInfo> {

    /**
     * Looks up each child view once when the holder is created, so binding a recycled row only
     * sets values and listeners.
     */
    static class QuoteGoodsHolder extends BaseRecyclerViewHolder {
        ImageView mUserIcon;
        EmojiconTextView mUserName;
        ScaleImageView mGoodsIcon;
        EmojiconTextView mGoodsTitle;
        TextView mGoodsUsedDes;
        TextView mGoodsAttend;
        TextView mGoodsOriginalPriceContent;
        LinearLayout mGoodsOriginalPrice;
        Button mQuote;

        QuoteGoodsHolder(View itemView) {
            super(itemView);
            mUserIcon = itemView.findViewById(R.id.user_icon);
            mUserName = itemView.findViewById(R.id.user_name);
            mGoodsIcon = itemView.findViewById(R.id.goods_icon);
            mGoodsTitle = itemView.findViewById(R.id.goods_title);
            mGoodsUsedDes = itemView.findViewById(R.id.goods_used_des);
            mGoodsAttend = itemView.findViewById(R.id.goods_attend);
            mGoodsOriginalPriceContent = itemView.findViewById(R.id.goods_original_price_content);
            mGoodsOriginalPrice = itemView.findViewById(R.id.goods_original_price);
            mQuote = itemView.findViewById(R.id.quote);
        }
    }

    /**
     * Optional receiver for quote-button taps; it stays null until setUiHandler is called.
     */
    private Handler uiHandler;

    public QuoteGoodsAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, context);
    }

    @Override
    public int getItemType(int pos) {
        // Every position returns 1001, so all goods rows share one view type and one holder class.
        return 1001;
    }

    @Override
    public RecyclerView.ViewHolder initItemViewHolder(ViewGroup parent, int viewTye) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_quote_goods, parent, false);
        return new QuoteGoodsHolder(itemView);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, int viewType) {
        // Any exception while binding, for example a null owner_info, stops binding at that step
        // and is only logged. Views set earlier keep their new values, and later ones keep
        // whatever the recycled row showed.
        try {
            final QuoteGoodsHolder goodsHolder = (QuoteGoodsHolder) holder;
            // goodsInfo is final so the click listeners below can capture it; each click acts on
            // the item bound at that moment, not on whatever the position holds later.
            final GoodsCommonInfo goodsInfo = adapterItems.get(position);
            //加载商品图像
            ImageLoadManager.getInstant().displayGoodsImageViewRound(mContext, goodsHolder.mGoodsIcon,
                    goodsInfo.goods_images.get(0), R.drawable.tt_default_goods,
                    0, isScrolling(), new CenterCrop());
            // 加载商品的标题及描述
            goodsHolder.mGoodsTitle.setText(goodsInfo.goods_name + " " + goodsInfo.goods_desc);
            // 商品的原价
            if (goodsInfo.goods_extend_property != null) {
                goodsHolder.mGoodsOriginalPriceContent.setText(TextUtils.getPrice(goodsInfo.goods_extend_property.origin_price));
            } else {
                goodsHolder.mGoodsOriginalPriceContent.setText("");
            }
            TextViewUtil.addLine(goodsHolder.mGoodsOriginalPriceContent);
            // 加载用户的头像
            ImageLoadManager.getInstant().displayHeadImageView(mContext, goodsHolder.mUserIcon,
                    goodsInfo.owner_info.icon, R.drawable.tt_default_user_image, false);
            goodsHolder.mUserName.setText(goodsInfo.owner_info.nickname);
            // Both the avatar and the nickname open the same owner's profile. Listeners are set
            // again on each bind because a recycled holder would otherwise keep the previous
            // owner's uid.
            goodsHolder.mUserIcon.setOnClickListener(new com.telvivio.swapshop.ui.event.JumpToPersonClickListener(mContext,
                    goodsInfo.owner_info.uid));
            goodsHolder.mUserName.setOnClickListener(new com.telvivio.swapshop.ui.event.JumpToPersonClickListener(mContext,
                    goodsInfo.owner_info.uid));
            // 参与报价人数
            if(CommonUtil.equal(goodsInfo.obtain_user_count, 0)) {
                goodsHolder.mGoodsAttend.setText("");
            } else {
                goodsHolder.mGoodsAttend.setText(Html.fromHtml("已有<font color='#f43939'>" + goodsInfo.obtain_user_count + "</font>人参与报价"));
            }
            // 扩展属性,例如使用程度等
            GoodsExtendProperty goods_extend_property = goodsInfo.goods_extend_property;
            // When the extension property is missing this block is skipped, so mGoodsUsedDes keeps
            // its current visibility and text.
            if (goods_extend_property != null) {
                goodsHolder.mGoodsUsedDes.setVisibility(View.VISIBLE);
                goodsHolder.mGoodsUsedDes.setText(goods_extend_property.old_rate_desc);
                goodsHolder.mGoodsOriginalPriceContent.setText(TextUtils.getPrice(goods_extend_property.origin_price));
            }
            goodsHolder.convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IMUIHelper.jumpGoods(goodsInfo, mContext);
                }
            });
            goodsHolder.mQuote.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 立即报价
                    if (uiHandler != null) {
                        // uiHandler is read at click time, so a handler set after the row was
                        // bound still receives the tap; the message carries the quote-click code
                        // and the goods object.
                        Message msg = uiHandler.obtainMessage();
                        msg.what = HandlerConstant.HANDLER_QUOTE_GOODS_CLICK;
                        msg.obj = goodsInfo;
                        uiHandler.sendMessage(msg);
                    } else {
                        // Without a handler the quote button opens the same goods page as tapping
                        // the card.
                        IMUIHelper.jumpGoods(goodsInfo, mContext);
                    }
                }
            });

        } catch (Exception e) {
            Log.e(e.toString());
        }
    }

    /**
     * Passing null switches quote taps back to opening the goods page.
     */
    public void setUiHandler(Handler handler) {
        this.uiHandler = handler;
    }

    /**
     * Removes only the first item whose goods_id matches. The loop breaks right after the removal,
     * so the index shift from remove never matters, and nothing is redrawn when no item matches.
     */
    public void removeGoods(int goodsId) {
        for (int i = 0; i < adapterItems.size(); i++) {
            if (CommonUtil.equal(adapterItems.get(i).goods_id, goodsId)) {
                adapterItems.remove(i);
                notifyDataSetChanged();
                break;
            }
        }
    }
}
