package ui.label

import a3.AnnotatedString

/**
 * Label element carrying styled text, wrapping a single AnnotatedString.
 */
@JvmInline
value class AnnotatedLabel(val label: AnnotatedString) : LabelElement
