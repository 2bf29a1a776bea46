/*
 * Hosts a bridge web view that loads one page with the user's web access tickets set as cookies
 * and answers the page's named native calls. When a user is logged in, loadUrl only asks for a
 * fresh ticket, and the page loads later, once onMessageEvent gets the ticket result from
 * EventBus. Handlers that need a reply park the page's callback in the callbacks map under the
 * handler name, and onMessageEvent removes and answers it when the matching result event arrives.
 * The view registers itself on EventBus when built, so the owner must call onDestroy to unregister
 * it. loadUrl(url, activity) must come first, because most handlers use the activity it stores.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.SwapshopApplication;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.config.StartActivityCode;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.entity.IntentEvent;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.CommentInfo;
import com.telvivio.swapshop.protobuf.ShareUrlInfo;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The page calls native actions by handler name with a JSON string. Replies are always an empty
 * string, so the page learns only that an action has finished, not whether it worked.
 */
public class SwapshopWebView extends BridgeWebView {
    /**
     * This is the context given to the constructor. It is used for navigation, toasts, analytics
     * and starting the download viewer, so it need not be the activity stored by loadUrl.
     */
    private Context context;

    /**
     * Holds the x position of the last ACTION_DOWN.
     */
    private float downX;

    /**
     * Holds the vertical scroll offset last reported to onScrollChanged. Zero means the page is at
     * its top, which is the only state in which a downward drag is handed back to the ancestor.
     */
    private int scrollY;

    /**
     * Keeps at most one pending page callback per handler name. If the same handler is called
     * again before its result event arrives, the new callback replaces the old one, and only the
     * newest is answered.
     */
    private Map<String, CallBackFunction> callbacks = new HashMap<>();
    /**
     * Set only by loadUrl(url, activity). The share, finish, custom-message and mini-program
     * handlers dereference it, so it must be set before the page runs.
     */
    private BaseActivity activity;

    /**
     * When false, onTouchEvent skips all requests to the ancestor and only forwards the event to
     * super.
     */
    private boolean interceptEnabled = true;
    /**
     * Holds the page requested by the last loadUrl call. It is reused when a ticket arrives, to
     * load the page or to re-sync its cookies.
     */
    private String url;
    /**
     * Holds the y position of the last ACTION_DOWN, not of the last move. A move therefore
     * measures the total drag since the finger went down.
     */
    public float oldY;
    /**
     * Becomes true the first time the page is loaded. After that, a failed ticket fetch no longer
     * triggers a load.
     */
    private boolean pageLoaded = false;


    /**
     * This constructor is for code-created views and delegates to the attribute constructor, so
     * both paths run initWebView.
     */
    public SwapshopWebView(Context context) {
        this(context, null);
    }

    /**
     * This constructor is used for inflation from layout XML. Every instance registers on EventBus
     * here and must be matched by an onDestroy call.
     */
    public SwapshopWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView(context);
    }

    /**
     * Applies the web settings once per view and subscribes to result events. No page is loaded
     * here.
     */
    private void initWebView(Context context) {
        this.context = context;

        // setMixedContentMode exists only from Lollipop on, so older devices keep their default
        // mixed-content behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE); //允许内嵌http内容显示
        }
        // Runs once per view, before loadPageWithTickets writes the ticket cookies with
        // synCookies.
        CommonUtil.clearCookiesAndCache(context);
        // Downloads are not saved by the view. The download URL is handed to whatever app handles
        // ACTION_VIEW for it, and startActivity throws ActivityNotFoundException if no app does.
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);
            }
        });

        //设置WebView的缓存模式为LOAD_NO_CACHE，不使用缓存
        getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Replaces the whole default user agent with a fixed prefix plus the app's version name.
        // Pages see only this string.
        getSettings().setUserAgentString("app/android_naqu_V" + SwapshopApplication.VERSION_NAME);

        // TEXT_AUTOSIZING exists only from KitKat on, so earlier devices fall back to NORMAL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        // Every live instance receives every IntentEvent posted while it is registered. Each
        // instance reacts only according to the event's action string.
        EventBus.getDefault().register(this);
    }

    /**
     * There are two paths. With a logged-in user id, nothing loads yet: a ticket fetch starts, and
     * the ticket branch of onMessageEvent loads the page. With user id 0, the page loads at once
     * using whatever tickets are cached.
     */
    public void loadUrl(String url, BaseActivity activity) {
        this.activity = activity;

        this.url = url;
        if (UserCache.getInstant().getLoginUserId() != 0) {
            MessageInfoManager.getInstant().getWebAccessTicket();
        } else {
            loadPageWithTickets();
        }
    }

    /**
     * pageLoaded is set before anything else, so a ticket failure arriving later will not load the
     * page a second time.
     */
    private void loadPageWithTickets() {
        pageLoaded = true;
        // The ticket cookies are written for url before the load starts, so they are present on
        // the first request.
        CommonUtil.synCookies(activity, url, UserCache.getInstant().getTickets());
        // Calls the inherited one-argument loadUrl. This class only adds the two-argument
        // overload, so there is no recursion here.
        super.loadUrl(url);
        // Handlers are registered on every call of this method, which includes the reload done by
        // a later successful ticket event.
        initJsBridge();
    }

    /**
     * Each handler parses the page's JSON data. If a required key is missing, getString or getInt
     * throws JSONException, which is only printed, so nothing is sent and the page gets no reply.
     * Handlers that store their function are answered later from onMessageEvent.
     */
    public void initJsBridge() {
        // The default handler receives messages sent without a handler name.
        setDefaultHandler(new DefaultHandler());

        // Because this handler stores its callback, the ticket event that follows only re-syncs
        // cookies and answers the page, instead of reloading it.
        registerHandler("ticketReq", new BridgeHandler() {  //供h5获取票据
            @Override
            public void handler(String data, CallBackFunction function) {
                MessageInfoManager.getInstant().getWebAccessTicket();
                try {
                    callbacks.put("ticketReq", function);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // jumpKey is passed to the router unchanged. This handler never answers the page.
        registerHandler("urlJump", new BridgeHandler() {    //页面跳转
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject object = new JSONObject(data);

                    String jumpKey = object.getString("jumpKey");
                    IMUIHelper.jumpRouter(jumpKey, context, StartActivityCode.JUMP_URL);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // No payload is read. The reply comes from the sign-in branch of onMessageEvent, which
        // answers without checking the result code.
        registerHandler("userSign", new BridgeHandler() { //签到
            @Override
            public void handler(String data, CallBackFunction function) {
                SwapShopManager.getInstant().userSignIn();

                try {
                    callbacks.put("userSign", function);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Both ints are read before the request is sent, so a missing key sends nothing and stores
        // no callback. For example, {"subscribeType":1,"userId":42} leads to
        // userOperationSubscribeUser(1, 42, null).
        registerHandler("subscribeUser", new BridgeHandler() {  //关注or取消关注
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject object = new JSONObject(data);
                    int subscribeType = object.getInt("subscribeType");
                    int userId = object.getInt("userId");

                    SwapShopManager.getInstant().userOperationSubscribeUser(subscribeType, userId, null);
                    callbacks.put("subscribeUser", function);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // For example, {"essayId":9,"point":20} leads to rewardEssay(9, 20, null), and the reply
        // waits for the reward result event.
        registerHandler("reward", new BridgeHandler() { //提交打赏
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject object = new JSONObject(data);
                    int essayId = object.getInt("essayId");
                    int point = object.getInt("point");
                    SwapShopManager.getInstant().rewardEssay(essayId, point, null);
                    callbacks.put("reward", function);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // Reads commentContent, essayId and operatedCommentId. It builds a comment with the
        // logged-in user as author, id 0 and the current time in whole seconds (1234567 ms becomes
        // 1234), then sends it with operatedCommentId unchanged.
        registerHandler("comment", new BridgeHandler() {    //提交评论
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject object = new JSONObject(data);
                    String commentContent = object.getString("commentContent");
                    int essayId = object.getInt("essayId");
                    int operatedCommentId = object.getInt("operatedCommentId");

                    CommentInfo commentInfo = new CommentInfo.Builder()
                            .comment_author_info(UserCache.getInstant().getLoginUserInfo())
                            .comment_content(commentContent)
                            .comment_id(0)
                            .comment_time((int) (System.currentTimeMillis() / 1000))
                            .build();
                    SwapShopManager.getInstant().operateEssayCommentReq(1, essayId, commentInfo, operatedCommentId, null);
                    callbacks.put("comment", function);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // For example, {"essayId":9,"action":1} leads to operationEssayStar(9, 1, null). The page
        // is answered from the star result event.
        registerHandler("star", new BridgeHandler() {  //点赞or取消赞
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject object = new JSONObject(data);
                    int essayId = object.getInt("essayId");
                    int action = object.getInt("action");

                    SwapShopManager.getInstant().operationEssayStar(essayId, action, null);
                    callbacks.put("star", function);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // Reads the keys title, coverImageUrl, content and shareUrl, then opens the share popup at
        // the bottom of this view. The page is never answered.
        registerHandler("share", new BridgeHandler() {  //分享
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject object = new JSONObject(data);
                    ShareUrlInfo shareUrl = new ShareUrlInfo.Builder().share_title(object.getString("title"))
                            .share_icon(object.getString("coverImageUrl"))
                            .share_desc(object.getString("content")).
                                    share_url(object.getString("shareUrl")).build();
                    ShareAction shareAction = CommonUtil.initShareContent(activity, shareUrl);
                    new SharePopupWindow(activity, new SharePlatformCallBack(activity, 5, "", shareAction)).showAtLocation(SwapshopWebView.this, Gravity.BOTTOM, 0, 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // Uses different keys from "share": title, image, content, url, activityType and
        // activityValue. The page is answered only from onResult, so an error or a cancel leaves
        // its callback unanswered.
        registerHandler("shareReq", new BridgeHandler() {  //分享
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject object = new JSONObject(data);
                    ShareUrlInfo shareUrl = new ShareUrlInfo.Builder()
                            .share_title(object.getString("title"))
                            .share_icon(object.getString("image"))
                            .share_desc(object.getString("content"))
                            .share_url(object.getString("url"))
                            .build();

                    ShareAction shareAction = CommonUtil.initShareContent(activity, shareUrl);
                    new SharePopupWindow(activity, new SharePlatformCallBack(activity, object.getInt("activityType"), object.getString("activityValue"), shareAction, new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            // post queues the reply on this view's UI thread, where WebView calls
                            // have to run.
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    function.onCallBack("");
                                }
                            });
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {

                        }
                    })).showAtLocation(SwapshopWebView.this, Gravity.BOTTOM, 0, 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // Finishes the hosting activity without reading data or answering the page. The same holds
        // for maskClose below.
        registerHandler("goBack", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                activity.finish();
            }
        });


        registerHandler("maskClose", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                activity.finish();
            }
        });

        // jumpKey is appended to the route without URL encoding. For example, "a?b=1" becomes
        // "...essayWebDetail?url=a?b=1", with its own ? and & left raw.
        registerHandler("jumpEssayDetail", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject object = new JSONObject(data);
                    String jumpKey = object.getString("jumpKey");
                    IMUIHelper.jumpRouter("swapshop://platformapi/essayWebDetail?url=" + jumpKey, context, StartActivityCode.JUMP_URL);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // The values default to 0, and parsing stops at the first missing key, yet the screen
        // opens anyway. For example, {"bussinessId":7} gives chatKey 7, problemId 0 and
        // problemType 0.
        registerHandler("callCustom", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                int chatKey = 0;
                int problemId = 0;
                int problemType = 0;

                try {
                    JSONObject object = new JSONObject(data);
                    chatKey = object.getInt("bussinessId");
                    problemId = object.getInt("problemId");
                    problemType = object.getInt("problemType");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                IMUIHelper.openCustomMessageActivity(activity, chatKey, problemId, problemType, null);
            }
        });

        registerHandler("appLaunchWXMiniProgram", new BridgeHandler() { //唤起微信小程序
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject object = new JSONObject(data);
                    // The API object is created with the app's own registered id. The page's
                    // "appId" is used only as the target of the request below.
                    String appId = SwapshopApplication.WEIXIN_APP_ID;
                    IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);

                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = object.getString("appId");// 填小程序原始id
                    req.path = object.getString("path");////拉起小程序页面的可带参路径，不填默认拉起小程序首页
                    req.miniprogramType = 0;//可选打开 开发版，体验版和正式版
                    api.sendReq(req);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // Reads webUrl, image, title, content, path and appId, then shares directly to the WEIXIN
        // platform with no popup. The listener only logs, and the page is never answered.
        registerHandler("appShareToWXMiniProgram", new BridgeHandler() { //分享小程序到微信
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject object = new JSONObject(data);
                    UMMin umMin = new UMMin(object.getString("webUrl"));
                    umMin.setThumb(new UMImage(activity, object.getString("image")));
                    umMin.setTitle(object.getString("title"));
                    umMin.setDescription(object.getString("content"));
                    umMin.setPath(object.getString("path"));
                    umMin.setUserName(object.getString("appId"));

                    new ShareAction(activity).withMedia(umMin)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .setCallback(new UMShareListener() {
                                /**
                                 * @param share_media 分享的平台
                                 * @descrption 分享开始的回调
                                 */
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {

                                }

                                /**
                                 * @param share_media 分享的平台
                                 * @descrption 分享结果的回调
                                 */
                                @Override
                                public void onResult(SHARE_MEDIA share_media) {

                                }

                                /**
                                 * @param share_media 分享平台
                                 * @param throwable   错误的抛出
                                 * @descrption 分享失败的回调
                                 */
                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                                    // Logs only the throwable's text, and no stack trace.
                                    Log.i("分享错误 ：" + throwable.toString());
                                }

                                /**
                                 * @param share_media 分享平台
                                 * @descrption 用户取消分享
                                 */
                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {

                                    Log.i("取消分享");
                                }
                            }).share();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * This method always returns super's result, so the web view itself still scrolls. It calls
     * getParent() twice, so the view must be nested at least two levels deep, or that call throws
     * NullPointerException.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (interceptEnabled) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Stops the grandparent from stealing the gesture while the finger is down,
                    // and records the starting point for the move check.
                    getParent().getParent().requestDisallowInterceptTouchEvent(true);
                    oldY = event.getY();
                    downX = event.getX();
                    break;
                case MotionEvent.ACTION_UP:
                    getParent().getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // For example, after a down at y=300, a move to y=340 gives diffY 40. If
                    // scrollY is 0, the grandparent may intercept again. If scrollY is 120, the
                    // web view keeps the drag and scrolls the page.
                    float y = event.getY();
                    float diffY = y - oldY;
                    float diffX = downX - event.getX();
                    // 在顶部向下拉时交还父布局处理触摸事件
                    if (diffY > 0 && scrollY == 0) {
                        getParent().getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    break;
            }
        }

        return super.onTouchEvent(event);
    }

    /**
     * scrollY is updated before the listener runs, so a listener that triggers touch handling sees
     * the new offset.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        scrollY = t;
        super.onScrollChanged(l, t, oldl, oldt);
        if(scrollListener!=null){
            // Forwards the four raw values unchanged.
            scrollListener.scrollOritention(l,t,oldl,oldt);
        }
    }

    /**
     * This listener is optional, and null means no one is notified.
     */
    private ObserveScrollView.ScrollListener scrollListener;

    public void setScrollListener(ObserveScrollView.ScrollListener scrollListener){
        this.scrollListener = scrollListener;
    }

    /**
     * Lets the client hear the page events after the bridge's own client, which keeps serving the
     * page's handler calls.
     */
    public void addWebViewClient(final WebViewClient client) {
        // Captures whichever client is set at this moment. A second call wraps the first wrapper,
        // so earlier clients keep running before later ones.
        final WebViewClient bridgeClient = getWebViewClient();
        // Only these three callbacks are forwarded. Every other WebViewClient method gets the
        // default behaviour, not the bridge client's.
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                bridgeClient.onPageStarted(view, url, favicon);
                client.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                bridgeClient.onPageFinished(view, url);
                client.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The || short-circuits, so a URL the bridge client consumes is never shown to the
                // added client.
                return bridgeClient.shouldOverrideUrlLoading(view, url)
                        || client.shouldOverrideUrlLoading(view, url);
            }
        });
    }
    /**
     * Runs on the main thread, and dispatches only on the intent's action. Each branch removes its
     * stored callback before answering, so a callback is answered at most once. A missing
     * result_code reads as -1 and is treated as a timeout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IntentEvent event) {
        String action = event.intent.getAction();
        Intent intent = event.intent;
        if ("com.telvivio.swapshop.action.get.web.access.ticket".equals(action)) {
            int result = intent.getIntExtra("result_code", -1);
            if (result == ErrorCode.S_OK) {
                ArrayList tickets = (ArrayList) intent.getSerializableExtra("web_access_ticket");
                UserCache.getInstant().setTickets(tickets);
                // remove is used instead of get, so the next successful ticket event, with no
                // pending request, takes the load path.
                CallBackFunction function = callbacks.remove("ticketReq");
                if (function != null) {
                    CommonUtil.synCookies(activity, url, UserCache.getInstant().getTickets());
                    function.onCallBack("");
                } else {
                    // Any successful ticket event with no pending ticketReq callback loads url
                    // again, even after the page has already loaded.
                    loadPageWithTickets();
                }
            } else if (result == ErrorCode.E_NEED_LOGIN) { // 重新登录 .
                // The page is not loaded on this path. pageLoaded stays false, and the login
                // screen opens.
                IMUIHelper.jumpToLogin(context);
            } else {
                if (result < 0) {
                    IMUIHelper.showToast(context, "获取登录信息" + context.getString(R.string.time_out));
                } else {
                    String errorMsg = intent.getStringExtra("result_string");
                    IMUIHelper.showToast(context, errorMsg);
                }

                // After a failure, the page still loads once with the cached tickets. A pending
                // ticketReq callback is not removed here, so it waits for a later successful
                // ticket event.
                if (!pageLoaded) {
                    loadPageWithTickets();
                }
            }

        } else if ("com.telvivio.swapshop.action.user.sign.in".equals(action)) {
            // Answers the page without reading result_code.
            CallBackFunction function = callbacks.remove("userSign");
            if (function != null) {
                function.onCallBack("");
            }
        } else if ("com.telvivio.swapshop.action.user.operation.subscribe.user".equals(action)) {
            int result = intent.getIntExtra("result_code", -1);
            // The page is answered first and a toast follows on failure. The empty reply is the
            // same for success and failure.
            CallBackFunction function = callbacks.remove("subscribeUser");
            if (function != null) {
                function.onCallBack("");
            }

            if (result != ErrorCode.S_OK) {
                String errorMsg = intent.getStringExtra("result_string");
                IMUIHelper.showToast(context, errorMsg);
            }

        } else if (action.equals("com.telvivio.swapshop.action.reward.essay")) {
            int result = intent.getIntExtra("result_code", -1);
            CallBackFunction function = callbacks.remove("reward");
            if (function != null) {
                function.onCallBack("");
            }
            // On failure, a needed login records two analytics events and opens login. A negative
            // code shows a timeout toast, and any other code shows the server's result_string. The
            // comment and star branches below follow the same order, differing only in the toast
            // prefix.
            if (result != ErrorCode.S_OK) {
                if (result == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(context, "id_need_login");
                    MobclickAgent.onEvent(context, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(context);
                } else if (result < 0) {
                    IMUIHelper.showToast(context, "打赏" + context.getString(R.string.time_out));
                } else {
                    String errorMsg = intent.getStringExtra("result_string");
                    IMUIHelper.showToast(context, errorMsg);
                }
            }
        } else if (action.equals("com.telvivio.swapshop.action.operation.essay.comment")) {
            int result = intent.getIntExtra("result_code", -1);
            CallBackFunction function = callbacks.remove("comment");
            if (function != null) {
                function.onCallBack("");
            }

            if (result != ErrorCode.S_OK) {
                if (result == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(context, "id_need_login");
                    MobclickAgent.onEvent(context, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(context);
                } else if (result < 0) {
                    IMUIHelper.showToast(context, "发表评论" + context.getString(R.string.time_out));
                } else {
                    String errorMsg = intent.getStringExtra("result_string");
                    IMUIHelper.showToast(context, errorMsg);
                }
            }

        } else if (action.equals("com.telvivio.swapshop.action.star.essay")) {

            int result = intent.getIntExtra("result_code", -1);
            CallBackFunction function = callbacks.remove("star");
            if (function != null) {
                function.onCallBack("");
            }
            if (result != ErrorCode.S_OK) {
                if (result == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(context, "id_need_login");
                    MobclickAgent.onEvent(context, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(context);
                } else if (result < 0) {
                    IMUIHelper.showToast(context, "喜欢" + context.getString(R.string.time_out));
                } else {
                    String errorMsg = intent.getStringExtra("result_string");
                    IMUIHelper.showToast(context, errorMsg);
                }
            }
        }
    }

    /**
     * EventBus keeps a reference to this view until this runs, and keeps delivering events to it.
     */
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * When false, onTouchEvent stops sending requests to the grandparent. A request already made
     * stays in effect until the ancestor's own handling clears it.
     */
    public void setIntercept(boolean bool) {
        interceptEnabled = bool;
    }
}
