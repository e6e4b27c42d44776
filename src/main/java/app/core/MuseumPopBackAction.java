/*
 * Wraps NavHostController.popBackStack as a Kotlin () -> Unit callback. The mode quizzes pass it
 * to QuizPlayScreen, and it discards popBackStack's result.
 */
package app.core;

import kotlin.Unit;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;

public final class MuseumPopBackAction extends LambdaBase<Unit> implements Function0<Unit> {
    public final NavHostController navController;

    public MuseumPopBackAction(NavHostController navHostController) {
        super(0);
        this.navController = navHostController;
    }

    public final Unit invoke() {
        this.navController.popBackStack();
        return Unit.INSTANCE;
    }
}
