/*
 * Formats a whole-number price with a group separator every three digits and no decimals; for
 * example, 1234567 becomes 1,234,567 where the default locale groups with commas.
 */
package app.pricing3

import java.text.DecimalFormat

class DecimalPriceFormatter : PriceFormatter {
    private val decimalFormat = DecimalFormat("#,###")

    override fun format(number: Int): String {
        return decimalFormat.format(number)
    }
}
