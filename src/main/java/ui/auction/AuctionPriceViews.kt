/*
 * Formats the auction price text and sets up its price views; instance methods forward to the
 * companion, whose helpers need no instance.
 */
package ui.auction

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import app.inspection.model.PriceIndicatorPrice2
import app.inspection11.setFormattingStrategy
import app.pricing3.PriceFormatter
import app.util3.ConnectivityChecker
import com.brisavia.inspectionapp.R
import com.calretor.view.CustomTextView
import databinding.AuctionBinding
import lanvilia.TranslationsWrapper

class AuctionPriceViews(val formatter: PriceFormatter, val priceFormatter: ConnectivityChecker) {

    /**
     * A fixedPrice takes precedence; without one, a range is formatted only when minPrice and
     * maxPrice are both set, else the result is null.
     */
    fun formatPrice(price: PriceIndicatorPrice2): String? =
        price.fixedPrice?.toInt()?.let { priceFormatter.format(R.string.overview_pi_fixed_price, it) }
            ?: run {
                // Copied to locals so the null checks smart-cast them for formatRange.
                val minPrice = price.minPrice
                val maxPrice = price.maxPrice
                if (minPrice != null && maxPrice != null) priceFormatter.formatRange(R.string.overview_pi_min_max_price, minPrice, maxPrice) else null
            }


    /** The companion's helpers, for the sheet that holds this instance. */
    fun resetPriceViews(binding: AuctionBinding) = Companion.resetPriceViews(binding)

    fun setLabeledValue(view: CustomTextView, main: String, translations: TranslationsWrapper, sub: String?) =
        bindPriceSubHeader(view, main, translations, sub)

    companion object {

        // With a null sub the view is hidden and keeps its old text; otherwise it shows the
        // translated main label in bold, a space, then sub.
        fun bindPriceSubHeader(view: CustomTextView, main: String, translations: TranslationsWrapper,  sub: String?) {
            val subHeaderText = sub?.let {
                SpannableStringBuilder().apply {
                    val bold = StyleSpan(Typeface.BOLD)
                    val start = length
                    append(translations.getLabel(main))
                    // SPAN_INCLUSIVE_EXCLUSIVE with start taken as the builder's length keeps bold
                    // on the label only, not on the space and sub appended after it.
                    setSpan(bold, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    append(" ")
                    append(it)
                }
            }

            if (subHeaderText != null) {
                view.text = subHeaderText
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        }

        fun resetPriceViews(binding: AuctionBinding) {
            val priceLayout = binding.viewNordeTo
            // Only the header stays visible; it gets a null formatting strategy while progress,
            // image and sub-header are hidden.
            priceLayout.textViewPriceHeader.setFormattingStrategy(null)
            priceLayout.progressBar.visibility = View.GONE
            priceLayout.imageViewPrice.visibility = View.GONE
            priceLayout.textViewPriceSubHeader.visibility = View.GONE
        }
    }
}
