/*
 * Copies the routed "uid" string extra into the activity's uid field, keeping the existing value
 * when the extra is absent.
 */
package com.telvivio.swapshop.ui.main;

import com.chenenyu.router.ParamInjector;

public class UserInfoActivity$$Router$$ParamInjector implements ParamInjector {

  @Override
  public void inject(Object instance) {
    UserInfoActivity type = (UserInfoActivity) instance;
    type.uid = type.getIntent().getExtras().getString("uid", type.uid);
  }
}
