package com.telvivio.swapshop.entity;

/**
 * A time header in a chat list, placed before a message whose time is far from the one before
 * it. time is the message's create time in seconds.
 */
public class TimeTileMessage {

    private int time;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
