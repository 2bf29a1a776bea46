/*
 * Base activity that builds a shared top bar (title, left and right image buttons, left text) from
 * a base layout and makes that layout the content view. All four top-bar widgets start hidden, and
 * subclasses show them through the protected helpers. It also owns a service helper, and its
 * onAction listener callback is empty until a subclass overrides it. The helpers read views that
 * are only assigned in onCreate, so subclasses must call super.onCreate before using them. On
 * destroy it dismisses any open progress dialog and disconnects the service helper.
 */
package com.telvivio.swapshop;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.imlib.service.TTServiceHelper;

public abstract class BaseFragmentActivity extends FragmentActivity 
implements TTServiceHelper.OnIMServiceListner 
{
	protected TextView leftTextView;
	protected TextView titleView;
	protected ImageView leftButton;
	protected ImageView rightButton;
	protected ViewGroup rootView;
	protected ProgressDialog progressDialog;
	protected ViewGroup topBar;
	
	protected InputMethodManager inputMethodManager;
	/**
	 * Each instance gets its own helper, and onDestroy always disconnects it with this activity.
	 */
	protected TTServiceHelper imServiceHelper = new TTServiceHelper();
	protected float alpha = 0f;
	protected DialogInterface.OnKeyListener keyListener = new DialogKeyListener(this);
	
	/**
	 * leftButton is only assigned in onCreate, so calling this earlier throws a
	 * NullPointerException.
	 */
	protected final void showBackButton()
	{
		leftButton.setImageResource(R.drawable.tt_register_back);
		leftButton.setVisibility(View.VISIBLE);
	}
	
	/**
	 * A null text leaves the view hidden and keeps its previous text.
	 */
	protected final void setLeftText(String text)
	{
		if (text != null)
		{
			leftTextView.setText(text);
			leftTextView.setVisibility(View.VISIBLE);
		}
	}
	
	protected final void setTitleText(String title)
	{
		if (title != null)
		{
			// long titles are cut to 11 characters plus an ellipsis
			if (title.length() > 12)
			{
				// Example: a 13-character title keeps characters 0 to 10 and becomes 14 characters
				// with the ellipsis. A title of exactly 12 characters fails the greater-than-12
				// test and is shown whole.
				title = title.substring(0, 11) + "...";
			}
			titleView.setText(title);
			titleView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onAction(String action, Intent intent, BroadcastReceiver receiver)
	{
	}

	@SuppressLint("InflateParams") 
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// Window features must be requested before setContentView below, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		rootView = (ViewGroup)LayoutInflater.from(this).inflate(R.layout.tt_activity_base, null);
		topBar = (ViewGroup)rootView.findViewById(R.id.topbar);
		
		titleView = (TextView)rootView.findViewById(R.id.base_activity_title);
		leftButton = (ImageView)rootView.findViewById(R.id.left_btn);
		rightButton = (ImageView)rootView.findViewById(R.id.right_btn);
		leftTextView = (TextView)rootView.findViewById(R.id.left_txt);
		
		// Everything starts GONE, so a subclass shows only what it turns on through
		// showBackButton, setLeftText or setTitleText.
		titleView.setVisibility(View.GONE);
		rightButton.setVisibility(View.GONE);
		leftTextView.setVisibility(View.GONE);
		leftButton.setVisibility(View.GONE);

		setContentView(rootView);
		
		inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE); 
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Dismissing the dialog and clearing the field keeps it from staying attached to the
		// window of the destroyed activity.
		if (progressDialog != null)
		{
			progressDialog.dismiss();
			progressDialog = null;
		}
		imServiceHelper.disconnect(this);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}

	/**
	 * Resource titles go through setTitleText, so they get the same null check, truncation and
	 * reveal as string titles.
	 */
	@Override
	public void setTitle(int res)
	{
		setTitleText(getResources().getString(res));
	}
}
