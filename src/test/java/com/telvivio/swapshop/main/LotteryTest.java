/*
 * Checks the lottery wheel and prize record. The server gets a wheel image URL, two prizes and one
 * draw chance for the user. A second, nameless account draws once through the server so the
 * wheel's feed has an entry. The wheel image is written into the app's image folder before the
 * screen opens. The test then checks the chance count, draws, and finds the prize on the record
 * page.
 */
package com.telvivio.swapshop.main;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.library.utils.TextUtils;
import com.telvivio.swapshop.protobuf.LotteryInfo;
import com.telvivio.swapshop.protobuf.PrizeItemInfo;
import com.telvivio.swapshop.protobuf.SWGetUserLotteryResultReq;
import com.telvivio.swapshop.ui.main.LotteryActivity;
import com.telvivio.swapshop.ui.main.LotteryRecordActivity;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.util.FileUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;
import java.util.Arrays;

import server.StubServer;

/** Lottery: the operators' wheel shows with the user's draws; a draw uses one and lands in "我的奖品". */
@RunWith(RobolectricTestRunner.class)
public class LotteryTest {

    /**
     * Built from the stub server's host, so the image URL points at the test server.
     */
    private static final String WHEEL = "http://" + StubServer.host() + "/upload/wheel.png";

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
    public void drawUsesAChanceAndIsRecorded() throws Exception {
        int uid = server.flows().addPhoneAccount("13800000061", "secret1", "Ann");
        // Two prizes at show indexes 0 and 1, one of which any draw lands on.
        server.flows().setLottery(new LotteryInfo.Builder().prize_turntable_image_url(WHEEL).prize_infos(Arrays.asList(
                new PrizeItemInfo.Builder().prize_id(0).prize_show_index(0).prize_name("谢谢参与").build(),
                new PrizeItemInfo.Builder().prize_id(7).prize_show_index(1).prize_name("十元话费").build())).build());
        // One chance, so the screen first shows 1 and after a single draw shows 0.
        server.flows().setLotteryChances(uid, 1);
        // a user without a nickname has drawn before
        int nameless = server.flows().addPhoneAccount("13800000062", "secret1", "");
        server.flows().setLotteryChances(nameless, 1);
        // Sends the draw request as the nameless user, so the feed holds a draw by a user with an
        // empty nickname.
        server.flows().as(nameless, 4113, new SWGetUserLotteryResultReq.Builder().only_result(1).build());
        Host host = new Host();
        AppLogin.logIn(host, "13800000061", "secret1", uid);
        // the device holds the wheel picture from an earlier visit (the app keeps downloaded images in this folder)
        try (FileOutputStream out = new FileOutputStream(FileUtil.getTweetImageFilePath(host.app)
                + TextUtils.getUrlTag(WHEEL))) {
            // A 60 by 60 PNG saved under the URL's tag in the app's image folder is what the
            // screen will find as the cached wheel picture.
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        LotteryActivity lottery = AppLogin.launch(host, new Intent(host.app, LotteryActivity.class));
        // Waits for the lottery layout to become visible and the chance count of 1 to appear.
        assertTrue(host.runUntil(() -> lottery.findViewById(R.id.tt_activity_lottery_layout).getVisibility()
                == View.VISIBLE && Views.shows(lottery, "您还有1次抽奖机会"), 20000));
        // the wheel's feed shows that draw
        assertTrue(host.runUntil(() -> Views.shows(lottery, "获得谢谢参与") || Views.shows(lottery, "获得十元话费"), 20000));
        // Tapping the pointer makes the draw; the count should drop from 1 to 0.
        lottery.findViewById(R.id.tt_activity_lottery_turntable_pointer).performClick();
        assertTrue(host.runUntil(() -> Views.shows(lottery, "您还有0次抽奖机会"), 20000));

        LotteryRecordActivity record = AppLogin.launch(host, new Intent(host.app, LotteryRecordActivity.class));
        WithEmptyViewRefreshRecyclerView rows = record.findViewById(R.id.tt_fragment_refresh_refresh_layout);
        // The record page must list the user's own prize, again matched by either name.
        assertTrue(host.runUntil(() -> Views.row(rows.getRecyclerView(), "谢谢参与") != null
                || Views.row(rows.getRecyclerView(), "十元话费") != null, 20000));
    }
}
