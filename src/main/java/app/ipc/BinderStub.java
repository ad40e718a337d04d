package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for Binder service stubs.
 * <p>
 * Subclasses handle the transactions themselves and register an interface
 * descriptor that is checked for every application-defined transaction code.
 * </p>
 *
 * Modifiers: abstract.
 */
public abstract class BinderStub extends Binder implements IInterface {
    /**
     * Builds a new binder stub for the given interface descriptor.
     *
     * @param descriptor fully-qualified interface descriptor string
     */
    public BinderStub(String descriptor) {
        // Registers this object as the local implementation for the descriptor, so asBinder and
        // getInterfaceDescriptor both answer from this stub.
        attachInterface(this, descriptor);
    }

    /**
     * Called for every transaction the base {@link Binder} does not consume.
     *
     * @param code transaction code
     * @param data request parcel
     * @param reply reply parcel
     * @return {@code true} when the transaction is handled
     */
    public boolean handleTransaction(int code, Parcel data, Parcel reply) {
        // The default declines every code; subclasses override to handle their own.
        return false;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0xFFFFFF are reserved system transactions; the base Binder gets them first,
        // and only unconsumed ones reach handleTransaction.
        if (code > 0xFFFFFF) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Application codes must carry this stub's descriptor as the interface token, or
            // enforceInterface throws before any handling.
            data.enforceInterface(this.getInterfaceDescriptor());
        }

        return handleTransaction(code, data, reply);
    }
}
