package app.translation

/** A label given by its translation key, under the name the custom auction's sold page imports. */
typealias TranslationKey = ui.label.Tk
