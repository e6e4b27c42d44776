/*
 * Binder interface callback that reports either a CallbackResult on success or an error with no
 * detail.
 */
package app.core;

import android.os.IInterface;

public interface ResultCallback3 extends IInterface{
    void onSuccess(CallbackResult storeModel);
    void onError();
}
