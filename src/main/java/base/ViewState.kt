package base

/** The state a page renders (app.base.ViewState) under the package the PI service page imports it from. */
typealias ViewState = app.base.UiMarker
