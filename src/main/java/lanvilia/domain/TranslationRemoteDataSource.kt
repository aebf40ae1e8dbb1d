/*
 * Wraps the translation HTTP service in a Single that fetches one locale's translations for a
 * project and endpoint, retrying server errors and never failing. The service is built on first
 * use from the base URL, API key, debug flag and lazy OkHttpClient, unless the internal
 * constructor supplies one. fetchTranslations is the entry point and passes the current service to
 * fetchTranslation.
 */
package lanvilia.domain

import io.reactivex.Flowable
import io.reactivex.Single
import java.util.Date
import okhttp3.OkHttpClient
import retrofit2.HttpException
import lanvilia.reporting.TranslationReporter
import lanvilia.service.TranslationItemDto
import lanvilia.service.TranslationService
import lanvilia.service.TranslationServiceProvider
import lanvilia.util.DateFormatter
import lanvilia.util.mutableLazy

class TranslationRemoteDataSource(
    baseUrl: String,
    apiKey: String,
    private val dateFormatter: DateFormatter,
    private val translationReporter: TranslationReporter?,
    debugEnabled: Boolean,
    client: Lazy<OkHttpClient>
) {

    /**
     * Declared as a var delegated to mutableLazy so the internal constructor can overwrite it;
     * otherwise the service is created the first time it is read.
     */
    private var translationService: TranslationService by mutableLazy {
        TranslationServiceProvider().createTranslationService(
            baseUrl = baseUrl,
            apiKey = apiKey,
            debugEnabled = debugEnabled,
            client = client
        )
    }

    /**
     * Uses the given service instead of creating one.
     */
    internal constructor(
        baseUrl: String,
        apiKey: String,
        dateFormatter: DateFormatter,
        translationReporter: TranslationReporter?,
        service: TranslationService,
        debugEnabled: Boolean
    ) : this(
        baseUrl,
        apiKey,
        dateFormatter,
        translationReporter,
        debugEnabled,
        lazy { OkHttpClient() }
    ) {
        // The given service is assigned over the lazily built one. The OkHttpClient passed to the
        // primary constructor is then used only if that lazy builder runs.
        translationService = service
    }

    private fun fetchTranslation(
        endpointSegment: String,
        service: TranslationService,
        languageCode: String,
        since: Date?,
        projectName: String
    ): Single<List<TranslationItemDto>> {
        // A null since is passed on as null; otherwise the date is turned into a string with
        // dateFormatter.
        return service.fetchTranslation(
            endpoint = endpointSegment,
            project = projectName,
            locale = languageCode,
            since = since?.let { dateFormatter.toString(it) }
        ).retryWhen { errors: Flowable<Throwable> ->
            errors.zipWith(
                Flowable.range(
                    REMOTE_FETCHING_START_ATTEMPT,
                    REMOTE_FETCHING_RETRY_ATTEMPTS
                ),
                io.reactivex.functions.BiFunction { e: Throwable, retryCount: Int ->
                    translationReporter?.report(SERVICE_ERROR_TO_RETRY, e)
                    // Each error is paired with the next value of the range 1..3, so at most three
                    // retries are scheduled. Only an HttpException with code 500 yields its count
                    // and causes a resubscribe. Any other error is rethrown, which stops retrying
                    // with that error. The retry report above fires for every error, whether it is
                    // retried or not.
                    when {
                        (e is HttpException && retryCount <= REMOTE_FETCHING_RETRY_ATTEMPTS && e.code() == 500) -> {
                            retryCount
                        }
                        else -> throw e
                    }
                }
            )
        }
            .doOnError {
                // Once retrying ends in an error, that error is reported and replaced by an empty
                // list, so subscribers never receive an error from this Single.
                translationReporter?.report(SERVICE_ERROR_TO_GET_REMOTE_TRANSLATIONS, it)
            }
            .onErrorReturnItem(emptyList())
    }

    internal fun fetchTranslations(
        endpointSegment: String,
        languageCode: String,
        since: Date?,
        projectName: String
    ): Single<List<TranslationItemDto>> {
        return fetchTranslation(
            endpointSegment,
            translationService,
            languageCode,
            since,
            projectName
        )
    }


}
