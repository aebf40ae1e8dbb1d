package app.translation

import ui.label.Tk

/** A text given by its translation key (the purchase documents screen's texts), drawn in the selected language. */
typealias TranslatedText = Tk
