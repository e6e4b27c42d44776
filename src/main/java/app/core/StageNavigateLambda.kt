package app.core

import androidx.navigation.NavHostController

/**
 * Passes as a plain (String) -> Unit callback; each call opens route "stage/" followed by the
 * given stage id.
 */
class StageNavigateLambda(private val navController: NavHostController) : (String) -> Unit {
    override fun invoke(stageId: String) {
        navController.navigate("stage/$stageId")
    }
}
