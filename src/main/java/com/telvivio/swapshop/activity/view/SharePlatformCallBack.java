/*
 * Implements the share popup callback by sending the chosen platform to a Umeng ShareAction and
 * reporting successful shares to TTMessageInfoManager. The constructor stores the content type and
 * date, gets the UMShareAPI for the activity and registers mSnsPostListener on the ShareAction.
 * Every share started through this object therefore reports back here. Only onResult uploads
 * anything; errors and cancels are just logged.
 */
package com.telvivio.swapshop.activity.view;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.imlib.TTMessageInfoManager;
import com.telvivio.swapshop.util.Log;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class SharePlatformCallBack implements SharePopupWindow.ShareCallback{

    private BaseActivity mActivity;
    private UMShareAPI mShareAPI;
    private ShareAction mShareAction;
    private int publicType;
    private int publicChannel;
    private String publicDate;
    public SharePlatformCallBack(BaseActivity activity, int publicType, String date, ShareAction shareAction){
        mActivity = activity;
        this.publicType = publicType;
        this.publicDate = date;
        mShareAPI = UMShareAPI.get(activity);
        mShareAction = shareAction;
        // mSnsPostListener is a field initializer, which Java runs before the constructor body, so
        // it is already set when it is registered here.
        this.mShareAction.setCallback(mSnsPostListener);
    }

    @Override
    public void shareCallBack(SHARE_MEDIA platform) {

        // Sharing starts only when the client app for that platform is installed; otherwise the
        // user just sees a toast.
        if(!mShareAPI.isInstall(mActivity,platform)){
            IMUIHelper.showToast(mActivity, "分享需要安装客户端");
        }else {
            mShareAction.setPlatform(platform).share();
        }
    }

    private UMShareListener mSnsPostListener = new UMShareListener() {


        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            // This maps the platform to a channel code from 1 to 5. Any other platform leaves
            // publicChannel as it was, which is 0 until the first mapped share.
            if(platform == SHARE_MEDIA.WEIXIN_CIRCLE){
                publicChannel = 1;//朋友圈
            }else if(platform == SHARE_MEDIA.WEIXIN){
                publicChannel = 2;//微信好友
            }else if(platform == SHARE_MEDIA.QZONE){
                publicChannel = 3;//qq空间
            }else if(platform == SHARE_MEDIA.QQ){
                publicChannel = 4;//qq好友
            }else if(platform == SHARE_MEDIA.SINA){
                publicChannel = 5;//新浪微博
            }

            // 动态上传分享结果
            TTMessageInfoManager.getInstant().uploadShareInfo(publicType, publicChannel, publicDate);

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

            Log.i("分享错误 ："+t.toString());



        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.i("取消分享");

        }
    };
}
