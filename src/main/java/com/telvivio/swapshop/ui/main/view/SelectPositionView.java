/*
 * A row that shows one address: the contact's name, the phone number and a detail line built from
 * a city name and the address description. All constructors lead to the three-argument one, which
 * inflates the layout into this view and caches its child views before any setter can be used.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.CityCache;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.telvivio.swapshop.util.CommonUtil;

public class SelectPositionView extends LinearLayout {

	private ImageView positionIcon;
	private TextView  nameText;
	private TextView  detailText;
	private TextView phoneText;
	private Context   context;
	private ImageView moreIcon;

	public SelectPositionView(Context context) {
		this(context,null);
	}


	public SelectPositionView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SelectPositionView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		initView();
	}

	private void initView(){
		LayoutInflater.from(context).inflate(R.layout.tt_view_select_position, this);
		positionIcon = (ImageView)findViewById(R.id.tt_view_select_position_position_icon);
		moreIcon = (ImageView)findViewById(R.id.tt_view_select_position_position_more);
		nameText = (TextView)findViewById(R.id.tt_view_select_position_position_name);
		phoneText = (TextView)findViewById(R.id.tt_view_select_position_position_phone);
		detailText = (TextView)findViewById(R.id.tt_view_select_position_position_detail);

	}

	/**
	 * setPositionInfo also writes nameText, so calling it after this replaces the title with the
	 * contact's user name.
	 */
	public void setTitleName(String titleName){
		nameText.setText(titleName);
	}
	public void setPositionInfo(AddressInfo addressInfo) {

		// A missing record, or one whose address_id equals 0, counts as no address.
		if(addressInfo == null || CommonUtil.equal(addressInfo.address_id,0))
		{
			Log.e("set null address");
			// Hides the whole row; the other branch makes this view visible again.
			this.setVisibility(GONE);
		}else {
			this.setVisibility(VISIBLE);
			// The more arrow is hidden whenever an address is shown.
			this.moreIcon.setVisibility(GONE);
			this.positionIcon.setImageResource(R.drawable.tt_create_goods_position);
			nameText.setText(addressInfo.user_name);
			phoneText.setText(addressInfo.phone);

			// The city name looked up from citycode is put directly in front of the description,
			// with no separator.
			detailText.setText(CityCache.getInstant().getPositionName(addressInfo.citycode, "") + addressInfo.address_desc);
			detailText.setVisibility(VISIBLE);
		}

	}
}
