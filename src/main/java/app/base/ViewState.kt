package app.base

/**
 * The state a BaseMvpFragment renders: any UiMarker its view model holds.
 */
typealias ViewState = UiMarker
