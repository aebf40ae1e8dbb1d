package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import style.FieldStyle
import ui.label.LabelElement

/**
 * The app's text field with a translated label, in the given field style (the standard style is AppTextField's outlined
 * field).
 */
@Composable
fun TextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    label: LabelElement? = null,
    singleLine: Boolean = false,
    readOnly: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    style: FieldStyle = FieldStyle.Standard,
) {
    when (style) {
        FieldStyle.Standard -> AppTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            readOnly = readOnly,
            label = label,
            singleLine = singleLine,
            maxLines = maxLines,
        )
    }
}
