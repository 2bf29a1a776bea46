/*
 * Shows a goods list screen: a header with a back button and a title, and a goods list fragment
 * declared in the layout, which gets the service once it connects. Two router paths open the
 * screen, and the injected goodsTitle and goodsType fields arrive from the intent. loadData works
 * out requestType from several intent sources, and the later setup reads it. When requestType is
 * 7, initLayout adds a header button that opens a rules page in WebViewActivity. On destroy, the
 * cached goods list for type 0 is dropped.
 */
package com.telvivio.swapshop.ui.goods;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.goods.fragment.GoodsListFragment;
import com.telvivio.swapshop.ui.main.WebViewActivity;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.chenenyu.router.annotation.InjectParam;
import com.chenenyu.router.annotation.Route;

@Route({"swapshop://platformapi/goodsList","swapshop://goodsList"})
public class GoodsListActivity extends BaseActivity{

    /*----------------------数据字段-----------------------------*/
    @InjectParam
    String goodsTitle;
    @InjectParam
    String goodsType;


    /*----------------------视图字段-----------------------------*/
    private FragmentManager mFragMgr;

    private GoodsListFragment goodsListFragment;

    private HeaderView mHeaderView;

    /*----------------------网络字段-----------------------------*/

    private int requestType;

    @Override
    protected void loadData() {

        super.loadData();

        // The type can arrive as an int extra or as a numeric string. -1 marks "not sent as an
        // int", so the string form is tried next. A missing or non-numeric string is only logged,
        // and requestType stays -1.
        requestType = getIntent().getIntExtra("request_type",-1);
        if(requestType == -1){
            try {
                requestType = Integer.parseInt(getIntent().getStringExtra("request_type"));
            }catch(Exception e){
                Log.e("Goods ListActivtiy requestType " + e.toString());
            }
        }

        // A numeric goodsType overrides both intent forms. For example, goodsType "7" gives
        // requestType 7, whatever "request_type" held. A non-numeric goodsType keeps the earlier
        // value.
        if(!TextUtils.isEmpty(goodsType)){
            try {
                requestType = Integer.parseInt(goodsType);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // Falls back to the plain "activity_title" extra when no title was injected; the result
        // may still be null.
        if(TextUtils.isEmpty(goodsTitle)){
            goodsTitle = getIntent().getStringExtra("activity_title");
        }
    }

    @Override
    protected boolean needLoadData() {
        return true;
    }


    @Override
    public void onClick(View view) {

    }

    @Override
    public void onIMServiceConnected() {

        // Hands the connected service to the fragment. This depends on initLayout having already
        // found goodsListFragment.
        goodsListFragment.setActivityService(mServiceHelper.getService());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the type 0 list is evicted from the shared cache; other types stay cached after
        // this screen closes.
        if(requestType == 0){
            SwapGoodsCache.getInstant().removeGoodsList(requestType);
        }
    }

    @Override
    protected void initHeader() {
        mHeaderView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(mHeaderView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        mHeaderView.setLeftImage(R.drawable.tt_back);
        mHeaderView.setLeftClickListener(new CloseListener(this));
        mHeaderView.setTitle(goodsTitle);
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_activity_goods_list, mContentLayout);
        mFragMgr = getSupportFragmentManager();
        // The fragment is declared in the inflated layout, so it is looked up by id rather than
        // created here.
        goodsListFragment = (GoodsListFragment) mFragMgr.findFragmentById(R.id.tt_activty_goods_fragmet);

        try {
            // Only type 7 gets the right-hand rules button. Any exception while setting it up is
            // caught and logged, so the screen still opens without it.
            if(requestType == 7){
                mHeaderView.setRightText("夺宝规则");
                mHeaderView.setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(GoodsListActivity.this, WebViewActivity.class);
                        intent.putExtra("web_title", "夺宝规则");
                        intent.putExtra("web_url", "http://www.rules.example/rule_duobao.html");
                        startActivity(intent);
                    }
                });
            }

        }catch (Exception e){
            Log.e("Goods ListActivtiy initTitle " + e.toString());
        }
    }
}
