/*
 * Lists lottery prize records, one row per ObtainLotteryRecord, showing prize name, record number,
 * status message and time. A long press on the record number opens a dialog that offers to copy
 * that number to the clipboard.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.protobuf.ObtainLotteryRecord;
import com.telvivio.swapshop.util.DateUtil;
import com.telvivio.swapshop.util.Log;

@SuppressWarnings({"NullableProblems", "unchecked"})
public class LotteryRecordAdapter extends ScrollNotDownloadImageRecycleViewAdapter<ObtainLotteryRecord>{

    public LotteryRecordAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LotteryRecordHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_lottery_record, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding is logged and dropped. The rest of the row then stays
        // as the recycled view last showed it. A null prize_info or record_time shows empty text.
        try {
            final ObtainLotteryRecord record = adapterItems.get(position);
            LotteryRecordHolder lotteryRecordHolder = (LotteryRecordHolder) holder;
            lotteryRecordHolder.mLotteryName.setText(record.prize_info != null ? record.prize_info.prize_name : "");
            lotteryRecordHolder.mLotteryNum.setText(record.record_number);
            lotteryRecordHolder.mLotteryStatus.setText(record.record_status_msg);

            // record_time is narrowed to an int, turned into a date by DateUtil, and then
            // formatted with the pattern shown.
            lotteryRecordHolder.mLotteryTime.setText(record.record_time != null ? DateUtil.getDay(DateUtil.getDate(record.record_time.intValue()), "yyyy:MM:dd  HH:mm") : "");

            // Only the number view reacts to a long press. The listener captures this bind's
            // record, so the number offered for copying matches the row.
            lotteryRecordHolder.mLotteryNum.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The arguments are the dialog title, the record number as the message, and
                    // then the confirm and cancel button texts.
                    IMUIHelper.showHasTitleAlertDialog(mContext,
                            "该奖品编号:", record.record_number, "复制", "取消",
                            new IMUIHelper.AlertDialogCallBack() {

                                @Override
                                public void confirmCallback(Object o) {
                                    // Copying happens only on confirm, and the cancel callback
                                    // does nothing.
                                    IMUIHelper.copyContentToClipborad(mContext,record.record_number);
                                }

                                @Override
                                public void cancelCallback(Object o) {

                                }
                            });
                    // Returning false reports the long press as not consumed, so Android may still
                    // run the view's default long-press handling.
                    return false;
                }
            });

        }catch (Exception e) {
            Log.e("LotteryRecordAdapter error :" + e.toString());
        }
    }


    // Holds the four text views of a lottery row, each found once by id.
    public static class LotteryRecordHolder extends BaseRecyclerViewHolder {
        public TextView mLotteryName;
        public TextView mLotteryNum;
        public TextView mLotteryTime;
        public TextView mLotteryStatus;

        public LotteryRecordHolder(View itemView) {
            super(itemView);
            mLotteryName = (TextView) itemView.findViewById(R.id.tt_item_lottery_record_name);
            mLotteryNum = (TextView) itemView.findViewById(R.id.tt_item_lottery_record_num);
            mLotteryTime = (TextView) itemView.findViewById(R.id.tt_item_lottery_record_time);
            mLotteryStatus = (TextView) itemView.findViewById(R.id.tt_item_lottery_record_status);

        }
    }

}
