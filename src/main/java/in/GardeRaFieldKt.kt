package `in`

import a2.Alignment
import a2.Modifier
import app.ui.components.Label
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import c1.Box
import c1.fillMaxWidth
import c1.padding
import d2.FocusDirection
import d2.FocusRequester
import ui.theme.ColorPalette
import f2.Color
import font.FontWeight
import app.form.state.GardeRaFieldState
import app.editor.KeyboardOptions
import k1.delay
import l1.LocalTextStyle
import l1.TextField
import l1.TextFieldDefaults
import gardera.GardeRaItem
import o3.dp
import og0.launch
import p1.Composable
import p1.getValue
import p1.mutableStateOf
import p1.remember
import p1.rememberCoroutineScope
import p1.setValue
import y2.semantics
import y2.testTag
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
    // A local copy, so the notice below can replace what is shown without writing into the state.
    var text = state.text.value
    val notMeasurable = state.notMeasurable
    val coroutineScope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    // Remembered so the same requester survives recomposition and the delayed focus request
    // targets this field.
    val focusRequester = remember { FocusRequester() }
    // Tracks focus so unchecking the box knows whether to pass focus to the next field.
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
            // Fabric and other items use different notice labels.
            text = if (item.isFabric) {
                translationsWrapper.getLabel("paint_thickness_fabric_notMeasurable")
            } else {
                translationsWrapper.getLabel("paint_thickness_plastic_notMeasurable")
            }
        }
        // Any typing clears the not-measurable mark, so a typed value always wins over the
        // checkbox.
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
                fontWeight = FontWeight.y,
            ),
            singleLine = true,
            isError = item.hasError,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number,
                imeAction = if (lastField) ImeAction.Done else ImeAction.Next,
            ),
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.i,
                focusedIndicatorColor = Color.d,
                unfocusedIndicatorColor = Color.e,
                focusedLabelColor = ColorPalette.label,
                unfocusedLabelColor = if (item.hasError) {
                    ColorPalette.red
                } else {
                    ColorPalette.label
                },
            ),
        )
        // Show "Not measurable" for fabric items or if explicitly not measurable
        if (item.isFabric || item.notMeasurable) {
            // Aligned to the end of the box, over the field's right edge; the label's end padding
            // keeps it clear of the box.
            CheckBoxItem(
                Modifier
                    .semantics { testTag = "DataScreenFieldNaButton${item.labelType.name}" }
                    .align(Alignment.CenterEnd)
                    .padding(end = 8.dp),
                notMeasurable.value,
            ) { checked ->
                notMeasurable.value = checked
                if (!checked) {
                    // Focus is requested after a short delay because the field becomes enabled
                    // only on the next composition; requesting at once would hit a disabled field.
                    coroutineScope.launch {
                        delay(50)
                        focusRequester.requestFocus()
                    }
                } else if (focused) {
                    // Focus moves on only when this field held it, since the field is about to be
                    // disabled and would otherwise keep focus it cannot use.
                    focusManager.moveFocus(FocusDirection.Down)
                }
                // Clearing the entered value in both directions means a not-measurable mark never
                // keeps a stale number, and unchecking starts from empty.
                onTextChange("")
            }
        }
    }
}
