package base

/** The translations a screen registers under its own name (the car summary's CarSummaryTranslations). */
typealias TranslationsProvider = lanvilia.TranslationsWrapper
