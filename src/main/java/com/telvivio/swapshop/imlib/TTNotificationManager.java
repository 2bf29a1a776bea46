/*
 * Shows one system notification for chat messages, system text notices and class notice summaries
 * when the app is in the background or the screen is locked. receiveMessage records the content as
 * the latest item and counts unread items per sender, then showNotification builds the
 * notification from that latest item and the sender count. A message that arrives while the app is
 * in the foreground clears all counts instead. Every notification uses id 0, so each one replaces
 * the one before.
 */
package com.telvivio.swapshop.imlib;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.RecentContactActivity;
import com.telvivio.swapshop.entity.Messages;
import com.telvivio.swapshop.protobuf.NotifyClassMsgListInfo;
import com.telvivio.swapshop.protobuf.ReplaceMsgItem;
import com.telvivio.swapshop.util.CommonUtil;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TTNotificationManager extends TTManager {

    private static TTNotificationManager instance;
    private NotificationManager notificationManager = null;
    /**
     * Holds a Messages, a String or a NotifyClassMsgListInfo; showNotification builds its text
     * from whichever type it is.
     */
    private Object lastContent = null;
    @SuppressLint("UseSparseArrays")
    private HashMap<Integer, Integer> unreadCountBySender = new HashMap<Integer, Integer>();
    private int totalUnreadCount = 0; // 用来统计消息的数目
    private int senderCount = 0; // 用来统计发送者的数目

    private TTNotificationManager() {
    }

    public static TTNotificationManager getInstant() {
        if (instance == null) {
            instance = new TTNotificationManager();
        }
        return instance;
    }

    private void showNotification() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                ctx);
        notificationManager = (NotificationManager) ctx
                .getSystemService(Context.NOTIFICATION_SERVICE);
        builder.setSmallIcon(R.drawable.icon);
        builder.setWhen(System.currentTimeMillis());
        builder.setAutoCancel(true);
        String ticker = "";
        String content = "";
        Intent intent = null;
        if (lastContent instanceof Messages) {
            Messages msg = (Messages) lastContent;
            String msgContent = "";
            // Each pair of display types gets the same text; a type not listed leaves msgContent
            // empty.
            if (msg.getDisplayType() == 1 || msg.getDisplayType() == 11) { // 文本
                msgContent = msg.getMsgContent().msg_text;

            } else if (msg.getDisplayType() == 2 || msg.getDisplayType() == 12) { // 图片
                msgContent = "[图片]";
            } else if (msg.getDisplayType() == 3 || msg.getDisplayType() == 13) { // 语音
                msgContent = "[语音]";
            } else if(msg.getDisplayType() == 5 || msg.getDisplayType() == 15) { // 替换文本
                msgContent = msg.getMsgContent().replace_msg.msg_text;
                String spileText = msg.getMsgContent().replace_msg.spile_text;
                // Each item replaces the next occurrence of spileText, in list order. spileText and
                // the value are quoted, so both are matched and inserted literally. The loop stops
                // at the first null item.
                for(int i=0;i<msg.getMsgContent().replace_msg.replace_msg_items.size();i++){
                    ReplaceMsgItem replaceMsgItem = msg.getMsgContent().replace_msg.replace_msg_items.get(i);
                    if(replaceMsgItem == null){
                        break;
                    }
                    msgContent = msgContent.replaceFirst(Pattern.quote(spileText),
                            Matcher.quoteReplacement(replaceMsgItem.value));
                }
            }
            // The sender's nickname prefixes the ticker and, with a single sender, becomes the
            // title.
            ticker = msg.getFromUserInfo().nickname;

            builder.setTicker(ticker + ":" + msgContent);

            // Example: two messages from one sender give senderCount 1 and the nickname as title;
            // a third from another sender makes it 2 and the title becomes the count text with 2
            // in it.
            if (senderCount == 1) {
                content = ticker;
            } else {
                content = "收到" + senderCount + "个好友消息";
            }

            if (senderCount == 1) { // 只有一个发送者
                intent = new Intent(ctx,
                        RecentContactActivity.class);
                intent.putExtra("choose_index", 2);
            } else { // 多个发送者
                intent = new Intent(ctx,
                        RecentContactActivity.class);
                intent.putExtra("choose_index", 2);
            }

            builder.setContentText(msgContent);
        } else if (lastContent instanceof String) {
            String messageContent = (String) lastContent;
            ticker = "系统通知:" + messageContent;
            builder.setTicker(ticker);
            builder.setContentText(messageContent);
            intent = new Intent(ctx,
                    RecentContactActivity.class);
            intent.putExtra("choose_index", 2);
            content = "拿趣";
        } else if (lastContent instanceof NotifyClassMsgListInfo) {
            NotifyClassMsgListInfo notifyClassMsgListInfo = (NotifyClassMsgListInfo) lastContent;
            content = notifyClassMsgListInfo.msg_class_title;
            String msgContent = notifyClassMsgListInfo.msg_class_recent_msg_content;
            ticker = content + ":" + msgContent;

            builder.setTicker(ticker);
            builder.setContentText(msgContent);
            intent = new Intent(ctx,
                    RecentContactActivity.class);
            intent.putExtra("choose_index", 2);
        }
        // content stays empty if lastContent is none of the three types.
        builder.setContentTitle(content);
        if (intent != null)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and replaces its
        // extras with the new ones.
        builder.setContentIntent(PendingIntent.getActivity(ctx, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT));
        Notification notify = builder.build();
        // Cancelling and then posting under the same id 0 keeps only the newest notification on
        // screen.
        notificationManager.cancel(notificationId);
        notificationId = 0;
        notificationManager.notify(notificationId, notify);
    }

    private int notificationId = 0;

    /**
     * Clears the latest item and all counts, so the next background message starts again from one
     * sender.
     */
    @Override
    public void reset() {
        lastContent = null;
        unreadCountBySender.clear();
        totalUnreadCount = 0;
        senderCount = 0;
    }

    // 收到消息通知
    public void receiveMessage(Object content, boolean isMsgAllowing) {
        // Counts and notifies only when the app is in the background or the screen is locked, and
        // not when the message is disallowed on MIUI; e.g. background with isMsgAllowing false
        // shows a notification on other systems but resets on MIUI, and foreground with an
        // unlocked screen always resets.
        if ((!CommonUtil.isRunningForeground(ctx) || CommonUtil.isScreenLocked(ctx)) && !(!isMsgAllowing && CommonUtil.isMIUI())) { // 在后台或者锁屏状态
            lastContent = content;
            // Example: a first message from id 7 gives map {7: 1}, senderCount 1, total 1; another
            // from 7 gives {7: 2}, total 2; one from id 9 gives {7: 2, 9: 1}, senderCount 2, total
            // 3.
            if (content instanceof Messages) {
                Messages message = (Messages) content;
                if (senderCount == 0) {
                    unreadCountBySender.put(message.getFromId(),
                            1);
                    senderCount += 1;
                    totalUnreadCount += 1;
                } else {
                    if (unreadCountBySender
                            .containsKey(message.getFromId())) {
                        // remove returns the old count, which is put back one higher.
                        int count = unreadCountBySender
                                .remove(message.getFromId());
                        unreadCountBySender.put(
                                message.getFromId(), count + 1);
                        totalUnreadCount += 1;
                    } else {
                        unreadCountBySender.put(
                                message.getFromId(), 1);
                        senderCount += 1;
                        totalUnreadCount += 1;
                    }
                }
            } else if (content instanceof String) {
                // Same counting as for messages, with key 11 in place of a sender id.
                if (senderCount == 0) {
                    unreadCountBySender
                            .put(11, 1);
                    senderCount += 1;
                    totalUnreadCount += 1;
                } else {
                    if (unreadCountBySender.containsKey(11)) {
                        int count = unreadCountBySender
                                .remove(11);
                        unreadCountBySender.put(11, count + 1);
                        totalUnreadCount += 1;
                    } else {
                        unreadCountBySender.put(11, 1);
                        senderCount += 1;
                        totalUnreadCount += 1;
                    }
                }


            } else if (content instanceof NotifyClassMsgListInfo) {
                // Shares key 11 with the String notices above, so a class notice after a system
                // notice raises only the total.
                if (senderCount == 0) {
                    unreadCountBySender
                            .put(11, 1);
                    senderCount += 1;
                    totalUnreadCount += 1;
                } else {
                    if (unreadCountBySender.containsKey(11)) {
                        int count = unreadCountBySender
                                .remove(11);
                        unreadCountBySender.put(11, count + 1);
                        totalUnreadCount += 1;
                    } else {
                        unreadCountBySender.put(11, 1);
                        senderCount += 1;
                        totalUnreadCount += 1;
                    }
                }
            }

            // Built after counting so the title uses the updated senderCount; lastContent was
            // already set, so the newest item is shown.
            showNotification();
        } else {
            reset();
        }
    }

}
