package com.brisavia.purchaseapp.solrira.ui.telrania.auctionrunning

import androidx.compose.runtime.Composable
import compose.OverviewScreenWithViewModel
import app.auction6.TelraNiaRunningStateProvider
import app.auction6.TelraNiaRunningViewModel

/**
 * Composable body for the fragment, built on the fragment's view model and its state providers.
 */
@Composable
internal fun AuctionRunningScreenContent(viewModel: TelraNiaRunningViewModel, providers: TelraNiaRunningStateProvider) {
    OverviewScreenWithViewModel(
        viewModel,
        providers
    )
}
