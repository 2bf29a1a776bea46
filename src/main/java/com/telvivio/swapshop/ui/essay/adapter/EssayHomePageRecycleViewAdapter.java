/*
 * Drives the essay home page list, which mixes Integer markers naming a row type with
 * TopicInfoWithRecommend entries that addItem appends. getItemViewType maps each item to one of
 * the type constants, and onCreateViewHolder inflates the matching layout. onBindViewHolder fills
 * the banner and topic-strip rows from SwapGoodsCache, not from the item itself. Recommend rows
 * read their own item and get a fresh nested TopicRecommentEssayAdapter, which receives the shared
 * uiHandler and this adapter.
 */
package com.telvivio.swapshop.ui.essay.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.entity.ConfigEntity;
import com.telvivio.swapshop.library.widget.convenientbanner.ConvenientBanner;
import com.telvivio.swapshop.library.widget.convenientbanner.holder.CBViewHolderCreator;
import com.telvivio.swapshop.protobuf.BannerInfo;
import com.telvivio.swapshop.protobuf.TopicInfo;
import com.telvivio.swapshop.protobuf.TopicInfoWithRecommend;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.view.BannerInfoHolder;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.main.view.NoScrollListView;
import com.telvivio.swapshop.util.CommonUtil;
import com.chenenyu.router.Router;

import java.util.List;

public class EssayHomePageRecycleViewAdapter extends ScrollNotDownloadImageRecycleViewAdapter<Object> {
    /**
     * ERROR marks null or unrecognised items; BANNER, TOPIC and TOPIC_RECOMMEND are the three real
     * row types, and CNT is 3, one past the highest of them.
     */
    public static final  int ESSAY_HOME_PAGE_TYPE_ERROR           = -1;
    public static final  int ESSAY_HOME_PAGE_TYPE_BANNER          = 0;
    public static final  int ESSAY_HOME_PAGE_TYPE_TOPIC           = 1;
    public static final  int ESSAY_HOME_PAGE_TYPE_TOPIC_RECOMMEND = 2;
    public static final  int ESSAY_HOME_PAGE_TYPE_CNT             = 3;

    /**
     * Used here only to hand on to each recommend row's nested list adapter.
     */
    private Handler uiHandler;

    /**
     * The given list is stored as is rather than copied, so addItem appends to the caller's list.
     */
    public EssayHomePageRecycleViewAdapter(List<Object> items, Context context, RecyclerView recyclerView, Handler uiHandler) {
        super(recyclerView, context);
        this.adapterItems = items;
        this.uiHandler = uiHandler;
    }


    @Override
    public int getItemViewType(int position) {
        // An Integer item is returned as its own value, so a marker 0 yields a banner row and 1 a
        // topic row; any other Integer passes through unchanged. A TopicInfoWithRecommend yields
        // 2, and null or any other object yields -1.
        Object item = adapterItems.get(position);
        if (item == null) {
            return ESSAY_HOME_PAGE_TYPE_ERROR;
        } else if (item instanceof Integer) {
            return (int) item;
        } else if (item instanceof TopicInfoWithRecommend) {
            return ESSAY_HOME_PAGE_TYPE_TOPIC_RECOMMEND;
        } else {
            return ESSAY_HOME_PAGE_TYPE_ERROR;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final int viewtype = getItemViewType(position);
        if (viewtype == ESSAY_HOME_PAGE_TYPE_BANNER) {
            // Banner pages come from the cache under key 2, whatever the item holds; with no
            // banners the row is hidden instead of removed, so positions stay stable.
            final List<BannerInfo> bannerInfos = SwapGoodsCache.getInstant().getBannerInfo(2);
            EssayBannerHolder bannerHolder = (EssayBannerHolder) holder;
            if (bannerInfos != null && !bannerInfos.isEmpty()) {
                bannerHolder.convertView.setVisibility(View.VISIBLE);
                bannerHolder.banner.setPages(
                        new CBViewHolderCreator<BannerInfoHolder>() {
                            @Override
                            public BannerInfoHolder createHolder() {
                                return new BannerInfoHolder();
                            }
                        }, bannerInfos).setPageIndicator(new int[]{
                        R.drawable.tt_image_unselected,
                        R.drawable.tt_image_selected})
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                // The banner turns by itself only when isBannerScroll is exactly 1, and
                // bannerScrollTime is passed to startTurning as the interval.
                ConfigEntity configEntity = UserCache.getInstant().getConfig(mContext);
                if (configEntity.bannerConfig.isBannerScroll == 1) {
                    bannerHolder.banner.startTurning(configEntity.bannerConfig.bannerScrollTime);
                }
            } else {
                bannerHolder.convertView.setVisibility(View.GONE);
            }
        } else if (viewtype == ESSAY_HOME_PAGE_TYPE_TOPIC) {
            List<TopicInfo> topics = SwapGoodsCache.getInstant().getTopicInfos();
            TopicHolder topicHolder = (TopicHolder) holder;
            if (topics != null && !topics.isEmpty()) {
                topicHolder.convertView.setVisibility(View.VISIBLE);
                // Each topic gets 86 dp: a 76 dp column plus 10 dp spacing. With 5 topics the grid
                // is 430 dp wide, while the columns and four gaps take 5*76 + 4*10 = 420 dp, so
                // all topics fit on a single row.
                int allWidth = topics.size() * 86;
                allWidth = CommonUtil.dip2px(allWidth, mContext);
                int itemWidth = CommonUtil.dip2px(76, mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(allWidth, LinearLayout.LayoutParams.MATCH_PARENT);
                topicHolder.gridView.setLayoutParams(params);
                topicHolder.gridView.setColumnWidth(itemWidth);
                topicHolder.gridView.setHorizontalSpacing(CommonUtil.dip2px(10, mContext));
                // NO_STRETCH keeps every column at 76 dp instead of spreading columns over the
                // computed width; setNumColumns then puts one column per topic.
                topicHolder.gridView.setStretchMode(GridView.NO_STRETCH);
                topicHolder.gridView.setNumColumns(topics.size());
                TopicItemAdapter topicItemAdapter = new TopicItemAdapter(topicHolder.gridView, mContext, topics);
                topicHolder.gridView.setAdapter(topicItemAdapter);
            } else {
                topicHolder.convertView.setVisibility(View.GONE);
            }
        } else if (viewtype == ESSAY_HOME_PAGE_TYPE_TOPIC_RECOMMEND) {
            // The nested list adapter is rebuilt on every bind from this item's topic_essays.
            final TopicInfoWithRecommend topicInfoWithRecommend = (TopicInfoWithRecommend) adapterItems.get(position);
            TopicRecommendHolder recommendHolder = (TopicRecommendHolder) holder;
            TopicRecommentEssayAdapter topicRecommentEssayAdapter = new TopicRecommentEssayAdapter(recommendHolder
                    .topicEssayList, topicInfoWithRecommend
                    .topic_essays, mContext, uiHandler, this);
            recommendHolder.topicEssayList.setAdapter(topicRecommentEssayAdapter);
            // The title comes from the cached topic; when the cache lacks that id, the numeric id
            // is shown as text instead.
            TopicInfo topicInfo = SwapGoodsCache.getInstant().getTopicInfo(topicInfoWithRecommend
                    .topic_id);
            if (topicInfo != null) {
                recommendHolder.topicName.setText(topicInfo.topic_title);
            } else {
                recommendHolder.topicName.setText(topicInfoWithRecommend.topic_id + "");
            }
            // Tapping "more" routes to the topic page for this row's topic id.
            recommendHolder.topicMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Router.build("swapshop://platformapi/topicInfo?topicId=" + topicInfoWithRecommend.topic_id)
                            .go(mContext);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates one layout per known type; any other type, including ERROR, gets null.
        if (viewType == ESSAY_HOME_PAGE_TYPE_BANNER) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.tt_item_essay_home_page_banner, parent, false);
            return new EssayBannerHolder(view);
        } else if (viewType == ESSAY_HOME_PAGE_TYPE_TOPIC) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.tt_item_essay_home_page_topic, parent, false);
            return new TopicHolder(view);
        } else if (viewType == ESSAY_HOME_PAGE_TYPE_TOPIC_RECOMMEND) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.tt_item_essay_home_page_topic_recommend, parent, false);
            return new TopicRecommendHolder(view);
        } else {
            return null;
        }
    }


    /**
     * Null or empty input is ignored. Otherwise the entries go after the existing items, become
     * TOPIC_RECOMMEND rows, and the whole list is refreshed.
     */
    public void addItem(List<TopicInfoWithRecommend> topicInfoWithRecommends) {
        if (topicInfoWithRecommends != null && !topicInfoWithRecommends
                .isEmpty()) {
            adapterItems.addAll(topicInfoWithRecommends);
            notifyDataSetChanged();
        }
    }


    /**
     * Holder for the banner row; convertView is the inflated row view, which bind shows or hides.
     */
    public static class EssayBannerHolder extends BaseRecyclerViewHolder {
        public ConvenientBanner banner;

        public EssayBannerHolder(View view) {
            super(view);
            banner = (ConvenientBanner) view.findViewById(R.id.tt_item_essay_banner);

        }
    }

    /**
     * Holder for the horizontal topic strip; the GridView's width and column count are set at bind
     * time.
     */
    public static class TopicHolder extends BaseRecyclerViewHolder {
        public GridView gridView;

        public TopicHolder(View view) {
            super(view);
            gridView = (GridView) convertView.findViewById(R.id.tt_item_essay_home_page_topic_gridview);
        }
    }

    /**
     * Holder for one topic's recommend block: the title, the "more" target and a list of that
     * topic's essays.
     */
    public static class TopicRecommendHolder extends BaseRecyclerViewHolder {
        public TextView      topicName;
        public View          topicMore;
        public NoScrollListView topicEssayList;

        public TopicRecommendHolder(View view) {
            super(view);
            topicName = (TextView) convertView.findViewById(R.id.tt_item_essay_home_page_topic_recommend_name);
            topicEssayList = (NoScrollListView) convertView.findViewById(R.id.tt_item_essay_home_page_topic_recommend_topic_list);
            topicMore = convertView.findViewById(R.id.tt_item_essay_home_page_topic_recommend_more);
        }
    }
}
