/*
 * Builds and shows a dialog with two linked wheels for picking a goods type from cached
 * categories. The first wheel lists the types under id 0, and the second lists the children of the
 * selected first-level entry. When the first wheel stops scrolling, the child list and its names
 * are reloaded into fields and a message goes to the host handler. refreshType rebuilds the second
 * wheel from those fields, so it must run after each reload for the wheel and the list to agree.
 * Confirm sends the chosen second-level type to the handler and closes the dialog.
 */
package com.telvivio.swapshop.ui.goods.view;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvivio.swapshop.library.widget.spinnerwheel.AbstractWheel;
import com.telvivio.swapshop.library.widget.spinnerwheel.OnWheelScrollListener;
import com.telvivio.swapshop.library.widget.spinnerwheel.WheelVerticalView;
import com.telvivio.swapshop.library.widget.spinnerwheel.adapters.ArrayWheelAdapter;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.protobuf.WishGoodsType;
import com.telvivio.swapshop.util.CommonUtil;

import java.util.List;

public class GoodsTypeSelectView {
    private Context mContext;
    private AlertDialog dialog;
    /**
     * Receives both the reload notice and the final choice; sendMessage delivers them on the
     * handler's own thread.
     */
    private Handler uiHandler;
    private WheelVerticalView mGoodsTypeFirstLevel;
    private WheelVerticalView mGoodsTypeSecondLevel;

    /**
     * Parallel to firstLevels by index, which is how a wheel position maps back to a type id.
     */
    private List<WishGoodsType> firstWishGoodsTypes;
    /**
     * Replaced on every first-level scroll. Confirm indexes this list with the second wheel's
     * position, so it must match what that wheel currently shows.
     */
    private List<WishGoodsType> secondWishGoodsTypes;

    private String[] firstLevels;
    private String[] secondLevels;


    public GoodsTypeSelectView(Handler uiHandler, Context context) {
        this.uiHandler = uiHandler;
        this.mContext = context;
    }


    @SuppressLint("InflateParams")
    public void showGoodsTypePicker() {

        // This list must be non-empty, because entry 0 is read below to seed the second wheel.
        firstWishGoodsTypes = UserCache.getInstant().getGoodsType(0);
        firstLevels = CommonUtil.getWishGoodsTypeName(firstWishGoodsTypes);

        final View timePickerView = LayoutInflater.from(mContext).inflate(R.layout.tt_two_select_item, null);


        TextView tvTitle = (TextView) timePickerView.findViewById(R.id.tt_two_select_title);
        tvTitle.setText("物品类型");
        mGoodsTypeFirstLevel = (WheelVerticalView) timePickerView.findViewById(R.id.tt_two_select_01);
        mGoodsTypeFirstLevel.setVisibleItems(5); // Number of items
        ArrayWheelAdapter adapter = new ArrayWheelAdapter(mContext, firstLevels);
        mGoodsTypeFirstLevel.setViewAdapter(adapter);
        mGoodsTypeFirstLevel.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(AbstractWheel wheel) {
            }

            @Override
            public void onScrollingFinished(AbstractWheel wheel) {
                // Reload second-level types for the chosen first level and ask the UI to refresh
                secondWishGoodsTypes = UserCache.getInstant().getGoodsType(firstWishGoodsTypes.get(mGoodsTypeFirstLevel.getCurrentItem()).id);
                secondLevels = CommonUtil.getWishGoodsTypeName(secondWishGoodsTypes);
                uiHandler.sendEmptyMessage(3005);
            }
        });
        mGoodsTypeFirstLevel.setCurrentItem(0);


        mGoodsTypeSecondLevel = (WheelVerticalView) timePickerView.findViewById(R.id.tt_two_select_02);

        // Seeds the second wheel with the children of the first entry, matching the first wheel's
        // starting position.
        secondWishGoodsTypes = UserCache.getInstant().getGoodsType(firstWishGoodsTypes.get(0).id);
        secondLevels = CommonUtil.getWishGoodsTypeName(secondWishGoodsTypes);

        mGoodsTypeSecondLevel.setVisibleItems(5); // Number of items
        ArrayWheelAdapter adapterSecond = new ArrayWheelAdapter(mContext, secondLevels);
        mGoodsTypeSecondLevel.setViewAdapter(adapterSecond);
        mGoodsTypeSecondLevel.setCurrentItem(0);

        TextView confirmButton = (TextView) timePickerView.findViewById(R.id.tt_two_select_confirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Reads whatever secondWishGoodsTypes holds at tap time. After a first-level
                // scroll, refreshType must already have run, or the index can point into a list
                // the wheel does not show.
                WishGoodsType wishGoodsType = secondWishGoodsTypes.get(mGoodsTypeSecondLevel.getCurrentItem());
                Message msg = uiHandler.obtainMessage();
                msg.what = HandlerConstant.HANDLER_WISH_GOODS_TYPE_COMMIT_CLICK;
                msg.obj = wishGoodsType;
                uiHandler.sendMessage(msg);
                // The dialog field is assigned further below, before show, so it is set whenever
                // this button can be tapped.
                dialog.dismiss();
            }
        });

        TextView cancelButton = (TextView) timePickerView.findViewById(R.id.tt_two_select_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext).setView(timePickerView);
        dialog = builder.create();

        dialog.show();

    }


    /**
     * Requires showGoodsTypePicker to have run first, since it uses the second wheel and the names
     * that method loaded. It resets the selection to the first child.
     */
    public void refreshType() {
        ArrayWheelAdapter adapterSecond = new ArrayWheelAdapter(mContext, secondLevels);
        mGoodsTypeSecondLevel.setViewAdapter(adapterSecond);
        mGoodsTypeSecondLevel.setCurrentItem(0);
    }


}
