/*
 * Factory functions that build the translation data layer, each passing the optional reporter into
 * what it creates. Most wrap a single constructor, but two build a dependency themselves. The
 * remote data source builds its own DateFormatter from the locale. The local repository builds its
 * own DB helper from the context but takes its DateFormatter from the caller. The OkHttp client is
 * passed on still lazy, so building a remote data source does not create it.
 */
package lanvilia

import android.content.Context
import java.util.Locale
import okhttp3.OkHttpClient
import lanvilia.data.TranslationDBHelper
import lanvilia.domain.TranslationAssetRepository
import lanvilia.domain.TranslationAssetRepositoryImpl
import lanvilia.domain.TranslationLocalDataSource
import lanvilia.domain.TranslationLocalRepository
import lanvilia.domain.TranslationRemoteDataSource
import lanvilia.domain.TranslationRemoteRepository
import lanvilia.domain.TranslationRemoteRepositoryConfig
import lanvilia.reporting.TranslationReporter
import lanvilia.util.DateFormatter
import lanvilia.util.TranslationMapper

@Suppress(Rule.FUNCTION_ONLY_RETURNING_CONSTANTS)
internal fun createTranslationAssetRepository(context: Context, translationReporter: TranslationReporter?): TranslationAssetRepository {
    return TranslationAssetRepositoryImpl(context, translationReporter)
}

@Suppress(Rule.FUNCTION_ONLY_RETURNING_CONSTANTS)
internal fun createTranslationLocalDataSource(context: Context, translationReporter: TranslationReporter?): TranslationLocalDataSource {
    return TranslationLocalDataSource(context, translationReporter)
}

/**
 * Of these parameters only the locale is used here, to build the formatter; debugEnabled and the
 * lazy client are passed through untouched.
 */
@Suppress(Rule.FUNCTION_ONLY_RETURNING_CONSTANTS)
internal fun createTranslationRemoteDataSource(
    baseUrl: String,
    apiKey: String,
    locale: Locale,
    translationReporter: TranslationReporter?,
    debugEnabled: Boolean,
    client: Lazy<OkHttpClient>
): TranslationRemoteDataSource {

    // The formatter is made here rather than taken as a parameter, so each remote data source
    // built this way gets a formatter of its own.
    val dateFormatter = createDateFormatter(locale, translationReporter)

    return TranslationRemoteDataSource(
        baseUrl,
        apiKey,
        dateFormatter,
        translationReporter,
        debugEnabled,
        client
    )
}

@Suppress(Rule.FUNCTION_ONLY_RETURNING_CONSTANTS)
internal fun createTranslationRemoteRepository(
    translationRemoteRepositoryConfig: TranslationRemoteRepositoryConfig,
    translationReporter: TranslationReporter?
): TranslationRemoteRepository {

    return TranslationRemoteRepository(
        translationRemoteRepositoryConfig,
        translationReporter
    )
}

@Suppress(Rule.FUNCTION_ONLY_RETURNING_CONSTANTS)
internal fun createDateFormatter(locale: Locale, translationReporter: TranslationReporter?): DateFormatter {
    return DateFormatter(locale, translationReporter)
}

@Suppress(Rule.FUNCTION_ONLY_RETURNING_CONSTANTS)
internal fun createTranslationMapper(translationReporter: TranslationReporter?): TranslationMapper {
    return TranslationMapper(translationReporter = translationReporter)
}

@Suppress(Rule.FUNCTION_ONLY_RETURNING_CONSTANTS)
internal fun createTranslationDBHelper(context: Context, translationReporter: TranslationReporter?): TranslationDBHelper {
    return TranslationDBHelper(context, translationReporter = translationReporter)
}

@Suppress(Rule.FUNCTION_ONLY_RETURNING_CONSTANTS)
internal fun createTranslationLocalRepository(
    context: Context,
    dateFormatter: DateFormatter,
    translationReporter: TranslationReporter?
): TranslationLocalRepository {

    // Unlike the remote path, only the DB helper is built here, while the DateFormatter comes from
    // the caller and may be shared with other components.
    val translationDBHelper = createTranslationDBHelper(context, translationReporter)

    return TranslationLocalRepository(
        translationDBHelper,
        dateFormatter
    )
}
