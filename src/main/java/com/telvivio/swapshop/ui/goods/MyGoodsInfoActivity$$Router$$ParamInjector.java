/*
 * Copies the "type" string extra into the target activity's type field, keeping the field's
 * current value when the key is absent.
 */
package com.telvivio.swapshop.ui.goods;

import com.chenenyu.router.ParamInjector;

public class MyGoodsInfoActivity$$Router$$ParamInjector implements ParamInjector {

	@Override
	public void inject(Object target) {
		MyGoodsInfoActivity mTarget = (MyGoodsInfoActivity) target;
		mTarget.type = mTarget.getIntent().getExtras().getString("type", mTarget.type);
	}
}
