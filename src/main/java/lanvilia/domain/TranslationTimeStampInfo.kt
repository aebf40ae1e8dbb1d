package lanvilia.domain

/**
 * A null lastTranslationUpdate means no update time is known for the language and project.
 */
data class TranslationTimeStampInfo(
    val translationLanguage: String,
    val translationProject: String,
    val lastTranslationUpdate: Long?
)
