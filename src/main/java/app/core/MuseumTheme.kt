/*
 * Builds the app's single visual theme: a fixed palette of top-level colors feeds a light Material
 * 3 color scheme, text styles feed a Typography, and ApplyMuseumTheme passes both to MaterialTheme
 * around its content. The colors are public, so composables can paint with them directly. The
 * scheme and typography stay private and reach content only through the wrapper. No dark scheme
 * exists, so the look does not follow the system dark setting.
 */
package app.core

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

val colorInk = Color(0xFF171512)
val colorInkSoft = Color(0xFF514A40)
val colorPaper = Color(0xFFF3E8D2)
val colorSurfaceLight = Color(0xFFFFF9ED)
val colorPaperDark = Color(0xFFE2D2B4)
val colorRed = Color(0xFF9D2D20)
val colorRedDark = Color(0xFF6F2118)
val colorGrey = Color(0xFF526C5B)
val colorGold = Color(0xFFB48843)
val colorOutline = Color(0xFFCCB996)

/**
 * Only these roles are set, so every other role keeps the lightColorScheme default; error uses an
 * inline color outside the named palette.
 */
private val lightScheme = lightColorScheme(
    primary = colorRed,
    onPrimary = colorSurfaceLight,
    secondary = colorGrey,
    onSecondary = colorSurfaceLight,
    surface = colorSurfaceLight,
    onSurface = colorInk,
    background = colorPaper,
    onBackground = colorInk,
    error = Color(0xFF9B2B25),
    outline = colorOutline,
)

/**
 * Headings and body text use the serif family and the two label styles use sans-serif; styles not
 * listed keep Typography defaults.
 */
private val typography = Typography(
    displaySmall = TextStyle(fontFamily = FontFamily.Serif, fontWeight = FontWeight.Black, fontSize = 36.sp, lineHeight = 44.sp),
    headlineMedium = TextStyle(fontFamily = FontFamily.Serif, fontWeight = FontWeight.Bold, fontSize = 25.sp, lineHeight = 33.sp),
    titleLarge = TextStyle(fontFamily = FontFamily.Serif, fontWeight = FontWeight.Bold, fontSize = 21.sp, lineHeight = 28.sp),
    titleMedium = TextStyle(fontFamily = FontFamily.Serif, fontWeight = FontWeight.Bold, fontSize = 17.sp, lineHeight = 24.sp),
    bodyLarge = TextStyle(fontFamily = FontFamily.Serif, fontSize = 16.sp, lineHeight = 26.sp),
    bodyMedium = TextStyle(fontFamily = FontFamily.Serif, fontSize = 14.sp, lineHeight = 22.sp),
    labelLarge = TextStyle(fontFamily = FontFamily.SansSerif, fontWeight = FontWeight.Bold, fontSize = 14.sp),
    labelMedium = TextStyle(fontFamily = FontFamily.SansSerif, fontWeight = FontWeight.Medium, fontSize = 12.sp),
)

@Composable
fun ApplyMuseumTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = lightScheme, typography = typography, content = content)
}
