/*
 * Renders one lazy-list item for a relation map: a heading, a horizontally scrolling row of
 * relation chips, a section heading and the map itself. Clicking a chip writes its label to
 * selectedRelation. Because the body reads selectedRelation.value while composing, that write
 * recomposes the item, which restyles the chips and redraws the map for the new relation. The
 * class implements Function3 so an instance can be passed as item content, and invoke forwards to
 * the composable body.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function3

/**
 * The states are held by reference, so writes made through the handlers are seen by any other code
 * reading the same state objects.
 */
class RelationMapItem(
    private val selectedRelation: MutableState<String>,
    private val selectedLabel: MutableState<String>,
    private val relationTypes: MutableState<List<String>>,
    private val expandedState: MutableState<String>,
    private val centerNode: ArchiveArtifact,
    private val nodes: List<ArchiveArtifact>,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    // Item body; the Compose compiler turns it into a (LazyItemScope, Composer, Int) function.
    private val content: @Composable LazyItemScope.() -> Unit = {
                Column(Modifier.padding(horizontal = 18.dp), verticalArrangement = Arrangement.Top) {
                    // Fixed heading above the chip row; its text is not tied to any state.
                    Text(
                        "关系维度",
                        color = MuseumTheme.colors.ink,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.padding(bottom = 8.dp, top = 14.dp)
                    )
                    // Horizontal scrolling lets the chips overflow the screen width instead of
                    // wrapping.
                    Row(
                        modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // One chip per tab label; a chip is active when its label equals
                        // selectedRelation.value exactly, so with value "A" only chips labelled
                        // "A" turn red.
                        ConnectionAtlasScreen.tabLabels.forEach { relation ->
                            val active = selectedRelation.value == relation
                            // Keyed on the state and the label, this keeps the same handler across
                            // recompositions and builds a new one only when either key changes.
                            val onChipClick = remember(selectedRelation, relation) {
                                ChipClickHandler(selectedRelation, relation)
                            }
                            // Padding comes after clickable, so the padded area is part of the
                            // touch target.
                            Text(
                                relation,
                                color = if (active) MuseumTheme.colors.surfaceLight else MuseumTheme.colors.ink,
                                fontWeight = FontWeight.Bold,
                                modifier = Modifier
                                    .background(
                                        if (active) MuseumTheme.colors.red else MuseumTheme.colors.surfaceLight,
                                        RoundedCornerShape(2.dp)
                                    )
                                    .border(
                                        1.dp,
                                        if (active) MuseumTheme.colors.red else MuseumTheme.colors.outline,
                                        RoundedCornerShape(2.dp)
                                    )
                                    .clickable(onClick = onChipClick)
                                    .padding(horizontal = 14.dp, vertical = 8.dp)
                            )
                        }
                    }
                    // The subtitle joins the current relation and the centre node's title, so it
                    // changes with each chip selection.
                    MuseumComponents.SectionHeading(
                        "RELATION MAP",
                        "${selectedRelation.value} · ${centerNode.title}"
                    )
                    // The map is drawn around centerNode for the current relation, and map
                    // selections are passed to a handler holding the three remaining states.
                    ConnectionAtlasScreen.RelationMap(
                        centerNode, nodes, selectedRelation.value,
                        onSelect = GraphSelectionHandler(selectedLabel, relationTypes, expandedState),
                    )
                }
    }

    /**
     * invoke passes the scope, composer and change flags through unchanged to the content lambda.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (content as Function3<LazyItemScope, Composer, Int, Unit>).invoke(scope, composer, changed)
    }
}
