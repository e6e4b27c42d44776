package app.core;

import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.OooO0O0$OooO0OO;

import java.util.LinkedHashSet;

public abstract class SelectableFragment<S> extends Fragment {
   public final LinkedHashSet<StateListener<S>> listeners = new LinkedHashSet<>();

   public boolean addOnSelectionChangedListener(OooO0O0$OooO0OO listener) {
      return this.listeners.add(listener);
   }
}
