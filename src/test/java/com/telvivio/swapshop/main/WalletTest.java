/*
 * Seeds two balance changes, 3.5 and 3.18, and a score of 30, then logs in and checks that the
 * wallet screen shows 30积分 and 6.68元. The details screen, opened from the my page's wallet row,
 * must list each change with the balance after it. Finally a second account follows the user on
 * the server, and the my page's 粉丝 row must open a list that contains that follower.
 */
package com.telvivio.swapshop.main;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.protobuf.SWOperationSubscribeUserReq;
import com.telvivio.swapshop.protobuf.UserBalanceExchangeInfo;
import com.telvivio.swapshop.ui.main.BalanceAccountInfoActivity;
import com.telvivio.swapshop.ui.main.MyWalletInfoActivity;
import com.telvivio.swapshop.ui.main.UserSubscribeActivity;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/**
 * Wallet: the wallet shows the user's balance and score as the server holds them; the details list the changes, each
 * with the exact balance after it. The my page's 粉丝 opens the user's fans list.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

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
    public void walletShowsTheAnsweredBalanceAndScore() throws Exception {
        int uid = server.flows().addPhoneAccount("13800000031", "secret1", "Ann");
        server.flows().addBalanceChange(uid, new UserBalanceExchangeInfo.Builder().type(1).fee(3.5f)
                .exchange_desc("活动奖励").build());
        server.flows().addBalanceChange(uid, new UserBalanceExchangeInfo.Builder().type(1).fee(3.18f)
                .exchange_desc("红包").build());
        server.flows().setScore(uid, 30);
        Host host = new Host();
        AppLogin.logIn(host, "13800000031", "secret1", uid);

        BalanceAccountInfoActivity wallet = AppLogin.launch(host, new Intent(host.app, BalanceAccountInfoActivity.class));
        // 6.68元 is 3.5 + 3.18, the only two changes seeded for the account.
        assertTrue(host.runUntil(() -> Views.shows(wallet, "30积分") && Views.shows(wallet, "6.68元"), 20000));

        // opened from the my page's wallet row, as a user opens it
        AppLogin.myPageRow(host, R.id.my_wallet_layout);
        assertTrue(host.runUntil(() -> host.last(MyWalletInfoActivity.class) != null, 10000));
        MyWalletInfoActivity details = host.last(MyWalletInfoActivity.class);
        // The rows are looked up through the inner RecyclerView of the refresh layout.
        WithEmptyViewRefreshRecyclerView rows = details.findViewById(R.id.tt_fragment_refresh_refresh_layout);
        assertTrue(host.runUntil(() -> Views.row(rows.getRecyclerView(), "活动奖励") != null, 20000));
        // the balance is summed exactly
        assertTrue(host.runUntil(() -> Views.row(rows.getRecyclerView(), "+3.18元(余额6.68元)") != null, 20000));

        // the my page's 粉丝 opens the user's fans list
        int fan = server.flows().addPhoneAccount("13800000032", "secret1", "Bob");
        // The follow is made on the server in the fan's name while the user's app is already
        // running, so the fans list has to load it from the server.
        server.flows().as(fan, 3641, new SWOperationSubscribeUserReq.Builder().operate_type(1).user_id(uid).build());
        AppLogin.myPageRow(host, R.id.funs_count);
        assertTrue(host.runUntil(() -> host.last(UserSubscribeActivity.class) != null, 10000));
        WithEmptyViewRefreshRecyclerView fans = host.last(UserSubscribeActivity.class)
                .findViewById(R.id.tt_fragment_refresh_refresh_layout);
        assertTrue(host.runUntil(() -> Views.row(fans.getRecyclerView(), "Bob") != null, 20000));
    }
}
