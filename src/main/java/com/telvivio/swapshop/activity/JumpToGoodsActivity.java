/*
 * Has no layout of its own and acts as a relay. Once the IM service connects, it requests common
 * info for the goods id from the intent and shows a waiting dialog. When a matching broadcast
 * reply arrives, it opens the goods page, sends the user to login, or shows a toast, and then
 * finishes.
 */
package com.telvivio.swapshop.activity;

import android.content.Intent;
import android.view.View;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.umeng.analytics.MobclickAgent;

public class JumpToGoodsActivity extends BaseActivity {
	private int goodsId;

	@Override
	protected void loadIntentData() {
		super.loadIntentData();
		goodsId = getIntent().getIntExtra("operation_goods_id", 0);
	}

	@Override
	public void onClick(View view) {

	}

	@Override
	protected void initLayout() {

	}

	@Override
	public void onIMServiceConnected() {
		// The request is sent from the service-connected callback, so it waits until the IM
		// service is available.
		TTSwapShopManager.getInstant().getGoodsCommonInfo(goodsId);
		showDialog(this, "提示", "获取物品信息",false);
	}

	@Override
	public void onAction(String action, Intent intent) {
		super.onAction(action, intent);
		if (action.equals("com.telvivio.swapshop.action.get.goods.common.info")) {
			int operationId = intent.getIntExtra("operation_id",0);
			// Replies for other goods ids are ignored, and the dialog stays open until the
			// matching reply arrives.
			if (operationId==goodsId) {
				dismissDialog();
				// A missing code defaults to -1, which falls into the timeout branch.
				int resultCode = intent.getIntExtra("result_code", -1);
				if (resultCode ==0) {
					GoodsCommonInfo commonInfo = (GoodsCommonInfo) intent.getSerializableExtra("goods_info");
					IMUIHelper.jumpGoods(commonInfo, this);
				} else if (resultCode == -2) {
					MobclickAgent.onEvent(this, "id_need_login");
					MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
					IMUIHelper.jumpToLogin(this);
				} else if (resultCode < 0) {
					IMUIHelper.showToast(this, "获取物品详情"+getString(R.string.time_out));
				}else {
					String msg = intent.getStringExtra("result_string");
					IMUIHelper.showToast(this, msg);
				}
				// Finishes after every outcome for this goods id, including after starting the
				// goods screen on success.
				finish();
			}
		}
	}
}
