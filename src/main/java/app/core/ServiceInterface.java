/*
 * A Binder interface that gives a token and an availability flag.
 */
package app.core;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {


    String getToken();

    public boolean isAvailable();

}
