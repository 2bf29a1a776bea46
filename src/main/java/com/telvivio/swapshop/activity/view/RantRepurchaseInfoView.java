/*
 * Shows repurchase price options in a non-scrolling grid under a header with an icon and a title.
 * setRepurchaseInfo gives the adapter both the list to display and an origin list. The header can
 * be hidden with setTitleVisibility.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.RePurchaseAdapter;
import com.telvivio.swapshop.protobuf.RantSkuBaseRentPrice;

import java.util.List;

public class RantRepurchaseInfoView extends LinearLayout{

    private Context mContext;
    private ImageView mIvRepurchaseIcon;
    private TextView mTvRepurchaseTitle;
    private NoScrollGridView mGvRepuchaseItems;
    private RePurchaseAdapter mRePurchaseAdapter;
    private View mTitleView;
    private TextView mTvRepurchaseNotice;

    public RantRepurchaseInfoView(Context context) {
        this(context, null);
    }

    public RantRepurchaseInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RantRepurchaseInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;
        initView();
    }

    private void initView() {

        LayoutInflater.from(mContext).inflate(R.layout.tt_layout_rant_repurchases_info, this);
        mTitleView = findViewById(R.id.tt_layout_rant_repurchase_info_title_layout);
        mIvRepurchaseIcon = (ImageView)findViewById(R.id.tt_layout_rant_repurchase_info_icon);
        mTvRepurchaseTitle = (TextView)findViewById(R.id.tt_layout_rant_repurchase_info_title);
        mGvRepuchaseItems = (NoScrollGridView)findViewById(R.id.tt_layout_rant_repurchase_info_content);
        mTvRepurchaseNotice = (TextView)findViewById(R.id.tt_layout_rant_repurchase_info_notice);
        mRePurchaseAdapter = new RePurchaseAdapter(mGvRepuchaseItems, mContext);
        mGvRepuchaseItems.setAdapter(mRePurchaseAdapter);
    }

    /**
     * resId is a drawable resource id for the header icon.
     */
    public void setTitleInfo(int resId, String title) {
        mIvRepurchaseIcon.setImageResource(resId);
        mTvRepurchaseTitle.setText(title);
    }

    /**
     * The origin list reaches the adapter before the items are cleared and re-added, so it is
     * already in place when addItems receives the new rows.
     */
    public void setRepurchaseInfo(List<RantSkuBaseRentPrice> items, List<RantSkuBaseRentPrice> originRepurchases) {
        mRePurchaseAdapter.setOldRepurchases(originRepurchases);
        mRePurchaseAdapter.clearItem();
        mRePurchaseAdapter.addItems(items);
    }

    public void setRepurchaseNotice(String notice) {

        // TextUtils.isEmpty treats null and "" alike, so either one hides the notice view.
        if (TextUtils.isEmpty(notice)) {
            mTvRepurchaseNotice.setVisibility(GONE);
        } else {
            mTvRepurchaseNotice.setVisibility(VISIBLE);
            mTvRepurchaseNotice.setText(notice);
            mTvRepurchaseNotice.setVisibility(GONE);
        }
    }

    /**
     * Takes a View visibility constant and applies it to the whole header, both icon and title.
     */
    public void setTitleVisibility(int visibility) {
        mTitleView.setVisibility(visibility);
    }
}
