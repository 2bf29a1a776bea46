/*
 * Lists all evaluations of one user in a pull-to-refresh ListView, loading them page by page by
 * evaluation id. Each request to TTSwapShopManager carries a cursor, and the reply returns through
 * onAction. onAction sorts the reply, moves lastEvaluationId and passes the list to
 * showEvaluations. isRefresh decides whether that list builds a new EvaluationAdapter or is
 * appended to the current one. After an append, a 6001 message restores the scroll position
 * captured when the pull-up began. currentRefresh holds the gesture whose indicator is closed once
 * a reply is handled.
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
import com.telvivio.swapshop.activity.adapter.EvaluationAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.protobuf.EvaluationInfo;
import com.telvivio.swapshop.util.Log;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class UserEvaluationActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView> {

    private PullToRefreshListView pullRefreshList;
    private PullToRefreshBase<ListView> currentRefresh;
    private int userId;


    private EvaluationAdapter adapter;
    private int lastEvaluationId = 0;
    /**
     * Starts as true, so the first reply builds the adapter.
     */
    private boolean isRefresh = true;
    /**
     * Set from the first visible row at each pull-up and read by the 6001 handler after an append.
     */
    private int scrollPosition = 0;

    @Override
    protected void loadIntentData() {
        super.loadIntentData();
        userId = getIntent().getIntExtra("uid", 0);
        // A missing or zero "uid" extra is logged and the screen is finished.
        if (userId == 0) {
            Log.e("error user id");
            finish();
        }
    }

    @Override
    protected void initLayout() {
        setTitle("全部评价");
        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);

        LayoutInflater.from(this).inflate(R.layout.tt_fragment_pulltorefresh_list, topContentView);

        pullRefreshList = (PullToRefreshListView) findViewById(R.id.tt_fragment_list);

        // No adapter is set here, because showEvaluations creates one when the first non-empty
        // page arrives.
        pullRefreshList.setOnRefreshListener(this);
    }


    private void showEvaluations(List<EvaluationInfo> list) {
        // Copies the items into a new list before handing them to the adapter.
        List<EvaluationInfo> listEvaluation = new ArrayList<EvaluationInfo>();
        for (int i = 0; i < list.size(); i++) {
            listEvaluation.add(list.get(i));
        }

        // A refresh, or a first page with no adapter yet, replaces the adapter entirely, and only
        // a pull-up with an adapter already in place appends.
        if(isRefresh || adapter == null)
        {
            adapter = new EvaluationAdapter(pullRefreshList.getRefreshableView(), listEvaluation,this);
            pullRefreshList.setAdapter(adapter);
        }
        else
        {
        	adapter.addItems(listEvaluation);
        	// Posts 6001 so the handler returns the list to the row saved in onPullUpToRefresh.
        	uiHandler.sendEmptyMessage(6001);
        }
    }

    @Override
    public void onIMServiceConnected() {
        // Uses lastEvaluationId, which is still 0 unless a page has already arrived.
        TTSwapShopManager.getInstant().getUserEvaluation(userId, lastEvaluationId);
    }

    @SuppressLint("HandlerLeak")
	@Override
    protected void initHandler() {
        uiHandler = new Handler(){

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if (msg.what == 6001) {
		            // setSelection jumps straight to the saved row without animating.
		            pullRefreshList.getRefreshableView().setSelection(scrollPosition);
		        }
			}
		};
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.imlib.get.user.evaluation.info")) {

            // A missing extra reads as -1 and is reported as a time-out.
            int resultCode = intent.getIntExtra("result_code", -1);

            if (resultCode == 0) {
                try {
                    ArrayList<EvaluationInfo> evaluationList = (ArrayList<EvaluationInfo>) intent.getSerializableExtra("user_evaluation_info");
                    {
                        if (evaluationList != null)
                            {
                                // Newest first; the last id is the cursor for the next page
                                Collections.sort(evaluationList, new Comparator<EvaluationInfo>() {
									@Override
									public int compare(EvaluationInfo lhs,
											EvaluationInfo rhs) {
										int result = 0;
										if (lhs != null && rhs != null
												&& rhs != lhs) {
											// Sorts in descending order, so ids 3, 8, 5 become 8,
											// 5, 3 and lastEvaluationId becomes 3.
											result = (rhs.evaluation_id - lhs.evaluation_id);
										}
										return result;
									}
                                });
                                // An empty page changes neither the cursor nor the adapter, so a
                                // pull-down that returns nothing leaves the old rows on screen.
                                if (!evaluationList.isEmpty()) {
                                    lastEvaluationId = evaluationList.get(evaluationList.size() - 1).evaluation_id;
                                    showEvaluations(evaluationList);
                                }
                            }
                    }
                } catch (Exception e) {
                }
            } else if (resultCode == -2) {
                // A code of -2 logs two analytics events, opens the login screen and closes this
                // one.
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
                finish();
            } else {
                // Other negative codes show a time-out toast, and positive codes show the server's
                // result_string.
                if (resultCode < 0) {
                    IMUIHelper.showToast(UserEvaluationActivity.this, "获取用户评价" + getString(R.string.time_out));
                } else {
                    IMUIHelper.showToast(UserEvaluationActivity.this, intent.getStringExtra("result_string"));
                }
            }
            // Runs after the result is handled, including the -2 path and a null list.
            if(currentRefresh != null)
            {
				currentRefresh.onRefreshComplete();
            }
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.top_left_container:
                finish();
                break;

            default:
                break;
        }
    }

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		currentRefresh = refreshView;
		
		// Passes 0 directly to ask for the first page, and lastEvaluationId is only replaced when
		// a non-empty reply arrives.
		TTSwapShopManager.getInstant().getUserEvaluation(userId, 0);

		// Marks the coming reply as a refresh, so showEvaluations builds a new adapter instead of
		// appending.
		isRefresh = true;
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		
		currentRefresh = refreshView;
		
		// Saves the first visible row so the list can go back to it after the next page is
		// appended.
		scrollPosition = pullRefreshList.getRefreshableView().getFirstVisiblePosition();
		
		// Continues from the smallest evaluation id received so far.
		TTSwapShopManager.getInstant().getUserEvaluation(userId, lastEvaluationId);
		isRefresh = false;
	}
}
