package com.telvivio.swapshop.goods;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.telvivio.swapshop.protobuf.GoodsExtendProperty;
import com.telvivio.swapshop.protobuf.GoodsInfo;
import com.telvivio.swapshop.protobuf.GoodsSimpleInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.StubServer;

/** Goods published by the logged-in user through the app's own manager, and the texts a screen shows. */
final class Seed {
    private Seed() {
    }

    /** Publishes a goods of the category as SendGoodsActivity does; returns its id on the server. */
    static int goods(Host host, StubServer server, String name, int category) throws Exception {
        int before = server.flows().goods().size();
        GoodsInfo info = new GoodsInfo.Builder().citycode("110100").goods_simple_info(new GoodsSimpleInfo.Builder()
                .images(Arrays.asList("img/1.jpg", "img/2.jpg")).name(name).type(2).logistics_mode(1)
                .category(category).desc(name + " desc").weight(0.5f)
                .goods_extend_property(new GoodsExtendProperty.Builder().old_rate_desc("new").post_fee_desc("0").build())
                .owner_address_info(new AddressInfo.Builder().citycode("110100").address_desc("Main St 1").build())
                .build()).build();
        SwapShopManager.getInstant().operationSwapGoodsInfo(info, 1, 0, 2);
        assertTrue("published", host.runUntil(() -> server.flows().goods().size() > before, 10000));
        for (GoodsInfo stored : server.flows().goods()) {
            if (name.equals(stored.goods_simple_info.name)) {
                return stored.goods_simple_info.id;
            }
        }
        throw new AssertionError(name);
    }

    /** Every text of the shown TextViews under root. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof RecyclerView && view.getHeight() == 0
                && ((RecyclerView) view).getAdapter() != null && ((RecyclerView) view).getAdapter().getItemCount() > 0) {
            // A list squeezed to no height by the placeholder layouts: give it room for all its rows.
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, 1080, view.getMeasuredHeight());
        }
        if (view instanceof TextView) {
            out.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The first shown view with the id under root (lists laid out as texts() does), or null. */
    static View shown(View root, int id) {
        texts(root);
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shown(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown TextView (or button) with exactly this text under root, or null. */
    static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean shows(android.app.Activity activity, String text) {
        return texts(activity.getWindow().getDecorView()).contains(text);
    }
}
