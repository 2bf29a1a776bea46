/*
 * Shows one address by inflating a layout that holds a RantAddressSelectView and handing it an
 * AddressInfo. Every constructor routes to the three-argument one, which inflates at construction,
 * so initData can be called any time afterwards.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.telvivio.swapshop.ui.rant.view.RantAddressSelectView;

public class CompanyAddressInfoView extends LinearLayout {

    private Context context;

    private RantAddressSelectView addressSelectView;

    public CompanyAddressInfoView(Context context) {
        this(context, null);
    }

    public CompanyAddressInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompanyAddressInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    private void initView(Context context) {
        this.context = context;
        // Inflates with this as the root, so the layout's views become children of this
        // LinearLayout and findViewById below can reach them.
        LayoutInflater.from(this.context).inflate(R.layout.tt_view_lease_rant_company_address_info, this);
        addressSelectView = (RantAddressSelectView) findViewById(R.id.tt_view_lease_rant_company_address_info);
    }


    /**
     * Each call hides the select view's more element again and replaces the shown address with
     * addressInfo.
     */
    public void initData(AddressInfo addressInfo) {
        addressSelectView.setMoreVisibility(GONE);
        addressSelectView.setPositionInfo(addressInfo);
    }



}
