/*
 * Shows one user's evaluations as a paged list with pull-to-refresh and load-more. loadData first
 * resolves the numeric user id, and the screen closes if that id is zero. Each request goes to
 * SwapShopManager.getUserEvaluation with a cursor, and the reply comes back through onAction under
 * the evaluation action string. onAction sorts the reply newest first, moves the cursor to the
 * smallest id and hands the list to the adapter. The shared isUpdating flag decides whether a
 * reply ends a refresh or a load-more, and whether the adapter is cleared or appended to.
 */
package com.telvivio.swapshop.ui.goods;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.EvaluationInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.goods.adapter.EvaluationAdapter;
import com.telvivio.swapshop.ui.main.view.EmptyView;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.chenenyu.router.annotation.InjectParam;
import com.chenenyu.router.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@Route(value = {"swapshop://platformapi/userEvaluation", "swapshop://userEvaluation"})
public class UserEvaluationActivity extends BaseActivity implements OnLoadmoreListener, OnRefreshListener {

    @InjectParam
    String uid;
    // Numeric id of the user whose evaluations are listed; zero means no usable id was supplied.
    private int mUid;
    // Paging cursor: the smallest evaluation_id seen in the last non-empty page, sent with
    // load-more requests; refreshes send 0 instead.
    private int minEvaluationId = 0;
    private int lastSelection = 0;

    private WithEmptyViewRefreshRecyclerView mWithEmptyViewRefreshRecyclerView;
    private EvaluationAdapter adapter;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mSmartRefreshLayout;
    private EmptyView mEmptyView;

    @Override
    protected void loadData() {
        super.loadData();
        // The int extra is the base value, and a non-empty string uid parameter overrides it only
        // when it parses; for example "abc" keeps the int extra's value.
        mUid = getIntent().getIntExtra("uid", 0);
        if (!TextUtils.isEmpty(uid)) {
            try {
                mUid = Integer.parseInt(uid);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // Without a user id no request can be made, so the screen is flagged as a data error and
        // closed.
        if (mUid == 0) {
            Log.e("error user id");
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
        mHeaderLayout.removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mHeaderLayout.addView(headerView, layoutParams);
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("全部评价");
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_fragment_refresh_recyclerview,
                mContentLayout);

        mWithEmptyViewRefreshRecyclerView = (WithEmptyViewRefreshRecyclerView) findViewById(R.id
                .tt_fragment_refresh_refresh_layout);
        mSmartRefreshLayout = mWithEmptyViewRefreshRecyclerView.getSmartRefreshLayout();
        mRecyclerView = mWithEmptyViewRefreshRecyclerView.getRecyclerView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSmartRefreshLayout.setOnLoadmoreListener(this);
        mSmartRefreshLayout.setOnRefreshListener(this);
        adapter = new EvaluationAdapter(mRecyclerView, this);
        mRecyclerView.setAdapter(adapter);

        mEmptyView = new EmptyView(this);
        mWithEmptyViewRefreshRecyclerView.setEmptyView(mEmptyView);

        adapter.setEmptyView(mRecyclerView, mWithEmptyViewRefreshRecyclerView.getEmptyLayout());
    }

    // True while the pending request is a refresh, so its reply clears the list. It starts true so
    // that the reply to the request from onIMServiceConnected replaces the list and finishes the
    // refresh spinner.
    private boolean isUpdating = true;

    private void initData(List<EvaluationInfo> requestEvaluationList) {
        String text = "哦噢，TA还没有评价哦";
        // The empty-state wording depends on whether the listed user is the logged-in user.
        if (mUid == UserCache.getInstant().getLoginUserId()) {
            text = "哦噢，您还没有评价哦";
        }
        mEmptyView.setDataView(R.drawable.tt_empty_no_evaluation, text, "", null);
        List<EvaluationInfo> evaluationInfoList = new ArrayList<EvaluationInfo>();

        for (int i = 0; i < requestEvaluationList.size(); i++) {
            evaluationInfoList.add(requestEvaluationList.get(i));
        }
        // A refresh reply replaces the adapter's items; a load-more reply is appended after them.
        if (isUpdating) {
            adapter.clearItem();
        }
        adapter.addItems(evaluationInfoList);
    }

    @Override
    public void onIMServiceConnected() {
        // On first connection minEvaluationId is still 0, so this asks for the first page, and
        // isUpdating keeps its initial true.
        SwapShopManager.getInstant().getUserEvaluation(mUid, minEvaluationId);
    }

    @Override
    public void onAction(String action, Intent data) {
        super.onAction(action, data);
        if (action.equals("com.telvivio.swapshop.imlib.get.user.evaluation.info")) {

            int resultCode = data.getIntExtra("result_code", -1);
            // The matching spinner is stopped before the result code is checked, so it also stops
            // when the request fails.
            if (isUpdating) {
                mSmartRefreshLayout.finishRefresh();
            } else {
                mSmartRefreshLayout.finishLoadmore();
            }
            if (resultCode == ErrorCode.S_OK) {

                try {
                    ArrayList<EvaluationInfo> requestEvaluationList = (ArrayList<EvaluationInfo>)
                            data.getSerializableExtra("user_evaluation_info");
                    if (requestEvaluationList != null) {
                        // newest evaluation first
                        Collections.sort(requestEvaluationList, new Comparator<EvaluationInfo>() {
                            @Override
                            public int compare(EvaluationInfo lhs, EvaluationInfo rhs) {
                                if (lhs == null || rhs == null) {
                                    return 0;
                                }

                                if (rhs == lhs) {
                                    return 0;
                                }
                                return rhs.evaluation_id - lhs.evaluation_id;

                            }
                        });

                        // After the descending sort the last element holds the smallest id, e.g.
                        // ids [12, 9, 5] give a cursor of 5. An empty page leaves the cursor
                        // unchanged.
                        if (!requestEvaluationList.isEmpty()) {
                            minEvaluationId = requestEvaluationList.get(requestEvaluationList.size() - 1).evaluation_id;
                        }
                        initData(requestEvaluationList);

                    }
                } catch (Exception e) {

                }
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                // A login-required reply records two analytics events, opens the login screen and
                // closes this one.
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
                this.finish();
            } else if (resultCode < 0) {
                mEmptyView.setDataView(R.drawable.tt_empty_no_net, "您的网络好像不给力，请稍后再试", "立即刷新", new View
                        .OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry asks for the first page again (cursor 0) and marks the reply as a
                        // refresh so it replaces the list.
                        SwapShopManager.getInstant().getUserEvaluation(mUid, 0);
                        isUpdating = true;
                    }
                });
                adapter.needShowEmptyView();
            } else {
                // Other positive codes show the server-supplied message as a toast.
                String requestErrorMessage = data.getStringExtra("result_string");
                IMUIHelper.showToast(this, requestErrorMessage);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.top_left_container == v.getId()) {
            finish();
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Load-more continues from the current cursor and marks the reply to be appended rather
        // than replacing the list.
        SwapShopManager.getInstant().getUserEvaluation(mUid, minEvaluationId);
        isUpdating = false;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

        // Refresh asks from cursor 0 but leaves minEvaluationId alone; the reply overwrites it
        // when the page is non-empty.
        SwapShopManager.getInstant().getUserEvaluation(mUid, 0);
        isUpdating = true;
    }
}
