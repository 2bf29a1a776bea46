/*
 * Acts as a routing stop for goods links: it turns a goods id into a full goods page and then
 * closes itself. loadData settles the id. onIMServiceConnected then requests the goods' common
 * info and shows a progress dialog that cannot be cancelled. onAction handles the matching reply
 * by opening the goods screen or reporting the error, and after any handled reply the activity
 * finishes.
 */
package com.telvivio.swapshop.ui.goods;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.chenenyu.router.annotation.InjectParam;
import com.chenenyu.router.annotation.Route;
import com.umeng.analytics.MobclickAgent;

@Route(value = {"swapshop://platformapi/swapshopGoods", "swapshop://swapshopGoods"})
public class JumpToGoodsActivity extends BaseActivity {
    // Set only on a successful reply, so any later reply for the same id is ignored.
    private boolean jump = false;
    private int mGoodsId;
    // Filled from the routed URI's goodsId parameter by the generated param injector.
    @InjectParam
    String goodsId;

    @Override
    protected void loadData() {
        super.loadData();
        // The int extra is the fallback, and a non-empty goodsId string that parses overrides it.
        // For example, "42" gives 42, while "abc" prints a stack trace and leaves the int extra,
        // or 0 if there was none.
        mGoodsId = getIntent().getIntExtra("operation_goods_id", 0);
        if (!TextUtils.isEmpty(goodsId)) {
            try{
                mGoodsId = Integer.parseInt(goodsId);
            }catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected boolean needLoadData() {
        return true;
    }

    @Override
    protected void initHeader() {

    }

    @Override
    protected void initLayout() {

    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void onIMServiceConnected() {
        SwapShopManager.getInstant().getGoodsCommonInfo(mGoodsId);

        showDialog(JumpToGoodsActivity.this, "提示", "获取物品信息", false);
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.action.get.goods.common.info")) {
            int goodsId = intent.getIntExtra("operation_id", 0);
            // Replies that carry a different id are ignored.
            if (goodsId == mGoodsId) {
                if (!jump) {
                    dismissDialog();

                    int resultCode = intent.getIntExtra("result_code",
                            -1);
                    if (resultCode == ErrorCode.S_OK) {
                        jump = true;
                        GoodsCommonInfo goodsCommonInfo = (GoodsCommonInfo) intent.getSerializableExtra(
                                "goods_info");

                        IMUIHelper.jumpGoods(goodsCommonInfo, JumpToGoodsActivity.this);
                    } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                        MobclickAgent.onEvent(this, "id_need_login");
                        MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                        IMUIHelper.jumpToLogin(this);
                    } else if (resultCode < 0) {
                        IMUIHelper.showToast(this, "获取物品详情" + getString(R.string.time_out));
                    } else {
                        String msg = intent.getStringExtra("result_string");
                        IMUIHelper.showToast(this, msg);
                    }
                    // Finishes after success and error alike, so this screen closes once its reply
                    // is handled.
                    finish();
                }

            }
        }
    }
}
