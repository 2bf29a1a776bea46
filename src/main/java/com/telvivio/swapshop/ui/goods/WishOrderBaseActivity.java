/*
 * Abstract activity base that only obliges subclasses to implement showNext and deleteCurrent,
 * adding no behavior of its own.
 */
package com.telvivio.swapshop.ui.goods;

import com.telvivio.swapshop.BaseActivity;

public abstract class WishOrderBaseActivity extends BaseActivity {
    public abstract void showNext();

    public abstract void deleteCurrent();
}
