/*
 * Shows the about screen with the app version and two hidden tap gestures. The version label joins
 * the version name to the manifest metadata value "version", for example name "1.2" and metadata
 * "34" give "v1.2.34". Quickly repeated taps on the icon start a log upload task. Quickly repeated
 * taps on the change-ip area reveal a button that flips a test-mode flag kept in shared
 * preferences. Both gestures count taps through isDoubleClick, which shares one static timestamp.
 */
package com.telvivio.swapshop.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.task.AsyncUploadLogFileTask;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.SharePreferenceUtil;

public class AboutActivity extends BaseActivity {

    private TextView versionText = null;
    private TextView versionCodeText = null;

    private View versionLayout = null;

    private View protoView = null;
    private View changeIpLayout = null;
    private TextView protoText=null;

    private Button changeIpButton = null;

    /**
     * Countdown for the change-ip gesture: the first tap of a run resets it to 5 and each
     * following quick tap takes one off, so six taps, each within 500 ms of the one before, reach
     * 0.
     */
    private int changeIpClickCount = 5;
    /**
     * Same countdown for log upload: the first tap resets it to 2, so three quick taps reach 0 and
     * start the upload.
     */
    private int logUploadClickCount = 2;

    /**
     * Static, so one timestamp serves both gestures and every instance of this activity; a quick
     * tap on the icon right after a tap on the change-ip area counts as a quick repeat.
     */
    private static long lastClickTime = 0;

    private final static long CLICK_INTERVAL_MS = 500;

    private boolean isTestMode = false;

    private ImageView iconView=null;


    @Override
    protected void initLayout() {
        setTitle(getString(R.string.about));

        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);

        LayoutInflater.from(this).inflate(R.layout.tt_activity_about, topContentView);

        versionText = (TextView) findViewById(R.id.tt_about_version);
        versionText.setText(getString(R.string.version_new));
        versionCodeText = (TextView) findViewById(R.id.tt_about_version_code);
        protoText=(TextView) findViewById(R.id.tt_activity_about_proto);
        ApplicationInfo appInfo;
        String versionCode = null;
        String versionName = "";
        try {
            appInfo = this.getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            versionCode = appInfo.metaData.get("version").toString();
            versionName = CommonUtil.getVersionName(this);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionCodeText.setText("v" + versionName + "." + versionCode);
        versionLayout = findViewById(R.id.tt_version_layout);
        versionLayout.setVisibility(View.GONE);

        protoView = findViewById(R.id.user_proto);
        protoView.setOnClickListener(this);

        changeIpLayout = findViewById(R.id.click_change_ip);

        changeIpButton = (Button) findViewById(R.id.change_ip_button);

        // Reads the same preference file and key that the toggle button writes, so the test-mode
        // choice lasts across visits.
        isTestMode = SharePreferenceUtil.getSharedPreferencesBoolean(false, "sp_data_file",
                "sp_is_test", this, false);
        // The toggle button starts visible only when test mode is already stored as on; otherwise
        // it stays hidden until the change-ip gesture completes.
        if (!isTestMode) {
            changeIpButton.setVisibility(View.GONE);
        } else {
            changeIpButton.setVisibility(View.VISIBLE);
        }
        changeIpLayout.setOnClickListener(this);
        updateChangeIpButtonText();
        changeIpButton.setOnClickListener(this);
        iconView=(ImageView) findViewById(R.id.tt_about_icon);
        iconView.setOnClickListener(this);
        protoText.setOnClickListener(this);
    }

    private void updateChangeIpButtonText() {
        if (isTestMode) {
            changeIpButton.setText(R.string.change_ip);
        } else {
            changeIpButton.setText(R.string.change_ip_test);
        }
    }

    @Override
    public void onIMServiceConnected() {

    }

    /**
     * Returns true when this call comes within CLICK_INTERVAL_MS of the previous call, from either
     * gesture. It always stores the current time, so each tap is measured against the tap just
     * before it.
     */
    private boolean isDoubleClick() {
        boolean isDouble = false;
        long clickTime = System.currentTimeMillis();
        if (clickTime - lastClickTime <= CLICK_INTERVAL_MS) {
            isDouble = true;
        }
        lastClickTime = clickTime;
        return isDouble;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the icon's drawable as the activity is torn down.
        iconView.setImageResource(0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.top_left_container == id) {
            finish();
        } else if(R.id.tt_about_icon==id){
            if (isDoubleClick()) {
                logUploadClickCount--;
            } else {
                logUploadClickCount = 2;
            }
            // Resetting to 2 right after firing means the next upload needs a fresh run of three
            // quick taps.
            if(logUploadClickCount==0) {
                logUploadClickCount = 2;
                IMUIHelper.showToast(this, "上传log文件中", android.widget.Toast.LENGTH_SHORT);
                new AsyncUploadLogFileTask(this).execute();
            }
        } else if (R.id.user_proto == id||R.id.tt_activity_about_proto==id) {
            startActivity(new Intent(this, UserSeriviceActivity.class));

        } else if (R.id.click_change_ip == id) {
            if (isDoubleClick()) {
                changeIpClickCount--;
            } else {
                changeIpClickCount = 5;
            }
            // This only reveals the button and does not change the mode; when test mode is on, the
            // button is already visible.
            if (changeIpClickCount == 0 && !isTestMode) {
                changeIpButton.setVisibility(View.VISIBLE);
            }
        } else if (R.id.change_ip_button == id) {
            // Flips the mode, relabels the button and saves the new value under the keys read in
            // initLayout.
            isTestMode = !isTestMode;
            updateChangeIpButtonText();
            SharePreferenceUtil.setSharedPreferenceBoolean(false, "sp_data_file",
                    "sp_is_test", this, isTestMode);
        }
    }

}
