/*
 * Parses a date string by trying the patterns in dateFormats from the given index onward, giving
 * null once the last one fails.
 */
package app.evaluation.sync

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateParser {
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH)
    private val dateFormats = listOf(SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH), SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH))

    /**
     * index must be 0 or 1, or the list lookup throws instead of returning null.
     */
    fun parseDate(index: Int, date: String): Date? = try {
        dateFormats[index].parse(date)
    } catch (e: ParseException) {
        if (index < dateFormats.size - 1) {
            parseDate(index + 1, date)
        } else {
            null
        }
    }
}
