/*
 * Puts a horizontal row of filter types above a refreshable content list and opens a two-column
 * drop-down of choices when a type is clicked. A type click from FilterInfoAdapter reaches
 * filterClickListener, which calls showFilter to fill FilterItemAdapter and slide the panel down.
 * Picking a choice reaches filterItemClickListener, which updates selectFilterInfo, closes the
 * panel and then tells the caller's FilterItemClick. selectFilterInfo holds at most one entry per
 * filter_type and is read back both to pre-select choices and by callers through
 * getSelectFilterInfo.
 */
package com.telvivio.swapshop.ui.main.view;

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
import com.telvivio.swapshop.protobuf.RantFilterInfoV2;
import com.telvivio.swapshop.ui.rant.adapter.FilterInfoAdapter;
import com.telvivio.swapshop.ui.rant.adapter.FilterItemAdapter;
import com.telvivio.swapshop.util.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class WithFilterRecyclerView extends LinearLayout implements View.OnClickListener{

    private Context context;
    private View filterHeader;
    private RecyclerView filterContentRecyclerView;
    private RecyclerView contentShowRecyclerView;
    private SmartRefreshLayout refreshLayout;

    private View contentBg;
    private LinearLayout contentLayout;
    private RecyclerView filterItemRecyclerView;
    private FilterInfoAdapter filterInfoAdapter;
    private FilterItemAdapter filterItemAdapter;
    private RantFilterInfoV2 filterInfo;
    /**
     * Measured on the first open after layout; until then it is 0, so a hide before any open
     * animates from 0 to 0.
     */
    private int contentHeight;
    /**
     * True from the moment the panel is opened until hide; while true, showFilter only swaps the
     * panel's data.
     */
    private boolean showing;
    private List<RantFilterInfoV2> selectFilterInfo;
    private View emptyView;
    /**
     * Caller's listener, set by setFilterInfo; it may be null, in which case choices still update
     * the selection.
     */
    private FilterItemClick filterItemClickCallback;


    public WithFilterRecyclerView(Context context) {
        this(context, null);
    }

    public WithFilterRecyclerView(Context context,  AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WithFilterRecyclerView(Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        this.context = context;
        selectFilterInfo = new ArrayList<>();
        LayoutInflater.from(context).inflate(R.layout.tt_layout_filter_recyclerview, this);
        this.filterHeader = findViewById(R.id.tt_layout_filter_header);
        this.filterContentRecyclerView = (RecyclerView) findViewById(R.id.tt_layout_filter_content);
        this.refreshLayout = (SmartRefreshLayout) findViewById(R.id.tt_fragment_recyclerview_layout);
        this.contentShowRecyclerView = (RecyclerView) findViewById(R.id.tt_fragment_recyclerview);
        contentBg = findViewById(R.id.tt_layout_filter_show_content_bg);
        filterItemRecyclerView = (RecyclerView) findViewById(R.id.tt_layout_filter_show_content_list);
        contentLayout = (LinearLayout) findViewById(R.id.tt_layout_filter_show_content_layout);
        emptyView = findViewById(R.id.tt_rant_empty);

        LinearLayoutManager linearManager = new LinearLayoutManager(context);
        linearManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        filterContentRecyclerView.setLayoutManager(linearManager);

        // Choices in the drop-down are shown two per row.
        GridLayoutManager gridManager = new GridLayoutManager(context, 2);
        filterItemRecyclerView.setLayoutManager(gridManager);
        filterInfoAdapter = new FilterInfoAdapter(filterContentRecyclerView, context);
        filterInfoAdapter.setFilterClick(filterClickListener);
        filterContentRecyclerView.setAdapter(filterInfoAdapter);
        filterItemAdapter = new FilterItemAdapter(filterItemRecyclerView, context);
        filterItemRecyclerView.setAdapter(filterItemAdapter);
        // The panel, its background and the type row all start hidden; the row appears only once
        // setFilterInfo gets a non-empty list.
        contentBg.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        filterHeader.setVisibility(View.GONE);
        contentBg.setOnClickListener(this);
    }

    public View getEmptyView(){
        return emptyView;
    }

    public RecyclerView getContentShowRecyclerView(){return contentShowRecyclerView;}

    public SmartRefreshLayout getSmartRefreshLayout(){return refreshLayout;}

    public List<RantFilterInfoV2> getSelectFilterInfo(){
        return selectFilterInfo;
    }

    /**
     * Null or empty data leaves the current types and the row's visibility as they are, but the
     * callback is still replaced.
     */
    public void setFilterInfo(List<RantFilterInfoV2> data, FilterItemClick filterItemClickCallback){
        if(data != null && !data.isEmpty()){
            filterInfoAdapter.clearItem();
            filterInfoAdapter.addItems(data);
            filterHeader.setVisibility(View.VISIBLE);
        }
        this.filterItemClickCallback = filterItemClickCallback;
    }

    private FilterClick filterClickListener = new FilterClick() {
        @Override
        public void onFilterClick(RantFilterInfoV2 data) {
            // A null filter from the type row closes the panel instead of opening it.
            if(data != null){
                showFilter(data);
            }else{
                hide();
            }
        }
    };

    private FilterItemClick filterItemClickListener = new FilterItemClick() {
        @Override
        public void onFilterItemClick(RantFilterInfoV2 data) {
            // The selection is updated before the caller is notified, so getSelectFilterInfo
            // already includes this choice inside the callback.
            updateSelectFilterInfo(data);
            filterInfoAdapter.resetSelectInfoHolder(data);
            hide();
            if (filterItemClickCallback != null){
                filterItemClickCallback.onFilterItemClick(data);
            }
        }
    };

    // Replaces any selection of the same filter type; an empty selection just removes it
    private void updateSelectFilterInfo(RantFilterInfoV2 data){
        // If several entries shared a type, the last one found would be removed; entries only ever
        // come from this method, so there is at most one per type. Example: selection holds types
        // 1 and 2, data is type 2 with no items, the result holds only type 1.
        RantFilterInfoV2 holder = null;
        for (RantFilterInfoV2 item : selectFilterInfo){
            if (CommonUtil.equal(item.filter_type, data.filter_type)){
                holder = item;
            }
        }
        if (holder != null){
            selectFilterInfo.remove(holder);
        }
        if(data.filter_items != null && !data.filter_items.isEmpty()){
            selectFilterInfo.add(data);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tt_layout_filter_show_content_bg:
                // Tapping the dimmed background closes the panel without a choice, clearing the
                // type row's selected holder with null.
                filterInfoAdapter.resetSelectInfoHolder(null);
                hide();
                break;
        }
    }

    private void showFilter(RantFilterInfoV2 data){
        // The panel is refilled on every type click, with the entry already chosen for that type,
        // or null if none.
        filterItemAdapter.setData(data, findFilterInfoByType(data.filter_type.intValue()), filterItemClickListener);
        if(!showing){
            showing = true;
            contentBg.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.VISIBLE);
            // The panel has no height until it has been laid out, so the slide waits for the next
            // global layout.
            contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed first so the animation runs only once per open rather than on every
                    // later layout pass.
                    contentLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    contentHeight = contentLayout.getHeight();
                    // Slides the panel from fully above its spot into place over 200 ms; with a
                    // height of 300 px it moves from -300 to 0.
                    ObjectAnimator.ofFloat(contentLayout, "translationY", -contentHeight, 0).setDuration(200).start();
                }
            });
        }
    }

    public void hide(){
        showing = false;
        contentBg.setVisibility(View.GONE);
        // Slides the panel back up by the last measured height over 200 ms, while the background
        // is hidden at once.
        ObjectAnimator.ofFloat(contentLayout, "translationY", 0, -contentHeight).setDuration(200).start();
    }

    /**
     * Returns the first selected entry whose type matches by CommonUtil.equal, or null when that
     * type has no choice yet.
     */
    private RantFilterInfoV2 findFilterInfoByType(int filterType){
        for(RantFilterInfoV2 item : selectFilterInfo){
            if(CommonUtil.equal(filterType, item.filter_type)){
                return item;
            }
        }
        return null;
    }

    public interface FilterClick{
        void onFilterClick(RantFilterInfoV2 data);
    }

    public interface FilterItemClick{
        void onFilterItemClick(RantFilterInfoV2 data);
    }
}
