/*
 * Builds the swipe cards for goods waiting on votes. Each card shows the owner's avatar and
 * nickname, the first goods picture, the picture count, and the goods name and description. The
 * adapter uses the caller's list directly as adapterItems. Two pieces of state are set from
 * outside and read when events happen, not when a card is bound. The scroll flag makes picture
 * taps do nothing, and the SwipeFlingAdapterView touch listener receives the ACTION_UP events from
 * each card's scroll view. Tapping the picture starts PicListShowActivity with all of the goods'
 * picture identifiers.
 */
package com.telvivio.swapshop.ui.goods.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.widget.flingswipe.SwipeFlingAdapterView;
import com.telvivio.swapshop.protobuf.GoodsInfo;
import com.telvivio.swapshop.ui.event.JumpToPersonClickListener;
import com.telvivio.swapshop.ui.main.PicListShowActivity;
import com.telvivio.swapshop.ui.main.adapter.TTBaseAdapter;
import com.telvivio.swapshop.ui.main.view.ScrollViewExtend;

import java.util.ArrayList;
import java.util.List;

public class VoteForGoodsAdapter extends TTBaseAdapter<GoodsInfo> {
    /**
     * Every card's picture click handler reads this field at the moment of the tap, so setScroll
     * takes effect without rebinding any card.
     */
    private boolean scroll = false;
    /**
     * May stay null; the touch handler checks it before forwarding.
     */
    private SwipeFlingAdapterView.OnScrollViewOnTouchListener scrollTouchListener;

    public VoteForGoodsAdapter(Context context, List<GoodsInfo> entities) {
        super(context);
        // The list is shared, not copied, so changes the caller makes to it are seen by the next
        // getView.
        this.adapterItems = entities;
    }

    /**
     * Can be set before or after cards are bound, because each card's touch handler looks the
     * field up when ACTION_UP arrives.
     */
    public void setScrollViewOnTouchListener(SwipeFlingAdapterView.OnScrollViewOnTouchListener listener) {
        this.scrollTouchListener = listener;
    }

    /**
     * The ClickableViewAccessibility lint warning is suppressed because the scroll view gets an
     * OnTouchListener that never calls performClick. Any exception while binding is only logged,
     * which leaves the card partly bound.
     */
    @SuppressLint("ClickableViewAccessibility")
	@Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GoodsItemHolder holder = null;
        try {
            if (convertView != null){
                holder = (GoodsItemHolder) convertView.getTag();
            } else{
                // Inflating against parent without attaching lets the card take its layout
                // parameters from the parent container.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_waite_vote_goods,parent,false);
                holder = new GoodsItemHolder();
                holder.scrollView = (ScrollViewExtend)convertView.findViewById(R.id.tt_item_waite_for_vote_item);
                holder.ownerImage = (ImageView)convertView.findViewById(R.id.tt_item_waite_vote_goods_owner_image);
                holder.ownerName = (TextView)convertView.findViewById(R.id.tt_item_waite_vote_goods_owner_name);
                holder.ownerView = (View)convertView.findViewById(R.id.tt_item_waite_vote_goods_owner);
                holder.detailPortrait = (ImageView) convertView.findViewById(R.id.tt_item_waite_vote_goods_detail_portrait);
                holder.picCount = (TextView) convertView.findViewById(R.id.tt_item_waite_vote_goods_pic_cnt);
                holder.goodsName = (TextView)convertView.findViewById(R.id.tt_item_waite_vote_goods_goods_name);
                holder.goodsDes = (TextView)convertView.findViewById(R.id.tt_item_waite_vote_goods_des);
                convertView.setTag(holder);
            }

            // The item is read after inflation, so a bad position still returns an inflated card
            // with nothing bound to it.
            final GoodsInfo goodsInfo = adapterItems.get(position);
            // Goods with no pictures show the failure drawable, so the rest of the card is still bound.
            if (goodsInfo.goods_simple_info.images.isEmpty()) {
                holder.detailPortrait.setImageResource(R.drawable.tt_tweet_image_fail);
            } else {
                // Only the first picture is shown as the cover; the owner's uid is passed along
                // with the picture identifier.
                ImageLoadManager.getInstant().displayGoodsImageView(mContext, holder.detailPortrait, goodsInfo.goods_simple_info.images.get(0), R.drawable.tt_tweet_image_fail,goodsInfo.owner_info.uid,null, false);
            }
            ImageLoadManager.getInstant().displayHeadImageView(mContext, holder.ownerImage, goodsInfo.owner_info.icon, R.drawable.tt_default_user_image, false);

            holder.ownerName.setText(goodsInfo.owner_info.nickname);
            // Shows how many pictures the goods has: a list of three gives 3, and an empty list
            // gives 0.
            holder.picCount.setText(""+goodsInfo.goods_simple_info.images.size());
            holder.goodsName.setText(goodsInfo.goods_simple_info.name);
            holder.goodsDes.setText(goodsInfo.goods_simple_info.desc);

            // The whole owner area, not just the avatar, gets the listener built from the owner's
            // uid.
            holder.ownerView.setOnClickListener(new JumpToPersonClickListener(mContext, goodsInfo.owner_info.uid));
            holder.detailPortrait.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // While the scroll flag is set, a tap ends here without opening the picture
                    // list.
                    if (scroll) {
                        return;
                    }

                    Log.i("goodsIcon click");
                    // Copied into an ArrayList because putStringArrayListExtra takes that type.
                    ArrayList<String> goodsMd5List = new ArrayList<String>(goodsInfo.goods_simple_info.images);

                    Intent intent = new Intent(mContext, PicListShowActivity.class);
                    intent.putStringArrayListExtra("pic_md5", goodsMd5List);
                    // The picture list opens at index 0, the same picture shown as the cover.
                    intent.putExtra("position", 0);
                    intent.putExtra("pic_type", 2);
                    intent.putExtra("uid", goodsInfo.owner_info.uid);
                    intent.putExtra("IMAGE_TYPE", 4);
                    mContext.startActivity(intent);
                }
            });

            // Only ACTION_UP is forwarded to the outside listener; down and move events are just
            // logged.
            holder.scrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getActionMasked()){
                        case MotionEvent.ACTION_DOWN:
                            Log.i("scrollView ACTION_DOWN");
                            break;
                        case MotionEvent.ACTION_MOVE:
                            Log.i("scrollView ACTION_MOVE");
                            break;
                        case MotionEvent.ACTION_UP:
                            Log.i("scrollView ACTION_UP");
                            
                            if (scrollTouchListener!=null) {
								scrollTouchListener.onTouch(event);
							}
                            break;
                    }
                    // Returning false leaves the event unconsumed, so the scroll view still
                    // handles its own scrolling.
                    return false;
                }
            });
        } catch (Exception e) {
            Log.e("voteforGoodsAdapter : "+e.toString());
        }

        return convertView;
    }

    /**
     * A single field shared by all cards, so the new value applies to the next picture tap on any
     * card.
     */
    public void setScroll(boolean scroll) {
        this.scroll = scroll;
    }

    /**
     * Row views cached once per inflated card and kept in the card's tag.
     */
    static class GoodsItemHolder {
        ScrollViewExtend scrollView;
        ImageView ownerImage;
        TextView ownerName;
        View ownerView;

        ImageView detailPortrait;
        TextView picCount;
        TextView goodsName;
        TextView goodsDes;
    }
}
