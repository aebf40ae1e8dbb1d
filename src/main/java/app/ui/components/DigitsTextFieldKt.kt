/*
 * Wraps AppTextField as a number-keyboard field that accepts only edits made entirely of digits,
 * and shows an animated error caption beneath it. A non-null trailingLabel does double duty: it
 * marks the field as in error and supplies the caption. Callers switch the error state on and off
 * by passing or clearing that label.
 */
package app.ui.components

import android.text.TextUtils
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import ui.label.Label
import ui.label.LabelElement
import ui.theme.ColorPalette

@Composable
fun DigitsTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    leadingLabel: LabelElement? = null,
    trailingLabel: LabelElement? = null,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    Column {
        val isError = trailingLabel != null
        // The number keyboard only suggests digits; pasted or hardware input is still filtered by
        // onDigitsChange.
        val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        // Only digit-only input is passed on
        val onDigitsChange = remember(onValueChange) {
            { input: TextFieldValue ->
                if (TextUtils.isDigitsOnly(input.text)) {
                    // A rejected edit never reaches the caller, so the hoisted value stays as it
                    // was and the field shows no change. An empty text counts as digits only, so
                    // clearing the field still passes.
                    onValueChange(input)
                }
            }
        }
        AppTextField(
            value = value,
            onValueChange = onDigitsChange,
            modifier = modifier,
            enabled = enabled,
            readOnly = readOnly,
            label = leadingLabel,
            isError = isError,
            keyboardOptions = keyboardOptions,
            trailingContent = trailingContent,
            leadingContent = leadingContent,
        )
        val errorLabel = trailingLabel
        // The caption slides in and out as trailingLabel appears or disappears.
        AnimatedVisibility(visible = errorLabel != null) {
            // Fallback label so that the content never receives null while the error area is
            // animating out.
            renderLabel(
                errorLabel ?: Label(""),
                Modifier.padding(top = 4.dp),
                color = ColorPalette.errorText,
                style = MaterialTheme.typography.caption
            )
        }
    }
}
