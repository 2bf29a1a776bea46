/*
 * This file is the Java form of IServiceCallback.aidl, written the way the aidl tool emits it.
 * interface IServiceCallback {
 *     void onResultCallback(boolean result, int taskID);
 * }
 */
package com.telvivio.swapshop.aidl;

/**
 * Tells the caller of ITTRemoteService that RemoteService has taken a request (sendPacket) or
 * finished a reconnect (reLogin).
 */
public interface IServiceCallback extends android.os.IInterface {
    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements com.telvivio.swapshop.aidl.IServiceCallback {
        private static final java.lang.String DESCRIPTOR = "com.telvivio.swapshop.aidl.IServiceCallback";

        /** Construct the stub and attach it to the interface. */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.telvivio.swapshop.aidl.IServiceCallback interface,
         * generating a proxy if needed.
         */
        public static com.telvivio.swapshop.aidl.IServiceCallback asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.telvivio.swapshop.aidl.IServiceCallback))) {
                return ((com.telvivio.swapshop.aidl.IServiceCallback) iin);
            }
            return new com.telvivio.swapshop.aidl.IServiceCallback.Stub.Proxy(obj);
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
                case TRANSACTION_onResultCallback: {
                    data.enforceInterface(descriptor);
                    boolean _arg0;
                    _arg0 = (0 != data.readInt());
                    int _arg1;
                    _arg1 = data.readInt();
                    this.onResultCallback(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements com.telvivio.swapshop.aidl.IServiceCallback {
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
            public void onResultCallback(boolean result, int taskID) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(((result) ? (1) : (0)));
                    _data.writeInt(taskID);
                    mRemote.transact(Stub.TRANSACTION_onResultCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        static final int TRANSACTION_onResultCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    }

    public void onResultCallback(boolean result, int taskID) throws android.os.RemoteException;
}
