package text.spans

import android.os.Build
import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import graphics.bitmap.Color
import graphics.bitmap.ColorKt
import intl.CollectEventsCoroutine
import intl.LocaleListCompat
import rennovex.PlatformLocaleProvider
import unit.Density
import unit.TextUnitTypes
import unit.UnspecifiedDefaults
import kotlin.math.roundToInt

internal fun Spannable.setColor(color: Long, start: Int, end: Int) {
    // An unspecified colour adds no span, leaving the underlying colour visible.
    if (color != Color.Unspecified) {
        setSpan(
            ForegroundColorSpan(ColorKt.toArgb(color)),
            start,
            end
        )
    }
}

internal fun Spannable.setBackground(color: Long, start: Int, end: Int) {
    if (color != Color.Unspecified) {
        setSpan(
            BackgroundColorSpan(ColorKt.toArgb(color)),
            start,
            end
        )
    }
}

/**
 * Any unit other than the two handled returns NaN, which callers must check before use.
 */
internal fun fontSizeToPx(fontSize: Long, scaledPixels: Float, density: Density): Float {
    val unit = UnspecifiedDefaults.getType(fontSize)
    return when {
        // scaled pixels
        TextUnitTypes.areEqual(unit, 4294967296L) -> {
            density.toPx(fontSize)
        }

        // relative to the given size
        TextUnitTypes.areEqual(unit, 8589934592L) -> {
            // The value is a multiplier: 1.5 with scaledPixels 16 gives 24.
            scaledPixels * UnspecifiedDefaults.getValue(fontSize)
        }

        else -> Float.NaN
    }
}

/**
 * Other units add no span, so the surrounding size stays in effect.
 */
internal fun Spannable.setFontSize(fontSize: Long, density: Density, start: Int, end: Int) {
    val unit = UnspecifiedDefaults.getType(fontSize)
    when {
        // scaled pixels
        TextUnitTypes.areEqual(unit, 4294967296L) -> {
            // false marks the size as pixels, not dip; it is rounded to the nearest pixel, so 20.6
            // becomes 21.
            setSpan(
                AbsoluteSizeSpan(density.toPx(fontSize).roundToInt(), false),
                start,
                end
            )
        }

        // relative to the surrounding size
        TextUnitTypes.areEqual(unit, 8589934592L) -> {
            // The multiplier scales whatever size surrounds the range, e.g. 0.5 halves it.
            setSpan(
                RelativeSizeSpan(UnspecifiedDefaults.getValue(fontSize)),
                start,
                end
            )
        }
    }
}

internal fun Spannable.setSpan(span: Any, start: Int, end: Int) {
    // Exclusive at both ends, so text inserted at a boundary is not covered by the span.
    setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * Sets the locale list for this Spannable object.
 *
 * @param localeList locales to set for this instance.
 * @param start       the start position of the range to apply this span.
 * @param end         the end position of the range to apply this span.
 */
internal fun Spannable.setLocale(localeList: LocaleListCompat?, start: Int, end: Int) {
    // A null list adds no span at all.
    if (localeList != null) {
        // Before N a LocaleSpan holds a single Locale, so only the primary locale survives there.
        val localeSpan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleSpanFactory.toLocaleSpan(localeList)
        } else {
            // If the locale list is empty, fall back to the current locale.
            val bestLocale = if (localeList.isEmpty()) {
                CollectEventsCoroutine.instance.currentLocales().primaryLocale()
            } else {
                localeList.primaryLocale()
            }
            LocaleSpan(PlatformLocaleProvider.toLocale(bestLocale))
        }
        setSpan(localeSpan, start, end)
    }
}
