package lanvilia

import android.content.Context
import java.util.Locale
import okhttp3.OkHttpClient
import lanvilia.domain.TranslationTimeStampInfo
import lanvilia.reporting.TranslationReporter

/**
 * Only context, baseUrl, apiKey, locale and projects are required. The reporter may be null, and
 * the client is lazy so no OkHttpClient exists until first use.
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
    val okhttpClient: Lazy<OkHttpClient> = lazy { OkHttpClient() }
)
