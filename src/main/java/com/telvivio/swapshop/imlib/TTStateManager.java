/*
 * Holds the login state shared by the packet code as one of four int constants, starting at and
 * reset to STATE_NONE. It is a lazily created singleton, and setLogin_state logs the old and new
 * value on every call.
 */
package com.telvivio.swapshop.imlib;

import com.telvivio.swapshop.util.Log;

public class TTStateManager extends TTManager {

    private static TTStateManager instance;

    /**
     * TTPacketManager compares against these to decide whether queued login-only packets may be
     * sent.
     */
    public static final int STATE_NONE = 1001;
    public static final int STATE_LOGINING = 1002;
    public static final int STATE_LOGIN_OK = 1003;
    public static final int STATE_LOGIN_NONE = 1004;

    private TTStateManager() {

    }

    public static TTStateManager getInstant() {
        if (instance == null) {
            instance = new TTStateManager();
        }
        return instance;
    }



    private int loginState = STATE_NONE;

    @Override
    public void reset() {
        loginState = STATE_NONE;
    }

    public int getLogin_state() {
        return loginState;
    }

    public void setLogin_state(int login_state) {
        Log.i("TTStateManager#setLogin_state#now state:%d,new state:%d",loginState,login_state);
        if (this.loginState != login_state) {
            this.loginState = login_state;
        }

    }

}
