/*
 * Runs a card-based review queue for goods that are waiting for votes. Once the IM service
 * connects, it asks TTSwapShopManager for the waiting list. The reply arrives as a broadcast in
 * onAction, which stores it in waitingGoods and calls setupCards to turn the goods not owned by
 * the logged-in user into cards. The dislike and like buttons send a vote for the head of
 * candidateGoods: dislike swipes the card left at once, while like waits for the vote reply before
 * swiping right. When the stack is nearly empty, the user is asked whether to load more.
 */
package com.telvivio.swapshop.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.VoteForGoodsAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.protobuf.GoodsInfo;
import com.telvivio.swapshop.util.Log;
import com.telvivio.swapshop.util.SharePreferenceUtil;
import com.lorentzos.flingswipe.SwipeFlingAdapterView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class VoteForGoodsActivity extends BaseActivity
        implements View.OnTouchListener {
    /**
     * Card stack; the code here moves cards off it only through the top-card listener's selectLeft
     * and selectRight.
     */
    private SwipeFlingAdapterView swipeView;

    private Button dislikeButton;

    private Button likeButton;


    /**
     * Last batch from the server; null or empty means nothing is left to review, and setupCards
     * closes the screen.
     */
    private List<GoodsInfo> waitingGoods;

    /**
     * Cards backing the adapter, head first; it grows with each batch and shrinks from the front
     * as cards exit, so index 0 tracks the top card.
     */
    private List<GoodsInfo> candidateGoods = new ArrayList<GoodsInfo>();

    /**
     * Ids of every card ever added, kept after their cards leave; each fetch sends the whole list
     * to the manager.
     */
    private List<Integer> candidateGoodsIds = new ArrayList<Integer>();

    private VoteForGoodsAdapter voteAdapter;

    /**
     * Decides whether setupCards builds the adapter and fling listener or only refreshes the
     * existing adapter.
     */
    private boolean adapterReady = false;


    @Override
    protected void initLayout() {
        setTitle("参与审核");
        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        setRightText("审核规则");
        topLeftView.setOnClickListener(this);
        topRightView.setOnClickListener(this);
        LayoutInflater.from(this).inflate(R.layout.tt_activity_vote_for_goods, topContentView);
        findViewById(R.id.tt_activity_vote_for_goods_root).setOnTouchListener(this);
        swipeView = ((SwipeFlingAdapterView) findViewById(R.id.tt_activity_vote_for_goods_goods_detail));
        // Scrolling of the stack is switched off here; cards are moved by the like and dislike
        // buttons.
        swipeView.setCanScroll(false);
        dislikeButton = ((Button) findViewById(R.id.tt_activity_vote_for_goods_dislike));
        dislikeButton.setOnClickListener(this);
        likeButton = ((Button) findViewById(R.id.tt_activity_vote_for_goods_like));
        likeButton.setOnClickListener(this);

    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupCards() {
        if (waitingGoods == null) {
            IMUIHelper.showToast(this, "没有更多待审核物品了");
            finish();
        } else if (waitingGoods.isEmpty()) {
            IMUIHelper.showToast(this, "没有更多待审核物品了");
            finish();
        } else {
            // A login id of 0 skips the guide; the preference flag is written right after the
            // guide is launched, so it opens once.
            if (UserCache.getInstant().getLoginUserId() != 0) {
                if (!SharePreferenceUtil.getSharedPreferencesBoolean(false, "sp_data_file", "sp_is_guide_vote_for_goods", this, false)) {
                    Intent intent = new Intent(this, GuideActivity.class);
                    intent.putExtra("guide_type", 1);
                    startActivity(intent);
                    SharePreferenceUtil.setSharedPreferenceBoolean(false, "sp_data_file", "sp_is_guide_vote_for_goods", this, true);
                }
            }

            // skip goods published by the logged-in user
            for (int i = 0; i < waitingGoods.size(); ++i) {
                // Example: with login id 7 and owners 7, 9, 7, only the goods owned by 9 is
                // appended. Batches are appended rather than replacing earlier cards.
                if(waitingGoods.get(i).owner_info.uid.intValue()!=UserCache.getInstant().getLoginUserId()){
                    candidateGoodsIds.add(waitingGoods.get(i).goods_simple_info.id);
                    candidateGoods.add(waitingGoods.get(i));
                }
            }
            if (!adapterReady) {
                voteAdapter = new VoteForGoodsAdapter(this, candidateGoods);
                swipeView.setAdapter(voteAdapter);
                swipeView.setFlingListener(new SwipeFlingAdapterView.onFlingListener() {
                    @Override
                    public void removeFirstObjectInAdapter() {
                        // With no cards there is nothing to remove, so the callback does nothing.
                        if (candidateGoods == null || candidateGoods.isEmpty()) {

                        } else {
                            // Removing index 0 keeps candidateGoods aligned with the stack, so the
                            // vote handlers can read the top card as candidateGoods.get(0).
                            candidateGoods.remove(0);
                            voteAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onLeftCardExit(Object o) {

                    }

                    @Override
                    public void onRightCardExit(Object o) {

                    }

                    @Override
                    public void onAdapterAboutToEmpty(int i) {
                        // Confirm requests the next batch, whose reply runs setupCards again;
                        // cancel closes the screen.
                        IMUIHelper.showHasTitleAlertDialog(VoteForGoodsActivity.this, "提示", "是否继续审核发布物品", "确定", "取消", new IMUIHelper.AlertDialogCallBack() {
                            @Override
                            public void confirmCallback(Object object) {
                                // Sends every id collected so far, including those whose cards
                                // have already left.
                                TTSwapShopManager.getInstant().getWaiteVoteGoodsList(candidateGoodsIds);

                            }

                            @Override
                            public void cancelCallback(Object object) {
                                finish();
                            }
                        }, false);
                    }

                    @Override
                    public void onScroll(float v) {
                        try {
                            Log.i("scrollProgressPercent:"+v);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                voteAdapter.notifyDataSetChanged();
            }


        }
    }

    @Override
    public void onIMServiceConnected() {
        // First fetch; candidateGoodsIds holds nothing unless earlier batches were added.
        TTSwapShopManager.getInstant().getWaiteVoteGoodsList(candidateGoodsIds);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (R.id.top_left_container == i) {
            finish();
        } else if (R.id.tt_activity_vote_for_goods_dislike == i) {
            if (candidateGoods == null || candidateGoods.size() == 0) {

            } else {
                // Dislike sends vote value 2 and swipes the card left without waiting. The reply
                // for this id is handled in onAction, which acts only while the id still matches
                // the head of candidateGoods.
                TTSwapShopManager.getInstant().voteForGoods(2, candidateGoods.get(0).goods_simple_info.id);

                if (swipeView.getTopCardListener() != null) {
                    swipeView.getTopCardListener().selectLeft();
                }
            }

        } else if (R.id.tt_activity_vote_for_goods_like == i) {
            if (candidateGoods == null || candidateGoods.size() == 0) {

            } else {
                // Like sends vote value 1; the card stays on top behind a progress dialog until
                // the vote reply swipes it right.
                TTSwapShopManager.getInstant().voteForGoods(1, candidateGoods.get(0).goods_simple_info.id);
                showDialog(this, "提示", "提交审核结果中", true);
            }
        } else if (R.id.top_right_container == i) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("web_title", "审核规则");
            intent.putExtra("web_url", "http://www.shop.example/rule_vote.html");
            startActivity(intent);
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);

        // List reply: code 0 loads the batch; any other code closes the screen after the login
        // jump or the toast.
        if (action.equals("com.telvivio.swapshop.imlib.get.waite.vote.goods.list")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == 0) {
                waitingGoods = (List<GoodsInfo>) intent.getSerializableExtra("waite_vote_goods_info");
                setupCards();
            } else {
                // -2 records two analytics events and opens login. Other negatives, including the
                // -1 default when no code is present, are shown as a time-out. Positive codes show
                // the server's text.
                if (resultCode == -2) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(this);
                } else {
                    if (resultCode < 0) {
                        IMUIHelper.showToast(this, "获取审核物品" + getString(com.telvivio.swapshop.R.string.time_out));
                    } else {
                        IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
                    }

                }
                finish();
            }
        } else if (action.equals("com.telvivio.swapshop.imlib.vote.for.goods")) {
            // The progress dialog from a like is dismissed before the id check, so it also closes
            // for replies that are then ignored.
            dismissDialog();
            int resultCode = intent.getIntExtra("result_code", -1);
            int goodsId = intent.getIntExtra("operation_goods_id", 0);
            // A reply changes nothing if no cards are left or if its id is not the top card's; a
            // missing id defaults to 0.
            if (candidateGoods == null || candidateGoods.isEmpty() || goodsId != candidateGoods.get(0).goods_simple_info.id.intValue()) {
                return;
            }
            if (resultCode == 0) {
                try {
                    // A null top-card listener throws here, and the exception is swallowed,
                    // leaving the card in place.
                    swipeView.getTopCardListener().selectRight();
                } catch (Exception e) {

                }
            } else {
                if (resultCode == -2) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(this);
                } else {
                    if (resultCode < 0) {
                        IMUIHelper.showToast(this, "审核物品" + getString(com.telvivio.swapshop.R.string.time_out));
                    } else {
                        IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
                        // Code 1336 closes the screen after its message; any other positive code
                        // still swipes the card right, so the queue moves on.
                        if (resultCode == 1336) {
                            finish();
                        } else {
                            try {
                                swipeView.getTopCardListener().selectRight();
                            } catch (Exception e) {

                            }
                        }
                    }


                }
            }
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the event unconsumed, so it passes on to the view's own handling.
        return false;
    }
}
