/*
 * Builds and drives a dialog for entering a points amount and a cash price for a public points
 * trade. The constructor inflates the layout and wires every control to onClick, which changes the
 * score and cash fields and redraws their text. The owning screen gets results only through the
 * Handler passed in: one message for the user-agreement link, and a confirm message carrying score
 * in arg1 and cash in arg2 once validation passes. showDialog may be called repeatedly, and the
 * entered values persist between showings because nothing resets them.
 */
package com.telvivio.swapshop.ui.main.view;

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
import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.ui.utils.IMUIHelper;

public class PublicPointTradeView implements View.OnClickListener {

    private TextView scoreRecover;
    private ImageView scoreMinus;
    private ImageView scoreAdd;
    private TextView scoreBigAdd;
    private TextView scoreText;

    private TextView cashRecover;
    private ImageView cashMinus;
    private ImageView cashAdd;
    private TextView cashBigAdd;
    private TextView cashText;

    private CheckBox userServeCheckBox;
    private TextView userServe;

    private TextView cancel;
    private TextView confirm;

    private TextView scoreTitle;
    private TextView cashTitle;
    private TextView notice;

    /**
     * Current points amount; it starts at defaultScore and only moves in steps of 100 or 500, so
     * from the default of 100 it stays a non-negative multiple of 100.
     */
    private int score;
    /**
     * Current cash price; it starts at defaultCash and moves by 1 or 20, and it never goes below 0
     * because minus needs cash of at least 1.
     */
    private int cash;
    private int defaultScore;
    private int defaultCash;


    /**
     * Only the value 1 changes the dialog text, switching the titles and notice to selling
     * wording; any other value keeps the layout's own text.
     */
    private int mode;
    /**
     * Percentage shown in the mode-1 notice; it is only displayed, and no amount is computed from
     * it here.
     */
    private int fee;

    private View dialogView;
    private Dialog dialog;

    private Context context;
    private Handler handler;

    /**
     * All view setup happens in the constructor, so showDialog can be called right after
     * construction.
     */
    public PublicPointTradeView(Context context, Handler handler, int mode, int fee) {
        this.context = context;
        this.handler = handler;
        this.fee = fee;
        this.mode = mode;

        initViews();
    }

    private void initViews() {
        // Inflated with a null parent so the same view can later be attached to each new
        // AlertDialog.
        dialogView = LayoutInflater.from(context).inflate(R.layout.tt_item_public_point_trade_dailog, null);

        scoreRecover = (TextView) dialogView.findViewById(R.id.tt_item_public_point_trade_score_recover);
        scoreText = (TextView) dialogView.findViewById(R.id.tt_item_public_point_trade_score);
        scoreMinus = (ImageView) dialogView.findViewById(R.id.tt_item_public_point_trade_score_minus);
        scoreAdd = (ImageView) dialogView.findViewById(R.id.tt_item_public_point_trade_score_add);
        scoreBigAdd = (TextView) dialogView.findViewById(R.id.tt_item_public_point_trade_score_big_add);

        cashRecover = (TextView) dialogView.findViewById(R.id.tt_item_public_point_trade_cash_recover);
        cashText = (TextView) dialogView.findViewById(R.id.tt_item_public_point_trade_cash);
        cashMinus = (ImageView) dialogView.findViewById(R.id.tt_item_public_point_trade_cash_minus);
        cashAdd = (ImageView) dialogView.findViewById(R.id.tt_item_public_point_trade_cash_add);
        cashBigAdd = (TextView) dialogView.findViewById(R.id.tt_item_public_point_trade_cash_big_add);

        userServeCheckBox = (CheckBox) dialogView.findViewById(R.id.tt_item_public_point_trade_user_serve_cb);
        userServe = (TextView) dialogView.findViewById(R.id.tt_item_public_point_trade_user_serve);
        cancel = (TextView) dialogView.findViewById(R.id.tt_item_public_point_trade_cancel);
        confirm = (TextView) dialogView.findViewById(R.id.tt_item_public_point_trade_confirm);

        scoreTitle = (TextView) dialogView.findViewById(R.id.tt_item_public_point_trade_score_title);
        cashTitle = (TextView) dialogView.findViewById(R.id.tt_item_public_point_trade_cash_title);
        notice = (TextView) dialogView.findViewById(R.id.tt_item_public_point_trade_notice);

        // In mode 1 the notice is built with the fee inlined, so a fee of 5 gives a notice ending
        // in a 5% charge.
        if (mode == 1) {
            scoreTitle.setText("出售积分");
            cashTitle.setText("售价");
            notice.setText("注:出售时间结束后没有成交，出售积分退还至拿趣平台。\n本次交易拿趣平台将收取" + fee + "%的手续费");
        }

        scoreRecover.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);// 下划线
        scoreRecover.getPaint().setAntiAlias(true);
        scoreRecover.setOnClickListener(this);
        scoreMinus.setOnClickListener(this);
        scoreAdd.setOnClickListener(this);
        scoreBigAdd.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);// 下划线
        scoreBigAdd.getPaint().setAntiAlias(true);
        scoreBigAdd.setOnClickListener(this);

        cashRecover.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);// 下划线
        cashRecover.getPaint().setAntiAlias(true);
        cashRecover.setOnClickListener(this);
        cashMinus.setOnClickListener(this);
        cashAdd.setOnClickListener(this);
        cashBigAdd.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);// 下划线
        cashBigAdd.getPaint().setAntiAlias(true);
        cashBigAdd.setOnClickListener(this);

        userServe.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);// 下划线
        userServe.getPaint().setAntiAlias(true);
        userServe.setOnClickListener(this);

        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);

        // These defaults are used at startup and again by the two reset links: 100 points and a
        // price of 1.
        defaultCash = 1;
        defaultScore = 100;

        score = defaultScore;
        cash = defaultCash;
        refreshCash();
        refreshScore();
    }

    /**
     * 刷新积分
     */
    private void refreshScore() {
        scoreText.setText(score + "");
    }

    /**
     * 刷新余额
     */
    private void refreshCash() {
        cashText.setText(cash + "");
    }

    public void showDialog() {
        // A view can have only one parent, so after an earlier showing it is detached from its old
        // dialog first; adding it again while still attached would throw.
        if (dialogView.getParent() != null) {
            ((ViewGroup) dialogView.getParent()).removeView(dialogView);
        }
        // A fresh dialog is built on every call and replaces the stored reference, so
        // dismissDialog only closes the most recent one.
        dialog = new AlertDialog.Builder(context)
                .setView(dialogView)
                .create();
        dialog.show();
    }

    public void dismissDialog() {
        // Guards calls made before showDialog has ever run.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.tt_item_public_point_trade_score_recover == id) {
            score = defaultScore;
            refreshScore();
        } else if (R.id.tt_item_public_point_trade_score_minus == id) {
            // Example: a score of 100 becomes 0; at 0 nothing is subtracted, but the text is still
            // refreshed.
            if (score >= 100) {
                score = score - 100;
            }
            refreshScore();
        } else if (R.id.tt_item_public_point_trade_score_add == id) {
            score = score + 100;
            refreshScore();
        } else if (R.id.tt_item_public_point_trade_score_big_add == id) {
            score = score + 500;
            refreshScore();
        } else if (R.id.tt_item_public_point_trade_cash_recover == id) {
            cash = defaultCash;
            refreshCash();
        } else if (R.id.tt_item_public_point_trade_cash_minus == id) {
            // Example: a cash of 1 becomes 0; at 0 the value stays put.
            if (cash >= 1) {
                cash--;
            }
            refreshCash();
        } else if (R.id.tt_item_public_point_trade_cash_add == id) {
            cash++;
            refreshCash();
        } else if (R.id.tt_item_public_point_trade_cash_big_add == id) {
            cash = cash + 20;
            refreshCash();
        } else if (R.id.tt_item_public_point_trade_user_serve == id) {

            // The agreement link is only reported to the owner; no data is attached to the
            // message.
            Message msg = handler.obtainMessage();
            msg.what = HandlerConstant.HANDLER_PUBLIC_POINT_TRADE_USER_SERIVICE;
            handler.sendMessage(msg);
        } else if (R.id.tt_item_public_point_trade_cancel == id) {
            dismissDialog();
        } else if (R.id.tt_item_public_point_trade_confirm == id) {
            // The checks run in this order, so only the first failing rule gets a toast: zero
            // cash, then zero score, then an unticked agreement box.
            if (cash == 0) {
                // Toasts are posted through the handler, so they run on that handler's thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        IMUIHelper.showToast(context, "请填写您支付的金额");
                    }
                });

            } else if (score == 0) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        IMUIHelper.showToast(context, "请填写您求购的积分");
                    }
                });
            } else if (!userServeCheckBox.isChecked()) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        IMUIHelper.showToast(context, "请同意用户协议");
                    }
                });
            } else {
                // On success the owner receives score in arg1 and cash in arg2, for example 300
                // points at 2 gives arg1 300 and arg2 2; the dialog stays open, leaving dismissal
                // to the owner.
                Message message = handler.obtainMessage();
                message.what = HandlerConstant.HANDLER_PUBLIC_POINT_TRADE_USER_CONFIRM;
                message.arg1 = score;
                message.arg2 = cash;
                handler.sendMessage(message);
            }
        }
    }


}
