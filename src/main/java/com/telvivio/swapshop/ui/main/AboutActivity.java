/*
 * Shows the app's About page: a version line built from package metadata, a link to the user
 * service agreement, and two hidden tap sequences. Rapid taps on the icon start a log-file upload
 * task. Rapid taps on the click area reveal a button that, after a password dialog, lets the user
 * enter an IP that is stored in shared preferences. Both sequences go through filter(), which
 * shares one static last-click time, so a tap on one view affects the timing of the other.
 */
package com.telvivio.swapshop.ui.main;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ProtocolConstant;
import com.telvivio.swapshop.core.task.AsyncUploadLogFileTask;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.SharePreferenceUtil;
import com.chenenyu.router.annotation.Route;

@Route({"swapshop://platformapi/about","swapshop://about"})
public class AboutActivity extends BaseActivity {

    private TextView version = null;
    private TextView versionCode = null;

    private View userProto = null;
    private View versionLayout = null;
    private View clickLayout = null;
    private TextView mTvUserProto = null;

    private Button changeIPButton = null;
    // Countdown for revealing the IP button. A slow tap resets it to 5 and each quick tap
    // subtracts 1, so a slow tap followed by five quick taps (six in all) reaches 0.
    private int clickTime = 5;

    // Countdown for the log upload. It works the same way from 2, so three taps with each of the
    // last two within INTERVAL of the one before trigger an upload.
    private int logUploadClick = 2;

    private final static long INTERVAL = 500;
    // Static, so it is shared by both tap sequences and kept across instances of this activity.
    // Starting at 0 makes the first tap in the process count as slow.
    private static long lastClickTime = 0;
    private ImageView icon = null;

    @Override
    protected void initHeader() {

        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("关于");
    }

    @Override
    protected void initLayout() {

        LayoutInflater.from(this).inflate(R.layout.tt_activity_about, mContentLayout);
        version = (TextView) findViewById(R.id.tt_about_version);
        version.setText(getString(R.string.version_new));

        versionCode = (TextView) findViewById(R.id.tt_about_version_code);
        mTvUserProto = (TextView) findViewById(R.id.tt_activity_about_proto);


        // The text becomes "v" + versionName + "." + the "version" meta-data value. If the package
        // lookup throws, the text is "v.null", because subVersion stays null and version_hash_code
        // stays empty.
        String subVersion = null;
        String version_hash_code = "";
        try {
            ApplicationInfo appInfo = this.getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            subVersion = appInfo.metaData.get("version").toString();
            version_hash_code = CommonUtil.getVersionName(this);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        versionCode.setText("v" + version_hash_code + "." + subVersion);

        versionLayout = findViewById(R.id.tt_version_layout);
        versionLayout.setVisibility(View.GONE);
        userProto = findViewById(R.id.user_proto);
        userProto.setOnClickListener(this);

        clickLayout = findViewById(R.id.click_change_ip);
        changeIPButton = (Button) findViewById(R.id.change_ip_button);
        // Hidden until clickTime reaches 0. Its label starts as the default login IP.
        changeIPButton.setVisibility(View.GONE);
        changeIPButton.setText(ProtocolConstant.LOGIN_IP1);
        clickLayout.setOnClickListener(this);
        changeIPButton.setOnClickListener(this);
        icon = (ImageView)findViewById(R.id.tt_about_icon);
        icon.setOnClickListener(this);
        mTvUserProto.setOnClickListener(this);

    }

    @Override
    public void onIMServiceConnected() {

    }


    // Returns true when this click follows the previous one within INTERVAL ms
    private boolean filter() {
        long sysTime = System.currentTimeMillis();
        long diff = sysTime - lastClickTime;
        // The time is recorded on every call, whatever the result, so each slow tap restarts the
        // timing window and the next tap is measured from it.
        lastClickTime = sysTime;
        if (diff <= INTERVAL) {
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resource id 0 leaves the icon with no drawable.
        icon.setImageResource(0);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (R.id.top_left_container == id) {
            finish();
        } else if (id == R.id.tt_about_icon) {
            if (filter()) {
                --logUploadClick;
            } else {
                logUploadClick = 2;
            }

            // Once the countdown is reset to 2, a new upload needs another full quick sequence.
            if (logUploadClick == 0) {
                logUploadClick = 2;
                IMUIHelper.showToast(AboutActivity.this, "上传log文件中", Toast.LENGTH_SHORT);
                AsyncUploadLogFileTask uploadLogFileTask = new AsyncUploadLogFileTask(AboutActivity.this);
                uploadLogFileTask.execute();
            }
        } else if (id == R.id.user_proto || id == R.id.tt_activity_about_proto) {
            startActivity(new Intent(AboutActivity.this, UserSeriviceActivity.class));
        } else if (id == R.id.click_change_ip) {
            if (filter()) {
                --clickTime;
            } else {
                clickTime = 5;
            }

            // Further quick taps take the count below 0. Nothing hides the button again during
            // this activity's lifetime.
            if (clickTime == 0) {
                changeIPButton.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.change_ip_button) {
            // First dialog: the second dialog, prefilled with the default login IP, opens only
            // when the entered text exactly equals the literal in the check below. Any other input
            // closes without effect.
            DialogUtil.getInstance().showChangeNickNameInput(AboutActivity.this, "修改密码",
                    "", new DialogUtil.ConfirmCallBack() {
                        @Override
                        public void confirmCallback(Object object) {
                            String ipPassword = (String) object;
                            if ("PLACEHOLDER_PASSWORD".equals(ipPassword)) {
                                DialogUtil.getInstance().showChangeNickNameInput(AboutActivity.this, "修改IP",
                                        ProtocolConstant.LOGIN_IP1, new DialogUtil.ConfirmCallBack() {
                                            @Override
                                            public void confirmCallback(Object object) {
                                                String newIp = (String) object;
                                                changeIPButton.setText(newIp);
                                                // The new IP is shown on the button and saved under
                                                // key "sp_ip" in the "sp_data_file" preferences.
                                                SharePreferenceUtil.setSharedPreferenceString(false, "sp_data_file", "sp_ip", AboutActivity.this, newIp);
                                            }
                                        }, InputType.TYPE_CLASS_TEXT, "");
                            }
                        }
                    }, InputType.TYPE_CLASS_TEXT, "");
        }

    }
}
