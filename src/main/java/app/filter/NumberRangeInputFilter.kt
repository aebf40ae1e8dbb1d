package app.filter

import android.text.InputFilter
import android.text.Spanned

class NumberRangeInputFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        // The candidate text is the existing field text with the replaced range swapped for the
        // typed characters, so an insertion or replacement anywhere is checked as it will appear.
        val input: Int? = (dest.subSequence(0, dstart).toString() +
            source.subSequence(start, end) +
            dest.subSequence(dend, dest.length)).toIntOrNull()
        // Accepts only whole values from 1 to 1,000,000; an empty or non-numeric result is
        // rejected, so a leading zero alone is refused.
        return if (input == null || input > 1000000 || input < 1) {
            // Returning an empty string drops the typed characters and keeps the field unchanged.
            String()
        } else {
            source
        }
    }
}
