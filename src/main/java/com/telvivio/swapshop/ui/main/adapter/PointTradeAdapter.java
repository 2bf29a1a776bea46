/*
 * Lists point trades, with pointTradeType choosing the buy side (0: buyer, buy wording, buy
 * caches) or the sell side (1: seller, sell wording, sell caches). An Integer item in adapterItems
 * marks a summary row, which shows recent trades and the user's own trades read from
 * SwapGoodsCache through nested list adapters. Each PointTrade item becomes a single trade row.
 * getItemViewType classifies by class, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder recomputes the type and fills the row. Tapping a trade row posts
 * HANDLER_TRADE_INFO_CLICK with that trade to uiHandler.
 */
package com.telvivio.swapshop.ui.main.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.library.utils.TextUtils;
import com.telvivio.swapshop.library.widget.emoji.EmojiconTextView;
import com.telvivio.swapshop.protobuf.PointTrade;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.main.view.NoScrollListView;

import java.util.List;

public class PointTradeAdapter extends ScrollNotDownloadImageRecycleViewAdapter<Object>{

    /**
     * An Integer item maps to RECENT whatever its value, since the value is never read, and a
     * PointTrade maps to TRADE. Anything else is ERROR, for which onCreateViewHolder returns null.
     */
    public static final int ITEM_TYPE_ERROR = -1;
    public static final int ITEM_TYPE_RECENT = 1;
    public static final int ITEM_TYPE_TRADE = 2;
    /**
     * Only 0 and 1 are handled. Any other value leaves both summary sections hidden, because their
     * lists stay null, and leaves trade rows unbound.
     */
    private int pointTradeType = 0;
    /**
     * Receives the row click messages and is also handed to MyPointTradeInfoAdapter for the user's
     * own trades.
     */
    public Handler uiHandler;


    public PointTradeAdapter(RecyclerView recyclerView, Context context,Handler uiHandler,int pointTradeType) {
        super(recyclerView, context );
        this.uiHandler = uiHandler;
        this.pointTradeType = pointTradeType;
    }

    @Override
    public int getItemViewType(int position) {
        int type = ITEM_TYPE_ERROR;
        // Any exception from the lookup, such as an out-of-range position, is swallowed and the
        // type stays ERROR.
        try {
            Object obj = adapterItems.get(position);
            if (obj instanceof Integer) {
                type = ITEM_TYPE_RECENT;
            }
            if(obj instanceof PointTrade){
                type = ITEM_TYPE_TRADE;
            }
        } catch (Exception e) {
        }
        return type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int pos) {
        // The type is recomputed from the item instead of being read from the holder, so it must
        // agree with the type used to create vh.
        int type = getItemViewType(pos);
        if (type == ITEM_TYPE_RECENT) {
            RecentTradeInfoHolder holder = (RecentTradeInfoHolder) vh;
            List<PointTrade> recentTradeList = null;
            List<PointTrade> myTradeList = null;
             // Type 0 reads the buy-side caches and sets the "my buy requests" and "buy requests"
             // titles. Type 1 reads the sell-side caches and sets the matching sell titles.
             if(pointTradeType == 0){
                 recentTradeList = SwapGoodsCache.getInstant().getRecentPointTrade();
                 myTradeList = SwapGoodsCache.getInstant().getMyPointTrade();
                 holder.myTradeTitle.setText("我的求购");
                 holder.tradeTitle.setText("求购信息");
             }else if(pointTradeType == 1){
                 recentTradeList = SwapGoodsCache.getInstant().getSellRecentPointTrade();
                 myTradeList = SwapGoodsCache.getInstant().getMySellPointTrade();
                 holder.myTradeTitle.setText("我的出售");
                 holder.tradeTitle.setText("出售信息");
             }

            // Each section is hidden when its list is null or empty. Otherwise a new nested
            // adapter is built on every bind of this row.
            if(recentTradeList == null || recentTradeList.isEmpty()){
                holder.recentView.setVisibility(View.GONE);
            }else{
                holder.recentView.setVisibility(View.VISIBLE);
                RecentPointTradeInfoAdapter adapter = new RecentPointTradeInfoAdapter(holder.recentListView,mContext,recentTradeList,this.pointTradeType);
                holder.recentListView.setAdapter(adapter);
            }

            if(myTradeList == null || myTradeList.isEmpty()){
                holder.myTradeView.setVisibility(View.GONE);
            }else{
                holder.myTradeView.setVisibility(View.VISIBLE);
                MyPointTradeInfoAdapter adapter = new MyPointTradeInfoAdapter(holder.myTradeListView,mContext,myTradeList,uiHandler,this.pointTradeType);
                holder.myTradeListView.setAdapter(adapter);
            }

        } else if (type == ITEM_TYPE_TRADE) {
            PointTradeInfoHolder holder = (PointTradeInfoHolder) vh;
            final PointTrade pointTrade = (PointTrade) adapterItems.get(pos);
            // The two branches differ only in which party is shown (buyer or seller) and in the
            // score wording. Price and click handling are the same.
            if(this.pointTradeType == 0){
                // Without a buyer, icon and name are reset. Score, cash and the click listener
                // are set either way.
                if (pointTrade.buyer != null) {
                    ImageLoadManager.getInstant().displayHeadImageView(mContext, holder.userIcon, pointTrade.buyer.icon, R.drawable.tt_default_user_image, isScrolling());
                    holder.userName.setText(pointTrade.buyer.nickname);
                } else {
                    holder.userIcon.setImageResource(R.drawable.tt_default_user_image);
                    holder.userName.setText("");
                }
                // Shows the points after a "buy points:" label, for example point 50 gives
                // "求购积分:50".
                holder.tradeScore.setText("求购积分:" + pointTrade.point);
                // cash is in hundredths: cash.intValue() is divided by 100.0 before formatting
                // with "#0.00", so 12345 shows as ￥123.45 and 5 as ￥0.05.
                holder.tradeCash.setText("￥" + TextUtils.getNumberFormat(pointTrade.cash.intValue() / 100.0,"#0.00"));

                // The listener is set again on each bind, so a recycled row reports its current
                // trade. The message carries the PointTrade itself as obj.
                holder.convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Message msg = uiHandler.obtainMessage();
                        msg.what = HandlerConstant.HANDLER_TRADE_INFO_CLICK;
                        msg.obj = pointTrade;
                        uiHandler.sendMessage(msg);
                    }
                });
            }else if(this.pointTradeType == 1){
                if (pointTrade.seller != null) {
                    ImageLoadManager.getInstant().displayHeadImageView(mContext, holder.userIcon, pointTrade.seller.icon, R.drawable.tt_default_user_image, isScrolling());
                    holder.userName.setText(pointTrade.seller.nickname);
                } else {
                    holder.userIcon.setImageResource(R.drawable.tt_default_user_image);
                    holder.userName.setText("");
                }
                // Sell wording puts the points inside the phrase, for example point 50 gives
                // "出售50积分".
                holder.tradeScore.setText("出售"+pointTrade.point+"积分");
                holder.tradeCash.setText("￥" + TextUtils.getNumberFormat(pointTrade.cash.intValue() / 100.0,"#0.00"));

                holder.convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Message msg = uiHandler.obtainMessage();
                        msg.what = HandlerConstant.HANDLER_TRADE_INFO_CLICK;
                        msg.obj = pointTrade;
                        uiHandler.sendMessage(msg);
                    }
                });
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == ITEM_TYPE_RECENT) {
            View view = LayoutInflater.from(mContext).inflate(
                    R.layout.tt_item_recent_trade_info, parent, false);
            return new RecentTradeInfoHolder(view);
        } else if (viewType == ITEM_TYPE_TRADE) {
            View view = LayoutInflater.from(mContext).inflate(
                    R.layout.tt_item_trade_info, parent, false);
            return new PointTradeInfoHolder(view);
        }

        return null;
    }

    /**
     * Appends only non-empty batches, then refreshes the whole list.
     */
    public void addItem(List<PointTrade> pointTrades) {
        if (pointTrades == null || pointTrades.isEmpty()) {
            return;
        }
        adapterItems.addAll(pointTrades);
        notifyDataSetChanged();
    }

    /**
     * Holds the avatar, emoji-capable name, points and price views of one trade row.
     */
    public static class PointTradeInfoHolder extends BaseRecyclerViewHolder {
        public ImageView userIcon;
        public EmojiconTextView userName;
        public TextView tradeScore;
        public TextView tradeCash;


        public PointTradeInfoHolder(View convertView) {
            super(convertView);

            userIcon = (ImageView) convertView
                    .findViewById(R.id.tt_item_trade_user_info_icon);
            userName = (EmojiconTextView) convertView.findViewById(R.id.tt_item_trade_user_info_name);
            tradeScore = (TextView) convertView.findViewById(R.id.tt_item_trade_info_score);
            tradeCash = (TextView) convertView.findViewById(R.id.tt_item_trade_info_cash);
        }


    }
    /**
     * Holds two sections for the summary row, each a container view with a NoScrollListView, plus
     * the two title views set in onBindViewHolder.
     */
    public static class RecentTradeInfoHolder extends BaseRecyclerViewHolder {
        public View recentView;
        public NoScrollListView recentListView;
        public View myTradeView;
        public NoScrollListView myTradeListView;
        public TextView myTradeTitle;
        public TextView tradeTitle;
        public RecentTradeInfoHolder(View convertView) {
            super(convertView);

            recentView = convertView.findViewById(R.id.tt_item_recent_trade_info_recent_view);
            recentListView = (NoScrollListView) convertView.findViewById(R.id.tt_item_recent_trade_info_list);
            myTradeView = convertView.findViewById(R.id.tt_item_recent_trade_info_my_trade_view);
            myTradeListView = (NoScrollListView) convertView.findViewById(R.id.tt_item_recent_trade_info_my_trade_list);


             myTradeTitle = (TextView) convertView.findViewById(R.id.tt_item_recent_trade_info_my_trade_title);
             tradeTitle = (TextView) convertView.findViewById(R.id.tt_item_recent_trade_info_title);


        }


    }
}
