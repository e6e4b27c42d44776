/*
 * Captures a ViewGroup's overlay once at construction; getOverlay needs API 18, hence the
 * annotation.
 */
package app.core;

import android.view.ViewGroup;
import android.view.ViewOverlay;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(18)
public final class OverlayHolder {
    public final ViewOverlay overlay;

    public OverlayHolder(@NonNull ViewGroup viewGroup) {
        this.overlay = viewGroup.getOverlay();
    }
}
