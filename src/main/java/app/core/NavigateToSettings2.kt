/*
 * Navigates the given controller to the "settings" route when invoked as a no-argument callback.
 */
package app.core

import androidx.navigation.NavHostController

class NavigateToSettings2(
    val navController: NavHostController,
) : LambdaBase<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        this@NavigateToSettings2.navController.navigate("settings")
    }
}
