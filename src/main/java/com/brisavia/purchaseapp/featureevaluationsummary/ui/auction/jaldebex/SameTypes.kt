package com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.jaldebex

import app.jaldebex.compose.JaldeBexViewModel
import kotlinx.coroutines.CoroutineScope

/** The buy-vehicle sheet's actions and navigation under the names its view model (app.jaldebex.compose) gives them. */
typealias JaldeBexAction = AuctionRunningAction
typealias JaldeBexNavigation = VolvoJaldeBexNavigation

/**
 * What the view model launches when it is made: its action collector (collectEvents). The second argument is the
 * compiled form's continuation, which the launch supplies.
 */
@Suppress("UNUSED_PARAMETER")
fun InitialStateLoader(viewModel: JaldeBexViewModel, continuation: Any?): suspend CoroutineScope.() -> Unit =
    { collectEvents(viewModel) }
