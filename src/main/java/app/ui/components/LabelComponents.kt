package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import ui.label.LabelElement

// Components of the licence plate page under the names and arguments it calls them by.

/** A translated text in the colour, size and weight given (LabelText). */
@Composable
fun TextDisplay(
    text: LabelElement,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
) = LabelText(text, modifier, color = color, fontSize = fontSize, fontWeight = fontWeight)

/** The outlined button with a translated label. */
@Composable
fun OutlinedButton(text: LabelElement, modifier: Modifier = Modifier, onClick: () -> Unit) =
    OutlinedButton(label = text, onClick = onClick, modifier = modifier)

/**
 * The outlined text field with a translated label and placeholder; in error, its border turns to the error colour and
 * the supporting text shows below it.
 */
@Composable
fun TextFieldKt2(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    label: LabelElement? = null,
    placeholder: LabelElement? = null,
    isError: Boolean = false,
    supportingText: LabelElement? = null,
) {
    Column {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            label = label?.let { { renderLabel(it) } },
            placeholder = placeholder?.let { { renderLabel(it) } },
            isError = isError,
            singleLine = true,
        )
        supportingText?.let {
            renderLabel(it, Modifier.padding(start = 16.dp, top = 4.dp), color = MaterialTheme.colors.error)
        }
    }
}
