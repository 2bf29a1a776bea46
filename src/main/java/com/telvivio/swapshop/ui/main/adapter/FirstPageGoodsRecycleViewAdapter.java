/*
 * Feeds a home-page RecyclerView from one mixed list of objects, where the runtime class of each
 * entry decides how it is shown: a View is a banner, a GoodsCommonInfo is a goods card, a List is
 * a horizontal row of recommended goods, and an ADInfo or ShowAdsEntity is an ad card. getItemType
 * classifies an entry, initItemViewHolder inflates the matching layout and holder, and
 * bindItemViewHolder casts the entry back and fills the holder, so all three must use the same
 * type codes. Callers append pages of goods, insert ads or banners at chosen positions, and use
 * the goods count and goods positions to pick where to insert. Goods cards and recommendation rows
 * pass the shared Handler to helper objects, and common ads report shows and clicks through
 * SwapShopManager.
 */
package com.telvivio.swapshop.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.entity.ShowAdsEntity;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.protobuf.ADInfo;
import com.telvivio.swapshop.protobuf.AdsPlatform;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.ui.goods.adapter.RecommendGoodsAdapter;
import com.telvivio.swapshop.ui.goods.view.GoodsItemOperation;
import com.telvivio.swapshop.ui.main.WebViewActivity;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.main.view.ItemImageView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.FileUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The view-type codes below are what getItemType returns and what the holder and bind methods
 * switch on. FIRST_PAGE_TYPE_ERROR (-1) marks an entry that matches no known class.
 */
public class FirstPageGoodsRecycleViewAdapter extends WithHeaderViewRecyclerViewAdapter<Object> {
    public static final int FIRST_PAGE_TYPE_ERROR = -1;
    public static final int FIRST_PAGE_TYPE_BANNER = 0;
    public static final int FIRST_PAGE_TYPE_GOODS = 1;
    public static final int FIRST_PAGE_TYPE_RECOMMENT = 2;
    public static final int FIRST_PAGE_TYPE_ADS = 3;
    public static final int FIRST_PAGE_TYPE_ADVIEW_ADS = 4;
    public static final int FIRST_PAGE_TYPE_JH_ADS = 5;
    public static final int FIRST_PAGE_TYPE_COMMON_ADS = 6;

    /**
     * Passed to GoodsItemOperation and RecommendGoodsAdapter when rows are bound, so those helpers
     * can post back to whoever built this adapter.
     */
    private Handler handler;


    public FirstPageGoodsRecycleViewAdapter(Context mContext, RecyclerView baseRecyclerView,
                                            Handler handler) {
        super(baseRecyclerView, mContext);
        this.handler = handler;
        // The adapter starts with an empty item list, and every method below reads and changes
        // this list.
        adapterItems = new ArrayList<>();
    }

    /**
     * Returns the list position of the goods item that has exactly cnt goods items before it.
     * index counts the goods seen before i, and ret is set before index is bumped. Example with
     * types [GOODS, ADS, GOODS, GOODS] and cnt=1: at i=1 and i=2 there is one goods item before,
     * so ret becomes 1 and then 2, and at i=3 index is already 2, so the result is 2. cnt=0 gives
     * the first goods position. If cnt equals the total goods count, the last index is returned,
     * and a larger cnt gives -1.
     */
    public int getGoodsCntIndex(int cnt) {
        int ret = -1;
        int index = 0;
        try {
            for (int i = 0; i < adapterItems.size(); i++) {
                int type = getItemViewType(i);
                if (index == cnt) {
                    ret = i;
                }
                if (type == FIRST_PAGE_TYPE_GOODS) {
                    index++;
                }
            }
        }catch (Exception e){

        }
        return ret;
    }
    /**
     * A null or empty page is ignored. Otherwise the goods are appended at the end and the whole
     * list is refreshed.
     */
    public void addItem(List<GoodsCommonInfo> goodsCommonInfoList) {
        if (goodsCommonInfoList != null && !goodsCommonInfoList.isEmpty()) {
            adapterItems.addAll(goodsCommonInfoList);
            notifyDataSetChanged();
        }
    }

    /**
     * Counts entries whose reported view type is goods. Banners, recommendation rows and ads are
     * not counted.
     */
    public int getGoodsCnt() {
        int cnt = 0;
        for (int i = 0; i < adapterItems.size(); i++) {
            int type = getItemViewType(i);
            if (type == FIRST_PAGE_TYPE_GOODS) {
                cnt++;
            }
        }
        return cnt;

    }

    /**
     * Inserts any entry (an ad, a banner view or a recommendation list) at adsIndex. An index
     * outside 0..size throws inside the try, so the error is logged and the list stays unchanged.
     */
    public void addItem(Object data, int adsIndex) {
        try {
            adapterItems.add(adsIndex, data);
            notifyDataSetChanged();
        } catch (Exception e) {
            Log.e("addItem index :" + adsIndex + ";error:" + e.toString());
        }
    }

    /**
     * Two goods lists are equal only if they have the same size and the same goods_id at each
     * index, compared with CommonUtil.equal. The same ids in a different order count as different.
     */
    private boolean isEqual(List<GoodsCommonInfo> commenImagePathList, List<GoodsCommonInfo> lastList) {
        if (commenImagePathList.size() == lastList.size()) {
            for (int i = 0; i < commenImagePathList.size(); i++) {
                if (CommonUtil.equal(commenImagePathList.get(i).goods_id, lastList.get(i).goods_id)) {
                } else {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }


    @Override
    public RecyclerView.ViewHolder initItemViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == FIRST_PAGE_TYPE_BANNER) {
            // The banner holder always wraps the View stored at index 0, whatever position asked
            // for it, so a banner has to be the first entry.
            viewHolder = new BaseRecyclerViewHolder((View) adapterItems.get(0));
        } else if (viewType == FIRST_PAGE_TYPE_GOODS) {
            View convertView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_new_goods_info,
                    parent, false);
            viewHolder = new GoodsInfoItemHolder(convertView);
            convertView.setTag(viewHolder);
        } else if (viewType == FIRST_PAGE_TYPE_RECOMMENT) {
            View convertView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_recomment_goods,
                    parent, false);
            viewHolder = new GoodsRecommentHolder(convertView, mContext);
        }else if(viewType == FIRST_PAGE_TYPE_ADS ||viewType == FIRST_PAGE_TYPE_COMMON_ADS){
            View convertView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_ads,
                    parent, false);
            viewHolder = new AdsHolder(convertView);
        } else if (viewType == FIRST_PAGE_TYPE_ADVIEW_ADS || viewType == FIRST_PAGE_TYPE_JH_ADS) {
            View convertView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_goods_ads,
                    parent, false);
            viewHolder = new GoodsAdsHolder(convertView);
        }
        // A view type not handled above gives a null holder.
        return viewHolder;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, int viewType) {
        // Banner holders already wrap their own view, so a banner needs no binding.
        if (viewType == FIRST_PAGE_TYPE_BANNER) {

        } else {
            try {
                if (viewType == FIRST_PAGE_TYPE_GOODS) {
                    final GoodsCommonInfo goodsCommonInfo = (GoodsCommonInfo) adapterItems.get(position);
                    final GoodsInfoItemHolder goodsInfoItemHolder = (GoodsInfoItemHolder) holder;
                    //设置图标以及类型
                    if (goodsCommonInfo.goods_type == GoodsCommonInfo.GoodsType.SNATCH) {
                        // The SNATCH and AUCTION types show a badge icon and name and hide the
                        // normal obtain area. NORMAL hides the badge and lets GoodsItemOperation
                        // set up the obtain button, passing the current scrolling state. Any other
                        // type hides all three.
                        goodsInfoItemHolder.mIvGoodsType.setVisibility(View.VISIBLE);
                        goodsInfoItemHolder.mTvGoodsType.setVisibility(View.VISIBLE);
                        goodsInfoItemHolder.mIvGoodsType.setImageResource(R.drawable.tt_goods_flag_draw);
                        goodsInfoItemHolder.mTvGoodsType.setText(goodsCommonInfo.goods_type_showname);
                        goodsInfoItemHolder.mVGoodsNormalView.setVisibility(View.GONE);
                    } else if (goodsCommonInfo.goods_type == GoodsCommonInfo.GoodsType.AUCTION) {
                        goodsInfoItemHolder.mIvGoodsType.setVisibility(View.VISIBLE);
                        goodsInfoItemHolder.mTvGoodsType.setVisibility(View.VISIBLE);
                        goodsInfoItemHolder.mIvGoodsType.setImageResource(R.drawable.tt_goods_flag_auction);
                        goodsInfoItemHolder.mTvGoodsType.setText(goodsCommonInfo.goods_type_showname);
                        goodsInfoItemHolder.mVGoodsNormalView.setVisibility(View.GONE);
                    } else if (goodsCommonInfo.goods_type == GoodsCommonInfo.GoodsType.NORMAL) {
                        goodsInfoItemHolder.mIvGoodsType.setVisibility(View.GONE);
                        goodsInfoItemHolder.mTvGoodsType.setVisibility(View.GONE);
                        new GoodsItemOperation(mContext, handler, goodsInfoItemHolder.mBtnGoodsObtain, isScrolling(),
                                goodsCommonInfo).initView();
                        goodsInfoItemHolder.mVGoodsNormalView.setVisibility(View.VISIBLE);
                    } else {
                        goodsInfoItemHolder.mIvGoodsType.setVisibility(View.GONE);
                        goodsInfoItemHolder.mTvGoodsType.setVisibility(View.GONE);
                        goodsInfoItemHolder.mVGoodsNormalView.setVisibility(View.GONE);
                    }
                    //设置标题、图片、描述
                    goodsInfoItemHolder.mTvGoodsTitle.setText(goodsCommonInfo.goods_name);
                    // Each image path is resolved with the owner's uid. When images or owner_info
                    // are missing, an empty list is passed, so the image view gets no images.
                    List<String> imgs = new ArrayList<String>();
                    if (goodsCommonInfo.goods_images != null && goodsCommonInfo.owner_info != null) {
                        for (String url : goodsCommonInfo.goods_images) {
                            imgs.add(FileUtil.getRealGoodsUrl(url, goodsCommonInfo.owner_info.uid.intValue()));
                        }
                    }
                    goodsInfoItemHolder.mIivGoodsImage.setDate(imgs);

                    // The description reads "nickname:desc" with only the "nickname:" prefix in
                    // bold. For nickname "Ann" the bold span covers characters 0 to 4. Without
                    // owner_info the builder stays empty and the description is cleared.
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    if (goodsCommonInfo.owner_info != null) {
                        String ownerPrefix = goodsCommonInfo.owner_info.nickname + ":";
                        builder.append(new SpannableString(ownerPrefix));
                        builder.append(goodsCommonInfo.goods_desc);

                        builder.setSpan(boldSpan, 0, ownerPrefix.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    goodsInfoItemHolder.mTvGoodsDes.setText(builder);

                    //设置参与人数
                    if (CommonUtil.equal(goodsCommonInfo.obtain_user_count, 0)) {
                        // A participant count of 0 clears the label instead of showing zero, which
                        // keeps an older count from a recycled view from showing.
                        goodsInfoItemHolder.mTvGoodsObtainCount.setText("");
                    } else {
                        goodsInfoItemHolder.mTvGoodsObtainCount.setText("目前参与人数:" + goodsCommonInfo.obtain_user_count);
                    }

                    //跳转到商品详情页面
                    goodsInfoItemHolder.convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IMUIHelper.jumpGoods(goodsCommonInfo, mContext);
                        }
                    });
                } else if (viewType == FIRST_PAGE_TYPE_RECOMMENT) {
                    // Recommendation entries are stored as raw Lists, so the cast assumes every
                    // List in adapterItems holds GoodsCommonInfo. An empty or null list hides the
                    // whole row.
                    final List<GoodsCommonInfo> goodsList = (List<GoodsCommonInfo>) adapterItems.get(position);

                    GoodsRecommentHolder recommentHolder = (GoodsRecommentHolder) holder;
                    if (goodsList == null || goodsList.isEmpty()) {
                        recommentHolder.convertView.setVisibility(View.GONE);
                    } else {
                        recommentHolder.convertView.setVisibility(View.VISIBLE);
                        if (recommentHolder.adapter == null) {
                            recommentHolder.adapter = new RecommendGoodsAdapter(recommentHolder.recommentGoods, mContext, goodsList, handler);
                            recommentHolder.recommentGoods.setAdapter(recommentHolder.adapter);
                        } else {
                            // The inner adapter is rebuilt only when the goods ids differ in order
                            // or size from the ones it already shows. A recycled holder showing
                            // the same ids keeps its adapter and scroll state.
                            if (!isEqual(goodsList, recommentHolder.adapter.getGoodsCommonInfos())) {
                                recommentHolder.adapter = new RecommendGoodsAdapter(recommentHolder.recommentGoods, mContext, goodsList, handler);
                                recommentHolder.recommentGoods.setAdapter(recommentHolder.adapter);
                            }
                        }
                        recommentHolder.operationButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                DialogUtil.getInstance().showHasTitleAlertDialog(
                                        mContext,
                                        "提示",
                                        "您确认要一键拿趣吗？", "确认", "取消",
                                        new DialogUtil.ConfirmCallBack() {
                                            @Override
                                            public void confirmCallback(Object param) {
                                                // After the user confirms, ids are taken from the
                                                // goodsList captured at bind time, in list order,
                                                // and sent as one batch request with the flag 1.
                                                ArrayList<Integer> ids = new ArrayList<>();
                                                for (int i = 0; i < goodsList.size(); i++) {
                                                    ids.add(goodsList.get(i).goods_id);
                                                }
                                                SwapShopManager.getInstant().batchRecommendGoods(ids, 1);

                                            }
                                        });


                            }
                        });

                    }
                } else if (viewType == FIRST_PAGE_TYPE_ADS) {
                    final ADInfo adInfo = (ADInfo) adapterItems.get(position);
                    AdsHolder adViewHolder = (AdsHolder) holder;
                    adViewHolder.adsTitle.setText(adInfo.ad_title);
                    adViewHolder.adsDes.setText(adInfo.ad_desc);
                    adViewHolder.adsFlag.setText(adInfo.ad_type_showname);

                    // Backgrounds are cleared because a recycled holder may still carry images
                    // from an earlier ad.
                    adViewHolder.adsImage1.setBackgroundResource(0);
                    adViewHolder.adsImage2.setBackgroundResource(0);
                    adViewHolder.adsImage3.setBackgroundResource(0);
                    // The first image loads into both the strip slot and the large single view, so
                    // either layout chosen below has it. Images beyond the third are not shown.
                    if (adInfo.ad_images.size() > 0) {
                        ImageLoadManager.getInstant().displayCompleteUrlImageView(mContext, adViewHolder.adsImage1,
                                adInfo.ad_images.get(0), R.drawable.tt_default_goods, null, isScrolling());

                        ImageLoadManager.getInstant().displayCompleteUrlImageView(mContext, adViewHolder.adsImage,
                                adInfo.ad_images.get(0), R.drawable.tt_default_goods, null, isScrolling());
                    }
                    if (adInfo.ad_images.size() > 1) {
                        ImageLoadManager.getInstant().displayCompleteUrlImageView(mContext, adViewHolder.adsImage2,
                                adInfo.ad_images.get(1), R.drawable.tt_default_goods, null, isScrolling());
                    }
                    if (adInfo.ad_images.size() > 2) {
                        ImageLoadManager.getInstant().displayCompleteUrlImageView(mContext, adViewHolder.adsImage3,
                                adInfo.ad_images.get(2), R.drawable.tt_default_goods, null, isScrolling());
                    }

                    // Exactly one image shows the large view. Zero, two or three-plus images show
                    // the three-slot strip. For example, two images fill slots 1 and 2 and leave
                    // slot 3 empty.
                    if (adInfo.ad_images.size() == 1) {
                        adViewHolder.adsImageLayout.setVisibility(View.GONE);
                        adViewHolder.adsImage.setVisibility(View.VISIBLE);
                    } else {
                        adViewHolder.adsImageLayout.setVisibility(View.VISIBLE);
                        adViewHolder.adsImage.setVisibility(View.GONE);
                    }

                    adViewHolder.convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A WEB ad opens WebViewActivity with the ad title and the first entry
                            // of ad_url.
                            if (adInfo.ad_jump_type == ADInfo.ADJumpType.WEB) {
                                Intent webIntent = new Intent(mContext, WebViewActivity.class);
                                webIntent.putExtra("web_title", adInfo.ad_title);

                                webIntent.putExtra("web_url", adInfo.ad_url.get(0));
                                mContext.startActivity(webIntent);
                            } else if (adInfo.ad_jump_type == ADInfo.ADJumpType.APP) {

                            }

                        }
                    });
                } else if (viewType == FIRST_PAGE_TYPE_COMMON_ADS) {
                    // ShowAdsEntity wraps an ADInfo together with its platform and a shown flag,
                    // and its card is drawn the same way as a plain ADInfo card.
                    final ShowAdsEntity showAdsEntity = (ShowAdsEntity) adapterItems.get(position);
                    final ADInfo adInfo = showAdsEntity.mADInfo;
                    AdsHolder adViewHolder = (AdsHolder) holder;
                    adViewHolder.adsTitle.setText(adInfo.ad_title);
                    adViewHolder.adsDes.setText(adInfo.ad_desc);
                    adViewHolder.adsFlag.setText(adInfo.ad_type_showname);

                    adViewHolder.adsImage1.setBackgroundResource(0);
                    adViewHolder.adsImage2.setBackgroundResource(0);
                    adViewHolder.adsImage3.setBackgroundResource(0);
                    if (adInfo.ad_images.size() > 0) {
                        ImageLoadManager.getInstant().displayCompleteUrlImageView(mContext, adViewHolder.adsImage1,
                                adInfo.ad_images.get(0), R.drawable.tt_default_goods, null, isScrolling());

                        ImageLoadManager.getInstant().displayCompleteUrlImageView(mContext, adViewHolder.adsImage,
                                adInfo.ad_images.get(0), R.drawable.tt_default_goods, null, isScrolling());
                    }
                    if (adInfo.ad_images.size() > 1) {
                        ImageLoadManager.getInstant().displayCompleteUrlImageView(mContext, adViewHolder.adsImage2,
                                adInfo.ad_images.get(1), R.drawable.tt_default_goods, null, isScrolling());
                    }
                    if (adInfo.ad_images.size() > 2) {
                        ImageLoadManager.getInstant().displayCompleteUrlImageView(mContext, adViewHolder.adsImage3,
                                adInfo.ad_images.get(2), R.drawable.tt_default_goods, null, isScrolling());
                    }

                    if (adInfo.ad_images.size() == 1) {
                        adViewHolder.adsImageLayout.setVisibility(View.GONE);
                        adViewHolder.adsImage.setVisibility(View.VISIBLE);
                    } else {
                        adViewHolder.adsImageLayout.setVisibility(View.VISIBLE);
                        adViewHolder.adsImage.setVisibility(View.GONE);
                    }

                    // The report with 1 is sent on the first bind only, after which isShow is
                    // set to true.
                    if(!showAdsEntity.isShow){
                        SwapShopManager.getInstant().uploadAdsClick(showAdsEntity.mAdsPlatform,
                                showAdsEntity.mADInfo.ad_position_id,1);
                        showAdsEntity.isShow = true;
                    }
                    adViewHolder.convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (adInfo.ad_jump_type == ADInfo.ADJumpType.WEB) {
                                Intent webIntent = new Intent(mContext, WebViewActivity.class);
                                webIntent.putExtra("web_title", adInfo.ad_title);

                                webIntent.putExtra("web_url", adInfo.ad_url.get(0));
                                mContext.startActivity(webIntent);
                            } else if (adInfo.ad_jump_type == ADInfo.ADJumpType.APP) {

                            }

                            // A click is reported with code 2 on every tap, after any page is
                            // opened, whatever the jump type is.
                            SwapShopManager.getInstant().uploadAdsClick(showAdsEntity.mAdsPlatform,
                                    showAdsEntity.mADInfo.ad_position_id,2);
                        }
                    });
                }
            }catch (Exception e){
                // Any exception in a branch is logged with the view type, and the rest of that
                // holder's binding is skipped.
                Log.e("FirstPageGoodsRecycleViewAdapter onBindViewHolder type:" + viewType + ";e:" + e.toString());
            }
        }
    }

    /**
     * The type comes from the entry's runtime class, checked in this order: View, GoodsCommonInfo,
     * List, ADInfo, then ShowAdsEntity. A null entry, an unmatched class or an out-of-range index
     * gives FIRST_PAGE_TYPE_ERROR.
     */
    @Override
    public int getItemType(int i) {
        int adsType = FIRST_PAGE_TYPE_ERROR;
        try {
            Object obj = adapterItems.get(i);
            if (obj != null) {
                if (obj instanceof View) {
                    adsType = FIRST_PAGE_TYPE_BANNER;
                } else if (obj instanceof GoodsCommonInfo) {
                    adsType = FIRST_PAGE_TYPE_GOODS;
                } else if (obj instanceof List) {
                    adsType = FIRST_PAGE_TYPE_RECOMMENT;
                } else if (obj instanceof ADInfo) {
                    adsType = FIRST_PAGE_TYPE_ADS;

                } else if (obj instanceof ShowAdsEntity) {
                    adsType = FIRST_PAGE_TYPE_COMMON_ADS;
                }
            }
        }catch (Exception e){

        }
        return adsType;
    }

    /**
     * Collects the ad_id of every ShowAdsEntity from the NAQU platform, in list order. Plain
     * ADInfo entries and other platforms are skipped.
     */
    public List<Integer> getAdsId(){
        List<Integer> adsIds = new ArrayList<>();
        for(Object obj:adapterItems){
            if (obj instanceof ShowAdsEntity) {
                ShowAdsEntity showAds = (ShowAdsEntity) obj;
                if(showAds.mAdsPlatform == AdsPlatform.NAQU){
                    adsIds.add(showAds.mADInfo.ad_id);
                }
            }
        }
        return adsIds;
    }


    /**
     * Holds the views of a goods card. mVGoodsNormalView is the obtain area, shown only for NORMAL
     * goods.
     */
    public static class GoodsInfoItemHolder extends BaseRecyclerViewHolder {
        public ImageView mIvGoodsType;
        public TextView mTvGoodsType;
        public TextView mTvGoodsTitle;
        public ItemImageView mIivGoodsImage;
        public TextView mTvGoodsDes;
        public View mVGoodsNormalView;
        public TextView mTvGoodsObtainCount;
        public Button mBtnGoodsObtain;

        public GoodsInfoItemHolder(View convertView) {
            super(convertView);
            this.mIvGoodsType = (ImageView) convertView.findViewById(R.id.tt_item_new_goods_info_iv_goods_type);
            this.mTvGoodsType = (TextView) convertView.findViewById(R.id.tt_item_new_goods_info_tv_goods_type);
            this.mTvGoodsTitle = (TextView) convertView.findViewById(R.id.tt_item_new_goods_info_tv_goods_name);
            this.mIivGoodsImage = (ItemImageView) convertView.findViewById(R.id.tt_item_new_goods_info_iiv_image);
            this.mTvGoodsDes = (TextView) convertView.findViewById(R.id.tt_item_new_goods_info_tv_goods_des);
            this.mVGoodsNormalView = convertView.findViewById(R.id.tt_item_new_goods_info_rv_normal_operation);
            this.mTvGoodsObtainCount = (TextView) convertView.findViewById(R.id.tt_item_new_goods_info_tv_normal_obtain_count);
            this.mBtnGoodsObtain = (Button) convertView.findViewById(R.id.tt_item_new_goods_info_btn_normal_obtain);
        }
    }

    /**
     * Holds a recommendation row. The inner list scrolls horizontally, and adapter stays null
     * until the first bind creates one.
     */
    public static class GoodsRecommentHolder extends BaseRecyclerViewHolder {
        public Button operationButton;
        public RecyclerView recommentGoods;
        public RecommendGoodsAdapter adapter;

        public GoodsRecommentHolder(View convertView, Context context) {
            super(convertView);
            operationButton = (Button) convertView.findViewById(R.id.tt_item_goods_recomment_operation);
            recommentGoods = (RecyclerView) convertView.findViewById(R.id.tt_item_goods_recomment_goods_info);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recommentGoods.setLayoutManager(manager);

        }
    }

    /**
     * adsImage1 to adsImage3 sit inside adsImageLayout as a strip, and adsImage is the large view
     * used when an ad has exactly one image.
     */
    public static class AdsHolder extends BaseRecyclerViewHolder {
        public TextView adsTitle;
        public ImageView adsImage1;
        public ImageView adsImage2;
        public ImageView adsImage3;
        public ImageView adsImage;

        public View adsImageLayout;
        public TextView adsDes;
        public TextView adsFlag;


        public AdsHolder(View convertView) {
            super(convertView);
            this.adsTitle = (TextView) convertView.findViewById(R.id.tt_item_ads_name);
            this.adsImage1 = (ImageView) convertView.findViewById(R.id.tt_item_ads_image_1);

            this.adsImage2 = (ImageView) convertView.findViewById(R.id.tt_item_ads_image_2);
            this.adsImage3 = (ImageView) convertView.findViewById(R.id.tt_item_ads_image_3);
            this.adsImage = (ImageView) convertView.findViewById(R.id.tt_item_ads_image);


            this.adsImageLayout = (View) convertView.findViewById(R.id.tt_item_ads_image_layout);
            this.adsDes = (TextView) convertView.findViewById(R.id.tt_item_ads_des);
            this.adsFlag = (TextView) convertView.findViewById(R.id.tt_item_ads_flag);

        }
    }


    /**
     * Holder created for the ADVIEW and JH ad view types.
     */
    public static class GoodsAdsHolder extends BaseRecyclerViewHolder {
        public TextView adDes;
        public ImageView adImage;
        public ImageView adIcon;
        public TextView adTitle;

        public GoodsAdsHolder(View convertView) {
            super(convertView);
            adDes = (TextView) convertView.findViewById(R.id.tt_item_goods_ads_des);

            adImage = (ImageView) convertView.findViewById(R.id.tt_item_goods_ads_image);
            adIcon = (ImageView) convertView.findViewById(R.id.tt_item_goods_ads_icon);
            adTitle = (TextView) convertView.findViewById(R.id.tt_item_goods_ads_title);
        }
    }

    /**
     * Refreshes every goods card whose goods_id matches, so duplicate entries for the same goods
     * are all redrawn. Other entry types are skipped before the cast.
     */
    public synchronized void updateGoodsInfoOperation(int goodsid) {

        for (int i = 0; i < adapterItems.size(); i++) {
            Object object = adapterItems.get(i);
            int type = getItemViewType(i);
            if (type == FIRST_PAGE_TYPE_GOODS) {
                GoodsCommonInfo goodsItem = (GoodsCommonInfo) object;
                if (CommonUtil.equal(goodsid, goodsItem.goods_id)) {
                    notifyItemChanged(i);
                }

            }
        }
    }

}
