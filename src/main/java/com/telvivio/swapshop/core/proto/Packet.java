package com.telvivio.swapshop.core.proto;

import com.telvivio.swapshop.core.packet.DataBuffer;
import com.telvivio.swapshop.core.packet.ProtoRequest;
import com.telvivio.swapshop.core.packet.ProtoResponse;

/**
 * Base of everything written to a connection: PacketEncoder turns a packet into bytes with
 * encode(). request holds the header (and body) being sent, response the decoded answer.
 */
public abstract class Packet {
    protected ProtoRequest request;
    protected ProtoResponse response;
    /**
     * Whether the packet is watched for an answer; heartbeats are not.
     */
    protected boolean needMonitor = false;

    public abstract DataBuffer encode();

    public abstract void decode(DataBuffer buffer);

    public void setNeedMonitor(boolean needMonitor) {
        this.needMonitor = needMonitor;
    }
}
