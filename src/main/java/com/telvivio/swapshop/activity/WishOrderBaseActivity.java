/*
 * Declares an abstract activity whose subclasses must show the next item and delete the one
 * currently shown.
 */
package com.telvivio.swapshop.activity;

import com.telvivio.swapshop.BaseActivity;

public abstract class WishOrderBaseActivity extends BaseActivity {
    /**
     * 显示下一个
     */
    public abstract void  showNext();

    /**
     * 删除当前显示的item
     */
    public abstract void  deleteCurrent();

}
