/*
 * Lists UserAccount records as selectable rows through the item hooks of
 * WithHeaderViewRecyclerViewAdapter. Selection is a single uid held in mSelectId: binding shows
 * the selected image on the row whose uid matches, and tapping a row stores that row's uid and
 * rebinds every row, so the mark moves to the tapped account. setSelectId presets the choice and
 * getSelectId reads it back.
 */
package com.telvivio.swapshop.ui.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.protobuf.UserAccount;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.util.CommonUtil;

public class UserAccountAdapter extends WithHeaderViewRecyclerViewAdapter<UserAccount> {
    /**
     * Holds the uid of the chosen account; it is 0 until setSelectId or a tap changes it.
     */
    private int mSelectId;

    public UserAccountAdapter(RecyclerView listView, Context context) {
        super(listView, context);
    }

    @Override
    public RecyclerView.ViewHolder initItemViewHolder(ViewGroup parent, int viewType) {
        return new UserAccountHolder(LayoutInflater.from(mContext).inflate(R.layout.item_user_account_info, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, int itemType) {
        UserAccountHolder accountHolder = (UserAccountHolder) holder;
        final UserAccount account = adapterItems.get(position);
        // The row whose uid matches, compared through CommonUtil.equal, gets the selected image;
        // every other row is set back explicitly because holders are recycled.
        if (CommonUtil.equal(mSelectId, account.uid)) {
            accountHolder.mUserAccountSelectStatus.setImageResource(R.drawable.account_status_selected);
        } else {
            accountHolder.mUserAccountSelectStatus.setImageResource(R.drawable.account_status_unselect);
        }
        // isScrolling() is passed here, so the request reflects whether the list is moving; once
        // the list stops, the base adapter rebinds and this runs again with false.
        ImageLoadManager.getInstant().displayHeadImageView(mContext, accountHolder.mUserAccountIcon, account.user_image, 0, isScrolling());
        accountHolder.mUserAccountName.setText(account.user_name);
        accountHolder.mUserAccountId.setText("活动码:" + account.uid);
        // The first three positions get fixed word labels; from position 3 on the label is built
        // from position plus one, so position 3 reads "账号4:".
        if (position == 0) {
            accountHolder.mUserAccountTitle.setText("账号一:");
        } else if (position == 1) {
            accountHolder.mUserAccountTitle.setText("账号二:");
        } else if (position == 2) {
            accountHolder.mUserAccountTitle.setText("账号三:");
        } else {
            accountHolder.mUserAccountTitle.setText("账号" + (position + 1) + ":");
        }
        accountHolder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The handler captures this row's account, so a recycled row stores the uid it now
                // shows; notifyDataSetChanged then redraws both the old and the new selection
                // mark.
                mSelectId = account.uid;
                notifyDataSetChanged();
            }
        });
    }

    public int getSelectId() {
        return mSelectId;
    }

    public void setSelectId(int mSelectId) {
        this.mSelectId = mSelectId;
    }

    /**
     * Every item row reports the same type.
     */
    @Override
    public int getItemType(int position) {
        return 1001;
    }


    static class UserAccountHolder extends BaseRecyclerViewHolder {
        ImageView mUserAccountSelectStatus;
        TextView mUserAccountTitle;
        ImageView mUserAccountIcon;
        TextView mUserAccountName;
        TextView mUserAccountId;

        UserAccountHolder(View view) {
            super(view);
            mUserAccountSelectStatus = (ImageView) view.findViewById(R.id.user_account_select_status);
            mUserAccountTitle = (TextView) view.findViewById(R.id.user_account_title);
            mUserAccountIcon = (ImageView) view.findViewById(R.id.user_account_icon);
            mUserAccountName = (TextView) view.findViewById(R.id.user_account_name);
            mUserAccountId = (TextView) view.findViewById(R.id.user_account_id);
        }
    }

}
