/*
 * Shows a dialog with a title, a vertical wheel of string choices and confirm and cancel buttons,
 * and reports the chosen index to a callback. showOneSelectPicker builds a fresh dialog and wheel
 * on each call and keeps them in fields, which onClick and dismiss then use.
 */
package com.telvivio.swapshop.ui.main.view;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvivio.swapshop.library.widget.spinnerwheel.WheelVerticalView;
import com.telvivio.swapshop.library.widget.spinnerwheel.adapters.ArrayWheelAdapter;

import com.telvivio.swapshop.R;

public class OneSelectChoosePickerHelper implements View.OnClickListener {
    private Context mContext;

    /**
     * May be null, in which case confirm just closes the dialog.
     */
    private OnOneSelectChoosePickerSelect mOnOneSelectChoosePickerSelect; // 点击确认回调
    private WheelVerticalView typeView;
    private Dialog dialog;

    public OneSelectChoosePickerHelper(Context ctx,
                                       OnOneSelectChoosePickerSelect mOnOneSelectChoosePickerSelect) {
        this.mContext = ctx;
        this.mOnOneSelectChoosePickerSelect = mOnOneSelectChoosePickerSelect;
    }

    @SuppressLint("InflateParams")
    public void showOneSelectPicker(String title, String[] items) {

        View v = LayoutInflater.from(mContext).inflate(
                R.layout.tt_one_select_item, null);
        TextView desc = (TextView) v.findViewById(R.id.tt_one_select_title);
        desc.setText(title);
        typeView = (WheelVerticalView) v.findViewById(R.id.tt_one_select_01);
        typeView.setVisibleItems(5);
        ArrayWheelAdapter<String> typeAdapter = new ArrayWheelAdapter<String>(
                mContext, items);

        typeView.setViewAdapter(typeAdapter);

        TextView cfpdatePickerConfirmTv = (TextView) v
                .findViewById(R.id.tt_one_select_confirm);
        cfpdatePickerConfirmTv.setOnClickListener(this);
        TextView cfpDatePickerCancelTv = (TextView) v
                .findViewById(R.id.tt_one_select_cancel);
        cfpDatePickerCancelTv.setOnClickListener(this);

        // Each call replaces the stored dialog, so dismiss only closes the most recent one.
        dialog = new AlertDialog.Builder(mContext).setView(v).create();

        dialog.show();

    }

    /**
     * Receives the zero-based index of the item shown on the wheel when confirm was pressed.
     */
    public interface OnOneSelectChoosePickerSelect {
        public void onSelect(int select);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (R.id.tt_one_select_confirm == id) {

            if (mOnOneSelectChoosePickerSelect != null) {
                // The index is the wheel position within the items array given to
                // showOneSelectPicker; the dialog is not closed here, so the callback can call
                // dismiss.
                mOnOneSelectChoosePickerSelect.onSelect(typeView
                        .getCurrentItem());
            } else {
                dismiss();
            }

        } else if (R.id.tt_one_select_cancel == id) {
            dismiss();
        }

    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }

    }
}
