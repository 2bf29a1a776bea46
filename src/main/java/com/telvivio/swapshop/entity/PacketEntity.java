/*
 * Plain holder pairing an encoded packet's bytes with its Header, key string and
 * PacketCallbackEntity, so all four travel as one object.
 */
package com.telvivio.swapshop.entity;

import com.telvivio.swapshop.core.packet.Header;

public class PacketEntity {
    public byte[] binary;
    public PacketCallbackEntity callbackEntity;
    public  String key;
    public Header mHeader;
    public PacketEntity(byte[] binary, PacketCallbackEntity callbackEntity,
                        String key, Header mHeader) {
        super();
        this.binary = binary;
        this.callbackEntity = callbackEntity;
        this.key = key;
        this.mHeader = mHeader;
    }


}
