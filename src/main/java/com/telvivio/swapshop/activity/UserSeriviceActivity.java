/*
 * Shows the activity_user_serivice layout inside BaseActivity's content area, under a titled top
 * bar whose back button only closes the screen.
 */
package com.telvivio.swapshop.activity;

import android.view.LayoutInflater;
import android.view.View;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;

public class UserSeriviceActivity extends BaseActivity{
	
	@Override
	protected void initLayout() {
		setTitle("用户协议");
		setLeftButton(R.drawable.tt_back);
		setLeftText(getResources().getString(R.string.back));
		topLeftView.setOnClickListener(this);
		
		LayoutInflater inflater = LayoutInflater.from(this);
		inflater.inflate(R.layout.activity_user_serivice, topContentView);
		
	}

	@Override
	public void onIMServiceConnected() {
		
	}

	@Override
	public void onClick(View v) {
			if (R.id.top_left_container == v.getId()) {
				finish();
			}
	}
}
