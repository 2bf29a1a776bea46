/*
 * Static helpers for the app's screens: toasts, navigation by Router URL or explicit intent, order
 * status display, binding of user and essay list rows, HTML built from edited views, Alipay and
 * WeChat payment calls, clipboard share keys, express tracking lookups and service startup. Login
 * state is read from the UserCache singleton, where a login user id of 0 means nobody is logged
 * in. The Application object's globalClipboardContent is shared by copyContentToClipborad and
 * checkClipboardWishGoods, so the app's own copies are not mistaken for incoming share keys. Slow
 * work such as HTTP requests and payment runs on ThreadPoolManager threads. Its results come back
 * as messages or posts on a Handler that the caller supplies, so they land on that Handler's
 * thread.
 */
package com.telvivio.swapshop.ui.utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Point;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.SwapshopApplication;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.config.PermissionCode;
import com.telvivio.swapshop.core.local.ActivityService;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.core.remote.RemoteService;
import com.telvivio.swapshop.core.service.NotificationService;
import com.telvivio.swapshop.core.thread.ThreadPoolManager;
import com.telvivio.swapshop.entity.BitmapUploadEntity;
import com.telvivio.swapshop.entity.ExpressInfo;
import com.telvivio.swapshop.entity.IntentEvent;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.CollectionAccountInfo;
import com.telvivio.swapshop.protobuf.CommonSpecInfo;
import com.telvivio.swapshop.protobuf.DressAllCommodityInfo;
import com.telvivio.swapshop.protobuf.DressSellType;
import com.telvivio.swapshop.protobuf.EssayInfo;
import com.telvivio.swapshop.protobuf.GoodsCategoryType;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.GoodsFilterInfo;
import com.telvivio.swapshop.protobuf.GoodsOrderInfo;
import com.telvivio.swapshop.protobuf.HttpHeaderItem;
import com.telvivio.swapshop.protobuf.RantCategoryV2;
import com.telvivio.swapshop.protobuf.RantSkuInfo;
import com.telvivio.swapshop.protobuf.RantSpuInfo;
import com.telvivio.swapshop.protobuf.UserBalanceAccountInfo;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.protobuf.WhereToShowType;
import com.telvivio.swapshop.ui.blockchain.QuoteGoodsActivity;
import com.telvivio.swapshop.ui.essay.adapter.TopicEssayRecycleViewAdapter;
import com.telvivio.swapshop.ui.essay.view.EssayItemOperation;
import com.telvivio.swapshop.ui.event.JumpToPersonClickListener;
import com.telvivio.swapshop.ui.goods.BuyGoodsListActivity;
import com.telvivio.swapshop.ui.main.ChangePassWordActivity;
import com.telvivio.swapshop.ui.main.HelpWebViewActivity;
import com.telvivio.swapshop.ui.main.MessageActivity;
import com.telvivio.swapshop.ui.main.WebViewActivity;
import com.telvivio.swapshop.ui.main.adapter.SubScribeUserAdapter;
import com.telvivio.swapshop.ui.rant.RantDetailCardViewActivity;
import com.telvivio.swapshop.ui.rant.RantGoodsListActivity;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.SharePreferenceUtil;
import com.chenenyu.router.RouteCallback;
import com.chenenyu.router.RouteResult;
import com.chenenyu.router.Router;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.MathContext;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Holds only static methods and two callback interfaces; it has no fields of its own.
 */
public class IMUIHelper {
    /**
     * Uses the short duration and keeps the foreground and empty-message checks of the
     * three-argument overload.
     */
    public static void showToast(Context context, String message) {
        showToast(context, message, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String message,
                                 int duration) {

        // Toasts are dropped while the app is not in the foreground, as judged by
        // CommonUtil.isRunningForeground, so results that arrive late don't pop up over other
        // apps. A null context is silently ignored.
        if (context != null && CommonUtil.isRunningForeground(context)) {
            // Null and empty messages show nothing, so callers can pass a server message without
            // checking it first.
            if (message != null && !TextUtils.isEmpty(message)) {
                Toast.makeText(context, message, duration).show();
            }
        }

    }

    public static void showToast(Context context, int strRes, int duration) {
        // The resource is looked up before the delegate's null check, so this overload needs a
        // non-null context.
        String msg = context.getResources().getString(strRes);
        showToast(context, msg, duration);
    }

    /**
     * Returns every category whose rant_category_level equals the largest level in the list, in
     * input order. Example: levels 1, 2, 2, null give max 2 and the two level-2 entries. An empty
     * list leaves max at 0 and yields an empty list.
     */
    public static List<RantCategoryV2> getParentCategory(ArrayList<RantCategoryV2> rantCategoryV2List) {
        int max = 0;
        for (RantCategoryV2 rantCategoryV2 : rantCategoryV2List) {
            // Null levels are skipped while taking the maximum, so a missing level cannot cause an
            // unboxing NullPointerException in the comparison.
            if (rantCategoryV2.rant_category_level != null && max < rantCategoryV2.rant_category_level) {
                max = rantCategoryV2.rant_category_level;
            }
        }
        return filterByLevel(max, rantCategoryV2List);
    }

    /**
     * Compares through CommonUtil.equal so the boxed level fields are matched against the int
     * maximum; input order is kept.
     */
    private static List<RantCategoryV2> filterByLevel(int max, ArrayList<RantCategoryV2> rantCategoryV2List) {
        List<RantCategoryV2> list = new ArrayList<RantCategoryV2>();
        for (RantCategoryV2 rantCategoryV2 : rantCategoryV2List) {
            if (CommonUtil.equal(max, rantCategoryV2.rant_category_level)) {
                list.add(rantCategoryV2);
            }
        }
        return list;
    }

    /**
     * Collects the children of one category: every entry whose rant_pre_category_id equals the
     * given id, in input order. An empty list is returned when nothing matches.
     */
    public static List<RantCategoryV2> getItemCategory(ArrayList<RantCategoryV2> rantCategoryV2List, Integer rant_category_id) {
        List<RantCategoryV2> list = new ArrayList<RantCategoryV2>();
        for (RantCategoryV2 rantCategoryV2 : rantCategoryV2List) {
            if (CommonUtil.equal(rant_category_id, rantCategoryV2.rant_pre_category_id)) {
                list.add(rantCategoryV2);
            }
        }
        return list;
    }

    /**
     * Returns the other party of the order as seen by the logged-in user. An owner gets the
     * obtainer back; anyone else, including a user who is neither party, gets the owner.
     * owner_info must be non-null.
     */
    public static UserInfo getOrderUserInfo(GoodsOrderInfo goodsorder) {
        if (CommonUtil.equal(goodsorder.owner_info.uid, UserCache.getInstant().getLoginUserId())) {
            return goodsorder.obtain_info;
        } else {
            return goodsorder.owner_info;
        }
    }

    public static void jumpRouter(String url, Context context) {
        jumpRouter(url, context, 0);
    }

    /**
     * Prefixes are tested in this order. Web URLs (http and https both start with "http") open in
     * WebViewActivity. "action" URLs go to the hosting BaseActivity's doAction and are ignored
     * from any other context. The main-view route starts as a plain intent, and everything else
     * goes through Router with the request code.
     */
    public static void jumpRouter(final String url, final Context context, int code) {

        if (url.startsWith("http")) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("web_url", url);
            context.startActivity(intent);
        } else if (url.startsWith("action")) {
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).doAction(url);
            }
        } else if (url.startsWith("swapshop://platformapi/mainView")) {
            // The main view is built into an Intent and started directly, so the request code and
            // the failure toast don't apply to it.
            Intent intent = Router.build(url).getIntent(context);
            context.startActivity(intent);
        } else {
            // The two-argument overload passes request code 0. The callback shows an upgrade hint
            // whenever Router reports anything but SUCCEED, for example a route this build doesn't
            // know.
            Router.build(url).requestCode(code).go(context, new RouteCallback() {
                @Override
                public void callback(RouteResult routeResult, Uri uri, String s) {
                    if (routeResult != RouteResult.SUCCEED) {
                        IMUIHelper.showToast(context, "该版本暂不支持该跳转,请升级版本");
                    }
                }
            });
        }
    }

    /**
     * Scrolls by scrollY pixels by reflectively calling the list's non-public trackMotionScroll on
     * the UI thread, passing -scrollY as both deltas. A null list does nothing, but the activity
     * must be non-null.
     */
    public static void scrollVertical(final ListView listView, final Activity activity, final int scrollY) {
        if (listView != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    invokeDeclaredMethod(listView, "trackMotionScroll", new Object[]{-scrollY, -scrollY}, new Class[]{int.class, int.class});
                }
            });
        }
    }

    /**
     * Looks up methodName with exactly these parameter types, starting at the object's runtime
     * class and moving up through its superclasses. The walk stops before Object, so methods
     * declared on a parent class are found. It returns the method's result, or null when the
     * target is null, no method matches or the call fails. Those cases can't be told apart from a
     * method that returns null.
     */
    private static Object invokeDeclaredMethod(Object targetObject, String methodName, Object[] args,
                                               Class<?>[] parameterTypes) {
        if(targetObject == null) {
            return null;
        }

        Method method = null;
        for (Class<?> clazz = targetObject.getClass(); clazz != Object.class; clazz = clazz
                .getSuperclass()) {
            try {
                method = clazz.getDeclaredMethod(methodName, parameterTypes);
                // The first match is the most-derived declaration, and the search stops there.
                break;
            } catch (NoSuchMethodException e) {
                // 当前类中没有该方法时继续到父类中查找
            } catch (SecurityException e) {

            }
        }

        if (method != null) {
            // setAccessible lets private and package-private methods be invoked; without it invoke
            // throws IllegalAccessException for a non-public method.
            method.setAccessible(true);
            try {
                return method.invoke(targetObject, args);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Each startTT* method calls startService on one service class. startService below calls them
     * only for services that are not already running.
     */
    public static void startTTService(Context context) {
        Intent intent = new Intent(context, ActivityService.class);
        context.startService(intent);
    }

    public static void startTTRemoteService(Context context) {
        context.startService(new Intent(context, RemoteService.class));
    }

    public static void startTTNotificationService(Context context) {
        context.startService(new Intent(context, NotificationService.class));
    }

    /**
     * Does nothing while LoginActivity is in the foreground, so repeated login failures don't
     * stack several login screens.
     */
    public static void jumpToLogin(Context context) {
        if (CommonUtil.isForeground(context, "com.telvivio.swapshop.ui.main.LoginActivity")) {
            return;
        }
        Router.build("swapshop://platformapi/login").go(context);
    }

    /**
     * Has a side effect: when nobody is logged in it also navigates to login. A caller can guard
     * an action with "if (!isLogin(ctx)) return;".
     */
    public static boolean isLogin(Context context) {
        if (UserCache.getInstant().getLoginUserId() == 0) {
            IMUIHelper.jumpToLogin(context);
            return false;
        }
        return true;
    }

    /**
     * The relogin request travels as an IntentEvent on the default EventBus, not as a system
     * broadcast, so only subscribers to IntentEvent receive it.
     */
    public static void relogin(Context context) {
        Intent intent = new Intent("com.telvivio.swapshop.imlib.relogin");
        sendEvent(intent, context);
    }

    /**
     * Picks the button background, "need_do" or "cannot_do", from login state, the user's role in
     * the order and the order status. If the obtainer, the owner or the order part is null, it
     * logs the problem and leaves the button untouched.
     */
    public static void initOrderStatusButton(GoodsOrderInfo goodsOrderInfo, Button button, Context context) {
        if (goodsOrderInfo.obtain_info == null) {
            Log.e("物品获得者为空");
            return;
        }
        if (goodsOrderInfo.owner_info == null) {
            Log.e("物品发布者为空");
            return;
        }
        if (goodsOrderInfo.goods_order == null) {
            Log.e("物品订单信息为空");
            return;
        }
        // A logged-out user and a user who is not party to the order (else branch at the end) both
        // get the disabled style.
        if (UserCache.getInstant().getLoginUserId() == 0) {
            button.setBackgroundResource(R.drawable.tt_radio_button_cannot_do);
            button.setText(R.string.goods_complete);
        } else if (CommonUtil.equal(UserCache.getInstant().getLoginUserId(), goodsOrderInfo.owner_info.uid)
                || CommonUtil.equal(UserCache.getInstant().getLoginUserId(), goodsOrderInfo.obtain_info.uid)) {
            // The obtainer check comes first, so a user recorded as both owner and obtainer gets
            // the obtainer mapping.
            if (CommonUtil.equal(UserCache.getInstant().getLoginUserId(), goodsOrderInfo.obtain_info.uid)) {
                if (CommonUtil.equal(goodsOrderInfo.goods_order.status, 1)) {
                    button.setBackgroundResource(R.drawable.tt_radio_button_need_do);
                    button.setText(R.string.goods_waite_pay);
                } else if (CommonUtil.equal(goodsOrderInfo.goods_order.status, 2)) {
                    button.setBackgroundResource(R.drawable.tt_radio_button_need_do);
                    button.setText(R.string.goods_waite_send);
                } else if (CommonUtil.equal(goodsOrderInfo.goods_order.status, 3)) {
                    button.setBackgroundResource(R.drawable.tt_radio_button_need_do);
                    button.setText(R.string.goods_waite_recieve);
                } else if (CommonUtil.equal(goodsOrderInfo.goods_order.status, 4)) {
                    button.setBackgroundResource(R.drawable.tt_radio_button_cannot_do);
                    button.setText(R.string.goods_complete);
                } else if (CommonUtil.equal(goodsOrderInfo.goods_order.status, 5)) {
                    button.setBackgroundResource(R.drawable.tt_radio_button_cannot_do);
                    button.setText(R.string.goods_complete);
                } else if (CommonUtil.equal(goodsOrderInfo.goods_order.status, 6)) {
                    button.setBackgroundResource(R.drawable.tt_radio_button_cannot_do);
                    button.setText(R.string.goods_complete);
                } else if (CommonUtil.equal(goodsOrderInfo.goods_order.status, 9)) {
                    button.setBackgroundResource(R.drawable.tt_radio_button_need_do);
                    button.setText(R.string.goods_waite_delivery);
                } else if (CommonUtil.equal(goodsOrderInfo.goods_order.status, 19)) {
                    button.setBackgroundResource(R.drawable.tt_radio_button_need_do);
                    button.setText(R.string.goods_delivery_error);
                } else {
                    button.setBackgroundResource(R.drawable.tt_radio_button_cannot_do);
                    button.setText(R.string.goods_cancel);
                }
            } else if (CommonUtil.equal(UserCache.getInstant().getLoginUserId(), goodsOrderInfo.owner_info.uid)) {

                if (CommonUtil.equal(goodsOrderInfo.goods_order.status, 1)) {
                    button.setBackgroundResource(R.drawable.tt_radio_button_need_do);
                    button.setText(R.string.goods_waite_pay);
                } else if (CommonUtil.equal(goodsOrderInfo.goods_order.status, 2)) {
                    button.setBackgroundResource(R.drawable.tt_radio_button_need_do);
                    button.setText(R.string.goods_waite_send);
                } else if (CommonUtil.equal(goodsOrderInfo.goods_order.status, 3)) {
                    button.setBackgroundResource(R.drawable.tt_radio_button_need_do);
                    button.setText(R.string.goods_sended);
                } else if (CommonUtil.equal(goodsOrderInfo.goods_order.status, 4)) {
                    button.setBackgroundResource(R.drawable.tt_radio_button_cannot_do);
                    button.setText(R.string.goods_complete);
                } else if (CommonUtil.equal(goodsOrderInfo.goods_order.status, 5)) {
                    button.setBackgroundResource(R.drawable.tt_radio_button_cannot_do);
                    button.setText(R.string.goods_complete);
                } else if (CommonUtil.equal(goodsOrderInfo.goods_order.status, 6)) {
                    button.setBackgroundResource(R.drawable.tt_radio_button_cannot_do);
                    button.setText(R.string.goods_complete);
                } else if (CommonUtil.equal(goodsOrderInfo.goods_order.status, 9)) {
                    button.setBackgroundResource(R.drawable.tt_radio_button_need_do);
                    button.setText(R.string.goods_waite_delivery);
                } else if (CommonUtil.equal(goodsOrderInfo.goods_order.status, 19)) {
                    button.setBackgroundResource(R.drawable.tt_radio_button_need_do);
                    button.setText(R.string.goods_delivery_error);
                } else {
                    button.setBackgroundResource(R.drawable.tt_radio_button_cannot_do);
                    button.setText(R.string.goods_cancel);
                }
            }
        } else {
            button.setBackgroundResource(R.drawable.tt_radio_button_cannot_do);
            button.setText(R.string.goods_complete);
        }
        // Replaces the label chosen above with the server's status_des in every branch, so only
        // the background reflects the local status mapping.
        button.setText(goodsOrderInfo.goods_order.status_des);
    }


    /**
     * Packs role and status into one code. As obtainer: 1→5, 2→6, 3→7, 4→1, 9→9, 19→11. As owner:
     * 1→2, 2→3, 3→4, 4→1, 9→8, 19→10. Everything else gives 0, including logged out, uninvolved,
     * and statuses 5 and 6. Example: an obtainer with status 3 gets 7.
     */
    public static int getOrderType(GoodsOrderInfo goodsOrderInfo) {
        int orderType = 0;
        if (UserCache.getInstant().getLoginUserId() == 0) {
            orderType = 0;
        } else if (CommonUtil.equal(UserCache.getInstant().getLoginUserId(), goodsOrderInfo.owner_info.uid)
                || CommonUtil.equal(UserCache.getInstant().getLoginUserId(), goodsOrderInfo.obtain_info.uid)) {
            if (CommonUtil.equal(UserCache.getInstant().getLoginUserId(), goodsOrderInfo.obtain_info.uid)) {
                if (CommonUtil.equal(goodsOrderInfo.goods_order.status, 1)) {
                    orderType = 5;
                } else if (CommonUtil.equal(goodsOrderInfo.goods_order.status, 2)) {
                    orderType = 6;
                } else if (CommonUtil.equal(goodsOrderInfo.goods_order.status, 3)) {
                    orderType = 7;
                } else if (CommonUtil.equal(goodsOrderInfo.goods_order.status, 4)) {
                    orderType = 1;
                } else if (CommonUtil.equal(goodsOrderInfo.goods_order.status, 9)) {
                    orderType = 9;
                } else if (CommonUtil.equal(goodsOrderInfo.goods_order.status, 19)) {
                    orderType = 11;
                }
            } else if (CommonUtil.equal(UserCache.getInstant().getLoginUserId(), goodsOrderInfo.owner_info.uid)) {
                if (CommonUtil.equal(goodsOrderInfo.goods_order.status, 1)) {
                    orderType = 2;
                } else if (CommonUtil.equal(goodsOrderInfo.goods_order.status, 2)) {
                    orderType = 3;
                } else if (CommonUtil.equal(goodsOrderInfo.goods_order.status, 3)) {
                    orderType = 4;
                } else if (CommonUtil.equal(goodsOrderInfo.goods_order.status, 4)) {
                    orderType = 1;
                } else if (CommonUtil.equal(goodsOrderInfo.goods_order.status, 9)) {
                    orderType = 8;
                } else if (CommonUtil.equal(goodsOrderInfo.goods_order.status, 19)) {
                    orderType = 10;
                }
            }
        } else {
            orderType = 0;
        }
        return orderType;
    }

    /**
     * A phone-login account (login_type 0) with no_login_password equal to 1 is sent to
     * ChangePassWordActivity with password_type 3 instead of being logged out. Otherwise a
     * progress dialog is shown and MessageInfoManager's logout is started; this method never
     * dismisses that dialog.
     */
    public static void loginOut(BaseActivity context) {
        UserBalanceAccountInfo accountInfo = UserCache.getInstant().getUserBalanceAccountInfo();
        // getLoginUserInfo() is dereferenced only after the account checks pass, because &&
        // short-circuits.
        if (accountInfo != null && accountInfo.user_phone_info != null && accountInfo.user_phone_info.login_type == 0
                && CommonUtil.equal(UserCache.getInstant().getLoginUserInfo().no_login_password, 1)) {
            Intent it = new Intent(context, ChangePassWordActivity.class);
            it.putExtra("password_type", 3);
            context.startActivity(it);
        } else {
            context.showDialog(context, context.getString(R.string.exiting), context.getString(R.string.wait), false);
            MessageInfoManager.getInstant().logout();
        }
    }

    public static void jumpToBuyGoodsList(Context context) {
        Intent intent = new Intent(context, BuyGoodsListActivity.class);
        context.startActivity(intent);
    }

    public static void jumpToQuoteGoodsList(Context context) {
        Intent intent = new Intent(context, QuoteGoodsActivity.class);
        context.startActivity(intent);
    }

    public static void jumpToNewOrder(Integer orderId, Context context) {
        jumpRouter("swapshop://platformapi/blockchainGoodsOrderDetail?orderId=" + orderId, context);
    }

    /**
     * Converts a price into a token amount string as price × rate / 100. With no cached rate it
     * starts a fetch and returns "", so callers must redraw once the rate arrives. A null price
     * also returns "".
     */
    public static String getQTToken(Integer price) {
        Double qtToken = UserCache.getInstant().getTokenExchangeRate();
        // 获取qt兑换比
        if (qtToken == null) {
            // The rate fetch is started before the price check, so a null price can still trigger
            // it.
            SwapShopManager.getInstant().getQTTokenExchangeRate();
            return "";
        }

        if (price == null) {
            return "";
        }

        Integer token_float_precision = UserCache.getInstant().getTokenFloatPrecision();
        // 获取qt浮点 精度

        BigDecimal bigDecimal;

        if (token_float_precision == null) {
            // With no precision configured the raw double text is returned, e.g. price 250 at rate
            // 2.0 gives "5.0".
            return "" + price * qtToken / 100.0;
        }
        // MathContext counts significant digits, not decimal places, rounds HALF_UP, and treats 0
        // as unlimited. Example: price 1234 at rate 0.5 gives 6.17, which precision 2 turns into
        // 6.2. stripTrailingZeros followed by toPlainString turns 5.00 into "5" and 100 into "100"
        // rather than "1E+2".
        MathContext mathContext = new MathContext(token_float_precision);
        bigDecimal = new BigDecimal(price * qtToken / 100, mathContext);
        return String.valueOf(bigDecimal.stripTrailingZeros().toPlainString());
    }

    /**
     * With CAMERA permission it launches the capture app, which writes the full image to
     * cameraPath; the result arrives in onActivityResult under requestCode. Without the permission
     * no camera is launched. A permanently denied permission gets a settings dialog, otherwise
     * EasyPermissions asks with PERMISSION_CODE_CAMERA. Either way the caller must call again
     * after a grant.
     */
    public static void takeCamera(Activity activity, int requestCode, String cameraPath) {

        Intent i = null;
        if (EasyPermissions.hasPermissions(activity, Manifest.permission.CAMERA)) {
            i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri cameraSaveFile;
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                cameraSaveFile = Uri.fromFile(new File(cameraPath));
            } else {
                cameraSaveFile = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".fileProvider",
                        new File(cameraPath));
            }
            i.putExtra(MediaStore.EXTRA_OUTPUT, cameraSaveFile);
            activity.startActivityForResult(i, requestCode);
        } else {
            List<String> perms = new ArrayList<>();
            perms.add(Manifest.permission.CAMERA);
            boolean show = EasyPermissions.somePermissionPermanentlyDenied(activity, perms);
            if (show) {
                new AppSettingsDialog.Builder(activity)
                        .setTitle("提示")
                        .setNegativeButton("取消")
                        .setPositiveButton("去设置")
                        .setRationale("拿趣需要拍照，需要去打开拍照权限")
                        .build()
                        .show();
            } else {
                EasyPermissions.requestPermissions(activity,
                        "需要查看您的相册", PermissionCode.PERMISSION_CODE_CAMERA, Manifest.permission.CAMERA);
            }
        }
    }

    /**
     * Runs the GET on a pool thread and reports to the handler's thread. Non-200 or any exception
     * (network, JSON, date parsing, null headerItems) sends HANDLER_EXPRESS_HTTP_ERROR. A status
     * of 2 sends HANDLER_EXPRESS_CHAT_ERROR with the server message. Anything else sends
     * HANDLER_EXPRESS_OK with the ExpressInfo list in obj and state in arg1.
     */
    public static void queryExpressForNumber(final Context context, final Handler handler, final String url,
                                             final List<HttpHeaderItem> headerItems, final String referer) {
        ThreadPoolManager.getInstance().executeThread(new Runnable() {
            public void run() {
                String data = "";
                HttpClient httpClient = null;
                try {
                    httpClient = getNewHttpClient();
                    HttpGet get = new HttpGet(url);
                    // The referer argument is sent as the User-Agent header before the caller's
                    // own headers are added.
                    get.addHeader("User-Agent", referer);
                    for (HttpHeaderItem httpHeaderItem : headerItems) {
                        get.addHeader(httpHeaderItem.name, httpHeaderItem.value);
                    }
                    HttpResponse response = httpClient.execute(get);
                    if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
                        Log.e("httpGet fail, status code = " + response.getStatusLine().getStatusCode());
                        handler.sendEmptyMessage(HandlerConstant.HANDLER_EXPRESS_HTTP_ERROR);
                        return;
                    }
                    data = EntityUtils.toString(response.getEntity());
                    List<ExpressInfo> list_sxl = new ArrayList<>();
                    JSONObject json = new JSONObject(data);
                    int state = 0;
                    // A body without a "status" key throws JSONException and ends in the HTTP
                    // error message.
                    if (json.getInt("status") == 2) {
                        String str_sxl = json.getString("message");
                        Message msg;
                        msg = handler.obtainMessage();
                        msg.what = HandlerConstant.HANDLER_EXPRESS_CHAT_ERROR;
                        msg.obj = str_sxl;
                        handler.sendMessage(msg);
                    } else {
                        state = json.getInt("state");
                        JSONArray dataArray = json.getJSONArray("data");

                        int dataLength = dataArray.length();
                        Log.v("tag", "长度是" + dataLength);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                        // 按时间从新到旧排列，第一条标记为最新状态
                        if (dataLength >= 2 && sdf.parse(dataArray.getJSONObject(0).getString("time")).getTime() <= sdf
                                .parse(dataArray.getJSONObject(1).getString("time")).getTime()) {
                            for (int i = dataLength - 1; i > -1; i--) {
                                ExpressInfo expressInfo = new ExpressInfo();
                                String time = dataArray.getJSONObject(i).getString("time");
                                String content = dataArray.getJSONObject(i).getString("context");
                                // In the backwards walk the last input element is the newest, so
                                // it is the one marked 0.
                                if (i == (dataLength - 1)) {
                                    expressInfo.status = 0;
                                } else {
                                    expressInfo.status = 1;
                                }
                                expressInfo.time = time;
                                expressInfo.content = content;
                                list_sxl.add(expressInfo);
                            }
                        } else {
                            for (int i = 0; i < dataLength; i++) {
                                ExpressInfo expressInfo = new ExpressInfo();
                                String time = dataArray.getJSONObject(i).getString("time");
                                String content = dataArray.getJSONObject(i).getString("context");
                                if (i == 0) {
                                    expressInfo.status = 0;
                                } else {
                                    expressInfo.status = 1;
                                }
                                expressInfo.time = time;
                                expressInfo.content = content;
                                list_sxl.add(expressInfo);
                            }
                        }
                        Message msg;
                        msg = handler.obtainMessage();
                        msg.what = HandlerConstant.HANDLER_EXPRESS_OK;
                        msg.obj = list_sxl;
                        // The tracking state travels in arg1 next to the list, so handlers read
                        // both from one message.
                        msg.arg1 = state;
                        handler.sendMessage(msg);
                    }
                } catch (Exception e) {
                    Log.e("httpGet exception, e = " + e.getMessage());
                    e.printStackTrace();
                    handler.sendEmptyMessage(HandlerConstant.HANDLER_EXPRESS_HTTP_ERROR);
                } finally {
                    // Each call builds its own client and pool, so shutting the connection manager
                    // down here frees its connections. It also runs after the early return on a
                    // bad status code.
                    if (httpClient != null) {
                        httpClient.getConnectionManager().shutdown();
                    }
                }
            }
        });
    }

    /**
     * Configures HTTP/1.1, a UTF-8 content charset and a thread-safe connection manager, with http
     * on port 80 and https on 443 through the default SSL socket factory. If setup throws, a plain
     * DefaultHttpClient is returned, so the result is never null. Callers own the client and shut
     * down its connection manager, as queryExpressForNumber does.
     */
    public static HttpClient getNewHttpClient() {

        DefaultHttpClient ret = null;
        try {
            SSLSocketFactory sf = SSLSocketFactory.getSocketFactory();

            HttpParams params = new BasicHttpParams();
            HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
            HttpProtocolParams.setContentCharset(params, HTTP.UTF_8);


            SchemeRegistry registry = new SchemeRegistry();
            registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            registry.register(new Scheme("https", sf, 443));

            ClientConnectionManager ccm = new ThreadSafeClientConnManager(params, registry);
            ret = new DefaultHttpClient(ccm, params);

        } catch (Exception e) {
            ret = new DefaultHttpClient();
        }
        return ret;
    }

    /**
     * The keyboard is hidden through the focused view's window token. With no focused view nothing
     * happens, so call this before focus is cleared.
     */
    public static void hideInputMethod(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null
                && activity.getCurrentFocus() != null)
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus()
                            .getWindowToken(),
                    0);
    }

    /**
     * PayTask.pay blocks until the Alipay flow ends, so it runs on a pool thread. The raw result
     * string goes to the handler as obj with what 5023, where the caller parses it.
     */
    public static void sendAliPayInfo(final Activity activity, final String payInfo, final Handler handler) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(activity);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(payInfo, true);
                Message message = new Message();
                message.what = 5023;
                message.obj = result;
                handler.sendMessage(message);
            }
        };

        ThreadPoolManager.getInstance().executeThread(payRunnable);

    }

    /**
     * Registers the app id held by SwapshopApplication and then sends the caller's prepared
     * request; nothing here waits for the payment result.
     */
    public static void sendWeixinPayInfo(Activity activity, PayReq req) {
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(activity, null);
        msgApi.registerApp(getApplication(activity).WEIXIN_APP_ID);
        msgApi.sendReq(req);
    }

    /**
     * Binds one subscribed-user row. Rows are reused, so name, time and button are reset first,
     * and a null userInfo leaves that reset state in place.
     */
    public static void initSubscribeUser(final SubScribeUserAdapter.SubscribeUserHolder holder, final UserInfo userInfo,
                                         final Context context, final Handler handler, final boolean isShowSubscribe) {
        holder.subscribeUserName.setText("");
        holder.subscribeTime.setText("");
        holder.subscribeTime.setVisibility(View.GONE);
        holder.subscribeUser.setTextColor(getColor(context, R.color.gray_c5));
        holder.subscribeUser.setText("+关注");
        holder.subscribeUser.setVisibility(View.VISIBLE);

        if (userInfo != null) {
            ImageLoadManager.getInstant().displayHeadImageView(context, holder.subscribeUserIcon,
                    userInfo.icon, R.drawable.tt_default_user_image, false);
            holder.subscribeUserIcon.setOnClickListener(
                    new JumpToPersonClickListener(context, userInfo.uid));
            holder.subscribeUserName.setOnClickListener(
                    new JumpToPersonClickListener(context, userInfo.uid));
            holder.convertView.setOnClickListener(
                    new JumpToPersonClickListener(context, userInfo.uid));
            holder.subscribeUserName.setText(userInfo.nickname);
            holder.dressView.initView(context, userInfo);
            // A value of 0 shows "+关注" in gray_c5; any other value shows "已关注" in gray_c7.
            if (CommonUtil.equal(userInfo.is_be_subscribed, 0)) {
                holder.subscribeUser.setTextColor(getColor(context, R.color.gray_c5));
                holder.subscribeUser.setText("+关注");
            } else {
                holder.subscribeUser.setTextColor(getColor(context, R.color.gray_c7));
                holder.subscribeUser.setText("已关注");
            }
            // These two checks run after the visibility set above and override it: the button
            // hides on the user's own row and when the caller turns it off.
            if (CommonUtil.equal(UserCache.getInstant().getLoginUserId(), userInfo.uid)) {
                holder.subscribeUser.setVisibility(View.GONE);
            }
            if (!isShowSubscribe) {
                holder.subscribeUser.setVisibility(View.GONE);
            }
            holder.subscribeUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserCache.getInstant().getLoginUserId() == 0) {
                        IMUIHelper.jumpToLogin(context);
                    } else {
                        // Action 1 subscribes when the user isn't subscribed yet; 2 unsubscribes
                        // otherwise.
                        int actionType = 1;
                        if (!CommonUtil.equal(userInfo.is_be_subscribed, 0)) {
                            actionType = 2;
                        }
                        SwapShopManager.getInstant().userOperationSubscribeUser(actionType, userInfo.uid,
                                new ObtainCallBack() {
                                    @Override
                                    public void callback(final int resultCode, final String msg) {
                                        // The result is applied through handler.post, so the
                                        // callback may arrive on any thread while the views are
                                        // touched on the Handler's thread.
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (resultCode == ErrorCode.S_OK) {
                                                    // On success the flag is flipped on a copy rebuilt
                                                    // through newBuilder, and the row is bound again by
                                                    // a recursive call. That also installs a fresh
                                                    // listener holding the new state, so the next click
                                                    // sends the opposite action. On failure the server
                                                    // message is toasted.
                                                    int be_subscribe = 0;
                                                    if (CommonUtil.equal(userInfo.is_be_subscribed, 0)) {
                                                        be_subscribe = 1;
                                                    }
                                                    UserInfo userNew = userInfo.newBuilder().is_be_subscribed(be_subscribe).build();
                                                    IMUIHelper.initSubscribeUser(holder, userNew, context, handler, isShowSubscribe);
                                                } else {
                                                    IMUIHelper.showToast(context, msg);
                                                }
                                            }
                                        });
                                    }
                                });

                    }
                }
            });
        }

    }


    /**
     * Returns a holder for one essay row. It inflates tt_item_essay_info when convertView is null
     * or carries no holder, then binds through initEssayDetail with showUpDown true. convertView
     * is reassigned only locally, so a newly inflated view reaches the caller only through the
     * returned holder. Exceptions are logged, and the result can be null if one happens before a
     * holder exists.
     */
    public static TopicEssayRecycleViewAdapter.EssayHolder  initEssay
            (View convertView, final Context context, final EssayInfo essayInfo, ViewGroup parent,
             final boolean isCollectionEssay, final Handler handler) {
        TopicEssayRecycleViewAdapter.EssayHolder holder = null;
        try {

            if (convertView == null) {
                convertView  = LayoutInflater.from(context).inflate(R.layout.tt_item_essay_info, parent, false);
                holder = new TopicEssayRecycleViewAdapter.EssayHolder(convertView,handler);
            } else {
                holder = (TopicEssayRecycleViewAdapter.EssayHolder)convertView.getTag();
            }

            // A recycled view with no tag comes back as null here and gets a fresh layout. A tag
            // of another type throws ClassCastException, which lands in the catch below.
            if (holder == null) {
                convertView  = LayoutInflater.from(context).inflate(R.layout.tt_item_essay_info, parent, false);
                holder = new TopicEssayRecycleViewAdapter.EssayHolder(convertView, handler);
            }

            IMUIHelper.initEssayDetail(context, essayInfo, isCollectionEssay, handler, holder,true);
        } catch (Exception e) {
            Log.e("init essay info error :" + e.toString());
        }

        return holder;
    }

    /**
     * Text, image grid and goods link are cleared first because the holder is reused. For a null
     * essay they stay blank, and only the row click is attached, which then does nothing.
     */
    public static void initEssayDetail(final Context context, final EssayInfo essayInfo, final boolean isCollectionEssay,
                                       final Handler handler, final TopicEssayRecycleViewAdapter.EssayHolder holder, boolean showUpDown) {
        holder.essayDetail.setText("");
        holder.mItemImageView.setVisibility(View.GONE);
        holder.essayConnectGoods.setVisibility(View.GONE);
        if (essayInfo != null) {
            holder.essayUser.initData(essayInfo.essay_user_info, essayInfo.essay_create_time);

            if (TextUtils.isEmpty(essayInfo.essay_text)) {
                holder.essayDetail.setVisibility(View.GONE);
            } else {
                holder.essayDetail.setVisibility(View.VISIBLE);
                holder.essayDetail.setText(essayInfo.essay_text);
            }

            if (essayInfo.essay_imageurls != null && essayInfo.essay_imageurls.size() > 0) {
                holder.mItemImageView.setVisibility(View.VISIBLE);
                holder.mItemImageView.setDate(essayInfo.essay_imageurls);
            } else {
                holder.mItemImageView.setVisibility(View.GONE);
            }

            // The goods link shows only when the essay carries goods; tapping it opens the
            // swapshopGoods route with that goods id.
            if (essayInfo.goods_info != null) {
                holder.essayConnectGoods.setVisibility(View.VISIBLE);
                holder.essayConnectGoodsName.setText(essayInfo.goods_info.name);
                holder.essayConnectGoods.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Router.build("swapshop://platformapi/swapshopGoods?goodsId=" +
                                essayInfo.goods_info.id).go(context);
                    }
                });
            }
            // Comment, star and reward counts and their clicks are handed to a new
            // EssayItemOperation on each bind, with the unstarred and starred icon resources.
            new EssayItemOperation(context, holder.essayComment, holder.essayCommentContent, holder.essayStar, holder.essayStarContent,
                    holder.essayStarIcon, holder.essayReward, holder.essayRewardContent, essayInfo, R.drawable.tt_essay_star_nor,
                    R.drawable.tt_essay_star_press, handler).initView();

            // A long press on the author header posts HANDLER_ESSAY_HEAD_CLICK with the essay.
            // Returning true consumes the event, so a normal click doesn't also fire on release.
            holder.essayUser.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Message message = handler.obtainMessage();
                    message.what = HandlerConstant.HANDLER_ESSAY_HEAD_CLICK;
                    message.obj = essayInfo;
                    handler.sendMessage(message);
                    return true;
                }
            });
        }

        // A row click opens the essay detail route by essay id; the listener is attached even for
        // a null essay but then does nothing.
        holder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (essayInfo != null) {
                    Router.build("swapshop://platformapi/essayDetail?essayId=" + essayInfo.essay_id)
                            .go(context);
                }

            }
        });

    }

    /**
     * 组合html
     */
    public static String combinationHtml(List<View> contentViews, Map<ImageView, String> uploadUrls) {
        // Walks the views in display order: each EditText adds an escaped text block, each
        // ImageView adds an img tag with its URL from uploadUrls, and other views are skipped. The
        // fragments are wrapped in UserCache's essayModelHead and essayModelFoot. An ImageView
        // missing from the map produces src='null'.
        StringBuffer sb = new StringBuffer();
        int viewSize = contentViews.size();
        for (int i = 0; i < viewSize; i++) {
            View view = contentViews.get(i);

            if (view instanceof EditText) {
                sb.append(getTextHtml(((EditText) view).getText().toString()));
            } else if (view instanceof ImageView) {
                sb.append(getImageHtml(uploadUrls.get(view),(ImageView)view));
            }
        }
        return UserCache.getInstant().essayModelHead + sb + UserCache.getInstant().essayModelFoot;
    }


    /**
     * 获取TextHtml
     */
    public static String getTextHtml(String text) {
        // "<" and ">" are escaped so that user text can't open tags, and newlines become <br/>. replaceAll
        // takes regex patterns.
        String str = "";
        str = "<div> " +
                "<p class='text_content'>" + text.replaceAll("<", "&lt;")
                .replaceAll(">", "&gt;").replaceAll("\n", "<br/>") + "</p> </div>";
        return str;
    }

    /**
     * 获取ImageHtml
     */
    public static String getImageHtml(String imageurl,ImageView iv) {
        // Width is fixed at 300 and the height is scaled to keep the aspect ratio. It uses the
        // drawable's current bounds, not its intrinsic size, with integer division: bounds 800×600
        // give 600*300/800 = 225. The drawable must be set and its bounds width non-zero.
        String str = "";
        str = "<div><img class='default_img' src='" + imageurl + "'" + " width='300'" + " height=" +"'"+iv.getDrawable().getBounds().height()*300 /
                iv.getDrawable().getBounds().width() + "'" + "  alt=''></div>";
        return str;
    }

    public static String getImageHtml(BitmapUploadEntity image) {
        String str = "";
        // Same scaling from the stored upload size: width 1080 and height 1920 give 1920*300/1080
        // = 533, truncated from 533.3. The width must be non-zero.
        str = "<div><img class='default_img' src='" + image.uploadUrl + "'" +
                " width='300'" + "  height="+"'" + image.height*300 / image.width + "'" + "  alt=''></div>";

        return str;
    }

    /**
     * Starts each of the three services only when its fully qualified class name is absent from
     * the running-services list. These strings must follow renames of ActivityService,
     * RemoteService and NotificationService. Otherwise the check never matches, and startService
     * delivers another start command to an already running service.
     */
    public static void startService(Context ctx) {
        boolean activityservice = false;
        boolean remoteservice = false;
        boolean notificationservice = false;
        ActivityManager myManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningService = myManager.getRunningServices(Integer.MAX_VALUE);
        for (int i = 0; i < runningService.size(); i++) {
            if ("com.telvivio.swapshop.core.local.ActivityService".equals(runningService.get(i).service.getClassName())) {
                activityservice = true;

            }
            if ("com.telvivio.swapshop.core.remote.RemoteService".equals(runningService.get(i).service.getClassName())) {
                remoteservice = true;
            }
            if ("com.telvivio.swapshop.core.service.NotificationService".equals(runningService.get(i).service.getClassName())) {
                notificationservice = true;
            }
        }

        if (!activityservice) {
            IMUIHelper.startTTService(ctx);
        }
        if (!remoteservice) {
            IMUIHelper.startTTRemoteService(ctx);
        }

        if (!notificationservice) {
            IMUIHelper.startTTNotificationService(ctx);
        }
    }


    /**
     * The intent is wrapped in an IntentEvent and posted on the default EventBus. The context is
     * not used, and the delivery thread depends on each subscriber's thread mode.
     */
    public static void sendEvent(Intent intent, Context context) {
        IntentEvent event = new IntentEvent(intent);
        EventBus.getDefault().post(event);
    }

    /**
     * Copies the text as a plain-text clip labelled "data", or with setText before Honeycomb. The
     * text is also stored in globalClipboardContent, so checkClipboardWishGoods ignores the app's
     * own copy instead of reading it as a share key.
     */
    public static void copyContentToClipborad(Context context, String text) {
        ClipboardManager clipData = (ClipboardManager) context.getSystemService(
                Context.CLIPBOARD_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ClipData clipData1 = ClipData.newPlainText("data", text);
            clipData.setPrimaryClip(clipData1);
        } else {
            clipData.setText(text);
        }
        getApplication(context).globalClipboardContent = text;

        showToast(context, "已经复制到剪切板");
    }

    /**
     * Joins the text of every clipboard item and stops when it is empty or equal to
     * globalClipboardContent, which must be non-null. Otherwise it stores the new content in
     * memory and in shared preferences, file sp_data_file under key sp_last_clipboard_content,
     * then looks for a share key. Repeats of the same content are skipped, so each change is
     * processed once.
     */
    public static void checkClipboardWishGoods(Context context) {
        ClipboardManager clipBoard = (ClipboardManager) context
                .getSystemService(context.CLIPBOARD_SERVICE);
        StringBuffer clipboardContent = new StringBuffer();
        ClipData clip = clipBoard.getPrimaryClip();
        if (clip != null) {
            // 检查多个位置的剪贴板内容
            for (int i = 0; i < clip.getItemCount(); i++) {
                ClipData.Item item = clip.getItemAt(i);
                // coerceToText turns URI and intent items into text too, so items of any kind
                // contribute.
                clipboardContent.append(item.coerceToText(context));
            }
        }
        if (TextUtils.isEmpty(clipboardContent)) {
            return;
        }
        if (getApplication(context).globalClipboardContent.equals(clipboardContent.toString())) {
            return;
        }
        getApplication(context).globalClipboardContent = clipboardContent.toString();
        SharePreferenceUtil.setSharedPreferenceString(
                false, "sp_data_file", "sp_last_clipboard_content", context,
                clipboardContent.toString());

        Log.i("clipboardContent:" + getApplication(context).globalClipboardContent);

        getWishShareGoods(clipboardContent.toString());

    }

    /**
     * The share key is the text between the first and last full-width "￥". Example: "看看￥AbC123￥吧"
     * has index1 2 and index2 9, so substring(3, 9) gives "AbC123". With fewer than two signs no
     * query is made. Adjacent "￥￥" queries an empty key, and with three signs the inner one stays
     * in the key.
     */
    public static void getWishShareGoods(String clipboardContent) {
        int index1 = clipboardContent.indexOf("￥");
        if (index1 != -1) {
            int index2 = clipboardContent.lastIndexOf("￥");
            if (index1 != index2) {
                String wishShareKey = clipboardContent.substring(index1 + 1, index2);
                Log.i("clipboardContent share key : " + wishShareKey);

                SwapShopManager.getInstant().queryWishGoods(wishShareKey);
            }

        }
    }

    /**
     * Covers statuses 1–6 and 11–13. Any other value clears the text, so a reused view doesn't
     * keep an old status.
     */
    public static void initWishOrderStatus(TextView textView, int orderStatus) {
        if (orderStatus == 1) {
            textView.setText("等待卖家修改或确认发货");
        } else if (orderStatus == 2) {
            textView.setText("等待买家支付订单");
        } else if (orderStatus == 3) {
            textView.setText("等待卖家发货");
        } else if (orderStatus == 4) {
            textView.setText("等待买家确认收货");
        } else if (orderStatus == 5) {
            textView.setText("等待买家确认当面交易结果");
        } else if (orderStatus == 6) {
            textView.setText("等待卖家确认收到退回物品");
        } else if (orderStatus == 11) {
            textView.setText("交易成功");
        } else if (orderStatus == 12) {
            textView.setText("交易失败");
        } else if (orderStatus == 13) {
            textView.setText("交易取消");
        } else {
            textView.setText("");
        }
    }

    /**
     * Maps 1 HOME, 2 HOT, 3 RECOMMEND, 4 COUNTDOWN, 5 SAMECITY, 6 OFFICIAL and 10 CATEGORY; every
     * other int gives null, which callers must handle.
     */
    public static WhereToShowType getShowType(int where) {
        WhereToShowType whereToShowType = null;
        if (where == 1) {
            whereToShowType = WhereToShowType.HOME;
        } else if (where == 2) {
            whereToShowType = WhereToShowType.HOT;
        } else if (where == 4) {
            whereToShowType = WhereToShowType.COUNTDOWN;
        } else if (where == 3) {
            whereToShowType = WhereToShowType.RECOMMEND;
        } else if (where == 5) {
            whereToShowType = WhereToShowType.SAMECITY;
        } else if (where == 6) {
            whereToShowType = WhereToShowType.OFFICIAL;
        } else if (where == 10) {
            whereToShowType = WhereToShowType.CATEGORY;
        }
        return whereToShowType;
    }

    /**
     * Inverse of the int overload. null and unmapped values give 0, which the other direction
     * turns into null, so round trips hold only for the seven mapped values.
     */
    public static int getShowType(WhereToShowType where) {
        int whereToShowType = 0;
        if (where == WhereToShowType.HOME) {
            whereToShowType = 1;
        } else if (where == WhereToShowType.HOT) {
            whereToShowType = 2;
        } else if (where == WhereToShowType.COUNTDOWN) {
            whereToShowType = 4;
        } else if (where == WhereToShowType.RECOMMEND) {
            whereToShowType = 3;
        } else if (where == WhereToShowType.SAMECITY) {
            whereToShowType = 5;
        } else if (where == WhereToShowType.OFFICIAL) {
            whereToShowType = 6;
        } else if (where == WhereToShowType.CATEGORY) {
            whereToShowType = 10;
        }
        return whereToShowType;
    }

    /**
     * Maps 0 to 8 onto NONE, MOM, SHOE, LIFE, BAG, BOOK, DIGITAL, BEAUTY and OTHER; any other int
     * gives null.
     */
    public static GoodsCategoryType getCategoryType(int goodsCategoryType) {
        GoodsCategoryType goodsCategoryType1;

        if (goodsCategoryType == 0) {
            goodsCategoryType1 = GoodsCategoryType.NONE;
        } else if (goodsCategoryType == 1) {
            goodsCategoryType1 = GoodsCategoryType.MOM;
        } else if (goodsCategoryType == 2) {
            goodsCategoryType1 = GoodsCategoryType.SHOE;
        } else if (goodsCategoryType == 3) {
            goodsCategoryType1 = GoodsCategoryType.LIFE;
        } else if (goodsCategoryType == 4) {
            goodsCategoryType1 = GoodsCategoryType.BAG;
        } else if (goodsCategoryType == 5) {
            goodsCategoryType1 = GoodsCategoryType.BOOK;
        } else if (goodsCategoryType == 6) {
            goodsCategoryType1 = GoodsCategoryType.DIGITAL;
        } else if (goodsCategoryType == 7) {
            goodsCategoryType1 = GoodsCategoryType.BEAUTY;
        } else if (goodsCategoryType == 8) {
            goodsCategoryType1 = GoodsCategoryType.OTHER;
        } else {
            goodsCategoryType1 = null;
        }

        return goodsCategoryType1;
    }

    public static int getCategoryType(GoodsCategoryType goodsCategoryType) {
        int goodsCategoryType2;

        // null and NONE both give 0, so a null category comes back as NONE after a round trip.
        if (goodsCategoryType == GoodsCategoryType.NONE || goodsCategoryType == null) {
            goodsCategoryType2 = 0;
        } else if (goodsCategoryType == GoodsCategoryType.MOM) {
            goodsCategoryType2 = 1;
        } else if (goodsCategoryType == GoodsCategoryType.SHOE) {
            goodsCategoryType2 = 2;
        } else if (goodsCategoryType == GoodsCategoryType.LIFE) {
            goodsCategoryType2 = 3;
        } else if (goodsCategoryType == GoodsCategoryType.BAG) {
            goodsCategoryType2 = 4;
        } else if (goodsCategoryType == GoodsCategoryType.BOOK) {
            goodsCategoryType2 = 5;
        } else if (goodsCategoryType == GoodsCategoryType.DIGITAL) {
            goodsCategoryType2 = 6;
        } else if (goodsCategoryType == GoodsCategoryType.BEAUTY) {
            goodsCategoryType2 = 7;
        } else if (goodsCategoryType == GoodsCategoryType.OTHER) {
            goodsCategoryType2 = 8;
        } else {
            goodsCategoryType2 = 0;
        }

        return goodsCategoryType2;
    }

    /**
     * Opens the detail route matching the goods type, and WISH goods share the normal detail
     * route. A null goods object or any other type navigates nowhere.
     */
    public static void jumpGoods(GoodsCommonInfo goodsInfo, Context context) {
        if (goodsInfo != null) {
            if (goodsInfo.goods_type == GoodsCommonInfo.GoodsType.NORMAL) {
                Router.build("swapshop://platformapi/goodsNormalDetail?goodsId=" +
                        goodsInfo.goods_id).go(context);
            } else if (goodsInfo.goods_type == GoodsCommonInfo.GoodsType.SNATCH) {
                Router.build("swapshop://platformapi/goodsSnatchDetail?goodsId=" +
                        goodsInfo.goods_id).go(context);
            } else if (goodsInfo.goods_type == GoodsCommonInfo.GoodsType.AUCTION) {
                Router.build("swapshop://platformapi/goodsAuctionDetail?goodsId=" +
                        goodsInfo.goods_id).go(context);
            } else if (goodsInfo.goods_type == GoodsCommonInfo.GoodsType.WISH) {
                Router.build("swapshop://platformapi/goodsNormalDetail?goodsId=" +
                        goodsInfo.goods_id).go(context);
            } else if (goodsInfo.goods_type == GoodsCommonInfo.GoodsType.BLOCKCHAIN) {
                Router.build("swapshop://platformapi/goodsBlockchainDetail?goodsId=" +
                        goodsInfo.goods_id).go(context);
            }
        }

    }

    /**
     * A plain cast, so it throws ClassCastException unless the application class is
     * SwapshopApplication.
     */
    public static SwapshopApplication getApplication(Context context) {
        return (SwapshopApplication) context.getApplicationContext();
    }

    // 获取imei
    public static String getIMEI(Context context) {
        String devicesImei = "";
        try {
            // Without READ_PHONE_STATE it returns "" and does not ask for the permission. Any
            // exception is printed and "" is returned, and getDeviceId itself may return null.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return devicesImei;
            }
            TelephonyManager tm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            devicesImei = tm.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return devicesImei;
    }

    // 获取mac 地址
    public static String getMac(Context context) {
        String macAdress = "";
        try {
            TelephonyManager systemService =
                    (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Wifi管理者
            WifiManager wifiManager = (WifiManager) context
                    .getSystemService(Context.WIFI_SERVICE);
            // 获取wifi信息
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            // Any failure, such as null connection info or a null address, is caught and leaves
            // the result "". Otherwise the address is upper-cased.
            macAdress = connectionInfo.getMacAddress().toUpperCase();

        } catch (Exception e) {

        }
        return macAdress;
    }

    /**
     * Takes the sell type of the first commodity. An empty list, or an exception from a null info
     * or list, gives CASH. If the first item's own type is null, that null is returned.
     */
    public static DressSellType getDressSellType(DressAllCommodityInfo dressAllCommodityInfo) {
        try {
            if (0 < dressAllCommodityInfo.dress_commodity_infos.size()) {
                return dressAllCommodityInfo.dress_commodity_infos.get(0).dress_sell_type;
            }

        } catch (Exception e) {
            return DressSellType.CASH;
        }
        return DressSellType.CASH;
    }

    /**
     * Scans in list order and returns the first account whose pay_type matches, or null when none
     * does.
     */
    public static CollectionAccountInfo getCollectionAccountInfo(int payType, List<CollectionAccountInfo>
            collectionAccountInfoList) {

        for (int i = 0; i < collectionAccountInfoList.size(); i++) {
            CollectionAccountInfo collectionAccountInfo = collectionAccountInfoList.get(i);
            if (collectionAccountInfo.pay_type == payType) {
                return collectionAccountInfo;
            }
        }
        return null;
    }

    /**
     * Shows a waiting dialog and asks MessageInfoManager for a customer-service user for this
     * goods and problem. The reply is handled on the UI thread, and the dialog is dismissed first
     * whatever the outcome.
     */
    public static void openCustomMessageActivity(final BaseActivity activity, final int operationGoodsId,
                                                 final int problemId, final int problemType,
                                                 final com.squareup.wire.Message messageObject) {
        activity.showDialog(activity, "提示", "正在连接客服", false);
        MessageInfoManager.getInstant().getCustomServiceHelp(operationGoodsId, problemId, problemType,
                new SwapShopManager.SendPacketCallback() {
                    @Override
                    public void sendPackCallback(final int errorCode, final String msg, final Object data) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                activity.dismissDialog();
                                // On success with a user, the uid is cached and MessageActivity
                                // opens with contact_type 3 plus the goods and problem ids.
                                // E_NEED_LOGIN is tested before the negative-code branch, so it
                                // keeps its own handling: two analytics events, then login. Other
                                // negative codes show a timeout toast, and the rest show the
                                // server message.
                                if (errorCode == ErrorCode.S_OK) {
                                    UserInfo userInfo = (UserInfo) data;
                                    if (userInfo == null) {
                                        IMUIHelper.showToast(activity, "暂时没有客服");
                                    } else {
                                        int uid = userInfo.uid;
                                        UserCache.getInstant().setCustomServiceUid(uid);
                                        Intent intent = new Intent(activity, MessageActivity.class);
                                        intent.putExtra("uid", uid);
                                        intent.putExtra("contact_type", 3);
                                        intent.putExtra("operation_goods_id", operationGoodsId);
                                        intent.putExtra("problem_id", problemId);
                                        intent.putExtra("problem_type", problemType);
                                        // The message object is attached only when the caller gave
                                        // one, so the receiver sees no extra otherwise.
                                        if (messageObject != null) {
                                            intent.putExtra("message_object", messageObject);
                                        }

                                        activity.startActivity(intent);
                                    }

                                } else if (errorCode == ErrorCode.E_NEED_LOGIN) {
                                    MobclickAgent.onEvent(activity, "id_need_login");
                                    MobclickAgent.onEvent(activity, "id_need_login_send_packet");

                                    IMUIHelper.jumpToLogin(activity);
                                } else if (errorCode < 0) {
                                    IMUIHelper.showToast(activity, "连接客服" + activity.getString(R.string.time_out));
                                } else {
                                    IMUIHelper.showToast(activity, msg);
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Sends both web_title and web_url, whereas jumpRouter opens the same activity with web_url
     * only.
     */
    public static void startWebViewActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("web_title", title);
        intent.putExtra("web_url", url);
        context.startActivity(intent);
    }


    /**
     * 按包名启动该应用的启动页
     */
    public static void doStartApplicationWithPackageName(String packagename, Context context) {
        // 通过包名获取此APP详细信息，包含一些权限、包名等等
        PackageInfo packageinfo = null;
        // A package that isn't installed throws NameNotFoundException, which is printed and leaves
        // packageinfo null, so the method returns without launching.
        try {
            packageinfo = context.getPackageManager().getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageinfo == null) {
            return;
        }
        // Queries launcher activities within that package only. The first result is used, and a
        // package without one launches nothing.
        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        resolveIntent.setPackage(packageinfo.packageName);
        List<ResolveInfo> resolveinfoList = context.getPackageManager().queryIntentActivities(resolveIntent, 0);
        ResolveInfo resolveinfo = resolveinfoList.isEmpty() ? null : resolveinfoList.get(0);
        if (resolveinfo != null) {
            String packageName = resolveinfo.activityInfo.packageName;
            String className = resolveinfo.activityInfo.name;
            // LAUNCHER Intent
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // 设置ComponentName参数1:packagename参数2:MainActivity路径
            ComponentName cn = new ComponentName(packageName, className);
            // An explicit component makes the launch hit exactly the activity that was resolved.
            intent.setComponent(cn);
            context.startActivity(intent);
        }
    }

    /**
     * Returns the first SKU whose specs agree with the selection under isSpecificationEqual, or
     * null. Spec types missing from the selection are ignored, so an empty selection matches the
     * first SKU.
     */
    public static RantSkuInfo getSelectSpecificationsInfo(List<RantSkuInfo> rantSkuInfoList,
                                                          List<CommonSpecInfo> commonSpecInfoList) {
        for (RantSkuInfo rantSkuInfo : rantSkuInfoList) {
            if (isSpecificationEqual(rantSkuInfo.common_spec_infos, commonSpecInfoList)) {
                return rantSkuInfo;
            }
        }
        return null;
    }

    /**
     * Returns false only when a spec type present in both lists has different first item ids;
     * types found in one list only are ignored, and an empty list gives true. Example: SKU {color
     * red, size M} against {color red} gives true, and against {color blue} gives false. Each spec
     * needs a spec_type and at least one spec_item, since only get(0) is compared.
     */
    public static boolean isSpecificationEqual(List<CommonSpecInfo> commonSpecInfos1,
                                               List<CommonSpecInfo> commonSpecInfos2) {

        for (CommonSpecInfo commonSpecInfo2 : commonSpecInfos2) {
            for (CommonSpecInfo commonSpecInfo1 : commonSpecInfos1) {
                if (CommonUtil.equal(commonSpecInfo1.spec_type.spec_type_id, commonSpecInfo2.spec_type.spec_type_id)) {
                    if (!CommonUtil.equal(commonSpecInfo1.spec_items.get(0).spec_item_id,
                            commonSpecInfo2.spec_items.get(0).spec_item_id)) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Finds the SKU in the SPU's list whose id equals the SPU's own rant_sku_id. It returns null
     * for a null SPU, a null list or no match.
     */
    public static RantSkuInfo getRecommendSkuInfo(RantSpuInfo rantSpuInfo) {
        if (rantSpuInfo == null) {
            return null;
        }

        if (rantSpuInfo.rant_sku_infos == null) {
            return null;
        }

        for (RantSkuInfo rantSkuInfo : rantSpuInfo.rant_sku_infos) {
            if (CommonUtil.equal(rantSkuInfo.rant_sku_id, rantSpuInfo.rant_sku_id)) {
                return rantSkuInfo;
            }
        }
        return null;
    }

    /**
     * The ids are put as Strings, so the receiving screen must read string extras rather than
     * ints.
     */
    public static void jumpToRantGoods(int rantType, int rantId, int rantActivityId, Context context) {
        Intent intent = new Intent(context, RantDetailCardViewActivity.class);
        intent.putExtra("rantId", "" + rantId);
        intent.putExtra("rantType", "" + rantType);
        intent.putExtra("activityId", "" + rantActivityId);
        context.startActivity(intent);
    }

    /**
     * Here the category id goes in as an int extra, unlike the string ids of jumpToRantGoods.
     */
    public static void jumpToRantRecommendList(int rant_category_id, Context context, String activity_title) {
        Intent intent = new Intent(context, RantGoodsListActivity.class);
        intent.putExtra("rant_category_id", rant_category_id);
        intent.putExtra("activity_title", activity_title);
        context.startActivity(intent);
    }

    /**
     * problem_type and problem_id are int extras under the same keys that
     * openCustomMessageActivity gives MessageActivity.
     */
    public static void openCustomWebView(Context context, int problemType, int problemId) {

        Intent intent = new Intent(context, HelpWebViewActivity.class);
        intent.putExtra("problem_type", problemType);
        intent.putExtra("problem_id", problemId);
        context.startActivity(intent);
    }

    /**
     * 获取颜色值
     */
    @SuppressWarnings("deprecation")
    public static int getColor(Context context, int id) {
        // A null context gives 0. From API 23 the theme-aware overload is used, so colors that
        // refer to theme attributes resolve against the context's theme.
        int color = 0;
        if (context != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                color = context.getResources().getColor(id);
            } else {
                color = context.getResources().getColor(id, context.getTheme());
            }
        }

        return color;
    }
    /**
     * TargetApi only silences lint for getSize, which the version check below keeps off older
     * systems.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    public static Point getScreenSize(Context context) {
        Display display = ((WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point outSize;
        // Before API 13 the deprecated getWidth and getHeight are used. Both paths fill the Point
        // in pixels.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
            outSize = new Point();
            outSize.x = display.getWidth();
            outSize.y = display.getHeight();
        } else {
            outSize = new Point();
            display.getSize(outSize);
        }

        return outSize;
    }

    /**
     * Returns the first filter whose filter_type matches, or null when none does.
     */
    public static GoodsFilterInfo getGoodsFilterInfo(List<GoodsFilterInfo> goodsFilterInfoList,int filter_type){

        for(GoodsFilterInfo goodsFilterInfo : goodsFilterInfoList){
            if(CommonUtil.equal(goodsFilterInfo.filter_type,filter_type)){
                return goodsFilterInfo;
            }
        }

        return null;
    }

    /**
     * Removes every entry with the same filter_type and then appends the new one, so the newest
     * filter goes last. A list only ever updated here holds at most one entry per type.
     * iterator.remove avoids ConcurrentModificationException during the walk, and the list must be
     * modifiable.
     */
    public static void addGoodsFilterInfo(List<GoodsFilterInfo> goodsFilterInfoList,GoodsFilterInfo goodsFilterInfo){
        Iterator<GoodsFilterInfo> iterator = goodsFilterInfoList.iterator();
        while(iterator.hasNext()){
            GoodsFilterInfo goodsFilterInfo1 = iterator.next();
            if(CommonUtil.equal(goodsFilterInfo.filter_type,goodsFilterInfo1.filter_type)){
                iterator.remove();
            }
        }
        goodsFilterInfoList.add(goodsFilterInfo);
    }

    /**
     * Carries the result of the subscribe request. initSubscribeUser compares resultCode with
     * ErrorCode.S_OK, toasts msg on failure, and reposts to its Handler, so this may be called
     * from any thread.
     */
    public interface ObtainCallBack {
        void callback(int resultCode, String msg);
    }

    public interface ChangeGoodsStatusCallback {
        void changeGoodsStatus(int goodsType, String errMsg,int orderId, int goodsStatus);
    }
}
