package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import ui.label.LabelElement

/**
 * A text that shows a label element (a translation key or a plain text) through renderLabel.
 */
@Composable
fun Text(
    text: LabelElement,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null
) {
    renderLabel(label = text, modifier = modifier, fontSize = fontSize, fontWeight = fontWeight)
}
