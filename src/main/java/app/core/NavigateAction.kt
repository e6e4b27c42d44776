/*
 * Wraps a NavHostController as a one-argument function that navigates to the route string it
 * receives.
 */
package app.core

import androidx.navigation.NavHostController

class NavigateAction(
        @JvmField val controller: NavHostController
) : Function1<String, Unit> {
    override fun invoke(destination: String) {
        controller.navigate(destination)
    }
}
