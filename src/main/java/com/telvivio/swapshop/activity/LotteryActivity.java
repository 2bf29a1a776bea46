/*
 * Runs a prize-wheel screen. Once the IM service connects, it asks TTRantManager for the lottery
 * info, the remaining draw count and the recent winner records, and the replies come back as
 * actions in onAction. The info reply triggers loadTurntable, which fetches the wheel image and
 * then either reveals the layout or closes the screen. Tapping the pointer starts the spin and
 * requests a draw. The draw reply retargets the wheel at the won prize, and when the wheel stops
 * the prize name is shown in a dialog. Meanwhile a self-reposting task on uiHandler rotates a
 * masked winner line through recordList and requests more records as the list nears its end.
 */
package com.telvivio.swapshop.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.LotteryTurntableView;
import com.telvivio.swapshop.imlib.TTRantManager;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.LotteryInfo;
import com.telvivio.swapshop.protobuf.ObtainLotteryRecord;
import com.telvivio.swapshop.protobuf.PrizeItemInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.Log;
import com.telvivio.swapshop.util.TextViewUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class LotteryActivity extends BaseActivity
{
    /**
     * Stays hidden until the wheel bitmap has loaded, so the user never sees an empty wheel.
     */
    private View lotteryLayout;
    private LotteryTurntableView turntableView;
    /**
     * Holds the prize the wheel is aimed at. It is reset to 0 when a spin starts, replaced by the
     * draw reply, and looked up in onStop to name the prize.
     */
    private int prizeId;
    /**
     * Null until the info action succeeds. hasPrize, getPrizeShowIndex and the stop listener all
     * read its prize_infos, so they must only run after that reply.
     */
    private LotteryInfo lotteryInfo;
    /**
     * Collects the records from every operation-type-1 reply. It is never cleared, so repeated
     * fetches append to it.
     */
    private List<ObtainLotteryRecord> recordList;

    @Override
    protected void initHandler()
    {
        // Only message 8113 is handled, and recordRefreshTask is what sends it.
        uiHandler = new Handler()
        {
            @Override
            public void handleMessage(Message msg)
            {
                super.handleMessage(msg);
                if (msg.what == 8113)
                {
                    // Until the first record reply arrives the list is empty, so the winner line
                    // stays hidden.
                    if (recordList.isEmpty())
                    {
                        recentView.setVisibility(View.GONE);
                    }
                    else
                    {
                        recentView.setVisibility(View.VISIBLE);
                        // Wraps the index back to the start. For example, with 3 records the index
                        // runs 0, 1, 2 and then returns to 0.
                        if (recordIndex >= recordList.size())
                        {
                            recordIndex = 0;
                        }
                        ObtainLotteryRecord record = recordList.get(recordIndex);
                        StringBuffer sb = new StringBuffer();
                        // Masks the nickname to its first character plus one star per remaining
                        // character. For example, a 4-character name shows its first character
                        // followed by three stars.
                        sb.append(record.obtain_user_info.nickname.charAt(0));
                        for (int i = 0; i < record.obtain_user_info.nickname.length() - 1; i++)
                        {
                            sb.append("*");
                        }
                        sb.append("获得").append(record.prize_info.prize_name);
                        recentView.setText(sb);
                        recordIndex++;
                        // Requests more records when two remain unshown. For example, with 10
                        // records, after index 7 is shown recordIndex becomes 8 and the request
                        // goes out.
                        if (recordIndex == recordList.size() - 2)
                        {
                            List<Integer> recordIds = new ArrayList<>();
                            for (ObtainLotteryRecord record1 : recordList)
                            {
                                recordIds.add(record1.record_id);
                            }
                            // Sends the ids of every record already held. The operation-type-1
                            // reply is appended to recordList in onAction.
                            TTRantManager.getInstant().getObtainLotteryRecord(1, recordIds);
                        }
                    }
                }
            }
        };
    }

    private TextView chanceView;

    private ImageView pointerView;

    private TextView recentView;

    private TextView noticeView;

    /**
     * Holds the draw chances shown in chanceView. Only a successful draw-result reply changes it,
     * so the pointer refuses to spin until a reply reports a count above 0.
     */
    private int remainingCount;

    /**
     * Position of the next record to display.
     */
    private int recordIndex;


    @Override
    protected void initLayout()
    {
        setTitle("幸运抽奖");
        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);

        setRightText("我的奖品");
        topRightView.setOnClickListener(this);
        remainingCount = 0;
        showDialog(this, "提示", "正在加载...", false);
        if (mDialog != null){
            mDialog.dismiss();
        }
        // Covers loading with a non-cancelable progress dialog. Its key listener finishes the
        // activity on Back, and dismissDialog removes it once the wheel image is in.
        mDialog = ProgressDialog.show(this, "提示", "正在加载...");
        mDialog.setCancelable(false);
        mDialog.setOnKeyListener(keyListener);
        // Inflates into the base activity's topContentView, which must happen before the
        // findViewById lookups below.
        LayoutInflater.from(this).inflate(R.layout.tt_activity_lottery, topContentView);
        lotteryLayout = findViewById(R.id.tt_activity_lottery_layout);
        lotteryLayout.setVisibility(View.GONE);
        chanceView = (TextView) findViewById(R.id.tt_activity_lottery_chance);
        turntableView = (LotteryTurntableView) findViewById(R.id.tt_activity_lottery_turntable_image);
        pointerView = (ImageView) findViewById(R.id.tt_activity_lottery_turntable_pointer);
        recentView = (TextView) findViewById(R.id.tt_activity_lottery_recent);
        noticeView = (TextView) findViewById(R.id.tt_activity_lottery_notice);
        TextViewUtil.addButtomLine(noticeView);
        noticeView.setOnClickListener(this);
        pointerView.setOnClickListener(this);
        updateChanceText();
        // Created before recordRefreshTask is first posted, because the handler reads the list on
        // every tick.
        recordList = new ArrayList<>();
        recentView.setVisibility(View.GONE);
        uiHandler.post(recordRefreshTask);
        // The stop callback is routed through uiHandler, and the isFinishing check skips the
        // dialog once the activity is closing.
        turntableView.setTurntableListener(new LotteryTurntableView.TurntableStopRotateListener()
        {
            @Override
            public void onStop()
            {
                uiHandler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (isFinishing() == true)
                        {
                            return;
                        }
                        PrizeItemInfo prizeItemInfo = null;
                        // The scan does not break, so if several items share the id, the last one
                        // wins.
                        for (PrizeItemInfo item : lotteryInfo.prize_infos)
                        {
                            if (CommonUtil.equal(item.prize_id, prizeId))
                            {
                                prizeItemInfo = item;
                            }
                        }
                        // If prizeId matches no item, nothing is shown when the wheel stops.
                        if (prizeItemInfo != null)
                        {
                            try {
                                // Both callbacks are empty, so the dialog only informs the user.
                                IMUIHelper.showHasTitleAlertDialog(LotteryActivity.this, "恭喜您获得", prizeItemInfo.prize_name, "确定", "取消", new IMUIHelper.AlertDialogCallBack()
                                {
                                    @Override
                                    public void confirmCallback(Object object)
                                    {
                                    }

                                    @Override
                                    public void cancelCallback(Object object)
                                    {

                                    }
                                });
                            } catch (Exception e) {
                                Log.e("抽奖错误");
                            }
                        }
                    }
                });
            }
        });
    }

    // Cycles the "recent winner" line every five seconds
    private Runnable recordRefreshTask = new Runnable()
    {
        @Override
        public void run()
        {
            // Reposts itself before sending the message, so the cycle repeats every 5000 ms until
            // onDestroy removes the callback.
            uiHandler.postDelayed(recordRefreshTask, 5000);
            uiHandler.sendEmptyMessage(8113);
        }
    };

    /**
     * Runs a linear scan of prize_infos, comparing ids with CommonUtil.equal. lotteryInfo must be
     * non-null when it is called.
     */
    private boolean hasPrize(int prizeId)
    {
        boolean result = false;
        for (PrizeItemInfo prizeItemInfo : lotteryInfo.prize_infos)
        {
            if (CommonUtil.equal(prizeItemInfo.prize_id, prizeId))
            {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Accepts the info only if it exists and contains a prize with id 0, the slot every spin is
     * first aimed at. Both failure branches show the same toast and finish the screen.
     */
    private void loadTurntable()
    {
        if (lotteryInfo != null && hasPrize(0))
        {
            // Hands the downloaded bitmap to uiHandler before touching any views. A null bitmap
            // closes the screen instead of revealing the layout.
            TTVollyImageManager.getInstant().getBitmapFromUrl(lotteryInfo.prize_turntable_image_url, new TTVollyImageManager.GetBitmapCallback()
            {
                @Override
                public void getBitmap(final Bitmap bitmap)
                {
                    uiHandler.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            if (bitmap != null)
                            {
                                turntableView.setBitmap(bitmap, uiHandler);
                                lotteryLayout.setVisibility(View.VISIBLE);
                                dismissDialog();
                            }
                            else
                            {
                                IMUIHelper.showToast(LotteryActivity.this, "没有获取到抽奖信息");
                                finish();
                            }
                        }
                    });
                }
            });
            // Runs right away, without waiting for the bitmap: the wheel learns the prize count
            // and starts aimed at prize 0's show index.
            turntableView.setTotalPrizeCnt(lotteryInfo.prize_infos.size(), getPrizeShowIndex(0));
        }
        else if (lotteryInfo == null)
        {

            IMUIHelper.showToast(this, "没有获取到抽奖信息");
            finish();
        }
        else if (!hasPrize(0))
        {
            IMUIHelper.showToast(this, "没有获取到抽奖信息");
            finish();
        }
    }

    /**
     * Builds the chance line with the count spanned yellow at 25 dip (AbsoluteSizeSpan with dip
     * set to true). For example, remainingCount 3 styles only the "3".
     */
    private void updateChanceText() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("您还有");

        String right = String.valueOf(remainingCount);
        SpannableString countText = new SpannableString(right);
        ForegroundColorSpan yellowSpan = new ForegroundColorSpan(getResources().getColor(R.color.person_yellow));
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(25 , true);
        countText.setSpan(yellowSpan, 0, countText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        countText.setSpan(sizeSpan , 0 , right.length() , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(countText);
        builder.append("次抽奖机会");
        chanceView.setText(builder);
    }

    /**
     * Returns the prize_show_index of the last item whose id matches, or 0 if none does, so an
     * unknown id aims the wheel at show index 0.
     */
    private int getPrizeShowIndex(int prizeId)
    {
        int result = 0;
        for (PrizeItemInfo prizeItemInfo : lotteryInfo.prize_infos)
        {
            if (CommonUtil.equal(prizeItemInfo.prize_id, Integer.valueOf(prizeId)))
            {
                result = prizeItemInfo.prize_show_index;
            }
        }
        return result;
    }

    @Override
    public void onClick(View v)
    {
        int viewId = v.getId();
        // Ignores every click, including the title-bar back button, while the wheel is spinning.
        if (turntableView.getRotate())
        {
            return;
        }
        if (R.id.top_left_container == viewId)
        {
            finish();
            return;
        }
        if (R.id.tt_activity_lottery_turntable_pointer == viewId)
        {
            if (turntableView.getRotate())
            {
                return;
            }
            if (remainingCount <= 0)
            {
                IMUIHelper.showToast(this, "您没有抽奖机会了");
                return;
            }
            // Starts the spin at once, aimed at prize 0's slot with prizeId set to 0. The
            // operation-type-1 draw request answers with the real prize, and onAction then
            // retargets the wheel.
            turntableView.starRotate();

            turntableView.setPrizeIndex(getPrizeShowIndex(0));
            prizeId = 0;
            TTRantManager.getInstant().getLotteryResult(1);
            return;
        }
        if (R.id.tt_activity_lottery_notice == viewId)
        {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("web_title", "抽奖规则");
            intent.putExtra("web_url", "http://www.shop.example/rule_lottery.html");
            startActivity(intent);
            return;
        }
        if (R.id.top_right_container == viewId)
        {
            // Opens the prize list only when isLogin returns true.
            if (!IMUIHelper.isLogin(this)){
                return;
            }
            startActivity(new Intent(this, LotteryRecordActivity.class));
        }

    }

    @Override
    public void onIMServiceConnected()
    {
        // Closes the screen immediately without network. Otherwise it sends three requests: the
        // info, a draw result with operation 0 (which only refreshes the count), and winner
        // records with operation 1 and no known ids.
        if (!CommonUtil.isNetworkConnected(this))
        {
            IMUIHelper.showToast(this, "请检查您的网络");
            finish();
            return;
        }
        TTRantManager.getInstant().getLotteryInfo();
        TTRantManager.getInstant().getLotteryResult(0);
        TTRantManager.getInstant().getObtainLotteryRecord(1, new ArrayList<Integer>());

    }

    @Override
    public void onAction(String action, Intent intent)
    {
        super.onAction(action, intent);
        if ("com.telvivio.swapshop.action.get.lottery.info".equals(action))
        {
            int resultCode = intent.getIntExtra("result_code", -1);
            // result_code 0 means success and -2 asks for login. Any other negative code,
            // including the default -1 when the extra is absent, is shown as a timeout, and a
            // positive code shows the server's result_string. Every path except success finishes
            // the screen.
            if (resultCode == 0)
            {
                lotteryInfo = (LotteryInfo) intent.getSerializableExtra("lottery_info");
                loadTurntable();
            }
            else if (resultCode == -2)
            {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
                finish();
                return;
            }
            else if (resultCode < 0)
            {
                IMUIHelper.showToast(this, "获取抽奖信息" + getString(R.string.time_out));
                finish();
            }
            else
            {
                IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
                finish();
            }
        }
        else if ("com.telvivio.swapshop.action.get.lottery.result".equals(action))
        {
            int resultCode = intent.getIntExtra("result_code", -1);
            int operationType = intent.getIntExtra("operation_type", 0);
            if (resultCode == 0)
            {
                // Only an actual draw (type 1) moves the target, while type-0 replies just refresh
                // the count. If the won id is not in prize_infos, the wheel keeps aiming at prize
                // 0's slot while prizeId holds that id, and no dialog follows the stop.
                if (operationType == 1)
                {
                    prizeId = intent.getIntExtra("lottery_result", 0);
                    if (hasPrize(prizeId))
                    {
                        turntableView.setPrizeIndex(getPrizeShowIndex(prizeId));
                    }
                }
                // Updates the count on every successful reply, defaulting to 0 when the extra is
                // absent.
                remainingCount = intent.getIntExtra("lottery_count", 0);
                updateChanceText();
            }
            else if (resultCode == -2)
            {
                // Unlike the info branch, a login failure here does not finish the screen.
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
                return;
            }
            else if (resultCode < 0)
            {
                IMUIHelper.showToast(this, "抽奖" + getString(R.string.time_out));
            }
            else
            {
                IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
            }
        }
        else if ("com.telvivio.swapshop.action.get.obtain.lottery.record".equals(action))
        {
            int resultCode = intent.getIntExtra("result_code", -1);
            int operationType = intent.getIntExtra("operation_type", 0);
            // Ignores type-2 replies, which LotteryRecordActivity handles. Failed type-1 replies
            // are also dropped without a message.
            if (operationType != 1)
            {
                return;
            }
            if (resultCode == 0)
            {
                ArrayList<ObtainLotteryRecord> recordList = (ArrayList<ObtainLotteryRecord>) intent.getSerializableExtra("lottery_record");
                this.recordList.addAll(recordList);
            }
        }

    }

    @Override
    public void onBackPressed()
    {
        // Ignores Back while the wheel is spinning, the same way onClick does.
        if (turntableView.getRotate())
        {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Stops the self-reposting record task. Without this the handler would keep rescheduling
        // it after the activity is destroyed.
        uiHandler.removeCallbacks(recordRefreshTask);
    }

    protected DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener()
    {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
        {
            // Back pressed on the loading dialog closes the whole screen. Returning false leaves
            // the key event to the dialog as well.
            if ((keyCode == KeyEvent.KEYCODE_BACK)
                    && (event.getAction() == KeyEvent.ACTION_DOWN))
            {
                finish();
            }

            return false;
        }

    };

}
