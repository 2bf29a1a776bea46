/*
 * Works as the launch screen. On first launch it installs a home-screen shortcut that reopens this
 * activity. Once the service connects, it uploads device info, initializes the service config and,
 * after a one-second delay, starts MainActivity, clears the first-launch flag and finishes. The
 * first-launch flag in the shared preferences ties the two steps together, and both addShortcut
 * and turntoActivity write it as false.
 */
package com.telvivio.swapshop.ui.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.ui.MainActivity;
import com.telvivio.swapshop.util.SharePreferenceUtil;
import com.umeng.analytics.MobclickAgent;

@SuppressLint("HandlerLeak")
public class StartActivity extends BaseActivity{

    private boolean loadLocal = true;
	private int version;


	@Override
	protected void initHeader() {
		
	}

	@Override
	protected void initLayout() {
		MobclickAgent.onResume(this);
		needCheckClipboard = false;
		setContentView(R.layout.tt_activity_start);
		initHandler();
		// The flag defaults to true when absent, so a fresh install sees a first launch.
		boolean mIsFirst = SharePreferenceUtil.getSharedPreferencesBoolean(false, "sp_data_file",
				"sp_is_first", this,true);
		if (mIsFirst) {
			addShortcut();
		}

	}

	@Override
	public void onIMServiceConnected() {
		MessageInfoManager.getInstant().uploadDeviceInfo(this);
		mServiceHelper.getService().initConfig();
		// The one-second delay keeps the launch screen visible before it moves on to MainActivity.
		uiHandler.postDelayed(new Runnable(){
			@Override
			public void run() {
				turntoActivity();
			}
		}, 1000);
	}


	private void turntoActivity() {
		startActivity(new Intent(this, MainActivity.class));
		SharePreferenceUtil.setSharedPreferenceBoolean(false, "sp_data_file", "sp_is_first",
				getApplicationContext(), false);
		finish();
	}


	@Override
	public void onClick(View v) {
		
	}

	private void addShortcut() {
		// The flag is cleared before the broadcast so the shortcut is requested only once.
		SharePreferenceUtil.setSharedPreferenceBoolean(false, "sp_data_file", "sp_is_first", this,
				false);
		Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name));
		// Asks the launcher not to add a second copy if an identical shortcut already exists.
		shortcut.putExtra("duplicate", false);
		Intent shortcutIntent = new Intent(this, StartActivity.class);
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
				Intent.ShortcutIconResource.fromContext(this, R.drawable.icon));
		sendBroadcast(shortcut);
	}
}
