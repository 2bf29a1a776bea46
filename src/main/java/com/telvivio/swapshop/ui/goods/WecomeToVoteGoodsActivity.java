/*
 * Shows a welcome card for goods review. The close icon just finishes; the other button opens the
 * review screen through its route and then finishes, so this card does not stay behind it.
 */
package com.telvivio.swapshop.ui.goods;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.chenenyu.router.Router;

public class WecomeToVoteGoodsActivity extends BaseActivity {
    private ImageView close;
    private Button attend;

    @Override
    protected void initHeader() {

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.tt_activity_wecome_vote_goods);
        close = (ImageView) findViewById(R.id.tt_activity_grap_envelope_close);
        attend = (Button) findViewById(R.id.tt_activity_grap_envelope_share);
        close.setOnClickListener(this);
        attend.setOnClickListener(this);
    }

    @Override
    public void onIMServiceConnected() {

    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (R.id.tt_activity_grap_envelope_close == vId) {
            finish();
        } else if (R.id.tt_activity_grap_envelope_share == vId) {
            // This route is one of the two registered on VoteForGoodsActivity.
            Router.build("swapshop://platformapi/checkGoods").go(this);
            finish();
        }
    }
}
