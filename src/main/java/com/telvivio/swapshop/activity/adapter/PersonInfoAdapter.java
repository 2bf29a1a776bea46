/*
 * Builds a person's profile list in a RecyclerView from a mixed item list: a View, rows of up to
 * three goods pictures (PersonGoods), section titles (PersonInfoActivity.PersonContentTitle) and
 * essays (EssayInfo). getItemType picks a type from each item's class, initItemViewHolder creates
 * the matching holder, and bindItemViewHolder fills it from the same item. addItem and addEssays
 * append data and refresh the whole list. addItem first tops up the last goods row before it adds
 * new rows. The uid and handler given at construction are passed on to image loading and essay
 * binding.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.JumpToGoodsActivity;
import com.telvivio.swapshop.activity.PersonInfoActivity;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.entity.PersonGoods;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.EssayInfo;
import com.telvivio.swapshop.protobuf.GoodsSimpleInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.Log;

import java.util.List;

public class PersonInfoAdapter extends WithHeaderViewRecyclerViewAdapter<Object>{
    /**
     * View types returned by getItemType; -1 marks a null or unrecognised item, and
     * initItemViewHolder returns null for it.
     */
    public static final int PERSON_INFO_TYPE_ERROR = -1;
    public static final int PERSON_INFO_TYPE_VIEW = 0;
    public static final int PERSON_INFO_TYPE_GOODS = 1;
    public static final int PERSON_INFO_TYPE_ESSAY = 2;
    public static final int PERSON_INFO_TYPE_CONTENT_TITLE = 3;
    public static final int PERSON_INFO_TYPE_CNT = 4;

    /**
     * Passed to every goods image request in bindItemViewHolder.
     */
    private int uid;
    /**
     * Handed to each essay holder and to IMUIHelper.initEssayDetail.
     */
    private Handler handler;
    public PersonInfoAdapter(RecyclerView view, Context context,int uid,Handler aHandler) {
        super(view, context);
        this.uid = uid;
        this.handler = aHandler;
    }

    @Override
    public RecyclerView.ViewHolder initItemViewHolder(ViewGroup parent, int viewType) {
        // This type wraps the item at index 0 itself instead of inflating a layout, so the View
        // item must sit at the head of the list.
        if(viewType == PERSON_INFO_TYPE_VIEW){
            return new BaseRecyclerViewHolder(adapterItems.get(0));
        }else if(viewType == PERSON_INFO_TYPE_GOODS){
            return new PersonInfoHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_person_goods, parent, false));
        }else if(viewType == PERSON_INFO_TYPE_CONTENT_TITLE){
            return new PersonInfoContentTilteHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_person_info_content_title, parent, false));
        }else if(viewType == PERSON_INFO_TYPE_ESSAY){
            return new TopicEssayRecycleViewAdapter.EssayHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_essay_info, parent, false),handler);
        }
        return null;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, int viewType) {
        if(viewType == PERSON_INFO_TYPE_GOODS){
            // The item is cast according to the type getItemType chose for this position, so both
            // methods must agree on the class-to-type mapping.
            final PersonGoods goods = (PersonGoods)adapterItems.get(position);
            PersonInfoHolder personInfoHolder = (PersonInfoHolder)holder;
            // Each slot shows only the first image of its goods entry, with the default goods
            // drawable as placeholder and the current scroll state passed in.
            TTVollyImageManager.getInstant().displayGoodsImageView(personInfoHolder.firstImageView,goods.firstGoodsInfo.images.get(0), R.drawable.tt_default_goods,uid,null,isScrolling(),false,0);
            // goods is final, so each listener opens JumpToGoodsActivity with the id of the goods
            // in its own slot, passed as the operation_goods_id extra.
            personInfoHolder.firstImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, JumpToGoodsActivity.class);
                    intent.putExtra("operation_goods_id", goods.firstGoodsInfo.id);
                    mContext.startActivity(intent);
                }
            });
            // Holders are reused, so visibility is set in both branches; without the reset a row
            // with fewer goods could still show an image from an earlier row. INVISIBLE rather
            // than GONE keeps the empty slot's space in the row.
            if(goods.secondGoodsInfo != null){
                personInfoHolder.secondImageView.setVisibility(View.VISIBLE);
                TTVollyImageManager.getInstant().displayGoodsImageView(personInfoHolder.secondImageView,goods.secondGoodsInfo.images.get(0), R.drawable.tt_default_goods,uid,null,isScrolling(),false,0);
                personInfoHolder.secondImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, JumpToGoodsActivity.class);
                        intent.putExtra("operation_goods_id", goods.secondGoodsInfo.id);
                        mContext.startActivity(intent);
                    }
                });
            }else{
                personInfoHolder.secondImageView.setVisibility(View.INVISIBLE);
            }
            // The third slot is handled the same way as the second.
            if(goods.thirdGoodsInfo != null){
                personInfoHolder.thirdImageView.setVisibility(View.VISIBLE);
                TTVollyImageManager.getInstant().displayGoodsImageView(personInfoHolder.thirdImageView,goods.thirdGoodsInfo.images.get(0), R.drawable.tt_default_goods,uid,null,isScrolling(),false,0);
                personInfoHolder.thirdImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, JumpToGoodsActivity.class);
                        intent.putExtra("operation_goods_id", goods.thirdGoodsInfo.id);
                        mContext.startActivity(intent);
                    }
                });
            }else{
                personInfoHolder.thirdImageView.setVisibility(View.INVISIBLE);
            }

        }else if(viewType == PERSON_INFO_TYPE_CONTENT_TITLE){
            final PersonInfoActivity.PersonContentTitle personContentTitle = (PersonInfoActivity.PersonContentTitle)adapterItems.get(position);
            PersonInfoContentTilteHolder personInfoContentTilteHolder =(PersonInfoContentTilteHolder) holder;
            // The title row takes its colour image, its text and the "more" click listener
            // entirely from the PersonContentTitle item.
            personInfoContentTilteHolder.titleColor.setImageResource(personContentTitle.titleColorId);
            personInfoContentTilteHolder.titleName.setText(personContentTitle.titleShowContent);
            personInfoContentTilteHolder.titleMore.setOnClickListener(personContentTitle.listener);
        }else if(viewType == PERSON_INFO_TYPE_ESSAY){
            TopicEssayRecycleViewAdapter.EssayHolder mEssayHolder = (TopicEssayRecycleViewAdapter.EssayHolder)holder;
            EssayInfo essayInfo = (EssayInfo)adapterItems.get(position);
            // Essay rendering is delegated to IMUIHelper with the shared handler and the current
            // scroll state.
            IMUIHelper.initEssayDetail(mContext,essayInfo,isScrolling(),handler,mEssayHolder,true);
        }
    }
    @Override
    public int getItemType(int position) {
        // The type is chosen from the item's runtime class in a fixed order; a null item is logged
        // and reported as PERSON_INFO_TYPE_ERROR.
        Object object = adapterItems.get(position);
        int type = PERSON_INFO_TYPE_ERROR;
        if(object == null){
            Log.e("person info view item is null");
        }else if(object instanceof View){
            type = PERSON_INFO_TYPE_VIEW;
        }else if(object instanceof PersonGoods){
            type = PERSON_INFO_TYPE_GOODS;
        }else if(object instanceof PersonInfoActivity.PersonContentTitle){
            type = PERSON_INFO_TYPE_CONTENT_TITLE;
        }else if(object instanceof EssayInfo){
            type = PERSON_INFO_TYPE_ESSAY;
        }
        return type;
    }
    
    /**
     * Holder for one goods row of three image slots, looked up once from tt_item_person_goods.
     */
    public static class PersonInfoHolder extends BaseRecyclerViewHolder {
        public ImageView firstImageView;
        public ImageView secondImageView;
        public ImageView thirdImageView;

        public PersonInfoHolder(View view) {
            super(view);
            firstImageView = (ImageView)convertView.findViewById(R.id.tt_item_person_goods_first);
            secondImageView = (ImageView)convertView.findViewById(R.id.tt_item_person_goods_second);
            thirdImageView = (ImageView)convertView.findViewById(R.id.tt_item_person_goods_third);
        }
    }

    /**
     * Holder for a section title row: colour marker, title text and a "more" text.
     */
    public static class PersonInfoContentTilteHolder extends BaseRecyclerViewHolder {
        public ImageView titleColor;
        public TextView titleName;
        public TextView titleMore;
        public PersonInfoContentTilteHolder(View view) {
            super(view);
            titleColor = (ImageView)convertView.findViewById(R.id.tt_item_persion_info_content_title_color);
            titleName = (TextView)convertView.findViewById(R.id.tt_item_person_info_content_title);
            titleMore = (TextView)convertView.findViewById(R.id.tt_item_person_info_content_title_more);
        }
    }

    /**
     * Goods are removed from the front of goodsInfoList, so the caller's list is changed. Example:
     * the last row holds only a first goods and four goods arrive. The first fills the second
     * slot, the next fills the third, and the remaining two go to CommonUtil.getPersonGoods for
     * new rows.
     */
    public void addItem(List<GoodsSimpleInfo> goodsInfoList){
        if(goodsInfoList != null && !goodsInfoList.isEmpty()){
            // When there is more than one item, the last item is taken to be a PersonGoods row.
            if(adapterItems.size() > 1){
                // fill the free slots of the last row before adding new rows
                PersonGoods personGoods = (PersonGoods)adapterItems.get(adapterItems.size() - 1);
                // Slots fill in order, second and then third; the isEmpty checks stop once the
                // incoming goods run out.
                if(personGoods.secondGoodsInfo == null && !goodsInfoList.isEmpty()){
                    GoodsSimpleInfo goodsSimpleInfo = goodsInfoList.remove(0);
                    personGoods.secondGoodsInfo = goodsSimpleInfo;
                }
                if(personGoods.thirdGoodsInfo == null && !goodsInfoList.isEmpty()){
                    GoodsSimpleInfo goodsSimpleInfo = goodsInfoList.remove(0);
                    personGoods.thirdGoodsInfo = goodsSimpleInfo;
                }
                // Whatever is left, possibly nothing, is converted into new rows and appended
                // after the topped-up row.
                List<PersonGoods> goodsList = CommonUtil.getPersonGoods(goodsInfoList);
                adapterItems.addAll(goodsList);
            }else{
                List<PersonGoods> goodsList = CommonUtil.getPersonGoods(goodsInfoList);
                adapterItems.addAll(goodsList);
            }
            // Called even when all goods went into the existing row, because that row's content
            // changed.
            notifyDataSetChanged();
        }
    }

    /**
     * Essays are appended after any existing items; null or empty input leaves the list and the
     * display untouched.
     */
    public void addEssays(List<EssayInfo> list){
        if(list != null && !list.isEmpty()){
            adapterItems.addAll(list);
            notifyDataSetChanged();
        }
    }
}
