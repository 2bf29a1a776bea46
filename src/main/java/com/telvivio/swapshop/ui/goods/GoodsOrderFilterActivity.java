/*
 * Shows goods orders that match the filters passed in by the launching screen, with
 * pull-to-refresh and load-more paging. loadData reads the selected filters from the intent.
 * updateTag draws them as read-only tags, and every request to SwapShopManager sends them again.
 * Replies and the results of later order actions come back through onAction as broadcast action
 * strings, and each one updates the shared adapter. mNeedUpdate records whether the pending
 * request is a refresh or a load-more, so the reply knows whether to replace or append rows and
 * which spinner to stop; mReceiveIds holds the ids already listed for the next page request.
 */
package com.telvivio.swapshop.ui.goods;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.entity.TagInfo;
import com.telvivio.swapshop.protobuf.GoodsOrderFilterInfo;
import com.telvivio.swapshop.protobuf.GoodsOrderFilterItem;
import com.telvivio.swapshop.protobuf.GoodsOrderInfo;
import com.telvivio.swapshop.protobuf.NaquPrePayInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.goods.adapter.GoodsOrderAboutMeAdapter;
import com.telvivio.swapshop.ui.main.PayOrderActivity;
import com.telvivio.swapshop.ui.main.view.FlowTagLayout;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.ui.rant.adapter.ProperyTagAdapter;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class GoodsOrderFilterActivity extends BaseActivity implements OnLoadmoreListener, OnRefreshListener {
    private WithEmptyViewRefreshRecyclerView mWithEmptyViewRefreshRecyclerView;
    private FlowTagLayout mFlowTagLayout;
    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mRvOrder;
    /**
     * Ids of every order added since the last refresh reply, in arrival order; sent with each
     * load-more request and cleared only when a refresh reply arrives.
     */
    private List<Integer> mReceiveIds = new ArrayList<>();
    private GoodsOrderAboutMeAdapter mGoodsOrderAboutMeAdapter;
    /**
     * Replaced in loadData by the intent's "order_filter_info" extra and read by updateTag and by
     * both request methods.
     */
    private ArrayList<GoodsOrderFilterInfo> mSelectOrderFilterInfos = new ArrayList<>();
    /**
     * True while a refresh is pending and false while a load-more is pending; initData and the
     * reply handler both branch on it.
     */
    private boolean mNeedUpdate;

    @Override
    protected void loadData() {
        super.loadData();
        // The extra must be present, because updateTag calls isEmpty on this list during
        // initLayout.
        mSelectOrderFilterInfos = (ArrayList<GoodsOrderFilterInfo>) getIntent().getSerializableExtra("order_filter_info");
    }

    @Override
    protected void initHeader() {
        final HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the header spans the full width at its
        // natural height.
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(-1,-2));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("筛选结果");

    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(com.telvivio.swapshop.R.layout.tt_activity_order_filter, mContentLayout);
        mWithEmptyViewRefreshRecyclerView = (WithEmptyViewRefreshRecyclerView) findViewById(com.telvivio.swapshop.R.id.tt_activity_goods_order_content);
        mFlowTagLayout = (FlowTagLayout) findViewById(R.id.tt_activity_goods_order_filter_content);
        mSmartRefreshLayout = mWithEmptyViewRefreshRecyclerView.getSmartRefreshLayout();
        mRvOrder = mWithEmptyViewRefreshRecyclerView.getRecyclerView();
        mSmartRefreshLayout.setOnLoadmoreListener(this);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mRvOrder.setLayoutManager(new LinearLayoutManager(this));
        mGoodsOrderAboutMeAdapter = new GoodsOrderAboutMeAdapter(mRvOrder, this, this);
        mRvOrder.setAdapter(mGoodsOrderAboutMeAdapter);
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.tt_empty_order);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        imageView.setLayoutParams(layoutParams);
        mWithEmptyViewRefreshRecyclerView.setEmptyView(imageView);
        // The centred empty-order image sits inside the wrapper, and the adapter is then given the
        // wrapper's empty layout together with the list.
        mGoodsOrderAboutMeAdapter.setEmptyView(mRvOrder, mWithEmptyViewRefreshRecyclerView.getEmptyLayout());

        // Tags are drawn once, here, from the filters read in loadData; no other code in this
        // class redraws them.
        updateTag();

    }

    @Override
    public void onClick(View v) {
        if (R.id.top_left_container == v.getId()) {
            finish();
        }
    }

    /**
     * Turns every item of every selected filter into one tag, drawn in the grey unselected style
     * and left unchecked; for example, two filters with 2 and 3 items give 5 tags. With no filters
     * the tag row stays hidden.
     */
    private void updateTag() {
        mFlowTagLayout.setVisibility(View.GONE);
        if (!mSelectOrderFilterInfos.isEmpty()) {
            mFlowTagLayout.setVisibility(View.VISIBLE);
            List<TagInfo> tagItemInfos = new ArrayList<>();
            for (GoodsOrderFilterInfo goodsOrderFilterInfo : mSelectOrderFilterInfos) {
                for (GoodsOrderFilterItem goodsOrderFilterItem : goodsOrderFilterInfo.goods_order_filter_item_infos) {
                    TagInfo tagItemInfo = new TagInfo(goodsOrderFilterItem.goods_order_filter_item_desc);
                    tagItemInfo.setUnSelectBg(R.drawable.tt_specification_cannot_do_bg);
                    tagItemInfo.setUnSelectTextColor(IMUIHelper.getColor(GoodsOrderFilterActivity.this, R.color.gray_c6));
                    tagItemInfo.setChecked(false);
                    tagItemInfos.add(tagItemInfo);

                }
            }
            ProperyTagAdapter adapter = new ProperyTagAdapter(this, tagItemInfos);
            mFlowTagLayout.setAdapter(adapter);
            adapter.notifyDataSetChanged();



        }
    }

    @Override
    public void onIMServiceConnected() {
        // The first page is fetched only once the service is connected, by starting the layout's
        // refresh, which then calls onRefresh.
        mSmartRefreshLayout.autoRefresh();

    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // The flag is set before the request, so the reply is appended and ends with
        // finishLoadmore.
        mNeedUpdate = false;
        // Sends the ids already listed together with the same filters, so each page request
        // carries what the list already holds.
        SwapShopManager.getInstant().getUserFilterOrder(mReceiveIds,mSelectOrderFilterInfos);

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        // A refresh sends an empty id list; the flag is then set, so the reply clears the old rows
        // and ids in initData before adding.
        SwapShopManager.getInstant().getUserFilterOrder(new ArrayList<Integer>(),mSelectOrderFilterInfos);
        mNeedUpdate = true;
    }

    /**
     * Appends a page of orders to the adapter and records each order's id. After a refresh both
     * are emptied first. For example, if a refresh returns 10 orders and a load-more returns 5,
     * the next load-more sends 15 ids; another refresh resets that count to the size of the new
     * page.
     */
    private void initData(List<GoodsOrderInfo> goodsOrderInfos) {
        if (mNeedUpdate) {
            mReceiveIds.clear();
            mGoodsOrderAboutMeAdapter.clearItem();
        }
        mGoodsOrderAboutMeAdapter.addItems(goodsOrderInfos);
        for (GoodsOrderInfo goodsOrderInfo : goodsOrderInfos) {
            mReceiveIds.add(goodsOrderInfo.goods_order.goods_order_id);
        }

    }

    // Result codes: 0 success, -2 not logged in, other negatives time out, positives carry a message.
    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        // Reply to getUserFilterOrder: on success the page goes to initData, and every other code
        // is reported.
        if ("com.telvivio.swapshop.action.get.user.filter.order".equals(action)) {
            int resultCode = intent
                    .getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {
                initData((ArrayList<GoodsOrderInfo>) intent.getSerializableExtra("goods_order_info_list"));
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(this, "获取订单"+getString(R.string.time_out));
            } else {
                String msg = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, msg);
            }
            // Whatever the result code, the indicator for the pending request is closed so the
            // user can pull again.
            if (mNeedUpdate) mSmartRefreshLayout.finishRefresh();
            else mSmartRefreshLayout.finishLoadmore();


        } else if (action.equals("com.telvivio.swapshop.imlib.remind.other.operation.goods")) {
            if (isShowing) {
                dismissDialog();
                int resultCode = intent
                        .getIntExtra("result_code", -1);
                if (resultCode == ErrorCode.S_OK) {
                    IMUIHelper.showToast(this, "发送成功");
                } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(this, "发送消息"+getString(R.string.time_out));
                } else {
                    String errorString = intent.getStringExtra("result_string");
                    if (errorString != null) {
                        IMUIHelper.showToast(this, errorString);
                    } else {
                        // With no message supplied, the raw positive code is appended to the
                        // unknown-error text.
                        IMUIHelper.showToast(this, "未知错误" + resultCode);
                    }
                }

            }

        } else if ("com.telvivio.swapshop.action.get.order.pre.pay.info".equals(action)) {
            int resultCode = intent
                    .getIntExtra("result_code", -1);
            dismissDialog();
            if (isShowing) {
                if (resultCode == 0) {
                    NaquPrePayInfo naquPrePayInfo = (NaquPrePayInfo) intent.getSerializableExtra("pre_pay_info");
                    Intent payIntent = new Intent(GoodsOrderFilterActivity.this, PayOrderActivity.class);
                    payIntent.putExtra("pay_order_id", naquPrePayInfo.pre_pay_order_id);
                    payIntent.putExtra("pay_order_no", naquPrePayInfo.pre_pay_order_no);
                    // total_fee is divided by 100 as a float before it goes to PayOrderActivity;
                    // for example, 1250 becomes 12.5.
                    payIntent.putExtra("pay_order_fee", naquPrePayInfo.total_fee / 100f);
                    startActivityForResult(payIntent, 3001);
                } else if (resultCode == -2) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(this, "支付"+ getString(R.string.time_out));
                } else {
                    String errorString = intent.getStringExtra("result_string");
                    if (errorString != null) {
                        IMUIHelper.showToast(this, errorString);
                    } else {
                        IMUIHelper.showToast(this, "未知错误" + resultCode);
                    }

                }
            }
        } else if (action.equals("com.telvivio.swapshop.action.operation.order")) {
            dismissDialog();
            int resultCode = intent.getIntExtra("result_code", -1);
            int operationType = intent.getIntExtra("operation_type",
                    0);
            if (resultCode == ErrorCode.S_OK) {
                GoodsOrderInfo goodsOrderInfo = (GoodsOrderInfo) intent.getSerializableExtra(
                        "goods_order_info");
                if (goodsOrderInfo != null) {
                    // The changed order replaces its row even while the activity is hidden; only
                    // the toasts depend on isShowing.
                    mGoodsOrderAboutMeAdapter.updateItem(goodsOrderInfo);

                    if (isShowing) {
                        if (operationType == 2) {
                            IMUIHelper.showToast(this, "确认收货成功");
                        } else if (operationType == 1) {
                            IMUIHelper.showToast(this, "确认发货成功");
                        } else if (operationType == 3) {
                            IMUIHelper.showToast(this, "取消订单成功");
                        }
                    }


                }
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                if (isShowing) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                }
            } else if (resultCode < 0) {
                if (isShowing) {
                    if (operationType == 2) {
                        IMUIHelper.showToast(this, "确认收货"+ getString(R.string.time_out));
                    } else if (operationType == 1) {
                        IMUIHelper.showToast(this, "确认发货"+ getString(R.string.time_out));
                    } else if (operationType == 3) {
                        IMUIHelper.showToast(this, "取消订单"+ getString(R.string.time_out));
                    }
                }
            } else {
                if (isShowing) {
                    String errorString = intent.getStringExtra("result_string");
                    if (errorString != null) {
                        IMUIHelper.showToast(this, errorString);
                    } else {
                        IMUIHelper.showToast(this, "未知错误" + resultCode);
                    }

                }
            }
        } else if (action.equals("com.telvivio.swapshop.action.delete.goods.order")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            dismissDialog();
            // Read before branching, though only the positive-code branch uses it.
            String errorString = intent.getStringExtra("result_string");
            if (resultCode == ErrorCode.S_OK) {
                ArrayList<Integer> goodsOrderIds = (ArrayList<Integer>) intent.getSerializableExtra(
                        "order_id");
                if (goodsOrderIds != null) {
                    for (int i = 0; i < goodsOrderIds.size(); i++) {
                        if (mGoodsOrderAboutMeAdapter != null) {
                            mGoodsOrderAboutMeAdapter.removeGoodsOrder(goodsOrderIds.get(i));
                        }
                    }
                }
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                if (isShowing) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                }
            } else if (resultCode < 0) {
                if (isShowing) {
                    IMUIHelper.showToast(this, "删除订单"+ getString(R.string.time_out));
                }
            } else {
                if (isShowing) {
                    if (errorString != null) {
                        IMUIHelper.showToast(this, errorString);
                    } else {
                        IMUIHelper.showToast(this, getString(R.string.unkown_error) + resultCode);
                    }
                }
            }
        } else if ("com.telvivio.swapshop.action.update.goods.order.info".equals(action)) {
            GoodsOrderInfo goodsOrderInfo = (GoodsOrderInfo) intent.getSerializableExtra(
                    "goods_order_info");
            if (goodsOrderInfo != null) {
                mGoodsOrderAboutMeAdapter.updateItem(goodsOrderInfo);
            }
        }
    }
}
