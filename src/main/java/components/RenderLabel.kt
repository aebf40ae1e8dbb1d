package components

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.ui.components.renderLabel
import ui.label.LabelElement

/**
 * renderLabel under the name the auto-price section calls: a label, shown only while [visible].
 */
@Composable
fun RenderLabel(
    label: LabelElement,
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    style: TextStyle = LocalTextStyle.current,
) = renderLabel(label = label, modifier = modifier, visible = visible, style = style)
