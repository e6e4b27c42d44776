/*
 * Callback that takes a route string and navigates the held controller to that route as given.
 */
package app.core

class NavigateToRoute2(
    private val navController: androidx.navigation.NavHostController,
) : kotlin.jvm.functions.Function1<kotlin.String, kotlin.Unit> {
    override fun invoke(it: String) {
        navController.navigate(it)
    }
}
