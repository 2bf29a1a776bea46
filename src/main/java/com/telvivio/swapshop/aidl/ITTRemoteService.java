/*
 * This file is the Java form of ITTRemoteService.aidl, written the way the aidl tool emits it.
 * import com.telvivio.swapshop.aidl.IServiceCallback;
 * import com.telvivio.swapshop.aidl.ITTDataCallback;
 * interface ITTRemoteService {
 *     void sendPacket(in byte[] packet, IServiceCallback callback, ITTDataCallback dataCallback, int packetId);
 *     void recievePacket(in byte[] packet);
 *     void reLogin(IServiceCallback callback);
 *     void exit();
 *     void setRecieveCallback(String key, ITTDataCallback dataCallback);
 *     void reloginOk(int resultCode, int taskId);
 *     void sendLoginPacket(in byte[] packet, ITTDataCallback dataCallback);
 *     void sendRegister(in byte[] packet, ITTDataCallback dataCallback);
 * }
 */
package com.telvivio.swapshop.aidl;

/**
 * The binder both services expose to each other. RemoteService implements the sending side
 * (sendPacket, sendLoginPacket, sendRegister, setRecieveCallback, exit); ActivityService
 * implements the receiving side (recievePacket for packets nobody waits for, reloginOk for the
 * result of a relogin). Each implements the other methods as no-ops.
 */
public interface ITTRemoteService extends android.os.IInterface {
    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements com.telvivio.swapshop.aidl.ITTRemoteService {
        /**
         * Written first into every request parcel and checked by enforceInterface on the receiving
         * side; it is also the key under which attachInterface registers the stub and
         * queryLocalInterface finds it, so both processes must use the same string.
         */
        private static final java.lang.String DESCRIPTOR = "com.telvivio.swapshop.aidl.ITTRemoteService";

        /** Construct the stub and attach it to the interface. */
        public Stub() {
            // After this, queryLocalInterface on this binder returns the stub itself, which lets
            // asInterface skip the proxy for callers in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.telvivio.swapshop.aidl.ITTRemoteService interface,
         * generating a proxy if needed.
         */
        public static com.telvivio.swapshop.aidl.ITTRemoteService asInterface(android.os.IBinder obj) {
            // A null binder, such as one read from a parcel where null was written, gives a null
            // interface rather than a proxy.
            if ((obj == null)) {
                return null;
            }
            // Non-null only when the binder lives in this process; then calls go straight to the
            // object with no parceling, and byte arrays passed in are the caller's own arrays.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.telvivio.swapshop.aidl.ITTRemoteService))) {
                return ((com.telvivio.swapshop.aidl.ITTRemoteService) iin);
            }
            // The binder belongs to another process, so every call is wrapped in a Proxy that
            // marshals it.
            return new com.telvivio.swapshop.aidl.ITTRemoteService.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            // The stub is itself the binder.
            return this;
        }

        /**
         * Each case reads the arguments in exactly the order the matching Proxy method wrote them,
         * calls the implementation, then writes a success status for the proxy's readException.
         * Changing the order on one side only misreads every later argument.
         */
        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            switch (code) {
                // Answers descriptor queries from other processes; no token is checked here.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_sendPacket: {
                    // Throws a SecurityException when the parcel's interface token is not
                    // DESCRIPTOR, so a parcel built for another interface is never decoded.
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    com.telvivio.swapshop.aidl.IServiceCallback _arg1;
                    // A null binder becomes a null callback, and a binder from another process
                    // becomes a proxy, so calling it crosses back to the caller's process;
                    // implementations must accept null here.
                    _arg1 = com.telvivio.swapshop.aidl.IServiceCallback.Stub.asInterface(data.readStrongBinder());
                    com.telvivio.swapshop.aidl.ITTDataCallback _arg2;
                    _arg2 = com.telvivio.swapshop.aidl.ITTDataCallback.Stub.asInterface(data.readStrongBinder());
                    int _arg3;
                    // Read last because the proxy writes packetId after both binders.
                    _arg3 = data.readInt();
                    this.sendPacket(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_recievePacket: {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    this.recievePacket(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_reLogin: {
                    data.enforceInterface(descriptor);
                    com.telvivio.swapshop.aidl.IServiceCallback _arg0;
                    _arg0 = com.telvivio.swapshop.aidl.IServiceCallback.Stub.asInterface(data.readStrongBinder());
                    this.reLogin(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_exit: {
                    data.enforceInterface(descriptor);
                    this.exit();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setRecieveCallback: {
                    data.enforceInterface(descriptor);
                    java.lang.String _arg0;
                    // Null when the caller passed a null key.
                    _arg0 = data.readString();
                    com.telvivio.swapshop.aidl.ITTDataCallback _arg1;
                    _arg1 = com.telvivio.swapshop.aidl.ITTDataCallback.Stub.asInterface(data.readStrongBinder());
                    this.setRecieveCallback(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_reloginOk: {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    _arg0 = data.readInt();
                    int _arg1;
                    // Both values are ints, so swapping the read order would not fail; it would
                    // silently exchange resultCode and taskId.
                    _arg1 = data.readInt();
                    this.reloginOk(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendLoginPacket: {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    com.telvivio.swapshop.aidl.ITTDataCallback _arg1;
                    _arg1 = com.telvivio.swapshop.aidl.ITTDataCallback.Stub.asInterface(data.readStrongBinder());
                    this.sendLoginPacket(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendRegister: {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    com.telvivio.swapshop.aidl.ITTDataCallback _arg1;
                    _arg1 = com.telvivio.swapshop.aidl.ITTDataCallback.Stub.asInterface(data.readStrongBinder());
                    this.sendRegister(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Binder's own onTransact handles the system codes and returns false for any
                    // code it does not know.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Used when the implementation lives in another process. Each method takes two pooled
         * parcels, writes the token and the arguments, makes a blocking transact, and rethrows any
         * exception recorded in the reply.
         */
        private static class Proxy implements com.telvivio.swapshop.aidl.ITTRemoteService {
            /**
             * The other side's binder; every call goes through it.
             */
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                // Returns the remote binder, so passing this proxy on sends the original binder
                // rather than a new wrapper.
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                // Answered locally from the constant, without a transaction.
                return DESCRIPTOR;
            }

            @Override
            public void sendPacket(byte[] packet, com.telvivio.swapshop.aidl.IServiceCallback callback, com.telvivio.swapshop.aidl.ITTDataCallback dataCallback, int packetId) throws android.os.RemoteException {
                // The parcels come from a pool and are recycled in finally, even when transact
                // throws RemoteException, for example DeadObjectException when the other process
                // has died.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    // Must come first; enforceInterface reads it before any argument.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(packet);
                    // A null callback is sent as a null binder and arrives as null on the other
                    // side.
                    _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    _data.writeStrongBinder((((dataCallback != null)) ? (dataCallback.asBinder()) : (null)));
                    _data.writeInt(packetId);
                    // Flags 0 make this a two-way call: the thread blocks until the other side's
                    // onTransact returns. FLAG_ONEWAY would return at once and leave the reply
                    // empty, so readException would have no status to read.
                    mRemote.transact(Stub.TRANSACTION_sendPacket, _data, _reply, 0);
                    // Reads the status that writeNoException wrote; if the other side recorded an
                    // exception instead, it is rethrown here.
                    _reply.readException();
                } finally {
                    // Parcels must not be touched after recycle, since the pool may hand them to
                    // another call.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void recievePacket(byte[] packet) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null array is written as length -1 and read back by createByteArray as
                    // null.
                    _data.writeByteArray(packet);
                    mRemote.transact(Stub.TRANSACTION_recievePacket, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void reLogin(com.telvivio.swapshop.aidl.IServiceCallback callback) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the callback binder goes with a relogin request.
                    _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_reLogin, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void exit() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the token is sent; nothing else is read on the other side.
                    mRemote.transact(Stub.TRANSACTION_exit, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setRecieveCallback(java.lang.String key, com.telvivio.swapshop.aidl.ITTDataCallback dataCallback) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // writeString accepts null; readString then returns null.
                    _data.writeString(key);
                    _data.writeStrongBinder((((dataCallback != null)) ? (dataCallback.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_setRecieveCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void reloginOk(int resultCode, int taskId) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Written in the order resultCode, then taskId; onTransact reads the two ints
                    // in that order.
                    _data.writeInt(resultCode);
                    _data.writeInt(taskId);
                    mRemote.transact(Stub.TRANSACTION_reloginOk, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void sendLoginPacket(byte[] packet, com.telvivio.swapshop.aidl.ITTDataCallback dataCallback) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(packet);
                    _data.writeStrongBinder((((dataCallback != null)) ? (dataCallback.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_sendLoginPacket, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void sendRegister(byte[] packet, com.telvivio.swapshop.aidl.ITTDataCallback dataCallback) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(packet);
                    _data.writeStrongBinder((((dataCallback != null)) ? (dataCallback.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_sendRegister, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * The codes are the contract between both processes: with FIRST_CALL_TRANSACTION being 1,
         * sendPacket travels as code 1 and reloginOk as code 6. Changing an offset changes which
         * case in onTransact a call lands in.
         */
        static final int TRANSACTION_sendPacket = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_recievePacket = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_reLogin = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_exit = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_setRecieveCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_reloginOk = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_sendLoginPacket = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_sendRegister = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);
    }

    /**
     * Queues one request packet; callback is told once it is taken, dataCallback gets the reply.
     */
    public void sendPacket(byte[] packet, com.telvivio.swapshop.aidl.IServiceCallback callback, com.telvivio.swapshop.aidl.ITTDataCallback dataCallback, int packetId) throws android.os.RemoteException;

    /**
     * Hands over a packet that arrived without a waiting callback.
     */
    public void recievePacket(byte[] packet) throws android.os.RemoteException;

    /**
     * The other side receives the callback as IServiceCallback, or null when none was passed.
     */
    public void reLogin(com.telvivio.swapshop.aidl.IServiceCallback callback) throws android.os.RemoteException;

    /**
     * Closes the connections and clears the send queues.
     */
    public void exit() throws android.os.RemoteException;

    /**
     * Registers a callback that stays for every packet with this key (service id, reply command
     * id, sequence number).
     */
    public void setRecieveCallback(java.lang.String key, com.telvivio.swapshop.aidl.ITTDataCallback dataCallback) throws android.os.RemoteException;

    /**
     * Result of a relogin: 0 is success.
     */
    public void reloginOk(int resultCode, int taskId) throws android.os.RemoteException;

    /**
     * Carries only the packet bytes and one ITTDataCallback binder; unlike sendPacket, no packet
     * id or IServiceCallback goes with it.
     */
    public void sendLoginPacket(byte[] packet, com.telvivio.swapshop.aidl.ITTDataCallback dataCallback) throws android.os.RemoteException;

    /**
     * Sends a packet over the register connection.
     */
    public void sendRegister(byte[] packet, com.telvivio.swapshop.aidl.ITTDataCallback dataCallback) throws android.os.RemoteException;
}
