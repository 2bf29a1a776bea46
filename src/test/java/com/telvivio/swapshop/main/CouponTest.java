package com.telvivio.swapshop.main;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.ui.main.CouponListActivity;
import com.telvivio.swapshop.ui.main.ExchangeCouponActivity;

import org.robolectric.shadows.ShadowToast;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** Coupons: the list shows the empty state for no coupons; exchanging a code succeeds and reports back. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void emptyCouponListAndCodeExchange() throws Exception {
        int uid = server.flows().addPhoneAccount("13800000041", "secret1", "Ann");
        Host host = new Host();
        AppLogin.logIn(host, "13800000041", "secret1", uid);

        CouponListActivity list = AppLogin.launch(host, new Intent(host.app, CouponListActivity.class));
        assertTrue(host.runUntil(() -> Views.shows(list, "哦噢~您还没有优惠劵哦"), 20000));

        ExchangeCouponActivity exchange = AppLogin.launch(host, new Intent(host.app, ExchangeCouponActivity.class));
        ((EditText) exchange.findViewById(R.id.tt_activity_exchange_coupon_code)).setText("CODE2024");
        exchange.findViewById(R.id.tt_activity_exchange_coupon_commit).performClick();
        assertTrue(host.runUntil(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()) && exchange.isFinishing(),
                20000));
        assertTrue(org.robolectric.Shadows.shadowOf(exchange).getResultIntent().getBooleanExtra("exchange_result", false));
        assertTrue(org.robolectric.Shadows.shadowOf(exchange).getResultCode() == Activity.RESULT_OK);
    }
}
