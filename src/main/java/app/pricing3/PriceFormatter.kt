/*
 * Turns an integer amount into display text; each implementation chooses the format.
 */
package app.pricing3

interface PriceFormatter {
    fun format(number: Int): String
}
