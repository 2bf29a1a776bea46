/*
 * Holds the login state as one of four int codes, starting at and reset to STATE_NONE.
 * ConnectManager sets it back to STATE_NONE when the message connection is dropped.
 */
package com.telvivio.swapshop.core.remote.manager;

import com.telvivio.swapshop.core.BaseManager;
import com.telvivio.swapshop.library.log.Log;

public class LoginStateManager extends BaseManager {
    public static final int STATE_NONE = 1001;
    public static final int STATE_LOGINING = 1002;
    public static final int STATE_LOGIN_OK = 1003;
    public static final int STATE_LOGIN_NONE = 1004;

    private static LoginStateManager instance;
    private int state = STATE_NONE;

    private LoginStateManager() {

    }

    public static LoginStateManager getInstant() {
        if (instance == null) {
            instance = new LoginStateManager();
        }
        return instance;
    }

    @Override
    public void reset() {
        this.state = STATE_NONE;
    }

    public int getLogin_state() {
        return state;
    }

    /**
     * Logs the old and new codes, then stores the new one; any int is accepted, not only the four
     * constants.
     */
    public void setLogin_state(int login_state) {
        Log.i("LoginStateManager#setLogin_state#now state:%d,new state:%d", state, login_state);
        if (this.state != login_state) {
            this.state = login_state;
        }
    }


}
