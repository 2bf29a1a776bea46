/*
 * Receives a URI in its launching intent, hands it to the Router library to open the matching
 * screen, shows an upgrade toast if routing does not succeed, and closes itself.
 */
package com.telvivio.swapshop.ui.main;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.chenenyu.router.RouteCallback;
import com.chenenyu.router.RouteResult;
import com.chenenyu.router.Router;

public class RouterActivity extends Activity{
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        if(uri != null){
            Router.build(uri).go(RouterActivity.this, new RouteCallback() {
                @Override
                public void callback(RouteResult result, Uri uri, String message) {
                    if (result != RouteResult.SUCCEED) {
                        IMUIHelper.showToast(RouterActivity.this, "该版本不支持，请升级版本");
                    }
                }
            });
        }
        // Called whether or not the intent carried a URI, so this activity never stays open.
        finish();
    }
}
