/*
 * Combines a pull-to-refresh layout, a RecyclerView and an empty-state container in one
 * LinearLayout by inflating a fixed layout into itself. Callers reach the inner views through the
 * getters, put their own placeholder into the empty container with setEmptyView, and attach a list
 * adapter with setAdapter, which also hands that adapter the list and the empty container.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WithEmptyViewRefreshRecyclerView extends LinearLayout{

    private Context context;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private RelativeLayout emptyLayout;

    public WithEmptyViewRefreshRecyclerView(Context context) {
        this(context, null);
    }

    public WithEmptyViewRefreshRecyclerView(Context context,  @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors both end here with null attributes and style 0, so
     * the layout is inflated exactly once per instance.
     */
    public WithEmptyViewRefreshRecyclerView(Context context,  @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews(){
        // Inflating with this as the root attaches the children at once, which is why the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.tt_layout_with_empty_view_recyclerview, this);
        this.refreshLayout = (SmartRefreshLayout) findViewById(R.id.tt_layout_with_empty_view_recycler_view_refresh_layout);
        this.emptyLayout = (RelativeLayout) findViewById(R.id.tt_layout_with_empty_view_empty_layout);
        this.recyclerView = (RecyclerView) findViewById(R.id.tt_layout_with_empty_view_recycler_view);
    }


    /**
     * Clearing first means repeated calls replace the placeholder instead of stacking them; a view
     * that already has a parent makes addView throw IllegalStateException.
     */
    public void setEmptyView(View view){
        emptyLayout.removeAllViews();
        emptyLayout.addView(view);
    }

    public SmartRefreshLayout getSmartRefreshLayout(){
        return this.refreshLayout;
    }

    public RecyclerView getRecyclerView(){
        return this.recyclerView;
    }

    public View getEmptyLayout(){
        return emptyLayout;
    }

    public void setAdapter(ScrollNotDownloadImageRecycleViewAdapter adapter){
        recyclerView.setAdapter(adapter);
        // The adapter is attached before it gets the list and the empty container, so whatever it
        // does with them happens with the adapter already in place.
        adapter.setEmptyView(recyclerView, emptyLayout);
    }
}
