/*
 * Inline label element that wraps a plain string.
 */
package ui.label

@JvmInline
value class Label(val label: String) : LabelElement {
}
