/*
 * A ConvenientBanner page holder for donate-banner items. createView inflates one item layout and
 * keeps references to its image, title, description and share views. UpdateUI is where the banner
 * library hands over each position's data, and its body is empty, so every page shows only the
 * layout's defaults.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.protobuf.QueryDonateBannersAns;
import com.bigkoo.convenientbanner.holder.Holder;

public class HomeTopicHolder implements Holder<QueryDonateBannersAns.DonateBanner> {

    private View curView;
    private ImageView mIvImage;
    private TextView mTvTitle;
    private TextView mTvDes;
    private View mShare;

    @Override
    public View createView(Context context) {
        // Inflating with a null parent means the layout_ attributes on the item XML's root are not
        // applied at this point. The banner's own container decides the page size.
        curView = LayoutInflater.from(context).inflate(R.layout.tt_item_home_topic, null);
        mIvImage = (ImageView) curView.findViewById(R.id.tt_item_home_topic_image);
        mTvTitle = (TextView) curView.findViewById(R.id.tt_item_home_topic_title);
        mTvDes = (TextView) curView.findViewById(R.id.tt_item_home_topic_des);
        mShare = curView.findViewById(R.id.tt_item_home_topic_share);
        return curView;
    }

    @Override
    public void UpdateUI(Context context, int position, QueryDonateBannersAns.DonateBanner data) {
    }

}
