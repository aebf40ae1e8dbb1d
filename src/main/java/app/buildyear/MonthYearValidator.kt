/*
 * Checks a month/year string such as 3/2005: the month must be 1 to 12, and its first day must lie
 * between 1 January of year and maxYearDate, both inclusive. Malformed input yields false.
 */
package app.buildyear

import org.threeten.bp.LocalDate
import org.threeten.bp.Month

class MonthYearValidator {
    fun isValid(year: Int, value: String, maxYearDate: LocalDate): Boolean {
        return try {
            val month: Int
            val _year: Int
            val it = value.split("/")

            month = it[0].toInt()
            _year = it[1].toInt()

            if (month < 1 || month > 12) {
                error("Month is out of range")
            }

            val requestedYear = LocalDate.of(year, Month.JANUARY, 1)
            // For example, year 2000 with 12/1999 gives 1999-12-01, which is before 2000-01-01, so
            // the result is false.
            val datesEnteredByUser = LocalDate.of(_year, month, 1)
            !datesEnteredByUser.isBefore(requestedYear) &&
                    !datesEnteredByUser.isAfter(maxYearDate)
        } catch (e: Exception) {
            false
        }
    }
}
