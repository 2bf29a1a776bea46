/*
 * Renders notifications about comments left on the user's goods (comment_type 1) or essays
 * (comment_type 2) in a ListView. Each row shows the author's avatar and name, a reply line
 * prefixed with its source, the time, and either the commented item's image or its description.
 * Tapping the avatar opens the author through JumpToPersonClickListener. Tapping the row opens the
 * goods or essay screen for be_comment_id. Every image load passes isScrolling() from the base
 * adapter, and any exception is logged and the row returned as it stands.
 */
package com.telvivio.swapshop.activity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.EssayDetailActivity;
import com.telvivio.swapshop.activity.JumpToGoodsActivity;
import com.telvivio.swapshop.activity.view.JumpToPersonClickListener;
import com.telvivio.swapshop.activity.view.emoji.EmojiconTextView;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.CommentNotifyInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;
import com.telvivio.swapshop.util.Log;

import java.util.List;

public class AboutMeCommentAdapter extends ScrollNotDownloadImageAdapter<CommentNotifyInfo> {

	/**
	 * Keeps the caller's list itself as adapterItems, so changes to that list show once the
	 * adapter is notified.
	 */
	public AboutMeCommentAdapter(ListView listView, Context context, List<CommentNotifyInfo> commentList) {
		super(listView, context);
		this.adapterItems = commentList;
	}

	/**
	 * Reuses the recycled row's holder or inflates a new row. Rows whose info, comment or author
	 * is null are returned without rebinding, so a recycled row keeps its previous content.
	 */
	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View itemView, ViewGroup group) {

		try {
			final CommentNotifyInfo info = adapterItems.get(position);
			CommentViewHolder holder = null;

			if (itemView != null) {
				holder = (CommentViewHolder) itemView.getTag();
			} else {
				// Inflates without a parent, which is why the inflate lint warning is suppressed
				// above.
				itemView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_about_me_comment, null);
				holder = new CommentViewHolder();
				holder.commentAvator = (ImageView) itemView.findViewById(R.id.tt_item_comment_avator);
				holder.commentName = (TextView) itemView.findViewById(R.id.tt_item_comment_username);
				holder.commentContent = (EmojiconTextView) itemView.findViewById(R.id.tt_item_comment_content);
				holder.commentTime = (TextView) itemView.findViewById(R.id.tt_item_comment_time);
				holder.tweetImage = (ImageView) itemView.findViewById(R.id.tt_item_comment_image_content);
				holder.tweetTextContent = (TextView) itemView.findViewById(R.id.tt_item_comment_text_content);
				itemView.setTag(holder);
			}
			if (info == null) {
				return itemView;
			}

			if (info.comment_info == null) {
				return itemView;
			}
			if (info.comment_info.comment_author_info == null) {
				return itemView;
			}

			TTVollyImageManager.getInstant().displayHeadImageView(holder.commentAvator, info.comment_info.comment_author_info.icon, R.drawable.tt_default_user_image, true, R.drawable.tt_default_user_image, isScrolling());

			holder.commentName.setText(info.comment_info.comment_author_info.nickname);

			// The prefix stays empty for comment types other than 1 and 2, so the line starts
			// directly with the reply text.
			String desc = "";
			if (CommonUtil.equal(info.comment_type, 1)) {
				desc = "来自物品 ";
			} else if (CommonUtil.equal(info.comment_type, 2)) {
				desc = "来自晒晒 ";
			}

			if (info.comment_info != null) {
				holder.commentContent.setText(desc + "回复了你 : " + info.comment_info.comment_content);
				if (info.comment_info.comment_time != null) {
					holder.commentTime.setText(DateUtil.getTime4Tweet(info.comment_info.comment_time));
				} else {
					holder.commentTime.setText("");
				}
			}

			// A non-empty image shows the image and hides the text; otherwise the description is
			// shown with two leading spaces.
			String imageUrl = info.be_comment_image;
			if (imageUrl != null && !TextUtils.isEmpty(info.be_comment_image)) {
				holder.tweetImage.setVisibility(View.VISIBLE);
				holder.tweetTextContent.setVisibility(View.GONE);

				if (CommonUtil.equal(info.comment_type, 1)) {
					// Goods images are resolved with the owner's uid, while essay images are
					// loaded from a complete address.
					TTVollyImageManager.getInstant().displayGoodsImageView(holder.tweetImage, info.be_comment_image, R.drawable.tt_default_goods, info.be_comment_owner_uid, null, isScrolling(), false, 0);

				} else if (CommonUtil.equal(info.comment_type, 2)) {
					TTVollyImageManager.getInstant().displayCompleteUrlImageView(holder.tweetImage, info.be_comment_image, R.drawable.tt_default_goods, false, null, isScrolling(), false,
							R.drawable.tt_default_goods);

				}

			} else {
				holder.tweetImage.setVisibility(View.GONE);
				holder.tweetTextContent.setVisibility(View.VISIBLE);
				holder.tweetTextContent.setText("  " + info.be_comment_desc);
			}

			if (info.comment_info != null) {
				if (info.comment_info.comment_author_info != null) {
					if (info.comment_info.comment_author_info.uid != null) {
						holder.commentAvator.setOnClickListener(new JumpToPersonClickListener(mContext, info.comment_info.comment_author_info.uid));
					}
				}
			}

			// The listener is set again on every bind so that it captures this row's info rather
			// than the one a recycled view last held.
			itemView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (CommonUtil.equal(info.comment_type, 1)) {
						Intent intent = new Intent(mContext, JumpToGoodsActivity.class);
						intent.putExtra("operation_goods_id", info.be_comment_id);
						mContext.startActivity(intent);

					} else if (CommonUtil.equal(info.comment_type, 2)) {
						Intent intent = new Intent(mContext, EssayDetailActivity.class);
						intent.putExtra("operation_id", info.be_comment_id);
						mContext.startActivity(intent);

					}
				}
			});

		} catch (Exception e) {
			Log.e("AboutMeCommentAdapter : " + e.toString());
		}
		return itemView;
	}

	/**
	 * Caches the row's child views in the view tag so that getView does not search for them again
	 * on reuse.
	 */
	static class CommentViewHolder {
		public ImageView commentAvator;
		public TextView commentName;
		public EmojiconTextView commentContent;
		public TextView commentTime;
		public ImageView tweetImage;
		public TextView tweetTextContent;
	}
}
