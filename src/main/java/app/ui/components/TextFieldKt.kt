package app.ui.components

import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import style.FieldStyle
import ui.label.LabelElement

/**
 * The app's text field with a translated label, in the given field style (the standard style is the outlined field, as
 * AppTextField draws it).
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
        FieldStyle.Standard -> OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            readOnly = readOnly,
            label = label?.let { { renderLabel(it) } },
            singleLine = singleLine,
            maxLines = maxLines,
        )
    }
}
