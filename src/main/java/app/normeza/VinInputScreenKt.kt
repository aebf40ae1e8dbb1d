/*
 * Shows a form for entering a VIN, a license plate and an optional internal number, plus a confirm
 * button and, when the view state asks for it, a VIN update dialog. Each keystroke updates the
 * field's local TextFieldValue and sends the matching update action to the view model. On
 * recomposition, the view model's next state rewrites the text of every field, so the view state
 * stays the source of the shown text. The VIN is normalised before anything is sent, while the
 * other two fields pass their text through unchanged.
 */
package app.normeza

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.carid2.CarIdViewModel
import app.carid2.NoAction
import app.carid2.OnDismissVinDialogAction
import app.carid2.OnInternalNumberUpdateAction
import app.carid2.OnLicensePlateLoadErrorAction
import app.carid2.OnLicensePlateUpdateAction
import app.carid2.OnVinUpdateAction
import app.carid2.onAction
import app.carid2.viewState
import app.carid2.calls.Button
import app.carid2.calls.OnInternalNumberUpdateAction
import app.carid2.calls.OnLicensePlateUpdateAction
import app.carid2.calls.OnVinUpdateAction
import app.carid2.calls.TextField
import app.carid2.calls.showVinUpdateDialog
import app.ui.components.Button
import app.ui.components.MaskVisualTransformation
import app.ui.components.TextField
import ui.label.Tk

@Composable
fun VinInputScreen(viewModel: CarIdViewModel) {
    // Collecting the state flow makes the screen recompose on every new view state, and each
    // recomposition re-runs the text sync below.
    val viewState by viewModel.viewState.collectAsState()

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // TextFieldValue is kept instead of a plain string so cursor and selection survive
        // recomposition, and remember keeps each holder across recompositions of this Column.
        var vinTextState = remember { mutableStateOf(TextFieldValue()) }
        var licensePlateTextState = remember { mutableStateOf(TextFieldValue()) }
        var internalNumberTextState = remember { mutableStateOf(TextFieldValue()) }

        // This runs on every recomposition and replaces only the text from the view state, so the
        // selection is kept. A null value shows as an empty field.
        vinTextState.value = vinTextState.value.copy(text = viewState.vin ?: "")
        licensePlateTextState.value = licensePlateTextState.value.copy(text = viewState.licensePlate ?: "")
        internalNumberTextState.value = internalNumberTextState.value.copy(text = viewState.internalNumber ?: "")

        TextField(
            value = vinTextState.value,
            onValueChange = { newValue ->
                // VINs are stored without whitespace, upper-cased, and at most 17 characters long
                val reformatted = newValue.text.filterNot { it.isWhitespace() }
                    .uppercase()

                if (reformatted.length <= 17) {
                    // Only accepted input reaches the field and the view model. Typing "wvw 1"
                    // becomes "WVW1" and is sent. A paste that still has 18 characters after
                    // whitespace removal is dropped entirely, and the field stays as it was.
                    vinTextState.value = newValue.copy(text = reformatted)
                    viewModel.onAction(
                        OnVinUpdateAction(vin = reformatted),
                    )
                }
            },
            visualTransformation = MaskVisualTransformation(),
            showLoading = viewState.showLoading,
            label = Tk("vin_field_hint"),
            isError = viewState.showVinFormatError,
            errorMessage = Tk("input_error").takeIf { viewState.showVinFormatError },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
                .padding(
                    start = 18.dp,
                    end = 18.dp,
                    top = 8.dp,
                    bottom = 8.dp,
                ),
        )
        TextField(
            value = licensePlateTextState.value,
            onValueChange = { newValue ->
                licensePlateTextState.value = newValue.copy(text = newValue.text)
                viewModel.onAction(
                    OnLicensePlateUpdateAction(licensePlate = newValue.text),
                )
            },
            showLoading = viewState.showLoading,
            label = Tk("key_license_plate_field_title"),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 18.dp,
                    end = 18.dp,
                    top = 8.dp,
                    bottom = 8.dp,
                ),
        )
        TextField(
            value = internalNumberTextState.value,
            onValueChange = { newValue ->
                internalNumberTextState.value = newValue.copy(text = newValue.text)
                viewModel.onAction(
                    OnInternalNumberUpdateAction(internalNumber = newValue.text),
                )
            },
            showLoading = viewState.showLoading,
            label = Tk("eva_app_vin_internal_number_optional"),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 18.dp,
                    end = 18.dp,
                    top = 8.dp,
                    bottom = 8.dp,
                ),
        )

        // Weight 1 makes the spacer take all leftover height in the Column, which pushes the
        // button to the bottom.
        Spacer(modifier = Modifier.fillMaxHeight().weight(1F))

        Button(
            onClick = {
                if (!viewState.showLoading) {
                    // Clicks during loading are ignored even when the button is enabled, so no
                    // action is sent while showLoading is true.
                    viewModel.onAction(OnDismissVinDialogAction)
                }
            },
            enabled = viewState.loadButtonEnabled,
            showLoading = viewState.showLoading,
            label = Tk("car_identifiers_confirm_button"),
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 16.dp)
                .fillMaxWidth(),
        )
    }

    // The dialog is shown whenever showUpdateVinDialog is true. Confirming sends NoAction and
    // dismissing sends OnLicensePlateLoadErrorAction. The screen never clears the flag itself.
    if (viewState.showUpdateVinDialog) {
        showVinUpdateDialog(
            onUpdateVehicle = { viewModel.onAction(NoAction) },
            onDismissDialog = { viewModel.onAction(OnLicensePlateLoadErrorAction) },
        )
    }
}
