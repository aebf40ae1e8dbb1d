package textlabel

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import app.ui.components.renderLabel
import ui.label.LabelElement

/** A label (app.ui.components.renderLabel) in the given colour, size and decoration. */
@Composable
fun Label(
    label: LabelElement,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    style: TextStyle = TextStyle.Default,
) = renderLabel(label, modifier, color = color, fontSize = fontSize, textDecoration = style.textDecoration)
