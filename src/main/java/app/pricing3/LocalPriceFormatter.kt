package app.pricing3

import androidx.compose.runtime.ProvidableCompositionLocal

/** PriceFormatterProviders.LocalPriceFormatter under the top-level name the option sheet imports. */
val LocalPriceFormatter: ProvidableCompositionLocal<PriceFormatter> get() = PriceFormatterProviders.LocalPriceFormatter
