/*
 * Serves labels by passing each translation key to the injected TranslationsWrapper and returning
 * its result unchanged.
 */
package app.di9

import app.callbacks3.TranslationsSource
import lanvilia.TranslationsWrapper

class TranslationsLabelProvider(
    private val translationsWrapper: TranslationsWrapper,
) : TranslationsSource {
    override fun getLabel(translationKey: String): String = translationsWrapper.getLabel(translationKey)
}
