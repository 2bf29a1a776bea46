package com.telvivio.swapshop.ui.main;

import com.telvivio.swapshop.BaseActivity;

/**
 * The image upload screen that CommonUtil.startCheck opens once a day while the app is in the
 * background and the screen is locked. The first commit names it but holds no copy of it, and
 * nothing calls startCheck, so what it showed is not known: it opens empty and uploads nothing.
 */
public class PostImageActivity extends BaseActivity {

    @Override
    protected void initHeader() {
    }

    @Override
    protected void initLayout() {
    }

    @Override
    public void onIMServiceConnected() {
    }
}
