package localization

/** The app-wide translations for a context, under the name the branches page calls. */
typealias CarDetailsSaveFactory = TranslationsFactory
