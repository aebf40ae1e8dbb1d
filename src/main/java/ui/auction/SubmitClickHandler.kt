/*
 * Handles the submit click on the auction fragment: logs analytics, then submits the entered price
 * or shows a translated error. Inside fragment.apply, names such as tracker, args, binding and
 * additionalInfoInteractor resolve on the fragment.
 */
package ui.auction

import android.view.View
import androidx.core.os.bundleOf
import checkout.ViewRoutingParams
import com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.twentyfour.AuctionFragment
import androidx.fragment.app.setFragmentResult

class SubmitClickHandler(val fragment: AuctionFragment, val translator: AuctionTranslator) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.apply {

            // Events are logged on every click before any check, so clicks with no binding or a
            // bad price are tracked too.
            tracker.analytics.trackEvent("SubmitCarTo24hAuction_SubmitClick", hashMapOf("inspection_id" to tracker.inspectionId))
            if (args.isDirectAuction) {
                tracker.analytics.trackEvent(
                    "EvaluateDirectAuction",
                    hashMapOf("label" to "auto1EVA", "inspection_id" to tracker.inspectionId)
                )
            } else {
                tracker.analytics.trackEvent(
                    "EvaluateFullServiceAuction",
                    hashMapOf("label" to "auto1EVA", "inspection_id" to tracker.inspectionId)
                )
            }

            val binding = binding ?: return
            // Unparseable text becomes 0.0 and, like zero or a negative value, takes the error
            // branch.
            val price = binding.editText.text.toString().toDoubleOrNull() ?: 0.0
            if (price > 0) {
                additionalInfoInteractor.submitCalveNex(ViewRoutingParams(price))
                fragment.setFragmentResult("REQ_24_AUCTION_PARAMS", bundleOf("TWENTY_FOUR_AUCTION_PARAMS" to price))
                onAuctionPricesSubmitted()
            } else {
                binding.viewTextInput.error = translator.translations.getLabel("submitFor24hAuction_screen_error_message")
            }
        }
    }
}
