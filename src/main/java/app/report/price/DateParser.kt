/*
 * Parses date text by trying the day.month.year pattern first and then year-month-day, returning
 * the first match.
 */
package app.report.price

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateParser {
    val formats: List<SimpleDateFormat> = listOf(
        SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH),
        SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    )

    val primaryFormat: SimpleDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH)

    // Tries the formats from [index] onwards; null when none of them matches.
    fun parseDate(
        index: Int,
        text: String
    ): Date?{
        return try{
            // The index must lie within formats, because an out-of-range index throws instead of
            // returning null.
            formats[index].parse(text)
        }catch (e: ParseException){
            // On failure it recurses to the next format, and it yields null once the last format
            // fails too.
            if(index < formats.size - 1) parseDate(index+1, text) else null
        }
    }
}
