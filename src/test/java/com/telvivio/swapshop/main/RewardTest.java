/*
 * Seeds an author and an essay on the server and gives the reader a score of 50. The test then
 * walks the app: the score screen, the essay opened by route, the reward popup and the reward
 * ranking. The popup's amount field is checked for capping of typed and of pasted text before 20
 * is sent. A second reward is added on the server while the ranking is open, and a pull to refresh
 * must then list both rewarders.
 */
package com.telvivio.swapshop.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.protobuf.EssayInfo;
import com.telvivio.swapshop.protobuf.SWUpdateEssayRewardReq;
import com.telvivio.swapshop.protobuf.SWUserOperationEssayInfoReq;
import com.telvivio.swapshop.ui.essay.EssayDetailActivity;
import com.telvivio.swapshop.ui.main.RewardActivity;
import com.telvivio.swapshop.ui.main.ScoreActivity;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import server.StubServer;

/** Rewards: the user gives score to another user's essay; it is taken from their score and listed with the essay. */
@RunWith(RobolectricTestRunner.class)
public class RewardTest {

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
    public void rewardIsPaidAndListed() throws Exception {
        int author = server.flows().addPhoneAccount("13800000112", "secret1", "Bob");
        // The essay is created on the server for the author, not through the UI. Its id is read
        // back from the first essay the server holds.
        server.flows().as(author, 3633, new SWUserOperationEssayInfoReq.Builder().operation_type(1)
                .essay_info(new EssayInfo.Builder().essay_title("晒书").essay_text("我的旧书架")
                        .essay_topic_ids(Collections.singletonList(3)).essay_type(3).build()).build());
        int essayId = server.flows().essays().get(0).essay_id;
        int uid = server.flows().addPhoneAccount("13800000111", "secret1", "Ann");
        server.flows().setScore(uid, 50);
        Host host = new Host();
        AppLogin.logIn(host, "13800000111", "secret1", uid);
        ScoreActivity score = AppLogin.launch(host, new Intent(host.app, ScoreActivity.class));
        // The reward is capped against this seeded score of 50, so the test confirms the app shows
        // it first.
        assertTrue(host.runUntil(() -> Views.shows(score, "当前积分 : 50"), 20000));

        Router.build("swapshop://platformapi/essayDetail?essayId=" + essayId).go(host.app);
        assertTrue(host.runUntil(() -> host.last(EssayDetailActivity.class) != null
                && Views.clickable(host.last(EssayDetailActivity.class).getWindow().getDecorView(),
                R.id.tt_essay_reward) != null, 20000));
        EssayDetailActivity detail = host.last(EssayDetailActivity.class);
        Views.clickable(detail.getWindow().getDecorView(), R.id.tt_essay_reward).performClick();
        // The reward button opens a PopupWindow, which is taken from Robolectric's shadow of the
        // application as the latest one shown.
        PopupWindow input = shadowOf(host.app).getLatestPopupWindow();
        TextView amount = input.getContentView().findViewById(R.id.tt_input_text);
        // an amount beyond any score is cut down to the user's score
        amount.setText("99999999999");
        // 99999999999 is larger than an int can hold, yet the field still shows 50, the user's
        // score.
        assertEquals("50", amount.getText().toString());
        // so is one that pasted digits take over the score
        ((ClipboardManager) host.app.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("amount", "999"));
        amount.performLongClick();
        input.getContentView().findViewById(R.id.tt_pop_paste).performClick();
        // Pasting 999 through the long-press menu is capped the same way, to 50.
        assertEquals("50", amount.getText().toString());
        amount.setText("20");
        input.getContentView().findViewById(R.id.tt_input_btn).performClick();
        // The popup closing is taken as the reward having been accepted.
        assertTrue(host.runUntil(() -> !input.isShowing(), 20000));

        Intent ranking = new Intent(host.app, RewardActivity.class).putExtra("operation_id", essayId);
        RewardActivity rewards = AppLogin.launch(host, ranking);
        assertTrue(host.runUntil(() -> Views.shows(rewards, "Ann") && Views.shows(rewards, "20")
                && Views.shows(rewards, "共有1人打赏"), 20000));
        // Cat rewards the essay too: a pull down on the ranking lists hers beside Ann's
        int cat = server.flows().addPhoneAccount("13800000113", "secret1", "Cat");
        server.flows().setScore(cat, 10);
        // Cat's 5-point reward is made on the server, so the open ranking only learns of it
        // through the pull below.
        server.flows().as(cat, 3665, new SWUpdateEssayRewardReq.Builder().essay_id(essayId).point(5).uid(cat).build());
        WithEmptyViewRefreshRecyclerView list = rewards.findViewById(R.id.tt_activity_recyclerview);
        // The pull is made only after the list has settled from its first load.
        assertTrue(host.runUntil(() -> Views.settled(list), 10000));
        Views.pull(list.getSmartRefreshLayout());
        assertTrue(host.runUntil(() -> Views.shows(rewards, "Cat") && Views.settled(list), 20000));
        assertTrue(Views.shows(rewards, "Ann"));
        ScoreActivity after = AppLogin.launch(host, new Intent(host.app, ScoreActivity.class));
        // 50 minus Ann's 20 is 30; Cat's reward does not change Ann's score.
        assertTrue(host.runUntil(() -> Views.shows(after, "当前积分 : 30"), 20000));
    }
}
