package app.camera.result

import lanvilia.TranslationsWrapper

/**
 * Holds the translations that the grid's messages are read from.
 */
class TranslationsHolder(private val translationsWrapper: TranslationsWrapper) {
    val translations: TranslationsWrapper get() = translationsWrapper
}
