/*
 * Fills an AbsListView with topic icons, marking each topic the user follows with an overlay image
 * based on SwapGoodsCache. Tapping an icon opens a screen chosen by the topic's topic_jumpkey,
 * passing topic_jumpvalue or topic_id as the extra that screen reads. Rows are recycled through a
 * TopicIconHolder kept as the view tag. Any exception while building a row or handling a tap is
 * logged rather than thrown.
 */
package com.telvivio.swapshop.activity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.EssayDetailActivity;
import com.telvivio.swapshop.activity.JumpToGoodsActivity;
import com.telvivio.swapshop.activity.OrderDetailInfoActivity;
import com.telvivio.swapshop.activity.TopicDetailActivity;
import com.telvivio.swapshop.activity.WebViewActivity;
import com.telvivio.swapshop.activity.WishGoodsListActicity;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.TopicInfo;
import com.telvivio.swapshop.protobuf.TopicInfoWithMe;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.Log;

import java.util.List;

public class TopicItemAdapter extends ScrollNotDownloadImageAdapter<TopicInfo> {

    /**
     * Uses the caller's list directly, so it must already hold the topics; nothing is copied.
     */
    public TopicItemAdapter(AbsListView absListView, Context context, List<TopicInfo> topicInfos) {
        super(absListView, context);
        adapterItems = topicInfos;
    }

    @SuppressLint("InflateParams")

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Because result starts as convertView, an exception before inflation returns whatever
        // view was passed in.
        View result = convertView;
        try {
            TopicIconHolder topicIconHolder = null;
            final TopicInfo topicInfo = adapterItems.get(position);

            // A recycled view already carries its holder as its tag. A new one is inflated without
            // a parent and gets a fresh holder.
            if (convertView != null) {
                topicIconHolder = (TopicIconHolder) convertView.getTag();
                result = convertView;
            } else {
                result = LayoutInflater.from(mContext).inflate(R.layout.tt_item_topic_icon, null);
                topicIconHolder = new TopicIconHolder();
                topicIconHolder.topicIcon = (ImageView) result.findViewById(R.id.tt_item_topic_icon);
                topicIconHolder.topicType = (ImageView) result.findViewById(R.id.tt_item_topic_type);
                result.setTag(topicIconHolder);
            }

            // The icon is rebound on every call, so a recycled row is pointed at this topic's
            // image.
            TTVollyImageManager.getInstant().displayChannelImageView(topicIconHolder.topicIcon, topicInfo.topic_avatar_url, R.drawable.tt_topic_icon, true, true, R.drawable.tt_topic_icon);

            // Only a cached entry with topic_iscare equal to 1 shows the overlay. A missing entry
            // or any other value hides it with GONE.
            TopicInfoWithMe topicInfoWithMe = SwapGoodsCache.getInstant().getTopicInfoWithMe(topicInfo.topic_id);
            //判断话题是否已经关注
            if(topicInfoWithMe!=null&&topicInfoWithMe.topic_iscare==1){
                topicIconHolder.topicType.setVisibility(View.VISIBLE);
            }else{
                topicIconHolder.topicType.setVisibility(View.GONE);
            }

            // The listener is replaced on every call because it captures the TopicInfo at this
            // position.
            result.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {
                    try {
                        // Each branch returns after starting its screen, so at most one screen
                        // opens. Keys other than 1 to 6 fall through, and the tap does nothing.
                        int type = topicInfo.topic_jumpkey;
                        if(CommonUtil.equal(type, 1)){//1 为跳转到wap网页
                            Intent intent = new Intent(mContext, WebViewActivity.class);
                            // The jump value is sent as a string here, with an empty title.
                            intent.putExtra("web_url", topicInfo.topic_jumpvalue);
                            intent.putExtra("web_title", "");
                            mContext.startActivity(intent);
                            return;
                        }
                        if(CommonUtil.equal(type, 4)) {// 4为 跳转商品列表地址
                            Intent intent = new Intent(mContext, JumpToGoodsActivity.class);
                            // Keys 4, 3 and 5 parse topic_jumpvalue as an integer. For example,
                            // "123" sends operation_goods_id 123, while "abc" throws
                            // NumberFormatException, which the catch below logs, and nothing
                            // opens.
                            intent.putExtra("operation_goods_id", Integer.valueOf(topicInfo.topic_jumpvalue));
                            mContext.startActivity(intent);
                            return;
                        }
                        if(type == 2) {//2为跳转到话题
                            Intent intent = new Intent(mContext, TopicDetailActivity.class);
                            // This key ignores topic_jumpvalue and sends the topic's own id.
                            intent.putExtra("operation_id", topicInfo.topic_id);
                            mContext.startActivity(intent);
                            return;
                        }
                        if(type == 3) {//3为跳转到文章
                            Intent intent = new Intent(mContext, EssayDetailActivity.class);
                            intent.putExtra("operation_id", Integer.valueOf(topicInfo.topic_jumpvalue));
                            mContext.startActivity(intent);
                            return;
                        }

                        if(type == 5) {//5为跳转到交易
                            Intent intent = new Intent(mContext, OrderDetailInfoActivity.class);
                            intent.putExtra("operation_goods_id", Integer.valueOf(topicInfo.topic_jumpvalue));
                            mContext.startActivity(intent);
                            return;
                        }
                        if(type==6){//6为跳转到闲置征集
                            // No extra is sent; the list screen opens without one.
                            Intent intent = new Intent(mContext, WishGoodsListActicity.class);
                            mContext.startActivity(intent);
                            return;
                        }

                    } catch (Exception e) {
                        Log.e("TopicItemAdapter click "+e.toString());
                    }
                }
            });
        } catch (Exception e) {
            Log.e("topic item adapter :" + e.toString());
        }
        return result;
    }

    /**
     * Stored in each row view's tag so recycled rows skip the view lookups.
     */
    private static class TopicIconHolder {
        private ImageView topicIcon;
        private ImageView topicType;
    }

}
