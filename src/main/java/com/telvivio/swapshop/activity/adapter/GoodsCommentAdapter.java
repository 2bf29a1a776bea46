/*
 * Feeds a list view whose rows mix two kinds of items held in one shared List<Object>: ready-made
 * View objects, which are shown as they are, and CommentInfo records, which are bound into an
 * inflated comment row. addItem appends incoming comments but skips any whose comment_id is
 * already present, and removeComment drops an entry by position; both refresh the list afterwards.
 * getItemViewType picks the row kind from the item's runtime class. getView uses that kind either
 * to return the stored View or to fill a CommentViewHolder that is cached in the row's tag.
 */
package com.telvivio.swapshop.activity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.view.JumpToPersonClickListener;
import com.telvivio.swapshop.activity.view.UserHeaderDressView;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.CommentInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;
import com.umeng.socialize.utils.Log;

import java.util.List;

public class GoodsCommentAdapter extends ScrollNotDownloadImageAdapter<Object> {

	/**
	 * 展示为 View
	 */
	public static final int SHOW_TYPE_VIEW = 0;
	/**
	 * 展示为 评论
	 */
	public static final int SHOW_TYPE_COMMENT = 1;
	/**
	 * 错误类型
	 */
	public static final int SHOW_TYPE_ERROR = -1;
	/**
	 * Only the view and comment kinds are counted; getItemViewType returns -1 for an item of any
	 * other class.
	 */
	public static final int SHOW_TYPE_CNT = 2;

	/**
	 * Passed into each UserHeaderDressView that getView creates for a comment row.
	 */
	private Handler handler;

	/**
	 * The caller's list becomes the adapter's backing list, so later addItem and removeComment
	 * calls change that same list.
	 */
	public GoodsCommentAdapter(AbsListView listView, Context context, List<Object> adapterItems, Handler handler) {
		super(listView, context);
		this.adapterItems = adapterItems;
		this.handler = handler;
	}

	/**
	 * Each comment is checked against the list as it grows, so a comment_id repeated within one
	 * batch is still added only once. A null or empty batch leaves the list untouched and triggers
	 * no refresh.
	 */
	public void addItem(List<CommentInfo> comments) {
		if (comments != null && !comments.isEmpty()) {
			for (int i = 0; i < comments.size(); i++) {
				if (!containsComment(comments.get(i))) {
					adapterItems.add(comments.get(i));
				}
			}
			notifyDataSetChanged();
		}
	}

	/**
	 * The argument goes to List.remove(int), so it is used as a position in the mixed list of
	 * views and comments.
	 */
	public void removeComment(int commentId) {
		adapterItems.remove(commentId);
		notifyDataSetChanged();
	}

	/**
	 * A linear scan that compares comment_id through CommonUtil.equal and skips View items, so
	 * each incoming comment costs one pass over the whole list.
	 */
	private boolean containsComment(CommentInfo commentInfo) {
		boolean contains = false;
		for (int i = 0; i < adapterItems.size(); i++) {
			Object object = adapterItems.get(i);
			if (object instanceof CommentInfo) {
				CommentInfo info = (CommentInfo) object;
				if (CommonUtil.equal(commentInfo.comment_id, info.comment_id)) {
					contains = true;
					break;
				}
			}
		}

		return contains;
	}

	@Override
	public int getItemViewType(int position) {

		int type = -1;

		Object object = adapterItems.get(position);
		if (object instanceof View) {
			type = SHOW_TYPE_VIEW;
		} else if (object instanceof CommentInfo) {
			type = SHOW_TYPE_COMMENT;
		}

		return type;
	}

	@Override
	public int getViewTypeCount() {
		return SHOW_TYPE_CNT;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		try {
			int viewType = getItemViewType(position);
			switch (viewType) {
			case SHOW_TYPE_VIEW:

				// A View item is its own row: the recycled convertView is dropped and the stored
				// View is returned unchanged.
				convertView = (View) adapterItems.get(position);

				break;
			case SHOW_TYPE_COMMENT:
				final CommentInfo commentInfo = (CommentInfo) adapterItems.get(position);
				CommentViewHolder commentViewHolder;

				if (convertView == null) {
					convertView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_goods_comment, null);
					commentViewHolder = new CommentViewHolder();
					commentViewHolder.commentUserIcon = (ImageView) convertView.findViewById(R.id.tt_comment_user_icon);
					commentViewHolder.commentContent = (TextView) convertView.findViewById(R.id.tt_comment_content);
					commentViewHolder.commentUserIconBg = (ImageView) convertView.findViewById(R.id.tt_comment_user_icon_bg);

					commentViewHolder.commentUserName = (TextView) convertView.findViewById(R.id.tt_comment_user_name);
					commentViewHolder.commentTime = (TextView) convertView.findViewById(R.id.tt_comment_time);
					commentViewHolder.headerDressView = new UserHeaderDressView(commentViewHolder.commentUserIcon, commentViewHolder.commentUserIconBg, null,
							this.handler, null);
					convertView.setTag(commentViewHolder);
				} else {
					commentViewHolder = (CommentViewHolder) convertView.getTag();
				}

				// Covers a recycled row whose tag is not a holder, such as null, by inflating a
				// fresh comment row in the same way as the branch above.
				if (commentViewHolder == null) {
					convertView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_goods_comment, null);
					commentViewHolder = new CommentViewHolder();
					commentViewHolder.commentUserIcon = (ImageView) convertView.findViewById(R.id.tt_comment_user_icon);
					commentViewHolder.commentContent = (TextView) convertView.findViewById(R.id.tt_comment_content);
					commentViewHolder.commentUserName = (TextView) convertView.findViewById(R.id.tt_comment_user_name);
					commentViewHolder.commentTime = (TextView) convertView.findViewById(R.id.tt_comment_time);
					commentViewHolder.commentUserIconBg = (ImageView) convertView.findViewById(R.id.tt_comment_user_icon_bg);
					commentViewHolder.headerDressView = new UserHeaderDressView(commentViewHolder.commentUserIcon, commentViewHolder.commentUserIconBg, null,
							this.handler, null);
					convertView.setTag(commentViewHolder);
				}

				// The author's avatar is loaded with the default user image as both placeholder
				// and fallback. The header dress view then works on the same icon view, using the
				// author info.
				TTVollyImageManager.getInstant().displayHeadImageView(commentViewHolder.commentUserIcon, commentInfo.comment_author_info.icon, R.drawable.tt_default_user_image, true, R.drawable.tt_default_user_image, false);
				commentViewHolder.headerDressView.initView(commentInfo.comment_author_info);
				commentViewHolder.commentUserIcon.setOnClickListener(new JumpToPersonClickListener(mContext, commentInfo.comment_author_info.uid));
				String commentContent = commentInfo.comment_content;
				
				// The reply prefix is added only when the replied-to author exists and has a
				// non-zero uid: with content hi and nickname N, the shown text becomes 回复 N : hi.
				if (commentInfo.be_commented_author_info != null && commentInfo.be_commented_author_info.uid.intValue() != 0) {
					commentContent = "回复 " + commentInfo.be_commented_author_info.nickname + " : " + commentContent;
				}
				commentViewHolder.commentTime.setText(DateUtil.getTweetTimeDisplay(DateUtil.getDate(commentInfo.comment_time.intValue())));
				commentViewHolder.commentContent.setText(commentContent);
				commentViewHolder.commentUserName.setText(commentInfo.comment_author_info.nickname);
				break;
			default:
				break;
			}

		} catch (Exception e) {
			// Any failure while binding, such as a missing author record, is only logged, and the
			// row returned may be unbound or still hold the recycled convertView's old content.
			Log.e("GoodsCommentAdapter error :" + e.toString());
		}

		return convertView;
	}

	/**
	 * Holds the child views of one comment row so that getView can rebind a recycled row without
	 * repeating the findViewById calls.
	 */
	public static class CommentViewHolder {
		public ImageView commentUserIcon;
		public TextView commentContent;
		public ImageView commentUserIconBg;
		public UserHeaderDressView headerDressView;
		public TextView commentTime;
		public TextView commentUserName;
	}
}
