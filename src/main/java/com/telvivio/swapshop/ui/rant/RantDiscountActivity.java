/*
 * Lists seckill or group-buy rant items, chosen by mRantType, with pull-to-refresh and load-more.
 * Requests go through RantManager, and replies come back as broadcast actions in onAction.
 * onAction wraps each item in CommonRantInfo, updates the countdown header from item times, and
 * appends to or replaces the adapter's contents. isFresh records whether the pending request was a
 * refresh. It decides both whether initData clears the list and which refresh-layout spinner is
 * stopped. mReceivedIds collects the ids already shown and is passed with each load-more request.
 */
package com.telvivio.swapshop.ui.rant;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.RantManager;
import com.telvivio.swapshop.entity.CommonRantInfo;
import com.telvivio.swapshop.protobuf.RantSpuGroupBuyInfoV2;
import com.telvivio.swapshop.protobuf.RantSpuSecKillInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.rant.adapter.RantRecommendGroupInfoAdapter;
import com.telvivio.swapshop.ui.rant.view.RantLastTimeView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.DateUtil;
import com.chenenyu.router.annotation.InjectParam;
import com.chenenyu.router.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

@Route({"swapshop://platformapi/rantDiscountList","swapshop://rantDiscountList"})
public class RantDiscountActivity extends BaseActivity implements OnRefreshListener, OnLoadmoreListener{
    // Route parameter that, when it parses as an int, overrides the query_type extra.
    @InjectParam
    String discountType;

    private HeaderView mHeaderView;
    private RantRecommendGroupInfoAdapter mAdapter;

    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mRefreshableView;

    private int mRantType; //秒杀为1 团购为2
    private TextView mTvRantNotice;
    private RantLastTimeView mTvRantLastTime;
    private TextView mLastTimeTitle;
    private View mRantLastTimeView;
    // Set before each request: true on connection and pull-to-refresh, false on load-more. It is
    // read when the reply arrives.
    private boolean isFresh;
    // Ids of the items shown so far, in arrival order. It is cleared on refresh and passed to
    // load-more requests.
    private List<Integer> mReceivedIds = new ArrayList<>();

    // Copied from the most recent reply item. A value of 0 for either time hides the countdown
    // row.
    private int mStartTime = 0;
    private int mEndTime = 0;

    @Override
    protected void loadData() {
        super.loadData();
        // query_type is used only when discountType is absent or not a number. For example,
        // query_type 1 with discountType "2" gives type 2, while discountType "a" keeps 1.
        mRantType = this.getIntent().getIntExtra("query_type", -1);
        if (!TextUtils.isEmpty(discountType)){
            try {
                mRantType = Integer.parseInt(discountType);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // Neither source supplied a type, so the activity closes and flags isDataError.
        if (mRantType == -1) {
            this.finish();
            isDataError = true;
        }
    }

    @Override
    protected boolean needLoadData() {
        return true;
    }

    @Override
    protected void initHeader() {
        mHeaderView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(mHeaderView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        mHeaderView.setLeftImage(R.drawable.tt_back);
        mHeaderView.setLeftClickListener(new CloseListener(this));
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_activity_rant_discount_list, mContentLayout);

        mTvRantNotice = (TextView) findViewById(R.id.tt_activity_rant_discount_notice);
        mTvRantLastTime = (RantLastTimeView)findViewById(R.id.tt_activity_rant_discount_last_time_content);
        mRantLastTimeView = findViewById(R.id.tt_activity_rant_discount_last_time_layout);
        mLastTimeTitle = (TextView)findViewById(R.id.tt_activity_rant_discount_last_time_content_title);

        mRefreshableView = (SmartRefreshLayout) findViewById(R.id.tt_fragment_refresh_refresh_layout);
        mRecyclerView = (RecyclerView) findViewById(R.id.tt_fragment_refresh_refresh_recycler_view);

        // Only types 1 and 2 get a title and notice, and other values leave both as laid out.
        if (mRantType == 1) {
            mHeaderView.setTitle("惠用秒杀");
            mTvRantNotice.setText("秒杀中~先到先得");
        } else if(mRantType == 2){
            mHeaderView.setTitle("惠用团购");
            mTvRantNotice.setText("限时团购中~");
        }

        mRefreshableView.setOnLoadmoreListener(this);
        mRefreshableView.setOnRefreshListener(this);

        mAdapter = new RantRecommendGroupInfoAdapter(mRecyclerView, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    private void refreshTime(){
        if (mEndTime == 0 || mStartTime == 0){
            mRantLastTimeView.setVisibility(View.GONE);
        } else {
            mRantLastTimeView.setVisibility(View.VISIBLE);
            mTvRantLastTime.setVisibility(View.VISIBLE);
            // The DateUtil code picks the label: 0 counts down to the start time and 1 to the end
            // time. 2 shows the ended label, and -1 clears the title and hides the timer. Any
            // other code leaves the previous title and timer in place.
            int type = DateUtil.getTimeType(mStartTime, mEndTime);
            if (type == -1){
                mLastTimeTitle.setText("");
                mTvRantLastTime.setVisibility(View.GONE);
            } else if (type == 0){
                mLastTimeTitle.setText("距离开始还剩:");
                mTvRantLastTime.setTime(mStartTime);
            } else if (type == 1){
                mLastTimeTitle.setText("距离结束还剩:");
                mTvRantLastTime.setTime(mEndTime);
            } else if (type == 2){
                mLastTimeTitle.setText("已结束");
                mTvRantLastTime.setVisibility(View.GONE);
            }
        }
    }

    private void initData(List<CommonRantInfo> data) {
        // A refresh reply replaces the list, so the ids received before are dropped along with it.
        if (isFresh) {
            mAdapter.clearItem();
            mReceivedIds.clear();
        }
        if (data != null) {
            for(int i = 0; i < data.size(); i++){
                // Item type codes here differ from mRantType: group-buy items are 3 and seckill
                // items 2. Items of any other type are added to the adapter without recording an
                // id.
                if (data.get(i).getRantType() == 3) {
                    mReceivedIds.add(data.get(i).getRantSpuGroupBuyInfoV2().group_buy_id);
                } else if (data.get(i).getRantType() == 2) {
                    mReceivedIds.add(data.get(i).getRantSkuSeckillInfo().sec_kill_id);
                }
            }
            // Null data leaves the adapter unchanged, although a refresh has already cleared it
            // above.
            mAdapter.addItems(data);
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);

        if (action.equals("com.telvivio.swapshop.action.get.rant.seckill.list")) {
            // Seckill replies are handled only on a seckill screen, and group-buy screens ignore
            // them.
            if (mRantType == 1) {
                int resultCode = intent.getIntExtra("result_code", -1);
                String resultString = intent.getStringExtra("result_string");
                if (resultCode == ErrorCode.S_OK) {
                    ArrayList<RantSpuSecKillInfo> data = (ArrayList<RantSpuSecKillInfo>) intent.getSerializableExtra("rant_sku_list");
                    List<CommonRantInfo> commonRantInfo = new ArrayList<>();
                    // Each item overwrites the stored times and redraws the countdown, so the
                    // header ends up on the last item's times. For example, items timed 100–200
                    // then 300–400 leave 300 and 400. An empty list leaves the previous countdown
                    // untouched.
                    for (RantSpuSecKillInfo info : data) {
                        mStartTime = info.sec_kill_start_time;
                        mEndTime = info.sec_kill_end_time;
                        commonRantInfo.add(new CommonRantInfo(info));
                        refreshTime();
                    }
                    initData(commonRantInfo);
                } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(RantDiscountActivity.this);
                } else if(resultCode < 0) {
                    IMUIHelper.showToast(this, "获取商品列表" + getString(R.string.time_out));
                }  else {
                    if (resultString != null) {
                        IMUIHelper.showToast(this, resultString);
                    }else{
                        IMUIHelper.showToast(this, getString(R.string.unkown_error) + resultCode);
                    }
                }
                // Reached after every result code, so the spinner that started this request is
                // stopped whether the reply succeeded or failed.
                if (isFresh) {
                    mRefreshableView.finishRefresh();
                } else {
                    mRefreshableView.finishLoadmore();
                }
            }
        } else if ("com.telvivio.swapshop.action.get.rant.group.buy.list".equals(action)) {
            // Same flow as the seckill branch, for group-buy screens, using the group-buy start
            // and end fields.
            if (mRantType == 2) {
                int resultCode = intent.getIntExtra("result_code", -1);
                String resultString = intent.getStringExtra("result_string");
                if (resultCode == ErrorCode.S_OK) {
                    ArrayList<RantSpuGroupBuyInfoV2> data = (ArrayList<RantSpuGroupBuyInfoV2>) intent.getSerializableExtra("rant_sku_list");
                    List<CommonRantInfo> commonRantInfo = new ArrayList<>();
                    for (RantSpuGroupBuyInfoV2 info : data) {
                        mStartTime = info.group_buy_start_time;
                        mEndTime = info.group_buy_end_time;
                        commonRantInfo.add(new CommonRantInfo(info));
                        refreshTime();
                    }
                    initData(commonRantInfo);
                } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(RantDiscountActivity.this);
                } else if(resultCode < 0) {
                    IMUIHelper.showToast(this, "获取商品列表" + getString(R.string.time_out));
                }  else {
                    if (resultString != null) {
                        IMUIHelper.showToast(this, resultString);
                    }else{
                        IMUIHelper.showToast(this, getString(R.string.unkown_error) + resultCode);
                    }
                }
                if (isFresh) {
                    mRefreshableView.finishRefresh();
                } else {
                    mRefreshableView.finishLoadmore();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back container is handled, and other clicks do nothing.
        switch (v.getId()) {
            case R.id.top_left_container:
                finish();
                break;
        }
    }

    @Override
    public void onIMServiceConnected() {
        // 每次都刷新
        isFresh = true;
        if (mRantType == 1) {
            // Each service connection asks for the first batch with no ids. isFresh is set to
            // true here, so the result replaces the list and finishRefresh is called.
            RantManager.getInstant().getRantSeckillList(new ArrayList<Integer>());
        } else if (mRantType == 2) {
            RantManager.getInstant().getRantGroupBuyList(new ArrayList<Integer>());
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Marks the reply as an append and passes mReceivedIds with the request.
        isFresh = false;
        if (mRantType == 1) {
            RantManager.getInstant().getRantSeckillList(mReceivedIds);
        } else if (mRantType == 2) {
            RantManager.getInstant().getRantGroupBuyList(mReceivedIds);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Same request as on service connection: an empty id list, with the reply replacing the
        // list.
        isFresh = true;
        if (mRantType == 1){
            RantManager.getInstant().getRantSeckillList(new ArrayList<Integer>());
        } else if (mRantType == 2) {
            RantManager.getInstant().getRantGroupBuyList(new ArrayList<Integer>());
        }
    }
}
