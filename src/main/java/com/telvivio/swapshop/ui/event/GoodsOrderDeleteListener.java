/*
 * Click handler that asks for confirmation before deleting one goods order. The delete request
 * goes through SwapShopManager only after the user confirms in the titled alert dialog, and then a
 * wait dialog is shown on the activity.
 */
package com.telvivio.swapshop.ui.event;

import android.view.View;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.library.utils.DialogUtil;

import java.util.ArrayList;

/**
 * 删除订单
 */
public class GoodsOrderDeleteListener implements View.OnClickListener {
    private BaseActivity activity;
    private int goodsOrderId;

    public GoodsOrderDeleteListener(BaseActivity activity, int goodsOrderId) {
        this.activity = activity;
        this.goodsOrderId = goodsOrderId;
    }

    @Override
    public void onClick(View view) {

        DialogUtil.getInstance().showHasTitleAlertDialog(activity, "提示", "您确认需要删除该订单？", "删除", "再想想", new DialogUtil.ConfirmCallBack() {
            @Override
            public void confirmCallback(Object data) {
                // deleteGoodsOrder takes a list, so the single order id is wrapped in a
                // one-element list.
                ArrayList<Integer> orderIds=new ArrayList<Integer>();
                orderIds.add(goodsOrderId);
                SwapShopManager.getInstant().deleteGoodsOrder(orderIds);
                activity.showDialog(activity, activity.getString(R.string.wait), "删除订单中", true);

            }
        });
    }
}
