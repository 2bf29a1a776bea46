/*
 * Click listener that opens PersonInfoActivity for the user id given at construction.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.telvivio.swapshop.activity.PersonInfoActivity;

public class JumpToPersonClickListener implements View.OnClickListener{
    private Context mContext;
    private int uid;

    public JumpToPersonClickListener(Context context, int uid) {
        this.mContext = context;
        this.uid = uid;
    }
    
    @Override
    public void onClick(View v) {
        Intent i = new Intent(mContext, PersonInfoActivity.class);
        // Sent as an int extra, so the receiving screen must read it with getIntExtra under the
        // same "uid" key.
        i.putExtra("uid", uid);
        mContext.startActivity(i);
    }

}
