/*
 * Builds and shows a dialog for rejecting an offer, from a custom layout with translated buttons,
 * a warning message with a bold title, and the current bid in two currencies. The class keeps the
 * last dialog it showed in `dialog`, so each call to show dismisses that earlier dialog before
 * storing the new one.
 */
package auctionended

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.text.bold
import androidx.core.view.isVisible
import app.bid.BidState.BidInfoState
import auction3.AuctionPriceFormatter
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.solrira.ui.auction.auctionended.AuctionEndedFragment
import databinding.ViewRejectOfferBinding
import extensions.bind
import lanvilia.TranslationsWrapper

class RejectOfferDialogBinder(
    private val auctionEndedPriceBinder: AuctionPriceFormatter,
    private val translationsWrapper: TranslationsWrapper,
) {
    var dialog: AlertDialog? = null

    fun show(fragment: AuctionEndedFragment, data: BidInfoState) {
        // If the fragment has no context, for example when it is detached, the method returns and
        // shows nothing.
        val context: Context = fragment.context ?: return

        val inflater = LayoutInflater.from(context)
        // ViewRejectOfferBinding is generated from view_reject_offer.xml
        val binding = ViewRejectOfferBinding.inflate(inflater, null, false)

        val builder = AlertDialog.Builder(context, R.style.AppTheme_PurchaseAlertDialog)
        builder.setView(binding.root)

        // Any dialog left from an earlier call is dismissed first, so two reject dialogs are never
        // open at once.
        dialog?.dismiss()

        // The dialog is created before the buttons are bound because both button actions take this
        // dialog instance.
        val newDialog = builder.create()

        with(binding.buttonPositive) {
            applyTranslation("pam_auctionEnded_acceptBidConfirm_button", null)
            bind(ConfirmRejectOfferAction(fragment, newDialog))
        }

        with(binding.buttonNegative) {
            applyTranslation("pam_auctionEnded_acceptBidCancel_button", null)
            bind(DismissDialogAction(newDialog))
        }

        // Bold title followed by the plain warning message on the same line
        binding.textViewMessage.text = SpannableStringBuilder()
            .bold { append(translationsWrapper.getLabel("pam_auctionEnded_rejectOfferWarning_title_label")) }
            .append(" ")
            .append(translationsWrapper.getLabel("pam_auctionEnded_rejectOfferWarning_label"))

        val bid = data.currentBid
        // When there is no current bid, null amounts are passed to the formatter.
        auctionEndedPriceBinder.bindPrice(binding.textViewCurrentBidValue, bid?.amount)

        with (binding.textViewCurrentBidOtherCurrency) {
            // The second-currency line is shown every time, even when the bid or its local
            // currency is null.
            isVisible = true
            text = auctionEndedPriceBinder.formatPriceWithLabel(bid?.localCurrencyAmount, bid?.localCurrency)
        }

        newDialog.show()

        // The dialog is stored so that the next call can dismiss it.
        dialog = newDialog
    }
}
