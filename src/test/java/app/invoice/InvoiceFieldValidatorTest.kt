/*
 * Checks InvoiceFieldValidator.isValidDotDate at both ends of its window and one day beyond each
 * end, all relative to LocalDate.now() from threetenbp.
 */
package app.invoice

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.LocalDate

class InvoiceFieldValidatorTest {

    private val validator = InvoiceFieldValidator()

    @Test
    fun dotDatesRunFromTheFirstDayOfThePreviousMonthThroughToday() {
        val today = LocalDate.now()
        // If today is the 15th of a month, this is the 1st of the month before.
        val firstOfPreviousMonth = today.minusMonths(1).withDayOfMonth(1)

        assertTrue(validator.isValidDotDate(today))
        assertTrue(validator.isValidDotDate(firstOfPreviousMonth))
        // One day earlier is the last day of the month two months back.
        assertFalse(validator.isValidDotDate(firstOfPreviousMonth.minusDays(1)))
        assertFalse(validator.isValidDotDate(today.plusDays(1)))
    }
}
