/*
 * Runs the launch screen: it sets the layout, picks one push channel and compares the app's
 * signature with a fixed expected value. On a match it sets the WeChat ids, asks for a home-screen
 * shortcut on first run and starts an SDK; on a mismatch it reports the failure and closes. Once
 * the IM service connects, it uploads device info, requests the config URL for the stored config
 * version, and arms a 10-second fallback. onAction then drives the config sequence: a reply either
 * downloads newer config or initialises the current one, a finished download also initialises, and
 * a successful init moves on to the ad page or MainActivity. The delayed fallback and the config
 * reply share waitingForConfig.
 */
package com.telvivio.swapshop.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.shuzilm.core.Main;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.IMApplication;
import com.telvivio.swapshop.imlib.TTMessageInfoManager;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.StartupAdvertisInfo;
import com.telvivio.swapshop.util.ChannelUtil;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.Log;
import com.telvivio.swapshop.util.Md5Helper;
import com.telvivio.swapshop.util.SharePreferenceUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;
import com.xiaomi.mipush.sdk.MiPushClient;

@SuppressLint("HandlerLeak")
public class StartActivity extends BaseActivity {
    /**
     * Stored config version, read in the delayed runnable just before the request goes out, so it
     * is already set when onAction compares the reply against it.
     */
    private int configVersion;
    /**
     * Stays true until a get.config reply arrives. The 10-second timeout checks it to decide
     * whether to initialise the config itself.
     */
    private boolean waitingForConfig=true;

    @Override
    protected void initLayout() {
        MobclickAgent.onResume(this);
        needCheckClipboard = false;
        setContentView(R.layout.tt_activity_start);

        initPush();
        initHandler();

        String sign = ((IMApplication) getApplication()).getSign(getApplicationContext());
        // The whole signature string must equal this fixed value exactly; only then does normal
        // startup continue.
        if (sign.equals("3082037930820261a00302010202043f922ca0300d06092a864886f70d01010b0500306c310b3009060355040613023836310e300c06035504081305777568616e310e300c060355040713056368696e613110300e060355040a1307616f657175717531183016060355040b130f616f65746563682e616f65717571753111300f06035504031308616f652e717571753020170d3135303231353230343931335a180f33303134303631383230343931335a306c310b3009060355040613023836310e300c06035504081305777568616e310e300c060355040713056368696e613110300e060355040a1307616f657175717531183016060355040b130f616f65746563682e616f65717571753111300f06035504031308616f652e7175717530820122300d06092a864886f70d01010105000382010f003082010a0282010100a08d86bdbf8a635a1954af8c6790b542bad5d2f0a997e4741da2544cad7af56db155db8cca012e0582a294b1678f1e4e75550a839d0302490ac1cc89b24b5391beee04ba95c171eaf6c1bb9b451d98b543eb787b0b59959a0a7465ca2f7cf20a7ee88ed2aa728bcd80ab68802722ea29888abc8b700b1dbe7f14f8bbcfaa30cde97f401fcbc866fd5d032f79c06e7b68c997a7a0314ff36d1c376dae3ab1b3408b0b9d3e281ee93e42d15240a1990bbd7742e485ebdbf28c5f4404b8e52c5041a4ff0a68fba542fb890000cfbc5af591a11834cfea4c3932703ed3a91b7a6d8b268945471d3d8cb4248473a0349e55ab004a8e2a8f32c06330809b04b0c0bb510203010001a321301f301d0603551d0e04160414e54860518d80855e16809446332b6ad97f18cc43300d06092a864886f70d01010b0500038201010080c3796962032b95bfa55a8ef01cd42cb07efe7ec13437a03192680346d193da0cb74bf94e975f272aa66ae6a95c912b36b63bbc5975b2b6bfb0fe5f540211634c275d50cfdb03dd52686145ee64fd29095133b8054ecdcd9c2bb0d1ec0a1ec3d1d6c3b3f87e2a0b479fbab1efddb44f1a6cff80dd256428b44d165bb228f845ee2f1101cfef8f9be3a1b18d191d451a3ef48b6756d2e3e94abdb224660c80908eac1dcf69c61113c874d3898f9a1fbad284f234797424fa0e358857c134c76bd378fc888c8d0a26688310ecdc5f97a29ef11a19930b7129a6526ed5e2fdefe504e29323ac0437d6ce8428ca2659d85550bfd3e2267c59d0d943d781affbc51d")) {
            IMUIHelper.getApplication(this);
            IMApplication.WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";//微信appId
            IMUIHelper.getApplication(this);
            IMApplication.WEIXIN_APP_KEY = "YOUR_WEIXIN_APP_KEY";//微信appKey

            // 创建桌面快捷方式
            boolean isFirst = SharePreferenceUtil.getSharedPreferencesBoolean(false, "sp_data_file", "sp_is_first", this, true);
            // The flag defaults to true when it was never stored, so the first launch requests a
            // shortcut. Both createShortcut and jumpToNextPage clear it afterwards.
            if (isFirst) {
                createShortcut();
            }
            try {
                // The login user id is turned into a string by concatenation. Any exception is
                // only logged, so startup goes on without this SDK.
                Main.go(getApplicationContext(), ChannelUtil.getChannel(this), UserCache.getInstant().getLoginUserId() + "");
            } catch (Exception e) {
                Log.e("shu init error :" + e.toString());
            }
        }else{
            Log.e("key store error");
            // Only an MD5 of the mismatching signature is reported. The analytics process-kill
            // hook runs before the activity is finished.
            MobclickAgent.reportError(getApplicationContext(),"key store error:"+Md5Helper.encode(sign));
            MobclickAgent.onKillProcess(getApplicationContext());
            ((IMApplication) getApplication()).finishActivity();
        }

    }

    private void initPush() {
        PushAgent mPushAgent = PushAgent.getInstance(this);
        // 推送统计接口
        mPushAgent.onAppStart();
        // On MIUI, Umeng push is disabled and MiPush presumably stays active; elsewhere MiPush is
        // unregistered, so one push channel remains either way. The callbacks are empty, so the
        // outcome of disabling is ignored.
        if (CommonUtil.isMIUI()) {
            mPushAgent.disable(new IUmengCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onFailure(String s, String s1) {

                }
            });
        } else {
            MiPushClient.unregisterPush(this);
        }

    }

    @Override
    public void onClick(View v) {

    }

    // 创建快捷方式
    private void createShortcut() {

        // Clearing the flag before the broadcast keeps later launches from asking again, even if
        // the launcher ignores the request.
        SharePreferenceUtil.setSharedPreferenceBoolean(false, "sp_data_file", "sp_is_first", this, false);

        // 创建快捷方式的Intent
        Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        // 不允许重复创建
        shortcut.putExtra("duplicate", false);
        // 需要显示的名称
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name));
        // 快捷图片
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(this, R.drawable.icon));
        // 点击快捷图片，运行的程序主入口
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent(this, StartActivity.class));
        // 发送广播
        sendBroadcast(shortcut);
    }

    @Override
    public void onIMServiceConnected() {

        // Device info goes out at once. The config request waits 100 ms and reads the stored
        // version, with 17 used when none was saved yet.
        TTMessageInfoManager.getInstant().uploadDeviceInfo(this);
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                configVersion = SharePreferenceUtil.getSharedPreferenceInt(false, "sp_data_file", "sp_config_version", StartActivity.this, 17);
                TTMessageInfoManager.getInstant().getConfigUrl(configVersion);
            }
        }, 100);

        // 超时未收到配置信息时直接初始化配置
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Fires only if no get.config reply came within 10 seconds, so startup still
                // proceeds from the local config.
                if(waitingForConfig){
                    mServiceHelper.getService().initConfig();
                }
            }
        },10 * 1000);
    }

    @Override
    public void onAction(String name, Intent data) {
        // Final step of the config sequence: leave the launch screen once the service reports that
        // the config is ready.
        if (name.equals("com.telvivio.swapshop.imlib.init.config.ok")) {
            jumpToNextPage();
        } else if (name.equals("com.telvivio.swapshop.imlib.get.config")) {
            waitingForConfig=false;
            // A result_code of 0 means success. Any other value, or a missing one (default -1),
            // falls back to the local config.
            if (data.getIntExtra("result_code", -1) == 0) {
                int config_version = data.getIntExtra("config_version", 1);
                String config_url = data.getStringExtra("config_url");
                int config_conpress = data.getIntExtra("config_conpress", 1);
                int config_encrypted = data.getIntExtra("config_encrypted", 1);
                // Example: stored 17, server 18 with a non-empty URL downloads the new config,
                // whose completion event later triggers initConfig. A server version of 17 or
                // lower, or an empty URL, initialises right away.
                if (config_version > configVersion && config_url != null && !TextUtils.isEmpty(config_url)) {
                    TTVollyImageManager.getInstant().downloadConfig(config_url, config_conpress, config_encrypted);
                } else {
                    mServiceHelper.getService().initConfig();
                }
            }else{
                mServiceHelper.getService().initConfig();
            }
        } else if (name.equals("com.telvivio.swapshop.imlib.download.config.complete")) {
            mServiceHelper.getService().initConfig();
        }

    }

    private void jumpToNextPage() {
        StartupAdvertisInfo adv = CommonUtil.getStartupAdvertisInfo(this);
        // A stored startup ad routes through StartupAdPageActivity, which leads on to
        // MainActivity. Without one the app goes straight to MainActivity.
        if (adv != null) {
            startActivity(new Intent(StartActivity.this, StartupAdPageActivity.class));
        } else {
            startActivity(new Intent(StartActivity.this, MainActivity.class));
        }
        SharePreferenceUtil.setSharedPreferenceBoolean(false, "sp_data_file", "sp_is_first", getApplicationContext(), false);
        finish();
    }


}
