/*
 * Navigates the given controller to the cards route for the artifact's id when invoked.
 */
package app.core

import androidx.navigation.NavHostController

class NavigateToCardsAction(
    val controller: NavHostController,
    val artifact: ArchiveArtifact,
) : Function0<Unit> {
    override fun invoke() {
        controller.navigate("cards/${artifact.id}")
    }
}
