/*
 * A compound LinearLayout that inflates a row showing an address: an icon, a name, a phone number,
 * a detail line and a more arrow. All three constructors chain into the three-argument one, which
 * inflates the layout before any setter can touch the child views. setPositionInfo fills the row
 * from an AddressInfo, while setTitleName only writes the name line.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.CityCache;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.Log;

public class SelectPositionView extends LinearLayout {


    private Context mContext;


    private ImageView mIvSelectIcon;

    private ImageView mIvMore;

    private TextView mTvPositionName;

    private TextView mTvPositionPhone;

    private TextView mTvPositionDetail;

    public SelectPositionView(Context context) {
        this(context, null);
    }

    public SelectPositionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectPositionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }


    private void initView() {
        // Passing this as root attaches the inflated children directly to this layout, so the
        // findViewById calls below find them.
        LayoutInflater.from(mContext).inflate(R.layout.tt_view_select_position, this);
        mIvSelectIcon = (ImageView) findViewById(R.id.tt_view_select_position_position_icon);
        mIvMore = (ImageView)findViewById(R.id.tt_view_select_position_position_more);
        mTvPositionName = (TextView) findViewById(R.id.tt_view_select_position_position_name);
        mTvPositionPhone = (TextView) findViewById(R.id.tt_view_select_position_position_phone);
        mTvPositionDetail = (TextView) findViewById(R.id.tt_view_select_position_position_detail);

    }

    /**
     * This writes the same TextView that setPositionInfo fills with the user name, so whichever
     * call comes last wins.
     */
    public void setTitleName(String titleName) {
        mTvPositionName.setText(titleName);
    }

    public void setPositionInfo(AddressInfo addressInfo) {
        // A null address or an address_id of 0 hides the whole view. A later call with a valid
        // address sets it back to VISIBLE.
        if (null == addressInfo || CommonUtil.equal(addressInfo.address_id,0)) {
            Log.e("set null address");
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // A filled address hides the more arrow and switches to the pressed icon.
        mIvMore.setVisibility(GONE);
        mIvSelectIcon.setImageResource(R.drawable.tt_create_goods_position_press);


        mTvPositionName.setText(addressInfo.user_name);
        mTvPositionPhone.setText(addressInfo.phone);

        // The detail text is CityCache's name for the citycode, called with an empty string as its
        // second argument. It is joined to address_desc with no separator, so a name X and a
        // description Y give XY.
        mTvPositionDetail.setText(CityCache.getInstant().getPostionName(addressInfo.citycode,"") + addressInfo.address_desc);
        mTvPositionDetail.setVisibility(VISIBLE);
    }
}
