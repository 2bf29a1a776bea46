/*
 * Feeds the home page RecyclerView a mixed list of raw objects and picks each row's layout from
 * the runtime class of the object at that position. A View becomes a banner, a GoodsCommonInfo a
 * goods card, a List of goods a horizontal recommendation strip, and an ADInfo or ShowAdsEntity an
 * ad card. getItemType does that classification, and initItemViewHolder and bindItemViewHolder
 * branch on its result, so a new item kind needs a matching branch in all three. The Handler given
 * at construction is passed on to every GoodsItemOperation and RecommendGoodsAdapter the adapter
 * creates. updateGoodsInfoOperation lets callers redraw single goods rows by goods id.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.WebViewActivity;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.activity.view.GoodsItemOperation;
import com.telvivio.swapshop.activity.view.ItemImageView;
import com.telvivio.swapshop.entity.ShowAdsEntity;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.ADInfo;
import com.telvivio.swapshop.protobuf.AdsPlatform;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.Log;

import java.util.ArrayList;
import java.util.List;

public class FirstPageGoodsRecycleViewAdapter extends WithHeaderViewRecyclerViewAdapter<Object> {

    /**
     * View type values produced by getItemType; -1 is also what getItemType returns for a null
     * item, an item of an unrecognized class or a bad position, and initItemViewHolder builds no
     * holder for it.
     */
    public static final int FIRST_PAGE_TYPE_ERROR = -1;//错误
    public static final int FIRST_PAGE_TYPE_BANNER = 0;
    public static final int FIRST_PAGE_TYPE_GOODS = 1;
    public static final int FIRST_PAGE_TYPE_RECOMMENT = 2;
    public static final int FIRST_PAGE_TYPE_ADS = 3;
    /**
     * The ADVIEW and JH values are mapped to the GoodsAdsHolder layout in initItemViewHolder, but
     * getItemType never returns them for the item classes it checks.
     */
    public static final int FIRST_PAGE_TYPE_ADVIEW_ADS = 4;
    public static final int FIRST_PAGE_TYPE_JH_ADS = 5;
    public static final int FIRST_PAGE_TYPE_COMMON_ADS = 6;


    /**
     * Handler from the owning screen, handed to each GoodsItemOperation and RecommendGoodsAdapter
     * this adapter builds.
     */
    private Handler handler;

    public FirstPageGoodsRecycleViewAdapter(Context context, RecyclerView rv, Handler handler) {
        super(rv, context);
        this.handler = handler;
        // Starts with a fresh, empty list owned by this adapter; it holds mixed item classes,
        // which is why the element type is Object.
        adapterItems = new ArrayList<Object>();
    }

    /**
     * Returns the last position at which exactly cnt goods rows have been passed, because the
     * count is checked before the current row is counted. Example: rows [goods, goods, ad, goods]
     * with cnt 2 give 3, the third goods row; with cnt 3 the count never equals 3 inside the loop,
     * so the result is -1.
     */
    public int getGoodsCntIndex(int cnt) {
        int index = -1;
        int count = 0;
        try {
            for (int i = 0; i < adapterItems.size(); i++) {
                int type = getItemViewType(i);
                if (count == cnt) {
                    index = i;
                }
                if (type == FIRST_PAGE_TYPE_GOODS) {
                    count++;
                }

            }
        } catch (Exception e) {
        }
        return index;
    }

    /**
     * A null or empty batch is ignored so no needless full refresh happens; otherwise the goods
     * are appended after the existing rows and every row is redrawn.
     */
    public void addItem(List<GoodsCommonInfo> goodsCommonInfoList) {
        if (goodsCommonInfoList != null && !goodsCommonInfoList.isEmpty()) {
            adapterItems.addAll(goodsCommonInfoList);
            notifyDataSetChanged();
        }
    }

    /**
     * Counts only rows classified as goods, so banners, recommendation strips and ads are skipped;
     * an empty list gives 0.
     */
    public int getGoodsCnt() {
        int count = 0;
        for (int i = 0; i < adapterItems.size(); i++) {
            int type = getItemViewType(i);
            if (type == FIRST_PAGE_TYPE_GOODS) {
                count++;
            }

        }
        return count;
    }

    /**
     * Inserts any supported item at a position; an index below 0 or above the current size makes
     * List.add throw, which is logged and leaves the list and display unchanged.
     */
    public void addItem(Object item, int index) {
        try {
            adapterItems.add(index, item);
            notifyDataSetChanged();
        } catch (Exception e) {
            Log.e("addItem index :" + index + ";error:" + e.toString());
        }
    }

    /**
     * Compares two goods lists by goods_id, pair by pair and in order, so [1, 2] against [2, 1] is
     * false, different sizes are false and two empty lists are true; both lists must be non-null.
     */
    private boolean isEqual(List<GoodsCommonInfo> data1, List<GoodsCommonInfo> data2) {
        boolean equal = false;
        if (data1.size() == data2.size()) {
            for (int i = 0; i < data1.size(); i++) {
                GoodsCommonInfo goodsCommonInfo1 = data1.get(i);
                GoodsCommonInfo goodsCommonInfo2 = data2.get(i);
                if (!CommonUtil.equal(goodsCommonInfo1.goods_id, goodsCommonInfo2.goods_id)) {
                    return false;
                }
            }
            equal = true;
        }
        return equal;
    }

    @Override
    public RecyclerView.ViewHolder initItemViewHolder(ViewGroup viewGroup, int convertViewType) {
        BaseRecyclerViewHolder holder = null;
        if (convertViewType == FIRST_PAGE_TYPE_BANNER) {
            holder = new BaseRecyclerViewHolder((View) adapterItems.get(0));
        } else if (convertViewType == FIRST_PAGE_TYPE_GOODS) {
            View convertView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_new_goods_info, viewGroup, false);
            holder = new GoodsInfoItemHolder(convertView);
            convertView.setTag(holder);
        } else if (convertViewType == FIRST_PAGE_TYPE_RECOMMENT) {
            View convertView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_recomment_goods, viewGroup, false);
            holder = new GoodsRecommentHolder(convertView, mContext);
        } else if (convertViewType == FIRST_PAGE_TYPE_ADS || convertViewType == FIRST_PAGE_TYPE_COMMON_ADS) {
            View convertView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_ads, viewGroup, false);
            holder = new AdsHolder(convertView);
        } else if (convertViewType == FIRST_PAGE_TYPE_ADVIEW_ADS || convertViewType == FIRST_PAGE_TYPE_JH_ADS) {

            View convertView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_goods_ads, viewGroup, false);
            holder = new GoodsAdsHolder(convertView);
        }
        return holder;
    }

    @Override
    public void bindItemViewHolder(final RecyclerView.ViewHolder viewHolder, int i, int convertViewType) {
        // The banner holder wraps the banner View itself, so there is nothing to bind.
        if (convertViewType == FIRST_PAGE_TYPE_BANNER) {

        } else {
            // Any exception while binding, such as a cast failure when an item does not match its
            // view type, is logged and the row keeps whatever was set before the failure.
            try {


                if (convertViewType == FIRST_PAGE_TYPE_GOODS) {
                    final GoodsCommonInfo goodsInfo = (GoodsCommonInfo) adapterItems.get(i);
                    final GoodsInfoItemHolder holder = (GoodsInfoItemHolder) viewHolder;
                    // Snatch and auction goods show a flag icon and the server-supplied type label
                    // and hide the normal operation area; normal goods do the reverse; any other
                    // type hides all three. Every branch sets all three visibilities because
                    // holders are recycled between rows.
                    if (goodsInfo.goods_type == GoodsCommonInfo.GoodsType.SNATCH) {
                        holder.mIvGoodsType.setVisibility(View.VISIBLE);
                        holder.mTvGoodsType.setVisibility(View.VISIBLE);
                        holder.mIvGoodsType.setImageResource(R.drawable.tt_goods_flag_draw);
                        holder.mTvGoodsType.setText(goodsInfo.goods_type_showname);
                        holder.mVGoodsNormalView.setVisibility(View.GONE);
                    } else if (goodsInfo.goods_type == GoodsCommonInfo.GoodsType.AUCTION) {
                        holder.mIvGoodsType.setVisibility(View.VISIBLE);
                        holder.mTvGoodsType.setVisibility(View.VISIBLE);
                        holder.mIvGoodsType.setImageResource(R.drawable.tt_goods_flag_auction);
                        holder.mTvGoodsType.setText(goodsInfo.goods_type_showname);
                        holder.mVGoodsNormalView.setVisibility(View.GONE);
                    } else if (goodsInfo.goods_type == GoodsCommonInfo.GoodsType.NORMAL) {
                        holder.mIvGoodsType.setVisibility(View.GONE);
                        holder.mTvGoodsType.setVisibility(View.GONE);

                        // A new GoodsItemOperation is built on every bind, given the obtain
                        // button, the handler, this goods item and whether the list is currently
                        // scrolling.
                        GoodsItemOperation goodsItemOperation = new GoodsItemOperation(mContext, handler, holder.mBtnGoodsObtain, isScrolling(), goodsInfo);
                        goodsItemOperation.initView();

                        holder.mVGoodsNormalView.setVisibility(View.VISIBLE);
                    } else {
                        holder.mIvGoodsType.setVisibility(View.GONE);
                        holder.mTvGoodsType.setVisibility(View.GONE);
                        holder.mVGoodsNormalView.setVisibility(View.GONE);
                    }
                    holder.mTvGoodsTitle.setText(goodsInfo.goods_name);


                    // Each image path is resolved with the owner's uid; when either the image list
                    // or owner_info is missing, an empty list is still passed to setDate.
                    List<String> goodsImages = new ArrayList<>();
                    if (goodsInfo.goods_images != null && goodsInfo.owner_info != null) {

                        for (String image : goodsInfo.goods_images) {
                            String realImage = IMUIHelper.getRealGoodsUrl(image, goodsInfo.owner_info.uid.intValue());
                            goodsImages.add(realImage);
                        }
                    }
                    holder.mIivGoodsImage.setDate(goodsImages);


                    // Builds "nickname:" followed by the description and bolds only the prefix;
                    // for a nickname of "Ann" the text starts "Ann:" and the bold span covers
                    // characters 0 to 4. Without owner_info the builder stays empty and the
                    // description is blank.
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    SpannableStringBuilder spannableString = new SpannableStringBuilder();
                    if (goodsInfo.owner_info != null) {
                        String userNickName = goodsInfo.owner_info.nickname + ":";
                        SpannableString userNickNameSpannable = new SpannableString(userNickName);
                        spannableString.append(userNickNameSpannable);
                        spannableString.append(goodsInfo.goods_desc);
                        spannableString.setSpan(styleSpan, 0, userNickName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    holder.mTvGoodsDes.setText(spannableString);
                    // A count of 0 clears the text; otherwise it reads, for 5 participants,
                    // "目前参与人数:5".
                    if (CommonUtil.equal(goodsInfo.obtain_user_count, 0)) {
                        holder.mTvGoodsObtainCount.setText("");
                    } else {
                        holder.mTvGoodsObtainCount.setText("目前参与人数:" + goodsInfo.obtain_user_count);
                    }
                    ((GoodsInfoItemHolder) viewHolder).convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            IMUIHelper.jumpGoods(goodsInfo, mContext);
                        }
                    });


                } else if (convertViewType == FIRST_PAGE_TYPE_RECOMMENT) {
                    // A recommendation row's item is the goods list itself; an empty or null list
                    // hides the whole row.
                    final List<GoodsCommonInfo> goodsCommonInfoList = (List<GoodsCommonInfo>) adapterItems.get(i);

                    GoodsRecommentHolder holder = (GoodsRecommentHolder) viewHolder;
                    if (goodsCommonInfoList != null && !goodsCommonInfoList.isEmpty()) {
                        holder.convertView.setVisibility(View.VISIBLE);
                        // The holder's inner adapter is kept when the new list has the same goods
                        // ids in the same order, and rebuilt and reattached otherwise, so a
                        // recycled strip never shows goods from another row.
                        if (holder.adapter == null) {
                            holder.adapter = new RecommendGoodsAdapter(holder.recommentGoods, mContext, goodsCommonInfoList, handler);
                            holder.recommentGoods.setAdapter(holder.adapter);
                        } else {
                            boolean isEqual = isEqual(goodsCommonInfoList, holder.adapter.getGoodsCommonInfos());
                            if (!isEqual) {
                                holder.adapter = new RecommendGoodsAdapter(holder.recommentGoods, mContext, goodsCommonInfoList, handler);
                                holder.recommentGoods.setAdapter(holder.adapter);
                            }
                        }

                        // Confirming the dialog collects every goods_id of this row's list, in
                        // list order, and sends them in one batchRecommendGoods call with 1 as the
                        // second argument; cancelling does nothing.
                        holder.operationButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                IMUIHelper.showHasTitleAlertDialog(mContext, "提示", "您确认要一键拿趣吗？", "确认", "取消", new IMUIHelper.AlertDialogCallBack() {
                                    @Override
                                    public void confirmCallback(Object context) {
                                        ArrayList<Integer> goodsIds = new ArrayList<Integer>();
                                        for (int i = 0; i < goodsCommonInfoList.size(); i++) {
                                            goodsIds.add(goodsCommonInfoList.get(i).goods_id);
                                        }
                                        TTSwapShopManager.getInstant().batchRecommendGoods(goodsIds, 1);
                                    }

                                    @Override
                                    public void cancelCallback(Object context) {

                                    }
                                });
                            }
                        });
                    } else {
                        holder.convertView.setVisibility(View.GONE);
                    }
                } else if (convertViewType == FIRST_PAGE_TYPE_ADS) {
                    final ADInfo adInfo = (ADInfo) adapterItems.get(i);

                    AdsHolder holder = (AdsHolder) viewHolder;

                    holder.adsTitle.setText(adInfo.ad_title);
                    holder.adsDes.setText(adInfo.ad_desc);
                    holder.adsFlag.setText(adInfo.ad_type_showname);

                    // Backgrounds of the three grid slots are cleared first because holders are
                    // recycled.
                    holder.adsImage1.setBackgroundResource(0);
                    holder.adsImage2.setBackgroundResource(0);
                    holder.adsImage3.setBackgroundResource(0);
                    // The first image fills both grid slot 1 and the single large image; slots 2
                    // and 3 are loaded only when the ad has that many images.
                    if (adInfo.ad_images.size() > 0) {
                        TTVollyImageManager.getInstant().displayCompleteUrlImageView(holder.adsImage1, adInfo.ad_images.get(0), R.drawable.tt_default_goods, true, null, isScrolling(), false, R.drawable.tt_default_goods);
                        TTVollyImageManager.getInstant().displayCompleteUrlImageView(holder.adsImage, adInfo.ad_images.get(0), R.drawable.tt_default_goods, true, null, isScrolling(), false, R.drawable.tt_default_goods);
                    }

                    if (adInfo.ad_images.size() > 1) {

                        TTVollyImageManager.getInstant().displayCompleteUrlImageView(holder.adsImage2, adInfo.ad_images.get(1), R.drawable.tt_default_goods, true, null, isScrolling(), false, R.drawable.tt_default_goods);
                    }

                    if (adInfo.ad_images.size() > 2) {
                        TTVollyImageManager.getInstant().displayCompleteUrlImageView(holder.adsImage3, adInfo.ad_images.get(2), R.drawable.tt_default_goods, true, null, isScrolling(), false, R.drawable.tt_default_goods);
                    }

                    // Exactly one image shows the single large image; any other count, including
                    // zero, shows the three-slot grid instead.
                    if (adInfo.ad_images.size() == 1) {
                        holder.adsImageLayout.setVisibility(View.GONE);
                        holder.adsImage.setVisibility(View.VISIBLE);
                    } else {
                        holder.adsImageLayout.setVisibility(View.VISIBLE);
                        holder.adsImage.setVisibility(View.GONE);
                    }
                    // A WEB ad opens WebViewActivity with the ad title and its first URL; an APP
                    // ad does nothing on tap.
                    holder.convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (adInfo.ad_jump_type == ADInfo.ADJumpType.WEB) {
                                Intent intent = new Intent(mContext, WebViewActivity.class);
                                intent.putExtra("web_title", adInfo.ad_title);
                                intent.putExtra("web_url", adInfo.ad_url.get(0));
                                mContext.startActivity(intent);
                            } else if (adInfo.ad_jump_type == ADInfo.ADJumpType.APP) {

                            }


                        }
                    });
                } else if (convertViewType == FIRST_PAGE_TYPE_COMMON_ADS) {
                    // A common ad wraps an ADInfo together with its platform and a display flag;
                    // its card is filled exactly like a plain ADInfo ad.
                    final ShowAdsEntity showAdsEntity = (ShowAdsEntity) adapterItems.get(i);
                    final ADInfo adInfo = showAdsEntity.mADInfo;

                    AdsHolder holder = (AdsHolder) viewHolder;

                    holder.adsTitle.setText(adInfo.ad_title);
                    holder.adsDes.setText(adInfo.ad_desc);
                    holder.adsFlag.setText(adInfo.ad_type_showname);

                    holder.adsImage1.setBackgroundResource(0);
                    holder.adsImage2.setBackgroundResource(0);
                    holder.adsImage3.setBackgroundResource(0);
                    if (adInfo.ad_images.size() > 0) {
                        TTVollyImageManager.getInstant().displayCompleteUrlImageView(holder.adsImage1, adInfo.ad_images.get(0), R.drawable.tt_default_goods, true, null, isScrolling(), false, R.drawable.tt_default_goods);
                        TTVollyImageManager.getInstant().displayCompleteUrlImageView(holder.adsImage, adInfo.ad_images.get(0), R.drawable.tt_default_goods, true, null, isScrolling(), false, R.drawable.tt_default_goods);
                    }

                    if (adInfo.ad_images.size() > 1) {

                        TTVollyImageManager.getInstant().displayCompleteUrlImageView(holder.adsImage2, adInfo.ad_images.get(1), R.drawable.tt_default_goods, true, null, isScrolling(), false, R.drawable.tt_default_goods);
                    }

                    if (adInfo.ad_images.size() > 2) {
                        TTVollyImageManager.getInstant().displayCompleteUrlImageView(holder.adsImage3, adInfo.ad_images.get(2), R.drawable.tt_default_goods, true, null, isScrolling(), false, R.drawable.tt_default_goods);
                    }

                    if (adInfo.ad_images.size() == 1) {
                        holder.adsImageLayout.setVisibility(View.GONE);
                        holder.adsImage.setVisibility(View.VISIBLE);
                    } else {
                        holder.adsImageLayout.setVisibility(View.VISIBLE);
                        holder.adsImage.setVisibility(View.GONE);
                    }
                    // A display report with action 1 is sent whenever the entity's isShow flag is
                    // false at bind time; this method only reads isShow.
                    if (!showAdsEntity.isShow) {
                        //上报广告展示
                        TTSwapShopManager.getInstant().uploadAdsClick(showAdsEntity.mAdsPlatform, showAdsEntity.mADInfo.ad_position_id, 1);

                    }
                    // After any navigation, every tap also reports a click with action 2, whatever
                    // the jump type, including APP ads that open nothing.
                    holder.convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (adInfo.ad_jump_type == ADInfo.ADJumpType.WEB) {
                                Intent intent = new Intent(mContext, WebViewActivity.class);
                                intent.putExtra("web_title", adInfo.ad_title);
                                intent.putExtra("web_url", adInfo.ad_url.get(0));
                                mContext.startActivity(intent);
                            } else if (adInfo.ad_jump_type == ADInfo.ADJumpType.APP) {

                            }
                            //上报广告点击
                            TTSwapShopManager.getInstant().uploadAdsClick(showAdsEntity.mAdsPlatform, showAdsEntity.mADInfo.ad_position_id, 2);

                        }
                    });
                }
            } catch (Exception e) {
                Log.e("FirstPageGoodsRecycleViewAdapter onBindViewHolder type:" + convertViewType + ";e:" + e.toString());
            }
        }
    }


    @Override
    public int getItemType(int i) {
        int type = -1;
        try {
            Object object = adapterItems.get(i);
            if (object != null) {
                if (object instanceof View) {
                    type = FIRST_PAGE_TYPE_BANNER;
                } else if (object instanceof GoodsCommonInfo) {
                    type = FIRST_PAGE_TYPE_GOODS;
                } else if (object instanceof List) {
                    type = FIRST_PAGE_TYPE_RECOMMENT;
                } else if (object instanceof ADInfo) {
                    type = FIRST_PAGE_TYPE_ADS;
                } else if (object instanceof ShowAdsEntity) {
                    type = FIRST_PAGE_TYPE_COMMON_ADS;
                }
            }
        } catch (Exception e) {

        }
        return type;
    }

    /**
     * Collects ad_id of each ShowAdsEntity whose platform is NAQU, in list order; plain ADInfo
     * rows and other platforms are left out.
     */
    public List<Integer> getAdsId() {
        List<Integer> adsIds = new ArrayList<Integer>();
        for (Object object : adapterItems) {

            if (object instanceof ShowAdsEntity) {
                ShowAdsEntity showAdsEntity = (ShowAdsEntity) object;
                if (showAdsEntity.mAdsPlatform == AdsPlatform.NAQU) {
                    adsIds.add(showAdsEntity.mADInfo.ad_id);
                }
            }
        }
        return adsIds;
    }


    /**
     * 推荐位
     */
    public static class GoodsRecommentHolder extends BaseRecyclerViewHolder {
        public RecyclerView recommentGoods;
        /**
         * Inner adapter cached per holder so a rebind with the same goods ids can keep it instead
         * of rebuilding it.
         */
        public RecommendGoodsAdapter adapter;
        public Button operationButton;


        public GoodsRecommentHolder(View convertView, Context context) {
            super(convertView);
            operationButton = (Button) convertView.findViewById(R.id.tt_item_goods_recomment_operation);
            //从左到右
            recommentGoods = (RecyclerView) convertView.findViewById(R.id.tt_item_goods_recomment_goods_info);
            // Horizontal layout so recommended goods scroll left to right inside the row.
            LinearLayoutManager ms = new LinearLayoutManager(context);
            ms.setOrientation(LinearLayoutManager.HORIZONTAL);
            recommentGoods.setLayoutManager(ms);


        }

    }

    /**
     * 广告
     */
    public static class AdsHolder extends BaseRecyclerViewHolder {

        public TextView adsTitle;
        public TextView adsDes;
        public TextView adsFlag;

        /**
         * Three-slot grid shown when the ad has zero or more than one image.
         */
        public ImageView adsImage1;
        public ImageView adsImage2;
        public ImageView adsImage3;

        /**
         * Single large image shown when the ad has exactly one image; it gets the same first image
         * as adsImage1.
         */
        public ImageView adsImage;

        /**
         * Shown or hidden as a whole, opposite to adsImage.
         */
        public View adsImageLayout;


        public AdsHolder(View convertView) {
            super(convertView);
            adsTitle = (TextView) convertView.findViewById(R.id.tt_item_ads_name);
            adsImage1 = (ImageView) convertView.findViewById(R.id.tt_item_ads_image_1);
            adsImage2 = (ImageView) convertView.findViewById(R.id.tt_item_ads_image_2);
            adsImage3 = (ImageView) convertView.findViewById(R.id.tt_item_ads_image_3);

            adsImage = (ImageView) convertView.findViewById(R.id.tt_item_ads_image);

            adsImageLayout = convertView.findViewById(R.id.tt_item_ads_image_layout);

            adsDes = (TextView) convertView.findViewById(R.id.tt_item_ads_des);
            adsFlag = (TextView) convertView.findViewById(R.id.tt_item_ads_flag);
        }

    }

    /**
     * Holder for the ADVIEW and JH view types, looking up the image, title, description and icon
     * views of the tt_item_goods_ads layout.
     */
    public static class GoodsAdsHolder extends BaseRecyclerViewHolder {
        public ImageView adImage;
        public TextView adTitle;
        public TextView adDes;
        public ImageView adIcon;


        public GoodsAdsHolder(View convertView) {
            super(convertView);
            adDes = (TextView) convertView.findViewById(R.id.tt_item_goods_ads_des);
            adImage = (ImageView) convertView.findViewById(R.id.tt_item_goods_ads_image);
            adIcon = (ImageView) convertView.findViewById(R.id.tt_item_goods_ads_icon);
            adTitle = (TextView) convertView.findViewById(R.id.tt_item_goods_ads_title);
        }
    }

    /**
     * Views of a goods card; mVGoodsNormalView is made visible only for NORMAL goods, and
     * mBtnGoodsObtain is the button handed to GoodsItemOperation.
     */
    public static class GoodsInfoItemHolder extends BaseRecyclerViewHolder {
        public ImageView mIvGoodsType;
        public TextView mTvGoodsType;
        public TextView mTvGoodsTitle;
        public ItemImageView mIivGoodsImage;
        public TextView mTvGoodsDes;

        public View mVGoodsNormalView;
        public TextView mTvGoodsObtainCount;// 参与个数
        public Button mBtnGoodsObtain;


        public GoodsInfoItemHolder(View convertView) {
            super(convertView);
            mIvGoodsType = (ImageView) convertView.findViewById(R.id.tt_item_new_goods_info_iv_goods_type);
            mTvGoodsType = (TextView) convertView.findViewById(R.id.tt_item_new_goods_info_tv_goods_type);
            mTvGoodsTitle = (TextView) convertView.findViewById(R.id.tt_item_new_goods_info_tv_goods_name);
            mIivGoodsImage = (ItemImageView) convertView.findViewById(R.id.tt_item_new_goods_info_iiv_image);
            mTvGoodsDes = (TextView) convertView.findViewById(R.id.tt_item_new_goods_info_tv_goods_des);

            mVGoodsNormalView = convertView.findViewById(R.id.tt_item_new_goods_info_rv_normal_operation);
            mTvGoodsObtainCount = (TextView) convertView.findViewById(R.id.tt_item_new_goods_info_tv_normal_obtain_count);
            mBtnGoodsObtain = (Button) convertView.findViewById(R.id.tt_item_new_goods_info_btn_normal_obtain);

        }
    }


    /**
     * Redraws every goods row whose goods_id matches, so a duplicate goods item is refreshed at
     * each of its positions, and rebinding builds a fresh GoodsItemOperation. Calls are
     * synchronized on the adapter instance.
     */
    public synchronized void updateGoodsInfoOperation(int goodsId) {

        for (int i = 0; i < adapterItems.size(); i++) {
            Object object = adapterItems.get(i);
            int type = getItemViewType(i);
            if (type == FIRST_PAGE_TYPE_GOODS) {
                GoodsCommonInfo goodsCommonInfo = (GoodsCommonInfo) object;
                if (CommonUtil.equal(goodsId, goodsCommonInfo.goods_id)) {
                    notifyItemChanged(i);
                }
            }
        }

    }
}
