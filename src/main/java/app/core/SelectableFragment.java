/*
 * Base fragment that keeps selection listeners in insertion order; adding a listener already
 * present returns false.
 */
package app.core;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

public abstract class SelectableFragment<S> extends Fragment {
   public final LinkedHashSet<StateListener<S>> listeners = new LinkedHashSet<>();

   public boolean addOnSelectionChangedListener(StateListener<S> listener) {
      return this.listeners.add(listener);
   }
}
