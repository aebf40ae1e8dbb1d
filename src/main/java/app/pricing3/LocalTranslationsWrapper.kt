package app.pricing3

/** The composition's translations under the name the paint-thickness field reads them by. */
val LocalTranslationsWrapper get() = translationlocals.LocalTranslationsWrapper
