/*
 * Lists the user's won prizes in a pull-to-refresh RecyclerView, fetched through TTRantManager
 * with operation type 2. Pulling down reloads from scratch with an empty id list, while pulling up
 * sends the ids already shown so the reply can be appended. The isPullDown flag set by the pull
 * callbacks tells showRecords whether to clear the adapter and id list first. Every type-2 reply,
 * successful or not, ends the pending refresh.
 */
package com.telvivio.swapshop.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.LotteryRecordAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.imlib.TTRantManager;
import com.telvivio.swapshop.protobuf.ObtainLotteryRecord;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class LotteryRecordActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<RecyclerView>
{
    private PullToRefreshRecyclerView recordListView;
    /**
     * Holds the view from the latest pull callback. It is null during the initial load, so that
     * reply calls no onRefreshComplete.
     */
    private PullToRefreshBase<RecyclerView> refreshBase;
    private LotteryRecordAdapter adapter;
    /**
     * Holds the ids of every record in the adapter, kept in step with it by showRecords.
     */
    private ArrayList<Integer> recordIds;
    /**
     * Starts false, so the initial load from onIMServiceConnected appends to the empty adapter.
     */
    private boolean isPullDown;

    @Override
    protected void initLayout()
    {
        recordIds = new ArrayList<>();
        setTitle("我的奖品");
        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);
        //初始化View

        LayoutInflater.from(this).inflate(R.layout.tt_fragment_recyclerview, topContentView);
        recordListView = (PullToRefreshRecyclerView) findViewById(R.id.tt_fragment_recyclerview);
        // BOTH enables pulling down and pulling up.
        recordListView.setMode(PullToRefreshBase.Mode.BOTH);
        recordListView.setLayout(this);
        adapter = new LotteryRecordAdapter(recordListView.mRefreshableView, this);
        recordListView.mRefreshableView.setAdapter(adapter);
        recordListView.setOnRefreshListener(this);
    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.top_left_container)
        {
            finish();
        }
    }

    @Override
    public void onIMServiceConnected()
    {
        TTRantManager.getInstant().getObtainLotteryRecord(2, new ArrayList<Integer>());
    }

    /**
     * For example, a pull-down reply with 5 records leaves the adapter and recordIds holding
     * exactly those 5, and a later pull-up reply with 3 more grows both to 8.
     */
    private void showRecords(List<ObtainLotteryRecord> recordList){
        if (isPullDown)
        {
            adapter.clearItem();
            recordIds.clear();
        }
        for (int i = 0; i < recordList.size(); i++)
        {
            recordIds.add(recordList.get(i).record_id);
        }
        adapter.addItems(recordList);
    }

    @Override
    public void onAction(String action, Intent intent)
    {
        super.onAction(action, intent);
        if ("com.telvivio.swapshop.action.get.obtain.lottery.record".equals(action))
        {
            int resultCode = intent.getIntExtra("result_code", -1);
            int operationType = intent.getIntExtra("operation_type", 0);
            // Ignores type-1 replies, which LotteryActivity handles.
            if (operationType != 2)
            {
                return;
            }
            String resultStr = intent.getStringExtra("result_string");
            if (resultCode == 0)
            {
                ArrayList<ObtainLotteryRecord> recordList = (ArrayList<ObtainLotteryRecord>) intent.getSerializableExtra("lottery_record");
                showRecords(recordList);
            }
            else if (resultCode == -2)
            {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);

            }
            else if (resultCode < 0)
            {
                IMUIHelper.showToast(this, "获取我的奖品" + getString(R.string.time_out));
            }
            else if (resultStr != null)
            {
                IMUIHelper.showToast(this, resultStr);
            }
            else
            {
                IMUIHelper.showToast(this, getString(R.string.unkown_error) + resultCode);
            }
            // Resets the mode and completes any pending refresh for every type-2 reply, whatever
            // its result code.
            recordListView.setMode(PullToRefreshBase.Mode.BOTH);
            if (refreshBase != null) {
                refreshBase.onRefreshComplete();
            }
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView)
    {
        isPullDown = true;
        TTRantManager.getInstant().getObtainLotteryRecord(2, new ArrayList<Integer>());
        refreshBase = refreshView;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView)
    {
        isPullDown = false;
        // Sends the ids already listed, so the reply supplies the records to append.
        TTRantManager.getInstant().getObtainLotteryRecord(2, recordIds);
        refreshBase = refreshView;
    }
}
