package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import ui.label.LabelElement

/** A translated or plain text, drawn by renderLabel: the name and argument names under which the overview screens call it. */
@Composable
fun Label(
    text: LabelElement,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
) = renderLabel(label = text, modifier = modifier, color = color, fontSize = fontSize, textAlign = textAlign)
