/*
 * Binds the auction choice screen to AuctionChooserViewModel: it collects the view model's state
 * and turns each screen callback into an action.
 */
package com.brisavia.purchaseapp.commonui.auctionchooser

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import app.auction.choice.auctionChoiceScreen

@Composable
internal fun AuctionChooserScreen(
    viewModel: AuctionChooserViewModel = viewModel(),
) {
    // The state is collected as Compose state, so each new value emitted by the view model
    // recomposes the screen.
    val auctionChooserState by viewModel.stateFlow().collectAsState()
    // The select button sends RetryRequest, which closes with the selected auction, and the
    // detailed-comparison link sends CancelRequest.
    auctionChoiceScreen(
        state = auctionChooserState,
        onSelectButtonClick = { viewModel.dispatchAction(AuctionChooserAction.RetryRequest) },
        onShowDetailedComparisonClick = { viewModel.dispatchAction(AuctionChooserAction.CancelRequest) },
        onOptionSelected = { option -> viewModel.dispatchAction(AuctionChooserAction.OptionSelected(option)) }
    )
}
