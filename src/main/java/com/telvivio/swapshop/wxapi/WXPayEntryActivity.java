/*
 * Receives WeChat payment results through the WeChat open SDK and passes them on inside the app.
 * The activity hands its launching intent to the SDK in onCreate and any later intent in
 * onNewIntent, and the SDK then calls onResp. For pay responses, onResp sends the error code as an
 * app event, shows a toast unless the code is 0, and closes the activity.
 */
package com.telvivio.swapshop.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.telvivio.swapshop.SwapshopApplication;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, SwapshopApplication.WEIXIN_APP_ID);

        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest delivery before the SDK parses it.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d("onPayFinish, errCode = " + resp.errCode);

        // Responses of any other type are only logged, and the activity stays open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            int result_code = resp.errCode;
            // Listeners get the raw errCode under result_code, whatever its value.
            Intent intent = new Intent("com.telvivio.swapshop.action.wx.pay.result");
            intent.putExtra("result_code", result_code);
            IMUIHelper.sendEvent(intent, WXPayEntryActivity.this);
            if (result_code == 0) {
                finish();
            } else if (result_code == -1) {
                IMUIHelper.showToast(WXPayEntryActivity.this, "微信支付结果："+resp.errStr+";code="+String.valueOf(resp.errCode));
                finish();
            } else {
                IMUIHelper.showToast(WXPayEntryActivity.this, "微信支付取消");
                finish();
            }
        }
    }
}
