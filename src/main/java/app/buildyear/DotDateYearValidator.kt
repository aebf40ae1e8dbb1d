/*
 * Validates a DOT code of a two-digit week and a two-digit year. It parses the code to a date,
 * checks that the week is 1 to 53, then passes the month/year to MonthYearValidator with 2000 as
 * the earliest year.
 */
package app.buildyear

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import java.text.SimpleDateFormat
import java.util.Locale

class DotDateYearValidator(
    private val buildYearValidator: MonthYearValidator,
    private val dotDateParser: DotDateParser
) {
    fun isValid(value: String, maxYearDate: LocalDate): Boolean {
        val tweentyYearAggregateBuildYear = 2000
        // DOT value: two-digit week of year followed by a two-digit year
        val dotDate = SimpleDateFormat("wwyy", Locale.getDefault()).parse(value).time.let {
            Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()).toLocalDate()
        }
        val weekNumber = value.substring(0, 2).toIntOrNull()
        // A non-numeric week gives null and fails here too; this error and any parse failure throw
        // rather than returning false.
        if (weekNumber !in (1..53)) {
            error("Week is out of range")
        }

        return buildYearValidator.isValid(
            year = tweentyYearAggregateBuildYear,
            value = "${dotDate.monthValue}/${dotDate.year}",
            maxYearDate = maxYearDate,
        )
    }
}
