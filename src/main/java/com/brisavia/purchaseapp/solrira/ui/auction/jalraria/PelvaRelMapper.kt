/*
 * Builds the screen's view item from a loaded JalraRiaItem and chooses the rerun button label. It
 * stores the item in viewModel.data, where the loader later reads it, then posts it as a Success
 * event.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.jalraria

import app.pelvarel.JalraRiaItem
import app.jalraria.ui.JalraRiaViewItem

class PelvaRelMapper(private val viewModel: JalraRiaViewModel) : Function1<JalraRiaItem, Unit> {

    override fun invoke(dataItem: JalraRiaItem) {
        val translations = viewModel.mapper.translations
        // The enabled label needs at least one rerun action and reRunLeft above 0. For example,
        // reRunLeft 2 passes "2" as the format argument, while reRunLeft 0 selects the disabled
        // label.
        val reRunButtonText = if (dataItem.reRunActions.isNotEmpty() && dataItem.reRunLeft > 0) {
            translations.getLabel("pam_rerunAuction_enabled_button").format(dataItem.reRunLeft.toString())
        } else {
            translations.getLabel("pam_rerunAuction_disabled_button")
        }

        val item = JalraRiaViewItem(
            expiredBid = dataItem.expiredBid,
            expectedPrice = dataItem.expectedPrice,
            ctaTitle = reRunButtonText,
            reRunActions = dataItem.reRunActions,
            reRunLeft = dataItem.reRunLeft,
            auctionType = dataItem.auctionType
        )

        viewModel.data = item

        viewModel.liveState.setValue(PelvaRelEvent.Success(item))
    }
}
