package lanvilia.domain

/**
 * Holds the data sources used by TranslationRemoteRepository.
 */
data class TranslationRemoteRepositoryConfig (
    val translationRemoteDataSource: TranslationRemoteDataSource,
    val translationLocalDataSource: TranslationLocalDataSource
)
