/*
 * Shows a user's profile feed in a RecyclerView, mixing one leading View object, rows of up to
 * three goods images, section title rows and essay entries in a single adapterItems list.
 * getItemType maps each item's runtime class to a type code, initItemViewHolder builds the
 * matching holder, and bindItemViewHolder casts the item at the same position back to fill it, so
 * these three methods must stay in step. addItem feeds in goods lists and addEssays feeds in
 * essays; both end with notifyDataSetChanged. The uid goes to every goods image load, and the
 * handler goes to the essay holders and essay binding.
 */
package com.telvivio.swapshop.ui.main.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.entity.PersonGoods;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.EssayInfo;
import com.telvivio.swapshop.protobuf.GoodsSimpleInfo;
import com.telvivio.swapshop.ui.essay.adapter.TopicEssayRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.UserInfoActivity;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.chenenyu.router.Router;

import java.util.List;

public class PersonInfoAdapter extends WithHeaderViewRecyclerViewAdapter<Object> {
    /**
     * Type codes run from 0 upward: VIEW 0, GOODS 1, ESSAY 2, CONTENT_TITLE 3, so CNT is 4. ERROR
     * (-1) is what getItemType returns for null or unrecognised items.
     */
    public static final int PERSON_INFO_TYPE_ERROR    = -1;
    public static final int PERSON_INFO_TYPE_VIEW    = 0;
    public static final int PERSON_INFO_TYPE_GOODS    = (PERSON_INFO_TYPE_VIEW + 1);
    public static final int PERSON_INFO_TYPE_ESSAY    = (PERSON_INFO_TYPE_GOODS + 1);
    public static final int PERSON_INFO_TYPE_CONTENT_TITLE   = (PERSON_INFO_TYPE_ESSAY + 1);
    public static final int PERSON_INFO_TYPE_CNT   = (PERSON_INFO_TYPE_CONTENT_TITLE + 1);


    /**
     * Passed unchanged into every ImageLoadManager goods call in bindItemViewHolder.
     */
    private int uid;
    private Handler handler;

    public PersonInfoAdapter(RecyclerView recyclerView, Context context, int uid, Handler handler) {
        super(recyclerView, context);
        this.uid = uid;
        this.handler = handler;
    }

    @Override
    public RecyclerView.ViewHolder initItemViewHolder(ViewGroup parent,
                                                      int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == PERSON_INFO_TYPE_VIEW) {
            // Wraps the View stored at index 0, not the item at the current position, so the View
            // item is shown correctly only when it is the first entry.
            viewHolder = new BaseRecyclerViewHolder((View) adapterItems.get(0));
        } else if (viewType == PERSON_INFO_TYPE_GOODS) {
            View view = LayoutInflater.from(mContext).inflate(
                    R.layout.tt_item_person_goods, parent, false);
            return new PersonInfoHolder(view);
        }else if(viewType == PERSON_INFO_TYPE_CONTENT_TITLE){
            View view = LayoutInflater.from(mContext).inflate(
                    R.layout.tt_item_person_info_content_title, parent, false);
            return new PersonInfoContentTilteHolder(view);
        }
        else if (viewType == PERSON_INFO_TYPE_ESSAY) {
            View view = LayoutInflater.from(mContext).inflate(
                    R.layout.tt_item_essay_info, parent, false);
            // Essay rows reuse the holder class from TopicEssayRecycleViewAdapter and share this
            // adapter's handler.
            TopicEssayRecycleViewAdapter.EssayHolder essayHolder = new TopicEssayRecycleViewAdapter.EssayHolder(view,handler);
            viewHolder = essayHolder;
        }
        return viewHolder;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder,
                                   int position, int viewType) {
        if (viewType == PERSON_INFO_TYPE_GOODS) {
            // A PersonGoods is one row. Its first slot is used without a null check, while the
            // second and third may be null, and each slot shows its images.get(0).
            final PersonGoods goods = (PersonGoods) adapterItems.get(position);
            final PersonInfoHolder holder = (PersonInfoHolder) viewHolder;
            ImageLoadManager.getInstant().displayGoodsImageView(mContext, holder.firstImageView, goods.firstGoodsInfo.images.get(0), R.drawable.tt_default_goods,uid,null,isScrolling());
            holder.firstImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping an image routes to the goods page through the swapshop URI, with
                    // that slot's goods id appended as goodsId.
                    Router.build("swapshop://platformapi/swapshopGoods?goodsId=" + goods.firstGoodsInfo.id).go(mContext);
                }
            });
            // An empty second or third slot is made INVISIBLE rather than GONE, so it still takes
            // its space and the row's images stay in their columns.
            if (goods.secondGoodsInfo != null) {
                holder.secondImageView.setVisibility(View.VISIBLE);
                ImageLoadManager.getInstant().displayGoodsImageView(mContext, holder.secondImageView, goods.secondGoodsInfo.images.get(0), R.drawable.tt_default_goods,uid,null,isScrolling());
                holder.secondImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Router.build("swapshop://platformapi/swapshopGoods?goodsId=" + goods.secondGoodsInfo.id).go(mContext);
                    }
                });
            } else {
                holder.secondImageView.setVisibility(View.INVISIBLE);
            }

            if (goods.thirdGoodsInfo != null) {
                holder.thirdImageView.setVisibility(View.VISIBLE);
                ImageLoadManager.getInstant().displayGoodsImageView(mContext, holder.thirdImageView, goods.thirdGoodsInfo.images.get(0), R.drawable.tt_default_goods,uid,null,isScrolling());
                holder.thirdImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Router.build("swapshop://platformapi/swapshopGoods?goodsId=" + goods.thirdGoodsInfo.id).go(mContext);
                    }
                });
            }else {
                holder.thirdImageView.setVisibility(View.INVISIBLE);
            }
        }else if(viewType == PERSON_INFO_TYPE_CONTENT_TITLE){
            // Title rows take their icon resource, text and "more" click listener straight from
            // the PersonContentTitle item.
            UserInfoActivity.PersonContentTitle contentTitle = (UserInfoActivity.PersonContentTitle) adapterItems.get(position);
            final PersonInfoContentTilteHolder viewHoldr = (PersonInfoContentTilteHolder) viewHolder;
            viewHoldr.titleColor.setImageResource(contentTitle.titleColorId);
            viewHoldr.titleName.setText(contentTitle.titleShowContent);
            viewHoldr.titleMore.setOnClickListener(contentTitle.listener);
        }
        else if (viewType == PERSON_INFO_TYPE_ESSAY) {
            TopicEssayRecycleViewAdapter.EssayHolder essayHolder = (TopicEssayRecycleViewAdapter.EssayHolder) viewHolder;
            EssayInfo essayInfo = (EssayInfo) adapterItems.get(position);
            // Essay binding is delegated to IMUIHelper, which gets the scroll state, the handler,
            // the holder and a final true flag.
            IMUIHelper.initEssayDetail(mContext,essayInfo,isScrolling(),handler,essayHolder,true);
        }
    }


    @Override
    public int getItemType(int pos) {
        // A null item is logged and yields ERROR. Otherwise the instanceof checks run in order
        // View, PersonGoods, PersonContentTitle, EssayInfo, and any other class also yields ERROR.
        int viewType = PERSON_INFO_TYPE_ERROR;
        Object obj = adapterItems.get(pos);
        if(obj == null){
            Log.e("person info view item is null");
        }else if (obj instanceof View) {
            viewType = PERSON_INFO_TYPE_VIEW;
        } else if (obj instanceof PersonGoods) {
            viewType = PERSON_INFO_TYPE_GOODS;
        }else if(obj instanceof UserInfoActivity.PersonContentTitle){
            viewType = PERSON_INFO_TYPE_CONTENT_TITLE;
        }

        else if (obj instanceof EssayInfo) {
            viewType = PERSON_INFO_TYPE_ESSAY;
        }
        return viewType;
    }

    /**
     * The passed list is mutated through remove(0), so it must be modifiable. A null or empty
     * batch changes nothing and skips the refresh.
     */
    public void addItem(List<GoodsSimpleInfo> goodsinfos) {
        if (goodsinfos == null || goodsinfos.isEmpty()) {
            return;
        }
        // With more than one item, the last item is cast to PersonGoods, so it must be a goods
        // row. Its empty slots are filled first, and only the leftovers become new rows. For
        // example, if the last row holds one item and 5 goods arrive, 2 fill its second and third
        // slots and 3 go to getPersonGoods.
        if (adapterItems.size() > 1) {
            // fill the empty slots of the last row before adding new rows
            PersonGoods goods = (PersonGoods) adapterItems
                    .get(adapterItems.size() - 1);
            if (goods.secondGoodsInfo == null && !goodsinfos.isEmpty()) {
                goods.secondGoodsInfo = goodsinfos.remove(0);
            }
            if (goods.thirdGoodsInfo == null && !goodsinfos.isEmpty()) {
                goods.thirdGoodsInfo = goodsinfos.remove(0);
            }
            adapterItems.addAll(CommonUtil.getPersonGoods(goodsinfos));

        } else {
            // With zero or one item, such as only the leading View, every incoming goods entry
            // goes to CommonUtil.getPersonGoods without topping up.
            adapterItems.addAll(CommonUtil.getPersonGoods(goodsinfos));
        }
        notifyDataSetChanged();
    }

    public void addEssays(List<EssayInfo> essays){
        // Called before the early return as well, so it still runs for a null or empty batch. It
        // is called again after the essays are appended.
        needShowEmptyView();
        if (essays == null || essays.isEmpty()) {
            return;
        }
        adapterItems.addAll(essays);
        needShowEmptyView();
        notifyDataSetChanged();
    }

    /**
     * Holds the three image slots of a goods row from tt_item_person_goods. Which slots are
     * visible is decided per bind, not here.
     */
    public static class PersonInfoHolder extends BaseRecyclerViewHolder {
        public ImageView firstImageView;
        public ImageView secondImageView;
        public ImageView thirdImageView;



        public PersonInfoHolder(View convertView) {
            super(convertView);
            firstImageView = (ImageView) convertView.findViewById(R.id.tt_item_person_goods_first);
            secondImageView = (ImageView) convertView.findViewById(R.id.tt_item_person_goods_second);
            thirdImageView = (ImageView) convertView.findViewById(R.id.tt_item_person_goods_third);
        }
    }

    /**
     * Holds the colour icon, title text and "more" link of a section title row.
     */
    public static class PersonInfoContentTilteHolder extends BaseRecyclerViewHolder {
        public ImageView titleColor;
        public TextView titleName;
        public TextView titleMore;


        public PersonInfoContentTilteHolder(View convertView) {
            super(convertView);
            titleColor = (ImageView) convertView.findViewById(R.id.tt_item_persion_info_content_title_color);
            titleName = (TextView) convertView.findViewById(R.id.tt_item_person_info_content_title);
            titleMore = (TextView) convertView.findViewById(R.id.tt_item_person_info_content_title_more);
        }
    }


}
