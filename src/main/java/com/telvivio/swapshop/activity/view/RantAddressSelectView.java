/*
 * Compound view that shows either a notice for the empty state or an address card with name, phone
 * and full address. It starts in the empty state. setPositionInfo switches it to the card once a
 * real address arrives, and nothing in it switches back.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.CityCache;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.Log;

public class RantAddressSelectView extends RelativeLayout {

    private Context mContext;

    private ImageView mIvIcon;
    private TextView  mTvNotice;
    private View      mContent;
    private TextView  mTvDetail;
    private TextView  mTvName;
    private TextView  mTvPhone;
    private ImageView mMore;

    public RantAddressSelectView(Context context) {
        this(context, null);
    }

    public RantAddressSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RantAddressSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.tt_layout_rant_address_info, this);
        mIvIcon = (ImageView) findViewById(R.id.tt_layout_rant_address_info_icon);
        mTvNotice = (TextView) findViewById(R.id.tt_layout_rant_address_info_notice);
        mContent = findViewById(R.id.tt_layout_rant_address_info_content);
        mTvDetail = (TextView) findViewById(R.id.tt_layout_rant_address_info_detail);
        mTvName = (TextView) findViewById(R.id.tt_layout_rant_address_info_name);
        mTvPhone = (TextView) findViewById(R.id.tt_layout_rant_address_info_phone);
        mMore = (ImageView) findViewById(R.id.tt_layout_rant_address_info_more);

        // Starting state: the address card is hidden and only the notice is shown.
        mContent.setVisibility(View.GONE);
        mTvNotice.setVisibility(View.VISIBLE);
    }

    public void setPositionInfo(AddressInfo address) {
        // A null address or an address_id of 0 is only logged. Whatever the view was showing stays
        // unchanged, including an address set earlier.
        if (address == null || CommonUtil.equal(address.address_id, 0)) {
            Log.e("set null address");
            return;
        }
        mContent.setVisibility(View.VISIBLE);
        mTvNotice.setVisibility(View.GONE);
        mIvIcon.setImageResource(R.drawable.tt_loaded_address);
        mTvName.setText(address.user_name);
        mTvPhone.setText(address.phone);
        // The address description is prefixed, with no separator, by the name CityCache returns
        // for citycode.
        mTvDetail.setText(CityCache.getInstant().getPostionName(address.citycode, "") + address.address_desc);
    }

    /**
     * Takes one of View.VISIBLE, INVISIBLE or GONE.
     */
    public void setMoreVisibility(int visibility) {
        mMore.setVisibility(visibility);
    }
}
