package common

/** A screen's view state, as the wheels page's RxJava state mappers cast their results: the app's view-state marker. */
typealias ScreenState = app.base.UiMarker
