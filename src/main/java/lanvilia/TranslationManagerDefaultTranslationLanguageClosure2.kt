/*
 * A no-argument function that returns a new TranslationLanguage on each call, holding the default
 * fallback language marked as Fallback.
 */
package lanvilia

import lanvilia.domain.TranslationType

internal object TranslationManagerDefaultTranslationLanguageClosure2 : Function0<TranslationLanguage> {
    @Suppress(Rule.FUNCTION_ONLY_RETURNING_CONSTANTS)
    override fun invoke(): TranslationLanguage {
        return TranslationLanguage(DEFAULT_FALLBACK_LANGUAGE, TranslationType.Fallback) // returning default value
    }
}
