/*
 * Renders AuctionChooserScreen with the view model taken from the fragment it was built with.
 */
package com.brisavia.purchaseapp.commonui.auctionchooser

import androidx.compose.runtime.Composable

internal class AuctionChooserContentLambda(private val fragment: AuctionChooserFragment) {
    @Composable
    operator fun invoke() {
        AuctionChooserScreen(viewModel = fragment.viewModel.value)
    }
}
