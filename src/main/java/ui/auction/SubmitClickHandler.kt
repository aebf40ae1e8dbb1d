package ui.auction

import android.view.View
import b0.a_2
import checkout.ViewRoutingParams
import com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.twentyfour.AuctionFragment
import x0.w1_2

class SubmitClickHandler(val fragment: AuctionFragment, val translator: AuctionTranslator) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.apply {

            // The submit click is tracked before the price is checked, so it is logged even for
            // invalid input.
            analytics.tracker.trackEvent("SubmitCarTo24hAuction_SubmitClick", hashMapOf("inspection_id" to analytics.inspectionId))
            if (args.isDirectAuction) {
                analytics.tracker.trackEvent(
                    "EvaluateDirectAuction",
                    hashMapOf("label" to "auto1EVA", "inspection_id" to analytics.inspectionId)
                )
            } else {
                analytics.tracker.trackEvent(
                    "EvaluateFullServiceAuction",
                    hashMapOf("label" to "auto1EVA", "inspection_id" to analytics.inspectionId)
                )
            }

            // Nothing happens after tracking if the view binding is already gone.
            val binding = auctionBinding ?: return
            // Text that does not parse, including empty text, counts as 0.0 and is treated as
            // invalid.
            val price = binding.editTextPrice.text.toString().toDoubleOrNull() ?: 0.0
            if (price > 0) {
                priceHandler.submitCalveNex(ViewRoutingParams(price))
                // The price is passed back to the caller under the request key before the
                // submitted callback runs.
                w1_2.b(a_2.a("TWENTY_FOUR_AUCTION_PARAMS" to price), fragment, "REQ_24_AUCTION_PARAMS")
                onAuctionPricesSubmitted()
            } else {
                // A zero or negative price shows a translated error instead of submitting.
                binding.textInputLayoutPrice.error = translator.translations.getLabel("submitFor24hAuction_screen_error_message")
            }
        }
    }
}
