package overviewmodules

/** The PI overview's presentation module (the car-information host's navigator, store and tab controller). */
internal typealias PresentationModule = app.overview.di.OverviewModule
