/*
 * No-argument callback that pops the top destination off the held navigation controller's back
 * stack and returns Unit, ignoring whether anything was popped.
 */
package app.core;

import kotlin.Unit;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;

public final class PopBackStackAction2 extends LambdaBase implements Function0 {
    public final NavHostController navController;

    public PopBackStackAction2(NavHostController navHostController) {
        super(0);
        this.navController = navHostController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.navController.popBackStack();
        return Unit.INSTANCE;
    }
}
