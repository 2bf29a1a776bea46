/*
 * Lets the user report an item by choosing one reason from a fixed list, or by typing their own
 * after picking the last entry. The report type and id come from the launching intent. The
 * top-right button sends them with the reason through TTMessageInfoManager.sendReport and shows a
 * waiting dialog. The result broadcast closes the dialog. On success it shows a toast and
 * finishes; on failure it shows a toast or sends the user to login. Each tap updates the selected
 * flags in the reasons list, then posts message 3011; the handler hands the list to the adapter
 * and redraws the rows.
 */
package com.telvivio.swapshop.activity;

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
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.TTBaseAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.emoji.EmojiconEditText;
import com.telvivio.swapshop.imlib.TTMessageInfoManager;
import com.telvivio.swapshop.util.TextUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ReportActivity extends BaseActivity {
    private EmojiconEditText reasonEdit = null;
    private View reasonLayout = null;
    private TextView sizeText = null;
    private ListView reasonList = null;
    /**
     * Holds the default reasons in array order, followed by one "other" entry; the click listener
     * treats the last position as that entry.
     */
    private List<ReasonItem> reasons = new ArrayList<ReasonItem>();
    /**
     * An empty value means no usable reason yet, and submitting then shows a prompt instead of
     * sending.
     */
    private String selectedReason = "";
    private ReasonAdapter reasonAdapter = null;

    private int reportType;
    private int reportId;

    private String[] defaultReasons = {"垃圾营销", "血腥暴力", "淫秽色情", "政治敏感", "与实物不符", "疑似欺诈", "人身攻击", "对方不回应"};
    /**
     * True while the "other" entry is chosen; submit then reads the reason from the text box
     * instead of selectedReason.
     */
    private boolean customReason;

    @Override
    protected void initLayout() {
        setTitle(getString(R.string.report_title));
        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);
        setRightText(getString(R.string.submit));

        topRightView.setOnClickListener(this);
        // The service connection made here is released in onDestroy.
        mServiceHelper.conn(this, this);
        LayoutInflater.from(this).inflate(R.layout.tt_activity_report_ground, topContentView);

        // Without extras, the id defaults to 0 and the type to 1.
        reportId = getIntent().getIntExtra("report_id", 0);
        reportType = getIntent().getIntExtra("report_type", 1);

        for(int i = 0; i < defaultReasons.length; i++) {
            ReasonItem reason = new ReasonItem();
            reason.text = defaultReasons[i];
            reasons.add(reason);
        }

        // Added after the loop, so the "other" entry is always the last item.
        ReasonItem reasonItem = new ReasonItem();
        reasonItem.text = getString(R.string.report_other);
        reasons.add(reasonItem);

        reasonEdit = (EmojiconEditText) findViewById(R.id.tt_repost_ground_text);
        reasonEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // Shows how many characters remain out of 150; for example, 20 typed characters
                // display "130".
                sizeText.setText(String.valueOf(150 - length));
            }
        });
        sizeText = (TextView) findViewById(R.id.tt_report_ground_size);

        reasonLayout = findViewById(R.id.tt_report_ground_reason_layout);
        reasonList = (ListView) findViewById(R.id.tt_report_ground_list);

        reasonAdapter = new ReasonAdapter(this, reasons);
        reasonList.setAdapter(reasonAdapter);
        reasonList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With the eight default reasons, position 8 is the "other" entry.
                if (position == reasons.size() - 1) {
                    customReason = true;
                    reasonLayout.setVisibility(View.VISIBLE);
                    // Clears any earlier pick, so submit depends only on the text typed into the
                    // now visible box.
                    selectedReason = "";
                    setCurSelectPosition(position);
                    // The redraw goes through the handler and is not done inline.
                    uiHandler.sendEmptyMessage(3011);
                } else {
                    customReason = false;
                    reasonLayout.setVisibility(View.GONE);
                    // A fixed reason hides the text box and becomes the reason to send as it
                    // stands.
                    ReasonItem item = reasons.get(position);
                    selectedReason = item.text;
                    setCurSelectPosition(position);
                    uiHandler.sendEmptyMessage(3011);
                }
            }
        });
    }

    @Override
    public void onIMServiceConnected() { }

    @Override
    public void onAction(String action, final Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.imlib.report.complaints")) {
            // The waiting dialog closes whatever the result is.
            dismissDialog();
            int resultCode = intent.getIntExtra("result_code", -1);
            if(resultCode == 0) {
                IMUIHelper.showToast(this, "举报成功", Toast.LENGTH_SHORT);
                ReportActivity.this.finish();
            } else if(resultCode == -2) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if(resultCode < 0) {
                IMUIHelper.showToast(this, "举报" + getString(R.string.time_out), Toast.LENGTH_SHORT);
            } else {
                String resultString = intent.getStringExtra("result_string");
                if(resultString != null)
                    IMUIHelper.showToast(this, resultString, Toast.LENGTH_SHORT);
                else
                    IMUIHelper.showToast(this, "举报失败", Toast.LENGTH_SHORT);
            }
        }
    }

    private void setCheckIcon(ImageView imageView, boolean isSelected) {

        if (isSelected) {
            imageView.setImageResource(R.drawable.tt_select_press);
        } else {
            imageView.setImageResource(R.drawable.tt_select_normal);
        }
    }

    /**
     * Marks only the given position as selected and clears all the others; a position outside the
     * list leaves nothing selected.
     */
    public void setCurSelectPosition(int position) {

        for (int i = 0; i < reasons.size(); i++) {
            if (i == position) {
                reasons.get(i).selected = true;
            } else {
                reasons.get(i).selected = false;
            }
        }
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void initHandler() {
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 3011) {
                    // Points the adapter at the reasons list, then redraws so the check icons
                    // match the new selection.
                    reasonAdapter.replaceItems(reasons);
                    reasonAdapter.notifyDataSetChanged();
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
        int id = v.getId();
        if (R.id.top_left_container == id) {
            finish();
        } else if (R.id.top_right_container == id) {
            if (customReason) {
                // For the "other" entry, the typed text goes through the app's TextUtils.remove
                // before the empty check.
                selectedReason = reasonEdit.getText().toString();
                selectedReason = TextUtils.remove(selectedReason);
            }

            // The Android isEmpty check is true for null or an empty string, so a blank custom
            // reason is not sent.
            if (!android.text.TextUtils.isEmpty(selectedReason)) {
                TTMessageInfoManager.getInstant().sendReport(reportType, reportId, selectedReason);
                // 显示等待提示
                showDialog(this, getString(R.string.reporting), getString(R.string.wait), false);
            } else {
                IMUIHelper.showToast(this, "请选择举报原因", Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * One row of the list: its text and whether it is the selected one.
     */
    private static class ReasonItem {
        private String text;
        private boolean selected;
    }

    private static class ReasonViewHolder {
        TextView text;
        ImageView checkIcon;
    }

    private class ReasonAdapter extends TTBaseAdapter<ReasonItem> {
        private LayoutInflater inflater;
        /**
         * A single holder field is reused by every getView call; each call sets it before use.
         */
        private ReasonViewHolder holder;

        public ReasonAdapter(Context context, List<ReasonItem> items) {
            super(context);
            inflater = LayoutInflater.from(context);
            adapterItems = items;
        }

        private void replaceItems(List<ReasonItem> items) {
            adapterItems = items;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                // The row is inflated without a parent and tagged with its holder, so recycled
                // rows skip the view lookups.
                convertView = inflater.inflate(R.layout.tt_item_repor_reason, null);
                holder = new ReasonViewHolder();
                holder.text = (TextView) convertView.findViewById(R.id.tt_report_reason_tv);
                holder.checkIcon = (ImageView) convertView.findViewById(R.id.tt_report_reason_btn);
                convertView.setTag(holder);
            } else {
                holder = (ReasonViewHolder) convertView.getTag();
            }

            ReasonItem item = adapterItems.get(position);
            // A null item leaves the recycled row unchanged.
            if (item != null) {
                setCheckIcon(holder.checkIcon, item.selected);
                holder.text.setText(item.text);
            }

            return convertView;
        }
    }
}
