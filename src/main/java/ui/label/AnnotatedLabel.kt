/*
 * Label element that carries styled text as an AnnotatedString, inline-wrapped.
 */
package ui.label

import androidx.compose.ui.text.AnnotatedString

@JvmInline
value class AnnotatedLabel(val label: AnnotatedString) : LabelElement
