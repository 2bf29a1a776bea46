/*
 * Keeps a process-wide record of the one SwipeLayout whose menu is open, so other layouts can be
 * refused a swipe while it stays open and callers can close it. The holder class creates the
 * single instance on the first getInstance call.
 */
package com.telvivio.swapshop.ui.main.view.slide.util;

import com.telvivio.swapshop.ui.main.view.SwipeLayout;

/**
 * SwipeLayout管理类
 */

public class SwipeLayoutManager {

    /**
     * Null while no menu is recorded as open.
     */
    private SwipeLayout openInstance;

    private SwipeLayoutManager() {}

    private static class LazyHolder{
        private static final SwipeLayoutManager INSTANCE = new SwipeLayoutManager();
    }

    public static SwipeLayoutManager getInstance(){
        return LazyHolder.INSTANCE;
    }

    public void setOpenInstance(SwipeLayout openInstance) {
        this.openInstance = openInstance;
    }

    /**
     * 是否允许滑动菜单：没有已打开的菜单，或该菜单就是已打开的菜单时才允许滑动
     */
    public boolean isCouldSwipe(SwipeLayout swipeMenuLayout) {
        return isOpenInstance(swipeMenuLayout) || openInstance == null;
    }

    public boolean isOpenInstance(SwipeLayout swipeMenuLayout) {
        return swipeMenuLayout == openInstance;
    }

    /**
     * Closes the recorded menu and forgets it; nothing happens when none is recorded.
     */
    public void closeOpenInstance(){
        if(openInstance != null){
            openInstance.closeDeleteMenu();
            openInstance = null;
        }
    }
}
