package com.telvivio.swapshop.goods;

import static org.junit.Assert.assertTrue;

import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.ui.main.PayOrderActivity;

import org.robolectric.shadows.ShadowToast;

/** The payment screen's step, where the pay platform's stand-in answers unpaid. */
public final class Unpaid {
    private Unpaid() {
    }

    /**
     * Waits for PayOrderActivity showing the amount, presses pay with the preselected platform, and checks that the
     * app shows the unpaid outcome and leaves the screen.
     */
    public static void pay(Host host, String amount) throws Exception {
        assertTrue("pay screen", host.runUntil(() -> host.last(PayOrderActivity.class) != null
                && Views.shows(host.last(PayOrderActivity.class), amount), 15000));
        PayOrderActivity pay = host.last(PayOrderActivity.class);
        // The pay platforms come with the pay screen's requests; Alipay is preselected when served.
        assertTrue(host.runUntil(() -> Views.shown(pay.getWindow().getDecorView(),
                R.id.tt_activity_send_goods_recieve_type_ali) != null, 10000));
        pay.findViewById(R.id.tt_activity_pay_order).performClick();
        // The app shows the platform's answer and leaves the screen.
        assertTrue("unpaid shown", host.runUntil(() -> ShadowToast.showedToast("支付失败 :用户中途取消")
                && pay.isFinishing(), 15000));
    }
}
