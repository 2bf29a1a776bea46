/*
 * Builds the vote-card stack by hand on a bare Activity, with a fling listener set up the way the
 * vote screen sets up its own. Each card exit is recorded as a string in heard.
 * removeFirstObjectInAdapter drops the front goods from the shared list and notifies the adapter.
 * The test throws the top card left, then right, through the top card's listener. It checks the
 * order of the recorded events and which goods come up as the top card. Because the listener only
 * records, each check first waits on the size of heard.
 */
package com.telvivio.swapshop.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.library.widget.flingswipe.SwipeFlingAdapterView;
import com.telvivio.swapshop.protobuf.GoodsInfo;
import com.telvivio.swapshop.protobuf.GoodsSimpleInfo;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.ui.goods.adapter.VoteForGoodsAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The vote cards: a SwipeFlingAdapterView over VoteForGoodsAdapter, wired as VoteForGoodsActivity wires it. */
@RunWith(RobolectricTestRunner.class)
public class FlingTest {

    /**
     * Events in arrival order, such as "left 7"; it is a field so the anonymous listener can
     * append to it.
     */
    private final List<String> heard = new ArrayList<String>();

    @Test
    public void cardsLeaveLeftOrRightWithTheirOwnGoods() throws Exception {
        Host host = new Host();
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        final List<GoodsInfo> goodsInfos = new ArrayList<GoodsInfo>(Arrays.asList(goods(7, "lamp"), goods(8, "kettle")));
        final VoteForGoodsAdapter adapter = new VoteForGoodsAdapter(screen, goodsInfos);
        SwipeFlingAdapterView cards = new SwipeFlingAdapterView(screen);
        screen.setContentView(cards);
        cards.setCanScroll(false);
        cards.setAdapter(adapter);
        cards.setFlingListener(new SwipeFlingAdapterView.onFlingListener() {
            @Override
            public void removeFirstObjectInAdapter() {
                // goodsInfos is the same list the adapter was built over, so removing index 0 and
                // notifying lets the next goods become the front card.
                goodsInfos.remove(0);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onLeftCardExit(Object dataObject) {
                heard.add("left " + ((GoodsInfo) dataObject).goods_simple_info.id);
            }

            @Override
            public void onRightCardExit(Object dataObject) {
                heard.add("right " + ((GoodsInfo) dataObject).goods_simple_info.id);
            }

            @Override
            public void onAdapterAboutToEmpty(int itemsInAdapter) {
                // After the second card leaves, the reported count is 0, which gives "empty 0".
                heard.add("empty " + itemsInAdapter);
            }

            @Override
            public void onScroll(float scrollProgressPercent) {
            }
        });
        // The top card's listener is null until a card is laid out, so the test waits for it
        // before calling selectLeft on it.
        assertTrue(host.runUntil(() -> cards.getTopCardListener() != null, 2000));
        assertEquals("lamp", topName(cards));

        // Dislike sends the top card left; the next goods come up as the top card.
        cards.getTopCardListener().selectLeft();
        // Waits for two things: the exit event and a non-null listener for the new top card, which
        // is kept for the next step.
        assertTrue(host.runUntil(() -> heard.size() == 1 && cards.getTopCardListener() != null, 5000));
        assertEquals("left 7", heard.get(0));
        assertEquals("kettle", topName(cards));

        // Like sends it right; the last card gone, the listener hears that the cards ran out.
        cards.getTopCardListener().selectRight();
        assertTrue(host.runUntil(() -> heard.size() == 3, 5000));
        // Expected trace: lamp (id 7) leaves left, kettle (id 8) leaves right, and then the empty
        // notice arrives with 0 items left.
        assertEquals(Arrays.asList("left 7", "right 8", "empty 0"), heard);
        // Lets any pending layout settle before the null check; the result of this wait is not
        // asserted.
        host.runUntil(() -> !cards.isLayoutRequested(), 2000);
        assertNull(cards.getTopCardListener());
    }

    /**
     * Reads the goods name TextView inside the selected view, which is the top card.
     */
    private static String topName(SwipeFlingAdapterView cards) {
        return ((TextView) cards.getSelectedView().findViewById(R.id.tt_item_waite_vote_goods_goods_name))
                .getText().toString();
    }

    /**
     * Minimal goods: the name is used for both name and desc, there is one image key built from
     * the id, and the owner's uid is 100 + id. For example, goods(7, "lamp") is owned by uid 107.
     */
    private static GoodsInfo goods(int id, String name) {
        GoodsSimpleInfo simple = new GoodsSimpleInfo.Builder().id(id).name(name).desc(name)
                .images(Arrays.asList("md5" + id)).build();
        UserInfo owner = new UserInfo.Builder().uid(100 + id).nickname("owner" + id).icon("").build();
        return new GoodsInfo.Builder().goods_simple_info(simple).owner_info(owner).build();
    }
}
