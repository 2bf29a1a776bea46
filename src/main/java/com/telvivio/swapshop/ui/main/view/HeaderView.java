/*
 * Inflates a title bar with a centre title and two slots, left and right, into which callers add
 * text labels or icons at run time. The constructor clears both slots, so each one stays empty and
 * hidden until a setter adds a view to it and makes it visible. Each setter appends a new child
 * rather than replacing one, so callers call clearLeftView or clearRightView first to change a
 * slot's contents. Click listeners are set on a whole slot, not on the views inside it, so one
 * listener per side handles every item in that slot.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;

public class HeaderView extends RelativeLayout
{
	/**
	 * Kept so the setters can build new child views after construction.
	 */
	private Context context;
	private LinearLayout leftContainer;
	private LinearLayout rightContainer;
	private TextView titleView;

	public HeaderView(Context context)
	{
		this(context,null);
	}

	public HeaderView(Context context, AttributeSet attrs)
	{
		this(context,attrs,0);
	}

	/**
	 * The shorter constructors both lead here, so the layout is inflated exactly once whichever
	 * constructor the framework or a caller uses.
	 */
	public HeaderView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);

		this.context = context;
		initView();
	}

	private void initView() {
		// Passing this as the root attaches the inflated children directly to this layout, so the
		// findViewById calls below search them.
		LayoutInflater.from(context).inflate(R.layout.layout_title,this);
		titleView = (TextView) findViewById(R.id.tab_title);
		leftContainer = (LinearLayout) findViewById(R.id.tab_left);
		rightContainer=(LinearLayout) findViewById(R.id.tab_right);

		// Starting with both slots hidden keeps empty slots from taking space until content is
		// added.
		clearLeftView();
		clearRightView();

}

	public void clearLeftView()
	{
		// The slot's own click listener is kept, so a listener set earlier still fires once new
		// items are added.
		leftContainer.removeAllViews();
		leftContainer.setVisibility(GONE);
	}

	public void clearRightView()
	{
		rightContainer.removeAllViews();
		rightContainer.setVisibility(GONE);
	}

	public void setTitle(String fullTitle)
	{
		if (fullTitle != null){
			// titles longer than 12 characters are cut to 11 plus an ellipsis
			String title=fullTitle;
			// A 12-character title is shown whole; a 13-character one becomes its first 11
			// characters plus "...", 14 characters in all.
			if(fullTitle.length()>12){
				title=fullTitle.substring(0, 11)+"...";
			}
			titleView.setText(title);
		}
	}
	public TextView setLeftText(String text)
	{
		return setLeftText(text,0);
	}
	/**
	 * A null text returns null and leaves the slot unchanged; otherwise the new label is returned
	 * so the caller can restyle it. The margin is given in dip and converted to pixels with the
	 * same helper as the 15 dip padding.
	 */
	public TextView	 setLeftText(String text, int leftMarginDiP)  {

		if (text == null)
		{
			return  null;
		}

		TextView textView = new TextView(context);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
		textView.setTextColor(IMUIHelper.getColor(context,R.color.gray_c5));

		int padding = CommonUtil.dip2px(15,context);

		textView.setPadding(padding, 0, padding, 0);

		// Full bar height with centre gravity keeps labels and icons vertically centred in the
		// bar.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);

		params.leftMargin= CommonUtil.dip2px(leftMarginDiP,context);
		params.gravity = Gravity.CENTER;
		textView.setText(text);
		leftContainer.addView(textView, params);
		leftContainer.setVisibility(VISIBLE);
		return textView;
	}

	public TextView setRightText(String text)
	{
		return setRightText(text,0);
	}
	/**
	 * Works the same as setLeftText but adds to the right slot; the margin is still applied to the
	 * new view's left side.
	 */
	public TextView setRightText(String text,int leftMarginDiP)
	{
		if (text == null)
		{
			return  null;
		}

		TextView textView = new TextView(context);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
		textView.setTextColor(IMUIHelper.getColor(context,R.color.gray_c5));
		int padding = CommonUtil.dip2px(15,context);
		textView.setPadding(padding, 0, padding, 0);

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
		params.leftMargin= CommonUtil.dip2px(leftMarginDiP,context);
		params.gravity = Gravity.CENTER;

		textView.setText(text);
		rightContainer.addView(textView, params);
		rightContainer.setVisibility(VISIBLE);
		return textView;
	}

	public ImageView setLeftImage(int imageId)
	{
		return setLeftImage(imageId,0);
	}
	/**
	 * A resource id of 0 means no image, so nothing is added and null is returned.
	 */
	public ImageView setLeftImage(int imageId,int leftMarginDiP)
	{
		if (imageId == 0)
		{
			return null;
		}
		ImageView imageView = new ImageView(context);
		imageView.setImageResource(imageId);
		int padding = CommonUtil.dip2px(15,context);
		imageView.setPadding(padding, 0, padding, 0);

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
		params.leftMargin= CommonUtil.dip2px(leftMarginDiP,context);
		params.gravity = Gravity.CENTER;
		leftContainer.addView(imageView, params);
		leftContainer.setVisibility(VISIBLE);
		return imageView;
	}


	public ImageView setRightImage(int imageId)
	{
		return setRightImage(imageId,0);
	}
	/**
	 * Same steps as setLeftImage, in a different order, for the right slot.
	 */
	public ImageView setRightImage(int imageId,int leftMarginDiP)
	{
		if (imageId == 0)
		{
			return null;
		}
		ImageView imageView = new ImageView(context);
		imageView.setImageResource(imageId);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
		params.leftMargin= CommonUtil.dip2px(leftMarginDiP,context);
		int padding = CommonUtil.dip2px(15,context);
		imageView.setPadding(padding, 0, padding, 0);

		params.gravity = Gravity.CENTER;
		rightContainer.addView(imageView, params);
		rightContainer.setVisibility(VISIBLE);
		return imageView;
	}
	/**
	 * The added labels and icons are not made clickable, so taps on them reach this container's
	 * listener.
	 */
	public void setLeftClickListener(OnClickListener listener)
	{
		leftContainer.setOnClickListener(listener);
	}

	public void setRightClickListener(OnClickListener listener)
	{
		rightContainer.setOnClickListener(listener);
	}

	/**
	 * Views added straight to a returned container do not make it visible; the setters above are
	 * the only calls that do.
	 */
	public LinearLayout getLeftContainer() {
		return leftContainer;
	}
	public LinearLayout getRightContainer() {
		return rightContainer;
	}
}
