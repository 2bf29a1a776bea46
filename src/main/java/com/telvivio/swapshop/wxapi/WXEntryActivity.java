/*
 * Reuses the Umeng social library's WeChat callback activity unchanged, under this package's wxapi
 * name.
 */
package com.telvivio.swapshop.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
