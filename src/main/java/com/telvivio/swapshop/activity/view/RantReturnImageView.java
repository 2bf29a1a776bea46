/*
 * Shows a lease's return images in a non-scrolling grid below a title and a notice in parentheses.
 * Callers size the grid with setGridViewInfo and fill it with setData. Item updates, the click
 * listener and the show type are all forwarded to RantReturnImageAdapter. getShowImageItems
 * returns the adapter's adapterItems field.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.RantReturnImageAdapter;
import com.telvivio.swapshop.protobuf.LeaseImageItem;
import com.telvivio.swapshop.util.CommonUtil;

import java.util.List;

public class RantReturnImageView extends LinearLayout{

    private Context mContext;
    private TextView mTvTitle;
    private TextView mTvNotice;
    private NoScrollGridView mGvRantImage;
    private RantReturnImageAdapter mRantReturnImageAdapter;

    public RantReturnImageView(Context context) {
        this(context, null);
    }

    public RantReturnImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RantReturnImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        mContext = context;

        LayoutInflater.from(mContext).inflate(R.layout.tt_layout_rant_image, this);
        mTvTitle = (TextView)findViewById(R.id.tt_layout_rant_image_title);
        mTvNotice = (TextView)findViewById(R.id.tt_layout_rant_image_notice);
        mGvRantImage = (NoScrollGridView)findViewById(R.id.tt_layout_rant_image_image_content);

        mRantReturnImageAdapter = new RantReturnImageAdapter(mGvRantImage, mContext);
        mGvRantImage.setAdapter(mRantReturnImageAdapter);
    }

    public void setTitle(String title, String notice) {
        mTvTitle.setText(title);
        // The notice is wrapped in parentheses by string concatenation, so a null notice shows as
        // "(null)".
        mTvNotice.setText("(" + notice + ")");
    }

    /**
     * Spacing and margin are given in dp and converted to pixels with dip2px. For example, spaceDP
     * 8 on a density-2 screen gives 16 pixels.
     */
    public void setGridViewInfo(int columnCount, int spaceDP, int marginDP) {
        mGvRantImage.setNumColumns(columnCount);
        mGvRantImage.setHorizontalSpacing(CommonUtil.dip2px(spaceDP, mContext));
        mGvRantImage.setMargin(CommonUtil.dip2px(marginDP, mContext));
    }

    public void setData(List<LeaseImageItem> items) {

        // A null or empty list returns without clearing, so the grid keeps showing the previous
        // images.
        if (items == null || items.isEmpty()) {
            return;
        }

        mRantReturnImageAdapter.clearItem();
        mRantReturnImageAdapter.addItems(items);
    }

    /**
     * isReceived is passed to the adapter together with the item, and the adapter decides how that
     * item is redrawn.
     */
    public void updateImageItem(LeaseImageItem item, boolean isReceived) {
        mRantReturnImageAdapter.updateItem(item, isReceived);
    }

    public void setImageItemClick(RantImageClickListener listener) {
        mRantReturnImageAdapter.setRantImageClickListener(listener);
    }

    public List<LeaseImageItem> getShowImageItems() {
        return mRantReturnImageAdapter.adapterItems;
    }

    public void setShowType(int type) {
        mRantReturnImageAdapter.setShowType(type);
    }

    /**
     * Callback for a tapped grid image, which receives that image's LeaseImageItem. It is
     * registered through setImageItemClick.
     */
    public interface RantImageClickListener {
        void onClick(LeaseImageItem item);
    }
}
