package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import ui.label.LabelElement

/**
 * The car-id page's outlined field: textHint is its translated label; while enableButton is set (the page is loading)
 * the field is read-only; kbChecker marks it as wrong and errorData is then shown under it.
 */
@Composable
fun TextField(
    value: TextFieldValue,
    onVinChanged: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enableButton: Boolean,
    textHint: LabelElement,
    kbChecker: Boolean = false,
    errorData: LabelElement? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
) {
    Column(modifier = modifier) {
        OutlinedTextField(
            value = value,
            onValueChange = onVinChanged,
            readOnly = enableButton,
            label = { renderLabel(textHint) },
            isError = kbChecker,
            visualTransformation = visualTransformation,
            singleLine = true,
        )
        if (kbChecker && errorData != null) {
            renderLabel(errorData, color = MaterialTheme.colors.error)
        }
    }
}

/**
 * The app's button with its label given as data: disabled unless enable is set; showProgress shows the progress
 * indicator in place of the label and ignores clicks.
 */
@Composable
fun Button(
    data: LabelElement,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enable: Boolean = true,
    showProgress: Boolean = false,
) = Button(label = data, onClick = onClick, modifier = modifier, enabled = enable, isSecondary = showProgress)
