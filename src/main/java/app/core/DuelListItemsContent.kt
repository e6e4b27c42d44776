/*
 * Renders the row at one index of a lazy artifact list, followed by a divider. It first works out
 * change bits for the scope and the index to decide whether to skip. It then looks the artifact up
 * in items and marks it as collected when its id is in state.favorites. Last, it passes a
 * remembered click callback built from the item and onItemClick to the shared artifact row.
 */
package app.core

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class DuelListItemsContent(
    val items: List<Artifact>,
    val state: ExhibitSnapshot,
    val onItemClick: (Artifact) -> Unit,
    dirtyFlags: Int,
) : LambdaBase<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Change bits: whether the scope and the index differ from the last composition
        var dirty = changed
        // Zero in the scope bits means the caller did not know, so the composer is asked: 4 means
        // changed, 2 means the same.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        // The index bits work the same way: 32 means changed, 16 means the same.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Example: changed = 128 gives 128|2|16 = 146, and 146 and 0x2db is still 146, so the row
        // is skipped.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)")
            }
            // The index must lie within items, or the lookup throws.
            val item = items[index]
            var itemDirty = dirty and 0xe
            composer.startReplaceableGroup(-2014193724)
            if ((itemDirty and 0x70) == 0) {
                itemDirty = itemDirty or (if (composer.changed(item)) 32 else 16)
            }
            if ((itemDirty and 0x2d1) == 144 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Collection membership is read on every composition that is not skipped, so
                // changes to favorites show on the next recomposition.
                val isInCollection = state.favorites.contains(item.id)
                composer.startReplaceableGroup(511388516)
                // The callback is rebuilt only when the handler or the item changes; otherwise the
                // remembered one is reused.
                val invalid = composer.changed(onItemClick) or composer.changed(item)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    onClick = StringCallbackInvoker2(item, onItemClick)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()
                @Suppress("UNCHECKED_CAST")
                MuseumComponents.artifactRow(item, isInCollection, onClick as () -> Unit)
                // Each row is followed by an outline-colored divider at 65% opacity.
                Divider(color = AppColors.colorOutline.copy(alpha = 0.65f))
            }
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
