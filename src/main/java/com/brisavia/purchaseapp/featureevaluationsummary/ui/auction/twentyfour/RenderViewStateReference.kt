/*
 * Renders each OverviewViewModel state onto the auction fragment's view binding. The loading,
 * empty and two price-success states drive the NordeTo price block, and each of them starts from
 * resetPriceViews before showing its own image, progress bar or text. SourceTypeLoad switches the
 * screen between the direct and dynamic auction layouts. Binding, priceViews, translationsWrapper,
 * args and context are read from the fragment at each call. A state that arrives while the binding
 * is null, or an idle state, is dropped and not queued.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.twentyfour

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.core.view.isVisible
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType

class RenderViewStateReference(private val receiver: AuctionFragment) : Function1<OverviewViewModel, Unit> {
    public override operator fun invoke(state: OverviewViewModel) {
        val binding = receiver.binding
        if (binding == null || state == OverviewViewModel.IdleState) {
            return
        }
        if (state == OverviewViewModel.LoadingState) {
            receiver.priceViews.resetPriceViews(binding)
            val viewNordeTo = binding.viewNordeTo
            viewNordeTo.imageViewPrice.isVisible = true
            // The empty-message label is set here on purpose, because the empty state below checks
            // for this exact label before it shows the progress bar.
            viewNordeTo.textViewPriceHeader.setLabel("eva_nordeto_empty_message", null)
        } else if (state == OverviewViewModel.EmptyState) {
            val priceViews = receiver.priceViews
            val translationsWrapper = receiver.translationsWrapper
            val viewNordeTo = binding.viewNordeTo
            // The progress bar only replaces a placeholder message, never a shown price.
            if (translationsWrapper.getLabel("eva_nordeto_loading_message") == viewNordeTo.textViewPriceHeader.text ||
                translationsWrapper.getLabel("eva_nordeto_empty_message") == viewNordeTo.textViewPriceHeader.text
            ) {
                // The views are reset so that only the spinner shows. For example, after Loading
                // the header holds the empty message, so a following EmptyState shows the spinner,
                // while after NordeToSuccess the header holds a price and EmptyState leaves it
                // untouched.
                priceViews.resetPriceViews(binding)
                viewNordeTo.progressBar.isVisible = true
            }
        } else if (state is OverviewViewModel.NordeToSuccess) {
            val priceViews = receiver.priceViews
            val price = state.price
            // The binding is read again from the fragment, and the whole branch is skipped if it
            // is null now.
            val currentBinding = receiver.binding
            if (currentBinding != null) {
                priceViews.resetPriceViews(currentBinding)
                val viewNordeTo = currentBinding.viewNordeTo
                viewNordeTo.imageViewPrice.isVisible = true
                val message = receiver.translationsWrapper.getLabel("eva_nordeto_price_message")
                // Without a context the value part is empty, so the bold span covers no characters
                // and only the message shows.
                val priceValue = receiver.context?.getString(
                    R.string.auto_price_price_value,
                    priceViews.formatter.format(price)
                ) ?: ""
                val text = StringBuilder(message).append(priceValue).toString()
                val spannable = SpannableString(text)
                // Only the value is made bold: the span runs from the end of the message to the
                // end of the text. For example, a 10-character message plus a 6-character value
                // gives a span from 10 to 16.
                spannable.setSpan(StyleSpan(Typeface.BOLD), message.length, text.length, 0)
                viewNordeTo.textViewPriceHeader.text = spannable
                viewNordeTo.textViewPriceSubHeader.isVisible = true
                viewNordeTo.textViewPriceSubHeader.setLabel("eva_nordeto_price_note", null)
            }
        } else if (state is OverviewViewModel.NordeToPiSuccess) {
            val priceViews = receiver.priceViews
            val price = state.price
            val currentBinding = receiver.binding
            if (currentBinding != null) {
                priceViews.resetPriceViews(currentBinding)
                val viewNordeTo = currentBinding.viewNordeTo
                viewNordeTo.imageViewPrice.isVisible = true
                val header: CharSequence
                // formatPrice is called once here to test for null and again to append. A null
                // result falls back to the empty message with no bold part.
                if (priceViews.formatPrice(price) != null) {
                    val label = receiver.translationsWrapper.getLabel("eva_app_pi_carOverview_a1_pi")
                    // The label and the price are joined with one space, unlike the NordeTo text,
                    // which appends the value directly.
                    val text = buildString {
                        append(label)
                        append(" ")
                        append(priceViews.formatPrice(price))
                    }
                    val spannable = SpannableString(text)
                    header = spannable
                    // The span is set after header points to the same SpannableString, so the
                    // header still gets the bold styling.
                    spannable.setSpan(StyleSpan(Typeface.BOLD), label.length, text.length, 0)
                } else {
                    header = receiver.translationsWrapper.getLabel("eva_nordeto_empty_message")
                }
                viewNordeTo.textViewPriceHeader.text = header
                // Unlike NordeTo, the price note is set but kept hidden for a price indicator.
                viewNordeTo.textViewPriceSubHeader.isVisible = false
                viewNordeTo.textViewPriceSubHeader.setLabel("eva_nordeto_price_note", null)
            }
        } else if (state is OverviewViewModel.SourceTypeLoad) {
            val priceViews = receiver.priceViews
            val isWalkinSource = state.isWalkInSourceType
            val auctionType = state.auctionType
            val contactDetails = state.sellerInfo
            val translationsWrapper = receiver.translationsWrapper
            // The direct-auction flag comes from the fragment's args, not from the state.
            val isDirectAuction = receiver.args.isDirectAuction
            // The view is hidden for walk-in sources, DCB auctions and direct auctions, which are
            // the same cases in which loadAuctionState starts no car info fetch.
            binding.viewNordeTo.root.isVisible =
                !(isWalkinSource || auctionType == EvaAuctionType.DCB_AUCTION || isDirectAuction)
            if (isDirectAuction) {
                binding.textViewHeader.setLabel("submitForDirectAuction_screen_title", null)
                binding.dynamicAuctionInfoView.isVisible = false
                binding.directAuctionHeaderView.isVisible = true
                binding.directAuctionContactView.isVisible = true
                // sellerInfo may be null, in which case each of these calls receives a null value.
                priceViews.setLabeledValue(binding.tvCompany, "company_title", translationsWrapper, contactDetails?.companyName)
                priceViews.setLabeledValue(binding.tvFirstName, "firstName_title", translationsWrapper, contactDetails?.firstName)
                priceViews.setLabeledValue(binding.tvLastName, "lastName_title", translationsWrapper, contactDetails?.lastName)
                priceViews.setLabeledValue(binding.tvAddress, "address_title", translationsWrapper, contactDetails?.address)
                priceViews.setLabeledValue(binding.tvPhoneNumber, "phone_title", translationsWrapper, contactDetails?.phoneNumber)
                priceViews.setLabeledValue(binding.tvEmail, "email_title", translationsWrapper, contactDetails?.email)
            } else {
                // The dynamic layout shows the info view and hides both direct-auction views,
                // mirroring the branch above.
                binding.textViewHeader.setLabel("submitForDynamicAuction_screen_title", null)
                binding.dynamicAuctionInfoView.isVisible = true
                binding.directAuctionHeaderView.isVisible = false
                binding.directAuctionContactView.isVisible = false
            }
        }
    }
}
