package app.ui.components

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import ui.label.LabelElement
import ui.label.Tk

/** Appends a value into a translated text, in bold (an empty value where there is none). */
fun AnnotatedString.Builder.appendLabel(value: String?) {
    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(value.orEmpty()) }
}

/** The translated label of [key]. */
fun labelKey(key: String): LabelElement = Tk(key)
