/*
 * Handles the choice made in the more-options menu. ACCEPT navigates to the proposed counter-offer
 * screen with amounts taken from the current bid info, and DECLINE logs a rejection and opens the
 * confirm dialog. Both options do nothing while the bid presenter holds no bid info.
 */
package auctionended

import app.carinfo5.MoreOptionsFragment
import app.inspection.destinations.ProposedCounterOfferDestination
import com.brisavia.purchaseapp.solrira.ui.auction.auctionended.AuctionEndedFragment

class ProposalActionListener(
    private val fragment: AuctionEndedFragment,
) : MoreOptionsFragment.OptionSelectListener {
    override fun onOptionSelected(index: Int) {
        // The index is mapped to ProposalOption by declaration order, and an index outside that
        // range throws.
        when (ProposalOption.values()[index]) {
            ProposalOption.ACCEPT -> {
                fragment.bidPresenter.bidInfo?.let {
                    fragment.counterOfferTracker.track("proposeCounterOffer_selected")
                    // Each amount is converted with toInt and then divided by 100 with truncation,
                    // so 123456 becomes 1234; a missing amount becomes 0. The price label is built
                    // from the local currency amount instead.
                    fragment.navHostController?.navigate(
                        ProposedCounterOfferDestination(
                            currentBid = it.currentBid?.amount?.let { amount -> amount.toInt() / 100 }
                                ?: 0,
                            expectedPrice = it.expectedPrice?.amount?.let { amount -> amount.toInt() / 100 }
                                ?: 0,
                            sellerOfferThreshold = it.sellerOfferThresholdDiff?.let { diff -> diff.toInt() / 100 }
                                ?: 0,
                            inspectionId = fragment.params.inspectionId,
                            currentPriceLabel = fragment.bidDialogs.formatPriceWithLabel(
                                it.currentBid?.localCurrencyAmount,
                                it.currentBid?.localCurrency
                            )
                        )
                    )
                }
            }
            ProposalOption.DECLINE -> {
                fragment.bidPresenter.bidInfo?.let {
                    val tracker = fragment.inspectionTracker
                    tracker.baseTracker.track(
                        "reject_final_offer_selected",
                        hashMapOf("inspection_id" to tracker.inspectionId),
                    )
                    fragment.confirmDialog.show(fragment, it)
                }
            }
        }
    }
}
