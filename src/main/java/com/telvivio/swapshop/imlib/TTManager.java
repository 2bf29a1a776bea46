/*
 * Base for the singleton managers: holds the shared Context and the background Service, sends byte
 * packets through that service cast to TTService, and reports results as Intents posted on the
 * default EventBus inside an IntentEvent. setContext and setService must be called before any
 * send.
 */
package com.telvivio.swapshop.imlib;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import com.telvivio.swapshop.aidl.ITTDataCallback;
import com.telvivio.swapshop.entity.IntentEvent;
import com.telvivio.swapshop.imlib.proto.ProtoBufPacket;
import com.telvivio.swapshop.imlib.service.TTService;

import org.greenrobot.eventbus.EventBus;

abstract public class TTManager {
    abstract public void reset();

    protected Context ctx;
    protected Service mRemoteService;

    /**
     * A null context fails at once rather than later inside a subclass.
     */
    public void setContext(Context context) {
        if (context == null)
            throw new RuntimeException("context is null");
        ctx = context;
    }

    public void setService(Service serv) {
        mRemoteService = serv;
    }

    /**
     * With no service, the callback gets error code -1 instead; RemoteException is possible
     * because the callback is an AIDL interface.
     */
    protected void sendMsg(byte[] pcmData, ITTDataCallback cb) {
        TTService service = (TTService) mRemoteService;
        if (service != null) {
            service.sendPacket(pcmData, cb, 1);
        } else {
            try {
                cb.ErrorCallback(-1);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    protected void sendMsg(ProtoBufPacket packet, ITTDataCallback cb) {
        byte[] pcmData = packet.getBytes();
        sendMsg(pcmData, cb);
    }

    /**
     * Unlike sendMsg, a missing service means the callback is never called.
     */
    protected void sendRegister(byte[] pcmData, ITTDataCallback cb) {
        TTService service = (TTService) mRemoteService;
        if (service != null) {
            service.sendRegister(pcmData, cb);
        }
    }

    protected void sendEvent(Intent intent) {
        IntentEvent event = new IntentEvent(intent);
        EventBus.getDefault().post(event);
    }

    /**
     * result_code is always present; result_string only when errorMsg is non-null.
     */
    protected Intent getIntent(String action, int errorCode,
                               String errorMsg) {
        Intent intent = new Intent(action);
        intent.putExtra("result_code", errorCode);
        if (errorMsg != null)
            intent.putExtra("result_string", errorMsg);
        return intent;
    }
}
