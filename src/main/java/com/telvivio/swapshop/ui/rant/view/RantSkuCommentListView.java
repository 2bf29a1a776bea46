/*
 * Shows a product's comment section: a heading with the total comment count, one RantCommentView
 * per comment in the given info, and a "more" control that opens the full comment screen. initData
 * stores the info and rebuilds the rows. The click handler later reads that stored info, so taps
 * on "more" do nothing until initData has run.
 */
package com.telvivio.swapshop.ui.rant.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.protobuf.RantCommentInfoV2;
import com.telvivio.swapshop.protobuf.RantSpuInfo;
import com.telvivio.swapshop.ui.rant.RantCommentActivity;
import com.telvivio.swapshop.util.CommonUtil;

public class RantSkuCommentListView extends LinearLayout implements View.OnClickListener{

    private Context mContext;
    private View moreView;
    private TextView commentCountView;
    private LinearLayout commentContainer;

    /**
     * Set by initData and read by onClick; it stays null until the first initData call.
     */
    private RantSpuInfo spuInfo;

    public RantSkuCommentListView(Context context) {
        this(context,null);
    }

    public RantSkuCommentListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RantSkuCommentListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {

        LayoutInflater.from(mContext).inflate(R.layout.tt_view_rant_sku_comment_list,this);

        moreView = findViewById(R.id.tt_layout_rant_detail_info_comment_more);
        commentCountView = (TextView) findViewById(R.id.tt_layout_rant_detail_info_comment_count);
        commentContainer = (LinearLayout) findViewById(R.id.tt_layout_rant_detail_info_comment_content);

        // The view itself is the listener, and onClick filters by view id.
        moreView.setOnClickListener(this);
    }

    public void initData(RantSpuInfo spuInfo){
        this.spuInfo = spuInfo;

        // The count is added in parentheses only when CommonUtil.equal says it is not 0; e.g. 12
        // gives the label followed by (12), while 0 gives the bare label.
        if(CommonUtil.equal( this.spuInfo.rant_comment_total_num, 0)){
            commentCountView.setText("晒单评价");
        }else{
            commentCountView.setText("晒单评价(" + this.spuInfo.rant_comment_total_num+")");
        }

        // Old rows are removed first, so repeated calls replace the list instead of adding to it.
        commentContainer.removeAllViews();
        for(int i=0; i<spuInfo.rant_comment_infos.size(); i++){
            RantCommentInfoV2 commentInfo = spuInfo.rant_comment_infos.get(i);
            RantCommentView view = new RantCommentView(mContext);
            view.initComment(commentInfo,false);
            // Only the first row has its split hidden, so splits appear only between comments.
            if (i == 0){
                view.setSplitVisibility(View.GONE);
            }
            commentContainer.addView(view);
        }
    }

    @Override
    public void onClick(View v) {
        if(R.id.tt_layout_rant_detail_info_comment_more == v.getId()){
            if(spuInfo != null){
                Intent intent = new Intent(mContext, RantCommentActivity.class);
                // The SKU id is passed under the extra key operation_id.
                intent.putExtra("operation_id",spuInfo.rant_sku_id);
                mContext.startActivity(intent);
            }
        }
    }
}
