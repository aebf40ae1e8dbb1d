package com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.volvo

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.auction.tracksscreen.showTelraNiaSummary
import app.pricing3.PriceFormatter
import app.pricing3.PriceFormatterProviders
import auction.volvo.ui.AuctionFragmentCallback

/**
 * The sheet's content, the source that the compiled lambdas of auction/volvo/ui (AuctionRoot, AuctionScaffold,
 * AuctionContent) were built from: a surface with the library's defaults around the scaffold.
 */
@Composable
internal fun TelraNiaFragment.TelraNiaUi(priceFormatter: PriceFormatter) {
    Surface {
        AuctionScaffold(priceFormatter)
    }
}

/** Provides the price formatter to everything composed inside, the custom auction tracks' summary included. */
@Composable
private fun TelraNiaFragment.AuctionScaffold(priceFormatter: PriceFormatter) {
    CompositionLocalProvider(PriceFormatterProviders.LocalPriceFormatter provides priceFormatter) {
        AuctionContent()
    }
}

/** The summary over the sheet's view model; closing it finishes the sheet. */
@Composable
private fun TelraNiaFragment.AuctionContent() {
    showTelraNiaSummary(viewModel = viewModel, onCloseCLicked = AuctionFragmentCallback(this))
}
