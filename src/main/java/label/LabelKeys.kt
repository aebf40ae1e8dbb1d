package label

import ui.label.Label
import ui.label.LabelElement

/** A label given by its translation key (a Tk) or as a fallback text, as the composables that render labels take it. */
fun TranslationKey(label: LabelElement): LabelElement = label

/** This text shown as it is, where no translation key applies. */
fun String.asFallbackLabel(): LabelElement = Label(this)
