/*
 * Builds the essay home page list from a mixed item list, where Integer entries name a fixed
 * section and TopicInfoWithRecommend entries become recommendation blocks. getItemViewType maps
 * each entry to a view type, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills the holder. Banner and topic rows take their data from SwapGoodsCache rather than from the
 * list entry. Each recommendation block gets its own nested essay adapter, and addItem appends
 * further blocks and refreshes the whole list.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.TopicDetailActivity;
import com.telvivio.swapshop.activity.view.BannerInfoHolder;
import com.telvivio.swapshop.activity.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.activity.view.NoScrollListView;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.entity.ConfigEntity;
import com.telvivio.swapshop.protobuf.BannerInfo;
import com.telvivio.swapshop.protobuf.TopicInfo;
import com.telvivio.swapshop.protobuf.TopicInfoWithRecommend;
import com.telvivio.swapshop.util.CommonUtil;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

import java.util.List;

/**
 * Items are held as Object because the list mixes Integer section markers with
 * TopicInfoWithRecommend records; see getItemViewType.
 */
public class EssayHomePageRecycleViewAdapter extends ScrollNotDownloadImageRecycleViewAdapter<Object> {
    public static final int ESSAY_HOME_PAGE_TYPE_BANNER = 0;
    public static final int ESSAY_HOME_PAGE_TYPE_TOPIC = 1;
    public static final int ESSAY_HOME_PAGE_TYPE_TOPIC_RECOMMEND = 2;
    public static final int ESSAY_HOME_PAGE_TYPE_CNT = 3;
    public static final int ESSAY_HOME_PAGE_TYPE_ERROR = -1;

    /**
     * Handler handed on to every nested TopicRecommentEssayAdapter created while binding
     * recommendation blocks.
     */
    private Handler uihHandler;


    /**
     * Keeps the caller's list as the backing list, so entries appended by addItem also appear in
     * the caller's list.
     */
    public EssayHomePageRecycleViewAdapter(List<Object> itemList,
                                           Context context, RecyclerView recyclerView, Handler uihHandler
    ) {
        super(recyclerView, context);
        this.adapterItems = itemList;
        this.uihHandler = uihHandler;
    }

    /**
     * An Integer entry is returned as the type itself, so a list holding 0 then 1 shows the banner
     * followed by the topic row. Null entries, and any object that is neither an Integer nor a
     * TopicInfoWithRecommend, give ESSAY_HOME_PAGE_TYPE_ERROR.
     */
    @Override
    public int getItemViewType(int position) {
        Object type = adapterItems.get(position);
        if (type == null) {
            return ESSAY_HOME_PAGE_TYPE_ERROR;
        }

        if (type instanceof Integer) {
            return (Integer) type;
        }

        if (type instanceof TopicInfoWithRecommend) {
            return ESSAY_HOME_PAGE_TYPE_TOPIC_RECOMMEND;
        }
        return ESSAY_HOME_PAGE_TYPE_ERROR;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the item so that each cast below matches the holder class
        // onCreateViewHolder built for that type.
        int type = getItemViewType(position);

        if (type == ESSAY_HOME_PAGE_TYPE_BANNER) {
            // The banner pages come from the cache, not from the list entry. A null or empty
            // result hides the whole row instead of leaving a blank space.
            List<BannerInfo> bannerInfo = SwapGoodsCache.getInstant().getBannerInfo(2);
            final EssayBannerHolder bannerHolder = (EssayBannerHolder) holder;
            if (bannerInfo != null && !bannerInfo.isEmpty()) {
                bannerHolder.convertView.setVisibility(View.VISIBLE);
                bannerHolder.banner.setPages(new CBViewHolderCreator<BannerInfoHolder>() {
                    @Override
                    public BannerInfoHolder createHolder() {
                        return new BannerInfoHolder();
                    }
                }, bannerInfo).setPageIndicator(new int[]{R.drawable.tt_image_unselected, R.drawable.tt_image_selected})
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

                // Auto-scrolling starts only when the config flag equals 1, and it uses the
                // configured scroll time as the turning interval.
                ConfigEntity configEntity = UserCache.getInstant().getConfig(mContext);
                if (configEntity.bannerConfig.isBannerScroll == 1) {
                    bannerHolder.banner.startTurning(configEntity.bannerConfig.bannerScrollTime);
                }
            } else {
                bannerHolder.convertView.setVisibility(View.GONE);
            }
        } else if (type == ESSAY_HOME_PAGE_TYPE_TOPIC) {
            List<TopicInfo> topicInfos = SwapGoodsCache.getInstant().getTopicInfos();
            final TopicHolder topicHolder = (TopicHolder) holder;
            if (topicInfos != null && !topicInfos.isEmpty()) {
                topicHolder.convertView.setVisibility(View.VISIBLE);
                // Lays the topics out as one row: each column is 76 dp wide plus 10 dp of spacing,
                // so each topic takes 86 dp. With 5 topics the grid is 430 dp wide and has 5
                // columns.
                int topicCnt = topicInfos.size();
                int allTopicWidth = CommonUtil.dip2px(topicCnt * 86, mContext);
                int itemWidth = CommonUtil.dip2px(76f, mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        allTopicWidth, LinearLayout.LayoutParams.MATCH_PARENT);
                topicHolder.gridView.setLayoutParams(params);
                topicHolder.gridView.setColumnWidth(itemWidth);
                topicHolder.gridView.setHorizontalSpacing(CommonUtil.dip2px(10f, mContext));
                topicHolder.gridView.setStretchMode(GridView.NO_STRETCH);
                topicHolder.gridView.setNumColumns(topicCnt);

                // A fresh TopicItemAdapter is built over the cached list on every bind.
                final TopicItemAdapter topicItemAdapter = new TopicItemAdapter(topicHolder.gridView, mContext, topicInfos);
                topicHolder.gridView.setAdapter(topicItemAdapter);
            } else {
                topicHolder.convertView.setVisibility(View.GONE);
            }
        } else if (type == ESSAY_HOME_PAGE_TYPE_TOPIC_RECOMMEND) {
            // Each bind creates a new essay adapter over this block's topic_essays and passes it
            // both the handler and this adapter.
            final TopicInfoWithRecommend recommendInfo = (TopicInfoWithRecommend) adapterItems.get(position);
            final TopicRecommendHolder recommendHolder = (TopicRecommendHolder) holder;
            TopicRecommentEssayAdapter topicRecommentEssayAdapter = new TopicRecommentEssayAdapter(
                    recommendHolder.topicEssayList, recommendInfo.topic_essays, mContext, uihHandler, this);
            recommendHolder.topicEssayList.setAdapter(topicRecommentEssayAdapter);
            // The title comes from the cached topic. When the cache has no entry for the id, the
            // numeric id itself is shown as text.
            TopicInfo topicInfo = SwapGoodsCache.getInstant().getTopicInfo(recommendInfo.topic_id);
            if (topicInfo != null) {
                recommendHolder.topicName.setText(topicInfo.topic_title);
            } else {
                recommendHolder.topicName.setText("" + recommendInfo.topic_id);
            }
            // The listener is replaced on each bind and opens TopicDetailActivity with this
            // block's topic id under the "operation_id" extra.
            recommendHolder.topicMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, TopicDetailActivity.class);
                    intent.putExtra("operation_id", recommendInfo.topic_id);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Inflates one layout for each known view type without attaching it to the parent, as
     * RecyclerView expects; any other type gets no holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ESSAY_HOME_PAGE_TYPE_BANNER) {
            return new EssayBannerHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_essay_home_page_banner, parent, false));
        } else if (viewType == ESSAY_HOME_PAGE_TYPE_TOPIC) {
            return new TopicHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_essay_home_page_topic, parent, false));
        } else if (viewType == ESSAY_HOME_PAGE_TYPE_TOPIC_RECOMMEND) {
            return new TopicRecommendHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_essay_home_page_topic_recommend, parent, false));
        }
        return null;
    }

    /**
     * Holder for the banner row; its pages and indicator are set at bind time.
     */
    public static class EssayBannerHolder extends BaseRecyclerViewHolder {
        public ConvenientBanner banner;

        public EssayBannerHolder(View itemView) {
            super(itemView);
            banner = (ConvenientBanner) itemView.findViewById(R.id.tt_item_essay_banner);
        }
    }

    public static class TopicHolder extends BaseRecyclerViewHolder {
        public GridView gridView;

        public TopicHolder(View itemView) {
            super(itemView);
            gridView = (GridView) convertView.findViewById(R.id.tt_item_essay_home_page_topic_gridview);
        }
    }

    /**
     * Holder for a recommendation block: the topic title, the embedded essay list and the "more"
     * view that opens the topic detail.
     */
    public static class TopicRecommendHolder extends BaseRecyclerViewHolder {
        public TextView topicName;
        public NoScrollListView topicEssayList;
        public View topicMore;

        public TopicRecommendHolder(View itemView) {
            super(itemView);
            topicName = (TextView) convertView.findViewById(R.id.tt_item_essay_home_page_topic_recommend_name);
            topicEssayList = (NoScrollListView) convertView.findViewById(R.id.tt_item_essay_home_page_topic_recommend_topic_list);
            topicMore = convertView.findViewById(R.id.tt_item_essay_home_page_topic_recommend_more);
        }
    }

    /**
     * Appends recommendation blocks after the existing entries and redraws the whole list. A null
     * or empty argument changes nothing.
     */
    public void addItem(List<TopicInfoWithRecommend> topWithRe) {
        if (topWithRe == null || topWithRe.isEmpty()) {
            return;
        }
        adapterItems.addAll(topWithRe);
        notifyDataSetChanged();
    }
}
