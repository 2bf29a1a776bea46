/*
 * Shows a shipment header: a goods image, the delivery state, the courier name and the tracking
 * number. Both update overloads fill the same three text views and differ only in where the image
 * comes from, either the first image of the goods info or a given URL. The state integer becomes
 * text by indexing a string array resource, and the courier code becomes a name through two
 * parallel array resources matched by index. Lookup failures are caught and logged, so the header
 * falls back to the raw state number or an empty company name rather than throwing.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.protobuf.GoodsSimpleInfo;
import com.telvivio.swapshop.protobuf.LogisticsInfo;
import com.telvivio.swapshop.library.log.Log;

public class ExpressInfoHeaderView extends RelativeLayout{
    private ImageView infoHeader;
    private TextView expressState;
    private TextView expressCompany;
    private TextView expressNumber;

    public ExpressInfoHeaderView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.tt_view_express_header, this, true);
        infoHeader = (ImageView)findViewById(R.id.tt_item_express_goods_detail_info_icon);
        expressState = (TextView)findViewById(R.id.tt_express_state);
        expressCompany = (TextView)findViewById(R.id.tt_express_company);
        expressNumber = (TextView)findViewById(R.id.tt_express_number);

    }

    /**
     * Needs a non-null info with at least one image, because images.get(0) fails on an empty list,
     * and a non-null logistics_info.
     */
    public void update(int state, GoodsSimpleInfo info, LogisticsInfo logistics_info,int goodsPostImgWidth) {
        // The goods image is sized with goodsPostImgWidth and shows tt_default_goods as the
        // default image.
        ImageLoadManager.getInstant().displayGoodsImageView(getContext(), infoHeader, info.images.get(0),
                R.drawable.tt_default_goods, goodsPostImgWidth, null, false);

        expressState.setText(getState(state));
        expressCompany.setText(getLogisticCompany(logistics_info.logistics_company));
        expressNumber.setText(logistics_info.logistics_number);
    }

    /**
     * Loads the image straight from url; the width argument is not passed on here.
     */
    public void update(int state, String url, LogisticsInfo logistics_info,int goodsPostImgWidth) {
        ImageLoadManager.getInstant().loadBitmap(getContext(), url,
                R.drawable.tt_default_goods, infoHeader);
        expressState.setText(getState(state));
        expressCompany.setText(getLogisticCompany(logistics_info.logistics_company));
        expressNumber.setText(logistics_info.logistics_number);
    }

    /**
     * Relies on the two arrays being parallel: a match at index i of the code array returns entry
     * i of the name array. Example: if the code sits at index 2 of the codes, the name at index 2
     * is returned. A code with no match yields "", and a null code throws inside the try, so it is
     * logged and also yields "".
     */
    private String getLogisticCompany(String code) {
        try {
            String[] logistic_companys = getResources().getStringArray(R.array.logistic_company);
            String[] logistic_company_codes = getResources().getStringArray(R.array.logistic_company_code);
            for (int i = 0; i < logistic_company_codes.length; i++) {
                if (code.equals(logistic_company_codes[i])){
                    return logistic_companys[i];
                }
            }

        } catch (Exception e) {
            Log.e("查找显示快递公司 ："+e.toString());
        }
        return "";
    }

    private String getState(int state) {
        String stateStr = "";
        try {
            // -1 is handled before the array lookup because it is not a valid array index.
            if (state == -1) {
                stateStr = "未知";
            } else {
                String[] stateList = getResources().getStringArray(R.array.logistic_state);
                // Any state outside the array's range throws, and the catch below shows the number
                // itself; for example state 7 with a five-entry array displays "7".
                stateStr = stateList[state];
            }
        } catch (Exception e) {
            Log.e("查找显示快递状态 ："+e.toString());
            stateStr = state + "";
        }
        return stateStr;
    }


}
