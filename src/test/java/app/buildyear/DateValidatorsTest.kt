package app.buildyear

import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.LocalDate

/**
 * The date rules that the evaluation's date fields rest on: a month/year from the build year up to the latest date,
 * both included; a full date from 1 January of the year before the build year up to, not including, today.
 */
class DateValidatorsTest {

    private val today = LocalDate.of(2026, 6, 15)

    @Test
    fun monthYearIsCheckedAgainstTheBuildYearAndTheLatestDate() {
        val validator = MonthYearValidator()
        assertEquals(
            listOf(true, true, false, false, false, false),
            listOf("1/2020", "6/2026", "12/2019", "7/2026", "13/2021", "2021").map { validator.isValid(2020, it, today) }
        )
    }

    @Test
    fun fullDateIsCheckedFromTheYearBeforeTheBuildYearUntilToday() {
        assertEquals(
            listOf(true, true, false, false, false, true),
            listOf("01/01/2019", "14/06/2026", "31/12/2018", "15/06/2026", "31/02/2021", "31/02/2021")
                .zip(listOf(2020, 2020, 2020, 2020, 2020, 0)) { value, year -> FullDateValidator.isValid(year, value, today) }
        )
    }
}
