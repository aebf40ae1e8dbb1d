package textmask

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MaskedTextFormatterTest {

    @Test
    fun typingFillsTheMaskSeparatorsAndRejectsInputPastItsEnd() {
        var shown = ""
        val formatter = MaskedTextFormatter(MaskPattern("##/##/####")) { shown = it }
        // Typing digit by digit, as the date field reports it: the field's text, the start, 1 for an insertion
        formatter.applyInput("1", 0, 1)
        assertEquals("1", shown)
        formatter.applyInput("12", 1, 1)
        assertEquals("12/", shown)
        formatter.applyInput("12/0", 3, 1)
        formatter.applyInput("12/05", 4, 1)
        assertEquals("12/05/", shown)
        // A character beyond the mask is dropped again
        formatter.applyInput("12/05/20201", 10, 1)
        assertEquals("12/05/2020", shown)
    }
}
