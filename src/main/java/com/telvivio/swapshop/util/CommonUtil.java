/*
 * Static helpers used across the app: screen and unit conversion, device, network and call state,
 * message ordering and alerts, Umeng share actions for goods, essays and links, WebView cookie
 * handling, the startup ad record kept in an app-private file, and parsing of money amounts and ID
 * card numbers. The only field written at runtime is lastNoticeTime, which showMessageNotice reads
 * and stamps to throttle alerts. sortMessages and getPreSeqNo share one rule: a message whose
 * seqNo is 0 is placed by the preSeqNo it carries, which is taken from the last cached message of
 * its conversation. needCheck stores the time of its last positive answer in shared preferences,
 * so a second positive answer on the same day is suppressed, and startCheck opens the upload
 * screen.
 */
package com.telvivio.swapshop.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.app.KeyguardManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebStorage;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.main.PostImageActivity;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.cache.MessageCache;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.entity.Messages;
import com.telvivio.swapshop.entity.PersonGoods;
import com.telvivio.swapshop.protobuf.EssayInfo;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.GoodsInfo;
import com.telvivio.swapshop.protobuf.GoodsSimpleInfo;
import com.telvivio.swapshop.protobuf.ShareUrlInfo;
import com.telvivio.swapshop.protobuf.StartupAdvertisInfo;
import com.telvivio.swapshop.protobuf.WebAccessTicket;
import com.telvivio.swapshop.protobuf.WishGoodsInfo;
import com.telvivio.swapshop.protobuf.WishGoodsType;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.UUID;

public class CommonUtil {
    public static final String CONTENT_SPLIT = "#";
    /**
     * MIUI版本
     */
    private static final String MIUI_VERSION_CODE_KEY = "ro.miui.ui.version.code";
    private static final String MIUI_VERSION_NAME_KEY = "ro.miui.ui.version.name";
    private static final String MIUI_STORAGE_KEY = "ro.miui.internal.storage";
    private static final int DEFAULT_INT = 0;

    /**
     * @return
     * @Description 获取手机内存卡可用内存-»-可供写入的容量
     */
    public static long getSDFreeSize() {
        // 取得SD卡文件路径
        File path = Environment.getExternalStorageDirectory();
        // 获取单个数据块的大小(Byte)
        StatFs sf = new StatFs(path.getPath());
        // The product is computed in long because freeBlocks is long; for example 1,000,000 free
        // blocks of 4096 bytes give 4,096,000,000 bytes, which the two divisions by 1024 turn into
        // 3906 MB, truncated.
        int blockSize = sf.getBlockSize();
        // 空闲的数据块的数量
        long freeBlocks = sf.getAvailableBlocks();
        // 返回SD卡空闲大小
        return (freeBlocks * blockSize) / 1024 / 1024; // 单位MB
    }

    /**
     * @param @param  context
     * @param @return
     * @return boolean
     * @Description:判断是否处于锁屏状态
     */
    public static final boolean isScreenLocked(Context c) {
        // True while the keyguard restricts input, as it does when the lock screen is showing;
        // needCheck depends on this answer.
        android.app.KeyguardManager mKeyguardManager = (KeyguardManager) c
                .getSystemService(Context.KEYGUARD_SERVICE);
        return mKeyguardManager.inKeyguardRestrictedInputMode();
    }

    /**
     * The level size is halved in integer arithmetic before the dp to px conversion: a length of 5
     * gives 200, then 100 dp, which at density 2.0 becomes 200 px.
     */
    public static int getAudioPxSize(int length, Context context) {
        return CommonUtil.dip2px(getAudioLevelSize(length, context) / 2,
                context);
    }

    /**
     * Up to 2 gives 144, lengths 3 to 9 pick growing table entries, and from 10 upward the size
     * grows by 2 per unit, e.g. 12 gives 270 + 24 = 294.
     */
    private static int getAudioLevelSize(int length, Context context) {
        final int[] l = {144, 144, 160, 186, 200, 220, 234, 252, 264, 270};
        if (length <= 2) {
            return l[0];
        } else if (length == 3) {
            return l[2];
        } else if (length == 4) {
            return l[3];
        } else if (length == 5) {
            return l[4];
        } else if (length == 6) {
            return l[5];
        } else if (length == 7) {
            return l[6];
        } else if (length == 8) {
            return l[7];
        } else if (length == 9) {
            return l[8];
        } else {
            return 270 + 2 * length;
        }
    }

    // FORMATTER 转换px和dip

    /**
     * @param @param  dpValue
     * @param @param  context
     * @param @return
     * @return int
     * @Description 根据手机的分辨率从 dip(像素) 的单位 转成为 px
     */
    public static int dip2px(float dpValue, Context context) {
        // Without a context there is no density, so the dp value comes back unscaled, truncated to
        // int.
        if (null == context)
            return (int) dpValue;
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3 dp at density 1.5 is 4.5
        // and gives 5, where dpToPx gives 4.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * @param @param  context
     * @param @return
     * @return int
     * @Description 获取屏幕的高度
     */
    public static int getScreenHeight(Context context) {
        // Fills a fresh DisplayMetrics from the default display through the window service, unlike
        // getScreenWidth, which reads the resources' metrics.
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        android.util.DisplayMetrics dm = new android.util.DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * @param @param  context
     * @param @return
     * @return int
     * @Description 获取屏幕的宽度
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }


    /**
     * @param @param  context
     * @param @return
     * @return int
     * @Description 获取通知栏高度
     */
    public static int getStatusBarHeight(Context context) {

        // Fallback in pixels, returned when any step of the reflective lookup below fails.
        int statusBarHeight = 75;
        try {
            // Reads the platform's internal status_bar_height dimension id by reflection, then
            // resolves it to pixels for this context; any exception leaves the fallback in place.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int dimenId = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(dimenId);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return statusBarHeight;
    }

    /**
     * Builds a 16-character hex string from a random UUID: of the 36-character form 8-4-4-4-12 it
     * keeps the first 4 characters of the first group and the next three groups whole, dropping
     * the hyphens and the last group.
     */
    public static String getUUid() {
        String s = UUID.randomUUID().toString();
        // 去掉“-”符号
        return s.substring(0, 4) + s.substring(9, 13) + s.substring(14, 18)
                + s.substring(19, 23);
    }

    /**
     * Compares the package of the top activity in the topmost running task with this app's package
     * name; an empty name, no task or any exception gives false.
     */
    public static boolean isRunningForeground(Context context) {
        try {
            ActivityManager am = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            // 获取正在运行任务栈中最上面的任务
            RunningTaskInfo runningTaskInfo = am.getRunningTasks(1).get(0);
            // 获取正在运行的前台activity
            String topPackageName = runningTaskInfo.topActivity.getPackageName();
            if (TextUtils.isEmpty(topPackageName) || !topPackageName.equals("com.telvivio.swapshop")) {
                return false;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * True only when the top activity of the topmost task has exactly this class name; a null
     * context or an empty name gives false.
     */
    public static boolean isForeground(Context context, String className) {

        if (context == null || TextUtils.isEmpty(className)) {
            return false;
        }
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list
                    .get(0).topActivity;
            if (className.equals(cpn.getClassName())) {
                return true;
            }

        }
        return false;
    }

    /**
     * One vibration of the given length; showMessageNotice uses it for a 100 ms pulse.
     */
    private static void vibrate(Context context, long milliseconds) {
        Vibrator vib = (Vibrator) context.getSystemService(Service.VIBRATOR_SERVICE);
        vib.vibrate(milliseconds);
    }

    public static void updateMeida(String path, String name, Context context) {
        try {
            File f = new File(path);
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    f.getAbsolutePath(), name, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();

        }
// 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://" + path)));
    }

    /**
     * The three properties are tested in order with short-circuit ||: the version code must parse
     * to a number above zero, otherwise a set version name or storage property counts; an
     * exception at any step, such as parsing an absent code, ends in false.
     */
    public static boolean isMIUI() {
        try {
            BuildProperties properties = BuildProperties.newInstance();
            return Integer.parseInt(properties.getProperty(MIUI_VERSION_CODE_KEY, null)) > 0
                    || properties.getProperty(MIUI_VERSION_NAME_KEY, null) != null
                    || properties.getProperty(MIUI_STORAGE_KEY, null) != null;
        } catch (Exception e) {
            return false;
        }
    }




    // 返回是否正处于通话中
    private static boolean isInCall(Context context) {
        // Starts as in call, so a state other than the three checked below still counts as busy.
        boolean inCall = true;
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Service.TELEPHONY_SERVICE);
        manager.getCallState();
        if (manager.getCallState() == TelephonyManager.CALL_STATE_IDLE) {
            Log.d("call state idle...");
            inCall = false;
        } else if (manager.getCallState() == TelephonyManager.CALL_STATE_OFFHOOK) {
            Log.d("call state offhook...");
            inCall = true;
        } else if (manager.getCallState() == TelephonyManager.CALL_STATE_RINGING) {
            Log.d("call state ringing...");
            inCall = true;
        }
        return inCall;
    }


    /**
     * Builds a JSON object with the Wi-Fi MAC and a device id; the id falls back to the MAC and
     * then to the Settings ANDROID_ID whenever the earlier source is empty. Any exception, such as
     * a SecurityException for a missing permission, returns null.
     */
    public static String getDeviceInfo(Context context) {
        try {
            org.json.JSONObject json = new org.json.JSONObject();
            android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            String device_id = tm.getDeviceId();

            android.net.wifi.WifiManager wifi = (android.net.wifi.WifiManager) context
                    .getSystemService(Context.WIFI_SERVICE);

            String mac = wifi.getConnectionInfo().getMacAddress();
            json.put("mac", mac);

            if (TextUtils.isEmpty(device_id)) {
                device_id = mac;
            }

            if (TextUtils.isEmpty(device_id)) {
                device_id = android.provider.Settings.Secure.getString(
                        context.getContentResolver(),
                        android.provider.Settings.Secure.ANDROID_ID);
            }

            json.put("device_id", device_id);

            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 新消息来了的时候，统一的播放器
     */

    // 最新消息的时间
    private static long lastNoticeTime = 0;
    // 消息提示框的间隔时间
    private static int NOTICE_INTERVAL_MS = 1 * 1000;

    /**
     * At most one alert plays per NOTICE_INTERVAL_MS across the process: during a call nothing
     * happens, and a message arriving within 1 s of the last played alert is dropped without
     * moving lastNoticeTime, so a burst alerts once, at its start.
     */
    public static void showMessageNotice(Context context) {
        // 是否是连续受到消息（也就是1s类是否提示过）
        long nowTime = System.currentTimeMillis();
        // On the first call lastNoticeTime is 0, so the interval is the full epoch time and the
        // alert plays.
        long interval = (nowTime - lastNoticeTime);
        // 消息响铃与提示开启，判断距离上次播放的时长
        if (isInCall(context)) {
            Log.i("正在通话中！");
        } else if (interval < NOTICE_INTERVAL_MS) {
            Log.i("1s內连续收到播放提示，不提示");

        } else {
            // Stamped before the settings are read, so the 1 s window starts even when both sound
            // and vibration are turned off.
            lastNoticeTime = nowTime;


            // Both settings default to true when unset; the ringtone also needs the ringer in
            // normal mode, so silent or vibrate mode mutes it while vibration still follows its
            // own setting.
            boolean playSoundState = SharePreferenceUtil.getSharedPreferencesBoolean(
                    true,
                    "sp_setting_file", "sp_ring", context, true);
            if (playSoundState) {
                AudioManager am = (AudioManager) context
                        .getSystemService(Context.AUDIO_SERVICE);
                if (am.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                    playRingtone(context);
                }
            }
            boolean vibratorState = SharePreferenceUtil.getSharedPreferencesBoolean(
                    true,
                    "sp_setting_file", "sp_vibator", context, true);

            if (vibratorState) {
                vibrate(context, 100);
            }
        }
    }

    private static void playRingtone(Context mContext) {


        // Plays the system default notification sound through the application context.
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone r = RingtoneManager.getRingtone(mContext.getApplicationContext(), notification);
        r.play();

    }

    /**
     * 消息排序
     *
     * @param msgs
     */

    public static void sortMessages(List<Messages> msgs) {
        // Sorts ascending by an effective sequence number: the seqNo, or the preSeqNo when seqNo
        // is 0.
        Collections.sort(msgs, new Comparator<Messages>() {
            @Override
            public int compare(Messages t1, Messages t2) {
                int seqNo1, seqNo2;
                seqNo1 = t1.getSeqNo();
                seqNo2 = t2.getSeqNo();
                if (seqNo1 == 0) {
                    seqNo1 = t1.preSeqNo;
                }
                if (seqNo2 == 0) {
                    seqNo2 = t2.preSeqNo;
                }

                // On a tie, if either side has a real seqNo the larger real seqNo sorts first, so
                // a message with seqNo 5 precedes one with seqNo 0 and preSeqNo 5; when both are 0
                // the earlier createTime comes first.
                if (seqNo1 == seqNo2) {

                    if (t1.getSeqNo() + t2.getSeqNo() > 0) {
                        return -(t1.getSeqNo() - t2.getSeqNo());
                    } else {
                        return t1.getCreateTime() - t2.getCreateTime();
                    }
                }
                return seqNo1 - seqNo2;
            }
        });
    }


    /**
     * Groups the list into rows of three: 7 items give 7 / 3 = 2 plus 1 for the remainder, so 3
     * rows, the last holding only item 6 with second and third left null. A null list gives an
     * empty list.
     */
    public static List<PersonGoods> getPersonGoods(List<GoodsSimpleInfo> lists){
        if (null!=lists) {
            int maxPage = (lists.size() / 3) + ((lists.size()%3>0)?1:0);
            List<PersonGoods> personGoodses = new ArrayList<>();
            for (int i = 0; i < maxPage; i++) {
                PersonGoods personGoods = new PersonGoods();
                personGoods.firstGoodsInfo = lists.get(i*3);
                if (i*3+1<lists.size()) {
                    personGoods.secondGoodsInfo = lists.get(i * 3 + 1);
                }
                if (i*3+2<lists.size()) {
                    personGoods.thirdGoodsInfo = lists.get(i * 3 + 2);
                }
                personGoodses.add(personGoods);
            }
            return personGoodses;
        }else{
            return new ArrayList<>();
        }

    }

    /**
     * Goods links are this prefix followed by the goods id, for both the GoodsInfo and the
     * GoodsCommonInfo overloads; essay links start from the essay prefix.
     */
    private static final String GOODS_URL_PREFIX = "http://www.shop.example/goods/";

    private static final String ESSAY_URL_PREFIX = "http://www.shop.example/essay/";
    private static final String SHARE_TITLE = "拿趣";
    /**
     * @return
     * @Description 分享到第三方
     */
    public static ShareAction initShareContent(Activity mContext, GoodsInfo infor) {
        // The first image and the owner are read without checks, so this overload needs goods with
        // at least one image and an owner.
        UMImage image = new UMImage(mContext,FileUtil.getRealGoodsUrl(infor.goods_simple_info.images.get(0),infor.owner_info.uid));
        UMWeb web = new UMWeb(GOODS_URL_PREFIX+infor.goods_simple_info.id);
        web.setTitle(SHARE_TITLE);                                  //标题
        web.setThumb(image);            //缩略图
        web.setDescription(infor.goods_simple_info.desc);            //描述
        return new ShareAction(mContext)
                .withText(infor.goods_simple_info.desc).withMedia(web);
    }

    /**
     * @return
     * @Description 分享到第三方
     */
    public static ShareAction initShareContent(Activity mContext, GoodsCommonInfo infor) {
        // The thumbnail is the first goods image, or the app icon for goods without images.
        UMImage image;
        if (infor.goods_images == null || infor.goods_images.isEmpty() || infor.owner_info == null) {
            image = new UMImage(mContext, R.drawable.icon);
        } else {
            image = new UMImage(mContext, FileUtil.getRealGoodsUrl(infor.goods_images.get(0), infor.owner_info.uid));
        }
        // As in the GoodsInfo overload, the shared text and the description are both the goods
        // description.
        UMWeb web = new UMWeb(GOODS_URL_PREFIX + infor.goods_id);
        web.setTitle(TextUtils.isEmpty(infor.goods_name) ? SHARE_TITLE : infor.goods_name);                                  //标题
        web.setThumb(image);            //缩略图
        web.setDescription(infor.goods_desc);            //描述
        return new ShareAction(mContext)
                .withText(infor.goods_desc).withMedia(web);
    }

    /**
     * @return
     * @Description 分享到第三方
     */
    public static ShareAction initShareContent(Activity mContext, ShareUrlInfo infor) {
        // A null info yields a bare ShareAction with no text or media.
        if (infor == null) {
            return new ShareAction(mContext);
        }
        UMImage image = new UMImage(mContext,infor.share_icon);
        UMWeb web = new UMWeb(infor.share_url);
        web.setTitle(infor.share_title);                                  //标题
        web.setThumb(image);            //缩略图
        web.setDescription(infor.share_desc);            //描述
        return new ShareAction(mContext).withText(infor.share_desc).withMedia(web);
    }

    /**
     * 分享拿货页面
     * @param mContext
     * @param info
     * @return
     */
    public static ShareAction initWishGoodsShareContent(Activity mContext, String sharecontent,String shareUrl, WishGoodsInfo info) {
        // Only the presence of goods_Simple_info is checked; the shared text and link come from
        // the parameters and the thumbnail is always the app icon.
        if (info.goods_Simple_info == null) {
            return new ShareAction(mContext);
        }
        UMImage image = new UMImage(mContext,R.drawable.icon);
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(SHARE_TITLE);                                  //标题
        web.setThumb(image);            //缩略图
        web.setDescription(sharecontent);            //描述
        return new ShareAction(mContext).withText(sharecontent).withMedia(web);
    }
    public static ShareAction initShareContent(Activity mContext, EssayInfo essayInfo) {
        if (essayInfo == null) {
            return new ShareAction(mContext);
        }
        UMImage image ;
        if (essayInfo.essay_imageurls == null
                || essayInfo.essay_imageurls.size() <= 0)
        {
            image = new UMImage(mContext, R.drawable.icon);
        }else {
            image = new UMImage(mContext, essayInfo.essay_imageurls.get(0));
        }

        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(ESSAY_URL_PREFIX);
        urlBuilder.append("essay");
        urlBuilder.append("?essayId=").append(essayInfo.essay_id);
        urlBuilder.append("&contenturl=").append(Uri.encode(essayInfo.essay_weburl));//URL编码一下
        urlBuilder.append("&isdebug=").append(0);

        UMWeb web = new UMWeb(urlBuilder.toString());
        web.setTitle(SHARE_TITLE);                                  //标题
        web.setThumb(image);            //缩略图
        web.setDescription(essayInfo.essay_text);            //描述
        return new ShareAction(mContext).withText(essayInfo.essay_text).withMedia(web);
    }
    public static int getPreSeqNo(Messages msg) {
        // Takes the last entry cached for the conversation keyed by the message's toId: its seqNo
        // when non-zero, else the preSeqNo it carries itself, so successive messages without seqNo
        // keep pointing at the same numbered one; an empty or missing list gives 0.
        List<Messages> oldMsgList = MessageCache.getInstant().getMessages(msg.getToId());
        int preSeqNo = 0;
        if (oldMsgList == null || oldMsgList.isEmpty()) {
            preSeqNo = 0;
        } else {
            Messages message = oldMsgList.get(oldMsgList.size() - 1);
            if (message.getSeqNo() != 0) {
                preSeqNo = message.getSeqNo();
            } else {
                preSeqNo = message.preSeqNo;
            }
        }
        return preSeqNo;
    }

    /**
     * Any int, negatives included, from a new Random on each call.
     */
    public static int getRandnum() {
        Random r = new Random();
        return r.nextInt();
    }

    /**
     * @return
     * @Description 分享apk安装包
     */
    public static ShareAction initShareApkContent(Activity mContext) {
        // Shares a fixed site link with fixed title and text and the app icon as thumbnail.
        UMImage image = new UMImage(mContext,R.drawable.icon);
        UMWeb web = new UMWeb("http://www.shop.example/");

        final String Share_Title = "快来‘拿趣’，这里有很多免费的好东西";
        final String Share_Content = "我正在使用'拿趣'手机客户端，大家快来下载，让我们一起分享二手物品！";
        web.setTitle(Share_Title);                                  //标题
        web.setThumb(image);            //缩略图
        web.setDescription(Share_Content);            //描述
        return new ShareAction(mContext).withText(Share_Content).withMedia(web);
    }
    /**
     * @param source 原string
     * @param des    被查询的string
     * @return int 被查询的string在原string的出现次数
     * @Description:获取子字符串在父字符串中出现的个数
     */
    public static int subCounter(String source, String des) {
        int counter = 0;
        // Counts overlapping matches, ignoring case: "aaaa" with "aa" gives 3. When des is longer
        // than source the loop bound is negative and the count is 0; an empty des matches at every
        // index, giving source.length() + 1.
        for (int i = 0; i <= source.length() - des.length(); i++) {
            String sub = source.substring(i, i + des.length());
            if (sub.equalsIgnoreCase(des)) {
                counter = counter + 1;
            }
        }
        Log.i("子字符串的个数为： " + counter);
        return counter;
    }

    /**
     * @param ctx
     * @return
     * @描述 判断网络是否可用
     */
    public static boolean isNetworkConnected(Context ctx) {
        // A null context or no active network gives false; otherwise the active network's
        // availability decides.
        if (ctx != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) ctx
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    public static boolean isWifiConnected(Context ctx) {
        ConnectivityManager connectivityManager = (ConnectivityManager) ctx
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Asks for the Wi-Fi network info by the legacy type constant and reports whether it is
        // connected.
        NetworkInfo wifi = connectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return wifi.isConnected();
    }

    // Integer比较
    public static boolean equal(Integer a, Integer b) {
        // Treats null as 0: equal(null, 0) and equal(null, null) are true, equal(null, 5) is
        // false; two non-null values compare by intValue, not by reference.
        boolean isEqual = false;
        if (a == null && b != null) {
            if (b == 0) {
                isEqual = true;
            }
        } else if (a != null && b == null) {

            if (a == 0) {
                isEqual = true;
            }
        } else if (a == null && b == null) {
            isEqual = true;
        } else if (a.intValue() == b.intValue()) {

            isEqual = true;
        } else {
            isEqual = false;
        }

        return isEqual;
    }

    /*
     * 描述：判断是否是锁屏以及非当前app状态下一天登录打开图片上传界面
     *
     * @param
     *
     * @return
     */
    public static boolean needCheck(Context context) {

        boolean flag = false;
        // The last check time is stored as int seconds; a check is due only when the app is not in
        // front, that time is not today by DateUtil.isToday, and the screen is locked.
        Date date = DateUtil.getDate(SharePreferenceUtil
                .getSharedPreferenceInt(false, "sp_data_file",
                        "sp_last_check_time", context, 0));
        if (!isRunningForeground(context) && !DateUtil.isToday(date)
                && isScreenLocked(context)) {
            flag = true;
            // Stamping the current time before returning true keeps further calls on the same day
            // false.
            SharePreferenceUtil
                    .setSharePreferenceInt(false, "sp_data_file",
                            "sp_last_check_time", context, (int) (System.currentTimeMillis() / 1000));
        }
        return flag;
    }

    public static void startCheck(Context context) {
        Intent intent = new Intent(context, PostImageActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the screen; CLEAR_TOP removes
        // activities above an existing instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static float getFloatIntDes(float original, float current) {
        // Both values are truncated to hundredths before subtracting, so the result keeps two
        // decimals: 5.5 and 2.25 give (550 - 225) / 100 = 3.25.
        return ((int) (original * 100) - (int) (current * 100)) / 100f;

    }

    /**
     * Copies each type's name in list order; an empty list gives an empty array.
     */
    public static String[] getWishGoodsTypeName(List<WishGoodsType> list) {
        String[] wishGoodTypeString = new String[list.size()];
        for (int i = 0; i < wishGoodTypeString.length; i++) {
            wishGoodTypeString[i] = list.get(i).name;
        }
        return wishGoodTypeString;
    }

    public static int dpToPx(Resources resources, int dp) {
        // Truncates instead of rounding, unlike dip2px, so 3 dp at density 1.5 gives 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    public static int getRandonInt(int max) {
        Random random = new Random();
        // Returns 0 to max - 1; Random.nextInt throws IllegalArgumentException when max is not
        // positive.
        return random.nextInt(max);
    }

    public static String getVersionName(Context context) {
        // 获取packagemanager的实例
        PackageManager packageManager = context.getPackageManager();
        // 获取当前应用包名对应的包信息
        PackageInfo packInfo = null;
        // Stays empty when the package lookup fails.
        String version = "";
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(),
                    0);
            version = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    public static void synCookies(Context context, String url, List<WebAccessTicket> tickets) {
        if (TextUtils.isEmpty(url)) {
            Log.e("空网页链接");
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        // The login user id goes in as the activityid cookie for the url, before the ticket
        // cookies.
        cookieManager.setCookie(url, "activityid=" + UserCache.getInstant().getLoginUserId());
        // Each web access ticket of the login user goes to the page as a cookie of its own name.
        if (tickets != null) {
            for (WebAccessTicket ticket : tickets) {
                cookieManager.setCookie(url, ticket.name + "=" + ticket.value);
            }
        }
        // Before Lollipop cookies reach storage only through CookieSyncManager, so a sync is
        // forced on those versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(context).sync();
        }
    }
    //保留两位小数
    public static float divide(int dividend, int divisor) {
        BigDecimal a = BigDecimal.valueOf(dividend);
        BigDecimal b = BigDecimal.valueOf(divisor);
        // Keeps two decimals, rounding half up: 2 / 3 gives 0.67 and 1 / 8 = 0.125 gives 0.13; a
        // divisor of 0 makes BigDecimal.divide throw ArithmeticException.
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_UP);
        return c.floatValue();
    }

    /**
     * 以1080宽度为基准，按屏幕宽度换算像素大小
     */
    public static int getRealPixel(Context context, int pixel) {
        // Multiplying before the integer division loses less: on a 720-pixel-wide screen 30
        // becomes 720 * 30 / 1080 = 20.
        return getScreenWidth(context) * pixel / 1080;
    }
    /**
     * 读取启动图信息
     */
    public static StartupAdvertisInfo getStartupAdvertisInfo(Context context) {
        StartupAdvertisInfo info = null;
        FileInputStream fi = null;
        try {
            // Reads the app-private file written by setStartupAdvertisInfo and decodes it with the
            // generated adapter; a missing file or a record that fails to decode leaves null.
            fi = context.openFileInput("startUpAdsInfo" );
            info = StartupAdvertisInfo.ADAPTER.decode(fi);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            // Closes the stream whether decoding worked or not; errors on close are ignored.
            if (fi != null) {
                try {
                    fi.close();
                } catch (Exception ignored) {
                }
            }
        }
        return info;
    }

    /**
     * 保存启动图信息
     */
    public static void setStartupAdvertisInfo(Context context, StartupAdvertisInfo startupAdvertisInfo) {
        // A null record deletes the file, so a later getStartupAdvertisInfo returns null.
        if(startupAdvertisInfo == null) {
            context.deleteFile("startUpAdsInfo" );
        }
        else {
            try {
                // Replaces the file with the encoded record; write errors are only printed.
                FileOutputStream fo = context.openFileOutput("startUpAdsInfo" ,
                        Context.MODE_MULTI_PROCESS);
                fo.write(startupAdvertisInfo.encode());
                fo.close();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 清除WebView的cookie和缓存
     * Removes every cookie and the pages' web storage, and deletes WebView's cache databases, so a
     * page starts without the state of an earlier user.
     */
    public static void clearCookiesAndCache(Context context) {
        CookieManager cookieManager = CookieManager.getInstance();
        // From Lollipop cookies are removed asynchronously with no callback and then flushed to
        // storage; earlier versions need a CookieSyncManager instance before removal and a sync
        // after it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeAllCookies(null);
            cookieManager.flush();
        } else {
            CookieSyncManager.createInstance(context);
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();
        }
        WebStorage.getInstance().deleteAllData();
        context.deleteDatabase("webview.db");
        context.deleteDatabase("webviewCache.db");
    }

    /**
     * 元转换为分
     * A yuan amount as typed ("12", "12.5", "0.01") in fen, rounded half up to whole fen: "12.5"
     * gives 1250. Text that is not a number gives 0; amounts beyond the int range are clamped.
     */
    public static int changeY2F(String yuan) {
        if (TextUtils.isEmpty(yuan)) {
            return 0;
        }
        try {
            // Trimming tolerates surrounding spaces; scale 0 with half-up rounding gives whole
            // fen, so "0.005" becomes 0.5 and then 1.
            BigDecimal fen = new BigDecimal(yuan.trim()).multiply(BigDecimal.valueOf(100))
                    .setScale(0, BigDecimal.ROUND_HALF_UP);
            // Clamping before intValue keeps very large amounts from wrapping into wrong values.
            if (fen.compareTo(BigDecimal.valueOf(Integer.MAX_VALUE)) > 0) {
                return Integer.MAX_VALUE;
            }
            if (fen.compareTo(BigDecimal.valueOf(Integer.MIN_VALUE)) < 0) {
                return Integer.MIN_VALUE;
            }
            return fen.intValue();
        } catch (NumberFormatException e) {
            Log.e("changeY2F#not a number: " + yuan);
            return 0;
        }
    }

    /**
     * Whether both lists hold the same strings in the same order. A null list equals nothing, not
     * even another null.
     */
    public static boolean stringsEqual(List<String> currentUrls, List<String> oldUrls) {
        boolean isSame = false;
        // Elements compare with TextUtils.equals, so two null elements at the same index count as
        // equal; the first mismatch returns false at once.
        if (currentUrls != null && oldUrls != null && currentUrls.size() == oldUrls.size()) {
            for (int i = 0; i < currentUrls.size(); i++) {
                if (!TextUtils.equals(currentUrls.get(i), oldUrls.get(i))) {
                    return isSame;
                }
            }
            isSame = true;
        }
        return isSame;
    }

    /**
     * Per-position weights for the 17 leading digits, and the 11 check characters indexed by the
     * weighted sum mod 11; both used only by isCardCodeVerify.
     */
    private static final int[] ID_CARD_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CARD_CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 校验身份证号
     * Checks the form of a resident ID card number: 18 characters (17 digits and a check character,
     * digit or X, per GB 11643) or the older 15 digits, with a real birth date.
     */
    public static boolean isCardCodeVerify(String cardCode) {
        if (cardCode == null) {
            return false;
        }
        // Trimmed and upper-cased, so a lower-case x as check character is accepted.
        String code = cardCode.trim().toUpperCase();
        String birthday;
        if (code.matches("\\d{17}[0-9X]")) {
            int sum = 0;
            // Each of the first 17 digits is multiplied by its weight; sum % 11 picks the expected
            // check character, which must equal the 18th character.
            for (int i = 0; i < 17; i++) {
                sum += (code.charAt(i) - '0') * ID_CARD_WEIGHTS[i];
            }
            if (ID_CARD_CHECK_CODES[sum % 11] != code.charAt(17)) {
                return false;
            }
            // Characters 6 to 13 hold the birth date as yyyyMMdd.
            birthday = code.substring(6, 14);
        } else if (code.matches("\\d{15}")) {
            // The 15-digit form has no check character and a six-digit date at 6 to 11 with a
            // two-digit year, which is prefixed with 19.
            birthday = "19" + code.substring(6, 12);
        } else {
            return false;
        }
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.US);
        // Strict parsing rejects dates such as 19990230 instead of rolling them over; the parsed
        // date must also not lie in the future.
        format.setLenient(false);
        try {
            Date date = format.parse(birthday);
            return date != null && date.getTime() <= System.currentTimeMillis();
        } catch (java.text.ParseException e) {
            return false;
        }
    }

    /**
     * The name of a login platform as the account screens show it: 0 phone, 1 WeChat, 2 QQ,
     * 3 Weibo.
     */
    public static String getLoginType(Context context, int loginType) {
        switch (loginType) {
            case 0:
                return "手机";
            case 1:
                return "微信";
            case 2:
                return "QQ";
            case 3:
                return "新浪微博";
            default:
                // Any other value gives an empty string.
                return "";
        }
    }
}
