/*
 * Binder that attaches itself under the given descriptor and returns itself from asBinder, so it
 * acts as both the local interface and the Binder. onTransact checks each incoming transaction,
 * then passes it to handleTransaction; subclasses override that method, and the default here
 * returns false.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceBinder extends Binder implements IInterface
{
    @Override
    public final IBinder asBinder()
    {
        return this;
    }

    public InterfaceBinder(String descriptor)
    {
        this.attachInterface(this, descriptor);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        // Codes above 0xFFFFFF are system transactions that Binder handles itself
        if (code > 0xFFFFFF)
        {
            if (super.onTransact(code, data, reply, flags))
            {
                return true;
            }
        } else
        {
            // enforceInterface throws SecurityException when the parcel does not carry this
            // binder's descriptor token.
            data.enforceInterface(this.getInterfaceDescriptor());
        }

        // System codes that the superclass declined also reach here; only code and reply are
        // passed, so handlers cannot read the request data.
        if (handleTransaction(code, reply))
        {
            return true;
        } else
        {
            return false;
        }
    }

    public boolean handleTransaction(int code, Parcel reply) throws RemoteException
    {
        return false;
    }
}
