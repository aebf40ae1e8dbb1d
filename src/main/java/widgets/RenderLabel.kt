package widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import ui.label.LabelElement

/** app.ui.components' renderLabel under the package and argument names the expired guaranteed price screen calls. */
@Composable
fun renderLabel(labelText: LabelElement, modifier: Modifier, textAlign: TextAlign?, lineHeight: TextUnit) =
    app.ui.components.renderLabel(label = labelText, modifier = modifier, textAlign = textAlign, lineHeight = lineHeight)
