/*
 * Wraps a ready-built Intent as an event object with one final field.
 */
package com.telvivio.swapshop.entity;

import android.content.Intent;

/**
 * 携带跳转intent的事件
 */

public class IntentEvent {
    public final Intent intent;
    public IntentEvent(Intent intent) {
        this.intent = intent;
    }
}
