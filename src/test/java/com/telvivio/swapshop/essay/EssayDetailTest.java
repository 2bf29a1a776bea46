package com.telvivio.swapshop.essay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.EssayInfo;
import com.telvivio.swapshop.protobuf.SWUpdateEssayStarReq;
import com.telvivio.swapshop.ui.essay.EssayDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import server.StubServer;

/**
 * Essay detail: the essay as core answers it, its comments, a new comment and a reply to it, and its likes. (The app
 * keeps its user state in singletons across the tests of one class, so each class here logs in once.)
 */
@RunWith(RobolectricTestRunner.class)
public class EssayDetailTest {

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

    /** Publishes an essay as the logged-in user through the app's own request; returns its id. */
    static int publishEssay(Host host, StubServer server, String title, String text, int topic) throws Exception {
        int before = server.flows().essays().size();
        SwapShopManager.getInstant().operationEssay(1, new EssayInfo.Builder().essay_title(title).essay_text(text)
                .essay_topic_ids(Collections.singletonList(topic)).essay_type(topic)
                .essay_imageurls(Collections.<String>emptyList()).build());
        assertTrue(host.runUntil(() -> server.flows().essays().size() > before, 10000));
        List<EssayInfo> essays = server.flows().essays();
        return essays.get(essays.size() - 1).essay_id;
    }

    @Test
    public void detailShowsEssayAndSendsCommentAndReply() throws Exception {
        AppLogin.login(host, server, "13900000001", "作者");
        // an essay the server does not have: its message is shown
        EssayDetailActivity missing = open(999);
        assertTrue(host.runUntil(() -> "帖子不存在".equals(ShadowToast.getTextOfLatestToast()), 10000));
        missing.finish();

        // an essay in no topic shows as well
        SwapShopManager.getInstant().operationEssay(1, new EssayInfo.Builder().essay_title("无题").essay_text("不在话题里的帖子")
                .essay_topic_ids(Collections.<Integer>emptyList()).essay_imageurls(Collections.<String>emptyList()).build());
        assertTrue(host.runUntil(() -> !server.flows().essays().isEmpty(), 10000));
        EssayDetailActivity plain = open(server.flows().essays().get(0).essay_id);
        assertTrue(host.runUntil(() -> Views.row(list(plain), "不在话题里的帖子") != null, 10000));

        int essayId = publishEssay(host, server, "标题一", "今天晒一晒我的书", 3);

        EssayDetailActivity detail = open(essayId);
        assertTrue(host.runUntil(() -> Views.row(list(detail), "今天晒一晒我的书") != null, 10000));

        // a comment through the input popup
        Views.clickable(detail.getWindow().getDecorView(), R.id.tt_essay_detail_comment).performClick();
        PopupWindow input = shadowOf(host.app).getLatestPopupWindow();
        ((TextView) input.getContentView().findViewById(R.id.tt_tweet_stub_comment_input_text)).setText("好看");
        input.getContentView().findViewById(R.id.tt_tweet_stub_comment_input_btn).performClick();
        assertTrue(host.runUntil(() -> Views.row(list(detail), "好看") != null, 10000));

        // a reply: tapping the comment row opens the input for a reply to its author
        Views.row(list(detail), "好看").performClick();
        PopupWindow reply = shadowOf(host.app).getLatestPopupWindow();
        assertTrue(reply != input);
        ((TextView) reply.getContentView().findViewById(R.id.tt_tweet_stub_comment_input_text)).setText("谢谢");
        reply.getContentView().findViewById(R.id.tt_tweet_stub_comment_input_btn).performClick();
        assertTrue(host.runUntil(() -> Views.row(list(detail), "回复 作者 : 谢谢") != null, 10000));

        // a like, and another user's like of the same essay; the screen settles first (the reply scrolled its list to
        // the end, which loads more comments: an answer the next screen of the essay would take as its own)
        Views.clickable(detail.getWindow().getDecorView(), R.id.tt_essay_detail_star).performClick();
        assertTrue(host.runUntil(() -> "1".equals(likes(detail))
                && Views.settled(detail.findViewById(R.id.tt_activity_essay_detail_comment)), 10000));
        int reader = server.flows().addPhoneAccount("13900000002", "secret1", "读者");
        server.flows().as(reader, 3663, new SWUpdateEssayStarReq.Builder().uid(reader).essay_id(essayId).action(1).build());

        // all are kept by the server: a fresh detail screen loads the comments (the first is no reply) and counts
        // both likes
        EssayDetailActivity again = open(essayId);
        assertTrue(host.runUntil(() -> Views.row(list(again), "回复 作者 : 谢谢") != null
                && Views.row(list(again), "好看") != null && "2".equals(likes(again)), 10000));
        assertTrue(Views.row(list(again), "回复 作者 : 好看") == null);

        // a long press on a comment's words, scrolled to, opens its menu, and the lift opens no reply input over it
        // (the essay's other screens' answers reach this one too: its rows are left to come to rest first, as a
        // user's finger waits for a list that is still redrawn)
        final long[] changed = {System.currentTimeMillis()};
        list(again).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changed[0] = System.currentTimeMillis();
            }
        });
        list(again).scrollToPosition(list(again).getAdapter().getItemCount() - 1);
        assertTrue(host.runUntil(() -> Views.row(list(again), "好看").isAttachedToWindow()
                && System.currentTimeMillis() - changed[0] > 2000, 10000));
        Views.hold(Views.find(Views.row(list(again), "好看"), TextView.class, "好看"), 1000);
        assertTrue(host.runUntil(() -> Views.find(Views.popup().getContentView(), TextView.class, "复制") != null,
                10000));
    }

    private static String likes(EssayDetailActivity detail) {
        return String.valueOf(((TextView) detail.findViewById(R.id.tt_essay_detail_star_cnt)).getText());
    }

    private EssayDetailActivity open(int essayId) throws Exception {
        EssayDetailActivity before = host.last(EssayDetailActivity.class);
        Router.build("swapshop://platformapi/essayDetail?essayId=" + essayId).go(host.app);
        assertTrue(host.runUntil(() -> host.last(EssayDetailActivity.class) != before, 10000));
        return host.last(EssayDetailActivity.class);
    }

    private static RecyclerView list(EssayDetailActivity detail) {
        return (RecyclerView) detail.findViewById(R.id.tt_activity_essay_detail_comment)
                .findViewById(R.id.tt_layout_with_empty_view_recycler_view);
    }
}
