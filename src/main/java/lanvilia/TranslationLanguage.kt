package lanvilia

import lanvilia.domain.TranslationType

/**
 * A language code and whether it is the selected or the fallback language.
 */
data class TranslationLanguage(val language: String, val languageType: TranslationType)
