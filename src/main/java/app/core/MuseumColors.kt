/*
 * Declares the palette as top-level Compose Color values, many of them aliases that read another
 * colour's value. The same values are exposed again through the MuseumTheme and AppColors objects
 * and the nested MuseumTheme.Colors. Each property is evaluated once when its holder initializes
 * and keeps the Color it got then.
 */
package app.core

import androidx.compose.ui.graphics.Color

/*
 * One palette, the ten colours of MuseumTheme.kt plus the tints the screens name beyond them.
 * Screens reach it under three other naming schemes (MuseumTheme.colorX, AppColors.colorX and
 * bare names); all of them point here.
 */
val colorBorder = Color(0xFFD9BE86)
/**
 * Each literal is a 32-bit ARGB value, with full alpha in the top byte.
 */
val colorAccentSoft = Color(0xFFD8C8A8)
/**
 * Top-level vals in one file initialize in declaration order. An alias whose source is in this
 * file, such as AccentSoft or Border below, therefore needs that source declared above it.
 */
val colorAccent = colorGold
val colorBackground = colorPaper
val colorCard = colorSurfaceLight
val colorSelected = Color(0xFFF1DDD0)
val colorLine = colorOutline
val colorHighlight = Color(0xFFC0452C)
val colorAccentRed = colorRed
/**
 * This and colorGreen both resolve to colorGrey, so the green-named tints draw the same colour as
 * colorGrey.
 */
val colorAccentGreen = colorGrey
val colorGreen = colorGrey
val colorPaperDim = Color(0xFFB9AD97)
val colorInkMuted = Color(0xFF7A7064)

val Paper = colorPaper
val Ink = colorInk
val InkSoft = colorInkSoft
val Red = colorRed
val Gold = colorGold
val AccentSoft = colorAccentSoft
val Border = colorBorder
val Outline = colorOutline
val SurfaceLight = colorSurfaceLight
val Highlight = colorHighlight
/**
 * Danger points at colorRedDark, not at colorRed.
 */
val Danger = colorRedDark

object MuseumTheme {
    /**
     * The app.core prefix selects the top-level val; the bare name inside this object would refer
     * to the property being declared.
     */
    val colorInk = app.core.colorInk
    val colorInkSoft = app.core.colorInkSoft
    val colorPaper = app.core.colorPaper
    val colorSurfaceLight = app.core.colorSurfaceLight
    val colorPaperDark = app.core.colorPaperDark
    val colorRed = app.core.colorRed
    val colorRedDark = app.core.colorRedDark
    val colorGrey = app.core.colorGrey
    val colorGold = app.core.colorGold
    val colorOutline = app.core.colorOutline
    val colorBorder = app.core.colorBorder
    val colorAccentSoft = app.core.colorAccentSoft
    val colorAccent = app.core.colorAccent
    val colorBackground = app.core.colorBackground
    val colorCard = app.core.colorCard
    val colorSelected = app.core.colorSelected
    val colorLine = app.core.colorLine
    val colorHighlight = app.core.colorHighlight
    val colorAccentRed = app.core.colorAccentRed
    val colorAccentGreen = app.core.colorAccentGreen
    /**
     * colors points at the nested Colors object, so MuseumTheme.colors.ink and
     * MuseumTheme.Colors.ink give the same value.
     */
    val colors = Colors

    object Colors {
        val ink = app.core.colorInk
        val red = app.core.colorRed
        val outline = app.core.colorOutline
        val surfaceLight = app.core.colorSurfaceLight
    }
}

object AppColors {
    val colorInk = app.core.colorInk
    val colorInkSoft = app.core.colorInkSoft
    val colorPaper = app.core.colorPaper
    val colorPaperDim = app.core.colorPaperDim
    val colorSurfaceLight = app.core.colorSurfaceLight
    val colorRed = app.core.colorRed
    val colorGrey = app.core.colorGrey
    val colorGold = app.core.colorGold
    val colorOutline = app.core.colorOutline
    val colorBorder = app.core.colorBorder
    val colorAccent = app.core.colorAccent
    val colorAccentSoft = app.core.colorAccentSoft
    val colorBackground = app.core.colorBackground
    val Ink = app.core.colorInk
    val Paper = app.core.colorPaper
    val Red = app.core.colorRed
    val AccentSoft = app.core.colorAccentSoft
    val Border = app.core.colorBorder
    /**
     * These keys are aliases of the base colours as well; for example, 羊皮 and Ink above both give
     * colorInk.
     */
    val 背景渐变 = app.core.colorPaper
    val 宣纸 = app.core.colorSurfaceLight
    val 边框 = app.core.colorOutline
    val 金 = app.core.colorGold
    val 羊皮 = app.core.colorInk
    val 羊皮淡 = app.core.colorInkSoft
    val 藻 = app.core.colorBorder
    val 卡片说明 = app.core.colorAccentSoft
}
