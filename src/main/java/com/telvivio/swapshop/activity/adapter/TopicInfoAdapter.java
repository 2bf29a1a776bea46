/*
 * Lists topics in a RecyclerView for the user to choose from, showing each topic's icon, title and
 * subtitle. A tap on a row is passed to the TopicClickCallBack given at construction.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.TopicInfo;

public class TopicInfoAdapter extends ScrollNotDownloadImageRecycleViewAdapter<TopicInfo> {


    public TopicInfoAdapter(RecyclerView recyclerView, Context context, TopicClickCallBack topicClickCallBack) {
        super(recyclerView, context);
        this.mTopicClickCallBack = topicClickCallBack;
    }

    /**
     * Receives the TopicInfo of the row that was tapped.
     */
    public interface TopicClickCallBack {
        public void onTopicClick(TopicInfo topicInfo);
    }

    /**
     * May be null, in which case taps are ignored.
     */
    private TopicClickCallBack mTopicClickCallBack;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TopicInfoChooseHolder topicInfoChooseHolder = (TopicInfoChooseHolder) holder;
        final TopicInfo topicInfo = adapterItems.get(position);
        // The listener below is set on every bind because it captures the TopicInfo at this
        // position, so a recycled row reports its new topic, not the old one.
        topicInfoChooseHolder.setChooseTopicInfo(topicInfo);

        //在此添加话题点击事件
        topicInfoChooseHolder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mTopicClickCallBack!=null){
                    mTopicClickCallBack.onTopicClick(topicInfo);
                }
            }
        });
    }

    /**
     * One layout serves every row; the second argument is not used.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {

        return new TopicInfoChooseHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_choose_topic_topic_info, parent, false));
    }

    public static class TopicInfoChooseHolder extends  BaseRecyclerViewHolder{

        public ImageView topicIcon;
        public TextView topicName;
        public TextView topicDes;

        public TopicInfoChooseHolder(View convertView) {
            super(convertView);
            topicIcon = (ImageView) convertView.findViewById(R.id.tt_item_choose_topic_topic_icon);
            topicName = (TextView) convertView.findViewById(R.id.tt_item_choose_topic_topic_name);
            topicDes = (TextView)convertView.findViewById(R.id.tt_item_choose_topic_topic_des);
        }
        /**
         * A null topic leaves the views as they were, so a recycled row keeps the previous topic's
         * content. The icon is loaded by URL, with the topic icon drawable passed for both
         * resource arguments.
         */
        public void setChooseTopicInfo(TopicInfo topicInfo){
            if(topicInfo!=null){

                TTVollyImageManager.getInstant().displayChannelImageView(topicIcon, topicInfo.topic_avatar_url, R.drawable.tt_topic_icon, true, false, R.drawable.tt_topic_icon);

                topicName.setText(topicInfo.topic_title);
                topicDes.setText(topicInfo.topic_subtitle);
            }
        }

    }


}
