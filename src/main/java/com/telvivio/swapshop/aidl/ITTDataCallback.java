/*
 * This file is the Java form of ITTDataCallback.aidl, written the way the aidl tool emits it.
 * interface ITTDataCallback {
 *     void DataCallBack(in byte[] data);
 *     void ErrorCallback(int errorCode);
 * }
 */
package com.telvivio.swapshop.aidl;

/**
 * Answer of one request packet: DataCallBack gets the whole reply packet (header and body),
 * ErrorCallback a transport error code (-1 no reply, -2 not logged in, -3 not connected, -4 not
 * sent). RemoteService calls it from its process into the one that sent the packet.
 */
public interface ITTDataCallback extends android.os.IInterface {
    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements com.telvivio.swapshop.aidl.ITTDataCallback {
        private static final java.lang.String DESCRIPTOR = "com.telvivio.swapshop.aidl.ITTDataCallback";

        /** Construct the stub and attach it to the interface. */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.telvivio.swapshop.aidl.ITTDataCallback interface,
         * generating a proxy if needed.
         */
        public static com.telvivio.swapshop.aidl.ITTDataCallback asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.telvivio.swapshop.aidl.ITTDataCallback))) {
                return ((com.telvivio.swapshop.aidl.ITTDataCallback) iin);
            }
            return new com.telvivio.swapshop.aidl.ITTDataCallback.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_DataCallBack: {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    this.DataCallBack(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_ErrorCallback: {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.ErrorCallback(_arg0);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements com.telvivio.swapshop.aidl.ITTDataCallback {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void DataCallBack(byte[] data) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(data);
                    mRemote.transact(Stub.TRANSACTION_DataCallBack, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void ErrorCallback(int errorCode) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(errorCode);
                    mRemote.transact(Stub.TRANSACTION_ErrorCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        static final int TRANSACTION_DataCallBack = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_ErrorCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    }

    public void DataCallBack(byte[] data) throws android.os.RemoteException;

    public void ErrorCallback(int errorCode) throws android.os.RemoteException;
}
