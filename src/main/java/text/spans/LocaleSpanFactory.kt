package text.spans

import android.os.LocaleList
import android.text.style.LocaleSpan
import androidx.annotation.RequiresApi
import app.state.AndroidTextPaint
import intl.LocaleListCompat
import rennovex.PlatformLocaleProvider

/**
 * Creates [LocaleSpan].
 */
@RequiresApi(24)
internal object LocaleSpanFactory {
    /**
     * Creates span with locale list.
     *
     * @param localeList the locale list
     */
    fun toLocaleSpan(localeList: LocaleListCompat): Any {
        // Order is kept, so the first locale stays primary; LocaleList rejects null or repeated
        // locales, and an empty input gives an empty list.
        val platformLocaleList = LocaleList(
            *localeList.map { PlatformLocaleProvider.toLocale(it) }.toTypedArray()
        )

        return LocaleSpan(platformLocaleList)
    }

    /**
     * Sets locale list to paint.
     *
     * @param localeList the locale list
     */
    fun setTextLocales(textPaint: AndroidTextPaint, localeList: LocaleListCompat) {
        // Same conversion as toLocaleSpan, applied to the paint instead of a span.
        val platformLocaleList = LocaleList(
            *localeList.map { PlatformLocaleProvider.toLocale(it) }.toTypedArray()
        )
        textPaint.setTextLocales(platformLocaleList)
    }
}
