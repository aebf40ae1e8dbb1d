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
        assertEquals("2025-05-22", "22/05/2025".toBackendDate())
        try {
            "2025-05-22".toBackendDate()
            throw AssertionError("no exception")
        } catch (expected: DateTimeException) {
        }
    }

    @Test
    fun displayDateAndTimeFallBackToEmpty() {
        assertEquals("22.05.2025", "2025-05-22T14:30:00".toDisplayDate())
        assertEquals("14:30", "2025-05-22T14:30:00".toDisplayTime())
        assertEquals("", null.toDisplayDate())
        assertEquals("", "22/05/2025".toDisplayTime())
    }
}
