/*
 * Builds a guaranteed-price screen in Compose from a single view state. GalvaLioRoute collects the
 * view model's state flow and passes each value to GalvaLioScreen. GalvaLioScreen stacks a top
 * spacer, the weighted content column and a full-width confirm button. GalvaLioContent picks one
 * of three layouts from the checking and eligibility flags. The checkbox toggle and the confirm
 * click become events dispatched back to the view model; the composables keep no state of their
 * own.
 */
package com.brisavia.purchaseapp.featurecarinformationpi.ui.galvalio

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.Button
import app.ui.components.ChoiceRow
import app.ui.components.renderLabel
import ui.label.Tk
import ui.label.requireTk
import ui.theme.ColorPalette
import ui.theme.ThemeValues
import app.dorvario.GalvaLioFragmentViewState

@Composable
fun GalvaLioConfirmButton(
    state: GalvaLioFragmentViewState,
    onConfirmClick: () -> Unit,
) {
    // The eligibility flag is nullable, so only an explicit true selects the confirm title; false
    // and null both fall back to the continue title.
    val title = if (state.isEligiblyForGP == true) "guaranteed_price_confirm_title" else "guaranteed_price_continue_title"
    title.requireTk()
    val enabled = state.isConfirmButtonEnabled
    Button(Tk(title), onConfirmClick, Modifier.fillMaxWidth(1.0f).padding(8.dp), enabled)
}

@Composable
fun GalvaLioContent(
    state: GalvaLioFragmentViewState,
    onGuaranteedCheckChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // The checking flag is tested before eligibility, so a stale eligibility value is hidden
        // while a check runs; when not checking and the flag is null, no branch matches and the
        // column stays empty.
        if (state.isCheckingEligibility) {
            "guaranteed_price_checking_eligibility_title".requireTk()
            renderLabel(
                Tk("guaranteed_price_checking_eligibility_title"),
                style = MaterialTheme.typography.body1.copy(lineHeight = 24.sp)
            )
        } else if (state.isEligiblyForGP == true) {
            "guaranteed_price_available_header_message".requireTk()
            val headerText = Tk("guaranteed_price_available_header_message")
            renderLabel(headerText, style = MaterialTheme.typography.body1.copy(lineHeight = 24.sp))
            val largeSpacing = 16.dp
            Spacer(Modifier.height(largeSpacing))
            Divider()
            val smallSpacing = 8.dp
            Spacer(Modifier.height(smallSpacing))
            val isSelected = state.isGPSelected
            // Remember the checked-change callback while the handler stays the same
            val onCheckedChange = remember(onGuaranteedCheckChanged) {
                { checked: Boolean -> onGuaranteedCheckChanged(checked) }
            }
            ChoiceRow("guaranteed_price_request_title", isSelected, onCheckedChange)
            Spacer(Modifier.height(smallSpacing))
            Divider()
            // This spacer takes the leftover height and pushes the icon and info text to the
            // bottom; it relies on GalvaLioScreen giving this column a weight so its height is
            // bounded.
            Spacer(Modifier.weight(1.0f, true))
            Image(painterResource(com.brisavia.inspectionapp.R.drawable.ic_icon_notification_error), null)
            Spacer(Modifier.height(smallSpacing))
            "guaranteed_price_info_message".requireTk()
            val infoStyle = MaterialTheme.typography.caption.copy(color = ColorPalette.infoText)
            val infoColor = ThemeValues.infoText
            renderLabel(Tk("guaranteed_price_info_message"), color = infoColor, style = infoStyle)
            Spacer(Modifier.height(largeSpacing))
        } else if (state.isEligiblyForGP == false) {
            "guaranteed_price_unavailable_header_message".requireTk()
            renderLabel(
                Tk("guaranteed_price_unavailable_header_message"),
                style = MaterialTheme.typography.body1.copy(lineHeight = 24.sp)
            )
            Spacer(Modifier.weight(1.0f, true))
        }
    }
}

@Composable
fun GalvaLioScreen(
    state: GalvaLioFragmentViewState,
    onConfirmClick: () -> Unit,
    onGuaranteedCheckChanged: (Boolean) -> Unit,
) {
    Column(Modifier) {
        Spacer(Modifier.height(16.dp))
        // The weight lets the content fill the space above the button, so the button stays at the
        // bottom whatever branch is shown.
        GalvaLioContent(state, onGuaranteedCheckChanged, Modifier.padding(horizontal = 20.dp).weight(1.0f, true))
        GalvaLioConfirmButton(state, onConfirmClick)
    }
}

@Composable
fun GalvaLioRoute(
    viewModel: GalvaLioViewModel,
) {
    // collectAsState recomposes the screen each time the flow emits a new view state.
    GalvaLioScreen(
        viewModel.stateFlow().collectAsState().value,
        {
            // The confirm click carries no data; the checkbox selection reaches the view model
            // only through the separate check-changed events.
            viewModel.dispatchAction(GalvaLioEvent.Start)
        },
        { isChecked: Boolean ->
            viewModel.dispatchAction(GalvaLioEvent.OnGuaranteedCheckChanged(isChecked))
        },
    )
}
