package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import ui.label.LabelElement

/** app.ui.components.renderLabel under the argument name (text) that the sold-car screen passes. */
@Composable
fun renderLabel(
    text: LabelElement,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) = app.ui.components.renderLabel(label = text, modifier = modifier, textAlign = textAlign)
