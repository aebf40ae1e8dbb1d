/*
 * Styles clickable text as fake-bold and without underline on the given TextPaint.
 */
package app.emaillogin

import android.text.TextPaint

object ClickableTextStyle : (TextPaint) -> Unit {

    override fun invoke(textPaint: TextPaint) {
        textPaint.isUnderlineText = false
        textPaint.isFakeBoldText = true
    }
}
