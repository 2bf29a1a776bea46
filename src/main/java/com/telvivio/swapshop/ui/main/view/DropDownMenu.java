/*
 * Puts a row of equal-width tabs above a FrameLayout that stacks the content, a dimming mask and a
 * frame holding one drop-down view per tab. setDropDownMenu builds all of these. Opening a tab
 * shows its view and sets it as currentTabPosition. That field links switchMenu, setTabText and
 * closeMenu: each of them reads it, and switchMenu and closeMenu also change it. Tab child i and
 * popup child i always belong to the same entry.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;

import java.util.List;

/**
 * Filter bar over a content view. setDropDownMenu gives the tab titles, one drop-down view per
 * tab and the content. Tapping a tab drops its view down over the dimmed content; tapping the
 * same tab or the dimmed area closes it. setTabText renames the open tab, e.g. with the chosen
 * filter.
 */
public class DropDownMenu extends LinearLayout {
    /**
     * ARGB values; the mask is a half-transparent grey over the content.
     */
    private static final int MASK_COLOR = 0x88888888;
    private static final int DIVIDER_COLOR = 0xFFE5E5E5;

    private final LinearLayout tabMenuView;
    private final FrameLayout containerView;
    /**
     * Both are null until setDropDownMenu runs.
     */
    private FrameLayout popupMenuViews;
    private View maskView;
    /**
     * Index of the tab view in tabMenuView whose menu is open; -1 when closed.
     */
    private int currentTabPosition = -1;
    /**
     * Called when a menu opens or the open menu changes tab, not when it closes.
     */
    private DropDownMenuOpenListener listener;

    public interface DropDownMenuOpenListener {
        void onMenuOpen(int position);
    }

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(Color.WHITE);
        addView(tabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));

        View underline = new View(context);
        underline.setBackgroundColor(DIVIDER_COLOR);
        // The divider is 1 px high, not 1 dp.
        addView(underline, new LayoutParams(LayoutParams.MATCH_PARENT, 1));

        containerView = new FrameLayout(context);
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setListener(DropDownMenuOpenListener listener) {
        this.listener = listener;
    }

    /**
     * tabTexts, popupViews and the positions given to the listener share one order.
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        // A size mismatch throws before any view is changed.
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("tabTexts.size() should be equal popupViews.size()");
        }
        tabMenuView.removeAllViews();
        // The old tabs are gone, so a stale open index would point at views that no longer exist.
        currentTabPosition = -1;
        for (int i = 0; i < tabTexts.size(); i++) {
            // addTab appends, so tab i sits at child index i, the same index as popup view i.
            addTab(tabTexts, i);
        }
        containerView.removeAllViews();
        // A view that still has a parent cannot be added to another, so it is removed from its old
        // parent first.
        detach(contentView);
        // Index 0 puts the content at the bottom of the stack, with the mask at 1 and the popups
        // on top at 2.
        containerView.addView(contentView, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        maskView = new View(getContext());
        maskView.setBackgroundColor(MASK_COLOR);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        maskView.setVisibility(GONE);
        containerView.addView(maskView, 1, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setVisibility(GONE);
        // Wrapping the height lets the popup cover only the top of the content, leaving the mask
        // below it to catch taps that close the menu.
        containerView.addView(popupMenuViews, 2, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        for (View popupView : popupViews) {
            detach(popupView);
            popupView.setVisibility(GONE);
            popupMenuViews.addView(popupView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    private void addTab(List<String> tabTexts, final int index) {
        TextView tab = new TextView(getContext());
        tab.setSingleLine();
        tab.setEllipsize(TextUtils.TruncateAt.END);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setTextColor(getResources().getColor(R.color.gray_c5));
        tab.setText(tabTexts.get(index));
        tab.setPadding(dp(5), 0, dp(5), 0);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchMenu(index);
            }
        });
        // Zero width with weight 1 gives every tab the same share of the row.
        tabMenuView.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
    }

    /**
     * Opens the menu of the tab, or closes it when it is the open one.
     */
    private void switchMenu(int index) {
        if (popupMenuViews == null) {
            return;
        }
        // A tap on the open tab closes it.
        if (currentTabPosition == index) {
            closeMenu();
            return;
        }
        // Moving from one open tab to another just swaps the visible view, with no drop or fade
        // animation.
        boolean wasOpen = currentTabPosition != -1;
        for (int i = 0; i < popupMenuViews.getChildCount(); i++) {
            // The loop runs over the popup count, which the size check in setDropDownMenu keeps
            // equal to the tab count.
            popupMenuViews.getChildAt(i).setVisibility(i == index ? VISIBLE : GONE);
            ((TextView) tabMenuView.getChildAt(i)).setTextColor(getResources().getColor(
                    i == index ? R.color.tab_press : R.color.gray_c5));
        }
        currentTabPosition = index;
        if (!wasOpen) {
            popupMenuViews.setVisibility(VISIBLE);
            maskView.setVisibility(VISIBLE);
            // Slides the frame in from one of its own heights above its place.
            TranslateAnimation dropIn = new TranslateAnimation(
                    TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                    TranslateAnimation.RELATIVE_TO_SELF, -1, TranslateAnimation.RELATIVE_TO_SELF, 0);
            dropIn.setDuration(200);
            popupMenuViews.startAnimation(dropIn);
            AlphaAnimation fadeIn = new AlphaAnimation(0, 1);
            fadeIn.setDuration(200);
            maskView.startAnimation(fadeIn);
        }
        if (listener != null) {
            // Fires both on a first open and on a switch between tabs.
            listener.onMenuOpen(index);
        }
    }

    /**
     * Renames the tab whose menu is open; does nothing while closed.
     */
    public void setTabText(String text) {
        // Unlike setDropDownMenu, this changes only the title on screen, so a later
        // setDropDownMenu call shows the original titles again.
        if (currentTabPosition != -1) {
            ((TextView) tabMenuView.getChildAt(currentTabPosition)).setText(text);
        }
    }

    public void closeMenu() {
        // Guards against closing twice and against a close before any setDropDownMenu call, when
        // the popup frame does not exist yet.
        if (currentTabPosition == -1) {
            return;
        }
        ((TextView) tabMenuView.getChildAt(currentTabPosition)).setTextColor(getResources().getColor(R.color.gray_c5));
        // The index is cleared first so that the next tap on any tab opens it with the drop
        // animation.
        currentTabPosition = -1;
        // Slides the frame up by its own height as it goes.
        TranslateAnimation dropOut = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1);
        dropOut.setDuration(200);
        popupMenuViews.startAnimation(dropOut);
        popupMenuViews.setVisibility(GONE);
        AlphaAnimation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setDuration(200);
        maskView.startAnimation(fadeOut);
        maskView.setVisibility(GONE);
    }


    /**
     * Only a ViewGroup parent can be removed from, so views without one are left as they are.
     */
    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * Converts dp to px and truncates, so 44 dp at a density of 2.625 gives 115 px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
