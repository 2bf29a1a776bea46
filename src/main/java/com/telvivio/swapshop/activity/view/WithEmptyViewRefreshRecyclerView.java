/*
 * Wraps a pull-to-refresh list and an empty-state container into one reusable view. The
 * constructors inflate a fixed layout into this LinearLayout and look up its three children: a
 * SmartRefreshLayout, the RecyclerView inside it, and a LinearLayout for empty content. Callers
 * configure refresh, adapter and visibility through the getters. setEmptyView only swaps what the
 * empty container holds.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telvivio.swapshop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WithEmptyViewRefreshRecyclerView extends LinearLayout {

    private Context mContext;

    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mRecyclerView;
    private LinearLayout mEmptyLayout;

    public WithEmptyViewRefreshRecyclerView(Context context) {
        this(context, null);
    }

    public WithEmptyViewRefreshRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so initView runs exactly once whether the view is
     * built in code or inflated from XML.
     */
    public WithEmptyViewRefreshRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        // Passing this as the root attaches the inflated children directly, which is why the
        // findViewById calls below can find them; reordering them before this line would leave all
        // three fields null.
        LayoutInflater.from(mContext).inflate(R.layout.tt_layout_with_empty_view_recyclerview, this);
        mSmartRefreshLayout = findViewById(R.id.tt_layout_with_empty_view_recycler_view_refresh_layout);
        mEmptyLayout = findViewById(R.id.tt_layout_with_empty_view_empty_layout);
        mRecyclerView = findViewById(R.id.tt_layout_with_empty_view_recycler_view);
    }

    public void setEmptyView(View view) {
        // Clearing first makes repeated calls replace the empty view instead of stacking several;
        // a view that already has another parent will still make addView throw.
        mEmptyLayout.removeAllViews();
        mEmptyLayout.addView(view);
    }

    public SmartRefreshLayout getSmartRefreshLayout() {
        return mSmartRefreshLayout;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public LinearLayout getEmptyLayout() {
        return mEmptyLayout;
    }
}
