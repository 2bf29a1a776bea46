/*
 * Builds the sort panel in code: a white vertical layout holding a RecyclerView whose adapter is
 * filled with two fixed sort options, ids 0 and 1. The view keeps no listener of its own;
 * setOnFilterCallBack passes the listener straight to the adapter, which reports the user's
 * choice.
 */
package com.telvivio.swapshop.ui.blockchain.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.telvivio.swapshop.entity.GoodsSortInfo;
import com.telvivio.swapshop.ui.blockchain.adapter.FilterSortInfoAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Sort panel of the goods filter menu: a list of sort options, built in code. A tap reports one
 * type-2 filter whose filter_desc is the sort type ("0" default order, "1" newest first).
 */
public class FilterInfoView extends LinearLayout implements BaseFilterView {

    private Context context;
    private RecyclerView sortList;
    private FilterSortInfoAdapter sortAdapter;

    public FilterInfoView(Context context) {
        this(context, null);
    }

    public FilterInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        sortList = new RecyclerView(context);
        sortList.setLayoutManager(new LinearLayoutManager(context));
        // The list wraps its content, so the panel is only as tall as the two options.
        addView(sortList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // The adapter is given the RecyclerView as well as the context.
        sortAdapter = new FilterSortInfoAdapter(sortList, context);
        sortList.setAdapter(sortAdapter);

        // The ids 0 and 1 passed here are the sort types that a tap reports.
        List<GoodsSortInfo> sortInfos = new ArrayList<>();
        sortInfos.add(new GoodsSortInfo(0, "默认排序"));
        sortInfos.add(new GoodsSortInfo(1, "时间排序"));
        sortAdapter.addItems(sortInfos);
    }

    @Override
    public void setOnFilterCallBack(FilterSelectListener listener) {
        // Replaces whatever listener the adapter held before.
        sortAdapter.setListener(listener);
    }
}
