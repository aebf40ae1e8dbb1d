package app.pricing3

import androidx.compose.runtime.ProvidableCompositionLocal

/** PriceFormatterProviders.LocalNavState (the fragment's price formatter), as the purchased page's scaffold imports it. */
val LocalNavState: ProvidableCompositionLocal<PriceFormatter> get() = PriceFormatterProviders.LocalNavState
