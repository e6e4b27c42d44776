/*
 * Builds a click callback that navigates the given controller to the archive route.
 */
package app.core

import androidx.navigation.NavHostController

fun BackAction(navController: NavHostController): () -> Unit = {
    navController.navigate("archive")
}
