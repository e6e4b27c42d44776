/*
 * Tests whether a throwable is one of two Android media DRM exception types, keeping every
 * reference to those API 18 classes inside a class marked as requiring API 18.
 */
package app.core;

import android.media.DeniedByServerException;
import android.media.NotProvisionedException;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(18)
public final class DrmErrors {

    /**
     * Both checks return false for null, because instanceof is false for a null reference.
     */
    @DoNotInline
    public static boolean isNotProvisioned(@Nullable Throwable throwable) {
        return throwable instanceof NotProvisionedException;
    }

    @DoNotInline
    public static boolean isDeniedByServer(@Nullable Throwable throwable) {
        return throwable instanceof DeniedByServerException;
    }

}
