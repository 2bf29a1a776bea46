/*
 * Entry screen for the vote feature. The close image only finishes the screen. The other button
 * opens VoteForGoodsActivity and finishes this screen, so back does not return here.
 */
package com.telvivio.swapshop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;

public class WecomeToVoteGoodsActivity extends BaseActivity {

    private ImageView closeView;
    private Button shareButton;

    @Override
    protected void initLayout() {
        setContentView(R.layout.tt_activity_wecome_vote_goods);
        closeView = (ImageView) findViewById(R.id.tt_activity_grap_envelope_close);
        shareButton = (Button) findViewById(R.id.tt_activity_grap_envelope_share);
        closeView.setOnClickListener(this);
        shareButton.setOnClickListener(this);
    }

    @Override
    public void onIMServiceConnected() {

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (R.id.tt_activity_grap_envelope_close == i) {
            finish();
        } else if (R.id.tt_activity_grap_envelope_share == i) {
            startActivity(new Intent(this, VoteForGoodsActivity.class));
            finish();
        }
    }
}
