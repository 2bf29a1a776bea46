/*
 * Fills a Header for an outgoing request with protocol version 1, the application's client
 * version, the given service, command and user ids, an encrypt flag, and a fresh sequence number
 * in the reserved field. The length stays 0 until setLength is called.
 */
package com.telvivio.swapshop.core.packet;

import com.telvivio.swapshop.SwapshopApplication;
import com.telvivio.swapshop.config.ProtocolConstant;
import com.telvivio.swapshop.util.SequenceNumberMaker;

public class DefaultHeader extends Header{

    private short protocolVersion = 1;


    public DefaultHeader(int serviceId,int commandId,int userId){
        setVersion(protocolVersion);
        setClientversion(SwapshopApplication.PROTOL_VERSION);
        // Ids are narrowed to short, so 40000 becomes -25536 on the wire.
        setServiceId((short) serviceId);
        setCommandId((short) commandId);
        setUserid(userId);
        setEncrypt(ProtocolConstant.PACKET_BODY_NORMAL);
        setReserved(SequenceNumberMaker.getInstance().make());

    }

    public DefaultHeader(int serviceId,int commandId,int userId,byte encrypt){
        setVersion(protocolVersion);
        setClientversion(SwapshopApplication.PROTOL_VERSION);
        setServiceId((short) serviceId);
        setCommandId((short) commandId);
        setUserid(userId);
        setEncrypt(encrypt);
        setReserved(SequenceNumberMaker.getInstance().make());

    }
}
