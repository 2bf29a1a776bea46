/*
 * Shows essay rows through WithHeaderViewRecyclerViewAdapter, appending new essays with addItem.
 * Each item row is inflated into an EssayHolder, which looks up all its subviews once. Binding is
 * handed entirely to IMUIHelper.initEssayDetail, which receives the row's EssayInfo, the current
 * isScrolling() flag, the shared Handler and the holder. The Handler given to the constructor is
 * passed on to every holder and to every bind call.
 */
package com.telvivio.swapshop.ui.essay.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.library.widget.emoji.EmojiconTextView;
import com.telvivio.swapshop.protobuf.EssayInfo;
import com.telvivio.swapshop.ui.essay.view.EssayPublicUserView;
import com.telvivio.swapshop.ui.main.adapter.WithHeaderViewRecyclerViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.main.view.ItemImageView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;

import java.util.List;

public class TopicEssayRecycleViewAdapter extends WithHeaderViewRecyclerViewAdapter<EssayInfo> {
	/**
	 * Supplied by the owner and only passed along, to each new holder and to initEssayDetail; this
	 * adapter does not post to it itself.
	 */
	private Handler uihHandler;
	
	public TopicEssayRecycleViewAdapter(Context mContext,RecyclerView recyclerView,Handler handler) {
		super(recyclerView,mContext);
		uihHandler=handler;
	}
	
	/**
	 * A null or empty list is ignored, so no refresh happens. Otherwise the items are appended
	 * after the existing ones and the whole list is refreshed, not just the inserted range.
	 */
	public void addItem(List<EssayInfo> items) {
		if (items != null && !items.isEmpty()) {
			adapterItems.addAll(items);
			notifyDataSetChanged();
		}
	}
	
	@Override
	public RecyclerView.ViewHolder initItemViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(mContext);
		int layoutId = R.layout.tt_item_essay_info;
		View essayInfoView = inflater.inflate(layoutId, parent, false);
		return new EssayHolder(essayInfoView,uihHandler);
	}
	
	@Override
	public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, int realPosition) {
		EssayHolder essayInfoHolder = (EssayHolder) holder;
		// adapterItems is indexed with position, not realPosition, so this relies on the base
		// class passing an index into the item list in that argument.
		EssayInfo info = adapterItems.get(position);
		IMUIHelper.initEssayDetail(mContext,info,isScrolling(),uihHandler,essayInfoHolder,true);
	}
	
	@Override
	public int getItemType(int position) {
		// Every item row reports type 1001 whatever its position, so initItemViewHolder ignores
		// viewType and always builds an EssayHolder.
		return 1001;
	}
	
	/**
	 * The fields are public so that IMUIHelper.initEssayDetail can fill them from outside. Each
	 * findViewById runs once per holder, not once per bind.
	 */
	public static class EssayHolder extends BaseRecyclerViewHolder {
		public EssayPublicUserView essayUser;
		public ItemImageView mItemImageView;
		public View essayContentSplit;
		public View essayConnectGoods;
		public TextView essayConnectGoodsName;
		public EmojiconTextView essayDetail;

		public View essayComment;
		public TextView essayCommentContent;
		public View essayStar;
		public TextView essayStarContent;
		public ImageView essayStarIcon;
		public View essayReward;
		public TextView essayRewardContent;

		public EssayHolder(View view,Handler handler) {
			super(view);
			essayUser=(EssayPublicUserView) convertView.findViewById(R.id.tt_item_essay_info_public_user);
			
			mItemImageView = (ItemImageView) convertView
					.findViewById(R.id.tt_item_essay_info_image);
			essayContentSplit=convertView.findViewById(R.id.tt_item_essay_info_content_split);
			essayConnectGoods=convertView.findViewById(R.id.tt_item_essay_connect_goods);
			essayConnectGoodsName=(TextView) convertView.findViewById(R.id.tt_item_essay_connect_goods_name);
			essayDetail=(EmojiconTextView) convertView.findViewById(R.id.tt_item_essay_detail);
			essayComment=convertView.findViewById(R.id.tt_item_essay_comment);
			essayCommentContent=(TextView) convertView.findViewById(R.id.tt_item_essay_comment_text);
			essayStar=convertView.findViewById(R.id.tt_item_essay_star);
			essayStarContent=(TextView) convertView.findViewById(R.id.tt_item_essay_star_text);
			essayStarIcon=(ImageView) convertView.findViewById(R.id.tt_item_essay_star_icon);
			essayReward=convertView.findViewById(R.id.tt_item_essay_reward);
			essayRewardContent=(TextView) convertView.findViewById(R.id.tt_item_essay_reward_text);
		}
	}
}
