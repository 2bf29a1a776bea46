/*
 * Shows topic icons in an AbsListView, reusing row views through an ItemTag kept on each view. A
 * badge appears on a topic only when SwapGoodsCache holds a TopicInfoWithMe for its id with
 * topic_iscare equal to 1. Tapping a row picks a destination from topic_jumpkey: a web page, a
 * router route, or the wish goods list. Exceptions in getView and in the click handler are caught
 * and logged rather than thrown.
 */
package com.telvivio.swapshop.ui.essay.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.TopicInfo;
import com.telvivio.swapshop.protobuf.TopicInfoWithMe;
import com.telvivio.swapshop.ui.goods.WishGoodsListActivity;
import com.telvivio.swapshop.ui.main.WebViewActivity;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageAdapter;
import com.telvivio.swapshop.util.CommonUtil;
import com.chenenyu.router.Router;

import java.util.List;

public class TopicItemAdapter extends ScrollNotDownloadImageAdapter<TopicInfo> {
	
	public TopicItemAdapter(AbsListView absListView, Context mContext, List<TopicInfo> list) {
		super(absListView, mContext);
		// The adapter reads the caller's list by reference, so it shows the same items the caller
		// holds.
		this.adapterItems = list;
	}
	
	/**
	 * Set as the row view's tag, so the two findViewById lookups happen only when a row is first
	 * inflated.
	 */
	private static class ItemTag {
		private ImageView topicIcon;
		private ImageView topicTypeIcon;
	}
	
	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		try {
			final TopicInfo info = adapterItems.get(position);
			ItemTag tag;
			if (convertView != null) {
				// A recycled view is assumed to carry an ItemTag, since only this method creates
				// the row views.
				tag = (ItemTag)convertView.getTag();
			} else {
				// Inflated without a parent, so the root layout parameters in the XML are not
				// applied; the SuppressLint above silences the lint warning for this.
				convertView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_topic_icon,null);
				tag = new ItemTag();
				tag.topicIcon = (ImageView)convertView.findViewById(R.id.tt_item_topic_icon);
				tag.topicTypeIcon = (ImageView)convertView.findViewById(R.id.tt_item_topic_type);
				convertView.setTag((Object) tag);
			}
			ImageLoadManager.getInstant().displayChannelImageView(mContext, tag.topicIcon, info.topic_avatar_url, R.drawable.tt_topic_icon, true);
			// Both visibility branches are needed because a recycled view keeps its previous
			// visibility. A missing cache entry, or any topic_iscare other than 1, hides the badge
			// and removes it from layout.
			TopicInfoWithMe infoWithMe = SwapGoodsCache.getInstant().getTopicInfoWithMe(info.topic_id);
			if (infoWithMe != null && infoWithMe.topic_iscare == 1) {
				tag.topicTypeIcon.setVisibility(View.VISIBLE);
			} else {
				tag.topicTypeIcon.setVisibility(View.GONE);
			}
			convertView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try {
						int jumpKey = info.topic_jumpkey;
						if (CommonUtil.equal(jumpKey, 1)) {
							Intent intent = new Intent(mContext,WebViewActivity.class);
							intent.putExtra("web_url", info.topic_jumpvalue);
							intent.putExtra("web_title", "");
							mContext.startActivity(intent);
						}else if (CommonUtil.equal(jumpKey, 4)) {
							Router.build("swapshop://platformapi/swapshopGoods?goodsId=" + info.topic_jumpvalue).go(mContext);
						}else if (jumpKey ==2) {
							Router.build("swapshop://platformapi/topicInfo?topicId="+info.topic_id).go(mContext);
						}else if (jumpKey == 3) {
							Router.build("swapshop://platformapi/essayDetail?essayId="+info.topic_jumpvalue).go(mContext);
						}else if (jumpKey == 5) {
							Router.build("swapshop://platformapi/goodsOrderDetail?orderId="+info.topic_jumpvalue).go(mContext);
						}else if (jumpKey == 6) {
							Intent intent = new Intent(mContext,WishGoodsListActivity.class);
							mContext.startActivity(intent);
						
						}
					} catch (Exception e) {
						Log.e("TopicItemAdapter click "+e.toString());
					}
				}
			});
		} catch (Exception e) {
			// If the failure happens before inflation, the convertView passed in is returned
			// unchanged, which may be null.
			Log.e("topic item adapter :"+e.toString());
		}
		return convertView;
	}
}
