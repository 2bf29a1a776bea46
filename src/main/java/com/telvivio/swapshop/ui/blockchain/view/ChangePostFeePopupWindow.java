package com.telvivio.swapshop.ui.blockchain.view;

import android.content.Context;

import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.ui.goods.view.QuotationInputPopupWindow;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;

/**
 * Popup for changing the postage of a goods item (type 1, id is the goods id) or of an order
 * (type 2, id is the order id). Confirm sends the new fee; the result arrives as the
 * "com.telvivio.swapshop.modify.quote.goods.post.fee" action with the same type and id.
 */
public class ChangePostFeePopupWindow extends QuotationInputPopupWindow {

    private Context context;
    private int type;
    private int id;

    /**
     * postFee is the current fee in fen, shown as the hint; null shows none.
     */
    public ChangePostFeePopupWindow(Context context, int type, int id, Integer postFee) {
        super(context, "邮费", "确定", null);
        this.context = context;
        this.type = type;
        this.id = id;
        if (postFee != null) {
            setHint("当前邮费" + com.telvivio.swapshop.library.utils.TextUtils.getPrice(postFee));
        }
    }

    @Override
    protected void onConfirm(String text) {
        int fee = CommonUtil.changeY2F(text);
        // Free postage (0) is allowed; the same upper bound as when publishing applies.
        if (fee < 0) {
            IMUIHelper.showToast(context, "邮费不符合实际哦");
        } else if (fee >= 1000000000 / 10) {
            IMUIHelper.showToast(context, "邮费居然超过了1百万元！我帮不了你~");
        } else {
            SwapShopManager.getInstant().modifyQuotePostFee(type, id, fee);
            hiden();
        }
    }
}
