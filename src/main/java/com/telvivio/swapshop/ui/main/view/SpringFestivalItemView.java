/*
 * Shows one promotional activity as a row with its name and status text, and opens a matching
 * screen on tap. initData must be called first: it stores the ActivityStatus and the hosting
 * BaseActivity that the click handler reads, and fills both text views. On a tap the handler
 * returns early unless IMUIHelper reports a login. It then branches on activity_type and
 * activity_status and starts each target screen for result with request code 3005. Exceptions
 * thrown in those branches are logged, not rethrown.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.RantManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.utils.TextViewUtil;
import com.telvivio.swapshop.protobuf.ActivityStatus;
import com.telvivio.swapshop.ui.essay.EssayDetailActivity;
import com.telvivio.swapshop.ui.essay.EssayPublicActivity;
import com.telvivio.swapshop.ui.main.LotteryActivity;
import com.telvivio.swapshop.ui.main.NewYearRedEnvelopesActivity;
import com.telvivio.swapshop.ui.main.WebViewActivity;
import com.telvivio.swapshop.ui.utils.IMUIHelper;

public class SpringFestivalItemView extends RelativeLayout {

    private TextView nameView;
    private TextView statusView;
    /**
     * Set only by initData; while it is null, a tap does nothing after the login check.
     */
    private ActivityStatus activityStatus;
    /**
     * Host that serves as the Intent context, the login check's argument and the dialog owner;
     * also set only by initData.
     */
    private BaseActivity activity;

    public SpringFestivalItemView(Context context) {
        this(context, null);
    }

    public SpringFestivalItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpringFestivalItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.tt_layout_spring_festival_item, this);
        nameView = (TextView) findViewById(R.id.tt_layout_spring_festival_item_name);
        statusView = (TextView) findViewById(R.id.tt_layout_spring_festival_item_status);
        TextViewUtil.addButtomLine(statusView);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!IMUIHelper.isLogin(activity)) {
                    return ;
                }
                if (activityStatus != null) {
                    try {
                        // Type 1: status 1 opens the essay named by essay_id, status 2 shows a
                        // progress dialog and asks RantManager for the skin, and other statuses do
                        // nothing.
                        if (activityStatus.activity_type == 1) {
                            if (activityStatus.activity_status == 1) {
                                Intent i = new Intent(activity, EssayDetailActivity.class);
                                i.putExtra("operation_id", activityStatus.essay_id);
                                activity.startActivityForResult(i, 3005);
                            } else if (activityStatus.activity_status == 2) {
                                activity.showDialog(activity, "提示", "正在领取装扮", false);
                                RantManager.getInstant().getSkin();
                            }
                        } else if (activityStatus.activity_type == 2) {
                            // Type 2: status 3 opens the lottery screen; status 1 and every other
                            // status open shared_url under the same fixed title, with
                            // operation_type 1 for status 1 and 2 otherwise.
                            if (activityStatus.activity_status == 1) {
                                Intent i = new Intent(activity, WebViewActivity.class);
                                i.putExtra("web_title", "我和换物铺的2016");
                                i.putExtra("web_url", activityStatus.shared_url);
                                i.putExtra("operation_type", 1);
                                activity.startActivityForResult(i, 3005);
                            }else if(activityStatus.activity_status == 3){
                                Intent i = new Intent(activity, LotteryActivity.class);
                                activity.startActivityForResult(i, 3005);
                            } else {
                                Intent i = new Intent(activity, WebViewActivity.class);
                                i.putExtra("web_title", "我和换物铺的2016");
                                i.putExtra("web_url", activityStatus.shared_url);
                                i.putExtra("operation_type", 2);
                                activity.startActivityForResult(i, 3005);
                            }
                        } else if (activityStatus.activity_type == 3) {
                            // Type 3: status 1 opens the essay editor with topic_info, status 3
                            // opens the red-envelope screen, and other statuses do nothing.
                            if (activityStatus.activity_status == 1) {
                                Intent i = new Intent(activity, EssayPublicActivity.class);
                                i.putExtra("essay_topic_info", activityStatus.topic_info);
                                activity.startActivityForResult(i, 3005);
                            } else if (activityStatus.activity_status == 3) {
                                Intent i = new Intent(activity, NewYearRedEnvelopesActivity.class);
                                activity.startActivityForResult(i, 3005);
                            }
                        } else if (activityStatus.activity_type == 4) {

                        } else if (activityStatus.activity_type == 5) {
                            // Type 5 ignores the status and opens quick_pay_url with no web_title
                            // extra; type 4 and any other type do nothing.
                            Intent i = new Intent(activity, WebViewActivity.class);
                            i.putExtra("web_url", activityStatus.quick_pay_url);
                            activity.startActivityForResult(i, 3005);
                        }
                    } catch (Exception e) {
                        // Any exception from the branches above stops here, and only its toString
                        // reaches the log, so a failed tap shows nothing to the user.
                        Log.e("SpringFestivalItemView click error:" + e.toString());
                    }
                }

            }
        });

    }

    /**
     * Rebinding with another entry replaces both fields. A null status clears what a tap uses but
     * leaves the previous texts on screen.
     */
    public void initData(ActivityStatus activityStatus, BaseActivity activity) {
        this.activity = activity;
        this.activityStatus = activityStatus;
        if (this.activityStatus != null) {
            nameView.setText(this.activityStatus.activity_name);
            statusView.setText(this.activityStatus.status_name);
        }
    }

}
