/*
 * Shows a company address in a fixed layout. Every constructor chains to the three-argument one,
 * which inflates the layout into this view and finds the embedded RantAddressSelectView. initData
 * then fills that child with an AddressInfo and hides its "more" control.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.protobuf.AddressInfo;

/**
 * 功能：周租 company地址信息
 */
public class CompanyAddressInfoView extends LinearLayout{
    private Context mContext;
    private RantAddressSelectView mRantAddressSelectView;
    public CompanyAddressInfoView(Context context) {
        this(context, null);
    }

    public CompanyAddressInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors pass null attrs and a 0 style, so initView always
     * runs once during construction.
     */
    public CompanyAddressInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        mContext = context;
        // Inflating with this view as root attaches the layout's children directly to this
        // LinearLayout.
        LayoutInflater.from(mContext).inflate(R.layout.tt_view_lease_rant_company_address_info, this);
        mRantAddressSelectView = (RantAddressSelectView)findViewById(R.id.tt_view_lease_rant_company_address_info);
    }

    /**
     * Uses the child found in initView, so it must be called after construction, which every
     * constructor provides.
     */
    public void initData(AddressInfo addressInfo){
        mRantAddressSelectView.setMoreVisibility(View.GONE);
        mRantAddressSelectView.setPositionInfo(addressInfo);
    }

}
