/*
 * Text panel for a goods detail page, filled from the goodsInfo stored by setGoodsInfo. update
 * fills the name, participant count, owner avatar and name, city, description, winner row,
 * comment-area visibility and weight, and wires the click handling. A java.util.Timer posts to the
 * shared UI handler every second to rewrite the remaining-time label. The timer starts at
 * construction, restarts on attach and is cancelled on detach. onClick sends participant,
 * owner-avatar and share taps to activities or a share popup.
 */
package com.telvivio.swapshop.activity.view.goodsdetail;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.AttendGoodsActivity;
import com.telvivio.swapshop.activity.PersonInfoActivity;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.SharePlatformCallBack;
import com.telvivio.swapshop.activity.view.SharePopupWindow;
import com.telvivio.swapshop.cache.CityCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;
import com.telvivio.swapshop.util.SharePreferenceUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.utils.Log;

import java.util.Timer;
import java.util.TimerTask;

public class GoodsDetailInfoView extends BaseView implements View.OnClickListener {
    private Context mContext;
    /**
     * Null while detached. onAttachedToWindow checks for null to decide whether to start a new
     * timer, and onDetachedFromWindow cancels the timer and clears this field.
     */
    private Timer mTimer;
    private SharePopupWindow sharePopupWindow;
    private TextView mTvLastTime = null;
    private TextView mTvGoodsName = null;
    private TextView mTvAttendCnt = null;
    private ImageView mIvOwnerImage = null;
    private TextView mTvOwnerName = null;
    private TextView mTvOwnerPosition = null;
    private TextView mTvGoodsDescription = null;
    private View mGetGoods = null;
    private ImageView mIvGetGoodsUserImage = null;
    private ImageView mIvGoodsPosition = null;
    private TextView mTvGetGoodsUserName = null;
    private View mComment = null;
    private View mGoodsDetailWeightView = null;
    private TextView mTvGoodsDetailWeight = null;

    private View mGoodsShare = null;

    public GoodsDetailInfoView(Context context) {
        super(context);
        initView(context);
    }

    public GoodsDetailInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Both constructors call this before setGoodsInfo can run, so goodsInfo and uiHandler are
     * still null here. The timer started at the end handles that by skipping ticks.
     */
    protected void initView(final Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.tt_view_goods_detail_info, this);
        mTvLastTime = (TextView) findViewById(R.id.tt_view_goods_detail_info_tv_last_time);
        mTvGoodsName = (TextView) findViewById(R.id.tt_view_goods_detail_info_tv_goods_name);
        mTvAttendCnt = (TextView) findViewById(R.id.tt_view_goods_detail_info_tv_obtain_user_count);
        mIvOwnerImage = (ImageView) findViewById(R.id.tt_view_goods_detail_info_iv_owner_user_icon);
        mTvOwnerName = (TextView) findViewById(R.id.tt_view_goods_detail_info_tv_owner_user_name);
        mTvOwnerPosition = (TextView) findViewById(R.id.tt_view_goods_detail_info_owner_position);
        mTvGoodsDescription = (TextView) findViewById(R.id.tt_view_goods_detail_info_tv_goods_des);
        mGetGoods = (View) findViewById(R.id.tt_view_goods_detail_get_goods_user);
        mIvGetGoodsUserImage = (ImageView) findViewById(R.id.tt_view_goods_detail_get_goods_user_image);
        mTvGetGoodsUserName = (TextView) findViewById(R.id.tt_view_goods_detail_get_goods_user_name);
        mIvGoodsPosition = (ImageView) findViewById(R.id.tt_view_goods_detail_info_send_position);
        mComment = (View)findViewById(R.id.tt_view_goods_detail_comment);
        mTvGoodsDetailWeight = (TextView)findViewById(R.id.tt_goods_detail_info_weight_volume);
        mGoodsDetailWeightView = (View)findViewById(R.id.tt_goods_detail_weight_volume);

        mGoodsShare = (View)findViewById(R.id.tt_view_goods_detail_info_ll_share);

        // refresh the remaining-time label once per second on the UI thread
        startTimer();
    }

    /**
     * The task runs on the Timer's own background thread, so it only posts work to uiHandler. The
     * label is changed inside the posted Runnable, on the handler's thread. Ticks before
     * setGoodsInfo supplies a handler do nothing.
     */
    private void startTimer() {
        mTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                if (uiHandler != null) {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // goodsInfo is read again on each tick, so a later setGoodsInfo call
                            // takes effect without restarting the timer.
                            if (goodsInfo != null && goodsInfo.endtime != null) {
                                // endtime is narrowed with intValue, and DateUtil.getLastTime
                                // formats the remaining time after the fixed prefix text.
                                mTvLastTime.setText(DateUtil.getLastTime("距离免费获取结束还剩", goodsInfo.endtime.intValue()));
                            }
                        }
                    });
                }
            }
        };
        // The first tick comes after one second, then one every 1000 ms. schedule uses a fixed
        // delay, so a slow tick pushes the later ones back.
        mTimer.schedule(task, 1000, 1 * 1000);
    }

    /**
     * The view can be detached and attached again, and the timer cancelled on detach is rebuilt
     * here. The null check stops a second timer being made on first attach, since initView already
     * made one.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mTimer == null) {
            startTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A cancelled Timer can't be scheduled again, so the field is cleared and the next attach
        // creates a new timer.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Does nothing while goodsInfo is null. Otherwise any exception partway through skips the
     * remaining steps: views set earlier stay filled and later ones keep their old content.
     */
    public void update() {
        if (goodsInfo != null) {
            try {
                if (goodsInfo.goods_simple_info != null) {
                    mTvGoodsName.setText(goodsInfo.goods_simple_info.name);
                }
                mTvAttendCnt.setText("参与人数 " + goodsInfo.obtain_total_user);
                // Click listeners are attached here rather than in initView, so taps before the
                // first update do nothing.
                mTvAttendCnt.setOnClickListener(this);
                TTVollyImageManager.getInstant().displayHeadImageView(mIvOwnerImage, goodsInfo.owner_info.icon, R.drawable.tt_default_user_image, true, R.drawable.tt_default_user_image, false);
                mTvOwnerName.setText(goodsInfo.owner_info.nickname);
                mIvOwnerImage.setOnClickListener(this);

                // The city comes from the goods' own address info when present, otherwise from the
                // goods-level citycode. The empty default means an unknown code gives "", which
                // hides the location icon below.
                String cityName = "";
                if (goodsInfo.goods_simple_info != null && goodsInfo.goods_simple_info.owner_address_info != null) {
                    cityName = CityCache.getInstant().getPostionName(goodsInfo.goods_simple_info.owner_address_info.citycode, "");
                } else {
                    cityName = CityCache.getInstant().getPostionName(goodsInfo.citycode, "");
                }
                mTvOwnerPosition.setText(cityName);
                if (TextUtils.isEmpty(cityName)) {
                    mIvGoodsPosition.setVisibility(View.GONE);
                } else {
                    mIvGoodsPosition.setVisibility(View.VISIBLE);
                }
                if (goodsInfo.goods_simple_info != null) {
                    mTvGoodsDescription.setText(goodsInfo.goods_simple_info.desc);
                }

                // The winner row is shown only for status 2 with obtain_info present. This method
                // never hides it again, so a later update with another status leaves it as it was.
                if (CommonUtil.equal(goodsInfo.status, 2) && goodsInfo.obtain_info != null) {
                    mGetGoods.setVisibility(View.VISIBLE);
                    TTVollyImageManager.getInstant().displayHeadImageView(mIvGetGoodsUserImage, goodsInfo.obtain_info.icon, R.drawable.tt_default_user_image, true, R.drawable.tt_default_user_image, false);
                    mTvGetGoodsUserName.setText(goodsInfo.obtain_info.nickname);
                }

                if(CommonUtil.equal(goodsInfo.comment_total_cnt,0)){
                    mComment.setVisibility(View.GONE);
                }else {
                    mComment.setVisibility(View.VISIBLE);
                }

                // Weight must be present and above zero. A weight of 2 shows as 2 followed by the
                // kilogram unit, while zero or null hides the whole row.
                if(goodsInfo.goods_simple_info != null && goodsInfo.goods_simple_info.weight != null && goodsInfo.goods_simple_info.weight > 0){
                    mGoodsDetailWeightView.setVisibility(View.VISIBLE);
                    mTvGoodsDetailWeight.setText(goodsInfo.goods_simple_info.weight + "千克");
                }else {
                    mGoodsDetailWeightView.setVisibility(View.GONE);
                }

                mGoodsShare.setOnClickListener(this);
            } catch (Exception e) {
                Log.e("GoodsDetailInfoView update :" + e.toString());
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.tt_view_goods_detail_info_tv_obtain_user_count == id) {
            // A login user id of 0 means no user is logged in the cache. If the saved login flag
            // is also false, two analytics events are logged, the user is sent to login and
            // nothing else opens. Otherwise a relogin is started and the participants screen opens
            // anyway.
            if (UserCache.getInstant().getLoginUserId() == 0) {
                if (!SharePreferenceUtil.getSharedPreferencesBoolean(false, "sp_data_file",
                        "sp_login_state", mContext, false)) {
                    MobclickAgent.onEvent(mContext, "id_need_login");
                    MobclickAgent.onEvent(mContext, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(mContext);
                    return;
                }
                IMUIHelper.relogin(mContext);
            }
            Intent intent = new Intent(mContext, AttendGoodsActivity.class);
            // The participants screen receives the goods id and category under these extra keys.
            intent.putExtra("operation_goods_id", goodsInfo.goods_simple_info.id);
            intent.putExtra("goods_category", goodsInfo.goods_simple_info.category);
            mContext.startActivity(intent);
        } else if (R.id.tt_view_goods_detail_info_iv_owner_user_icon == id) {
            Intent info = new Intent(mContext, PersonInfoActivity.class);
            info.putExtra("uid", goodsInfo.owner_info.uid);
            mContext.startActivity(info);
        } else if (R.id.tt_view_goods_detail_info_ll_share == id && goodsInfo != null){
            ShareAction shareAction = CommonUtil.initShareContent(activity,goodsInfo);
            SharePlatformCallBack sharePlatformCallBack = new SharePlatformCallBack(activity,1,"",shareAction);
            sharePopupWindow = new SharePopupWindow(activity,sharePlatformCallBack);
            sharePopupWindow.showAtLocation((View) findViewById(R.id.tt_view_goods_detail_info_ll_share), Gravity.BOTTOM, 0, 0);
        }
    }
}
