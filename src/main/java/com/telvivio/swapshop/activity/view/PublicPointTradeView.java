/*
 * Manages a trade dialog that is not a View itself. It inflates its content once and wraps it in a
 * new AlertDialog each time showDialog is called. The user adjusts two counters: points (start at
 * 100, change in steps of 100 or 500) and cash (start at 1, change in steps of 1 or 20). Results
 * reach the caller only through the Handler passed in: what 7007 when the agreement link is
 * tapped, and what 7008 with points in arg1 and cash in arg2 when confirm passes its checks.
 * Confirm does not close the dialog; the caller does that with dismissDialog.
 */
package com.telvivio.swapshop.activity.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;

public class PublicPointTradeView implements View.OnClickListener {

    private TextView scoreRecover;
    private TextView score;
    private ImageView scoreMinus;
    private ImageView scoreAdd;
    private TextView scoreBigAdd;
    private TextView cashRecover;
    private TextView cash;
    private ImageView cashMinus;
    private ImageView cashAdd;
    private TextView cashBigAdd;
    private CheckBox userSeriviceCheckBox;
    private TextView userSerivice;
    private TextView cancel;
    private TextView confirm;
    private TextView tradeTitle;
    private TextView tradePrizeTitle;
    private TextView tradeNotcie;

    private int defaultScore;
    private int defaultCash;

    private int scoreCnt;
    private int cashCnt;

    private Context mContext;
    private Handler uiHandler;
    private View curView;
    private Dialog mDialog;

    /**
     * Fee percentage that is written into the notice text when tradeType is 1.
     */
    private int tradeFee;
    /**
     * Only the value 1 changes the dialog: it rewrites the title, price label and notice for
     * selling points. Any other value keeps the layout's own texts.
     */
    private int tradeType;

    /**
     * The handler receives every message and every validation toast, so it must not be null.
     */
    public PublicPointTradeView(Context context, Handler handler, int type, int fee) {
        mContext = context;
        uiHandler = handler;
        tradeFee = fee;
        tradeType = type;
        initView();
    }

    private void initView() {
        // Inflated with no parent. The view stays detached until showDialog hands it to a dialog.
        curView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_public_point_trade_dailog, null);
        scoreRecover = (TextView) curView.findViewById(R.id.tt_item_public_point_trade_score_recover);
        score = (TextView) curView.findViewById(R.id.tt_item_public_point_trade_score);
        scoreMinus = (ImageView) curView.findViewById(R.id.tt_item_public_point_trade_score_minus);
        scoreAdd = (ImageView) curView.findViewById(R.id.tt_item_public_point_trade_score_add);
        scoreBigAdd = (TextView) curView.findViewById(R.id.tt_item_public_point_trade_score_big_add);

        cashRecover = (TextView) curView.findViewById(R.id.tt_item_public_point_trade_cash_recover);
        cash = (TextView) curView.findViewById(R.id.tt_item_public_point_trade_cash);
        cashMinus = (ImageView) curView.findViewById(R.id.tt_item_public_point_trade_cash_minus);
        cashAdd = (ImageView) curView.findViewById(R.id.tt_item_public_point_trade_cash_add);
        cashBigAdd = (TextView) curView.findViewById(R.id.tt_item_public_point_trade_cash_big_add);

        userSeriviceCheckBox = (CheckBox) curView.findViewById(R.id.tt_item_public_point_trade_user_serve_cb);
        userSerivice = (TextView) curView.findViewById(R.id.tt_item_public_point_trade_user_serve);
        cancel = (TextView) curView.findViewById(R.id.tt_item_public_point_trade_cancel);
        confirm = (TextView) curView.findViewById(R.id.tt_item_public_point_trade_confirm);

        tradeTitle = (TextView) curView.findViewById(R.id.tt_item_public_point_trade_score_title);
        tradePrizeTitle = (TextView) curView.findViewById(R.id.tt_item_public_point_trade_cash_title);
        tradeNotcie = (TextView) curView.findViewById(R.id.tt_item_public_point_trade_notice);

        if(tradeType == 1) {
            tradeTitle.setText("出售积分");
            tradePrizeTitle.setText("售价");
            // The notice places the fee value directly before a percent sign. Example: a fee of 5
            // reads as "5%".
            tradeNotcie.setText("注:出售时间结束后没有成交，出售积分退还至易换平台。\n" +
                    "本次交易易换平台将收取" + tradeFee + "%的手续费"
            );
        }

        // setFlags replaces all of the paint's flags with the underline flag, so anti-aliasing has
        // to be switched back on afterwards. The same pair of calls repeats for each underlined
        // link.
        scoreRecover.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        scoreRecover.getPaint().setAntiAlias(true);
        scoreRecover.setOnClickListener(this);
        scoreMinus.setOnClickListener(this);
        scoreAdd.setOnClickListener(this);
        scoreBigAdd.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        scoreBigAdd.getPaint().setAntiAlias(true);
        scoreBigAdd.setOnClickListener(this);

        cashRecover.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        cashRecover.getPaint().setAntiAlias(true);
        cashRecover.setOnClickListener(this);
        cashMinus.setOnClickListener(this);
        cashAdd.setOnClickListener(this);
        cashBigAdd.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        cashBigAdd.getPaint().setAntiAlias(true);
        cashBigAdd.setOnClickListener(this);
        userSerivice.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        userSerivice.getPaint().setAntiAlias(true);
        userSerivice.setOnClickListener(this);
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);

        // These defaults are also the values that the two reset links restore.
        defaultCash = 1;
        defaultScore = 100;
        scoreCnt = defaultScore;
        cashCnt = defaultCash;

        refreshCashTextView();
        refreshScoreTextView();
    }

    private void refreshScoreTextView() {
        // Converted to a String because setText with an int would be treated as a resource id.
        score.setText(scoreCnt + "");
    }

    private void refreshCashTextView() {
        cash.setText(cashCnt + "");
    }

    /**
     * A view can have only one parent. After an earlier showDialog the content is still attached
     * to the old dialog, so it is detached before a new AlertDialog is built. Counter values carry
     * over between shows.
     */
    public void showDialog() {
        if (curView.getParent() != null) {
            ((ViewGroup) curView.getParent()).removeView(curView);
        }
        mDialog = new AlertDialog.Builder(mContext)
                .setView(curView)
                .create();
        mDialog.show();
    }

    /**
     * Does nothing if showDialog has never been called.
     */
    public void dismissDialog() {
        if(mDialog != null)
            mDialog.dismiss();
    }
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (R.id.tt_item_public_point_trade_score_recover == id)  // 重置
        {
            scoreCnt = defaultScore;
            refreshScoreTextView();
        } else if (R.id.tt_item_public_point_trade_score_minus == id)  // 减去100
        {
            // Points stay a multiple of 100 and never go below 0. For example, 100 drops to 0, and
            // further taps leave it at 0.
            if(scoreCnt >= 100){
                scoreCnt -= 100;
            }
            refreshScoreTextView();
        } else if (R.id.tt_item_public_point_trade_score_add == id)  //  加上100
        {
            // There is no upper limit on either increase.
            scoreCnt += 100;
            refreshScoreTextView();
        } else if (R.id.tt_item_public_point_trade_score_big_add == id)  //  加上500
        {
            scoreCnt += 500;
            refreshScoreTextView();
        } else if (R.id.tt_item_public_point_trade_cash_recover == id)  // 重置
        {
            cashCnt = defaultCash;
            refreshCashTextView();
        } else if (R.id.tt_item_public_point_trade_cash_minus == id)  // 减去1
        {
            // Cash never goes below 0. A tap at 1 gives 0, and a tap at 0 leaves it at 0.
            if(cashCnt >= 1) {
                cashCnt--;
            }
            refreshCashTextView();
        } else if (R.id.tt_item_public_point_trade_cash_add == id)  //  加上1
        {
            cashCnt++;
            refreshCashTextView();
        } else if (R.id.tt_item_public_point_trade_cash_big_add == id)  //  加上20
        {
            cashCnt += 20;
            refreshCashTextView();
        } else if (R.id.tt_item_public_point_trade_user_serve == id)  //  用户协议
        {
            // Only the message code is sent. The handler's owner decides what to show for code
            // 7007.
            Message message = uiHandler.obtainMessage();
            message.what = 7007;
            uiHandler.sendMessage(message);
        } else if (R.id.tt_item_public_point_trade_cancel == id)  // 取消
        {
            dismissDialog();
        } else if (R.id.tt_item_public_point_trade_confirm == id)  //  交易
        {
            // The checks run in order: cash, then points, then the agreement box. Only the first
            // one that fails shows a toast. Toasts are posted through the handler so they run on
            // the handler's thread.
            if(cashCnt == 0){ // 交易金额
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        IMUIHelper.showToast(mContext,"请填写您支付的金额");
                    }
                });
            }else if(scoreCnt == 0){ // 交易积分
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        IMUIHelper.showToast(mContext,"请填写您求购的积分");
                    }
                });
            }else if(!userSeriviceCheckBox.isChecked()){  // 用户协议
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        IMUIHelper.showToast(mContext,"请同意用户协议");
                    }
                });
            }else{
                // Both counters travel as plain ints in arg1 and arg2. The dialog stays open after
                // this message is sent.
                Message message = uiHandler.obtainMessage();
                message.what = 7008;
                message.arg1 = scoreCnt;
                message.arg2 = cashCnt;
                uiHandler.sendMessage(message);
            }

        }
    }

}
