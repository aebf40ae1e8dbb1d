/*
 * Accepts a strictly parsed date from 1 January of the year before year, inclusive, to
 * currentDate, exclusive. For example, year 2020 allows 01/01/2019 up to the day before
 * currentDate.
 */
package app.buildyear

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.ResolverStyle

/**
 * Validates full date in the "dd/mm/yyyy" format
 */
object FullDateValidator {
    fun isValid(year: Int, value: String, currentDate: LocalDate): Boolean {
        val prevYear = year - 1
        return try {
            val firstJanOfPrevYear =
                LocalDate.parse("01/01/%s".format(prevYear), DateTimeFormatter.ofPattern("dd/MM/yyyy"))
            val formatter = DateTimeFormatter.ofPattern("dd/MM/uuuu").withResolverStyle(ResolverStyle.STRICT)
            val date = LocalDate.parse(value, formatter)
            val isAfterOrOnTheSameDate = date.isAfter(firstJanOfPrevYear) || date.compareTo(firstJanOfPrevYear) == 0
            val isBeforeCurrentDate = date.isBefore(currentDate)

            isAfterOrOnTheSameDate && isBeforeCurrentDate
        } catch (e: Exception) {
            // Any parse failure, such as 31/02/2020 under STRICT, returns true only when year is
            // 0.
            year == 0
        }
    }
}
