/*
 * Binds comment notifications into RecyclerView rows. Each row shows the commenter's avatar and
 * nickname, a reply line, the comment time, and either an image or a text snippet of the commented
 * content. comment_type drives the whole row: 1 and 2 pick the reply-line prefix, the image loader
 * and the detail page opened on tap, while other values get no prefix and a tap that does nothing.
 * Image loads receive the base adapter's isScrolling() state.
 */
package com.telvivio.swapshop.ui.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.widget.emoji.EmojiconTextView;
import com.telvivio.swapshop.protobuf.CommentNotifyInfo;
import com.telvivio.swapshop.ui.event.JumpToPersonClickListener;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;
import com.chenenyu.router.Router;

import java.util.List;

/**
 * 与我相关的评论适配器
 */
public class AboutMeCommentAdapter extends ScrollNotDownloadImageRecycleViewAdapter<CommentNotifyInfo> {
    /**
     * The given list becomes the adapter's backing items by reference, so later changes to it
     * appear once the adapter is notified.
     */
    public AboutMeCommentAdapter(RecyclerView recyclerView,Context context, List<CommentNotifyInfo> data) {
        super(recyclerView, context);
        this.adapterItems = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AboutMeCommentHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_about_me_comment,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding, such as a bad index or cast, is caught and logged, and the
        // row keeps whatever its recycled views already showed.
        try {
            final CommentNotifyInfo info = adapterItems.get(position);
            AboutMeCommentHolder viewHolder = (AboutMeCommentHolder) holder;
            //头像
            if(info != null && info.comment_info != null && info.comment_info.comment_author_info != null){
                // The row is bound only when the notification, its comment and the comment's
                // author are all present.
                ImageLoadManager.getInstant().displayHeadImageView(mContext,viewHolder.commentAvator,info.comment_info.comment_author_info.icon,R.drawable.tt_default_user_image,isScrolling());
                //评论名称
                viewHolder.commentName.setText(info.comment_info.comment_author_info.nickname);
                //评论来自
                String fromType = "";
                // Types 1 and 2 each choose a source prefix; any other value leaves it empty, so
                // the line starts directly with the reply label.
                if(CommonUtil.equal(info.comment_type,1)){
                    fromType = "来自物品 ";
                } else if(CommonUtil.equal(info.comment_type,2)){
                    fromType = "来自晒晒 ";
                }

                // The shown text is the prefix, the fixed reply label, " : " and the comment text;
                // for type 2 and text "nice" it ends in " : nice" after the type-2 prefix and
                // label.
                if(info.comment_info != null){
                    //评论内容
                    viewHolder.commentContent.setText(fromType + "回复了你 : " +info.comment_info.comment_content);
                    //评论时间
                    if(info.comment_info.comment_time != null){
                        // Without comment_time the time view is cleared.
                        viewHolder.commentTime.setText(DateUtil.getTime4Tweet(info.comment_info.comment_time.intValue()));
                    } else {
                        // Clearing is needed because holders are recycled and would otherwise keep
                        // the previous row's time.
                        viewHolder.commentTime.setText("");
                    }

                }
                //评论生效内容
                if(info.be_comment_image != null && ! TextUtils.isEmpty(info.be_comment_image)){
                    // A non-empty image wins over the text snippet, and both views' visibility is
                    // set on each bind so a recycled holder does not keep the other branch's
                    // state.
                    viewHolder.tweetImage.setVisibility(View.VISIBLE);
                    viewHolder.tweetTextContent.setVisibility(View.GONE);
                    if(CommonUtil.equal(info.comment_type,1)){
                        // Type 1 loads a goods image with the owner's uid, while type 2 treats the
                        // string as a complete URL.
                        ImageLoadManager.getInstant().displayGoodsImageView(mContext,viewHolder.tweetImage,info.be_comment_image,R.drawable.tt_default_goods,info.be_comment_owner_uid,null,isScrolling());
                    } else if(CommonUtil.equal(info.comment_type,2)){
                        ImageLoadManager.getInstant().displayCompleteUrlImageView(mContext,viewHolder.tweetImage,info.be_comment_image,R.drawable.tt_default_goods,null,isScrolling());
                    }
                } else {
                    viewHolder.tweetImage.setVisibility(View.GONE);
                    viewHolder.tweetTextContent.setVisibility(View.VISIBLE);
                    // Without an image the description is shown instead, indented by two leading
                    // spaces.
                    viewHolder.tweetTextContent.setText("  "+info.be_comment_desc);
                }
                //点击头像进个人主页
                if(info.comment_info != null && info.comment_info.comment_author_info != null && info.comment_info.comment_author_info.uid != null){
                    // The avatar opens the author's profile only when a uid exists; otherwise the
                    // listener is removed so a recycled row cannot open the previous author.
                    viewHolder.commentAvator.setOnClickListener(new JumpToPersonClickListener(mContext,info.comment_info.comment_author_info.uid));
                } else {
                    viewHolder.commentAvator.setOnClickListener(null);
                }
                //点击跳转
                viewHolder.convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // info is captured at bind time, so a tap routes by this row's type: 1
                        // opens the goods detail and 2 the essay detail, both keyed by
                        // be_comment_id.
                        if(CommonUtil.equal(info.comment_type,1)){
                            Router.build("swapshop://platformapi/swapshopGoods?goodsId=" + info.be_comment_id).go(mContext);
                        } else if(CommonUtil.equal(info.comment_type,2)){
                            Router.build("swapshop://platformapi/essayDetail?essayId=" + info.be_comment_id).go(mContext);
                        }
                    }
                });
            }
        } catch (Exception e){
            Log.e("AboutMeCommentAdapter : " + e.toString());
        }
    }

    /**
     * Looks up the row's views once per inflated view; convertView comes from the base holder.
     */
    static class AboutMeCommentHolder extends BaseRecyclerViewHolder {
        public ImageView commentAvator;
        public TextView commentName;
        public EmojiconTextView commentContent;
        public TextView commentTime;
        public ImageView tweetImage;
        public TextView tweetTextContent;
        public AboutMeCommentHolder(View convertView){
            super(convertView);
            commentAvator = (ImageView) convertView.findViewById(R.id.tt_item_comment_avator);
            commentName = (TextView) convertView.findViewById(R.id.tt_item_comment_username);
            commentContent = (EmojiconTextView) convertView.findViewById(R.id.tt_item_comment_content);
            commentTime = (TextView) convertView.findViewById(R.id.tt_item_comment_time);
            tweetImage = (ImageView) convertView.findViewById(R.id.tt_item_comment_image_content);
            tweetTextContent = (TextView) convertView.findViewById(R.id.tt_item_comment_text_content);
        }
    }

}
