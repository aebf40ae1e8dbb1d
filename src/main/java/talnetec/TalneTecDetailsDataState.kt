package talnetec

/**
 * The name the car details mappers, use case and screen give the overview's details state.
 */
typealias TalneTecDetailsDataState = OverviewTalneTecDetailsDataState
