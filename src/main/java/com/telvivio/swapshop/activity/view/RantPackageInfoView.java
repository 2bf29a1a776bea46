/*
 * Shows a vertical list of package entries in a RecyclerView with a LinearLayoutManager and a
 * RantPackageInfoAdapter. Both are set up once in the constructor from an inflated layout.
 * setPackageInfos replaces the adapter's contents and its click flag.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.RantPackageInfoAdapter;
import com.telvivio.swapshop.protobuf.SkuPackageInfoV2;

import java.util.List;

public class RantPackageInfoView extends LinearLayout {
    private Context mContext;
    private RecyclerView mRecyclerView;
    private RantPackageInfoAdapter mAdapter;
    public RantPackageInfoView(Context context) {
        this(context,null);
    }

    public RantPackageInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }


    /**
     * The two shorter constructors chain here, passing null attrs and style 0, so initView runs
     * exactly once per instance.
     */
    public RantPackageInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }
    private void initView() {
        // Inflating with this as the root attaches the layout's views as children, which
        // findViewById then searches.
        LayoutInflater.from(mContext).inflate(R.layout.tt_view_rant_package_info, this);
        mRecyclerView = (RecyclerView) findViewById(R.id.tt_view_rant_package_info_container);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new RantPackageInfoAdapter(mRecyclerView,mContext);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * The click flag is set first, then the list is cleared and refilled. As a result each call
     * replaces the shown packages instead of appending to them.
     */
    public void setPackageInfos(List<SkuPackageInfoV2> infos,boolean canClick){
        mAdapter.setCanClick(canClick);
        mAdapter.clearItem();
        mAdapter.addItems(infos);
    }

}
