/*
 * Keeps a LinearLayout of tabs inside a horizontal scroll view in step with a ViewPager.
 * setViewPager moves the page listener and adapter observer from any earlier pager to the new one.
 * notifyDataSetChanged then rebuilds one tab per page through addTab. Tab clicks, the pager's
 * onPageSelected and every rebuild with tabs end in setCurrentItem, which turns the pager when
 * needed, marks the tabs and scrolls the chosen tab toward the centre. setCurrentItem throws until
 * a pager is bound.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.main.adapter.PagerAdapterEx;

/**
 * Row of tabs bound to a ViewPager, one tab per page. A PagerAdapterEx supplies each tab view
 * through getTabView; any other adapter gets a text tab showing getPageTitle. Tapping a tab turns
 * to its page, and the tab of the current page is selected (setSelected) and scrolled into view.
 */
public class TabPageIndicatorEx extends HorizontalScrollView {
    private final LinearLayout tabLayout;
    private ViewPager viewPager;
    private PagerAdapter adapter;
    /**
     * Kept across rebuilds and clamped to the last tab when pages are removed.
     */
    private int selectedIndex = 0;
    /**
     * Width of each tab: MATCH_PARENT (the default) shares the width equally, WRAP_CONTENT
     * fits each tab to its content, and a positive value is a width in px.
     */
    private int itemWidth = ViewGroup.LayoutParams.MATCH_PARENT;

    /**
     * Pager swipes come back through setCurrentItem; the pager is already on that page, so it is
     * not turned again.
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            setCurrentItem(position);
        }
    };

    /**
     * The adapter's own notifyDataSetChanged triggers a full rebuild of the tabs.
     */
    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    };

    public TabPageIndicatorEx(Context context) {
        this(context, null);
    }

    public TabPageIndicatorEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Stretches the tab row to at least the view's width, so weighted tabs can share it.
        setFillViewport(true);
        tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
        int count = tabLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            // Existing tabs get fresh params, so a width change applies without rebuilding them.
            tabLayout.getChildAt(i).setLayoutParams(createTabLayoutParams());
        }
        requestLayout();
    }

    public void setViewPager(ViewPager pager) {
        // Binding the same pager again returns early and adds no second listener.
        if (viewPager == pager) {
            return;
        }
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataSetObserver);
            adapter = null;
        }
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        viewPager = pager;
        adapter = pager.getAdapter();
        adapter.registerDataSetObserver(dataSetObserver);
        pager.addOnPageChangeListener(pageChangeListener);
        // Starts from the pager's page so the rebuild below selects the matching tab.
        selectedIndex = pager.getCurrentItem();
        notifyDataSetChanged();
    }

    /**
     * Binds to the pager and turns it to initialPosition.
     */
    public void setViewPager(ViewPager pager, int initialPosition) {
        setViewPager(pager);
        setCurrentItem(initialPosition);
    }

    /**
     * Rebuilds the tabs from the adapter.
     */
    public void notifyDataSetChanged() {
        // Old tabs go first, so an indicator with no adapter ends up empty.
        tabLayout.removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            addTab(i);
        }
        if (selectedIndex >= count) {
            // With 5 pages and selectedIndex 7 the selection moves to tab 4; with no pages it
            // becomes -1 and setCurrentItem is skipped.
            selectedIndex = count - 1;
        }
        if (selectedIndex >= 0) {
            setCurrentItem(selectedIndex);
        }
        requestLayout();
    }

    public void setCurrentItem(int item) {
        if (viewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        int count = tabLayout.getChildCount();
        // Indices outside the built tabs are ignored.
        if (item < 0 || item >= count) {
            return;
        }
        selectedIndex = item;
        // Turns the pager only when needed, so a call from onPageSelected does not loop back.
        if (viewPager.getCurrentItem() != item) {
            viewPager.setCurrentItem(item);
        }
        for (int i = 0; i < count; i++) {
            View tab = tabLayout.getChildAt(i);
            tab.setSelected(i == item);
            // Text tabs built here have no colour selector, so the selection is coloured here.
            if (!(adapter instanceof PagerAdapterEx) && tab instanceof TextView) {
                ((TextView) tab).setTextColor(getResources().getColor(i == item ? R.color.tab_press : R.color.gray_c5));
            }
        }
        animateToTab(item);
    }

    public int getCurrentItem() {
        return selectedIndex;
    }

    private void addTab(final int index) {
        View tab;
        if (adapter instanceof PagerAdapterEx) {
            tab = ((PagerAdapterEx) adapter).getTabView(index);
        } else {
            TextView textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine(true);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
            textView.setPadding(padding, 0, padding, 0);
            CharSequence title = adapter.getPageTitle(index);
            textView.setText(title == null ? "" : title);
            tab = textView;
        }
        // A supplied tab still attached elsewhere is detached first, since a view can have only
        // one parent.
        if (tab.getParent() != null) {
            ((ViewGroup) tab.getParent()).removeView(tab);
        }
        tab.setFocusable(true);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // index is captured per tab, so each click selects its own page.
                setCurrentItem(index);
            }
        });
        tabLayout.addView(tab, createTabLayoutParams());
    }

    private LinearLayout.LayoutParams createTabLayoutParams() {
        if (itemWidth == ViewGroup.LayoutParams.MATCH_PARENT) {
            // Zero width with weight 1 splits the row equally among the tabs.
            return new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        }
        // Any other value, including WRAP_CONTENT, is used directly as the width.
        return new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.MATCH_PARENT);
    }

    /**
     * Scrolls so the tab sits in the middle once it has been laid out.
     */
    private void animateToTab(final int position) {
        final View tab = tabLayout.getChildAt(position);
        if (tab == null) {
            return;
        }
        // Posted so the tab's left and width are read after the pending layout pass.
        post(new Runnable() {
            @Override
            public void run() {
                // Centres the tab: a 200 px tab at left 600 in a 400 px view gives 600 - 100 =
                // 500.
                int scrollPos = tab.getLeft() - (getWidth() - tab.getWidth()) / 2;
                smoothScrollTo(scrollPos, 0);
            }
        });
    }
}
