package app.ui.label

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import ui.label.LabelElement

/** The label text of app.ui.components, under the package the rejected offer's screen imports it from. */
@Composable
fun LabelText(label: LabelElement, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified) =
    app.ui.components.LabelText(label, modifier, color, fontSize)
