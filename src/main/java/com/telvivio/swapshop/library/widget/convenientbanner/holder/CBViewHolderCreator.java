package com.telvivio.swapshop.library.widget.convenientbanner.holder;

/**
 * Makes a new page holder; the banner asks for one per page view it builds.
 */
public interface CBViewHolderCreator<Holder> {

    Holder createHolder();
}
