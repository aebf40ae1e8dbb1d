package params

/**
 * Wraps a language code string; nothing here checks its format or emptiness.
 */
data class UpdateUserLanguageParam(val languageCode: String)
