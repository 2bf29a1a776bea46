/*
 * Opens a blockchain wallet through its deep link with an SMS code, then checks My page. With no
 * phone entered, the code request is refused. With the logged-in phone it starts a countdown and
 * the server issues a code, and entering that code sets RESULT_OK and shows a dialog. My page then
 * shows a wallet count of 0 and hides its open-wallet entry.
 */
package com.telvivio.swapshop.blockchain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.ui.MainActivity;
import com.telvivio.swapshop.ui.blockchain.AuthPhoneActivity;
import com.telvivio.swapshop.ui.blockchain.OpenBlockchainWalletActivity;
import com.telvivio.swapshop.ui.blockchain.RealNameAuthenticationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WalletAuthTest {
    private static final String PHONE = "13800000003";
    private StubServer server;
    private Host host;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        host = new Host();
        AppLogin.login(host, server, PHONE, "u" + PHONE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void walletOpenedWithTheSmsCodeShowsOnMyPage() throws Exception {
        Router.build("swapshop://platformapi/activeBlockchainWallet").go(host.app);
        assertTrue(host.runUntil(() -> host.last(OpenBlockchainWalletActivity.class) != null, 10000));
        OpenBlockchainWalletActivity wallet = host.last(OpenBlockchainWalletActivity.class);
        wallet.findViewById(R.id.get_auth_code).performClick();
        // Without a phone number no code is requested; the screen only shows a toast.
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());

        ((EditText) wallet.findViewById(R.id.phone)).setText(PHONE);
        wallet.findViewById(R.id.get_auth_code).performClick();
        TextView getCode = (TextView) wallet.findViewById(R.id.get_auth_code);
        // A label ending in s means the countdown has started, which the screen shows after asking
        // for the code.
        assertTrue(host.runUntil(() -> getCode.getText().toString().endsWith("s"), 10000));
        assertTrue(server.flows().authCode(PHONE) != null);

        ((EditText) wallet.findViewById(R.id.auth_code)).setText(server.flows().authCode(PHONE));
        wallet.findViewById(R.id.confirm).performClick();
        // A result of RESULT_OK marks a successful opening; the dialog shown with it is checked
        // next.
        assertTrue(host.runUntil(() -> shadowOf(wallet).getResultCode() == Activity.RESULT_OK, 10000));
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());

        // my page now shows the opened wallet (no coins yet) instead of offering to open one
        MainActivity main = AppLogin.main(host);
        Views.touch(main.findViewById(R.id.tabbutton_myPage).findViewById(R.id.tab_btn_title));
        // Waits up to 20000 ms, longer than the other checks. It needs the count visible and
        // reading 0, and the open entry gone, all at once.
        assertTrue(host.runUntil(() -> {
            View count = main.findViewById(R.id.my_blockchain_wallet_count);
            View open = main.findViewById(R.id.open_blockchain_wallet);
            return count != null && count.getVisibility() == View.VISIBLE && open.getVisibility() == View.GONE
                    && "0".equals(((TextView) count).getText().toString());
        }, 20000));
    }

}
