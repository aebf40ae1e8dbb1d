package label

import ui.label.LabelElement
import ui.label.Tk

/** A label translated from its key. */
fun TranslatedLabel(tk: Tk): LabelElement = tk
