/*
 * Fills a Header with protocol version 1, the app's protocol client version, the given service,
 * command and user ids, and a new sequence number in the reserved field. The two constructors
 * differ only in encrypt, which is 0 in the first and given by the caller in the second.
 */
package com.telvivio.swapshop.imlib.packet;

import com.telvivio.swapshop.imlib.IMApplication;
import com.telvivio.swapshop.util.SequenceNumberMaker;

public class DefaultHeader extends Header {

    public DefaultHeader(int serviceId, int commandId,int userid) {
        short version = 1;
        setVersion(version);
        setClientversion(IMApplication.PROTOL_VERSION);
        // The ids are narrowed to short, so a value such as 40000 wraps to -25536.
        setServiceId((short) serviceId);
        setCommandId((short) commandId);
        setUserid(userid);
        setEncrypt((byte) 0);
        setReserved(SequenceNumberMaker.getInstance().make());
    }
    public DefaultHeader(int serviceId, int commandId, int userid, byte encrypt) {
        short version = 1;
        setVersion(version);
        setClientversion(IMApplication.PROTOL_VERSION);
        setServiceId((short) serviceId);
        setCommandId((short) commandId);
        setUserid(userid);
        setEncrypt(encrypt);
        setReserved(SequenceNumberMaker.getInstance().make());
    }
}
