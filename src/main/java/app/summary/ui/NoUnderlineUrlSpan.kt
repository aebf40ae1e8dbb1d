/*
 * Link span that keeps URLSpan's click and colour handling; updateDrawState clears the underline
 * only after the superclass has turned it on.
 */
package app.summary.ui

import android.text.TextPaint
import android.text.style.URLSpan

// URL span drawn without underline
class NoUnderlineUrlSpan(url: String?) : URLSpan(url) {

    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        textPaint.isUnderlineText = false
    }
}
