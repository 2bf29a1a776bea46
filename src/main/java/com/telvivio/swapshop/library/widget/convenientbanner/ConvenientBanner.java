package com.telvivio.swapshop.library.widget.convenientbanner;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telvivio.swapshop.library.widget.convenientbanner.adapter.CBPageAdapter;
import com.telvivio.swapshop.library.widget.convenientbanner.holder.CBViewHolderCreator;
import com.telvivio.swapshop.library.widget.convenientbanner.view.CBLoopViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner: a looping pager of pages built by a {@link CBViewHolderCreator}, with a row of page
 * indicator dots over its bottom edge, that can turn pages by itself.
 * <p>
 * Its views are built in code: the pager fills the banner and the dot row sits at the bottom.
 * Touching the banner pauses the turning until the finger is lifted.
 */
public class ConvenientBanner<T> extends RelativeLayout {

    public enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    private List<T> mDatas;
    private int[] pageIndicatorId;
    private final List<ImageView> mPointViews = new ArrayList<ImageView>();
    private CBPageAdapter<T> pageAdapter;
    private final CBLoopViewPager viewPager;
    private final LinearLayout loPageTurningPoint;
    private long autoTurningTime;
    /** The caller asked for turning (kept over detach/attach and touches). */
    private boolean canTurn;
    /** The turning runnable is posted. */
    private boolean turning;

    private final Runnable adSwitchTask = new Runnable() {
        @Override
        public void run() {
            if (turning) {
                if (pageAdapter != null && pageAdapter.getRealCount() > 1) {
                    int page = viewPager.getCurrentItem() + 1;
                    if (page >= pageAdapter.getCount()) {
                        viewPager.setCurrentItem(viewPager.getFirstItem(), false);
                    } else {
                        viewPager.setCurrentItem(page, true);
                    }
                }
                postDelayed(adSwitchTask, autoTurningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new CBLoopViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        loPageTurningPoint = new LinearLayout(context);
        loPageTurningPoint.setOrientation(LinearLayout.HORIZONTAL);
        loPageTurningPoint.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams pointParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pointParams.addRule(ALIGN_PARENT_BOTTOM);
        pointParams.addRule(CENTER_HORIZONTAL);
        int margin = dp(10);
        pointParams.setMargins(margin, margin, margin, margin);
        addView(loPageTurningPoint, pointParams);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePointViews();
            }
        });
    }

    /**
     * Sets the page builder and the data; the banner shows the first page.
     */
    public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        this.mDatas = datas;
        pageAdapter = new CBPageAdapter<T>(holderCreator, datas);
        viewPager.setAdapter(pageAdapter);
        if (pageIndicatorId != null) {
            setPageIndicator(pageIndicatorId);
        }
        return this;
    }

    /**
     * Sets the page builder with no data yet; {@link #setDatas(List)} brings the pages.
     */
    public ConvenientBanner setPages(CBViewHolderCreator holderCreator) {
        return setPages(holderCreator, null);
    }

    /**
     * Replaces the data and shows the first page. Needs setPages to have been called.
     */
    public void setDatas(List<T> datas) {
        this.mDatas = datas;
        if (pageAdapter == null) {
            return;
        }
        pageAdapter.setDatas(datas);
        pageAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(viewPager.getFirstItem(), false);
        if (pageIndicatorId != null) {
            setPageIndicator(pageIndicatorId);
        }
    }

    /**
     * Sets the dot drawables: [0] for the other pages, [1] for the shown page. The row is
     * rebuilt for the current data; with one page or none it stays empty.
     */
    public ConvenientBanner setPageIndicator(int[] pageIndicatorId) {
        this.pageIndicatorId = pageIndicatorId;
        loPageTurningPoint.removeAllViews();
        mPointViews.clear();
        int count = mDatas == null ? 0 : mDatas.size();
        if (count <= 1 || pageIndicatorId == null || pageIndicatorId.length < 2) {
            return this;
        }
        for (int i = 0; i < count; i++) {
            ImageView pointView = new ImageView(getContext());
            pointView.setPadding(dp(3), 0, dp(3), 0);
            mPointViews.add(pointView);
            loPageTurningPoint.addView(pointView);
        }
        updatePointViews();
        return this;
    }

    public ConvenientBanner setPointViewVisible(boolean visible) {
        loPageTurningPoint.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /**
     * Places the dot row at the bottom left, bottom right or bottom centre.
     */
    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams params = (LayoutParams) loPageTurningPoint.getLayoutParams();
        params.addRule(ALIGN_PARENT_LEFT, align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? TRUE : 0);
        params.addRule(ALIGN_PARENT_RIGHT, align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? TRUE : 0);
        params.addRule(CENTER_HORIZONTAL, align == PageIndicatorAlign.CENTER_HORIZONTAL ? TRUE : 0);
        loPageTurningPoint.setLayoutParams(params);
        return this;
    }

    /**
     * Turns to the next page every autoTurningTime milliseconds, until {@link #stopTurning()}.
     */
    public ConvenientBanner startTurning(long autoTurningTime) {
        if (turning) {
            stopTurning();
        }
        this.autoTurningTime = Math.max(autoTurningTime, 500L);
        canTurn = true;
        turning = true;
        postDelayed(adSwitchTask, this.autoTurningTime);
        return this;
    }

    public void stopTurning() {
        turning = false;
        canTurn = false;
        removeCallbacks(adSwitchTask);
    }

    private void pauseTurning() {
        turning = false;
        removeCallbacks(adSwitchTask);
    }

    private void resumeTurning() {
        if (canTurn && !turning) {
            turning = true;
            postDelayed(adSwitchTask, autoTurningTime);
        }
    }

    private void updatePointViews() {
        if (mPointViews.isEmpty() || pageIndicatorId == null) {
            return;
        }
        int selected = viewPager.getRealItem();
        for (int i = 0; i < mPointViews.size(); i++) {
            mPointViews.get(i).setImageResource(i == selected ? pageIndicatorId[1] : pageIndicatorId[0]);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            pauseTurning();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            resumeTurning();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        resumeTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        pauseTurning();
        super.onDetachedFromWindow();
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
