/*
 * Renders the profile header as a lazy list item. It shows an icon badge with a title and a rank
 * line chosen from score and best streak, then three equal-width stat cells for accuracy, score
 * and best streak. The constructor captures these values once, so showing changed numbers needs a
 * new instance. invoke either skips the group or runs the stored content lambda with the same
 * scope, composer and flags, bracketing it with trace start and end calls when tracing is active.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.lorrerel.cycqg.R

/**
 * accuracy is printed as "$accuracy%", so a value of 87 appears as 87%; being an Int, it cannot
 * carry a fraction such as 0.87.
 */
internal class ProfileHeaderItem(
    private val score: Int,
    private val stats: LedgerSnapshot,
    private val accuracy: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    // Header body; a compiled composable lambda is invoked with the composer and change flags.
    private val content: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(colorInk)
                    .padding(
                        horizontal = 18.dp,
                        vertical = 22.dp,
                    ),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Background and border share the same 4.dp rounded shape so the fill and outline
                // corners line up; the 38.dp icon centred inside leaves 16.dp on each side of the
                // 70.dp box.
                Box(
                    modifier =
                        Modifier
                            .size(70.dp)
                            .background(
                                color = colorAccent,
                                shape = RoundedCornerShape(4.dp),
                            )
                            .border(
                                width = 2.dp,
                                color = colorBorder,
                                shape = RoundedCornerShape(4.dp),
                            ),
                    contentAlignment = Alignment.Center,
                ) {
                    // contentDescription is null, so accessibility services get no label for this
                    // icon.
                    Icon(
                        painter = painterResource(R.drawable.cycqg_ic_nav_profile),
                        contentDescription = null,
                        tint = colorSurfaceLight,
                        modifier = Modifier.size(38.dp),
                    )
                }
                Column(
                    modifier =
                        Modifier
                            .padding(start = 15.dp),
                ) {
                    Text(
                        text = "春秋游学者",
                        color = colorSurfaceLight,
                        style = MaterialTheme.typography.headlineSmall,
                    )
                    // Rank rules are checked top-down and the first match wins: score 20 gives the
                    // first label, score 10 the second, score 5 with bestStreak 4 the third, and
                    // score 5 with bestStreak 2 the fallback; a long streak never outranks a score
                    // of 8 or more.
                    Text(
                        text =
                            when {
                                score >= 15 -> "春秋通览 · 金印学者"
                                score >= 8 -> "渐入佳境 · 朱印学者"
                                stats.bestStreak >= 3 -> "连贯有得 · 青印学者"
                                else -> "从一卷开始积累自己的馆印"
                            },
                        modifier = Modifier.padding(top = 4.dp),
                        color = colorBorder,
                        fontSize = 12.sp,
                    )
                }
            }
            // Each Stat gets weight(1f), so the three cells split equally the width left after the
            // two 8.dp gaps.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Stat("$accuracy%", "答题准确", Modifier.weight(1f))
                Stat(
                    score.toString(),
                    "馆印星数",
                    Modifier.weight(1f),
                )
                Stat(
                    stats.bestStreak.toString(),
                    "最高连贯",
                    Modifier.weight(1f),
                )
            }
        }
    }

    /**
     * p1 is the lazy item scope, p2 the composer and p3 the change flags from the caller; all
     * three are forwarded to content unchanged.
     */
    override fun invoke(
        p1: LazyItemScope,
        p2: Composer,
        p3: Int,
    ) {
        // When the flags masked with 0x51 equal 16 and the composer reports it may skip, the group
        // is skipped and content does not run, so the previously emitted header stays as it was.
        if ((p3 and 0x51) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            // The numeric key and the source-location string only label the trace section;
            // traceEventEnd below is guarded by the same check, so start and end stay paired.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1314853774,
                    p3,
                    -1,
                    "cn.lorrerel.cycqg.ui.screens.ProfileScreen.<anonymous>.<anonymous> (ProfileScreen.kt:65)",
                )
            }
            // The stored @Composable extension lambda is called through a plain three-argument
            // function type so the composer and flags can be passed explicitly.
            @Suppress("UNCHECKED_CAST")
            (content as (LazyItemScope, Composer, Int) -> Unit)(p1, p2, p3)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
