package app.locals

/** The composition locals the re-run sheet reads, which the fragments' compose views provide (app.pricing3). */
val LocalTranslationsWrapper get() = app.pricing3.LocalEvaTranslationWrapper

val LocalCurrencyPriceFormatter get() = app.pricing3.LocalCurrencyPriceFormatter
