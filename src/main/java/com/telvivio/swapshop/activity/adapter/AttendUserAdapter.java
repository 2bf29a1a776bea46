/*
 * Shows one list row per ObtainUserInfo record, with avatar, nickname and formatted obtain time,
 * plus a coin count when the constructor flag is set. The constructor copies the given records
 * into the inherited adapterItems list and fixes the flag, so every row for the adapter's life
 * uses one of two layouts. getView reuses a recycled row through the holder stored as its tag,
 * builds a new row when that tag is missing, and fills each field only when its source value is
 * present. Any exception while binding is logged, and whatever row exists at that point is
 * returned.
 */
package com.telvivio.swapshop.activity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.view.JumpToPersonClickListener;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.ObtainUserInfo;
import com.telvivio.swapshop.util.DateUtil;
import com.telvivio.swapshop.util.Log;

import java.util.List;

public class AttendUserAdapter extends ScrollNotDownloadImageAdapter<ObtainUserInfo> {

    /**
     * Set once in the constructor, so a recycled row always comes from the same layout and its tag
     * can be cast without checking which layout it holds.
     */
    private boolean showCoin;

    public AttendUserAdapter(ListView listView, List<ObtainUserInfo> items, Context context, boolean showCoin) {
        super(listView, context);
        // The list passed in must be non-null, because addAll on null throws; only the references
        // are added, so later changes to the caller's list are not seen here.
        adapterItems.addAll(items);
        this.showCoin = showCoin;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // The try covers all binding, so a bad record or a missing view gives a log line instead
        // of a crash, but the row returned may then show stale data from its previous position.
        try {
            final ObtainUserInfo curItem = adapterItems.get(i);
            if (showCoin) {
                AttendUserViewHolder viewHolder = null;
                if (convertView == null) {
                    viewHolder = new AttendUserViewHolder();
                    // Inflated with no parent, which is why the method carries the InflateParams
                    // suppression; layout params on the XML root are therefore not applied.
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_attend_user_coin, null);
                    viewHolder.attendUserAvator = (ImageView) convertView.findViewById(R.id.tt_item_attend_user_avator);
                    viewHolder.attendUserNickname = (TextView) convertView.findViewById(R.id.tt_item_attend_user_nickname);
                    viewHolder.attendUserTime = (TextView) convertView.findViewById(R.id.tt_item_attend_user_time);
                    viewHolder.attendCoin = (TextView) convertView.findViewById(R.id.tt_item_attend_user_coin);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (AttendUserViewHolder) convertView.getTag();

                }

                // Covers a recycled view whose tag is not a holder: a fresh row is inflated and
                // tagged in its place.
                if (viewHolder == null) {
                    viewHolder = new AttendUserViewHolder();
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_attend_user_coin, null);
                    viewHolder.attendUserAvator = (ImageView) convertView.findViewById(R.id.tt_item_attend_user_avator);
                    viewHolder.attendUserNickname = (TextView) convertView.findViewById(R.id.tt_item_attend_user_nickname);
                    viewHolder.attendUserTime = (TextView) convertView.findViewById(R.id.tt_item_attend_user_time);
                    convertView.setTag(viewHolder);
                }

                // Without user info, the avatar, nickname and click listener keep whatever the
                // recycled row showed last.
                if (curItem.user_infos != null) {
                    TTVollyImageManager.getInstant().displayHeadImageView(viewHolder.attendUserAvator, curItem.user_infos.icon,
                            R.drawable.tt_default_user_image,
                            true, R.drawable.tt_default_user_image, false);
                    viewHolder.attendUserNickname.setText(curItem.user_infos.nickname);
                    // The listener is replaced on every bind, so a reused row always targets the
                    // uid of the record now at this position.
                    convertView.setOnClickListener(new JumpToPersonClickListener(mContext, curItem.user_infos.uid));
                }
                // The time is cleared rather than left alone when absent, so a reused row does not
                // keep the previous record's time.
                if (curItem.obtain_time != null) {
                    viewHolder.attendUserTime.setText(DateUtil.getTime4Tweet(curItem.obtain_time));
                } else {
                    viewHolder.attendUserTime.setText("");
                }
                if (curItem.obtain_coins != null) {
                    // Appending "" turns the value into its string form, so a count of 25 shows as
                    // "25".
                    viewHolder.attendCoin.setText(curItem.obtain_coins + "");
                } else {
                    viewHolder.attendCoin.setText("");
                }
            } else {
                // Same flow as the coin branch, but with the layout that has no coin field, so
                // attendCoin stays unset in these holders.
                AttendUserViewHolder viewHolder = null;
                if (convertView != null) {
                    viewHolder = (AttendUserViewHolder) convertView.getTag();

                } else {
                    viewHolder = new AttendUserViewHolder();
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_attend_user, null);
                    viewHolder.attendUserAvator = (ImageView) convertView.findViewById(R.id.tt_item_attend_user_avator);
                    viewHolder.attendUserNickname = (TextView) convertView.findViewById(R.id.tt_item_attend_user_nickname);
                    viewHolder.attendUserTime = (TextView) convertView.findViewById(R.id.tt_item_attend_user_time);
                    convertView.setTag(viewHolder);
                }

                if (viewHolder == null) {
                    viewHolder = new AttendUserViewHolder();
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_attend_user, null);
                    viewHolder.attendUserAvator = (ImageView) convertView.findViewById(R.id.tt_item_attend_user_avator);
                    viewHolder.attendUserNickname = (TextView) convertView.findViewById(R.id.tt_item_attend_user_nickname);
                    viewHolder.attendUserTime = (TextView) convertView.findViewById(R.id.tt_item_attend_user_time);
                    convertView.setTag(viewHolder);
                }

                if (curItem.user_infos != null) {
                    TTVollyImageManager.getInstant().displayHeadImageView(viewHolder.attendUserAvator, curItem.user_infos.icon,
                            R.drawable.tt_default_user_image,
                            true, R.drawable.tt_default_user_image, false);
                    viewHolder.attendUserNickname.setText(curItem.user_infos.nickname);
                    convertView.setOnClickListener(new JumpToPersonClickListener(mContext, curItem.user_infos.uid));
                }
                if (curItem.obtain_time != null) {
                    viewHolder.attendUserTime.setText(DateUtil.getTime4Tweet(curItem.obtain_time));
                } else {
                    viewHolder.attendUserTime.setText("");
                }
            }
        } catch (Exception e) {
            Log.e("AttendUserAdapter"+e.toString());
        }

        return convertView;
    }

    /**
     * Caches the row's views so findViewById runs once per inflated row rather than on every bind.
     */
    static class AttendUserViewHolder{
        public ImageView attendUserAvator;
        public TextView attendUserNickname;
        public TextView attendUserTime;
        public TextView attendCoin;
    }

}
