/*
 * Shows all comments for one item by passing the id from "operation_id" to the RantCommentFragment
 * declared in the layout. A missing id (-1) closes the screen with an error toast.
 */
package com.telvivio.swapshop.activity;

import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.fragment.RantCommentFragment;
import com.telvivio.swapshop.activity.util.IMUIHelper;

public class RantCommentActivity extends BaseActivity {
    private RantCommentFragment commentFragment;
    private FragmentManager fragmentManager;

    @Override
    protected void initLayout() {

        LayoutInflater.from(this).inflate(R.layout.tt_activity_rant_comment,topContentView);
        setLeftButton(R.drawable.tt_back);
        topLeftView.setOnClickListener(this);
        setTitle("全部评论");
        fragmentManager = getSupportFragmentManager();
        // The fragment can only be found after its layout has been inflated into topContentView
        // above.
        commentFragment = (RantCommentFragment)fragmentManager.findFragmentById(R.id.tt_activity_rant_comment_fragment);
        int id = getIntent().getIntExtra("operation_id", -1);
        // -1 is the default used when the Intent carries no id.
        if (id  == -1) {
            this.finish();
            IMUIHelper.showToast(this,"错误的物品");
        } else {
            commentFragment.setRantSkuId(id);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.top_left_container){
            finish();
        }
    }

    /**
     * Nothing is needed when the service connects.
     */
    @Override
    public void onIMServiceConnected() {

    }
}
