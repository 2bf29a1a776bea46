/*
 * Lets the user pick one reason for reporting the item named by the "report_id" and "report_type"
 * extras, then sends it through MessageInfoManager. The reason list is a fixed array plus a final
 * "other" row. Tapping a row sets the shared fields reportString and isOther, marks that row
 * checked, and posts handler message 3011 so the adapter redraws. The header's submit button sends
 * the report and shows a waiting dialog. The result arrives later in onAction, which dismisses the
 * dialog and then finishes, jumps to login or shows an error toast.
 */
package com.telvivio.swapshop.ui.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.library.utils.TextUtils;
import com.telvivio.swapshop.library.widget.emoji.EmojiconEditText;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.adapter.TTBaseAdapter;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ReportActivity extends BaseActivity {
    private EmojiconEditText mReportText = null;
    private View reportInput = null;
    private TextView reportTextSize = null;
    private ListView reportList = null;
    private int reportId;
    private int reportType;
    private List<ReportReason> mReportReason = new ArrayList<>();
    /**
     * Text that will be submitted. It stays empty until a fixed row is tapped, and tapping "other"
     * resets it, so the submit check refuses to send until a reason exists.
     */
    private String reportString = "";
    private ReportReasonAdapter mAdapter = null;
    /**
     * True only while the last row is selected; submit then reads the edit box instead of keeping
     * the row label in reportString.
     */
    private boolean isOther;
    /**
     * Fixed labels listed in row order. Choosing one sends its text unchanged as the report
     * reason.
     */
    private String[] reason = {"垃圾营销",
            "血腥暴力",
            "淫秽色情",
            "政治敏感",
            "与实物不符",
            "疑似欺诈",
            "人身攻击",
            "对方不回应"};

    @Override
    protected void initHeader() {
        HeaderView mHeaderView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(mHeaderView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        mHeaderView.setLeftImage(R.drawable.tt_back);
        mHeaderView.setLeftClickListener(new CloseListener(this));
        mHeaderView.setTitle(getString(R.string.report_title));
        mHeaderView.setRightText(getString(R.string.submit));
        mHeaderView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With "other" selected, the typed text, passed through the app's
                // TextUtils.remove, replaces reportString. If the result is empty, the toast below
                // is shown and nothing is sent.
                if (isOther) {
                    reportString = mReportText.getText().toString();
                    reportString = TextUtils.remove(reportString);
                }
                if (!android.text.TextUtils.isEmpty(reportString)) {
                    MessageInfoManager.getInstant().sendReport(reportType, reportId, reportString);
                    // The dialog stays up until onAction receives the complaints result and calls
                    // dismissDialog.
                    showDialog(ReportActivity.this, getString(R.string.reporting), getString(R.string.wait), false);
                } else {
                    IMUIHelper.showToast(ReportActivity.this, "请选择举报原因",Toast.LENGTH_SHORT);
                }
            }
        });


    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_activity_report_ground, mContentLayout);
        // Missing extras fall back to id 0 and type 1.
        reportId = getIntent().getIntExtra("report_id", 0);
        reportType = getIntent().getIntExtra("report_type", 1);

        for (int i = 0; i < reason.length; i++) {
            ReportReason reportReason = new ReportReason();
            reportReason.reasonText = reason[i];
            mReportReason.add(reportReason);
        }
        // The "other" entry is appended after the loop, so it always sits at mReportReason.size()
        // - 1. The click handler relies on that position, which is 8 with the current eight
        // labels.
        ReportReason reportReason = new ReportReason();
        reportReason.reasonText = getString(R.string.report_other);
        mReportReason.add(reportReason);


        mReportText = (EmojiconEditText) findViewById(R.id.tt_repost_ground_text);
        mReportText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //用户输入字符的时候 就会执行这个方法
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // Shows 150 minus the current length; for example, 20 typed characters display
                // "130".
                reportTextSize.setText(String.valueOf(150 - length));
                //监听文本输入之后的内容
            }
        });
        // This is looked up after the watcher is attached, which works because the watcher only
        // runs on later edits, by which time the field is set.
        reportTextSize = (TextView) findViewById(R.id.tt_report_ground_size);
        reportInput = findViewById(R.id.tt_report_ground_reason_layout);
        reportList = (ListView) findViewById(R.id.tt_report_ground_list);
        mAdapter = new ReportReasonAdapter(this, mReportReason);
        reportList.setAdapter(mAdapter);
        reportList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last row selects "other": it shows the input area and clears reportString so
                // an earlier row's label is not sent. Any other row hides the input and takes its
                // own label.
                if (position == mReportReason.size() - 1) {
                    isOther = true;
                    reportInput.setVisibility(View.VISIBLE);
                    reportString = "";
                    setCurSelectPosition(position);
                    // The handler built in initHandler matches 3011 and notifies the adapter, so
                    // the check icons are redrawn from the updated flags.
                    uiHandler.sendEmptyMessage(3011);
                } else {
                    isOther = false;
                    reportInput.setVisibility(View.GONE);
                    reportString = mReportReason.get(position).reasonText;
                    setCurSelectPosition(position);
                    uiHandler.sendEmptyMessage(3011);
                }
            }
        });
    }

    @Override
    public void onIMServiceConnected() {

    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.imlib.report.complaints")) {
            dismissDialog();
            // A missing result_code reads as -1 and falls into the negative branch, which reports
            // a timeout.
            int code = intent.getIntExtra("result_code", -1);
            if (code == ErrorCode.S_OK) {
                IMUIHelper.showToast(this, "举报成功",Toast.LENGTH_SHORT);
                finish();
            } else if (code == ErrorCode.E_NEED_LOGIN) {

                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (code < 0) {
                IMUIHelper.showToast(this, "举报" + getString(R.string.time_out),Toast.LENGTH_SHORT);
            } else {
                // Any other non-negative code shows the server's result_string, or a generic
                // failure text when there is none.
                String errMsg = intent.getStringExtra("result_string");
                if (errMsg != null) {
                    IMUIHelper.showToast(this, errMsg,Toast.LENGTH_SHORT);
                } else {
                    IMUIHelper.showToast(this, "举报失败",Toast.LENGTH_SHORT);
                }
            }
        }
    }

    private void upDateItemUi(ImageView imageView, boolean checked) {
        if (checked) {
            imageView.setImageResource(R.drawable.tt_select_press);
        } else {
            imageView.setImageResource(R.drawable.tt_select_normal);
        }

    }

    /**
     * Clears every row's checked flag and sets only the row at pos, so at most one row is checked;
     * a pos outside the list leaves all rows unchecked. Only the model changes here, and the views
     * follow once the adapter is notified.
     */
    public void setCurSelectPosition(int pos) {
        for (int i = 0; i < mReportReason.size(); i++) {
            mReportReason.get(i).checked = false;
            if (i == pos) {
                mReportReason.get(i).checked = true;
            }
        }
    }

    @Override
    @SuppressLint("HandlerLeak")
    protected void initHandler() {
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // refresh the reason list after the selection changed
                    case 3011:
                        // The adapter already holds this same list; notifyDataSetChanged makes
                        // getView re-read each row's checked flag.
                        mAdapter.setAdapterItems(mReportReason);
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mServiceHelper.disconn(this);
    }

    @Override
    public void onClick(View v) {
        if (R.id.top_left_container == v.getId()) {
            finish();
        }
    }

    /**
     * One row's label and selection flag, mutated in place by setCurSelectPosition.
     */
    private static class ReportReason {
        private String reasonText;
        private boolean checked;
    }


    private static class ReasonViewHolder {
        TextView reasonLabel;
        ImageView checkIcon;
    }

    private class ReportReasonAdapter extends TTBaseAdapter<ReportReason> {

        private LayoutInflater inflater;
        /**
         * This holder is shared across getView calls and is only meaningful within the current
         * call.
         */
        private ReasonViewHolder holder;

        public ReportReasonAdapter(Context ctx, List<ReportReason> list) {
            super(ctx);
            inflater = LayoutInflater.from(ctx);
            adapterItems = list;
        }

        private void setAdapterItems(List<ReportReason> list) {
            adapterItems = list;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row view gets a holder stored as its tag, and recycled views read it back,
            // which avoids repeating findViewById.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.tt_item_repor_reason, null);

                holder = new ReasonViewHolder();
                holder.reasonLabel = (TextView) convertView.findViewById(R.id.tt_report_reason_tv);
                holder.checkIcon = (ImageView) convertView.findViewById(R.id.tt_report_reason_btn);
                convertView.setTag(holder);
            } else {
                holder = (ReasonViewHolder) convertView.getTag();
            }
            ReportReason reason = adapterItems.get(position);
            if (reason != null) {
                upDateItemUi(holder.checkIcon, reason.checked);
                holder.reasonLabel.setText(reason.reasonText);
            }
            return convertView;
        }
    }

}
