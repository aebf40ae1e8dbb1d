package translationlabel

import ui.label.LabelElement
import ui.label.Tk

/** The label of translation key [key] (the other two arguments name the key's field and repeat it). */
fun translationLabel(key: String, field: String, value: String): LabelElement = Tk(key)
