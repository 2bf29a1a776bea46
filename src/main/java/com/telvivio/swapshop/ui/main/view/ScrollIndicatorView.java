/*
 * setAdapter registers an observer on the adapter's PagerAdapter, so each data change runs
 * buildTabs, which rebuilds the row and reuses cached tab views. currentItem holds the selected
 * tab, while scrollPosition and scrollOffset follow the pager's live scroll. onPageScrolled
 * updates those two values and drives the bar, the text transitions and the scroll position.
 * dispatchDraw then paints the bar from the same values. An item set before any tabs exist is
 * stored and applied when buildTabs runs.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.telvivio.swapshop.ui.main.view.slide.slidebar.ScrollBar;
import com.telvivio.swapshop.ui.main.view.slide.util.OnTransitionTextListener;

/**
 * Scrolling row of tabs with a scroll bar under the selected one. The tabs come from an
 * IndicatorViewPager.IndicatorFragmentPagerAdapter; IndicatorViewPager feeds the pager's scroll
 * into onPageScrolled, so the bar slides and the tab texts blend while a page is dragged.
 */
public class ScrollIndicatorView extends HorizontalScrollView {
    private final LinearLayout tabLayout;
    private IndicatorViewPager.IndicatorFragmentPagerAdapter adapter;
    /**
     * Tab views by position, handed back to getViewForTab as convertView on the next rebuild. It
     * is cleared when the adapter changes, so tabs from another adapter are not reused.
     */
    private final SparseArray<View> tabCache = new SparseArray<View>();
    private ScrollBar scrollBar;
    private OnTransitionTextListener onTransitionListener;
    private OnItemSelectListener onItemSelectListener;
    /**
     * true spreads the tabs over the whole width when they fit in it.
     */
    private boolean splitAuto = true;
    /**
     * currentItem changes only through setCurrentItem. scrollPosition and scrollOffset also move
     * with every pager scroll step, and setCurrentItem resets the offset to 0.
     */
    private int currentItem = 0;
    private int scrollPosition = 0;
    private float scrollOffset = 0;

    /**
     * Because it is registered on the pager adapter,
     * IndicatorFragmentPagerAdapter.notifyDataSetChanged refreshes these tabs as well as the
     * pages.
     */
    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            buildTabs();
        }

        @Override
        public void onInvalidated() {
            buildTabs();
        }
    };

    public ScrollIndicatorView(Context context) {
        this(context, null);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Lets the row stretch to the full view width when it is narrower, which the equal split
        // in onMeasure needs.
        setFillViewport(true);
        setWillNotDraw(false);
        tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The row fills the height so the tabs do too. Its width starts as WRAP_CONTENT, and
        // onMeasure switches it as needed.
        addView(tabLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public interface OnItemSelectListener {
        void onItemSelected(View selectItemView, int select, int preSelect);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public void setAdapter(IndicatorViewPager.IndicatorFragmentPagerAdapter adapter) {
        if (this.adapter != null) {
            // The old adapter's changes must no longer rebuild this row.
            this.adapter.getPagerAdapter().unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        tabCache.clear();
        if (adapter != null) {
            adapter.getPagerAdapter().registerDataSetObserver(dataSetObserver);
        }
        // Also runs with a null adapter, which leaves the row empty.
        buildTabs();
    }

    public IndicatorViewPager.IndicatorFragmentPagerAdapter getIndicatorAdapter() {
        return adapter;
    }

    /**
     * false keeps every tab at its own width even when the row is narrower than the view.
     */
    public void setSplitAuto(boolean splitAuto) {
        this.splitAuto = splitAuto;
        requestLayout();
    }

    /**
     * Leaves dp of empty room after the last tab, e.g. for a button laid over the right end.
     */
    public void addMargin(Context context, int dp) {
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        // Adds to the right padding already there, so two calls of 20dp leave 40dp. onMeasure
        // counts this padding in the tabs' width.
        tabLayout.setPadding(tabLayout.getPaddingLeft(), tabLayout.getPaddingTop(), tabLayout.getPaddingRight() + px,
                tabLayout.getPaddingBottom());
    }

    public void setScrollBar(ScrollBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    public void setOnTransitionListener(OnTransitionTextListener onTransitionListener) {
        this.onTransitionListener = onTransitionListener;
        // Applies the new listener to the current tabs straight away.
        updateTabTransition();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * The tab view at position, or null outside the tabs.
     */
    public View getItemView(int position) {
        if (position < 0 || position >= tabLayout.getChildCount()) {
            return null;
        }
        return tabLayout.getChildAt(position);
    }

    public int getItemCount() {
        return tabLayout.getChildCount();
    }

    public void setCurrentItem(int item, boolean anim) {
        int count = tabLayout.getChildCount();
        if (count == 0) {
            // No tabs yet: the item is kept unclamped, and the setCurrentItem call at the end of
            // buildTabs selects it later.
            currentItem = item;
            return;
        }
        // Clamps into range: with 5 tabs, 7 becomes 4 and -1 becomes 0.
        if (item < 0) {
            item = 0;
        } else if (item >= count) {
            item = count - 1;
        }
        currentItem = item;
        scrollPosition = item;
        scrollOffset = 0;
        for (int i = 0; i < count; i++) {
            tabLayout.getChildAt(i).setSelected(i == item);
        }
        if (scrollBar != null) {
            // The bar rests on the tab, with no offset towards the next one.
            scrollBar.onPageScrolled(item, 0, 0);
        }
        updateTabTransition();
        scrollToTab(item, 0, anim);
        invalidate();
    }

    /**
     * Called for every pager scroll step: position is the left page and positionOffset how far
     * the next one has come in.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        scrollPosition = position;
        scrollOffset = positionOffset;
        if (scrollBar != null) {
            scrollBar.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        updateTabTransition();
        // No animation here, because this runs for every scroll step and the row just follows the
        // pager.
        scrollToTab(position, positionOffset, false);
        invalidate();
    }

    private void buildTabs() {
        tabLayout.removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            // tabCache.get gives null for a position that has no tab yet.
            View tab = adapter.getViewForTab(i, tabCache.get(i), tabLayout);
            tabCache.put(i, tab);
            // A returned view may still have a parent. It is detached first, because addView
            // throws for a child that already has one.
            if (tab.getParent() != null) {
                ((android.view.ViewGroup) tab.getParent()).removeView(tab);
            }
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read before setCurrentItem overwrites currentItem, so the listener gets the
                    // old selection.
                    int preSelect = currentItem;
                    setCurrentItem(position, true);
                    if (onItemSelectListener != null) {
                        onItemSelectListener.onItemSelected(v, position, preSelect);
                    }
                }
            });
            tabLayout.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Selects the stored item again, clamped to the new count. For example, currentItem 4 with
        // 3 tabs now selects tab 2.
        setCurrentItem(currentItem, false);
        requestLayout();
    }

    /**
     * With splitAuto and room to spare, each tab gets an equal share of the width.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Resets to wrap widths so the measure below yields each tab's natural width, not the
        // equal share from the last pass.
        int count = tabLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabLayout.getChildAt(i).getLayoutParams();
            params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            params.weight = 0;
        }
        tabLayout.getLayoutParams().width = LayoutParams.WRAP_CONTENT;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        // fillViewport stretches the row itself, so the tabs' own widths are added up instead.
        int tabsWidth = tabLayout.getPaddingLeft() + tabLayout.getPaddingRight();
        for (int i = 0; i < count; i++) {
            tabsWidth += tabLayout.getChildAt(i).getMeasuredWidth();
        }
        // Example: the view is 1080px wide and three tabs total 600px, so with no row padding each
        // tab gets weight 1 and 360px.
        if (splitAuto && count > 0 && tabsWidth < width) {
            for (int i = 0; i < count; i++) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabLayout.getChildAt(i).getLayoutParams();
                params.width = 0;
                params.weight = 1;
            }
            tabLayout.getLayoutParams().width = LayoutParams.MATCH_PARENT;
            // A second pass is needed for the new weights and row width to take effect.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private void updateTabTransition() {
        if (onTransitionListener == null) {
            return;
        }
        int count = tabLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            float percent = 0;
            // Only the left tab and the next tab get a share. At position 2 with offset 0.25, tab
            // 2 gets 0.75, tab 3 gets 0.25 and the rest get 0.
            if (i == scrollPosition) {
                percent = 1 - scrollOffset;
            } else if (i == scrollPosition + 1) {
                percent = scrollOffset;
            }
            onTransitionListener.onTransition(tabLayout.getChildAt(i), i, percent);
        }
    }

    /**
     * Keeps the selected tab near the middle of the view.
     */
    private void scrollToTab(int position, float offset, boolean anim) {
        View tab = getItemView(position);
        if (tab == null) {
            return;
        }
        // The row's left plus the tab's left puts the centre in the scroll content's coordinates.
        float center = tabLayout.getLeft() + tab.getLeft() + tab.getWidth() / 2f;
        View next = getItemView(position + 1);
        if (next != null && offset > 0) {
            float nextCenter = tabLayout.getLeft() + next.getLeft() + next.getWidth() / 2f;
            // Moves the centre towards the next tab in step with the pager's offset.
            center += (nextCenter - center) * offset;
        }
        // Example: a centre at 900 in a 1080px view gives x = 360.
        int x = (int) (center - getWidth() / 2f);
        if (anim) {
            smoothScrollTo(x, 0);
        } else {
            scrollTo(x, 0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            // Tab positions are only known after layout. A selection made earlier, such as the one
            // buildTabs makes, is centred again here.
            scrollToTab(scrollPosition, scrollOffset, false);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // A CENTENT_BACKGROUND bar is painted before the tabs, so the tabs cover it. Every other
        // gravity paints it on top of them.
        boolean behind = scrollBar != null && scrollBar.getGravity() == ScrollBar.Gravity.CENTENT_BACKGROUND;
        if (behind) {
            drawScrollBar(canvas);
        }
        super.dispatchDraw(canvas);
        if (scrollBar != null && !behind) {
            drawScrollBar(canvas);
        }
    }

    /**
     * The bar is centred under the tab, moving and resizing towards the next tab as the offset
     * grows.
     */
    private void drawScrollBar(Canvas canvas) {
        View tab = getItemView(scrollPosition);
        if (tab == null) {
            return;
        }
        int height = tabLayout.getHeight();
        float tabLeft = tabLayout.getLeft() + tab.getLeft();
        float tabWidth = tab.getWidth();
        View next = getItemView(scrollPosition + 1);
        if (next != null && scrollOffset > 0) {
            float nextLeft = tabLayout.getLeft() + next.getLeft();
            // Example: a tab at 100 that is 200 wide, a next tab at 300 that is 100 wide, and
            // offset 0.5 give left 200 and width 150.
            tabLeft += (nextLeft - tabLeft) * scrollOffset;
            tabWidth += (next.getWidth() - tabWidth) * scrollOffset;
        }
        // The bar chooses its own size from the blended tab width and the row height. Either size
        // at zero or below skips drawing.
        int barWidth = scrollBar.getWidth((int) tabWidth);
        int barHeight = scrollBar.getHeight(height);
        if (barWidth <= 0 || barHeight <= 0) {
            return;
        }
        View slideView = scrollBar.getSlideView();
        // The slide view is not a child of this view, so it is measured and laid out by hand at
        // the bar's size on each draw.
        slideView.measure(MeasureSpec.makeMeasureSpec(barWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(barHeight, MeasureSpec.EXACTLY));
        slideView.layout(0, 0, barWidth, barHeight);

        float top;
        switch (scrollBar.getGravity()) {
            case TOP:
            case TOP_FLOAT:
                top = 0;
                break;
            case CENTENT:
            case CENTENT_BACKGROUND:
                top = (height - barHeight) / 2f;
                break;
            case BOTTOM:
            case BOTTOM_FLOAT:
            default:
                // Any gravity not listed above falls to the bottom edge.
                top = height - barHeight;
                break;
        }
        // Centres the bar within the blended tab span.
        float left = tabLeft + (tabWidth - barWidth) / 2f;
        // Save and restore keep the translation from reaching later drawing.
        int saveCount = canvas.save();
        canvas.translate(left, top);
        slideView.draw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
