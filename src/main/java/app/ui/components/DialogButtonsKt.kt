package app.ui.components

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.dimens.buttonHeight
import ui.label.LabelElement
import ui.theme.ColorPalette

/**
 * The two buttons of a confirmation dialog (app.inspection.submit.ConfirmationDialog), each showing its label:
 * a flat text button for the dismissing choice, and an outlined button on the dialog's white for the
 * confirming one.
 */
@Composable
fun TextButton(text: LabelElement, onClick: () -> Unit, modifier: Modifier = Modifier) {
    androidx.compose.material.TextButton(onClick = onClick, modifier = modifier.height(buttonHeight())) {
        renderLabel(text, color = ColorPalette.primary)
    }
}

@Composable
fun WhiteOutlinedButton(text: LabelElement, onClick: () -> Unit, modifier: Modifier = Modifier) {
    OutlinedButton(label = text, onClick = onClick, modifier = modifier, color = ColorPalette.primary, textColor = ColorPalette.primary)
}
