/*
 * Runs a whole balance payment against a stub server. The server is seeded with another seller's
 * goods, a 20 balance credit for the buyer and a post-fee order before the app routes to that
 * order. The same PayOrderActivity stays in use through the account binding, so both pay attempts
 * go through it, and payWith repeats the press-pay and type-password steps for each. Each step is
 * awaited through what a screen shows or a toast.
 */
package com.telvivio.swapshop.goods;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.protobuf.UserBalanceExchangeInfo;
import com.telvivio.swapshop.ui.goods.OrderDetailInfoActivity;
import com.telvivio.swapshop.ui.main.AccountInfoActivity;
import com.telvivio.swapshop.ui.main.AuthAccountActivity;
import com.telvivio.swapshop.ui.main.MyWalletInfoActivity;
import com.telvivio.swapshop.ui.main.PayOrderActivity;
import com.telvivio.swapshop.ui.main.PayResultActivity;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/**
 * Paying a post fee from the balance: the pay screen asks for a pay account first, which is bound with a new pay
 * password; then a wrong password is refused, and the right one pays the order and takes the fee off the balance;
 * the pay result page then opens the paid order.
 */
@RunWith(RobolectricTestRunner.class)
public class BalancePayTest {

    private StubServer server;
    private Host host;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        host = new Host();
    }

    @After
    public void tearDown() {
        // Runs even when the test fails, so the stub server never outlives a test.
        server.stop();
    }

    @Test
    public void aBoundPayAccountLetsTheBalancePayThePostFee() throws Exception {
        int seller = server.flows().addPhoneAccount("13800000048", "secret1", "seller");
        int goodsId = Seed.othersGoods(server, seller, "Oak stool", 0);
        int buyer = AppLogin.login(host, server, "13800000049", "buyer");
        // A balance change of type 1 with fee 20 is what the pay screen later shows as 可用余额￥20.00.
        server.flows().addBalanceChange(buyer, new UserBalanceExchangeInfo.Builder().type(1).fee(20f)
                .exchange_desc("红包").build());
        // postFeeOrder returns the order's id, which the route below opens.
        int orderId = Seed.postFeeOrder(server, seller, buyer, goodsId);

        Router.build("swapshop://platformapi/goodsOrderDetail?orderId=" + orderId).go(host.app);
        // The detail must show 支付邮费 before its confirm button is pressed.
        assertTrue(host.runUntil(() -> host.last(OrderDetailInfoActivity.class) != null
                && Views.shows(host.last(OrderDetailInfoActivity.class), "支付邮费"), 15000));
        host.last(OrderDetailInfoActivity.class).findViewById(R.id.tt_activity_goods_order_confirm).performClick();
        assertTrue(host.runUntil(() -> host.last(PayOrderActivity.class) != null
                && Views.shows(host.last(PayOrderActivity.class), "钱包余额支付(可用余额￥20.00)"), 15000));
        PayOrderActivity pay = host.last(PayOrderActivity.class);

        // no pay account yet: the screen leads to binding one, which sets the pay password
        pay.findViewById(R.id.tt_activity_pay_order).performClick();
        // The dialog is read right after the click with no wait, so the click must show it at
        // once.
        Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "去认证").performClick();
        assertTrue(host.runUntil(() -> host.last(AccountInfoActivity.class) != null, 10000));
        // Binding starts from the not-bound entry on the account screen, which opens a dialog for
        // the account and the name.
        host.last(AccountInfoActivity.class).findViewById(R.id.tt_activity_account_not_bind_ali).performClick();
        View input = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) input.findViewById(R.id.tt_dialog_input_ali_account)).setText("buyer@example.com");
        ((EditText) input.findViewById(R.id.tt_dialog_input_ali_name)).setText("王安");
        input.findViewById(R.id.tt_dialog_input_confirm).performClick();
        // Waits until the auth screen's service exists and is connected, because the commit below
        // is pressed without any further wait.
        assertTrue(host.runUntil(() -> host.last(AuthAccountActivity.class) != null
                && host.last(AuthAccountActivity.class).mServiceHelper.getService() != null
                && host.last(AuthAccountActivity.class).mServiceHelper.getService().isConnectService, 10000));
        AuthAccountActivity auth = host.last(AuthAccountActivity.class);
        ((EditText) auth.findViewById(R.id.tt_auth_account_input_account_input_password_first)).setText("246810");
        ((EditText) auth.findViewById(R.id.tt_auth_account_input_account_input_password_second)).setText("246810");
        auth.findViewById(R.id.tt_auth_account_input_password_commit).performClick();
        // The two password fields hold the same value; the toast together with the screen
        // finishing marks the binding done.
        assertTrue(host.runUntil(() -> ShadowToast.showedToast("认证成功！") && auth.isFinishing(), 10000));

        // A wrong password first; the password bound above is used next.
        payWith(pay, "135790");
        assertTrue(host.runUntil(() -> ShadowToast.showedToast("支付密码错误"), 10000));
        payWith(pay, "246810");
        // Success is read from the toast together with the pay screen finishing.
        assertTrue(host.runUntil(() -> ShadowToast.showedToast("支付成功！") && pay.isFinishing(), 10000));

        // the result page offers the paid order, which is now to be shipped; the fee is off the balance
        OrderDetailInfoActivity before = host.last(OrderDetailInfoActivity.class);
        // The result page must offer both 返回首页 and 订单详情.
        assertTrue(host.runUntil(() -> host.last(PayResultActivity.class) != null
                && Views.shows(host.last(PayResultActivity.class), "返回首页")
                && Views.shows(host.last(PayResultActivity.class), "订单详情"), 15000));
        Views.find(host.last(PayResultActivity.class).getWindow().getDecorView(), TextView.class, "订单详情").performClick();
        // The detail open before payment was kept, so this wait needs a different instance; 提醒对方发货
        // shows the order now waits on shipping.
        assertTrue(host.runUntil(() -> host.last(OrderDetailInfoActivity.class) != before
                && Views.shows(host.last(OrderDetailInfoActivity.class), "Oak stool")
                && Views.shows(host.last(OrderDetailInfoActivity.class), "提醒对方发货"), 15000));
        MyWalletInfoActivity details = AppLogin.launch(host, new Intent(host.app, MyWalletInfoActivity.class));
        WithEmptyViewRefreshRecyclerView rows = details.findViewById(R.id.tt_fragment_refresh_refresh_layout);
        // The 20 balance less this order's fee gives -8.0元(余额12.0元): 20 − 8 = 12.
        assertTrue(host.runUntil(() -> Views.row(rows.getRecyclerView(), "-8.0元(余额12.0元)") != null, 20000));
    }

    /** Presses pay and types the pay password into the screen's password popup. */
    private void payWith(PayOrderActivity pay, String password) throws Exception {
        // A fresh press is needed for each attempt, since each one brings up the password popup
        // again.
        pay.findViewById(R.id.tt_activity_pay_order).performClick();
        // Views.popup is read again after the wait, so the popup that is actually showing gets the
        // password.
        assertTrue(host.runUntil(() -> Views.popup() != null && Views.popup().isShowing(), 10000));
        View popup = Views.popup().getContentView();
        ((EditText) popup.findViewById(R.id.tt_pop_input)).setText(password);
        popup.findViewById(R.id.tt_pop_sure).performClick();
    }
}
