package app.ui.components

import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ui.label.LabelElement

/** A label (translation key or plain text) drawn by renderLabel. */
@Composable
fun svt(label: LabelElement) = renderLabel(label)

/** A text button showing its title on the given background colour. */
@Composable
fun Svt(
    title: LabelElement,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    background: Color,
) {
    TextButton(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.textButtonColors(backgroundColor = background),
    ) {
        renderLabel(title)
    }
}
