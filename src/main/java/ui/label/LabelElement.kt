/*
 * Sealed root shared by the Tk, ArgumentedTk, Label and AnnotatedLabel forms.
 */
package ui.label

sealed interface LabelElement
