/*
 * Copies the "msgUseType" and "msgTitle" string extras from the launching intent into the
 * activity's fields, keeping each field's current value when its key is absent.
 */
package com.telvivio.swapshop.ui.main;

import android.os.Bundle;

import com.chenenyu.router.ParamInjector;

public class ServiceNoticeMsgActivity$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object target) {
    ServiceNoticeMsgActivity t = (ServiceNoticeMsgActivity)target;
    Bundle bundle = t.getIntent().getExtras();
    t.msgUseType = bundle.getString("msgUseType", t.msgUseType);
    t.msgTitle = bundle.getString("msgTitle", t.msgTitle);
  }
}
