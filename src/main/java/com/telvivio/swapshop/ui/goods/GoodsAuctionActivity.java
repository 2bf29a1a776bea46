/*
 * Shows one auction item with its current top bidder, the bid history and the logged-in user's own
 * points, and lets the user place a points bid from a popup. loadData parses the routed goodsId
 * string into mGoodsId, which keys both fetches sent through SwapShopManager when the service
 * connects or the page is pulled to refresh. Results come back as broadcast actions to onAction,
 * which stores the goods info and the two auction records in fields and redraws the page with
 * initData. A single onClick handles the header, the winner's avatar, the bid button and every
 * control in the bid popup. auctionPointCnt carries the amount from opening the popup to
 * confirming the bid, and the auction info is fetched again after each bid result.
 */
package com.telvivio.swapshop.ui.goods;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.core.local.manager.UserDbManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.protobuf.AnalyzeInfo;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.GoodsCommonInfoForAuction;
import com.telvivio.swapshop.protobuf.GoodsCommonInfoForAuctionWithMe;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.goods.adapter.UserAttendAuctionAdapter;
import com.telvivio.swapshop.ui.goods.view.SwapshopGoodsInfoView;
import com.telvivio.swapshop.ui.main.BindPhoneActivity;
import com.telvivio.swapshop.ui.main.PositionActivity;
import com.telvivio.swapshop.ui.main.ReportActivity;
import com.telvivio.swapshop.ui.main.UserInfoActivity;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.NoScrollListView;
import com.telvivio.swapshop.ui.main.view.OperationListPopupWindow;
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
 * Either URI opens this screen, and the generated param injector copies the goodsId extra into the
 * field below.
 */
@Route({"swapshop://platformapi/goodsAuctionDetail", "swapshop://goodsAuctionDetail"})
public class GoodsAuctionActivity extends BaseActivity implements OnRefreshListener {

    // Pull-to-refresh container. A refresh sends both requests again, and each matching response
    // in onAction calls finishRefresh to stop the indicator.
    private SmartRefreshLayout mSmartRefreshLayout;
    // 顶部信息栏
    private SwapshopGoodsInfoView mGoodsInfoView;

    // Row for the current top bidder. initLayout looks up the views below inside this row, so the
    // row must be found first.
    private View goodsObtainerUserView;
    //物品所得用户的信息
    private ImageView goodsObtainerUserTitle;
    //用户头像的标题
    private ImageView goodsObtainerUserImageTitle;
    // The avatar and the nickname both open the winner's profile through onClick. Together with
    // the point views they are shown only when luckyman_info exists, and the no-user notice
    // replaces them otherwise.
    private ImageView goodsObtainerUserImage;
    private TextView goodsObtainerUserName;
    private TextView goodsObtainerUserLuckPoint; //幸运值
    private TextView goodsObtainerUserLuckTitle; //幸运值标题
    private TextView goodsNoObtainerUserNotice; // 无用户提示

    //我的投标信息
    private View myAttendView;
    private View myAttendInfoNoAttend; //用户未参与
    private TextView myAttendInfoNoAttendTitle;
    // Filled by a new UserAttendAuctionAdapter over history_infos on each redraw, and shown only
    // when that list is non-empty.
    private NoScrollListView myAttendInfo;


    //我的最高积分
    private View myHighPointView; //我的最高积分
    // Shows my_auction_point, and is visible only when goodsInfoForAuctionWithMe is non-null.
    private TextView myHighPoint;  // 我的最高积分
    private TextView myHighPointTitle; //我的最高积分标题
    // Shown in place of the user's points when goodsInfoForAuctionWithMe is null, with the text of
    // goods_status_show_msg.
    private TextView myOperationNotice; //  无法操作提示
    // Gets the active background only for a non-owner when goods_status equals 1. Taps still reach
    // onClick, which checks the same rule again.
    private Button myAttendButton; // 参与竞拍按钮

    private Dialog dialog;

    // Amount label inside the bid popup. It is looked up again each time the popup opens, and the
    // +100 and +1000 taps rewrite it.
    private TextView auctionPoint;
    // Non-null only while the bid popup is open. Cancel, shade and confirm dismiss it and set it
    // back to null.
    private PopupWindow mPopupWindow;

    // Bid amount shared between the popup controls and the confirm step. It starts at the top bid,
    // or at 1000 when there is none. Example: a top bid of 1500 and two +100 taps send 1700.
    private int auctionPointCnt;

    // Null until the goods-info broadcast succeeds. Both the owner check and the goods_id used for
    // bidding read it.
    private GoodsCommonInfo mGoodsInfo;

    // Both auction records are replaced together by the auction-info broadcast. The "with me"
    // record can arrive null, and the status notice then shows instead of the user's points.
    private GoodsCommonInfoForAuction goodsInfoForAuction;
    private GoodsCommonInfoForAuctionWithMe goodsInfoForAuctionWithMe;

    @InjectParam(key = "goodsId")
    String goodsId;

    // Stays 0 when goodsId is empty or not numeric, and loadData treats 0 as an invalid item.
    private int mGoodsId; // 传过来的goodsId


    @Override
    protected void loadData() {
        super.loadData();

        // Example: "42" gives 42. An empty string or null skips parsing, and "abc" throws an
        // exception that is caught, so in both cases the id stays 0.
        if (!TextUtils.isEmpty(goodsId)) {
            try {
                mGoodsId = Integer.parseInt(goodsId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // Any id left at 0, including the fallbacks above, closes the screen with a toast.
        if (mGoodsId == 0) {
            IMUIHelper.showToast(this, "错误的物品");

            isDataError = true;
            finish();
        }
    }

    @Override
    protected boolean needLoadData() {
        return true;
    }

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        // Clears the header container so the new HeaderView is its only child.
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        headerView.setLeftImage(R.drawable.tt_back);
        CloseListener close = new CloseListener(this);
        headerView.setLeftClickListener(close);
        headerView.setTitle("竞拍详情");

        headerView.setRightImage(R.drawable.tt_menu);
        // The menu holds a single report item. Login is checked once before the menu opens and
        // again when the item is tapped.
        headerView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IMUIHelper.isLogin(GoodsAuctionActivity.this)) {
                    List<OperationListPopupWindow.OperationItem> list = new ArrayList<>();

                    {
                        OperationListPopupWindow.OperationItem item = new OperationListPopupWindow.OperationItem();
                        item.mItemName = "举报";
                        item.mOnClickListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (IMUIHelper.isLogin(GoodsAuctionActivity.this)) {
                                    Intent i = new Intent(GoodsAuctionActivity.this, ReportActivity.class);
                                    // Reports the goods by the parsed id, so a tap before the goods
                                    // info has loaded works too.
                                    i.putExtra("report_id", mGoodsId);
                                    i.putExtra("report_type", 3);
                                    startActivity(i);
                                }
                            }
                        };
                        list.add(item);
                    }

                    OperationListPopupWindow operationListPopupWindow = new OperationListPopupWindow(GoodsAuctionActivity.this, list);
                    // The menu is anchored to the goods info view's window at the bottom edge.
                    operationListPopupWindow.showAtLocation((View) findViewById(
                            R.id.tt_activity_goods_draw_info), Gravity.BOTTOM, 0, 0);

                }
            }
        });
    }

    @Override
    protected void initLayout() {
        // Inflates the page into mContentLayout. Every findViewById below depends on this running
        // first.
        LayoutInflater.from(this).inflate(R.layout.tt_activity_goods_draw, mContentLayout);

        //物品标王所在layout
        goodsObtainerUserView = findViewById(R.id.tt_activity_goods_draw_goods_detail_info_obtainer_user);
        goodsObtainerUserTitle = (ImageView) goodsObtainerUserView.findViewById(R.id.tt_iteM_goods_draw_obtain_user_title);
        goodsObtainerUserImage = (ImageView) goodsObtainerUserView.findViewById(R.id.tt_item_goods_draw_obtainer_user_image);
        goodsObtainerUserImageTitle = (ImageView) goodsObtainerUserView.findViewById(R.id.tt_item_goods_draw_obtainer_user_title);
        goodsObtainerUserName = (TextView) goodsObtainerUserView.findViewById(R.id.tt_item_goods_draw_obtainer_user_name);
        goodsObtainerUserLuckPoint = (TextView) goodsObtainerUserView.findViewById(R.id.tt_item_goods_draw_obtainer_user_point);
        goodsObtainerUserLuckTitle = (TextView) goodsObtainerUserView.findViewById(R.id.tt_item_goods_draw_obtainer_user_point_title);
        goodsNoObtainerUserNotice = (TextView) goodsObtainerUserView.findViewById(R.id.tt_item_goods_draw_obtainer_user_no_user_notice);

        //我的参与情况信息所在layout
        myAttendView = findViewById(R.id.tt_activity_goods_draw_goods_detail_info_my_attend_info);
        myAttendInfoNoAttend = myAttendView.findViewById(R.id.tt_item_goods_draw_my_not_attend); //用户未参与情况视图
        myAttendInfoNoAttendTitle = (TextView) myAttendView.findViewById(R.id.tt_item_goods_draw_my_not_attend_notice);
        myAttendInfo = (NoScrollListView) myAttendView.findViewById(R.id.tt_item_goods_draw_my_attend_info);
        // The history list does not take focus.
        myAttendInfo.setFocusable(false);

        mGoodsInfoView = (SwapshopGoodsInfoView) findViewById(R.id.tt_activity_goods_draw_info);

        mSmartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.tt_activity_goods_draw_layout);
        mSmartRefreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is used. Load-more is turned off because nothing pages the list.
        mSmartRefreshLayout.setEnableLoadmore(false);
        myHighPointView = findViewById(R.id.tt_activity_goods_draw_my_ponit_info);
        myHighPoint = (TextView) findViewById(R.id.tt_activity_goods_draw_my_point);
        myHighPointTitle = (TextView) findViewById(R.id.tt_activity_goods_draw_my_point_title);


        myOperationNotice = (TextView) findViewById(R.id.tt_activity_goods_draw_no_attend_notice);
        //参与竞拍按钮
        myAttendButton = (Button) findViewById(R.id.tt_activity_goods_draw_attend);


    }


    // Redraws the page from whichever of mGoodsInfo, goodsInfoForAuction and
    // goodsInfoForAuctionWithMe are set. It runs after either fetch succeeds, so it can run before
    // the other fetch has returned. Any exception is caught and logged, and views after the
    // failing step keep their previous state.
    private void initData() {

        try {
            mGoodsInfoView.initData(mGoodsInfo, this);


            // A top bidder exists: show the avatar, name and points, and hide the empty notice.
            if (goodsInfoForAuction != null && goodsInfoForAuction.luckyman_info != null) {
                goodsObtainerUserImage.setVisibility(View.VISIBLE);
                goodsObtainerUserName.setVisibility(View.VISIBLE);
                goodsObtainerUserLuckPoint.setVisibility(View.VISIBLE);
                goodsObtainerUserLuckTitle.setVisibility(View.VISIBLE);

                goodsNoObtainerUserNotice.setVisibility(View.GONE);

                // Loads the avatar, using the default user image as the placeholder.
                ImageLoadManager.getInstant().displayHeadImageView(mContext,
                        goodsObtainerUserImage, goodsInfoForAuction.luckyman_info.user_info.icon,
                        R.drawable.tt_default_user_image, false);
                goodsObtainerUserName.setText(goodsInfoForAuction.luckyman_info.user_info.nickname);
                goodsObtainerUserLuckPoint.setText("" + goodsInfoForAuction.luckyman_info.auction_point);
                goodsObtainerUserLuckTitle.setText("积分:");

                // Both branches set the same title image. Only this branch shows the badge over
                // the avatar.
                goodsObtainerUserTitle.setImageResource(R.drawable.tt_auction_goods_obtainer_image);
                goodsObtainerUserImageTitle.setVisibility(View.VISIBLE);
            } else {
                goodsObtainerUserImage.setVisibility(View.GONE);
                goodsObtainerUserName.setVisibility(View.GONE);
                goodsObtainerUserImageTitle.setVisibility(View.GONE);
                goodsObtainerUserLuckPoint.setVisibility(View.GONE);
                goodsObtainerUserLuckTitle.setVisibility(View.GONE);

                goodsNoObtainerUserNotice.setVisibility(View.VISIBLE);
                goodsNoObtainerUserNotice.setText("当前暂无标王，快去参加竞拍吧");

                goodsObtainerUserTitle.setImageResource(R.drawable.tt_auction_goods_obtainer_image);
            }

            //中奖点击头像
            goodsObtainerUserImage.setOnClickListener(this);
            goodsObtainerUserName.setOnClickListener(this);


            //我的参与者情况
            if (goodsInfoForAuction != null && goodsInfoForAuction.history_infos != null && !goodsInfoForAuction.history_infos.isEmpty()) {
                myAttendView.setVisibility(View.VISIBLE);
                myAttendInfoNoAttend.setVisibility(View.GONE);
                myAttendInfo.setVisibility(View.VISIBLE);

                UserAttendAuctionAdapter adapter = new UserAttendAuctionAdapter(myAttendInfo, goodsInfoForAuction.history_infos, this);
                myAttendInfo.setAdapter(adapter);
            } else {
                myAttendView.setVisibility(View.VISIBLE);
                myAttendInfoNoAttend.setVisibility(View.VISIBLE);
                myAttendInfo.setVisibility(View.GONE);

                myAttendInfoNoAttendTitle.setText("暂无记录，快去参加竞拍吧");
            }

            // With no per-user record, the status message replaces the user's points panel.
            if (goodsInfoForAuctionWithMe == null) {
                myHighPointView.setVisibility(View.GONE);
                myOperationNotice.setVisibility(View.VISIBLE);
                if (goodsInfoForAuction != null) {
                    myOperationNotice.setText(goodsInfoForAuction.goods_status_show_msg);
                }
            } else {
                myHighPointView.setVisibility(View.VISIBLE);
                myOperationNotice.setVisibility(View.GONE);

                myHighPoint.setText("" + goodsInfoForAuctionWithMe.my_auction_point);

                myHighPointTitle.setText("我的积分");
            }

            if (goodsInfoForAuction != null) {
                myOperationNotice.setText(goodsInfoForAuction.goods_status_show_msg);
            }

            myAttendButton.setText("参与积分竞拍");
            // Three button styles. Without auction info, and for the owner or any goods_status
            // other than 1, the cannot-do background is used. Only a non-owner seeing status 1
            // gets the active background, and the text is white in every case.
            if (goodsInfoForAuction == null) {
                myAttendButton.setBackgroundResource(R.drawable.tt_goods_detail_cannotdo);
                myAttendButton.setTextColor(IMUIHelper.getColor(this, R.color.white));
            } else if (CommonUtil.equal(UserCache.getInstant().getLoginUserId(), mGoodsInfo.owner_info.uid)
                    || !CommonUtil.equal(goodsInfoForAuction.goods_status, 1)) {
                myAttendButton.setBackgroundResource(R.drawable.tt_goods_detail_cannotdo);
                myAttendButton.setTextColor(IMUIHelper.getColor(this, R.color.white));

            } else {
                myAttendButton.setBackgroundResource(R.drawable.tt_swapshop_goods_operation_bg);
                myAttendButton.setTextColor(IMUIHelper.getColor(this, R.color.white));
            }
            //参与按钮点击事件
            myAttendButton.setOnClickListener(this);


        } catch (Exception e) {
            Log.e("Goods draw initData : " + e.toString());
        }
    }


    // Sends both requests keyed by the parsed id. Their results reach onAction in either order.
    @Override
    public void onIMServiceConnected() {
        SwapShopManager.getInstant().getGoodsCommonInfo(mGoodsId);
        SwapShopManager.getInstant().getGoodsInfoAuction(mGoodsId);
    }

    @Override
    public void onClick(View view) {
        // Dispatches clicks by view id for the header back control, the winner's avatar and name,
        // the bid button, and each control in the bid popup.
        int id = view.getId();
        if (R.id.top_left_container == id) {
            finish();
        } else if (R.id.tt_item_goods_draw_obtainer_user_image == id || R.id.tt_item_goods_draw_obtainer_user_name == id) {
            if (goodsInfoForAuction != null && goodsInfoForAuction.luckyman_info != null) {
                Intent intent = new Intent(this, UserInfoActivity.class);
                intent.putExtra("uid", goodsInfoForAuction.luckyman_info.user_info.uid);
                startActivity(intent);
            }
        } else if (R.id.tt_activity_goods_draw_attend == id) {
            if (IMUIHelper.isLogin(this)) {

                // Until both infos have loaded, a tap on the bid button does nothing.
                if (goodsInfoForAuction == null || mGoodsInfo == null) {
                    return;
                }
                // Same owner and status rule as the button styling, so a button with the cannot-do
                // background does not open the popup.
                if (CommonUtil.equal(UserCache.getInstant().getLoginUserId(), mGoodsInfo.owner_info.uid)
                        || !CommonUtil.equal(goodsInfoForAuction.goods_status, 1)) {
                    return;
                }
                // Sets the starting bid. Example: a top bid of 2500 opens the popup at 2500, and
                // no top bidder opens it at 1000.
                if(goodsInfoForAuction.luckyman_info != null){
                    auctionPointCnt = goodsInfoForAuction.luckyman_info.auction_point;
                } else {
                    auctionPointCnt = 1000;
                }



                // mContentLayout supplies the layout params, but the view is not attached to it,
                // because the popup hosts the view.
                View bidView = LayoutInflater.from(this).inflate(R.layout.tt_dialog_auction_goods, mContentLayout, false);

                // A tap on the shade closes the popup through the cancel branch below.
                bidView.findViewById(R.id.tt_dialog_auction_goods_shade).setOnClickListener(this);

                auctionPoint = (TextView) bidView.findViewById(R.id.tt_alert_content);
                ImageView addd100 = (ImageView) bidView.findViewById(R.id.tt_alert_100);
                ImageView addd1000 = (ImageView) bidView.findViewById(R.id.tt_alert_1000);
                TextView del = (TextView) bidView.findViewById(R.id.tt_alert_cancel);
                TextView confirm = (TextView) bidView.findViewById(R.id.tt_alert_confirm);
                addd100.setOnClickListener(this);
                addd1000.setOnClickListener(this);
                del.setOnClickListener(this);
                confirm.setOnClickListener(this);

                auctionPoint.setText("" + auctionPointCnt);
                del.setText("取消");
                confirm.setText("确定");

                // A full-screen, focusable popup with a transparent background, so the layout's
                // own shade covers the page.
                mPopupWindow = new PopupWindow(bidView);

                mPopupWindow.setContentView(bidView);
                mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                mPopupWindow.setFocusable(true);
                ColorDrawable dw = new ColorDrawable(android.graphics.Color.TRANSPARENT);
                mPopupWindow.setBackgroundDrawable(dw);

                // The popup is anchored to the bid button's window at the bottom edge.
                mPopupWindow.showAtLocation((View) findViewById(R.id.tt_activity_goods_draw_attend), Gravity.BOTTOM, 0, 0);

            }
        } else if (R.id.tt_alert_100 == id) {
            // The amount grows with no upper bound. Example: 1000, then +100 gives 1100, then
            // +1000 gives 2100.
            auctionPointCnt = auctionPointCnt + 100;

            auctionPoint.setText("" + auctionPointCnt);
        } else if (R.id.tt_alert_1000 == id) {
            auctionPointCnt = auctionPointCnt + 1000;
            auctionPoint.setText("" + auctionPointCnt);
        } else if (R.id.tt_alert_cancel == id || R.id.tt_dialog_auction_goods_shade == id) {
            // The null check lets a second cancel or shade tap after dismissal pass harmlessly.
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
                mPopupWindow = null;
            }
        } else if (R.id.tt_alert_confirm == id) {
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
                mPopupWindow = null;
            }
            // Sends the bid with the current amount and shows a progress dialog. The operation
            // broadcast's handler closes that dialog.
            SwapShopManager.getInstant().operationAuctionGoods(mGoodsInfo.goods_id, auctionPointCnt);
            showDialog(this, "提示", "竞拍中", false);

        }

    }


    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if ("com.telvivio.swapshop.action.get.auction.goods.info".equals(action)) {
            //是否是当前物品

            int operationId = intent.getIntExtra("operation_id", 0);
            // Broadcasts for other goods are ignored. The id is matched against the parsed id.
            if (operationId != mGoodsId) {
                return;
            }
            // A missing result code defaults to -1, which falls into the timeout branch below.
            int result = intent.getIntExtra("result_code", -1);
            if (result == ErrorCode.S_OK) {

                // The "with me" record is replaced as well, so a null value here hides the user's
                // points on the next redraw.
                goodsInfoForAuction = (GoodsCommonInfoForAuction) intent.getSerializableExtra("auction_goods_info");
                goodsInfoForAuctionWithMe = (GoodsCommonInfoForAuctionWithMe) intent.getSerializableExtra("auction_goods_info_with_me");


                initData();
            } else if (result == ErrorCode.E_NEED_LOGIN) {
                // Records two analytics events before sending the user to login.
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");

                IMUIHelper.jumpToLogin(this);
            } else if (result < 0) {
                IMUIHelper.showToast(this, "获取夺宝详情" + this.getString(R.string.time_out));
            } else {
                String failMsg = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, failMsg);
            }

            // Stops the refresh indicator after every outcome for this item.
            mSmartRefreshLayout.finishRefresh();

        } else if ("com.telvivio.swapshop.action.operation.auction.goods.info".equals(action)) {
            //是否是当前物品

            int operationId = intent.getIntExtra("operation_id", 0);
            // The bid result is matched against mGoodsInfo.goods_id, the same id that
            // operationAuctionGoods was sent with.
            if (operationId != mGoodsInfo.goods_id) {
                return;
            }
            // Closes the progress dialog opened when the bid was confirmed.
            dismissDialog();

            int result = intent.getIntExtra("result_code", -1);
            if (result == ErrorCode.S_OK) {
                IMUIHelper.showToast(this, "竞价成功");
            } else if (result == 1) {
                DialogUtil.getInstance().showHasTitleAlertDialog(this, "提示", intent.getStringExtra("result_string"), "我知道了", "取消", new DialogUtil.ConfirmCallBack() {
                    @Override
                    public void confirmCallback(Object data) {

                    }
                });
                AnalyzeInfo analyzeInfoAuctionFail = new AnalyzeInfo.Builder().key("GoodsViewModel8998").value("1").build();
                UserDbManager.getInstant().addAnalyze(analyzeInfoAuctionFail);
            } else if (result == ErrorCode.E_OBTAIN_GOODS_NEED_ADDRESS) {
                DialogUtil.getInstance().showHasTitleAlertDialog(this, "提示", intent.getStringExtra("result_string"), "确定", "取消", new DialogUtil.ConfirmCallBack() {
                    @Override
                    public void confirmCallback(Object data) {// 需要用户做位置授权的
                        Intent intentPosition = new Intent(GoodsAuctionActivity.this, PositionActivity.class);
                        startActivity(intentPosition);
                    }
                });
            } else if (result == ErrorCode.E_OBTAIN_GOODS_NEED_PHONE) {
                DialogUtil.getInstance().showHasTitleAlertDialog(this, "提示", intent.getStringExtra("result_string"), "确定", "取消", new DialogUtil.ConfirmCallBack() {
                    @Override
                    public void confirmCallback(Object data) {// 需要用户绑定手机
                        Intent intentPosition = new Intent(GoodsAuctionActivity.this, BindPhoneActivity.class);
                        startActivity(intentPosition);
                    }
                });
            } else if (result == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");

                IMUIHelper.jumpToLogin(this);
            } else if (result < 0) {
                IMUIHelper.showToast(this, "获取夺宝详情" + this.getString(R.string.time_out));
            } else {
                String failMsg = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, failMsg);
            }
            // After any bid result, the auction info is fetched again so the top bid and the
            // user's points are current.
            SwapShopManager.getInstant().getGoodsInfoAuction(mGoodsInfo.goods_id);
        } else if (action.equals("com.telvivio.swapshop.action.get.goods.common.info")) {
            int operationId = intent.getIntExtra("operation_id", 0);
            if (operationId != mGoodsId) {
                return;
            }

            // Closes any progress dialog that is still showing.
            dismissDialog();
            int result = intent.getIntExtra("result_code", -1);
            if (result == ErrorCode.S_OK) {
                // Redraws right away, even if the auction info has not arrived yet.
                mGoodsInfo = (GoodsCommonInfo) intent.getSerializableExtra("goods_info");
                initData();
            } else if (result == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");

                IMUIHelper.jumpToLogin(this);
            } else if (result < 0) {
                IMUIHelper.showToast(this, "获取物品详情" + this.getString(R.string.time_out));
            } else {
                String failMsg = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, failMsg);
            }

            mSmartRefreshLayout.finishRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Sends the same two requests as on connect. The matching responses in onAction stop the
        // refresh indicator.
        SwapShopManager.getInstant().getGoodsCommonInfo(mGoodsId);
        SwapShopManager.getInstant().getGoodsInfoAuction(mGoodsId);
    }
}
