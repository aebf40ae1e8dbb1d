/*
 * Renders the license-plate lookup screen: a text field, an optional car location card, a button
 * to switch to VIN entry, a button that submits the plate, and an error dialog.
 * LicensePlateContent reads everything it shows from the view model's state flow. It sends every
 * user action back through viewModel.onAction as a LicensePlateUiEvent, and its only decision of
 * its own is when to allow a submit. The typed text is kept both in a local TextFieldValue and in
 * viewModel.licensePlateNumber. NoDataFoundDialog and CarLocationCard hold no state and report
 * taps through callbacks, and nodes are tagged for tests through the Semantics helper objects.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.licenseplate

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.brisavia.inspectionapp.R
import app.ui.components.ConfirmCallbacks
import components.LoadDataButton
import components.LoadingIndicator
import app.ui.components.OutlinedButton
import app.ui.components.TextDisplay
import app.ui.components.TextFieldKt2
import components.showCard
import ui.label.Tk
import ui.theme.ColorPalette
import ui.theme.ThemeValues
import app.licenseplate.state.CarLocationInfo

@Composable
fun NoDataFoundDialog(
    onVinClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The cancel button and the dismiss request both call onDismiss, so the caller gets the same
    // close signal from either path.
    showCard(
        title = "key_license_no_data_found_dialog_title",
        text = "key_please_use_vin_instead",
        cancelText = "key_cancel_dialog",
        confirmText = "key_use_vin_instead",
        callbacks = object : ConfirmCallbacks {
            override val cancelAction: () -> Unit
                get() = onDismiss
            // Confirming uses a CombinedUnitCallback built from both onVinClick and onDismiss, so
            // choosing VIN comes paired with the dismiss callback rather than replacing it.
            override val confirmAction: () -> Unit
                get() = CombinedUnitCallback(onVinClick, onDismiss)
        },
        onDismissRequest = onDismiss,
        cancelable = true
    )
}
@Composable
fun LicensePlateContent(
    viewModel: LicensePlateViewModel
) {
    // collectAsState recomposes the screen each time the view model emits a new state; isLoading,
    // showValidationError, showDialogError, carLocationInfo and duplicateDialogState are all read
    // from this one snapshot.
    val state by viewModel.stateFlow().collectAsState()
    // remember keeps the TextFieldValue, with its selection, across recompositions; on each pass
    // only its text is overwritten from the view model.
    val textFieldState = remember {
        mutableStateOf(TextFieldValue())
    }
    // Keeps the field text in sync with the view model
    textFieldState.value =
        textFieldState.value.copy(text = viewModel.licensePlateNumber)

    // The loading indicator is declared before the Column, so in this Box it is drawn centred
    // beneath the form rather than on top of it.
    Box(
        modifier = Modifier
            .semantics {
                LicensePlateScreenSemantics.instance(this)
            }
            .fillMaxSize()
            .background(Color.White)
    ) {
        if (state.isLoading) {
            LoadingIndicator(
                modifier = Modifier
                    .semantics {
                        LoadingIndicatorSemantics.instance(this)
                    }
                    .align(Alignment.Center)
            )
        }
        Column(
            modifier = Modifier
                .padding(8.dp)
        ) {
            Spacer(modifier = Modifier.height(16.dp))

            TextDisplay(
                Tk("key_license_plate_subtitle"),
                modifier = Modifier.padding(start = 14.dp)
            )

            Spacer(
                modifier = Modifier
                    .height(16.dp)
            )
            // Each edit updates both the local value and viewModel.licensePlateNumber, so the sync
            // step above writes back the same text and copy keeps the cursor where it was.
            TextFieldKt2(
                value = textFieldState.value,
                onValueChange = { value ->
                    textFieldState.value = value.copy(text = value.text)
                    viewModel.licensePlateNumber = value.text
                },
                modifier = Modifier
                    .semantics {
                        LicensePlateTextFieldSemantics.instance(this)
                    }
                    .fillMaxWidth(),
                label = Tk("key_license_plate_field_title"),
                placeholder = Tk("key_license_plate_field_example"),
                isError = state.showValidationError,
                supportingText = if (state.showValidationError) Tk("key_license_plate_field_error") else null,
            )
            // The weighted spacer takes up the leftover height and pushes the location card and
            // both buttons to the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))
            // The card appears only once the state carries a location, and a tap on it is reported
            // as CarLocationClicked.
            state.carLocationInfo?.let {
                CarLocationCard(it, onClick = {
                    viewModel.onAction(LicensePlateUiEvent.CarLocationClicked)
                })
            }
            // The source string tells the view model that the VIN switch came from this button;
            // the dialog sends the same event with a different source.
            OutlinedButton(
                text = Tk("key_use_vin_instead"),
                modifier = Modifier
                    .semantics {
                        UseVinButtonSemantics.instance(this)
                    }
                    .fillMaxWidth(),
                onClick = {
                    viewModel.onAction(LicensePlateUiEvent.SourceSelected(source = "LICENSE_PLATE_SCREEN_BUTTON"))
                },
            )
            Spacer(
                modifier = Modifier
                    .height(8.dp)
            )
            LoadDataButton(
                text = Tk("key_load_car_data"),
                modifier = Modifier
                    .semantics {
                        LoadDataButtonSemantics.instance(this)
                    }
                    .fillMaxWidth(),
                onClick = {
                    if (!state.isLoading) {
                        // A submit is dropped while loading or while a duplicate dialog is
                        // showing; a null duplicateDialogState counts as not showing because of
                        // the != true check. The plate sent is the field's text, which equals
                        // viewModel.licensePlateNumber after any edit.
                        if (state.duplicateDialogState?.show != true) {
                            viewModel.onAction(
                                LicensePlateUiEvent.LicensePlateNumberSubmitted(
                                    licensePlateNo = textFieldState.value.text
                                )
                            )
                        }
                    }
                }
            )
        }

        // The dialog stays up for as long as the state reports showDialogError; both of its
        // actions go back to the view model, which decides when the flag clears.
        if (state.showDialogError) {
            NoDataFoundDialog(onVinClick = {
                viewModel.onAction(LicensePlateUiEvent.SourceSelected(source = "LICENSE_PLATE_DIALOG_BUTTON"))
            }, onDismiss = {
                viewModel.onAction(LicensePlateUiEvent.Dismissed)
            })
        }
    }
}

@Composable
fun CarLocationCard(
    carLocationInfo: CarLocationInfo,
    onClick: () -> Unit,
) {
    // The whole column, title included, is the click target, and its resource-ID semantics also
    // reach the test tag on the card inside it.
    Column(
        modifier = Modifier
            .semantics {
                CarLocationSemantics.instance(this)
            }
            .fillMaxWidth()
            .clickable {
                onClick()
            }
    ) {
        TextDisplay(
            Tk("car_location"),
            color = ColorPalette.titleColor,
            fontSize = ThemeValues.titleTextSize,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(ThemeValues.spacingSmall))
        Card(
            modifier = Modifier
                .semantics {
                    CarLocationTestTag.instance(this)
                }
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            shape = RoundedCornerShape(8),
            backgroundColor = ColorPalette.cardBackground,
            elevation = 0.dp
        ) {
            Box(
                modifier = Modifier.padding(16.dp)
            ) {
                Column {
                    // Branch name above address; both strings are shown from CarLocationInfo
                    // exactly as given.
                    Text(
                        carLocationInfo.branch,
                        modifier = Modifier.semantics {
                            CarLocationBranchSemantics.instance(this)
                        },
                        color = ColorPalette.textColor,
                        fontSize = ThemeValues.bodyTextSize,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        carLocationInfo.address,
                        modifier = Modifier
                            .semantics {
                                CarLocationAddressSemantics.instance(this)
                            }
                            .padding(top = ThemeValues.spacingSmall),
                        color = ColorPalette.textColor,
                        fontSize = ThemeValues.bodyTextSize
                    )
                }
            }
            // The edit icon is a second child of the card and is layered over the text box; TopEnd
            // places the icon within the bounds the image receives.
            Image(
                painter = painterResource(R.drawable.ic_location_edit),
                contentDescription = "",
                modifier = Modifier.padding(4.dp),
                alignment = Alignment.TopEnd
            )
        }
    }
}
