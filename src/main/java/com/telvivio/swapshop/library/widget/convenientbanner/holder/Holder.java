package com.telvivio.swapshop.library.widget.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * Builds and binds one banner page. createView is called once per page view, before UpdateUI.
 */
public interface Holder<T> {

    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
