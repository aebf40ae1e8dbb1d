/*
 * Renders the car identifier form from a CarIdViewModel: VIN, licence plate and internal number
 * fields, a confirm button and an optional VIN update dialog. Data flows one way. Each
 * recomposition copies the view model's state into the local field values, and every edit or click
 * goes back as an action through dispatchAction. The view model decides loading, the VIN error,
 * button enablement and when the dialog appears.
 */
package app.quaravo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import app.carid.CarIdViewModel
import app.carid.InternalNumberUpdateAction
import app.carid.LicensePlateUpdateAction
import app.carid.PiCarIdDismissAction
import app.carid.PiCarIdLoadAction
import app.carid.PiCarIdSubmitAction
import app.carid.VinUpdateAction
import app.carinfo5.CarInfoViewDataFactory
import app.ui.components.Button
import app.ui.components.MaskVisualTransformation
import app.ui.components.TextField
import ui.label.Tk
import kotlin.text.isWhitespace

object QuaraVoScreen {

    @Composable
    fun render(viewModel: CarIdViewModel) {
        // collectAsState recomposes this function on each value emitted by stateFlow, so
        // everything below reflects the latest view model state.
        val state by viewModel.stateFlow.collectAsState()

        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // remember keeps these holders across recompositions, so the selection held in each
            // TextFieldValue survives while only the text is replaced below.
            val vinState = remember { mutableStateOf(TextFieldValue()) }
            val licencePlateState = remember { mutableStateOf(TextFieldValue()) }
            val internalNumberState = remember { mutableStateOf(TextFieldValue()) }

            // On every recomposition the view model's text overwrites the field, and null shows as
            // an empty field; copy keeps the current selection.
            vinState.value = vinState.value.copy(text = state.vin ?: "")
            licencePlateState.value = licencePlateState.value.copy(text = state.licensePlate ?: "")
            internalNumberState.value = internalNumberState.value.copy(text = state.internalNumber ?: "")

            // The error label key is only shown while the VIN format is invalid
            val vinError = CarInfoViewDataFactory.create(
                "input_error",
                "tk",
                "input_error"
            ).takeIf { state.showVinFormatError }?.tk

            // VIN input is cleaned before use, so " wba 1x" becomes "WBA1X". An edit whose cleaned
            // result is longer than 17 characters is dropped entirely, and neither the field nor
            // the view model changes.
            TextField(
                value = vinState.value,
                onVinChanged = { field ->
                    val newVin = field.text
                        .filterNot { it.isWhitespace() }
                        .uppercase()
                    if (newVin.length <= 17) {
                        // The cleaned text, not the raw input, is both stored and dispatched, so
                        // the view model receives the same value the field shows.
                        vinState.value = field.copy(text = newVin)
                        viewModel.dispatchAction(VinUpdateAction(newVin))
                    }
                },
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(top = 24.dp)
                    .padding(horizontal = 18.dp, vertical = 8.dp),
                enableButton = state.showLoading,
                textHint = Tk("vin_field_hint"),
                kbChecker = state.showVinFormatError,
                errorData = vinError?.let { Tk(it) },
                visualTransformation = MaskVisualTransformation()
            )

            TextField(
                value = licencePlateState.value,
                onVinChanged = { field ->
                    licencePlateState.value = field.copy(text = field.text)
                    viewModel.dispatchAction(LicensePlateUpdateAction(field.text))
                },
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(horizontal = 18.dp, vertical = 8.dp),
                enableButton = state.showLoading,
                textHint = Tk("key_license_plate_field_title")
            )

            TextField(
                value = internalNumberState.value,
                onVinChanged = { field ->
                    internalNumberState.value = field.copy(text = field.text)
                    viewModel.dispatchAction(InternalNumberUpdateAction(field.text))
                },
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(horizontal = 18.dp, vertical = 8.dp),
                enableButton = state.showLoading,
                textHint = Tk("eva_app_vin_internal_number_optional")
            )

            // The weighted spacer takes the Column's leftover height, which pushes the confirm
            // button to the bottom.
            Spacer(Modifier.fillMaxSize().weight(1f, fill = true))

            Button(
                data = Tk("car_identifiers_confirm_button"),
                onClick = {
                    if (!state.showLoading) {
                        // The showLoading check stops a second load action from being dispatched
                        // while one is already in progress.
                        viewModel.dispatchAction(PiCarIdLoadAction)
                    }
                },
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 16.dp)
                    .fillMaxWidth(),
                enable = state.loadButtonEnabled,
                showProgress = state.showLoading
            )
        }

        // The dialog sits outside the Column, so it takes no part in the form layout; dismiss and
        // confirm map to the dismiss and submit actions.
        if (state.showUpdateVinDialog) {
            showUpdateVinDialog(
                onDismiss = {
                    viewModel.dispatchAction(PiCarIdDismissAction)
                },
                onConfirm = {
                    viewModel.dispatchAction(PiCarIdSubmitAction)
                }
            )
        }
    }
}
