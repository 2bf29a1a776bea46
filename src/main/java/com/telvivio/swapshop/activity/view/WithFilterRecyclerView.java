/*
 * Shows a horizontal bar of filter categories above a refreshable content list, with a drop-down
 * panel listing one category's items over a dimmed background. A category tap reaches
 * mFilterClick, and showFilterItem fills the two-column item grid with that category and its
 * current selection, then slides the panel in. An item tap reaches mFilterItemClick, which records
 * it in mSelectFilterInfo (one entry per filter_type), closes the panel and forwards it to the
 * caller's callback. Tapping the background closes the panel without changing the selection. The
 * header stays hidden until setFilterInfo receives a non-empty list.
 */
package com.telvivio.swapshop.activity.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.FilterInfoAdapter;
import com.telvivio.swapshop.activity.adapter.FilterItemAdapter;
import com.telvivio.swapshop.protobuf.RantFilterInfoV2;
import com.telvivio.swapshop.util.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class WithFilterRecyclerView extends LinearLayout implements View.OnClickListener {

    private Context mContext;
    private View mEmptyView;
    private View mFilterInfoView;
    private RecyclerView mFilterInfo;
    private View mFilterItemBg;
    private RecyclerView mFilterItemInfo;
    private LinearLayout mFilterItemLayout;
    private FilterItemClick mFilterItemCallback;
    private RantFilterInfoV2 mShowFilterInfo;

    private FilterInfoAdapter mFilterInfoAdapter;

    private FilterItemAdapter mFilterItemAdapter;
    /**
     * Lets showFilterItem rebind data without replaying the slide-in when the user switches
     * category while the panel is already open.
     */
    private boolean isFilterItemShowing;
    /**
     * Measured on the first layout after the panel is shown and reused by hide. Before any show it
     * is 0, so hide animates from 0 to 0.
     */
    private int panelHeight;

    private RecyclerView mContentShowRecyclerView;

    private SmartRefreshLayout mSmartRefreshLayout;

    private List<RantFilterInfoV2> mSelectFilterInfo;

    /**
     * A null category from the header adapter closes the panel. Any other value opens it, or
     * refreshes it if it is already open.
     */
    private FilterClick mFilterClick = new FilterClick() {
        @Override
        public void onFilterClick(RantFilterInfoV2 info) {
            if (info != null) {
                showFilterItem(info);
            } else {
                hide();
            }
        }
    };
    /**
     * The selection is stored before the header is reset and before the callback runs, so a caller
     * reading getSelectFilterInfo inside the callback already sees the new choice.
     */
    private FilterItemClick mFilterItemClick = new FilterItemClick() {
        @Override
        public void onFilterItemClick(RantFilterInfoV2 info) {
            addSelectInfo(info);
            mFilterInfoAdapter.resetSelectInfoHolder(info);
            hide();
            if (mFilterItemCallback != null) {
                mFilterItemCallback.onFilterItemClick(info);
            }
        }
    };

    public WithFilterRecyclerView(Context context) {
        this(context, null);
    }

    public WithFilterRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WithFilterRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;

        mSelectFilterInfo = new ArrayList<>();

        LayoutInflater.from(context).inflate(R.layout.tt_layout_filter_recyclerview, this);
        mFilterInfoView = findViewById(R.id.tt_layout_filter_header);
        mFilterInfo = findViewById(R.id.tt_layout_filter_content);

        mSmartRefreshLayout = findViewById(R.id.tt_fragment_recyclerview_layout);
        mContentShowRecyclerView = findViewById(R.id.tt_fragment_recyclerview);

        mFilterItemBg = findViewById(R.id.tt_layout_filter_show_content_bg);
        mFilterItemInfo = findViewById(R.id.tt_layout_filter_show_content_list);
        mFilterItemLayout = findViewById(R.id.tt_layout_filter_show_content_layout);

        mEmptyView = findViewById(R.id.tt_rant_empty);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mFilterInfo.setLayoutManager(linearLayoutManager);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        mFilterItemInfo.setLayoutManager(gridLayoutManager);

        mFilterInfoAdapter = new FilterInfoAdapter(mFilterInfo, mContext);
        mFilterInfoAdapter.setFilterClick(mFilterClick);
        mFilterInfo.setAdapter(mFilterInfoAdapter);

        mFilterItemAdapter = new FilterItemAdapter(mFilterItemInfo, mContext);
        mFilterItemInfo.setAdapter(mFilterItemAdapter);

        // All three start GONE, so nothing of the filter UI shows until setFilterInfo and a
        // category tap.
        mFilterItemBg.setVisibility(GONE);
        mFilterItemLayout.setVisibility(GONE);
        mFilterInfoView.setVisibility(GONE);
        mFilterItemBg.setOnClickListener(this);
    }

    public View getEmptyView() {
        return mEmptyView;
    }

    public RecyclerView getContentShowRecyclerView() {
        return mContentShowRecyclerView;
    }

    public SmartRefreshLayout getSmartRefreshLayout() {
        return mSmartRefreshLayout;
    }

    /**
     * Returns the live list rather than a copy. Caller edits change what later panels show as
     * selected.
     */
    public List<RantFilterInfoV2> getSelectFilterInfo() {
        return mSelectFilterInfo;
    }


    /**
     * A null or empty list leaves the previous header items and visibility untouched. The callback
     * is replaced regardless, and passing null stops forwarding.
     */
    public void setFilterInfo(List<RantFilterInfoV2> items, FilterItemClick callback) {
        if (items != null && !items.isEmpty()) {
            mFilterInfoAdapter.clearItem();
            mFilterInfoAdapter.addItems(items);
            mFilterInfoView.setVisibility(VISIBLE);
        }
        mFilterItemCallback = callback;
    }

    /**
     * Keeps at most one entry per filter_type. The matching entry is removed and the new one is
     * added only if it carries items. For example, with [type 1 → A] stored, picking type 1 with
     * an empty filter_items leaves the list empty, which clears that filter.
     */
    private void addSelectInfo(RantFilterInfoV2 info) {
        RantFilterInfoV2 rantFilterInfoV2 = null;
        for (RantFilterInfoV2 filterInfoV2: mSelectFilterInfo) {
            if (CommonUtil.equal(filterInfoV2.filter_type, info.filter_type)) {
                rantFilterInfoV2 = filterInfoV2;
            }
        }
        if (rantFilterInfoV2 != null) {
            mSelectFilterInfo.remove(rantFilterInfoV2);
        }

        if (info.filter_items != null && !info.filter_items.isEmpty()) {
            mSelectFilterInfo.add(info);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tt_layout_filter_show_content_bg) {
            mFilterInfoAdapter.resetSelectInfoHolder(null);
            hide();
        }
    }

    /**
     * The item adapter receives the earlier choice for the same filter_type, or null if none,
     * alongside the category.
     */
    private void showFilterItem(RantFilterInfoV2 filterInfo) {
        mFilterItemAdapter.setData(filterInfo, getSelectRantFilterInfo(filterInfo.filter_type), mFilterItemClick);
        if (!isFilterItemShowing) {
            isFilterItemShowing = true;
            mFilterItemBg.setVisibility(VISIBLE);
            mFilterItemLayout.setVisibility(VISIBLE);

            // Right after leaving GONE the panel has no height yet, so the animation waits for the
            // next layout pass. The listener removes itself so it fires once. With a height of 300
            // px, translationY runs from -300 to 0 over 200 ms.
            mFilterItemLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mFilterItemLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    panelHeight = mFilterItemLayout.getHeight();
                    ObjectAnimator.ofFloat(mFilterItemLayout, "translationY", -panelHeight, 0f)
                            .setDuration(200)
                            .start();
                }
            });

        }
    }

    /**
     * Only the background goes GONE. The panel stays VISIBLE and is slid up by panelHeight, so the
     * next showFilterItem only needs to flip the flag and visibilities.
     */
    public void hide() {
        isFilterItemShowing = false;
        mFilterItemBg.setVisibility(GONE);
        ObjectAnimator.ofFloat(mFilterItemLayout, "translationY", 0, -panelHeight)
                .setDuration(200)
                .start();
    }

    /**
     * Returns the first entry whose filter_type matches by CommonUtil.equal, or null when that
     * type has no selection.
     */
    private RantFilterInfoV2 getSelectRantFilterInfo(int filterType) {
        for (RantFilterInfoV2 rantFilterInfoV2: mSelectFilterInfo) {
            if (CommonUtil.equal(filterType, rantFilterInfoV2.filter_type)) {
                return rantFilterInfoV2;
            }
        }
        return null;
    }

    public interface FilterClick {
        void onFilterClick(RantFilterInfoV2 info);
    }

    public interface FilterItemClick {
        void onFilterItemClick(RantFilterInfoV2 info);
    }
}
