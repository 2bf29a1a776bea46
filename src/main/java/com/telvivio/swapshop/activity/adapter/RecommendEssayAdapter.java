/*
 * Binds EssayInfo items into RecyclerView cards showing the author, images, text, the first topic,
 * a linked goods item and star and comment counts. Each section is shown or hidden per item,
 * because holders are recycled and would otherwise keep a previous essay's visibility. Topic names
 * and dynamic counts come from the shared SwapGoodsCache singleton at bind time, not from the
 * essay itself. Click listeners are re-created on every bind so they capture the essay now at that
 * position, and each one starts a detail activity through mContext.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.EssayDetailActivity;
import com.telvivio.swapshop.activity.GoodsDetailInfoActivity;
import com.telvivio.swapshop.activity.TopicDetailActivity;
import com.telvivio.swapshop.activity.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.activity.view.EssayPublicUserView;
import com.telvivio.swapshop.activity.view.ItemImageView;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.protobuf.EssayInfo;
import com.telvivio.swapshop.protobuf.EssayInfoWithDynamic;
import com.telvivio.swapshop.protobuf.TopicInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.Log;

public class RecommendEssayAdapter extends ScrollNotDownloadImageRecycleViewAdapter<EssayInfo> {

    public RecommendEssayAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one view type exists, so viewType is ignored.
        return new RecommendEssayHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_recommend_essay, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vholder, int position) {
        try {
            RecommendEssayHolder holder = (RecommendEssayHolder) vholder;
            final EssayInfo essay = adapterItems.get(position);
            holder.mEssayPublicUserView.initData(essay.essay_user_info, essay.essay_create_time);
            // The divider is hidden only above the first card, so separators appear between cards
            // but not at the top.
            if (position == 0) {
                holder.mSplit.setVisibility(View.GONE);
            } else {
                holder.mSplit.setVisibility(View.VISIBLE);
            }
            // Both null and empty image lists hide the image view, and setDate is only called with
            // a non-empty list.
            if (essay.essay_imageurls == null || essay.essay_imageurls.isEmpty()) {
                holder.mEssayImage.setVisibility(View.GONE);
            } else {
                holder.mEssayImage.setVisibility(View.VISIBLE);
                holder.mEssayImage.setDate(essay.essay_imageurls);
            }
            if (TextUtils.isEmpty(essay.essay_text)) {
                holder.mTvEssayContent.setVisibility(View.GONE);
            } else {
                holder.mTvEssayContent.setVisibility(View.VISIBLE);
                holder.mTvEssayContent.setText(essay.essay_text);
            }
            // Only the first topic id is used. An empty topic list is treated like a topic that
            // is not in the cache.
            TopicInfo topicInfo = essay.essay_topic_ids.isEmpty() ? null : SwapGoodsCache.getInstant().getTopicInfo(essay.essay_topic_ids.get(0));
            if (topicInfo == null) {
                holder.mEssayTopic.setVisibility(View.GONE);
            } else {
                holder.mEssayTopic.setVisibility(View.VISIBLE);
                holder.mTvEssayTopicName.setText(topicInfo.topic_title);
            }
            // The goods row needs all three conditions: a non-empty topic list, a first topic id
            // that CommonUtil.equal matches with 1, and a non-null goods_info. Otherwise it stays
            // GONE.
            if (!essay.essay_topic_ids.isEmpty() && CommonUtil.equal(essay.essay_topic_ids.get(0), 1) && essay.goods_info != null) {
                holder.mEssayConnectGoods.setVisibility(View.VISIBLE);
                holder.mTvEssayConnectGoodsName.setText(essay.goods_info.name);
            } else {
                holder.mEssayConnectGoods.setVisibility(View.GONE);
            }
            // Counts are read from the cache by essay_id. When nothing is cached, both fields are
            // set to empty text so a recycled card does not show another essay's numbers.
            final EssayInfoWithDynamic essayInfoWithDynamic = SwapGoodsCache.getInstant().getEssayInfoWithDynamic(essay.essay_id);
            if (essayInfoWithDynamic != null) {
                holder.mTvEssayStarCount.setText(essayInfoWithDynamic.essay_star_num + "");
                holder.mTvEssayCommentCount.setText(essayInfoWithDynamic.essay_comment_num + "");
            } else {
                holder.mTvEssayStarCount.setText("");
                holder.mTvEssayCommentCount.setText("");
            }
            // This listener reads essay_topic_ids.get(0) on click. It only reaches the user while
            // the topic row is visible, which needs a cached topic for that first id.
            holder.mEssayTopic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, TopicDetailActivity.class);
                    intent.putExtra("operation_id", essay.essay_topic_ids.get(0));
                    mContext.startActivity(intent);
                }
            });

            // goods_info.id is read on click. The row is visible only when goods_info was non-null
            // at bind time.
            holder.mEssayConnectGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, GoodsDetailInfoActivity.class);
                    intent.putExtra("operation_goods_id", essay.goods_info.id);
                    mContext.startActivity(intent);
                }
            });

            // A tap anywhere else on the card opens the essay by essay_id.
            holder.convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, EssayDetailActivity.class);
                    intent.putExtra("operation_id", essay.essay_id);
                    mContext.startActivity(intent);
                }
            });
        } catch (Exception e) {
            Log.e("RecommendEssayAdapter onBindViewHolder error :" + e.toString());
        }
    }

    public static class RecommendEssayHolder extends BaseRecyclerViewHolder {
        public View mSplit;
        public EssayPublicUserView mEssayPublicUserView;
        public ItemImageView mEssayImage;
        public TextView mTvEssayContent;
        public View mEssayTopic;
        public TextView mTvEssayTopicName;
        public View mEssayConnectGoods;
        public TextView mTvEssayConnectGoodsName;
        public TextView mTvEssayCommentCount;
        public TextView mTvEssayStarCount;

        public RecommendEssayHolder(View itemView) {
            super(itemView);
            mSplit = convertView.findViewById(R.id.tt_item_recommend_essay_split);
            mEssayPublicUserView = (EssayPublicUserView) convertView.findViewById(R.id.tt_item_recommend_essay_user_info);
            mEssayImage = (ItemImageView) convertView.findViewById(R.id.tt_item_recommend_essay_image_info);
            mTvEssayContent = (TextView) convertView.findViewById(R.id.tt_item_recommend_essay_content);
            mEssayTopic = convertView.findViewById(R.id.tt_item_recommend_essay_topic_info);
            mTvEssayTopicName = (TextView) convertView.findViewById(R.id.tt_item_recommend_essay_topic_info_name);
            mEssayConnectGoods = convertView.findViewById(R.id.tt_item_recommend_essay_connect_goods);
            mTvEssayConnectGoodsName = (TextView) convertView.findViewById(R.id.tt_item_recommend_essay_connect_goods_name);
            mTvEssayCommentCount = (TextView) convertView.findViewById(R.id.tt_item_recommend_essay_info_comment_count);
            mTvEssayStarCount = (TextView) convertView.findViewById(R.id.tt_item_recommend_essay_info_star_count);
        }
    }
}
