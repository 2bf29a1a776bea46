/*
 * Shows the points-snatch page for one goods item: the item details, the winner, the history_infos
 * list, the user's my_snatch_point, and a button that spends points on a new lucky point. Loading
 * starts when the IM service connects or when the user pulls to refresh, and both send two
 * requests keyed by mGoodsId. Replies arrive through onAction, which matches operation_id, stores
 * mGoodsInfo, goodsInfoForSnatch or goodsInfoForSnatchWithMe, and calls initData to redraw.
 * initData draws nothing until mGoodsInfo is present, so whichever reply arrives last draws the
 * full page. Snatch operations pass through confirm dialogs, and each successful one triggers a
 * fresh snatch-info request.
 */
package com.telvivio.swapshop.ui.goods;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.GoodsCommonInfoForSnatch;
import com.telvivio.swapshop.protobuf.GoodsCommonInfoForSnatchWithMe;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.goods.adapter.UserAttendSnatchAdapter;
import com.telvivio.swapshop.ui.goods.view.SwapshopGoodsInfoView;
import com.telvivio.swapshop.ui.main.BindPhoneActivity;
import com.telvivio.swapshop.ui.main.PointTradeActivity;
import com.telvivio.swapshop.ui.main.PositionActivity;
import com.telvivio.swapshop.ui.main.ReportActivity;
import com.telvivio.swapshop.ui.main.UserInfoActivity;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.NoScrollListView;
import com.telvivio.swapshop.ui.main.view.OperationListPopupWindow;
import com.telvivio.swapshop.ui.main.view.OperationListPopupWindow.OperationItem;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.chenenyu.router.annotation.InjectParam;
import com.chenenyu.router.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Opened through either router URI; the goodsId field below is filled from the intent extra of the
 * same name.
 */
@Route({"swapshop://platformapi/goodsSnatchDetail","swapshop://goodsSnatchDetail"})
public class GoodsDrawActivity extends BaseActivity implements OnRefreshListener {
    // Numeric goods id parsed from goodsId in loadData. A value of 0 means missing or unparsable
    // and makes the activity finish. This id keys both load requests and filters the snatch-info
    // and goods-info replies.
    private int mGoodsId;
    // uiview
    private SwapshopGoodsInfoView mGoodsInfoView;
    // Views of the winner section, all looked up inside goodsObtainerUserView. initData switches
    // between the winner's avatar, name and point and the no-winner notice.
    private View goodsObtainerUserView;
    private ImageView goodsObtainerUserTitle;
    private ImageView goodsObtainerUserImage;
    private ImageView goodsObtainerUserImageTitle;
    private TextView goodsObtainerUserName;
    private TextView goodsObtainerUserLuckPoint;
    private TextView goodsObtainerUserLuckTitle;
    private TextView goodsNoObtainerUserNotice;

    // Views of the user's entry section: the history list or its empty placeholder, the
    // my_snatch_point row, the attend button and the status notice.
    private View myAttendView;
    private View myAttendInfoNoAttend;
    private NoScrollListView myAttendInfo;
    private View myHighPointView;
    private TextView myHighPoint;
    private Button myAttendButton;
    private TextView myOperationNotice;

    private SmartRefreshLayout mSmartRefreshLayout;

    // data
    private GoodsCommonInfo mGoodsInfo;
    // Snatch state for this goods (luckyman_info, history_infos, goods_status and
    // goods_status_need_point); null until the first successful snatch-info reply.
    private GoodsCommonInfoForSnatch goodsInfoForSnatch;
    // The current user's own snatch result. Both snatch-info and snatch-operation replies replace
    // it, and a null value hides the point row.
    private GoodsCommonInfoForSnatchWithMe goodsInfoForSnatchWithMe;

    // When true, each successful snatch-info reply schedules another snatch operation one second
    // later. The delayed task clears it once its stop condition is met.
    private boolean isAutoDraw = false;

    // Raw goods id from the route's "goodsId" extra, copied in by the param injector.
    @InjectParam(key = "goodsId")
    String goodsId;


    @Override
    protected void loadData() {
        super.loadData();
        // An empty or null goodsId skips parsing and leaves mGoodsId at 0. For example, "42" gives
        // 42, while "abc" throws, prints the trace, and also leaves 0.
        if (!TextUtils.isEmpty(goodsId)) {
            try
            {
                mGoodsId = Integer.parseInt(goodsId);
            }
            catch (NumberFormatException e)
            {
                e.printStackTrace();
            }
        }

        // An id of 0 is treated as bad input: isDataError is raised and the activity finishes
        // instead of calling initHandler.
        if (mGoodsId == 0) {
            IMUIHelper.showToast(this, "错误的物品");
            isDataError = true;
            finish();
        } else {
            initHandler();
        }

    }

    @Override
    protected boolean needLoadData() {
        return true;
    }

    @Override
    protected void initHeader() {
        // The header gets a back button that closes through CloseListener and a menu button.
        // mHeaderLayout is cleared first, so repeated calls do not stack headers.
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("夺宝详情");

        headerView.setRightImage(R.drawable.tt_menu);
        // The menu opens only for a logged-in user. It holds a single report entry, shown at the
        // bottom, anchored on the goods info view.
        headerView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IMUIHelper.isLogin(GoodsDrawActivity.this)) {
                    List<OperationItem> list = new ArrayList<OperationItem>();
                    OperationItem report = new OperationItem();
                    report.mItemName = "举报";
                    report.mOnClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (IMUIHelper.isLogin(GoodsDrawActivity.this)) {
                                Intent intent = new Intent(GoodsDrawActivity.this,
                                        ReportActivity.class);
                                // This path reports with mGoodsId, so it works before mGoodsInfo
                                // has loaded. report_type 3 is the value both report paths send.
                                intent.putExtra("report_id", mGoodsId);
                                intent.putExtra("report_type", 3);
                                startActivity(intent);
                            }
                        }
                    };
                    list.add(report);
                    OperationListPopupWindow operationPopupWin = new OperationListPopupWindow(
                            GoodsDrawActivity.this, list);
                    operationPopupWin.showAtLocation(
                            (View) findViewById(R.id.tt_activity_goods_draw_info),
                            Gravity.BOTTOM, 0, 0);
                }
            }
        });

    }

    @Override
    protected void initLayout() {
        // Inflates the page into mContentLayout. The winner and entry widgets are looked up inside
        // their section views, so those sections must exist in this layout.
        LayoutInflater.from(this).inflate(R.layout.tt_activity_goods_draw, mContentLayout);
        goodsObtainerUserView = findViewById(R.id.tt_activity_goods_draw_goods_detail_info_obtainer_user);
        goodsObtainerUserTitle = (ImageView) goodsObtainerUserView.findViewById(R.id.tt_iteM_goods_draw_obtain_user_title);
        goodsObtainerUserImage = (ImageView) goodsObtainerUserView.findViewById(R.id.tt_item_goods_draw_obtainer_user_image);
        goodsObtainerUserImageTitle = (ImageView) goodsObtainerUserView.findViewById(R.id.tt_item_goods_draw_obtainer_user_title);
        goodsObtainerUserName = (TextView) goodsObtainerUserView.findViewById(R.id.tt_item_goods_draw_obtainer_user_name);
        goodsObtainerUserLuckPoint = (TextView) goodsObtainerUserView.findViewById(R.id.tt_item_goods_draw_obtainer_user_point);
        goodsObtainerUserLuckTitle = (TextView) goodsObtainerUserView.findViewById(R.id.tt_item_goods_draw_obtainer_user_point_title);
        goodsNoObtainerUserNotice = (TextView) goodsObtainerUserView.findViewById(R.id.tt_item_goods_draw_obtainer_user_no_user_notice);

        myAttendView = findViewById(R.id.tt_activity_goods_draw_goods_detail_info_my_attend_info);
        myAttendInfoNoAttend = myAttendView.findViewById(R.id.tt_item_goods_draw_my_not_attend);
        myAttendInfo = (NoScrollListView) myAttendView.findViewById(R.id.tt_item_goods_draw_my_attend_info);
        // Not focusable, so the embedded list does not take focus inside the scrolling page.
        myAttendInfo.setFocusable(false);

        mGoodsInfoView = (SwapshopGoodsInfoView) findViewById(R.id.tt_activity_goods_draw_info);

        // 下拉刷新
        mSmartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.tt_activity_goods_draw_layout);
        // Only pull-to-refresh is used and load-more is off; onRefresh sends the two load requests
        // again.
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setEnableLoadmore(false);

        myHighPointView = findViewById(R.id.tt_activity_goods_draw_my_ponit_info);
        myHighPoint = (TextView) findViewById(R.id.tt_activity_goods_draw_my_point);

        myOperationNotice = (TextView) findViewById(R.id.tt_activity_goods_draw_no_attend_notice);
        myAttendButton = (Button) findViewById(R.id.tt_activity_goods_draw_attend);
    }

    // Redraws every section from the three cached replies. It runs after each reply and does
    // nothing until mGoodsInfo exists. Any exception while filling views is logged and swallowed,
    // which can leave the page partly drawn.
    private void initData() {
        try {
            if (mGoodsInfo != null) {
                mGoodsInfoView.initData(mGoodsInfo,this);

                // 初始化中奖用户信息
                if (goodsInfoForSnatch != null && goodsInfoForSnatch.luckyman_info != null) {
                    goodsObtainerUserImage.setVisibility(View.VISIBLE);
                    goodsObtainerUserName.setVisibility(View.VISIBLE);
                    goodsObtainerUserLuckPoint.setVisibility(View.VISIBLE);
                    goodsObtainerUserLuckTitle.setVisibility(View.VISIBLE);

                    goodsNoObtainerUserNotice.setVisibility(View.GONE);

                    ImageLoadManager.getInstant().displayHeadImageView(mContext, goodsObtainerUserImage, goodsInfoForSnatch.luckyman_info.user_info.icon, R.drawable.tt_default_user_image, false);
                    goodsObtainerUserName.setText(goodsInfoForSnatch.luckyman_info.user_info.nickname);
                    // The numeric point is turned into text by string concatenation.
                    goodsObtainerUserLuckPoint.setText("" + goodsInfoForSnatch.luckyman_info.snatch_point);

                    goodsObtainerUserTitle.setImageResource(R.drawable.tt_draw_goods_obtainer_image);

                    goodsObtainerUserImageTitle.setVisibility(View.VISIBLE);

                } else {
                    goodsObtainerUserImage.setVisibility(View.GONE);
                    goodsObtainerUserName.setVisibility(View.GONE);
                    goodsObtainerUserImageTitle.setVisibility(View.GONE);
                    goodsObtainerUserLuckPoint.setVisibility(View.GONE);
                    goodsObtainerUserLuckTitle.setVisibility(View.GONE);

                    goodsNoObtainerUserNotice.setVisibility(View.VISIBLE);
                    goodsObtainerUserTitle.setImageResource(R.drawable.tt_draw_goods_obtainer_image);
                }

                // Clicks on the avatar and name go to onClick, which opens the winner's profile
                // only when a winner exists.
                goodsObtainerUserImage.setOnClickListener(this);
                goodsObtainerUserName.setOnClickListener(this);

                // init attend info
                if (goodsInfoForSnatch == null || goodsInfoForSnatch.history_infos == null || goodsInfoForSnatch.history_infos.isEmpty()) {
                    myAttendView.setVisibility(View.VISIBLE);
                    myAttendInfoNoAttend.setVisibility(View.VISIBLE);
                    myAttendInfo.setVisibility(View.GONE);
                } else {
                    myAttendView.setVisibility(View.VISIBLE);
                    myAttendInfoNoAttend.setVisibility(View.GONE);
                    myAttendInfo.setVisibility(View.VISIBLE);

                    UserAttendSnatchAdapter adapter = new UserAttendSnatchAdapter(myAttendInfo,goodsInfoForSnatch.history_infos,this);
                    myAttendInfo.setAdapter(adapter);
                }

                // With no personal result, the point row is hidden and the status notice shows
                // goods_status_show_msg. With a result, the row shows my_snatch_point and the
                // notice is hidden.
                if (goodsInfoForSnatchWithMe == null) {
                    myHighPointView.setVisibility(View.GONE);
                } else {
                    myHighPointView.setVisibility(View.VISIBLE);
                    myOperationNotice.setVisibility(View.GONE);
                    myHighPoint.setText("" + goodsInfoForSnatchWithMe.my_snatch_point);
                }
                myOperationNotice.setVisibility(goodsInfoForSnatchWithMe == null ? View.VISIBLE : View.GONE);
                if (goodsInfoForSnatch != null) {
                    myOperationNotice.setText(goodsInfoForSnatch.goods_status_show_msg);
                }

                // The button text is fixed; only its background signals whether it is available.
                // It looks active only when the logged-in user is not the owner and goods_status
                // equals 1. For example, user 7, owner 9 and status 1 give the operation
                // background, while status 2 or owner 7 give the disabled one.
                myAttendButton.setText("参与积分夺宝");
                if (goodsInfoForSnatch == null) {
                    myAttendButton.setBackgroundResource(R.drawable.tt_goods_detail_cannotdo);
                    myAttendButton.setTextColor(IMUIHelper.getColor(this,R.color.white));
                } else {
                    if (!CommonUtil.equal(UserCache.getInstant().getLoginUserId(), mGoodsInfo.owner_info.uid) && CommonUtil.equal(goodsInfoForSnatch.goods_status, 1)) {
                        myAttendButton.setBackgroundResource(R.drawable.tt_swapshop_goods_operation_bg);
                        myAttendButton.setTextColor(IMUIHelper.getColor(this,R.color.white));
                    } else {
                        myAttendButton.setBackgroundResource(R.drawable.tt_goods_detail_cannotdo);
                        myAttendButton.setTextColor(IMUIHelper.getColor(this,R.color.white));
                    }
                }

                // The listener is attached whatever the style, and onClick repeats the same checks
                // before acting.
                myAttendButton.setOnClickListener(this);
            }

        } catch (Exception e) {
            Log.e("Goods draw initData : " + e.toString());
        }
    }

    @Override
    public void onIMServiceConnected() {
        // Both requests go out together, and their replies come back separately through onAction.
        SwapShopManager.getInstant().getGoodsCommonInfo(mGoodsId);//物品详情
        SwapShopManager.getInstant().getGoodsInfoForSnatch(mGoodsId); // 积分夺宝
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Dispatches clicks by view id: header containers, winner avatar or name, and the attend
        // button.
        if (R.id.top_left_container == id) {
            // 返回
            finish();
        } else  if (R.id.tt_item_goods_draw_obtainer_user_image == id || R.id.tt_item_goods_draw_obtainer_user_name == id) {
            if (goodsInfoForSnatch != null && goodsInfoForSnatch.luckyman_info != null) {
                Intent userIntent = new Intent(this, UserInfoActivity.class);
                userIntent.putExtra("uid", goodsInfoForSnatch.luckyman_info.user_info.uid);
                startActivity(userIntent);
            }
        } else if (R.id.tt_activity_goods_draw_attend == id) {
            // Uses the same gate as the active button style, plus a login check. The confirm
            // dialog quotes goods_status_need_point. On confirm it sends the snatch operation for
            // mGoodsInfo.goods_id and shows a progress dialog that the operation reply dismisses.
            if (IMUIHelper.isLogin(this)
                    && goodsInfoForSnatch != null && !CommonUtil.equal(UserCache.getInstant().getLoginUserId(), mGoodsInfo.owner_info.uid) && CommonUtil.equal(goodsInfoForSnatch.goods_status, 1)) {
                DialogUtil.getInstance().showHasTitleAlertDialog(this,"提示","您确定花费"+goodsInfoForSnatch.goods_status_need_point + "积分获取一个幸运点数吗", "确定", "取消", new DialogUtil.ConfirmCallBack() {
                    @Override
                    public void confirmCallback(Object data) {
                        SwapShopManager.getInstant().operationSnatchGoods(mGoodsInfo.goods_id);
                        showDialog(GoodsDrawActivity.this,"提示","获取幸运点数中",false);
                    }
                });
            }
        } else if (R.id.top_right_container == id) {
            if (IMUIHelper.isLogin(this)) {
                List<OperationItem> list = new ArrayList<OperationItem>();
                OperationItem report = new OperationItem();
                report.mItemName = "举报";
                report.mOnClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (IMUIHelper.isLogin(GoodsDrawActivity.this)) {
                            Intent intent = new Intent(GoodsDrawActivity.this,
                                    ReportActivity.class);
                            // The report popup here sends mGoodsInfo.goods_id, while the header's
                            // own menu listener sends mGoodsId.
                            intent.putExtra("report_id", mGoodsInfo.goods_id);
                            intent.putExtra("report_type", 3);
                            startActivity(intent);
                        }
                    }
                };
                list.add(report);
                OperationListPopupWindow operationPopupWin = new OperationListPopupWindow(
                        GoodsDrawActivity.this, list);
                operationPopupWin.showAtLocation(
                        (View) findViewById(R.id.tt_activity_goods_draw_info),
                        Gravity.BOTTOM, 0, 0);
            }
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if ("com.telvivio.swapshop.action.get.snatch.goods.info".equals(action)) {
            // A missing operation_id reads as 0, which cannot match, because an mGoodsId of 0
            // finishes the activity in loadData.
            if(intent.getIntExtra("operation_id", 0)
                    == mGoodsId) {
                // A missing result_code reads as -1 and falls into the timeout branch below.
                int result_code = intent.getIntExtra("result_code", -1);
                if (result_code == ErrorCode.S_OK) {
                    goodsInfoForSnatch = (GoodsCommonInfoForSnatch) intent.getSerializableExtra("snatch_goods_info");
                    goodsInfoForSnatchWithMe = (GoodsCommonInfoForSnatchWithMe) intent.getSerializableExtra("snatch_goods_info_with_me");
                    initData();

                    // Auto mode snatches again after 1000 ms unless the winner is the logged-in
                    // user or the winner's point equals 100. In either of those cases it switches
                    // itself off instead.
                    if (isAutoDraw) {
                        uiHandler.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                if (goodsInfoForSnatch.luckyman_info.user_info.uid != UserCache
                                        .getInstant().getLoginUserId()
                                        && !CommonUtil.equal(
                                        goodsInfoForSnatch.luckyman_info.snatch_point,
                                        100)) {
                                    SwapShopManager.getInstant().operationSnatchGoods(
                                            mGoodsInfo.goods_id); // 积分夺宝操作
                                } else {
                                    isAutoDraw = false;
                                }
                            }
                        },1000);

                    }

                } else if (result_code == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(this);

                } else if (result_code < 0) {
                    // Negative codes, including the -1 default, are shown as a timeout message.
                    IMUIHelper.showToast(this, "获取夺宝详情" + getString(R.string.time_out));
                } else {
                    IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
                }
                // The refresh indicator stops on any matching reply, whether or not it succeeded.
                mSmartRefreshLayout.finishRefresh();
            }
        } else if ("com.telvivio.swapshop.action.operation.snatch.goods.info".equals(action)) {
            if(intent.getIntExtra("operation_id", 0)
                    == mGoodsInfo.goods_id) {
                // Closes the progress dialog opened when the operation was sent, before any result
                // dialog appears.
                dismissDialog();
                int result_code = intent.getIntExtra("result_code", -1);
                if (result_code == ErrorCode.S_OK) {
                    goodsInfoForSnatchWithMe = (GoodsCommonInfoForSnatchWithMe) intent
                            .getSerializableExtra("snatch_goods_info_with_me");
                    initData();
                    // Outside auto mode, a dialog shows the new point and message, and its retry
                    // button sends another operation. Snatch info is requested again in both modes
                    // so the winner and history stay current; in auto mode that reply schedules
                    // the next attempt.
                    if (!isAutoDraw) {
                        DialogUtil.getInstance().showSnatchGoodsDialog(this, goodsInfoForSnatchWithMe.my_snatch_point, goodsInfoForSnatchWithMe.my_snatch_msg, "再来一次", "暂时离开", new DialogUtil.ConfirmCallBack() {
                            @Override
                            public void confirmCallback(Object data) {
                                SwapShopManager.getInstant().operationSnatchGoods(
                                        mGoodsInfo.goods_id); // 积分夺宝操作
                                showDialog(GoodsDrawActivity.this,"提示","获取幸运点数中",false);
                            }
                        });
                    }
                    SwapShopManager.getInstant().getGoodsInfoForSnatch(
                            mGoodsInfo.goods_id); // 积分夺宝

                } else if (result_code == 1) {
                    // Result code 1 shows the server message with a button that opens
                    // PointTradeActivity.
                    DialogUtil.getInstance().showHasTitleAlertDialog(this,"提示", intent.getStringExtra("result_string"), "求购积分", "取消", new DialogUtil.ConfirmCallBack() {
                        @Override
                        public void confirmCallback(Object data) {
                            startActivity(new Intent(GoodsDrawActivity.this, PointTradeActivity.class));
                        }
                    });
                } else if (result_code == ErrorCode.E_OBTAIN_GOODS_NEED_ADDRESS) {
                    // This code shows the server message with a button leading to
                    // PositionActivity.
                    DialogUtil.getInstance().showHasTitleAlertDialog(this,"提示", intent.getStringExtra("result_string"), "确定", "取消", new DialogUtil.ConfirmCallBack() {
                        @Override
                        public void confirmCallback(Object data) {
                            Intent intent  = new Intent(GoodsDrawActivity.this, PositionActivity.class);
                            startActivity(intent);
                        }
                    });
                } else if (result_code == ErrorCode.E_OBTAIN_GOODS_NEED_PHONE) {
                    // This code shows the server message with a button leading to
                    // BindPhoneActivity.
                    DialogUtil.getInstance().showHasTitleAlertDialog(this,"提示", intent.getStringExtra("result_string"), "确定", "取消", new DialogUtil.ConfirmCallBack() {
                        @Override
                        public void confirmCallback(Object data) {
                            Intent intent  = new Intent(GoodsDrawActivity.this, BindPhoneActivity.class);
                            startActivity(intent);
                        }
                    });
                } else if (result_code == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(this);
                }  else if (result_code < 0) {
                    IMUIHelper.showToast(this, "获取夺宝详情" + getString(R.string.time_out));
                } else {
                    IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
                }
            }
        } else if (action.equals("com.telvivio.swapshop.action.get.goods.common.info")) {
            // Goods-details reply: on success it stores mGoodsInfo and redraws, which also draws
            // any snatch info that arrived earlier.
            if(intent.getIntExtra("operation_id", 0)
                    == mGoodsId) {
                dismissDialog();
                int result_code = intent.getIntExtra("result_code", -1);
                if (result_code == ErrorCode.S_OK) {
                    mGoodsInfo = (GoodsCommonInfo) intent.getSerializableExtra("goods_info");
                    initData();

                } else if (result_code == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(this);

                } else if (result_code < 0) {
                    IMUIHelper.showToast(this, "获取物品详情" + getString(R.string.time_out));
                } else {
                    IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
                }
                mSmartRefreshLayout.finishRefresh();
            }
        }
    }


    @Override
    protected void onDestroy() {

        super.onDestroy();
    }


    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        SwapShopManager.getInstant().getGoodsCommonInfo(mGoodsId);//物品详情
        SwapShopManager.getInstant().getGoodsInfoForSnatch(mGoodsId); // 积分夺宝
    }
}
