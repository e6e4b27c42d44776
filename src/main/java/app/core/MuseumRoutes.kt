/*
 * Builds the root tabs, the settings pages and the policy pages from shared navigation and ledger
 * state. Tab switches go through navigateTo, both from composables and from Java through
 * MuseumApp. Pushed pages such as settings or review use navigate. The settings screen keeps a
 * local flag for its clear-data dialog, and the confirm button runs the clear action with that
 * flag and the ledger writer.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import cn.lorrerel.cycqg.data.LearningLedger

/** Where the policy pages are served; the system property cycqg.policy.base points it elsewhere. */
private val policyBase: String = System.getProperty("cycqg.policy.base") ?: "http://localhost:8080/cycqg"
/**
 * The base is read once when this file's properties are first used. If the system property is
 * unset, a fixed default base is used, and both page addresses are built from it.
 */
val PRIVACY_POLICY = "$policyBase/privacy.html"
val USER_AGREEMENT = "$policyBase/agreement.html"

/** The name Java route lambdas call the tab switch by. */
object MuseumApp {
    @JvmStatic
    fun openRootTab(navController: NavHostController, route: String) = navController.navigateTo(route)
}

/**
 * Compile-time constants, so Java and Kotlin callers share one spelling of each id.
 */
object CustomExamBuilder {
    const val CUSTOM_EXAM_SCROLL_ID = "custom"
    const val DUEL_EXAM_SCROLL_ID = "duel"
    const val WRONG_NOTEBOOK_SCROLL_ID = "review"
}

/**
 * Switches to the practice tab through navigateTo, the same path openRootTab uses.
 */
class SecondNavigationAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() = navController.navigateTo("practice")
}

/**
 * Switches to the profile tab through navigateTo.
 */
class ThirdNavigationAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() = navController.navigateTo("profile")
}

/**
 * The scaffold is told its current tab is "expedition" and switches tabs with navigateTo.
 */
@Composable
fun ExpeditionScreen(progress: MutableState<LedgerSnapshot>, navController: NavHostController) =
    RootTabScaffold("expedition", navController::navigateTo) { MuseumAppContent(progress, navController)(currentComposer, 0) }

@Composable
fun PracticeScreen(progress: MutableState<LedgerSnapshot>, navController: NavHostController) =
    RootTabScaffold("practice", navController::navigateTo) {
        // Each practice callback comes from a helper built with the nav controller. The hub reads
        // its progress through readProgress.
        PracticeHubScreen(
            readProgress(progress),
            StageNavigateLambda(navController),
            modeSelectionHandler(navController),
            PresetNavigator(navController),
            NavigateToRoute(navController),
            SettingsNavigator(navController),
        )
    }

@Composable
fun PracticeHubHeader(onSettings: () -> Unit) = museumTopBand("推演练习", "专项、主题卷与互动训练", onSettings)

/**
 * The caller's modifier is applied first, then full width and padding are added after it.
 */
@Composable
fun ScreenHeader(title: String, subtitle: String, actionLabel: String, modifier: Modifier, onAction: () -> Unit) {
    Row(modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title, color = colorInk, fontWeight = FontWeight.Black, fontSize = 22.sp)
            // The subtitle is dropped only when it is empty. A subtitle made only of spaces still
            // takes a line.
            if (subtitle.isNotEmpty()) Text(subtitle, color = colorInkSoft, fontSize = 11.sp)
        }
        Text(
            actionLabel,
            Modifier.border(1.dp, colorOutline, RoundedCornerShape(3.dp)).clickable(onClick = onAction).padding(horizontal = 12.dp, vertical = 6.dp),
            color = colorRed,
            fontWeight = FontWeight.Bold,
        )
    }
}

@Composable
fun LazyItemScope.LazyEditorialBanner() = ResearchHubItemLambda(this)

/** Today's item: its first character as a seal, the idiom and its reading; opens its page. */
@Composable
fun DailyArtifactCard(artifact: Artifact, onOpenArtifact: (String) -> Unit, modifier: Modifier = Modifier) {
    // The whole row opens the artifact by its id.
    Row(
        modifier.fillMaxWidth().background(colorInk, RoundedCornerShape(3.dp)).clickable { onOpenArtifact(artifact.id) }.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.size(54.dp).border(3.dp, colorRed), contentAlignment = Alignment.Center) {
            // The seal shows the first character of the word. An empty word gives an empty seal.
            Text(artifact.word.take(1), color = colorPaper, fontSize = 28.sp, fontWeight = FontWeight.Black)
        }
        Column(Modifier.weight(1f).padding(horizontal = 13.dp)) {
            Text("今日馆藏", color = colorBorder, fontSize = 10.sp, fontWeight = FontWeight.Bold)
            Text(artifact.word, color = colorPaper, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            // The meaning is cut to two lines and ends with an ellipsis.
            Text(artifact.meaning, color = colorAccentSoft, fontSize = 11.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
        Text("详录 ›", color = colorBorder, fontSize = 11.sp, fontWeight = FontWeight.Bold)
    }
}

@Composable
fun SettingsScreen(progress: MutableState<LedgerSnapshot>, navController: NavHostController, ledger: LearningLedger) {
    val context = LocalContext.current
    // Held with remember, not rememberSaveable, so it goes back to false when the screen leaves
    // composition.
    val confirmClear = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize().background(colorPaper)) {
        pageTitleBar("设置", "朗读、条款与本机数据", MuseumPopBackAction(navController))
        LazyColumn(Modifier.fillMaxSize().padding(horizontal = 18.dp)) {
            item {
                // The privacy and feedback entries push their routes inline. The flag is passed in
                // so the list item can open the clear dialog.
                SettingsLazyItem(
                    { navController.navigate("settings/privacy") },
                    NavigateToAgreement(navController),
                    { navController.navigate("settings/feedback") },
                    NavigateToAbout(navController),
                    confirmClear,
                    progress.value,
                    SetReadingEnabledAction(ledger, progress),
                )(this)
            }
        }
    }
    // The dialog is drawn outside the column and only while the flag is set. Dismissing it or
    // tapping cancel clears the flag.
    if (confirmClear.value) {
        // Confirm runs ClearStudyDataAction with the context, the flag and a ClearLedgerAction
        // bound to the ledger and progress.
        AlertDialog(
            onDismissRequest = { confirmClear.value = false },
            title = { Text("清除本机学习数据") },
            text = { Text("答题进度、错题、文稿、收藏与批注都将删除，且无法恢复。") },
            confirmButton = {
                TextButton(ClearStudyDataAction(context, confirmClear, ClearLedgerAction(ledger, progress))) { Text("清除", color = colorRed) }
            },
            dismissButton = { TextButton({ confirmClear.value = false }) { Text("取消", color = colorInkSoft) } },
            containerColor = colorSurfaceLight,
        )
    }
}

/**
 * Shows the page at url under title, with back popping the stack.
 */
@Composable
fun LegalScreen(title: String, url: String, navController: NavHostController) = PolicyWebScreen(title, url, MuseumPopBackAction(navController))

/**
 * Opens the feedback screen, with back popping the stack.
 */
@Composable
fun SettingsControlContent(navController: NavHostController) = FeedbackScreen(MuseumPopBackAction(navController))

class NavHomeAction(private val navController: NavHostController) : () -> Unit {
    // Pushes the review route.
    override fun invoke() = navController.navigate("review")
}
