/*
 * Shows every comment on one rant item inside the RantCommentFragment declared in the layout,
 * under a header with a back button. The item id can come from an int "operation_id" extra or from
 * the "rantId" string that the router fills. When neither gives a usable id, the screen closes
 * straight away with an error toast and the fragment is never given an id.
 */
package com.telvivio.swapshop.ui.rant;

import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.rant.fragment.RantCommentFragment;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.chenenyu.router.annotation.InjectParam;
import com.chenenyu.router.annotation.Route;

@Route({"swapshop://platformapi/rantComment", "swapshop://rantComment"})
public class RantCommentActivity extends BaseActivity {
    private int mRantId;
    private FragmentManager mFragMgr;
    private RantCommentFragment mRantCommentFragment;
    // Filled from the "rantId" extra by the router's param injector, not by this class.
    @InjectParam
    String rantId;
    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("全部评论");

    }
    @Override
    protected void initLayout() {
        LayoutInflater inflater = LayoutInflater.from(this);
        inflater.inflate(R.layout.tt_activity_rant_comment, mContentLayout);

        mFragMgr = getSupportFragmentManager();
        // The fragment is declared in the layout inflated just above, so this lookup only works
        // after that inflate.
        mRantCommentFragment = (RantCommentFragment) mFragMgr.findFragmentById(R.id.tt_activity_rant_comment_fragment);
        // -1 is the sentinel for "no id", checked below.
        mRantId = getIntent().getIntExtra("operation_id", -1);
        // A numeric rantId string overrides the int extra, e.g. "42" gives 42. If parsing fails,
        // the operation_id value (or -1) is kept.
        if (!TextUtils.isEmpty(rantId)){
            try {mRantId = Integer.parseInt(rantId);} catch (NumberFormatException e) {e.printStackTrace();}
        }
        // Neither source gave an id, so there is nothing to load.
        if (mRantId == -1) {
            finish();
            IMUIHelper.showToast(this, "错误的物品");
        } else {
            mRantCommentFragment.setRantSkuId(mRantId);
        }

    }

    @Override
    protected boolean needLoadData() {
        return true;
    }

    @Override
    public void onIMServiceConnected() {

    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.top_left_container) {
            finish();
        }
    }
}
