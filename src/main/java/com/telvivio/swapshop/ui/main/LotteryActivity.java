/*
 * Shows a prize wheel screen. Once the service connects, it requests the wheel info, the user's
 * remaining draw count and the recent winners, and each reply comes back through onAction. The
 * wheel image is loaded only if the info lists a prize with id 0, and the loading dialog stays up
 * until that image arrives. A tap on the pointer starts the spin aimed at prize 0 and asks for a
 * draw. If the server names a listed prize, the wheel is retargeted, and when it stops the
 * matching prize is shown in a dialog. A self-reposting task shows one masked winner line every
 * five seconds and fetches more winners when two records remain.
 */
package com.telvivio.swapshop.ui.main;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.core.local.manager.RantManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.library.utils.TextViewUtil;
import com.telvivio.swapshop.protobuf.LotteryInfo;
import com.telvivio.swapshop.protobuf.ObtainLotteryRecord;
import com.telvivio.swapshop.protobuf.PrizeItemInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.LotteryTurntableView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.chenenyu.router.annotation.Route;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

@Route(value = {"swapshop://platformapi/lottery", "swapshop://lottery"})
public class LotteryActivity extends BaseActivity {

    // Custom wheel view: it reports whether it is spinning, takes a slot count and a target slot,
    // and calls back when it stops.
    private LotteryTurntableView mLotteryTurntableView;
    private ImageView mLotteryTurntablePointer;
    private TextView mLotteryRecent;
    private TextView mLotteryNotice;
    private TextView mLotteryChance;

    // Position in mRecentLotteryRecords of the next winner line to show; it wraps to 0 once it
    // passes the end.
    private int mShowRecordIndex;
    // Winner records for the ticker; created empty in initLayout and only ever appended to by
    // record replies.
    private List<ObtainLotteryRecord> mRecentLotteryRecords;
    // Draws left, as last reported by a draw-result reply; a tap while it is zero or less only
    // shows a toast.
    private int mLotteryChanceCnt;

    private View mLotteryLayout;

    // Prize id of the current draw; set to 0 when a spin starts, then replaced by the server's
    // result only if that id is in the prize list, and read by the end-of-spin dialog.
    private int prizeId;

    // Wheel info from the server; null until the info reply succeeds, and the methods that scan
    // prize_infos assume it is set.
    private LotteryInfo mLotteryInfo;



    // Reposts itself before sending the refresh message, so the ticker fires every 5000 ms until
    // onDestroy removes the callback.
    private Runnable mChangeRecordThread = new Runnable() {
        @Override
        public void run() {
            uiHandler.postDelayed(mChangeRecordThread, 5000);
            uiHandler.sendEmptyMessage(HandlerConstant.HANDLER_LOTTERY_RECENT_OBTAIN_RECORD_REFRESH);
        }
    };


    // Attached to the non-cancelable loading dialog so the back key still leaves the screen while
    // loading; it returns false, so the key is not consumed.
    protected DialogInterface.OnKeyListener onBackKeyListener =new DialogInterface.OnKeyListener()
    {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
        {
            if(keyCode==KeyEvent.KEYCODE_BACK&&event.getAction()== KeyEvent.ACTION_DOWN){
                LotteryActivity.this.finish();
            }
            return false;
        }
    };

    @Override
    protected void initHandler() {
        // Only the ticker refresh message is handled here; the rest of the class posts Runnables
        // to this handler.
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if(msg.what == HandlerConstant.HANDLER_LOTTERY_RECENT_OBTAIN_RECORD_REFRESH){
                    if(mRecentLotteryRecords.isEmpty()){
                        mLotteryRecent.setVisibility(View.GONE);
                    }else{
                        mLotteryRecent.setVisibility(View.VISIBLE);
                        // Wraps back to the first record after the last one has been shown.
                        if(mShowRecordIndex >= mRecentLotteryRecords.size()){
                            mShowRecordIndex = 0;
                        }

                        ObtainLotteryRecord record = mRecentLotteryRecords.get(mShowRecordIndex);

                        // Masks the winner's nickname: the first character stays and each
                        // following one becomes an asterisk, so a five-character name shows its
                        // first character and four asterisks; an empty name gives no characters at
                        // all.
                        StringBuffer buffer = new StringBuffer();
                        if(!record.obtain_user_info.nickname.isEmpty()){
                            buffer.append(record.obtain_user_info.nickname.charAt(0));
                        }
                        for(int i = 0; i < record.obtain_user_info.nickname.length() - 1; i ++){
                            buffer.append("*");
                        }
                        buffer.append("获得").append(record.prize_info.prize_name);
                        mLotteryRecent.setText(buffer);


                        // Fetches more when two records remain. With 10 records, showing index 7
                        // moves the index to 8, which equals 10 - 2, so the ids of every loaded
                        // record are sent with operation 1 and the reply is appended in onAction.
                        mShowRecordIndex ++;
                        if(mShowRecordIndex == mRecentLotteryRecords.size() - 2){
                            List<Integer> recordsId = new ArrayList<>();
                            for(ObtainLotteryRecord record1 : mRecentLotteryRecords){
                                recordsId.add(record1.record_id);
                            }
                            RantManager.getInstant().getObtainLotteryRecord(1, recordsId);
                        }

                    }

                }


            }
        };

    }




    @Override
    protected void initHeader() {
        // The right header text opens the prize record screen, but only when the login check
        // passes.
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();

        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("幸运抽奖");
        headerView.setRightText("我的奖品");

        headerView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(IMUIHelper.isLogin(LotteryActivity.this)) {
                    Intent intent = new Intent(LotteryActivity.this, LotteryRecordActivity.class);
                    startActivity(intent);
                }
            }
        });
    }


    @Override
    protected void initLayout() {
        mLotteryChanceCnt = 0;
        // Shows a base dialog, then replaces it with a non-cancelable progress dialog whose key
        // listener still lets the user quit while the info and image load.
        showDialog(this,"提示","正在加载...",false);
        if(mDialog != null){
            mDialog.dismiss();
        }
        mDialog = ProgressDialog.show(this, "提示", "正在加载...");
        mDialog.setCancelable(false);
        mDialog.setOnKeyListener(onBackKeyListener);
        LayoutInflater inflater = LayoutInflater.from(this);
        inflater.inflate(R.layout.tt_activity_lottery, mContentLayout);
        mLotteryLayout = findViewById(R.id.tt_activity_lottery_layout);
        // The whole wheel layout stays hidden until the wheel image has loaded in initData.
        mLotteryLayout.setVisibility(View.GONE);

        mLotteryChance = (TextView)findViewById(R.id.tt_activity_lottery_chance);

        mLotteryTurntableView = (LotteryTurntableView)findViewById(R.id.tt_activity_lottery_turntable_image);
        mLotteryTurntablePointer = (ImageView)findViewById(R.id.tt_activity_lottery_turntable_pointer);
        mLotteryRecent = (TextView)findViewById(R.id.tt_activity_lottery_recent);
        mLotteryNotice = (TextView)findViewById(R.id.tt_activity_lottery_notice);
        TextViewUtil.addButtomLine(mLotteryNotice);
        mLotteryNotice.setOnClickListener(this);
        mLotteryTurntablePointer.setOnClickListener(this);

        // Shows a count of 0 until the first draw-result reply sets the real value.
        setLotteryChance();

        mRecentLotteryRecords = new ArrayList<>();
        mLotteryRecent.setVisibility(View.GONE);

        // Starts the ticker at once; while the list is still empty, each tick only hides the
        // winner line.
        uiHandler.post(mChangeRecordThread);


        // The stop callback is posted to the UI handler and skipped if the screen is finishing. It
        // looks up prizeId among the listed prizes and shows that prize's name, or shows nothing
        // when none matches.
        mLotteryTurntableView.setTurntableListener(new LotteryTurntableView.TurntableStopRotateListener() {
            @Override
            public void onStop() {
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(!isFinishing()){
                            PrizeItemInfo prizeItemInfo = null;
                            for(PrizeItemInfo prizeItemInfo1 : mLotteryInfo.prize_infos){
                                if(CommonUtil.equal(prizeItemInfo1.prize_id, prizeId)){
                                    prizeItemInfo = prizeItemInfo1;
                                }
                            }

                            if(prizeItemInfo != null){
                                try{
                                    DialogUtil.getInstance().showHasTitleAlertDialog(LotteryActivity.this, "恭喜您获得", prizeItemInfo.prize_name, "确定", "取消", new DialogUtil.ConfirmCallBack() {
                                        @Override
                                        public void confirmCallback(Object obj) {

                                        }
                                    });
                                }catch (Exception e){
                                    // Any exception from showing the prize dialog is only logged.
                                    Log.e("抽奖错误");
                                }
                            }

                        }

                    }
                });
            }
        });
    }


    // Linear scan; true if any listed prize has this id.
    private boolean checkPrizeListHasPrizeId(int prizeId){
        for(PrizeItemInfo prizeItemInfo : mLotteryInfo.prize_infos){
            if(CommonUtil.equal(prizeItemInfo.prize_id, prizeId)){
                return true;
            }
        }
        return false;
    }

    private void initData(){
        // The screen closes unless the info is present and lists a prize with id 0, the slot the
        // wheel starts on and falls back to.
        if(mLotteryInfo == null){
            IMUIHelper.showToast(this, "没有获取到抽奖信息");
            finish();
        }else if(! checkPrizeListHasPrizeId(0)){
            IMUIHelper.showToast(this, "没有获取到抽奖信息");
            finish();
        }else{
            // The image callback is posted back to the UI handler. A bitmap goes to the wheel,
            // makes the layout visible and closes the loading dialog; a null bitmap closes the
            // screen.
            ImageLoadManager.getInstant().getBitmapFromUrl(mLotteryInfo.prize_turntable_image_url, new ImageLoadManager.GetBitmapCallback() {
                @Override
                public void getBitmap(final Bitmap bitmap) {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if(bitmap != null){
                                mLotteryTurntableView.setBitmap(bitmap, uiHandler);
                                mLotteryLayout.setVisibility(View.VISIBLE);
                                dismissDialog();

                            }else{
                                IMUIHelper.showToast(LotteryActivity.this, "没有获取到抽奖信息");
                                finish();
                            }
                        }

                    });
                }
            });

            // Gives the wheel its slot count and, as its starting slot, the display index of prize
            // 0.
            mLotteryTurntableView.setTotalPrizeCnt(mLotteryInfo.prize_infos.size(), getPrizeIndex(0));
        }
    }



    // Builds the line "you have N draws" with only N in the highlight color at 25 dip; with a
    // count of 3, both spans cover just the character "3".
    private void setLotteryChance(){
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("您还有");
        String lotteryChanceStr = String.valueOf(mLotteryChanceCnt);
        SpannableString spannableString = new SpannableString(lotteryChanceStr);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(IMUIHelper.getColor(this, R.color.person_yellow));
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(25, true);
        spannableString.setSpan(colorSpan, 0,spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(sizeSpan, 0, lotteryChanceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(spannableString);
        builder.append("次抽奖机会");
        mLotteryChance.setText(builder);
    }


    // Returns the prize_show_index of the last listed prize with this id, or 0 when none matches,
    // so an unknown id lands on slot 0.
    private int getPrizeIndex(int prizeId){
        int prizeIndex = 0;
        for(PrizeItemInfo prizeItemInfo : mLotteryInfo.prize_infos){
            if(CommonUtil.equal(prizeItemInfo.prize_id, prizeId)){
                prizeIndex = prizeItemInfo.prize_show_index;
            }
        }

        return prizeIndex;

    }



    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Every click, including the header and the rules link, is ignored while the wheel spins.
        if(mLotteryTurntableView.getRotate()){
            return;
        }

        if(R.id.top_left_container == id){
            finish();
        }else if(R.id.tt_activity_lottery_turntable_pointer == id){

            if(! mLotteryTurntableView.getRotate()) {
                if (mLotteryChanceCnt <= 0) {
                    IMUIHelper.showToast(this, "您没有抽奖机会了");
                } else {
                    // The spin starts aimed at prize 0 before the request goes out; if the reply
                    // names a listed prize, onAction moves the target, otherwise the wheel stops
                    // on prize 0.
                    mLotteryTurntableView.starRotate();
                    mLotteryTurntableView.setPrizeIndex(getPrizeIndex(0));
                    prizeId = 0;
                    RantManager.getInstant().getLotteryResult(1);

                }
            }

        }else if(R.id.tt_activity_lottery_notice == id){
            // Opens the rules page in a web screen with a fixed title and address.
            Intent intent = new Intent(LotteryActivity.this, WebViewActivity.class);
            intent.putExtra("web_title", "抽奖规则");
            intent.putExtra("web_url", "http://www.lottery-rules.example/rule_lottery.html");
            startActivity(intent);
        }else if(R.id.top_right_container == id){
            if(IMUIHelper.isLogin(LotteryActivity.this)) {
                Intent intent = new Intent(LotteryActivity.this, LotteryRecordActivity.class);
                startActivity(intent);
            }
        }


    }

    @Override
    public void onIMServiceConnected() {
        // With no network the screen closes at once. Otherwise three requests go out: the wheel
        // info, the draw count with operation 0, and the first page of winners with an empty id
        // list.
        if (!CommonUtil.isNetworkConnected(LotteryActivity.this))
        {
            IMUIHelper.showToast(LotteryActivity.this,"请检查您的网络");
            finish();
        } else {
            RantManager.getInstant().getLotteryInfo();
            RantManager.getInstant().getLotteryResult(0);
            RantManager.getInstant().getObtainLotteryRecord(1, new ArrayList<Integer>());
        }
    }

    @Override
    public void onAction(String action, Intent intent)
    {
        super.onAction(action, intent);
        if ("com.telvivio.swapshop.action.get.lottery.info".equals(action))
        {
            // A missing result code reads as -1 and so falls into the timeout branch.
            int resultCode = intent.getIntExtra("result_code", -1);

            // Any failure of the info request closes the screen, since there is nothing to draw
            // without it; a login error also opens the login screen first.
            if (resultCode == ErrorCode.S_OK){
                mLotteryInfo = (LotteryInfo)intent.getSerializableExtra("lottery_info");
                initData();
            } else if (resultCode == ErrorCode.E_NEED_LOGIN)
            {
                MobclickAgent.onEvent(this,"id_need_login");
                MobclickAgent.onEvent(this,"id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(LotteryActivity.this);
                finish();
            } else if (resultCode < 0) {
                IMUIHelper.showToast(this,
                        "获取抽奖信息" + getString(R.string.time_out));
                finish();
            }
            else
            {
                IMUIHelper.showToast(this,intent.getStringExtra("result_string"));
                finish();
            }
        } else if ("com.telvivio.swapshop.action.get.lottery.result".equals(action)) {
            int resultCode = intent.getIntExtra("result_code", -1);
            int operation = intent.getIntExtra("operation_type", 0);

            if (resultCode == ErrorCode.S_OK) {
                // Only operation 1, the draw started from the pointer, carries a prize; every
                // successful reply updates the remaining count.
                if (operation == 1) {
                    prizeId = intent.getIntExtra("lottery_result", 0);
                    // An id that is not in the prize list is reset to 0, and the wheel keeps the
                    // prize-0 target it was given when the spin began.
                    if(checkPrizeListHasPrizeId(prizeId)) {
                        mLotteryTurntableView.setPrizeIndex(getPrizeIndex(prizeId));
                    } else {
                        prizeId = 0;
                    }
                }

                mLotteryChanceCnt = intent.getIntExtra("lottery_count", 0);
                setLotteryChance();
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this,"id_need_login");
                MobclickAgent.onEvent(this,"id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(LotteryActivity.this);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(this,
                        "抽奖" + getString(R.string.time_out));
            } else {
                IMUIHelper.showToast(this,intent.getStringExtra("result_string"));
            }


        } else if("com.telvivio.swapshop.action.get.obtain.lottery.record".equals(action)){
            int resultCode = intent.getIntExtra("result_code", -1);
            int operation = intent.getIntExtra("operation_type", 0);

            // Only successful operation-1 replies are used here, and their records go to the end
            // of the ticker list as they arrive; operation-2 replies are the ones the record
            // screen handles.
            if(operation == 1 && resultCode == ErrorCode.S_OK){
                ArrayList<ObtainLotteryRecord> recordArrayList = (ArrayList<ObtainLotteryRecord>)intent.getSerializableExtra("lottery_record");
                mRecentLotteryRecords.addAll(recordArrayList);
            }
        }
    }




    @Override
    public void onBackPressed() {
        // Back is ignored while the wheel spins.
        if(!mLotteryTurntableView.getRotate()){
            super.onBackPressed();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the five-second ticker so it no longer reposts once the screen is destroyed.
        uiHandler.removeCallbacks(mChangeRecordThread);
    }
}
