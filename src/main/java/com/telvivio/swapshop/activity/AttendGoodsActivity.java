/*
 * Shows the users who joined a goods item as a pull-to-refresh list whose data is held in
 * UserCache. The first load starts when the IM service connects, and pulling down repeats it with
 * an empty id list. Pulling up asks for more by passing the ids already cached. Replies for this
 * goods id come to onAction: a full load rebuilds the adapter, while a load-more appends rows and
 * posts a handler message that scrolls back to where the user was. For goods category 2 the screen
 * is titled as a bid record, and the right button shows the user's own bid.
 */
package com.telvivio.swapshop.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.AttendUserAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.TTMessageInfoManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class AttendGoodsActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView> {
    private PullToRefreshListView listView;

    private PullToRefreshBase<ListView> pullRefreshView;

    private AttendUserAdapter attendUserAdapter;

    /**
     * First visible row saved before a load-more and restored by message 6001.
     */
    private int firstVisiblePosition = 0;

    private int goodsId;
    private int goodsCategory;


    /**
     * The user's own bid points from the last successful reply; 0 until one arrives.
     */
    private int myPayCoin =0;

    @Override
    protected void initLayout() {
        setTitle(getString(R.string.attend_user));
        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        inflater.inflate(R.layout.tt_fragment_pulltorefresh_list, topContentView);

        // Both extras default to 0 when missing.
        goodsId = getIntent().getIntExtra("operation_goods_id",0);
        goodsCategory = getIntent().getIntExtra("goods_category",0);
        if (goodsCategory == 2) {
            setTitle("出价记录");
            setRightText("我的出价");
            topRightView.setOnClickListener(this);
        }

        listView = (PullToRefreshListView) findViewById(R.id.tt_fragment_list);
        listView.setOnRefreshListener(this);
    }

    private void loadAttendUsers(boolean needUpdate){
        if(needUpdate){
            // True rebuilds the adapter from the full cached list; the last argument is whether
            // goodsCategory is 1.
            attendUserAdapter = new AttendUserAdapter(listView.getRefreshableView(),UserCache.getInstant().getAttendUser(), this,goodsCategory==1);
            listView.setAdapter(attendUserAdapter);
        }else{
            // False appends the newly added users, then posts 6001 so the list jumps back to the
            // row saved before the load.
            attendUserAdapter.addItems(UserCache.getInstant().getAddAttendUser());
            uiHandler.sendEmptyMessage(6001);
        }
    }

    @Override
    public void onIMServiceConnected() {
        TTMessageInfoManager.getInstant().getAttendGoodsUserList(goodsId, new ArrayList<Integer>(), true);
    }

    @Override
    @SuppressLint("HandlerLeak")
    protected void initHandler() {
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // 加载更多后回到原来的位置
                    case 6001:
                        ((ListView)listView.getRefreshableView()).setSelection(firstVisiblePosition);
                        break;
                }
            }
        };
    }

    @Override
    public void onAction(String action, final Intent intent) {
        if (action.equals("com.telvivio.swapshop.imlib.get.attend.user.list")) {
            int id = intent.getIntExtra("operation_goods_id", 0);
            // Replies for other goods ids are ignored, and a missing need_update is treated as a
            // full reload.
            if (id != goodsId) return;
            int code = intent.getIntExtra("result_code", -1);
            boolean need_update = intent.getBooleanExtra("need_update",true);
            if(code == 0){
                // Only a successful reply updates the bid points and the list.
                myPayCoin = intent.getIntExtra("my_pay_coin",0);
                loadAttendUsers(need_update);
            }else if (code == -2) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            } else if (code < 0) {
                IMUIHelper.showToast(this,"获取申领物品的人列表"+getString(R.string.time_out));
            } else {
                String resultString = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, resultString);
            }
            // pullRefreshView is set only by a gesture, so the first load has no spinner to stop;
            // after a gesture the spinner stops whatever the result.
            if(pullRefreshView!=null){
                pullRefreshView.onRefreshComplete();
            }
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        this.pullRefreshView = refreshView;
        TTMessageInfoManager.getInstant().getAttendGoodsUserList(goodsId, new ArrayList<Integer>(), true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        this.pullRefreshView = refreshView;
        // Saves the scroll position before the appended rows arrive.
        firstVisiblePosition = listView.getRefreshableView().getFirstVisiblePosition();
        // Unlike pull-down, this passes the cached user ids and false instead of an empty list and
        // true.
        TTMessageInfoManager.getInstant().getAttendGoodsUserList(goodsId, UserCache.getInstant().getAttendUserIds(), false);
    }

    @Override
    public void onClick(View view) {
        int res = view.getId();
        if (R.id.top_left_container == res) {
            finish();
        }else if (R.id.top_right_container == res) {
            String pointString =null;
            // For example, myPayCoin 30 shows "出价积分：30", and 0 or less says the user has not bid.
            if (myPayCoin > 0) {
                pointString = "出价积分："+myPayCoin;
            } else {
                pointString = "您还没有参与竞拍";
            }
            IMUIHelper.showOnChooseAlertDialog(this, pointString, "确定",null);
        }
    }
}
