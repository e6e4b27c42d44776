/*
 * Click handler that sends the given navigation controller to the settings/agreement route.
 */
package app.core

import androidx.navigation.NavHostController

class NavigateToAgreement(
    private val controller: NavHostController
) : Function0<Unit> {
    override fun invoke() {
        this.controller.navigate("settings/agreement")
    }
}
