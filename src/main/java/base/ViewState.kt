package base

/** The state a fragment renders, as the locations list imports it. */
typealias ViewState = app.base.UiMarker
