/*
 * Draws the translated screen title across the full width of its slot with centered text. The 72
 * dp end padding shrinks that width, so the centre moves toward the start.
 */
package app.dalvodex.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ui.label.Tk
import app.ui.components.renderLabel

internal val DalvoDexTitleLambda: @Composable () -> Unit = {
    renderLabel(
        Tk("dalvoDex_screen_title"),
        Modifier.padding(end = 72.dp).fillMaxWidth(),
        textAlign = TextAlign.Center
    )
}
