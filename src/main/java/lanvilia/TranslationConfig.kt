package lanvilia

import android.content.Context
import java.util.Locale
import network.ApiClient
import lanvilia.domain.TranslationTimeStampInfo
import lanvilia.reporting.TranslationReporter

/**
 * Only context, baseUrl, apiKey, locale and projects are required. The reporter may be null, and
 * the client is lazy so no ApiClient exists until first use.
 */
class TranslationConfig(
    val context: Context,
    val baseUrl: String,
    val apiKey: String,
    val locale: Locale,
    val translationProjects: TranslationProjects,
    val endpointSegment: String = "country",
    val translationReporter: TranslationReporter? = null,
    val lastupdatedDates: List<TranslationTimeStampInfo> = emptyList(),
    val isDebug: Boolean = false,
    val okhttpClient: Lazy<ApiClient> = lazy { ApiClient() }
)
