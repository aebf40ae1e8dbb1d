/*
 * Compose locals for the translations wrapper and three price formatters. Each one must be
 * supplied by a CompositionLocalProvider above its readers, because reading an unprovided one runs
 * error() and throws IllegalStateException.
 */
package app.pricing3

import androidx.compose.runtime.staticCompositionLocalOf
import lanvilia.TranslationsWrapper

/**
 * These are static locals, so changing the provided value recomposes everything under the
 * provider, not only the readers.
 */
val LocalEvaTranslationWrapper =
    staticCompositionLocalOf<TranslationsWrapper> {
        error("LocalEvaTranslationWrapper not provided")
    }

val LocalDecimalFormatter =
    staticCompositionLocalOf<PriceFormatter> {
        error("LocalDecimalFormatter not provided")
    }

val LocalCurrencyPriceFormatter =
    staticCompositionLocalOf<PriceFormatter> {
        error("LocalCurrencyPriceFormatter not provided")
    }

val LocalFallbackDecimalFormatter =
    staticCompositionLocalOf<PriceFormatter> {
        error("LocalDecimalFormatter not provided")
    }
