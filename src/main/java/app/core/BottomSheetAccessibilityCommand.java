/*
 * Accessibility action that, when performed, moves the bottom sheet behavior to the state fixed at
 * construction. It ignores the view and arguments and always reports the action as handled.
 */
package app.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetAccessibilityCommand implements AccessibilityViewCommand {
    public BottomSheetAccessibilityCommand(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    public boolean perform(@NonNull View view, @Nullable CommandArguments commandArguments) {
        behavior.setState(state);
        return true;
    }

    public final BottomSheetBehavior behavior;
    public final int state;
}
