/*
 * Lets the user rate and review the goods of an order. The goods id comes from the intent (0 if
 * absent), and a listener copies each rating change into a field. Send with non-empty text builds
 * an EvaluationInfo and passes it to the manager behind a progress dialog. The server reply in
 * onAction closes the dialog, then either finishes with a need_update result or shows an error.
 */
package com.telvivio.swapshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.emoji.EmojiconEditText;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.protobuf.EvaluationInfo;
import com.umeng.analytics.MobclickAgent;

/**
 * <p>作用：评价发表Activity</p>
 */
public class EvaluationActivity extends BaseActivity implements View.OnClickListener
{
    private RatingBar ratingBar;
    private EmojiconEditText contentEdit;
    private Button sendButton;

    private int goodsId;
    /**
     * Starts at 0 and is pushed to the bar, so a user who never touches the bar sends a rating of
     * 0.
     */
    private float rating = 0;

    @Override
    protected void loadIntentData()
    {
        super.loadIntentData();
        goodsId = getIntent().getIntExtra("operation_goods_id", 0);
    }

    @Override
    protected void initLayout()
    {
        setTitle("发表评价");
        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        inflater.inflate(R.layout.tt_activity_evaluation, topContentView);

        ratingBar = (RatingBar) findViewById(R.id.tt_activity_evaluation_rating);
        contentEdit = (EmojiconEditText) findViewById(R.id.tt_activity_evaluation_text);
        sendButton = (Button) findViewById(R.id.tt_activity_send_evaluation);
        sendButton.setOnClickListener(this);

        ratingBar.setRating(rating);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener()
        {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser)
            {
                // fromUser is not checked, so changes made in code are stored as well.
                EvaluationActivity.this.rating = rating;
            }
        });
    }

    @Override
    public void onIMServiceConnected()
    { // 连接成功回调
    }

    @Override
    public void onAction(String action, Intent intent)
    {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.imlib.evaluation.order"))
        {
            dismissDialog();
            // 0 is success, -2 needs login, other negatives (including -1 when the extra is
            // missing) are a timeout, and positives show the server's text.
            int result_code = intent.getIntExtra("result_code", -1);
            if (result_code == 0)
            { // 成功
                IMUIHelper.showToast(this, "发表评价成功");
                Intent dataIntent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putBoolean("need_update" , true);
                dataIntent.putExtras(bundle);
                // need_update lets the caller know the order data changed.
                setResult(RESULT_OK, dataIntent);
                finish();
            }
            else if (result_code == -2)
            {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            }
            else if (result_code < 0)
            {
                IMUIHelper.showToast(this, "发表评价" + getString(R.string.time_out));
            }
            else
            {
                IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
            }
        }
    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();

        if (id == R.id.tt_activity_send_evaluation)
        {
            // The text is not trimmed, so whitespace-only text passes this check.
            if (TextUtils.isEmpty(contentEdit.getText().toString()))
            {
                IMUIHelper.showToast(this, "请填写评价！");
            }
            else
            { // 上传
                 // The float rating is cut to an int, so 3.5 is sent as 3.
                 EvaluationInfo  info = new EvaluationInfo(0, 0, (int) rating, contentEdit.getText().toString()
                         ,UserCache.getInstant().getLoginUserInfo(), 0, 0, goodsId);
                TTSwapShopManager.getInstant().evaluationGoodsOrder(info);
                // The dialog stays up until onAction receives the reply and dismisses it.
                showDialog(this, "请稍候", "发表中", false);
            }
        }

        else if (R.id.top_left_container == id)
        { // 关闭
            finish();
        }
    }
}
