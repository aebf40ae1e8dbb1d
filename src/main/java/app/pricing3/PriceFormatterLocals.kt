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
    // the scaffolds provide their fragment's PriceFormatter (BaseFragment.getService()) under these names; PriceText reads it
    val LocalNavState: ProvidableCompositionLocal<PriceFormatter> get() = LocalDecimalFormatter
    val LocalPriceFormatter: ProvidableCompositionLocal<PriceFormatter> get() = LocalDecimalFormatter
    val TrackerController: ProvidableCompositionLocal<PriceFormatter> get() = LocalDecimalFormatter
    val LocalPrimaryFormatter: ProvidableCompositionLocal<PriceFormatter> get() = LocalDecimalFormatter
    val LocalSecondaryFormatter: ProvidableCompositionLocal<PriceFormatter> get() = LocalFallbackDecimalFormatter
}
