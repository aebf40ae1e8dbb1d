package lanvilia

import lanvilia.domain.TranslationType

/**
 * Both fields are nullable, so callers must handle a missing language or type.
 */
data class TranslationLanguage(val language: String?, val languageType: TranslationType?)
