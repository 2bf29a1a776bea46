/*
 * Shows a titled grid of repurchase rent prices with an optional notice below it. The constructors
 * chain to the three-argument one, which inflates the layout and binds a RePurchaseAdapter to the
 * grid once, so later calls change only the adapter's data. setRepurchaseInfo hands the adapter
 * the old prices and then replaces its items with the current ones. The title icon and text, title
 * visibility and notice are set independently by the host.
 */
package com.telvivio.swapshop.ui.rant.view;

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
import com.telvivio.swapshop.protobuf.RantSkuBaseRentPrice;
import com.telvivio.swapshop.ui.main.view.NoScrollGridView;
import com.telvivio.swapshop.ui.rant.adapter.RePurchaseAdapter;

import java.util.List;

public class RantRepurchaseInfoView extends LinearLayout {
    private View titleLayout;
    private ImageView iconImage;
    private TextView titleText;
    private NoScrollGridView contentGrid;
    private TextView noticeText;

    private RePurchaseAdapter repurchaseAdapter;

    private Context context;

    public RantRepurchaseInfoView(Context context) {
        this(context,null);
    }

    public RantRepurchaseInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public RantRepurchaseInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews(){
        LayoutInflater.from(context).inflate(R.layout.tt_layout_rant_repurchases_info,this);

        titleLayout = findViewById(R.id.tt_layout_rant_repurchase_info_title_layout);
        iconImage = (ImageView) findViewById(R.id.tt_layout_rant_repurchase_info_icon);
        titleText = (TextView) findViewById(R.id.tt_layout_rant_repurchase_info_title);
        contentGrid = (NoScrollGridView) findViewById(R.id.tt_layout_rant_repurchase_info_content);
        noticeText = (TextView) findViewById(R.id.tt_layout_rant_repurchase_info_notice);

        repurchaseAdapter = new RePurchaseAdapter(contentGrid,context);
        contentGrid.setAdapter(repurchaseAdapter);
    }

    public void setTitleInfo(int iconRes,String title){
        iconImage.setImageResource(iconRes);
        titleText.setText(title);
    }

    public void setRepurchaseInfo(List<RantSkuBaseRentPrice> rentPrices,List<RantSkuBaseRentPrice> oldRentPrice){
        // The old prices are handed over before the item list is replaced; clearing before adding
        // makes each call replace the grid contents rather than append.
        repurchaseAdapter.setOldRepurchases(oldRentPrice);
        repurchaseAdapter.clearItem();
        repurchaseAdapter.addItems(rentPrices);
    }

    public void setRepurchaseNotice(String notice){
        // A null or empty notice hides the notice view; otherwise it is shown with the text.
        if(TextUtils.isEmpty(notice)){
            noticeText.setVisibility(GONE);
        }else{
            noticeText.setVisibility(VISIBLE);
            noticeText.setText(notice);
        }
    }

    public void setTitleVisibility(int visibility){
        // Takes a View visibility constant and applies it to the whole title layout, icon and text
        // together.
        titleLayout.setVisibility(visibility);
    }
}
