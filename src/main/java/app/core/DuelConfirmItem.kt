/*
 * Draws a full-width confirm button as a lazy list item, using the button label shown below and
 * calling onConfirm when pressed. The button is enabled only while detail is non-null.
 */
package app.core

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class DuelConfirmItem(
    val flags: Int,
    val detail: String?,
    val onConfirm: () -> Unit,
) : LambdaBase<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int): Unit {
        // Unchanged inputs with a skipping composer keep the earlier button and skip the call.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(147570939, changed, -1, "cn.lorrerel.cycqg.ui.screens.DuelQuestion.<anonymous>.<anonymous> (LocalDuelScreen.kt:175)")
            }

            // Enabled only once an answer has been chosen
            MuseumComponents.solidMuseumButton(
                "确认落子",
                onConfirm,
                Modifier.fillMaxWidth().padding(top = 10.dp),
                detail != null, composer, 0,
            )
            // Closes the trace section opened above when tracing is on.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
