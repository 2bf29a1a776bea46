/*
 * Delays a subclass's loadData2 until the fragment's view exists and the fragment is visible to
 * the user, and runs it at most once. Both setUserVisibleHint and onCreateView attempt the load,
 * so whichever of the two happens last triggers it. isInited follows the visibility hint on every
 * change.
 */
package com.telvivio.swapshop.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvivio.swapshop.BaseFragment;

public abstract class ScrollNotLoadFragment extends BaseFragment {
    protected boolean loaded = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isInited = true;
            tryLoadData();
        } else {
            isInited = false;
        }
    }

    // Loads only once, after the view exists and the page is visible
    private void tryLoadData() {
        if (viewCreated == true && !firstLoadDone) {
            if (getUserVisibleHint()) {
                loadData2();
                // firstLoadDone blocks any further load from this class once the first one has run.
                firstLoadDone = true;
                loaded = true;
            } else if (loaded) {
                onUserInvisible();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        tryLoadData();
        return view;
    }

    protected void onUserInvisible() {
    }

    /**
     * Subclasses put their one-time request here; RecentContactFragment, for example, asks for
     * notice messages.
     */
    protected abstract void loadData2();
}
