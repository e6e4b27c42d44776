/*
 * Compose building blocks drawn in the palette's colours: section headings, two title bars, a tab
 * header band, filled and outlined buttons, a collection row, a settings link and a stat cell. The
 * bodies live in the MuseumComponents object, and top-level functions of the same names forward to
 * them, so screens in this package can call them unqualified. @JvmStatic overloads that take a
 * Composer let Java call three of them, by wrapping the call in a composable lambda and invoking
 * it directly with that Composer.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.lorrerel.cycqg.R

/** The museum's shared pieces: headings, title bars, buttons and rows. */
object MuseumComponents {
    @JvmStatic
    val instance get() = this

    @Composable
    fun sectionHeading(title: String, caption: String, modifier: Modifier = Modifier) {
        // The caller's modifier comes first in the chain, so it wraps the full-width padded
        // column.
        Column(modifier.fillMaxWidth().padding(top = 22.dp, bottom = 10.dp)) {
            Text(title, color = colorRed, fontSize = 10.sp, fontWeight = FontWeight.Bold, letterSpacing = 2.sp)
            Text(caption, color = colorInk, style = MaterialTheme.typography.titleMedium)
        }
    }

    @Composable
    fun pageTitleBar(title: String, subtitle: String, onBack: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().background(colorSurfaceLight).padding(horizontal = 8.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 44 dp box gives a larger touch target than the 22 dp icon, and a tap anywhere in
            // it calls onBack.
            Box(Modifier.size(44.dp).clickable(onClick = onBack), contentAlignment = Alignment.Center) {
                Icon(painterResource(R.drawable.cycqg_ic_back), "返回", Modifier.size(22.dp), tint = colorInk)
            }
            Column(Modifier.weight(1f).padding(start = 4.dp)) {
                Text(title, color = colorInk, style = MaterialTheme.typography.titleLarge, maxLines = 1, overflow = TextOverflow.Ellipsis)
                // An empty subtitle drops the second line, so the bar shows the title alone;
                // museumTopBar below always draws its subtitle.
                if (subtitle.isNotEmpty()) Text(subtitle, color = colorInkSoft, fontSize = 11.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }

    @Composable
    fun PageTitleBar(title: String, subtitle: String, onBack: () -> Unit) = pageTitleBar(title, subtitle, onBack)

    /** The quiz's bar: ink band, back on the left, the session title and the card's type. */
    @Composable
    fun museumTopBar(title: String, subtitle: String, onBack: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().background(colorInk).padding(horizontal = 8.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(Modifier.size(44.dp).clickable(onClick = onBack), contentAlignment = Alignment.Center) {
                Icon(painterResource(R.drawable.cycqg_ic_back), "返回", Modifier.size(22.dp), tint = colorSurfaceLight)
            }
            // weight(1f) lets the title fill the space between the back box and the subtitle. The
            // title is held to one line, but unlike pageTitleBar, no ellipsis is set.
            Text(title, Modifier.weight(1f).padding(start = 4.dp), color = colorSurfaceLight, style = MaterialTheme.typography.titleLarge, maxLines = 1)
            Text(subtitle, Modifier.padding(end = 12.dp), color = colorBorder, fontSize = 11.sp, fontWeight = FontWeight.Bold)
        }
    }

    /** A tab's head: title and subtitle with the settings entry at the end. */
    @Composable
    fun museumTopBand(title: String, subtitle: String, onSettings: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().padding(start = 18.dp, end = 8.dp, top = 16.dp, bottom = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(Modifier.size(34.dp).background(colorRed, RoundedCornerShape(3.dp)), contentAlignment = Alignment.Center) {
                // take(1) shows the title's first char as a badge; an empty title leaves the red
                // square blank.
                Text(title.take(1), color = colorSurfaceLight, fontWeight = FontWeight.Black, fontSize = 18.sp)
            }
            Column(Modifier.weight(1f).padding(start = 11.dp)) {
                Text(title, color = colorInk, fontWeight = FontWeight.Black, fontSize = 20.sp)
                Text(subtitle, color = colorInkSoft, fontSize = 11.sp)
            }
            // Same 44 dp touch box as the back buttons, calling onSettings.
            Box(Modifier.size(44.dp).clickable(onClick = onSettings), contentAlignment = Alignment.Center) {
                Icon(painterResource(R.drawable.cycqg_ic_settings), "设置", Modifier.size(22.dp), tint = colorInkSoft)
            }
        }
    }

    @Composable
    fun solidMuseumButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
        // These colours apply to the enabled state only; with enabled false, Button uses
        // ButtonDefaults' disabled colours.
        Button(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = RoundedCornerShape(3.dp),
            colors = ButtonDefaults.buttonColors(containerColor = colorRed, contentColor = colorSurfaceLight),
        ) {
            Text(text, fontWeight = FontWeight.Bold)
        }
    }

    @Composable
    fun outlineMuseumButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
        OutlinedButton(
            onClick = onClick,
            modifier = modifier,
            shape = RoundedCornerShape(3.dp),
            colors = ButtonDefaults.outlinedButtonColors(containerColor = colorSurfaceLight, contentColor = colorRed),
        ) {
            Text(text, fontWeight = FontWeight.Bold)
        }
    }

    @Composable
    fun battleButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) = solidMuseumButton(text, onClick, modifier)

    /** A collection row: seal of the first character, the idiom, its era and meaning. */
    @Composable
    fun artifactRow(artifact: Artifact, active: Boolean, onClick: () -> Unit) {
        // clickable comes before padding, so the 11 dp bands above and below the row also take
        // taps.
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 11.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                Modifier.size(40.dp).border(2.dp, colorRed, RoundedCornerShape(3.dp)),
                contentAlignment = Alignment.Center,
            ) {
                // As in museumTopBand, the first char of the word fills the seal box, which stays
                // empty for an empty word.
                Text(artifact.word.take(1), color = colorRed, fontWeight = FontWeight.Black, fontSize = 20.sp)
            }
            Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(artifact.word, color = colorInk, style = MaterialTheme.typography.titleMedium)
                    Spacer(Modifier.width(8.dp))
                    Text("${artifact.era} · ${artifact.theme}", color = colorInkSoft, fontSize = 10.sp)
                }
                Text(artifact.meaning, color = colorInkSoft, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            // The heart appears only for an active row, while the chevron is always drawn.
            if (active) Icon(painterResource(R.drawable.cycqg_ic_heart), "已收藏", Modifier.size(18.dp), tint = colorRed)
            Icon(painterResource(R.drawable.cycqg_ic_chevron), null, Modifier.size(18.dp), tint = colorOutline)
        }
    }

    @Composable
    fun SettingsLink(iconResId: Int, title: String, subtitle: String, onClick: () -> Unit) {
        // Modifier order matters here. The bottom padding comes first, so the 7 dp gap lies
        // outside the card. clickable comes after the border and before the inner 13 dp padding,
        // so the whole card is the touch area.
        Row(
            Modifier.fillMaxWidth().padding(bottom = 7.dp).background(colorSurfaceLight, RoundedCornerShape(3.dp))
                .border(1.dp, colorOutline, RoundedCornerShape(3.dp)).clickable(onClick = onClick).padding(13.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // iconResId must name a drawable that painterResource can load.
            Icon(painterResource(iconResId), null, Modifier.size(24.dp), tint = colorRed)
            Column(Modifier.weight(1f).padding(horizontal = 11.dp)) {
                Text(title, color = colorInk, fontWeight = FontWeight.Bold)
                Text(subtitle, color = colorInkSoft, fontSize = 11.sp)
            }
            Icon(painterResource(R.drawable.cycqg_ic_chevron), null, Modifier.size(18.dp), tint = colorOutline)
        }
    }

    // The forms Java item lambdas call: change flags, default mask and composer first.
    @JvmStatic
    fun sectionHeading(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?, en: String, zh: String) =
        fromJava(composer) { sectionHeading(en, zh, modifier ?: Modifier) }

    /**
     * As in sectionHeading above, changed and defaults are not read; only the composer is passed
     * on.
     */
    @JvmStatic
    fun museumTopBand(changed: Int, defaults: Int, composer: Composer, title: String, subtitle: String, onSettings: () -> Unit) =
        fromJava(composer) { museumTopBand(title, subtitle, onSettings) }

    /**
     * In this form, composer and changed come last, and modifier and enabled must be given,
     * because Java sees no Kotlin defaults.
     */
    @JvmStatic
    fun solidMuseumButton(text: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, composer: Composer, changed: Int) =
        fromJava(composer) { solidMuseumButton(text, onClick, modifier, enabled) }

    /**
     * Under the Compose calling convention, a composable lambda is also a function of (Composer,
     * Int), which the unchecked cast depends on. The 0 passed as the changed mask marks no
     * argument as known to be unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    private fun fromJava(composer: Composer, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit)(composer, 0)
}

@Composable
fun sectionHeading(en: String, zh: String, modifier: Modifier = Modifier) = MuseumComponents.sectionHeading(en, zh, modifier)

@Composable
fun pageTitleBar(title: String, subtitle: String, onBack: () -> Unit) = MuseumComponents.pageTitleBar(title, subtitle, onBack)

@Composable
fun museumTopBar(title: String, subtitle: String, onBack: () -> Unit) = MuseumComponents.museumTopBar(title, subtitle, onBack)

@Composable
fun museumTopBand(title: String, subtitle: String, onSettings: () -> Unit) = MuseumComponents.museumTopBand(title, subtitle, onSettings)

@Composable
fun solidMuseumButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) =
    MuseumComponents.solidMuseumButton(text, onClick, modifier, enabled)

@Composable
fun outlineMuseumButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) =
    MuseumComponents.outlineMuseumButton(text, onClick, modifier)

/**
 * This overload puts onClick last, so a trailing lambda selects it: outlineMuseumButton("x") { }
 * matches only here, since the other overload ends in a Modifier.
 */
@Composable
fun outlineMuseumButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) =
    MuseumComponents.outlineMuseumButton(text, onClick, modifier)

@Composable
fun artifactRow(artifact: Artifact, active: Boolean, onClick: () -> Unit) = MuseumComponents.artifactRow(artifact, active, onClick)

@Composable
fun SettingsLink(iconResId: Int, title: String, subtitle: String, onClick: () -> Unit) =
    MuseumComponents.SettingsLink(iconResId, title, subtitle, onClick)

/** A figure over its caption, for the ink header of the profile. */
@Composable
fun Stat(value: String, label: String, modifier: Modifier) {
    // The border is colorSurfaceLight at 18 percent alpha, and the caller's modifier comes first,
    // so its size or weight applies outside the border.
    Column(
        modifier.border(1.dp, colorSurfaceLight.copy(alpha = .18f), RoundedCornerShape(3.dp)).padding(vertical = 11.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The figure is drawn in colorBorder above a small colorAccentSoft label.
        Text(value, color = colorBorder, fontSize = 19.sp, fontWeight = FontWeight.Black)
        Text(label, color = colorAccentSoft, fontSize = 9.sp)
    }
}
