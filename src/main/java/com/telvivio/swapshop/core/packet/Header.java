/*
 * Holds the fixed 20-byte packet header and converts it to and from a DataBuffer. encode and
 * decode use the same field order, so a change to one must be mirrored in the other. The encrypt
 * flag and the emulator flag share one byte, and the client type defaults to release.
 */
package com.telvivio.swapshop.core.packet;

import com.telvivio.swapshop.SwapshopApplication;
import com.telvivio.swapshop.library.log.Log;

public class Header {
    public static final int CLIENTTYPE_DEBUG = 5;
    public static final int CLIENTTYPE_RELEASE = 3;
    private int length = 0;
    private short version = 0;
    private short serviceId = 0;
    private short commandId = 0;
    private int userid = 0;
    private byte encrypt = 0;
    /**
     * Defaults to release (3); only setClienttype or decode change it.
     */
    private byte clientType = CLIENTTYPE_RELEASE;
    private short clientversion = 0;
    private short reserved = 0;
    /**
     * 1 when the application runs on an emulator, else 0; set in the constructor and by decode.
     */
    private byte emulator;



    public Header(){
        if(SwapshopApplication.isEmulator){
            emulator = 1;
        }else{
            emulator =0;
        }

    }

    public DataBuffer encode() {
        // The capacity is the sum of the field sizes, 20 bytes.
        DataBuffer dataBuffer = new DataBuffer(4+2+2+2+4+1+1+2+2);
        // length is written exactly as set; nothing here adds the body size.
        dataBuffer.writeInt(length);
        dataBuffer.writeShort(serviceId);
        dataBuffer.writeShort(commandId);
        dataBuffer.writeShort(version);
        dataBuffer.writeInt(userid);
        // Bit 0 is encrypt and bit 1 is the emulator flag: encrypt 1 on an emulator gives 1|2 = 3.
        dataBuffer.writeByte(encrypt|(emulator<<1));
        dataBuffer.writeByte(clientType);
        dataBuffer.writeShort(clientversion);
        dataBuffer.writeShort(reserved);
        return dataBuffer;
    }

    public void decode(DataBuffer dataBuffer) {
        try {
            // A null buffer leaves every field unchanged.
            if (dataBuffer != null) {
                length = dataBuffer.readInt();
                serviceId = dataBuffer.readShort();
                commandId = dataBuffer.readShort();
                version = dataBuffer.readShort();
                userid = dataBuffer.readInt();

                byte flags = dataBuffer.readByte();
                // Splits the flag byte the way encode packs it: 3 gives encrypt 1 and emulator 1,
                // and any higher bits are dropped.
                encrypt = (byte) (flags&1);
                emulator = (byte) ((flags&2)>>1);
                clientType = dataBuffer.readByte();
                clientversion = dataBuffer.readShort();

                reserved = dataBuffer.readShort();


            }
        } catch (Exception e) {
            // A read error is only logged; fields read before it keep their new values and the
            // rest keep their old ones.
            Log.e("Header#decode#"+e.getMessage());
        }
    }

    public String toString() {
        // The emulator flag is left out of this text.
        return "Header [length=" + length + ", version=" + version + ", serviceId=" + serviceId + ", commandId="+ commandId+", userid =" + userid +", reserved="+ reserved + ", encrypt = " + encrypt + ", clienttype ="+  clientType + ", clientversion ="+  clientversion+ "]";
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public byte getEncrypt() {
        return encrypt;
    }

    public void setEncrypt(byte encrypt) {
        this.encrypt = encrypt;
    }

    public byte getClienttype() {
        return clientType;
    }

    public void setClienttype(byte clienttype) {
        this.clientType = clienttype;
    }

    public short getClientversion() {
        return clientversion;
    }

    public void setClientversion(short clientversion) {
        this.clientversion = clientversion;
    }

    public void setServiceId(short serviceId) {
        this.serviceId = serviceId;
    }

    public void setCommandId(short commandId) {
        this.commandId = commandId;
    }
    public int getCommandId() {
        return commandId;
    }

    public int getServiceId() {
        return serviceId;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public short getVersion() {
        return version;
    }

    public void setVersion(short version) {
        this.version = version;
    }

    public short getReserved() {
        return reserved;
    }

    public void setReserved(short reserved) {
        this.reserved = reserved;
    }
}
