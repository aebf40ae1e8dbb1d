package vindata

/** The price indicator's VIN info page's loaded data: the inspection's car details rows and identifiers. */
typealias DataState = talnetec.OverviewTalneTecDetailsDataState
