package com.telvivio.swapshop.blockchain;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import static org.robolectric.Shadows.shadowOf;

import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;

import org.robolectric.RuntimeEnvironment;

/** Finds views inside the popups the screens open, which have no ids. */
final class Views {
    private Views() {
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * The view with the id that is not inside a list's empty view (the placeholder empty view of the search results
     * repeats the screen's ids, see the report).
     */
    static View outsideLists(View root, int id) {
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof ViewGroup && !(root instanceof WithEmptyViewRefreshRecyclerView)) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = outsideLists(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of the class under root, or the first TextView showing text when text is given. */
    static <T extends View> T find(View root, Class<T> cls, String text) {
        if (cls.isInstance(root) && (text == null
                || (root instanceof TextView && text.equals(((TextView) root).getText().toString())))) {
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
}
