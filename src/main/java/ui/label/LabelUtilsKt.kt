/*
 * Helpers for building label elements and bold annotated text.
 */
package ui.label

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * With a null label the bold span still opens and closes, but nothing is appended.
 */
fun AnnotatedString.Builder.pushLabel(label: String?) {
  withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
    if (label != null) append(label)
  }
}

fun String.requireTk() {
  Tk(this)
}

fun String.requireLabel() {
  Label(this)
}

/**
 * With no args this returns a plain Tk; for example, "k".withArgs(1) gives ArgumentedTk("k", [1]).
 */
fun String.withArgs(vararg args: Any): LabelElement {
  return if (args.isEmpty()) Tk(this) else ArgumentedTk(this, args.toList())
}
