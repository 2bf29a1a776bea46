/*
 * Carries out a share once the user picks a platform, and reports successful shares.
 * SharePopupWindow calls shareCallBack with the chosen platform. If that platform's app is
 * installed, the WeChat-specific action runs for WEIXIN when one was given, and the general action
 * runs otherwise. The share library then calls the shared umShareListener, which turns the
 * platform into a numeric code, forwards the event to an optional outer listener and, on success
 * only, uploads the share record through MessageInfoManager.
 */
package com.telvivio.swapshop.ui.main.view;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class SharePlatformCallBack implements SharePopupWindow.ShareCallback {

    private BaseActivity activity;

    private UMShareAPI shareApi;

    private ShareAction shareAction;
    private ShareAction weixinShareAction;

    private int shareId;

    /**
     * 需要上报的分享内容
     */
    private String shareData;

    private int shareType; // 1:朋友圈 2: 微信 3: qq空间 4: qq好友 5: 新浪微博

    private UMShareListener shareListener;

    /**
     * umShareListener is a field initializer, so it is already set when any constructor body
     * attaches it to the actions.
     */
    public SharePlatformCallBack(BaseActivity activity, int shareId, String shareData, ShareAction shareAction) {
        this.activity = activity;
        this.shareId = shareId;
        this.shareData = shareData;
        shareApi = UMShareAPI.get(activity);
        this.shareAction = shareAction;
        this.shareAction.setCallback(umShareListener);
    }

    public SharePlatformCallBack(BaseActivity activity, int shareId, String shareData, ShareAction shareAction, ShareAction weixinShareAction) {
        this.activity = activity;
        this.shareId = shareId;
        this.shareData = shareData;
        shareApi = UMShareAPI.get(activity);
        this.shareAction = shareAction;
        this.shareAction.setCallback(umShareListener);
        this.weixinShareAction = weixinShareAction;
        if (this.weixinShareAction != null) {
            this.weixinShareAction.setCallback(umShareListener);
        }
    }

    /**
     * With this constructor weixinShareAction stays null, so WEIXIN also goes through shareAction;
     * the given listener only receives forwarded events and does not replace umShareListener.
     */
    public SharePlatformCallBack(BaseActivity activity, int shareId, String shareData, ShareAction shareAction, UMShareListener shareListener) {
        this.activity = activity;
        this.shareId = shareId;
        this.shareData = shareData;
        shareApi = UMShareAPI.get(activity);
        this.shareAction = shareAction;
        this.shareAction.setCallback(umShareListener);
        this.shareListener = shareListener;
    }

    @Override
    public void shareCallBack(SHARE_MEDIA platform) {
        // An uninstalled client stops here with a toast and no listener callback, so nothing is
        // uploaded.
        if (!shareApi.isInstall(activity, platform)) {
            IMUIHelper.showToast(activity, "分享需要安装客户端");
        } else {
            if (platform.equals(SHARE_MEDIA.WEIXIN) && weixinShareAction != null) {
                weixinShareAction.setPlatform(platform).share();
            } else {
                shareAction.setPlatform(platform).share();
            }
        }
    }

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // A platform outside these five leaves shareType at its earlier value, which is 0
            // before the first result.
            if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                shareType = 1;
            } else if (share_media == SHARE_MEDIA.WEIXIN) {
                shareType = 2;
            } else if (share_media == SHARE_MEDIA.QZONE) {
                shareType = 3;
            } else if (share_media == SHARE_MEDIA.QQ) {
                shareType = 4;
            } else if (share_media == SHARE_MEDIA.SINA) {
                shareType = 5;
            }
            if (shareListener != null) {
                shareListener.onResult(share_media);
            }
            // The upload runs after the outer listener and only from onResult; errors and cancels
            // are just logged and forwarded.
            MessageInfoManager.getInstant().uploadShareInfo(shareId, shareType, shareData);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Log.i("分享错误 ：" + throwable.toString());
            if (shareListener != null) {
                shareListener.onError(share_media, throwable);
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Log.i("取消分享");
            if (shareListener != null) {
                shareListener.onCancel(share_media);
            }
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
    };
}
