package com.telvivio.swapshop.core.local.manager;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.BaseManager;
import com.telvivio.swapshop.entity.Messages;
import com.telvivio.swapshop.protobuf.NotifyClassMsgListInfo;
import com.telvivio.swapshop.protobuf.ReplaceMsgItem;
import com.telvivio.swapshop.ui.main.RecentContactActivity;
import com.telvivio.swapshop.util.CommonUtil;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 消息通知管理类
 */
public class NotificationManager extends BaseManager {
    private static NotificationManager instance;

    private android.app.NotificationManager systemNotificationManager = null;
    private Object content = null;
    @SuppressLint("UseSparseArrays")
    private HashMap<Integer, Integer> unreadCounts = new HashMap<Integer, Integer>();
    private int totalCount = 0;
    private int senderCount = 0;
    private int notificationId = 0;

    public  static NotificationManager getInstant() {
        if(null == instance) {
            instance = new NotificationManager();
        }
        return instance;
    }

    private NotificationManager(){}

    private void showNotification() {

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        systemNotificationManager = (android.app.NotificationManager)context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        builder.setSmallIcon(R.drawable.icon);
        builder.setWhen(System.currentTimeMillis());
        builder.setAutoCancel(true);

        String title = "";
        String ticket = "";
        Intent intent  = null;
        // content holds only the latest received item; its type decides the title, ticker and
        // text.
        if(content instanceof Messages) {
            String content = "";
            Messages messageInfo = (Messages) this.content;
            // 显示类型：1/11 文字，2/12 图片，3/13 语音，5/15 替换文本
            if (messageInfo.getDisplayType() == Messages.DISPLAYTYPE_TEXT || messageInfo.getDisplayType() == Messages.DISPLAYTYPE_SERVER_TEXT) {
                content = messageInfo.getMsgContent().msg_text;
            } else if (messageInfo.getDisplayType() == Messages.DISPLAYTYPE_PIC || messageInfo.getDisplayType() == Messages.DISPLAYTYPE_SERVER_PIC) {
                content = "[图片]";
            } else if (messageInfo.getDisplayType() == Messages.DISPLAYTYPE_VOICE || messageInfo.getDisplayType() == Messages.DISPLAYTYPE_SERVER_VOICE) {
                content = "[语音]";
            } else if (messageInfo.getDisplayType() == Messages.DISPLAYTYPE_REPLACE || messageInfo.getDisplayType() == Messages.DISPLAYTYPE_SERVER_REPLACE) {
                content = messageInfo.getMsgContent().replace_msg.msg_text;

                String spileText = messageInfo.getMsgContent().replace_msg.spile_text;
                // spileText and the value are quoted, so both are taken literally. Each item fills
                // the next remaining match in order, and the loop stops at the first null item,
                // leaving later placeholders in place.
                for (int i = 0; i < messageInfo.getMsgContent().replace_msg.replace_msg_items.size(); i++) {
                    ReplaceMsgItem replaceMsgItem = messageInfo.getMsgContent().replace_msg.replace_msg_items.get(i);
                    if (replaceMsgItem == null) {
                        break;
                    }
                    content = content.replaceFirst(Pattern.quote(spileText),
                            Matcher.quoteReplacement(replaceMsgItem.value));
                }
            }
            title = messageInfo.getFromUserInfo().nickname;
            ticket = title + ":" + content;
            builder.setTicker(ticket);
            // With several senders the title shows only the sender count, while the ticker and
            // text still come from the latest message.
            if(senderCount != 1) {
                title = "收到" + senderCount + "个好友消息";
            }
            if(senderCount == 1) {
                intent = new Intent(context, RecentContactActivity.class);
                intent.putExtra("choose_index", 2);
            } else {
                intent = new Intent(context, RecentContactActivity.class);
                intent.putExtra("choose_index", 2);
            }
            builder.setContentText(content);
        } else if(content instanceof String) {
            String msgContent = (String) this.content;
            title = "拿趣";
            ticket = "系统通知:" + msgContent;
            builder.setTicker(ticket);
            builder.setContentText(msgContent);
            intent = new Intent(context,RecentContactActivity.class);
            intent.putExtra("choose_index", 2);
        } else if (content instanceof NotifyClassMsgListInfo) {
            NotifyClassMsgListInfo notifyInfo = (NotifyClassMsgListInfo) this.content;
            title = notifyInfo.msg_class_title;
            String msgContent = notifyInfo.msg_class_recent_msg_content;
            ticket = title + ":" + msgContent;
            builder.setTicker(ticket);
            builder.setContentText(msgContent);
            intent = new Intent(context,RecentContactActivity.class);
            intent.putExtra("choose_index", 2);
        }
        builder.setContentTitle(title);

        if(intent != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // With request code 0 and FLAG_UPDATE_CURRENT, the single pending intent carries the
        // latest extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);

        Notification notification = builder.build();
        // The id is always 0, so each new notification replaces the previous one instead of
        // stacking.
        systemNotificationManager.cancel(notificationId);
        notificationId = 0;
        systemNotificationManager.notify(notificationId, notification);
    }

    @Override
    public void reset() {
        // Clears the counts but not the notification already shown.
        this.content = null;
        unreadCounts.clear();
        totalCount = 0;
        senderCount = 0;
    }

    /**
     * Counters and notifications apply only while the app is in the background or the screen is
     * locked, and on MIUI only when isNotifiable is set. Otherwise all counters are cleared, so
     * counts cover only messages received while the user was away.
     */
    public void receiveMessage(Object content, boolean isNotifiable) {
        if((!CommonUtil.isRunningForeground(context)
                || CommonUtil.isScreenLocked(context))
                && (isNotifiable
                || !CommonUtil.isMIUI())) {
            this.content = content;
            if(content instanceof Messages) {
                Messages messageInfo = (Messages)content;
                // unreadCounts keeps one entry per sender; senderCount is the number of entries
                // and totalCount the number of messages. Example: two messages from A and one from
                // B give senderCount 2 and totalCount 3.
                if(senderCount == 0) {
                    unreadCounts.put(messageInfo.getFromId(), 1);
                    ++senderCount;
                    ++totalCount;
                } else {
                    if(unreadCounts.containsKey(messageInfo.getFromId())) {
                        Integer unreadCount = unreadCounts.remove(messageInfo.getFromId());
                        ++unreadCount;
                        unreadCounts.put(messageInfo.getFromId(), unreadCount);
                        ++totalCount;
                    } else {
                        unreadCounts.put(messageInfo.getFromId(), 1);
                        ++senderCount;
                        ++totalCount;
                    }
                }
            } else if(content instanceof String) {
                if(senderCount == 0) {
                    // Plain-string notices and class notices share key 11, so together they count
                    // as one sender.
                    unreadCounts.put(11, 1);
                    ++senderCount;
                    ++totalCount;
                } else {
                    if(unreadCounts.containsKey(11)) {
                        Integer unreadCount = unreadCounts.remove(11);
                        ++unreadCount;
                        unreadCounts.put(11, unreadCount);
                        ++totalCount;
                    } else {
                        unreadCounts.put(11, 1);
                        ++senderCount;
                        ++totalCount;
                    }
                }
            } else if (content instanceof NotifyClassMsgListInfo) {
                if(senderCount == 0) {
                    unreadCounts.put(11, 1);
                    ++senderCount;
                    ++totalCount;
                } else {
                    if(unreadCounts.containsKey(11)) {
                        Integer unreadCount = unreadCounts.remove(11);
                        ++unreadCount;
                        unreadCounts.put(11, unreadCount);
                        ++totalCount;
                    } else {
                        unreadCounts.put(11, 1);
                        ++senderCount;
                        ++totalCount;
                    }
                }
            }
            showNotification();
        } else {
            reset();
        }

    }

}
