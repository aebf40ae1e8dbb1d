package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import app.ui.components.renderLabel
import ui.label.LabelElement

/** A label's text in the selected language (renderLabel), with the colour, size and weight given. */
@Composable
fun Text(
    text: LabelElement,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
) = renderLabel(text, modifier, color = color, fontSize = fontSize, fontWeight = fontWeight)
