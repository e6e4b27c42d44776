package app.core

import androidx.annotation.DrawableRes
import cn.lorrerel.cycqg.R
import java.time.LocalDate

typealias ExhibitSnapshot = LedgerSnapshot
typealias MuseumState = LedgerSnapshot
typealias ScreenState = LedgerSnapshot
typealias Draft = WritingProject
typealias ArchiveRepository = AppState
typealias ArtifactRepository = AppState
typealias QuizRepository = AppState
typealias ReviewActions = AppState
typealias ArchiveArtifact = Artifact
typealias MuseumCollection = Artifact
typealias AtlasNode = Artifact
typealias ContrastPair = ConfusableHint
typealias PracticeKind = ExerciseType
typealias GameMode = ExerciseType
typealias EraFilterAction = PracticeHubClickAction

/**
 * One entry of assets/museum_collection.json. The screens read the same fields under several
 * names; each name is a field here so Java code can read it too.
 */
class Artifact(
    @JvmField val id: String,
    @JvmField val word: String,
    @JvmField val pinyin: String,
    @JvmField val meaning: String,
    @JvmField val derivation: String,
    @JvmField val source: String,
    @JvmField val sourceKind: String,
    @JvmField val yieldTitle: String,
    @JvmField val difficulty: Int,
    @JvmField val example: String = "",
) {
    @JvmField val level = difficulty
    /** Groups the collection by theme: what the desk's same-theme suggestions match on. */
    @JvmField val key = sourceKind
    @JvmField val path = id
    @JvmField val utteranceId = id
    @JvmField val title = word
    @JvmField val name = word
    @JvmField val displayName = word
    @JvmField val text = word
    @JvmField val code = word
    @JvmField val value = id
    @JvmField val defaultQuote = example
    @JvmField val illustrationKey = word
    @JvmField val reading = pinyin
    @JvmField val subtitle = pinyin
    @JvmField val definition = meaning
    @JvmField val interpretation = meaning
    @JvmField val description = meaning
    @JvmField val note = meaning
    @JvmField val body = meaning
    @JvmField val summary = meaning
    @JvmField val explanation = meaning
    @JvmField val excerpt = derivation
    @JvmField val detailArticle = derivation
    @JvmField val origin = source
    @JvmField val footer = source
    @JvmField val creator = source
    @JvmField val category = sourceKind
    @JvmField val theme = sourceKind
    @JvmField val tag = sourceKind
    @JvmField val primaryTag = sourceKind
    @JvmField val keywords = sourceKind
    @JvmField val material = sourceKind
    @JvmField val era = yieldTitle
    @JvmField val dynasty = yieldTitle
    @JvmField val year = yieldTitle
    @JvmField val secondaryTag = yieldTitle
    @JvmField val location = yieldTitle
    @JvmField val inventory = "馆藏编号 $id · $sourceKind · $yieldTitle"

    /** Set by the collection that holds it: the pair it is confused within, and its theme neighbours. */
    @JvmField var usageHint = "暂无易混词条，按释义与例句使用即可。"
    @JvmField var matchedNotes = ""
}

/** A pair of easily confused idioms: the key point, then each side's meaning and example. */
class ConfusableHint(
    @JvmField val id: String,
    @JvmField val leftWord: String,
    @JvmField val rightWord: String,
    @JvmField val explanation: String,
    @JvmField val leftMeaning: String,
    @JvmField val rightMeaning: String,
    @JvmField val leftContext: String,
    @JvmField val rightContext: String,
) {
    @JvmField val title = leftWord
    @JvmField val key = leftWord
    @JvmField val term = leftWord
    @JvmField val alias = rightWord
    @JvmField val confusable = rightWord
    @JvmField val hint = explanation
    @JvmField val detail = explanation
    @JvmField val word = leftWord
    @JvmField val leftExample = leftContext
    @JvmField val rightExample = rightContext
}

/** An allusion told in steps; its title is the idiom it explains. */
class Story(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val source: String,
    @JvmField val steps: List<String>,
) {
    @JvmField val artifactName = title
    @JvmField val summary = source
}

/** The museum's data: the collection from the assets file, the confusable pairs and the stories. */
class AppState(
    artifacts: List<Artifact>,
    confusableHints: List<ConfusableHint>,
    stories: List<Story>,
) {
    @JvmField val artifacts = artifacts
    @JvmField val allArtifacts = artifacts
    @JvmField val confusableHints = confusableHints
    @JvmField val hints = confusableHints
    @JvmField val contexts = confusableHints
    @JvmField val pairs = confusableHints
    @JvmField val stories = stories

    /** Filter values: "全部" first, then each era or theme in the order the collection gives. */
    @JvmField val periods = listOf("全部") + artifacts.map { it.era }.distinct()
    @JvmField val dynasties = periods
    @JvmField val tags = periods
    @JvmField val themes = listOf("全部") + artifacts.map { it.theme }.distinct()

    init {
        for (artifact in artifacts) {
            confusableHints.firstOrNull { artifact.word == it.leftWord || artifact.word == it.rightWord }?.let { hint ->
                val other = if (artifact.word == hint.leftWord) hint.rightWord else hint.leftWord
                artifact.usageHint = "易与“$other”混用：${hint.explanation}"
            }
            val neighbours = artifacts.filter { it.theme == artifact.theme && it.id != artifact.id }.take(6)
            artifact.matchedNotes = if (neighbours.isEmpty()) "同题馆藏暂缺。" else "同题馆藏：" + neighbours.joinToString("、") { it.word }
        }
    }

    fun findArtifactById(id: String?): Artifact? = artifacts.firstOrNull { it.id == id }

    /** By id, else by the idiom itself. */
    fun findArtifact(idOrWord: String?): Artifact? =
        findArtifactById(idOrWord) ?: artifacts.firstOrNull { it.word == idOrWord }

    fun find(idOrWord: String?) = findArtifact(idOrWord)

    fun getArtifact(idOrWord: String?) = findArtifact(idOrWord)

    fun findNodeByTitle(title: String?) = findArtifact(title)

    fun defaultArtifact(): Artifact = artifacts.first()

    /** The item the atlas and the card studio open on: today's item. */
    fun getAtlasState() = dailyArtifact()

    fun getSnapshot() = dailyArtifact()

    fun findCardById(id: String): Card? = CardFactory.findCardById(this, id)

    /** The same item all day, the next one tomorrow. */
    fun dailyArtifact(): Artifact = artifacts[Math.floorMod(LocalDate.now().toEpochDay(), artifacts.size.toLong()).toInt()]
}

data class NavItem(val route: String, val label: String, @DrawableRes val drawableRes: Int)

/** A research tool of the hub: its icon, title, description and the route it opens. */
data class StateHolder(@DrawableRes val icon: Int, val title: String, val description: String, val route: String) {
    val id get() = route
}

/** A volume of the expedition; Java reads its id as stageId or value, title as era and era as category. */
class StageData(
    @JvmField val id: String,
    @JvmField val volume: String,
    @JvmField val title: String,
    eraText: String,
    @JvmField val description: String,
    @JvmField val imageRes: Int?,
) {
    @JvmField val stageId = id
    @JvmField val value = id
    @JvmField val type = id
    @JvmField val era = title
    @JvmField val category = eraText
    @JvmField val subtitle = description
}

data class AchievementItem(val title: String, val subtitle: String, @DrawableRes val icon: Int, val done: Boolean)

data class ProfileEvent(val title: String)

private fun LedgerSnapshot.nextStage() = STAGES.firstOrNull { (stageStars[it.id] ?: 0) == 0 } ?: STAGES.last()

val LedgerSnapshot.planTitle get() = nextStage().title
val LedgerSnapshot.planSubtitle get() = nextStage().description
val LedgerSnapshot.calendarDate: String get() = LocalDate.now().let { "${it.year}年${it.monthValue}月${it.dayOfMonth}日" }
val LedgerSnapshot.projects get() = writingProjects
val LedgerSnapshot.archivedArtifactIds get() = exhibitIds
val LedgerSnapshot.recentArtifactIds get() = recentIds
val LedgerSnapshot.highlightArtifactIds get() = favorites

/** The ledger keeps no profile of its own: one avatar and a fixed name for the local learner. */
val LedgerSnapshot.avatarId get() = 0
val LedgerSnapshot.displayName get() = "春秋游学者"

@DrawableRes
fun avatarFor(avatarId: Int) = R.drawable.cycqg_brand_seal

/** Recent activity read back from the ledger: saved drafts, newest first, then the exhibit. */
val LedgerSnapshot.events: List<ProfileEvent>
    get() = writingProjects.map { ProfileEvent("保存文稿《${it.title}》") } +
        (if (exhibitIds.isEmpty()) emptyList() else listOf(ProfileEvent("「$exhibitTitle」收录 ${exhibitIds.size} 件馆藏")))

typealias Question = Card
typealias QuizItem = Card
typealias QuizSpec = QuizSessionSpec

/**
 * One quiz card. Its id names the kind and the item it was built from ("clue|idiom_001",
 * "context|pair_01|L"), so a card can be rebuilt from the id alone; order is the expected order of
 * a story card's steps.
 */
class Card @JvmOverloads constructor(
    @JvmField val id: String,
    @JvmField val type: ExerciseType,
    @JvmField val prompt: String,
    @JvmField val answer: String,
    @JvmField val options: List<String>,
    @JvmField val explanation: String,
    @JvmField val source: String,
    @JvmField val artifactId: String?,
    @JvmField val order: List<String> = emptyList(),
) {
    @JvmField val exerciseType = type
}

fun QuizSessionSpec.copy(seed: Int = this.seed) = QuizSessionSpec(title, kinds, era, category, difficulty, size, seed)

@Suppress("UNCHECKED_CAST")
fun generateChallenges(repository: AppState, spec: QuizSessionSpec) = CardFactory.collectCards(repository, spec) as List<Card>
