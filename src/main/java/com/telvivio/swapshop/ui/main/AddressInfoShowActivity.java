/*
 * Displays a sender's name, phone and address, taken from an AddressInfo passed as a serializable
 * "address_info" extra. loadData reads the extra and initLayout puts it into three text views. A
 * missing extra sets isDataError, shows a toast and finishes the screen.
 */
package com.telvivio.swapshop.ui.main;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.CityCache;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;

public class AddressInfoShowActivity extends BaseActivity {

    private TextView mTvAddressName;
    private TextView mTvAddressPhone;
    private TextView mTvAddressDetail;
    private AddressInfo mAddressInfo;

    @Override
    public void onIMServiceConnected() {

    }
    @Override
    protected void loadData() {
        super.loadData();

        Intent intent = getIntent();
        // A null result, from an absent "address_info" extra, takes the error path below.
        mAddressInfo = (AddressInfo)intent.getSerializableExtra("address_info");
        if (mAddressInfo == null)
        {
            // Flags the failure to BaseActivity alongside the finish call.
            isDataError = true;
            IMUIHelper.showToast(this, "没有获取到地址信息");
            finish();
        }

    }

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("寄件人信息");
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_activity_address_info, mContentLayout);

        mTvAddressName = (TextView)findViewById(R.id.tt_activity_address_info_name);
        mTvAddressPhone = (TextView)findViewById(R.id.tt_activity_address_info_phone);
        mTvAddressDetail = (TextView)findViewById(R.id.tt_activity_address_info_detail);
        mTvAddressName.setText(mAddressInfo.user_name);
        mTvAddressPhone.setText(mAddressInfo.phone);
        // The detail line is CityCache's name for citycode followed directly by address_desc, with
        // no separator between them.
        mTvAddressDetail.setText(CityCache.getInstant().getPositionName(mAddressInfo.citycode, "") + mAddressInfo.address_desc);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the header's back container is handled; any other view id is ignored.
        if (R.id.top_left_container == id) {
            finish();
        }
    }
}
