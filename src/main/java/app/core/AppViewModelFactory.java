/*
 * Saved-state ViewModel factory: create constructs a HashSetHolder and then executes throw null,
 * so each call ends in a NullPointerException and no model is returned.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public final class AppViewModelFactory extends AbstractSavedStateViewModelFactory {

    @NonNull
    @Override
    public final <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass, @NonNull SavedStateHandle handle) {
        new HashSetHolder();
        throw null;
    }
}
