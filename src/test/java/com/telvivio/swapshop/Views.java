package com.telvivio.swapshop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/** Finds what a screen shows: its shown texts, views, list rows and popups. */
public final class Views {

    private Views() {
    }

    /** Whether a shown TextView of the screen has exactly this text. */
    public static boolean shows(Activity screen, String text) {
        return find(screen.getWindow().getDecorView(), TextView.class, text) != null;
    }

    /** The first shown view of the class under root, or the first such TextView with exactly this text when given. */
    public static <T extends View> T find(View root, Class<T> cls, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (cls.isInstance(root) && (text == null
                || (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()))))) {
            return cls.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), cls, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown view with the id under root, or null. */
    public static View shown(View root, int id) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shown(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view with this id under root that has a click listener (ids may repeat across merged layouts), or null. */
    public static View clickable(View root, int id) {
        if (root.getId() == id && root.hasOnClickListeners()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = clickable(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The row of the list that shows a text containing the given text, or null: first among the rows the list has
     * laid out, then among its further items, each bound by the list's adapter into a fresh holder as the list binds
     * it (items whose holder the adapter hands out already attached, such as header views, are laid out ones).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (containing(row, text)) {
                return row;
            }
        }
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder;
            try {
                holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            } catch (IllegalStateException attached) {
                continue;
            }
            adapter.bindViewHolder(holder, i);
            if (containing(holder.itemView, text)) {
                return holder.itemView;
            }
        }
        return null;
    }

    /**
     * The row showing the text in the list (tt_layout_with_empty_view_recycler_view) of one of the screen's tab
     * fragments, nested ones included, or null.
     */
    public static View tabRow(FragmentActivity screen, String text) {
        return tabRow(screen.getSupportFragmentManager().getFragments(), text);
    }

    private static View tabRow(List<Fragment> fragments, String text) {
        for (Fragment tab : fragments) {
            RecyclerView rows = tab.getView() == null ? null
                    : (RecyclerView) tab.getView().findViewById(R.id.tt_layout_with_empty_view_recycler_view);
            View found = rows == null ? null : row(rows, text);
            if (found == null && tab.isAdded()) {
                found = tabRow(tab.getChildFragmentManager().getFragments(), text);
            }
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean containing(View root, String text) {
        if (root instanceof TextView && String.valueOf(((TextView) root).getText()).contains(text)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (containing(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Touches the window at the middle of the view, as a finger does, once a scrolling parent has brought it into
     * view (as a user scrolls to it) and the middle shows in the window. A view that shows nothing there gets no touch.
     */
    public static void touch(View view) {
        hold(view, 0);
    }

    /** Touches the view as touch does, holding the finger down for the given time (a long press) before it lifts. */
    public static void hold(View view, long millis) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // while the screen still moves the view (a pull-to-refresh header that has not yet drawn back shifts the list
        // below it), its middle may lie outside the window: the finger waits until it shows there, as a user's does
        Rect shown = new Rect();
        for (int i = 0; i < 100 && !(view.getGlobalVisibleRect(shown)
                && shown.contains(at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            view.getLocationInWindow(at);
        }
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        if (millis > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + Math.max(50, millis), MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * A finger's drag up the view by the given distance, from low in it: it moves one pixel past the touch slop (where
     * a list takes over the drag from a row's view), then the distance, and lifts.
     */
    public static void drag(View view, float distance) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() * 0.9f;
        float slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop() + 1;
        long t = SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, x, y - slop, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, x, y - slop - distance, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, x, y - slop - distance, 0));
    }

    /** A finger's pull down the view, from near its top to near its bottom in ten moves, and its lift. */
    public static void pull(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        View window = view.getRootView();
        for (int i = 0; i <= 10; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * i, i == 0 ? MotionEvent.ACTION_DOWN : i < 10
                    ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP, at[0] + 20,
                    at[1] + 10 + i * (view.getHeight() - 20) / 10, 0));
        }
    }

    /** Whether a refreshing list is at rest and neither refreshes nor loads. */
    public static boolean settled(WithEmptyViewRefreshRecyclerView list) {
        return list.getRecyclerView().getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                && list.getSmartRefreshLayout().getState() == RefreshState.None;
    }

    /** The popup window the app opened last. */
    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
