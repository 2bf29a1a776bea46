/*
 * Copies the intent's "url" extra into the activity's url field, keeping its current value when
 * absent.
 */
package com.telvivio.swapshop.ui.essay;

import com.chenenyu.router.ParamInjector;

public class EssayWebDetailActivity$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object o) {
        EssayWebDetailActivity t = (EssayWebDetailActivity) o;
        t.url = t.getIntent().getExtras().getString("url", t.url);
    }
}
