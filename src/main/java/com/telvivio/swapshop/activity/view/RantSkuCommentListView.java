/*
 * Shows a product's rental comments under a header that carries the total count, with one
 * RantCommentView per comment. Tapping the more button opens RantCommentActivity for that product.
 * initData stores the RantSpuInfo that the click handler later reads, so a tap before initData
 * does nothing.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.RantCommentActivity;
import com.telvivio.swapshop.protobuf.RantCommentInfoV2;
import com.telvivio.swapshop.protobuf.RantSpuInfo;
import com.telvivio.swapshop.util.CommonUtil;

public class RantSkuCommentListView extends LinearLayout implements View.OnClickListener {
    private Context mContext;
    private View mRantCommentMore;
    private TextView mTvRantCommentCount;
    private LinearLayout mRvRantCommentContent;
    /**
     * Set by initData and null until then; onClick checks for null.
     */
    private RantSpuInfo mRantSKU;

    public RantSkuCommentListView(Context context) {
        this(context, null);
    }

    public RantSkuCommentListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RantSkuCommentListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.tt_view_rant_sku_comment_list, this);
        mRantCommentMore = findViewById(R.id.tt_layout_rant_detail_info_comment_more);
        mTvRantCommentCount = (TextView) findViewById(R.id.tt_layout_rant_detail_info_comment_count);
        mRvRantCommentContent = (LinearLayout) findViewById(R.id.tt_layout_rant_detail_info_comment_content);
        // This view is itself the listener, so onClick tells click sources apart by id.
        mRantCommentMore.setOnClickListener(this);
    }

    public void initData(RantSpuInfo spuInfo) {
        mRantSKU = spuInfo;
        // A total of 0 shows the bare header; a total of 12 shows the header with "(12)" appended.
        if (CommonUtil.equal(mRantSKU.rant_comment_total_num, 0)) {
            mTvRantCommentCount.setText("晒单评价");
        } else {
            mTvRantCommentCount.setText("晒单评价(" + mRantSKU.rant_comment_total_num + ")");
        }
        // Old rows are removed so that repeated initData calls replace the list instead of adding
        // to it.
        mRvRantCommentContent.removeAllViews();
        // Builds one new RantCommentView per rant_comment_infos entry, in order. The header count
        // comes from rant_comment_total_num, not from the size of this list.
        for (int i = 0; i < mRantSKU.rant_comment_infos.size(); i++) {
            RantCommentInfoV2 commentInfo = mRantSKU.rant_comment_infos.get(i);
            RantCommentView commentView = new RantCommentView(mContext);
            commentView.initComment(commentInfo, false);
            if (i == 0) {
                //第一条没有分割线
                commentView.setSplitVisibility(View.GONE);
            }
            mRvRantCommentContent.addView(commentView);
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.tt_layout_rant_detail_info_comment_more == v.getId()) {
            if (mRantSKU == null) return;
            // The sku id is passed in the "operation_id" extra, and the activity is started from
            // this view's context.
            Intent intent = new Intent(mContext, RantCommentActivity.class);
            intent.putExtra("operation_id", mRantSKU.rant_sku_id);
            mContext.startActivity(intent);

        }

    }
}
