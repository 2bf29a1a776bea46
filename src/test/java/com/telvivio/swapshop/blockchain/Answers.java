package com.telvivio.swapshop.blockchain;

import android.content.Intent;

import com.telvivio.swapshop.entity.IntentEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the result intents the app's core posts to its screens once the server has answered a request. */
public class Answers {
    private final List<Intent> intents = new CopyOnWriteArrayList<>();

    static Answers listen() {
        Answers answers = new Answers();
        EventBus.getDefault().register(answers);
        return answers;
    }

    @Subscribe
    public void onEvent(IntentEvent event) {
        intents.add(event.intent);
    }

    /** How many results of the action arrived. */
    int count(String action) {
        int n = 0;
        for (Intent intent : intents) {
            if (action.equals(intent.getAction())) {
                n++;
            }
        }
        return n;
    }

    /** The newest result of the action, or null. */
    Intent last(String action) {
        for (int i = intents.size() - 1; i >= 0; i--) {
            if (action.equals(intents.get(i).getAction())) {
                return intents.get(i);
            }
        }
        return null;
    }
}
