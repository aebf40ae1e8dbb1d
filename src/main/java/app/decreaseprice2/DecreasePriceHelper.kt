/*
 * Reads the price typed into the decrease-price sheet and checks it against the price the sheet
 * opened with and a suggested price. validatePrice accepts the input, marks it with an error, or
 * opens a confirmation dialog and leaves the outcome to the fragment's callbacks.
 */
package app.decreaseprice2

import android.os.Bundle
import calvirel.CalviRelSummary
import com.brisavia.purchaseapp.solrira.ui.auction.decreaseprice.DecreasePriceFragment
import lanvilia.TranslationsWrapper

class DecreasePriceHelper(val translationsWrapper: TranslationsWrapper) {

    var currentPrice: Int? = null
    var active = true

    /** The translations, under the name the sheet reads its labels by. */
    val translations: TranslationsWrapper get() = translationsWrapper

    /** The price the sheet opens with (its arguments' current price). */
    fun getInitialPrice(fragment: DecreasePriceFragment) = initialPrice(fragment)

    private fun initialPrice(fragment: DecreasePriceFragment) =
        DecreasePriceFragmentArgs.fromBundle(fragment.arguments ?: Bundle()).initialPrice

    /**
     * A null binding or text becomes the string "null", so toIntOrNull yields null, as it does for
     * empty or non-numeric input.
     */
    fun buildInput(fragment: DecreasePriceFragment): CalviRelSummary {
        return CalviRelSummary(
            currentPrice,
            initialPrice(fragment),
            fragment.binding?.priceInput?.text.toString().toIntOrNull(),
        )
    }

    fun validatePrice(
        fragment: DecreasePriceFragment,
        suggestedPrice: Int?,
    ): Boolean {
        val priceInputText = fragment.binding?.priceInput?.text.toString().toIntOrNull()
        if (priceInputText != null && suggestedPrice != null) {
            // A price clearly above the suggested one has to be confirmed in a dialog first.
            val specialCase = priceInputText > suggestedPrice * 1.15 && priceInputText < initialPrice(fragment)
            // Example: with suggested 1000 and initial 1500, an input of 1200 is above 1150 and
            // below 1500, so the dialog opens and false is returned.
            if (specialCase) {
                val input = fragment.decreasePriceHelper.buildInput(fragment)
                fragment.calviRelTracker.trackDialogDisplayed(input, "Decrease_Price_Screen")
                val expected = priceInputText
                fragment.priceRepository.showConfirmationDialog(
                    fragment.requireContext(),
                    suggestedPrice,
                    expected,
                    { fragment.onPriceConfirmed(expected) },
                    { fragment.onPriceConfirmationCancelled() },
                )
                return false
            }
        }

        // The price must be positive and strictly below the initial price. With initial 1500, both
        // 0 and 1500 get the error label, and a valid price clears any earlier error.
        return if (priceInputText != null && priceInputText > 0 && priceInputText < initialPrice(fragment)) {
            fragment.binding?.priceInputLayout?.error = null
            true
        } else {
            fragment.binding?.priceInputLayout?.error = translationsWrapper.getLabel("pam_decreasePrice_error_message")
            false
        }
    }

}
