package com.telvivio.swapshop.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.ui.goods.MyWishGoodsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WishTest {

    private StubServer server;
    private Host host;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        host = new Host();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void myWishesShowTheWishAndCancelIt() throws Exception {
        AppLogin.login(host, server, "13800000007", "wisher");
        int goodsId = Seed.goods(host, server, "Film camera", 0);
        // The wish as EditWishActivity sends it once its red packet is paid.
        SwapShopManager.getInstant().switchGoodsToWish(goodsId, 500, 0, 0, "any lens", 300);
        assertTrue(host.runUntil(() -> server.flows().wishes().size() == 1, 10000));

        MyWishGoodsActivity wishes = (MyWishGoodsActivity) host.launch(new Intent(host.app, MyWishGoodsActivity.class));
        assertTrue(host.runUntil(() -> Views.shows(wishes, "Film camera"), 10000));

        Views.shown(wishes.getWindow().getDecorView(), R.id.tt_fragment_wish_goods_user_cancel).performClick();
        Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "确认").performClick();
        assertTrue(host.runUntil(() -> server.flows().wishes().isEmpty(), 10000));
        assertEquals(1, server.flows().goods().size());
    }
}
