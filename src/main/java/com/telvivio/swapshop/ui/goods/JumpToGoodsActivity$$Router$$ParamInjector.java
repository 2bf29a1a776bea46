/*
 * Copies the routed "goodsId" string extra into JumpToGoodsActivity.goodsId, keeping the field's
 * current value when the extra is absent.
 */
package com.telvivio.swapshop.ui.goods;

import android.os.Bundle;

import com.chenenyu.router.ParamInjector;

/**
 * Param injector of JumpToGoodsActivity.
 */
public class JumpToGoodsActivity$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object target) {
    final JumpToGoodsActivity t = (JumpToGoodsActivity) target;
    final Bundle extras = t.getIntent().getExtras();
    t.goodsId = extras.getString("goodsId", t.goodsId);
  }
}
