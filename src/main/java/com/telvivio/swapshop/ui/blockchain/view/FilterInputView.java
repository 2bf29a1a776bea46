/*
 * A filter panel with five checkboxes and a min/max price pair that turns its widget state into a
 * list of GoodsFilterInfo entries and back again. Clicking the confirm view builds one entry per
 * checked box plus at most one price entry, then passes the list to the listener set through
 * setOnFilterCallBack, which must be set before the first click. initData runs the reverse path:
 * it clears every widget through reset, then re-checks boxes and refills the price fields from the
 * entries whose filter_type it finds. The constructor calls initData with an empty list, so the
 * panel starts blank.
 */
package com.telvivio.swapshop.ui.blockchain.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.protobuf.GoodsFilterInfo;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class FilterInputView extends LinearLayout implements BaseFilterView {
    private CheckBox freeShippingBox;
    private CheckBox usedInfoBox;
    private CheckBox sameCityBox;
    private EditText minPriceEdit;
    private EditText maxPriceEdit;
    private CheckBox buyingStatusBox;
    private CheckBox quoteStatusBox;
    private TextView confirmView;

    /**
     * Receives the filter list on confirm; it stays null until setOnFilterCallBack is called.
     */
    private FilterSelectListener filterListener;

    private Context context;

    public FilterInputView(Context context) {
        this(context, null);
    }

    public FilterInputView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(context).inflate(R.layout.layout_filter_input, this);
        freeShippingBox = (CheckBox) findViewById(R.id.free_shipping);
        usedInfoBox = (CheckBox) findViewById(R.id.used_info);
        sameCityBox = (CheckBox) findViewById(R.id.same_city);
        minPriceEdit = (EditText) findViewById(R.id.min_price);
        maxPriceEdit = (EditText) findViewById(R.id.max_price);
        buyingStatusBox = (CheckBox) findViewById(R.id.status_buying);
        quoteStatusBox = (CheckBox) findViewById(R.id.status_quote);
        confirmView = (TextView) findViewById(R.id.filter_confirm);

        // Runs after all the findViewById calls because initData and reset touch every widget;
        // with an empty list it only clears them.
        initData(new ArrayList<GoodsFilterInfo>());

        confirmView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built fresh on each click, so an empty list is sent when nothing is checked and
                // both price fields are blank.
                List<GoodsFilterInfo> selectInfo = new ArrayList<>();

                // The filter_type codes used here are the same ones initData looks up, so a list
                // produced here restores the same boxes.
                if (freeShippingBox.isChecked()) {
                    selectInfo.add(new GoodsFilterInfo.Builder()
                            .filter_type(3)
                            .filter_desc("包邮").build());
                }
                if (usedInfoBox.isChecked()) {
                    selectInfo.add(new GoodsFilterInfo.Builder()
                            .filter_type(4)
                            .filter_desc("全新").build());
                }
                if (sameCityBox.isChecked()) {
                    selectInfo.add(new GoodsFilterInfo.Builder()
                            .filter_type(5)
                            .filter_desc("同城").build());
                }
                if (buyingStatusBox.isChecked()) {
                    selectInfo.add(new GoodsFilterInfo.Builder()
                            .filter_type(8)
                            .filter_desc("交易中").build());
                }
                if (quoteStatusBox.isChecked()) {
                    selectInfo.add(new GoodsFilterInfo.Builder()
                            .filter_type(9)
                            .filter_desc("报价中").build());
                }
                String minPrice = minPriceEdit.getText().toString().trim();
                String maxPrice = maxPriceEdit.getText().toString().trim();
                // A price entry is added if either bound is filled. A blank lower bound becomes 0
                // and a blank upper bound becomes Integer.MAX_VALUE, and initData maps those two
                // values back to blank fields.
                if (!TextUtils.isEmpty(minPrice) || !TextUtils.isEmpty(maxPrice)) {
                    int min = 0;
                    if (!TextUtils.isEmpty(minPrice)) {
                        min = CommonUtil.changeY2F(minPrice);
                    }
                    int max = Integer.MAX_VALUE;
                    if (!TextUtils.isEmpty(maxPrice)) {
                        max = CommonUtil.changeY2F(maxPrice);
                    }
                    // The two bounds are joined with '#'; for example, min 0 and max 5000 give the
                    // description "0#5000".
                    selectInfo.add(new GoodsFilterInfo.Builder()
                            .filter_type(6)
                            .filter_desc(min + "#" + max).build());
                }
                filterListener.onFilterSelect(selectInfo);
            }
        });
    }

    public void reset() {
        freeShippingBox.setChecked(false);
        usedInfoBox.setChecked(false);
        sameCityBox.setChecked(false);
        buyingStatusBox.setChecked(false);
        quoteStatusBox.setChecked(false);
        minPriceEdit.setText("");
        maxPriceEdit.setText("");
    }

    /**
     * reset runs first so a box absent from selectInfo ends unchecked instead of keeping its
     * earlier state; a null list leaves the panel blank.
     */
    public void initData(List<GoodsFilterInfo> selectInfo) {
        reset();
        if (selectInfo == null) {
            return;
        }

        if (IMUIHelper.getGoodsFilterInfo(selectInfo, 3) != null) {
            freeShippingBox.setChecked(true);
        }
        if (IMUIHelper.getGoodsFilterInfo(selectInfo, 4) != null) {
            usedInfoBox.setChecked(true);
        }
        if (IMUIHelper.getGoodsFilterInfo(selectInfo, 5) != null) {
            sameCityBox.setChecked(true);
        }
        if (IMUIHelper.getGoodsFilterInfo(selectInfo, 8) != null) {
            buyingStatusBox.setChecked(true);
        }
        if (IMUIHelper.getGoodsFilterInfo(selectInfo, 9) != null) {
            quoteStatusBox.setChecked(true);
        }
        GoodsFilterInfo priceFilterInfo = IMUIHelper.getGoodsFilterInfo(selectInfo, 6);
        if (priceFilterInfo != null) {
            try {
                String filter = priceFilterInfo.filter_desc;
                if (TextUtils.isEmpty(filter)) {
                    return;
                }
                // Price range is stored in fen as "min#max"
                String[] prices = filter.split("#");
                // A description without '#' makes prices[1] throw, and non-numeric parts make
                // parseInt throw. Both cases land in the catch, which leaves the price fields
                // blank as reset set them.
                int min = Integer.parseInt(prices[0]);
                int max = Integer.parseInt(prices[1]);

                if (min == 0) {
                    minPriceEdit.setText("");
                } else {
                    // Integer division turns the stored value into whole units for display; for
                    // example, 1250 becomes "12" and the remainder is dropped.
                    minPriceEdit.setText(min / 100 + "");
                }

                if (max == Integer.MAX_VALUE) {
                    maxPriceEdit.setText("");
                } else {
                    maxPriceEdit.setText(max / 100 + "");
                }
            } catch (Exception e) {
                return;
            }
        }
    }

    @Override
    public void setOnFilterCallBack(FilterSelectListener listener) {
        this.filterListener = listener;
    }
}
