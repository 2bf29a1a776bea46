/*
 * Shows a titled row of three activity banners, each loading its image and opening its own entry
 * when clicked. The constructor inflates the layout and finds the views. initData then either
 * fills all three banners or hides the whole row.
 */
package com.telvivio.swapshop.ui.rant.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.RantActivityEntryInfo;
import com.telvivio.swapshop.ui.event.RantActivityEntryInfoClick;

import java.util.List;

public class RantActivityView extends LinearLayout {
    private Context context;
    private ImageView imageOne, imageTwo, imageThree;
    private TextView titleView;
    /**
     * The list last accepted by initData; it is only stored when it has at least three entries.
     */
    private List<RantActivityEntryInfo> entries;

    public RantActivityView(Context context) {
        this(context, null);
    }

    public RantActivityView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RantActivityView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.tt_layout_home_page_rant_activity, this);
        titleView = (TextView) findViewById(R.id.tt_layout_home_page_rant_activity_title);
        imageOne = (ImageView) findViewById(R.id.tt_layout_home_page_rant_activity_one);
        imageTwo = (ImageView) findViewById(R.id.tt_layout_home_page_rant_activity_two);
        imageThree = (ImageView) findViewById(R.id.tt_layout_home_page_rant_activity_three);
    }

    /**
     * Needs at least three entries. With fewer, it logs, hides the row and returns, keeping the
     * previous images, listeners and stored list. With three or more it shows the row and uses
     * only the first three; for example, five entries bind entries 0 to 2 and ignore the rest. The
     * title view is not touched here.
     */
    public void initData(final List<RantActivityEntryInfo> entries) {
        if (entries.size() < 3) {
            Log.e("activity not enough");
            setVisibility(GONE);
            return;
        } else {
            this.entries = entries;
            setVisibility(VISIBLE);
        }
        // Each image falls back to the default goods drawable while loading or on failure, as
        // passed to loadBitmap.
        ImageLoadManager.getInstant().loadBitmap(context, entries.get(0).rant_activity_imageurl, R.drawable.tt_default_goods, imageOne);
        ImageLoadManager.getInstant().loadBitmap(context, entries.get(1).rant_activity_imageurl, R.drawable.tt_default_goods, imageTwo);
        ImageLoadManager.getInstant().loadBitmap(context, entries.get(2).rant_activity_imageurl, R.drawable.tt_default_goods, imageThree);
        // Each image gets a new listener bound to its own entry, replacing any listener set by an
        // earlier call.
        imageOne.setOnClickListener(new RantActivityEntryInfoClick(entries.get(0), context));
        imageTwo.setOnClickListener(new RantActivityEntryInfoClick(entries.get(1), context));
        imageThree.setOnClickListener(new RantActivityEntryInfoClick(entries.get(2), context));
    }
}
