/*
 * Drives the essay web detail screen end to end against a stub server. It logs in, publishes an
 * essay, routes to the web screen with the essay's URL and waits until the shadow WebView has
 * loaded that URL. It then plays the page's part of the JS bridge by calling the bridge's Java
 * interface directly. Finally it checks that an answer carrying the same callback id is evaluated
 * back into the page, and that the comment appears in the native detail screen's comment list.
 */
package com.telvivio.swapshop.essay;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;

import com.chenenyu.router.Router;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.ui.essay.EssayDetailActivity;
import com.telvivio.swapshop.ui.essay.EssayWebDetailActivity;
import com.telvivio.swapshop.ui.main.view.SwapshopWebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** The essay web detail: the page's calls reach the app through the JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class EssayWebDetailTest {

    private StubServer server;
    private Host host;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        host = new Host();
    }

    @After
    public void tearDown() {
        // JUnit runs @After methods after a failed test too, so the server is stopped whatever the
        // test's outcome.
        server.stop();
    }

    @Test
    public void pageCommentReachesServerAndPageGetsAnswer() throws Exception {
        AppLogin.login(host, server, "13900000011", "网页读者");
        // The last argument 3 is the topic; TopicDetailTest's topicId=3 screen lists an essay
        // published with 3 and not one published with 4.
        int essayId = EssayDetailTest.publishEssay(host, server, "网页帖", "网页正文", 3);

        Router.build("swapshop://platformapi/essayWebDetail?url=http://127.0.0.15/essay/" + essayId).go(host.app);
        // assertTrue fails the test if the condition does not come true within the limit given as
        // runUntil's second argument.
        assertTrue(host.runUntil(() -> host.last(EssayWebDetailActivity.class) != null, 10000));
        EssayWebDetailActivity web = host.last(EssayWebDetailActivity.class);
        // The cast relies on this id holding the app's SwapshopWebView; its Robolectric shadow is
        // read below for the loaded URL and the JavaScript interface.
        SwapshopWebView view = (SwapshopWebView) web.findViewById(R.id.tt_fragment_fresh_webview);
        // the page is loaded (and the handlers registered) once the web ticket has come back
        assertTrue(host.runUntil(() -> ("http://127.0.0.15/essay/" + essayId).equals(shadowOf(view).getLastLoadedUrl()), 10000));

        // what the page's WebViewJavascriptBridge.callHandler("comment", ...) sends
        BridgeWebView.NativeBridge page = (BridgeWebView.NativeBridge) shadowOf(view)
                .getJavascriptInterface(BridgeWebView.JS_INTERFACE_NAME);
        // The handler name, a JSON payload naming the essay with operatedCommentId 0, and the
        // callback id cb_1_1 that the native answer must echo.
        page.send("comment", "{\"commentContent\":\"网页评论\",\"essayId\":" + essayId + ",\"operatedCommentId\":0}",
                "cb_1_1");
        // A script containing _handleResponse with cb_1_1 shows that the handler answered this
        // very call; String.valueOf turns a null (nothing evaluated yet) into "null" instead of
        // throwing.
        assertTrue(host.runUntil(() -> String.valueOf(shadowOf(view).getLastEvaluatedJavascript())
                .contains("_handleResponse(\"cb_1_1\""), 10000));

        // the server keeps it: the essay's detail screen loads it
        Router.build("swapshop://platformapi/essayDetail?essayId=" + essayId).go(host.app);
        assertTrue(host.runUntil(() -> host.last(EssayDetailActivity.class) != null, 10000));
        EssayDetailActivity detail = host.last(EssayDetailActivity.class);
        // The list is nested inside the detail's comment container, so it takes two lookups;
        // finding the row proves the server stored the comment, not only that the page was
        // answered.
        RecyclerView list = (RecyclerView) detail.findViewById(R.id.tt_activity_essay_detail_comment)
                .findViewById(R.id.tt_layout_with_empty_view_recycler_view);
        assertTrue(host.runUntil(() -> Views.row(list, "网页评论") != null, 10000));
    }
}
