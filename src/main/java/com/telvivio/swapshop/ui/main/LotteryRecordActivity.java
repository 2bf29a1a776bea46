/*
 * Lists the user's won prizes in a pull-to-refresh list. Every request uses the shared record call
 * with operation 2, and replies come back through onAction, which handles only operation 2. A
 * refresh sends an empty id list and, when the reply arrives, clears the adapter and the stored
 * ids; a load-more sends the ids of every record already shown. The isFresh flag, set by the last
 * gesture, decides whether a reply stops the refresh spinner or the load-more spinner.
 */
package com.telvivio.swapshop.ui.main;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.RantManager;
import com.telvivio.swapshop.protobuf.ObtainLotteryRecord;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.adapter.LotteryRecordAdapter;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class LotteryRecordActivity extends BaseActivity implements OnLoadmoreListener, OnRefreshListener {

    private WithEmptyViewRefreshRecyclerView mWithEmptyViewRefreshRecyclerView;
    private SmartRefreshLayout mSmartRefreshLayout;
    private LotteryRecordAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * True after a pull-to-refresh, false after a load-more. It starts false, so the first page
     * loaded on connect is appended and finishes the load-more spinner.
     */
    private boolean isFresh;
    /**
     * Record ids of every item in the adapter, in order; sent with each load-more and cleared
     * together with the adapter on refresh.
     */
    private ArrayList<Integer> receiveIds;


    @Override
    protected void initHeader() {
        HeaderView mHeaderView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(mHeaderView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mHeaderView.setLeftImage(R.drawable.tt_back);
        mHeaderView.setLeftClickListener(new CloseListener(this));
        mHeaderView.setTitle("我的奖品");
    }

    @Override
    protected void initLayout() {
        receiveIds = new ArrayList<>();
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        layoutInflater.inflate(R.layout.tt_fragment_refresh_recyclerview,mContentLayout);
        mWithEmptyViewRefreshRecyclerView = (WithEmptyViewRefreshRecyclerView) findViewById(R.id.tt_fragment_refresh_refresh_layout);
        recyclerView = mWithEmptyViewRefreshRecyclerView.getRecyclerView();
        mSmartRefreshLayout = mWithEmptyViewRefreshRecyclerView.getSmartRefreshLayout();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The activity is both listeners; see onRefresh and onLoadmore.
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadmoreListener(this);
        adapter = new LotteryRecordAdapter(recyclerView, this);
        mWithEmptyViewRefreshRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if (R.id.top_left_container == v.getId()) {
            finish();
        }
    }



    @Override
    public void onIMServiceConnected() {
        // First page: operation 2 with no ids.
        RantManager.getInstant().getObtainLotteryRecord(2,new ArrayList<Integer>());

    }

    /**
     * Keeps receiveIds in step with the adapter: on refresh both are emptied before the new page's
     * ids and items are added.
     */
    private void initData(List<ObtainLotteryRecord> lists){
        if(isFresh){
            adapter.clearItem();
            receiveIds.clear();
        }
        for(int i=0;i<lists.size();i++){
            receiveIds.add(lists.get(i).record_id);
        }
        adapter.addItems(lists);
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if("com.telvivio.swapshop.action.get.obtain.lottery.record".equals(action) ){
            int resultcode = intent.getIntExtra("result_code",-1);
            int operation = intent.getIntExtra("operation_type",0);
            // Operation-1 replies on the same action feed the wheel screen's ticker and are
            // ignored here.
            if(operation==2){
                String resultString = intent.getStringExtra("result_string");
                if(resultcode==ErrorCode.S_OK){
                    ArrayList<ObtainLotteryRecord> lists = (ArrayList<ObtainLotteryRecord>) intent.getSerializableExtra("lottery_record");
                    initData(lists);
                }else  if(resultcode == ErrorCode.E_NEED_LOGIN){
                    MobclickAgent.onEvent(this,"id_need_login");
                    MobclickAgent.onEvent(this,"id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                }else if(resultcode < 0){
                    IMUIHelper.showToast(this,"获取我的奖品"+getString(R.string.time_out));

                }else{
                    // If the server sent no message, the toast falls back to a generic error text
                    // followed by the numeric code.
                    if(resultString!=null){
                        IMUIHelper.showToast(this,resultString);
                    }else{
                        IMUIHelper.showToast(this,getString(R.string.unkown_error) + resultcode);
                    }
                }
                // Stops whichever spinner the last gesture started, on success and on failure
                // alike.
                if(isFresh){
                    mSmartRefreshLayout.finishRefresh();
                }else{
                    mSmartRefreshLayout.finishLoadmore();
                }
            }
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        isFresh = false;
        // Sends every id received so far, so the request covers what the list already shows.
        RantManager.getInstant().getObtainLotteryRecord(2,receiveIds);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        isFresh = true;
        // An empty id list asks for the list from the start; initData clears the old items when
        // the reply arrives.
        RantManager.getInstant().getObtainLotteryRecord(2,new ArrayList<Integer>());
    }
}
