/*
 * Wraps a NavHostController as a no-argument callback that opens the "curator" route.
 */
package app.core

import androidx.navigation.NavHostController

class CuratorNavigateLambda(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate("curator")
    }
}
