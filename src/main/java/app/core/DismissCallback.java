package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The sign-in page's exit dialog closed: the next back press leaves the app. */
public final class DismissCallback implements Function0<Unit> {
    public final LoginFragment fragment;

    public DismissCallback(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        fragment.finishAppOnBack = true;
        return Unit.INSTANCE;
    }
}
