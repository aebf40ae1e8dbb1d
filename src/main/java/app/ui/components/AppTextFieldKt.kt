/*
 * Passes every argument straight through to Material's OutlinedTextField, except the label, which
 * arrives as a LabelElement and is drawn with renderLabel. The optional leadingContent and
 * trailingContent fill the field's icon slots unchanged.
 */
package app.ui.components

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import ui.label.LabelElement

/**
 * The app's outlined text field: the label is a translated LabelElement, the leading and trailing
 * slots are optional.
 */
@Composable
fun AppTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    label: LabelElement? = null,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    trailingContent: (@Composable () -> Unit)? = null,
    leadingContent: (@Composable () -> Unit)? = null,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
) {
    // A null label passes null rather than an empty lambda, so the field shows no label and
    // reserves no space for one. The default maxLines of Int.MAX_VALUE leaves the height unbounded
    // unless singleLine is set.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        label = label?.let { { renderLabel(it) } },
        leadingIcon = leadingContent,
        trailingIcon = trailingContent,
        isError = isError,
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
        maxLines = maxLines,
    )
}
