/*
 * Attaches MaskTextWatcher to a real TextInputEditText and reads back what setText leaves in the
 * field. The expected "123 45678 901 23" shows digits grouped as 3, 5, 3 and 2 with single spaces,
 * and "123456789" gives "123 45678 9".
 */
package app.util3

import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputEditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MaskTextWatcherTest {

    private fun typed(text: String): String {
        // Wraps the application context in a Material Components theme for the Material text field
        // to be built under.
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light
        )
        val field = TextInputEditText(context)
        field.addTextChangedListener(MaskTextWatcher(field))
        field.setText(text)
        return field.text.toString()
    }

    @Test
    fun groupsCharactersByTheMaskAndDropsOtherSigns() {
        assertEquals("123 45678 9", typed("123456789"))
        // A separator typed where the mask has one is kept once; other signs are skipped
        assertEquals("123 45678 901 23", typed("123 45-678/90123"))
        assertEquals("", typed(""))
    }
}
