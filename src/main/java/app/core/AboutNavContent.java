/*
 * Navigation destination body for the about screen. When the navigation host calls it with a
 * back-stack entry, a composer and change flags, it wraps optional composition tracing around a
 * call to SettingsPagesKt.AboutScreen. That screen gets a MuseumPopBackAction built from the
 * stored controller.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function3;

public final class AboutNavContent extends LambdaBase implements Function3 {
    public AboutNavContent(NavHostController navHostController) {
        super(3);
        this.controller = navHostController;
    }

    public final NavHostController controller;

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object entryArg, Object composerArg, Object changedArg) {
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(entry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(328700631, changed, -1, "cn.lorrerel.cycqg.MuseumApp.<anonymous>.<anonymous>.<anonymous> (MuseumApp.kt:298)");
        }
        // The back action captures the same controller this lambda was built with. Passing 0 as
        // the changed mask means the incoming changed value is used only for the trace event.
        SettingsPagesKt.AboutScreen(new MuseumPopBackAction(this.controller), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
