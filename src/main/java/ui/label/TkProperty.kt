package ui.label

/**
 * The translation key this string names, as a label element.
 */
val String.Tk: Tk get() = Tk(this)
