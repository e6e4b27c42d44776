/*
 * Navigates to the "settings" route when invoked as a no-argument callback.
 */
package app.core

import androidx.navigation.NavHostController

class SettingsNavigator(private val navController: NavHostController) : () -> Unit {
    override fun invoke() = navController.navigate("settings")
}
