/*
 * A function object that navigates the held controller to "preset/" followed by the given
 * argument.
 */
package app.core

import androidx.navigation.NavHostController

class PresetNavigator(private val navController: NavHostController) : (String) -> Unit {
    override fun invoke(preset: String) {
        navController.navigate("preset/$preset")
    }
}
