/*
 * Shows a topic page in a RecyclerView whose item list mixes a TopicInfo header with EssayInfo
 * entries. getItemViewType maps each item's class to a view type, onCreateViewHolder picks the
 * layout and holder for that type, and onBindViewHolder fills it. The header is filled through its
 * own fields and initTopicInfoOperation, essays through IMUIHelper.initEssayDetail. The header's
 * follow button reads its state from SwapGoodsCache, sends a follow or unfollow request through
 * TTSwapShopManager, and redraws itself on the UI Handler once the reply arrives.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.activity.view.EssayPublicUserView;
import com.telvivio.swapshop.activity.view.ItemImageView;
import com.telvivio.swapshop.activity.view.emoji.EmojiconTextView;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.EssayInfo;
import com.telvivio.swapshop.protobuf.TopicInfo;
import com.telvivio.swapshop.protobuf.TopicInfoWithMe;
import com.telvivio.swapshop.util.CommonUtil;

import java.util.List;

public class TopicEssayRecycleViewAdapter extends ScrollNotDownloadImageRecycleViewAdapter<Object> {

    /**
     * View type codes. The error code goes to null entries and to any item that is neither a
     * TopicInfo nor an EssayInfo.
     */
    public static final int TOPIC_ESSAY_TYPE_ERROR = -1;
    public static final int TOPIC_ESSAY_TYPE_TITLE = 0;
    public static final int TOPIC_ESSAY_TYPE_ESSAY = 1;
    public static final int TOPIC_ESSAY_TYPE_CNT = 2;

    /**
     * Handler that network replies are posted to before they touch views. It is also handed to
     * essay holders and to the essay helper.
     */
    private Handler uihHandler;

    public TopicEssayRecycleViewAdapter(Context context, RecyclerView recyclerView, Handler uihHandler) {
        super(recyclerView, context);
        this.uihHandler = uihHandler;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a list of [TopicInfo, EssayInfo, EssayInfo] gives types 0, 1, 1.
        Object itemData = adapterItems.get(position);
        int topicViewType = TOPIC_ESSAY_TYPE_ERROR;
        if (itemData != null) {
            if (itemData instanceof TopicInfo) {
                topicViewType = TOPIC_ESSAY_TYPE_TITLE;
            } else if (itemData instanceof EssayInfo) {
                topicViewType = TOPIC_ESSAY_TYPE_ESSAY;
            }
        }
        return topicViewType;
    }

    /**
     * Appends essays only, so a header item has to be put into adapterItems some other way. Null
     * or empty input changes nothing and skips the refresh.
     */
    public void addItem(List<EssayInfo> essayInfos) {
        if (essayInfos == null || essayInfos.isEmpty()) {
            return;
        }
        adapterItems.addAll(essayInfos);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        // The literals 0 and 1 match TOPIC_ESSAY_TYPE_TITLE and TOPIC_ESSAY_TYPE_ESSAY. Items of
        // any other type are left unbound.
        if (type == 0) {
            TopicTilteInfoHolder topicTilteInfoHolder = (TopicTilteInfoHolder) holder;
            final TopicInfo topicInfo = (TopicInfo) adapterItems.get(position);
            topicTilteInfoHolder.topicName.setText(topicInfo.topic_title);
            topicTilteInfoHolder.topicDec.setText(topicInfo.topic_subtitle);
            // With no background URL, the default drawable is set as the background. Otherwise the
            // image is loaded, and the current scrolling state is passed on to the image manager.
            if(TextUtils.isEmpty(topicInfo.background_image)){
                topicTilteInfoHolder.topicIconBg.setBackgroundResource(R.drawable.tt_default_topic_bg);
            }else {
                TTVollyImageManager.getInstant().displayCompleteUrlImageView(topicTilteInfoHolder.topicIconBg,topicInfo.background_image,R.drawable.tt_default_topic_bg,true,null,isScrolling(),false,0);
            }
            initTopicInfoOperation(topicInfo,topicTilteInfoHolder);
        } else if (type == 1) {
            EssayHolder essayHolder = (EssayHolder) holder;
            EssayInfo essayInfo = (EssayInfo) adapterItems.get(position);
            // Passes the current scroll state and the UI Handler along with the holder and the
            // essay.
            IMUIHelper.initEssayDetail(mContext,essayInfo,isScrolling(),uihHandler,essayHolder,true);
        }
    }
    /**
     * Sets the follow icon from the cached TopicInfoWithMe and installs the click handler. It runs
     * on every bind and again after each successful request, so the icon is redrawn from the cache
     * each time.
     */
    private void initTopicInfoOperation(final TopicInfo topicInfo, final TopicTilteInfoHolder holder){
        TopicInfoWithMe topicInfoWithMe = SwapGoodsCache.getInstant().getTopicInfoWithMe(topicInfo.topic_id);
        // A missing cache entry counts as not followed; only topic_iscare equal to 1 shows the
        // followed icon.
        if(topicInfoWithMe==null||!CommonUtil.equal(topicInfoWithMe.topic_iscare,1)){
            holder.topicOperation.setImageResource(R.drawable.tt_topic_status_unattend);
        }else{
            holder.topicOperation.setImageResource(R.drawable.tt_topic_status_attended);
        }
        holder.topicOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks do nothing unless IMUIHelper.isLogin reports a logged-in user.
                if(IMUIHelper.isLogin(mContext)){
                    int attOrUnAtt = 1;
                    // The state is read again from the cache at click time, not taken from the
                    // bind, so a change made since then is respected. Example: a cached
                    // topic_iscare of 1 sends 0 (unfollow), while no entry or any other value
                    // sends 1 (follow).
                    TopicInfoWithMe topicInfoWithMe = SwapGoodsCache.getInstant().getTopicInfoWithMe(topicInfo.topic_id);
                    if(topicInfoWithMe!=null&&CommonUtil.equal(topicInfoWithMe.topic_iscare,1)){
                        attOrUnAtt = 0;
                    }
                    TTSwapShopManager.getInstant().operationAttendTopic(topicInfo.topic_id, attOrUnAtt, new TTSwapShopManager.SendPacketCallback() {
                        @Override
                        public void sendPackCallback(final int status, final String failMsg, Object data) {
                            // The reply is posted to uihHandler so the views are changed on that
                            // handler's thread.
                            uihHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Status 0 redraws the icon from the cache. Status -1 shows a
                                    // timeout toast built from a fixed prefix and the time_out
                                    // string. Any other status shows the returned failMsg.
                                    if (status == 0) {
                                        initTopicInfoOperation(topicInfo,holder);
                                    } else if (status == -1) {
                                        IMUIHelper.showToast(mContext, "申请加入连接" + mContext.getString(R.string.time_out));
                                    } else {
                                        IMUIHelper.showToast(mContext, failMsg);
                                    }
                                }
                            });
                        }
                    });
                }

            }
        });
    }

    /**
     * The header uses the topic detail layout and essays use the essay layout; essay holders also
     * get the UI Handler.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TOPIC_ESSAY_TYPE_TITLE) {
            return new TopicTilteInfoHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_topic_detail, parent, false));
        } else if (viewType == TOPIC_ESSAY_TYPE_ESSAY) {
            return new EssayHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_essay_info, parent, false),uihHandler);
        }
        return null;
    }

    /**
     * Holds the header's background image, follow button, title and subtitle views.
     */
    public static class TopicTilteInfoHolder extends BaseRecyclerViewHolder {
        public ImageView topicIconBg;
        public ImageView topicOperation;
        public EmojiconTextView topicName;
        public EmojiconTextView topicDec;

        public TopicTilteInfoHolder(View convertView) {
            super(convertView);
            topicIconBg = (ImageView) convertView.findViewById(R.id.tt_item_topic_detail_bg);
            topicOperation = (ImageView) convertView.findViewById(R.id.tt_item_topic_detail_operation);
            topicName = (EmojiconTextView) convertView.findViewById(R.id.tt_item_topic_detail_name);
            topicDec = (EmojiconTextView) convertView.findViewById(R.id.tt_item_topic_detail_dec);
        }
    }

    /**
     * Holds the views of one essay row: the author, the images, a content divider, the linked
     * goods and its name, the text, and the comment, star and reward areas with their texts.
     * IMUIHelper.initEssayDetail fills them.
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




        public EssayHolder(View convertView,Handler uihHandler) {

            super(convertView);
            essayUser = (EssayPublicUserView) convertView.findViewById(R.id.tt_item_essay_info_public_user);
            mItemImageView = (ItemImageView) convertView.findViewById(R.id.tt_item_essay_info_image);

            essayContentSplit = convertView.findViewById(R.id.tt_item_essay_info_content_split);

            essayConnectGoods = convertView.findViewById(R.id.tt_item_essay_connect_goods);
            essayConnectGoodsName = (TextView) convertView.findViewById(R.id.tt_item_essay_connect_goods_name);

            essayDetail = (EmojiconTextView) convertView.findViewById(R.id.tt_item_essay_detail);

            essayComment = convertView.findViewById(R.id.tt_item_essay_comment);
            essayCommentContent = (TextView) convertView.findViewById(R.id.tt_item_essay_comment_text);

            essayStar = convertView.findViewById(R.id.tt_item_essay_star);
            essayStarContent = (TextView) convertView.findViewById(R.id.tt_item_essay_star_text);
            essayStarIcon = (ImageView) convertView.findViewById(R.id.tt_item_essay_star_icon);

            essayReward = convertView.findViewById(R.id.tt_item_essay_reward);
            essayRewardContent = (TextView) convertView.findViewById(R.id.tt_item_essay_reward_text);

        }

    }

}
