/*
 * Creates and caches the page view for one donate banner in the banner widget. createView inflates
 * the item layout and stores its image, title, description and share views in fields, so one
 * holder instance keeps references to one page view.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.library.widget.convenientbanner.holder.Holder;
import com.telvivio.swapshop.protobuf.QueryDonateBannersAns;

public class HomeTopicHolder implements Holder<QueryDonateBannersAns.DonateBanner> {

    private View rootView;
    private ImageView imageView;
    private TextView titleView;
    private TextView descriptionView;
    private View shareView;

    @Override
    public View createView(Context context) {
        // With a null root, the layout attributes on the XML root element are not turned into
        // LayoutParams for the returned view.
        rootView = LayoutInflater.from(context).inflate(R.layout.tt_item_home_topic, null);

        imageView = (ImageView) rootView.findViewById(R.id.tt_item_home_topic_image);
        titleView = (TextView) rootView.findViewById(R.id.tt_item_home_topic_title);
        descriptionView = (TextView) rootView.findViewById(R.id.tt_item_home_topic_des);
        shareView = rootView.findViewById(R.id.tt_item_home_topic_share);

        return rootView;
    }

    @Override
    public void UpdateUI(Context context, int position, QueryDonateBannersAns.DonateBanner data) {

    }
}
