/*
 * Row view that shows one comment: author avatar and nickname, formatted time, text, and a grid of
 * images. initComment fills it from a RantCommentInfoV2 and can be called again to show another
 * comment. The text and image grid are set or hidden on every call, but the author fields and time
 * are only overwritten when the new comment has them, so missing values leave the previous
 * comment's values in place.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.RantCommentImageAdapter;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.RantCommentInfoV2;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;

public class RantCommentView extends LinearLayout
{


    private Context           mContext;
    private View              mSplit;
    private RoundImageView    mIvUserIcon;
    private TextView          mTvUserName;
    private TextView          mTvTime;
    private TextView          mTvContent;
    private GridView          mGvImage;
    private RantCommentImageAdapter mRantCommentImageAdapter;


    public RantCommentView(Context context) {
        this(context, null);
    }

    public RantCommentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RantCommentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.tt_view_rant_comment, this);
        mSplit = findViewById(R.id.tt_view_rant_comment_split);

        mIvUserIcon = (RoundImageView) findViewById(R.id.tt_view_rant_comment_user_icon);
        mTvUserName = (TextView) findViewById(R.id.tt_view_rant_comment_user_name);
        mTvTime = (TextView) findViewById(R.id.tt_view_rant_comment_user_time);
        mTvContent = (TextView) findViewById(R.id.tt_view_rant_comment_content);
        mGvImage = (GridView) findViewById(R.id.tt_view_rant_comment_image);
        // One adapter per view. initComment replaces its items rather than creating a new adapter.
        mRantCommentImageAdapter = new RantCommentImageAdapter(mContext);
        mGvImage.setAdapter(mRantCommentImageAdapter);
    }

    public void setSplitVisibility(int visibility) {
        mSplit.setVisibility(visibility);
    }

    /**
     * A null comment leaves the whole view as it was. forceLoad is passed straight to the image
     * manager for the avatar.
     */
    public void initComment(RantCommentInfoV2 comment, boolean forceLoad) {
        if (comment == null) {
            return;
        }
        // With no author info, the previous avatar and nickname stay displayed.
        if (comment.comment_author_info != null) {
            TTVollyImageManager.getInstant()
                               .displayHeadImageView(mIvUserIcon, comment.comment_author_info.icon,
                                                     R.drawable.tt_default_user_image, false, 0, forceLoad);
            mTvUserName.setText(comment.comment_author_info.nickname);
        }
        if (!CommonUtil.equal(comment.comment_time, 0)) {
            // The time is narrowed to an int before DateUtil turns it into a date, then formatted
            // as year-month-day and hour:minute. A time of 0 skips this step and keeps the old
            // text.
            mTvTime.setText(DateUtil.getDay(DateUtil.getDate(comment.comment_time.intValue()), "yyyy-MM-dd   HH:mm"));
        }
        // Null or empty text hides the content line, so no blank gap is left.
        if (TextUtils.isEmpty(comment.comment_content)) {
            mTvContent.setVisibility(GONE);
        } else {
            mTvContent.setVisibility(VISIBLE);
            mTvContent.setText(comment.comment_content);
        }

        // Clearing before adding keeps images from piling up when the view is reused. When there
        // are no URLs the grid is hidden but keeps its old items.
        if (null == comment.comment_image_urls || comment.comment_image_urls.isEmpty()) {
            mGvImage.setVisibility(View.GONE);
        } else {
            mGvImage.setVisibility(VISIBLE);
            mRantCommentImageAdapter.clearItem();
            mRantCommentImageAdapter.addItems(comment.comment_image_urls);
        }

    }
}
