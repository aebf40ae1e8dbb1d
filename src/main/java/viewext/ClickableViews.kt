package viewext

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import app.ui.compose.ActionSpan

/**
 * Sets the click action of a view; the action gets the clicked view.
 */
fun View.onClick(action: (View?) -> Unit) {
    setOnClickListener(action)
}

/**
 * Shows text with its clickable part (the first occurrence of clickableText) styled by style; a
 * click on that part runs action.
 */
fun TextView.setClickableTextView(
    text: String,
    clickableText: String,
    style: (TextPaint) -> Unit,
    action: () -> Unit
) {
    val spannable = SpannableString(text)
    val start = text.indexOf(clickableText)
    if (start >= 0) {
        spannable.setSpan(ActionSpan(action, style), start, start + clickableText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannable)
}
