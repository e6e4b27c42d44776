package app.core;

import kotlin.Unit;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;

public final class PopBackStackAction3 extends LambdaBase implements Function0 {
    public final NavHostController navController;

    public PopBackStackAction3(NavHostController navHostController) {
        super(0);
        this.navController = navHostController;
    }

    public final Object invoke() {
        this.navController.popBackStack();
        return Unit.INSTANCE;
    }
}
