/*
 * Zero-argument function object that always navigates the held controller to the "settings" route.
 */
package app.core

import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda

class NavigateToSettings(private val navController: NavHostController) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        navController.navigate("settings")
    }
}
