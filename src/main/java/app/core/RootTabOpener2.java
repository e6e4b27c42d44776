/*
 * Adapts openRootTab into a one-argument Kotlin function bound to a NavHostController: invoke
 * casts its argument to a route string, rejects null and navigates there through
 * MuseumAppKt.navigateTo.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.AdaptedFunctionReference;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function1;

public final class RootTabOpener2 extends AdaptedFunctionReference implements Function1 {
    public final NavHostController navController;

    public RootTabOpener2(NavHostController controller) {
        super(1, MuseumApp.class, "openRootTab", "MuseumApp$openRootTab(Landroidx/navigation/NavHostController;Ljava/lang/String;)V", 0);
        navController = controller;
    }

    @Override
    public final Object invoke(Object arg) {
        String route = (String) arg;
        // A null route fails here, naming p0, before any navigation.
        Intrinsics.checkNotNullParameter(route, "p0");
        MuseumAppKt.navigateTo(navController, route);
        return Unit.INSTANCE;
    }
}
