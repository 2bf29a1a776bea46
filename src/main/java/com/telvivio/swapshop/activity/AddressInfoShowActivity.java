/*
 * Displays a sender address passed in the "address_info" extra. loadIntentData reads it, and if it
 * is absent, shows a toast and finishes. initLayout then fills the name, the phone and a detail
 * line. Only the back button reacts to clicks.
 */
package com.telvivio.swapshop.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.cache.CityCache;
import com.telvivio.swapshop.protobuf.AddressInfo;

public class AddressInfoShowActivity extends BaseActivity {
    private TextView nameView;
    private TextView phoneView;
    private TextView detailView;
    private AddressInfo addressInfo;

    @Override
    protected void loadIntentData() {
        super.loadIntentData();
        addressInfo = (AddressInfo) getIntent().getSerializableExtra("address_info");
        if (addressInfo == null) {
            IMUIHelper.showToast(this, "没有获取到地址信息");
            finish();
        }
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_activity_address_info, topContentView);
        setLeftButton(R.drawable.tt_back);
        topLeftView.setOnClickListener(this);
        setTitle("寄件人信息");

        nameView = (TextView) findViewById(R.id.tt_activity_address_info_name);
        phoneView = (TextView) findViewById(R.id.tt_activity_address_info_phone);
        detailView = (TextView) findViewById(R.id.tt_activity_address_info_detail);

        nameView.setText(addressInfo.user_name);
        phoneView.setText(addressInfo.phone);
        // The detail line is the position name CityCache returns for citycode, called with "" as
        // the second argument, directly followed by address_desc with no separator.
        detailView.setText(CityCache.getInstant().getPostionName(addressInfo.citycode, "") + addressInfo.address_desc);
    }

    @Override
    public void onIMServiceConnected() {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.top_left_container) {
            this.finish();
        }
    }
}
