/*
 * A fragment that passes its lifecycle to an optional presenter field. Only view destruction does
 * real work, releasing the presenter held inside that field. Start, stop and destroy only read the
 * field when it is set.
 */
package app.core;

import androidx.fragment.app.Fragment;

public class ControllerFragment extends Fragment {
    public MetadataSource presenter;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        MetadataSource presenterVar = this.presenter;
        if (presenterVar != null) {
            presenterVar.getClass();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        MetadataSource presenterVar = this.presenter;
        // Assumes any presenter set here is a PresenterHolder. Release runs each time the view is
        // torn down, which can happen more than once while the fragment lives.
        if (presenterVar != null) {
            ((PresenterHolder) presenterVar).presenter.release();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        MetadataSource presenterVar = this.presenter;
        if (presenterVar != null) {
            presenterVar.getClass();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        MetadataSource presenterVar = this.presenter;
        if (presenterVar != null) {
            presenterVar.getClass();
        }
    }
}
