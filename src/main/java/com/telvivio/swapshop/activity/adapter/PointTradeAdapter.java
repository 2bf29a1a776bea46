/*
 * Shows point trades in a RecyclerView, either the buy side (pointTradeType 0) or the sell side
 * (1). An Integer item marks a summary row. Its two nested lists, recent trades and the user's own
 * trades, are read from SwapGoodsCache and not from the item. Each PointTrade item becomes a row
 * with the buyer or seller, the points and the price. Tapping a trade row sends message 7006 with
 * that trade to uiHandler, and the handler's owner decides what happens. addItem appends more
 * trades to the same list that was passed to the constructor.
 */
package com.telvivio.swapshop.activity.adapter;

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
import com.telvivio.swapshop.activity.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.activity.view.NoScrollListView;
import com.telvivio.swapshop.activity.view.emoji.EmojiconTextView;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.PointTrade;
import com.telvivio.swapshop.util.TextUtils;

import java.text.DecimalFormat;
import java.util.List;

public class PointTradeAdapter extends ScrollNotDownloadImageRecycleViewAdapter<Object>{
    /**
     * Types from getItemViewType; ITEM_TYPE_ERROR covers unknown classes and failed lookups, and
     * onCreateViewHolder returns null for it.
     */
    public final static int ITEM_TYPE_ERROR = -1;
    public final static int ITEM_TYPE_RECENT = 1;
    public final static int ITEM_TYPE_TRADE = 2;
    /**
     * 0 selects buy-side data and wording, 1 sell-side; any other value hides both summary
     * sections and binds nothing on trade rows.
     */
    private int pointTradeType = 0;
    /**
     * Receives the 7006 trade messages and is also passed to MyPointTradeInfoAdapter.
     */
    public Handler uiHandler;
    public PointTradeAdapter(RecyclerView recyclerView, Context context, List<Object> items,Handler handler,int type) {
        super(recyclerView, context);

        // The caller's list is kept by reference, so later addItem calls add to that same list.
        adapterItems = items;
        uiHandler = handler;
        this.pointTradeType = type;
    }

    @Override
    public int getItemViewType(int position) {
        // Any exception from the lookup, such as a position outside the list, is caught and
        // reported as ITEM_TYPE_ERROR.
        try{
            Object object = adapterItems.get(position);

            if(object instanceof Integer){
                return ITEM_TYPE_RECENT;
            }else if(object instanceof PointTrade){
                return ITEM_TYPE_TRADE;
            }
        }catch (Exception e){
        }
        return ITEM_TYPE_ERROR;
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again from the item, so the cast below matches the holder
        // onCreateViewHolder built.
        int itemType = getItemViewType(position);
        if(itemType == ITEM_TYPE_RECENT){
            RecentTradeInfoHolder recentTradeInfoHolder = (RecentTradeInfoHolder)holder;
            List<PointTrade> pointTrades = null;
            List<PointTrade> myPointTrades = null;
            // The cache holds separate buy and sell lists, and the two title texts switch along
            // with them.
            if(pointTradeType == 0){
                pointTrades = SwapGoodsCache.getInstant().getRecentPointTrade();
                myPointTrades = SwapGoodsCache.getInstant().getMyPointTrade();
                recentTradeInfoHolder.myTradeTitle.setText("我的求购");
                recentTradeInfoHolder.tradeTitle.setText("求购信息");
            }else if(pointTradeType == 1){
                pointTrades = SwapGoodsCache.getInstant().getSellRecentPointTrade();
                myPointTrades = SwapGoodsCache.getInstant().getMySellPointTrade();
                recentTradeInfoHolder.myTradeTitle.setText("我的出售");
                recentTradeInfoHolder.tradeTitle.setText("出售信息");
            }

            // A section is hidden with GONE when its list is null or empty, so it takes no space.
            if(pointTrades != null && !pointTrades.isEmpty()){
                recentTradeInfoHolder.recentView.setVisibility(View.VISIBLE);
                // A new nested adapter is created on every bind, so each nested list shows the
                // cache contents as they are at bind time.
                RecentPointTradeInfoAdapter recentPointTradeInfoAdapter = new RecentPointTradeInfoAdapter(recentTradeInfoHolder.recentListView,mContext,pointTrades,pointTradeType);
                recentTradeInfoHolder.recentListView.setAdapter(recentPointTradeInfoAdapter);
            }else{
                recentTradeInfoHolder.recentView.setVisibility(View.GONE);
            }
            if(myPointTrades != null && !myPointTrades.isEmpty()){
                recentTradeInfoHolder.myTradeView.setVisibility(View.VISIBLE);
                MyPointTradeInfoAdapter myPointTradeInfoAdapter = new MyPointTradeInfoAdapter(recentTradeInfoHolder.myTradeListView,mContext,myPointTrades,uiHandler,
                        pointTradeType);
                recentTradeInfoHolder.myTradeListView.setAdapter(myPointTradeInfoAdapter);
            }else{
                recentTradeInfoHolder.myTradeView.setVisibility(View.GONE);
            }
        }else if(itemType == ITEM_TYPE_TRADE){
            PointTradeInfoHolder pointTradeInfoHolder = (PointTradeInfoHolder)holder;
            final PointTrade pointTrade = (PointTrade)adapterItems.get(position);
            if(pointTradeType == 0){
                // A trade without a buyer shows the default avatar and an empty name, which also
                // clears values left in a reused holder.
                if(pointTrade.buyer != null){
                    TTVollyImageManager.getInstant().displayHeadImageView(pointTradeInfoHolder.userIcon,pointTrade.buyer.icon, R.drawable.tt_default_user_image,true, R.drawable.tt_default_user_image,isScrolling());
                    pointTradeInfoHolder.userName.setText(pointTrade.buyer.nickname);
                }else{
                    pointTradeInfoHolder.userIcon.setImageResource(R.drawable.tt_default_user_image);
                    pointTradeInfoHolder.userName.setText("");
                }
                pointTradeInfoHolder.tradeScore.setText("求购积分:"+pointTrade.point);
                // cash is read as an integer count of hundredths and shown with two decimals: 1234
                // gives 12.34, and 5 gives 0.05.
                pointTradeInfoHolder.tradeCash.setText("￥"+ new DecimalFormat("#0.00").format(pointTrade.cash.intValue()/100.0));
                // pointTrade is final, so the listener sends this row's trade; the message is
                // taken from uiHandler's pool.
                pointTradeInfoHolder.convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Message msg = uiHandler.obtainMessage();
                        msg.what = 7006;
                        msg.obj = pointTrade;
                        uiHandler.sendMessage(msg);
                    }
                });

            }else if(pointTradeType == 1){
                // The sell side mirrors the buy side but uses the seller and different score
                // wording.
                if(pointTrade.seller != null ){
                    TTVollyImageManager.getInstant().displayHeadImageView(pointTradeInfoHolder.userIcon,pointTrade.seller.icon, R.drawable.tt_default_user_image,true, R.drawable.tt_default_user_image,isScrolling());
                    pointTradeInfoHolder.userName.setText(pointTrade.seller.nickname);
                }else{
                    pointTradeInfoHolder.userIcon.setImageResource(R.drawable.tt_default_user_image);
                    pointTradeInfoHolder.userName.setText("");
                }
                // Same price formatting and click message as on the buy side.
                pointTradeInfoHolder.tradeScore.setText("出售"+pointTrade.point+"积分");
                pointTradeInfoHolder.tradeCash.setText("￥"+ new DecimalFormat("#0.00").format(pointTrade.cash.intValue()/100.0));
                pointTradeInfoHolder.convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Message msg = uiHandler.obtainMessage();
                        msg.what = 7006;
                        msg.obj = pointTrade;
                        uiHandler.sendMessage(msg);
                    }
                });

            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for ITEM_TYPE_ERROR.
        RecyclerView.ViewHolder holder = null;
        if(viewType == ITEM_TYPE_RECENT){
            holder = new RecentTradeInfoHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_recent_trade_info, parent, false));
        }else if(viewType == ITEM_TYPE_TRADE){
            holder = new PointTradeInfoHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_trade_info, parent, false));
        }

        return holder;
    }


    /**
     * Holder for a single trade row: avatar, emoji-capable name, points and price.
     */
    public static class PointTradeInfoHolder extends BaseRecyclerViewHolder {
        public ImageView userIcon;
        public EmojiconTextView userName;
        public TextView tradeScore;
        public TextView tradeCash;

        public PointTradeInfoHolder(View view) {
            super(view);
            userIcon = (ImageView)convertView.findViewById(R.id.tt_item_trade_user_info_icon);
            userName = (EmojiconTextView)convertView.findViewById(R.id.tt_item_trade_user_info_name);
            tradeScore = (TextView)convertView.findViewById(R.id.tt_item_trade_info_score);
            tradeCash = (TextView)convertView.findViewById(R.id.tt_item_trade_info_cash);
        }
    }

    /**
     * Holder for the summary row; each section has a container that is shown or hidden as a whole,
     * a NoScrollListView inside it and a title.
     */
    public static class RecentTradeInfoHolder extends BaseRecyclerViewHolder {
        public View recentView;
        public NoScrollListView recentListView;
        public View myTradeView;
        public NoScrollListView myTradeListView;
        public TextView myTradeTitle;
        public TextView tradeTitle;
        public RecentTradeInfoHolder(View view) {
            super(view);
            recentView = convertView.findViewById(R.id.tt_item_recent_trade_info_recent_view);
            recentListView = (NoScrollListView)convertView.findViewById(R.id.tt_item_recent_trade_info_list);
            myTradeView = convertView.findViewById(R.id.tt_item_recent_trade_info_my_trade_view);
            myTradeListView = (NoScrollListView)convertView.findViewById(R.id.tt_item_recent_trade_info_my_trade_list);
            myTradeTitle = (TextView)convertView.findViewById(R.id.tt_item_recent_trade_info_my_trade_title);
            tradeTitle = (TextView)convertView.findViewById(R.id.tt_item_recent_trade_info_title);
        }
    }

    /**
     * Trades go after any existing items; null or empty input changes nothing.
     */
    public void addItem(List<PointTrade> hisMessageList){
        if(hisMessageList != null && !hisMessageList.isEmpty()){
            PointTradeAdapter.this.adapterItems.addAll(hisMessageList);
            PointTradeAdapter.this.notifyDataSetChanged();
        }
    }
}
