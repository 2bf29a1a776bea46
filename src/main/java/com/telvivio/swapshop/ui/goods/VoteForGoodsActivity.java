/*
 * Runs a card-swiping screen where the user approves or rejects goods awaiting review, one card at
 * a time. Once the service connects, a list request goes out, and its broadcast reply is filtered
 * into goodsInfos, which backs the swipe adapter; goodsInfos.get(0) is treated as the top card.
 * Dislike sends a vote and discards the card at once. Like sends a vote, shows a progress dialog
 * and advances the card only when the vote reply for that same good arrives. When the deck runs
 * low the user is asked whether to fetch another batch.
 */
package com.telvivio.swapshop.ui.goods;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.library.widget.flingswipe.SwipeFlingAdapterView;
import com.telvivio.swapshop.protobuf.GoodsInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.goods.adapter.VoteForGoodsAdapter;
import com.telvivio.swapshop.ui.main.GuideActivity;
import com.telvivio.swapshop.ui.main.WebViewActivity;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.SharePreferenceUtil;
import com.chenenyu.router.annotation.Route;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

@Route({"swapshop://platformapi/checkGoods", "swapshop://checkGoods"})
public class VoteForGoodsActivity extends BaseActivity implements View.OnTouchListener {
    private SwipeFlingAdapterView flingContainer;
    private VoteForGoodsAdapter adapter;

    // Cards still in the deck, head first. removeFirstObjectInAdapter drops the head when a card
    // leaves, so index 0 is the good a vote button acts on.
    private List<GoodsInfo> goodsInfos = new ArrayList<>();
    // Latest batch from the list reply; initData reads it, and each new reply replaces it.
    private List<GoodsInfo> addGoodsInfo;
    private Button disLikeView;
    private Button likeView;
    // Ids of every good appended to the deck so far, not counting the user's own goods; sent with
    // each list request.
    private List<Integer> goodsIds = new ArrayList<>();
    // 用来判断是否需要更新信息
    private boolean isUpdate = false;


    @Override
    protected void initHeader() {
        // Replaces the base header with a back button that closes the screen and right-hand text
        // that opens the review rules page in a web view.
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("参与审核");
        headerView.setRightText("审核规则");
        headerView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VoteForGoodsActivity.this, WebViewActivity.class);
                intent.putExtra("web_title", "审核规则");
                intent.putExtra("web_url", "http://www.vendor.example/rule_vote.html");
                startActivity(intent);
            }
        });


    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_activity_vote_for_goods, mContentLayout);
        findViewById(R.id.tt_activity_vote_for_goods_root).setOnTouchListener(this);
        flingContainer = (SwipeFlingAdapterView) findViewById(R.id.tt_activity_vote_for_goods_goods_detail);
        flingContainer.setCanScroll(false);
        disLikeView = (Button) findViewById(R.id.tt_activity_vote_for_goods_dislike);
        // Both vote buttons report to this activity's onClick.
        disLikeView.setOnClickListener(this);
        likeView = (Button) findViewById(R.id.tt_activity_vote_for_goods_like);
        likeView.setOnClickListener(this);
    }

    @Override
    public void onIMServiceConnected() {

        // Asks for goods awaiting review, passing the ids collected so far; the reply arrives in
        // onAction.
        SwapShopManager.getInstant().getWaiteVoteGoodsList(goodsIds);

    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (R.id.top_left_container == vId) {
            finish();
        } else if (R.id.tt_activity_vote_for_goods_dislike == vId) {
            // With a null or empty deck, both vote buttons do nothing.
            if (goodsInfos == null) {
                return;
            }
            if (goodsInfos.size() == 0) {
                return;
            }
            // Dislike is sent as vote value 2, and the card is swiped left straight away without
            // waiting for the reply, but only if the view exposes a top-card listener.
            SwapShopManager.getInstant().voteForGoods(2, goodsInfos.get(0).goods_simple_info.id);
            if (flingContainer.getTopCardListener() != null)
                flingContainer.getTopCardListener().selectLeft();
        } else if (R.id.tt_activity_vote_for_goods_like == vId) {
            if (goodsInfos == null) {
                return;
            }
            if (goodsInfos.size() == 0) {
                return;
            }
            // Like is sent as value 1. The card stays put until the vote reply in onAction swipes
            // it right, and the progress dialog is dismissed there.
            SwapShopManager.getInstant().voteForGoods(1, goodsInfos.get(0).goods_simple_info.id);
            showDialog(VoteForGoodsActivity.this, "提示", "提交审核结果中", true);

        } else if (R.id.top_right_container == vId) {
            // Opens the same rules page as the header's right-hand text.
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("web_title", "审核规则");
            intent.putExtra("web_url", "http://www.vendor.example/rule_vote.html");
            startActivity(intent);
        }
    }


    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        // On success, a list reply hands its batch to initData. On any failure it shows a message
        // or opens login, then closes the screen.
        if (action.equals("com.telvivio.swapshop.imlib.get.waite.vote.goods.list")) {
            int result_code = intent.getIntExtra("result_code", -1);
            if (result_code == ErrorCode.S_OK) {

                addGoodsInfo = (List<GoodsInfo>) intent.getSerializableExtra("waite_vote_goods_info");
                initData();
            } else {
                if (result_code == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(VoteForGoodsActivity.this);
                } else if (result_code < 0) {
                    IMUIHelper.showToast(VoteForGoodsActivity.this, "获取审核物品" + getString(R.string.time_out));
                } else {
                    String result_string = intent.getStringExtra("result_string");
                    IMUIHelper.showToast(VoteForGoodsActivity.this, result_string);
                }
                finish();
            }
        } else if (action.equals("com.telvivio.swapshop.imlib.vote.for.goods")) {
            // The dialog is dismissed before any checks, so it goes away even when the reply is
            // ignored below.
            dismissDialog();
            int result_code = intent.getIntExtra("result_code", -1);
            int operationGoodsId = intent.getIntExtra("operation_goods_id", 0);
            if (goodsInfos == null || goodsInfos.isEmpty()) return;
            // Only a reply for the current top card moves the deck; a reply for any other id is
            // ignored.
            if (operationGoodsId == goodsInfos.get(0).goods_simple_info.id) {
                if (result_code == ErrorCode.S_OK) {
                    try {
                        // A successful like swipes the top card right. Any exception from the
                        // fling view is swallowed, in which case the card stays.
                        flingContainer.getTopCardListener().selectRight();
                    } catch (Exception e) {
                    }
                } else {
                    if (result_code == ErrorCode.E_NEED_LOGIN) {
                        MobclickAgent.onEvent(this, "id_need_login");
                        MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                        IMUIHelper.jumpToLogin(VoteForGoodsActivity.this);
                    } else if (result_code < 0) {
                        IMUIHelper.showToast(VoteForGoodsActivity.this, "审核物品" + getString(R.string.time_out));
                    } else {
                        String result_string = intent.getStringExtra("result_string");
                        IMUIHelper.showToast(VoteForGoodsActivity.this, result_string);
                        // For code 1336 the screen closes after the toast. Any other positive
                        // error code still advances past the card.
                        if (result_code == 1336) {
                            finish();
                        } else {
                            try {
                                flingContainer.getTopCardListener().selectRight();
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initData() {
        // A null or empty batch shows a toast and closes the screen. This also happens when more
        // goods were requested from the about-to-empty dialog.
        if (addGoodsInfo == null) {
            IMUIHelper.showToast(this, "没有更多待审核物品了");
            finish();
            return;
        }
        if (addGoodsInfo.isEmpty()) {
            IMUIHelper.showToast(this, "没有更多待审核物品了");
            finish();
            return;
        }
        // The guide opens only while the stored flag is false, and the flag is set right after, so
        // logged-in users (id not 0) see it once.
        if (UserCache.getInstant().getLoginUserId() != 0) {
            boolean isGuide = SharePreferenceUtil.getSharedPreferencesBoolean(false, "sp_data_file", "sp_is_guide_vote_for_goods", this, false);
            if (!isGuide) {
                Intent intent = new Intent(this, GuideActivity.class);
                intent.putExtra("guide_type", 1);
                startActivity(intent);
                SharePreferenceUtil.setSharedPreferenceBoolean(false, "sp_data_file", "sp_is_guide_vote_for_goods", this, true);
            }
        }

        // Goods owned by the logged-in user are skipped, and the rest are appended after any cards
        // still in the deck. Example: a batch of 5 with 1 owned by the user adds 4 cards and 4
        // ids.
        for (int i = 0; i < addGoodsInfo.size(); i++) {
            if (addGoodsInfo.get(i).owner_info.uid != UserCache.getInstant().getLoginUserId()) {
                goodsIds.add(addGoodsInfo.get(i).goods_simple_info.id);
                goodsInfos.add(addGoodsInfo.get(i));
            }
        }
        // The first batch creates the adapter over goodsInfos and installs the fling listeners.
        // Later batches only notify the existing adapter, because the new goods were appended to
        // that same list.
        if (!isUpdate) {
            adapter = new VoteForGoodsAdapter(this, goodsInfos);
            isUpdate = true;
            flingContainer.setAdapter(adapter);
            adapter.setScrollViewOnTouchListener(flingContainer.getOnScrollViewOnTouchListener());

            flingContainer.setOnFlingCallBack(new SwipeFlingAdapterView.OnFlingCallBack() {
                @Override
                public void onFling(boolean bFlingFromLeft) {
                    adapter.setScroll(bFlingFromLeft);
                }
            });
            flingContainer.setFlingListener(new SwipeFlingAdapterView.onFlingListener() {
                @Override
                public void removeFirstObjectInAdapter() {
                    if (goodsInfos == null)
                        return;

                    if (goodsInfos.isEmpty())
                        return;

                    // Dropping the head keeps goodsInfos.get(0) aligned with the card now on top.
                    // Both vote buttons and the vote-reply check depend on this.
                    goodsInfos.remove(0);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onLeftCardExit(Object dataObject) {

                }

                @Override
                public void onRightCardExit(Object dataObject) {
                }

                @Override
                public void onAdapterAboutToEmpty(int itemsInAdapter) {
                    // Asks whether to keep reviewing. Confirming requests another batch with all
                    // ids collected so far; cancelling closes the screen.
                    DialogUtil.getInstance().showHasTitleAlertDialog(VoteForGoodsActivity.this,
                            "提示", "是否继续审核发布物品",
                            "确定",
                            "取消",
                            new DialogUtil.DialogCallBack() {
                                @Override
                                public void confirmCallback(Object data) {
                                    SwapShopManager.getInstant().getWaiteVoteGoodsList(goodsIds);
                                }

                                @Override
                                public void cancelCallback(Object data) {
                                    finish();
                                }
                            }, false);
                }

                @Override
                public void onScroll(float scrollProgressPercent) {
                    try {
                        Log.i("scrollProgressPercent:" + scrollProgressPercent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View arg0, MotionEvent arg1) {
        // Returning false leaves touches on the root view unconsumed.
        return false;
    }
}
