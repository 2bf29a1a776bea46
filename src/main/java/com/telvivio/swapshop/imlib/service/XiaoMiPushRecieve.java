/*
 * Receives MiPush callbacks. For a command result it picks a localized log message from the
 * command name, and from whether the result code is 0, then logs it and starts the app service.
 * For a pass-through message it stores the content and then the topic, or the alias when there is
 * no topic, in fields and starts the service. Both callbacks start the service whatever the
 * outcome.
 */
package com.telvivio.swapshop.imlib.service;

import android.content.Context;
import android.text.TextUtils;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.util.Log;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

// 继承PushMessageReceiver，用于接收小米推送发送过来的消息，并执行相应的处理
public class XiaoMiPushRecieve extends PushMessageReceiver {
    /**
     * Overwritten by each received message; each new message replaces the previous one's stored
     * values.
     */
    private String mMessage;
    /**
     * topic特有属性
     */
    private String mTopic;
    /**
     * alias特有属性
     */
    private String mAlias;

    /**
     * 命令执行结果，记录日志后启动服务
     */
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // Missing arguments become null: for arguments ["1001"], cmdArg1 is "1001" and cmdArg2 is
        // null.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        String log;
        if ("register".equals(command)) {
            // A result code of 0 counts as success; success messages format in the first argument,
            // failure messages format in getReason.
            if (message.getResultCode() == 0L) {
                log = context.getString(R.string.register_success);
            } else {
                log = context.getString(R.string.register_fail);
            }
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                log = context.getString(R.string.set_alias_success, cmdArg1);
            } else {
                log = context.getString(R.string.set_alias_fail, message.getReason());
            }
        } else if ("unset-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                log = context.getString(R.string.unset_alias_success, cmdArg1);
            } else {
                log = context.getString(R.string.unset_alias_fail, message.getReason());
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                log = context.getString(R.string.subscribe_topic_success, cmdArg1);
            } else {
                log = context.getString(R.string.subscribe_topic_fail, message.getReason());
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                log = context.getString(R.string.unsubscribe_topic_success, cmdArg1);
            } else {
                log = context.getString(R.string.unsubscribe_topic_fail, message.getReason());
            }
        } else if ("accept-time".equals(command)) {
            if (message.getResultCode() == 0L) {
                // Accept-time success is the only message that takes both arguments.
                log = context.getString(R.string.set_accept_time_success, cmdArg1, cmdArg2);
            } else {
                log = context.getString(R.string.set_accept_time_fail, message.getReason());
            }
        } else {
            // For any other command the reason text is logged as is, and it may be null.
            log = message.getReason();
        }
        Log.i("xiaomi push", log);
        // Starts the service after every command result, success or failure.
        IMUIHelper.startService(context);
    }

    /**
     * 收到消息
     */
    @Override
    public void onReceiveMessage(Context context, MiPushMessage message) {
        Log.v("onCommandResult is called" + message.toString());
        mMessage = message.getContent();
        // The topic takes precedence: the alias is stored only when the topic is empty or null,
        // and neither field changes when both are empty.
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        }
        IMUIHelper.startService(context);
    }
}
