package app.pricing3

import androidx.compose.runtime.ProvidableCompositionLocal
import lanvilia.TranslationsWrapper

/**
 * The composition locals of PriceFormatterProviders.kt under the names the screens use for them.
 */
object PriceFormatterProviders {
    val evaTranslationWrapper: ProvidableCompositionLocal<TranslationsWrapper> get() = LocalEvaTranslationWrapper
    val translationWrapper: ProvidableCompositionLocal<TranslationsWrapper> get() = LocalEvaTranslationWrapper
    val localTranslations: ProvidableCompositionLocal<TranslationsWrapper> get() = LocalEvaTranslationWrapper
    val decimalFormatter: ProvidableCompositionLocal<PriceFormatter> get() = LocalDecimalFormatter
    val decimalFormatterLocal: ProvidableCompositionLocal<PriceFormatter> get() = LocalDecimalFormatter
}
