/*
 * Builds the app's root frame: a bottom navigation bar with one tab per entry in navItems, and the
 * caller's content in the space above it. The caller owns the selection: it passes the current
 * route in and gets tapped routes back through onSelect, so the bar only highlights and reports
 * and never switches screens itself.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import cn.lorrerel.cycqg.R

/**
 * List order is the left-to-right tab order; each route is matched against selectedRoute, so two
 * items sharing a route would both appear selected.
 */
val navItems = listOf(
    NavItem("expedition", "游学", R.drawable.cycqg_ic_nav_expedition),
    NavItem("practice", "练习", R.drawable.cycqg_ic_nav_practice),
    NavItem("research", "典藏", R.drawable.cycqg_ic_nav_research),
    NavItem("profile", "我的", R.drawable.cycqg_ic_nav_profile)
)

/**
 * Tapping the tab that is already selected still calls onSelect with its route, so the caller must
 * ignore repeats if needed.
 */
@Composable
fun RootTabScaffold(
    selectedRoute: String,
    onSelect: (String) -> Unit,
    content: @Composable () -> Unit
) {
    Scaffold(
        containerColor = AppColors.colorPaper,
        bottomBar = {
            NavigationBar(
                containerColor = AppColors.colorInk,
                tonalElevation = 0.dp
            ) {
                // Selection is exact string equality, so a selectedRoute matching no entry leaves
                // every tab unhighlighted.
                navItems.forEach { item ->
                    NavigationBarItem(
                        selected = selectedRoute == item.route,
                        onClick = { onSelect(item.route) },
                        icon = {
                            Image(
                                painter = painterResource(id = item.drawableRes),
                                contentDescription = item.label,
                                modifier = Modifier.size(22.dp)
                            )
                        },
                        label = { Text(item.label) },
                        colors = NavigationBarItemDefaults.colors(
                            selectedIconColor = AppColors.colorGold,
                            selectedTextColor = AppColors.colorGold,
                            unselectedIconColor = AppColors.colorPaperDim,
                            unselectedTextColor = AppColors.colorPaperDim,
                            indicatorColor = AppColors.colorInkSoft
                        )
                    )
                }
            }
        }
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            // The Box applies the Scaffold's inner padding so content is not drawn underneath the
            // bottom bar.
            content()
        }
    }
}
