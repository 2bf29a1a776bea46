/*
 * Holds a fixed 20-byte packet header and converts it to and from a DataBuffer. The field order is
 * length, serviceId, commandId, version, userid, flags byte, clienttype, clientversion, reserved,
 * with widths 4+2+2+2+4+1+1+2+2 = 20. encode and decode must keep the same order and widths. The
 * leading length is the 4-byte prefix the socket's frame decoder reads.
 */
package com.telvivio.swapshop.imlib.packet;

import com.telvivio.swapshop.imlib.IMApplication;
import com.telvivio.swapshop.util.Log;

public class Header {

	private static final int DEFAULT_FLAG_LIMIT = 5;
	private static final int DEFAULT_CLIENT_TYPE = 3;
	private int length = 0;
	private short version = 0;
	private short serviceId = 0;
	private short commandId = 0;
	private int userid = 0;
	private byte encrypt = 0;
	private byte clienttype = DEFAULT_CLIENT_TYPE;
	private short clientversion = 0;
	private short reserved = 0;
	/**
	 * Set from IMApplication.isEmulator in the constructor, and replaced by decode.
	 */
	private byte emulator ;	

	public Header(){
		if(IMApplication.isEmulator){
			emulator = 1;
		}else{
			 emulator = 0;
		}
		
	}
	public DataBuffer encode() {
		// A capacity of 20 matches the total width of the fields written below.
		final DataBuffer buffer = new DataBuffer(20);
		// The length is written as stored and is not computed here, so it stays 0 unless setLength
		// was called.
		buffer.writeInt(this.length);
		buffer.writeShort(this.serviceId);
		buffer.writeShort(this.commandId);
		buffer.writeShort(this.version);
		buffer.writeInt(this.userid);
		// bit 0: encrypt flag, bit 1: emulator flag
		byte emulator_byte  =(byte) (this.encrypt|(this.emulator<<1) );
    	buffer.writeByte(emulator_byte);
		buffer.writeByte(this.clienttype);
		buffer.writeShort(this.clientversion);
		buffer.writeShort(this.reserved);
		return buffer;

	}

	/**
	 * A null buffer leaves every field unchanged. A buffer that runs out mid-read is caught and
	 * logged, leaving earlier fields updated and later ones as they were.
	 */
	public void decode(DataBuffer buffer) {
		if (buffer != null) {
			try {
				this.length = buffer.readInt();
				this.serviceId = buffer.readShort();
				this.commandId = buffer.readShort();
				this.version = buffer.readShort();
				this.userid = buffer.readInt();
				byte emulator_byte = buffer.readByte();
				this.encrypt = (byte) (emulator_byte&1);
				this.emulator = (byte) ((emulator_byte&2)>>1);
				this.clienttype = buffer.readByte();
				this.clientversion = buffer.readShort();
				this.reserved = buffer.readShort();
			} catch (Exception e) {
				Log.e("Header#decode#" + e.getMessage());
			}
		}
	}

	@Override
	public String toString() {
		return "Header [length=" + length + ", version=" + version
				+ ", serviceId=" + serviceId + ", commandId=" + commandId
				+ ", userid =" + userid + ", reserved=" + reserved
				+ ", encrypt = " + encrypt + ", clienttype =" + clienttype
				+ ", clientversion =" + clientversion + "]";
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
		return clienttype;
	}

	public void setClienttype(byte clienttype) {
		this.clienttype = clienttype;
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

	/**
	 * Widens the stored short to int, so a wrapped negative id stays negative.
	 */
	public int getCommandId() {
		return this.commandId;
	}

	public int getServiceId() {
		return this.serviceId;
	}

	public int getLength() {
		return this.length;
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
