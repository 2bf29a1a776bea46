package com.telvivio.swapshop.ui.goods.view;

import android.app.Activity;

/**
 * Price popup for the postage of a goods item. Unlike the other price inputs, 0 (free postage) is
 * a valid answer, which the hint says.
 */
public class LogisticFeeInputPopupWindow extends QuotationInputPopupWindow {

    public LogisticFeeInputPopupWindow(Activity activity, InputCallBack callBack) {
        super(activity, "邮费", "确定", callBack);
        setHint("包邮请填0");
    }
}
