package com.telvivio.swapshop;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.swapshop.core.local.ActivityService;
import com.telvivio.swapshop.entity.IntentEvent;
import com.telvivio.swapshop.library.log.Log;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's pages. The page's view is a top bar (hidden until a page sets a title, a left
 * or a right item) above a content container, rootView. A page builds its view in initLayout:
 * either inflating into rootView, or leaving its own view in layoutView (or in rootView), which
 * is then put in the container. The view is built once, on the first onCreateView; when asked
 * again (a pager coming back to a page it dropped), onCreateView hands back that same view
 * without calling initLayout. Like BaseActivity, every IntentEvent posted on the default
 * EventBus while the page lives reaches onAction on the main thread.
 */
public abstract class BaseFragment extends Fragment {

    /** The host activity, set when the page is attached. */
    protected FragmentActivity activity;
    protected Context context;
    /** The page's view, set by initLayout (once, when the view is first built). */
    protected View layoutView;
    /**
     * A page may build its view here instead (or inflate into it); onCreateView returns it when
     * layoutView is not set. Null until a page sets it.
     */
    protected ViewGroup rootView;

    /** The top bar and its parts; the bar shows once a title or an item is set. */
    protected ViewGroup topBar;
    protected TextView titleView;
    protected LinearLayout topLeftContainer;
    protected ImageView topLeftBtn;
    protected TextView leftTextView;
    protected LinearLayout rightLayout;
    protected ImageView rightButton;
    protected TextView rightTextView;

    private LinearLayout baseView;
    /** The content container under the top bar (rootView starts as this). */
    protected FrameLayout contentLayout;

    /** The bound ActivityService, handed over by the host activity; may be null. */
    protected ActivityService activityService;
    protected ProgressDialog progressDialog;

    /** True once onCreateView has built the view. */
    protected boolean viewCreated = false;
    /** True while the page is the visible one of its pager (set by pages that load lazily). */
    protected boolean isInited = false;
    /** Set by lazily loading pages once their first load has run. */
    protected boolean firstLoadDone = false;
    /** Set by pages once their view is ready for a lazy load. */
    protected boolean isPrepared = false;
    /** Set by pages once their lazy load has run. */
    protected boolean isLoaded = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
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
        if (baseView != null) {
            // Asked again (a pager dropped the page and comes back to it): the view built the
            // first time, taken from its old parent, as pages that load once expect.
            if (baseView.getParent() instanceof ViewGroup) {
                ((ViewGroup) baseView.getParent()).removeView(baseView);
            }
            viewCreated = true;
            return baseView;
        }
        createBaseView(inflater.getContext());
        rootView = contentLayout;
        initLayout(inflater, container, savedInstanceState);
        // The page may have built its own view instead of inflating into the container.
        View pageView = rootView != contentLayout ? rootView : layoutView;
        if (pageView != null && pageView != contentLayout) {
            if (pageView.getParent() instanceof ViewGroup) {
                ((ViewGroup) pageView.getParent()).removeView(pageView);
            }
            contentLayout.addView(pageView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        viewCreated = true;
        return baseView;
    }

    private void createBaseView(Context ctx) {
        baseView = new LinearLayout(ctx);
        baseView.setOrientation(LinearLayout.VERTICAL);

        RelativeLayout bar = new RelativeLayout(ctx);
        int padding = (int) (8 * ctx.getResources().getDisplayMetrics().density);
        bar.setPadding(padding, padding, padding, padding);
        topLeftContainer = new LinearLayout(ctx);
        topLeftContainer.setId(R.id.top_left_container);
        topLeftContainer.setGravity(Gravity.CENTER_VERTICAL);
        topLeftBtn = new ImageView(ctx);
        topLeftBtn.setVisibility(View.GONE);
        topLeftContainer.addView(topLeftBtn);
        leftTextView = new TextView(ctx);
        leftTextView.setVisibility(View.GONE);
        topLeftContainer.addView(leftTextView);
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        leftParams.addRule(RelativeLayout.CENTER_VERTICAL);
        bar.addView(topLeftContainer, leftParams);

        titleView = new TextView(ctx);
        titleView.setTextSize(18);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        bar.addView(titleView, titleParams);

        rightLayout = new LinearLayout(ctx);
        rightLayout.setId(R.id.right_layout);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL);
        rightButton = new ImageView(ctx);
        rightButton.setVisibility(View.GONE);
        rightLayout.addView(rightButton);
        rightTextView = new TextView(ctx);
        rightTextView.setVisibility(View.GONE);
        rightLayout.addView(rightTextView);
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rightParams.addRule(RelativeLayout.CENTER_VERTICAL);
        bar.addView(rightLayout, rightParams);

        bar.setVisibility(View.GONE);
        topBar = bar;
        baseView.addView(bar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        contentLayout = new FrameLayout(ctx);
        baseView.addView(contentLayout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    protected void setTitle(String title) {
        if (title != null && titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
            topBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same as setTitle.
     */
    protected void setTopTitle(String title) {
        setTitle(title);
    }

    protected void setLeftImage(int resId) {
        if (topLeftBtn != null) {
            topLeftBtn.setImageResource(resId);
            topLeftBtn.setVisibility(View.VISIBLE);
            topBar.setVisibility(View.VISIBLE);
        }
    }

    protected void setLeftText(String text) {
        if (text != null && leftTextView != null) {
            leftTextView.setText(text);
            leftTextView.setVisibility(View.VISIBLE);
            topBar.setVisibility(View.VISIBLE);
        }
    }

    protected void setRightImage(int resId) {
        if (rightButton != null) {
            rightButton.setImageResource(resId);
            rightButton.setVisibility(View.VISIBLE);
            topBar.setVisibility(View.VISIBLE);
        }
    }

    protected void setRightText(String text) {
        if (text != null && rightTextView != null) {
            rightTextView.setText(text);
            rightTextView.setVisibility(View.VISIBLE);
            topBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the page's view: inflates into rootView, or stores its own view in layoutView.
     */
    public void initLayout(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    }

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

    protected void showProgressDialog(Context context, String title, String message, boolean cancelable) {
        showDialog(context, title, message, cancelable);
    }

    protected void dismissProgressDialog() {
        dismissDialog();
    }

    public void setActivityService(ActivityService service) {
        this.activityService = service;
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
