package app.filters

import android.text.InputFilter
import android.text.Spanned

class IntRangeInputFilter(
    val min: Int,
    val max: Int
) : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        return try {
            // Checks the text as it would be after the edit, e.g. "4" typed after "1" tests 14; an
            // empty result rejects the edit, null accepts it.
            val result = dest.subSequence(0, dstart).toString() +
                source.subSequence(start, end) + dest.subSequence(dend, dest.length)
            val input = Integer.parseInt(result)
            // Without an upper bound above min, only the lower bound is enforced
            if (if (max > min) input !in min..max else input < min) {
                ""
            } else {
                null
            }
        } catch (nfe: Exception) {
            nfe.printStackTrace()
            ""
        }
    }
}
