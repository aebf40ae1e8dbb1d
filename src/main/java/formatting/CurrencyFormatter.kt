package formatting

/** The app's price formatter under the name the re-run dialog asks Koin for. */
typealias CurrencyFormatter = app.pricing3.PriceFormatter
