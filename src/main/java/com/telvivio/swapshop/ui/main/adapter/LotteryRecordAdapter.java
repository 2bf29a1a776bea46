/*
 * Lists lottery records. Each row shows the prize name, the record number, a status message and
 * the record time. A long press on the number opens a dialog that can copy that number to the
 * clipboard. Rows are inflated from tt_item_lottery_record and filled from adapterItems. The whole
 * bind runs inside one try block, so a bad record cannot break the list.
 */
package com.telvivio.swapshop.ui.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.protobuf.ObtainLotteryRecord;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.DateUtil;

public class LotteryRecordAdapter extends ScrollNotDownloadImageRecycleViewAdapter<ObtainLotteryRecord> {
    public LotteryRecordAdapter(RecyclerView mRecyclerView, Context mContext) {
        super(mRecyclerView, mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LotteryRecordHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_lottery_record, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any failure while binding is only logged. The holder then keeps whatever a recycled row
        // last showed. A null prize_info or record_time shows empty text.
        try {
            // Capturing the record as final lets the long-press dialog and the copy callback use
            // this row's record even after the row is rebound.
            final ObtainLotteryRecord record = adapterItems.get(position);
            LotteryRecordHolder msgHolder = (LotteryRecordHolder) holder;
            // A missing prize_info shows an empty name rather than failing the whole bind.
            msgHolder.mLotteryName.setText(record.prize_info != null ? record.prize_info.prize_name : "");
            msgHolder.mLotteryNum.setText(record.record_number);
            msgHolder.mLotteryStatus.setText(record.record_status_msg);
           // record_time is narrowed to int before DateUtil.getDate turns it into a date. The
           // result is then formatted with the pattern "yyyy:MM:dd  HH:mm", which has two spaces
           // before the hour.
           String
                    addtimestr = record.record_time == null ? "" : DateUtil
                    .getDay(DateUtil
                            .getDate(record.record_time.intValue()), "yyyy:MM:dd  HH:mm");
            msgHolder.mLotteryTime.setText(addtimestr);
            // The listener is set again on each bind so that a recycled row copies the number of
            // the record it currently shows.
            msgHolder.mLotteryNum.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The dialog shows the record number as its message, and the copy happens only
                    // in the confirm callback.
                    DialogUtil.getInstance().showHasTitleAlertDialog(mContext,
                            "该奖品编号:", record.record_number, "复制", "取消", new DialogUtil.ConfirmCallBack() {
                                @Override
                                public void confirmCallback(Object o) {
                                    IMUIHelper.copyContentToClipborad(mContext,record.record_number);
                                }
                            });
                    // Returning false reports the long press as not consumed, so the view may
                    // still handle the touch further.
                    return false;
                }
            });
        } catch (Exception e) {
            Log.e("LotteryRecordAdapter error :" + e.toString());
        }
    }

    /**
     * Holds the four text views of a record row, found once when the row is inflated.
     */
    public static class LotteryRecordHolder extends BaseRecyclerViewHolder {
        public TextView mLotteryName;
        public TextView mLotteryNum;
        public TextView mLotteryTime;
        public TextView mLotteryStatus;


        public LotteryRecordHolder(View convertView) {
            super(convertView);
            mLotteryName = (TextView) convertView.findViewById(R.id.tt_item_lottery_record_name);
            mLotteryNum = (TextView) convertView.findViewById(R.id.tt_item_lottery_record_num);
            mLotteryTime = (TextView) convertView.findViewById(R.id.tt_item_lottery_record_time);
            mLotteryStatus = (TextView) convertView.findViewById(R.id.tt_item_lottery_record_status);
        }
    }
}
