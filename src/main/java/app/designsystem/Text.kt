package app.designsystem

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.TextUnit
import app.ui.components.renderLabel
import ui.label.LabelElement

/** A label's text in the selected language (renderLabel), with the size, colour and style given. */
@Composable
fun Text(
    text: LabelElement,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = TextUnit.Unspecified,
    color: Color = Color.Unspecified,
    fontStyle: FontStyle? = null
) = renderLabel(text, modifier, color = color, fontSize = fontSize, fontStyle = fontStyle)

/** The indeterminate progress shown while a screen loads. */
@Composable
fun LoadingProgressBar(modifier: Modifier = Modifier) = CircularProgressIndicator(modifier)
