package app.pricing3

/** The price formatter's composition local (PriceFormatterProviders.LocalNavState), as the rejected offer's screen imports it. */
val LocalNavState get() = PriceFormatterProviders.LocalNavState
