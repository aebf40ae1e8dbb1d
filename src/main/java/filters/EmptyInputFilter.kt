package filters

import android.text.InputFilter
import android.text.Spanned

/**
 * The input filter that CustomEditText adds after its length or range filter: it leaves every edit as it is
 * (null keeps the typed text), so the filters before it decide alone.
 */
class EmptyInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? = null
}
