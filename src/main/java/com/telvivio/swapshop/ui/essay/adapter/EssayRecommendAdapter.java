/*
 * Binds a flat list of EssayInfo into rows showing an avatar image, title and text, using a single
 * layout and view type. Tapping a row hands the essay to an EssayClickListener.
 */
package com.telvivio.swapshop.ui.essay.adapter;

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
import com.telvivio.swapshop.protobuf.EssayInfo;
import com.telvivio.swapshop.ui.event.EssayClickListener;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;

public class EssayRecommendAdapter extends ScrollNotDownloadImageRecycleViewAdapter<EssayInfo> {


    public EssayRecommendAdapter(RecyclerView rv, Context context) {
        super(rv, context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final EssayRecommendHolder recommendHolder = (EssayRecommendHolder) holder;
        EssayInfo essayInfo = adapterItems.get(position);
        // The first row hides its split view, so dividers appear only between rows. Both branches
        // are needed because holders are recycled.
        if (position == 0) {
            recommendHolder.mSplit.setVisibility(View.GONE);
        } else {
            recommendHolder.mSplit.setVisibility(View.VISIBLE);
        }
        // No image load is started for an empty URL, and the ImageView shows the default
        // image.
        if (!TextUtils.isEmpty(essayInfo.essay_avatar_url)) {
            ImageLoadManager.getInstant().loadBitmap(mContext, essayInfo.essay_avatar_url, R.drawable.tt_default_goods, recommendHolder.mIvImage);
        } else {
            recommendHolder.mIvImage.setImageResource(R.drawable.tt_default_goods);
        }
        // Content and title are set on every bind, which overwrites whatever a recycled holder
        // showed before.
        recommendHolder.mTvContent.setText(essayInfo.essay_text);
        recommendHolder.mTvTitle.setText(essayInfo.essay_title);
        recommendHolder.convertView.setOnClickListener(new EssayClickListener(essayInfo,mContext));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tt_item_essay_recommend, parent, false);
        return new EssayRecommendHolder(view);
    }

    /**
     * Looks up the row's views once, when the holder is created.
     */
    public static final class EssayRecommendHolder extends BaseRecyclerViewHolder {
        public View      mSplit;
        public ImageView mIvImage;
        public TextView  mTvTitle;
        public TextView  mTvContent;

        public EssayRecommendHolder(View itemView) {
            super(itemView);
            mSplit = itemView.findViewById(R.id.tt_item_essay_recommend_split);
            mIvImage = (ImageView) itemView.findViewById(R.id.tt_item_essay_recommend_image);
            mTvTitle = (TextView) itemView.findViewById(R.id.tt_item_essay_recommend_title);
            mTvContent = (TextView) itemView.findViewById(R.id.tt_item_essay_recommend_text);
        }
    }

}
