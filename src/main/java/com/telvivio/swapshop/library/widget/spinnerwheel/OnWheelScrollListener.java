package com.telvivio.swapshop.library.widget.spinnerwheel;

/**
 * Hears a wheel start and stop scrolling. onScrollingFinished comes after the wheel has settled
 * on an item, so {@link AbstractWheel#getCurrentItem()} gives the chosen item there.
 */
public interface OnWheelScrollListener {

    void onScrollingStarted(AbstractWheel wheel);

    void onScrollingFinished(AbstractWheel wheel);
}
