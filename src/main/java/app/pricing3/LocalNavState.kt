package app.pricing3

import androidx.compose.runtime.ProvidableCompositionLocal

/** PriceFormatterProviders.LocalNavState (the fragment's price formatter), as the rejected offer's screen and the purchased page's scaffold import it. */
val LocalNavState: ProvidableCompositionLocal<PriceFormatter> get() = PriceFormatterProviders.LocalNavState
