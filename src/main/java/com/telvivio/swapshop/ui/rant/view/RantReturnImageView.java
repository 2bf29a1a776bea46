/*
 * Shows a titled grid of lease images backed by a RantReturnImageAdapter, which the host fills,
 * updates and listens to through this view. The constructors chain to the three-argument one,
 * which inflates the layout and binds the adapter to the grid. setGridViewInfo converts spacing
 * and margin from dp to pixels with the stored context. Taps reach the host through the nested
 * RantImageClickListener, which setImageItemClick hands to the adapter.
 */
package com.telvivio.swapshop.ui.rant.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.protobuf.LeaseImageItem;
import com.telvivio.swapshop.ui.main.view.NoScrollGridView;
import com.telvivio.swapshop.ui.rant.adapter.RantReturnImageAdapter;
import com.telvivio.swapshop.util.CommonUtil;

import java.util.List;

public class RantReturnImageView extends LinearLayout {

    private TextView titleText;
    private TextView noticeText;
    private NoScrollGridView imageGrid;

    private RantReturnImageAdapter imageAdapter;
    private Context context;
    public RantReturnImageView(Context context) {
        this(context,null);
    }

    public RantReturnImageView(Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public RantReturnImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context){
        // Stored here because setGridViewInfo needs the context for dip-to-pixel conversion.
        this.context = context;
        LayoutInflater.from(this.context).inflate(R.layout.tt_layout_rant_image,this);
        titleText = (TextView) findViewById(R.id.tt_layout_rant_image_title);
        noticeText = (TextView) findViewById(R.id.tt_layout_rant_image_notice);
        imageGrid = (NoScrollGridView) findViewById(R.id.tt_layout_rant_image_image_content);

        imageAdapter = new RantReturnImageAdapter(imageGrid,this.context);
        imageGrid.setAdapter(imageAdapter);
    }

    public void setTitle(String title,String notice){
        titleText.setText(title);
        // The notice is wrapped in parentheses, so "front" shows "(front)"; a null notice shows
        // "(null)" through string concatenation.
        noticeText.setText("(" + notice + ")");
    }

    public void setGridViewInfo(int numColumns,int horizontalSpacing,int margin){
        // Spacing and margin arrive in dp and are converted to pixels, so spacing 8 becomes 8 dp
        // whatever the screen density.
        imageGrid.setNumColumns(numColumns);
        imageGrid.setHorizontalSpacing(CommonUtil.dip2px(horizontalSpacing,context));
        imageGrid.setMargin(CommonUtil.dip2px(margin,context));
    }

    public void setData(List<LeaseImageItem> items){
        // Null or empty input returns early and leaves the adapter's current items; otherwise the
        // items are cleared and then added, so each call replaces the list.
        if(items == null || items.isEmpty()){
            return;
        }else{
            imageAdapter.clearItem();
            imageAdapter.addItems(items);
        }
    }

    public void updateImageItem(LeaseImageItem imageItem,boolean refresh){
        imageAdapter.updateItem(imageItem,refresh);
    }

    public void setImageItemClick(RantImageClickListener imageClickListener){
        imageAdapter.setRantImageClickListener(imageClickListener);
    }

    public List<LeaseImageItem> getShowImageItems(){
        // Returns the adapter's own list field, so changes the caller makes go straight to the
        // adapter's data.
        return imageAdapter.adapterItems;
    }

    public void setShowType(int showType){
        imageAdapter.setShowType(showType);
    }
    /**
     * Single-method callback that receives the image item that was tapped.
     */
    public interface RantImageClickListener{
        public void onClick(LeaseImageItem imageItem);
    }
}
