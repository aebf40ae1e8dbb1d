package app.camera.result

import lanvilia.TranslationsWrapper

/**
 * Holds the wrapper and exposes nothing of it.
 */
class TranslationsHolder(private val translationsWrapper: TranslationsWrapper)
