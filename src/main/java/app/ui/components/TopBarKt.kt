/*
 * Renders a title bar as a Box that layers a centered single-line label over a close icon button
 * aligned to the end. The label ellipsizes when it overflows and uses the heading typography
 * unless a text style is passed. Tapping the icon calls onCloseClicked.
 */
package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ui.label.LabelElement
import ui.theme.ColorPalette
import ui.theme.headingTextStyle

/**
 * A null contentDescription gives the icon no accessibility label of its own.
 */
private val closeIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.Close,
         contentDescription = null)
}

@Composable
fun TopBar(label: LabelElement, textStyle: TextStyle? = null, onCloseClicked: () -> Unit) {
    // A Box lets the label and the icon button overlap, each positioned with its own alignment.
    Box(modifier = Modifier) {
        // Title is centered; the end padding keeps it clear of the close button
        renderLabel(label,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 24.dp, end = 48.dp)
                        .align(Alignment.Center),
                    color = ColorPalette.titleText,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyle ?: MaterialTheme.typography.headingTextStyle)
        // The button is pinned to the end edge, inside the 48dp end padding that the label
        // reserves.
        IconButton(onClick = onCloseClicked,
                   modifier = Modifier.align(Alignment.CenterEnd),
                   content = closeIcon)
    }
}

@Composable
fun TopBarPreview() {
    // The long text checks that the title truncates to one ellipsized line instead of running
    // under the close button.
    TopBar(label = ui.label.Label("TopBar With very very very very very long text"),
           onCloseClicked = EmptyClickHandler)
}
