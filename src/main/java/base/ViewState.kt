package base

/** The state a page renders (app.base.ViewState), as the locations list and the PI service page import it. */
typealias ViewState = app.base.UiMarker
