/*
 * Parses a date string by trying the dd.MM.yyyy format first and the yyyy-MM-dd format second, and
 * returns null when neither format matches.
 */
package app.di.modules4

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateParser {
    val germanDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH)

    private val dateFormats = listOf(
        SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH),
        SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    )

    /**
     * Call with index 0. Each ParseException moves on to the next format, and the last failure
     * returns null. An index outside the list throws instead.
     */
    fun parseDate(index: Int, dateString: String?): Date? {
        try {
            return dateFormats[index].parse(dateString)
        } catch (e: ParseException) {
            return if (index < dateFormats.size - 1) {
                parseDate(index + 1, dateString)
            } else {
                null
            }
        }
    }
}
