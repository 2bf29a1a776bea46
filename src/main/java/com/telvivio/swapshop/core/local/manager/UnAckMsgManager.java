package com.telvivio.swapshop.core.local.manager;

import android.content.Intent;

import com.telvivio.swapshop.config.TTActions;
import com.telvivio.swapshop.core.BaseManager;
import com.telvivio.swapshop.entity.Messages;
import com.telvivio.swapshop.library.log.Log;

import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 未确认消息管理类
 * Keeps the messages sent but not yet acknowledged by the server, keyed by msgId. A message that
 * fails (send error, failed upload, or no ack within UNACK_TIMEOUT_MILLIS) is marked
 * STATUS_UPLOAD_FALSE, saved, and announced with ACTION_MSG_UNACK_TIMEOUT ("message_id" extra).
 */
public class UnAckMsgManager extends BaseManager {
    /**
     * Longer than the 60 s a request packet waits for its answer, so the packet's own error
     * usually comes first; the timer catches messages that never got that far.
     */
    private static final long UNACK_TIMEOUT_MILLIS = 2 * 60 * 1000;
    private static final long CHECK_PERIOD_MILLIS = 10 * 1000;

    private static UnAckMsgManager instance;

    private final Map<Integer, UnAckMsg> unAckMsgs = new ConcurrentHashMap<Integer, UnAckMsg>();
    private Timer timer;

    private static class UnAckMsg {
        final Messages message;
        final long sendTime;

        UnAckMsg(Messages message, long sendTime) {
            this.message = message;
            this.sendTime = sendTime;
        }
    }

    private UnAckMsgManager() {
    }

    public static synchronized UnAckMsgManager instance() {
        if (instance == null) {
            instance = new UnAckMsgManager();
        }
        return instance;
    }

    /**
     * Adding the same msgId again (a resend) restarts its wait.
     */
    public void add(Messages message) {
        if (message == null) {
            return;
        }
        unAckMsgs.put(message.msgId, new UnAckMsg(message, System.currentTimeMillis()));
    }

    /**
     * Called when the server acknowledged the message.
     */
    public void remove(int msgId) {
        unAckMsgs.remove(msgId);
    }

    /**
     * Marks the message as failed. An id that is not waiting (already acked or handled) is
     * ignored, so each message fails at most once.
     */
    public void handleTimeoutUnAckMsg(int msgId) {
        UnAckMsg unAckMsg = unAckMsgs.remove(msgId);
        if (unAckMsg == null) {
            return;
        }
        Messages message = unAckMsg.message;
        Log.e("UnAckMsgManager#message not acked, msgId:" + msgId);
        message.setStatus(Messages.STATUS_UPLOAD_FALSE);
        UserDbManager.getInstant().updateMessageStatus(message);
        Intent intent = new Intent(TTActions.ACTION_MSG_UNACK_TIMEOUT);
        intent.putExtra("message_id", msgId);
        intent.putExtra("session_id", message.getSessionId());
        postIntentEvent(intent);
    }

    /**
     * Starts the periodic check once; later calls (every service start) do nothing.
     */
    public synchronized void startUnAckTimeoutTimer() {
        if (timer != null) {
            return;
        }
        timer = new Timer("UnAckMsgTimer", true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                checkTimeout();
            }
        }, CHECK_PERIOD_MILLIS, CHECK_PERIOD_MILLIS);
    }

    private void checkTimeout() {
        long now = System.currentTimeMillis();
        Iterator<Map.Entry<Integer, UnAckMsg>> iterator = unAckMsgs.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, UnAckMsg> entry = iterator.next();
            if (now - entry.getValue().sendTime >= UNACK_TIMEOUT_MILLIS) {
                handleTimeoutUnAckMsg(entry.getKey());
            }
        }
    }

    /**
     * Forgets the waiting messages (on logout); the timer keeps running.
     */
    @Override
    public void reset() {
        unAckMsgs.clear();
    }
}
