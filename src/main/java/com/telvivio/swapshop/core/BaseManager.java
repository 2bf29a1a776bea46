/*
 * Base for managers that send bytes and protobuf packets through the bound ActivityService and
 * report results to the app as Intents posted on the default EventBus. A manager needs setService
 * with an ActivityService before any send, otherwise sends fail at once through the callback.
 * setContext must come before any code that uses context, and it rejects null.
 */
package com.telvivio.swapshop.core;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import com.telvivio.swapshop.aidl.ITTDataCallback;
import com.telvivio.swapshop.core.local.ActivityService;
import com.telvivio.swapshop.core.proto.ProtoBufPacket;
import com.telvivio.swapshop.entity.IntentEvent;
import com.telvivio.swapshop.entity.PacketCallbackEntity;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseManager {
    protected Context context;
    protected Service service;

    public void setContext(Context context) {
        if (null == context) {
            throw new RuntimeException("context is null");
        }
        this.context = context;
    }

    public void setService(Service service) {
        this.service = service;
    }

    public abstract void reset();

    /**
     * Hands the bytes to ActivityService with a one-shot callback type. With no service set, it
     * calls ErrorCallback(-1) on the spot instead, so callers get an error rather than silence. A
     * service that is not an ActivityService fails the cast.
     */
    protected void sendBytes(byte[] bytes, ITTDataCallback callback) {
        ActivityService service = (ActivityService) (this.service);
        if (service != null) {
            service.sendPacket(bytes, callback, PacketCallbackEntity.CALLBACK_TYPE_ONCE);
        } else {
            try {
                callback.ErrorCallback(-1);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    protected void sendProtoPacket(ProtoBufPacket packet, ITTDataCallback callback) {
        sendBytes(packet.getBytes(), callback);
    }

    /**
     * Unlike sendBytes, this returns quietly when no service is set, so the callback is never
     * told.
     */
    protected void sendRegister(byte[] bytes, ITTDataCallback callback) {
        ActivityService service = (ActivityService) (this.service);
        if (service != null) {
            service.sendRegister(bytes, callback);
        }
    }

    protected void postIntentEvent(Intent intent) {
        IntentEvent event = new IntentEvent(intent);
        EventBus.getDefault().post(event);
    }

    /**
     * Builds an Intent whose action is intentName. "result_code" is always set, and
     * "result_string" only when non-null, so receivers must allow for it being missing.
     */
    protected Intent createResultIntent(String intentName, int resultCode,
                                        String resultString) {
        Intent intent = new Intent(intentName);
        intent.putExtra("result_code", resultCode);
        if (resultString != null) {
            intent.putExtra("result_string", resultString);
        }
        return intent;
    }

}
