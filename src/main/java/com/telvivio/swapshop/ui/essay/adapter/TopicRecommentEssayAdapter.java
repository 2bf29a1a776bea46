/*
 * Shows recommended essays in an AbsListView, with each row showing the essay text and, if the
 * essay has any images, only its first one. The comment, star and reward controls are handed to a
 * new EssayItemOperation on each bind, along with the shared Handler. A tap routes to the essay's
 * detail page. An optional RecyclerView adapter supplies the scrolling flag passed to the image
 * loader. getRecieveEssayId returns the ids of the listed essays in list order.
 */
package com.telvivio.swapshop.ui.essay.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.widget.emoji.EmojiconTextView;
import com.telvivio.swapshop.protobuf.EssayInfo;
import com.telvivio.swapshop.ui.essay.view.EssayItemOperation;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageAdapter;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.chenenyu.router.Router;

import java.util.ArrayList;
import java.util.List;

public class TopicRecommentEssayAdapter extends ScrollNotDownloadImageAdapter<EssayInfo>{
	private Handler uiHandler;
	/**
	 * May be null; the image loader is then always passed false for its final flag.
	 */
	private ScrollNotDownloadImageRecycleViewAdapter recycleAdapter;
	public TopicRecommentEssayAdapter(AbsListView absListView,List<EssayInfo> list,Context mContext, Handler handler,ScrollNotDownloadImageRecycleViewAdapter recycleAdapter) {
		super(absListView,mContext);
		this.adapterItems=list;
		uiHandler=handler;
		this.recycleAdapter= recycleAdapter;
	}
	
	/**
	 * Builds a new list on each call, in adapter order and keeping duplicates, and returns an
	 * empty list when adapterItems is null. For example, items with ids 7, 9, 7 give [7, 9, 7].
	 */
	public List<Integer> getRecieveEssayId(){
		List<Integer> essayIds = new ArrayList<Integer>();
		if (adapterItems != null) {
			for (int i = 0; i < adapterItems.size(); i++) {
				essayIds.add(adapterItems.get(i).essay_id);
			}
		}
		return essayIds;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		try {
			// Final so the click listener below captures this row's essay.
			final EssayInfo essayInfo=adapterItems.get(position);
			TopicRecommentEssayHolder essayHolder;
			if (convertView != null) {
				// The tag is assumed to be a TopicRecommentEssayHolder, since only the branch
				// below creates these views.
				essayHolder=(TopicRecommentEssayHolder) convertView.getTag();
			}else {
				essayHolder=new TopicRecommentEssayHolder();
				// Inflated against the parent but not attached, so the parent's layout parameters
				// apply while the list attaches the returned view itself.
				convertView=LayoutInflater.from(mContext).inflate(R.layout.tt_item_topic_recommend_essay, parent,false);
				essayHolder.essayImage=(ImageView) convertView.findViewById(R.id.tt_item_topic_recommend_essay_icon);
				essayHolder.essayDetail=(EmojiconTextView) convertView.findViewById(R.id.tt_item_topic_recommend_essay_content);
				essayHolder.essayComment=convertView.findViewById(R.id.tt_item_topic_recommend_essay_comment);
				essayHolder.essayCommentContent=(TextView) convertView.findViewById(R.id.tt_item_topic_recommend_essay_comment_text);
				essayHolder.essayStar=convertView.findViewById(R.id.tt_item_topic_recommend_essay_star);
				essayHolder.essayStarContent=(TextView) convertView.findViewById(R.id.tt_item_topic_recommend_essay_star_text);
				essayHolder.essayStarIcon=(ImageView) convertView.findViewById(R.id.tt_item_topic_recommend_essay_star_icon);
				essayHolder.essayReward=convertView.findViewById(R.id.tt_item_topic_recommend_essay_reward);
				essayHolder.essayRewardContent=(TextView) convertView.findViewById(R.id.tt_item_topic_recommend_essay_reward_text);
				convertView.setTag(essayHolder);
			}
			// Clearing the text and hiding the image first keeps a recycled row from showing the
			// previous essay's content when this essay is null or has no images.
			essayHolder.essayDetail.setText("");
			essayHolder.essayImage.setVisibility(View.GONE);
			if (essayInfo != null) {
				essayHolder.essayDetail.setText(essayInfo.essay_text);
				// Only the first URL is shown. The final argument is true only when recycleAdapter
				// is present and its isScrolling() returns true.
				if (essayInfo.essay_imageurls != null && essayInfo.essay_imageurls.size() >0) {
					essayHolder.essayImage.setVisibility(View.VISIBLE);
					ImageLoadManager.getInstant().displayCompleteUrlImageView(mContext, essayHolder.essayImage, essayInfo.essay_imageurls.get(0), R.drawable.tt_default_goods,null, (recycleAdapter !=null && recycleAdapter.isScrolling()));
				}
				// Built fresh on every bind for this row's views and essay, using the
				// topic-specific normal and pressed star drawables; initView must then be called
				// on it.
				EssayItemOperation essayItemOperation = new EssayItemOperation(mContext,essayHolder.essayComment, essayHolder.essayCommentContent, essayHolder.essayStar, essayHolder.essayStarContent,essayHolder.essayStarIcon, essayHolder.essayReward, essayHolder.essayRewardContent, essayInfo, R.drawable.tt_topic_essay_star_nor, R.drawable.tt_topic_essay_star_press, uiHandler);
				essayItemOperation.initView();
			}
			
			convertView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The row stays clickable even when the essay is null, but the tap then does
					// nothing.
					if (essayInfo == null) return;
					Router.build("swapshop://platformapi/essayDetail?essayId="+essayInfo.essay_id).go(mContext);
				}
			});
		} catch (Exception e) {
			Log.e("init topic recomment essay info error :"+e.toString());
		}
		return convertView;
	}
	
	/**
	 * A plain tag object for AbsListView rows rather than a RecyclerView holder; getView fills all
	 * its fields when it inflates a row.
	 */
	public static class TopicRecommentEssayHolder{
		public ImageView essayImage;
		public EmojiconTextView essayDetail;
		public View essayComment;
		public TextView essayCommentContent;
		public View essayStar;
		public TextView essayStarContent;
		public ImageView essayStarIcon;
		public View essayReward;
		public TextView essayRewardContent;
	}
}
