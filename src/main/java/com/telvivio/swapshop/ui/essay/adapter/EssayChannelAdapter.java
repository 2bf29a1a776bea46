/*
 * Shows a list of topics, each as a name row, and keeps one selected topic by its topic_id.
 * Tapping a row makes it the selection, tells the callback, and rebinds every row so only the
 * selected one shows the status icon.
 */
package com.telvivio.swapshop.ui.essay.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.protobuf.TopicInfo;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.util.CommonUtil;

public class EssayChannelAdapter extends ScrollNotDownloadImageRecycleViewAdapter<TopicInfo> {
    private TopicInfo mSelectTopicInfo;
    /**
     * A value of 0 turns the status icon off for every row, even the selected one.
     */
    private int mStatusResourceId;
    private TopicClickCallBack mTopicClickCallBack;

    public EssayChannelAdapter(RecyclerView recyclerView, Context ctx,int statusResourceId, TopicClickCallBack callBack) {
        super(recyclerView, ctx);

        this.mTopicClickCallBack = callBack;
        this.mStatusResourceId = statusResourceId;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EssayChannelHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_essay_channel, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final EssayChannelHolder channelHolder = (EssayChannelHolder) holder;
        // adapterItems comes from the base adapter, which holds the topics shown.
        final TopicInfo info = adapterItems.get(position);
        channelHolder.setChooseTopicInfo(info);

        // Selection matches by topic_id, not by object, so it survives a list refilled with new
        // TopicInfo instances.
        if (mSelectTopicInfo != null && CommonUtil.equal(mSelectTopicInfo.topic_id, info.topic_id) && mStatusResourceId != 0) {
            channelHolder.mStatus.setVisibility(View.VISIBLE);
            channelHolder.mStatus.setImageResource(mStatusResourceId);
        } else {
            channelHolder.mStatus.setVisibility(View.GONE);
        }


        // The listener is set again on each bind, so it always captures the topic now bound to
        // this recycled holder.
        channelHolder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectTopicInfo = info;
                if (mTopicClickCallBack != null){
                    mTopicClickCallBack.onTopicClick(info);
                }
                // A full rebind is needed so the row that was selected before hides its icon.
                notifyDataSetChanged();
            }
        });
    }

    public TopicInfo getSelectTopicInfo(){
        return mSelectTopicInfo;
    }


    public static class EssayChannelHolder extends BaseRecyclerViewHolder {
        public TextView topicName;
        public ImageView mStatus;

        public EssayChannelHolder(View itemView) {
            super(itemView);
            topicName = (TextView) convertView.findViewById(R.id.tt_item_essay_channel_name);
            mStatus = (ImageView) convertView.findViewById(R.id.tt_item_essay_channel_status);
        }

        public void setChooseTopicInfo(TopicInfo info) {
            // A null topic leaves the previous text in the recycled row.
            if (info != null) {
                topicName.setText(info.topic_title);
            }
        }

    }

    public interface TopicClickCallBack {
        void onTopicClick(TopicInfo info);
    }


}
