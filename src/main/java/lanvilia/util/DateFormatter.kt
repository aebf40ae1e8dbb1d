/*
 * Formats and parses dates through one SimpleDateFormat built for the given locale. Parse failures
 * are sent to the optional reporter.
 */
package lanvilia.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import lanvilia.reporting.TranslationReporter

class DateFormatter(
    private val locale: Locale,
    private val translationReporter: TranslationReporter?
) {

    /**
     * Built on first use and then reused by every method.
     */
    private val simpleDateFormat: SimpleDateFormat by lazy {
        SimpleDateFormat(TRANSLATIONS_FULL_FORMAT, locale)
    }

    private fun fromString(date: String): Date? =
        try {
            simpleDateFormat.parse(date)
        } catch (e: Exception) {
            translationReporter?.report("$FAIL_TO_PARSE_DATE_MESSAGE $date", e)
            // Every failure is reported first. Parse and null-pointer failures then return null,
            // and any other exception is rethrown.
            when (e) {
                is ParseException,
                is NullPointerException -> null
                else -> throw e
            }
        }

    /**
     * Formats the millis with the full pattern, then parses that text back into a Date.
     */
    fun fromLong(currentTime: Long?): Date? = fromString(simpleDateFormat.format(currentTime))

    fun getCurrentDate(): Long? = Calendar.getInstance(locale).timeInMillis

    fun toString(date: Date): String = simpleDateFormat.format(date)
}
