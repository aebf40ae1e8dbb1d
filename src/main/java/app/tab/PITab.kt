package app.tab

/** The price indicator's tab after the car info: the price type that app.di4's "GetPITabUseCase" reads. */
typealias PITab = pricing.PriceType
