/*
 * One-argument function reference that navigates the held NavHostController to the given tab route
 * through navigateTo; the superclass arguments record which function it stands for.
 */
package app.core;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RootTabOpener extends FunctionAdapter implements Function1 {
    public final NavHostController navController;

    public RootTabOpener(NavHostController navHostController) {
        super(1, MuseumApp.class, "openRootTab", "MuseumApp$openRootTab(Landroidx/navigation/NavHostController;Ljava/lang/String;)V", 0);
        this.navController = navHostController;
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument must be a String, otherwise the cast throws.
        String tab = (String) p0;
        KotlinIntrinsics.checkNotNullParameter(tab, "p0");
        MuseumAppKt.navigateTo(this.navController, tab);
        return Unit.INSTANCE;
    }
}
