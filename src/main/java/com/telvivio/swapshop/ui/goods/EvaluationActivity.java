/*
 * Collects a star rating and a text review for one goods order and submits them as an evaluation.
 * The order id comes from the launching intent, and the rating is tracked live from the rating
 * bar. Tapping send builds the evaluation and shows a waiting dialog. The result arrives later as
 * an action broadcast, which closes that dialog and, on success, returns RESULT_OK to the caller.
 */
package com.telvivio.swapshop.ui.goods;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.library.widget.emoji.EmojiconEditText;
import com.telvivio.swapshop.protobuf.EvaluationInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.umeng.analytics.MobclickAgent;

public class EvaluationActivity extends BaseActivity implements View.OnClickListener {

    private RatingBar ratingBar;
    private EmojiconEditText ratingContent;
    private Button sendButton;
    /**
     * Latest rating from the bar, starting at 0; it is truncated to an int when sent.
     */
    private float ratingRate = 0;
    private int goodsOrderId;

    @Override
    protected void loadData() {
        super.loadData();
        // Defaults to 0 when the intent carries no "operation_goods_id".
        goodsOrderId = getIntent().getIntExtra("operation_goods_id", 0);
    }

    @Override
    protected void initHeader() {
        HeaderView header = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        mHeaderLayout.addView(header,params);
        header.setLeftImage(R.drawable.tt_back);
        CloseListener closeListener = new CloseListener(this);
        header.setLeftClickListener(closeListener);
        header.setTitle("发表评价");
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_activity_evaluation, mContentLayout);
        ratingBar = (RatingBar) findViewById(R.id.tt_activity_evaluation_rating);
        ratingContent = (EmojiconEditText) findViewById(R.id.tt_activity_evaluation_text);
        sendButton = (Button) findViewById(R.id.tt_activity_send_evaluation);
        sendButton.setOnClickListener(this);

        //RatingBar
        ratingBar.setRating(ratingRate);
        // Keeps ratingRate in step with the bar so onClick reads the value without querying the
        // view.
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar arg0, float rating, boolean isFromUser) {
               ratingRate = rating;
            }
        });
    }

    /**
     * Nothing is fetched on connect; the only request goes out when the user sends.
     */
    @Override
    public void onIMServiceConnected() {
    }

    /**
     * Handles the result of submitting an evaluation.
     */
    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.imlib.evaluation.order")) {
            // Closes the "发表中" dialog opened in onClick, whatever the outcome.
            dismissDialog();
            int code = intent.getIntExtra("result_code", -1);
            if (code == ErrorCode.S_OK) {
                IMUIHelper.showToast(EvaluationActivity.this,
                        "发表评价成功");
                Intent intent1=new Intent();
                Bundle b=new Bundle();
                // "need_update" tells the caller to reload after a successful evaluation.
                b.putBoolean("need_update",true);
                intent1.putExtras(b);
                setResult(RESULT_OK,intent1);
                finish();
            } else {
                if (code == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(this);
                } else if (code < 0) {
                    IMUIHelper.showToast(this,
                            "发表评价"+getString(R.string.time_out));
                } else {
                    String errorMsg = intent.getStringExtra("result_string");
                    IMUIHelper.showToast(this, errorMsg);
                }
            }
        }
    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tt_activity_send_evaluation) {
            // An empty review only shows a prompt; no request is sent and no dialog is shown.
            if (TextUtils.isEmpty(ratingContent.getText().toString())) {
                IMUIHelper.showToast(this, "请填写评价！");

            } else {
                // Slots not filled from the form are passed as 0. The rating is cast to int, so
                // 3.5 stars is sent as 3.
                EvaluationInfo evaluationInfo = new EvaluationInfo(Integer.valueOf(0), Integer.valueOf(0),
                        Integer.valueOf((int) ratingRate), ratingContent.getText().toString(),
                        UserCache.getInstant().getLoginUserInfo(), Integer.valueOf(0), Integer.valueOf(0),
                        Integer.valueOf(goodsOrderId));
                SwapShopManager.getInstant().evaluationGoodsOrder(evaluationInfo);
                showDialog(this, "请稍候","发表中", false);

            }
        }else if (R.id.top_left_container==viewId){
            finish();
        }
    }
}
