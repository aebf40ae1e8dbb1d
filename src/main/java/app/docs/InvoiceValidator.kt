/*
 * Declares checks on invoice date and number strings and on a LocalDate DOT date.
 */
package app.docs

import org.threeten.bp.LocalDate

interface InvoiceValidator {
    fun isValidDate(dateString: String): Boolean

    fun isValidNumber(numberString: String): Boolean

    fun isValidDotDate(date: LocalDate): Boolean
}
