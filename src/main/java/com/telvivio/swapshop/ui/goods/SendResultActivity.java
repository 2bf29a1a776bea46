/*
 * Shows the result screen after goods are published, with one button back to the main screen and
 * one to the new item's detail page. initLayout reads the goods id and type from the launching
 * intent and closes at once when the id is missing (-1). The detail button picks a router route by
 * goods type and then closes this screen.
 */
package com.telvivio.swapshop.ui.goods;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.MainActivity;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.chenenyu.router.Router;

public class SendResultActivity extends BaseActivity {


    
    private Button mBtnBackHome; //返回主页
    private Button mBtnOrderInfo; //订单详情
    private int mGoodsType;
    private int mGoodsId;
    
    @Override
    public void onIMServiceConnected() {

    }

    /**
     * Replaces the header contents with a HeaderView whose back image closes the activity through
     * CloseListener.
     */
    @Override
    protected void initHeader() {

        HeaderView headerview = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mHeaderLayout.addView(headerview, layoutParams);
        headerview.setLeftImage(R.drawable.tt_back);
        headerview.setLeftClickListener(new CloseListener(this));
        headerview.setTitle("发布成功");
    }
    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_activity_send_goods_result, mContentLayout);
        // A missing type defaults to 0, which selects the normal goods detail route.
        mGoodsType = getIntent().getIntExtra("request_goods_type", 0);
        mGoodsId = getIntent().getIntExtra("operation_goods_id", -1);
        // Without an id no detail route can be built, so the screen closes before the buttons are
        // wired.
        if (mGoodsId==-1) {
            finish();
        } else {
            mBtnBackHome = (Button)findViewById(R.id.tt_activity_pay_result_back);
            mBtnOrderInfo = (Button)findViewById(R.id.tt_activity_pay_result_order_info);
            mBtnOrderInfo.setOnClickListener(this);
            mBtnBackHome.setOnClickListener(this);
        }

    }

    @Override
    public void onClick(View v) {
        int resID = v.getId();
        if (resID==R.id.tt_activity_pay_result_back){
            // The indexes are passed to MainActivity as strings, "0" and "1". finish then takes
            // this screen off the back stack.
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("showIndex", "0");
            intent.putExtra("fragmentIndex", "1");
            startActivity(intent);
            finish();
        }
        else if (resID==R.id.tt_activity_pay_result_order_info){
            // Types 0, 3, 4 and 5 each map to a route with the id in the query; type 4 with id 17
            // opens goodsAuctionDetail?goodsId=17. Any other type opens nothing, but the screen
            // still closes.
            if (mGoodsType == 0){
                Router.build("swapshop://platformapi/goodsNormalDetail?goodsId=" + mGoodsId).go(this);
            }
            else if (mGoodsType == 3){
                Router.build("swapshop://platformapi/goodsSnatchDetail?goodsId=" + mGoodsId).go(this);
            }
            else if (mGoodsType == 4) {
                Router.build("swapshop://platformapi/goodsAuctionDetail?goodsId=" + mGoodsId).go(this);
            }
            else if (mGoodsType == 5) {
                Router.build("swapshop://platformapi/goodsBlockchainDetail?goodsId=" + mGoodsId).go(this);
            }
            finish();
        }
    }
    

}
