/*
 * Zero-argument callback that sends the held navigation controller to the fixed about-settings
 * route.
 */
package app.core

class NavigateToAbout(
    private val navController: androidx.navigation.NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate("settings/about")
    }
}
