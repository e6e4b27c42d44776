/*
 * Builds the root composable, which reads the artifact collection from a bundled JSON asset, joins
 * it with fixed lists of confusable word pairs and stories into one AppState, and hosts a NavHost
 * that maps route strings to screens. A single LearningLedger and a MutableState holding its
 * loaded snapshot are passed to almost every screen along with the nav controller. This lets a
 * screen write through the ledger and then reassign the snapshot so that the UI recomposes.
 * openArtifact follows this order: it writes the prefs, reloads the snapshot, then navigates.
 * navigateTo navigates in single-top mode and saves and restores state for routes above
 * "expedition".
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import cn.lorrerel.cycqg.data.LearningLedger
import org.json.JSONObject

@Composable
fun MuseumApp() {
    val context = LocalContext.current
    // remember has no keys, so the asset is read and parsed only once, on the first composition.
    // If the file or "items" is missing, or an item lacks "id" or "word", the code throws, because
    // getJSONArray and getString require the value. Other fields use opt* and fall back to
    // defaults.
    val appState = remember {
        AppState(
            artifacts = context.assets.open("museum_collection.json").bufferedReader().use { reader ->
                val array = JSONObject(reader.readText()).getJSONArray("items")
                // The list keeps the JSON array order, and an empty "items" array gives an empty
                // artifact list.
                List(array.length()) { index ->
                    val item = array.getJSONObject(index)
                    // JSON "category" fills sourceKind and "era" fills yieldTitle. A missing
                    // "pinyin", "meaning", "derivation" or "example" becomes an empty string, and
                    // a missing difficulty becomes 1.
                    Artifact(
                        id = item.getString("id"),
                        word = item.getString("word"),
                        pinyin = item.optString("pinyin"),
                        meaning = item.optString("meaning"),
                        derivation = item.optString("derivation"),
                        source = item.optString("source", "古代文献"),
                        sourceKind = item.optString("category", "典故"),
                        yieldTitle = item.optString("era", "历代"),
                        example = item.optString("example"),
                        difficulty = item.optInt("difficulty", 1)
                    )
                }
            },
            confusableHints = listOf(
                ConfusableHint("pair_01", "不负众望", "不孚众望", "关键在“负”与“孚”：一个是不辜负，一个是不能使人信服。", "没有辜负大家的期望。", "不能使大家信服，未符合众人的期望。", "她沉着完成任务，果然不负众望。", "方案漏洞很多，最终不孚众望。"),
                ConfusableHint("pair_02", "首当其冲", "一马当先", "前者强调最先受到冲击，后者强调领先行动。", "最先受到攻击或遭遇灾害。", "走在前面，积极带头。", "暴雨来临，低洼地区首当其冲。", "志愿服务中，他总是一马当先。"),
                ConfusableHint("pair_03", "差强人意", "不尽人意", "前者是“大体满意”，后者才是“不够理想”。", "大体上还能使人满意。", "不能使人完全满意。", "展览细节虽有不足，整体还算差强人意。", "这次修复效果不尽人意，仍需调整。"),
                ConfusableHint("pair_04", "万人空巷", "万籁俱寂", "一个写人群涌出，一个写环境寂静，场景几乎相反。", "人们从家中出来，街巷热闹拥挤。", "周围一点声音也没有。", "庆典开幕，市民争相观看，万人空巷。", "夜深之后山中万籁俱寂。"),
                ConfusableHint("pair_05", "目无全牛", "目中无人", "“全牛”关乎技艺结构，“无人”关乎待人态度。", "技艺纯熟，已把握事物内在结构。", "骄傲自大，看不起别人。", "老匠下刀从容，已有目无全牛之境。", "取得一点成绩就目中无人并不可取。"),
                ConfusableHint("pair_06", "望其项背", "望尘莫及", "前者表示能赶上，后者表示远远赶不上。", "看得到对方的颈项和背脊，表示可以赶上。", "只看见前面扬起的尘土，表示远远落后。", "这项技艺精妙，后人很难望其项背。", "他的进步速度之快，旁人望尘莫及。"),
                ConfusableHint("pair_07", "耳提面命", "耳濡目染", "一个是主动恳切教导，一个是长期环境影响。", "恳切、反复地当面教导。", "经常听到看到，不知不觉受到影响。", "先生耳提面命，提醒我们核对出处。", "他自幼耳濡目染，对书画很熟悉。"),
                ConfusableHint("pair_08", "侃侃而谈", "夸夸其谈", "前者从容有理，后者浮夸而不切实际。", "理直气壮、从容不迫地说话。", "说话浮夸，不切实际。", "她准备充分，在会上侃侃而谈。", "没有调查便夸夸其谈，很难服众。"),
                ConfusableHint("pair_09", "休戚相关", "息息相关", "前者重共同祸福，后者重关系密切。", "彼此祸福相连、利害一致。", "呼吸相关，形容关系非常密切。", "邻里守望相助，彼此休戚相关。", "文字演变与社会生活息息相关。"),
                ConfusableHint("pair_10", "不刊之论", "无稽之谈", "一个正确得不可改动，一个毫无根据。", "正确、不可修改的言论。", "毫无根据的说法。", "这篇考证严谨，可称不刊之论。", "把传闻当史实，不过是无稽之谈。"),
                ConfusableHint("pair_11", "登堂入室", "登峰造极", "前者强调由浅入深达到较高水平，后者强调已经达到顶峰。", "学问或技能由浅入深，达到较高境界。", "水平达到最高点。", "经过系统学习，他的篆刻已登堂入室。", "这件作品把传统工艺推向登峰造极之境。"),
                ConfusableHint("pair_12", "如坐春风", "如沐春风", "前者多指受到良师教诲；后者也可形容温暖舒适的感受。", "像坐在春风中，比喻受到良师教导。", "像沐浴在春风中，形容温暖舒适。", "听先生讲古籍，令人如坐春风。", "她的笑容亲切，让人如沐春风。")
            ),
            stories = listOf(
                Story("story_01", "守株待兔", "《韩非子·五蠹》", listOf("宋国农夫在田间耕作", "兔子偶然撞上树桩", "农夫把偶然当成规律", "放下农具守候，田地因此荒芜")),
                Story("story_02", "闻鸡起舞", "《晋书·祖逖传》", listOf("祖逖与刘琨同寝", "半夜听到鸡鸣", "祖逖认为这是奋发之声", "二人起身练剑，磨炼报国本领")),
                Story("story_03", "卧薪尝胆", "《史记·越王勾践世家》", listOf("越国战败，勾践忍辱", "回国后把苦胆悬在座旁", "饮食起居都提醒自己不忘耻辱", "长期励精图治，使越国重新强盛")),
                Story("story_04", "完璧归赵", "《史记·廉颇蔺相如列传》", listOf("秦王提出以城换和氏璧", "蔺相如奉璧出使秦国", "发现秦王无意交城后据理力争", "设计将和氏璧完整送回赵国")),
                Story("story_05", "草木皆兵", "《晋书·苻坚载记》", listOf("前秦大军南下攻晋", "苻坚登城观察晋军阵势", "将山上草木误认成敌兵", "恐惧加深，最终在淝水溃败")),
                Story("story_06", "画龙点睛", "《历代名画记》", listOf("张僧繇在寺壁画龙", "他说点上眼睛龙便会飞走", "众人不信，坚持请他点睛", "雷电破壁，被点睛的龙腾云而去")),
                Story("story_07", "纸上谈兵", "《史记·廉颇蔺相如列传》", listOf("赵括熟读兵书，善于谈论兵法", "他代替廉颇统率赵军", "面对实战仍机械照搬书本", "赵军在长平遭遇惨败")),
                Story("story_08", "三顾茅庐", "《三国志·诸葛亮传》", listOf("刘备听闻诸葛亮有经世之才", "前两次拜访没有相见", "第三次到草庐终于见面", "诸葛亮分析天下形势，随后出山辅佐"))
            )
        )
    }
    // The ledger is remembered so that every route gets the same instance for the whole
    // composition.
    val ledger = remember { LearningLedger(context) }
    // The snapshot is loaded once. Later writes to the ledger reach the UI only when some code
    // reassigns progress.value, as openArtifact does.
    val progress = remember { mutableStateOf(ledger.loadProgress()) }
    val navController = rememberNavController()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MuseumTheme.colorPaper)
    ) {
        // "expedition" is both the start destination and the popUpTo anchor in navigateTo, so the
        // two must stay the same.
        NavHost(navController = navController, startDestination = "expedition", modifier = Modifier.fillMaxSize()) {
            composable("expedition") { ExpeditionScreen(progress, navController) }
            composable("practice") { PracticeScreen(progress, navController) }
            composable("research") {
                // The returned function is called directly with the back stack entry and the
                // current composer, so it renders inside this destination.
                ResearchRouteContent(progress, navController, ledger, appState)(it, currentComposer, 0)
            }
            composable("profile") { ProfileNavContent(progress, navController)(it, currentComposer, 0) }
            // The stage id travels as a path segment of the route, for example "stage/3".
            composable("stage/{stageId}") {
                StageScreen(progress, navController, ledger, appState)(it, currentComposer, 0)
            }
            composable("mode/{kind}") {
                // A missing kind argument falls back to "path". Any kind not listed below, such as
                // "mode/abc", also reaches PathModeContent through the else branch.
                val kind = it.arguments?.getString("kind") ?: "path"
                when (kind) {
                    "tracing" -> DefaultRouteContent(appState, ledger, progress, navController)
                    "custom" -> MuseumDetailContent(progress, navController, ledger, appState)(it, currentComposer, 0)
                    "story" -> MuseumTopBarContent(progress, navController, ledger, appState)
                    "shuffle" -> ShuffleModeContent(appState, ledger, progress, navController)
                    "confusable" -> ConfusableModeContent(appState, ledger, progress, navController)
                    else -> PathModeContent(appState, ledger, progress, navController)
                }
            }
            composable("preset/{presetId}") {
                PresetScreenLambda(progress, navController, ledger, appState)(it, currentComposer, 0)
            }
            composable("custom") {
                MuseumDetailContent(progress, navController, ledger, appState)(it, currentComposer, 0)
            }
            composable("duel") {
                NavHostContent(progress, navController, ledger, appState)(it, currentComposer, 0)
            }
            composable("review") {
                ReviewScreen(progress, navController, ledger, appState)
            }
            composable("tracing") {
                MuseumNavContent(progress, navController, ledger, appState)(it, currentComposer, 0)
            }
            composable("desk") {
                DeskScreen(progress, navController, ledger, appState)
            }
            composable("catalog") {
                CatalogScreen(progress, navController, ledger, appState)
            }
            composable("chronicle") {
                ChronicleScreen(progress, navController, ledger, appState)
            }
            composable("atlas") {
                MuseumAppNavLambda(progress, navController, ledger, appState)(it, currentComposer, 0)
            }
            composable("compare") {
                CompareScreen(progress, navController, ledger, appState)
            }
            composable("curator") {
                CuratorScreen(progress, navController, ledger, appState)
            }
            composable("cards") {
                CardsScreen(progress, navController, ledger, appState)(it, currentComposer, 0)
            }
            // This route and "artifact/{artifactId}" both take an artifact id, but they render
            // different content. openArtifact targets only the "artifact/" form.
            composable("cards/{artifactId}") {
                ArtifactDetailRoute(progress, navController, ledger, appState)(it, currentComposer, 0)
            }
            composable("archive") {
                NavGraphContent(progress, navController, ledger, appState)(it, currentComposer, 0)
            }
            composable("artifact/{artifactId}") {
                ArtifactRouteContent(progress, navController, ledger, appState)(it, currentComposer, 0)
            }
            composable("settings") { SettingsScreen(progress, navController, ledger) }
            // The privacy and agreement pages share LegalScreen and differ only in the title and
            // text constant they pass.
            composable("settings/privacy") { LegalScreen("隐私政策", PRIVACY_POLICY, navController) }
            composable("settings/agreement") { LegalScreen("用户协议", USER_AGREEMENT, navController) }
            composable("settings/feedback") { SettingsControlContent(navController) }
            composable("settings/about") { AboutNavContent(navController)(it, currentComposer, 0) }
        }
    }
}


/**
 * The function returns the snapshot currently held in the state. When it is called during
 * composition, the read is tracked, so a later reassignment triggers recomposition.
 */
fun readProgress(progress: MutableState<LedgerSnapshot>) = progress.value

fun openArtifact(
    ledger: LearningLedger,
    navController: NavHostController,
    progress: MutableState<LedgerSnapshot>,
    artifactId: String
) {
    // The counts come from stored prefs, not from progress.value, so the increment is based on
    // what was last persisted.
    val current = ledger.loadProgress()
    // Most recent first, without duplicates, capped at 12 entries
    val recent = (listOf(artifactId) + current.recentIds.filterNot { it == artifactId }).take(12)
    // For example, if recent is [a, b, c] and the user opens b, recent becomes [b, a, c]. The
    // opened count goes up on every call, even when the same artifact is reopened.
    ledger.prefs.edit()
        .putInt("research_opened", current.openedCount + 1)
        .putString("research_recent", LearningLedger.joinIds(recent))
        .apply()
    // apply() on SharedPreferences updates the in-memory values at once, so this reload already
    // sees the new count and list. Reassigning progress happens before navigation, so the next
    // screen reads fresh values.
    progress.value = ledger.loadProgress()
    navController.navigate("artifact/$artifactId")
}

fun NavHostController.navigateTo(route: String) {
    // Suppose the stack is expedition → practice and navigateTo("profile") is called. Practice is
    // popped and its state saved, then profile is pushed, leaving expedition → profile.
    navigate(route) {
        // If the target route is already on top of the stack, no second copy is pushed.
        launchSingleTop = true
        // If state was saved earlier for this route by the popUpTo below, it is restored rather
        // than the screen starting fresh.
        restoreState = true
        // Everything above "expedition" is popped before the new route is pushed, while
        // "expedition" itself stays on the stack as the base.
        popUpTo("expedition") { saveState = true }
    }
}
