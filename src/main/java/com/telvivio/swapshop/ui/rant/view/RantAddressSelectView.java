/*
 * Shows an address row. It starts in a notice state and switches to showing the name, phone and
 * full address once a valid address is set. The last accepted address is kept, so callers can read
 * it back with getAddressInfo.
 */
package com.telvivio.swapshop.ui.rant.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.CityCache;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.telvivio.swapshop.util.CommonUtil;

public class RantAddressSelectView extends RelativeLayout {
    private Context context;
    private ImageView iconView, moreView;
    private TextView noticeView, nameView, phoneView, detailView;
    /**
     * Null until setPositionInfo accepts an address; getAddressInfo returns this field as it is.
     */
    private AddressInfo addressInfo;
    private View contentView;


    public RantAddressSelectView(Context context) {
        this(context, null);
    }

    public RantAddressSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public RantAddressSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Starts with the details and the more arrow hidden and the notice shown; this state lasts
     * until a valid address arrives.
     */
    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.tt_layout_rant_address_info, this);
        iconView = (ImageView) findViewById(R.id.tt_layout_rant_address_info_icon);
        noticeView = (TextView) findViewById(R.id.tt_layout_rant_address_info_notice);
        contentView = findViewById(R.id.tt_layout_rant_address_info_content);
        detailView = (TextView) findViewById(R.id.tt_layout_rant_address_info_detail);
        nameView = (TextView) findViewById(R.id.tt_layout_rant_address_info_name);
        phoneView = (TextView) findViewById(R.id.tt_layout_rant_address_info_phone);
        moreView = (ImageView) findViewById(R.id.tt_layout_rant_address_info_more);
        contentView.setVisibility(GONE);
        noticeView.setVisibility(VISIBLE);
        moreView.setVisibility(GONE);
    }

    /**
     * An address that is null or has id 0 is logged and ignored, leaving both the view and the
     * stored address as they were. Otherwise the address is stored, the icon changes, and the view
     * switches to the detail state.
     */
    public void setPositionInfo(AddressInfo addressInfo) {
        if (addressInfo == null || CommonUtil.equal(addressInfo.address_id, 0)) {
            Log.e("set null address");
            return;
        }
        this.addressInfo = addressInfo;
        contentView.setVisibility(VISIBLE);
        noticeView.setVisibility(GONE);
        moreView.setVisibility(VISIBLE);

        iconView.setImageResource(R.drawable.tt_loaded_address);
        nameView.setText(addressInfo.user_name);
        phoneView.setText(addressInfo.phone);
        // The detail line is the position name that CityCache returns for the city code, with an
        // empty string passed as the lookup's second argument, followed directly by the address
        // description with no separator.
        detailView.setText(CityCache.getInstant().getPositionName(addressInfo.citycode, "") + addressInfo.address_desc);
    }

    /**
     * Lets the caller override the more arrow after setPositionInfo has shown it; a later valid
     * setPositionInfo shows it again.
     */
    public void setMoreVisibility(int visibility) {
        moreView.setVisibility(visibility);
    }

    public AddressInfo getAddressInfo() {
        return addressInfo;
    }
}
