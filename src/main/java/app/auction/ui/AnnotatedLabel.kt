package app.auction.ui

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import ui.label.AnnotatedLabel

// Replaces the first "%s" in the text with the argument shown in bold
fun buildLabel(text: String, argument: String): AnnotatedLabel {
    val style = SpanStyle(fontWeight = FontWeight.Bold)
    // Only the first occurrence is replaced; later "%s" stay as literal text.
    val index = text.indexOf("%s")
    return AnnotatedLabel(buildAnnotatedString {
        if (index < 0) {
            // Without a placeholder the text is shown as is
            append(text)
        } else {
            append(text.substring(0, index))
            withStyle(style) {
                append(argument)
            }
            // Skips the two placeholder characters, e.g. "Left %s runs" with "3" gives "Left " +
            // bold "3" + " runs".
            append(text.substring(index + 2))
        }
    })
}
