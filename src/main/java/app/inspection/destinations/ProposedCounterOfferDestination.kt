package app.inspection.destinations

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.brisavia.inspectionapp.R

/**
 * The proposed counter offer's sheet, which the ended auction's proposal option opens: the current bid and its
 * label in the local currency, the expected price and the seller offer's threshold (whole units), under the
 * argument names of ProposedCounterOfferFragmentArgs.
 */
data class ProposedCounterOfferDestination(
    val currentBid: Int,
    val expectedPrice: Int,
    val sellerOfferThreshold: Int,
    val inspectionId: Int,
    val currentPriceLabel: String?,
) : NavDirections {
    override val actionId: Int get() = R.id.show_proposed_counter_offer_fragment
    override val arguments: Bundle get() = bundleOf(
        "currentPrice" to currentBid,
        "otherCurrentPrice" to currentPriceLabel,
        "expectedPrice" to expectedPrice,
        "sellerOfferThresholdDiff" to sellerOfferThreshold,
        "inspectionId" to inspectionId,
    )
}
