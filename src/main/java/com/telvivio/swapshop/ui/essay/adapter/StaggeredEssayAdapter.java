/*
 * Binds StaggeredEssayInfo items into half-screen-wide cards whose image height follows each
 * item's own width-to-height ratio. The parent WithHeaderViewRecyclerViewAdapter calls
 * initItemViewHolder and bindItemViewHolder. Each bind sizes the image, loads it with Glide, fills
 * the author header with taps to the profile, sets the title and text, and makes the card open the
 * essay. Every item reports the same type, 1001.
 */
package com.telvivio.swapshop.ui.essay.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.entity.StaggeredEssayInfo;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.EssayInfo;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.ui.event.EssayClickListener;
import com.telvivio.swapshop.ui.event.JumpToPersonClickListener;
import com.telvivio.swapshop.ui.main.adapter.WithHeaderViewRecyclerViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.util.CommonUtil;
import com.bumptech.glide.Glide;

public class StaggeredEssayAdapter extends WithHeaderViewRecyclerViewAdapter<StaggeredEssayInfo> {

    public StaggeredEssayAdapter(RecyclerView rv, Context context) {
        super(rv, context);
    }

    @Override
    public RecyclerView.ViewHolder initItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tt_item_staggered_essay, parent,false);
        return new StaggeredEssayHolder(view);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, int realPosition) {
        try {
            final StaggeredEssayHolder staggeredEssayHolder = (StaggeredEssayHolder) holder;
            final StaggeredEssayInfo essayInfo = adapterItems.get(position);
            EssayInfo realEssayInfo = essayInfo.getEssayInfo();
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) staggeredEssayHolder.mIvGoodsImage
                    .getLayoutParams();
            // Card width is half of the screen minus 20 dp. For example, a 1080 px screen with 20
            // dp = 60 px gives (1080 - 60) / 2 = 510 px.
            float width= (CommonUtil.getScreenWidth(mContext) - CommonUtil.dip2px(20, mContext))/2;
            params.width = (int) (width);
            // The height keeps the item's aspect ratio. A 800x600 item at 510 px wide gives 510 *
            // 600 / 800 = 382.5, which the cast truncates to 382.
            params.height = (int) (width * essayInfo.getHeight() / essayInfo.getWidth());
            // The layout params are set before the Glide load, so the image loads into a view that
            // already has its final size.
            staggeredEssayHolder.mIvGoodsImage.setLayoutParams(params);
            Glide.with(mContext).load(realEssayInfo.essay_avatar_url).into(staggeredEssayHolder.mIvGoodsImage);
            UserInfo userInfo = realEssayInfo.essay_user_info;
            // With no user info, the icon, name and their click listeners are not touched, so a
            // recycled holder keeps its earlier values.
            if (userInfo != null) {
                // The adapter's current scrolling state is passed to the head-image loader along
                // with the default user image.
                ImageLoadManager.getInstant().displayHeadImageView(mContext, staggeredEssayHolder.mIvUserIcon, userInfo.icon,R.drawable.tt_default_user_image,isScrolling());
                staggeredEssayHolder.mTvUserName.setText(userInfo.nickname);
                // Both the icon and the nickname open the author's profile by uid.
                staggeredEssayHolder.mIvUserIcon.setOnClickListener(new JumpToPersonClickListener(mContext,userInfo.uid));
                staggeredEssayHolder.mTvUserName.setOnClickListener(new JumpToPersonClickListener(mContext,userInfo.uid));
            }
            staggeredEssayHolder.mTvEssayTitle.setText(realEssayInfo.essay_title);
            staggeredEssayHolder.mTvEssayContent.setText(realEssayInfo.essay_text);
            staggeredEssayHolder.convertView.setOnClickListener(new EssayClickListener(realEssayInfo, mContext));
        } catch (Exception e) {
            // Any bind failure is logged, and the card stays partly filled.
            Log.e("StaggeredEssayAdapter onBindViewHolder error :" + e.toString());
        }
    }

    @Override
    public int getItemType(int position) {
        // The same type, 1001, is returned for every position, so all cards share one holder
        // layout.
        return 1001;
    }

    /**
     * Looks up the card's views once when the holder is created; the image view's layout params
     * are adjusted on each bind.
     */
    public static class StaggeredEssayHolder extends BaseRecyclerViewHolder {
        public ImageView mIvGoodsImage;
        public ImageView mIvUserIcon;
        public TextView  mTvUserName;
        public TextView  mTvEssayTitle;
        public TextView  mTvEssayContent;

        public StaggeredEssayHolder(View view) {
            super(view);
            mIvGoodsImage = (ImageView) view.findViewById(R.id.tt_item_staggered_essay_image_info);
            mIvUserIcon = (ImageView) view.findViewById(R.id.tt_item_staggered_essay_user_icon);
            mTvUserName = (TextView) view.findViewById(R.id.tt_item_staggered_essay_user_name);
            mTvEssayTitle = (TextView) view.findViewById(R.id.tt_item_staggered_essay_title);
            mTvEssayContent = (TextView) view.findViewById(R.id.tt_item_staggered_essay_content);
        }
    }

}
