package lanvilia.domain

/**
 * All fields are nullable, so absent metadata stays null.
 */
data class TranslationTimeStampInfo(
    val translationLanguage: String?,
    val translationProject: String?,
    val lastTranslationUpdate: Long?
)
