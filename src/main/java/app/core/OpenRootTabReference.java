/*
 * Kotlin function reference that adapts MuseumApp.openRootTab(navController, route) to a
 * one-argument function. The controller is bound at construction, so a caller passes only the tab
 * route string.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.AdaptedFunctionReference;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function1;

public final class OpenRootTabReference extends AdaptedFunctionReference implements Function1 {
    public final NavHostController navController;

    public OpenRootTabReference(NavHostController navHostController) {
        // Arity 1 and the JVM signature describe the referenced function for reflection and
        // reference equality; invoke does not use them.
        super(1, Intrinsics.Kotlin.class, "openRootTab", "MuseumApp$openRootTab(Landroidx/navigation/NavHostController;Ljava/lang/String;)V", 0);
        this.navController = navHostController;
    }

    @Override
    public final Object invoke(Object p1) {
        String target = (String) p1;
        Intrinsics.checkNotNullParameter(target, "p0");
        MuseumApp.openRootTab(this.navController, target);
        return Unit.INSTANCE;
    }
}
