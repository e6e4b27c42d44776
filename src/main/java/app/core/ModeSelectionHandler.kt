package app.core

import androidx.navigation.NavHostController

// Navigates to the route of the chosen mode.
fun modeSelectionHandler(navController: NavHostController): (GameMode) -> Unit =
    { mode -> navController.navigate("mode/${mode.name}") }
