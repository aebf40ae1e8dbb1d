/*
 * Sits between callers and the two data sources held in the config: remote fetches go to
 * TranslationRemoteDataSource, and saved-file reads and writes go to TranslationLocalDataSource.
 * Read failures are reported through the optional reporter and turned into empty results, either
 * an empty list or EMPTY_STRING. Storing does not catch IOException, so it reaches the caller.
 */
package lanvilia.domain

import io.reactivex.Single
import java.io.IOException
import java.util.Date
import lanvilia.reporting.TranslationReporter
import lanvilia.service.TranslationItemDto

const val EMPTY_STRING = ""
private const val NO_LOCAL_FILE_FOUND = "[CMN:translationLib] -> Cannot open or access file from"
/**
 * Used with REMOTE_FETCHING_START_ATTEMPT as Flowable.range(1, 3), which emits 1, 2 and 3, one
 * value for each allowed retry.
 */
internal const val REMOTE_FETCHING_RETRY_ATTEMPTS = 3
internal const val REMOTE_FETCHING_START_ATTEMPT = 1
private const val REPOSITORY_FAILED_TO_GET_REMOTE_TRANSLATIONS = "[CMN:translationLib] -> Failed to fetch remote translations"
private const val REPOSITORY_FAILED_TO_READ_SAVED_TRANSLATIONS = "[CMN:translationLib] -> Failed to read local translations"
internal const val SERVICE_ERROR_TO_GET_REMOTE_TRANSLATIONS = "[CMN:translationLib] -> Error while fetch remote translations"
internal const val SERVICE_ERROR_TO_RETRY = "[CMN:translationLib] -> Retry fetching remote translations"
const val TRANSLATIONS_ASSETS_FILE_PREFIX = "translations"
const val TRANSLATIONS_FILE_EXT = ".json"
const val TRANSLATIONS_SAVED_FILE_PREFIX = "TRANSLATION_FILE"
const val TRANSLATION_FALLBACK_FILE_SUFFIX = "_FALLBACK"
const val UNDERSCORE = "_"

class TranslationRemoteRepository(
    private val config: TranslationRemoteRepositoryConfig,
    private val translationReporter:  TranslationReporter?,
) {

    @Suppress("FunctionMaxLength")
    internal fun fetchNewTranslations(
        endpointSegment: String,
        languageCode: String,
        since: Date? = null,
        projectName: String
    ): Single<List<TranslationItemDto>> {
        // Any error that the returned Single signals is reported and replaced by an empty list, so
        // callers get either translations or nothing.
        return config.translationRemoteDataSource.fetchTranslations(endpointSegment, languageCode, since, projectName)
            .doOnError {
            translationReporter?.report(REPOSITORY_FAILED_TO_GET_REMOTE_TRANSLATIONS, it)
        }
            .onErrorReturnItem(emptyList())
    }

    fun getSavedTranslations(language: String, projectName: String, fileNameSuffix: String): Single<String> {
        // Single.just takes a value that is already computed, so the file is read when this method
        // runs, not on subscription. An error signalled downstream is reported and becomes
        // EMPTY_STRING.
        return Single.just(
            config.translationLocalDataSource.loadLocalTranslations(language, projectName, fileNameSuffix)
        )
            .doOnError {
                translationReporter?.report(REPOSITORY_FAILED_TO_READ_SAVED_TRANSLATIONS, it)
            }
            .onErrorReturnItem(EMPTY_STRING)
    }

    @Throws(IOException::class)
    fun storeTranslations(
        translationsJson: String,
        projectName: String,
        languageCode: String,
        fileNamePrefix: String
    ) {
        config.translationLocalDataSource.storeTranslations(
            translationsJson,
            projectName,
            languageCode,
            fileNamePrefix
        )
    }

}
