/*
 * Copies the passwordType string extra into ChangePassWordActivity, keeping the field's current
 * value when the extra is absent.
 */
package com.telvivio.swapshop.ui.main;

import com.chenenyu.router.ParamInjector;

public class ChangePassWordActivity$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object o) {
    ChangePassWordActivity t = (ChangePassWordActivity) o;
    t.passwordType = t.getIntent().getExtras().getString("passwordType", t.passwordType);
  }
}
