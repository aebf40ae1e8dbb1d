package app.jaldebex.compose

/** The buy-vehicle view model's reducers under the names its action collector (jaldebex/CollectEventsCoroutine) gives them. */
typealias WithInvalidInput = SetInvalidInputReducer
typealias CheckEltaTorState = SetPriceReducer
