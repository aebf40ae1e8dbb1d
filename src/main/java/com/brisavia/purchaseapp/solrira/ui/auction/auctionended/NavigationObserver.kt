/*
 * Reacts to one auction ended effect by driving the fragment it was given: ShowRerunDialog
 * navigates to the rerun confirmation, ShowRerunError stops the action button and may show a
 * blocking dialog, and HiddenEffect opens the auction chooser. Whatever arrives, including null or
 * an unhandled effect, the view model's navigation is then reset.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import androidx.lifecycle.viewModelScope
import auction.AuctionChosenCallback
import com.brisavia.purchaseapp.commonui.auctionchooser.AuctionChooserFragment
import directions.RerunConfirmDirections
import kotlinx.coroutines.launch
import rerun.RerunBlockReason

internal class NavigationObserver(private val receiver: Any) : (AuctionEndedEffect?) -> Unit {
    override fun invoke(navigation: AuctionEndedEffect?) {
        // The receiver must be an AuctionEndedFragment; anything else throws ClassCastException
        // before any effect is handled.
        val fragment = receiver as AuctionEndedFragment
        if (navigation is AuctionEndedEffect.ShowRerunDialog) {
            val auctionType = navigation.auctionType
            // With no auction type or no navigator the dialog is skipped without notice, but the
            // reset below still runs.
            if (auctionType != null) {
                val navigator = fragment.navigator
                if (navigator != null) {
                    navigator.navigate(
                        RerunConfirmDirections(
                            fragment.args.auctionId,
                            fragment.args.carId,
                            navigation.remainingReruns,
                            navigation.totalReruns,
                            auctionType,
                            navigation.action,
                            "calvirel_rerun_confirmDialog_cancelled"
                        )
                    )
                }
            }
        } else if (navigation is AuctionEndedEffect.ShowRerunError) {
            fragment.binding?.actionButton?.stopLoading()
            // Only two block reasons have a dialog; any other reason leaves just the stopped
            // button.
            when (navigation.reason) {
                RerunBlockReason.BLOCK_NO_RERUN_LEFT ->
                    fragment.showBlockingDialog("blocking_vin_noRerunLeft_text", navigation.translationArgument)
                RerunBlockReason.BLOCK_RUNNING_AUCTION ->
                    fragment.showBlockingDialog("blocking_vin_existingRunningAuction_text", navigation.translationArgument)
                else -> {}
            }
        } else if (navigation == AuctionEndedEffect.HiddenEffect) {
            // Matched by equality rather than by type, unlike the two branches above.
            AuctionChooserFragment.show(fragment, fragment.args, AuctionChosenCallback(fragment))
        }
        val viewModel = fragment.viewModel
        // Launched rather than awaited, so this observer returns before the reset runs.
        viewModel.viewModelScope.launch { viewModel.resetNavigation() }
    }
}
