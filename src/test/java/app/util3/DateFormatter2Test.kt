/*
 * Pins DateFormatter2's conversions. toBackendDate turns a slash-separated day/month/year into ISO
 * year-month-day and throws DateTimeException on an ISO input. The display helpers read an ISO
 * date-time and give an empty string for null or an unreadable value.
 */
package app.util3

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.DateTimeException

@RunWith(RobolectricTestRunner::class)
class DateFormatter2Test {

    @Test
    fun backendDateIsIsoAndBadInputThrows() {
        assertEquals("2025-05-22", DateFormatter2.toBackendDate("22/05/2025"))
        try {
            DateFormatter2.toBackendDate("2025-05-22")
            // Reached only if nothing was thrown; an AssertionError is not a DateTimeException, so
            // it escapes the catch.
            throw AssertionError("no exception")
        } catch (expected: DateTimeException) {
        }
    }

    @Test
    fun displayDateAndTimeFallBackToEmpty() {
        assertEquals("22.05.2025", DateFormatter2.toDisplayDate("2025-05-22T14:30:00"))
        assertEquals("14:30", DateFormatter2.toDisplayTime("2025-05-22T14:30:00"))
        assertEquals("", DateFormatter2.toDisplayDate(null))
        assertEquals("", DateFormatter2.toDisplayTime("22/05/2025"))
    }
}
