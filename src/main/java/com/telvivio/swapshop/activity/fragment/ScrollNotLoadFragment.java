/*
 * Base for fragments that start loading only when they are both created and visible to the user,
 * as in a ViewPager page. setUserVisibleHint and onCreateView each check the view-created,
 * load-started and visible flags, and whichever runs last with all conditions met calls loadData
 * once.
 */
package com.telvivio.swapshop.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvivio.swapshop.BaseFragment;

public abstract class ScrollNotLoadFragment extends BaseFragment {
	/**
	 * Set together with loadStarted. It is read only to decide whether onHidden applies.
	 */
	protected boolean loaded = false;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            visibleToUser = true;
            loadIfVisible();
        } else {
            visibleToUser = false;
        }
    }
    private void loadIfVisible() {
        // After the first load, loadStarted stays true, so later calls do nothing unless something
        // resets it. onHidden is reached only when loaded is true while loadStarted is false.
        if (viewCreated && !loadStarted) {
            if (getUserVisibleHint()) {
                loadData();
                loadStarted = true;
				loaded = true;
            } else {
				if(loaded){
					onHidden();
				}
			}
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        loadIfVisible();
        return view;
    }

	protected void onHidden() {

    }
    protected abstract void loadData();
}
