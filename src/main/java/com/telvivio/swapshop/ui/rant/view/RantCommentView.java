/*
 * Renders one comment: the author's avatar and nickname, the time, the text, and a grid of
 * attached images. The grid is fed by an adapter that this view creates once and owns. A separator
 * view can be toggled with setSplitVisibility. initComment can run again on the same instance; the
 * text and grid visibility are set on every call, but the author and time keep their old values
 * when the new comment lacks them.
 */
package com.telvivio.swapshop.ui.rant.view;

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
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.protobuf.RantCommentInfoV2;
import com.telvivio.swapshop.ui.main.view.RoundImageView;
import com.telvivio.swapshop.ui.rant.adapter.RantCommentImageAdapter;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;

public class RantCommentView extends LinearLayout {
    private Context context;
    private RoundImageView userIcon;
    private TextView userNameView, userTimeView, contentView;
    private GridView imageGrid;
    private View splitView;
    private RantCommentImageAdapter imageAdapter;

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
        this.context = context;
        LayoutInflater.from(this.context).inflate(
                R.layout.tt_view_rant_comment, this);
        splitView = findViewById(R.id.tt_view_rant_comment_split);
        userIcon = (RoundImageView) findViewById(R.id.tt_view_rant_comment_user_icon);
        userNameView = (TextView) findViewById(R.id.tt_view_rant_comment_user_name);
        userTimeView = (TextView) findViewById(R.id.tt_view_rant_comment_user_time);
        contentView = (TextView) findViewById(R.id.tt_view_rant_comment_content);
        imageGrid = (GridView) findViewById(R.id.tt_view_rant_comment_image);
        // The adapter is created once and reused; each comment replaces the adapter's items
        // instead of getting a new adapter.
        imageAdapter = new RantCommentImageAdapter(this.context);
        imageGrid.setAdapter(imageAdapter);
    }

    public void setSplitVisibility(int visibility) {
        splitView.setVisibility(visibility);
    }

    /**
     * Null comments are ignored. isLoadFromCache is passed only to the avatar loader.
     */
    public void initComment(RantCommentInfoV2 commentInfoV2, boolean isLoadFromCache) {
        if (commentInfoV2 == null) {
            return;
        }
        if (commentInfoV2.comment_author_info != null) {
            ImageLoadManager.getInstant().displayHeadImageView(context, userIcon, commentInfoV2.comment_author_info.icon, R.drawable.tt_default_user_image, isLoadFromCache);
            userNameView.setText(commentInfoV2.comment_author_info.nickname);
        }
        // A time of 0 counts as unset and is skipped. Otherwise the time is formatted as
        // year-month-day, three spaces, then hour:minute.
        if (!CommonUtil.equal(commentInfoV2.comment_time, 0)) {
            userTimeView.setText(DateUtil.getDay(DateUtil.getDate(commentInfoV2.comment_time), "yyyy-MM-dd   HH:mm"));
        }
        // An empty or null content hides the text view, so no blank gap is left.
        if (TextUtils.isEmpty(commentInfoV2.comment_content)) {
            contentView.setVisibility(GONE);
        } else {
            contentView.setVisibility(VISIBLE);
            contentView.setText(commentInfoV2.comment_content);
        }
        // A null or empty list hides the grid but leaves the adapter's old items, which stay
        // hidden until a comment with images replaces them.
        if (commentInfoV2.comment_image_urls == null || commentInfoV2.comment_image_urls.isEmpty()) {
            imageGrid.setVisibility(GONE);
        } else {
            imageGrid.setVisibility(VISIBLE);
            // Clears the items first so images from a previously bound comment are not kept
            // alongside the new ones.
            imageAdapter.clearItem();
            imageAdapter.addItems(commentInfoV2.comment_image_urls);
            // The list binds a reused row while it is out of the window, where the grid hears no notify.
            imageGrid.requestLayout();
        }
    }
}
