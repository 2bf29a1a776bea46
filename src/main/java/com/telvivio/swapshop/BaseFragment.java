package com.telvivio.swapshop;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvivio.swapshop.entity.IntentEvent;
import com.telvivio.swapshop.library.log.Log;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's pages. A page builds its view in initLayout and leaves it in layoutView (or
 * rootView), which onCreateView returns. Like BaseActivity, every IntentEvent posted on the default EventBus while
 * the page lives reaches onAction on the main thread.
 */
public abstract class BaseFragment extends Fragment {

    /** The host activity, set when the page is attached. */
    protected FragmentActivity activity;
    /** The page's view, set by initLayout. */
    protected View layoutView;
    /**
     * A page may build its view here instead (or inflate into it); onCreateView returns it when
     * layoutView is not set. Null until a page sets it.
     */
    protected ViewGroup rootView;
    protected ProgressDialog progressDialog;

    /** True once onCreateView has built the view. */
    protected boolean viewCreated = false;
    /** True while the page is the visible one of its pager (set by pages that load lazily). */
    protected boolean isInited = false;
    /** Set by lazily loading pages once their first load has run. */
    protected boolean unusedFlag = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (activity == null) {
            activity = getActivity();
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        initLayout(inflater, container, savedInstanceState);
        View view = layoutView != null ? layoutView : rootView;
        // A view kept from an earlier onCreateView may still sit in its old parent.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        viewCreated = true;
        return view;
    }

    /**
     * Builds the page's view and stores it in layoutView.
     */
    public abstract void initLayout(LayoutInflater inflater, ViewGroup container,
                                    Bundle savedInstanceState);

    /**
     * Receives every action the managers post. Pages override it and compare the action.
     */
    public void onAction(String action, Intent intent) {
    }

    /**
     * Brings the page's list back to its top; pages with a list override it.
     */
    public void scrollToTop() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IntentEvent event) {
        if (event == null || event.intent == null) {
            return;
        }
        String action = event.intent.getAction();
        if (action != null) {
            onAction(action, event.intent);
        }
    }

    /**
     * Shows a progress dialog, replacing the one shown before.
     */
    protected void showDialog(Context context, String title, String message, boolean cancelable) {
        dismissDialog();
        if (context == null) {
            return;
        }
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle(title);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    protected void dismissDialog() {
        if (progressDialog != null) {
            try {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {
                Log.e("dismiss dialog " + e.toString());
            }
            progressDialog = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissDialog();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
