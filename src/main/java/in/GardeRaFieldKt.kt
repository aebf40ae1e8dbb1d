/*
 * Renders one numeric entry field for a GardeRaItem, reading its text and not-measurable flag from
 * GardeRaFieldState and reporting edits through onTextChange. The not-measurable flag is shared
 * mutable state: typing clears it, and the checkbox sets or clears it. While the flag is set, the
 * field is disabled and shows a translated notice instead of the value. Focus is tracked locally,
 * so checking the box moves focus onward only when this field held it, and unchecking refocuses
 * the field after a short delay. Every test tag is built from the item's label type name.
 */
package `in`

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.components.Label
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import ui.theme.ColorPalette
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.form.state.GardeRaFieldState
import androidx.compose.foundation.text.KeyboardOptions
import kotlinx.coroutines.delay
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import gardera.GardeRaItem
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import app.pricing3.LocalTranslationsWrapper

/**
 * Single paint thickness field: a number text field with a label and, for fabric or
 * not-measurable items, a checkbox that marks the value as not measurable.
 */
@Composable
fun GardeRaField(
    item: GardeRaItem,
    state: GardeRaFieldState,
    lastField: Boolean,
    onTextChange: (String) -> Unit,
) {
    // A var, so the not-measurable branch below can swap in the displayed notice without writing
    // to state.text.
    var text = state.text.value
    val notMeasurable = state.notMeasurable
    val coroutineScope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    // Set by onFocusChanged on the TextField and read by the checkbox handler to decide whether to
    // move focus away.
    var focused by remember { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .semantics { testTag = "DataScreenField${item.labelType.name}" }
            .padding(top = 8.dp)
            .focusRequester(focusRequester)
            .fillMaxWidth(),
    ) {
        // While marked as not measurable, the field shows the translated notice instead of the value
        if (notMeasurable.value) {
            val translationsWrapper = LocalTranslationsWrapper.current
            // Fabric items get the fabric notice and every other item gets the plastic wording;
            // the notice is only displayed and is never passed to onTextChange.
            text = if (item.isFabric) {
                translationsWrapper.getLabel("paint_thickness_fabric_notMeasurable")
            } else {
                translationsWrapper.getLabel("paint_thickness_plastic_notMeasurable")
            }
        }
        // Every edit reports the new string first and then clears the not-measurable flag, so
        // typing always undoes a checked box.
        TextField(
            value = text,
            onValueChange = {
                onTextChange(it)
                notMeasurable.value = false
            },
            modifier = Modifier
                .semantics { testTag = "DataScreenFieldText${item.labelType.name}" }
                .fillMaxWidth()
                .onFocusChanged { state ->
                    focused = state.isFocused
                },
            enabled = !notMeasurable.value,
            label = {
                Label(
                    item.labelType.labelKey,
                    Modifier.padding(end = 32.dp),
                )
            },
            textStyle = LocalTextStyle.current.copy(
                color = ColorPalette.black,
                fontWeight = FontWeight.Medium,
            ),
            singleLine = true,
            isError = item.hasError,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number,
                imeAction = if (lastField) ImeAction.Done else ImeAction.Next,
            ),
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.Transparent,
                focusedIndicatorColor = Color.DarkGray,
                unfocusedIndicatorColor = Color.Gray,
                focusedLabelColor = ColorPalette.label,
                unfocusedLabelColor = if (item.hasError) {
                    // The unfocused label turns red for an item with an error; the focused label
                    // colour stays the same either way.
                    ColorPalette.red
                } else {
                    ColorPalette.label
                },
            ),
        )
        // Show "Not measurable" for fabric items or if explicitly not measurable
        if (item.isFabric || item.notMeasurable) {
            // The checkbox is drawn over the right end of the text field inside the Box, which is
            // why the label above carries 32dp of end padding.
            CheckBoxItem(
                Modifier
                    .semantics { testTag = "DataScreenFieldNaButton${item.labelType.name}" }
                    .align(Alignment.CenterEnd)
                    .padding(end = 8.dp),
                notMeasurable.value,
            ) { checked ->
                notMeasurable.value = checked
                // Unchecking re-enables the field only on the next recomposition, so focus is
                // requested after a 50 ms delay rather than at once.
                if (!checked) {
                    coroutineScope.launch {
                        delay(50)
                        focusRequester.requestFocus()
                    }
                } else if (focused) {
                    // Checking disables the field; if it held focus, focus moves down to the next
                    // field instead of staying on a disabled one.
                    focusManager.moveFocus(FocusDirection.Down)
                }
                // Runs in both branches, so an unchecked field starts empty and a checked one
                // reports no value.
                onTextChange("")
            }
        }
    }
}
