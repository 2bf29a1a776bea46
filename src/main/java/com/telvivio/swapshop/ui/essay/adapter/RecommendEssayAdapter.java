/*
 * Binds EssayInfo items into feed cards showing an author header, optional images and text, a
 * topic chip, an optional linked goods entry, and star and comment counts. The counts and the
 * topic title are read from SwapGoodsCache, not from the item. Each card has three click targets:
 * the topic page route, the goods detail activity, and the essay detail route. The whole bind runs
 * inside a try/catch, so any exception is logged and the row keeps whatever the recycled holder
 * last showed.
 */
package com.telvivio.swapshop.ui.essay.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.EssayInfo;
import com.telvivio.swapshop.protobuf.EssayInfoWithDynamic;
import com.telvivio.swapshop.protobuf.TopicInfo;
import com.telvivio.swapshop.ui.essay.view.EssayPublicUserView;
import com.telvivio.swapshop.ui.goods.GoodsDetailInfoActivity;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.main.view.ItemImageView;
import com.telvivio.swapshop.util.CommonUtil;
import com.chenenyu.router.Router;

public class RecommendEssayAdapter extends ScrollNotDownloadImageRecycleViewAdapter<EssayInfo> {


    public RecommendEssayAdapter(RecyclerView rv, Context context) {
        super(rv, context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            final RecommendEssayHolder recommendEssayHolder = (RecommendEssayHolder) holder;
            final EssayInfo essayInfo = adapterItems.get(position);
            // The author header view gets the user info and the creation time and renders them
            // itself.
            recommendEssayHolder.mEssayPublicUserView.initData(essayInfo.essay_user_info, essayInfo
                    .essay_create_time);
            // The first card hides its divider; the else branch resets recycled holders.
            if (position == 0) {
                recommendEssayHolder.mSplit.setVisibility(View.GONE);
            } else {
                recommendEssayHolder.mSplit.setVisibility(View.VISIBLE);
            }

            // The image area shows only for a non-null, non-empty URL list.
            if (essayInfo.essay_imageurls != null && !essayInfo.essay_imageurls.isEmpty()) {
                recommendEssayHolder.mEssayImage.setVisibility(View.VISIBLE);
                recommendEssayHolder.mEssayImage.setDate(essayInfo.essay_imageurls);

            } else {
                recommendEssayHolder.mEssayImage.setVisibility(View.GONE);
            }
            // Empty or null text hides the content view instead of showing a blank line.
            if (TextUtils.isEmpty(essayInfo.essay_text)) {
                recommendEssayHolder.mTvEssayContent.setVisibility(View.GONE);
            } else {
                recommendEssayHolder.mTvEssayContent.setVisibility(View.VISIBLE);
                recommendEssayHolder.mTvEssayContent.setText(essayInfo.essay_text);
            }
            // Only the first topic id is used. An empty topic list is treated like a topic that
            // is not in the cache.
            TopicInfo topicInfo = essayInfo.essay_topic_ids.isEmpty() ? null : SwapGoodsCache.getInstant().getTopicInfo(essayInfo
                    .essay_topic_ids.get(0).intValue());
            if (topicInfo == null) {
                recommendEssayHolder.mEssayTopic.setVisibility(View.GONE);
            } else {
                recommendEssayHolder.mEssayTopic.setVisibility(View.VISIBLE);
                recommendEssayHolder.mTvEssayTopicName.setText(topicInfo.topic_title);
            }
            // The linked-goods row shows only when there is a first topic id, it compares equal to
            // 1, and goods_info is present.
            if (!essayInfo.essay_topic_ids.isEmpty() && CommonUtil.equal(essayInfo.essay_topic_ids.get(0), 1) && essayInfo.goods_info != null) {
                recommendEssayHolder.mEssayConnectGoods.setVisibility(View.VISIBLE);
                recommendEssayHolder.mTvEssayConnectGoodsName.setText(essayInfo.goods_info.name);
            } else {
                recommendEssayHolder.mEssayConnectGoods.setVisibility(View.GONE);
            }
            // Star and comment counts come from the dynamic cache by essay_id.
            EssayInfoWithDynamic essayInfoWithDynamic = SwapGoodsCache.getInstant()
                    .getEssayInfoWithDynamic(essayInfo.essay_id);
            if (essayInfoWithDynamic != null) {
                // The counts are turned into strings with "" + because TextView.setText(int) would
                // treat a bare int as a string resource id.
                recommendEssayHolder.mTvEssayStarCount.setText("" + essayInfoWithDynamic
                        .essay_star_num);
                recommendEssayHolder.mTvEssayCommentCount.setText("" + essayInfoWithDynamic
                        .essay_comment_num);
            } else {
                // When no cache entry exists, both counts are cleared so a recycled card does not
                // show another essay's numbers.
                recommendEssayHolder.mTvEssayStarCount.setText("");
                recommendEssayHolder.mTvEssayCommentCount.setText("");
            }
            // The topic chip is visible only when the first topic id was found in the cache, so
            // this listener reads get(0) from a non-empty list.
            recommendEssayHolder.mEssayTopic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Router.build("swapshop://platformapi/topicInfo?topicId=" + String.valueOf
                            (essayInfo.essay_topic_ids.get(0)))
                            .go(mContext);
                }
            });
            // The goods row is visible only when goods_info is non-null, and this click sends its
            // id to the detail activity under "operation_goods_id".
            recommendEssayHolder.mEssayConnectGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, GoodsDetailInfoActivity.class);
                    intent.putExtra("operation_goods_id", essayInfo.goods_info.id);
                    mContext.startActivity(intent);
                }
            });

            // Tapping anywhere else on the card routes to the essay detail page by essay_id.
            recommendEssayHolder.convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Router.build("swapshop://platformapi/essayDetail?essayId=" + essayInfo.essay_id)
                            .go(mContext);
                }
            });
        } catch (Exception e) {
            // Only the exception's text is logged, and the card is left partly bound.
            Log.e("RecommendEssayAdapter onBindViewHolder error :" + e.toString());
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tt_item_recommend_essay, parent,
                false);
        return new RecommendEssayHolder(view);
    }

    /**
     * These fields are set by field initializers, which Java runs right after super(itemView)
     * returns. They therefore rely on the superclass constructor having already set convertView.
     */
    public static class RecommendEssayHolder extends BaseRecyclerViewHolder {
        public View                            mSplit                     = convertView.findViewById(R.id.tt_item_recommend_essay_split);
        public EssayPublicUserView             mEssayPublicUserView       = (EssayPublicUserView)
                convertView.findViewById(R.id.tt_item_recommend_essay_user_info);
        public ItemImageView                   mEssayImage                = (ItemImageView) convertView
                .findViewById(R.id.tt_item_recommend_essay_image_info);
        public TextView                        mTvEssayContent            = (TextView) convertView
                .findViewById(R.id.tt_item_recommend_essay_content);
        public View                            mEssayTopic                = convertView.findViewById(R
                .id.tt_item_recommend_essay_topic_info);
        public TextView                        mTvEssayTopicName          = (TextView) convertView
                .findViewById(R.id.tt_item_recommend_essay_topic_info_name);
        public View                            mEssayConnectGoods         = convertView
                .findViewById(R.id.tt_item_recommend_essay_connect_goods);
        public TextView                        mTvEssayConnectGoodsName   = (TextView) convertView
                .findViewById(R.id.tt_item_recommend_essay_connect_goods_name);
        public TextView                        mTvEssayCommentCount       = (TextView) convertView
                .findViewById(R.id.tt_item_recommend_essay_info_comment_count);
        public TextView                        mTvEssayStarCount          = (TextView) convertView
                .findViewById(R.id.tt_item_recommend_essay_info_star_count);


        public RecommendEssayHolder(View itemView) {
            super(itemView);
        }
    }

}
