/*
 * A list item that shows an ActivityStatus's name and status text and, when tapped, opens a screen
 * chosen by the record's activity_type and activity_status. initData must be called first. It
 * stores the host BaseActivity and the status record that the click handler reads for the login
 * check, dialogs and every activity start. A tap does nothing when the user is not logged in or no
 * record is set. Each started screen uses request code 3005, so the host gets the results in one
 * place.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.EssayDetailActivity;
import com.telvivio.swapshop.activity.EssayPublicActivity;
import com.telvivio.swapshop.activity.LotteryActivity;
import com.telvivio.swapshop.activity.NewYearRedEnvelopesActivity;
import com.telvivio.swapshop.activity.WebViewActivity;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.imlib.TTRantManager;
import com.telvivio.swapshop.protobuf.ActivityStatus;
import com.telvivio.swapshop.util.Log;
import com.telvivio.swapshop.util.TextViewUtil;

public class SpringFestivalItemView extends RelativeLayout{

    private TextView mItemName;
    private TextView mItemStatus;
    /**
     * Record from the last initData call. When it is null, taps do nothing, and the two text views
     * keep whatever text they already had.
     */
    private ActivityStatus mActivityStatus;
    /**
     * Host from initData. It is the context for the login check and intents, and it starts every
     * screen so that results come back to it.
     */
    private BaseActivity mBaseActivity;
    public SpringFestivalItemView(Context context) {
        this(context,null);
    }

    public SpringFestivalItemView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SpringFestivalItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(final Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as the root attaches the inflated children directly under this
        // RelativeLayout, so the findViewById calls below search them.
        inflater.inflate(R.layout.tt_layout_spring_festival_item, this);
        mItemName = (TextView)findViewById(R.id.tt_layout_spring_festival_item_name);
        mItemStatus = (TextView)findViewById(R.id.tt_layout_spring_festival_item_status);
        TextViewUtil.addButtomLine(mItemStatus);
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap from a user who is not logged in is dropped before any routing.
                boolean isLogin = IMUIHelper.isLogin(mBaseActivity);
                if(!isLogin){
                    return;
                }
                if(mActivityStatus == null){
                    return;
                }
                // Any exception thrown while routing, for example by an activity start, is logged
                // instead of escaping the click.
                try {
                    // Type 1 with status 1 opens the essay detail screen for essay_id. Status 2
                    // shows a dialog and asks TTRantManager for the skin. Any other status does
                    // nothing.
                    if(mActivityStatus.activity_type == 1){
                        if(mActivityStatus.activity_status == 1){
                            //跳转到随笔详情
                            Intent intent = new Intent(mBaseActivity, EssayDetailActivity.class);
                            intent.putExtra("operation_id",mActivityStatus.essay_id);
                            mBaseActivity.startActivityForResult(intent, 3005);
                        }else if(mActivityStatus.activity_status == 2){
                            //新年换装
                            mBaseActivity.showDialog(mBaseActivity,"提示","正在领取装扮",false);
                            TTRantManager.getInstant().getSkin();
                        }
                    }else if(mActivityStatus.activity_type == 2){
                        // Type 2 with status 1 and the final fallback both open the web view on
                        // shared_url with the same title. They differ only in operation_type, 1
                        // versus 2. Status 3 opens the lottery screen instead.
                        if(mActivityStatus.activity_status == 1){
                            //跳转到web
                            Intent intent = new Intent(mBaseActivity, WebViewActivity.class);
                            intent.putExtra("web_title","我和换物街的2016");
                            intent.putExtra("web_url",mActivityStatus.shared_url);
                            intent.putExtra("operation_type",1);
                            mBaseActivity.startActivityForResult(intent, 3005);
                        }else if(mActivityStatus.activity_status == 3){
                            //跳转到抽奖界面
                            Intent intent = new Intent(mBaseActivity, LotteryActivity.class);
                            mBaseActivity.startActivityForResult(intent,3005);
                        }else{
                            //跳转到web
                            Intent intent = new Intent(mBaseActivity, WebViewActivity.class);
                            intent.putExtra("web_title","我和换物街的2016");
                            intent.putExtra("web_url",mActivityStatus.shared_url);
                            intent.putExtra("operation_type",2);
                            mBaseActivity.startActivityForResult(intent, 3005);
                        }

                    }else if(mActivityStatus.activity_type == 3){
                        // Type 3 with status 1 opens the publish screen with topic_info. Status 3
                        // opens the red envelope screen. Any other status does nothing, as does
                        // type 4.
                        if(mActivityStatus.activity_status == 1){
                            //跳转到发贴
                            Intent intent = new Intent(mBaseActivity, EssayPublicActivity.class);
                            intent.putExtra("essay_topic_info", mActivityStatus.topic_info);
                            mBaseActivity.startActivityForResult(intent, 3005);
                        }else if(mActivityStatus.activity_status == 3){
                            //抽红包
                            Intent intent = new Intent(mBaseActivity, NewYearRedEnvelopesActivity.class);
                            mBaseActivity.startActivityForResult(intent, 3005);
                        }
                    }else if(mActivityStatus.activity_type == 4){
                        //不做处理
                    }else if(mActivityStatus.activity_type == 5){
                        // Unlike the type 2 web pages, this web view gets quick_pay_url and no
                        // title extra.
                        Intent intent = new Intent(mBaseActivity, WebViewActivity.class);
                        intent.putExtra("web_url",mActivityStatus.quick_pay_url);
                        mBaseActivity.startActivityForResult(intent, 3005);
                    }
                }catch (Exception e){
                    // Only the exception text is logged, so a failed tap leaves no other trace.
                    Log.e("SpringFestivalItemView click error:"+e.toString());
                }

            }
        });
    }

    /**
     * The host is stored even when activityStatus is null. A later tap then passes the login check
     * and stops at the null record.
     */
    public void initData(ActivityStatus activityStatus,BaseActivity baseActivity){
        mBaseActivity = baseActivity;
        mActivityStatus = activityStatus;
        if(activityStatus != null){
            mItemName.setText(activityStatus.activity_name);
            mItemStatus.setText(activityStatus.status_name);
        }

    }
}
