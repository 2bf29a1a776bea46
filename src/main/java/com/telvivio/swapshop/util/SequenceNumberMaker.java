/*
 * Hands out short sequence numbers from one lazily created shared instance; make() bumps the
 * counter under a lock and wraps it.
 */
package com.telvivio.swapshop.util;

public class SequenceNumberMaker {

    private SequenceNumberMaker() {
    }

    public static SequenceNumberMaker getInstance() {
        return InstanceHolder.instance;
    }

    private static class InstanceHolder {
        static SequenceNumberMaker instance = new SequenceNumberMaker();
    }

    private volatile short sequenceNumber = 100;

    public short make() {
        synchronized (this) {
            sequenceNumber++;
            // Values run from 101 up to 32766, then wrap: incrementing 32766 gives 32767, which
            // resets the counter, so that call returns 100.
            if (sequenceNumber >= Short.MAX_VALUE) {
                sequenceNumber = 100;
            }
            return sequenceNumber;
        }
    }


}
