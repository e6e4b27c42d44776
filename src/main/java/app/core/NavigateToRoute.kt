/*
 * Function object that navigates the held controller to whatever route string it is invoked with.
 */
package app.core

import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda

class NavigateToRoute(private val navController: NavHostController) : Lambda<Unit>(1), Function1<String, Unit> {

    override fun invoke(route: String) {
        navController.navigate(route)
    }
}
