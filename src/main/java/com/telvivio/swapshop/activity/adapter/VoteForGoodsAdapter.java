/*
 * Binds GoodsInfo entries to vote cards that show the goods' first image, its image count, name
 * and description, and its owner. getView reuses cards through a holder in the view tag, blanks
 * every field, then binds the goods at that position. Tapping the owner area opens the owner's
 * profile. Tapping the picture opens PicListShowActivity with all of the goods' images, unless
 * setScroll has marked the cards as scrolling. Touch-up events on a card's scroll view are
 * forwarded to the listener set through setScrollViewOnTouchListener.
 */
package com.telvivio.swapshop.activity.adapter;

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
import com.telvivio.swapshop.activity.PicListShowActivity;
import com.telvivio.swapshop.activity.view.JumpToPersonClickListener;
import com.telvivio.swapshop.activity.view.ScrollViewExtend;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.GoodsInfo;
import com.telvivio.swapshop.util.Log;
import com.lorentzos.flingswipe.SwipeFlingAdapterView;

import java.util.ArrayList;
import java.util.List;

public class VoteForGoodsAdapter extends TTBaseAdapter<GoodsInfo> {
    /**
     * Receives only ACTION_UP events from each card's scroll view; it may stay null, and then
     * those events are simply not forwarded.
     */
    private SwipeFlingAdapterView.OnScrollViewOnTouchListener scrollTouchListener;

    public VoteForGoodsAdapter(Context context, List<GoodsInfo> goodsList) {
        super(context);
        // Keeps the caller's list itself, not a copy.
        this.adapterItems = goodsList;
    }

    public void setScrollViewOnTouchListener(SwipeFlingAdapterView.OnScrollViewOnTouchListener scrollTouchListener){
        this.scrollTouchListener=scrollTouchListener;
    }
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        GoodsViewHolder holder = null;

        try {
            if (view != null) {
                holder = (GoodsViewHolder) view.getTag();
            } else {
                // Inflated against the parent without attaching to it, so the card's layout params
                // come from the parent.
                view = LayoutInflater.from(mContext).inflate(R.layout.tt_item_waite_vote_goods, parent, false);
                holder = new GoodsViewHolder();
                holder.scrollView = (ScrollViewExtend) view.findViewById(R.id.tt_item_waite_for_vote_item);
                holder.ownerImage = (ImageView) view.findViewById(R.id.tt_item_waite_vote_goods_owner_image);
                holder.ownerName = (TextView) view.findViewById(R.id.tt_item_waite_vote_goods_owner_name);
                holder.ownerLayout = view.findViewById(R.id.tt_item_waite_vote_goods_owner);
                holder.detailPortrait = (ImageView) view.findViewById(R.id.tt_item_waite_vote_goods_detail_portrait);
                holder.picCount = (TextView) view.findViewById(R.id.tt_item_waite_vote_goods_pic_cnt);
                holder.goodsName = (TextView) view.findViewById(R.id.tt_item_waite_vote_goods_goods_name);
                holder.goodsDesc = (TextView) view.findViewById(R.id.tt_item_waite_vote_goods_des);

                view.setTag(holder);
            }

            // The goods must have at least one image and an owner. Otherwise get(0) or the field
            // access throws, the error is logged, and the row is left cleared.
            holder.ownerLayout.setOnClickListener(null);
            holder.detailPortrait.setOnClickListener(null);
            // Every field is reset before binding, so a recycled card shows defaults rather than
            // the previous goods if binding throws.
            holder.detailPortrait.setImageResource(R.drawable.tt_tweet_image_fail);
            holder.ownerImage.setImageResource(R.drawable.tt_default_user_image);
            holder.ownerName.setText("");
            holder.picCount.setText("");
            holder.goodsName.setText("");
            holder.goodsDesc.setText("");
            final GoodsInfo goods = adapterItems.get(position);
            // Only the first image is shown on the card; the full list is passed on when the
            // picture is tapped.
            TTVollyImageManager.getInstant().displayGoodsImageView(holder.detailPortrait, goods.goods_simple_info.images.get(0), R.drawable.tt_tweet_image_fail,goods.owner_info.uid,null,false,false,0);
            TTVollyImageManager.getInstant().displayHeadImageView(holder.ownerImage, goods.owner_info.icon,
                    R.drawable.tt_default_user_image, true, R.drawable.tt_default_user_image, false);
            holder.ownerName.setText(goods.owner_info.nickname);
            // The image count is converted to text before it goes to setText.
            holder.picCount.setText(goods.goods_simple_info.images.size() + "");
            holder.goodsName.setText(goods.goods_simple_info.name);
            holder.goodsDesc.setText(goods.goods_simple_info.desc);
            holder.ownerLayout.setOnClickListener(new JumpToPersonClickListener(mContext, goods.owner_info.uid));
            holder.detailPortrait.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    // The flag is read when the tap happens, not when the card is bound, so
                    // setScroll also affects cards already on screen.
                    if(!scrolling) {
                        Log.i("goodsIcon click");
                        // Copies the images into an ArrayList because putStringArrayListExtra
                        // takes that type; the viewer is told to start at index 0.
                        ArrayList<String> picList = new ArrayList<String>(goods.goods_simple_info.images);
                        Intent intent = new Intent(mContext, PicListShowActivity.class);
                        intent.putStringArrayListExtra("pic_md5", picList);
                        intent.putExtra("position", 0);
                        intent.putExtra("pic_type", 2);
                        intent.putExtra("uid", goods.owner_info.uid);
                        intent.putExtra("IMAGE_TYPE", 4);
                        mContext.startActivity(intent);
                    }
                }
            });
            // A new touch listener is set on each bind; it only logs ACTION_DOWN and ACTION_MOVE
            // and forwards ACTION_UP to scrollTouchListener.
            holder.scrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    switch (motionEvent.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            Log.i("scrollView ACTION_DOWN");
                            break;
                        case MotionEvent.ACTION_MOVE:
                            Log.i("scrollView ACTION_MOVE");
                            break;
                        case MotionEvent.ACTION_UP:
                            Log.i("scrollView ACTION_UP");
                            if(scrollTouchListener!=null){
                                scrollTouchListener.onTouch(motionEvent);
                            }
                            break;
                        default:
                            break;
                    }
                    // Returning false leaves the event unconsumed, so the scroll view still
                    // handles its own scrolling.
                    return false;
                }
            });
        } catch (Exception e) {
            // Any binding error is logged and swallowed, which leaves the card with the defaults
            // set above.
            Log.e("voteforGoodsAdapter : " + e.toString());
        }
        return view;
    }

    /**
     * Set through setScroll; while it is true, taps on the picture are ignored.
     */
    private boolean scrolling = false;

    public void setScroll(boolean isScrolling) {
        scrolling = isScrolling;
    }


    static class GoodsViewHolder {
        ImageView ownerImage;
        View ownerLayout;
        TextView ownerName;
        ImageView detailPortrait;
        TextView picCount;
        TextView goodsName;
        TextView goodsDesc;
        ScrollViewExtend scrollView;
    }
}
