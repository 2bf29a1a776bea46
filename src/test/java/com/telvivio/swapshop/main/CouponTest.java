/*
 * Exercises the coupon pages end to end against a StubServer that is started before the test and
 * stopped after it. The account and one coupon code are seeded on the server first, then the user
 * logs in, and only then are the list and exchange screens opened. Each UI step is followed by
 * host.runUntil, which polls a condition up to a time limit in milliseconds. The assertion around
 * it fails the test if the condition never holds in time.
 */
package com.telvivio.swapshop.main;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.protobuf.Coupon;
import com.telvivio.swapshop.ui.main.CouponListActivity;
import com.telvivio.swapshop.ui.main.ExchangeCouponActivity;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;

import org.robolectric.shadows.ShadowToast;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/**
 * Coupons: the list shows the empty state for no coupons; an unknown code is refused; the operators' code gives its
 * coupon, which the list then shows, and cannot be exchanged again.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    /**
     * A fresh server is made per test in setUp, so no accounts or coupons carry over between
     * tests.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        // Runs after each test even when an assertion failed, so the server is always shut down.
        server.stop();
    }

    @Test
    public void exchangedCodeGivesTheCouponOnce() throws Exception {
        int uid = server.flows().addPhoneAccount("13800000041", "secret1", "Ann");
        // The end time is the current time in seconds plus 86400 seconds, one day ahead, so the
        // coupon is still valid while the test runs.
        server.flows().addCoupon("CODE2024", new Coupon.Builder().coupon_title("满100减10").coupon_prize(1000)
                .coupon_description("租赁可用").coupon_end_time((int) (System.currentTimeMillis() / 1000) + 86400)
                .coupon_can_accumulated_use(0).build());
        Host host = new Host();
        AppLogin.logIn(host, "13800000041", "secret1", uid);

        // opened from the my page's coupons row, as a user opens it
        AppLogin.myPageRow(host, R.id.my_coupon_layout);
        // The list is opened through the my page row, so the wait is for the activity to exist
        // before it is read.
        assertTrue(host.runUntil(() -> host.last(CouponListActivity.class) != null, 10000));
        CouponListActivity list = host.last(CouponListActivity.class);
        // The account has no coupons yet, so the list's empty view text is expected.
        assertTrue(host.runUntil(() -> Views.shows(list, "哦噢~您还没有优惠劵哦"), 20000));

        // A code the server does not know is refused with a toast, and the exchange screen must
        // stay open.
        ExchangeCouponActivity exchange = exchange(host, "NOSUCHCODE");
        assertTrue(host.runUntil(() -> "兑换码不存在".equals(ShadowToast.getTextOfLatestToast()), 20000));
        assertTrue(!exchange.isFinishing());

        ExchangeCouponActivity exchanged = exchange(host, "CODE2024");
        // Success is the toast and the screen finishing together; checking only the toast could
        // pass before the result is set.
        assertTrue(host.runUntil(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()) && exchanged.isFinishing(),
                20000));
        // The result intent carries exchange_result true with RESULT_OK, which is what a caller
        // reading the activity result sees.
        assertTrue(org.robolectric.Shadows.shadowOf(exchanged).getResultIntent().getBooleanExtra("exchange_result", false));
        assertTrue(org.robolectric.Shadows.shadowOf(exchanged).getResultCode() == Activity.RESULT_OK);

        // A new list is launched rather than reusing the first one, so it loads again from the
        // server after the exchange.
        CouponListActivity mine = AppLogin.launch(host, new Intent(host.app, CouponListActivity.class));
        assertTrue(host.runUntil(() -> Views.row(((WithEmptyViewRefreshRecyclerView) mine.findViewById(
                R.id.tt_fragment_refresh_refresh_layout)).getRecyclerView(), "满100减10") != null, 20000));

        // The same code a second time is refused as already used.
        exchange(host, "CODE2024");
        assertTrue(host.runUntil(() -> "该兑换码已被使用".equals(ShadowToast.getTextOfLatestToast()), 20000));
    }

    /**
     * Launches a new exchange screen on each call, types the code and taps commit without waiting.
     * The activity is returned so callers can poll its state.
     */
    private static ExchangeCouponActivity exchange(Host host, String code) throws Exception {
        ExchangeCouponActivity exchange = AppLogin.launch(host, new Intent(host.app, ExchangeCouponActivity.class));
        ((EditText) exchange.findViewById(R.id.tt_activity_exchange_coupon_code)).setText(code);
        exchange.findViewById(R.id.tt_activity_exchange_coupon_commit).performClick();
        return exchange;
    }
}
