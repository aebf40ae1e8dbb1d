/*
 * Rejects an edit by returning an empty string when the existing text followed by the inserted
 * text does not parse as an Int within 0 to 10000. Otherwise it returns null, which keeps the
 * edit. For example, 9999 followed by 5 gives 99995, which is refused.
 */
package dialog

import android.text.InputFilter
import android.text.Spanned

class NumberRangeFilter : InputFilter {

    private val minValue = 0
    private val maxValue = 10000

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        return try {
            val input = (dest.toString() + source.toString()).toInt()
            if (maxValue > minValue) {
                if (input > maxValue || minValue > input) "" else null
            } else if (input > minValue || maxValue > input) {
                ""
            } else {
                null
            }
        } catch (nfe: NumberFormatException) {
            ""
        }
    }
}
