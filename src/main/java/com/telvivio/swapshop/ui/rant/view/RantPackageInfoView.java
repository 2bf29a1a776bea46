/*
 * Shows the packages of an order as a vertical list: it inflates a layout holding a RecyclerView
 * and hands the items to a RantPackageInfoAdapter. setPackageInfos replaces the list contents on
 * each call.
 */
package com.telvivio.swapshop.ui.rant.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.protobuf.SkuPackageInfoV2;
import com.telvivio.swapshop.ui.rant.adapter.RantPackageInfoAdapter;

import java.util.List;

public class RantPackageInfoView extends LinearLayout {
    private Context context;
    private RecyclerView recyclerView;
    private RantPackageInfoAdapter adapter;

    public RantPackageInfoView(Context context) {
        this(context, null);
    }

    public RantPackageInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RantPackageInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.tt_view_rant_package_info, this);
        recyclerView = (RecyclerView) findViewById(R.id.tt_view_rant_package_info_container);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is made once and kept, so later calls only swap its items.
        adapter = new RantPackageInfoAdapter(recyclerView, context);
        recyclerView.setAdapter(adapter);
    }

    /**
     * canClick is set before the items go in, and the list is cleared first, so it shows only
     * these infos and never a mix with earlier packages.
     */
    public void setPackageInfos(List<SkuPackageInfoV2> infos, boolean canClick) {
        adapter.setCanClick(canClick);
        adapter.clearItem();
        adapter.addItems(infos);
    }
}
