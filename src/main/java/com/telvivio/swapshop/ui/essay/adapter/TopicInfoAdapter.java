/*
 * Lists TopicInfo entries, with each row showing the topic's avatar, title and subtitle, and
 * reports a tapped row back through a TopicClickCallBack given at construction. onCreateViewHolder
 * inflates the row. The holder finds its three views once, and setChooseTopicInfo fills them on
 * each bind. onBindViewHolder also sets a click listener that passes that row's TopicInfo to the
 * callback.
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
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.protobuf.TopicInfo;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;

public class TopicInfoAdapter extends ScrollNotDownloadImageRecycleViewAdapter<TopicInfo> {

	/**
	 * May be null; clicks then do nothing because the check is made at click time.
	 */
	private TopicClickCallBack mTopicClickCallBack;

	public TopicInfoAdapter(RecyclerView recyclerView, Context context,TopicClickCallBack mTopicClickCallBack){
		super(recyclerView,context);
		this.mTopicClickCallBack = mTopicClickCallBack;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(mContext);
		View itemView = inflater.inflate(R.layout.tt_item_choose_topic_topic_info, parent, false);
		return new TopicInfoChooseHolder(itemView);
	}
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		TopicInfoChooseHolder topicInfoHolder = (TopicInfoChooseHolder) holder;
		// Final so the anonymous listener captures this row's item. The listener is replaced on
		// every bind, so a recycled view reports the item it currently shows.
		final TopicInfo info = adapterItems.get(position);
		topicInfoHolder.setChooseTopicInfo(mContext, info);

		topicInfoHolder.convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mTopicClickCallBack !=null) {
					mTopicClickCallBack.onTopicClick(info);
				}
			}
		});
	}

	public static class TopicInfoChooseHolder extends BaseRecyclerViewHolder {
		public ImageView topicIcon;
		public TextView topicName;
		public TextView topicDes;

		public TopicInfoChooseHolder(View view) {
			super(view);
			topicIcon=(ImageView) convertView.findViewById(R.id.tt_item_choose_topic_topic_icon);
			topicName=(TextView) convertView.findViewById(R.id.tt_item_choose_topic_topic_name);
			topicDes=(TextView) convertView.findViewById(R.id.tt_item_choose_topic_topic_des);
		}
		
		/**
		 * A null info changes nothing, so the row keeps whatever its three views last showed.
		 * Otherwise the icon is loaded with tt_topic_icon as the default, and the title and
		 * subtitle are set as given.
		 */
		public void setChooseTopicInfo(Context mContext, TopicInfo info){
			if (info != null) {
				ImageLoadManager.getInstant().displayChannelImageView(mContext, topicIcon, info.topic_avatar_url, R.drawable.tt_topic_icon, true);
				topicName.setText(info.topic_title);
				topicDes.setText(info.topic_subtitle);
			}
		}
	}


	/**
	 * Implemented by the screen that owns the list, which receives the tapped topic's full
	 * TopicInfo.
	 */
	public interface TopicClickCallBack{
		public void onTopicClick(TopicInfo info);
	}
}
