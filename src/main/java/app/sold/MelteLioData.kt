package app.sold

/**
 * The sold figures under the name that the progress repository, its use case and MelteLioViewModel import.
 */
typealias MelteLioData = VolvoMelteLioDataState
