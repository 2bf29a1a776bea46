package com.telvivio.swapshop.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.protobuf.CollectionAccountInfo;
import com.telvivio.swapshop.protobuf.SWUserOperationCollectionAccountReq;
import com.telvivio.swapshop.protobuf.UserBalanceExchangeInfo;
import com.telvivio.swapshop.ui.main.AccountInfoActivity;
import com.telvivio.swapshop.ui.main.BalanceAccountInfoActivity;
import com.telvivio.swapshop.ui.main.ChangePasswordByAccount;
import com.telvivio.swapshop.ui.main.MyWalletInfoActivity;
import com.telvivio.swapshop.ui.main.WithDrawActivity;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.util.Md5Helper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/**
 * Withdrawing: an Alipay account bound and then modified on the account screen with the pay password is the one the
 * withdrawal screen offers; it shows the operators' service fee, and a withdrawal with the pay password takes the
 * amount to the fen off the balance, as the wallet and its details show. 忘记密码 in its password box resets the pay
 * password by account, which goes to the pay platform for its 0.01.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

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
    public void withdrawalTakesTheAmountOffTheBalance() throws Exception {
        Host host = new Host();
        int uid = AppLogin.login(host, server, "13800000033", "Ann");
        server.flows().addBalanceChange(uid, new UserBalanceExchangeInfo.Builder().type(1).fee(20f)
                .exchange_desc("红包").build());
        server.flows().setWithdrawFeeRate(10);
        // the account screen's binding, which sets the pay password
        server.flows().as(uid, 3579, new SWUserOperationCollectionAccountReq.Builder().operate_type(2)
                .user_collection_account_info(new CollectionAccountInfo.Builder().pay_type(1)
                        .pay_account_id("ann@example.com").pay_account_name("王安").build())
                .password_md5(Md5Helper.encode("246810")).build());

        // the account screen modifies it with the pay password
        AccountInfoActivity accounts = AppLogin.launch(host, new Intent(host.app, AccountInfoActivity.class));
        assertTrue(host.runUntil(() -> Views.shows(accounts, "ann@example.com"), 20000));
        accounts.findViewById(R.id.tt_activity_account_ali_update).performClick();
        View input = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) input.findViewById(R.id.tt_dialog_input_ali_account)).setText("ann@pay.example.com");
        ((EditText) input.findViewById(R.id.tt_dialog_input_ali_name)).setText("王安");
        input.findViewById(R.id.tt_dialog_input_confirm).performClick();
        enterPayPassword();
        assertTrue(host.runUntil(() -> Views.shows(accounts, "ann@pay.example.com"), 10000));

        BalanceAccountInfoActivity wallet = AppLogin.launch(host, new Intent(host.app, BalanceAccountInfoActivity.class));
        assertTrue(host.runUntil(() -> Views.shows(wallet, "20.00元"), 20000));
        wallet.findViewById(R.id.tt_activity_balance_with_draw).performClick();
        assertTrue(host.runUntil(() -> host.last(WithDrawActivity.class) != null
                && Views.shows(host.last(WithDrawActivity.class), "ann@pay.example.com"), 10000));
        WithDrawActivity withdraw = host.last(WithDrawActivity.class);
        // before the withdrawal only the form shows: a touch where the result's 确定 lies reaches the form
        Views.touch(withdraw.findViewById(R.id.tt_activity_with_draw_result_confirm));
        assertFalse(host.runUntil(withdraw::isFinishing, 1000));
        ((EditText) withdraw.findViewById(R.id.tt_activity_with_draw_count)).setText("2.37");
        assertTrue(host.runUntil(() -> Views.shows(withdraw, "需要缴纳手续费:0.03元"), 10000));
        withdraw.findViewById(R.id.tt_activity_with_draw_btn).performClick();

        // 忘记密码: resetting the pay password by account pays 0.01 on the pay platform, whose stand-in answers unpaid
        Views.popup().getContentView().findViewById(R.id.tt_pop_forgotten).performClick();
        assertTrue(host.runUntil(() -> host.last(ChangePasswordByAccount.class) != null
                && host.last(ChangePasswordByAccount.class).mServiceHelper.getService() != null
                && host.last(ChangePasswordByAccount.class).mServiceHelper.getService().isConnectService, 10000));
        ChangePasswordByAccount reset = host.last(ChangePasswordByAccount.class);
        ((EditText) reset.findViewById(R.id.tt_exchange_password_new_password_first)).setText("135790");
        ((EditText) reset.findViewById(R.id.tt_exchange_password_new_password_second)).setText("135790");
        reset.findViewById(R.id.tt_exchange_password_commit).performClick();
        // the second step is titled by its own header
        assertTrue(Views.shows(reset, "支付宝验证"));
        reset.findViewById(R.id.tt_activity_exchange_password_btn).performClick();
        assertTrue(host.runUntil(() -> ShadowToast.showedToast("支付失败 :用户中途取消"), 10000));
        reset.finish();

        withdraw.findViewById(R.id.tt_activity_with_draw_btn).performClick();
        enterPayPassword();
        assertTrue(host.runUntil(() -> Views.shown(withdraw.getWindow().getDecorView(),
                R.id.tt_activity_with_draw_content_layout) == null, 10000));
        // the result says so, and its 确定 closes the screen
        assertTrue(Views.shows(withdraw, "提现申请已提交"));
        Views.touch(Views.shown(withdraw.getWindow().getDecorView(), R.id.tt_activity_with_draw_result_confirm));
        assertTrue(host.runUntil(withdraw::isFinishing, 10000));

        BalanceAccountInfoActivity after = AppLogin.launch(host, new Intent(host.app, BalanceAccountInfoActivity.class));
        assertTrue(host.runUntil(() -> Views.shows(after, "17.63元"), 20000));
        MyWalletInfoActivity details = AppLogin.launch(host, new Intent(host.app, MyWalletInfoActivity.class));
        WithEmptyViewRefreshRecyclerView rows = details.findViewById(R.id.tt_fragment_refresh_refresh_layout);
        assertTrue(host.runUntil(() -> Views.row(rows.getRecyclerView(), "-2.37元(余额17.63元)") != null, 20000));
    }

    /** Types the pay password into the password popup the screen opened. */
    private static void enterPayPassword() {
        View popup = Views.popup().getContentView();
        ((EditText) popup.findViewById(R.id.tt_pop_input)).setText("246810");
        popup.findViewById(R.id.tt_pop_sure).performClick();
    }
}
