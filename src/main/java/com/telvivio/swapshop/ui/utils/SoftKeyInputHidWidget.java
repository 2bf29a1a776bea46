/*
 * Keeps an activity's root content view sized to the area above the soft keyboard and reports
 * every change in visible window height to an optional listener. assistActivity attaches a global
 * layout listener to the first child of android.R.id.content. On each layout pass it compares the
 * window's visible display frame height with the last one seen, and when that height changed it
 * sets the child's layout height and requests a new layout. The first pass records the height that
 * is restored once the keyboard is judged closed. It must run after the content view has been set,
 * or getChildAt(0) returns null.
 */
package com.telvivio.swapshop.ui.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class SoftKeyInputHidWidget {

    private View contentView; // The view of the activity
    private FrameLayout.LayoutParams contentParams;
    private int originalContentHeight; // 根结点的高度
    private int previousVisibleHeight; // 上一次的可视高度
    private int statusBarHeight; // 状态栏高度
    private OnLayoutHeightChangeListener heightListener; // 可视高度发生变化的监听器
    private boolean firstLayout = true; // 是否是第一次高度变化

    /**
     * No reference is returned; the instance stays reachable only through the layout listener it
     * registers, which is never removed.
     */
    public static void assistActivity(Activity activity, OnLayoutHeightChangeListener heightListener){
        new SoftKeyInputHidWidget(activity, heightListener);
    }

    private SoftKeyInputHidWidget(final Activity activity, OnLayoutHeightChangeListener heightListener) {
    	this.heightListener = heightListener;

    	statusBarHeight = getStatusBarHeight(activity);

        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (firstLayout) {
                    originalContentHeight = contentView.getHeight();
                    firstLayout = false;
                }
                adjustLayoutForKeyboard();
            }
        });

        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    private void adjustLayoutForKeyboard() {
        int currentVisibleHeight = getVisibleHeight();
        // 可视高度没有变化不调整高度
        if (currentVisibleHeight != previousVisibleHeight) {
        	// previousVisibleHeight starts at 0, so the first change reports the whole visible
        	// height as the delta.
        	if (heightListener != null) heightListener.onLayoutChange(currentVisibleHeight - previousVisibleHeight);
            int rootViewHeight = contentView.getRootView().getHeight();
            int heightDiff = rootViewHeight - currentVisibleHeight;
            // 软键盘弹起，可视高度变小了
			if (heightDiff > (rootViewHeight / 4)) {
				// 软键盘弹起，主体的高度为可视高度加上状态栏高度
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
					// Example: with a root of 1920, a visible height of 1100 and a status bar of
					// 72, heightDiff is 820, which is above 1920/4 = 480, so the height becomes
					// 1100 + 72 = 1172.
					contentParams.height = rootViewHeight - heightDiff + statusBarHeight;
				} else {
					contentParams.height = rootViewHeight - heightDiff;
				}
            } 
            // 软键盘收起，因为我们都会把主体resize，所以要恢复原先的高度
            else {
                // A drop of no more than a quarter of the root height counts as the keyboard being
                // closed.
                contentParams.height = originalContentHeight;
            }

            // 重新布局
            contentView.requestLayout();
            previousVisibleHeight = currentVisibleHeight;
        }
    }

    /** 得到可视高度 */
    private int getVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        // The visible frame excludes areas covered by system bars and the keyboard, so this height
        // shrinks when the keyboard opens.
        return r.bottom - r.top;
    }
    
    /** 系统状态栏高度 */
    public static int getStatusBarHeight(Activity activity) {
        // If the platform has no such dimen, the id is 0 and getDimensionPixelSize throws
        // Resources.NotFoundException.
        int statusBarHeightId = activity.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        return activity.getResources().getDimensionPixelSize(statusBarHeightId);
    }

    public interface OnLayoutHeightChangeListener {
    	/**
    	 * delt is positive when the visible area grows and negative when it shrinks.
    	 */
    	void onLayoutChange(int delt);
    }
    
}
