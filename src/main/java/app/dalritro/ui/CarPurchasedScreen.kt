/*
 * Shows the screen for a purchased car. Render collects the view model's uiState and hands it to
 * CarSection, which stacks a centered title, a price row, a flexible spacer and an action area.
 * The action area builds up to two submit buttons from the state's button states, and each
 * button's click calls a lambda from CarPurchasedSlots. When neither button is available, it shows
 * an evaluation-list button wired to slots.headerContent instead. TitleBlock and SubtitleBlock
 * call requireTk on their label text before wrapping it in Tk.
 */
package app.dalritro.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.auction.actions.AuctionActionButtonState
import app.auction.actions.AuctionActionButtons
import app.auction.actions.EvaluationListButton
import app.auction.actions.LabeledInfoRow
import app.offers.action.OfferAction
import app.purchased.CarPurchasedSlots
import app.purchased.PurchasedSubmitButtonState
import app.purchased.VolvoCarPurchasedViewState
import app.ui.components.renderLabel
import ui.label.Tk
import ui.label.requireTk
import ui.theme.ColorPalette
import ui.theme.ThemeValues
import com.brisavia.purchaseapp.solrira.ui.telrania.carpurchased.CarPurchasedViewModel

@Composable
fun ActionsRow(
    volvoButton: PurchasedSubmitButtonState,
    to24Button: PurchasedSubmitButtonState,
    slots: CarPurchasedSlots,
    modifier: Modifier = Modifier
) {
    // The 24-auction entry is added before the TelraNia entry, so it comes first in the list given
    // to AuctionActionButtons. The to24 click calls slots.footerContent and the TelraNia click
    // calls slots.bodyContent.
    val buttonStates = buildList<AuctionActionButtonState> {
        if (to24Button.isAvailable) {
            add(
                AuctionActionButtonState(
                    action = OfferAction.SendTo24Auction(
                        tk = to24Button.label,
                        isLoading = to24Button.isLoading
                    ),
                    onClick = { slots.footerContent() }
                )
            )
        }
        // The TelraNia action passes the button's channelName as its only label argument and a
        // null resourceId.
        if (volvoButton.isAvailable) {
            add(
                AuctionActionButtonState(
                    action = OfferAction.SendToTelraNia(
                        resourceId = null,
                        tk = volvoButton.label,
                        tkArgs = listOf(volvoButton.channelName),
                        isLoading = volvoButton.isLoading
                    ),
                    onClick = { slots.bodyContent() }
                )
            )
        }
    }

    // This repeats the fallback in ActionsOrEmpty, so ActionsRow called on its own still shows the
    // evaluation-list button when both buttons are unavailable.
    if (buttonStates.isEmpty()) {
        EvaluationListButton(onClick = slots.headerContent, modifier = Modifier)
    } else {
        AuctionActionButtons(
            userchallenge = buttonStates,
            modifier = modifier
                .fillMaxWidth()
                .padding(8.dp),
            onPlayClick = {},
            onStopClick = null
        )
    }
}

@Composable
fun ActionsOrEmpty(
    volvoButton: PurchasedSubmitButtonState,
    to24Button: PurchasedSubmitButtonState,
    slots: CarPurchasedSlots,
    modifier: Modifier = Modifier
) {
    // Example: if volvo is unavailable and to24 is available, the check fails and ActionsRow
    // renders a list with one 24-auction button.
    if (!volvoButton.isAvailable &&
        !to24Button.isAvailable
    ) {
        EvaluationListButton(onClick = slots.headerContent, modifier = Modifier)
    } else {
        ActionsRow(
            volvoButton = volvoButton,
            to24Button = to24Button,
            slots = slots,
            modifier = modifier
        )
    }
}

@Composable
fun CarSection(
    state: VolvoCarPurchasedViewState,
    slots: CarPurchasedSlots
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        TitleBlock(
            title = state.headerMessage,
        )
        SubtitleBlock(
            subtitle = state.price,
            title = state.priceLabel

        )
        // weight(1f) takes all the column height left over, which pushes the action area to the
        // bottom of the screen.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        )

        // Modifier.align is available here because this runs inside the Column's scope, and it
        // centres the actions horizontally.
        ActionsOrEmpty(
            volvoButton = state.submitToTelraNiaButton,
            to24Button = state.submitTo24AuctionButton,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            slots = slots
        )
    }
}
@Composable
fun TitleBlock(title: String) {
    title.requireTk()
    // The unnamed 16.dp comes between the named start and end arguments, so it fills padding's top
    // parameter.
    renderLabel(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 40.dp, 16.dp ,end = 40.dp),
        label = Tk(title),
        labelColor = ThemeValues.headingColor,
        labelAlign = TextAlign.Center
    )
}

@Composable
fun SubtitleBlock(title: String, subtitle: Int?) {
    title.requireTk()
    LabeledInfoRow(
        modifier = Modifier.fillMaxWidth()
            .padding(start = 12.dp,top =  16.dp, end = 12.dp)
        , value = subtitle,
        label = Tk(title),
        valueColor = ColorPalette.badgeColor)
}

@Composable
fun Render(viewModel: CarPurchasedViewModel, slots: CarPurchasedSlots) {
    // collectAsState subscribes to the view model's state flow, so the screen recomposes with each
    // new state.
    val state = viewModel.uiState.collectAsState().value

    CarSection(
        state = state,
        slots = slots
    )
}
