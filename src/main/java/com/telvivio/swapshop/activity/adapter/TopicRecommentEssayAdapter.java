/*
 * Binds a list of EssayInfo entries to recommended-essay rows in an AbsListView. Each row shows
 * the essay text, the essay's first image when it has one, and comment, star and reward controls
 * built by EssayItemOperation. getView reuses rows through a holder kept in the view tag, resets
 * that holder, then binds the entry at that position. Tapping a row opens EssayDetailActivity for
 * that essay. The adapter keeps the caller's list itself, so getView and getRecieveEssayId read
 * whatever that list holds, and every row shares the handler and scroll adapter given at
 * construction.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.EssayDetailActivity;
import com.telvivio.swapshop.activity.view.EssayItemOperation;
import com.telvivio.swapshop.activity.view.emoji.EmojiconTextView;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.EssayInfo;
import com.telvivio.swapshop.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains the logic for displaying the information from EssayInfo
 */
public class TopicRecommentEssayAdapter extends ScrollNotDownloadImageAdapter<EssayInfo> {
    /**
     * Handed to each row's EssayItemOperation; this class never uses it directly.
     */
    private Handler handler;
    /**
     * May be null; when it is set, its scrolling state is passed to the image loader each time a
     * row image is bound.
     */
    private ScrollNotDownloadImageRecycleViewAdapter scrollAdapter;

    public TopicRecommentEssayAdapter(AbsListView listViewPull, List<EssayInfo> mAdapterItems, Context mContext, Handler handler,
                                      ScrollNotDownloadImageRecycleViewAdapter scrollAdapter) {
        super(listViewPull, mContext);
        // Stores the caller's list by reference rather than copying it.
        this.adapterItems = mAdapterItems;
        this.handler = handler;
        this.scrollAdapter = scrollAdapter;
    }

    /**
     * Collects each item's essay_id in list order and keeps duplicates, so items with ids 7, 3, 7
     * give [7, 3, 7]; a null list gives an empty result.
     */
    public List<Integer> getRecieveEssayId() {
        List<Integer> list = new ArrayList<Integer>();

        if (adapterItems == null) {
            return list;
        }

        for (int i = 0; i < adapterItems.size(); i++) {
            list.add(adapterItems.get(i).essay_id);
        }

        return list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        final EssayInfo essay;
        TopicRecommentEssayHolder topicRecommendEssayHolder = null;

        try {
            essay = adapterItems.get(position);
            // A non-null convertView was inflated below earlier and already carries its holder in
            // the tag, so the view lookups are skipped.
            if (view != null) {
                topicRecommendEssayHolder = (TopicRecommentEssayHolder) view.getTag();
            } else {
                topicRecommendEssayHolder = new TopicRecommentEssayHolder();
                view = LayoutInflater.from(mContext).inflate(R.layout.tt_item_topic_recommend_essay, parent, false);
                topicRecommendEssayHolder.essayImage = (ImageView) view.findViewById(R.id.tt_item_topic_recommend_essay_icon);
                topicRecommendEssayHolder.essayDetail = (EmojiconTextView) view.findViewById(R.id.tt_item_topic_recommend_essay_content);
                topicRecommendEssayHolder.essayComment = (View) view.findViewById(R.id.tt_item_topic_recommend_essay_comment);
                topicRecommendEssayHolder.essayCommentContent = (TextView) view.findViewById(R.id.tt_item_topic_recommend_essay_comment_text);
                topicRecommendEssayHolder.essayStar = (View) view.findViewById(R.id.tt_item_topic_recommend_essay_star);
                topicRecommendEssayHolder.essayStarContent = (TextView) view.findViewById(R.id.tt_item_topic_recommend_essay_star_text);
                topicRecommendEssayHolder.essayStarIcon = (ImageView) view.findViewById(R.id.tt_item_topic_recommend_essay_star_icon);
                topicRecommendEssayHolder.essayReward = (View) view.findViewById(R.id.tt_item_topic_recommend_essay_reward);
                topicRecommendEssayHolder.essayRewardContent = (TextView) view.findViewById(R.id.tt_item_topic_recommend_essay_reward_text);

                view.setTag(topicRecommendEssayHolder);
            }

            // A recycled row still shows the previous essay, so the text is cleared and the image
            // hidden before binding; a null entry is left blank this way.
            topicRecommendEssayHolder.essayDetail.setText("");
            topicRecommendEssayHolder.essayImage.setVisibility(View.GONE);

            if (essay != null) {
                topicRecommendEssayHolder.essayDetail.setText(essay.essay_text);
                if (essay.essay_imageurls != null && essay.essay_imageurls.size() > 0) {
                    topicRecommendEssayHolder.essayImage.setVisibility(View.VISIBLE);
                    // Only the first URL is loaded; the scrolling argument is false when no scroll
                    // adapter was given.
                    TTVollyImageManager.getInstant().displayCompleteUrlImageView(topicRecommendEssayHolder.essayImage, essay.essay_imageurls.get(0),
                            R.drawable.tt_default_goods, false, null, scrollAdapter==null? false:scrollAdapter.isScrolling(), false,R.drawable.tt_default_goods);
                }
                // A new EssayItemOperation is built on every bind, pointed at this row's controls
                // and the current essay; initView is what fills those controls.
                new EssayItemOperation(mContext, topicRecommendEssayHolder.essayComment, topicRecommendEssayHolder.essayCommentContent, topicRecommendEssayHolder.essayStar, topicRecommendEssayHolder.essayStarContent, topicRecommendEssayHolder.essayStarIcon,
                        topicRecommendEssayHolder.essayReward, topicRecommendEssayHolder.essayRewardContent, essay,
                        R.drawable.tt_topic_essay_star_nor, R.drawable.tt_topic_essay_star_press, handler).initView();
            }
            // The listener is replaced on every bind so that a recycled row opens the essay it now
            // shows; it captures the final essay and does nothing when that essay is null.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (essay == null) return;
                    Intent i = new Intent(mContext, EssayDetailActivity.class);
                    i.putExtra("operation_id", essay.essay_id);
                    mContext.startActivity(i);
                }
            });
        } catch (Exception e) {
            // Any binding failure is logged and swallowed, and the view is returned as far as it
            // got, which is convertView unchanged if get(position) threw.
            Log.e("init topic recomment essay info error :" + e.toString());
        }
        return view;
    }


    /**
     * Caches the row's child views so that findViewById runs only when a row is first inflated.
     */
    public static class TopicRecommentEssayHolder {
        public ImageView essayImage;
        public EmojiconTextView essayDetail;
        public View essayComment;
        public TextView essayCommentContent;
        public View essayStar;
        public TextView essayStarContent;
        public ImageView essayStarIcon;
        public View essayReward;
        public TextView essayRewardContent;
    }

}
